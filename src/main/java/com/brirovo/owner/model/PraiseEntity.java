/*
 * Holds one user who praised a post (id, avatar and nickname) and exposes it through the
 * AvatarInfo interface. Two entries are equal when their userId values match, and hashCode derives
 * from userId alone so the two stay consistent. The static parse and parseList turn Thrift TPraise
 * data into these entries.
 */
package com.brirovo.owner.model;

import com.alrebex.social.thrift.TPraise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>点赞人员列表实体</p>
 */
public class PraiseEntity implements AvatarInfo, Serializable{

	private String avatarUrl;
	private long userId;
	private String nickname;
	
	@Override
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	@Override
	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String getAvatarUrl() {
		return this.avatarUrl;
	}

	@Override
	public long getUserId() {
		return this.userId;
	}
	@Override
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	@Override
	public String getNickname() {
		return nickname;
	}

	@Override
	public boolean equals(Object o) {
		// Only userId is compared, so two entries with different nicknames or avatars but the same
		// user count as duplicates in sets and in contains.
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o instanceof PraiseEntity) { 
			PraiseEntity p = (PraiseEntity) o;
			return this.userId == p.getUserId();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the upper 32 bits into the lower ones, the same result as Long.hashCode. Example:
		// userId 4294967298 (0x100000002) shifts to 1, and 0x100000002 ^ 1 cast to int gives 3.
		return (int) (userId ^ (userId >>> 32));
	}
	
	private static final List<AvatarInfo> EMPTY_LIST = new ArrayList<AvatarInfo>(0);
	
	/**
	 * Returns null for a null praise, which parseList keeps as a null list entry.
	 */
	public static AvatarInfo parse(TPraise praise) {
		AvatarInfo info = null;
		if (praise != null) {
			info = new PraiseEntity();
			info.setUserId(praise.getUserId());
			info.setAvatarUrl(praise.getAvatarUrl());
			info.setNickname(praise.getNickName());
		}
		return info;
	}
	
	/**
	 * Returns null for null input, non-List data, or any element that is not a TPraise. An empty
	 * list returns a new empty list on every call. Null elements become null
	 * entries.
	 */
	public static List<AvatarInfo> parseList(Object data) {
		try {
			if (data != null) {
				List<?> array = (List<?>) data;
				int size = array.size();
				if (size > 0) {
					List<AvatarInfo> items = new ArrayList<AvatarInfo>(size);
					for (int i = 0; i < size; ++i) {
						items.add(parse((TPraise) array.get(i)));
					}
					return items;
				}
				return new ArrayList<AvatarInfo>(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


}
