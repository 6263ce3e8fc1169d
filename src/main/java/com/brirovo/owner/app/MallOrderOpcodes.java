/*
 * Holds int codes for shop orders: order status, after-sale eligibility, shipping, payment,
 * after-sale type and after-sale status. The values 101, 201 and 301 each appear in four groups,
 * so a code only has meaning with the field it came from. All of them are compile-time constants,
 * so their values are copied into the callers.
 */
package com.brirovo.owner.app;

public class MallOrderOpcodes {

    public final static int ORDER_STATUS_WAIT_PAY       = 1020101;      // 待支付
    /**
     * This is the lowest order-status code (1010101) even though it is listed second, so sorting
     * by value puts it before WAIT_PAY.
     */
    public final static int ORDER_STATE_WAIT_AUDIT      = 1010101;      // 等待审核
    public final static int ORDER_STATUS_WAIT_DELIVER   = 1030101;      // 等待发货
    public final static int ORDER_STATUS_WAIT_RECEIVE   = 1040101;      // 等待收货
    public final static int ORDER_STATUS_HAS_RECEIVED   = 1050101;      // 已收货
    public final static int ORDER_STATUS_CANCELED       = 1060101;      // 已取消
    public final static int ORDER_STATUS_REJECTED       = 1070101;      // 已拒绝
    public final static int ORDER_STATUS_REFUNDING      = 1080101;      // 退款中
    public final static int ORDER_STATUS_HAS_REFUNDED   = 1090101;      // 已退款


    public final static int ORDER_GOODS_AFTER_SALE_TYPE_CAN_APPLY = 101;        // 可以申请售后
    public final static int ORDER_GOODS_AFTER_SALE_TYPE_HAS_APPLIED = 201;

    public final static int ORDER_GOODS_AFTER_SALE_TYPE_CAN_NOT_APPLY = 301;    // 不能申请售后


    public final static int EXPRESS_STATUS_UN_DELIVERY  = 101;
    public final static int EXPRESS_STATUS_ALREADY_DELIVERY  = 201;
    public final static int EXPRESS_STATUS_RECEIVED  = 301;

    public final static int PAY_STATUS_UN_PAY = 101;
    public final static int PAY_STATUS_PAYING = 201;
    public final static int PAY_STATUS_ALREADY_PAY = 301;

    public final static int AFTER_SALE_TYPE_REFUND = 101;
    public final static int AFTER_SALE_TYPE_RETURN = 201;
    public final static int AFTER_SALE_TYPE_EXCHANGE = 301;

    /**
     * This is the only negative code in the class, so it cannot clash with the seven-digit
     * after-sale statuses that follow.
     */
    public final static int AFTER_SALE_STATUS_APPLY_SCCESS = -100;
    public final static int AFTER_SALE_STATUS_WAIT_AUDIT = 2010101;
    public final static int AFTER_SALE_STATUS_WAIT_RETURN = 2020101;
    /**
     * Listed before WAIT_REFUND but one higher (2020103 against 2020102). The after-sale statuses
     * are not in numeric order; for example, CLOSED 2040101 comes after HAS_REFUNDED 2050101.
     */
    public final static int AFTER_SALE_STATUS_CONFIRM_REFUND = 2020103;
    public final static int AFTER_SALE_STATUS_WAIT_REFUND = 2020102;
    public final static int AFTER_SALE_STATUS_WAIT_EXCHANGE = 2030101;
    public final static int AFTER_SALE_STATUS_HAS_REFUNDED = 2050101;
    public final static int AFTER_SALE_STATUS_CLOSED = 2040101;
    public final static int AFTER_SALE_STATUS_CONFIRM_DELIVER = 2060101;
    public final static int AFTER_SALE_STATUS_WAIT_RE_DELIVER = 2030102;


}
