package com.brirovo.owner.model.inviteneighbor;

/**
 * 该用户邀请好友的统计
 */
public class InviterInfoEntity {
    /**
     * 注册人数
     */
    public int registerCount;

    /**
     * 下载app的人数
     */
    public int downloadCount;

    /**
     * 认证人数
     */
    public int authCount;
}
