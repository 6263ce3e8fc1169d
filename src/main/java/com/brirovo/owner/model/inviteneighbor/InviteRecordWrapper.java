/*
 * Gson maps the JSON key in each SerializedName annotation onto these public fields: the
 * invitation count, the beans earned and the list of per-invite records.
 */
package com.brirovo.owner.model.inviteneighbor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteRecordWrapper {

    /**
     * 邀请总次数
     */
    @SerializedName("invitationCount")
    public int inviteNumber;


    /**
     * 已赚的米米豆数量
     */
    @SerializedName("mimiBeans")
    public long rewardingBeans;

    /**
     * 所有邀请记录
     */
    @SerializedName("invitationList")
    public List<InviteRecord> records;

    /**
     * Being static, each invitationList element can be created without an enclosing
     * InviteRecordWrapper instance.
     */
    public static class InviteRecord {
        /**
         * 邀请好友号码
         */
        @SerializedName("phoneNum")
        public String phoneNumber;

        /**
         * 该条记录可获得的米米豆数
         */
        @SerializedName("points")
        public int rewardingBean;

        /**
         * 邀请好友状态
         */
        @SerializedName("invitationStatusValue")
        public String status;
    }
}
