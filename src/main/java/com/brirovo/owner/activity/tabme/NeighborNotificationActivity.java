/*
 * A paged list of messages of type "2", built on BaseMessageActivity. loadData asks HubManager for
 * one page using PAGE_SIZE and pageIndex, with this activity as callback. Results arrive in
 * onSuccess and onFailure, where they are told apart by command id. When a list result holds at
 * least one message, the local unread count for type 2 is set to zero and a status update for type
 * 2 is sent. clearMessages deletes all type "2" messages only if the adapter holds items. A
 * successful delete empties the adapter; a failed one shows a toast.
 */
package com.brirovo.owner.activity.tabme;

import android.content.Context;
import android.content.Intent;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.model.MessageEntity;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class NeighborNotificationActivity extends BaseMessageActivity {

    /**
     * Holds the type as a string for the list and clear queries; typeId below is the same type as
     * a number for unread counts and status updates, and the two must stay in step.
     */
    private final String messageType = "2";
    private final int typeId = 2;

    @Override
    protected BaseAdapter createAdapter() {
        return buildAdapter();
    }

    @Override
    protected void onItemClickEvent(Object item) {
        handleItemClick((MessageEntity) item);
    }

    @Override
    public void onBackPressed() {
        // If AppUtils2 reports no live main activity, one is opened first; super.onBackPressed
        // then closes this screen either way.
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewText(R.string.my_information_neighbor_message_title);
        // onSuccess recognises list results by comparing the command id with this value.
        baseListCmdId = GlobalID.HUB_GET_NEIGHBOR_MESSAGES;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void clearMessages() {
        if (baseAdapter.getCount() > 0) {
            HubManager.getInstance().clearMessages(messageType, this, this);
        }
    }

    protected MessageAdapter buildAdapter() {
        return new MessageAdapter(this);
    }

    @Override
    public void loadData() {
        HubManager.getInstance().getMessagesByType(messageType, PAGE_SIZE, pageIndex, this, this);
    }

    @Override
    protected List parseData(Command cmd, Object object) {
        List<MessageEntity> entities = new ArrayList<MessageEntity>();
        // A null or non-List result yields an empty list, which onSuccess treats as nothing to
        // mark read.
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
        if (item.isCanClick()) {
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NeighborNotificationActivity.class);
        return intent;
    }

    @Override
    public void onSuccess(Command cmd, Object object) {
        super.onSuccess(cmd, object);
        int commandId = cmd.getId();
        if (commandId == baseListCmdId) { // 更新消息为已读
            List<MessageEntity> entities = parseData(cmd, object);
            // Only a non-empty page marks type 2 as read: the local unread count drops to zero and
            // a status update is sent with an empty id list.
            if (entities.size() > 0) {
                UserSession.setUnReadCount(typeId, 0);
                HubManager.getInstance().updateMessageStatus(typeId, new ArrayList<Integer>(), this, this);
            }
        } else if (commandId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES) {
            // A result that is not a Boolean is ignored without any message.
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
