package com.brirovo.owner.model.property;

import com.brirovo.owner.model.PageBean;

import java.io.Serializable;

public class MiBeanRecordListModel implements Serializable {
    private PageBean<MiBeanRecordModel> result;

    public PageBean<MiBeanRecordModel> getResult() {
        return result;
    }
}
