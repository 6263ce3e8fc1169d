/*
 * Adds a list of gift entries to CommonGoodInfo; it can be null.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.mall.common.CommonGoodInfo;

import java.util.List;

public class JdGoodsInfo extends CommonGoodInfo {
    
    public List<GiftInfo> jdGiftEntities;
}
