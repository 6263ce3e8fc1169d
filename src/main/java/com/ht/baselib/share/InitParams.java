package com.ht.baselib.share;

/**
 * 分享平台初始化参数
 * 
 */
public class InitParams {
  /**
   * 应用ID
   */
  public String appId;
}
