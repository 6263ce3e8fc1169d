package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class PageBean<T> implements Serializable {
    public List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}
