/*
 * A serializable holder for the review state of an identity. It has one overall verifyStatus. For
 * each of four items (cover photo, inner-hall photo, group photo and description text) it keeps an
 * int status and a string with the review content, and it holds URLs for the three photos. Every
 * accessor returns its field unchanged, except getDescription. toString prints all thirteen
 * fields.
 */
package com.brirovo.owner.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the Java runtime derives one from the class shape; adding,
 * removing or retyping a field changes it.
 */
public class IdentityAuthInfo implements Serializable{
	/** 审核状态 */
	public int verifyStatus;
	/**门头照审核状态*/
	public int coverVerifyStatus;
	/*门头照地址*/
	public String coverUrl;
	/*门头照验证原因*/
	public String coverVerifyContent;
	/*内部营业厅照片审核状态*/
	public int onpageVerifyStatus;
	/*内部营业厅照片地址*/
	public String onpageUrl;
	/*内部营业厅照片验证原因*/
	public String onpageVerifyContent;
	/*组织架构照片地址*/
	public String groupUrl;
	/*组织架构照片审核状态*/
	public int groupVerifyStatus;
	/*组织架构照片验证原因 */
	public String groupVerifyContent;
	/*业务说明*/
	public String description;
	/*业务说明文字验证状态*/
	public int descriptionVerifyStatus;
	/*业务说明文字验证原因*/
	public String descriptionVerifyContent;
	
	public void parseBean(IdentityAuthInfo bean) {
	}

	public int getVerifyStatus() {
		return verifyStatus;
	}

	public void setVerifyStatus(int verifyStatus) {
		this.verifyStatus = verifyStatus;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public int getCoverVerifyStatus() {
		return coverVerifyStatus;
	}

	public void setCoverVerifyStatus(int coverVerifyStatus) {
		this.coverVerifyStatus = coverVerifyStatus;
	}

	public String getCoverVerifyContent() {
		return coverVerifyContent;
	}

	public void setCoverVerifyContent(String coverVerifyContent) {
		this.coverVerifyContent = coverVerifyContent;
	}

	public String getOnpageUrl() {
		return onpageUrl;
	}

	public void setOnpageUrl(String onpageUrl) {
		this.onpageUrl = onpageUrl;
	}

	public int getOnpageVerifyStatus() {
		return onpageVerifyStatus;
	}

	public void setOnpageVerifyStatus(int onpageVerifyStatus) {
		this.onpageVerifyStatus = onpageVerifyStatus;
	}

	public String getOnpageVerifyContent() {
		return onpageVerifyContent;
	}

	public void setOnpageVerifyContent(String onpageVerifyContent) {
		this.onpageVerifyContent = onpageVerifyContent;
	}

	public String getGroupUrl() {
		return groupUrl;
	}

	public void setGroupUrl(String groupUrl) {
		this.groupUrl = groupUrl;
	}

	public int getGroupVerifyStatus() {
		return groupVerifyStatus;
	}

	public void setGroupVerifyStatus(int groupVerifyStatus) {
		this.groupVerifyStatus = groupVerifyStatus;
	}

	public String getGroupVerifyContent() {
		return groupVerifyContent;
	}

	public void setGroupVerifyContent(String groupVerifyContent) {
		this.groupVerifyContent = groupVerifyContent;
	}

	/**
	 * Returns an empty string when description is null, so callers can use the result without a
	 * null check. The other string getters return null as stored, and toString reads the field
	 * directly, so it prints 'null' there.
	 */
	public String getDescription() {
		return description == null ? "" : description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDescriptionVerifyStatus() {
		return descriptionVerifyStatus;
	}

	public void setDescriptionVerifyStatus(int descriptionVerifyStatus) {
		this.descriptionVerifyStatus = descriptionVerifyStatus;
	}

	public String getDescriptionVerifyContent() {
		return descriptionVerifyContent;
	}

	public void setDescriptionVerifyContent(String descriptionVerifyContent) {
		this.descriptionVerifyContent = descriptionVerifyContent;
	}

	/**
	 * Prints each field in turn; an unset string appears as 'null' inside the quotes.
	 */
	@Override
	public String toString() {
		return "IdentityAuthInfo{" +
				"verifyStatus=" + verifyStatus +
				", coverUrl='" + coverUrl + '\'' +
				", coverVerifyStatus=" + coverVerifyStatus +
				", coverVerifyContent='" + coverVerifyContent + '\'' +
				", onpageUrl='" + onpageUrl + '\'' +
				", onpageVerifyStatus=" + onpageVerifyStatus +
				", onpageVerifyContent='" + onpageVerifyContent + '\'' +
				", groupUrl='" + groupUrl + '\'' +
				", groupVerifyStatus=" + groupVerifyStatus +
				", groupVerifyContent='" + groupVerifyContent + '\'' +
				", description='" + description + '\'' +
				", descriptionVerifyStatus=" + descriptionVerifyStatus +
				", descriptionVerifyContent='" + descriptionVerifyContent + '\'' +
				'}';
	}
}
