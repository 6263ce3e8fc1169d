/*
 * Builds a serializable model of one post, with praise, comment, label and activity counters, from
 * either a Thrift TPost through parse or a JSONObject through parseJson; static helpers apply
 * these to a single object, a TPost list or a JSONArray. Both paths copy scalar fields through the
 * setters, split the joined image string on IMGURL_SPITE into imageUrls, and replace an empty
 * nickName with a string resource read through the application singleton. Only the JSON path fills
 * identityInfo and, through parseExtendJson, hasExtend and the fields title to imgUrl. mark,
 * floor, the virtual fields and isMyself are set only through their setters.
 */
package com.brirovo.owner.model;

import android.text.TextUtils;

import com.alrebex.social.thrift.TPost;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Title:个人动态信息类
 * </p>
 * 
 */
public class PersonalDynamicsInfo implements Serializable{

	/**
	 * 参与人数
	 */
	private int participantCount;
	/**
	 * 是否已经参与活动
	 */
	private boolean myParticipant;
	/**
	 * 动态id
	 */
	private int id;
	/**
	 * 用户图像url
	 */
	private String avatarUrl;
	/**
	 * 用户id
	 */
	private long userId;
	/**
	 * 用户昵称
	 */
	private String nickName;
	/**
	 * 用户类型
	 */
	private int isAdmin;
	/**
	 * 活动开始时间
	 */
	private long activityStartTime;
	/**
	 * 动态创建时间
	 */
	private long createTime;
	/**
	 * 当前服务器时间
	 */
	private long serverTime;
	/**
	 * 主题标签id
	 */
	private int labelId;
	/**
	 * 主题标签名称
	 */
	private String labelName;
	/**
	 * 主题类型
	 */
	private int labelType;
	/**
	 * 浏览次数
	 */
	private int browse;
	/**
	 * 图片
	 */
	private ArrayList<String> imageUrls;
	/**
	 * 动态内容
	 */
	private String content;
	/**
	 * 点赞数量
	 */
	private int praiseCount;
	/**
	 * 评论数量
	 */
	private int commentCount;
	/**
	 * 是否已经点赞
	 */
	private boolean myPraise;
	/**
	 * 状态
	 */
	private int status;
	/**
	 * 扩展字段
	 */
	public String mark;
	/**
	 * 置顶类型
	 */
	private int topType;
	/**
	 * 是否有公示规则
	 */
	private int hasRule;

	/**
	 * 用户身份
	 */
	private IdentityInfo identityInfo;

	/**
	 * 是否有扩展信息
	 */
	private boolean hasExtend;
    /**
     * title, startTime, endTime, prize and imgUrl are filled only by parseExtendJson from the
     * jsonExtend text; imgUrl is read from the key "bgPic". After parse(TPost) they keep whatever
     * value they had, null for a new object.
     */
    private String title;
    private String startTime;
    private String endTime;
    private String prize;
    private String imgUrl;

	/**
	 * virtualAvatarUrl, virtualNickName and isMyself are not read by either parser and not printed
	 * by toString.
	 */
	private String virtualAvatarUrl;

    private String virtualNickName; //虚拟昵称
    private boolean isMyself;         //是否是自己



    public boolean isMyParticipant() {
		return myParticipant;
	}

	public void setMyParticipant(boolean myParticipant) {
		this.myParticipant = myParticipant;
	}

	public int getParticipantCount() {
		return participantCount;
	}

	public void setParticipantCount(int participantCount) {
		this.participantCount = participantCount;
	}

	public int getLabelType() {
		return labelType;
	}

	public void setLabelType(int labelType) {
		this.labelType = labelType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sets only the id; every other field keeps its Java default until a setter or parser runs.
	 */
	public PersonalDynamicsInfo(int id) {

		this.id = id;
	}

	public PersonalDynamicsInfo() {
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
	}

	public long getActivityStartTime() {
		return activityStartTime;
	}

	public void setActivityStartTime(long activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public int getLabelId() {
		return labelId;
	}

	public void setLabelId(int labelId) {
		this.labelId = labelId;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public int getBrowse() {
		return browse;
	}

	public void setBrowse(int browse) {
		this.browse = browse;
	}

	/**
	 * Returns the list object itself, so changes made by the caller change this post; after either
	 * parser it is never null, though it may be empty.
	 */
	public ArrayList<String> getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(ArrayList<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public boolean isMyPraise() {
		return myPraise;
	}

	public void setMyPraise(boolean myPraise) {
		this.myPraise = myPraise;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public int getTopType() {
		return topType;
	}

	public void setTopType(int topType) {
		this.topType = topType;
	}

	public int getHasRule() {
		return hasRule;
	}

	public void setHasRule(int hasRule) {
		this.hasRule = hasRule;
	}

	public IdentityInfo getIdentityInfo() {
		return identityInfo;
	}

	public void setIdentityInfo(IdentityInfo identityInfo) {
		this.identityInfo = identityInfo;
	}

	public boolean isHasExtend() {
		return hasExtend;
	}

	public void setHasExtend(boolean hasExtend) {
		this.hasExtend = hasExtend;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPrize() {
		return prize;
	}

	public void setPrize(String prize) {
		this.prize = prize;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getVirtualAvatarUrl() {
		return virtualAvatarUrl;
	}

	public void setVirtualAvatarUrl(String virtualAvatarUrl) {
		this.virtualAvatarUrl = virtualAvatarUrl;
	}

	public String getVirtualNickName() {
		return virtualNickName;
	}

	public void setVirtualNickName(String virtualNickName) {
		this.virtualNickName = virtualNickName;
	}

	public boolean isMyself() {
		return isMyself;
	}

	public void setMyself(boolean isMyself) {
		this.isMyself = isMyself;
	}

	/**
	 * floor is set only through setFloor; neither parser nor toString touches it.
	 */
	private int floor;

	public int getFloor() {
		return floor;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

    /**
     * Assumes data is not null; a null argument throws NullPointerException at the first getter,
     * which parseEntity catches but parseList(List) does not. identityInfo and the extension
     * fields are left as they were.
     */
    public void parse(TPost data) {

		setId(data.getId());
		setUserId(data.getUserId());
		setParticipantCount(data.getActivityCount());
		setMyParticipant(data.isMyActivity());
		setNickName(data.getNickName());
		setAvatarUrl(data.getAvatarUrl());
		setIsAdmin(data.getIsAdmin());
		setStatus(data.getStatus());
		setServerTime(data.getServerTime());
		setActivityStartTime(data.getActivityStartTime());
		setCreateTime(data.getCreateTime());

		setLabelId(data.getLabelId());
		setLabelName(data.getLabelName());
		setBrowse(data.getBrowse());
		setLabelType(data.getLabelType());

		setTopType(data.getTopType());

		// 这里需要进行分割
		String images = data.getImageUrl();
		// String.split takes a regex, and "#_#" holds no special characters, so it splits
		// literally. Example: "a.jpg#_#b.jpg" gives [a.jpg, b.jpg]; "a.jpg#_#" gives [a.jpg]
		// because split drops trailing empty strings, while "#_#a.jpg" keeps a leading "". A blank
		// string yields an empty list rather than null.
		if (!StringUtils.isBlank(images)) {
			setImageUrls(new ArrayList<String>(Arrays.asList(images.split(IMGURL_SPITE))));
		} else {
			setImageUrls(new ArrayList<String>());
		}

		setContent(data.getContent());
		setPraiseCount(data.getPraiseCount());
		setCommentCount(data.getCommentCount());
		setMyPraise(data.isMyPraise());
		setHasRule(data.getHasRule());

		// Runs after setNickName so it reads the copied value; if resolving the application
		// context or the resource throws, the exception is only printed and nickName stays null or
		// empty.
		try {
			if (TextUtils.isEmpty(nickName)) {
				nickName = MmOwnerApplication.getInstance().getApplicationContext()
						.getString(R.string.nickname_empty);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The separator between image URLs inside the single image string of both TPost and the JSON
	 * key "imageUrl".
	 */
	public static final String IMGURL_SPITE = "#_#";

	/**
	 * 解析动态对象，失败时返回null
	 */
	public static PersonalDynamicsInfo parseEntity(Object object) {
		// A cast failure, a null object or any exception thrown inside parse is printed and turns
		// into a null result, so callers must check for null.
		PersonalDynamicsInfo info = null;
		try {
			TPost data = (TPost) object;
			info = new PersonalDynamicsInfo();
			info.parse(data);
		} catch (Exception e) {
			e.printStackTrace();
			info = null;
		}

		return info;
	}

	/**
	 * 将TPost列表解析成entity列表
	 * 
	 * @param lists
	 * @return
	 */
	public static List<PersonalDynamicsInfo> parseList(List<TPost> lists) {
		// Both branches return a new mutable list, empty for null or empty input. A null element
		// is not skipped: parse throws and the exception leaves this method.
		List<PersonalDynamicsInfo> lastest = null;
		if (lists == null || lists.size() == 0) {
			lastest = new ArrayList<PersonalDynamicsInfo>();
		} else {
			lastest = new ArrayList<PersonalDynamicsInfo>();
			for (int i = 0; i < lists.size(); i++) {
				PersonalDynamicsInfo info = new PersonalDynamicsInfo();
				info.parse(lists.get(i));
				lastest.add(info);
			}
		}
		return lastest;
	}

	/**
	 *  <p>
	 *  Function: 解析json数据填充对象
	 *  </p>
	 */
	public void parseJson(JSONObject json) throws JSONException {

		// Every getX call throws JSONException when its key is missing or has the wrong type, so
		// all these keys are required; only activityCount uses optInt and becomes 0 when absent.
		// myParticipant is not read here.
		setId(json.getInt("id"));
		setUserId(json.getLong("userId"));
		setNickName(json.getString("nickName"));
		setAvatarUrl(json.getString("avatarUrl"));
		setIsAdmin(json.getInt("isAdmin"));
		setActivityStartTime(json.getLong("activityStartTime"));

		setStatus(json.getInt("status"));
		setLabelId(json.getInt("labelId"));
		setLabelName(json.getString("labelName"));
		setLabelType(json.getInt("labelType"));
		setBrowse(json.getInt("browse"));

		String images = json.getString("imageUrl");
		if (!StringUtils.isBlank(images)) {
			setImageUrls(new ArrayList<String>(Arrays.asList(images.split(IMGURL_SPITE))));
		} else {
			setImageUrls(new ArrayList<String>());
		}

		setContent(json.getString("content"));
		setServerTime(json.getLong("serverTime"));
		setCreateTime(json.getLong("createTime"));
		setPraiseCount(json.getInt("praiseCount"));
		setTopType(json.getInt("topType"));
		setHasRule(json.getInt("hasRule"));
		setMyPraise(json.getBoolean("myPraise"));
		setCommentCount(json.getInt("commentCount"));

		setParticipantCount(json.optInt("activityCount"));

		// identityInfo is attached before its fields are read, so if identityId, identityName or
		// identityLogo is missing the exception leaves this object holding a partly filled
		// IdentityInfo.
		IdentityInfo info = new IdentityInfo();
		setIdentityInfo(info);
		info.setId(json.getInt("identityId"));
		info.setIdentityName(json.getString("identityName"));
		info.setLogoUrl(json.getString("identityLogo"));

		try {
			if (TextUtils.isEmpty(nickName)) {
				nickName = MmOwnerApplication.getInstance().getApplicationContext()
						.getString(R.string.nickname_empty);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 这部分是留给扩展字段的
		String jsonExtend = json.getString("jsonExtend");
		parseExtendJson(jsonExtend);

	}

	/**
	 * A blank input clears hasExtend and leaves the extension fields unchanged. Otherwise
	 * hasExtend is set to true before the conversion, so it stays true even if the conversion or a
	 * cast then throws.
	 */
	private void parseExtendJson(String extendJson) {

		try {
			if (StringUtils.isBlank(extendJson)) {
				setHasExtend(false);
				return;
			}
			setHasExtend(true);

			// Each value is cast to String, so a non-string value throws ClassCastException; the
			// catch below swallows it and keeps the fields already set in this sequence.
			Map<?, ?> map = GsonUtil.jsonToMap(extendJson);
			setTitle((String) map.get("title"));
			setStartTime((String) map.get("startTime"));
			setEndTime((String) map.get("endTime"));
			setPrize((String) map.get("prize"));
			setImgUrl((String) map.get("bgPic"));

		} catch (Exception e) {
			// 扩展字段解析失败时忽略
		}
	}

	/**
	 * 将json数组解析成entity列表
	 * 
	 * @param jArray
	 * @return
	 * @throws JSONException
	 */
	public static List<PersonalDynamicsInfo> parseList(JSONArray jArray) throws JSONException {
		// A null or empty array returns an empty list. A failing element throws JSONException out
		// of the method, and the posts parsed before it are lost.
		List<PersonalDynamicsInfo> lastest = new ArrayList<PersonalDynamicsInfo>();
		if (jArray == null || jArray.length() == 0) {
			return lastest;
		}
		for (int i = 0; i < jArray.length(); i++) {
			PersonalDynamicsInfo info = new PersonalDynamicsInfo();
			info.parseJson(jArray.getJSONObject(i));
			lastest.add(info);
		}
		return lastest;
	}

	@Override
	public String toString() {
		// floor, virtualAvatarUrl, virtualNickName and isMyself are not part of this text.
		return "PersonalDynamicsInfo{" +
				"id=" + id +
				", avatarUrl='" + avatarUrl + '\'' +
				", userId=" + userId +
				", nickName='" + nickName + '\'' +
				", isAdmin=" + isAdmin +
				", activityStartTime=" + activityStartTime +
				", createTime=" + createTime +
				", serverTime=" + serverTime +
				", labelId=" + labelId +
				", labelName='" + labelName + '\'' +
				", browse=" + browse +
				", imageUrls=" + imageUrls +
				", content='" + content + '\'' +
				", praiseCount=" + praiseCount +
				", commentCount=" + commentCount +
				", myPraise=" + myPraise +
				", status=" + status +
				", mark='" + mark + '\'' +
				", labelType=" + labelType +
				", participantCount=" + participantCount +
				", myParticipant=" + myParticipant +
				", topType=" + topType +
				", hasRule=" + hasRule +
				", identityInfo=" + identityInfo +
				", hasExtend=" + hasExtend +
				", title='" + title + '\'' +
				", startTime='" + startTime + '\'' +
				", endTime='" + endTime + '\'' +
				", prize='" + prize + '\'' +
				", imgUrl='" + imgUrl + '\'' +
				'}';
	}
}
