/*
 * Screen for filing a public-area repair request: the user picks a category from a dialog, writes
 * a description bounded at 140 characters, and may add an address and up to three images; a user
 * with more than one authorised estate can also switch community. Categories come from a cache
 * under "get_pub_area" and are refreshed by a server command with id 1, while submission uses
 * command id 2. Both replies return through onSuccess and onFailure, keyed by command id. With
 * images attached, submission waits for the image fragment to upload them and hand back a URL
 * string through onImagesChanged. Community changes arrive over EventBus as RegionParamEvent, and
 * the stored region under "001006" is cleared on back, on success, from the no-auth dialog and
 * when no user is logged in.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.TextLengthWatcher;
import com.brirovo.owner.fragment.social.AddImageFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.PubAreaCategoryInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamPublicRepair;
import com.brirovo.owner.view.wheelselectordialog.SingleSelectDialog;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件名：PublicRepairApplyActivity
 * 功能描述：公共报修申请页面
 */
public class PublicRepairApplyActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener, AddImageFragment.ImageSelectionCallback {

	UserInfo userInfo;
	@Bind(R.id.rl_pub_type)
	RelativeLayout rlPubType;
	@Bind(R.id.tv_pub_type)
	TextView tvPubType;
	@Bind(R.id.et_words)
	EditText etWords;
	@Bind(R.id.et_address)
	EditText etAddress;
	@Bind(R.id.tv_pub_comunity)
	TextView tvComunity;
	@Bind(R.id.rl_pub_comunity)
	RelativeLayout rlComunity;
	@Bind(R.id.tv_words)
	TextView tvWords;
	/**
	 * Final and set from a literal, so it is a compile-time constant, which lets onSuccess and
	 * onFailure use it as a case label.
	 */
	private final int commandId = 2;
	/**
	 * Updated by onImageCountChanged; zero makes submit skip the upload step.
	 */
	private int imageCount = 0;
	public String remark = "";

	/**
	 * Set when the type row is tapped before categories exist, so onCategoriesLoaded opens the
	 * dialog once the list arrives.
	 */
	private Boolean pendingTypeSelect = false;
	private ArrayList<PubAreaCategoryInfo> categoryList = new ArrayList();
	private SingleSelectDialog typeDialog;
	/**
	 * Stays -1 until the dialog picks a category; any value of zero or below keeps submit disabled
	 * and blocks submission.
	 */
	private int categoryId = -1;
	/**
	 * Sent as comunityId; starts from the logged-in user and is replaced by a region chosen on the
	 * selection screen.
	 */
	private String communityId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userInfo = UserSession.getLoginUser();
		// With no logged-in user, the stored region is cleared and the screen closes without
		// setting its layout or registering for events.
		if(userInfo == null){
			UserSession.saveRegionInfo("001006", null);
			finish();
		}else{
			initTitleBar(true, true, true);
			initActivity(R.layout.activity_public_repair_apply,
					getResources().getString(R.string.title_public_apply_detail), savedInstanceState);
			// Needed for onEventMainThread to receive region choices; onDestroy undoes it.
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onBackPressed() {
		UserSession.saveRegionInfo("001006", null);
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		setRightViewText(R.string.common_submit);
		// Submit starts disabled. The length listener and the type dialog enable it only when a
		// category is chosen and the description has non-blank text.
		rightView.setEnabled(false);
		rlPubType.setOnClickListener(this);
		rlComunity.setOnClickListener(this);

		// Watches etWords with 140 as its length bound and reports into tvWords; the listener
		// re-checks both submit conditions on every change.
		TextLengthWatcher textLengthWatcher = new TextLengthWatcher(etWords, tvWords, 140);
		textLengthWatcher.setListener(new TextLengthWatcher.LengthListener() {
			@Override
			public void onCountChanged(int count) {
				if (TextUtils.isEmpty(etWords.getText().toString().trim()) || categoryId <= 0) {
					rightView.setEnabled(false);
				} else {
					rightView.setEnabled(true);
				}
			}
		});
		etWords.addTextChangedListener(textLengthWatcher);

		// After recreation the restored fragment stays; adding another would overlap it.
		if (getSupportFragmentManager().findFragmentByTag("com.brirovo.owner.fragment.social.AddImageFragment") != null) return;
		AddImageFragment addImageFragment = new AddImageFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("max_select_count", 3);
		addImageFragment.setArguments(bundle);
		FragmentManager mFragmentManager = getSupportFragmentManager();
		FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
		// This tag must match the lookups above and in uploadImages, which is how the fragment is
		// found again later.
		mFragmentTransaction.add(R.id.fl_gv, addImageFragment, "com.brirovo.owner.fragment.social.AddImageFragment");
		mFragmentTransaction.commit();
	}

	@Override
	protected void initData() {
		// Shows the user's own community first; loadCategories then fetches the type list without
		// a progress dialog.
		showUserCommunity();

		loadCategories();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void showUserCommunity() {
		tvComunity.setTextColor(getResources().getColor(R.color.global_main_black));
		if (null != userInfo) {
			communityId = "" + userInfo.getDfetId();
			tvComunity.setText(userInfo.getDfetName());
		}
	}

	private void showRegionCommunity() {
		RegionInfo regionInfo = UserSession.loadRegionInfo("001006", true);
		tvComunity.setTextColor(getResources().getColor(R.color.global_main_black));
		if(regionInfo != null){
			communityId = "" + regionInfo.getRegionId();
			tvComunity.setText(regionInfo.getRegionName());
		}
	}

	private void showTypeDialog() {
		ArrayList<String> list = new ArrayList();
		// A null or empty list means the categories have not arrived, so the request is marked
		// pending and fetched again.
		if (categoryList != null && categoryList.size() != 0) {
			for (PubAreaCategoryInfo info : categoryList) {
				list.add(info.getCategoryName());
			}

			// Prevents building a second dialog while one is already showing.
			if (typeDialog == null || !typeDialog.isShowing()) {
				typeDialog = new SingleSelectDialog(PublicRepairApplyActivity.this, new SingleSelectDialog.OnSingleSelectorSelectListener() {
					@Override
					public void onSelected(int index) {
						// The index maps straight into categoryList because the names were added
						// in the same order; picking the second name, for example, takes the
						// second entry's name and id.
						tvPubType.setText(categoryList.get(index).getCategoryName());
						tvPubType.setTextColor(getResources().getColor(R.color.global_main_black));

						categoryId = categoryList.get(index).getCategoryId();
						// Enables submit only when text also exists, matching the check in the
						// length listener.
						if (!StringUtils.isBlank(etWords.getText().toString().trim())) {
							rightView.setEnabled(true);
						}
					}
				}, list);
				typeDialog.setTitle(getString(R.string.public_repair_type));
				typeDialog.show();
			}
		} else {
			pendingTypeSelect = true;
			loadCategories();
		}
	}

	private void jumpToCommunitySelect(){
		RegionParamPublicRepair paramPublicRepair = new RegionParamPublicRepair(activity);
		paramPublicRepair.jumpToSelect();
	}

	private void loadCategories() {
		// Uses the cached list at once, which may be null on a first visit, then refreshes it from
		// the server; the reply comes to onSuccess under id 1.
		categoryList = (ArrayList<PubAreaCategoryInfo>) Hawk.get("get_pub_area");
		CommonThrifParam thriftParam = new CommonThrifParam();
		thriftParam.showProgressDialog = false;
		thriftParam.rspListener = this;
		thriftParam.context = this;
		thriftParam.commandId = 1;
		OwnerServiceCommands.getPubAreaRepairCategory(thriftParam);
	}

	private void submitRepair(String imgsUrlsStr) {
		// When offline, only a toast shows and nothing is sent; submit stays enabled, so the user
		// can try again.
		if (!NetConnectionUtils.isNetworkStatus(activity)) {
			CustomToast.showToast(activity, activity.getResources()
					.getString(R.string.common_requst_net_error));
		} else {
			CommonThrifParam thriftParam = new CommonThrifParam();
			thriftParam.showProgressDialog = true;
			thriftParam.rspListener = this;
			thriftParam.context = this;
			thriftParam.commandId = commandId;

			HashMap paramMap = new HashMap();
			paramMap.put("comunityId", communityId);
			// The category id is sent as text. reportLocation is added only for a non-blank
			// address, while imgUrls is always included and is empty when no images are attached.
			paramMap.put("categoryId", "" + categoryId);
			if (!StringUtils.isBlank(etAddress.getText().toString().trim())) {
				paramMap.put("reportLocation", etAddress.getText().toString().trim());
			}

			paramMap.put("repairContent", etWords.getText().toString().trim());
			paramMap.put("imgUrls", imgsUrlsStr);
			OwnerServiceCommands.addPubAreaRepair(thriftParam, paramMap);
		}
	}

	private void onCategoriesLoaded(Object obj) {
		ArrayList<PubAreaCategoryInfo> list = new ArrayList();
		// A null or non-List reply leaves the previous categoryList in place and the dialog
		// unopened.
		if (null != obj && obj instanceof List) {
			List reportList = (List) obj;
			categoryList = (ArrayList<PubAreaCategoryInfo>) PubAreaCategoryInfo.parseList(reportList);
			// Caches the parsed list so the next visit can show it before the server replies.
			Hawk.put("get_pub_area", categoryList);
			if(pendingTypeSelect) {
				showTypeDialog();
			}
		}
	}

	@Override
	public void onSuccess(Command cmd, Object rspObj) {
		switch(cmd.getId()){
			case 1:
				onCategoriesLoaded(rspObj);
				break;
			case commandId:
				CustomToast.showLongToastCenter(activity, "发布成功");
				StatReporter.report(eventStartTime, "gqbx-bx-success", "VIEW", "A01", this);

				// finish only schedules the close, so the MainParamEvent with deal type add_repair
				// is still posted to other subscribers afterwards.
				UserSession.saveRegionInfo("001006", null);
				finish();

				ParamsBean paramsBean = new ParamsBean();
				paramsBean.setDealType("add_repair");
				EventBus.getDefault().post(new MainParamEvent(paramsBean));
				break;
			default:
				break;
		}
	}

	@Override
	public void onFailure(Command cmd) {
		switch(cmd.getId()){
			case commandId:
				// Only submit failures that carry an ErrorModel show anything. Code 501 with bus
				// code 1960006 opens the no-auth dialog, and the break leaves the switch with no
				// toast. Other 501 replies show the server's message; every remaining case shows
				// the generic apply error text.
				if (cmd.getRspObject() instanceof ErrorModel) {
					String errorMsg = null;
					ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
					if (errorModel.getMsgCode() == 501) {
						if(errorModel.getBusCode() == 1960006){
							showNoAuthDialog();
							break;
						}else {
							errorMsg = errorModel.getErrorMessage();
						}
					}

					if (!TextUtils.isEmpty(errorMsg)) {
						CustomToast.showToast(this, errorMsg);
					} else {
						CustomToast.showToast(this, getString(R.string.common_requst_net_error_apply));
					}
				}
				break;
			default:
				break;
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
				// Confirming clears the stored region and closes the screen, as a successful
				// submission does.
				super.onPositive(dialog);
				UserSession.saveRegionInfo("001006", null);
				finish();
			}
		});
		dialog.show();
	}
	@Override
	protected void setRightViewOnClick(View view) {
		super.setRightViewOnClick(view);
		StatReporter.reportAction(eventStartTime, "gqbx-bx-commit", activity);

		// Checks run in order: missing category first, then blank description. Only after both
		// pass does it submit directly when there are no images, or start the upload, whose result
		// returns through onImagesChanged.
		if (categoryId <= 0) {
			CustomToast.showToast(this, getString(R.string.public_repair_type));
		} else if (StringUtils.isBlank(etWords.getText().toString().trim())) {
			CustomToast.showShortToastCenter(activity, getString(R.string.hint_comment));
		} else {
			if (imageCount == 0) {
				submitRepair("");
			} else {
				uploadImages();
			}
		}
	}

	private void uploadImages() {
		AddImageFragment addImageFragment = (AddImageFragment) getSupportFragmentManager().findFragmentByTag("com.brirovo.owner.fragment.social.AddImageFragment");
		// If the fragment is not found, nothing is uploaded and no submission follows.
		if (null != addImageFragment) {
			addImageFragment.startUpload();
		}
	}

	@Override
	public void onImageCountChanged(int count) {
		imageCount = count;
	}

	@Override
	public void onImagesChanged(String imgsUrlsStr) {
		// Second half of a submission with images; receives the uploaded images' URL string.
		submitRepair(imgsUrlsStr);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_pub_type:
				showTypeDialog();
				break;
			case R.id.rl_pub_comunity:
				// Community selection opens only for users with more than one authorised estate;
				// otherwise the tap does nothing.
				if (userInfo.getAuthEstates().size() > 1) {
					jumpToCommunitySelect();
				}
				break;
			default:
				break;
		}
	}

	public void onEventMainThread(final RegionParamEvent paramEvent) {
		// Takes only events tagged with source type "001006", so region choices made for other
		// screens are ignored. The chosen region itself is read back from the session.
		if (null != paramEvent && StringUtils.isEquals("001006", paramEvent.sourceType)) {
			showRegionCommunity();
		}
	}
}
