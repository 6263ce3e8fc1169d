package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class HomeHotTopic implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int topicId;
        private String userName;
        private long topicTime;
        private String content;
        private String photo;

        public int getTopicId() {
            return topicId;
        }

        public String getUserName() {
            return userName;
        }

        public long getTopicTime() {
            return topicTime;
        }

        public String getContent() {
            return content;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
