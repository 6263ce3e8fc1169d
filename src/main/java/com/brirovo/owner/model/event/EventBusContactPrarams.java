/*
 * Event passing a contact's user name and phone as public fields set by the constructor.
 */
package com.brirovo.owner.model.event;

public class EventBusContactPrarams {

    public String userName;
    public String phone;

    public EventBusContactPrarams(String userName, String phone) {
        this.userName = userName;
        this.phone = phone;
    }
}
