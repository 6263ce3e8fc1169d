package com.brirovo.owner.model.neighbor;

import android.content.Context;

import java.io.Serializable;

public class RobPrizeModel implements Serializable {
    private String virtualNickName;
    private int floor;
    private String prizeName;

    /**
     * One line of the prize ticker: the winner, the floor and the prize, as HTML.
     */
    public String htmlAppend(Context context, RobPrizeModel prize) {
        StringBuilder html = new StringBuilder();
        html.append("<font color='#415F93'>").append(prize.virtualNickName == null ? "" : prize.virtualNickName).append("</font> ");
        html.append("<font color='#4A90E2'>").append(prize.floor).append("</font> ");
        html.append("<font color='#222222'>").append(prize.prizeName == null ? "" : prize.prizeName).append("</font>");
        return html.toString();
    }
}
