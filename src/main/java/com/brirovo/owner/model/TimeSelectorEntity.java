package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class TimeSelectorEntity implements Serializable {
    private List<String> dateList;
    private List<String> timeList1;
    private List<String> timeList2;

    public List<String> getDateList() {
        return dateList;
    }

    public List<String> getTimeList1() {
        return timeList1;
    }

    public List<String> getTimeList2() {
        return timeList2;
    }
}
