package com.brirovo.owner.model;

import com.alrebex.pm.repairservice.thrift.TRepairSerivceQueryData;
import com.alrebex.pm.repairservice.thrift.TRepairService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairSerivceQueryData implements Serializable {
    private int totalCount;
    private int totalPage;
    private int pageSize;
    private int currPage;
    private List<RepairService> dataList = new ArrayList<>();

    public List<RepairService> getDataList() {
        return dataList;
    }

    /**
     * Fills this page from the query result and returns it.
     */
    public RepairSerivceQueryData parse(TRepairSerivceQueryData data) {
        if (data != null) {
            totalCount = data.getTotalCount();
            totalPage = data.getTotalPage();
            pageSize = data.getPageSize();
            currPage = data.getCurrPage();
            dataList = new ArrayList<>();
            if (data.getDataList() != null) {
                for (TRepairService t : data.getDataList()) {
                    dataList.add(RepairService.parse(t));
                }
            }
        }
        return this;
    }
}
