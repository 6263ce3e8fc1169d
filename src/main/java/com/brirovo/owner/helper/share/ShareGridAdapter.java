/*
 * Supplies the share grid cells. Each recycled cell is sized to half of the given width less
 * margins, and gets an icon and label picked by the entry's sharePlatform.
 */
package com.brirovo.owner.helper.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.share.AbstractShareGenerator;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;

import java.util.List;

/**
 * Gridview适配器
 */
public class ShareGridAdapter extends BaseAdapter<SnsShareInfoEntity> {
    /**
     * Replaced by the constructor argument; the screen-based value applies only until then.
     */
    private int itemWidth = LocalDisplay.screenWidthPixels * 8 / 10;

    public ShareGridAdapter(Context context, int itemWidth, List<SnsShareInfoEntity> mList) {
        super(context, mList);
        this.itemWidth = itemWidth;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {

        if (view == null) {
            // Inflates only when no recycled view is passed in.
            view = layoutInflater.inflate(R.layout.item_gridview_share, null);
        }
        LinearLayout subview = SparseViewHelper.getView(view, R.id.ll_main_view);

        // For a width of 864 px and dp2px(40) = 120 px, this gives (864 − 240) / 2 = 312 px per
        // column; the height is fixed at 130 dp.
        int columnWidth = (itemWidth - LocalDisplay.dp2px(40) * 2) / 2;//减去默认边距
        subview.setLayoutParams(new AbsListView.LayoutParams(columnWidth, LocalDisplay.dp2px(130)));//GridView的子项需使用AbsListView.LayoutParams

        TextView iv = SparseViewHelper.getView(view, R.id.iv_share);
        SnsShareInfoEntity info = getItem(index);
        if (info != null) {
            // Platforms other than these two leave the cell's text and icon as they were.
            switch (info.sharePlatform) {
                case AbstractShareGenerator.PLATFORM_WEIXIN_FRIENDS://微信
                    iv.setCompoundDrawablesWithIntrinsicBounds(null,
                            mContext.getResources().getDrawable(R.mipmap.icon_weixin), null, null);
                    iv.setText(R.string.share_weixin);
                    break;
                case AbstractShareGenerator.PLATFORM_WEIXIN_CIRCLE://朋友圈
                    iv.setCompoundDrawablesWithIntrinsicBounds(null,
                            mContext.getResources().getDrawable(R.mipmap.icon_weixin_circle), null, null);
                    iv.setText(R.string.share_weixin_circle);
                    break;
            }
        }

        return view;
    }


}
