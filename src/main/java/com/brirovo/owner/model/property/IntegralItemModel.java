/*
 * Plain serializable record of a single points change: the action that caused it, two
 * descriptions, when it happened, the user it belongs to and the signed amount. It has no parsing
 * logic, so every value arrives through the setters. Nothing here checks that the amount's sign
 * matches the description.
 */
package com.brirovo.owner.model.property;

import java.io.Serializable;

public class IntegralItemModel implements Serializable {
    private int actionId; //	行为ID
    private String actionDesc;		//	积分使用/增加描述
    private String extraDesc;		//  额外的描述信息
    private long actionTime;		//	创建时间
    private long userId;		//	发生约定的用户ID
    /**
     * Signed value: a positive number adds points and a negative one deducts them, so +5 and -5
     * cancel out.
     */
    private int changeValue;		//	积分数量     //+5,-5,前面+表示加几分，-表示减几分

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }
}
