/*
 * Shows the member's point total and a three-item preview of recent point records, with links to a
 * help page, an earning page and the full record list. initData shows a cached total at once, then
 * requests page 1 with page size 3. The response listener sends success to showIntegralList and
 * failure to showLoadError. Those two methods set the visibility of the list, the "more" row, the
 * divider, the no-data tip and the error panel between them. The retry button only gets its click
 * listener once an error has been shown, and it reloads the same preview.
 */
package com.brirovo.owner.activity.tabme.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.adapter.MemberIntegralAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.PointManager;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.property.IntegralItemModel;
import com.brirovo.owner.model.property.IntegralListModel;
import com.brirovo.owner.model.property.TotalPoint;

import java.util.List;

/**
 * 我的积分
 */
public class MemberIntegralActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.tx_help)
    TextView txHelp;
    @Bind(R.id.tx_integral)
    TextView txIntegral;
    @Bind(R.id.tx_intro)
    TextView txIntro;
    @Bind(R.id.btn_get_integral)
    Button btnGetIntegral;
    @Bind(R.id.lay_more)
    LinearLayout layMore;
    @Bind(R.id.lv_3_payment)
    ListView lv3Payment;
    @Bind(R.id.tx_nodata_tip)
    TextView txNodataTip;
    @Bind(R.id.btn_try_again)
    Button btnTryAgain;
    @Bind(R.id.lay_error)
    LinearLayout layError;
    @Bind(R.id.v_line)
    View vLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_member_integral, getString(R.string.integral_name), savedInstanceState);
    }
    @Override
    protected void initViews() {
        // btnTryAgain is not registered here; showLoadError attaches the listener when the error
        // panel first appears.
        txHelp.setOnClickListener(this);
        btnGetIntegral.setOnClickListener(this);
        layMore.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // The total comes from RedPointManager's cached value rather than the list request, so it
        // does not refresh when the list reloads; a null model or result shows "0".
        TotalPoint model = RedPointManager.getTotalPoint();
        if (model != null && model.getResult() != null) {
            // Concatenating with "" turns the total into text whatever numeric type getTotal
            // returns.
            txIntegral.setText("" + model.getResult().getTotal());
        } else {
            txIntegral.setText("0");
        }

        loadIntegralList();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //积分说明
            case R.id.tx_help:
                StatReporter.reportAction(eventStartTime, "me-score-help", MemberIntegralActivity.this);
                ActivityUtil.startActivity(this, BrowserActivity.createIntent(this,
                        getResources().getString(R.string.magnetic_using_help), GlobalH5URL.H5_INTEGRAL_HELP));
                break;
            case R.id.btn_get_integral:
                StatReporter.reportAction(eventStartTime, "me-score-get-score", MemberIntegralActivity.this);
                ActivityUtil.startActivity(this, BrowserActivity.createIntent(this,
                        getResources().getString(R.string.integral_esay_get), GlobalH5URL.H5_INTEGRAL_EASY_GET));
                break;
            case R.id.lay_more:
                StatReporter.reportAction(eventStartTime, "me-score-more", MemberIntegralActivity.this);
                ActivityUtil.startActivity(this, new Intent(this, MemberIntegralListActivity.class));
                break;
            // Retry repeats the same three-item request; showIntegralList hides the error panel
            // again on success.
            case R.id.btn_try_again:
                loadIntegralList();
                break;
        }
    }

    /**
     * 积分列表
     */
    private void loadIntegralList(){
        // Requests page 1 with size 3 for the preview. The true sits in the argument slot where
        // MemberIntegralListActivity passes its showDialog flag.
        PointManager.getInstance().fetchPointDetail(this, true, GlobalID.GET_POINT_DETAIL, 1, 3, IntegralListModel.class, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object rspObj) {
                if (rspObj != null && rspObj instanceof IntegralListModel) {
                    // 标记积分已读
                    RedPointManager.markPointsRead();
                    if (((IntegralListModel) rspObj).getResult() != null && ((IntegralListModel) rspObj).getResult().getDataList() != null) {
                        showIntegralList(((IntegralListModel) rspObj).getResult().getDataList());
                    } else {
                        showIntegralList(null);
                    }
                } else {
                    // A response that is null or of another type is shown as "no data", not as a
                    // load error.
                    showIntegralList(null);
                }
            }

            @Override
            public void onFailure(Command cmd) {
                showLoadError();
            }
        });
    }

    /**
     * 展示积分列表
     */
    private void showIntegralList(List<IntegralItemModel> list){
        // Hiding the error panel first lets a successful retry clear an earlier failure.
        layError.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            txNodataTip.setVisibility(View.GONE);
            layMore.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            // A new adapter is built on each success, so a retry replaces the rows instead of
            // adding to the old ones.
            MemberIntegralAdapter adapter = new MemberIntegralAdapter(this);
            lv3Payment.setAdapter(adapter);
            adapter.addAll(list, true);
        } else {//暂无数据
            // The empty case also hides the "more" row and divider, so there is no route to the
            // full list when nothing is recorded.
            txNodataTip.setVisibility(View.VISIBLE);
            layMore.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

    }

    /**
     * 加载失败处理
     */
    private void showLoadError(){
        // Setting the listener here each time is harmless because it just replaces the same
        // listener.
        btnTryAgain.setOnClickListener(this);
        layError.setVisibility(View.VISIBLE);
        layMore.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        txNodataTip.setVisibility(View.GONE);
    }
}
