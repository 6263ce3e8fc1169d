/*
 * Event carrying one LaundryServiceOrder in a public field, set by the constructor and open to
 * change by any holder.
 */
package com.brirovo.owner.model.event;

import com.brirovo.owner.model.washclothes.LaundryServiceOrder;

public class EventBusWashClothesPrarams {
    public LaundryServiceOrder laundryServiceOrder;

    public EventBusWashClothesPrarams(LaundryServiceOrder laundryServiceOrder) {
        this.laundryServiceOrder = laundryServiceOrder;
    }
}
