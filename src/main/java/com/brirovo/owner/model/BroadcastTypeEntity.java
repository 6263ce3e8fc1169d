package com.brirovo.owner.model;

import java.io.Serializable;

public class BroadcastTypeEntity implements Serializable {
    private String text;
    private int typeId;
    private boolean select;

    public BroadcastTypeEntity(String text, int typeId, boolean select) {
        this.text = text;
        this.typeId = typeId;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
