/*
 * Posts a picture note under a label passed in through the intent, with optional text and images
 * from an embedded AddImageFragment. onCreate closes the screen when no user is logged in;
 * otherwise it builds the view, and initData reads labelId, labelType and labelName. The send
 * button runs non-blank text through a sensitive-word check and uploads through the fragment,
 * whose onImagesChanged callback then posts the note; blank text skips the check. labelType 6 is
 * handled differently: it accepts text without images and shows its own hint.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.TextLengthWatcher;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.SensitiveCheckListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 社交-邻里--发布-->发图片
 */
public class PublishPicActivity extends MmOwnerBaseActivity implements RspListener,AddImageFragment.ImageSelectionCallback,SensitiveCheckListener.ResultCallback{

    @Bind(R.id.et_words)
    EditText etWords;
    @Bind(R.id.tv_words)
    TextView tvWords;
    @Bind(R.id.tv_warm)
    TextView tvWarm;
    @Bind(R.id.fl_gv)
    FrameLayout flGv;

    private final int postCommandId = 2;

    /**
     * Filled from intent extras in initData. labelType chooses which send statistic is reported
     * and whether text alone may be sent.
     */
    private int labelId;
    private int labelType;
    private String labelName;

    /**
     * Read in onCreate; if it is null the screen finishes before any view is built.
     */
    UserInfo currentUser;
    private int imageCount = 0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


        currentUser = UserSession.getLoginUser();
        // Without a logged-in user the activity finishes without inflating its layout or attaching
        // the text watcher.
        if (currentUser==null){
            finish();
        }else{
            initTitleBar(true, true, true);
            initActivity(R.layout.activity_publish_pic, getString(R.string.public_title), savedInstanceState);
            rightView.setText(getString(R.string.common_send));
            rightView.setEnabled(false);

            TextLengthWatcher watcher = new TextLengthWatcher(etWords, tvWords,140);
            watcher.setListener(new TextLengthWatcher.LengthListener() {
                @Override
                public void onCountChanged(int num) {
                    // Only labelType 6 lets text change the button; for other types the image
                    // count alone decides it, in onImageCountChanged.
                    if (labelType == 6) {
                        if (imageCount == 0 && TextUtils.isEmpty(etWords.getText().toString().trim())) {
                            rightView.setEnabled(false);
                        } else {
                            rightView.setEnabled(true);
                        }
                    }
                }
            });
            etWords.addTextChangedListener(watcher);
        }


	}

    @Override
    protected void initViews() {
        // After recreation the restored fragment stays; adding another would overlap it.
        if (getSupportFragmentManager().findFragmentByTag(AddImageFragment.class.getName()) != null) return;
        AddImageFragment imageFragment = new AddImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", 9);
        imageFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_gv, imageFragment, AddImageFragment.class.getName());
        fragmentTransaction.commit();
	}
    @Override
    protected void initData() {
        // Defaults apply when an extra is absent: labelId 1 and labelType 2. A missing or blank
        // name falls back to the photo-wall string.
        labelId = getIntent().getIntExtra("labelId", 1);
        labelType = getIntent().getIntExtra("labelType", 2);
        labelName = getIntent().getStringExtra("labelName");
        if(StringUtils.isBlank(labelName)) {
            labelName = getString(R.string.photo_wall_main);
        }

        // Type 6 shows its own hint in tvWarm in place of the layout's text.
        if(labelType == 6) {
            tvWarm.setText(getString(R.string.context_hint_rob_floor));
        }

    }

    private void postPic(String imgUrl) {
        RegionInfo regionInfo = UserSession.loadRegionInfo("001022", true);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("communityId", regionInfo.getRegionId());
        params.put("createTime", System.currentTimeMillis());
        // Both timestamps are the current time, since this screen offers no start-time choice.
        params.put("activityStartTime", System.currentTimeMillis());
        params.put("labelId", labelId);
        params.put("labelType", labelType);
        params.put("labelName", labelName);
        params.put("imageUrl", imgUrl);
        params.put("content", etWords.getText().toString().trim());

        // -1 is passed as the selection index because this screen has no label list.
        SocialCommands.addPost(postCommandId, params, -1, this, this);
    }


    @Override
    protected void setRightViewOnClick(View v) {
        // Types other than 2, 3 and 6 report no statistic, but the send still proceeds.
        if(labelType == 2) {
            StatReporter.reportAction(eventStartTime, "sj-zpq-fb-fs", this);
        } else if(labelType == 3) {
            StatReporter.reportAction(eventStartTime, "sj-tp-hd-bm-fs", this);
        } else if(labelType == 6) {
            StatReporter.reportAction(eventStartTime, "sj-qldb-send", this);
        }

        // Blank text skips the sensitive-word check and goes straight to upload, and the post
        // follows in onImagesChanged.
        if (StringUtils.isBlank(etWords.getText().toString().trim())) {
            uploadImages();
        } else {
            SensitiveCheckListener sensitiveCheckListener = new SensitiveCheckListener(activity, this);
            sensitiveCheckListener.sendRequest(etWords.getText().toString().trim());
        }
    }

    private void uploadImages() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AddImageFragment addImageFragment = (AddImageFragment) fragmentManager.findFragmentByTag(AddImageFragment.class.getName());
        if (addImageFragment != null) {
            addImageFragment.startUpload();
        }
    }

    @Override
    public void onImagesChanged(String imgUrl) {
        postPic(imgUrl);
        // The log is written after the post request has been sent.
        LogUtils.e("    onUploadSuccessful:    " + imgUrl);
    }

    @Override
    public void onImageCountChanged(int num) {
        imageCount = num;
        // Example: type 2 with text but no images stays disabled, while type 6 with the same text
        // is enabled.
        if (imageCount == 0 && labelType != 6) {
            rightView.setEnabled(false);
        } else if (labelType == 6 && imageCount == 0 && StringUtils.isBlank(etWords.getText().toString().trim())){
            rightView.setEnabled(false);
        } else {
            rightView.setEnabled(true);
        }
    }


    @Override
    public void onSuccess(Command command, Object object) {
        // The post is the only request this screen sends, so no command id is checked. A refresh
        // string and an add_note MainParamEvent are posted on the default EventBus before the
        // screen finishes.
        CustomToast.showLongToastCenter(activity, getString(R.string.public_post_successful));
        EventBus.getDefault().post("need_refresh_publish_activity");
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("add_note");
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
        finish();
    }

    @Override
    public void onFailure(Command command) {
        String reason = null;
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel model = (ErrorModel) command.getRspObject();
            // Only a 501 message code supplies its own text; everything else falls back to the
            // generic failure toast.
            if (model.getMsgCode() == 501) {
                reason = model.getErrorMessage();
            }
        }
        if (!TextUtils.isEmpty(reason)) {
            CustomToast.showLongToastCenter(this, reason);
        }else{
            CustomToast.showLongToastCenter(activity, getString(R.string.public_post_fail));
        }
    }

    @Override
    public void onError2() {
        // Shows the same generic failure toast as onFailure.
        CustomToast.showLongToastCenter(activity, getString(R.string.public_post_fail));
    }

    @Override
    public void onResult(boolean hasSensitiveWord, String replaceMsg) {
        // If hasSensitiveWord is true, the text is replaced by the returned HTML and nothing is
        // sent. Otherwise type 6 with no images posts text only. Every other case uploads first,
        // and the post follows in onImagesChanged.
        if (hasSensitiveWord) {
            etWords.setText(Html.fromHtml(replaceMsg));
        } else {
            if (labelType == 6 && imageCount == 0) {
                postPic("");
            } else {
                uploadImages();
            }
        }
    }
}
