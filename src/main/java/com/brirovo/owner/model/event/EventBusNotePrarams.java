/*
 * Event reporting a change to a post, identified by postId, with eventType taken from the TYPE
 * constants. Each constructor fills only what its case needs: praise count and flag, reply count,
 * or neither. The rest stay at 0 or false, so check eventType before trusting a count.
 */
package com.brirovo.owner.model.event;

public class EventBusNotePrarams {


    public final static int TYPE_DELETE = 1;
    public final static int TYPE_PRAISE_CHANGED = 2;
    public final static int TYPE_REPLY_CHANGED = 3;
    public final static int TYPE_ADD = 4;

    public int eventType;

    public int postId;

    public int newReplyCount;

    public int newPraiseCount;
    public boolean praisedIt;


    public EventBusNotePrarams(int eventType, int postId, int newPraiseCount, boolean praisedIt) {
        this.eventType = eventType;
        this.postId = postId;
        this.newPraiseCount = newPraiseCount;
        this.praisedIt = praisedIt;
    }

    public EventBusNotePrarams(int eventType, int postId, int newReplyCount) {
        this.eventType = eventType;
        this.postId = postId;
        this.newReplyCount = newReplyCount;
    }
    public EventBusNotePrarams(int eventType, int postId) {
        this.eventType = eventType;
        this.postId = postId;
    }
}
