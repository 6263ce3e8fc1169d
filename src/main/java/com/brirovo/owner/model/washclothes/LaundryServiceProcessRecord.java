/*
 * Holds one step of a laundry order's processing history, copied field by field from the Thrift
 * record TLaundryServiceProcessRecord. parseEntity builds one record, and parseList maps a whole
 * Thrift list through it in order, giving callers such as the order detail parser a Serializable
 * list. Both methods accept null input: a null record yields an object whose fields keep their
 * defaults, and a null list yields an empty list.
 */
package com.brirovo.owner.model.washclothes;

import com.alrebex.homeservice.thrift.TLaundryServiceProcessRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaundryServiceProcessRecord implements Serializable {
    private long recordId;
    private long orderId;
    private long operatorId;
    private String operatorPhone;
    private String operatorName;
    private int preStatus;
    private int nextStatus;
    private int operationType;
    private String operationDescription;
    /**
     * Filled from the Thrift operate time as a long; this class neither converts nor checks its
     * unit.
     */
    private long operationTime;
    private int operatorType;

    /**
     * Never returns null. With a null argument the new object keeps Java defaults: zero for the
     * ids, statuses, types and time, and null for the three strings. Callers therefore cannot tell
     * a missing record from one whose fields are all zero.
     */
    public static LaundryServiceProcessRecord parseEntity(TLaundryServiceProcessRecord tLaundryServiceProcessRecord) {
        LaundryServiceProcessRecord laundryServiceProcessRecord = new LaundryServiceProcessRecord();
        if (tLaundryServiceProcessRecord != null) {
            laundryServiceProcessRecord.setRecordId(tLaundryServiceProcessRecord.getRecordId());
            laundryServiceProcessRecord.setOrderId(tLaundryServiceProcessRecord.getOrderId());
            laundryServiceProcessRecord.setOperatorId(tLaundryServiceProcessRecord.getOperatorId());
            laundryServiceProcessRecord.setOperatorPhone(tLaundryServiceProcessRecord.getOperatorPhone());
            laundryServiceProcessRecord.setOperatorName(tLaundryServiceProcessRecord.getOperatorName());
            laundryServiceProcessRecord.setPreStatus(tLaundryServiceProcessRecord.getPreStatus());
            laundryServiceProcessRecord.setNextStatus(tLaundryServiceProcessRecord.getNextStatus());
            laundryServiceProcessRecord.setOperationType(tLaundryServiceProcessRecord.getOperationType());
            laundryServiceProcessRecord.setOperationDescription(tLaundryServiceProcessRecord.getOperationDescription());
            // The Thrift getter is named getOperateTime while this class stores the value as
            // operationTime, so renaming either side means changing this line.
            laundryServiceProcessRecord.setOperationTime(tLaundryServiceProcessRecord.getOperateTime());
            laundryServiceProcessRecord.setOperatorType(tLaundryServiceProcessRecord.getOperatorType());
        }
        return laundryServiceProcessRecord;
    }

    /**
     * Returns a new mutable ArrayList with one entry per input element, in the same order. A null
     * input gives an empty list, and a null element gives a default-filled record rather than a
     * null entry, because parseEntity never returns null.
     */
    public static ArrayList<LaundryServiceProcessRecord> parseList(List<TLaundryServiceProcessRecord> tLaundryServiceProcessRecords) {
        ArrayList<LaundryServiceProcessRecord> LaundryServiceProcessRecords = new ArrayList<>();
        if (tLaundryServiceProcessRecords != null) {
            for (TLaundryServiceProcessRecord recordList : tLaundryServiceProcessRecords) {
                LaundryServiceProcessRecords.add(parseEntity(recordList));
            }
        }
        return LaundryServiceProcessRecords;
    }


    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }


    public int getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(int preStatus) {
        this.preStatus = preStatus;
    }

    public int getNextStatus() {
        return nextStatus;
    }

    public void setNextStatus(int nextStatus) {
        this.nextStatus = nextStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getOperationDescription() {
        return operationDescription;
    }

    public void setOperationDescription(String operationDescription) {
        this.operationDescription = operationDescription;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }
}
