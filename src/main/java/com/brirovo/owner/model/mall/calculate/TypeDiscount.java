/*
 * Groups one merchant's discounts in two maps keyed by the same type string: typeValue holds each
 * amount and typeName its display name. getNameValue joins the two into a map from name to amount.
 */
package com.brirovo.owner.model.mall.calculate;

import java.util.HashMap;
import java.util.Map;

public class TypeDiscount {

	private long merchantId;
	
	private String merchantName;

	Map<String, Long> typeValue;

	Map<String, String> typeName;
	
	/**
	 * Starts both maps empty, so getNameValue can be called before any setter.
	 */
	public TypeDiscount(){
		typeValue=new HashMap<String, Long>();
		typeName=new HashMap<String, String>();
	}
	
	
	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public Map<String, Long> getTypeValue() {
		return typeValue;
	}

	public void setTypeValue(Map<String, Long> typeValue) {
		this.typeValue = typeValue;
	}

	public Map<String, String> getTypeName() {
		return typeName;
	}

	public void setTypeName(Map<String, String> typeName) {
		this.typeName = typeName;
	}

	/**
	 * Builds a new map on every call by looking up each type key's name in typeName; for example
	 * {"a"→500} with {"a"→"Coupon"} gives {"Coupon"→500}. Types that share one name keep only one
	 * amount, and a key missing from typeName is stored under a null key.
	 */
	public Map<String, Long> getNameValue(){
		Map<String,Long> nameValue =new HashMap<String, Long>();
		if(typeValue!=null){
			for (int i = 0; i < typeValue.keySet().size(); i++) {
				for (String t : typeValue.keySet()) {
					nameValue.put(typeName.get(t), typeValue.get(t));
				}
			}
		}
		
		return nameValue;
	}
	
	@Override
	public String toString() {
		return "TypeDiscount{" +
				"merchantId=" + merchantId +
				", merchantName='" + merchantName + '\'' +
				", typeValue=" + typeValue +
				", typeName=" + typeName +
				'}';
	}
}
