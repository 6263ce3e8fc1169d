package com.brirovo.owner.model.neighbor;

import android.content.Context;

import com.brirovo.owner.R;

import java.io.Serializable;

public class RobPrizeModel implements Serializable {
    private String virtualNickName;
    private int floor;
    private String prizeName;

    /**
     * One line of the prize ticker as HTML: the winner, then the floor and the prize in the
     * words of the feed's rob-floor rows (抢到了第2楼 一袋大米).
     */
    public String htmlAppend(Context context, RobPrizeModel prize) {
        StringBuilder html = new StringBuilder();
        html.append("<font color='#415F93'>").append(prize.virtualNickName == null ? "" : prize.virtualNickName).append("</font>");
        html.append("<font color='#222222'>").append(context.getString(R.string.rob_floor_home_spend_1)).append("</font>");
        html.append("<font color='#4A90E2'>").append(prize.floor).append("</font>");
        html.append("<font color='#222222'>").append(context.getString(R.string.rob_floor_home_spend_2)).append("</font>");
        html.append("<font color='#4A90E2'>").append(prize.prizeName == null ? "" : prize.prizeName).append("</font>");
        html.append("<font color='#222222'>").append(context.getString(R.string.rob_floor_home_spend_3)).append("</font>");
        return html.toString();
    }
}
