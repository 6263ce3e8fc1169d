/*
 * Shows a paged list of service messages of types 7, 8, 54 and 55. loadData asks HubManager for
 * one page of those types, and the replies come back through onSuccess and onFailure because this
 * activity is passed as the listener. A non-empty page sets the local unread count of each of the
 * four types to zero and calls updateMessageStatus with an empty list for each one. Clearing goes
 * through HubManager.clearMessages and empties the adapter only when the server answers true.
 * Tapping an item marks it read and opens the repair or shop detail screen that matches its type
 * code.
 */
package com.brirovo.owner.activity.tabme;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopDetailActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderDetailsActivity;
import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairDetailActivity;
import com.brirovo.owner.adapter.MessageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务信息
 */
public class ServiceNotificationActivity extends BaseMessageActivity {

    /**
     * Comma-separated type codes used by both loadData and clearMessages, so the list and the
     * clear action cover the same types; the literal codes in onSuccess and handleMessageClick
     * have to stay in step with this string.
     */
    private final String messageTypes = "7,8,54,55";

    @Override
    protected BaseAdapter createAdapter() {
        // Delegates to newAdapter, so a subclass can supply a different MessageAdapter by
        // overriding that one method.
        return newAdapter();
    }

    @Override
    protected void onItemClickEvent(Object obj) {
        // Items come from parseData, which builds them with MessageEntity.parseList; an item of
        // any other type would fail this cast with ClassCastException.
        MessageEntity item = (MessageEntity) obj;
        handleMessageClick(item);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewText(R.string.my_information_server_title);
        // Set after super.initViews; onSuccess compares command ids against this value to pick out
        // list responses.
        baseListCmdId = GlobalID.HUB_GET_NEIGHBOR_MESSAGES;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void clearMessages() {
        // When the list is already empty, no clear request is sent at all.
        if(baseAdapter.getCount() > 0){
            HubManager.getInstance().clearMessages(messageTypes, this, this);
        }
    }


    /**
     * Creates the adapter for the message list.
     */
    protected MessageAdapter newAdapter() {
        return new MessageAdapter(this);
    }

    @Override
    public void loadData() {
        // PAGE_SIZE and pageIndex come from the base class, so each call fetches whichever page
        // index is current, covering all four types together.
        HubManager.getInstance().getMessagesByType(messageTypes, PAGE_SIZE, pageIndex, this, this);
    }

    @Override
    protected List parseData(Command command, Object rspObject) {
        // Starts as an empty list so that onSuccess can call size() without a null check; a null
        // or non-List response yields zero items.
        List dataList = new ArrayList();
        if (rspObject != null && rspObject instanceof List) {
            dataList = MessageEntity.parseList((List) rspObject);
            return  dataList;
        }
        return dataList;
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
    public void onSuccess(Command command, Object rspObject) {
        // The base class handles the response first; the read-status work below runs after it.
        super.onSuccess(command, rspObject);
        int cmdId = command.getId();

        if (cmdId == baseListCmdId) {
            // The response is parsed again here only to learn whether this page held any items.
            List pageData = parseData(command, rspObject);
            // Only a page with at least one message resets the unread counts; an empty page leaves
            // the counts and the server status untouched.
            if (pageData.size() > 0) {
                //update message server unread count
                UserSession.setUnReadCount(7, 0);
                UserSession.setUnReadCount(8, 0);
                UserSession.setUnReadCount(54, 0);
                UserSession.setUnReadCount(55, 0);

                //update message status to server
                HubManager.getInstance().updateMessageStatus(7, new ArrayList(), this, this);
                // Each of the four calls passes an empty list; any replies return to this activity
                // under HUB_UPDATE_MESSAGES_STATUS_BY_ID.
                HubManager.getInstance().updateMessageStatus(8, new ArrayList(), this, this);
                HubManager.getInstance().updateMessageStatus(54,new ArrayList(), this, this);
                HubManager.getInstance().updateMessageStatus(55,new ArrayList(), this, this);
            }
        } else if(cmdId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES){
            // Only a Boolean reply is acted on: true empties the adapter, false shows the
            // clear-failed toast, and any other reply type is ignored.
            if( null != rspObject && rspObject instanceof Boolean){
                Boolean rspBoolean = (Boolean) rspObject;
                if(rspBoolean){
                    //清理成功，需要刷新页面
                    baseAdapter.clear();
                } else {
                    CustomToast.showToast(this, getString(R.string.clear_message_failed));
                }
            }
        }else if(cmdId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID){
            if( null != rspObject && rspObject instanceof Boolean){
                Boolean rspBoolean = (Boolean) rspObject;
                if(rspBoolean){
                }
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        super.onFailure(command);
        int cmdId = command.getId();
        // A failed clear request shows the same toast as a false reply in onSuccess, so the user
        // sees one message in both cases.
        if(cmdId == GlobalID.HUB_DELETE_MESSAGES_BY_TYPES){
            //需要toast提示失败原因
            CustomToast.showToast(this, getString(R.string.clear_message_failed));
        } else if(cmdId == GlobalID.HUB_UPDATE_MESSAGES_STATUS_BY_ID){

        }
    }

    protected void handleMessageClick(MessageEntity item) {
        // Items whose isCanClick is false are ignored entirely: they are neither marked read nor
        // opened.
        if (!item.isCanClick()) {
            return;
        }
        // Both read flags are set locally and the list is redrawn before navigating, so the row
        // already shows as read when the user comes back; this method sends nothing to the server.
        item.setHasRead(true);
        //如果点击List时，直接元素已读
        item.setIsRead(1);
        baseAdapter.notifyDataSetChanged();
        // Read before branching, so getMessageContentEntity must not return null for any clickable
        // item; types 54 and 55 do not use this value and open by merchant id instead.
        String repairId = item.getMessageContentEntity().getRepairId();
        if (item.getTypeCode() == 7) {
            //公共报修
            StatReporter.reportAction(eventStartTime, "me-xxzx-fwtz-gqwx", this);
            // repairId must be a decimal integer string: for example "123" gives 123, while null
            // or "abc" makes Integer.parseInt throw NumberFormatException.
            ActivityUtil.startActivity(this, PublicRepairDetailActivity.createIntent(this, Integer.parseInt(repairId)));
        } else if (item.getTypeCode() == 8) {
            //家庭报修
            StatReporter.reportAction(eventStartTime, "me-xxzx-fwtz-jtwx", this);
            // Type 8 parses the same id as a long and passes false as the third argument of
            // newIntent.
            ActivityUtil.startActivity(this, FamilyOrderDetailsActivity.newIntent(this, Long.parseLong(repairId), false));
        }else if(item.getTypeCode() == 54
                || item.getTypeCode() == 55){
            // Types 54 and 55 open the same shop detail screen, keyed by merchant id; any other
            // type code is marked read and stays on the list.
            ActivityUtil.startActivity(this, AroundShopDetailActivity.newIntent(this,item.getMessageContentEntity().getMerchantId()));
        }

    }
}
