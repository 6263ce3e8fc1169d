/*
 * Binds the goods holder's seller label, the InnerListView holding the goods rows and the section
 * container by id, then nulls them on unbind. Each time details are shown, fillGoodsList sets the
 * merchant name and a new OrderGoodsAdapter on the list.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$GoodsListHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.GoodsListHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tvGoodsSeller = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_goods_seller, "field 'tvGoodsSeller'"), R.id.tv_goods_seller, "field 'tvGoodsSeller'");
        // The found view is cast to the app's InnerListView, so the layout must use that class for
        // this id or a ClassCastException is thrown.
        target.goodsListView = finder.castView((com.brirovo.owner.view.InnerListView) finder.findRequiredView(source, R.id.goods_listView, "field 'goodsListView'"), R.id.goods_listView, "field 'goodsListView'");
        target.rlOrderGoodsInfo = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_goods_info, "field 'rlOrderGoodsInfo'"), R.id.rl_order_goods_info, "field 'rlOrderGoodsInfo'");
    }

    @Override public void unbind(T target) {
        target.tvGoodsSeller = null;
        target.goodsListView = null;
        target.rlOrderGoodsInfo = null;
    }
}
