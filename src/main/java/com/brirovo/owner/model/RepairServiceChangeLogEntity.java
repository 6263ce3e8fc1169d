/*
 * Holds one entry of a repair order's change history and builds it from the Thrift
 * TRepairServiceChangeLog record. An entry carries the status before and after, the time, a
 * description and the staff member involved. parse fills the current object from one record, and
 * parseList maps a whole list by creating an entity per element and calling parse. Unlike the
 * category classes, parse here does no null check on its argument.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairServiceChangeLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairServiceChangeLogEntity implements Serializable {

    private long changeLogId;

    /**
     * Links the entry to the id of the repair order it belongs to.
     */
    private long repairServiceId;

    private int operationType;

    /**
     * prevStatus and nextStatus together record one status transition; they are copied as plain
     * ints and not compared or validated here.
     */
    private int prevStatus;

    private int nextStatus;

    private long logTime;

    private String changeLogDescription;

    /**
     * ownerEmployee holds the staff id, while the name and phone beside it are copied as separate
     * strings from the record, not looked up from the id in this class.
     */
    private long ownerEmployee;

    private String ownerEmployeeName;

    private String ownerEmployeePhone;

    public long getChangeLogId() {
        return changeLogId;
    }

    public void setChangeLogId(long changeLogId) {
        this.changeLogId = changeLogId;
    }

    public long getRepairServiceId() {
        return repairServiceId;
    }

    public void setRepairServiceId(long repairServiceId) {
        this.repairServiceId = repairServiceId;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getPrevStatus() {
        return prevStatus;
    }

    public void setPrevStatus(int prevStatus) {
        this.prevStatus = prevStatus;
    }

    public int getNextStatus() {
        return nextStatus;
    }

    public void setNextStatus(int nextStatus) {
        this.nextStatus = nextStatus;
    }

    public long getLogTime() {
        return logTime;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public String getChangeLogDescription() {
        return changeLogDescription;
    }

    public void setChangeLogDescription(String changeLogDescription) {
        this.changeLogDescription = changeLogDescription;
    }

    public long getOwnerEmployee() {
        return ownerEmployee;
    }

    public void setOwnerEmployee(long ownerEmployee) {
        this.ownerEmployee = ownerEmployee;
    }

    public String getOwnerEmployeeName() {
        return ownerEmployeeName;
    }

    public void setOwnerEmployeeName(String ownerEmployeeName) {
        this.ownerEmployeeName = ownerEmployeeName;
    }

    public String getOwnerEmployeePhone() {
        return ownerEmployeePhone;
    }

    public void setOwnerEmployeePhone(String ownerEmployeePhone) {
        this.ownerEmployeePhone = ownerEmployeePhone;
    }

    /**
     * Overwrites every field of this object from the record; a null record makes the first getter
     * call throw NullPointerException.
     */
    public void parse(TRepairServiceChangeLog log){
        setChangeLogId(log.getChangeLogId());
        setRepairServiceId(log.getRepairServiceId());
        setOperationType(log.getOperationType());
        setPrevStatus(log.getPrevStatus());
        setNextStatus(log.getNextStatus());
        setLogTime(log.getLogTime());
        setChangeLogDescription(log.getChangeLogDescription());
        setOwnerEmployee(log.getOwnerEmployee());
        setOwnerEmployeeName(log.getOwnerEmployeeName());
        setOwnerEmployeePhone(log.getOwnerEmployeePhone());
    }

    /**
     * Returns a new empty list for a null input, and otherwise one entity per element in input
     * order. A null element reaches parse and throws, so the call ends with that exception and no
     * list is returned.
     */
    public static List<RepairServiceChangeLogEntity> parseList(List<TRepairServiceChangeLog> tRepairServiceChangeLogList){
        List<RepairServiceChangeLogEntity> repairServiceChangeLogEntityList = new ArrayList<>();
        if(tRepairServiceChangeLogList == null){
            return repairServiceChangeLogEntityList;
        }
        for(TRepairServiceChangeLog tRepairServiceChangeLog : tRepairServiceChangeLogList){
            RepairServiceChangeLogEntity repairServiceChangeLogEntity = new RepairServiceChangeLogEntity();
            repairServiceChangeLogEntity.parse(tRepairServiceChangeLog);
            repairServiceChangeLogEntityList.add(repairServiceChangeLogEntity);
        }
        return repairServiceChangeLogEntityList;
    }


}
