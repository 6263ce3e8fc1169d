/*
 * Holds a merchant's totals for spend-X-cut-Y activities. acyIdTotal maps an activity id to the
 * amount counted toward that activity. acyIdSPEC maps the same id to a List of FullCutSetting
 * tiers, stored as Object. getCut picks at most one qualifying tier per activity and sums their
 * cut amounts; on each tier it examines it sets an eligible flag, which other code can read later.
 * Both maps must be set before getCut is called.
 */
package com.brirovo.owner.model;

import com.brirovo.owner.model.mall.FullCutSetting;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MerchantActivityInfo {
    /**
     * 商家ID
     */
    private String merId;
    /*
     * 店铺名称
     */
    private String merName;
    /**
     * 满减几件
     */
    private int amount;
    /**
     * 后面的几件可选择打折
     */
    private int fullAmount;
    /**
     * 商家总价
     */
    private long total;
    /**
     * 活动符合总额
     */
    private Map<Long, Long> acyIdTotal;
    /**
     * 活动内的商品
     */
    private Map<Long, Object> acyIdSPEC;//List<FullCutSetting>

    public MerchantActivityInfo() {
    	
    	
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    /**
     * 获取总减
     */
    public long getCut() {
        // acyIdSPEC must already be set; keySet on a null map throws NullPointerException. The
        // result starts at 0 and stays 0 when no tier qualifies.
        long cut = 0L;
        Set<Long> sets = acyIdSPEC.keySet();
        if (sets != null && sets.size() > 0) {
            cut = 0L;
            Iterator<Long> iterator = sets.iterator();
            while (iterator.hasNext()) {
                Long key = iterator.next();
                List<FullCutSetting> specList = (List<FullCutSetting>) acyIdSPEC.get(key);
                if (specList != null && specList.size() > 0) {
                    // Scans from the last tier to the first, and the break means the first match
                    // from the end is the one used, so tiers are expected in ascending fullCost
                    // order. Example with tiers [full 100 cut 10, full 200 cut 30]: a total of 150
                    // marks the 200 tier ineligible and then matches 100, adding 10. A total of
                    // 250 matches 200, adds 30 and marks the 100 tier ineligible.
                    for (int i = specList.size() - 1; i >= 0; i--) {
                        FullCutSetting setting = specList.get(i);
                        if (acyIdTotal != null && acyIdTotal.size() > 0) {
                            // The Long is unboxed to long. An activity id found in acyIdSPEC but
                            // missing from acyIdTotal gives null, and the unboxing throws
                            // NullPointerException. When acyIdTotal is null or empty, no tier is
                            // flagged and nothing is added.
                            long acyTotal = acyIdTotal.get(key);//activityTotal
                            if (acyTotal < setting.getFullCost()){
                            	//如果活动内total金额没有达到满X减Y，则设定标志便于之后扫描
                                setting.setEligible(false);
                            } else {
                                setting.setEligible(true);
                                cut += setting.getCutCost();
                              //如果活动内total金额达到满X减Y，第一次遇到时就是最大的满X减Y，之后的都不符合，故设置标志
                                for (int j = i - 1; j >= 0; j--) {
                                    specList.get(j).setEligible(false);
                                }
                                break;//跳出扫描后面金额更小的元素的循环
                            }
                        }
                    }
                }
            }
        }
        // The sum has one tier per activity, across all activities. When acyIdTotal is non-empty,
        // at most one tier per list ends up eligible.
        return cut;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(int fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }


    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public Map<Long, Long> getAcyIdTotal() {
        return acyIdTotal;
    }

    public void setAcyIdTotal(Map<Long, Long> acyIdTotal) {
        this.acyIdTotal = acyIdTotal;
    }

    public Map<Long, Object> getAcyIdSPEC() {
        return acyIdSPEC;
    }

    public void setAcyIdSPEC(Map<Long, Object> acyIdSPEC) {
        this.acyIdSPEC = acyIdSPEC;
    }

    /**
     * Leaves out merName, amount and fullAmount.
     */
    @Override
    public String toString() {
        return "MerchantActivityInfo{" +
                "merId='" + merId + '\'' +
                ", total=" + total +
                ", acyIdTotal=" + acyIdTotal +
                ", acyIdSPEC=" + acyIdSPEC +
                '}';
    }
}
