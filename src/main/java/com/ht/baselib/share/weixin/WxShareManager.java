/*
 * Builds and sends Weixin share requests through one process-wide manager. getInstance creates it
 * once with the application context and registers the app id with the SDK. shareByWeixin takes a
 * ShareContent subclass, built with manager.new, and dispatches on its way code to a builder for
 * text, resource image, file image or webpage. Each builder fills a WXMediaMessage and a
 * SendMessageToWX.Req whose scene is the type argument. checkWeixin gates the actual sendReq.
 * handleIntent passes Weixin callbacks to the SDK.
 */
package com.ht.baselib.share.weixin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ht.baselib.R;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 微信分享
 * 调用方式
 * 1，处理微信回调时调用handleIntent(intent, handler);
 * 2,发送分享请求调用shareByWeixin方法,需要ShareContent的子类
 */
public final class WxShareManager {
    /**
     * Side length in pixels of the square thumbnail that sharePicture makes.
     */
    private static final int THUMB_SIZE = 200;
    /**
     * isSupportTimeLine requires getWXAppSupportAPI to be at least this value before a timeline
     * share is sent.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * 微信分享图片
     */
    public static final int WEIXIN_SHARE_WAY_PIC = 2;
    /**
     * 微信分享文本
     */
    public static final int WEIXIN_SHARE_WAY_TEXT = 1;
    /**
     * 微信分享网页
     */
    public static final int WEIXIN_SHARE_WAY_WEBPAGE = 3;
    /**
     * 微信分享路径图片
     */
    public static final int WEIXIN_SHARE_WAY_PIC_PATH = 4;

    /**
     * 分享至聊天页面
     */
    public static final int SHARE_WEIXIN = 0;

    /**
     * 分享至朋友圈
     */
    public static final int SHARE_WEIXIN_CIRCLE = 1;

    /**
     * LOG_TAG
     */
    public static final String LOG_TAG = WxShareManager.class.getSimpleName();

    /**
     * 微信AppId
     */
    private static String WEIXIN_APPID;

    private static WxShareManager instance;
    /**
     * Holds the application context, so the long-lived singleton keeps no Activity alive.
     */
    private Context mContext;
    /**
     * Set once in initWeixinShare from the constructor; every send and check goes through it.
     */
    private IWXAPI wxApi;

    private WxShareManager(Context context, String appId) {
        mContext = context.getApplicationContext();
        // The app id is written only when the single instance is built, so it always holds the id
        // from the first getInstance call.
        WEIXIN_APPID = appId;
        initWeixinShare(mContext);
    }

    /**
     * 获取实例
     * @param context 上下文
     * @param appID 应用ID
     * @return 单例
     */
    public static WxShareManager getInstance(Context context,
                                             String appID) {
        // Later arguments are ignored: getInstance(ctx, "b") after getInstance(ctx, "a") returns
        // the manager registered with "a".
        if (instance == null) {
            instance = new WxShareManager(context, appID);
        }
        return instance;
    }

    /**
     * 微信分享
     *
     * @param shareContent 分享内容
     * @param type         分享至聊天,share_weixin || 分享至朋友圈,share_weixin_circle
     */
    public void shareByWeixin(ShareContent shareContent, int type) {
        // The way code comes from the content subclass itself; an unmatched code does nothing.
        switch (shareContent.getShareWay()) {
        case WEIXIN_SHARE_WAY_PIC:
            sharePicture(type, shareContent);
            break;
        case WEIXIN_SHARE_WAY_TEXT:
            shareText(type, shareContent);
            break;
        case WEIXIN_SHARE_WAY_WEBPAGE:
            shareWebPage(type, shareContent);
            break;
        case WEIXIN_SHARE_WAY_PIC_PATH:
            sharePicturePath(type, shareContent);
            break;
        }
    }

    /**
     * Non-static inner base, so every instance is tied to a manager, as in manager.new
     * ShareContentText(text). Getters a way does not use return null or -1.
     */
    abstract class ShareContent {

        /**
         * Private, yet the inner subclasses below can call it as members of the same outer class.
         */
        private ShareContent() {
        }

        protected abstract int getPicResource();

        protected abstract String getTitle();

        protected abstract String getContent();

        protected abstract String getURL();

        protected abstract String getPicPath();

        protected abstract int getShareWay();
    }

    public class ShareContentPic extends ShareContent {

        private int picResource;

        /**
         * No check here; WeixinShare rejects -1 before building this, and sharePicture rejects ids
         * that fail to decode.
         */
        public ShareContentPic(int resource) {
            picResource = resource;
        }

        protected int getPicResource() {
            return picResource;
        }

        protected String getTitle() {
            return null;
        }

        protected String getContent() {
            return null;
        }

        protected String getURL() {
            return null;
        }

        protected String getPicPath() {
            return null;
        }

        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_PIC;
        }
    }

    public class ShareContentText extends ShareContent {
        private String content;

        public ShareContentText(String content) {
            this.content = content;
        }

        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_TEXT;
        }

        protected int getPicResource() {
            return -1;
        }

        protected String getTitle() {
            return null;
        }

        protected String getContent() {
            return content;
        }

        protected String getURL() {
            return null;
        }

        protected String getPicPath() {
            return null;
        }
    }

    public class ShareContentWebpage extends ShareContent {
        private String title;
        private String content;
        private String url;
        /**
         * -1 marks no resource; the path constructor leaves it there, so shareWebPage falls back
         * to picPath.
         */
        private int picResource = -1;
        private String picPath;

        public ShareContentWebpage(String title, String content, String url,
                                   int resource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.picResource = resource;
        }

        public ShareContentWebpage(String title, String content, String url,
                                   String picPath) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.picPath = picPath;
        }

        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_WEBPAGE;
        }

        protected String getContent() {
            return content;
        }

        protected int getPicResource() {
            return picResource;
        }

        protected String getTitle() {
            return title;
        }

        protected String getURL() {
            return url;
        }

        protected String getPicPath() {
            return picPath;
        }

    }

    public class ShareContentPicPath extends ShareContent {
        private String picPath;

        public ShareContentPicPath(String path) {
            picPath = path;
        }

        @Override
        protected String getPicPath() {
            return picPath;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected int getPicResource() {
            return -1;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected int getShareWay() {
            return WEIXIN_SHARE_WAY_PIC_PATH;
        }

    }

    private void initWeixinShare(Context context) {
        // Registering right after creation means wxApi is ready before any share, check or
        // handleIntent call.
        wxApi = WXAPIFactory.createWXAPI(context, WEIXIN_APPID, true);
        wxApi.registerApp(WEIXIN_APPID);
    }

    /**
     * 微信分享文本
     *
     * @param type         会话-0,朋友圈-1
     * @param shareContent
     */
    private void shareText(int type, ShareContent shareContent) {
        String text = shareContent.getContent();

        WXTextObject textObj = new WXTextObject();
        // The same text is also used as the message description.
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "textshare" prefix plus the current millisecond count tags this request.
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = type;

        // The check runs after the request is built, so a missing app or unsupported timeline only
        // shows a toast and drops the request.
        if (checkWeixin(type)) {
            wxApi.sendReq(req);
        }
    }

    /**
     * 微信分享图片
     *
     * @param type         会话-0,朋友圈-1
     * @param shareContent
     */
    private void sharePicture(int type, ShareContent shareContent) {
        // A resource id that does not decode shows a toast and returns before the install check
        // runs.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                shareContent.getPicResource());
        if (null == bitmap) {
            CustomToast.showLongToastCenter(mContext ,
                    R.string.share_need_pic);
            return;
        }

        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // Stretched to 200x200 regardless of aspect ratio, with filtering.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                THUMB_SIZE, true);
        // createScaledBitmap can return the same instance when no scaling is needed; recycling it
        // then would also recycle the thumbnail being encoded.
        if (thumbBitmap != bitmap) {
            bitmap.recycle();
        }
        msg.thumbData = WxShareUtil.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = type;

        if (checkWeixin(type)) {
            wxApi.sendReq(req);
        }
    }

    /**
     * 微信分享图片路径
     *
     * @param type
     * @param shareContent
     */
    private void sharePicturePath(int type, ShareContent shareContent) {
        String path = shareContent.getPicPath();
        // WeixinShare has already rejected blank paths; here a path with no file behind it shows a
        // toast.
        if (!new File(path).exists()) {
            CustomToast.showLongToastCenter(mContext , R.string.share_nead_file);
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        // The full image travels by path; only the thumbnail is decoded into memory.
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail comes from the file, with 600 passed to WxShareUtil; a null result aborts
        // with a toast.
        Bitmap realBmp = WxShareUtil.getImageThumbnail(path, 600);
        if (null == realBmp) {
            CustomToast.showLongToastCenter(mContext ,
                    R.string.share_need_pic);
            return;
        }
        msg.thumbData = WxShareUtil.compressImage2ByteArray(realBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgPathshareappdata");
        req.message = msg;
        req.scene = type;

        if (checkWeixin(type)) {
            wxApi.sendReq(req);
        }
    }

    /**
     * 微信分享网页
     *
     * @param type
     * @param shareContent
     */
    private void shareWebPage(int type, ShareContent shareContent) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();

        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        // A resource id takes precedence over a path. For example, picResource -1 with a blank
        // picPath sends the page with no thumbData at all.
        if (-1 != shareContent.getPicResource()) {
            Bitmap thumb = BitmapFactory.decodeResource(
                    mContext.getResources(), shareContent.getPicResource());
            if (null == thumb) {
                CustomToast.showLongToastCenter(mContext ,
                        R.string.share_need_pic);
                return;
            }
            msg.thumbData = WxShareUtil.bmpToByteArray(thumb, true);
        } else if (!StringUtils.isBlank(shareContent.getPicPath())) {
            String path = shareContent.getPicPath();
            if (!new File(path).exists()) {
                CustomToast.showLongToastCenter(mContext , R.string.share_nead_file);
                return;
            }
            // Same file checks as sharePicturePath, but 300 is passed for the thumbnail instead of
            // 600.
            Bitmap realBmp = WxShareUtil.getImageThumbnail(path, 300);
            if (null == realBmp) {
                CustomToast.showLongToastCenter(mContext ,
                        R.string.share_need_pic);
                return;
            }
            msg.thumbData = WxShareUtil.compressImage2ByteArray(realBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;

        if (checkWeixin(type)) {
            wxApi.sendReq(req);
        }
    }

    /**
     * Appends the current millisecond count to the kind, e.g. "webpage" followed by the
     * millisecond digits; a null kind gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 启动微信
     */
    public boolean lanuchWX() {
        return wxApi.openWXApp();
    }

    /**
     * 判断微信是否支持朋友圈分享
     */
    public boolean isSupportTimeLine() {
        // Only called by checkWeixin for timeline shares.
        return (wxApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION);
    }

    /**
     * 判断是否安装微信
     */
    public boolean isWXAppInstalled() {
        // An exception from the SDK is swallowed and counts as not installed, so checkWeixin shows
        // the install prompt.
        boolean result = false;
        try {
            result = wxApi.isWXAppInstalled();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Installation is checked first; the version check applies only when type is
     * SHARE_WEIXIN_CIRCLE, so chat shares skip it.
     */
    private boolean checkWeixin(int type) {
        if (!isWXAppInstalled()) {
            CustomToast.showLongToastCenter(mContext ,
                    R.string.please_install_wechat);
            return false;
        }
        if (SHARE_WEIXIN_CIRCLE == type && !isSupportTimeLine()) {
            CustomToast.showLongToastCenter(mContext ,
                    R.string.share_upsupport_timeline);
            return false;
        }
        return true;
    }


    /**
     * Callers pass the intent that Weixin returns so the SDK can report results to handler.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (wxApi != null)
            wxApi.handleIntent(intent, handler);
    }
}
