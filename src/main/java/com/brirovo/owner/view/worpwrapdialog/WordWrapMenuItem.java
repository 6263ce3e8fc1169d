/*
 * Supplies an id and a label for each entry; the dialog shows only the label.
 */
package com.brirovo.owner.view.worpwrapdialog;

/**
 *
 * 书签按钮接口，所有的按钮必须实现此接口
 */
public interface WordWrapMenuItem {
    long getMenuId();

    String getMenuName();
}
