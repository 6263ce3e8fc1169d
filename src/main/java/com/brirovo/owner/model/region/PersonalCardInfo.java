/*
 * Copies a personal electronic card from the thrift TPersonalCard into plain fields: name, mobile
 * phone and a list of house message maps. Call parseBean before reading; until then every field is
 * null. The house list is whatever the card's getter returns, stored without a copy, and toString
 * prints all three fields for logging.
 */
package com.brirovo.owner.model.region;

import com.alrebex.pm.householder.auth.thrift.TPersonalCard;

import java.util.List;
import java.util.Map;

/**
 * 个人服务-个人电子卡
 */
public class PersonalCardInfo {

    public String name; //姓名
    public String mobilePhone; //手机号
    public List<Map<String, String>> houseMessages;//房屋信息列表

    public void parseBean(TPersonalCard card) {
        setName(card.getName());
        setMobilePhone(card.getMobilePhone());
        setHouseMessages(card.getHouseMessages());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<Map<String, String>> getHouseMessages() {
        return houseMessages;
    }

    public void setHouseMessages(List<Map<String, String>> houseMessages) {
        this.houseMessages = houseMessages;
    }

    @Override
    public String toString() {
        return "PersonalCardInfo{" +
                "name='" + name + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", houseMessages=" + houseMessages +
                '}';
    }
}
