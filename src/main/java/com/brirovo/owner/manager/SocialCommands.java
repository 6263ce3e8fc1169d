/*
 * Static helpers that build network commands for the social and second-hand-market features and
 * hand each one to the shared TaskManager singleton. Most methods build a ThriftCommand with a
 * ClientUtils.Invoker, whose perform casts the generic TServiceClient to one generated client
 * type, makes one remote call, and sometimes converts the reply into app model lists. The
 * remaining methods build JsonCommands through CommandFactory from a parameter map, either with a
 * response class or with a JsonInvoker that passes the raw response string through. The command id
 * and RspListener are passed through unchanged, and no state is kept in this class between calls.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.alrebex.social.thrift.IActivityServiceGetActivityById;
import com.alrebex.social.thrift.IKeywordServiceCheckKeyword;
import com.alrebex.social.thrift.ISocialServiceAddActivityApply;
import com.alrebex.social.thrift.ISocialServiceAddComment;
import com.alrebex.social.thrift.ISocialServiceAddPost;
import com.alrebex.social.thrift.ISocialServiceAddPostInform;
import com.alrebex.social.thrift.ISocialServiceAddPraise;
import com.alrebex.social.thrift.ISocialServiceAddSocialBlacklist;
import com.alrebex.social.thrift.ISocialServiceCancelActivityApply;
import com.alrebex.social.thrift.ISocialServiceCancelPraise;
import com.alrebex.social.thrift.ISocialServiceDeleteComment;
import com.alrebex.social.thrift.ISocialServiceDeletePost;
import com.alrebex.social.thrift.ISocialServiceGetActivityApplyList;
import com.alrebex.social.thrift.ISocialServiceGetCommentList;
import com.alrebex.social.thrift.ISocialServiceGetLabelList;
import com.alrebex.social.thrift.ISocialServiceGetMessageList;
import com.alrebex.social.thrift.ISocialServiceGetNewMsgCount;
import com.alrebex.social.thrift.ISocialServiceGetPraiseList;
import com.alrebex.social.thrift.ISocialServiceGetReasonList;
import com.alrebex.social.thrift.TComment;
import com.alrebex.social.thrift.TLabel;
import com.alrebex.social.thrift.TPost;
import com.alrebex.social.thrift.TReason;
import com.alrebex.social.vote.thrift.IVoteServiceGetVoteDetail;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.utils.ClientUtils;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalURL;
import com.brirovo.owner.database.model.SocialMessage;
import com.brirovo.owner.model.AvatarInfo;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.EventParticipantEntity;
import com.brirovo.owner.model.INoteReply;
import com.brirovo.owner.model.NoteReplyEntity;
import com.brirovo.owner.model.PraiseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TServiceClient;

/**
 * 社交
 * 
 */
public final class SocialCommands {

    /**
     * 点赞
     * 
     * @param commandID
     *            命令id
     * @param rspListener
     *            应答监听器
     */
    public static void addPraise(final int commandID, final int postId, final long userId, final Context mContext,
            final RspListener rspListener) {
        // The second argument is the progress-dialog flag (other calls pass a variable named
        // showProgressDialog there), so liking a post shows no waiting dialog.
        ThriftCommand command = new ThriftCommand(commandID, false, mContext, GlobalURL.ADD_PRAISE,
                ISocialServiceAddPraise.Client.class, new ClientUtils.Invoker() {
                    // perform receives the client as the base TServiceClient type, and the cast in
                    // it must match the client class passed just above. A mismatch would raise
                    // ClassCastException inside perform.
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddPraise((ISocialServiceAddPraise.Client) serviceClient);
                    }

                    // postId and userId are the captured final parameters, read when the command
                    // runs; the boolean reply is returned to perform as a Boolean.
                    public Boolean callAddPraise(ISocialServiceAddPraise.Client client) throws Exception {
                        return client.addPraise(postId, userId);
                    }

                }, rspListener);

        // Nothing is returned to the caller; the Boolean reply or any failure is delivered through
        // rspListener.
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 取消点赞
     * 
     * @param commandID
     *            命令id
     * @param rspListener
     *            应答监听器
     */
    public static void cancelPraise(final int commandID, final int postId, final Context mContext,
            final RspListener rspListener) {
        // Unlike addPraise, cancelling sends only the post id and no user id.
        ThriftCommand command = new ThriftCommand(commandID, false, mContext, GlobalURL.CANCEL_PRAISE,
                ISocialServiceCancelPraise.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callCancelPraise((ISocialServiceCancelPraise.Client) serviceClient);
                    }

                    // Returns the service's Boolean reply unchanged.
                    public Boolean callCancelPraise(ISocialServiceCancelPraise.Client client) throws Exception {
                        return client.cancelPraise(postId);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取最新未读信息的数量
     * 
     * @param commandID
     *            命令id
     * @param rspListener
     *            应答监听器
     */
    public static void getNewMsgCount(final int commandID, final Context mContext,
            final RspListener rspListener) {
        // Polling the unread count runs with no progress dialog.
        ThriftCommand command = new ThriftCommand(commandID, false, mContext, GlobalURL.GET_NEW_MSG_COUNT,
                ISocialServiceGetNewMsgCount.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetNewMsgCount((ISocialServiceGetNewMsgCount.Client) serviceClient);
                    }

                    // The reply is an Integer count that is not converted.
                    public Integer callGetNewMsgCount(ISocialServiceGetNewMsgCount.Client client)
                            throws Exception {
                        return client.getNewMsgCount();
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取消息列表
     * 
     * @param commandID
     *            命令id
     * @param rspListener
     *            应答监听器
     */
    public static void getNewMsgList(final int commandID, final Context mContext, final RspListener rspListener) {
        // Unlike getNewMsgCount, loading the message list passes true and shows a progress dialog.
        ThriftCommand command = new ThriftCommand(commandID, true, mContext, GlobalURL.GET_NEW_MSG_LIST,
                ISocialServiceGetMessageList.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetMessageList((ISocialServiceGetMessageList.Client) serviceClient);
                    }

                    // The raw Thrift message list is converted with SocialMessage.toSocialMessages
                    // before it leaves perform, so the listener receives List<SocialMessage>
                    // rather than the generated structs.
                    public List<SocialMessage> callGetMessageList(ISocialServiceGetMessageList.Client client)
                            throws Exception {
                        return SocialMessage.toSocialMessages(client.getMessageList());
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 添加评论
     * 
     * @param context
     *            上下文
     * @param commandID
     *            命令id
     * @param t
     *            回复内容
     * @param showProgressDialog
     *            是否显示等待对话框
     * @param rspListener
     *            应答监听器
     */
    public static void addComment(Context context, final int commandID, final INoteReply t,
            final boolean showProgressDialog, final RspListener rspListener) {
        // The TComment is filled now, on the calling thread, before queueing. A null t throws
        // NullPointerException here, and nothing is queued.
        final TComment comment = new TComment();
        // Only the post id, reply content and parent id are copied from the INoteReply; no other
        // field of TComment is set.
        comment.setPostId(t.getPostId());
        comment.setContent(t.getReplyContent());
        comment.setPid(t.getParentId());
        ThriftCommand command = new ThriftCommand(commandID, showProgressDialog, context,
                GlobalURL.SOCIAL_ADD_COMMENT, ISocialServiceAddComment.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddComment((ISocialServiceAddComment.Client) serviceClient);
                    }

                    // The service answers with an Integer, which reaches the listener as is.
                    public Integer callAddComment(ISocialServiceAddComment.Client client) throws Exception {
                        return client.addComment(comment);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 删除评论
     * 
     * @param context
     *            上下文
     * @param commandID
     *            命令id
     * @param commentId
     *            评论id
     * @param showProgressDialog
     *            是否显示等待对话框
     * @param rspListener
     *            应答监听器
     */
    public static void deleteComment(Context context, final int commandID, final int commentId,
            final boolean showProgressDialog, final RspListener rspListener) {
        // deleteComment identifies the comment by id alone and lets the caller choose whether a
        // waiting dialog appears.
        ThriftCommand command = new ThriftCommand(commandID, showProgressDialog, context,
                GlobalURL.SOCIAL_DELETE_COMMENT, ISocialServiceDeleteComment.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callDeleteComment((ISocialServiceDeleteComment.Client) serviceClient);
                    }

                    // The Boolean reply is passed through unchanged.
                    public Boolean callDeleteComment(ISocialServiceDeleteComment.Client client) throws Exception {
                        return client.deleteComment(commentId);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 获取指定操作类型的评论列表
     * 
     * @param param
     * @param postId
     *            帖子id
     * @param page
     *            页码
     * @param pageSize
     *            每页条数
     */
    public static void getCommentList(CommonThrifParam param, final int postId, final int page, final int pageSize) {
        // Command id, dialog flag, context and listener are read from the CommonThrifParam fields
        // at build time. A null param fails here with NullPointerException before anything is
        // queued.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_GET_COMMENT_LIST, ISocialServiceGetCommentList.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetCommentList((ISocialServiceGetCommentList.Client) serviceClient);
                    }

                    // page and pageSize are sent as given, with no range check. The reply is
                    // converted by NoteReplyEntity.parseList into List<INoteReply> for the
                    // listener.
                    public List<INoteReply> callGetCommentList(ISocialServiceGetCommentList.Client client)
                            throws Exception {
                        return NoteReplyEntity.parseList(client.getCommentList(postId, page, pageSize));
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 删帖/评论原因
     * 
     * @param param
     */
    public static void getDeleteReasonList(CommonThrifParam param) {
        // Uses the same CommonThrifParam bundle as getCommentList; this request carries no
        // arguments of its own.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_GET_DELETE_REASON, ISocialServiceGetReasonList.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetReasonList((ISocialServiceGetReasonList.Client) serviceClient);
                    }

                    // The TReason structs are returned as received, with no conversion.
                    public List<TReason> callGetReasonList(ISocialServiceGetReasonList.Client client)
                            throws Exception {
                        return client.getReasonList();
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 举报帖子
     * 
     * @param param
     * @param postId
     *            帖子id
     * @param reason
     *            描述
     */
    public static void reportPost(CommonThrifParam param, final int postId, final String reason) {
        // Reporting uses the addPostInform service call. The reason text is sent as given,
        // including null or empty.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_REPORT_POST, ISocialServiceAddPostInform.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddPostInform((ISocialServiceAddPostInform.Client) serviceClient);
                    }

                    // The Boolean reply is passed through unchanged.
                    public Boolean callAddPostInform(ISocialServiceAddPostInform.Client client) throws Exception {
                        return client.addPostInform(postId, reason);
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 删除帖子
     * 
     * @param param
     * @param postId
     *            帖子id
     * @param reason
     *            原因
     */
    public static void deletePost(CommonThrifParam param, final int postId, final String reason) {
        // Deleting a post sends the reason together with the post id, unlike deleteComment, which
        // sends only an id.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_DELETE_POST, ISocialServiceDeletePost.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callDeletePost((ISocialServiceDeletePost.Client) serviceClient);
                    }

                    // The Boolean reply is passed through unchanged.
                    public Boolean callDeletePost(ISocialServiceDeletePost.Client client) throws Exception {
                        return client.deletePost(postId, reason);
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取点赞列表
     * 
     * @param param
     * @param postId
     *            帖子id
     * @param page
     *            页码
     * @param pageSize
     *            每页展现条数
     */
    public static void getPraiseList(CommonThrifParam param, final int postId, final int page, final int pageSize) {
        // The paging arguments are captured and sent unchanged when the command runs.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_GET_PRAISE_LIST, ISocialServiceGetPraiseList.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetPraiseList((ISocialServiceGetPraiseList.Client) serviceClient);
                    }

                    // PraiseEntity.parseList turns the reply into List<AvatarInfo>, the same
                    // element type getActivityApplyList produces.
                    public List<AvatarInfo> callGetPraiseList(ISocialServiceGetPraiseList.Client client)
                            throws Exception {
                        return PraiseEntity.parseList(client.getPraiseList(postId, page, pageSize));
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 报名
     * 
     * @param param
     * @param activityId
     */
    public static void joinActivity(CommonThrifParam param, final int activityId) {
        // Joining an activity is an addActivityApply call carrying only the activity id.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_PARTICIPANT_IN, ISocialServiceAddActivityApply.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddActivityApply((ISocialServiceAddActivityApply.Client) serviceClient);
                    }

                    // The Boolean reply is passed through unchanged.
                    public Boolean callAddActivityApply(ISocialServiceAddActivityApply.Client client)
                            throws Exception {
                        return client.addActivityApply(activityId);
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 退出
     * 
     * @param param
     * @param activityId
     */
    public static void quitActivity(CommonThrifParam param, final int activityId) {
        // Leaving an activity is the matching cancelActivityApply call for the same activity id.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_QUIT_EVENT, ISocialServiceCancelActivityApply.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callCancelActivityApply((ISocialServiceCancelActivityApply.Client) serviceClient);
                    }

                    // The Boolean reply is passed through unchanged.
                    public Boolean callCancelActivityApply(ISocialServiceCancelActivityApply.Client client)
                            throws Exception {
                        return client.cancelActivityApply(activityId);
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取活动报名列表
     * 
     * @param param
     * @param activityId
     *            活动id
     * @param page
     *            页码
     * @param pageSize
     *            每页展现条数
     */
    public static void getActivityApplyList(CommonThrifParam param, final int activityId, final int page,
            final int pageSize) {
        // The paging arguments are passed with the activity id, unchecked.
        ThriftCommand command = new ThriftCommand(param.commandId, param.showProgressDialog, param.context,
                GlobalURL.SOCIAL_GET_PARTICIPANT_LIST, ISocialServiceGetActivityApplyList.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetActivityApplyList((ISocialServiceGetActivityApplyList.Client) serviceClient);
                    }

                    // EventParticipantEntity.parseList turns the apply list into List<AvatarInfo>.
                    public List<AvatarInfo> callGetActivityApplyList(ISocialServiceGetActivityApplyList.Client client)
                            throws Exception {
                        return EventParticipantEntity.parseList(client.getActivityApplyList(activityId, page, pageSize));
                    }

                }, param.rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 发帖
     * 
     * @param commandID
     *            命令id
     * @param dataMap
     *            数据
     * @param rspListener
     */
    public static void addPost(final int commandID, Map<String, Object> dataMap,
            final int selectedPosition, final Context mContext, final RspListener rspListener) {
        // The map must hold an Integer under labelType. A missing key throws NullPointerException
        // on unboxing, and another boxed type throws ClassCastException, before anything is
        // queued.
        final int labelType = (Integer) dataMap.get("labelType");

        // The TPost is built now from dataMap, on the calling thread; the invoker only sends it
        // later.
        final TPost post = new TPost();
        // communityId must be stored as an Integer and createTime as a Long, or the casts throw
        // ClassCastException.
        post.setCommunityId((Integer) dataMap.get("communityId"));
        post.setCreateTime((Long) dataMap.get("createTime"));

        // selectedPosition of -1 is treated as no label chosen. In that case the label id and type
        // are not set here and the label name becomes the empty string.
        if (selectedPosition != -1) {
            post.setLabelId((Integer) dataMap.get("labelId"));
            post.setLabelType(labelType);
            post.setLabelName((String) dataMap.get("labelName"));

        } else {
            post.setLabelName("");
        }

        // For label types 1, 2, 3 and 6 the label fields are set from the map whatever
        // selectedPosition is. For example, selectedPosition -1 with labelType 2 still ends with
        // labelId, type 2 and the map's labelName. With labelType 4 and position -1, the name
        // stays empty and no id is sent.
        if (labelType == 1 || labelType == 2 || labelType == 3 || labelType == 6) {
            // Only type 1 also needs a Long under activityStartTime.
            if (labelType == 1) {
                post.setActivityStartTime((Long) dataMap.get("activityStartTime"));
            }
            // This overwrites the empty label name chosen in the else branch above.
            post.setLabelId((Integer) dataMap.get("labelId"));
            post.setLabelType(labelType);
            post.setLabelName((String) dataMap.get("labelName"));

        }
        // imageUrl and content are cast from the map as they are; a missing key simply gives null.
        post.setImageUrl((String) dataMap.get("imageUrl"));
        post.setContent((String) dataMap.get("content"));
        // Every post field, including the content, is written to the log at error level before
        // sending.
        LogUtils.e("--dev-- communityId:" + post.getCommunityId() + " activityStartTime:"
                + post.getActivityStartTime() + " createTime:" + post.getCreateTime() + " labelId:"
                + post.getLabelId() + " labelType:" + post.getLabelType() + " labelName:" + post.getLabelName()
                + " imageUrl:" + post.getImageUrl() + " content:" + post.getContent());

        // Posting always shows the progress dialog, because true is hard-coded.
        ThriftCommand command = new ThriftCommand(commandID, true, mContext, GlobalURL.ADD_POST,
                ISocialServiceAddPost.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddPost((ISocialServiceAddPost.Client) serviceClient);
                    }

                    // The service's Integer reply is handed to the listener unchanged.
                    public Integer callAddPost(ISocialServiceAddPost.Client client) throws Exception {
                        return client.addPost(post);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 关键词检测
     * 
     * @param commandID
     *            命令id
     * @param checkcontent
     *            检测内容
     * @param mContext
     * @param rspListener
     *            应答监听器
     */
    public static void checkKeyword(final int commandID, String checkcontent, final Context mContext,
            final RspListener rspListener) {
        // The text is wrapped in a map under the key text, because this service takes a JSON
        // string rather than plain arguments.
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("text", checkcontent);
        ThriftCommand command = new ThriftCommand(commandID, true, mContext, GlobalURL.CHECK_KEY_WORD,
                IKeywordServiceCheckKeyword.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callCheckKeyword((IKeywordServiceCheckKeyword.Client) serviceClient);
                    }

                    // JsonUtils.mapToJson runs when the command executes, not at queue time. The
                    // result is a JSON object with the single key text, and the String reply is
                    // returned unparsed.
                    public String callCheckKeyword(IKeywordServiceCheckKeyword.Client client)
                            throws Exception {
                        return client.checkKeyword(JsonUtils.mapToJson(params).toString());

                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取发帖标签
     */
    public static void getLabelList(final int commandID, final int communityid, final boolean showProgressDailog,
            final Context mContext, final RspListener rspListener) {

        // Labels are requested per community id, with the dialog shown only if the caller asks for
        // it.
        ThriftCommand command = new ThriftCommand(commandID, showProgressDailog, mContext,
                GlobalURL.GET_LABEL_LIST, ISocialServiceGetLabelList.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetLabelList((ISocialServiceGetLabelList.Client) serviceClient);
                    }

                    // The TLabel structs are returned as received.
                    public List<TLabel> callGetLabelList(ISocialServiceGetLabelList.Client client) throws Exception {
                        return client.getLabelList(communityid);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 根据活动ID获取活动详情
     * 
     * @param commandID
     *            命令ID
     * @param activityId
     *            活动ID
     * @param showProgressDailog
     *            是否显示progressDailog
     * @param mContext
     *            上下文
     * @param rspListener
     *            应答监听器
     */
    public static void getActivityById(final int commandID, final int activityId,
            final boolean showProgressDailog, final Context mContext, final RspListener rspListener) {

        // Activity details come from the activity service rather than the social service used by
        // most other methods here.
        ThriftCommand command = new ThriftCommand(commandID, showProgressDailog, mContext,
                GlobalURL.GET_ACTIVITY_BY_ID, IActivityServiceGetActivityById.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetActivityById((IActivityServiceGetActivityById.Client) serviceClient);
                    }

                    // The reply is a Map<String, String> passed to the listener as is, with no
                    // model conversion.
                    public Map<String, String> callGetActivityById(IActivityServiceGetActivityById.Client client)
                            throws Exception {
                        return client.getActivityById(activityId);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 获取投票详情
     * 
     * @param commandID
     *            命令ID
     * @param voteId
     *            投票ID
     * @param showProgressDailog
     *            是否显示progressDailog
     * @param mContext
     *            上下文
     * @param rspListener
     *            应答监听器
     */
    public static void getVoteDetail(final int commandID, final int voteId, final boolean showProgressDailog,
            final Context mContext, final RspListener rspListener) {
        // Like checkKeyword, the vote id is sent as a one-key JSON object (voteId) built from this
        // map when the command runs.
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("voteId", voteId);
        ThriftCommand command = new ThriftCommand(commandID, showProgressDailog, mContext,
                GlobalURL.GET_VOTE_DETAIL, IVoteServiceGetVoteDetail.Client.class, new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callGetVoteDetail((IVoteServiceGetVoteDetail.Client) serviceClient);
                    }

                    // The String reply is returned unparsed.
                    public String callGetVoteDetail(IVoteServiceGetVoteDetail.Client client) throws Exception {
                        return client.getVoteDetail(JsonUtils.mapToJson(params).toString());
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 添加用户到黑名单
     * 
     * @param commandID
     *            命令ID
     * @param userId
     *            用户ID
     * @param showProgressDailog
     *            是否显示progressDailog
     * @param mContext
     *            上下文
     * @param rspListener
     *            应答监听器
     */
    public static void addSocialBlacklist(final int commandID, final long userId, final boolean showProgressDailog,
            final Context mContext, final RspListener rspListener) {

        // userId is a long, matching the type addPraise uses for user ids.
        ThriftCommand command = new ThriftCommand(commandID, showProgressDailog, mContext,
                GlobalURL.ADD_BLACK_LIST, ISocialServiceAddSocialBlacklist.Client.class,
                new ClientUtils.Invoker() {
                    @Override
                    public Object perform(TServiceClient serviceClient) throws Exception {
                        return callAddSocialBlacklist((ISocialServiceAddSocialBlacklist.Client) serviceClient);
                    }

                    // The blacklist call answers with a String, passed through unchanged.
                    public String callAddSocialBlacklist(ISocialServiceAddSocialBlacklist.Client client)
                            throws Exception {
                        return client.addSocialBlacklist(userId);
                    }

                }, rspListener);

        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 获取用户黑名单List
     * 
     * @param context
     *            上下文
     * @param showProgressDialog
     *            是否显示等待对话框
     * @param commandID
     *            命令id
     * @param params
     *            参数
     * @param clazz
     *            应答类
     * @param listener
     *            应答监听器
     */
    public static void getBlackList(Context context, Boolean showProgressDialog, int commandID,
            Map<String, Object> params, Class clazz, RspListener listener) {
        // Unlike the Thrift methods above, this goes through CommandFactory as a JsonCommand. The
        // caller's params map and response class are handed over unchanged.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog, commandID,
                GlobalURL.GET_BLACK_LIST, params, clazz, listener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 删除用户黑名单Item
     * 
     * @param context
     *            上下文
     * @param showProgressDialog
     *            是否显示等待对话框
     * @param commandID
     *            命令id
     * @param params
     *            参数
     * @param clazz
     *            应答类
     * @param listener
     *            应答监听器
     */
    public static void deleteBlackListItem(Context context, Boolean showProgressDialog, int commandID,
                                    Map<String, Object> params, Class clazz, RspListener listener) {
        // The same JSON path as getBlackList, aimed at the delete URL; the params map must already
        // hold whatever identifies the item.
        JsonCommand command = CommandFactory.createCommand(context,showProgressDialog, commandID,
                GlobalURL.DELETE_BLACK_LIST_ITEM, params, clazz, listener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 获取二手市场种类信息
     *
     * @param clazz
     *            应答类
     */
    public static void getMarketCategoryList(final Context context, boolean showProgressDialog,
                                             final Class<?> clazz, final RspListener rspListener) {
        // The list is fetched as one page: currentPage 1 with pageSize 999. More than 999
        // categories would not all arrive.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("currentPage", 1);
        params.put("pageSize", 999);
        // The command id is fixed to GlobalID.MARKET_GET_CATEGORY_LIST_URL_ID instead of coming
        // from the caller, so the listener always sees that id for this request.
        JsonCommand command = CommandFactory.createCommand(context, showProgressDialog,
                GlobalID.MARKET_GET_CATEGORY_LIST_URL_ID, GlobalURL.MARKET_GET_CATEGORY_LIST, params, clazz,
                rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 新增二手市场商品
     *
     */
    public static void addMarketPost(final Context context, boolean showProgressDialog, int commandID ,
                                            String title ,String content ,String imageUrl ,String orginPrice ,String sellingPrice ,int communityId, int labelId, String labelName,
                                             final RspListener rspListener) {

        // The item fields are collected into an inner map, which is later nested under the key
        // post.
        Map<String, Object> post = new HashMap<String, Object>();
        post.put("title" , title);
        post.put("content" , content);
        post.put("imageUrl" , imageUrl);
        // Both price strings are parsed as decimals and multiplied by 100 before sending, so
        // "12.5" is sent as 1250.0. The value is rounded to a whole cent and stays a Double. A null string
        // throws NullPointerException and non-numeric text throws NumberFormatException, before
        // anything is queued.
        post.put("originalPrice" , (double) Math.round(Double.valueOf(orginPrice) * 100));
        post.put("sellingPrice" , (double) Math.round(Double.valueOf(sellingPrice) * 100));
        // communityId, labelId and labelName are stored exactly as passed; nothing is checked or
        // defaulted.
        post.put("communityId" , communityId);
        post.put("labelId" , labelId);
        post.put("labelName" , labelName);
        // Market items are always sent with labelType 5, whatever label the caller picked.
        post.put("labelType" , 5);

        Map<String, Object> params = new HashMap<String , Object>();
        // The body is shaped as a post key holding the item map, not as flat fields.
        params.put("post" , post);
        // The full parameter map, prices included, is logged at error level.
        LogUtils.e("   :   " + params);
        // This posts to the same GlobalURL.ADD_POST as the Thrift addPost, but as a JSON command
        // whose invoker hands back the raw response string.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context,showProgressDialog, commandID,
                GlobalURL.ADD_POST, params, new JsonInvoker() {
                    @Override
                    public Object perform(String responseValue) throws Exception {
                        return parseResponse(responseValue);
                    }

                    // No parsing is done, so the listener receives the response text exactly as
                    // returned.
                    public String parseResponse(String responseValue) throws Exception {
                        return responseValue;
                    }

                }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 编辑二手市场商品
     *
     */
    public static void updateMarketPost(final Context context, boolean showProgressDialog, int commandID ,
                                     int postId , String title ,String content ,String imageUrl ,String orginPrice ,String sellingPrice ,int communityId, int labelId, String labelName,
                                     final RspListener rspListener) {

        // Same shape as addMarketPost plus the item id under key id, which tells the update
        // request which item to change.
        Map<String, Object> post = new HashMap<String, Object>();
        post.put("id" , postId);
        post.put("title" , title);
        post.put("content" , content);
        post.put("imageUrl" , imageUrl);
        // Rounding keeps whole cents only. For example, "9.999" becomes 999.9 after multiplying by
        // 100, Math.round gives 1000, and 1000.0 is stored.
        post.put("originalPrice" , (double) Math.round(Double.valueOf(orginPrice) * 100));
        post.put("sellingPrice" , (double) Math.round(Double.valueOf(sellingPrice) * 100));
        post.put("communityId" , communityId);
        post.put("labelId" , labelId);
        post.put("labelName" , labelName);
        // labelType is forced to 5 here too, so an edit keeps the item in the market label type.
        post.put("labelType" , 5);

        Map<String, Object> params = new HashMap<String , Object>();
        params.put("post" , post);
        LogUtils.e("   :   " + params);
        // Sent to GlobalURL.UPDATE_POST, with the same pass-through string invoker as
        // addMarketPost.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context,showProgressDialog, commandID,
                GlobalURL.UPDATE_POST, params, new JsonInvoker() {
                    @Override
                    public Object perform(String responseValue) throws Exception {
                        return parseResponse(responseValue);
                    }

                    // No parsing is done, so the listener receives the response text exactly as
                    // returned.
                    public String parseResponse(String responseValue) throws Exception {
                        return responseValue;
                    }

                }, rspListener);
        TaskManager.getInstance().addCommand(command);
    }

    /**
     * 根据 社区ID 和 商品分类ID 获取二手市场商品列表
     *
     * @param commandID 命令id
     * @param communityId 社区Id
     * @param categoryId 分类Id
     * @param currentPage 当前页
     * @param pageSize 页大小
     * @param clazz 应答类
     * @param context 上下文
     * @param rspListener 应答监听器
     */
    public static void getGoodsByCategory(final int commandID , int communityId , int categoryId , int currentPage , int pageSize,
            final Class<?> clazz , final Context context ,
            final RspListener rspListener) {

        // All four paging and filter values are sent as given, with no range check.
        Map<String, Object> params = new HashMap<String , Object>();
        params.put("communityId" , communityId);
        params.put("categoryId" , categoryId);
        params.put("currentPage" , currentPage);
        params.put("pageSize" , pageSize);

        // The waiting dialog is hard-coded off for this list request, and the reply is handed to
        // the caller's clazz.
        JsonCommand command = CommandFactory.createCommand(context,false, commandID,
                GlobalURL.GET_GOODS_BY_CATEGORY, params, clazz,
                rspListener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 根据 用户ID 获取二手市场商品列表
     *
     * @param commandID 命令id
     * @param userId 用户Id
     * @param currentPage 当前页
     * @param pageSize 页大小
     * @param clazz 应答类
     * @param context 上下文
     * @param rspListener 应答监听器
     */
    public static void getGoodsByUser(final int commandID , long userId ,int currentPage, int pageSize,
                                               final Class<?> clazz , final Context context ,
                                               final RspListener rspListener) {

        // userId is put in the map as a Long because the parameter is a long.
        Map<String, Object> params = new HashMap<String , Object>();
        params.put("userId" , userId);
        params.put("currentPage" , currentPage);
        params.put("pageSize" , pageSize);

        // The dialog is off here as well, so paging through a user's goods shows no waiting
        // dialog.
        JsonCommand command = CommandFactory.createCommand(context,false, commandID,
                GlobalURL.GET_GOODS_BY_USER, params, clazz,
                rspListener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 刷新二手市场商品状态
     *
     * @param commandID 命令id
     * @param id 商品id
     * @param status 商品状态
     * @param context 上下文
     * @param rspListener 应答监听器
     */
    public static void updatePostStatus(final int commandID , int id , int status,
                                          final Context context ,
                                          final RspListener rspListener) {

        // Unlike add and update, the id and status are sent as the top-level parameters and are
        // not nested under a post key.
        final Map<String, Object> post = new HashMap<String, Object>();
        post.put("id", id);
        post.put("status", status);

        // The result is again the raw response string, with no response class.
        JsonCommand command = CommandFactory.createCommandWithInvoker(context,false, commandID,
                GlobalURL.UPDATE_POST_STATUS, post, new JsonInvoker() {
                    @Override
                    public Object perform(String responseValue) throws Exception {
                        return parseResponse(responseValue);
                    }

                    public String parseResponse(String responseValue) throws Exception {
                        return responseValue;
                    }

                }, rspListener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);

    }

    /**
     * 根据帖子id获取帖子详情
     *
     * @param commandID 命令id
     * @param postId 帖子id
     * @param clazz 应答类
     * @param rspListener 应答监听器
     */
    public static void getPostById(final Context context , final int commandID , int postId , final Class<?> clazz , final RspListener rspListener) {

        // The post id is sent under the key id.
        Map<String, Object> params = new HashMap<String , Object>();
        params.put("id", postId);

        // The dialog is off, and the reply is handed to the caller's clazz for the post detail.
        JsonCommand command = CommandFactory.createCommand(context,false, commandID,
                GlobalURL.SOCIAL_GET_POST_BY_ID, params, clazz,
                rspListener);

        // 添加到任务队列
        TaskManager.getInstance().addCommand(command);

    }

}
