/*
 * Lets the user rate a butler on three star bars, write optional text, attach up to three images
 * and choose to post anonymously, then submits the comment. Each rating change updates that bar's
 * label and stored score. The title-bar submit action is enabled only once all three scores are
 * above zero. Submitting first runs a sensitive-word check on the text. A clean result either
 * sends the comment at once or starts the image fragment's upload, whose URL callback then sends
 * it. The server's reply is handled by onSuccess, onFailure or onError.
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.net.HttpURLConnection;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.SensitiveCheckListener;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.butler.CommentBulterModel;
import com.brirovo.owner.view.RatingBar;

/**
 * @ClassName PublishCommentActivity
 * @Description 发表管家评价页
 */
public class PublishCommentActivity extends MmOwnerBaseActivity implements View.OnClickListener,
		RspExListener, AddImageFragment.ImageSelectionCallback,
		SensitiveCheckListener.ResultCallback, RatingBar.OnRatingChangeListener {
	@Bind(R.id.anonymous)
	CheckBox anonymous;
	@Bind(R.id.et_words)
	EditText etWords;
	@Bind(R.id.rb_attitude)
	RatingBar rbAttitude;
	@Bind(R.id.rb_respond)
	RatingBar rbRespond;
	@Bind(R.id.rb_skill)
	RatingBar rbSkill;
	@Bind(R.id.attitude_score)
	TextView tvAttitudeScore;
	@Bind(R.id.respond_score)
	TextView tvRespondScore;
	@Bind(R.id.skill_score)
	TextView tvSkillScore;
	@Bind(R.id.tv_titlebar_right)
	TextView tvTitleBarRight;
	/**
	 * Each score holds the last Rating index reported by its bar. Zero means unrated, and
	 * submission needs all three above zero.
	 */
	private int attitudeScore = 0;
	private int respondScore = 0;
	private int skillScore = 0;
	/**
	 * Set by the image fragment's count callback. onResult reads it to decide between submitting
	 * directly and uploading images first.
	 */
	private int imageCount = 0;
	private long userId = 0;
	private int houseId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rated user's id comes from the "user_id" intent extra and falls back to 0 when the
		// extra is absent.
		userId = getIntent().getLongExtra("user_id", 0);
		LogUtils.v("zxxc", ">>>>>>>id=" + userId);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_publish_comment, getString(R.string.butler_evaluate),
				savedInstanceState);
	}

	@Override
	protected void initViews() {
		tvTitleBarRight.setText(getString(R.string.common_submit));
		tvTitleBarRight.setTextColor(activity.getResources().getColor(R.color.global_aux_black));
		// Submit starts disabled and greyed out; refreshSubmitState enables it later.
		tvTitleBarRight.setEnabled(false);

		tvTitleBarRight.setOnClickListener(this);
		rbAttitude.setOnRatingChangeListener(this);
		rbRespond.setOnRatingChangeListener(this);
		rbSkill.setOnRatingChangeListener(this);

		// After recreation the restored fragment stays; adding another would overlap it.
		if (getSupportFragmentManager().findFragmentByTag(AddImageFragment.class.getName()) != null) return;
		AddImageFragment addImageFragment = new AddImageFragment();
		Bundle bundle = new Bundle();
		// The fragment is told to allow at most 3 images and to use a left padding of 15.
		bundle.putInt("max_select_count", 3);
		bundle.putFloat("left_padding", 15);
		addImageFragment.setArguments(bundle);
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = manager.beginTransaction();
		fragmentTransaction.add(R.id.fl_gv, addImageFragment, AddImageFragment.class.getName());
		fragmentTransaction.commit();
	}

	@Override
	protected void initData() {
		attitudeScore = 0;
		respondScore = 0;
		skillScore = 0;

		// The house id is read from the stored region info and is later sent with the comment.
		houseId = UserSession.loadRegionInfo("001", true).getHouseId();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void uploadImages() {
		// Looks the fragment up by the same tag used in initViews. If no fragment is found, no
		// upload starts and so no comment is sent.
		AddImageFragment fragment = (AddImageFragment) getSupportFragmentManager()
				.findFragmentByTag(AddImageFragment.class.getName());
		if (null != fragment) {
			fragment.startUpload();
		}
	}

	@Override
	public void onImageCountChanged(int count) {
		LogUtils.v("zxxc", "image count>>>>>>>>>>>count=" + count);
		imageCount = count;
	}

	@Override
	public void onImagesChanged(String imageUrl) {
		LogUtils.v("zxxc", "upload success>>>>>>>>>>>");
		submitComment(imageUrl, true);
	}

	/**
	 * 刷新按钮状态
	 */
	private void refreshSubmitState(){
		// For example, scores 5, 3, 0 keep submit disabled, and 5, 3, 1 enable it.
		if (attitudeScore > 0 && respondScore > 0 && skillScore > 0) {
			tvTitleBarRight.setTextColor(activity.getResources().getColor(R.color.selector_titlebar_right_text));
			tvTitleBarRight.setEnabled(true);
		} else {
			tvTitleBarRight.setTextColor(activity.getResources().getColor(R.color.global_aux_black));
			tvTitleBarRight.setEnabled(false);
		}
	}

	@Override
	public void onRatingChange(View v, Object object, int starCount, int Rating) {
		// Rating is used directly as an index into score_results, so the array needs an entry for
		// every value a bar can report. For example, Rating 4 shows scoreArray[4] in orange and
		// stores 4, while Rating 0 shows scoreArray[0] in gray and disables submit again.
		String[] scoreArray = getResources().getStringArray(R.array.score_results);
		switch (v.getId()) {
		case R.id.rb_attitude:
			LogUtils.v("zxx",">>>>>>>>>rb");
			if (scoreArray != null) {
				tvAttitudeScore.setText(scoreArray[Rating]);
				tvAttitudeScore.setTextColor(getResources()
						.getColor(Rating==0?R.color.global_main_gray : R.color.global_price_orange));
				attitudeScore = Rating;
			}
			refreshSubmitState();
			break;
		case R.id.rb_respond:
			if (scoreArray != null) {
				tvRespondScore.setText(scoreArray[Rating]);
				tvRespondScore.setTextColor(getResources().getColor(Rating==0?R.color.global_main_gray : R.color.global_price_orange));
				respondScore = Rating;
			}
			refreshSubmitState();
			break;
		case R.id.rb_skill:
			if (scoreArray != null) {
				tvSkillScore.setText(scoreArray[Rating]);
				tvSkillScore.setTextColor(getResources().getColor(Rating==0?R.color.global_main_gray : R.color.global_price_orange));
				skillScore = Rating;
			}
			refreshSubmitState();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_titlebar_right: // 发表评论
			StatReporter.reportAction(eventStartTime, "wy-zhgj-comment-commit", this);
			// The scores are checked again here. If any score is zero, a prompt toast is shown and
			// no request is made.
			if (attitudeScore > 0 && respondScore > 0 && skillScore > 0) {
				SensitiveCheckListener listener = new SensitiveCheckListener(activity, this);
				// The trimmed text goes to the sensitive-word check, and its answer arrives in
				// onResult.
				listener.sendRequest(etWords.getText().toString().trim());
			} else {
				CustomToast.showShortToastCenter(activity, getString(R.string.butler_score_please));
			}
			break;
		}
	}

	private void submitComment(String imageUrl,Boolean imageFlag){
		// 远程调用发表业主评价
		LogUtils.v("zxxc", ">>>>>>>>>>>anonymouts.isChecked()=" + anonymous.isChecked() + ">>>>houseId="+houseId);

		int _id = -1;
		String content = etWords.getText().toString().trim();
		// The checkbox is sent as 1 when checked and 0 otherwise.
		int anonymouts = anonymous.isChecked()? 1 : 0;
		// The reply is parsed as CommentBulterModel and delivered to this activity's onSuccess,
		// onFailure or onError. Both callers pass true for imageFlag.
		OwnerServiceCommands.addButlerComment(this, imageFlag, _id, userId, houseId, attitudeScore,
				respondScore, skillScore, anonymouts, content, imageUrl, CommentBulterModel.class, this);
	}

	private void showNoAuthDialog() {
		// On confirm, the dialog opens the main activity and closes this screen.
		CustomDialog dialog = CustomDialog.newConfirmInstance(PublishCommentActivity.this);
		dialog.setContent(getString(R.string.butler_no_auth));
		dialog.setIsCancelable(true);
		dialog.setConfirmBtnText(getString(R.string.confirm));
		dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {
				super.onPositive(dialog);
				CommonActionHelper mCommonActionHelper = new CommonActionHelper(activity);
				mCommonActionHelper.openMainActivity(false);
				finish();
			}
		});
		dialog.show();
	}

	@Override
	public void onSuccess(Command command, Object obj) {
		LogUtils.v("zxxc", "success>>>>>>>>>>>");
		CommentBulterModel commentBulterModel = (CommentBulterModel) obj;

		// The screen closes only when the model exists and its result is true. In every other case
		// a toast shows the command's message.
		if (commentBulterModel != null) {
			boolean result = commentBulterModel.getResult();
			if(result){
				CustomToast.showShortToastCenter(activity, getString(R.string.butler_comment_success));
				this.onBackPressed();
			}else {
				CustomToast.showShortToastCenter(activity, command.getMessage());
			}
		}else {
			CustomToast.showShortToastCenter(activity, command.getMessage());
		}
	}

	@Override
	public void onFailure(Command command) {
		LogUtils.v("zxxc", "fail>>>>>>>>>>>");
		String cause = null;
		// Only ErrorModel responses produce feedback. A cause is read only when the message code
		// is 408 or 501, and among those, business code 1970001 shows the no-auth dialog and skips
		// any toast. Any other code, or an empty cause, falls back to the generic network-error
		// toast.
		if (command.getRspObject() instanceof ErrorModel) {
			ErrorModel model = (ErrorModel) command.getRspObject();
			if (HttpURLConnection.HTTP_CLIENT_TIMEOUT == model.getMsgCode()
					|| HttpURLConnection.HTTP_NOT_IMPLEMENTED == model.getMsgCode()) {

				if(model.getBusCode() == 1970001){
					showNoAuthDialog();
					return;
				}

				cause = model.getErrorMessage();
			}
			if (!TextUtils.isEmpty(cause)) {
				CustomToast.showToast(PublishCommentActivity.this, cause);
			} else {
				CustomToast.showToast(PublishCommentActivity.this,
						getString(R.string.common_requst_net_error_apply));
			}
		}
	}

	@Override
	public void onError(Command command) {
		// Shows the error model's message as a centered toast and logs it.
		ErrorModel error = (ErrorModel) command.getRspObject();
		CustomToast.showShortToastCenter(activity, error.getErrorMessage());
		LogUtils.v("zxxc", "error>>>>>>>>>>>"+error.getErrorMessage());
	}


	@Override
	public void onResult(boolean isViolationWords, String res) {
		LogUtils.v("zxxc", "onSensitiveCheckSuccessful>>>>>>>>>>>"+isViolationWords+">>>>"+res);
		// Flagged text is replaced by the returned HTML, rendered so the user can see what was
		// marked, and nothing is submitted. Otherwise the comment is sent with an empty image URL
		// when no images are selected. If images are selected, the upload runs first and
		// onImagesChanged sends the comment.
		if(isViolationWords){
			etWords.setText(Html.fromHtml(res));
		}else{
			LogUtils.v("zxxc", "onSensitiveCheckSuccessful>>>>>>>>>>>");
			if (imageCount == 0) {
				LogUtils.v("zxxc", "onSensitiveCheckSuccessful>>>>>>>>>>>0");
				submitComment("",true);
			} else {
				LogUtils.v("zxxc", "onSensitiveCheckSuccessful>>>>>>>>>>>img url");

				uploadImages();
			}
		}
	}

	@Override
	public void onError2() {
		// A failed check only logs, so the comment is not submitted and the user gets no message.
		LogUtils.v("zxxc", "onSensitiveFailure>>>>>>>>>>>");
	}
}
