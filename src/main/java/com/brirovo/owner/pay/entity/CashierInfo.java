/*
 * Holds one payment option of a cashier list and builds it either from a thrift TCashier or from a
 * JSON object. Both paths copy the same fields and derive payType from payTypeKey. They fill the
 * info fields only when hasInfo is true; otherwise payTypeInfoIsValid is forced to "1". The two
 * parseList methods turn a source list into CashierInfo objects in order and keep only those whose
 * payTypeIsValid is 1.
 */
package com.brirovo.owner.pay.entity;

import com.alrebex.pub.pay.thrift.TCashier;
import com.ht.baselib.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台
 *
 */
public class CashierInfo implements Serializable {

    /**
     * 支付方式类型
     */
    private int payType;
    /**
     * 支付方式key
     */
    private String payTypeKey;
    /**
     * 第三方类型
     */
    private String thirdPartType;
    /**
     * 交易类型
     */
    private String tradeType;
    /**
     * 手续费率
     */
    private int rate;
    /**
     * 支付方式名称
     */
    private String payTypeTitle;
    /**
     * 是否有效
     */
    private int payTypeIsValid;
    /**
     * 是否有提示信息
     */
    private boolean hasInfo;
    /**
     * 提示内容
     */
    private String info;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 信息提示类型
     */
    private int infoType;
    /**
     * Kept as a string flag: "1" whenever hasInfo is false, otherwise the source value, with "0"
     * standing in for a missing one.
     */
    private String payTypeInfoIsValid;


    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeKey() {
        return payTypeKey;
    }

    public void setPayTypeKey(String payTypeKey) {
        this.payTypeKey = payTypeKey;
    }

    public String getThirdPartType() {
        return thirdPartType;
    }

    public void setThirdPartType(String thirdPartType) {
        this.thirdPartType = thirdPartType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getPayTypeTitle() {
        return payTypeTitle;
    }

    public void setPayTypeTitle(String payTypeTitle) {
        this.payTypeTitle = payTypeTitle;
    }

    public int getPayTypeIsValid() {
        return payTypeIsValid;
    }

    public void setPayTypeIsValid(int payTypeIsValid) {
        this.payTypeIsValid = payTypeIsValid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getPayTypeInfoIsValid() {
        return payTypeInfoIsValid;
    }

    public void setPayTypeInfoIsValid(String payTypeInfoIsValid) {
        this.payTypeInfoIsValid = payTypeInfoIsValid;
    }

    public boolean isHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        this.hasInfo = hasInfo;
    }

    /**
     * 解析 TCashier 对象
     */
    public void parse(TCashier cashier) {
        this.setPayTypeKey(cashier.getPayTypeKey());
        this.setThirdPartType(cashier.getThirdPartType());
        // payTypeKey wx_app maps to 1, ali_app to 2 and bank_app to 3. Any other key leaves
        // payType unchanged, which is 0 on a fresh object.
        if ("wx_app".equals(cashier.getPayTypeKey())) {
            this.setPayType(1);
        } else if ("ali_app".equals(cashier.getPayTypeKey())) {
            this.setPayType(2);
        } else if ("bank_app".equals(cashier.getPayTypeKey())) {
            this.setPayType(3);
        }
        this.setTradeType(cashier.getTradeType());
        this.setRate(cashier.getRate());
        this.setPayTypeTitle(cashier.getPayTypeTitle());
        this.setPayTypeIsValid(cashier.getPayTypeIsValid());

        this.setHasInfo(cashier.isHasInfo());
        // When hasInfo is false, info, startTime, endTime and infoType are not touched and keep
        // what they held before, 0 or null on a new instance.
        if (isHasInfo()) {
            this.setInfo(cashier.getInfo());
            this.setStartTime(cashier.getStartTime());
            this.setEndTime(cashier.getEndTime());
            this.setInfoType(cashier.getInfoType());
            // A value that StringUtils.isBlank treats as blank is stored as "0".
            this.setPayTypeInfoIsValid(StringUtils
                    .isBlank(cashier.getPayTypeInfoIsValid()) ? "0" : cashier
                    .getPayTypeInfoIsValid());
        } else {
            this.setPayTypeInfoIsValid("1");
        }
    }

    /**
     * 解析列表
     */
    public static List<CashierInfo> parseList(List<TCashier> cashiers) {
        List<CashierInfo> cashierInfos;
        // Null or empty input yields a new empty list, never null, so callers can iterate without
        // checking.
        if (cashiers == null || cashiers.size() == 0) {
            cashierInfos = new ArrayList<CashierInfo>();
            return cashierInfos;
        }
        cashierInfos = new ArrayList<CashierInfo>();
        for (int i = 0; i < cashiers.size(); i++) {
            CashierInfo cashierInfo = new CashierInfo();
            cashierInfo.parse(cashiers.get(i));
            // Options not marked valid are dropped. For example, entries wx_app with valid 1 and
            // bank_app with valid 0 give a one-element list holding the wx_app entry with payType
            // 1.
            if (cashierInfo.getPayTypeIsValid() == 1) {
                cashierInfos.add(cashierInfo);
            }
        }
        return cashierInfos;
    }

    /**
     * 解析实体
     */
    public void parseJson(JSONObject json) throws JSONException {
        // The opt methods return the given default when a key is missing. An empty JSON object
        // therefore parses to empty strings, zero numbers, payType 0, hasInfo false and
        // payTypeInfoIsValid "1".
        this.setPayTypeKey(json.optString("payTypeKey", ""));
        this.setThirdPartType(json.optString("thirdPartType", ""));
        if ("wx_app".equals(this.getPayTypeKey())) {
            this.setPayType(1);
        } else if ("ali_app".equals(this.getPayTypeKey())) {
            this.setPayType(2);
        } else if ("bank_app".equals(this.getPayTypeKey())) {
            this.setPayType(3);
        }
        this.setTradeType(json.optString("tradeType", ""));
        this.setRate(json.optInt("rate", 0));
        this.setPayTypeTitle(json.optString("payTypeTitle", ""));
        this.setPayTypeIsValid(json.optInt("payTypeIsValid", 0));

        this.setHasInfo(json.optBoolean("hasInfo",false));
        if (isHasInfo()) {
            this.setInfo(json.optString("info", ""));
            this.setStartTime(json.optLong("startTime", 0));
            this.setEndTime(json.optLong("endTime", 0));
            this.setInfoType(json.optInt("infoType", 0));
            // Unlike parse, an empty string here is stored as is; "0" is used only when the key is
            // absent.
            this.setPayTypeInfoIsValid(json.optString("payTypeInfoIsValid", "0"));
        } else {
            this.setPayTypeInfoIsValid("1");
        }
    }

    /**
     * 解析列表
     */
    public static List<CashierInfo> parseList(JSONArray cashiers) throws JSONException {
        List<CashierInfo> cashierInfos = new ArrayList<CashierInfo>();
        if (cashiers == null || cashiers.length() == 0) {
            return cashierInfos;
        }
        for (int i = 0; i < cashiers.length(); i++) {
            CashierInfo cashierInfo = new CashierInfo();
            // getJSONObject throws JSONException when an element is not an object, which aborts
            // the whole list rather than skipping that entry.
            cashierInfo.parseJson(cashiers.getJSONObject(i));
            if (cashierInfo.getPayTypeIsValid() == 1) {
                cashierInfos.add(cashierInfo);
            }
        }
        return cashierInfos;
    }

}
