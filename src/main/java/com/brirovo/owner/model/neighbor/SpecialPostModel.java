package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class SpecialPostModel implements Serializable {
    private String title;
    private String bgPic;
    private String startTime;
    private String endTime;
    private String prize;

    public String getTitle() {
        return title;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrize() {
        return prize;
    }
}
