/*
 * Turns one TMessage into the model used for a message list. parse copies the header fields and
 * derives hasRead and canClick from them. It stores the raw content string, then hands that string
 * to a new MessageContentEntity, which may set the title and change canClick on this object.
 * parseList applies parse to each element of a list in order.
 */
package com.brirovo.owner.model;

import com.alrebex.hub.message.thrift.TMessage;
import com.ht.baselib.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MessageEntity implements Serializable {

    // 相关字段
    public int messageId;
    /**
     * Chooses which branch MessageContentEntity.parseJsonContent runs, so it has to be set before
     * that call.
     */
    private int typeCode; // 类型
    /**
     * Set by MessageContentEntity.parseJsonContent; stays null when the content is blank or the
     * type code has no title branch.
     */
    private String title; // 标题
    private String timeDescript;
    /**
     * Boolean view of isRead: true only when isRead is 1, so any other value reads as unread.
     */
    private boolean hasRead; // 是否读过
    private boolean canClick;
    private MessageContentEntity messageContentEntity;
    /**
     * Holds the whole raw JSON string from the message; the "content" value decoded from inside it
     * lives in the MessageContentEntity.
     */
    public String content; // 内容content

    private long time;
    public long sendUserId;
    public long recUserId;
    /**
     * Kept alongside hasRead, and parse sets both from the same source value.
     */
    public int isRead; //1:已读 0:未读

    public MessageEntity() {
    }

    public MessageEntity(String title, MessageContentEntity messageContentEntity, String timeDescript, boolean hasRead, boolean canClick) {
        this.title = title;
        this.messageContentEntity = messageContentEntity;
        this.timeDescript = timeDescript;
        this.hasRead = hasRead;
        this.canClick = canClick;
    }

    public MessageEntity(int typeCode, String title, MessageContentEntity messageContentEntity, String timeDescript, boolean hasRead, boolean canClick) {
        this.typeCode = typeCode;
        this.title = title;
        this.messageContentEntity = messageContentEntity;
        this.timeDescript = timeDescript;
        this.hasRead = hasRead;
        this.canClick = canClick;
    }

    public MessageEntity(int messageId, int typeCode, String title, MessageContentEntity messageContentEntity, String timeDescript, boolean hasRead, boolean canClick) {
        this.messageId = messageId;
        this.typeCode = typeCode;
        this.title = title;
        this.messageContentEntity = messageContentEntity;
        this.timeDescript = timeDescript;
        this.hasRead = hasRead;
        this.canClick = canClick;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MessageContentEntity getMessageContentEntity() {
        return messageContentEntity;
    }

    public void setMessageContentEntity(MessageContentEntity messageContentEntity) {
        this.messageContentEntity = messageContentEntity;
    }

    public String getTimeDescript() {
        return timeDescript;
    }

    public void setTimeDescript(String timeDescript) {
        this.timeDescript = timeDescript;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getRecUserId() {
        return recUserId;
    }

    public void setRecUserId(long recUserId) {
        this.recUserId = recUserId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MessageEntity{" +
                "messageId=" + messageId +
                ", typeCode=" + typeCode +
                ", title='" + title + '\'' +
                ", timeDescript='" + timeDescript + '\'' +
                ", hasRead=" + hasRead +
                ", canClick=" + canClick +
                ", content='" + content + '\'' +
                ", messageContentEntity=" + messageContentEntity +
                ", time=" + time +
                ", sendUserId=" + sendUserId +
                ", recUserId=" + recUserId +
                ", isRead=" + isRead +
                '}';
    }

    /**
     * Order matters: typeCode and canClick are set before parseJsonContent, which reads the type
     * code and, for code 3, overwrites canClick. Example: typeCode 2 gives canClick false;
     * typeCode 3 whose content has type 0 starts true and ends false.
     */
    public void parse(TMessage msg){
        setMessageId(msg.getMessageId());
        setTypeCode(msg.getTypeCode());
        // Default clickability: every type code except 2 is clickable unless the content parser
        // changes it afterwards.
        setCanClick(msg.getTypeCode() != 2);
        setHasRead(msg.getIsRead() == 1);
        setIsRead(msg.getIsRead());
        setRecUserId(msg.getRecUserId());
        setSendUserId(msg.getSendUserId());
        setTime(msg.getTime());
        setContent(msg.getContent());
        // A content entity is attached even when the content is blank, so
        // getMessageContentEntity() is non-null after parse.
        MessageContentEntity messageContentEntity = new MessageContentEntity();
        setMessageContentEntity(messageContentEntity);
        // Blank content skips JSON parsing entirely, which leaves the title unset.
        if(!StringUtils.isBlank(msg.getContent())){
            try {
                messageContentEntity.parseJsonContent(this, msg.getContent());
            } catch (JSONException e) {
                // A JSONException is only printed; the message is still kept, with whatever title
                // and fields were set before the failure.
                e.printStackTrace();
            }

        }


    }
    /**
     * Always returns a new list, empty for null or empty input, otherwise holding one parsed entry
     * per element in the same order.
     */
    public static List<MessageEntity> parseList(List<TMessage> msgList){
        List<MessageEntity> messageEntityList;
        if (msgList == null || msgList.size() == 0) {
            messageEntityList = new ArrayList<MessageEntity>();
        } else {
            messageEntityList = new ArrayList<MessageEntity>();
            for(int i = 0; i < msgList.size(); i++){
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.parse(msgList.get(i));
                messageEntityList.add(messageEntity);
            }
        }
        return messageEntityList;
    }
}
