package com.brirovo.owner.model.butler;

import java.io.Serializable;

public class CommentBulterModel implements Serializable {
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
