/*
 * Shows the signed-in resident's butler, passed in by createIntent: avatar, name, star rating,
 * service area and phone. The call, comment-list and evaluate taps each check authorized first and
 * otherwise open a dialog that closes the screen. The activity registers on EventBus in onCreate
 * and unregisters in onDestroy; while registered, a RegionParamEvent can revoke authorization.
 * Coming back from the publish-comment screen refetches the butler, redraws, and posts a
 * MainParamEvent with deal type "my_bulter_update".
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.butler.MyBulterModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.util.FloatRoundUtils;
import com.brirovo.owner.view.RatingBar;

import de.greenrobot.event.EventBus;

/**
 * 我的管家
 */
public class MyButlerActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    /**
     * Set by showButler from the butler data and dialled when the phone text is tapped.
     */
    private String mobile;
    private int houseId;
    private UserInfo user;
    private RegionInfo region;
    /**
     * Starts true, and only onEventMainThread sets it to false; no line in this class sets it back
     * to true.
     */
    private boolean authorized = true;
    private MyBulterModel.ResultBean butler;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_evaluation_hint)
    TextView tvEvaluationHint;
    @Bind(R.id.tv_service_address)
    TextView tvServiceAddress;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.rl_comment_list)
    RelativeLayout rlCommentList;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;


    /**
     * Packs the butler bean and house id under the same keys that initData reads back; the bean is
     * later read with getSerializableExtra.
     */
    public static Intent createIntent(Context context, MyBulterModel.ResultBean bean, int houseId) {
        Intent intent = new Intent(context, MyButlerActivity.class);
        intent.putExtra("result_bean", bean);
        intent.putExtra("extra_model_house_id", houseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_my_butler, getString(R.string.butler_title), savedInstanceState);
        // Registration lets onEventMainThread receive RegionParamEvent posts until onDestroy
        // unregisters this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {

        tvEvaluate.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        rlCommentList.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The region is needed later by loadButlerData, which asks for the butler by the region's
        // house id rather than by the houseId field.
        region = UserSession.loadRegionInfo("001", true);
        user = UserSession.getLoginUser();
        // Without a logged-in user the screen closes before showButler runs, because showButler
        // and the event handler both read user.
        if (user == null) {
            finish();
        } else {
            houseId = getIntent().getIntExtra("extra_model_house_id", 0);
            butler = (MyBulterModel.ResultBean) getIntent().getSerializableExtra("result_bean");
            showButler(butler);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Toggles by comparing the label with the two strings. If it shows the open text,
                // the address gets unlimited lines and the label becomes the close text; the close
                // text reverses this. Any other label changes nothing.
                if (getString(R.string.butler_service_open).equals(tvMore.getText().toString())) {
                    tvServiceAddress.setMaxLines(Integer.MAX_VALUE);
                    tvMore.setText(getString(R.string.butler_service_close));
                } else if (getString(R.string.butler_service_close).equals(tvMore.getText().toString())) {
                    tvServiceAddress.setMaxLines(1);
                    tvMore.setText(getString(R.string.butler_service_open));
                }
                // Asks for a new layout pass so the address is measured again under its new line
                // limit.
                tvServiceAddress.requestLayout();
                break;
            case R.id.tv_call:
                StatReporter.reportAction(eventStartTime, "wy-zhgj-contact-gj", this);
                if (authorized) {
                    callPhone(mobile);
                } else {
                    showNoAuthDialog();
                }

                break;
            case R.id.rl_comment_list:
                StatReporter.reportAction(eventStartTime, "wy-zhgj-before-comment-click", this);
                if (authorized) {
                    Intent intent = new Intent(MyButlerActivity.this, ButlerCommentListActivity.class);
                    // Hands the butler's user id to ButlerCommentListActivity, whose onCreate
                    // reads it from "user_id".
                    LogUtils.v("zxxc", "onSensitiveCheckSuccessful>>>00>>>>>>>>resultBean.getUserId()="+butler.getUserId());
                    intent.putExtra("user_id", butler.getUserId());
                    ActivityUtil.startActivityByAnim(this, intent);
                } else {
                    showNoAuthDialog();
                }
                break;
            case R.id.tv_evaluate:
                StatReporter.reportAction(eventStartTime, "wy-zhgj-comment-click", this);
                if (authorized) {
                    Intent intent = HubActivity.createIntentWithTips(MyButlerActivity.this, PublishCommentActivity.class, false, null, null);
                    intent.putExtra("user_id", butler.getUserId());
                    // Request code 1 is the one onActivityResult checks before refetching the
                    // butler.
                    startActivityForResult(intent, 1);
                } else {
                    showNoAuthDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void callPhone(String mobile) {
        CommonActionHelper helper = new CommonActionHelper(this);
        helper.dialPhone(mobile);

    }

    private void loadButlerData() {
        // A null response is ignored, and onFailure does nothing, so the screen keeps showing the
        // butler it had before.
        OwnerServiceCommands.getInstance().getMyGeneralButler(activity, false, region.getHouseId(), MyBulterModel.class, new RspListener() {
            @Override
            public void onSuccess(Command cmd, Object resp) {
                if (null != resp) {
                    MyBulterModel result = (MyBulterModel) resp;
                    butler = result.getResult();
                    showButler(butler);

                    // The update notice is posted only after a non-null response has been redrawn.
                    ParamsBean paramsBean = new ParamsBean();
                    paramsBean.setDealType("my_bulter_update");
                    EventBus.getDefault().post(new MainParamEvent(paramsBean));
                }
            }

            @Override
            public void onFailure(Command cmd) {

            }
        });
    }


    private void showButler(MyBulterModel.ResultBean resultBean) {
        // A sex value of 2 picks the female default avatar; every other value, including 0, picks
        // the male one.
        if (user.getSex() == 2) {//2：女

            DisplayManager.loadIcon(activity, ivIcon, resultBean.getAvatarUrl(), R.mipmap.icon_default_female_house_keeper);
        } else {
            DisplayManager.loadIcon(activity, ivIcon, resultBean.getAvatarUrl(), R.mipmap.icon_default_male_house_keeper);
        }
        tvName.setText(resultBean.getName());
        // The score is parsed into a Float before showRating checks its range.
        showRating(Float.valueOf(resultBean.getScore()));
        tvServiceAddress.setText(resultBean.getService());
        mobile = resultBean.getMobile();
        tvCall.setText(mobile);
        // The evaluate button is shown only when the butler data allows a comment, and it gets the
        // title-bar background colour.
        if (resultBean.isCanComment()) {
            tvEvaluate.setVisibility(View.VISIBLE);
            tvEvaluate.setBackgroundColor(getResources().getColor(R.color.base_titlebar_bg));
        } else {
            tvEvaluate.setVisibility(View.GONE);
        }

    }

    /**
     * 显示rating
     */
    private void showRating(Float score) {
        // Only scores in (0, 5] show the stars; for example 0 or 6 hides the bar and shows the
        // hint text instead. INVISIBLE keeps the space each view takes in the layout.
        if (null != score && score > 0 && score <= 5) {
            rbAttitude.setVisibility(View.VISIBLE);
            tvEvaluationHint.setVisibility(View.INVISIBLE);
            // The star value passed to the bar is the score rounded by
            // FloatRoundUtils.roundToHalf.
            rbAttitude.setStar(FloatRoundUtils.roundToHalf(score));
        } else {
            rbAttitude.setVisibility(View.INVISIBLE);
            tvEvaluationHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches on any result code once the publish-comment screen started with request code 1
        // returns.
        if (1 == requestCode) {
            loadButlerData();
        }
    }

    public void onEventMainThread(RegionParamEvent event) {
        if (event != null) {
            if (StringUtils.isEquals("001", event.sourceType)) {
                // Only events whose sourceType is "001" are checked. Authorization is revoked when
                // the user has no auth resident record for the house id taken from the intent.
                if (user.getAuthResidentById(houseId) == null) {

                    authorized = false;
                }
            }
        }
    }

    private void showNoAuthDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(this);
        dialog.setContent(getString(R.string.public_repair_apply_no_auth));
        dialog.setIsCancelable(true);
        dialog.setConfirmBtnText(getString(R.string.confirm));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Confirming closes this activity as well as the dialog, so an unauthorized user
                // leaves the butler screen.
                finish();
            }
        });
        dialog.show();
    }

}
