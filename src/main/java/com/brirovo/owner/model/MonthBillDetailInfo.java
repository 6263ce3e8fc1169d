/*
 * Models one bill line for a house and month, filled either from a TBill or from a JSON object.
 * Each source has a single-item method, parse or parseJson. A matching static parseList overload
 * builds a new list by calling that method for every element in order. Only parseJson sets
 * showMoney and showOverdueMoney, so on the TBill path those two keep their default of 0.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.bill.thrift.TBill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthBillDetailInfo implements Serializable {

    public String billCode; //账单编号
    public int houseId; //房间号
    public String month; //时间
    /**
     * All amounts are ints copied unchanged from the source, with no conversion or rounding
     * applied here.
     */
    public int money; //账单费用
    public int revMoney; //银行扣款金额
    public int pendMoney; //平台扣款金额
    public int overdueMoney; //滞纳金
    public int overdueRevMoney; //滞纳金实收款
    public int overduePendMoney; //滞纳金平台
    public int payState; //账单状态
    public String billTypeCode; //账单类型编号
    public String billTypeName; //账单类型名称
    public int bankBillFlag; // 是否是代扣项  1是代扣项，为0不是代扣项
    /**
     * Only parseJson fills this field; after parse(TBill) it keeps its default 0, which under the
     * rule in this field's comment means shown as received.
     */
    private int showMoney; //是否展示目前账单0或负数为实收，大于0显示为平台扣款
    private int showOverdueMoney; //是否展示目前滞纳金0或负数为实收，大于0显示为平台扣款

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getRevMoney() {
        return revMoney;
    }

    public void setRevMoney(int revMoney) {
        this.revMoney = revMoney;
    }

    public int getPendMoney() {
        return pendMoney;
    }

    public void setPendMoney(int pendMoney) {
        this.pendMoney = pendMoney;
    }

    public int getOverdueMoney() {
        return overdueMoney;
    }

    public void setOverdueMoney(int overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public int getOverdueRevMoney() {
        return overdueRevMoney;
    }

    public void setOverdueRevMoney(int overdueRevMoney) {
        this.overdueRevMoney = overdueRevMoney;
    }

    public int getOverduePendMoney() {
        return overduePendMoney;
    }

    public void setOverduePendMoney(int overduePendMoney) {
        this.overduePendMoney = overduePendMoney;
    }

    public int getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(int showMoney) {
        this.showMoney = showMoney;
    }

    public int getShowOverdueMoney() {
        return showOverdueMoney;
    }

    public void setShowOverdueMoney(int showOverdueMoney) {
        this.showOverdueMoney = showOverdueMoney;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public int getBankBillFlag() {
        return bankBillFlag;
    }

    public void setBankBillFlag(int bankBillFlag) {
        this.bankBillFlag = bankBillFlag;
    }

    /**
     * Copies each TBill value through its setter; showMoney and showOverdueMoney are not touched,
     * so they keep whatever they held before.
     */
    public void parse(TBill tbill){
        setBillCode(tbill.getBillCode());
        setHouseId(tbill.getHouseId());
        setMonth(tbill.getMonth());
        setMoney(tbill.getMoney());
        setRevMoney(tbill.getRevMoney());
        setPendMoney(tbill.getPendMoney());
        setOverdueMoney(tbill.getOverdueMoney());
        setOverdueRevMoney(tbill.getOverdueRevMoney());
        setOverduePendMoney(tbill.getOverduePendMoney());
        setPayState(tbill.getPayState());
        setBillTypeCode(tbill.getBillTypeCode());
        setBillTypeName(tbill.getBillTypeName());
        setBankBillFlag(tbill.getBankBillFlag());
    }
    /**
     * Returns a new list in every case, empty for null or empty input. Because this overload and
     * the JSONArray one share a name, a call with a bare null literal does not compile without a
     * cast.
     */
    public static List<MonthBillDetailInfo> parseList(List<TBill> tMonthBillList){
        List<MonthBillDetailInfo> monthBillDetailInfoList;
        if (tMonthBillList == null || tMonthBillList.size() == 0) {
            monthBillDetailInfoList = new ArrayList<MonthBillDetailInfo>();
        } else {
            monthBillDetailInfoList = new ArrayList<MonthBillDetailInfo>();
            for(int i = 0; i < tMonthBillList.size(); i++){
                MonthBillDetailInfo billDetailInfo = new MonthBillDetailInfo();
                billDetailInfo.parse(tMonthBillList.get(i));
                monthBillDetailInfoList.add(billDetailInfo);
            }
        }
        return monthBillDetailInfoList;

    }

    /**
     * Every key is required: a missing key makes getString or getInt throw JSONException. The
     * setters before it have already run, so a failure can leave this object partly filled.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        setBillCode(jsonObject.getString("billCode"));
        setHouseId(jsonObject.getInt("houseId"));
        setMonth(jsonObject.getString("month"));
        setMoney(jsonObject.getInt("money"));
        setRevMoney(jsonObject.getInt("revMoney"));
        setPendMoney(jsonObject.getInt("pendMoney"));
        setOverdueMoney(jsonObject.getInt("overdueMoney"));
        setOverduePendMoney(jsonObject.getInt("overduePendMoney"));
        setOverdueRevMoney(jsonObject.getInt("overdueRevMoney"));
        setShowMoney(jsonObject.getInt("showMoney"));
        setShowOverdueMoney(jsonObject.getInt("showOverdueMoney"));
        setPayState(jsonObject.getInt("payState"));
        setBillTypeCode(jsonObject.getString("billTypeCode"));
        setBillTypeName(jsonObject.getString("billTypeName"));
        setBankBillFlag(jsonObject.getInt("bankBillFlag"));
    }

    /**
     * A JSONException from any element propagates out, so the caller gets no list at all rather
     * than the bills parsed so far. An element that is not a JSON object also throws, from
     * getJSONObject.
     */
    public static List<MonthBillDetailInfo> parseList(JSONArray jsonArray) throws JSONException {
        List<MonthBillDetailInfo> monthBillDetailInfoList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for(int i = 0; i < jsonArray.length(); i++){
                MonthBillDetailInfo billDetailInfo = new MonthBillDetailInfo();
                billDetailInfo.parseJson(jsonArray.getJSONObject(i));
                monthBillDetailInfoList.add(billDetailInfo);
            }
        }
        return monthBillDetailInfoList;
    }
}
