package com.brirovo.owner.model.property;

import com.brirovo.owner.model.PageBean;

import java.io.Serializable;

public class IntegralListModel implements Serializable {
    private PageBean<IntegralItemModel> result;

    public PageBean<IntegralItemModel> getResult() {
        return result;
    }
}
