/*
 * Contract for items with a checked flag, description text and int id.
 */
package com.brirovo.owner.model;

public interface Checkable {
    boolean isChecked();

    void setCheckedState(boolean checkState);

    String getDescription();

    int getId();
}
