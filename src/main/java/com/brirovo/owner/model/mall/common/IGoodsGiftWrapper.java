/*
 * Exposes a goods line and its gifts through the common model types.
 */
package com.brirovo.owner.model.mall.common;

import java.util.List;

public interface IGoodsGiftWrapper {
	List<CommonGiftEntity> getGenericGift();

	CommonGoodInfo getCommonGoodInfo();
}
