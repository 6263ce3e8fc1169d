/*
 * A paged list of messages of types 3, 21 and 31, built on BaseMessageActivity. loadData requests
 * one page of all three types from HubManager, and the answers come back to onSuccess and
 * onFailure by command id. Tapping a clickable item marks it read locally and opens a screen
 * chosen by its type code. A non-empty page zeroes the unread count for each of the three types
 * and sends one status update per type. Clearing works as in the other message lists: delete only
 * when the adapter has items, then empty it on success or toast on failure.
 */
package com.brirovo.owner.activity.tabme;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.OwnerAuthMsgDetail;
import com.brirovo.owner.activity.livehere.OwnerTransferMsgDetail;
import com.brirovo.owner.activity.tabme.usercenter.MyInformationActivity;
import com.brirovo.owner.adapter.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public class OwnerAuthNotificationActivity extends BaseMessageActivity {

    /**
     * Holds the comma-separated type codes for the list and clear queries; handleItemClick and
     * onSuccess repeat the same codes as the numbers 3, 21 and 31.
     */
    private final String messageTypes = "3,21,31";

    @Override
    protected BaseAdapter createAdapter() {
        return buildAdapter();
    }

    @Override
    protected void onItemClickEvent(Object item) {
        handleItemClick((MessageEntity) item);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewText(R.string.my_information_authentication_title);
        // Uses the same command id as the neighbour list, so onSuccess treats its results as list
        // pages.
        baseListCmdId = GlobalID.HUB_GET_NEIGHBOR_MESSAGES;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Closes through ActivityUtil.stopActivityByAnim without calling super.onBackPressed.
        ActivityUtil.stopActivityByAnim(activity);
    }

    @Override
    protected void clearMessages() {
        if (baseAdapter.getCount() > 0) {
            HubManager.getInstance().clearMessages(messageTypes, this, this);
        }
    }

    protected MessageAdapter buildAdapter() {
        return new MessageAdapter(this);
    }

    @Override
    public void loadData() {
        HubManager.getInstance().getMessagesByType(messageTypes, PAGE_SIZE, pageIndex, this, this);
    }

    @Override
    protected List parseData(Command cmd, Object object) {
        List<MessageEntity> entities = new ArrayList<MessageEntity>();
        if (object != null && object instanceof List) {
            entities = MessageEntity.parseList((List) object);
        }
        return entities;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.has_no_any_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    protected void handleItemClick(MessageEntity item) {
        // Items that cannot be clicked are left unchanged. A clickable item has both read flags
        // set and the list redrawn before its target opens. For example, a code 21 item is marked
        // read, the list refreshes and MyInformationActivity starts. Codes other than 3, 21 and 31
        // are only marked read.
        if (item.isCanClick()) {
            item.setHasRead(true);
            item.setIsRead(1);
            baseAdapter.notifyDataSetChanged();

            if (item.getTypeCode() == 3) {
                StatReporter.reportAction(eventStartTime, "me-xxzx-rztz-xq", this);
                // Code 3 reports a statistics action with eventStartTime and opens the detail by
                // resident id; code 31 passes the whole item instead.
                ActivityUtil.startActivity(this, OwnerAuthMsgDetail.createIntent(this, item.getMessageContentEntity().getResidentId()));
            } else if (item.getTypeCode() == 21) {
                ActivityUtil.startActivity(this, MyInformationActivity.class);
            } else if (item.getTypeCode() == 31) {
                ActivityUtil.startActivity(this, OwnerTransferMsgDetail.createIntent(this, item));
            }
        }
    }

    @Override
    public void onSuccess(Command cmd, Object object) {
        super.onSuccess(cmd, object);
        int commandId = cmd.getId();
        if (commandId == baseListCmdId) { // 更新消息为已读
            List<MessageEntity> entities = parseData(cmd, object);
            if (entities.size() > 0) {
                // With a non-empty page, each of the three types has its local unread count zeroed
                // and its own status update sent, so every page that holds messages sends three
                // requests.
                UserSession.setUnReadCount(3, 0);
                UserSession.setUnReadCount(21, 0);
                UserSession.setUnReadCount(31,0);
                HubManager.getInstance().updateMessageStatus(3, new ArrayList<Integer>(), this, this);
                HubManager.getInstance().updateMessageStatus(21, new ArrayList<Integer>(), this, this);
                HubManager.getInstance().updateMessageStatus(31, new ArrayList<Integer>(), this, this);
            }
        } else if (commandId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) {
            if (object != null && object instanceof Boolean) {
                boolean isSuccess = (Boolean) object;
                if (isSuccess) {
                    baseAdapter.clear();
                } else {
                    CustomToast.showToast(this, getString(R.string.clear_message_failed));
                }
            }
        } else if (commandId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID) {
            if (object != null && object instanceof Boolean) {
                boolean isSuccess = (Boolean) object;
                if (isSuccess) {

                }
            }
        }
    }

    @Override
    public void onFailure(Command cmd) {
        super.onFailure(cmd);
        int commandId = cmd.getId();
        if (commandId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) {
            CustomToast.showToast(this, getString(R.string.clear_message_failed));
        } else if (commandId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID) {

        }
    }
}
