package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TPubAreaRepairCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PubAreaCategoryInfo implements Serializable {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public static List<PubAreaCategoryInfo> parseList(List<TPubAreaRepairCategory> categories) {
        ArrayList<PubAreaCategoryInfo> list = new ArrayList<>();
        if (categories != null) {
            for (TPubAreaRepairCategory category : categories) {
                PubAreaCategoryInfo info = new PubAreaCategoryInfo();
                info.categoryId = category.getCategoryId();
                info.categoryName = category.getCategoryName();
                list.add(info);
            }
        }
        return list;
    }
}
