/*
 * Participant in an activity, with an avatar, user id and nickname. It is built from
 * TActivityApply records one by one or as a list, and two participants count as equal when their
 * user ids match.
 */
package com.brirovo.owner.model;

import com.alrebex.social.thrift.TActivityApply;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 参加活动的人
 */
public class EventParticipantEntity implements AvatarInfo , Serializable{

    /**
     * Shared by every call that gets an empty list, so adding to it changes what later calls
     * return.
     */
    private static final List<AvatarInfo> EMPTY_LIST = new ArrayList<>(0);
    private String avatarUrl;
    private long userId;
    private String nickname;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Compares only userId; avatar and nickname are ignored, so entries differing only in those
     * count as duplicates.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }

        if (obj instanceof EventParticipantEntity) {
            EventParticipantEntity entity = (EventParticipantEntity) obj;
            if (userId != entity.getUserId()) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Folds the 64-bit id into 32 bits. For userId (1L<<32)|5, it computes 0x100000005 ^ 1 =
     * 0x100000004, which casts to 4.
     */
    @Override
    public int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }

    /**
     * Returns null for a null record; otherwise it copies avatar, id and nickname into a new
     * entity.
     */
    public static AvatarInfo parse(TActivityApply tActivityApply) {
        EventParticipantEntity entity = null;
        if (tActivityApply != null) {
            entity = new EventParticipantEntity();
            entity.setAvatarUrl(tActivityApply.getAvatarUrl());
            entity.setUserId(tActivityApply.getUserId());
            entity.setNickname(tActivityApply.getNickName());
        }
        return entity;
    }

    @SuppressWarnings("unchecked")
    public static List<AvatarInfo> parseList(Object object) {
        if (object != null) {
            try {
                List<TActivityApply> tActivityApplies = (List<TActivityApply>) object;
                if (tActivityApplies != null && tActivityApplies.size() > 0) {
                    int size = tActivityApplies.size();
                    List<AvatarInfo> entities = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        TActivityApply tActivityApply = tActivityApplies.get(i);
                        entities.add(EventParticipantEntity.parse(tActivityApply));
                    }
                    return entities;
                } else {
                    return EMPTY_LIST;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
