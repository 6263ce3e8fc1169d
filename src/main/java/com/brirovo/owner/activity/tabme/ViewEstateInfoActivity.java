/*
 * Shows the current estate's name, phone, address and description, and lets the user call the
 * estate. initData reads the estate id, name and phone from UserSession region fields, shows the
 * name and phone at once, and then requests the details through CommunityRequests. onSuccess turns
 * a TCommunity reply into a RegionInfo that fills in the address and description. A reply of any
 * other type, or a failure that carries an ErrorModel, shows the no-data panel instead, and its
 * button repeats the request. Tapping the phone row opens a dial confirmation when a phone number
 * is known.
 */
package com.brirovo.owner.activity.tabme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pub.community.thrift.TCommunity;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.MoreTextView;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.MyCenterItem;

public class ViewEstateInfoActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    public static final String className = ViewEstateInfoActivity.class.getSimpleName();

    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;

    @Bind(R.id.item_estate_name)
    TextView itemEstateName;
    @Bind(R.id.item_estate_detail)
    MoreTextView itemEstateDetail;
    @Bind(R.id.item_estate_address)
    MyCenterItem itemEstateAddress;
    @Bind(R.id.item_estate_phone)
    MyCenterItem itemEstatePhone;

    /**
     * Set once in initData from UserSession and reused by every retry of loadEstateDetail.
     */
    private int estateId;
    private String estateName;
    /**
     * callEstate reads this field together with estateName to decide whether dialing is offered.
     */
    private String estatePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_estate_info, getString(R.string.view_estate_info), savedInstanceState);
    }

    @Override
    protected void initViews() {
        itemEstateAddress.setTvItemMyCenterText(getString(R.string.view_estate_info_address_tip));
        itemEstateAddress.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));

        itemEstatePhone.setTvItemMyCenterText(getString(R.string.view_estate_info_phone_tip));
        itemEstatePhone.setOnClickListener(this);
        itemEstatePhone.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.phone_num_color));

        // The retry button shares onClick with the phone row; a click on it sends the detail
        // request again.
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Region field 1 must parse as an int: a null or non-numeric value throws
        // NumberFormatException here, before any request is made. Fields 0 and 7 are used exactly
        // as stored.
        estateId = Integer.parseInt(UserSession.getRegionField(1));
        estateName = UserSession.getRegionField(0);
        estatePhone = UserSession.getRegionField(7);

        itemEstateName.setText(estateName);
        itemEstatePhone.setTvItemMyCenterRightText(estatePhone, false);

        loadEstateDetail();
    }

    private void loadEstateDetail() {
        // onSuccess and onFailure recognise this reply by GET_ESTATES_DETAIL_ID; this activity is
        // passed as the listener.
        CommonThrifParam param = new CommonThrifParam(mContext, GlobalID.GET_ESTATES_DETAIL_ID,
                true, this);
        CommunityRequests.getEstateDetail(param, estateId);
    }

    private void showEstateInfo(RegionInfo entity) {
        // The address is always replaced. The description falls back to a fixed string when
        // StringUtils.isBlank reports the introduction blank; for example, an empty introduction
        // shows the none text.
        itemEstateAddress.setTvItemMyCenterRightText(entity.getAddress(), false);

        if (!StringUtils.isBlank(entity.getIntroduce())) {
            itemEstateDetail.setText(getString(R.string.view_estate_info_detail_format, entity.getIntroduce()));
        } else {
            itemEstateDetail.setText(getString(R.string.view_estate_info_detail_none));
        }

    }

    /**
     * 判断电话和物业名称是否存在，可以做拨打电话之用
     */
    private void callEstate() {
        // A null or empty phone and an empty name are caught here. A null name passes this check
        // and reaches the dial dialog.
        if (estatePhone == null || "".equals(estatePhone) || "".equals(estateName)) {
            CustomToast.showToast(mContext, getString(R.string.no_phone_for_this_estate));
        } else {
            // DialButtonCallback receives the phone number; onPositive keeps the default behaviour
            // through super and then reports the stat action.
            new CommonActionHelper(this).showConfirmDialog(new CommonActionHelper.DialButtonCallback(activity, estatePhone) {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    // mContext is cast to MmOwnerBaseActivity to read eventStartTime, so it must
                    // be an instance of that class.
                    StatReporter.reportAction(((MmOwnerBaseActivity) ViewEstateInfoActivity.this.mContext).eventStartTime,
                            "me-lxwy-lxkf", ViewEstateInfoActivity.this.mContext);
                }
            });

        }
    }


    /**
     * @param state -1 隐藏无数据提示，1 显示无数据提示
     */
    private void updateNoDataView(int state) {

        // Values other than -1 and 1 change nothing; for example, 0 leaves the panel as it is. The
        // null checks cover calls that arrive after the views are unbound.
        if (state == -1) {
            //网络请求以后的接口返回数据层刷新
            if (null != nodataTips)
                nodataTips.setVisibility(View.GONE);
        } else if (state == 1) {
            //网络请求以后的接口返回数据层刷新
            if (null != nodataTips)
                nodataTips.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item_estate_phone:
                callEstate();
                break;

            case R.id.btn_nodata_to_do:
                //刷新也是重新请求
                loadEstateDetail();
                break;

        }

    }

    @Override
    public void onSuccess(Command command, Object rspObject) {

        if (command.getId() == GlobalID.GET_ESTATES_DETAIL_ID) {
            // Any reply that is not a TCommunity, including null, counts as no data.
            if (rspObject instanceof TCommunity) {
                // The panel is hidden before the fields are filled, so a retry that succeeds after
                // an earlier failure removes it.
                updateNoDataView(-1);
                TCommunity obj = (TCommunity) rspObject;
                RegionInfo entity = new RegionInfo();
                entity.parseBean(obj);
                showEstateInfo(entity);
            } else {
                //处理无数据情况
                updateNoDataView(1);
            }
        }

    }

    @Override
    public void onFailure(Command command) {
        Object obj = command.getRspObject();
        // The error text is toasted for any command, but the panel is shown only for the detail
        // request; a failure that carries any other object leaves the screen unchanged.
        if (obj instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) obj;
            CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
            if (command.getId() == GlobalID.GET_ESTATES_DETAIL_ID) {
                updateNoDataView(1);
            }
        }
    }
}
