/*
 * Response wrapper that extends BaseModel and carries a single ResidentInfo as its result payload.
 */
package com.brirovo.owner.model.region;

import com.brirovo.owner.model.BaseModel;

/**
 * 住户信息实体类
 */
public class ResidentInfoModel extends BaseModel {

    private ResidentInfo result; //返回的数据

    public ResidentInfo getResult() {
        return result;
    }

    public void setResult(ResidentInfo result) {
        this.result = result;
    }
}
