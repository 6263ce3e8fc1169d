/*
 * Callback for changes to a note's like, reply and view counts; NoteReplyPanel2 calls
 * onReplyCountChanged.
 */
package com.brirovo.owner.helper.note;

/**
 * 数量改变的监听器
 */
public interface ReplyCountListener {

    public void onPraiseCountChanged(int count);

    public void onReplyCountChanged(int count);

    public void onViewCountChanged(int count);
}
