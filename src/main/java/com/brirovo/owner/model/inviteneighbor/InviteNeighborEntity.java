package com.brirovo.owner.model.inviteneighbor;

import com.google.gson.annotations.SerializedName;

/**
 * 邀请邻居活动分享的model
 */
public class InviteNeighborEntity {

    /**
     * 邀请好友的链接
     */
    @SerializedName("invitationUrl")
    public String inviteUrl;

    /**
     * 该用户邀请好友的统计
     */
    @SerializedName("invitationCountModel")
    public InviterInfoEntity inviterInfoEntity;

    /**
     * 奖励的米米豆
     */
    @SerializedName("mimiBeans")
    public int rewardingBeans;
}
