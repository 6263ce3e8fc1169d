/*
 * Shows each CartSkuInfo as a read-only order-confirm row with a picture, a name, a price in yuan,
 * an "x" count, a gift list and an optional error tip. getView reuses the holder stored in the
 * row's tag and refills every view on each call. There are no click handlers and no requests, so
 * the rows only reflect the list the adapter was given.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.GiftInfo;

import java.util.ArrayList;
import java.util.List;

public class JdOrderconfirmAdapter extends BaseAdapter<CartSkuInfo> {

    public JdOrderconfirmAdapter(Context context, List<CartSkuInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = View.inflate(mContext,R.layout.item_jd_order_confirm_body,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        CartSkuInfo cartSkuInfo = getItem(position);
        // Every view is set again below because a recycled row still shows the previous item.
        DisplayManager.show(mContext, holder.ivGoodsImg, "http://img13.360buyimg.com/n0/" + cartSkuInfo.getMainPicture());// 加载图片
        holder.tvProductName.setText(cartSkuInfo.getSkuName());// 购买商品名
        holder.tvSpec.setText("");// 选择的规格

        // The price in fen is divided by 100. For example, 2500 is shown as 25 yuan after the "￥ "
        // prefix.
        String priceTemp = cartSkuInfo.getSellPrice() + "";// 分转元
        String price = DigitalOperationUtils.divide(priceTemp, "100");
        holder.tvPrice.setText("￥ " + price);// 价格
        holder.tvNum.setText("x" + cartSkuInfo.getNumber());// 数量

        ArrayList<GiftInfo> gifs = cartSkuInfo.getGiftInfos();
        // Gifts use the small row layout (false). When there are no gifts the list is hidden with
        // GONE, but its old adapter is left in place. A row that later gets gifts is made visible
        // again and given a new adapter.
        if (gifs != null && gifs.size() > 0){
            holder.giftListView.setVisibility(View.VISIBLE);
            holder.giftListView.setAdapter(new JdMallGiftAdapter(mContext,gifs,false));
        }else {
            holder.giftListView.setVisibility(View.GONE);
        }

        String errorTips = cartSkuInfo.getMessage();
        // A blank or missing message hides the tip. Otherwise the message text is shown.
        if (!StringUtils.isBlank(errorTips)){
            holder.tvErrorTips.setVisibility(View.VISIBLE);
            holder.tvErrorTips.setText(errorTips);
        }else {
            holder.tvErrorTips.setVisibility(View.GONE);
        }

        // 分割线
        holder.tvDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);

        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. The ids must exist in
     * item_jd_order_confirm_body.
     */
    static class ViewHolder {
        @Bind(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_spec)
        TextView tvSpec;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.gift_list_view)
        ListView giftListView;
        @Bind(R.id.tv_error_tips)
        TextView tvErrorTips;
        @Bind(R.id.tv_divider)
        ImageView tvDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
