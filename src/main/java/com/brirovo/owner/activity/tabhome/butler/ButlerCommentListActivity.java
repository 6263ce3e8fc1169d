/*
 * Shows the comments for one butler, whose id arrives in the intent extra "user_id". initViews
 * wires up the pull-to-refresh list and the retry button, and initData starts the first load.
 * Every load goes through loadComments to OwnerServiceCommands, with this activity as the response
 * listener. onSuccess, onFailure and onError then switch the screen between three states: the
 * comment list, an empty-comments panel and an error tips panel. The retry button and the pull
 * gesture both start a new load.
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.butler.ButlerCommentsAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.butler.ButlerCommentsListDataRebuildFactory;
import com.brirovo.owner.model.butler.CommentBulterListModel;

import java.util.ArrayList;

public class ButlerCommentListActivity extends MmOwnerBaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener, RspExListener {
    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    @Bind(R.id.ll_no_comment)
    LinearLayout llNoComment;
    @Bind(R.id.iv_no_comment)
    ImageView ivNoComment;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout noDataTips;
    private ButlerCommentsAdapter adapter;
    /**
     * Stays 0 if the starting intent carries no "user_id" extra; MyButlerActivity sets that extra
     * from its butler's user id.
     */
    private long userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getLongExtra("user_id", 0);
        LogUtils.v("zxxcs", ">>>>>>>id=" + userId);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_butler_comment_list, getString(R.string.butler_list_title), savedInstanceState);
    }

    @Override
    protected void initViews() {
        pullAndUpToRefreshView.setOnRefreshListener(this);
        // dp2px(0) gives 0 pixels, so list rows are drawn with no divider gap.
        pullAndUpToRefreshView.getRefreshableView().setDividerHeight(LocalDisplay.dp2px(0));
        // Drops the list footer at setup; each state method still calls footerLoadComplete after a
        // response.
        pullAndUpToRefreshView.removeFooterView();
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        loadComments(true);

    }

    private void loadComments(boolean clear) {
        LogUtils.v("zxxcs", "0>>>>>>>id=" + userId);
        // Passes clear through as the request flag: true for the first load and for retry, false
        // for a pull refresh. The result comes back to onSuccess, onFailure or onError on this
        // activity.
        OwnerServiceCommands.getInstance().getButlerComments(activity, clear, -1, userId, CommentBulterListModel.class, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nodata_to_do:

                LogUtils.v("zxxcs", ">>>no data do ");
                // Tapping the retry button reloads with the clear flag set, the same way as the
                // first load.
                loadComments(true);
                break;
        }

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // A pull gesture reloads without the clear flag; the spinner stops once a state method
        // runs.
        loadComments(false);

    }

    @Override
    public void onSuccess(Command cmd, Object resp) {
        CommentBulterListModel result = (CommentBulterListModel) resp;
        if (null != result) {
            // A non-null response with a null or empty result list shows the empty panel, and a
            // null response shows the error panel.
            if (null != result.result && result.result.size() > 0) {
                showListState();
                LogUtils.v("zxxcs", "success>>>>>" + result.result.get(0).getCommentCount());
                // Each successful response builds a new set of section entries and a new adapter
                // from that response alone, replacing whatever the list showed before.
                ArrayList sectionEntries = ButlerCommentsListDataRebuildFactory.rebuildData(activity, result.result);
                LogUtils.v("zxxcs", "success>>>>>" + sectionEntries.toString() + ">>>>" + sectionEntries.size());
                adapter = new ButlerCommentsAdapter(activity, sectionEntries);
                pullAndUpToRefreshView.setAdapter(adapter);

            } else {
                //显示没有数据界面
                showEmptyState();
            }
        } else {
            //显示错误界面
            showErrorState();
        }
    }


    @Override
    public void onFailure(Command cmd) {
        showErrorState();
        LogUtils.v("zxxcs", "fail>>>>>>>");
    }

    @Override
    public void onError(Command cmd) {

        showErrorState();
        LogUtils.v("zxxcs", "error>>>>>>>");

    }

    /**
     * Each of the three state methods makes exactly one of noDataTips, llNoComment and the list
     * visible, then ends the refresh and footer loading so the progress indicators stop whatever
     * the outcome.
     */
    private void showErrorState() {
        noDataTips.setVisibility(View.VISIBLE);
        llNoComment.setVisibility(View.GONE);
        pullAndUpToRefreshView.setVisibility(View.GONE);
        pullAndUpToRefreshView.onRefreshComplete();
        pullAndUpToRefreshView.footerLoadComplete();
    }

    private void showEmptyState() {
        llNoComment.setVisibility(View.VISIBLE);
        // The empty panel's icon is set here on every entry to the empty state, not in the layout.
        ivNoComment.setBackgroundResource(R.mipmap.icon_bulter_comment);
        noDataTips.setVisibility(View.GONE);
        pullAndUpToRefreshView.setVisibility(View.GONE);
        pullAndUpToRefreshView.onRefreshComplete();
        pullAndUpToRefreshView.footerLoadComplete();
    }

    private void showListState() {
        llNoComment.setVisibility(View.GONE);
        noDataTips.setVisibility(View.GONE);
        pullAndUpToRefreshView.setVisibility(View.VISIBLE);
        pullAndUpToRefreshView.onRefreshComplete();
        pullAndUpToRefreshView.footerLoadComplete();
    }
}
