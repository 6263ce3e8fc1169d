/*
 * Holds the content of one share request, filled by the constructors or through the public fields.
 * WeixinShare reads shareWay to choose the message type and sharePlatform to choose chat or
 * timeline.
 */
package com.ht.baselib.share;

import com.ht.baselib.R;

/**
 *
 * sns分享信息类
 */
public class SnsShareInfoEntity {
	/**
	 * 分享方式
	 */
	public static final int SHARE_WAY_TEXT = 1;
	public static final int SHARE_WAY_PIC = 2;
	public static final int SHARE_WAY_WEBPAGE = 3;
    /**
     * These codes equal the WEIXIN_SHARE_WAY values in WxShareManager, but WeixinShare maps them
     * case by case rather than passing the number on.
     */
    public static final int SHARE_WAY_PIC_PATH = 4;
	/**
	 * 图文分享 - 标题
	 */
	public String shareTitle;
	/**
	 * 图文分享 - 描述
	 */
	public String shareContent;
	/**
	 * 图文分享 - 图片
	 */
	public int shareImageSource = -1;
    /**
     * 图片路径
     */
    public String shareImagePath;
	/**
	 * 图文分享 - 网页链接
	 */
	public String shareUrl;
	/**
	 * 分享平台，取值为AbstractShareGenerator的静态成员
	 */
	public int sharePlatform;
	/**
	 * 分享方式 - 取值为WxShareManager的微信分享类型
	 */
	public int shareWay;

	/**
	 * Leaves shareWay at 0, which matches no case in WeixinShare, so fields must be set before
	 * sharing; shareImageSource stays at the -1 sentinel for no resource.
	 */
	public SnsShareInfoEntity() {
	}

    /**
     * Every constructor except the last leaves sharePlatform at 0, which is
     * PLATFORM_WEIXIN_FRIENDS, so the share goes to chat unless the caller changes it.
     */
    public SnsShareInfoEntity(String title , String content
            , int imageSource , String shareUrl) {
        shareTitle = title;
        shareContent = content;
        shareImageSource = imageSource;
        this.shareUrl = shareUrl;
        shareWay = SHARE_WAY_WEBPAGE;
    }

    public SnsShareInfoEntity(String title , String content
            , String imagePath , String shareUrl) {
        shareTitle = title;
        shareContent = content;
        this.shareImagePath = imagePath;
        this.shareUrl = shareUrl;
        shareWay = SHARE_WAY_WEBPAGE;
    }

    public SnsShareInfoEntity(String title ,
                              String content , String shareUrl) {
        shareTitle = title;
        shareContent = content;
        // Supplies the bundled share logo, so the webpage message still gets a resource thumbnail.
        shareImageSource = R.mipmap.icon_share_logo;
        this.shareUrl = shareUrl;
        shareWay = SHARE_WAY_WEBPAGE;
    }

    public SnsShareInfoEntity(int imageSource) {
        shareImageSource = imageSource;
        shareWay = SHARE_WAY_PIC;
    }

    public SnsShareInfoEntity(String imagePath) {
        shareImagePath = imagePath;
        shareWay = SHARE_WAY_PIC_PATH;
    }

    /**
     * The second argument is unused; shareWay -1 falls outside every case in WeixinShare, so this
     * entity only carries a platform.
     */
    public SnsShareInfoEntity(int sharePlatform , int placeholder) {
        this.sharePlatform = sharePlatform;
        shareWay = -1;
    }
}
