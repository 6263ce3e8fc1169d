/*
 * Plain holder for one menu entry: a type code, a background image resource id and a label. Values
 * are set through the constructor or directly on the public fields, and toString exists for
 * logging.
 */
package com.brirovo.owner.model.property;

/**
 * 蜜豆功能菜单模型
 */
public class MiBeanMenuInfo {
    public int menuType; //菜单类型
    public int imgId; //背景图ID
    public String name; //菜单名

    public MiBeanMenuInfo(int menuType, int imgId, String name) {
        this.menuType = menuType;
        this.imgId = imgId;
        this.name = name;
    }

    public MiBeanMenuInfo() {
    }

    @Override
    public String toString() {
        return "MiBeanMenuInfo{" +
                "menuType=" + menuType +
                ", imgId=" + imgId +
                ", name='" + name + '\'' +
                '}';
    }
}
