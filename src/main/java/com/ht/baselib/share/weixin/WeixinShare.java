/*
 * Validates a share entity and hands it to WxShareManager. onInit fetches the manager singleton,
 * and doShare then checks the fields its shareWay needs. It wraps them in the matching
 * ShareContent subclass and sends that to the chat or timeline scene. A missing required field
 * shows a toast instead of sending.
 */
package com.ht.baselib.share.weixin;

import android.content.Context;

import com.ht.baselib.R;
import com.ht.baselib.share.AbstractShareGenerator;
import com.ht.baselib.share.BaseShare;
import com.ht.baselib.share.InitParams;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;

/**
 * 微信分享
 */
public class WeixinShare extends BaseShare {

    /**
     * Stays null until onInit runs; doShare returns without any message while it is null.
     */
    private WxShareManager wxShareManager;

    @Override
    protected void onInit(Context context , InitParams params) {
        // Only the first call in the process fixes the app id; later calls get the existing
        // manager whatever params.appId holds.
        wxShareManager = WxShareManager.getInstance(context , params.appId);
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    protected void doShare(Context context , SnsShareInfoEntity shareEntity) {
        if (null == shareEntity) {
            CustomToast.showToast(context ,
                    context.getString(R.string.share_content_empty_tip));
            return;
        }

        if (null == context || null == wxShareManager) {
            return;
        }

        // Any other sharePlatform, including the default 0, targets the chat scene.
        boolean isTimeLine = (AbstractShareGenerator.PLATFORM_WEIXIN_CIRCLE
                == shareEntity.sharePlatform);
        // A shareWay outside these four cases, such as -1 from the placeholder constructor, shares
        // nothing and shows nothing.
        switch (shareEntity.shareWay) {
        case SnsShareInfoEntity.SHARE_WAY_PIC:
            // -1 is the entity's default and means no resource id was given.
            if (-1 == shareEntity.shareImageSource) {
                CustomToast.showToast(context ,
                        context.getString(R.string.share_img_id_empty_tip));
            } else {
                wxShareManager.shareByWeixin(wxShareManager
                        .new ShareContentPic(shareEntity.shareImageSource)
                        , isTimeLine ? WxShareManager.SHARE_WEIXIN_CIRCLE
                        : WxShareManager.SHARE_WEIXIN);
            }
            break;
        case SnsShareInfoEntity.SHARE_WAY_TEXT:
            if (StringUtils.isBlank(shareEntity.shareContent)) {
                CustomToast.showToast(context ,
                        context.getString(R.string.share_content_empty_tip));
            } else {
                wxShareManager.shareByWeixin(wxShareManager
                        .new ShareContentText(shareEntity.shareContent)
                        , isTimeLine ? WxShareManager.SHARE_WEIXIN_CIRCLE
                        : WxShareManager.SHARE_WEIXIN);
            }
            break;
        case SnsShareInfoEntity.SHARE_WAY_WEBPAGE:
            LogUtils.e("WeixinShare", "图文分享: " + shareEntity.toString());
            // Only the description is required here; a blank title or url is still sent.
            if (StringUtils.isBlank(shareEntity.shareContent)) {
                CustomToast.showToast(context ,
                        context.getString(R.string.share_content_empty_tip));
            } else {
                // 有图片资源id时优先使用资源图片
                if (-1 != shareEntity.shareImageSource) {
                    wxShareManager.shareByWeixin(wxShareManager
                            .new ShareContentWebpage(shareEntity.shareTitle
                            , shareEntity.shareContent
                            , shareEntity.shareUrl , shareEntity.shareImageSource)
                            , isTimeLine ? WxShareManager.SHARE_WEIXIN_CIRCLE
                            : WxShareManager.SHARE_WEIXIN);
                } else {
                    wxShareManager.shareByWeixin(wxShareManager
                                    .new ShareContentWebpage(shareEntity.shareTitle
                            , shareEntity.shareContent
                            , shareEntity.shareUrl , shareEntity.shareImagePath)
                            , isTimeLine ? WxShareManager.SHARE_WEIXIN_CIRCLE
                            : WxShareManager.SHARE_WEIXIN);
                }
            }
            break;
        case SnsShareInfoEntity.SHARE_WAY_PIC_PATH:
            // Blank path is rejected here; a non-blank path to a missing file is caught later by
            // WxShareManager.
            if (StringUtils.isBlank(shareEntity.shareImagePath)) {
                CustomToast.showToast(context ,
                        context.getString(R.string.share_img_path_empty_tip));
            } else {
                wxShareManager.shareByWeixin(wxShareManager
                        .new ShareContentPicPath(shareEntity.shareImagePath)
                        , isTimeLine ? WxShareManager.SHARE_WEIXIN_CIRCLE
                        : WxShareManager.SHARE_WEIXIN);
            }

            break;
        }
    }
}
