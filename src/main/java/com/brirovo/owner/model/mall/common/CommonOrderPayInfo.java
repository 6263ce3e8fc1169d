/*
 * Pay details of an order, held as public int fields.
 */
package com.brirovo.owner.model.mall.common;

public class CommonOrderPayInfo {

	/**
	 * 渠道未支付
	 */
	public static final int	CHANNEL_NOT_PAYED = 0;
	
	/**
	 * 渠道微信支付
	 */
	public static final int	CHANNEL_WEIXIN = 1;
	
	/**
	 * 渠道支付宝支付
	 */
	public static final int	CHANNEL_ZHIFIBAO = 2;
	
	/**
	 * 渠道其他支付
	 */
	public static final int	CHANNEL_OTHERS = 99;
	
	
	/**
	 * A plain int, not limited to the CHANNEL_ constants, so any other value is stored as given.
	 */
	public int payChannel;
	public int payType;
	
	public int  payStatus;
}
