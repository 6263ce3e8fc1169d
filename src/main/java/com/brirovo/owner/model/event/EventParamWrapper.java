/*
 * Generic event pairing an entity of any type with an int event id, both fixed once built.
 */
package com.brirovo.owner.model.event;

public class EventParamWrapper<E> {
    public final E entity;
    public final int eventId;

    public EventParamWrapper(E entity, int eventId) {
        this.entity = entity;
        this.eventId = eventId;
    }
}
