/*
 * Builds shareable web URLs for posts, market posts and house rentals from fixed base addresses in
 * GlobalH5URL.
 */
package com.brirovo.owner.helper.share;

import android.content.Context;

import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.InvitationHelper;

import java.io.Serializable;

/**
 * 分享URL帮助类
 */
public class SnsShareInfo implements Serializable {

    /**
     * 邻居圈：获取分享的帖子详情URL
     */
    public static String getSharePostResultURL(Context context, String userId, String postId) {
        // Builds base + "?userId=…&postId=…" and then lets InvitationHelper append invitation
        // parameters.
        return InvitationHelper.appendInvitationParams(context,
                GlobalH5URL.H5_SHARE_POST_DETAIL
                        + "?userId=" + userId
                        + "&postId=" + postId);
    }

    /**
     * 邻居市场：获取分享的帖子详情URL
     */
    public static String getShareMarketPostResultURL(Context context, String userId, String postId) {
        // Same pattern as the post URL, on the market post base address.
        return InvitationHelper.appendInvitationParams(context,
                GlobalH5URL.H5_SHARE_MARKET_POST_DETAIL
                        + "?userId=" + userId
                        + "&postId=" + postId);
    }

    public static String getShareHouseRentResultURL(long houseId) {
        // No invitation parameters are added here, so no context is needed.
        return GlobalH5URL.H5_SHARE_HOUSE_RENT_DETAIL+"?houseId="+houseId;
    }
}
