/*
 * Event with a type code and a list of target strings. The list is stored as passed, so later
 * changes to it show here.
 */
package com.brirovo.owner.model.event;

import java.util.ArrayList;

public class EventBusRouterPrarams {
    public int eventType;
    public ArrayList<String> targets;

    public EventBusRouterPrarams(int eventType, ArrayList<String> targets) {
        this.eventType = eventType;
        this.targets = targets;
    }
}
