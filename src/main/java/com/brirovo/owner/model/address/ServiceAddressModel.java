/*
 * BaseModel subclass whose result field holds one page (a PageBean) of UCAddressInfo entries, read
 * and written through a plain getter and setter.
 */
package com.brirovo.owner.model.address;

import com.brirovo.owner.model.BaseModel;
import com.brirovo.owner.model.PageBean;

public class ServiceAddressModel extends BaseModel {

    private PageBean<UCAddressInfo> result;

    public PageBean<UCAddressInfo> getResult() {
        return result;
    }

    public void setResult(PageBean<UCAddressInfo> result) {
        this.result = result;
    }
}
