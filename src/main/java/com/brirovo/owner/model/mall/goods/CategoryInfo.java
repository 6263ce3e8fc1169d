package com.brirovo.owner.model.mall.goods;

import com.brirovo.owner.view.worpwrapdialog.WordWrapMenuItem;

import java.io.Serializable;

/**
 * A goods category of the mall's category menu; a blank one (id 0) pads the menu.
 */
public class CategoryInfo implements WordWrapMenuItem, Serializable {
    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    @Override
    public long getMenuId() {
        return categoryId;
    }

    @Override
    public String getMenuName() {
        return categoryName;
    }
}
