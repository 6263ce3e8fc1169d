/*
 * BaseModel subclass whose result field holds one MerchantModel, set and read through plain getter
 * and setter.
 */
package com.brirovo.owner.model.aroundshoplist;

import com.brirovo.owner.model.BaseModel;

public class MerchantDetailModel extends BaseModel {


    private MerchantModel result;

    public MerchantModel getResult() {
        return result;
    }

    public void setResult(MerchantModel result) {
        this.result = result;
    }
}
