/*
 * Shows blacklisted users in a list, each row with an avatar, a nickname and a remove button, and
 * passes remove taps to the owner's Handler. getView fills a ViewHolder cached on the row. When
 * user data is missing it falls back to a default avatar and the nickname_empty string. It then
 * tags the remove button with the blacklisted user id and the row position. onClick reads those
 * tags back and sends them in a message with what 10 and bundle keys "blackUserId" and
 * "blackUserPosition". The list is kept by reference, so changes to it show after
 * notifyDataSetChanged.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.model.BlackListMoldel;
import com.brirovo.owner.util.AppUtils2;

import java.util.List;

public class BlackListAdapter extends android.widget.BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<BlackListMoldel.Item> items;
    /**
     * Receives remove requests from onClick; it must be set before any remove button is tapped.
     */
    private Handler handler;

    /**
     * The raw List is stored unchecked as List<BlackListMoldel.Item>. Elements of any other type
     * fail with ClassCastException when getView reads them.
     */
    public BlackListAdapter(List items, Context context, Handler handler) {
        this.items = items;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // The row count follows the list size directly, so a null list throws here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows get their data from items directly, not through this method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /*
     * 初始化所有控件及适配器逻辑:use viewHolder for setting listview
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a new row inflates the layout and looks up its three views; a recycled row gets its
        // holder back from the view tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_neighbor_home_black_list, null);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.iv_head_icon);
            viewHolder.nicknameView = (TextView) convertView.findViewById(R.id.tv_nickname);
            viewHolder.removeView = (ImageView) convertView.findViewById(R.id.iv_remove_black);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BlackListMoldel.Item item = items.get(position);
        // If user is null, the avatar and nickname views show the defaults.
        if (item.user != null) {
            String iconUr = item.user.getAvatarUrl();
            // A blank avatar value, or a value that is not a URL, shows the default avatar.
            if (!StringUtils.isBlank(iconUr)) {
                if (AppUtils2.isUrl(iconUr)) {
                    DisplayManager.loadIcon(context, viewHolder.avatarView, iconUr);
                } else {
                    viewHolder.avatarView.setImageResource(R.drawable.imageselector_default_avatar);
                }
            } else {
                viewHolder.avatarView.setImageResource(R.drawable.imageselector_default_avatar);
            }
            // A blank nickname shows the nickname_empty string instead.
            if (!StringUtils.isBlank(item.user.getNickName())) {
                viewHolder.nicknameView.setText(item.user.getNickName());
            } else {
                viewHolder.nicknameView.setText(context.getResources().getString(R.string.nickname_empty));
            }
        } else {
            viewHolder.avatarView.setImageResource(R.drawable.imageselector_default_avatar);
            viewHolder.nicknameView.setText(context.getResources().getString(R.string.nickname_empty));
        }

        // Both tags are set again on each bind because a recycled row may have shown another user.
        // onClick unboxes them as long and int, so the id tag must hold a Long.
        viewHolder.removeView.setTag(R.id.tag_black_user_id, item.getBlackUserId());
        viewHolder.removeView.setTag(R.id.tag_black_user_position, position);
        viewHolder.removeView.setOnClickListener(this);

        return convertView;
    }

    /**
     * Caches the three child views of one row so a rebind needs no view lookups.
     */
    static class ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public ImageView removeView;
    }


    @Override
    public void onClick(View v) {
        // Only the remove button is handled; any other view id just logs.
        switch (v.getId()) {
            case R.id.iv_remove_black:
                final long blackUserId = (long) v.getTag(R.id.tag_black_user_id);
                final int blackUserPosition = (int) v.getTag(R.id.tag_black_user_position);
                // what 10 marks a remove request for the handler, and the id and position travel
                // in the bundle. The handler is notified at tap time, before the dialog below is
                // set up.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong("blackUserId", blackUserId);
                bundle.putInt("blackUserPosition", blackUserPosition);
                message.setData(bundle);
                message.what = 10;
                handler.sendMessage(message);

                // 移出黑名单弹窗
                CustomDialog dialog = CustomDialog.newConfirmInstance(context);
                // The dialog can be cancelled. Its positive callback logs the id and position,
                // then runs the default positive handling.
                dialog.setIsCancelable(true);
                dialog.setContent(context.getResources().getString(R.string.delete_black_list_item_hint));
                dialog.setCancelBtnText(context.getResources().getString(R.string.common_cancel));
                dialog.setConfirmBtnText(context.getResources().getString(R.string.common_confirm));
                dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onPositive(CustomDialog dialog1) {
                        LogUtils.v("zxxblack", "click delete id>>>>>>>>>>>id=" + blackUserId + ">>>pos=" + blackUserPosition);
                        super.onPositive(dialog1);
                    }
                });
                break;
            default:
                LogUtils.v("zxxblack", "click default>>>>>>>>>>>");
                break;
        }

    }
}
