/*
 * Maps one voucher rule JSON object onto its id, description and type, and turns a JSON array of
 * such objects into a list; missing keys become 0 or the empty string.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherRule implements Serializable{
	private long ruleId;//id
	private String ruleDesc;//规则描述
	private int type;//规则类型
	public long getRuleId() {
		return ruleId;
	}
	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}
	public String getRuleDesc() {
		return ruleDesc;
	}
	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Reads each key with an opt call, so absent keys never throw here.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		setRuleId(json.optLong("ruleId", 0));
		setRuleDesc(json.optString("ruleDesc", ""));
		setType(json.optInt("type", 0));

	}
	/**
	 * Returns an empty list for a null or empty array; a non-object element makes getJSONObject
	 * throw, and no list is returned.
	 */
	public static List<VoucherRule> parseList(JSONArray mJsonArray) throws JSONException {
		List<VoucherRule> list = new ArrayList<VoucherRule>();
		if (mJsonArray == null||mJsonArray.length()==0) {
			return list;
		}
		for (int i = 0; i < mJsonArray.length(); i++) {
			VoucherRule model = new VoucherRule();
			model.parseJson(mJsonArray.getJSONObject(i));
			list.add(model);
		}

		return list;
	}
}
