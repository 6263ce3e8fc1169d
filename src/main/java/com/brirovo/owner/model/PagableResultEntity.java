package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class PagableResultEntity<T> implements Serializable {
    private int currentPage;
    private int totalPage;
    private int pageSize;
    private List<T> currentPageList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<T> getCurrentPageList() {
        return currentPageList;
    }

    public void setCurrentPageList(List<T> currentPageList) {
        this.currentPageList = currentPageList;
    }
}
