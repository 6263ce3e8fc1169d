/*
 * A list adapter that shows nearby merchants, one row per MerchantModel. Each model's
 * straight-line distance from the phone location is computed once while it is added, whichever add
 * path is used, and cached in its distant field. getView then fills a recycled row. It shows the
 * voucher summary, rating, name with optional branch, category and community, first image,
 * formatted distance, delivery tag and an open-status label, resetting every part so that recycled
 * rows show no stale data.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.aroundshoplist.AttachmentModel;
import com.brirovo.owner.model.aroundshoplist.MerchantModel;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.view.RatingBar;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class AroundShopListAdapter extends BaseAdapter {

    /**
     * Reassigned from UserSession on every getView call.
     */
    UserInfo userInfo;
    private boolean statusFlag = false;
    /**
     * Phone coordinates are read once, when the adapter is created, from strings stored in Hawk,
     * defaulting to "0". Later changes to the stored location do not affect this instance, and a
     * non-numeric stored value makes construction throw NumberFormatException.
     */
    private Double phoneLatitude = Double
            .valueOf(Hawk.get("e_phone_location_latitude", "0"));
    private Double phoneLongitude = Double
            .valueOf(Hawk.get("e_phone_location_longitude", "0"));

    public AroundShopListAdapter(Context context) {
        super(context);
    }

    /**
     * The distance is set on the model before it enters the list so getView can format it
     * directly.
     */
    public void addMerchant(MerchantModel data){
        calculateDistance(data);
        super.add(data);
    }

    @Override
    public void add(Object object) {
        addMerchant((MerchantModel) object);
    }

    @Override
    public void addAll(List data) {
        if(data != null) {
            for (MerchantModel model : (List<MerchantModel>) data) {
                calculateDistance(model);
            }
        }
        super.addAll(data);
    }

    @Override
    public void addAll(List tasks, boolean replace) {
        if(tasks != null) {
            for (MerchantModel model : (List<MerchantModel>) tasks) {
                calculateDistance(model);
            }
        }
        super.addAll(tasks, replace);
    }

    /**
     * Runs only when distant is still -1, so models that already have a distance are not
     * recomputed. Blank coordinates leave distant at -1. Unparseable ones leave shopLat/shopLng at
     * -1, so -1 is stored. A coordinate of 0 or -1 on either axis counts as missing.
     */
    private void calculateDistance(MerchantModel item) {
        if (item.distant == -1) {
            try {
                double shopLat = -1, shopLng = -1;
                long distance = -1;
                if (item != null && !StringUtils.isBlank(item.getMerchantLatitude()) && !StringUtils.isBlank(item.getMerchantLongitude())) {
                    try {
                        shopLat = Double.valueOf(item.getMerchantLatitude());
                        shopLng = Double.valueOf(item.getMerchantLongitude());
                        LogUtils.i("-- setDistanceLocation -- shopLat = " + shopLat + " shopLng = " + shopLng);
                    } catch (NumberFormatException e) {
                    }
                    if (shopLat != 0 && shopLat != -1 && shopLng != 0 && shopLng != -1) {
                        // lineDistance takes longitude before latitude, hence the argument order.
                        // The float result is truncated to whole units, e.g. 1234.9 becomes 1234.
                        distance = (long) lineDistance(phoneLongitude, phoneLatitude, shopLng, shopLat);
                        LogUtils.i("--- distance = " + distance);
                    }
                    item.distant = (int) distance;
                }
            } catch (NumberFormatException exp) {
            }
        }
    }

    /**
     * LatLng takes latitude first, so the arguments are swapped back here. getView treats the
     * returned distance as meters.
     */
    private synchronized double lineDistance(double lgt1, double lat1, double lgt2, double lat2) {
        final LatLng latLng1 = new LatLng(lat1, lgt1);
        final LatLng latLng2 = new LatLng(lat2, lgt2);

        return AMapUtils.calculateLineDistance(latLng1, latLng2);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row inflates the layout and stores its holder in the view tag. A recycled row
        // reuses the holder from the tag.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_shop_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        userInfo = UserSession.getLoginUser();

        MerchantModel d = (MerchantModel) list.get(position);

        List<VoucherModel> bestVoucherModelList = d.getBestSalesVoucherSalePrice();
        // The voucher row is shown only for a non-empty best-voucher list with getIsOpenVoucher()
        // == 1. The text is built from the list either way.
        holder.rlVoucher.setVisibility(bestVoucherModelList != null && bestVoucherModelList.size() > 0 && d.getIsOpenVoucher() == 1 ? View.VISIBLE : View.GONE);
        StringBuilder buffer = new StringBuilder();
        if(bestVoucherModelList != null && bestVoucherModelList.size() > 0){
            for(int i = 0; i < bestVoucherModelList.size(); i++){
                if(i != 0){
                    // A full-width comma plus a space separates voucher entries after the first.
                    buffer.append("\uFF0C ");
                }
                VoucherModel model = bestVoucherModelList.get(i);
                buffer.append(mContext.getString(R.string.voucher_face_price_des, AppUtils2.formatMoney(model.getMarketPrice(), false)));
            }

        }
        holder.tvVoucher.setText(buffer.toString());

        holder.rbScore.setStar(d.getTotalStarLevel());

        // A non-blank branch name is appended in parentheses, e.g. "Name(Branch)".
        if (StringUtils.isBlank(d.getMerchantBranchName())) {
            holder.txShopName.setText(d.getMerchantName());
        } else {
            holder.txShopName.setText(d.getMerchantName() + "(" + d.getMerchantBranchName() + ")");
        }
        holder.txShopDesc.setText(d.getCategoryName() + " " + d.getBelongsCommunityName());

        // Only the first image is shown. Without images, the default icon replaces any image left
        // on a recycled row.
        if (d.getImages() != null && d.getImages().size() > 0) {
            DisplayManager.loadIcon(mContext, holder.imgShop, d.getImages().get(0).getImgUrl());
        } else {
            holder.imgShop.setImageResource(R.mipmap.icon_shop_defualt);
        }
        // Under 1000 the value is shown as meters, e.g. "999m". Otherwise it is converted to km
        // and rounded to one decimal: 1234 → 1.234 → round(12.34)=12 → "1.2km". Values over 100
        // km, such as 150000 → 150.0, show ">100km". A negative distance (-1, unknown) clears the
        // text.
        if (d.distant >= 0) {
            if (d.distant < 1000L) {
                holder.txShopDistance.setText(d.distant + "m");
            } else {
                double distant = d.distant / 1000.0;
                Log.i("", "---- distant = " + distant + " round = " + Math.round(distant * 10));
                float distance = (Math.round(distant * 10)) / 10f;
                if (distance > 100) {
                    holder.txShopDistance.setText(">100" + "km");
                } else {
                    holder.txShopDistance.setText(String.valueOf(distance) + "km");
                }
            }
        } else {
            holder.txShopDistance.setText("");
        }

        if (d.getIsDelivery() == 1) {
            holder.txShopName.setCompoundDrawablePadding(5);
            // setCompoundDrawables does not size the drawable, so its bounds are set from its
            // minimum size first. The else branch removes a tag left on a recycled row.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.tag_delivery);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.txShopName.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.txShopName.setCompoundDrawables(null, null, null, null);
        }
        updateStatusText(d, holder.txShopStatus);


        return view;
    }

    @Override
    public int getCount() {
        // Returns 0 while the list is null, so an empty adapter does not throw.
        return list == null ? 0 : list.size();
    }

    /**
     * Status 6 and 7 map to their string resources. Any other status gives an empty label, which
     * clears text left on a recycled row. The text color is set to global_main in every case.
     */
    private void updateStatusText(MerchantModel supplierModel, TextView txShopStatus) {
        String statusStr = "";
        if (statusFlag) {
            switch (supplierModel.getStatus()) {
                case 6://休业
                    statusStr = mContext.getString(R.string.suspension);
                    break;
                case 7://即将营业
                    statusStr = mContext.getString(R.string.willing_open);
                    break;
                default:
                    break;
            }
        } else {
            switch (supplierModel.getStatus()) {
                case 6://休业
                    statusStr = mContext.getString(R.string.suspension);
                    break;
                case 7://即将营业
                    statusStr = mContext.getString(R.string.willing_open);
                    break;
                default:
                    break;
            }
        }

        txShopStatus.setText(statusStr);
        txShopStatus.setTextColor(mContext.getResources().getColor(R.color.global_main));

    }

    /**
     * Holds one row's views, filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor, and kept in the row view's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.img_shop)
        ImageView imgShop;
        @Bind(R.id.tx_shop_status)
        TextView txShopStatus;
        @Bind(R.id.tx_shop_name)
        TextView txShopName;
        @Bind(R.id.lay_shop_name)
        LinearLayout layShopName;
        @Bind(R.id.rb_score)
        RatingBar rbScore;
        @Bind(R.id.tx_shop_desc)
        TextView txShopDesc;
        @Bind(R.id.tx_shop_distance)
        TextView txShopDistance;
        @Bind(R.id.rl_voucher)
        RelativeLayout rlVoucher;
        @Bind(R.id.tv_voucher)
        TextView tvVoucher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
