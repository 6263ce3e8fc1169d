/*
 * Event naming an order by id and what happened to it, compared against the cancel, pay,
 * evaluation and apply constants. The constructor takes orderId first and eventType second.
 */
package com.brirovo.owner.model.event;

public class EventBusWlOrderPrarams {
    public final static int EVENT_TYPE_ORDER_CANCEL = 1;
    public final static int EVENT_TYPE_ORDER_PAY = 2;
    public final static int EVENT_TYPE_ORDER_EVALUATION = 3;
    public final static int EVENT_TYPE_ORDER_APPLY = 4;

    public int eventType;

    public long orderId;

    public EventBusWlOrderPrarams(long orderId, int eventType) {
        this.eventType = eventType;
        this.orderId = orderId;
    }
}
