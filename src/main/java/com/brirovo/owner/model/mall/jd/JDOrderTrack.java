/*
 * Adapts one tracking entry to CommonOrderTrack. The getters map msgTime to the processing time
 * and content to the processing info, and return operator as is.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.mall.common.CommonOrderTrack;

/**
 * 京东订单物流
 */
public class JDOrderTrack implements CommonOrderTrack{

    public String content;
    public String msgTime;
    public String operator;

    @Override
    public String getProcessingTime() {
        return msgTime;
    }

    @Override
    public String getProcessingInfo() {
        return content;
    }

    @Override
    public String getOperator() {
        return operator;
    }
}
