/*
 * A serializable record of one identity and its audit state, filled from org.json data. parseJson
 * copies only the keys that are present, accepts alternate key names for the name and the logo,
 * and decodes a nested "pictures" string into three image URLs. parseList applies parseJson to
 * each element of a JSONArray to build a list. toString shows only some of the fields.
 */
package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdentityInfo implements Serializable{
	/**id*/
	public int id;
	/**身份id*/
	public int identityId;
	/**身份名称*/
	public String identityName;
	/**审核状态*/
	public int auditStatus;
	/**
	 * 不通过的原因
	 */
	public String nopassReason;
	/**审核内容*/
	public String verifyContent;
	/**logo*/
	public String logoUrl;
	/**门头照目录*/
	public String coverImgUrl;
	/**室内照目录*/
	public String inwardImgUrl;
	/**人相照目录*/
	public String photoImgUrl;
	/**类型*/
	public int type;
	/**是否展示*/
	public int isShow;
	/**职业描述*/
	public String jobDescript;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdentityId() {
		return identityId;
	}
	public void setIdentityId(int identityId) {
		this.identityId = identityId;
	}
	public String getIdentityName() {
		return identityName;
	}
	public void setIdentityName(String identityName) {
		this.identityName = identityName;
	}
	public int getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}
	public String getVerifyContent() {
		return verifyContent;
	}
	public void setVerifyContent(String verifyContent) {
		this.verifyContent = verifyContent;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	
	public int getIsShow() {
		return isShow;
	}
	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
	public String getJobDescript() {
		return jobDescript;
	}
	public void setJobDescript(String jobDescript) {
		this.jobDescript = jobDescript;
	}
	public String getNopassReason() {
		return nopassReason;
	}
	public void setNopassReason(String nopassReason) {
		this.nopassReason = nopassReason;
	}
	public String getCoverImgUrl() {
		return coverImgUrl;
	}
	public void setCoverImgUrl(String coverImgUrl) {
		this.coverImgUrl = coverImgUrl;
	}
	public String getInwardImgUrl() {
		return inwardImgUrl;
	}
	public void setInwardImgUrl(String inwardImgUrl) {
		this.inwardImgUrl = inwardImgUrl;
	}
	
	public String getPhotoImgUrl() {
		return photoImgUrl;
	}
	public void setPhotoImgUrl(String photoImgUrl) {
		this.photoImgUrl = photoImgUrl;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void parseBean(IdentityInfo bean) {
	}
	/**
	 * Leaves out identityId, nopassReason, type and the three picture URLs; isShow is an int but
	 * is printed inside quotes.
	 */
	@Override
	public String toString() {
		return "IdentityInfo{" +
				"id=" + id +
				", identityName='" + identityName + '\'' +
				", auditStatus=" + auditStatus +
				", verifyContent='" + verifyContent + '\'' +
				", logoUrl='" + logoUrl + '\'' +
				", isShow='" + isShow + '\'' +
				", jobDescript='" + jobDescript + '\'' +
				'}';
	}

	/**
	 * Each field is written only when its key exists, so absent keys keep the earlier value (0 or
	 * null on a new instance). Calling this on an existing object therefore merges the new data
	 * into it. A present key whose value has the wrong type makes getInt or getString throw
	 * JSONException, and any fields set before that point stay set.
	 */
	public void parseJson(JSONObject obj) throws JSONException {
		if (obj.has("identityId")) {
			setIdentityId(obj.getInt("identityId"));
		}
		if (obj.has("id")) {
			setId(obj.getInt("id"));
		}

		// "identityName" takes precedence over "name" when both are present; "identityLogo" over
		// "logo" works the same way below.
		if (obj.has("identityName")) {
			setIdentityName(obj.getString("identityName"));
		} else if (obj.has("name")) {
			setIdentityName(obj.getString("name"));
		}
		if (obj.has("identityLogo")) {
			setLogoUrl(obj.getString("identityLogo"));
		} else if (obj.has("logo")) {
			setLogoUrl(obj.getString("logo"));
		}
		if (obj.has("auditStatus")) {
			setAuditStatus(obj.getInt("auditStatus"));
		}
		if (obj.has("isShow")) {
			setIsShow(obj.getInt("isShow"));
		}
		if (obj.has("idenDesc")) {
			setJobDescript(obj.getString("idenDesc"));
		}
		if (obj.has("nopassReason")) {
			setNopassReason(obj.getString("nopassReason"));
		}
		// "pictures" is read as a string and parsed again as its own JSON object. For example,
		// {"pictures":"{\"cover\":\"a\",\"inward\":\"b\",\"photo\":\"c\"}"} sets the cover, inward
		// and photo URLs to a, b and c. Once "pictures" exists, all three inner keys are required;
		// a missing one throws JSONException after any earlier URLs in this block are already set.
		if (obj.has("pictures")) {
			String pictures = obj.getString("pictures");

			JSONObject pictureObj = new JSONObject(pictures);
			setCoverImgUrl(pictureObj.getString("cover"));
			setInwardImgUrl(pictureObj.getString("inward"));
			setPhotoImgUrl(pictureObj.getString("photo"));
		}
		if(obj.has("type")) {
			setType(obj.getInt("type"));
		}
	}

	/**
	 * Both a null array and an empty array give a new empty list, never null. An element that is
	 * not a JSON object, or that fails parseJson, throws and no list is returned.
	 */
	public static List<IdentityInfo> parseList(JSONArray bean) throws JSONException {
		List<IdentityInfo> list = new ArrayList<>();
		if (bean != null) {
			if (bean.length() != 0) {
				for (int i = 0; i < bean.length(); i++) {
					IdentityInfo info = new IdentityInfo();
					info.parseJson(bean.getJSONObject(i));
					list.add(info);
				}
			}
		}

		return list;
	}
}
