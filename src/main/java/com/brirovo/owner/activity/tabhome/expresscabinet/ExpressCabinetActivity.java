/*
 * Shows the express cabinet home screen: a pull-to-refresh list of package box status entries
 * under a header that holds an ad banner, shortcut entries and an empty or error tip. initViews
 * builds the header and the list, then initData starts two independent requests: the ad list for
 * the banner and the first page of box status. Paged results go through queryPackageBoxStatus into
 * packageList, which the adapter displays. Each parsed response then calls updateEmptyView to
 * toggle the header's tip. currentPage is the shared paging cursor: a refresh resets it to 1, and
 * each parsed response moves it one past the page the server reports.
 */
package com.brirovo.owner.activity.tabhome.expresscabinet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrebex.homeservice.thrift.TPackageBoxStatusQueryData;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.viewflow.CircleFlowIndicator;
import com.ht.baselib.views.viewflow.ViewFlow;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.adapter.ExpressHomePageAdapter;
import com.brirovo.owner.adapter.washclothes.AdBannerAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.PackageBoxStatusEntity;
import com.brirovo.owner.model.PackageBoxStatusQueryDataEntity;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the header's store-package entry and for the retry button;
 * onClick tells them apart by view id.
 */
public class ExpressCabinetActivity extends MmOwnerBaseActivity implements
        View.OnClickListener {

    /**
     * Bound from the layout by ExpressCabinetActivity$$ViewBinder; every request callback ends its
     * refresh or footer loading state through this view.
     */
    @Bind(R.id.plv_listview)
    PullAndUpToRefreshView plvListview;

    /**
     * The ListView inside plvListview; the header view and the adapter are attached to it rather
     * than to the wrapper.
     */
    ListView listView;

    //头
    View              headerView;
    /**
     * Holds the bound children of headerView and is kept in the view's tag, so initHeaderView can
     * reuse it when the header already exists.
     */
    HeaderViewHolder  headerViewHolder;
    //item
    private ExpressHomePageAdapter adapter;
    private AdBannerAdapter bannerAdapter;

    private final int TYPE_MORE    = 0; //加载更多数据
    private final int TYPE_REFRESH = 1; //更新数据
    private final int TYPE_ERROR   = 2; //请求出错

    /**
     * Next page number to request, starting at 1. TYPE_REFRESH resets it, and a parsed response
     * sets it to the server's current page plus one. A failure leaves it unchanged, so a retry
     * asks for the same page.
     */
    private int currentPage = 1;

    /**
     * Created in the constructor so it exists before initListView hands it to the adapter; the
     * code only clears and appends to this same list, then calls notifyDataSetChanged.
     */
    private List<PackageBoxStatusEntity> packageList;

    public ExpressCabinetActivity() {
        super();
        packageList = new ArrayList<PackageBoxStatusEntity>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_express_cabinet, getResources()
                .getString(R.string.express_cabinet_home_page),
                savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        // If the main activity is not running, it is opened first, so going back from here still
        // leads to the main screen. The back action is then reported with eventStartTime before
        // the default handling finishes this screen.
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        StatReporter.reportAction(eventStartTime, "sy-fw-kdg-fh",
                activity);
        super.onBackPressed();
    }

    /**
     * Order matters here. The header must exist before initListView adds it to the list. Both must
     * be ready before initData's responses arrive, because those callbacks write into
     * headerViewHolder and plvListview.
     */
    @Override
    protected void initViews() {
        //设置title右边
        setRightViewText(R.string.express_cabinet_use_help);
        setRightViewState(true);
        initHeaderView();
        initListView();

    }

    @Override
    protected void initData() {
        // The banner request and the first box-status page run independently and may return in
        // either order. The first page asks for the loading indicator because currentPage is still
        // 1.
        loadAdList();
        queryPackageBoxStatus(TYPE_REFRESH);
        //行为分析统计
        StatReporter.reportAction(eventStartTime, "sy-fw-kdg",
                activity);
    }

    //初始化头部
    private void initHeaderView() {
        // Inflated without a parent because addHeaderView attaches it later. Storing the holder in
        // the tag lets a second call reuse that holder instead of binding again.
        if(headerView == null){
            headerView = View.inflate(this, R.layout.item_express_home_header, null);
            headerViewHolder = new HeaderViewHolder(headerView);
            headerView.setTag(headerViewHolder);
        }else {
            headerViewHolder = (HeaderViewHolder) headerView.getTag();
        }
        // Only the store-package entry gets its listener here; the retry button gets one when
        // updateEmptyView shows the error state.
        headerViewHolder.tvInBox.setOnClickListener(this);

    }

    private void initListView() {
        listView = plvListview.getRefreshableView();
        // Five dp between rows, converted to pixels for the current display.
        listView.setDividerHeight(LocalDisplay.dp2px(5));
        adapter = new ExpressHomePageAdapter(packageList, this);
        listView.setAdapter(adapter);

        // Pulling from the start triggers a refresh from page 1. The footer click and the pull-up
        // callback are the two paths that request TYPE_MORE.
        plvListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        plvListview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> pullToRefreshBase) {
                        queryPackageBoxStatus(TYPE_REFRESH);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> pullToRefreshBase) {
                        queryPackageBoxStatus(TYPE_MORE);
                    }
                });

        plvListview.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                queryPackageBoxStatus(TYPE_MORE);
            }
        });

        // The header carries the banner and the empty or error tip, so both stay on screen even
        // when packageList has no rows.
        listView.addHeaderView(headerView);


    }

    @Override
    protected void setRightViewOnClick(View v) {
        // Opens the delivery help page in BrowserActivity, titled with the use-help string, using
        // the start animation from ActivityUtil.
        super.setRightViewOnClick(v);
        String useHelpUrl = GlobalH5URL.H5_HELP_DELIVERY;
        Intent intent2UseHelp = BrowserActivity.createIntent(mContext,
                getString(R.string.express_cabinet_use_help), useHelpUrl);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent2UseHelp);
    }

    @Override
    public void onClick(View view) {
        // The store-package entry opens ExpressInBoxActivity with no type extra, so that screen
        // starts on its first page. The retry button reloads from page 1.
        switch (view.getId()) {
            case R.id.tv_in_box://存快递

                ActivityUtil.startActivityByAnim((Activity)mContext,
                        ExpressInBoxActivity.class);
                break;
            //重新加载
            case R.id.btn_nodata_to_do:
                queryPackageBoxStatus(TYPE_REFRESH);
                break;
        }
    }

    /**
     * Requests one page of box status and merges it into packageList, with type choosing the
     * merge. TYPE_REFRESH restarts at page 1 and replaces the list; TYPE_MORE appends the next
     * page. The loading indicator is requested only when currentPage is 1, so appended pages load
     * without it.
     */
    protected void queryPackageBoxStatus(final int type) {
        if (type == TYPE_REFRESH) {
            currentPage = 1;
        }
        final boolean showLoading = currentPage == 1;
        HomeServiceManager.getInstance().queryPackageBoxStatus(
                GlobalID.QUERY_PACKAGE_BOX_STATUS, 999, currentPage, 15,
                showLoading, this, new RspExListener() {
                    @Override
                    public void onSuccess(Command command, Object object) {
                        if (object instanceof TPackageBoxStatusQueryData) {
                            final PackageBoxStatusQueryDataEntity entity = PackageBoxStatusQueryDataEntity.parse((TPackageBoxStatusQueryData) object);
                            // Example: a refresh requests page 1, the server reports currPage 1,
                            // and the increment below leaves currentPage at 2, which the next
                            // TYPE_MORE asks for. A more-request that returns no rows still
                            // advances it.
                            currentPage = entity.getCurrPage();
                            switch (type) {
                                case TYPE_MORE:
                                    // No rows means the list stays as it is and the footer
                                    // switches to the no-more-data text. Both completion calls
                                    // follow because a TYPE_MORE request can come from either the
                                    // pull-up gesture or the footer click.
                                    if (entity.getDataList() == null || entity.getDataList().size() == 0) {
                                        //沒有更多数据了
                                        plvListview.setClickLoadMoreText(
                                                getString(R.string.no_more_data));
                                    } else {
                                        packageList.addAll(entity.getDataList());
                                    }
                                    adapter.notifyDataSetChanged();
                                    plvListview.onRefreshComplete();
                                    plvListview.footerLoadComplete();
                                    break;
                                case TYPE_REFRESH:
                                    // Cleared even when the new page is empty, so rows from an
                                    // earlier load never survive a refresh.
                                    packageList.clear();
                                    if (entity.getDataList() != null && entity.getDataList().size() != 0) {
                                        packageList.addAll(entity.getDataList());
                                    }

                                    adapter.notifyDataSetChanged();
                                    plvListview.onRefreshComplete();
                                    break;
                            }
                            // In updateEmptyView, code 0 shows the no-data tip without a retry
                            // button, and code 1 (TYPE_REFRESH) hides the tip.
                            if (packageList.size() == 0) {
                                updateEmptyView(0, "");
                            } else {
                                updateEmptyView(TYPE_REFRESH, "");
                            }
                            currentPage++;
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        // Ends both loading states, whichever gesture started the request. After a
                        // refresh reset or before any parsed response, currentPage is 1 and the
                        // list is emptied. A failed TYPE_MORE with rows still present keeps them
                        // and only shows the network_signal_difference toast. An empty list
                        // instead gets the error tip with its retry button (code 2).
                        plvListview.onRefreshComplete();
                        plvListview.footerLoadComplete();
                        plvListview.onRefreshComplete();
                        if (currentPage == 1) {
                            packageList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (packageList.size() > 0) {
                            CustomToast.showToast(
                                    activity,
                                    getString(R.string.network_signal_difference));
                        } else {
                            updateEmptyView(2, "");
                        }
                    }

                    @Override
                    public void onError(Command command) {
                        // Handled exactly like onFailure: the same list clearing when currentPage
                        // is 1, and the same choice between the toast and the error tip.
                        plvListview.onRefreshComplete();
                        plvListview.footerLoadComplete();
                        plvListview.onRefreshComplete();
                        if (currentPage == 1) {
                            packageList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (packageList.size() > 0) {
                            CustomToast.showToast(
                                    activity,
                                    getString(R.string.network_signal_difference));
                        } else {
                            updateEmptyView(2, "");
                        }
                    }
                });
    }

    /**
     * Drives the header tip from a code. 1 hides it; 0 shows the no-data text without a retry
     * button; 2 shows the network-error text with the retry button wired to onClick. Any other
     * value only resizes the tip. A blank strMessage falls back to the resource text for 0 and 2,
     * and all callers here pass an empty message.
     */
    private void updateEmptyView(int type, String strMessage) {
        // With no rows, the footer shows the common empty text, replacing any no-more-data text
        // set earlier.
        if (packageList == null || packageList.size() <= 0) {
            //显示默认的
            plvListview.setClickLoadMoreText(getString(R.string.common_empty));
        }
        //去掉+防止上次的影响
        if (type == 1) {
            if (headerViewHolder.nodataTips.getVisibility() != View.GONE) {
                headerViewHolder.nodataTips.setVisibility(View.GONE);
            }
        } else {
            // The tip's parent must use LinearLayout.LayoutParams or this cast throws. Its height
            // is the screen height in dp minus 270 px converted to dp, turned back into pixels.
            // For example, at density 3 with 640 dp of screen height, 270 px is 90 dp, leaving 550
            // dp, or 1650 px.
            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) headerViewHolder.nodataTips.getLayoutParams();
            ps.height = LocalDisplay.dp2px(LocalDisplay.screenHeightDp
                    - LocalDisplay.px2dp(270));
            headerViewHolder.nodataTips.setLayoutParams(ps);
            String str = strMessage;
            if (type == 0) {
                if (str == null || str.trim().equals("")) {
                    str = getString(R.string.express_no_data);
                }
                headerViewHolder.ivNodataTip.setText(str);
                if (headerViewHolder.nodataTips.getVisibility() != View.VISIBLE) {
                    headerViewHolder.nodataTips.setVisibility(View.VISIBLE);
                }
                if (headerViewHolder.btnNodataToDo.getVisibility() != View.GONE) {
                    headerViewHolder.btnNodataToDo.setVisibility(View.GONE);
                }
                if (headerViewHolder.ivNodataTip.getVisibility() != View.VISIBLE) {
                    headerViewHolder.ivNodataTip.setVisibility(View.VISIBLE);
                }
            } else if (type == 2) {
                if (str == null || str.trim().equals("")) {
                    str = getString(R.string.network_error);
                }
                if (headerViewHolder.nodataTips.getVisibility() != View.VISIBLE) {
                    headerViewHolder.nodataTips.setVisibility(View.VISIBLE);
                }
                headerViewHolder.ivNodataTip.setText(str);
                if (headerViewHolder.nodataTips.getVisibility() != View.VISIBLE) {
                    headerViewHolder.nodataTips.setVisibility(View.VISIBLE);
                }
                if (headerViewHolder.btnNodataToDo.getVisibility() != View.VISIBLE) {
                    headerViewHolder.btnNodataToDo.setVisibility(View.VISIBLE);
                }

                headerViewHolder.btnNodataToDo.setOnClickListener(this);
            }
        }
    }

    /**
     * Fallback for an empty or failed ad request: a single banner entry whose image is a drawable
     * URI, shown through the same showBanner path.
     */
    private void loadDefaultBanner() {
        ArrayList<AdItemForBanner.ResultEntity> resultEntityArrayList = new ArrayList<AdItemForBanner.ResultEntity>();
        AdItemForBanner.ResultEntity resultEntity = new AdItemForBanner.ResultEntity();
        resultEntity.setImageUrl("drawable://2130837578");
        resultEntityArrayList.add(resultEntity);
        showBanner(resultEntityArrayList);
    }

    /**
     * Null or empty input leaves the banner area as it was. Otherwise the banner takes the full
     * screen width and a third of it in height (1080 px wide gives 360 px). The dot indicator is
     * wired to the ViewFlow, the reused adapter is refilled, and automatic paging starts.
     */
    private void showBanner(ArrayList<AdItemForBanner.ResultEntity> bannerDatas) {
        if (bannerDatas != null && !bannerDatas.isEmpty()) {
            int width = LocalDisplay.screenWidthPixels;
            int height = width / 3;
            headerViewHolder.rlBanner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            RelativeLayout.LayoutParams circleLayoutParams = (RelativeLayout.LayoutParams) headerViewHolder.viewflowindic
                    .getLayoutParams();
            circleLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerViewHolder.viewflowindic.setLayoutParams(circleLayoutParams);
            headerViewHolder.viewflow.setFlowIndicator(headerViewHolder.viewflowindic);
            headerViewHolder.viewflow.setTimeSpan(3000);
            // Created once and then reused; clearing it before addAll makes each call replace the
            // previous banners rather than add to them.
            if (bannerAdapter == null) {
                bannerAdapter = new AdBannerAdapter(ExpressCabinetActivity.this, 887570);
            }
            bannerAdapter.clear(false);
            bannerAdapter.addAll(bannerDatas);
            headerViewHolder.viewflow.setAdapter(bannerAdapter);
            headerViewHolder.viewflow.setmSideBuffer(bannerDatas.size());
            // The start position is a multiple of the banner count, for example 3000 for three
            // banners.
            headerViewHolder.viewflow.setSelection(bannerDatas.size() * 1000);
            headerViewHolder.viewflow.startAutoFlowTimer(); // 启动自动播放
        }
    }

    private void loadAdList() {
        // Integer.parseInt throws NumberFormatException if the session's region field is not a
        // decimal number. A null or empty ad list and a failure both fall back to
        // loadDefaultBanner.
        int cityId = Integer.parseInt(UserSession
                .getRegionField(1));
        HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST,
                3, cityId, false, this,
                new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object obj) {
                        // The cast checks only that obj is an ArrayList; the element type is not
                        // checked here.
                        ArrayList<AdItemForBanner.ResultEntity> bannerDatas
                                = (ArrayList<AdItemForBanner.ResultEntity>) obj;
                        if (bannerDatas == null || bannerDatas.isEmpty()) {
                            loadDefaultBanner();
                        } else {
                            showBanner(bannerDatas);
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        loadDefaultBanner();
                    }
                });
    }

    /**
     * Holds the header's child views. The constructor binds them through
     * ExpressCabinetActivity$HeaderViewHolder$$ViewBinder, which fails if any of them is missing
     * from the header layout.
     */
    static class HeaderViewHolder{
        @Bind(R.id.rl_banner)
        RelativeLayout rlBanner;
        @Bind(R.id.viewflow)
        ViewFlow viewflow;
        @Bind(R.id.viewflowindic)
        CircleFlowIndicator viewflowindic;

        @Bind(R.id.tv_in_box)
        TextView tvInBox;
        @Bind(R.id.tv_i_want_send)
        TextView tvIWantSend;
        @Bind(R.id.tv_out_box)
        TextView tvOutBox;
        @Bind(R.id.ll_boxs)
        LinearLayout llBoxs;
        @Bind(R.id.tv_margin)
        TextView     tvMargin;
        @Bind(R.id.iv_nodata_tip)
        TextView ivNodataTip;
        @Bind(R.id.btn_nodata_to_do)
        Button btnNodataToDo;
        @Bind(R.id.nodata_tips)
        RelativeLayout nodataTips;


        HeaderViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }

    /**
     * Plain intent for this screen with no extras; this activity reads none.
     */
    public static Intent createIntent(Context context){
       return new Intent(context,ExpressCabinetActivity.class);
    }

}
