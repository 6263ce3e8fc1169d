package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * One entry of an express log; time is the text the express company gives.
 */
public class ExpressLog implements Serializable {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
