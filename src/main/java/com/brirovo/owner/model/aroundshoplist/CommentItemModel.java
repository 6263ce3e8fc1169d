/*
 * Serializable record for one user review of a merchant: reviewer avatar URL and nickname, comment
 * time, a numeric star level, comment text, an image URL list and the merchant id, all behind
 * plain getters and setters. A shared static array, STAR_LEVEL_CONTENT, holds the display text for
 * star levels 0 through 5.
 */
package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class CommentItemModel implements Serializable {

	/**
	 * 头像url
	 */
	private String avatarsUrl;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 评论时间
	 */
	private long commentTime;
	/**
	 * 星级(对应后台数字)
	 */
	private int starLevel;
	/**
	 * 评论内容
	 */
	private String commentContent;
	/**
	 * 图片list，可能为空
	 */
	private List<String> images;
	
	/**
	 * 商家id
	 */
	private long merchantId;
	
	/**
	 * 对应后台返回starLevel值，显示对应文字
	 */
	public static final String[] STAR_LEVEL_CONTENT = { "请评分", "很差", "凑合", "一般", "满意", "完美" };

	public String getAvatarsUrl() {
		return avatarsUrl;
	}

	public void setAvatarsUrl(String avatarsUrl) {
		this.avatarsUrl = avatarsUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public long getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(long commentTime) {
		this.commentTime = commentTime;
	}

	/**
	 * Returns the raw backend number; STAR_LEVEL_CONTENT has six entries, so only values 0 to 5
	 * have display text, with 0 mapping to the prompt-to-rate entry.
	 */
	public int getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(int starLevel) {
		this.starLevel = starLevel;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public List<String> getImages() {
		return images;
	}

	/**
	 * Keeps the caller's list reference as is, so later changes to that list show through
	 * getImages.
	 */
	public void setImages(List<String> images) {
		this.images = images;
	}
	
}
