/*
 * Shows a paged list of package-box status entries for the status value passed to newInstance and
 * read back in onCreate. onCreateView binds the views, which initViews needs before it sets up the
 * list. initData, pull-down, pull-up, the footer click and the retry button all go through
 * loadPage. Its result comes back to this fragment as RspListener: onSuccess fills the shared
 * packageBoxList behind the adapter and tracks currentPage, while onFailure shows the error state.
 * The destroyed flag stops late responses from touching the views.
 */
package com.brirovo.owner.fragment.expresscabinet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrebex.homeservice.thrift.TPackageBoxStatusQueryData;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.ExpressHomePageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.PackageBoxStatusEntity;
import com.brirovo.owner.model.PackageBoxStatusQueryDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpressInBoxFragment extends MmOwnerBaseFragment implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2, RspListener {

    /**
     * Package-private rather than private, so the binder in the same package can assign these
     * fields directly.
     */
    @Bind(R.id.listView)
    PullAndUpToRefreshView listView;

    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    private Activity activity;

    private TextView noDataText;
    private Button noDataButton;

    /**
     * Last page that returned items. It stays 0 until the first non-empty response, so next-page
     * requests ask for currentPage + 1.
     */
    private int currentPage = 0;

    /**
     * One list instance, handed to the adapter and changed in place but never reassigned, so
     * notifyDataSetChanged sees every change.
     */
    private List<PackageBoxStatusEntity> packageBoxList = new ArrayList<>();

    private ExpressHomePageAdapter adapter;


    /**
     * Written in onDestroyView and read by the response handlers; volatile makes the write visible
     * to reads on other threads.
     */
    private volatile boolean destroyed = false;

    /**
     * True only while the error state is shown, so the no-data button reloads only after a
     * failure.
     */
    private boolean showRetry = false;

    private int status;

    /**
     * The status travels in the arguments bundle, so it survives the framework re-creating the
     * fragment.
     */
    public static ExpressInBoxFragment newInstance (int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ExpressInBoxFragment expressInBoxFragment = new ExpressInBoxFragment();
        expressInBoxFragment.setArguments(bundle);
        return expressInBoxFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        initTitleBar(false, false, false);
        // initFragment supplies mMainView, which must exist before binding.
        initFragment(inflater, R.layout.fragment_express_in_box, "");
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    protected void initViews() {
        // Only the pull-down gesture is enabled; further pages come through the footer click
        // handler below.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setLoadType(PullAndUpToRefreshView.LAZY_LOADING);
        listView.setOnRefreshListener(this);
        listView.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                // With currentPage 2, this requests page 3.
                loadPage(currentPage + 1);
            }
        });
        listView.getRefreshableView().setDividerHeight(LocalDisplay.dp2px(5));
        listView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // The list shows nodataTips when the adapter is empty, so clearing packageBoxList brings
        // up the empty or error message.
        listView.setEmptyView(nodataTips);
        noDataText = (TextView) nodataTips.findViewById(R.id.iv_nodata_tip);
        noDataButton = (Button) nodataTips.findViewById(R.id.btn_nodata_to_do);
        noDataButton.setOnClickListener(this);
        // Hidden until the error state turns it into a retry button.
        noDataButton.setVisibility(View.GONE);
        // A blank 10 dp footer adds spacing below the last item.
        View footView = new View(activity);
        footView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, LocalDisplay.dp2px(10)));
        listView.getRefreshableView().addFooterView(footView);

        adapter = new ExpressHomePageAdapter(packageBoxList, activity);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadPage(1);
    }


    @Override
    public void onDestroyView() {
        // Set before unbinding, so any response that arrives afterwards is ignored.
        destroyed = true;
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nodata_to_do:
                // A click does nothing in the empty state; it reloads from page 1 only after a
                // failure.
                if (showRetry) {
                    loadPage(1);
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadPage(currentPage + 1);
    }


    @Override
    public void onSuccess(Command command, Object obj) {
        if (!destroyed) {
            // Other result types skip the list update but still end both loading indicators below.
            if (obj instanceof TPackageBoxStatusQueryData) {
                PackageBoxStatusQueryDataEntity queryDataEntity = PackageBoxStatusQueryDataEntity.parse((TPackageBoxStatusQueryData) obj);
                int currPage = queryDataEntity.getCurrPage();
                if (queryDataEntity.getDataList() != null && queryDataEntity.getDataList().size() > 0) {
                    // currentPage advances only on a non-empty page, so an empty reply doesn't
                    // skip a page.
                    currentPage = currPage;
                    // Page 1 replaces the list and later pages append. Pages 1 and 2 with 15 items
                    // each leave 30 entries; a new pull-down cuts back to page 1's items.
                    if (currPage == 1) {
                        packageBoxList.clear();
                    }
                    packageBoxList.addAll(queryDataEntity.getDataList());
                    adapter.notifyDataSetChanged();
                    // When currPage equals totalPage, e.g. 3 of 3, the load-more footer is hidden;
                    // otherwise it stays for the next request.
                    if (currPage == queryDataEntity.getTotalPage()) {
                        //已到最后一页
                        listView.setFooterVisible(false);
                    } else {
                        listView.setFooterVisible(true);
                    }
                } else if (currPage == 1) {
                    packageBoxList.clear();
                    adapter.notifyDataSetChanged();
                    showEmptyState();
                }
            }
            listView.onRefreshComplete();
            listView.footerLoadComplete();
        }
    }

    @Override
    public void onFailure(Command command) {
        // The destroyed check happens inside showErrorState.
        showErrorState();
    }


    private void showEmptyState() {
        if (!destroyed) {
            // Exceptions while updating views are printed and swallowed instead of reaching the
            // response callback.
            try {
                showRetry = false;
                // INVISIBLE keeps the button's space in the layout, unlike the GONE set in
                // initViews.
                noDataButton.setVisibility(View.INVISIBLE);
                noDataText.setText(R.string.empty_list_express_in_box);
                listView.onRefreshComplete();
                listView.footerLoadComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showErrorState() {
        if (!destroyed) {
            try {
                showRetry = true;
                noDataButton.setVisibility(View.VISIBLE);
                noDataButton.setText(R.string.action_refresh_now);
                noDataText.setText(R.string.empty_glober);
                listView.onRefreshComplete();
                listView.footerLoadComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void loadPage(int page) {
        // Page 1 is flagged as a refresh. Each request asks for 15 items and passes this fragment
        // as the result listener.
        boolean isRefreshing = page == 1;
        HomeServiceManager.getInstance().queryPackageBoxStatus(GlobalID.QUERY_PACKAGE_BOX_STATUS, status, page, 15, isRefreshing, activity, this);
    }
}
