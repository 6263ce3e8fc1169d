/*
 * Shows one merchant's comments as a paged list, with a header rating and total count and a
 * shortcut to write a new comment. onCreate reads the merchant id and closes the screen if it is
 * missing. Otherwise it sets up the layout, subscribes to EventBus and requests the first page.
 * Each response goes through parseData, which extracts the items and pushes the star level and
 * total count into the adapter. onSuccess and onFailure then switch between a "no comments" state
 * and a generic empty state. A comment-added event on the bus triggers a full refresh.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.ShopCommentListAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.aroundshoplist.CommentItemModel;
import com.brirovo.owner.model.aroundshoplist.CommentListModel;
import com.brirovo.owner.model.event.EventBusAroundShopListParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家评论列表页面
 */
public class ShopCommentListActivity extends BaseListActivity implements View.OnClickListener {

    /**
     * Merchant whose comments are listed; 0 means the intent carried no id, and onCreate treats
     * that as "merchant does not exist".
     */
    private int merchantId = 0;

    @Override
    protected BaseAdapter createAdapter() {
        return newCommentAdapter();
    }

    @Override
    protected void onItemClickEvent(Object object) {
        onCommentItemClick((CommentItemModel) object);
    }

    /**
     * The extra key "merchantId" must match the key onCreate reads, or the screen closes
     * immediately.
     */
    public static Intent newIntent(Context context, int merchantId) {
        Intent intent = new Intent(context, ShopCommentListActivity.class);
        intent.putExtra("merchantId", merchantId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            merchantId = getIntent().getIntExtra("merchantId", 0);
        }
        // A missing or zero id shows a toast and finishes before any layout, bus registration or
        // request; the return keeps the rest of onCreate from running on a finishing activity.
        if (merchantId == 0) {
            CustomToast.showLongToastCenter(this, "商户不存在");
            finish();
            return;
        }
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_shop_comment_list, getString(R.string.shop_comment),
                savedInstanceState);
        // Registration is what lets onEventMainThread receive comment-added events while this
        // screen is alive.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list's own empty view is cleared, so the empty state is driven only by
        // showNoDataView.
        baseListview.setEmptyView(null);
        baseListview.setDividerHeight(1);
    }

    @Override
    protected void initData() {
        // The same command id is sent with every page request and is used in onSuccess and
        // onFailure to recognise this list's responses; pages hold 10 comments.
        baseListCmdId = GlobalID.GET_MERCHANT_COMMENT;
        PAGE_SIZE = 10;
        rightView.setText(getString(R.string.go_comment));
    }

    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        // The title-bar button and the empty-state button report the same stat action and open the
        // same editor for this merchant.
        StatReporter.reportAction(eventStartTime, "sqsq-go-comment", this);
        ActivityUtil.startActivityByAnim(this, AddOrEditCommentActivity.createIntent(this, merchantId));

    }

    protected ShopCommentListAdapter newCommentAdapter() {
        return new ShopCommentListAdapter(this);
    }

    @Override
    public void loadData() {
        // The flag passed here is true only when the requested page is the first one (pageIndex
        // equals PAGE_INDEX_START).
        CommonThrifParam param = new CommonThrifParam(this, baseListCmdId,
                pageIndex == PAGE_INDEX_START, this);
        MerchantManager.getInstance().getMerchantCommentByPage(param, merchantId,
                pageIndex, PAGE_SIZE,
                CommentListModel.class);
    }

    @Override
    protected List<CommentItemModel> parseData(Command command, Object object) {
        // Returns an empty list when the response is null, of another type, or lacks result,
        // queryData or dataList. The adapter's rating and total are overwritten on every page that
        // does have a list.
        List<CommentItemModel> models = new ArrayList<>();
        if (object != null && object instanceof CommentListModel) {
            CommentListModel listModel = (CommentListModel) object;
            if (listModel.getResult() != null && listModel.getResult().getQueryData() != null &&
                    listModel.getResult().getQueryData().getDataList() != null) {
                ((ShopCommentListAdapter) baseAdapter).setRatingAndCount(listModel.getResult().getTotalStarLevel(),
                        listModel.getResult().getQueryData().getTotalCount());
                models.addAll(listModel.getResult().getQueryData().getDataList());
            }
        }
        return models;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.tip_has_no_comment);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    protected void onCommentItemClick(CommentItemModel model) {
        super.onItemClickEvent(model);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onSuccess(Command command, Object object) {
        super.onSuccess(command, object);
        // Runs after the base class has consumed the data; if the adapter still holds no rows for
        // this command, the "no comments" state with its visible button is shown.
        if (command != null && command.getId() == baseListCmdId) {
            if (((ShopCommentListAdapter) baseAdapter).getCount() <= 0) {
                showNoDataView(1);

            }
        }
    }

    @Override
    public void onFailure(Command command) {
        // Failures arriving after the activity is gone or finishing are dropped before any view is
        // touched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        super.onFailure(command);
        if (command != null && command.getId() == baseListCmdId) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
            showNoDataView(0);
            Object rspModel = command.getRspObject();
            if (rspModel != null && rspModel instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) rspModel;
                // Either bus code 1970001 or message code 408 in the error model opens the cancel
                // dialog in addition to the empty state.
                if (errorModel != null && (errorModel.getBusCode() == 1970001
                        || errorModel.getMsgCode() == 408)) {
                    AppUtils2.showCancelDialog(this);
                }
            }
        }
    }


    /**
     * Type 1 is the "no comments yet" look, used by onSuccess; any other value, as onFailure
     * passes 0, gives the generic empty look and leaves the button's visibility unchanged.
     */
    private void showNoDataView(int type) {
        if (type == 1) {
            tvNodataTips.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.icon_hasno_comment), null, null);
            tvNodataTips.setText(getString(R.string.tips_no_comment));
            btnNodata.setBackgroundResource(R.drawable.selector_bg_green_aux_btn);
            btnNodata.setTextColor(getResources().getColor(R.color.base_titlebar_bg));
            btnNodata.setText(R.string.go_comment);
            btnNodata.setVisibility(View.VISIBLE);
        } else {
            tvNodataTips.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.icon_hasno_data), null, null);
            tvNodataTips.setText(getString(R.string.empty_glober));
            btnNodata.setBackgroundResource(R.drawable.selector_common_aux_btn);
            btnNodata.setTextColor(getResources().getColorStateList(R.color.selector_common_aux_btn_text));
            btnNodata.setText(R.string.go_comment);
        }
    }

    @Override
    protected void onNoDataBtnClick(View view) {
        super.onNoDataBtnClick(view);
        StatReporter.reportAction(eventStartTime, "sqsq-go-comment", this);
        ActivityUtil.startActivityByAnim(this, AddOrEditCommentActivity.createIntent(this, merchantId));
    }

    /**
     * EventBus delivers this on the main thread; only EVENT_ADD_COMMEND reloads the list, and
     * other event types are ignored.
     */
    public void onEventMainThread(EventBusAroundShopListParams event) {
        if (event.eventType == EventBusAroundShopListParams.EVENT_ADD_COMMEND) {
            refreshData();
        }
    }

}
