/*
 * Read-only tracking entry of an order: processing time, info and operator, all as strings.
 */
package com.brirovo.owner.model.mall.common;

public interface CommonOrderTrack {
	String getProcessingTime();

	String getProcessingInfo();
	
	String getOperator();
}
