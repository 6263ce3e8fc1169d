package com.brirovo.owner.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "tb_recharge_phone_record")
public class RechargePhoneRecordDbInfo implements Serializable {
    @DatabaseField(generatedId = true, columnName = "Id")
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String phone;
    @DatabaseField
    private long occurTime;
    @DatabaseField
    private int rechargeStatus;
    @DatabaseField
    private int rechargeType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
    }

    public void setRechargeStatus(int rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }
}
