/*
 * Wraps an order and its tracking entries for the logistics screen.
 */
package com.brirovo.owner.model.mall.jd;

import android.text.TextUtils;

import com.brirovo.owner.model.mall.common.CommonOrderTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东物流
 */
public class JdLogisticsResponse {
    public JDOrderEntity order;
    public List<JDOrderTrack> orderTrackList;

    /**
     * Returns null when the list is null or empty. Otherwise it returns a new list holding the
     * same track objects in order, typed as the interface.
     */
    public List<CommonOrderTrack> getGenericTracks(){
        List<CommonOrderTrack> itTracks = null;
        if (orderTrackList != null && orderTrackList.size() > 0) {
            itTracks = new ArrayList<>(orderTrackList.size());
            for (int i = 0; i < orderTrackList.size(); i++) {
                itTracks.add(orderTrackList.get(i));
            }
        }
        return itTracks;
    }

    /**
     * Fills in a fixed default courier name only when expressCompany is null or empty. A null
     * order is left alone.
     */
    public void translateData(){
        if (order != null) {
            if (TextUtils.isEmpty(order.expressCompany)) {
                order.expressCompany = "京东快递";
            }
        }
    }
}
