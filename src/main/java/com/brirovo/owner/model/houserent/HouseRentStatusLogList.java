/*
 * Wraps a list of HouseRentStatusLog entries. The list is null until setStatusLog is called, and
 * the getter returns the stored list itself.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseRentStatusLogList implements Serializable {

    private ArrayList<HouseRentStatusLog> statusLog;

    public ArrayList<HouseRentStatusLog> getStatusLog() {
        return statusLog;
    }

    public void setStatusLog(
            ArrayList<HouseRentStatusLog> statusLog) {
        this.statusLog = statusLog;
    }
}
