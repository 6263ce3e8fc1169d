package com.brirovo.owner.model.neighbor;

import java.io.Serializable;
import java.util.List;

public class UserPostModel implements Serializable {
    private List<PostModel> postList;

    public List<PostModel> getPostList() {
        return postList;
    }
}
