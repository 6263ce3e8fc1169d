/*
 * Describes one interest label: its id, type, name, a localized description of the type, and a
 * selection flag. parseJson fills a label from JSON and derives the description from type, using
 * string resources from the application context. parseList builds a list by applying parseJson to
 * each element of an array. isSelected always starts false and is changed only through
 * setIsSelected.
 */
package com.brirovo.owner.model;

import android.content.Context;

import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestInfo implements Serializable{
	
	public static final int INTEREST_SPORT_TYPE = 1;
	public static final int INTEREST_ACQIEREMENT_TYPE = 2;	
	public static final int INTEREST_LIFE_HOBBY_TYPE = 3;
	/**标签Id*/
	private int id;
	/**兴趣类型*/
	private int type;
	/**标签名称*/
	private String name;
	/**类型描述*/
	private String typeDescript;	
	/** 标志是否选中 */
	private boolean isSelected = false;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	

	public String getName() {
		return name;
	}

	public void setName(String typeName) {
		this.name = typeName;
	}
	
	public String getTypeDescript() {
		return typeDescript;
	}

	public void setTypeDescript(String typeDescript) {
		this.typeDescript = typeDescript;
	}	
	
	
	public boolean isSelected() {
		return isSelected;
	}
	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	/**
	 * The id comes from "labelId", or from "id" when "labelId" is absent. "labelName" is
	 * mandatory; if it is missing, getString throws JSONException.
	 */
	public void parseJson(JSONObject obj) throws JSONException {
		if (obj.has("labelId")) {
			setId(obj.getInt("labelId"));
		}else if(obj.has("id")){
            setId(obj.getInt("id"));
        }

		setName(obj.getString("labelName"));
		if(obj.has("type")) {
			setType(obj.getInt("type"));
		}
		// Relies on the MmOwnerApplication singleton, so the application instance must exist
		// before any parsing.
		Context context = MmOwnerApplication.getInstance()
				.getApplicationContext();

		// The switch reads the type field rather than the JSON. When "type" is absent, a new
		// instance keeps 0, which matches no case. Values other than 1, 2 and 3 leave typeDescript
		// unchanged, which is null on a new label. For example, type 2 gives the
		// interest_acqierement string.
		switch (type) {
			case INTEREST_SPORT_TYPE:
				setTypeDescript(context.getString(R.string.interest_sport));
				break;

			case INTEREST_ACQIEREMENT_TYPE:
				setTypeDescript(context.getString(R.string.interest_acqierement));
				break;

			case INTEREST_LIFE_HOBBY_TYPE:
				setTypeDescript(context
						.getString(R.string.interest_life_hobby));
				break;

			default:
				break;
		}
	}

	/***
	 * 解析json
	 */
	public static List<InterestInfo> parseList(JSONArray bean) throws JSONException {
		// Returns an empty list for a null or empty array. Each element becomes a new
		// InterestInfo, and any element that fails to parse aborts the whole call.
		List<InterestInfo> list = new ArrayList<>();
		if (bean != null) {
			if (bean.length() != 0) {
				for (int i = 0; i < bean.length(); i++) {
					InterestInfo info = new InterestInfo();
					info.parseJson(bean.getJSONObject(i));
					list.add(info);
				}
			}
		}

		return list;
	}	
	

}
