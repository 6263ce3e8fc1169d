/*
 * Singleton that reacts to region-switch events. Only events whose sourceType is "001" act: they
 * log out of SmartCatManager, clear the door-magnetic token and reload region info. Null events
 * and other source types are ignored.
 */
package com.brirovo.owner.helper;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.event.RegionParamEvent;

/**
 * 小区切换事件统一处理类
 *
 */
public final class RegionEventHandler {

    private static RegionEventHandler instance;

    private RegionEventHandler() {
    }

    public static synchronized RegionEventHandler getInstance() {
        if (instance == null) {
            instance = new RegionEventHandler();
        }
        return instance;
    }

    /**
     * 接受小区切换事件处理
     *
     * @param p 小区切换事件
     */
    public void onEventMainThread(RegionParamEvent p) {
        if (p != null) {
            //来自首页切换房产时
            if ("001".equals(p.sourceType)) {
                //关闭当前的认证
                try {
                    // All three steps share one try block, so an exception in an earlier step
                    // skips the later ones.
                    SmartCatManager.getInstance().logout();
                    LogUtils.d("silence","--------首页切换房产啦----");
                    DoorMagneticManager.clearToken();
                    UserSession.loadRegionInfo("001004", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
