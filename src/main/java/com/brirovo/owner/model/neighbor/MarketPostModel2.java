package com.brirovo.owner.model.neighbor;

import java.io.Serializable;

public class MarketPostModel2 implements Serializable {
    private MarketPostModel.ResultBean result;

    public MarketPostModel.ResultBean getResult() {
        return result;
    }
}
