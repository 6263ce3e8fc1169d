/*
 * Shows each cart item as a list row with a check box, a picture, a name, a price, a count with
 * minus and plus buttons, a gift sub-list and an error tip. getView binds a CartSkuInfo to a
 * recycled row and stores the row position in each clickable view's tag. onClick reads that
 * position back. A check-box click is applied locally. A minus or plus click records the requested
 * count in cartCacheSkuInfo and sends an update request with this adapter as the callback.
 * onSuccess and onFailure then find the item by sku id, write the count into it and refresh the
 * list. The owning screen learns of changes through CartChangeListener.
 */
package com.brirovo.owner.adapter.mall.jd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.mall.jd.CartCacheSkuInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.GiftInfo;
import com.brirovo.owner.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东商城购物车adapter
 */

public class JdMallCartAdapter extends BaseAdapter<CartSkuInfo> implements View.OnClickListener ,RspListener {

    /**
     * Holds the count change that is waiting for a reply. Each minus or plus click replaces it,
     * and the callbacks set it to null once a matching item is found. Only one change can be
     * pending: a second click before the reply overwrites the first.
     */
    private CartCacheSkuInfo cartCacheSkuInfo;

    /**
     * Setting null turns notifications off, because notifyListener checks for null.
     */
    public void setListener(CartChangeListener listener) {
        this.listener = listener;
    }

    private CartChangeListener listener;

    /**
     * onCartChanged is called after a check-box toggle and after a successful count update. It is
     * not called after a failed update.
     */
    public interface CartChangeListener{
        void onCartChanged();
    }

    public JdMallCartAdapter(Context context, List<CartSkuInfo> list) {
        super(context, list);
    }

    /**
     * Reuses the holder kept in the row's tag, so the layout is inflated and bound only once per
     * recycled row. Every field is set again on each call, because a reused row still shows the
     * previous item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = View.inflate(mContext,R.layout.item_jd_shoppingcart_body,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        CartSkuInfo cartSkuInfo = getItem(position);
        holder.checkBox.setChecked(cartSkuInfo.getIsCheck() == 1);
        // The adapter itself is the click listener for all rows. The position tag set here is the
        // only way onClick knows which item was clicked, so it has to be set again on every bind.
        holder.checkBox.setOnClickListener(this);
        holder.checkBox.setTag(R.id.tag_key,position);

        DisplayManager.show(mContext, holder.ivGoodsImg, "http://img13.360buyimg.com/n0/" + cartSkuInfo.getMainPicture());// 加载图片
        holder.tvProductName.setText(cartSkuInfo.getSkuName());// 购买商品名
        holder.tvSpec.setText("");// 选择的规格
        // The sell price is a whole number of fen, and it is divided by 100 to show yuan. For
        // example, 1999 becomes 19.99.
        String priceTemp = cartSkuInfo.getSellPrice() + "";// 分转元
        String price = DigitalOperationUtils.divide(priceTemp, "100");
        holder.tvPrice.setText("￥ " + price);// 价格
        holder.tvNum.setText(cartSkuInfo.getNumber()+"");// 数量

        holder.tvReduce.setOnClickListener(this);
        holder.tvReduce.setTag(R.id.tag_key,position);
        holder.tvAdd.setOnClickListener(this);
        holder.tvAdd.setTag(R.id.tag_key,position);

        ArrayList<GiftInfo> gifs = cartSkuInfo.getGiftInfos();
        // A new gift adapter is built on every bind when the item has gifts; otherwise the gift
        // list is cleared.
        if (gifs != null && gifs.size() > 0){
            holder.giftListView.setAdapter(new JdMallGiftAdapter(mContext,gifs,true));
        }else {
            holder.giftListView.setAdapter(null);
        }

        String errorTips = cartSkuInfo.getMessage();
        // The message is shown only when it is not blank. onFailure may set it, and onSuccess
        // clears it for the updated item.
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

    @Override
    public void onClick(View v) {
        // Reads back the Integer that getView stored under R.id.tag_key and unboxes it.
        int position = (int) v.getTag(R.id.tag_key);

        CartSkuInfo cartSkuInfo = getItem(position);
        switch (v.getId()){
            case R.id.tv_reduce:// 减
                int num = cartSkuInfo.getNumber();
                // A count of 1 cannot go lower. In that case a toast is shown and no request is
                // sent.
                if (num > 1){
                    cartCacheSkuInfo = new CartCacheSkuInfo();
                    cartCacheSkuInfo.setIsCheck(cartSkuInfo.getIsCheck());
                    cartCacheSkuInfo.setNumber(cartSkuInfo.getNumber()-1);
                    cartCacheSkuInfo.setSkuId(cartSkuInfo.getSkuId());
                    // mContext must be an Activity or this cast fails. The item itself is not
                    // changed yet; its count changes only in a callback.
                    JdRequestManager.updateCartNum(GlobalID.JD_UPDATE_CART_NUM,true,cartCacheSkuInfo,(Activity)mContext,this);
                }else {
                    CustomToast.showToast(mContext,mContext.getString(R.string.jd_can_not_more));
                }
                break;
            case R.id.tv_add:// 加
                // No upper limit is checked here. The count is always raised by one and the
                // request is sent.
                cartCacheSkuInfo = new CartCacheSkuInfo();
                cartCacheSkuInfo.setIsCheck(cartSkuInfo.getIsCheck());
                cartCacheSkuInfo.setSkuId(cartSkuInfo.getSkuId());
                cartCacheSkuInfo.setNumber(cartSkuInfo.getNumber() + 1);
                JdRequestManager.updateCartNum(GlobalID.JD_UPDATE_CART_NUM ,true ,cartCacheSkuInfo ,(Activity)mContext,this);
                break;
            case R.id.check_box:// 复选框
                // Switches isCheck between 1 and 0 on the item itself, with no request. The
                // listener is told first, then the rows are redrawn.
                boolean isCheck = cartSkuInfo.getIsCheck() == 1;
                cartSkuInfo.setIsCheck(isCheck ? 0 : 1);
                notifyListener();
                notifyDataSetChanged();
                break;
        }
    }

    private void notifyListener(){
        if (listener != null) {
            listener.onCartChanged();
        }
    }

    /**
     * Handles only replies to the count update command. The first item whose sku id matches the
     * pending change takes the new count and loses its error message, and the pending change is
     * then cleared. The listener and the list are refreshed even when no item matched.
     */
    @Override
    public void onSuccess(Command command, Object obj) {
        if (command.getId() == GlobalID.JD_UPDATE_CART_NUM){
            for (CartSkuInfo cartSkuInfo : list) {
                if (cartCacheSkuInfo != null && cartSkuInfo.getSkuId() == cartCacheSkuInfo.getSkuId()) {
                    cartSkuInfo.setNumber(cartCacheSkuInfo.getNumber());
                    cartSkuInfo.setMessage("");
                    cartCacheSkuInfo = null;
                    break;
                }
            }

            // 通知主界面数据已更改
            notifyListener();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Command command) {
        // An error text is kept only when the reply is an ErrorModel with message code 501. Any
        // other failure leaves errorHint null, so no message is stored on the item and no toast is
        // shown.
        String errorHint = null;
        if (command.getRspObject() instanceof ErrorModel){
            ErrorModel error = (ErrorModel) command.getRspObject();
            if (error.getMsgCode() == 501){
                errorHint = error.getErrorMessage();
            }
        }

        if (command.getId() == GlobalID.JD_UPDATE_CART_NUM){ // 更新购物车数量
            for (CartSkuInfo cartSkuInfo : list) {
                // A count is written only when the requested count is below the item's current
                // count. For example, with an item at 3: a failed minus request for 2 sets the
                // item to 2 and clears the pending change. A failed plus request for 4 does not
                // match, so the item stays at 3 and the pending change is kept.
                if (cartCacheSkuInfo != null && cartSkuInfo.getSkuId() == cartCacheSkuInfo.getSkuId() && cartCacheSkuInfo.getNumber() < cartSkuInfo.getNumber()) {
                    cartSkuInfo.setNumber(cartCacheSkuInfo.getNumber());
                    if (!TextUtils.isEmpty(errorHint)){
                        cartSkuInfo.setMessage(errorHint);
                    }
                    cartCacheSkuInfo = null;
                    break;
                }
            }
            notifyDataSetChanged();
        }

        // The toast is shown for any command that has a 501 error text, not only for count
        // updates.
        if (!TextUtils.isEmpty(errorHint)){
            CustomToast.showToast(mContext, errorHint);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. The ids must exist in
     * item_jd_shoppingcart_body.
     */
    static class ViewHolder {
        @Bind(R.id.check_box)
        CheckBox checkBox;
        @Bind(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_spec)
        TextView tvSpec;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_reduce)
        TextView tvReduce;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_add)
        TextView tvAdd;
        @Bind(R.id.tv_error_tips)
        TextView tvErrorTips;
        @Bind(R.id.tv_divider)
        ImageView tvDivider;
        @Bind(R.id.gift_list_view)
        InnerListView giftListView;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
