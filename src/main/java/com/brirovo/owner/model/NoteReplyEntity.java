package com.brirovo.owner.model;

import com.alrebex.social.thrift.TComment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 回帖数据实体
 */
public class NoteReplyEntity implements INoteReply, Serializable {
    private int replyId;

    private int postId;

    private String replyerHeadUrl;

    // 用户对应社交平台id
    private long replyerUserId;

    private String replyerName;

    private String replyContent;

    private long replyTime;

    // 父回帖Id
    private int parentId;

    // 父回帖用户名
    private String parentName;

    /**
     * 空数组
     */
    private static final List<INoteReply> EMPTY_LIST = new ArrayList<INoteReply>(0);

    /**
     * 设置回帖的ID
     * 
     * @param replyId 回帖ID
     */
    @Override
    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    /**
     * 设置帖子Id
     * 
     * @param postId 帖子id
     */
    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * 设置回帖者头像
     * 
     * @param replyerHeadUrl 回帖者头像
     */
    public void setReplyerHeadUrl(String replyerHeadUrl) {
        this.replyerHeadUrl = replyerHeadUrl;
    }

    public void setReplyerUserId(long replyerUserId) {
        this.replyerUserId = replyerUserId;
    }

    /**
     * 设置回帖者姓名
     * 
     * @param replyerName 回帖者姓名
     */
    public void setReplyerName(String replyerName) {
        this.replyerName = replyerName;
    }

    /**
     * 设置回帖内容
     * 
     * @param replyContent 回帖内容
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * 设置回帖时间
     * 
     * @param replyTime 回帖时间
     */
    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * 设置父回帖Id
     * 
     * @param parentId 父回帖id
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * 设置父回帖用户名 , 如果不是回复的别人, 设置为空
     * 
     * @param parentName 父回帖用户名
     */
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * <p>
     * getReplyId 的描述 : 获取回帖的ID
     * </p>
     * 
     * @return 返回对象
     */
    @Override
    public int getReplyId() {
        return replyId;
    }

    /**
     * getPostId 的描述 : 获取帖子id
     * 
     * @return 返回对象
     */
    @Override
    public int getPostId() {
        return postId;
    }

    /**
     * <p>
     * getReplyerHeadUrl 的描述 : 获取回帖人头像
     * </p>
     * 
     * @return 返回对象
     */
    @Override
    public String getReplyerHeadUrl() {
        return replyerHeadUrl;
    }

    /**
     * @return userId (用户在社交平台的id)
     */
    @Override
    public long getReplyerUserId() {
        return replyerUserId;
    }

    /**
     * getReplyerName 的描述 : 获取回帖者姓名
     * 
     * @return 返回对象
     */
    @Override
    public String getReplyerName() {
        return replyerName;
    }

    /**
     * getReplyContent 的描述 : 获取回帖内容
     * 
     * @return 返回对象
     */
    @Override
    public String getReplyContent() {
        return replyContent;
    }

    /**
     * getReplyTime 的描述 : 获取回帖时间
     * 
     * @return 返回对象
     */
    @Override
    public long getReplyTime() {
        return replyTime;
    }

    /**
     * 获取父回帖Id
     * 
     * @return the parentId
     * @see NoteReplyEntity#parentId
     */
    @Override
    public int getParentId() {
        return parentId;
    }

    /**
     * 获取父用户名
     * 
     * @return the parentName
     * @see NoteReplyEntity#parentName
     */
    @Override
    public String getParentName() {
        return parentName;
    }

    /**
     * 转化一个单条数据源
     * 
     * @param obj 数据源对象
     * @return INoteReply对象
     */
    public static INoteReply parse(TComment obj) {
        // Maps the thrift comment field by field: id becomes replyId, pid becomes parentId,
        // toNickName becomes parentName and createTime becomes replyTime. A null source gives
        // null, not an empty entity.
        if (obj != null) {
            NoteReplyEntity r = new NoteReplyEntity();
            r.setPostId(obj.getPostId());
            r.setReplyId(obj.getId());
            r.setParentId(obj.getPid());
            r.setParentName(obj.getToNickName());
            r.setReplyContent(obj.getContent());
            r.setReplyerHeadUrl(obj.getAvatarUrl());
            r.setReplyerName(obj.getNickName());
            r.setReplyerUserId(obj.getUserId());
            r.setReplyTime(obj.getCreateTime());
            return r;
        } else {
            return null;
        }
    }

    /**
     * <p>
     * parseList 的描述 : 将从服务端获取到的数据源转换成INoteReply
     * </p>
     * 
     * @param date 传递的参数对象
     * @return 返回对象
     */
    public static List<INoteReply> parseList(Object date) {
        // There are three outcomes. The result is null when date is null or can't be read as a
        // list of TComment, the shared EMPTY_LIST when the list is empty, and a new list
        // otherwise.
        if (date != null) {
            try {
                // The cast is unchecked, so a list holding other element types only fails at
                // list.get below. That ClassCastException is caught like any other exception, and
                // the method returns null.
                List<TComment> list = (List<TComment>) date;
                final int size = list.size();
                if (size > 0) {
                    final List<INoteReply> notes = new ArrayList<INoteReply>(size);
                    for (int i = 0; i < size; i++) {
                        final TComment obj = list.get(i);
                        // Null elements are dropped, so the result can be shorter than the input.
                        if (obj != null) {
                            notes.add(parse(obj));
                        }
                    }
                    return notes;
                } else {
                    // Every empty input returns this same static instance.
                    return EMPTY_LIST;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when date is null or when reading the list threw.
        return null;
    }

}
