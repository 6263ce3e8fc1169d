/*
 * Lists house-lease messages of type "120" page by page through HubManager, with this activity as
 * context and response listener. When a page arrives with at least one message, it zeroes the
 * local unread count for type 120 and then asks the server to update status for that type. Tapping
 * a clickable message marks it read and opens the rental detail for the message's house resource.
 * Clearing asks the server to delete this type and empties the list only on a true reply; a false
 * reply or failed request shows a toast.
 */
package com.brirovo.owner.activity.tabme;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.houserent.HouseRentDetailActivity;
import com.brirovo.owner.adapter.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.model.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋租赁消息通知页面
 * 
 */
public class HouseLeaseNotificationActivity extends BaseMessageActivity {
	/** 消息类型 */
	private final String messageType = "120";

    /**
     * The same type as messageType, in the int form that the unread-count and status calls take.
     */
    private final int typeCode = 120;
	@Override
	protected void initViews() {
		super.initViews();
		setLeftViewText(R.string.my_information_lease_title);
		// Replies are compared with this id in onSuccess to separate list pages from clear and
		// status replies.
		baseListCmdId = GlobalID.HUB_GET_NEIGHBOR_MESSAGES;
	}

	@Override
	protected void initData() {
		loadData();
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new MessageAdapter(this);
	}

	@Override
	protected void onItemClickEvent(Object item) {
		openLeaseDetail((MessageEntity) item);
	}

	@Override
	protected void clearMessages() {
		// No clear request is sent while nothing is listed.
		if (baseAdapter.getCount() > 0) {
			HubManager.getInstance().clearMessages(messageType, this, this);
		}
	}

	@Override
	public void loadData() {
		// Fetches the page given by the base list's pageIndex, PAGE_SIZE items at a time.
		HubManager.getInstance().getMessagesByType(messageType, PAGE_SIZE, pageIndex, this, this);
	}

	/**
	 * 转到租赁详细
	 * 
	 * @param item 数据
	 */
	protected void openLeaseDetail(MessageEntity item) {
		// Messages that are not clickable stay unread and open nothing.
		if (item.isCanClick()) {
			item.setHasRead(true);
			item.setIsRead(1);// 读取自己
			// Refreshes the rows so the read state shows before the detail screen opens.
			baseAdapter.notifyDataSetChanged();// 刷新
			ActivityUtil.startActivity(this, HouseRentDetailActivity.createFilterIntent(this, item.getMessageContentEntity().getHouseResourceId(), null));
		}
	}

	@Override
	protected List<MessageEntity> parseData(Command cmd, Object retData) {
		// Returns an empty list rather than null when the reply is not a List, so size() below can
		// be called.
		List<MessageEntity> items = new ArrayList<MessageEntity>();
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

	@Override
	public void onSuccess(Command cmd, Object retData) {
		super.onSuccess(cmd, retData);
		int requestId = cmd.getId();
		if (requestId == baseListCmdId) { // 消息列表数据加载完成
			// Parsed a second time only to check whether the page had any messages.
			List<MessageEntity> list = parseData(cmd, retData);
			if (list.size() > 0) {
                // The local count is cleared before the status request is sent, and neither waits
                // for a server reply.
                UserSession.setUnReadCount(this.typeCode, 0);
                HubManager.getInstance().updateMessageStatus(this.typeCode, new ArrayList(), this, this);
            }
		} else if (requestId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) { // 清空消息
			// A null or non-Boolean reply changes nothing and shows no toast.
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
		// Only a failed clear shows its own toast; other failures get only the base handling.
		super.onFailure(cmd);
		int requestId = cmd.getId();
		if (requestId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) { // 清空消息
			CustomToast.showToast(this, getString(R.string.clear_message_failed));
		} else if (requestId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID) {
		}
	}
}
