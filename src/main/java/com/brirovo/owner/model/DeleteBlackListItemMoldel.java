/*
 * Holds a boolean result and a signature, and prints them through reflection.
 */
package com.brirovo.owner.model;

import java.lang.reflect.Field;

public class DeleteBlackListItemMoldel {
	
	private boolean result;
	private String signature;
	public void setResult(boolean result) {
		this.result = result;
	}
	public boolean getResult() {
		return this.result;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public String getSignature() {
		return this.signature;
	}
	
	/**
	 * Joins each declared field as "name=value\n," and cuts the last comma. For result=true and
	 * signature "s", this gives "DeleteBlackListItemMoldel[result=true\n,signature=s\n]"; the
	 * field order is whatever getDeclaredFields returns.
	 */
	@Override
	public String toString() {
		String v = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : this.getClass().getDeclaredFields()) {
			try {
				f.setAccessible(true);
				v += f.getName() +"=" + f.get(this) + "\n" +",";
			} catch (Exception e) {
			}
		}
		if (fs.length != 0) {
			v = v.substring(0, v.length() -1);
		}
		return this.getClass().getSimpleName() + "[" + v + "]";
	}

}
