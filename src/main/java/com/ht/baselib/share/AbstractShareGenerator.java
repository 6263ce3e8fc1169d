/*
 * Runs one share request by picking a platform sharer and driving it. doShare first asks the
 * subclass for init parameters and then picks a BaseShare from the entity's sharePlatform. It
 * calls onInit before doShare on that sharer. Both Weixin codes map to WeixinShare, which reads
 * sharePlatform again to choose chat or timeline.
 */
package com.ht.baselib.share;

import android.content.Context;

import com.ht.baselib.share.weixin.WeixinShare;

/**
 * 分享生成器
 * 
 */
public abstract class AbstractShareGenerator {

  public static final int PLATFORM_WEIXIN_FRIENDS = 0;
  public static final int PLATFORM_WEIXIN_CIRCLE = 1;

  /**
   * 进行分享
   * 
   * @param context
   *          上下文
   * @param shareEntity
   *          分享内容对象
   */
  public void doShare(Context context , SnsShareInfoEntity shareEntity) {
    BaseShare share = null;
    // Called before the null check, so a subclass may receive a null shareEntity here.
    InitParams initParams = onPrepareInitParams(context , shareEntity);
    if (null != shareEntity) {
      switch (shareEntity.sharePlatform) {
      case PLATFORM_WEIXIN_FRIENDS:
        share = new WeixinShare();
        break;
      case PLATFORM_WEIXIN_CIRCLE:
        share = new WeixinShare();
        break;
      default:
        // Subclasses return their own sharer for other codes; the default null means nothing is
        // shared.
        share = onUnkownPlatform(shareEntity);
        break;
      }
    }

    // onInit has to come before doShare, because WeixinShare returns silently while its manager is
    // unset; a null sharer, context or init parameters skips both calls.
    if (null != share && null != context && null != initParams) {
      share.onInit(context , initParams);
      share.doShare(context , shareEntity);
    }
  }

  protected BaseShare onUnkownPlatform(SnsShareInfoEntity shareEntity) {
    return null;
  }

  /**
   * 构建分享平台的初始化参数
   * 
   * @param context
   *          上下文
   * @param shareEntity
   *          分享内容对象
   * @return 初始化参数
   */
  protected abstract InitParams onPrepareInitParams(Context context , SnsShareInfoEntity shareEntity);
}
