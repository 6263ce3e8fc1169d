/*
 * Message-center menu with five rows: bills, neighbours, authentication, service and house lease.
 * Each row shows an unread badge, and clicking a row opens the matching notification screen.
 * initViews sets each row's icon, title, divider and click listener. onResume re-reads the badge
 * counts from RedPointManager by numeric type each time the screen returns to the front. Clicks on
 * four of the rows also report a statistic through StatReporter.
 */
package com.brirovo.owner.activity.tabhome;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.BillNotificationActivity;
import com.brirovo.owner.activity.tabme.HouseLeaseNotificationActivity;
import com.brirovo.owner.activity.tabme.NeighborNotificationActivity;
import com.brirovo.owner.activity.tabme.OwnerAuthNotificationActivity;
import com.brirovo.owner.activity.tabme.ServiceNotificationActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.MyCenterItem;

/**
 * 消息中心界面
 */

public class MessageCenterActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.my_center_item_message_center_bill)
    MyCenterItem myCenterItemMessageCenterBill;
    @Bind(R.id.my_center_item_message_center_neighbor)
    MyCenterItem myCenterItemMessageCenterNeighbor;
    @Bind(R.id.my_center_item_message_authentication)
    MyCenterItem myCenterItemMessageAuthentication;
    @Bind(R.id.my_center_item_message_server)
    MyCenterItem myCenterItemMessageServer;
    @Bind(R.id.my_center_item_message_lease)
    MyCenterItem myCenterItemMessageLease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_message_center, getString(R.string.my_center_my_message), savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume updates the badges after the user returns from a
        // notification screen that may have changed the counts.
        refreshUnreadCounts();
    }

    /**
     * 刷新全部未读数
     */
    private void refreshUnreadCounts() {
        // Each badge shows the unread count for one type, or the sum of several types. The
        // authentication and service rows add up three and four types.
        int billNumber = RedPointManager.getUnReadCountByType(1);
        myCenterItemMessageCenterBill.setTvItemMyCenterUnreadNumber(billNumber);
        int neighborNumber = RedPointManager.getUnReadCountByType(2);
        myCenterItemMessageCenterNeighbor.setTvItemMyCenterUnreadNumber(neighborNumber);
        // For example, counts of 2, 0 and 1 for the three types show 3 on the authentication row.
        int authenticationNumber = RedPointManager.getUnReadCountByType(3) + RedPointManager.getUnReadCountByType(21) + RedPointManager.getUnReadCountByType(31);
        myCenterItemMessageAuthentication.setTvItemMyCenterUnreadNumber(authenticationNumber);
        int serverNumber = RedPointManager.getUnReadCountByType(7) + RedPointManager.getUnReadCountByType(8)
        + RedPointManager.getUnReadCountByType(54) + RedPointManager.getUnReadCountByType(55);
        myCenterItemMessageServer.setTvItemMyCenterUnreadNumber(serverNumber);
        int leaseNumber = RedPointManager.getUnReadCountByType(120);
        myCenterItemMessageLease.setTvItemMyCenterUnreadNumber(leaseNumber);
    }

    @Override
    protected void initViews() {
        // Every row except the last, lease, gets a divider under it.
        myCenterItemMessageCenterBill.initConfig(R.mipmap.icon_message_bills, getString(R.string.my_information_bill_message_title));
        myCenterItemMessageCenterBill.setDividerVisible(true);
        myCenterItemMessageCenterNeighbor.initConfig(R.mipmap.icon_message_neighbor, getString(R.string.my_information_neighbor_message_title));
        myCenterItemMessageCenterNeighbor.setDividerVisible(true);
        myCenterItemMessageAuthentication.initConfig(R.mipmap.icon_message_verify, getString(R.string.my_information_authentication_title));
        myCenterItemMessageAuthentication.setDividerVisible(true);
        myCenterItemMessageServer.initConfig(R.mipmap.icon_message_service, getString(R.string.my_information_server_title));
        myCenterItemMessageServer.setDividerVisible(true);
        myCenterItemMessageLease.initConfig(R.mipmap.icon_message_house_lease, getString(R.string.my_information_lease_title));

        myCenterItemMessageCenterBill.setOnClickListener(this);
        myCenterItemMessageCenterNeighbor.setOnClickListener(this);
        myCenterItemMessageAuthentication.setOnClickListener(this);
        myCenterItemMessageServer.setOnClickListener(this);
        myCenterItemMessageLease.setOnClickListener(this);

    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {
        // There is no default branch, so a click from any other view does nothing.
        switch (v.getId()) {
            //账单消息
            case R.id.my_center_item_message_center_bill:
                // The bill row reports the same action twice: once with eventStartTime before
                // launching and once with the current time after.
                StatReporter.reportAction(eventStartTime, "me-xxzx-zdtx", this);
                ActivityUtil.startActivityByAnim(activity, BillNotificationActivity.class);
                StatReporter.reportAction(System.currentTimeMillis(), "me-xxzx-zdtx", this);
                break;
            //邻里通知
            case R.id.my_center_item_message_center_neighbor:
                StatReporter.reportAction(eventStartTime, "me-xxzx-yltz", this);
                // The neighbour screen is opened with an intent built by its own newIntent; the
                // other rows pass the activity class.
                ActivityUtil.startActivityByAnim(activity, NeighborNotificationActivity.newIntent(activity));
                break;
            //认证通知
            case R.id.my_center_item_message_authentication:
                StatReporter.reportAction(eventStartTime, "me-xxzx-rztz", this);
                ActivityUtil.startActivityByAnim(activity, OwnerAuthNotificationActivity.class);
                break;
            //服务通知
            case R.id.my_center_item_message_server:
                StatReporter.reportAction(eventStartTime, "me-xxzx-fwtz", this);
                ActivityUtil.startActivityByAnim(activity, ServiceNotificationActivity.class);
                break;
            // The lease row opens its screen without reporting a statistic.
            case R.id.my_center_item_message_lease:
                ActivityUtil.startActivityByAnim(activity, HouseLeaseNotificationActivity.class);
                break;

        }
    }
}
