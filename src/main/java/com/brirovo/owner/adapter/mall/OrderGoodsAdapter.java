/*
 * Lists the goods of one order, showing image, name, SKU, price and quantity in each row through
 * cached view lookups. Price is stored in hundredths and is divided by 100 before display,
 * prefixed with the fullwidth currency sign U+FFE5 and a space.
 */
package com.brirovo.owner.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.order.OrderGoods;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter<OrderGoods> {

    public OrderGoodsAdapter(Context context, List<OrderGoods> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_mall_order_goods, null, false);
        }

        ImageView ivOneImg = SparseViewHelper.getView(view, R.id.iv_one_img);
        TextView tvProductName = SparseViewHelper.getView(view, R.id.tv_1);
        TextView tvSpec = SparseViewHelper.getView(view, R.id.tv_2);
        TextView tvPrice = SparseViewHelper.getView(view, R.id.tv_3);
        TextView tvProductNum = SparseViewHelper.getView(view, R.id.tv_num);

        // The item is used without a null check, so the list must contain no null entries.
        OrderGoods item = getItem(i);

        DisplayManager.show(mContext, ivOneImg, item.getGoodsImg());

        tvProductName.setText(item.getGoodsName());
        tvSpec.setText(item.getGoodsSku());
        // Example: sellPrice 250 is divided as the strings "250" and "100", giving the value 2.5
        // after the currency sign.
        tvPrice.setText("\uffe5 " + DigitalOperationUtils.divide(item.getSellPrice() + "", "100"));
        // The quantity is prefixed with "x", e.g. 3 is shown as x3.
        tvProductNum.setText("x" + item.getGoodsQuantity());
        return view;
    }
}
