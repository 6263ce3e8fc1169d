/*
 * Holds the shared state for one region-picker launch: the calling Activity, a RegionParamEvent
 * built during construction, an optional current region and a handle level. Every constructor ends
 * in createRegionParam, which copies the constructor values into a fresh event. It then lets
 * either a ResetConfig callback or the subclass initConfig hook adjust that event. Subclasses
 * implement jumpToSelect to start their picker with the event. Because the hook runs inside the
 * base constructor, fields that a subclass constructor assigns are not yet set when it executes.
 */
package com.brirovo.owner.model.region.factorys;

import android.app.Activity;

import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

/**
 * 使用工厂加策略去处理相关 ， 传递 RegionParamEvent 给地址选择 Activity 做配置
 */

public abstract class RegionParamBase {
    protected Activity mActivity;
    protected RegionParamEvent regionParamEvent;
    protected RegionInfo mCurrentInfo;
    /**
     * This is the picker depth that the house-based subclasses pass to their screen, and it stays
     * 0 unless initConfig sets it. It has no initializer, so a value written during construction
     * is not reset afterwards.
     */
    protected int handleLevel;

    /**
     * 定义基类是否加上鉴权头部的默认配置
     */
    private boolean isShowAuthHead = true;
    /**
     * 优先使用 resetConfig， 如果不是默认使用初始化配置
     */
    private ResetConfig resetConfig;


    /**
     * Leaves sourceType, subSourceType, dealType and otherFilter null, filterType 0 and
     * isShowAuthHead true before the event is built.
     */
    public RegionParamBase(Activity activity, ResetConfig resetConfig) {
        this.mActivity = activity;
        this.resetConfig = resetConfig;
        createRegionParam();
    }

    /**
     * @param activity
     * @param sourceType       来源Type
     * @param subSourceType    来源子类Type
     * @param dealType         交易类型 可空
     * @param otherFilter      可空
     * @param filterType       0 -无过滤，1-自营，2-商圈，3-合作店.
     * @param isShowAuthHead   是否显示授权模块
     * @param resetConfig
     */
    public RegionParamBase(Activity activity, String sourceType, String subSourceType, String dealType,
                           String otherFilter, int filterType,
                           boolean isShowAuthHead, ResetConfig resetConfig) {
        // Every value must be assigned before createRegionParam runs, because that method reads
        // them into the new event.
        this.mActivity = activity;
        this.sourceType = sourceType;
        this.subSourceType = subSourceType;
        this.dealType = dealType;
        this.otherFilter = otherFilter;
        this.filterType = filterType;
        this.isShowAuthHead = isShowAuthHead;
        this.resetConfig = resetConfig;
        createRegionParam();
    }

    /**
     * 初始化 一些默认的配置参数  在地址选择界面
     */
    protected abstract void initConfig();

    public abstract void jumpToSelect();

    private String sourceType;
    private String subSourceType;
    private String dealType;
    private String otherFilter;
    private int filterType;

    /**
     * Most subclasses use this constructor, so no ResetConfig is given and their own initConfig
     * fills in the event.
     */
    public RegionParamBase(Activity resp) {
        this(resp, null);
    }

    public RegionParamBase(Activity activity, String sourceType, String subSourceType, String dealType,
                           String otherFilter, int filterType, boolean isShowAuthHead) {
        this(activity, sourceType, subSourceType, dealType, otherFilter, filterType, isShowAuthHead, null);
    }

    /**
     * 首次创建 配置参数 通式配置 ， 在跳转地址选择界面后
     */
    private RegionParamEvent createRegionParam() {

        // A new event is created for each instance, so one instance's settings never reach
        // another.
        regionParamEvent = new RegionParamEvent();
        regionParamEvent.sourceType = sourceType;
        regionParamEvent.subSourceType = subSourceType;
        regionParamEvent.dealType = dealType;
        regionParamEvent.otherFilter = otherFilter;
        regionParamEvent.filterType = filterType;
        regionParamEvent.isShowAuthHead = isShowAuthHead;

        // Exactly one configurer runs: a supplied callback replaces initConfig entirely.
        if (resetConfig != null) {
            resetConfig.initConfig(regionParamEvent);
        } else {
            initConfig();
        }

        return new RegionParamEvent(regionParamEvent.sourceType, regionParamEvent.dealType,
                regionParamEvent.otherFilter, regionParamEvent.filterType, regionParamEvent.isShowAuthHead);
    }


    /**
     * A callback that adjusts the event in place instead of an initConfig override. It suits
     * values that depend on constructor arguments, which an override cannot reach because the
     * override runs before the subclass constructor body.
     */
    public interface ResetConfig {
        void initConfig(RegionParamEvent event);
    }


}
