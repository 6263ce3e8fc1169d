package com.brirovo.owner.model.aroundshoplist;

import com.brirovo.owner.model.PageBean;

import java.io.Serializable;

public class MyVoucherModel implements Serializable {
    private PageBean<MyVoucherInfo> result;

    public PageBean<MyVoucherInfo> getResult() {
        return result;
    }
}
