/*
 * Bundles the three parts of a laundry order detail (the order, its feedback and its processing
 * history), all converted from one Thrift TLaundryServiceOrderDetail by parse.
 */
package com.brirovo.owner.model.washclothes;

import com.alrebex.homeservice.thrift.TLaundryServiceOrderDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class WashOrderDetailsEntity implements Serializable {
    private LaundryServiceOrder order;              //洗衣订单
    private LaundryServiceFeedback feedback;        //客评评论信息
    private ArrayList<LaundryServiceProcessRecord> processRecords;    //订单处理流程记录

    public LaundryServiceOrder getOrder() {
        return order;
    }

    public void setOrder(LaundryServiceOrder order) {
        this.order = order;
    }

    public LaundryServiceFeedback getFeedback() {
        return feedback;
    }

    public void setFeedback(LaundryServiceFeedback feedback) {
        this.feedback = feedback;
    }

    public ArrayList<LaundryServiceProcessRecord> getProcessRecords() {
        return processRecords;
    }

    public void setProcessRecords(ArrayList<LaundryServiceProcessRecord> processRecords) {
        this.processRecords = processRecords;
    }

    /**
     * The argument must not be null, since its getters are called on it directly. The process
     * records go through LaundryServiceProcessRecord.parseList, so a missing list becomes an empty
     * list, and getProcessRecords returns a list rather than null after parsing.
     */
    public static WashOrderDetailsEntity parse(TLaundryServiceOrderDetail result) {
        WashOrderDetailsEntity washOrderDetailsEntity = new WashOrderDetailsEntity();
        LaundryServiceOrder laundryServiceOrder = LaundryServiceOrder.parse(result.getOrder());
        washOrderDetailsEntity.setOrder(laundryServiceOrder);
        washOrderDetailsEntity.setFeedback(LaundryServiceFeedback.parseEntity(result.getFeedback()));
        washOrderDetailsEntity.setProcessRecords(LaundryServiceProcessRecord.parseList(result.getProcessRecords()));
        return washOrderDetailsEntity;
    }

}
