/*
 * Event pairing a house rent action code with the HouseRentDetail it concerns. The codes run from
 * 0x1 to 0xc, that is 1 to 12, and are plain distinct values. Because 0x3 equals 0x1 | 0x2, they
 * cannot be OR-ed together as flags.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.model.houserent.HouseRentDetail;

public class EventBusHouseRentPrarams{

    public final static int EVENT_TYPE_HOUSE_RENT_BASEINFO = 0x1;
    public final static int EVENT_TYPE_HOUSE_RENT_DEPLOY = 0x2;
    public final static int EVENT_TYPE_HOUSE_RENT_APPOINTMENT = 0x3;
    public final static int EVENT_TYPE_HOUSE_RENT_DESC = 0x4;
    public final static int EVENT_TYPE_HOUSE_RENT_APPLY = 0x5;
    public final static int EVENT_TYPE_HOUSE_RENT_EDIT = 0x6;
    public final static int EVENT_TYPE_HOUSE_RENT_DELETE = 0x7;
    public final static int EVENT_TYPE_HOUSE_RENT_SHELVER = 0x8;
    public final static int EVENT_TYPE_HOUSE_RENT_ADDED = 0x9;
    public final static int EVENT_TYPE_HOUSE_RENT_RES = 0xa;
    public final static int EVENT_TYPE_HOUSE_RENT_COLLECT = 0xb;
    public final static int EVENT_TYPE_HOUSE_RENT_COLLECT_CANCEL = 0xc;

    public int eventType;

    public HouseRentDetail houseRentDetail;

    /**
     * Takes eventType first, the reverse of the order events, which take the id first.
     */
    public EventBusHouseRentPrarams(int eventType, HouseRentDetail houseRentDetail) {
        this.eventType = eventType;
        this.houseRentDetail = houseRentDetail;
    }
}
