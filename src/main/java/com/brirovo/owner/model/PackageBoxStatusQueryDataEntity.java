package com.brirovo.owner.model;

import com.alrebex.homeservice.thrift.TPackageBoxStatus;
import com.alrebex.homeservice.thrift.TPackageBoxStatusQueryData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageBoxStatusQueryDataEntity implements Serializable {
    private int totalCount;
    private int totalPage;
    private int pageSize;
    private int currPage;
    private List<PackageBoxStatusEntity> dataList;

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<PackageBoxStatusEntity> getDataList() {
        return dataList;
    }

    public static PackageBoxStatusQueryDataEntity parse(TPackageBoxStatusQueryData data) {
        PackageBoxStatusQueryDataEntity entity = new PackageBoxStatusQueryDataEntity();
        if (data != null) {
            entity.totalCount = data.getTotalCount();
            entity.totalPage = data.getTotalPage();
            entity.pageSize = data.getPageSize();
            entity.currPage = data.getCurrPage();
            entity.dataList = new ArrayList<>();
            if (data.getDataList() != null) {
                for (TPackageBoxStatus status : data.getDataList()) {
                    entity.dataList.add(PackageBoxStatusEntity.parse(status));
                }
            }
        }
        return entity;
    }
}
