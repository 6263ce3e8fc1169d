/*
 * Read-only view of a gift line, giving its SKU name, id and count.
 */
package com.brirovo.owner.model.mall.common;

public interface CommonGiftEntity {
	public String getSkuName();

	public int getGiftId();

	public int getNumber();

}
