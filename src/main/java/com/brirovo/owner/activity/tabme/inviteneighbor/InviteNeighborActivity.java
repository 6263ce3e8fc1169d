/*
 * Shows the user's neighbor-invitation figures, a QR code of the invite link and a share dialog
 * for that link. initViews wires the title-bar rule link and the click handlers, then starts
 * loadInviteInfo. The response reaches this activity through onSuccess, onFailure or onError, and
 * all three end in showInviteInfo. A non-null entity fills the content area and stores a new
 * invite URL; null swaps in the empty-state panel, whose button reloads. Share objects are cached
 * between taps and cleared on each successful load.
 */
package com.brirovo.owner.activity.tabme.inviteneighbor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.scan.custom.dimenscode.QRCodeFactory;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.manager.InviteManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.inviteneighbor.InviteNeighborEntity;
import com.brirovo.owner.view.MyCenterItem;

/**
 * 我的>邀请邻居
 */
public class InviteNeighborActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspExListener {

    /**
     * Filled by the InviteNeighborActivity$$ViewBinder class, so each of these ids must exist in
     * the layout.
     */
    @Bind(R.id.my_invite)
    MyCenterItem myInvite;
    @Bind(R.id.invite_register)
    TextView inviteRegister;
    @Bind(R.id.finish_verification)
    TextView finishVerification;
    @Bind(R.id.rewarding_beans)
    TextView rewardingBeans;
    @Bind(R.id.invite_neighbor_qrcode_label)
    TextView inviteNeighborQrcodeLabel;
    @Bind(R.id.qrcode)
    ImageView qrcode;
    @Bind(R.id.do_invitation)
    TextView doInvitation;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    /**
     * 分享地址
     */
    private String inviteUrl;
    private ShareDialog shareDialog;
    /**
     * Loaded from string resources on the first share tap and kept for later taps.
     */
    private String shareTitle, shareContent;
    private SnsShareInfoEntity shareInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_invite_neighbor, getString(R.string.invite_neighbor), savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.invite_neighbor_rule);
        myInvite.initConfig(0, getString(R.string.my_invite));
        myInvite.setTvItemMyCenterLeftTextSize(14f);
        myInvite.setDividerVisible(true);
        myInvite.setTvItemMyCenterRightTextSize(12f);
        myInvite.setTvItemMyCenterRightText(getString(R.string.see_invite_records), true);
        myInvite.setOnClickListener(this);
        doInvitation.setOnClickListener(this);

        // Stays hidden until a load fails or errors; showInviteInfo toggles it against the content
        // area.
        nodataTips.setVisibility(View.GONE);
        btnNodataToDo.setOnClickListener(this);

        // The first load starts here rather than in initData, which is empty, so all views are
        // configured before any result arrives.
        loadInviteInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        ActivityUtil.startActivity(this, BrowserActivity.createIntent(this,
                getString(R.string.invite_neighbor_rule), GlobalH5URL.INVITE_NEIGHBOR_RULE));
    }

    private void loadInviteInfo() {
        // This activity implements RspExListener and is passed in, so the response lands in its
        // onSuccess, onFailure or onError.
        InviteManager.getInviteNeighborDetail(new CommonThrifParam(this, 0, true, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_invite:
                ActivityUtil.startActivity(this, InviteRecordsActivity.class);
                break;
            case R.id.do_invitation:
                showShareDialog();
                break;
            case R.id.btn_nodata_to_do:
                // Retrying from the empty-state panel repeats the same request.
                loadInviteInfo();
                break;
            default:
                break;
        }
    }

    private void showInviteInfo(InviteNeighborEntity entity) {
        if (null != entity) {
            //有封装好的数据
            nodataTips.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            // Without inviter info, the two counts keep whatever text they showed before.
            if (null != entity.inviterInfoEntity) {
                //填充邀请人信息
                inviteRegister.setText("" + entity.inviterInfoEntity.registerCount);
                finishVerification.setText("" + entity.inviterInfoEntity.authCount);
            }
            //奖励惠金豆数
            rewardingBeans.setText("" + entity.rewardingBeans);
            //填充邀请地址二维码
            Bitmap bmp = null;
            // QR side length in pixels: at density 3 this is 600, giving a 600x600 bitmap.
            int dp200 = LocalDisplay.dp2px(200);
            inviteUrl = entity.inviteUrl;
            // Clearing these makes the next share tap rebuild the dialog around the URL just
            // stored.
            shareInfo = null;
            shareDialog = null;
            try {
                bmp = QRCodeFactory.createQRCode(entity.inviteUrl, dp200, dp200, true);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                try {
                    System.gc();
                    bmp = QRCodeFactory.createQRCode(entity.inviteUrl, dp200, dp200, true);
                } catch (Exception | OutOfMemoryError e1) {
                }
            }
            if (null != bmp) {
                qrcode.setImageBitmap(bmp);
            }
        } else {
            //没有封装好的数据用空页面处理之
            nodataTips.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        try {
            // Results of any other type are ignored, leaving the screen as it was.
            if (null != result && result instanceof InviteNeighborEntity) {
                InviteNeighborEntity entity = (InviteNeighborEntity) result;
                showInviteInfo(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Command command) {
        try {
            // Failure and error are handled alike: both show the empty-state panel.
            showInviteInfo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Command command) {
        try {
            showInviteInfo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showShareDialog() {
        // shareInfo and shareDialog are built on the first tap after each successful load. The URL
        // is captured at that point.
        if (TextUtils.isEmpty(shareTitle)) {
            //标题
            shareTitle = getString(R.string.share_invite_neighbor_title);
            shareContent = getString(R.string.share_invite_neighbor_content);
        }
        //分享信息的对象
        if (null == shareInfo) {
            // If this runs before any successful load, inviteUrl is still null, and that null
            // stays in shareInfo until the next load clears it.
            shareInfo = new SnsShareInfoEntity(shareTitle, shareContent, inviteUrl);
        }
        //分享对话框的对象
        if (null == shareDialog && null != shareInfo) {
            shareDialog = ShareDialog.create(this, shareInfo);
        }
        // shareDialog cannot be null here, because shareInfo was just made non-null. The isShowing
        // check stops repeated taps from showing it twice.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
}
