package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentSelectorEntity implements Serializable {
    private String txt;
    private boolean selected;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
