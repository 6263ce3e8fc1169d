/*
 * Response wrapper that extends BaseModel and whose result is one TransferInfo, set and returned
 * unchanged.
 */
package com.brirovo.owner.model.region;

import com.brirovo.owner.model.BaseModel;

/**
 * 签约转入实体类
 */
public class TransferInfoModel extends BaseModel {

    private TransferInfo result; //返回的数据

    public TransferInfo getResult() {
        return result;
    }

    public void setResult(TransferInfo result) {
        this.result = result;
    }
}
