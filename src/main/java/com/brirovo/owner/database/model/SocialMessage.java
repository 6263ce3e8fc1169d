/*
 * Holds one social-feed notice as a row of tb_socialmessage through ORMLite, filled from the
 * Thrift TMessageBox type. populateFrom copies the source fields one by one, and toSocialMessages
 * applies it to a whole list to build fresh objects ready for storage. The table's own id is left
 * for ORMLite to generate, and the remote message id goes into msgid instead.
 */
package com.brirovo.owner.database.model;

import com.alrebex.social.thrift.TMessageBox;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "tb_socialmessage")
public class SocialMessage {

	@DatabaseField(generatedId = true)
	private int id;// 主键

	@DatabaseField
	private int msgid;// 消息ID

	@DatabaseField
	private long userid;// 评论人的ID

	@DatabaseField
	private long touserid;// 回复人的ID

	@DatabaseField
	private int postid;// 发表信息的ID

	@DatabaseField
	private String avataruri;// 用户头像

	@DatabaseField
	private String nickname;// 名称

	@DatabaseField
	private int msgtype;// 消息类型

	@DatabaseField
	private String comment;// 评论内容

	@DatabaseField
	private long posttime;// 发送时间

	@DatabaseField
	private String postimguri;// 图片地址

	@DatabaseField
	private String postcontent;// 评论的原始内容

	@DatabaseField
	private int status;// 消息状态


	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public int getPostid() {
		return postid;
	}

	public void setPostid(int postid) {
		this.postid = postid;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTouserid(long touserid) {
		this.touserid = touserid;
	}

	public String getAvataruri() {
		return avataruri;
	}

	public void setAvataruri(String avataruri) {
		this.avataruri = avataruri;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(int msgtype) {
		this.msgtype = msgtype;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public long getPosttime() {
		return posttime;
	}

	public void setPosttime(long posttime) {
		this.posttime = posttime;
	}

	public String getPostimguri() {
		return postimguri;
	}

	public void setPostimguri(String postimguri) {
		this.postimguri = postimguri;
	}

	public String getPostcontent() {
		return postcontent;
	}

	public void setPostcontent(String postcontent) {
		this.postcontent = postcontent;
	}

	/**
	 * 根据传入的TMessageBox对象填充属性
	 */
	public void populateFrom(TMessageBox src) {
		// The source id becomes msgid, not the primary key, so storing the same remote message
		// twice creates two rows with different ids.
		setMsgid(src.getId());
		setUserid(src.getUserId());
		setTouserid(src.getToUserId());
		setPostid(src.getPostId());
		setMsgtype(src.getType());
		setNickname(src.getNickName());
		// The source content lands in comment, while the original post text goes to postcontent
		// below.
		setComment(src.getContent());
		setAvataruri(src.getAvatarUrl());
		setPosttime(src.getCreateTime());
		setStatus(src.getStatus());
		setPostcontent(src.getPostContent());
		setPostimguri(src.getPostImageUrl());
	}

	/**
	 * Returns a new list in source order with one message per element; a null list yields an empty
	 * list rather than null, and each element must be non-null because populateFrom dereferences
	 * it.
	 */
	public static List<SocialMessage> toSocialMessages(List<TMessageBox> srclst) {

		List<SocialMessage> target = new ArrayList<SocialMessage>();

		if (srclst != null) {
			for (TMessageBox src : srclst) {

				SocialMessage msg = new SocialMessage();
				msg.populateFrom(src);

				target.add(msg);
			}
		}
		return target;
	}
}
