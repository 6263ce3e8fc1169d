package com.brirovo.owner.model.washclothes;

import com.alrebex.homeservice.thrift.TLaundryServiceFeedback;

import java.io.Serializable;

public class LaundryServiceFeedback implements Serializable {
    private long orderId;
    private int qualityScore;
    private int efficiencyScore;
    private int attitudeScore;
    private String content;

    /**
     * Copies the rating of an order; null gives an empty feedback.
     */
    public static LaundryServiceFeedback parseEntity(TLaundryServiceFeedback feedback) {
        LaundryServiceFeedback entity = new LaundryServiceFeedback();
        if (feedback != null) {
            entity.orderId = feedback.getOrderId();
            entity.qualityScore = feedback.getQualityScore();
            entity.efficiencyScore = feedback.getEfficiencyScore();
            entity.attitudeScore = feedback.getAttitudeScore();
            entity.content = feedback.getContent();
        }
        return entity;
    }
}
