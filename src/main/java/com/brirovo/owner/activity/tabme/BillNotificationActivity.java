/*
 * Lists bill-notification messages of type "1" page by page through HubManager, with this activity
 * as both context and response listener. When a page arrives with at least one message, it asks
 * the server to update status for type 1 and zeroes the local unread count for that type. Tapping
 * a clickable message marks it read and opens the monthly property bill for the message's month
 * and house. Clearing asks the server to delete this type and empties the list only on a true
 * reply; a false reply or failed request shows a toast.
 */
package com.brirovo.owner.activity.tabme;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity;
import com.brirovo.owner.adapter.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单通知页面
 * 
 */
public class BillNotificationActivity extends BaseMessageActivity {
	/** 消息类型 */
	private final String messageType = "1";

	@Override
	protected void initViews() {
		super.initViews();
		setLeftViewText(R.string.my_information_bill_message_title);
		// Responses are compared with this id in onSuccess to tell list pages apart from clear and
		// status-update replies.
		baseListCmdId = GlobalID.HUB_GET_NEIGHBOR_MESSAGES;
	}

	@Override
	protected void initData() {
		loadData();
	}

	@Override
	protected void onItemClickEvent(Object item) {
		openMessageDetail((MessageEntity) item);
	}

	@Override
	protected void clearMessages() {
		// No clear request is sent while the list is empty.
		if (baseAdapter.getCount() > 0) {
			HubManager.getInstance().clearMessages(messageType, this, this);
		}
	}

	protected MessageAdapter buildAdapter() {
		return new MessageAdapter(this);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return buildAdapter();
	}

	@Override
	public void loadData() {
		// pageIndex and PAGE_SIZE come from the base list, so each call fetches the page the base
		// list is currently on.
		HubManager.getInstance().getMessagesByType(messageType, PAGE_SIZE, pageIndex, this, this);
	}

	@Override
	protected List parseData(Command cmd, Object retData) {
		List items = new ArrayList();
		if (retData != null && retData instanceof List) {
			items = MessageEntity.parseList((List) retData);
		}
		return items;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.has_no_any_message);
	}

	@Override
	protected String getNoDataBtnString() {
		return null;
	}

	/**
	 * 点击消息转到详细
	 * 
	 * @param entity 数据实体
	 */
	protected void openMessageDetail(MessageEntity entity) {
		// Messages that are not clickable are ignored entirely: they are neither marked read nor
		// opened.
		if (entity.isCanClick()) {
			entity.setHasRead(true);
			entity.setIsRead(1);// 读取自己
			// Refreshes the rows so the read state shows before the detail screen opens.
			baseAdapter.notifyDataSetChanged();// 刷新
			ActivityUtil.startActivity(this, PropertyMonthBillDetailActivity.createIntent(this, entity.getMessageContentEntity().getMonth(), entity
					.getMessageContentEntity().getHouseResourceId()));
			StatReporter.reportAction(System.currentTimeMillis(), "me-xxzx-zdtx-list", this);
		}
	}

	@Override
	public void onSuccess(Command cmd, Object retData) {
		super.onSuccess(cmd, retData);
		int requestId = cmd.getId();
		if (requestId == baseListCmdId) { // 消息列表数据加载完成
			// The response is parsed a second time here only to check whether the page had any
			// messages.
			List list = parseData(cmd, retData);
			if (list.size() > 0) {
				HubManager.getInstance().updateMessageStatus(1, new ArrayList(), this, this);
				// The local unread count for type 1 is reset to 0 without waiting for the status
				// reply.
				UserSession.setUnReadCount(1, 0);
			}
		} else if (requestId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) { // 清空消息
			// A null or non-Boolean reply is ignored: the list is left as is and no toast appears.
			if (retData != null && retData instanceof Boolean) {
				if ((Boolean) retData) { // 后台删除成功
					baseAdapter.clear();
				} else {
					CustomToast.showToast(this, getString(R.string.clear_message_failed));
				}
			}
		} else if (requestId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID) {
			if (retData != null && retData instanceof Boolean) {
				Boolean flag = (Boolean) retData;
				if (flag) {// 状态修改成功
				}
			}
		}
	}

	@Override
	public void onFailure(Command cmd) {
		// List failures are left to the base handling; only a failed clear gets its own toast
		// here.
		super.onFailure(cmd);
		int requestId = cmd.getId();
		if (requestId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) { // 清空消息
			CustomToast.showToast(this, getString(R.string.clear_message_failed));
		} else if (requestId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID) {
		}
	}
}
