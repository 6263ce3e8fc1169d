/*
 * Custom LinearLayout that inflates its layout into itself and shows one of two modes: a group of
 * rent rows (payment, price, term, payment time, tenant name and phone) or a single free-text info
 * line. Each constructor runs initView, which caches the child views with findViewById and makes
 * the phone text dial its number when tapped. Callers fill the view through setAllText, and its
 * info argument picks the mode. The getters hand out some of the cached TextViews for direct
 * changes.
 */
package com.brirovo.owner.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.helper.CommonActionHelper;

public class HouseRentOutInfo extends LinearLayout {
    /**
     * These TextViews are filled only by initView and stay null when the inflated layout lacks
     * their id, which is why setAllText checks most of them before use.
     */
    TextView tvHouseType;
    TextView tvInfo;
    TextView tvRentPay;
    TextView tvRentPrice;
    TextView tvRentTime;
    TextView tvRentPayTime;
    TextView tvRentInName;
    TextView tvRentInPhone;
    /**
     * The wrap rows are the containers that setAllText shows or hides as a group; initView also
     * assigns them directly with findViewById, so they are set after construction either way.
     */
    @Bind(R.id.tv_rent_pay_wrap)
    LinearLayout tvRentPayWrap;
    @Bind(R.id.tv_rent_price_wrap)
    LinearLayout tvRentPriceWrap;
    @Bind(R.id.tv_rent_time_wrap)
    LinearLayout tvRentTimeWrap;
    @Bind(R.id.tv_rent_pay_time_wrap)
    LinearLayout tvRentPayTimeWrap;
    @Bind(R.id.tv_rent_in_name_wrap)
    LinearLayout tvRentInNameWrap;

    Context context;

    public HouseRentOutInfo(Context context) {
        super(context);
        initView(context);
    }

    public HouseRentOutInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HouseRentOutInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // Inflating with this as the root puts the layout's children directly under this
        // LinearLayout, so the findViewById calls below search that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.view_house_rent_out_info, this);
        tvHouseType = (TextView) findViewById(R.id.tv_house_type);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        tvRentPay = (TextView) findViewById(R.id.tv_rent_pay);
        tvRentPrice = (TextView) findViewById(R.id.tv_rent_price);
        tvRentTime = (TextView) findViewById(R.id.tv_rent_time);
        tvRentPayTime = (TextView) findViewById(R.id.tv_rent_pay_time);
        tvRentInName = (TextView) findViewById(R.id.tv_rent_in_name);
        tvRentInPhone = (TextView) findViewById(R.id.tv_rent_in_phone);

        tvRentPayWrap = (LinearLayout) findViewById(R.id.tv_rent_pay_wrap);
        tvRentPriceWrap = (LinearLayout) findViewById(R.id.tv_rent_price_wrap);
        tvRentTimeWrap = (LinearLayout) findViewById(R.id.tv_rent_time_wrap);
        tvRentPayTimeWrap = (LinearLayout) findViewById(R.id.tv_rent_pay_time_wrap);
        tvRentInNameWrap = (LinearLayout) findViewById(R.id.tv_rent_in_name_wrap);

        // A tap dials whatever the phone text shows at that moment, trimmed, e.g. " 12345 " dials
        // "12345". The context must be an Activity because it is cast to one here, and any other
        // Context throws ClassCastException on the tap.
        tvRentInPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonActionHelper((Activity)context).dialPhone(tvRentInPhone.getText().toString().trim());
            }
        });
    }

    /**
     * Only null or exactly "" count as empty: a blank string such as " " takes the info branch and
     * hides the rent rows behind an info line that looks empty.
     */
    public void setAllText(String info, String houseType, String rentPay, String rentPrice, String rentTime,
                           String rentPayTime, String rentInName, String rentInPhone) {

        // Null or empty info fills the rent rows. Otherwise only the house type and info text are
        // shown and the rent rows are hidden. The first branch makes the wrap rows visible and
        // hides tvInfo again, so a later call with empty info shows the rent rows.
        if (info == null || "".equals(info)) {
            if (tvHouseType != null)
                tvHouseType.setText(houseType);
            if (tvRentPay != null)
                tvRentPay.setText(rentPay);
            if (tvRentPrice != null)
                tvRentPrice.setText(rentPrice);
            if (tvRentTime != null)
                tvRentTime.setText(rentTime);
            if (tvRentPayTime != null)
                tvRentPayTime.setText(rentPayTime);
            if (tvRentInName != null)
                tvRentInName.setText(rentInName);
            if (tvRentInPhone != null)
                tvRentInPhone.setText(rentInPhone);
            if (tvInfo != null)
                tvInfo.setVisibility(GONE);
            if (tvRentPayWrap != null)
                tvRentPayWrap.setVisibility(VISIBLE);
            if (tvRentPriceWrap != null)
                tvRentPriceWrap.setVisibility(VISIBLE);
            if (tvRentTimeWrap != null)
                tvRentTimeWrap.setVisibility(VISIBLE);
            if (tvRentPayTimeWrap != null)
                tvRentPayTimeWrap.setVisibility(VISIBLE);
            if (tvRentInNameWrap != null)
                tvRentInNameWrap.setVisibility(VISIBLE);
        } else {
            // The rent TextViews are not cleared in this branch, only hidden with their rows, so
            // they keep the text of an earlier call until the next call with empty info sets new
            // values.
            if (tvHouseType != null)
                tvHouseType.setText(houseType);
            tvInfo.setText(info);
            tvInfo.setVisibility(VISIBLE);

            if (tvRentPayWrap != null)
                tvRentPayWrap.setVisibility(GONE);
            if (tvRentPriceWrap != null)
                tvRentPriceWrap.setVisibility(GONE);
            if (tvRentTimeWrap != null)
                tvRentTimeWrap.setVisibility(GONE);
            if (tvRentPayTimeWrap != null)
                tvRentPayTimeWrap.setVisibility(GONE);
            if (tvRentInNameWrap != null)
                tvRentInNameWrap.setVisibility(GONE);
        }

    }

    /**
     * Getters return the cached views themselves, so text set through them is replaced by the next
     * setAllText call.
     */
    public TextView getTvHouseType() {
        return tvHouseType;
    }

    public TextView getTvRentPay() {
        return tvRentPay;
    }

    public TextView getTvRentTime() {
        return tvRentTime;
    }

    public TextView getTvRentPayTime() {
        return tvRentPayTime;
    }

    public TextView getTvRentInName() {
        return tvRentInName;
    }

    public TextView getTvRentInPhone() {
        return tvRentInPhone;
    }
}
