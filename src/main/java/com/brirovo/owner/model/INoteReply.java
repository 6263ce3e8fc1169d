/*
 * Defines the read contract for a message-board reply: ids, the replier's details, the reply text,
 * the parent's name and a timestamp.
 */
package com.brirovo.owner.model;

/** 所有留言板接口 */
public interface INoteReply {

	/**
	 * This is the only setter; every other member of the interface is read-only.
	 */
	public void setReplyId(int replyId);
	
	/**
	 * 获取回复的id
	 */
	public int getReplyId();

	/** 获取发帖的id */
	public int getPostId();

	/**
	 * 获取留言主体的Id
	 */
	public int getParentId();

	/**
	 * 获取留言的用户Id
	 */
	public long getReplyerUserId();

	/**
	 * 获取留言的用户头像
	 */
	public String getReplyerHeadUrl();

	/**
	 * 获取留言的用户姓名
	 */
	public String getReplyerName();

	/**
	 * 获取留言的内容
	 */
	public String getReplyContent();

	/**
	 * 回复留言时父级的用户名（被回复者名字）
	 */
	public String getParentName();

	/**
	 * 获取留言发送的时间，其时间戳
	 */
	public long getReplyTime();
}
