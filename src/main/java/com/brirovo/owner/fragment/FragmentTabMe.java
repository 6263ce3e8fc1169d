/*
 * Drives the personal-center tab: a header with avatar, name, identity badge and interests, point,
 * voucher and bean totals, and a column of entry items that open other screens. Views bound in
 * onCreateView are set up in initViews and filled by refreshData from the login user cached in
 * UserSession. loadUserAndInterests then fetches user detail from the server only when interests
 * are not yet known. The avatarNeedsReload flag, set by EventBus login, logout and "new header"
 * events, limits avatar reloads to when they are needed. One onClick switch routes every tap, and
 * screens that need a session go through a login check or a confirm dialog.
 */
package com.brirovo.owner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseActivity;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.OwnerAuthMyActivity;
import com.brirovo.owner.activity.livehere.ResidentManageActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.MyVoucherListActivity;
import com.brirovo.owner.activity.tabme.MyAllOrderActivity;
import com.brirovo.owner.activity.tabme.ServiceFeedbackActivity;
import com.brirovo.owner.activity.tabme.SettingActivity;
import com.brirovo.owner.activity.tabme.ViewEstateInfoActivity;
import com.brirovo.owner.activity.tabme.address.MallAddressMangerActivity;
import com.brirovo.owner.activity.tabme.inviteneighbor.InviteNeighborActivity;
import com.brirovo.owner.activity.tabme.property.MemberIntegralActivity;
import com.brirovo.owner.activity.tabme.property.MiBeanActivity;
import com.brirovo.owner.activity.tabme.tradingrecord.TradingRecordActivity;
import com.brirovo.owner.activity.tabme.usercenter.MyInformationActivity;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.manager.MiBeanManager;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.IdentityInfo;
import com.brirovo.owner.model.InterestInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.property.TotalPoint;
import com.brirovo.owner.view.MyCenterItem;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我 页面
 */
public class FragmentTabMe extends MmOwnerBaseFragment implements View.OnClickListener {
    public static final String TAG = FragmentTabMe.class.getSimpleName();


    // 业主认证
    @Bind(R.id.my_center_item_owner_certification)
    MyCenterItem myCenterItemOwnerCertification;
    // 邀请亲友
    @Bind(R.id.my_center_item_invite_family)
    MyCenterItem myCenterItemInviteFamily;
    // 我的订单
    @Bind(R.id.my_center_item_my_order)
    MyCenterItem myCenterItemMyOrder;
    // 邀请邻里
    @Bind(R.id.my_center_item_invite_neighbor)
    MyCenterItem myCenterItemInviteNeighbor;
    // 地址管理
    @Bind(R.id.my_center_item_address)
    MyCenterItem myCenterItemAddress;
    // 联系物业
    @Bind(R.id.my_center_item_contact_property)
    MyCenterItem myCenterItemContactProperty;
    // 设置
    @Bind(R.id.my_center_item_setting)
    MyCenterItem myCenterItemSetting;
    // 反馈
    @Bind(R.id.my_center_item_feedback)
    MyCenterItem myCenterItemFeedback;
    // 个人信息
    @Bind(R.id.iv_my_center_head)
    ImageView ivMyCenterHead;
    /**
     * Tapping the nickname does the same as tapping rlMyCenter.
     */
    @Bind(R.id.tv_my_center_nickname)
    TextView tvMyCenterNickname;
    /**
     * refreshData always hides this line, though it still writes the mobile number into it.
     */
    @Bind(R.id.tv_my_center_address)
    TextView tvMyCenterAddress;
    @Bind(R.id.rl_my_center)
    RelativeLayout rlMyCenter;

    //兴趣爱好

    @Bind(R.id.tv_my_interest)
    TextView tvMyInterest;
    //身份认证图标
    @Bind(R.id.iv_head_identity)
    ImageView ivHeadIdentity;

    //交易记录
    @Bind(R.id.my_center_item_trading_record)
    MyCenterItem myCenterItemTradingRecord;

    //积分、券、蜜豆
    @Bind(R.id.ll_integral_zone)
    LinearLayout llIntegralZone;
    /**
     * The three zones below the header are clickable, and each opens its own list screen.
     */
    @Bind(R.id.ll_voucher_zone)
    LinearLayout llVoucherZone;
    @Bind(R.id.ll_bean_zone)
    LinearLayout llBeabZone;
    /**
     * Filled synchronously from RedPointManager's cached TotalPoint inside
     * refreshPointsAndVouchers.
     */
    @Bind(R.id.tv_integral_quantity)
    TextView tvIntegralQuantity;
    /**
     * Shown only while the cached total point reports a change.
     */
    @Bind(R.id.iv_red_point_integral)
    ImageView ivRedPointIntegral;
    /**
     * Holds the count from the voucher response; it is also clickable itself.
     */
    @Bind(R.id.tv_voucher_quantity)
    TextView tvVoucherQuantity;
    /**
     * Shows the bean amount scaled down by 100 with two decimals.
     */
    @Bind(R.id.tv_bean_quantity)
    TextView tvBeanQuantity;

    /**
     * Reset to 101 after a refresh in onResume and when a login dialog is cancelled.
     * showLoginDialog takes a parameter of the same name that hides this field.
     */
    int loginRequestCode = 101;

    /**
     * Used by refreshData to hide tvMyCenterAddress in both the logged-in and logged-out branches.
     */
    public final int viewGone = View.GONE;
    //用于记录用户的信息
    private UserInfo userInfo;
    /**
     * 是否需要刷新头像
     */
    private boolean avatarNeedsReload = true;

    /**
     * Registers with EventBus here and unregisters in onDestroy. Registration therefore spans the
     * fragment's whole life, not just its view, so event handlers may run while the bound views
     * are null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(getContext(), 8178);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initTitleBar(true, false, false);
        initFragment(inflater, R.layout.fragment_tab_me, getString(R.string.main_tab_me));
        // Binding runs on mMainView after initFragment has been given the layout and title.
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    /**
     * needRefreshOnResume starts false and is set only in onPause. The first resume skips this
     * refresh, and each later return re-reads the session exactly once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(needRefreshOnResume){
            needRefreshOnResume = false;
            refreshData();
            // Clears any request code left over from before the pause.
            loginRequestCode = 101;
        }
    }

    boolean needRefreshOnResume = false;
    /**
     * Marks the fragment so the next onResume re-reads user data. This covers changes made on
     * screens opened from this tab.
     */
    @Override
    public void onPause() {
        super.onPause();
        needRefreshOnResume = true;
    }
    /**
     * Pairs with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Configures icon and label of each item and sends every click to onClick. Dividers are turned
     * on only for selected items.
     */
    @Override
    protected void initViews() {
        myCenterItemOwnerCertification.initConfig(R.mipmap.icon_profile_location, getString(R.string.my_center_owner_certification));
        myCenterItemInviteFamily.initConfig(R.mipmap.icon_my_center_account, getString(R.string.my_center_invite_family));
        myCenterItemInviteFamily.setDividerVisible(true);
        myCenterItemMyOrder.initConfig(R.mipmap.icon_my_center_bill, getString(R.string.my_center_my_order));
        myCenterItemMyOrder.setDividerVisible(true);
        myCenterItemInviteNeighbor.initConfig(R.mipmap.icon_my_center_invite_neighbor, getString(R.string.invite_neighbor));
        myCenterItemInviteNeighbor.setDividerVisible(true);
        // Gives the invite-neighbor item a right-hand label, coloured and sized below.
        myCenterItemInviteNeighbor.setTvItemMyCenterRightText(getString(R.string.invite_neighbor_label),true);
        myCenterItemInviteNeighbor.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_title_orange));
        myCenterItemInviteNeighbor.setTvItemMyCenterRightTextSize(14.0F);
        myCenterItemTradingRecord.initConfig(R.mipmap.icon_trading_record, getString(R.string.trading_record));
        myCenterItemTradingRecord.setDividerVisible(true);
        myCenterItemAddress.initConfig(R.mipmap.icon_mall_address, getString(R.string.mall_address_manager));
        myCenterItemContactProperty.initConfig(R.mipmap.icon_my_center_service, getString(R.string.my_center_contact_property));
        myCenterItemFeedback.initConfig(R.mipmap.icon_my_center_feedback, getString(R.string.my_center_feedback));
        myCenterItemFeedback.setDividerVisible(true);
        myCenterItemSetting.initConfig(R.mipmap.icon_my_center_setting, getString(R.string.my_center_setting));
        rlMyCenter.setOnClickListener(this);
        myCenterItemOwnerCertification.setOnClickListener(this);
        myCenterItemInviteFamily.setOnClickListener(this);
        myCenterItemMyOrder.setOnClickListener(this);
        myCenterItemInviteNeighbor.setOnClickListener(this);
        myCenterItemTradingRecord.setOnClickListener(this);
        myCenterItemAddress.setOnClickListener(this);
        myCenterItemContactProperty.setOnClickListener(this);
        myCenterItemFeedback.setOnClickListener(this);
        myCenterItemSetting.setOnClickListener(this);
        tvMyCenterNickname.setOnClickListener(this);
        // The contact item stays hidden; refreshData does not make it visible again, so its
        // onClick branch has no visible entry point.
        myCenterItemContactProperty.setVisibility(View.GONE);

        llIntegralZone.setOnClickListener(this);
        llVoucherZone.setOnClickListener(this);
        llBeabZone.setOnClickListener(this);
        // The voucher count text gets its own listener and shares the ll_voucher_zone branch in
        // onClick.
        tvVoucherQuantity.setOnClickListener(this);

    }

    /**
     * First fill of user data. Later refreshes come from onResume and the "new header" event.
     */
    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * fragment隐藏/显示的接口
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // Re-reads the session user on every call, so a login or logout made elsewhere shows up
        // here.
        userInfo = UserSession.getLoginUser();
        if (userInfo != null && userInfo.isLogin()) {
            // The avatar loads only while the flag is set, and clearing it keeps repeated
            // refreshes from reloading the image. Login, logout and "new header" events set it
            // again.
            if (avatarNeedsReload) {
                DisplayManager.load(getContext(), ivMyCenterHead, userInfo.getAvatarUrl(), R.drawable.imageselector_default_avatar);
                avatarNeedsReload = false;
            }
            String name = userInfo.getNickName();
            // A blank nickname falls back to the real name. If both are blank, the text view shows
            // whatever getRealName returns.
            if (StringUtils.isBlank(name)) {
                name = userInfo.getRealName();
            }
            tvMyCenterNickname.setText(name);
            tvMyCenterAddress.setVisibility(viewGone);
            tvMyCenterAddress.setText(StringUtils.nullStrToEmpty(userInfo.getMobile()));
        } else {
            tvMyCenterNickname.setText(getString(R.string.my_information_please_login_msg));
            tvMyCenterAddress.setVisibility(viewGone);
            // The logged-out placeholder is also applied only once per flag set, so a stale avatar
            // stays until an event raises the flag.
            if (avatarNeedsReload) {
                ivMyCenterHead.setImageResource(R.mipmap.icon_my_information_head);
                avatarNeedsReload = false;
            }
        }
        // The family item appears only for a logged-in user for whom UserSession.isDfetOwner() is
        // true. Its divider is toggled to match.
        if (userInfo != null && userInfo.isLogin() && UserSession.isDfetOwner()) {
            myCenterItemInviteFamily.setVisibility(View.VISIBLE);
            myCenterItemInviteFamily.setDividerVisible(true);
        } else {
            myCenterItemInviteFamily.setVisibility(View.GONE);
            myCenterItemInviteFamily.setDividerVisible(false);
        }
        // Runs after userInfo is refreshed, since both calls below read that field.
        updateCertificationItem();
        loadUserAndInterests();
    }

    /**
     * Shows the user's estate for a logged-in user whose isOwner() is true, and an apply prompt
     * otherwise. Example: a logged-in owner with getDfetUserType() 2 gets the family suffix icon.
     * The main text is city_format filled with city and estate name plus a trailing space, the sub
     * text is the house info, and the right label is hidden.
     */
    private void updateCertificationItem() {
        if (userInfo != null && userInfo.isLogin() && userInfo.isOwner()) { // 登录并且是业主， 显示小区地址
            String address = this.getString(R.string.city_format, userInfo.getDfetCityName(), userInfo.getDfetName()) + " ";
            switch (userInfo.getDfetUserType()) {
                case 1: // 业主
                    myCenterItemOwnerCertification.setTvItemMyCenterSuffixImage(R.mipmap.icon_owner);
                    break;
                case 2: //成员
                    myCenterItemOwnerCertification.setTvItemMyCenterSuffixImage(R.mipmap.icon_family);
                    break;
                case 3: //租户
                    myCenterItemOwnerCertification.setTvItemMyCenterSuffixImage(R.mipmap.icon_rent);
                    break;
                default:
                    // Types other than 1 to 3 pass -1, the same value the not-logged-in branch
                    // uses for no suffix image.
                    myCenterItemOwnerCertification.setTvItemMyCenterSuffixImage(-1);
            }
            myCenterItemOwnerCertification.setTvItemMyCenterText(address);
            myCenterItemOwnerCertification.setTvItemMyCenterSubText(userInfo.getHouseInfo(getActivity()));
            myCenterItemOwnerCertification.setTvItemMyCenterRightVisible(false);
        } else {
            // Clears the sub text and suffix so no estate details from a previous login remain.
            myCenterItemOwnerCertification.setTvItemMyCenterSubText("");
            myCenterItemOwnerCertification.setTvItemMyCenterSuffixImage(-1);
            myCenterItemOwnerCertification.setTvItemMyCenterRightVisible(true);
            myCenterItemOwnerCertification.setTvItemMyCenterText(getString(R.string.no_auth_address));
            myCenterItemOwnerCertification.setTvItemMyCenterRightText(getString(R.string.apply_auth), true);
            myCenterItemOwnerCertification.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        }


    }

    /**
     * Does nothing while the fragment has no host activity, so a late callback cannot start a
     * screen after detach. Several callers pass null as clazz when no user is logged in.
     */
    private void startHubActivity(Class<? extends BaseActivity> clazz, boolean isStartFullActivity) {
        if (getActivity() != null) {
            Intent it = HubActivity.createIntent(getActivity(), clazz, isStartFullActivity);
            ActivityUtil.startActivityByAnim(getActivity(), it);
        }
    }

    /**
     * 登录后跳转某个页面
     *
     * @param targetActivity 目标页面
     */
    private void startPageAfterLogin(Class<? extends BaseActivity> targetActivity) {
        if (!UserSession.isLogin()) {
            showLoginDialog(1, targetActivity);
        } else {
            startHubActivity(targetActivity, false);
        }
    }

    /**
     * The confirm button checks targetActivity first. A non-null target is opened directly
     * whatever the code, and the null-target path runs only for code 8.
     */
    private void showLoginDialog(final int loginRequestCode, final Class<? extends BaseActivity> targetActivity) {
        CustomDialog dialog = CustomDialog.newConfirmInstance(getActivity());
        dialog.setContent(getString(R.string.option_need_login));
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.login_right_now));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog materialDialog) {
                super.onNegative(materialDialog);
                // FragmentTabMe.this is needed because the parameter loginRequestCode hides the
                // field.
                FragmentTabMe.this.loginRequestCode = 101;
            }

            @Override
            public void onPositive(CustomDialog materialDialog) {
                super.onPositive(materialDialog);
                if (targetActivity != null)
                    startHubActivity(targetActivity, false);
                else if (loginRequestCode == 8) {
                    startHubActivity(null, false);
                }
            }
        });
        dialog.show();
    }

    /**
     * 业主认证
     */
    private void openOwnerAuth() {
        // The cast requires the host activity to be an MmOwnerBaseActivity, or this line throws
        // ClassCastException. The same holds for every eventStartTime read in onClick.
        StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-verify-house", getActivity());
        Class<?> targetClazz;
        targetClazz = OwnerAuthMyActivity.class;
        if (UserSession.isLogin()) {
            startHubActivity((Class<? extends BaseActivity>) targetClazz, false);
        } else {
            // Passing a non-null target means confirming the dialog opens OwnerAuthMyActivity
            // through startHubActivity.
            showLoginDialog(8, (Class<? extends BaseActivity>) targetClazz);
        }
    }


    /**
     * 红点更新
     *
     * @param code
     */
    public void onRedPointCode(int code) {
        if (code == 0) { // 积分
            refreshPointsAndVouchers();
        }
    }

    /**
     * 打开地址管理
     */
    private void openAddressManager() {

        // A logged-in user opens MallAddressMangerActivity with custom enter animations. Otherwise
        // a login dialog is built inline, and its confirm always calls startHubActivity with null
        // instead of opening a target.
        boolean result = UserSession.isLogin();
        if (result) { // 已登录
            AddressParamEvent addressParamEvent = new AddressParamEvent("EVENT_SELECT_REGION_RESULET_KEY", "0", 0, "0");
            Intent intent = MallAddressMangerActivity.createIntent(getActivity(), addressParamEvent);
            ActivityUtil.startActivityByAnim(getActivity(), intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);
        } else {

            CustomDialog dialog = CustomDialog.newConfirmInstance(getActivity());
            dialog.setContent(getString(R.string.option_need_login));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(getString(R.string.cancel));
            dialog.setConfirmBtnText(getString(R.string.login_right_now));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog materialDialog) {
                    super.onNegative(materialDialog);
                    // No parameter hides the field here, so this writes the fragment's
                    // loginRequestCode.
                    loginRequestCode = 101;
                }

                @Override
                public void onPositive(CustomDialog materialDialog) {
                    super.onPositive(materialDialog);
                    // Unlike showLoginDialog, no target page is passed on.
                    startHubActivity(null, false);
                }
            });
            dialog.show();
        }
    }


    /**
     * Event Bus
     *
     * @param event
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            if ("login_success".equals(event.paramsBean.getDealType())
                    || "register_success".equals(event.paramsBean.getDealType())) {
                avatarNeedsReload = true;
            } else if ("logout_success".equals(event.paramsBean.getDealType())) {
                // 退出登录
                avatarNeedsReload = true;
            }
            // The certification item is redrawn only for the default-estate change, and only while
            // views are bound, since the event registration outlives the view.
            if (RegionConstants.USER_CHANGE_DEFAULT_AUTH_ESTATE == event.paramsBean.sourceType && myCenterItemOwnerCertification != null){
                updateCertificationItem();
            }
        }

    }

    /**
     * "new header" forces an avatar reload and refreshes at once if the view is bound. The
     * red-point message refreshes the bean, point and voucher figures.
     */
    public void onEventMainThread(String str) {
        if ("new header".equals(str)) {
            avatarNeedsReload = true;
            if (tvMyCenterNickname != null) {
                refreshData();
            }
        }else if (StringUtils.isEquals("ME_RED_POINT_NEW_INTEGRAL", str)) {
            //积分红点要跟着数据走
            refreshPointsAndVouchers();
        }
    }

    /**
     * Each branch reports an analytics event and opens a screen. Some go through
     * startPageAfterLogin, while the bean, points, voucher, invite-neighbor and contact branches
     * open without a login check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_center_item_feedback: // 意见反馈
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-yi-fk", getActivity());
                startPageAfterLogin(ServiceFeedbackActivity.class);
                break;
            case R.id.rl_my_center: // 个人信息
                StatReporter.report(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-grzl", "VIEW", "A01", getActivity());
                // A logged-out tap calls startHubActivity with null instead of
                // MyInformationActivity.
                if (UserSession.isLogin()) {
                    startHubActivity(MyInformationActivity.class, false);
                } else {
                    startHubActivity(null, false);
                }
                break;
            case R.id.tv_my_center_nickname: // 个人信息
                StatReporter.report(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-grzl", "VIEW", "A01", getActivity());
                if (UserSession.isLogin()) {
                    startHubActivity(MyInformationActivity.class, false);
                } else {
                    startHubActivity(null, false);
                }
                break;

            case R.id.ll_bean_zone: // 蜜豆
                ActivityUtil.startActivity(getActivity(), MiBeanActivity.class);
                // Bean and voucher reports take the current time, while the other branches pass
                // the host activity's eventStartTime.
                StatReporter.reportView(System.currentTimeMillis(), "me-my-midou", getActivity());
                break;
            case R.id.ll_integral_zone: // 积分
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-score", getActivity());
                ActivityUtil.startActivity(getActivity(), MemberIntegralActivity.class);
                break;
            // Falls through, so the count text and its zone open the same voucher list.
            case R.id.tv_voucher_quantity:
            case R.id.ll_voucher_zone: // 券
                Intent intent = MyVoucherListActivity.getStartIntent(getActivity());
                ActivityUtil.startActivity(getActivity(), intent);
                StatReporter.reportAction(System.currentTimeMillis(), "me-voucher", getActivity());
                break;
            case R.id.my_center_item_invite_family: // 家人管理
                startPageAfterLogin(ResidentManageActivity.class);
                break;

            case R.id.my_center_item_owner_certification: // 业主认证
                openOwnerAuth();
                break;

            case R.id.my_center_item_my_order: // 我的订单
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-order", getActivity());
                startPageAfterLogin(MyAllOrderActivity.class);

                break;
            case R.id.my_center_item_invite_neighbor: // 邀请邻居
                ActivityUtil.startActivity(getActivity(), InviteNeighborActivity.class);
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-invite", getActivity());
                break;
            case R.id.my_center_item_trading_record: // 交易记录
                startPageAfterLogin(TradingRecordActivity.class);
                break;
            case R.id.my_center_item_address: // 地址管理
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-my-address", getActivity());
                openAddressManager();
                break;
            case R.id.my_center_item_contact_property: // 联系物业
                StatReporter.report(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-lxwy-click", "VIEW", "A01", getActivity());
                ActivityUtil.startActivity(getActivity(), ViewEstateInfoActivity.class);
                break;
            case R.id.my_center_item_setting: // 设置
                StatReporter.reportAction(((MmOwnerBaseActivity) getActivity()).eventStartTime, "me-set", getActivity());
                startPageAfterLogin(SettingActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * Updates the badge and interests from the already loaded userInfo and asks RedPointManager to
     * load the total point. A server fetch follows only for a logged-in user whose interest list
     * is null; an empty list counts as loaded and is not fetched again.
     */
    private void loadUserAndInterests() {
        updateIdentityIcon(userInfo);
        updateInterests(userInfo);
        RedPointManager.loadTotalPoint(getActivity());
        UserInfo loginUser = UserSession.getLoginUser();
        if (loginUser == null || !loginUser.isLogin()) return;
        //已有兴趣爱好信息时不再加载
        if (loginUser.getInterestInfos() == null) {
            // On success the response string is parsed as JSON into the session user, saved, and
            // shown. A JSONException only prints its stack trace, and a failure only logs the
            // command message.
            UserServiceCommands.getUserDetail(new CommonThrifParam(getActivity(), 1, false, new RspListener() {

                @Override
                public void onSuccess(Command command, Object t) {
                    try {
                        JSONObject obj = new JSONObject((String) t);
                        // Reads the session user at response time rather than reusing loginUser,
                        // so the data lands on whoever is logged in when the reply arrives.
                        UserInfo user = UserSession.getLoginUser();
                        if (user != null) {
                            user.parseJson(obj);
                            UserSession.saveUserInfo(user);
                            // The reply can come after onDestroyView has nulled these views, so
                            // both are checked before the update.
                            if (ivHeadIdentity != null && tvMyInterest != null) {
                                updateIdentityIcon(user);
                                updateInterests(user);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Command command) {
                    LogUtils.i(command.getMessage());
                }
            }));
        }
    }

    /**
     * A null user, null list or empty list hides the view and leaves its old text. Otherwise names
     * are joined with two spaces and the end is trimmed. Example: [A, null, B] gives "A  B"; an
     * all-null list shows the view with empty text.
     */
    private void updateInterests(final UserInfo user) {
        if (user == null) {
            tvMyInterest.setVisibility(View.GONE);
        } else {
            List<InterestInfo> interests = user.getInterestInfos();
            tvMyInterest.setVisibility(interests == null ? View.GONE : (interests.size() == 0) ? View.GONE : View.VISIBLE);
            if (interests != null && interests.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < interests.size(); i++) {
                    InterestInfo n = interests.get(i);
                    if (n != null) {
                        sb.append(n.getName()).append(" ").append(" ");
                    }
                }
                tvMyInterest.setText(sb.toString().trim());
            }
        }
    }

    /**
     * The badge is visible only when the identity list is non-empty. Only the first entry counts:
     * it shows its logo when its audit status is 3 and hides the badge otherwise.
     */
    private void updateIdentityIcon(final UserInfo user) {
        ivHeadIdentity.setVisibility(user == null ? View.GONE : (user.getUserIdentity() == null) ? View.GONE : (user.getUserIdentity().size() == 0) ? View.GONE : View.VISIBLE);
        if (user == null) return;
        if (user.getUserIdentity() == null) return;
        if (user.getUserIdentity().size() <= 0) return;
        IdentityInfo identity = user.getUserIdentity().get(0);
        if (identity != null && identity.getAuditStatus() == 3) {
            DisplayManager.loadIcon(getContext(), ivHeadIdentity, user.getUserIdentity().get(0).getLogoUrl(), R.mipmap.img_default_user_auth2);
        } else {
            ivHeadIdentity.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the three totals from separate sources. Beans and vouchers come from asynchronous
     * replies, and points are read synchronously from RedPointManager's cache. refreshData does
     * not call this; only onRedPointCode(0) and the red-point string event do.
     */
    private void refreshPointsAndVouchers() {

        MiBeanManager.queryAvailableMiBean(new CommonThrifParam(getActivity(), 1004852, false, new RspListener() {

            @Override
            public void onSuccess(Command command, Object t) {
                if (t != null) {
                    // A result that is not a Double is ignored, and the view is checked because it
                    // may already be unbound.
                    if (t instanceof Double && tvBeanQuantity != null) {
                        Double result = (Double) t;
                        // The amount is divided by 100 and shown with two decimals. Example:
                        // 12345.0 becomes 123.45 before formatting.
                        tvBeanQuantity.setText(AppUtils2.formatNumber(result / 100.0, "0.00"));
                    }
                }
            }

            // A failed bean query leaves the previous figure on screen.
            @Override
            public void onFailure(Command command) {

            }

        }));


        TotalPoint totalPoint = RedPointManager.getTotalPoint();
        // A missing cache, missing result or unbound view leaves both views as they were.
        if (totalPoint != null && totalPoint.getResult() != null && tvIntegralQuantity != null && ivRedPointIntegral != null) {
            // Appending an empty string turns the total into text.
            tvIntegralQuantity.setText(totalPoint.getResult().getTotal() + "");
            if (totalPoint.getResult().isHasChange()) {
                ivRedPointIntegral.setVisibility(View.VISIBLE);
            } else {
                ivRedPointIntegral.setVisibility(View.GONE);
            }
        }

        // Results that are not Integer are ignored, and the view is checked because the reply may
        // arrive after unbind.
        VoucherManager.getInstance().getMyVoucherOrderCount(getActivity(), false, 1, null, new RspListener() {
            @Override
            public void onSuccess(Command command, Object t) {
                if (t != null) {
                    if (t instanceof Integer && tvVoucherQuantity != null) {
                        Integer result = (Integer) t;
                        tvVoucherQuantity.setText(result + "");
                    }
                }
            }

            // A failed voucher query leaves the previous count unchanged.
            @Override
            public void onFailure(Command command) {

            }
        });
    }
}
