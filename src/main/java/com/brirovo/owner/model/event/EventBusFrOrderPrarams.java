/*
 * Event naming an order by id and what happened to it, with eventType compared against the cancel,
 * cash payment and status push constants. The constructor takes orderId first and eventType
 * second.
 */
package com.brirovo.owner.model.event;

public class EventBusFrOrderPrarams {
    public final static int EVENT_TYPE_ORDER_CANCEL = 1;
    public final static int EVENT_TYPE_PAY_BY_CASH = 2;
    // 服务状态推送
    public final static int EVENT_TYPE_STATUS_PUSH = 3;

    public int eventType;

    public long orderId;

    public EventBusFrOrderPrarams(long orderId, int eventType) {
        this.eventType = eventType;
        this.orderId = orderId;
    }
}
