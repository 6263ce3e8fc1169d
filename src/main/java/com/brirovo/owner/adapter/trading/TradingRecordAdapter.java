/*
 * Shows trading records grouped by day in a PinnedHeaderListView. A row shows an inline date
 * header only when its date differs from the previous row's date. The adapter also serves as the
 * list's scroll listener: on each scroll it asks the list to update its floating header from the
 * first visible position. getPinnedHeaderState and configurePinnedHeader answer the list's
 * questions about that floating header, using the same date comparisons the rows use.
 */
package com.brirovo.owner.adapter.trading;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.views.pinnedheaderListview.PinnedHeaderListView;
import com.brirovo.owner.R;
import com.brirovo.owner.model.pay.TradingRecordEntity;
import com.brirovo.owner.util.AppUtils2;

/**
 * @title 交易记录适配器
 * @desc 设置滚动悬停效果，按日分组。
 */
public class TradingRecordAdapter extends BaseAdapter<TradingRecordEntity>
        implements AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter {

    public TradingRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_trading_record,
                    parent, false);
        }

        TextView tvPinnedHeaderTitle = SparseViewHelper.getView(convertView,
                R.id.tv_pinnedheader_title);
        TextView tvName = SparseViewHelper.getView(convertView, R.id.tv_name);
        TextView tvAmount = SparseViewHelper.getView(convertView,
                R.id.tv_amount);
        TextView tvDivider = SparseViewHelper.getView(convertView,
                R.id.tv_divider);
        TradingRecordEntity entity = getItem(position);
        if (entity != null) {
            tvName.setText(entity.getGoodsName());
            // The amount is prefixed with the currency symbol resource and a space, and formatted
            // by AppUtils2.formatMoney.
            tvAmount.setText(mContext.getString(R.string.rmb_logo) + " " +
                    AppUtils2.formatMoney(entity.getActualPaid()));

            // The header and divider swap visibility: the first row of a day shows its date and
            // hides the divider, and other rows do the reverse. Both branches set both views so
            // recycled rows never keep a stale header.
            if (isFirstOfDate(position)) {
                tvPinnedHeaderTitle.setText(entity.getDate());
                tvPinnedHeaderTitle.setVisibility(View.VISIBLE);
                tvDivider.setVisibility(View.GONE);
            } else {
                tvPinnedHeaderTitle.setVisibility(View.GONE);
                tvDivider.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        int result;
        // Returns 0 to hide the floating header, 2 when the row is the last of its day so the next
        // day's header can push it up, and 1 otherwise. For dates A, A, B: position 0 gives 1,
        // position 1 gives 2, and position 2 gives 1 because no row follows it.
        if (getCount() == 0 || position < 0) {
            // 不显示悬停标题
            result = 0;
        } else if (isLastOfDate(position)) {
            // 悬停标题被下一组顶起
            result = 2;
        } else {
            // 显示悬停标题
            result = 1;
        }
        return result;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // Expects a non-null item at this position. An empty or null date leaves the header's
        // current text unchanged.
        String title = getItem(position).getDate();
        if (!TextUtils.isEmpty(title)) {
            if (header instanceof TextView) {
                ((TextView) header).setText(title);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView is told to reposition its header; other list types are
        // ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).controlPinnedHeader(firstVisibleItem);
        }
    }

    /**
     * 判断该条目是否为某天的第一条。
     *
     * @param position 列表中的索引。
     * @return 是否为第一条。
     */
    private boolean isFirstOfDate(int position) {
        boolean result;
        // Position 0 always starts a group. A null entity or a null date on either side counts as
        // not first, so that row shows a divider instead of a header.
        if (position == 0) {
            result = true;
        } else if (position < 0) {
            result = false;
        } else {
            TradingRecordEntity entity = getItem(position);
            TradingRecordEntity previousEntity = getItem(position - 1);
            if (entity != null && previousEntity != null) {
                String title = entity.getDate();
                String previousTitle = previousEntity.getDate();
                if (previousTitle != null && title != null) {
                    result = !title.equals(previousTitle);
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * 判断该条目是否为某天的最后一条。
     *
     * @param position 列表中的索引。
     * @return 是否为最后一条。
     */
    private boolean isLastOfDate(int position) {
        boolean result;
        // The final row is never treated as the last of its day, so the floating header is not
        // pushed at the bottom of the list. Null entities or null dates also return false.
        if (position + 1 >= getCount()) {
            result = false;
        } else {
            TradingRecordEntity entity = getItem(position);
            TradingRecordEntity afterEntity = getItem(position + 1);
            if (entity != null && afterEntity != null) {
                String title = entity.getDate();
                String afterTitle = afterEntity.getDate();
                if (title != null && afterTitle != null) {
                    result = !title.equals(afterTitle);
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

}
