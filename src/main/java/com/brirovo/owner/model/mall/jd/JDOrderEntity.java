/*
 * Extends CommonOrderInfo with status code constants for this order source and one extra order id
 * field.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.mall.common.CommonOrderInfo;

/**
 * 京东订单的Entity
 */
public class JDOrderEntity extends CommonOrderInfo {

    /**
     * 等待付款
     */
    public static final int JD_ORDER_STATUS_WAIT_PAY = 1020101;
    /**
     * 处理中
     */
    public static final int JD_ORDER_STATUS_HANDLING = 1030101;
    /**
     * 已收货
     */
    public static final int JD_ORDER_STATUS_HAS_RECEIVED = 1050101;
    /**
     * 已取消
     */
    public static final int JD_ORDER_STATUS_CANCELED = 1060101;
    /**
     * 已拒收
     */
    public static final int JD_ORDER_STATUS_REJECTED = 1070101;

    /**
     * A public long defaulting to 0, kept apart from the ids inherited from CommonOrderInfo.
     */
    public long jdOrderId;

}
