package com.brirovo.owner.model.houserent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseRentProperty implements Serializable {
    private ArrayList<HouseRentPropertyItem> propertyItems;

    public ArrayList<HouseRentPropertyItem> getPropertyItems() {
        return propertyItems;
    }
}
