/*
 * Shared string constants: an image prefix and a status-change identifier.
 */
package com.brirovo.owner.model.mall.jd;

public class JdStaticData {
    public static final String JD_IMG_PREFIX = "http://img13.360buyimg.com/n0/";

    public static final String ORDER_STATUS_CHANGED = "ORDER_STATUS_CHANGED";
}
