/*
 * Reports a click on a reply author's avatar to StatReporter. It picks one of four action codes
 * from whether the logged-in user wrote the note and whether its label marks it high definition.
 * NoteReplyPanel2 creates one instance on first use and calls setAuthor before each trackClick.
 */
package com.brirovo.owner.helper.note;

import android.content.Context;

import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;

/**
 * 用户行为统计
 */
public class NoteStatTracker {

    private Context context;
    private long noteId;
    private long authorId;
    private int labelType;

    /**
     * @param authorId 帖子发布者的用户id
     * @param labelType 帖子的标签，1表示高清
     * @param noteId 笔记的id
     */
    public NoteStatTracker(Context context, long authorId, int labelType, long noteId) {
        this.context = context;
        this.authorId = authorId;
        this.labelType = labelType;
        this.noteId = noteId;
    }

    public void setAuthor(long authorId, int labelType) {
        this.authorId = authorId;
        this.labelType = labelType;
    }

    /**
     * 用户点击行为的统计
     */
    public void trackClick() {

        // With no logged-in user, the click is counted as one on someone else's note.
        UserInfo user = UserSession.getLoginUser();
        boolean highDefinition = isHighDefinition(labelType);
        boolean isSelf = false;
        if (user != null && user.getUserId() == authorId) {
            isSelf = true;
        }

        if (isSelf) {
            if (highDefinition) {
                StatReporter.reportAction(noteId, "sy-ht-hd-me-xq-gr", context);
            } else {
                StatReporter.reportAction(noteId, "sy-ht-fhd-me-xq-gr", context);
            }
        } else {
            if (highDefinition) {
                StatReporter.reportAction(noteId, "sy-ht-hd-tr-xq-zy", context);
            } else {
                StatReporter.reportAction(noteId, "sy-ht-fhd-tr-xq-zy", context);
            }
        }
    }

    /**
     * 判断是否是高清笔记
     */
    public static boolean isHighDefinition(int labelType) {

        // Only label 1 counts as high definition; 0, negative values and any other number do not.
        return labelType == 1;
    }

}
