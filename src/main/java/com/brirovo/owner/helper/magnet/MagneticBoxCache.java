/*
 * Keeps one process-wide list of gateway box records shared through static methods: setBoxes
 * replaces it, addBox and removeByGatewayId edit it, and isGatewayMissing and containsBox query
 * it.
 */
package com.brirovo.owner.helper.magnet;

import android.text.TextUtils;

import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 网关缓存
 */

public final class MagneticBoxCache {

    private static final List<MagneticBoxInfo> boxes = new ArrayList<>();

    /**
     * 判断该小区是否有配置该网关
     * @param gatewayId
     *          网关ID
     * @return
     *          true 没有
     *          false 有
     */
    public static boolean isGatewayMissing(String gatewayId) {
        // A null or empty ID counts as missing, so callers need no blank check of their own.
        if (TextUtils.isEmpty(gatewayId)) {
            return true;
        }
        for (MagneticBoxInfo info : boxes) {
            if (info != null && gatewayId.equals(info.getGatewayId())) {
                return false;
            }
        }
        return true ;
    }

    /**
     * A null list leaves the old contents; otherwise the list is cleared first, so the call
     * replaces the list rather than merging into it.
     */
    public static void setBoxes(List<MagneticBoxInfo> list) {
        if (list != null) {
            boxes.clear();
            boxes.addAll(list);
        }
    }

    public static void addBox(MagneticBoxInfo info) {
        // The contains check skips a record that is already present, so repeated adds keep one
        // copy.
        if (info != null && !boxes.contains(info)) {
            boxes.add(info);
        }
    }

    public static boolean containsBox(MagneticBoxInfo info) {
        return info != null ? boxes.contains(info) : false;
    }

    public static void removeByGatewayId(String gatewayId) {
        if (TextUtils.isEmpty(gatewayId)) {
            return;
        }
        for (MagneticBoxInfo info : boxes) {
            if (info != null && gatewayId.equals(info.getGatewayId())) {
                // Returning right after the removal ends the for-each before it can step over the
                // changed list; only the first matching entry is removed.
                boxes.remove(info);
                return;
            }
        }
    }
}
