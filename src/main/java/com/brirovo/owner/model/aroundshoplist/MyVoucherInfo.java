package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class MyVoucherInfo implements Serializable {
    private long voucherId;
    private String voucherName;
    private long validityEndTime;
    private List<MimiVoucherModel> mimiVoucherList;

    public long getVoucherId() {
        return voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public long getValidityEndTime() {
        return validityEndTime;
    }

    public List<MimiVoucherModel> getMimiVoucherList() {
        return mimiVoucherList;
    }
}
