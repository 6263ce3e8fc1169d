/*
 * Holds one feedback record, with an id, a text, a numeric rating and the rating time, and builds
 * it from the Thrift TRepairServiceFeedback record through the static parse method.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServiceFeedback;

import java.io.Serializable;

public class RepairServiceFeedbackEntity implements Serializable {
    private long feedbackId;
    private String feedbackDescription;
    /**
     * rank is a double, so fractional ratings pass through unchanged, and no range is enforced on
     * it.
     */
    private double rank;
    private long rankTime;

    public long getRankTime() {
        return rankTime;
    }

    public void setRankTime(long rankTime) {
        this.rankTime = rankTime;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public long getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(long feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getFeedbackDescription() {
        return feedbackDescription;
    }

    public void setFeedbackDescription(String feedbackDescription) {
        this.feedbackDescription = feedbackDescription;
    }

    /**
     * Returns a new entity with all four fields copied from the record; a null record throws
     * NullPointerException at the first getter. The copy order has no effect, as each setter
     * writes only its own field.
     */
    public static RepairServiceFeedbackEntity parse(TRepairServiceFeedback tRepairServiceFeedback){
        RepairServiceFeedbackEntity repairServiceFeedbackEntity = new RepairServiceFeedbackEntity();
        repairServiceFeedbackEntity.setRankTime(tRepairServiceFeedback.getRankTime());
        repairServiceFeedbackEntity.setRank(tRepairServiceFeedback.getRank());
        repairServiceFeedbackEntity.setFeedbackDescription(tRepairServiceFeedback.getFeedbackDescription());
        repairServiceFeedbackEntity.setFeedbackId(tRepairServiceFeedback.getFeedbackId());
        return repairServiceFeedbackEntity;
    }

}
