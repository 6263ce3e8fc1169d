/*
 * Binds alarm messages to rows of the item_alarm_message layout, showing each message's time, a
 * media-type icon, a header-based caption and a thumbnail fetched on a background thread. In
 * selection mode each row shows a checkbox instead of the read indicator, and a row click adds or
 * removes that message in selectedItems, keyed by aid; outside selection mode the click goes to
 * itemClickListener. After each notifyDataSetChanged and addAll, the selection listener is told
 * whether every row is selected. Thumbnails are matched to rows through the URL stored as the
 * ImageView tag, so a recycled row never receives a stale image, and the context must be an
 * Activity because it is cast to one for both tasks and UI posting.
 */
package com.brirovo.owner.adapter.smartcat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.SmartCatMessageInfo;
import com.brirovo.owner.util.HttpsUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 报警消息适配器
 */
public class AlarmMessageAdapter extends BaseAdapter<SmartCatMessageInfo> implements View.OnClickListener {

    // Constant
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    // Data
    private String headerText;
    /**
     * Keyed by aid, so a message is held at most once; the same map object is handed out by
     * getSelectedItems, and changes made through it show up here.
     */
    private HashMap<String, SmartCatMessageInfo> selectedItems = new HashMap<>();
    /**
     * Cached pool: an idle thread is reused or a new one is started for each thumbnail task queued
     * by getView.
     */
    private ExecutorService executor;

    /**
     * Only read while binding and clicking, so after changing it callers must refresh the list to
     * redraw the checkboxes.
     */
    private boolean selectionMode;
    private AlarmItemClickListener itemClickListener;
    private AlarmSelectionListener selectionListener;

    public AlarmMessageAdapter(Context context) {
        super(context);
        this.headerText = "";
        this.executor = Executors.newCachedThreadPool();
    }

    public void setHeaderText(String text) {
        this.headerText = text;
    }

    public HashMap<String, SmartCatMessageInfo> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectionListener(AlarmSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Every row counts as selected when the selected count equals the list size, e.g. 5 of 5 gives
     * true and 4 of 5 gives false; an empty list with nothing selected also gives true.
     */
    private void updateSelectAllState() {
        if (selectedItems != null && list != null && selectionListener != null) {
            boolean isAllSelected = selectedItems.size() == list.size();
            selectionListener.onAllSelectedChanged(isAllSelected);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_alarm_message, null);
        }
        View viewItemTop = SparseViewHelper.getView(convertView, R.id.view_divider_top);
        View viewItemBottom = SparseViewHelper.getView(convertView, R.id.view_divider_bottom);
        ImageView ivImage = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_image);
        ImageView ivMedia = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_media_type);
        ImageView ivIsRead = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_is_read);
        TextView tvTime = (TextView) SparseViewHelper.getView(convertView, R.id.tv_time);
        TextView tvContent = (TextView) SparseViewHelper.getView(convertView, R.id.tv_content);
        CheckBox checkBox = (CheckBox) SparseViewHelper.getView(convertView, R.id.checkbox);

        SmartCatMessageInfo item = getItem(position);

        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        ivIsRead.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        viewItemTop.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        viewItemBottom.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        // The bottom divider shows only outside selection mode and not on the last row, e.g. with
        // 4 items, position 3 hides it.
        viewItemBottom.setVisibility(selectionMode ? View.GONE : position != getCount() - 1 ? View.VISIBLE : View.GONE);

        // A blank header falls back to the default tip string; otherwise the header text is
        // followed by the tips string.
        tvContent.setText(StringUtils.isBlank(headerText) ? mContext.getString(R.string.default_smartcat_tips) :
                headerText + mContext.getString(R.string.smartcat_tips));

        if (item != null) {
            ivIsRead.setSelected(true);
            tvTime.setText(dateFormat.format(item.getTime()));
            // Types 3, 4 and 5 each pick their own icon; any other type shows a transparent color.
            ivMedia.setImageResource(item.getType() == 3 ? R.mipmap.icon_alarm_single_pic :
                    item.getType() == 4 ? R.mipmap.icon_alarm_mutl_pic :
                            item.getType() == 5 ? R.mipmap.icon_alarm_video : R.color.transparent);

            // The URL comes from the first pvid entry and the bid, so pvid must hold at least one
            // element.
            String imagePath = SmartCatManager.getInstance().getSdk().getAlarmImageUrl(item.getPvid().get(0), item.getBid()).toString();
            // The image is cleared and re-tagged before loading, so a recycled row shows nothing
            // until its own image arrives.
            ivImage.setImageResource(R.color.transparent);
            ivImage.setTag(R.id.tag_item_cache, imagePath);
            if (!StringUtils.isBlank(imagePath)) {
                // The context is cast to Activity here and again when posting the result.
                AlarmImageTask task = new AlarmImageTask((Activity) mContext, ivImage, imagePath);
                executor.execute(task);
            }

            // set check
            checkBox.setChecked(selectedItems.containsKey(item.getAid()));

            // set tag
            convertView.setTag(R.id.tag_item_cache, item);
            // The row's tag, set just above, is what onClick reads back to find the message.
            convertView.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Run after every refresh, so each selection change also reports the all-selected state.
        updateSelectAllState();
    }

    /**
     * Rebuilds the selection from scratch with every message in the list, then refreshes, which
     * also reports true to the listener.
     */
    public void selectAll() {
        selectedItems.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            selectedItems.put(list.get(i).getAid(), list.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<SmartCatMessageInfo> list) {
        super.addAll(list);
        // Adding rows changes the list size, e.g. 3 of 3 selected becomes 3 of 5, so the listener
        // then gets false.
        updateSelectAllState();
    }

    @Override
    public void clear(boolean notifyData) {
        super.clear(notifyData);
        // The selection is emptied after the data, so no message stays selected that no longer has
        // a row.
        selectedItems.clear();
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the message bound to this row in getView.
        SmartCatMessageInfo messageInfo = (SmartCatMessageInfo) v.getTag(R.id.tag_item_cache);
        if (selectionMode) {
            if (selectedItems.containsKey(messageInfo.getAid())) {
                selectedItems.remove(messageInfo.getAid());
            } else {
                selectedItems.put(messageInfo.getAid(), messageInfo);
            }
            notifyDataSetChanged();
        } else if (itemClickListener != null) {
            itemClickListener.onItemClick2(messageInfo);
        }
    }

    /**
     * Fetches and decodes one thumbnail off the UI thread, then hands the bitmap to the UI thread.
     */
    private class AlarmImageTask implements Runnable {

        Activity activity;
        ImageView imageView;
        String imagePath;

        public AlarmImageTask(Activity activity, ImageView imageView, String imagePath) {
            this.imageView = imageView;
            this.activity = activity;
            this.imagePath = imagePath;
        }

        @Override
        public void run() {
            // 获取图片
            InputStream stream = HttpsUtil.openImageStream(imagePath);
            final Bitmap bitmap;
            try {
                // The stream is closed in the finally block whether decoding returns or throws.
                bitmap = BitmapFactory.decodeStream(stream);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // Views may only be touched on the UI thread, so the bitmap is posted there.
            if (bitmap != null) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The tag is checked so a row that was re-bound to another URL while this
                        // download ran keeps its new image.
                        if (imagePath.equals(imageView.getTag(R.id.tag_item_cache))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
    }

    public void setItemClickListener(AlarmItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives clicks on rows while selection mode is off.
     */
    public interface AlarmItemClickListener {
        public void onItemClick2(SmartCatMessageInfo item);
    }

    /**
     * Told after each refresh whether every row is selected.
     */
    public interface AlarmSelectionListener {
        public void onAllSelectedChanged(boolean isAllSelected);
    }
}
