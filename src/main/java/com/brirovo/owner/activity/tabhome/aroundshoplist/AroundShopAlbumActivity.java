/*
 * Shows one merchant's photo album as an image grid inside a pull-to-refresh scroll view, loading
 * pages of 50 items for that merchant. Every load goes through loadAlbumList using the shared
 * pageIndex. onSuccess empties the shared imgUrls list when pageIndex is 1, appends the URLs of
 * items with status 1, and hands the list to the grid. Pulling down restarts at page 1, pulling up
 * moves to the next page, and coming back from the upload screen reloads page 1. An empty first
 * page or a failed request hides the scroll view and shows a no-data panel whose button either
 * retries or opens the upload screen, depending on the tip text it currently shows.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.aroundshoplist.MerchantAlbumListModel;
import com.brirovo.owner.view.ImageGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近商家 -- 商家相册
 *
 */
public class AroundShopAlbumActivity extends MmOwnerBaseActivity implements RspListener {

    /**
     * These view fields are filled by the view binder, so they must be bound before initViews or
     * any response callback uses them.
     */
    @Bind(R.id.scrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @Bind(R.id.image_grid_view)
    ImageGridView imageGridView;

    @Bind(R.id.nodata_tips) RelativeLayout rlNoData;
    @Bind(R.id.iv_nodata_tip) TextView tvNodataTips;
    @Bind(R.id.btn_nodata_to_do) Button btnNodata;

    /**
     * Page number sent with each request. The value 1 tells onSuccess to replace the list instead
     * of appending to it; initData sets it to 1 before the first load.
     */
    private int pageIndex = 0;
    private ActionSheetDialogBuilder actionSheetDialog;
    /**
     * The grid is given this same list in initData and again after every response, so clearing or
     * appending here changes what it shows.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private String merchantId;

    /**
     * The extra key "merchantId" must match the key that initData reads.
     */
    public static Intent newIntent(Context context, String merchantId) {
        Intent i = new Intent(context, AroundShopAlbumActivity.class);
        i.putExtra("merchantId", merchantId);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_shop_album, getString(R.string.shop_album_title), savedInstanceState);
        rightView.setText(getString(R.string.shop_album_add));
    }

    @Override
    protected void initViews() {
        // BOTH turns on pull-down and pull-up, which drive the two callbacks below.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pulling down empties the list at once and asks for page 1; onRefreshComplete
                // runs as soon as the request is issued, not when the response arrives.
                imgUrls.clear();
                pageIndex = 1;
                loadAlbumList();
                pullToRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pulling up asks for the next page, whose status-1 URLs onSuccess appends; for
                // example, after page 1 it requests page 2 and adds its URLs after page 1's.
                pageIndex = pageIndex + 1;
                loadAlbumList();
                pullToRefreshScrollView.onRefreshComplete();
            }
        });

        btnNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button serves two states: onFailure sets the empty_glober tip, so the button
                // retries page 1, while the empty-album tip makes it open the upload screen.
                if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
                    pageIndex = 1;
                    loadAlbumList();
                } else {
                    openUploadAlbum();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The merchant id must be read before the first load, because loadAlbumList sends it with
        // each request.
        merchantId = getIntent().getStringExtra("merchantId");
        pageIndex = 1;
        loadAlbumList();

        // The grid is set up with 25 padding and at most 2 columns, and is bound to the shared
        // imgUrls list.
        imageGridView.setColumnPadding(25.0F);
        imageGridView.setLeftPadding(25.0F);
        imageGridView.setRightPadding(25.0F);
        imageGridView.setMaxNumColumns(2);
        imageGridView.setImageUrl(imgUrls);
        imageGridView.setIsBorder(true);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        // Users who are not logged in are sent to the hub screen; logged-in users have the action
        // reported and then see the action sheet.
        if (!UserSession.isLogin()) {
            ActivityUtil.startActivityByAnim(AroundShopAlbumActivity.this, HubActivity.createIntent(AroundShopAlbumActivity.this, null, false));
        } else {
            StatReporter.reportAction(eventStartTime, "sqsq-load-comment", AroundShopAlbumActivity.this);
            showActionSheet();
        }
    }

    protected void showActionSheet() {
        // The builder is made once and reused, but create() is called again on every tap.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialogBuilder(activity);
            actionSheetDialog.setTitleVisibility(false);
            actionSheetDialog.setButtons(null, getString(R.string.open_album),
                    getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only which == 1 opens the upload screen; any other value, including
                            // cancel, does nothing.
                            switch (which) {
                                case 1:
                                    openUploadAlbum();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
        actionSheetDialog.create().show();
    }

    private void openUploadAlbum() {
        // The upload screen gets the merchant id under "merchant_Id" and a limit of 9 photos;
        // request code 1 is matched in onActivityResult.
        Intent i = new Intent(this, UploadAlbumActivity.class);
        i.putExtra("merchant_Id", merchantId);
        i.putExtra("max_select_count",9);
        startActivityForResult(i, 1);
    }

    private void loadAlbumList() {
        // Command id 101 is the one onFailure handles. The response is parsed as
        // MerchantAlbumListModel and sent back to this activity's onSuccess or onFailure.
        MerchantManager.getInstance().getImageListByPage(activity, false, 101, merchantId, pageIndex, 50, MerchantAlbumListModel.class, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1 reloads page 1, whatever the resultCode, so coming back
        // without uploading also refreshes.
        switch (requestCode) {
            case 1:
                pageIndex = 1;
                loadAlbumList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        LogUtils.e(rspObject.toString());
        MerchantAlbumListModel merchantAlbumListModel = (MerchantAlbumListModel) rspObject;
        LogUtils.e(merchantAlbumListModel.toString());
        List<MerchantAlbumListModel.Result.Item> rspList = merchantAlbumListModel.result.dataList;
        LogUtils.e(rspList.toString());

        // Page 1 replaces the list, and later pages append to it.
        if (pageIndex == 1) {
            imgUrls.clear();
        }
        for (int i=0; i<rspList.size(); i++) {
            LogUtils.e(rspList.get(i).getImgUrl());
            // Only items with status 1 are shown; a page of 50 items where 3 have another status
            // adds 47 URLs.
            if(rspList.get(i).getStatus() == 1){
                imgUrls.add(rspList.get(i).getImgUrl());
            }
        }
        // The empty state is shown only for an empty first page; an empty later page keeps the
        // grid that is already shown.
        if (imgUrls.size() == 0 && pageIndex == 1) {
            pullToRefreshScrollView.setVisibility(View.GONE);
            showNoDataView(true, getString(R.string.tips_no_album),
                    getResources().getDrawable(R.mipmap.no_data_album), getString(R.string.upload_now), R.drawable.bg_shap_white_btn, R.color.global_main, -1);
        } else {
            // The other arguments are ignored when the first argument is false.
            showNoDataView(false, "", null, "", 0, 0, -1);
            pullToRefreshScrollView.setVisibility(View.VISIBLE);
        }
        imageGridView.setImageUrl(imgUrls);
    }

    @Override
    public void onFailure(Command cmd) {
        // Only command 101 gets the toast and the retry panel; other ids are ignored.
        switch (cmd.getId()) {
            case 101:
                String msg = null;
                if (cmd.getRspObject() instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
                    // The server's message is used only when the code is 501; in every other case
                    // the generic network-error text is shown.
                    if(errorModel.getMsgCode() == 501){
                        msg = errorModel.getErrorMessage();
                    }
                }
                //request fail tips
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showToast(this, msg);
                } else {
                    CustomToast.showToast(this, getString(R.string.common_requst_net_error));
                }
                pullToRefreshScrollView.setVisibility(View.GONE);
                // The empty_glober tip set here is the text the button handler compares against to
                // decide on a retry.
                showNoDataView(true, getString(R.string.empty_glober), getResources().getDrawable(R.mipmap.icon_hasno_data), getString(R.string.action_refresh_now), 0, 0, -1);
                break;
        }
    }

    /**
     * Passing false only hides the panel. When it is shown, an empty tip keeps the previous text,
     * a negative topMargin leaves the layout unchanged, a btnBgId of 0 uses the default
     * background, and a btnTxtColorId of 0 or less uses the default text color.
     */
    private void showNoDataView(boolean showOrHide, String tips, Drawable tipTop, String btnTxt, int btnBgId, int btnTxtColorId, int topMargin) {
        if (showOrHide) {
            rlNoData.setVisibility(View.VISIBLE);
            // Because an empty tip keeps the old text, the button's retry-or-upload choice follows
            // the last non-empty tip that was set.
            if (null != tips && !"".equals(tips)) {
                tvNodataTips.setText(tips);
            }
            if (tipTop != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would not appear.
                tipTop.setBounds(0, 0, tipTop.getMinimumWidth(), tipTop.getMinimumHeight());
                tvNodataTips.setCompoundDrawables(null, tipTop, null, null);
            } else {
                tvNodataTips.setCompoundDrawables(null, null, null, null);
            }
            //设置提示文案距离顶部与halfview底部的边距
            if (topMargin >= 0) {
                rlNoData.setGravity(Gravity.CENTER_HORIZONTAL);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvNodataTips.getLayoutParams();
                params.topMargin = topMargin;
                tvNodataTips.setLayoutParams(params);
            }
            if (btnTxt != null && !"".equals(btnTxt)) {
                btnNodata.setVisibility(View.VISIBLE);
                btnNodata.setText(btnTxt);
            } else {
                btnNodata.setVisibility(View.GONE);
            }
            if (btnBgId != 0) {
                btnNodata.setBackgroundResource(btnBgId);
            } else {
                btnNodata.setBackgroundResource(R.drawable.selector_common_aux_btn);
            }
            // onSuccess passes global_main here; onFailure passes 0 and so gets the default
            // aux-black color.
            if (btnTxtColorId > 0) {
                btnNodata.setTextColor(getResources().getColor(btnTxtColorId));
            } else {
                btnNodata.setTextColor(getResources().getColor(R.color.global_aux_black));
            }
        } else {
            rlNoData.setVisibility(View.GONE);
        }
    }
}
