/*
 * Lists an order's goods, one row per IGoodsGiftWrapper, with image, name, SKU, price and
 * quantity, and beneath them a nested list of gifts. getView reuses rows through the ViewHolder
 * tag and fills in the good's fields. It then either hands the gift list to bindGifts, which gives
 * the nested InnerListView a new CommonGiftAdapter, or hides that view. The divider under the last
 * row is hidden.
 */
package com.brirovo.owner.adapter.mall.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.common.CommonGiftEntity;
import com.brirovo.owner.model.mall.common.CommonGoodInfo;
import com.brirovo.owner.model.mall.common.IGoodsGiftWrapper;
import com.brirovo.owner.view.InnerListView;

import java.util.List;

/**
 * 公共订单商品  Adapter
 *
 */
public class CommonOrderDetailAdapter extends BaseAdapter<IGoodsGiftWrapper> {

    public CommonOrderDetailAdapter(Context context, List<IGoodsGiftWrapper> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_common_order_detail, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        IGoodsGiftWrapper giftWrapper = getItem(i);
        // The wrapper from getItem must not be null, since getCommonGoodInfo is called on it
        // without a check.
        CommonGoodInfo goodInfo = giftWrapper.getCommonGoodInfo();

        // A null good info leaves the good's views as a recycled row last set them.
        if (goodInfo != null) {
            DisplayManager.show(mContext, viewHolder.ivOneImg, goodInfo.getGoodsImg());
            viewHolder.tv1.setText(goodInfo.getGoodsName());
            viewHolder.tv2.setText(goodInfo.getGoodsSku());
            // The sell price is divided by 100 through string arithmetic, so a stored 1999 is
            // shown as "￥ " followed by the quotient 1999 / 100.
            String decimal = DigitalOperationUtils.divide(goodInfo.getSellPrice() + "", "100");
            viewHolder.tv3.setText("￥ " + decimal);
            viewHolder.tvNum.setText("x" + goodInfo.getGoodsQuantity());
        }

        // A null gift list skips bindGifts and hides the gift list view.
        if (giftWrapper.getGenericGift() != null) {
            bindGifts(viewHolder, giftWrapper.getGenericGift());
        } else {
            viewHolder.giftListView.setVisibility(View.GONE);
        }

        // With 3 rows only position 2 hides bottomDivider; the other branch sets VISIBLE again
        // because a recycled row may still carry GONE.
        if (i == getCount() - 1) {
            viewHolder.bottomDivider.setVisibility(View.GONE);
        } else {
            viewHolder.bottomDivider.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * An empty list is handled like null and hides the nested list. Otherwise the view is made
     * visible again, which a recycled row needs after an earlier hide, and a new CommonGiftAdapter
     * is attached before the gifts are added to it.
     */
    private void bindGifts(ViewHolder viewHolder, List<CommonGiftEntity> giftEntities) {
        if (giftEntities == null || giftEntities.size() < 1) {
            viewHolder.giftListView.setVisibility(View.GONE);
            return;
        }
        viewHolder.giftListView.setVisibility(View.VISIBLE);
        CommonGiftAdapter giftAdapter = new CommonGiftAdapter(mContext);
        viewHolder.giftListView.setAdapter(giftAdapter);
        giftAdapter.addAll(giftEntities);

    }


    static class ViewHolder {
        @Bind(R.id.iv_one_img)
        ImageView ivOneImg;
        @Bind(R.id.tv_1)
        TextView tv1;
        @Bind(R.id.tv_2)
        TextView tv2;
        @Bind(R.id.tv_3)
        TextView tv3;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.rl_only_one)
        RelativeLayout rlOnlyOne;
        @Bind(R.id.gift_listView)
        InnerListView giftListView;
        @Bind(R.id.bottom_divider)
        View bottomDivider;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
