/*
 * Shows the user's blacklist as a paged list of ten rows per page. Each server request goes out
 * through SocialCommands, and its result comes back to onSuccess, onFailure or onError by command
 * id: 101 reloads from page 1 and replaces the rows, 100 appends the next page, and 102 removes
 * one user. The adapter shows the blackList field itself, pageIndex holds the next page to
 * request, and selectedPosition holds the row awaiting deletion. A delete starts as handler
 * message 10 and goes to the server; its answer comes back into the same handler as message 11 or
 * 12, which edits blackList and the page counter.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase.Mode;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase.OnRefreshListener2;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.neighbor.BlackListAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.model.BlackListMoldel;
import com.brirovo.owner.model.BlackListMoldel.Item;
import com.brirovo.owner.model.DeleteBlackListItemMoldel;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListActivity extends MmOwnerBaseActivity implements OnClickListener, OnRefreshListener2<ListView>, RspExListener {

    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.plv_listview)
    PullAndUpToRefreshView plvListview;
    private ListView listView;
    private BlackListAdapter adapter;
    private Handler handler;
    /**
     * Next page number to request; reset to 1 before each full reload and advanced by one after
     * every list response.
     */
    private int pageIndex = 1;
    private List<Item> blackList = new ArrayList<>();// 适配器的数据源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_black_list, getResources().getString(R.string.black_list_title), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The handler is also given to BlackListAdapter so row actions can reach it; onSuccess
        // calls handleMessage directly, so messages 11 and 12 run at once inside onSuccess rather
        // than being queued.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Message 10 carries the user id and list position in its data bundle under
                    // blackUserId and blackUserPosition; a missing key reads as 0.
                    case 10:
					/*删除item，修改数据源*/
                        Bundle rsp = msg.getData();
                        if (rsp != null) {
                            LogUtils.v("zxxblack", "delete id>>>>>>>>>>>id=" + rsp.getLong("blackUserId", 0) + ">>>>>pos=" + rsp.getInt("blackUserPosition", 0));
                            // 删除单个黑名单
                            deleteBlackUser(true, rsp.getLong("blackUserId", 0), rsp.getInt("blackUserPosition", 0));
                        }
                        LogUtils.v("zxxblack", "delete id>>>>>>>>>>>");
                        break;
                    case 11:
                        LogUtils.v("zxxblack", "delete success>>>>>>>>>>");
					/*删除成功后*/
                        if (blackList != null) {
                            int size = blackList.size();
                            // This is the position saved by deleteBlackUser; -1 means no delete is
                            // pending, so nothing is removed.
                            int position = getSelectedPosition();
                            if (size > 0 && position >= 0) {
                                // Removing the only row empties the list, so the selection is
                                // cleared and page 1 is fetched again to bring in any remaining
                                // users or, if the server returns none, the empty tip.
                                if (size == 1) {
							/*最后一项,需要刷新*/
                                    blackList.remove(position);
                                    setSelectedPosition(-1);
                                    pageIndex = 1;
                                    adapter.notifyDataSetChanged();
                                    plvListview.onRefreshComplete();
                                    loadBlackList(1, false);
                                } else {
							/*列表中的其他item*/
                                    blackList.remove(position);
                                    // The server shifts later entries back by one, so the next
                                    // load starts from the page holding the first row not yet
                                    // shown.
                                    pageIndex = blackList.size() / 10 + 1;
                                    // Rows remain, so the empty tip stays hidden; with, say, 25
                                    // rows left after the removal, the next load asks for page 25
                                    // / 10 + 1 = 3.
                                    nodataTips.setVisibility(View.GONE);
                                    plvListview.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                    plvListview.onRefreshComplete();
                                }
                            }
                        }
                        break;
                    // Message 12 means the server refused the delete; the row and the saved
                    // selection are left as they were.
                    case 12:
                        LogUtils.v("zxxblack", "delete fail>>>>>>>>>>");
					/*删除失败后*/
                        break;
                    default:
                        LogUtils.v("zxxblack", "default>>>>>>>>>>>");
                        break;
                }
            }
        };
        setupListView();
    }

    /**
     * setup listview
     */
    private void setupListView() {
        listView = plvListview.getRefreshableView();
        listView.setDividerHeight(LocalDisplay.dp2px(1));
        // Pull from start is the only gesture mode set here; further pages are requested through
        // the footer callback below, which calls loadBlackList with 0.
        plvListview.setMode(Mode.PULL_FROM_START);
        plvListview.setLoadType(PullAndUpToRefreshView.AUTO_LOADING);
        plvListview.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        plvListview.getRefreshableView().setVerticalScrollBarEnabled(false);
        plvListview.setOnRefreshListener(this);// 下拉刷新、上拉加载
        plvListview.setOnFooterViewClick(new PullAndUpToRefreshView.OnFooterViewClick() {
            @Override
            public void onFooterRefresh() {
                loadBlackList(0, false);
                LogUtils.v("zxxrefresh", ">>>>>>>>>click foot refresh");
            }
        });
        btnNodataToDo.setOnClickListener(this);
        // The adapter shows blackList itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        adapter = new BlackListAdapter(blackList, this, handler);
        plvListview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load shows a progress indicator, unlike the refresh gestures.
        pageIndex = 1;
        loadBlackList(1, true);// 默认下拉刷新
        setSelectedPosition(-1);
        LogUtils.v("zxxrefresh", ">>>>>>>>>init");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When AppUtils2 reports the main activity is not alive, it is opened before this screen
        // finishes, so going back lands there.
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        super.onBackPressed();
    }

    /**
     * 加载黑名单列表
     *
     * @param beginNum     1为下拉刷新，其他为上拉加载
     * @param showProgress 是否显示进度
     */
    private void loadBlackList(final int beginNum, boolean showProgress) {
        // Records the request kind on the list view: 1 for a reload, any other value for an
        // append.
        plvListview.setTag(beginNum);
        int cmdId;
        // beginNum 1 means a reload: command 101, with pageIndex forced to 1. Any other value
        // appends with command 100 at the current pageIndex, e.g. 2 right after a reload.
        if (beginNum == 1) {
            // 下拉刷新
            cmdId = 101;
            pageIndex = 1;
        } else {
            // 上拉加载
            cmdId = 100;
        }
        // 请求服务器
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("currentPage", pageIndex);
        params.put("pageSize", 10);
        // The response is routed back to this activity's onSuccess, onFailure or onError and told
        // apart there by cmdId.
        SocialCommands.getBlackList(this, showProgress, cmdId, params, BlackListMoldel.class, this);
    }

    /**
     * 删除黑名单
     *
     * @param showProgress 是否显示进度
     * @param buid         黑名单用户id
     * @param position     列表中的位置
     */
    private void deleteBlackUser(boolean showProgress, long buid, int position) {
        // The position is stored first because the delete response only says success or failure,
        // and message 11 needs it to know which row to drop.
        setSelectedPosition(position);
        // 请求服务器将其移出黑名单
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("blackUserId", buid);
        SocialCommands.deleteBlackListItem(this, showProgress, 102, params, DeleteBlackListItemMoldel.class, this);
    }

    /**
     * 设置选中项
     *
     * @param position 当前选中项的position
     */
    private void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Index in blackList of the row being deleted, or -1 when none.
     */
    private int selectedPosition = -1;

    /**
     * 获取选中项
     *
     * @return 当前选中项位置
     */
    private int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        loadBlackList(1, false);
        LogUtils.v("zxxrefresh", ">>>>>>>>>pull down");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Any value other than 1 appends the page at pageIndex.
        loadBlackList(0, false);
        LogUtils.v("zxxrefresh", ">>>>>>>>>pull up");
    }

    @Override
    public void onSuccess(Command command, Object result) {
        LogUtils.v("zxx", ">>>>>" + result.toString());
        // Command ids match those set in loadBlackList (100, 101) and deleteBlackUser (102).
        switch (command.getId()) {
            case 102:
                DeleteBlackListItemMoldel rsp = (DeleteBlackListItemMoldel) result;
                if (rsp != null) {
                    Message msg = new Message();
                    msg.what = rsp.getResult() ? 11 : 12;//11:删除成功,12:删除失败
                    handler.handleMessage(msg);
                }
                break;
            case 100:// 上拉加载
                LogUtils.v("zxxrefresh", ">>>>>>>>>pull up success");
                BlackListMoldel res = (BlackListMoldel) result;
                if (res == null || res.result == null) {
                    // result为空
                    plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                    plvListview.onRefreshComplete();
                    plvListview.footerLoadComplete();
                } else {
                    List<Item> items = res.result;
                    int size = items.size();
                    if (size == 0) {
                        plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                    } else {
                        // A page shorter than the page size of 10 is taken as the last one, so the
                        // footer switches to the no-more-data text.
                        if (size < 10) {
                            plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                        } else {
                            plvListview.setClickLoadMoreText(getString(R.string.click_to_load_more));
                        }
                        // Rows whose blackUserId already appears in blackList are skipped, so a
                        // page that overlaps earlier rows after deletes adds no duplicates; each
                        // new item is checked against the whole list.
                        for (Item it : items) {
                            boolean exist = false;// 判断是否为新数据
                            for (Item toCheck : blackList) {
                                if (it.getBlackUserId() == toCheck.getBlackUserId()) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {// 添加数据
                                LogUtils.v("zxx", ">>>>new item");
                                blackList.add(it);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();// 刷新列表数据adapter
                    plvListview.onRefreshComplete();// 刷新完成后，收回刷新
                    plvListview.footerLoadComplete();
                }
                // Advanced after every append response, even an empty or null one.
                pageIndex++;
                break;
            case 101:// 下拉刷新
                LogUtils.v("zxxrefresh", ">>>>>>>>>pull down success");
                BlackListMoldel res2 = (BlackListMoldel) result;
                if (res2 == null || res2.result == null) {
                    // result为空
                    nodataTips.setVisibility(View.VISIBLE);
                    ivNodataTip.setText(getString(R.string.no_black_list));
                    btnNodataToDo.setVisibility(View.GONE);
                    plvListview.setVisibility(View.GONE);
                } else {
                    List<Item> blacks = res2.result;
                    if (blacks.size() == 0) {
                        // 无黑名单
                        nodataTips.setVisibility(View.VISIBLE);
                        ivNodataTip.setText(getString(R.string.no_black_list));
                        btnNodataToDo.setVisibility(View.GONE);
                        plvListview.setVisibility(View.GONE);
                    } else {
                        nodataTips.setVisibility(View.GONE);
                        plvListview.setVisibility(View.VISIBLE);
                        // Only a non-empty page 1 replaces all rows; the empty branches above
                        // leave blackList as it was and just hide the list.
                        blackList.clear();
                        blackList.addAll(blacks);// 更新数据源
                        if (blackList.size() < 10) {
                            plvListview.setClickLoadMoreText(getString(R.string.no_more_data));
                        } else {
                            plvListview.setClickLoadMoreText(getString(R.string.click_to_load_more));
                        }
                    }
                }
                // 刷新
                adapter.notifyDataSetChanged();// 刷新列表数据adapter
                plvListview.footerLoadComplete();
                plvListview.onRefreshComplete();// 刷新完成后，收回刷新
                // pageIndex was 1, so the next append requests page 2.
                pageIndex++;
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        ErrorModel error = (ErrorModel) command.getRspObject();
        LogUtils.v("zxx", "---------------------------------- >>>htmmowner 请求业务失败！" + "MsgCode = " + error.getMsgCode() + " , " + "BusCode = " + error.getBusCode() + " , " + "ErrorMessage = "
                + error.getErrorMessage());
        plvListview.footerLoadComplete();
        plvListview.onRefreshComplete();
        // Only a failed refresh of page 1 switches to the empty tip; if a later page or a delete
        // fails, the rows already shown stay.
        if (pageIndex == 1 && command.getId() == 101) {
            nodataTips.setVisibility(View.VISIBLE);
            plvListview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Command command) {
        LogUtils.v("zxx", "---------------------------------- >>>htmmowner 请求失败！");
        plvListview.footerLoadComplete();
        plvListview.onRefreshComplete();
        // Same rule as onFailure: only a failed page-1 reload switches to the empty tip.
        if (pageIndex == 1 && command.getId() == 101) {
            nodataTips.setVisibility(View.VISIBLE);
            plvListview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nodata_to_do:
                // The button inside the empty tip reloads page 1 with a progress indicator.
                pageIndex = 1;
                loadBlackList(1, true);
                LogUtils.v("zxxrefresh", ">>>>>>>>>click refresh");
                break;
        }
    }
}
