/*
 * Shows one owner voice entry with its replies and lets the owner post a reply. initViews reads
 * the entry from the launch intent, binds the header and reply list from it, and requests full
 * details. onSuccess then rebinds the header, refills the shared reply list and posts the entry on
 * the event bus. Sending trims the input and issues a reply request; on success it appends a local
 * reply built from the sent text. The destroyed flag makes onSuccess, onFailure and onError do
 * nothing once onDestroy has run.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alrebex.pm.householderVoice.thrift.THouseholderVoiceInfoModel;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.VoiceListReplyAdapter;
import com.brirovo.owner.adapter.ImageGridAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.VoiceListItemEntity;
import com.brirovo.owner.model.VoiceReplyEntity;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 我的心声详情页
 */
public class VoiceDetailsActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener, RspExListener {
	@Bind(R.id.listview_reply)
	ListView listviewReply;
	@Bind(R.id.et_input)
	EditText etInput;
	@Bind(R.id.tv_send)
	TextView tvSend;
	@Bind(R.id.rl_replay_control)
	RelativeLayout rlReplayControl;

	/**
	 * Launch flags read in initViews; each defaults to false when its extra is absent, and
	 * createIntent sets all three to true.
	 */
	private boolean showDetailDialog = false;
	private boolean scrollToBottom = false;
	private boolean clearRedPoint = false;
	/**
	 * Set in onDestroy before super runs, so responses that arrive late do not touch released
	 * views.
	 */
	private boolean destroyed = false;
	VoiceListReplyAdapter replyAdapter;
	/**
	 * Same list instance the adapter was built with, so clear, add and addAll followed by
	 * notifyDataSetChanged refresh the rows without a new adapter.
	 */
	ArrayList<VoiceReplyEntity> replyList;
	HeaderViewHolder headerHolder;
	/**
	 * Starts as the entry from the intent and is replaced by the parsed server result in
	 * onSuccess; sendReply reads its voice id.
	 */
	VoiceListItemEntity voiceItem;
	/**
	 * Trimmed text of the last send, kept so onSuccess can build the local reply from exactly what
	 * was sent.
	 */
	private String sentReplyContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_voice_details, getResources().getString(R.string.voice_details), savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	/**
	 * Builds a launch intent whose entry carries only the voice id; the full content arrives later
	 * from getVoiceDetailById. With all three flags on, initViews clears the unread count,
	 * onSuccess scrolls to the last reply, and the first flag goes along with the detail request.
	 */
	public static Intent createIntent(final Context context, int voiceId) {
		Intent intent = new Intent(context, VoiceDetailsActivity.class);
		VoiceListItemEntity voiceItem = new VoiceListItemEntity();
		voiceItem.setVoiceId(voiceId);
		intent.putExtra("data", voiceItem);
		intent.putExtra("show_detail_dialog", true);
		intent.putExtra("to_bottom", true);
		intent.putExtra("clear_red_point", true);
		return intent;
	}

	@Override
	public void onBackPressed() {
		// When the main activity is not running it is opened first, so going back still leaves the
		// main screen; the back press is then handled as usual.
		if (!AppUtils2.isMainActivityAlive()) {
			CommonActionHelper actionHelper = new CommonActionHelper(this);
			actionHelper.openMainActivity(false);
		}
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		if (intent != null) {
			voiceItem = (VoiceListItemEntity) intent.getSerializableExtra("data");
			showDetailDialog = intent.getBooleanExtra("show_detail_dialog", false);
			scrollToBottom = intent.getBooleanExtra("to_bottom", false);
			clearRedPoint = intent.getBooleanExtra("clear_red_point", false);

			// Zeroes the unread counter stored under key 5 and sends a status update for the same
			// key to HubManager.
			if (clearRedPoint) {
				UserSession.setUnReadCount(5, 0);
				HubManager.getInstance().updateMessageStatus(5, null, this, null);
			}

			// Without an entry there is no voice id to request, so the screen reports missing data
			// and closes, as it does when the intent itself is null.
			if (voiceItem != null) {
				LogUtils.d("silence", "--------------获取业主心声详情");
				// onSuccess uses replyList, replyAdapter and headerHolder, all of which
				// setupReplyList creates.
				OwnerServiceCommands.getInstance().getVoiceDetailById(GlobalID.GET_MY_VOICE_DETAILS, showDetailDialog, voiceItem.getVoiceId(), this, this);
				setupReplyList();
			} else {
				CustomToast.showToast(this, getString(R.string.voice_publish_no_userinfo));
				finish();
			}
		} else {
			CustomToast.showToast(this, getString(R.string.voice_publish_no_userinfo));
			finish();
		}
	}

	/**
	 * Holds the views of the list header that shows the entry itself; the constructor fills the
	 * fields from the given header view through ButterKnife.
	 */
	static class HeaderViewHolder {

		@Bind(R.id.iv_title_img)
		ImageView ivTitleImg;
		@Bind(R.id.tv_my_name)
		TextView tvMyName;
		@Bind(R.id.tv_voice_time)
		TextView tvVoiceTime;
		@Bind(R.id.tv_comment_content)
		TextView tvCommentContent;
		@Bind(R.id.gridview)
		GridView gridview;
		@Bind(R.id.tv_voice_type)
		TextView tvVoiceType;
		@Bind(R.id.tv_estate_name)
		TextView tvEstateName;
		@Bind(R.id.rl_header)
		RelativeLayout rlHeader;
		@Bind(R.id.tv_contact_wy)
		TextView tvContactWy;
		@Bind(R.id.tv_phone_num)
		TextView tvPhoneNum;
		@Bind(R.id.iv_phone)
		ImageView ivPhone;
		@Bind(R.id.tv_reply_count)
		TextView tvReplyCount;
		@Bind(R.id.tv_reply_hint)
		TextView tvReplyHint;
		@Bind(R.id.rl_contact)
		RelativeLayout rlContact;

		public HeaderViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * headerHolder must exist before bindVoiceDetail, which writes to it, and the header is added
	 * before setAdapter, which older ListView versions require.
	 */
	private void setupReplyList() {
		replyList = new ArrayList<>();
		replyAdapter = new VoiceListReplyAdapter(this, replyList);

		View reply_header = View.inflate(this, R.layout.item_header_voice_reply, null);
		headerHolder = new HeaderViewHolder(reply_header);
		bindVoiceDetail(voiceItem);

		listviewReply.addHeaderView(reply_header);
		listviewReply.setAdapter(replyAdapter);
		listviewReply.setDividerHeight(2);

		// An entry from createIntent carries only an id, so the rows may stay empty until
		// onSuccess fills them.
		if (voiceItem.getReplyList() != null) {
			replyList.addAll(voiceItem.getReplyList());
			replyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The local replyList shadows the field and comes from data. A null or empty list shows the
	 * hint and a count of 0; otherwise the count is data.getReplyCount(), not the list size.
	 */
	private void bindVoiceDetail(VoiceListItemEntity data) {
		ArrayList<VoiceReplyEntity> replyList = data.getReplyList();
		updateReplyControl(replyList);

		if (null == replyList || replyList.size() == 0) {
			headerHolder.tvReplyHint.setVisibility(View.VISIBLE);
			headerHolder.tvReplyCount.setText(mContext.getString(R.string.voice_reply_count, 0));
		} else {
			headerHolder.tvReplyHint.setVisibility(View.GONE);
			headerHolder.tvReplyCount.setText(mContext.getString(R.string.voice_reply_count, data.getReplyCount()));
		}
		bindHeader(data);
	}

	/**
	 * Hides the reply input once 10 replies other than type 3 have been made.
	 */
	private void updateReplyControl(final ArrayList<VoiceReplyEntity> replyList) {
		// A null list is treated like no replies and leaves the input visible.
		if (null == replyList) {
			rlReplayControl.setVisibility(View.VISIBLE);
			return;
		}

		// Example: 12 replies of which 3 have type 3 give replyCount 9, so the input stays
		// visible; one more reply of another type makes 10 and hides it.
		int replyCount = 0;
		for (VoiceReplyEntity reply : replyList) {
			if (reply.getReplyType() != 3) {
				replyCount++;
			}
		}

		if (replyCount >= 10) {
			rlReplayControl.setVisibility(View.GONE);
		} else {
			rlReplayControl.setVisibility(View.VISIBLE);
		}
	}

	private void bindHeader(final VoiceListItemEntity data) {
		// If no user is logged in, finish is requested but the rest of the header is still bound.
		UserInfo user = UserSession.getLoginUser();
		if (user != null) {
			DisplayManager.loadIcon(mContext, headerHolder.ivTitleImg, user.getAvatarUrl());
			headerHolder.tvMyName.setText(user.getNickName() + "");
		} else {
			CustomToast.showToast(this, getString(R.string.voice_publish_no_userinfo));
			finish();
		}

		headerHolder.tvCommentContent.setText(data.getComplaintContent());
		headerHolder.tvVoiceTime.setText(TimeUtils.formatDayOrTime(this, data.getComplainantTime()));

		String tvType;
		// Type codes 1 to 5 map to their own labels; any other value, including 0, uses the
		// generic other label.
		switch (data.getComplainantType()) {
			case 1:
				tvType = getString(R.string.voice_help);
				break;
			case 2:
				tvType = getString(R.string.voice_complaint);
				break;
			case 3:
				tvType = getString(R.string.voice_suggestion);
				break;
			case 4:
				tvType = getString(R.string.voice_praise);
				break;
			case 5:
				tvType = getString(R.string.voice_complaint_tousu);
				break;
			default:
				tvType = getString(R.string.voice_other);
				break;
		}
		String note = mContext.getString(R.string.voice_list_estate, data.getComunityName());
		SpannableString noteText = new SpannableString(note);
		// Characters 0 and 1 of the formatted estate note are coloured gray and everything from
		// index 2 black.
		noteText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_main_gray)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		noteText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.global_aux_black)), 2, noteText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		headerHolder.tvEstateName.setText(noteText);
		headerHolder.tvVoiceType.setText(mContext.getString(R.string.voice_type, tvType));
		headerHolder.tvPhoneNum.setText(data.getCommunityServicePhone());
		// Clicks on the contact row and the send button both go to onClick, which tells them apart
		// by view id.
		headerHolder.rlContact.setOnClickListener(this);

		etInput.addTextChangedListener(this);
		// Running afterTextChanged after the watcher is attached sets send to match the current
		// input without clearing it.
		afterTextChanged(etInput.getText());
		tvSend.setOnClickListener(this);

		// The image count, not the URL list, decides visibility; tapping a cell opens the browser
		// at that cell's position in imageUrls.
		if (data.getImgCount() > 0) {
			headerHolder.gridview.setVisibility(View.VISIBLE);
			final ArrayList<String> imageUrls = data.getImgUrls();

			ImageGridAdapter adapter = new ImageGridAdapter(imageUrls, this);
			headerHolder.gridview.setAdapter(adapter);
			headerHolder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					openImageBrowser(imageUrls, position);
				}
			});
		} else {
			headerHolder.gridview.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData() {

	}

	/**
	 * Dials the number shown in tvPhoneNum when the dialog is built; confirming runs the
	 * callback's own positive action, then reports the contact action with this activity's event
	 * start time.
	 */
	private void showContactDialog() {
		CommonActionHelper commonHelper = new CommonActionHelper(this);
		CommonActionHelper.DialButtonCallback dialCallback = new CommonActionHelper.DialButtonCallback(activity, headerHolder.tvPhoneNum.getText().toString()) {

			@Override
			public void onPositive(CustomDialog dialog) {
				super.onPositive(dialog);
				StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "wy-yzxs-lxkf-dh", activity);
			}
		};
		commonHelper.showConfirmDialog(dialCallback);
	}

	/**
	 * Passes the full URL list and the tapped index, so the browser opens on that image and can
	 * page through the rest.
	 */
	private void openImageBrowser(final ArrayList<String> list, int taget) {
		Intent i = new Intent(this, MultiImageBrowserActivity.class);
		i.putExtra("browser_type", 1);
		i.putExtra("images", list);
		i.putExtra("current_position", taget);
		startActivity(i);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads the field instead of s, so the direct call from bindHeader behaves the same as a
		// real text change.
		String userInput = etInput.getText().toString();
		if (TextUtils.isEmpty(userInput)) {
			tvSend.setEnabled(false);
		} else {
			tvSend.setEnabled(true);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The send statistic is reported right after the request is issued, before its outcome
			// is known.
			case R.id.tv_send:
				sendReply();
				StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "wy-yzxs-xq-hf", activity);
				break;
			case R.id.rl_contact:
				showContactDialog();
				break;
			default:
				break;
		}
	}


	private void sendReply() {
		sentReplyContent = etInput.getText().toString().trim();
		OwnerServiceCommands.getInstance().replyMyVoice(GlobalID.REPLY_MY_VOICE, true, voiceItem.getVoiceId(), sentReplyContent, this, this);
	}

	@Override
	public void onSuccess(Command cmd, Object object) {
		if (!destroyed) {
			// Commands are told apart by id; responses with other ids are ignored.
			if (GlobalID.GET_MY_VOICE_DETAILS == cmd.getId()) {
				THouseholderVoiceInfoModel data = (THouseholderVoiceInfoModel) object;
				try {
					// A JSONException from parse is only printed, so the header and list keep
					// their previous contents and no event is posted.
					voiceItem = VoiceListItemEntity.parse(data);
					bindVoiceDetail(voiceItem);
					if (voiceItem.getReplyList() != null) {
						replyList.clear();
						replyList.addAll(voiceItem.getReplyList());
						replyAdapter.notifyDataSetChanged();

						if (voiceItem.getReplyList().size() > 0 && scrollToBottom) {
							// The header is position 0, so replies sit at positions 1 to size;
							// with 4 replies, setSelection(4) lands on the last one.
							listviewReply.setSelection(voiceItem.getReplyList().size());
						}
					}
					// Posts the refreshed entry wrapped with the value 5 so event bus subscribers
					// receive it.
					EventParamWrapper<VoiceListItemEntity> voiceEvent = new EventParamWrapper<>(voiceItem, 5);
					EventBus.getDefault().post(voiceEvent);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (GlobalID.REPLY_MY_VOICE == cmd.getId()) {
				CustomToast.showToast(this, "回复成功");
				// Built from the text that was sent. Type 1
				// counts toward the limit of 10 in updateReplyControl.
				VoiceReplyEntity reply = new VoiceReplyEntity();
				reply.setReplyContent(sentReplyContent);
				reply.setReplyType(1);
				reply.setReplyTime(System.currentTimeMillis());
				replyList.add(reply);
				updateReplyControl(replyList);
				headerHolder.tvReplyHint.setVisibility(View.GONE);
				// The shown count here is the local list size, which includes type 3 replies,
				// unlike the server count used in bindVoiceDetail.
				headerHolder.tvReplyCount.setText(mContext.getString(R.string.voice_reply_count, replyList.size()));
				replyAdapter.notifyDataSetChanged();
				listviewReply.setSelection(listviewReply.getBottom());
				// Clearing the input fires afterTextChanged through the watcher, which disables
				// send again.
				etInput.setText("");
			}
		}
	}

	@Override
	public void onFailure(Command cmd) {
		if (!destroyed) {
			// A failed detail load is only logged; the screen keeps what the intent entry showed.
			if (GlobalID.GET_MY_VOICE_DETAILS == cmd.getId()) {
				LogUtils.e(getString(R.string.ownervoice_details_fail));
			} else if (GlobalID.REPLY_MY_VOICE == cmd.getId()) {
				CustomToast.showToast(this, getString(R.string.net_fail_to_reply));
			}
		}
	}

	@Override
	public void onError(Command cmd) {
		// Only reply errors are shown; an error on the detail request leaves the screen unchanged.
		if (!destroyed && GlobalID.REPLY_MY_VOICE == cmd.getId()) {
			CustomToast.showToast(this, getString(R.string.net_fail_to_reply));
		}
	}

}
