package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class BlackListMoldel implements Serializable {
    public List<Item> result;

    public static class Item implements Serializable {
        private long blackUserId;
        public User user;

        public long getBlackUserId() {
            return blackUserId;
        }

        public static class User implements Serializable {
            private String nickName;
            private String avatarUrl;

            public String getNickName() {
                return nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }
        }
    }
}
