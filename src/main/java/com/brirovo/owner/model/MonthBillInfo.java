/*
 * Models one month's bill summary for a house, filled from a TMonthBill or from a JSON object.
 * Both single-item parsers copy payState and the amounts, then derive yearIndex and monthIndex by
 * parsing the month string in "yyyyMM" form. The static parseList overloads apply these parsers to
 * every element in order. Only parseJson also fills showMoney and showOverdueMoney.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.bill.thrift.TMonthBill;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主中心列表中的每月的账单
 */
public class MonthBillInfo implements Serializable {

    /**
     * Compare payState against these constants rather than their declaration order: PAID is 1 and
     * DEDUCTING_MONEY is 2.
     */
    public static final int N0_PAY = 0; // 0：未支付
    public static final int DEDUCTING_MONEY = 2; // 2：代扣中
    public static final int PAID = 1; // 1：已支付
    public static final int BILLING_LOCK = 3; // 3：未出账

    private int houseId; // 房间Id
    private String month; // 账单时间
    private int money; // 费用
    private int revMoney; // 实收
    private int pendMoney; // 待收
    private int overdueMoney; // 滞纳金
    private int overdueRevMoney; // 实收滞纳金
    private int overduePendMoney; // 待收滞纳金
    private int showMoney; // 是否展示目前账单0或负数为实收，大于0显示为平台扣款
    private int showOverdueMoney; // 是否展示目前滞纳金0或负数为实收，大于0显示为平台扣款
    private int payState; // 0：未支付 1：已支付

    /**
     * Derived from month by parse or parseJson rather than read from the source; stays 0 on a
     * fresh object if month cannot be parsed.
     */
    private int monthIndex; // 月份从1开始。(1,2,3,4,5,6....12)
    private int yearIndex; // 年份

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

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    public void parse(TMonthBill tMonthBill) {
        setPayState(tMonthBill.getPayState());
        setHouseId(tMonthBill.getHouseId());
        setMonth(tMonthBill.getMonth());
        setMoney(tMonthBill.getMoney());
        setRevMoney(tMonthBill.getRevMoney());
        setPendMoney(tMonthBill.getPendMoney());
        setOverdueMoney(tMonthBill.getOverdueMoney());
        setOverduePendMoney(tMonthBill.getOverduePendMoney());
        setOverdueRevMoney(tMonthBill.getOverdueRevMoney());
        // A new formatter per call. The pattern expects six digits, so "201803" gives yearIndex
        // 2018 and monthIndex 3.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month such as "201813"
            // rolls over to January 2019 instead of throwing.
            Date date = simpleDateFormat.parse(getMonth());
            // The Calendar and the formatter both use the default time zone, so the parsed
            // first-of-month instant maps back to the same year and month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int yearIndex = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so the +1 gives the 1 to 12 range monthIndex uses.
            setMonthIndex(calendar.get(Calendar.MONTH) + 1);
            setYearIndex(yearIndex);
        } catch (ParseException e) {
            // An unparseable month is only printed; the amounts and payState set above are kept,
            // and the two indexes keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list every time, empty for null or empty input. As with the JSONArray
     * overload, a bare null argument is ambiguous and needs a cast.
     */
    public static List<MonthBillInfo> parseList(List<TMonthBill> tMonthBillList) {
        List<MonthBillInfo> monthBillInfoList;
        if (tMonthBillList == null || tMonthBillList.size() == 0) {
            monthBillInfoList = new ArrayList<MonthBillInfo>();
        } else {
            monthBillInfoList = new ArrayList<MonthBillInfo>();
            for (int i = 0; i < tMonthBillList.size(); i++) {
                MonthBillInfo monthBillInfo = new MonthBillInfo();
                monthBillInfo.parse(tMonthBillList.get(i));
                monthBillInfoList.add(monthBillInfo);
            }
        }
        return monthBillInfoList;
    }

    /**
     * Every key is required, and a missing one throws JSONException before the month indexes are
     * derived, leaving them unchanged.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        setPayState(jsonObject.getInt("payState"));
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
        // Same derivation as in parse, e.g. "201812" gives yearIndex 2018 and monthIndex 12.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        try {
            Date date = simpleDateFormat.parse(getMonth());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int yearIndex = calendar.get(Calendar.YEAR);
            setMonthIndex(calendar.get(Calendar.MONTH) + 1);
            setYearIndex(yearIndex);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSONException from any element propagates, discarding the list built so far.
     */
    public static List<MonthBillInfo> parseList(JSONArray jsonArray) throws JSONException {
        List<MonthBillInfo> monthBillInfoList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                MonthBillInfo monthBillInfo = new MonthBillInfo();
                monthBillInfo.parseJson(jsonArray.getJSONObject(i));
                monthBillInfoList.add(monthBillInfo);
            }
        }
        return monthBillInfoList;
    }
}
