package com.brirovo.owner.model.smartcat;

/**
 * SmartcatAuthChanged
 *
 */
public class SmartCatAuthChanged {
    /**
     * 智慧眼登录用户
     */
    public String loginName;
}
