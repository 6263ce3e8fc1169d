/*
 * Holds one topic: its id, title, time as a long, body text and image URL. The constructor sets
 * every field once, and the class exposes getters only.
 */
package com.brirovo.owner.model;

public class HotTopic {

	private String topic;
	private long topicTime;
	private String content;
	private String imgUrl;
	private int topicId;
	
	/**
	 * The argument order starts with topicId, which differs from the order of the field
	 * declarations.
	 */
	public HotTopic(int topicId, String topic, long topicTime, String content,
			String imgUrl) {
		super();
		this.topicId = topicId;
		this.topic = topic;
		this.topicTime = topicTime;
		this.content = content;
		this.imgUrl = imgUrl;
	}

	public String getTopic() {
		return topic;
	}

	public long getTopicTime() {
		return topicTime;
	}

	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getTopicId() {
		return topicId;
	}
}
