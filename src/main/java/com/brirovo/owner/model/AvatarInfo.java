/*
 * Read-write contract for a user's avatar URL, numeric id and nickname.
 */
package com.brirovo.owner.model;

public interface AvatarInfo {
    void setAvatarUrl(String avatarUrl);
    void setUserId(long userId);
    void setNickname(String nickname);
    String getAvatarUrl();
    long getUserId();
    String getNickname();
}
