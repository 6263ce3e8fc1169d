/*
 * Event carrying a merchant id and an event type such as EVENT_ADD_COMMEND for listeners to act on
 * that merchant.
 */
package com.brirovo.owner.model.event;

public class EventBusAroundShopListParams {

    public static final int EVENT_ADD_COMMEND = 1;

    public int eventType;

    public long merchantId;


    public EventBusAroundShopListParams(long merchantId, int eventType) {
        this.eventType = eventType;
        this.merchantId = merchantId;
    }
}
