package com.brirovo.owner.model.aroundshoplist;

import com.brirovo.owner.model.PageBean;

import java.io.Serializable;

public class MerchantListModel implements Serializable {
    private PageBean<MerchantModel> result;

    public PageBean<MerchantModel> getResult() {
        return result;
    }
}
