/*
 * Shows one rental listing as a vertical stack of section views inside a pull-to-refresh scroll
 * view, in one of three modes chosen by the launching intent. Preview mode renders a listing
 * passed in the intent; apply and detail modes fetch it by houseId through HouseRentManager. Every
 * network reply comes back to onSuccess or onFailure, which dispatch on the command id.
 * handleDetailResult stores detail and status, then showContentForMode rebuilds the stack: each
 * section is inflated once, added, then filled or removed by its bind method. The status field
 * then picks the title-bar action sheet, whose edit, delete, shelve and share actions issue
 * further requests.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.dialog.MulitActionSheet;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.baselib.views.viewflow.CircleFlowIndicator;
import com.ht.baselib.views.viewflow.ViewFlow;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.adapter.houserent.HouseRentBannerAdapter;
import com.brirovo.owner.adapter.houserent.HouseRentDeployAdapter;
import com.brirovo.owner.adapter.houserent.HouseRentProgressAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.helper.share.SnsShareInfo;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentCommResult;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentImage;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.model.houserent.HouseRentStatus;
import com.brirovo.owner.model.houserent.HouseRentStatusLogList;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 租房详情
 */
public class HouseRentDetailActivity extends MmOwnerBaseActivity implements
        View.OnClickListener, RspListener{
    /**
     * Request code for the login screen opened by toggleCollect. onActivityResult re-queries the
     * favourite state for any result under this code, whatever the result code.
     */
    public static final int COLLECT_SUCCESS = 100;

    /**
     * Values of the houserentmode extra. 0, the default when the extra is absent, is also passed
     * to showContentForMode to show only the no-data panel.
     */
    public static final int MODE_PREVIEW = 1;
    public static final int MODE_APPLY = 2;
    public static final int MODE_DETAIL = 3;

    /**
     * Set in initViews; every get*View method inflates through it.
     */
    private LayoutInflater inflater;

    /**
     * Read once from the intent in initData and never changed; it decides which sections
     * showContentForMode builds after each detail load.
     */
    private int mode;
    /**
     * Current listing: taken from the intent in preview mode, otherwise replaced by each
     * successful detail response. Every bind method and the share, edit and contact actions read
     * it.
     */
    private HouseRentDetail detail;
    /**
     * Listing status copied from the last detail response; it stays 0 until one arrives. In apply
     * mode it selects the action sheet, and it picks the stat event names for edit and delete.
     */
    private int status;
    /**
     * Listing id from the intent, 0 when the extra is missing. It is sent with every detail,
     * delete, status, log and favourite request.
     */
    private long houseId;
    /**
     * Filter items passed in apply mode. goToEdit may remove an entry from this same list before
     * handing it on, so the removal persists for later edits.
     */
    private ArrayList<HouseRentPropertyItem> filterItems;
    /**
     * The deploy and progress adapters are created once and then cleared and refilled on each
     * rebind. picAdapter is instead rebuilt on every bindPictures call.
     */
    private HouseRentDeployAdapter facilityAdapter;
    private HouseRentBannerAdapter picAdapter;
    private HouseRentProgressAdapter progressAdapter;
    /**
     * Last favourite state reported by the server. toggleCollect asks for its negation, and
     * handleToggleCollectResult flips it only after the server confirms.
     */
    private boolean collected;

    /**
     * Container that holds the section views in showContentForMode's order; clearDetailViews
     * empties it before each rebuild.
     */
    @Bind(R.id.layout_house_rent_details)
    LinearLayout layoutHouseRentDetails;
    @Bind(R.id.scrollview_house_rent)
    PullToRefreshScrollView scrollview;
    /**
     * Contact bar, hidden until a detail-mode response includes manager info; a tap opens the call
     * dialog through onClick.
     */
    @Bind(R.id.layout_house_rent_contact)
    FrameLayout layoutHouseRentContact;
    @Bind(R.id.tv_house_rent_center)
    TextView tvHouseRentCenter;
    @Bind(R.id.tv_house_rent_phone)
    TextView tvHouseRentPhone;

    /**
     * Section views, each inflated once on first request and then reused. A later rebuild re-adds
     * the same instance, keeping its last content until its bind method runs again.
     */
    private View progressView;
    private View picView;
    private View infoView;
    private View deployView;
    private View addressView;
    private View descView;
    private View authView;
    private View authTipsView;
    private View noDataView;

    /**
     * Each holder is created together with its view, so a null holder means the section was never
     * inflated; the bind methods check this before touching it.
     */
    private ViewHolderProgress progressHolder;
    private ViewHolderPic picHolder;
    private ViewHolderInfo infoHolder;
    private ViewHolderDeploy deployHolder;
    private ViewHolderAddress addressHolder;
    private ViewHolderDesc descHolder;
    private ViewHolderAuth authHolder;
    private ViewHolderAuthTips authTipsHolder;
    private ViewHolderNoData noDataHolder;

    /**
     * ButterKnife.bind fills each holder's fields from the given view's own subtree, so two
     * holders can both use view_divider without clashing.
     */
    static class ViewHolderProgress {
        @Bind(R.id.listview_house_rent_progress)
        InnerListView listviewHouseRentProgress;

        ViewHolderProgress(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderPic {
        @Bind(R.id.viewflow)
        ViewFlow viewflow;
        @Bind(R.id.viewflowindic)
        CircleFlowIndicator viewflowindic;
        @Bind(R.id.layout_house_rent_pic)
        RelativeLayout layoutHouseRentPic;

        ViewHolderPic(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Summary rows filled by bindInfo; tvRentCollect and vDivider are revealed only in detail
     * mode.
     */
    static class ViewHolderInfo {
        @Bind(R.id.tv_community_name)
        TextView tvCommunityName;
        @Bind(R.id.iv_auth)
        ImageView ivAuth;
        @Bind(R.id.tv_rent_type)
        TextView tvRentType;
        @Bind(R.id.tv_rent_price)
        TextView tvRentPrice;
        @Bind(R.id.tv_rent_collect)
        TextView tvRentCollect;
        @Bind(R.id.v_divider)
        View vDivider;
        @Bind(R.id.h_divider)
        View hDivider;
        @Bind(R.id.tv_house_type)
        TextView tvHouseType;
        @Bind(R.id.tv_house_area)
        TextView tvHouseArea;
        @Bind(R.id.layout_row1)
        LinearLayout layoutRow1;
        @Bind(R.id.tv_house_floor)
        TextView tvHouseFloor;
        @Bind(R.id.tv_house_decoration)
        TextView tvHouseDecoration;
        @Bind(R.id.layout_row2)
        LinearLayout layoutRow2;
        @Bind(R.id.tv_house_direction)
        TextView tvHouseDirection;
        @Bind(R.id.tv_house_time)
        TextView tvHouseTime;
        @Bind(R.id.layout_row3)
        LinearLayout layoutRow3;
        @Bind(R.id.tv_house_characteristic)
        TextView tvHouseCharacteristic;

        ViewHolderInfo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDeploy {
        @Bind(R.id.gv_house_deploy)
        InnerGridView gvHouseDeploy;

        ViewHolderDeploy(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderAddress {
        @Bind(R.id.tv_house_address)
        TextView tvHouseAddress;
        @Bind(R.id.iv_house_map)
        ImageView ivHouseMap;
        @Bind(R.id.tv_house_subway)
        TextView tvHouseSubway;
        @Bind(R.id.tv_house_busstation)
        TextView tvHouseBusstation;

        ViewHolderAddress(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDesc {
        @Bind(R.id.tv_house_rent_decs_title)
        TextView tvHouseRentDecsTitle;
        @Bind(R.id.view_divider)
        View viewDivider;
        @Bind(R.id.tv_house_rent_decs)
        TextView tvHouseRentDecs;

        ViewHolderDesc(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderAuth {
        @Bind(R.id.view_divider)
        View viewDivider;
        @Bind(R.id.tv_house_rent_auth_title)
        TextView tvHouseRentAuthTitle;
        @Bind(R.id.tv_house_rent_auth)
        TextView tvHouseRentAuth;

        ViewHolderAuth(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderAuthTips {
        @Bind(R.id.tv_auth_tips)
        TextView tvAuthTips;

        ViewHolderAuthTips(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ivNodataTip is bound as a TextView. showNoData writes the error text into it and the retry
     * text into the button.
     */
    static class ViewHolderNoData {
        @Bind(R.id.iv_nodata_tip)
        TextView ivNodataTip;
        @Bind(R.id.btn_nodata_to_do)
        Button btnNodataToDo;
        @Bind(R.id.nodata_tips)
        RelativeLayout nodataTips;

        ViewHolderNoData(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 启动预览模式
     */
    public static Intent createDetailIntent(Context context, HouseRentDetail detail) {
        // These extra keys must match those read in initData; initData reads the listing back with
        // getSerializableExtra.
        Intent intent = new Intent(context, HouseRentDetailActivity.class);
        intent.putExtra("houserentmode", MODE_PREVIEW);
        intent.putExtra("houserentdata", detail);
        return intent;
    }

    /**
     * 启动编辑模式
     */
    public static Intent createFilterIntent(Context context, long houseId, ArrayList<HouseRentPropertyItem> filterItems) {
        // Apply mode carries only the id and the filter list under houserentfiterdata, spelled
        // exactly as initData reads it; the listing itself is fetched later.
        Intent intent = new Intent(context, HouseRentDetailActivity.class);
        intent.putExtra("houserentmode", MODE_APPLY);
        intent.putExtra("houserentid", houseId);
        intent.putExtra("houserentfiterdata", filterItems);
        return intent;
    }

    /**
     * 启动详情模式
     */
    public static Intent createIdIntent(Context context, long houseId) {
        // Detail mode carries only the id, so filterItems stays null.
        Intent intent = new Intent(context, HouseRentDetailActivity.class);
        intent.putExtra("houserentmode", MODE_DETAIL);
        intent.putExtra("houserentid", houseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent_details, getString(R.string.house_rent_detail_default_title), savedInstanceState);
        // Registering after the base setup lets onEventMainThread receive edit events until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // loadCollectStatus itself does nothing unless the user is now logged in, so returning
        // from login without logging in changes nothing.
        if (requestCode == COLLECT_SUCCESS) {
            loadCollectStatus();
        }
    }

    @Override
    protected void initViews() {
        inflater = LayoutInflater.from(this);
        // The contact bar starts hidden; only a detail-mode load that carries manager info reveals
        // it.
        layoutHouseRentContact.setOnClickListener(this);
        layoutHouseRentContact.setVisibility(View.GONE);

        // Only pull-down does anything: initData enables at most PULL_FROM_START, so pull-up is
        // never offered.
        scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadDetail(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * Reads the mode and its extras. Preview renders at once from the passed listing, while apply
     * and detail start a blocking load whose reply builds the screen.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing mode extra yields 0, which matches no branch below, so nothing is loaded or
        // shown.
        mode = intent.getIntExtra("houserentmode", 0);
        if (MODE_PREVIEW == mode) {
            // Preview needs the listing object itself; without it the screen closes at once.
            detail = (HouseRentDetail) intent.getSerializableExtra("houserentdata");
            if (detail == null) {
                finish();
                return;
            }
            showContentForMode(MODE_PREVIEW);
            // Preview data is local, so pull-to-refresh is turned off.
            scrollview.setMode(PullToRefreshBase.Mode.DISABLED);
        } else if (MODE_APPLY == mode) {
            houseId = intent.getLongExtra("houserentid", 0);
            // The cast assumes the extra is the list that createFilterIntent stored; the unchecked
            // warning is suppressed on the method.
            filterItems = (ArrayList<HouseRentPropertyItem>) intent.getSerializableExtra("houserentfiterdata");
            loadDetail(true);
            scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else if (MODE_DETAIL == mode) {
            houseId = intent.getLongExtra("houserentid", 0);
            loadDetail(true);
            scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Rebuilds the stack from scratch: clear it, hide the contact bar, add the mode's sections,
     * then bind them. Adding comes first because each bind removes its own section when data is
     * missing. Preview shows pictures, info, facilities and description. Apply puts progress first
     * and adds address and audit. Detail adds address, audit and audit tips. Mode 0 shows only the
     * no-data panel.
     */
    private void showContentForMode(int mode) {
        clearDetailViews();
        layoutHouseRentContact.setVisibility(View.GONE);
        if (mode == MODE_PREVIEW) {
            // Preview swaps the back icon and title and hides the right button. updateRightButton
            // has no branch for preview, so the button stays hidden.
            setLeftViewBg(R.mipmap.icon_close_white);
            leftView.setText(getString(R.string.house_rent_preview));
            rightView.setVisibility(View.GONE);

            addDetailView(getPicView());
            addDetailView(getInfoView());
            addDetailView(getDeployView());
            addDetailView(getDescView());

            bindPictures();
            bindInfo();
            bindDeploy();
            bindDesc();

        } else if (mode == MODE_APPLY) {
            // The title becomes the community name only when a location is present; otherwise it
            // keeps its previous text.
            if (detail.getLocationEntity() != null) {
                leftView.setText(detail.getLocationEntity().getCommunityName());
            }
            // Hidden here and shown again by updateRightButton, which handleDetailResult calls
            // right after this method.
            rightView.setVisibility(View.GONE);

            // getProgressView also starts the status-log request, so every detail load in apply
            // mode refetches the log. Its reply may remove this section again.
            addDetailView(getProgressView());
            addDetailView(getPicView());
            addDetailView(getInfoView());
            addDetailView(getDeployView());
            addDetailView(getAddressView());
            addDetailView(getDescView());
            addDetailView(getAuthView());

            bindPictures();
            bindInfo();
            bindDeploy();
            bindAddress();
            bindDesc();
            bindAuth();

        } else if (mode == MODE_DETAIL) {
            if (detail.getLocationEntity() != null) {
                leftView.setText(detail.getLocationEntity().getCommunityName());
            }
            rightView.setVisibility(View.GONE);
            // With manager info, the bar shows the tips string followed by the manager's name,
            // plus the phone. Without it, the bar stays hidden from the reset above.
            if (detail.getManagerInfoEntity() != null) {
                layoutHouseRentContact.setVisibility(View.VISIBLE);
                tvHouseRentCenter.setText(getString(R.string.house_rent_contact_tips2)
                        + detail.getManagerInfoEntity().getManagerName());
                tvHouseRentPhone.setText(detail.getManagerInfoEntity().getManagerPhone());
            }

            addDetailView(getPicView());
            addDetailView(getInfoView());
            addDetailView(getDeployView());
            addDetailView(getAddressView());
            addDetailView(getDescView());
            addDetailView(getAuthView());
            addDetailView(getAuthTipsView());

            bindPictures();
            bindInfo();
            bindDeploy();
            bindAddress();
            bindDesc();
            bindAuth();
        } else if (mode == 0) {
            // Only the panel is added. showNoData fills it afterwards, which works because this
            // call creates noDataHolder.
            addDetailView(getNoDataView());
        }
    }

    /**
     * In apply mode, states 1 to 5 each reveal the right button with the menu icon; any other
     * state leaves it hidden from showContentForMode. In detail mode it always appears with the
     * share icon. setRightViewOnClick maps the same states to their sheets.
     */
    private void updateRightButton(int state) {
        if (mode == MODE_APPLY) {
            if (state == 1) {
                rightView.setVisibility(View.VISIBLE);
                setRightViewBg(R.mipmap.icon_note_menu);
            } else if (state == 2) {
                rightView.setVisibility(View.VISIBLE);
                setRightViewBg(R.mipmap.icon_note_menu);
            } else if (state == 3) {
                rightView.setVisibility(View.VISIBLE);
                setRightViewBg(R.mipmap.icon_note_menu);
            } else if (state == 4) {
                rightView.setVisibility(View.VISIBLE);
                setRightViewBg(R.mipmap.icon_note_menu);
            } else if (state == 5) {
                rightView.setVisibility(View.VISIBLE);
                setRightViewBg(R.mipmap.icon_note_menu);
            }
        }
        if (mode == MODE_DETAIL) {
            rightView.setVisibility(View.VISIBLE);
            setRightViewBg(R.mipmap.icon_header_share);
        }
    }

    /**
     * Null is skipped, so callers can pass a section that was never inflated.
     */
    private void addDetailView(View view) {
        if (view != null) {
            layoutHouseRentDetails.addView(view);
        }
    }

    /**
     * Lets bind methods and failure handlers drop a section without first checking whether it was
     * created or is still attached.
     */
    private void removeDetailView(View view) {
        if (view != null) {
            layoutHouseRentDetails.removeView(view);
        }
    }

    private void clearDetailViews() {
        if (layoutHouseRentDetails != null) {
            layoutHouseRentDetails.removeAllViews();
        }
    }

    /**
     * Unlike the other getters, this one has a side effect on every call: it builds a status
     * request holding only houseId and starts loadStatusLog. The reply reaches bindStatusLog or
     * removes this view. The local status is a request object, not the status field.
     */
    private View getProgressView() {
        if (progressView == null) {
            progressView = inflater.inflate(R.layout.view_house_rent_progress, null, false);
            progressHolder = new ViewHolderProgress(progressView);
        }

        HouseRentStatus status = new HouseRentStatus();
        status.setHouseResourceId(houseId);
        loadStatusLog(status);

        return progressView;
    }

    /**
     * All getters below follow the same pattern: inflate without a parent so the view can be added
     * to the container later, create the holder once, and return the cached instance afterwards.
     */
    private View getPicView() {
        if (picView == null) {
            picView = inflater.inflate(R.layout.view_house_rent_pic, null, false);
            picHolder = new ViewHolderPic(picView);
        }
        return picView;
    }

    private View getInfoView() {
        if (infoView == null) {
            infoView = inflater.inflate(R.layout.view_house_rent_info, null, false);
            infoHolder = new ViewHolderInfo(infoView);
        }
        return infoView;
    }

    private View getDeployView() {
        if (deployView == null) {
            deployView = inflater.inflate(R.layout.view_house_rent_deploy, null, false);
            deployHolder = new ViewHolderDeploy(deployView);
        }
        return deployView;
    }

    private View getAddressView() {
        if (addressView == null) {
            addressView = inflater.inflate(R.layout.view_house_rent_address, null, false);
            addressHolder = new ViewHolderAddress(addressView);
        }
        return addressView;
    }

    private View getDescView() {
        if (descView == null) {
            descView = inflater.inflate(R.layout.view_house_rent_desc, null, false);
            descHolder = new ViewHolderDesc(descView);
        }
        return descView;
    }

    private View getAuthView() {
        if (authView == null) {
            authView = inflater.inflate(R.layout.view_house_rent_auth, null, false);
            authHolder = new ViewHolderAuth(authView);
        }
        return authView;
    }

    private View getAuthTipsView() {
        if (authTipsView == null) {
            authTipsView = inflater.inflate(R.layout.view_house_rent_auth_tips, null, false);
            authTipsHolder = new ViewHolderAuthTips(authTipsView);
        }
        return authTipsView;
    }

    private View getNoDataView() {
        if (noDataView == null) {
            // Uses the shared no-data layout; its views are filled by showNoData rather than by a
            // bind method.
            noDataView = inflater.inflate(R.layout.pub_nodata_tips, null, false);
            noDataHolder = new ViewHolderNoData(noDataView);
        }
        return noDataView;
    }

    /**
     * Does nothing unless the progress section was inflated. A null or empty log removes the
     * section; otherwise the single adapter is cleared, refilled with the entries and reattached
     * to the list.
     */
    private void bindStatusLog(HouseRentStatusLogList log) {
        if (progressHolder != null) {
            if (log.getStatusLog() == null
                    || log.getStatusLog().isEmpty()) {
                removeDetailView(progressView);
            } else {
                if (progressAdapter == null) {
                    progressAdapter = new HouseRentProgressAdapter(this);
                }
                progressAdapter.clear(false);
                progressAdapter.addAll(log.getStatusLog());
                progressHolder.listviewHouseRentProgress.setAdapter(progressAdapter);
                // 滚到顶部
                scrollview.getRefreshableView().smoothScrollTo(0, 0);
            }
        }
    }

    /**
     * With no pictures the section is removed. Otherwise the banner is sized to the full screen
     * width at 3:2 using integer division; for example, 1080 pixels wide gives 1080 * 2 / 3 = 720
     * high. A fresh adapter is built on every call, the side buffer is set to the picture count,
     * and the start position is count * 1000 (3 pictures start at 3000) before the auto-flow timer
     * starts.
     */
    private void bindPictures() {
        if (picHolder != null) {
            ArrayList<HouseRentImage> pictures = detail.getPictures();
            if (pictures == null
                    || pictures.isEmpty()) {
                removeDetailView(picView);
            } else {
                int width = LocalDisplay.screenWidthPixels;
                int height = width * 2 / 3;
                picHolder.layoutHouseRentPic.setLayoutParams(
                        new LinearLayout.LayoutParams(width, height));

                // The indicator's existing params are edited rather than replaced, so its
                // RelativeLayout rules are kept and only its size becomes wrap-content.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picHolder.viewflowindic.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                picHolder.viewflowindic.setLayoutParams(params);
                picHolder.viewflow.setFlowIndicator(picHolder.viewflowindic);
                // Sets the auto-flow interval to 3000.
                picHolder.viewflow.setTimeSpan(3000);

                picAdapter = new HouseRentBannerAdapter(this);
                picAdapter.addAll(pictures);
                picHolder.viewflow.setAdapter(picAdapter);
                picHolder.viewflow.setmSideBuffer(pictures.size());
                picHolder.viewflow.setSelection(pictures.size() * 1000);
                picHolder.viewflow.startAutoFlowTimer();
            }
        }
    }

    /**
     * Removes the whole info section unless the room count and lease type are present, the price
     * and area are positive, and neither floor value is -1000. Other fields fall back to the
     * unknown text when empty. In detail mode it also shows the favourite button and queries its
     * state, so each detail reload refreshes it.
     */
    private void bindInfo() {
        if (infoHolder != null) {
            if (detail.getPropertiesEntity() == null
                    || !hasItems(detail.getPropertiesEntity().getRoomNum())
                    || !hasItems(detail.getPropertiesEntity().getLeaseType())
                    || detail.getExceptPrice() <= 0
                    || detail.getTotalArea() <= 0
                    || detail.getTotalFloor() == -1000
                    || detail.getFloor() == -1000) {
                removeDetailView(infoView);
            } else {
                String rentType = joinPropertyItems(detail.getPropertiesEntity().getLeaseType());
                String roomType = joinPropertyItems(detail.getPropertiesEntity().getLeaseRoomType());
                // Only the first lease type decides the price unit; the hasItems check above
                // guarantees that it exists.
                int leaseTypeId= detail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId();

                String rentTypeUnit = getString(R.string.house_rent_apply_price_unit_month);

                // 81：按天出租
                if (81 == leaseTypeId) {
                    rentTypeUnit = getString(R.string.house_rent_apply_price_unit_day);
                }

                // Integer division drops the remainder; for example, 250050 shows as 2500 followed
                // by the unit.
                int rentPrice = detail.getExceptPrice() / 100;

                String houseType = joinPropertyItems(detail.getPropertiesEntity().getRoomNum());
                String parlourType = joinPropertyItems(detail.getPropertiesEntity().getParlourNum());
                // Area is floored; for example, 89.7 shows as 89 followed by the area unit.
                int housekArea = (int) Math.floor(detail.getTotalArea());
                int houseFloor = detail.getFloor();
                int houseTotalFloor = detail.getTotalFloor();
                String houseDecoration = joinPropertyItems(detail.getPropertiesEntity().getDecorationSituation());
                String houseDirection = joinPropertyItems(detail.getPropertiesEntity().getHouseFacing());
                int houseBuiltTime = detail.getBuildingAge();
                String houseCharacteristic = joinPropertyItems(detail.getPropertiesEntity().getFeature());

                if (detail.getLocationEntity() != null) {
                    infoHolder.tvCommunityName.setText(detail.getLocationEntity().getCommunityName());
                }
                // Joined texts are concatenated with no separator; for example, lease type "A" and
                // room type "B" show as "AB". A missing room type adds nothing.
                infoHolder.tvRentType.setText(rentType + roomType);
                infoHolder.tvRentPrice.setText(rentPrice + rentTypeUnit);
                infoHolder.tvHouseType.setText(houseType + parlourType);
                infoHolder.tvHouseArea.setText(housekArea + getString(R.string.house_rent_apply_unit_area));

                // Floor 0 of 0 shows the independent-house text. Any other pair shows as
                // floor/total; for example, 5 of 18 shows as "5/18".
                if (houseFloor == 0 && houseTotalFloor == 0) {
                    infoHolder.tvHouseFloor.setText(getString(R.string.house_rent_apply_house_type_independent));
                } else {
                    infoHolder.tvHouseFloor.setText(houseFloor + "/" + houseTotalFloor);
                }

                infoHolder.tvHouseDecoration.setText(
                        TextUtils.isEmpty(houseDecoration) ? getString(R.string.house_rent_unknow_tips) : houseDecoration);
                infoHolder.tvHouseDirection.setText(
                        TextUtils.isEmpty(houseDirection) ? getString(R.string.house_rent_unknow_tips) : houseDirection);
                // A building age of 0 or less shows the unknown text; otherwise it shows the age
                // followed by the year unit.
                infoHolder.tvHouseTime.setText(houseBuiltTime <= 0 ? getString(R.string.house_rent_unknow_tips) :
                        String.valueOf(houseBuiltTime) + getString(R.string.house_rent_apply_unit_year));
                infoHolder.tvHouseCharacteristic.setText(
                        TextUtils.isEmpty(houseCharacteristic) ? getString(R.string.house_rent_unknow_tips) : houseCharacteristic);

                // The favourite button and its divider appear only in detail mode, and the
                // button's label and icon are then set from the reply in handleCollectStatus.
                if (mode == HouseRentDetailActivity.MODE_DETAIL) {
                    infoHolder.vDivider.setVisibility(View.VISIBLE);
                    infoHolder.tvRentCollect.setVisibility(View.VISIBLE);
                    infoHolder.tvRentCollect.setOnClickListener(this);

                    loadCollectStatus();
                }
            }
        }
    }

    /**
     * Removes the facilities section when there are none. Otherwise it reuses the one adapter,
     * attaching it to the grid before clearing and refilling it.
     */
    private void bindDeploy() {
        if (deployHolder != null) {
            if (detail.getPropertiesEntity() == null
                    || !hasItems(detail.getPropertiesEntity().getHouseFacilities())) {
                removeDetailView(deployView);
            } else {
                ArrayList<HouseRentPropertyItem> list = detail.getPropertiesEntity().getHouseFacilities();
                if (facilityAdapter == null) {
                    facilityAdapter = new HouseRentDeployAdapter(this);
                }
                deployHolder.gvHouseDeploy.setAdapter(facilityAdapter);
                facilityAdapter.clear(false);
                facilityAdapter.addAll(list);
            }
        }
    }

    /**
     * Removes the section only when the location is missing. The address, metro and bus lines are
     * each hidden on their own when their text is empty, and otherwise shown with their label
     * prefix.
     */
    private void bindAddress() {
        if (addressHolder != null) {
            if (detail.getLocationEntity() == null) {
                removeDetailView(addressView);
            } else {
                if (!TextUtils.isEmpty(detail.getLocationEntity().getAddress())) {
                    addressHolder.tvHouseAddress.setVisibility(View.VISIBLE);
                    addressHolder.tvHouseAddress.setText(
                            "地址：" + detail.getLocationEntity().getAddress());
                } else {
                    addressHolder.tvHouseAddress.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(detail.getLocationEntity().getMetroInfo())) {
                    addressHolder.tvHouseSubway.setVisibility(View.VISIBLE);
                    addressHolder.tvHouseSubway.setText(
                            "地铁：" + detail.getLocationEntity().getMetroInfo());
                } else {
                    addressHolder.tvHouseSubway.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(detail.getLocationEntity().getBusInfo())) {
                    addressHolder.tvHouseBusstation.setVisibility(View.VISIBLE);
                    addressHolder.tvHouseBusstation.setText(
                            "公交：" + detail.getLocationEntity().getBusInfo());
                } else {
                    addressHolder.tvHouseBusstation.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The description section is dropped when the owner text is empty; otherwise only the body
     * text is set, and the title and divider keep their layout content.
     */
    private void bindDesc() {
        if (descHolder != null) {
            if (TextUtils.isEmpty(detail.getOwnerAdditionalDesc())) {
                removeDetailView(descView);
            } else {
                descHolder.tvHouseRentDecs.setText(detail.getOwnerAdditionalDesc());
            }
        }
    }

    /**
     * The audit section is dropped when the evaluation text is empty; otherwise only its body text
     * is replaced.
     */
    private void bindAuth() {
        if (authHolder != null) {
            if (TextUtils.isEmpty(detail.getAuditEvaluation())) {
                removeDetailView(authView);
            } else {
                authHolder.tvHouseRentAuth.setText(detail.getAuditEvaluation());
            }
        }
    }

    /**
     * Fills the panel only after showContentForMode(0) has created its holder. The button routes
     * through onClick to a reload with the blocking dialog.
     */
    private void showNoData() {
        if (noDataHolder != null) {
            noDataHolder.nodataTips.setVisibility(View.VISIBLE);
            noDataHolder.ivNodataTip.setText(getString(R.string.common_no_data_error));
            noDataHolder.btnNodataToDo.setText(getString(R.string.common_click_refresh_tips));
            noDataHolder.btnNodataToDo.setOnClickListener(this);
        }
    }

    /**
     * 判断是否有数据
     */
    private boolean hasItems(ArrayList<HouseRentPropertyItem> items) {
        return items != null && !items.isEmpty();
    }

    /**
     * 合并
     */
    private String joinPropertyItems(ArrayList<HouseRentPropertyItem> items) {
        // Each item contributes its custom value when isCustomSetting is 1, else its property
        // value, followed by a space, and the trailing space is trimmed. For example, a custom "X"
        // then a standard "Y" give "X Y". Null or empty input gives an empty string.
        String content = "";
        if (items != null && !items.isEmpty()) {
            for (HouseRentPropertyItem item : items) {
                if (item.getIsCustomSetting() == 1) {
                    content += item.getCustomValue() + " ";
                } else {
                    content += item.getPropertyItemValue() + " ";
                }
            }
            content = content.trim();
        }
        return content;
    }

    @Override
    public void onClick(View v) {
        // Three views share this listener: the no-data retry button, the contact bar and the
        // favourite button.
        switch (v.getId()) {
            case R.id.btn_nodata_to_do:
                refreshData();
                break;
            case R.id.layout_house_rent_contact:
                showContactDialog();
                break;
            case R.id.tv_rent_collect:
                toggleCollect();
                break;
        }
    }

    private void refreshData() {
        // Reloads with the blocking dialog, unlike pull-down, which passes false.
        loadDetail(true);
    }

    /**
     * 跳转编辑
     */
    private void goToEdit() {
        // When there are filter items and both lease lists exist, the listing's first lease room
        // type is removed from filterItems using ArrayList.remove's equals match. The edit screen
        // then receives the listing and the list. A stat event is reported only for status 1 or 3.
        if (filterItems != null) {
            if (!filterItems.isEmpty()
                    && detail.getPropertiesEntity() != null) {
                if (hasItems(detail.getPropertiesEntity().getLeaseType())
                        && hasItems(detail.getPropertiesEntity().getLeaseRoomType())) {
                    HouseRentPropertyItem item = detail.getPropertiesEntity().getLeaseRoomType().get(0);
                    filterItems.remove(item);
                }
            }
        }
        ActivityUtil.startActivityByAnim(HouseRentDetailActivity.this,
                HouseRentApplyActivity.createResubmitIntent(this, detail, filterItems, false));
        if (status == 1) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-dch-edit", this);
        } else if (status == 3) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-wtg-edit", this);
        }
    }

    private void shareHouse() {
        // Builds the share text from the community name, the joined room, parlour, lease type and
        // lease room type texts, and the price with its unit, with a full-width comma after the
        // name and after the joined parts. With no property entity the text is empty. For example,
        // community "C", parts "A" and "B", and a monthly price of 300000 give "C，AB，3000" plus
        // the month unit.
        String shareMsg = "";
        if (detail.getPropertiesEntity() != null) {
            if (detail.getLocationEntity() != null) {
                shareMsg += detail.getLocationEntity().getCommunityName() + "，";
            }
            shareMsg += joinPropertyItems(detail.getPropertiesEntity().getRoomNum())
                    + joinPropertyItems(detail.getPropertiesEntity().getParlourNum())
                    + joinPropertyItems(detail.getPropertiesEntity().getLeaseType())
                    + joinPropertyItems(detail.getPropertiesEntity().getLeaseRoomType())
                    + "，";

            if (detail.getPropertiesEntity().getLeaseType() != null
                    && !detail.getPropertiesEntity().getLeaseType().isEmpty()) {
                int leaseTypeId= detail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId();
                String rentTypeUnit = getString(R.string.house_rent_apply_price_unit_month);
                if (81 == leaseTypeId) {
                    rentTypeUnit = getString(R.string.house_rent_apply_price_unit_day);
                }
                shareMsg += detail.getExceptPrice() / 100 + rentTypeUnit;
            }
        }

        // The link is built from houseId alone.
        String url=  SnsShareInfo.getShareHouseRentResultURL(houseId);

        SnsShareInfoEntity shareInfoEntity = new SnsShareInfoEntity("我在示例家园发现一套好房，快来看看吧",
                shareMsg, R.mipmap.img_wechat_share, url);

        ShareDialog.create(this,shareInfoEntity).show();
        StatReporter.reportAction(eventStartTime, "house-rent-list-yyz-share", this);
    }

    /**
     * Item 0 edits and item 1 deletes, so the order of addSheetItem calls must match these
     * indexes.
     */
    private void showEditDeleteSheet() {
        new MulitActionSheet(this, new MulitActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    goToEdit();
                } else if (which == 1) {
                    deleteHouse();
                }
            }
        }).builder().addSheetItem(getString(R.string.house_rent_txt_edit))
                .addSheetItem(getString(R.string.house_rent_txt_delete)).show();
    }

    /**
     * A single item: index 0 deletes.
     */
    private void showDeleteSheet() {
        new MulitActionSheet(this, new MulitActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    deleteHouse();
                }
            }
        }).builder().addSheetItem(getString(R.string.house_rent_txt_delete)).show();
    }

    /**
     * Index 0 shares, 1 sends a status update with flowId 4, and 2 deletes. The local status is
     * only a request; the status field changes only after the reload in handleUpdateResult.
     */
    private void showPublishedSheet() {
        new MulitActionSheet(this, new MulitActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    shareHouse();
                } else if (which == 1) {
                    HouseRentStatus status = new HouseRentStatus();
                    status.setFlowId(4);
                    status.setHouseResourceId(houseId);
                    updateHouseStatus(status);
                    StatReporter.reportAction(eventStartTime, "house-rent-list-yyz-xj", HouseRentDetailActivity.this);
                } else if (which == 2) {
                    deleteHouse();
                }
            }
        }).builder().addSheetItem(getString(R.string.house_rent_txt_share))
                .addSheetItem(getString(R.string.house_rent_txt_xijia))
                .addSheetItem(getString(R.string.house_rent_txt_delete)).show();
    }

    /**
     * Index 0 sends a status update with flowId 5, and index 1 deletes.
     */
    private void showOnSaleSheet() {
        new MulitActionSheet(this, new MulitActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    HouseRentStatus status = new HouseRentStatus();
                    status.setFlowId(5);
                    status.setHouseResourceId(houseId);
                    updateHouseStatus(status);
                    StatReporter.reportAction(eventStartTime, "house-rent-list-yxj-sj", HouseRentDetailActivity.this);
                } else if (which == 1) {
                    deleteHouse();
                }
            }
        }).builder().addSheetItem(getString(R.string.house_rent_txt_shangjia))
                .addSheetItem(getString(R.string.house_rent_txt_delete)).show();
    }

    /**
     * Reachable only from the contact bar, which each rebuild shows only when manager info exists.
     * The positive button calls the same phone number that the dialog displays.
     */
    private void showContactDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        dialog.setContent(detail.getManagerInfoEntity().getManagerPhone());
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.house_rent_txt_call));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                DeviceUtils.makeACall(HouseRentDetailActivity.this,
                        detail.getManagerInfoEntity().getManagerPhone());
            }
        });
        dialog.show();
        StatReporter.reportAction(eventStartTime, "house-rent-wyzf-xq-lxkf", this);
    }

    /**
     * In apply mode, status 1 and 3 open edit/delete, 2 opens share/flowId-4/delete, 4 opens
     * delete only and 5 opens flowId-5/delete. Detail mode shares directly; other cases do
     * nothing.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        if (mode == MODE_APPLY) {
            if (status == 1) {
                showEditDeleteSheet();
            } else if (status == 2) {
                showPublishedSheet();
            } else if (status == 3) {
                showEditDeleteSheet();
            } else if (status == 4) {
                showDeleteSheet();
            } else if (status == 5) {
                showOnSaleSheet();
            }
        } else if (mode == MODE_DETAIL) {
            shareHouse();
        }
    }

    /**
     * Delivered on the main thread for events posted on the default bus. Only the edit event acts,
     * reloading with the blocking dialog.
     */
    public void onEventMainThread(EventBusHouseRentPrarams params) {
        if (params != null) {
            switch (params.eventType) {
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_EDIT:
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 加载详情
     */
    private void loadDetail(boolean isShowDialog) {
        // The activity is both the context and the listener, so the reply arrives at onSuccess or
        // onFailure under QUERY_HOUSE_RESOURCE_DETAIL.
        HouseRentManager.getInstance().queryHouseResourceDetail(
                GlobalID.QUERY_HOUSE_RESOURCE_DETAIL
                , houseId, isShowDialog, this, this);
    }

    /**
     * 加载租赁状态日志
     */
    private void loadStatusLog(HouseRentStatus status) {
        // The request body is the status object serialized by Gson; getProgressView sets only
        // houseResourceId on it.
        String houseRentStatusJson = GsonUtil.objectToJson(status);
        LogUtils.e("houseRentStatusJson", houseRentStatusJson);
        HouseRentManager.getInstance().queryHouseLeaseStatusLog(
                GlobalID.HOUSE_RENT_QUERY_STATUS_LOG
                , houseRentStatusJson, true, this, this);
    }

    /**
     * 删除房源
     */
    private void deleteHouse() {
        // The stat event is reported as soon as the request is sent, whatever its outcome; status
        // 4 reports none.
        HouseRentManager.getInstance().deleteHouseResource(
                GlobalID.QUERY_HOUSE_RESOURCE_DELETE, houseId,
                true, this, this);
        if (status == 1) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-dch-del", this);
        } else if (status == 2) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-yyz-del", this);
        } else if (status == 3) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-wtg-del", this);
        } else if (status == 5) {
            StatReporter.reportAction(eventStartTime, "house-rent-list-yxj-del", this);
        }
    }

	/**
	 * 更新房源状态（下架房源／发布房源）
	 */
	private void updateHouseStatus(HouseRentStatus status) {
		// Serialized the same way as the status-log request; the reply is handled in
		// handleUpdateResult.
		String houseRentStatusJson2 = GsonUtil.objectToJson(status);
		LogUtils.e("houseRentStatusJson2", houseRentStatusJson2);
		HouseRentManager.getInstance().updateHouseLeaseStatus(
				GlobalID.QUERY_HOUSE_RESOURCE_UPDATE, houseRentStatusJson2,
				true, this, this);
	}

    private void loadCollectStatus() {
        // Skipped for guests, so the favourite button keeps its layout text. The query runs
        // without a dialog.
        if (UserSession.isLogin()) {
            HouseRentManager.getInstance().isCollect(
                    GlobalID.HOUSE_RENT_QUERY_IS_COLLECT, houseId, false, this, this);
        }
    }

    private void toggleCollect() {
        // Sends the opposite of the last known state. Guests are sent to the login screen with
        // request code COLLECT_SUCCESS, so the state is re-queried when they return.
        if (UserSession.isLogin()) {
            HouseRentManager.getInstance().collectHouse(GlobalID.HOUSE_RENT_SET_HOUSE_COLLECT
                    , houseId, !collected, true, this, this);
        } else {
            ActivityUtil.startActivityByAnim(HouseRentDetailActivity.this,
                    HubActivity.createIntentWithTips(
                            this, null, false, getString(R.string.house_rent_login_tips), ""), COLLECT_SUCCESS);
        }
    }

    /**
     * Any reply that is not a HouseRentDetail, including null, falls to the no-data panel.
     * Otherwise status is taken from the listing and the stack is rebuilt for the current mode.
     * Only then is the right button updated, because the rebuild hides it.
     */
    private void handleDetailResult(Object result) {
        if (result != null && (result instanceof HouseRentDetail)) {
            detail = (HouseRentDetail) result;
            status = detail.getStatus();
            LogUtils.e("houseRentDetail", "" + detail.toString());
            LogUtils.e("orderStatus", "" + status);
            showContentForMode(mode);
            updateRightButton(status);
        } else {
            showContentForMode(0);
            showNoData();
        }
    }

    /**
     * Only a Boolean true counts as deleted: it posts the delete event, shows a toast and closes
     * the screen. False, null or any other type shows only the failure toast.
     */
    private void handleDeleteResult(Object result) {
        if (result == null || !(result instanceof Boolean)) {
            CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
            return;
        }

        boolean flag = (Boolean) result;
        if (flag) {
            EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DELETE, null));
            CustomToast.showToast(this, getString(R.string.house_rent_deleted_tips));
            finish();
        } else {
            CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
        }
    }

    /**
     * On success, the posted event depends on the status before the change: 2 posts the shelve
     * event and any other status posts the added event. The listing is then reloaded, which
     * refreshes status and the right button.
     */
    private void handleUpdateResult(Object result) {
        if (result != null && (result instanceof HouseRentCommResult)) {
            HouseRentCommResult crr = (HouseRentCommResult) result;
            if (crr.isRes()) {
                if (status == 2) {
                    // 租金下架
                    EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_SHELVER, null));
                } else {
                    // 租金上架
                    EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_ADDED, null));
                }

				loadDetail(true);
			} else {
				// 上下架不成功
				CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
			}
		} else {
			CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
		}
	}

	/**
	 * A missing or wrongly typed log removes the progress section, the same outcome as an empty
	 * log in bindStatusLog.
	 */
	private void handleStatusLogResult(Object result) {
	    if (result != null && (result instanceof HouseRentStatusLogList)) {
            bindStatusLog((HouseRentStatusLogList) result);
        } else {
            removeDetailView(progressView);
        }
    }

	/**
	 * Stores the server's state and sets the icon and label to match. A non-Boolean reply changes
	 * nothing.
	 */
	private void handleCollectStatus(Object result) {
		if (result != null && (result instanceof Boolean)) {
			collected = (Boolean) result;
			if (collected) {
				infoHolder.tvRentCollect.setCompoundDrawablesWithIntrinsicBounds(
						0, R.mipmap.icon_rent_heart_s, 0, 0);
				infoHolder.tvRentCollect.setText("已收藏");
			} else {
				infoHolder.tvRentCollect.setCompoundDrawablesWithIntrinsicBounds(
						0, R.mipmap.icon_rent_heart, 0, 0);
				infoHolder.tvRentCollect.setText("收藏");
			}
		}
	}

	/**
	 * The UI is set from the state before the toggle. If it was collected, the button takes the
	 * uncollected look and the cancel event is posted; otherwise it takes the collected look and
	 * the collect event is posted. collected is flipped last. A false or non-Boolean reply keeps
	 * the state and shows the failure toast.
	 */
	private void handleToggleCollectResult(Object result) {
		if (result != null && (result instanceof Boolean)) {
			boolean flag = (Boolean) result;
			if (flag) {
				if (collected) {
					infoHolder.tvRentCollect.setCompoundDrawablesWithIntrinsicBounds(
							0, R.mipmap.icon_rent_heart, 0, 0);
					infoHolder.tvRentCollect.setText(getString(R.string.house_rent_collect));
					CustomToast.showToast(this, getString(R.string.house_rent_collect_cancel));
              // 取消收藏
                    EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_COLLECT_CANCEL, null));
				} else {
					infoHolder.tvRentCollect.setCompoundDrawablesWithIntrinsicBounds(
							0, R.mipmap.icon_rent_heart_s, 0, 0);
					infoHolder.tvRentCollect.setText(getString(R.string.house_rent_collected));
					CustomToast.showToast(this, getString(R.string.house_rent_collected));
              // 添加收藏
                    EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_COLLECT, null));
				}
				collected = !collected;
			} else {
				CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
			}
		} else {
			CustomToast.showToast(this, getString(R.string.house_rent_fail_tips));
		}
	}

	@Override
	public void onSuccess(Command command, Object result) {
		// Dispatch is by command id; any other id is ignored.
		if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_DETAIL) {
			handleDetailResult(result);
			// The refresh spinner is ended after the rebuild, for dialog loads and pull-down loads
			// alike.
			scrollview.onRefreshComplete();
		} else if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_DELETE) {
			handleDeleteResult(result);
		} else if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_UPDATE) {
			handleUpdateResult(result);
		} else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_STATUS_LOG) {
			handleStatusLogResult(result);
		} else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_IS_COLLECT) {
			handleCollectStatus(result);
		} else if (command.getId() == GlobalID.HOUSE_RENT_SET_HOUSE_COLLECT) {
			handleToggleCollectResult(result);
		}
	}

	@Override
	public void onFailure(Command command) {
		// Only an ErrorModel with code 501 supplies a message. Any other failure leaves msg null,
		// so the branches below show no toast.
		String msg = null;
		if (command.getRspObject() instanceof ErrorModel) {
			ErrorModel error = (ErrorModel) command.getRspObject();
			if (error.getMsgCode() == 501) {
				// 直接取error msg
				msg = error.getErrorMessage();
			}
		}

		if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_DETAIL) {
			// Ends the pull-down spinner first. If the message contains the checked text, the
			// activity shows it and closes; otherwise the stack is replaced by the no-data panel
			// with its retry button.
			scrollview.onRefreshComplete();
            // 房源已删除时提示并关闭页面
            if(!TextUtils.isEmpty(msg) && msg.contains("删除")) {
                CustomToast.showToast(this, msg);
                finish();
            }else {
                showContentForMode(0);
                showNoData();
            }
        } else if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_DELETE) {
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            }
        } else if (command.getId() == GlobalID.QUERY_HOUSE_RESOURCE_UPDATE) {
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            }
        } else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_STATUS_LOG) {
            // The progress section is dropped on any failure, with or without a message.
            removeDetailView(progressView);
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            }
        } else if (command.getId() == GlobalID.HOUSE_RENT_QUERY_IS_COLLECT) {
        } else if (command.getId() == GlobalID.HOUSE_RENT_SET_HOUSE_COLLECT) {
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.showToast(this, msg);
            }
        }
    }
}
