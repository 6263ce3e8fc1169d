/*
 * Holds one owner-voice record (a help request, complaint or suggestion with its moods, status and
 * reply) and builds it from three sources: a THouseholderVoice via transfer, a raw list of them
 * via transferList, and the string maps of a paged TQueryData via parseResult and parseMap. Moods
 * are kept as one comma-joined string. Callers either set that string directly, or call addEmotion
 * repeatedly and then buildEmotion once to join the moods. Equality and hashing use only voiceid,
 * while compareTo orders by status and then creation time, so sorting and de-duplication follow
 * different keys.
 */
package com.brirovo.owner.model;

import com.alrebex.pm.householder.auth.thrift.THouseholderVoice;
import com.alrebex.pm.repairservice.thrift.TQueryData;
import com.ht.baselib.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 业主之声实体
 */
public class OwnerVoiceEntity extends BaseModel implements Serializable, Comparable<OwnerVoiceEntity> {

    /**
     * 业主之声Id
     */
    private int voiceid;

    /**
     * 申告类型
     */
    private int type;

    /**
     * 情绪
     */
    private String emotion;

    /**
     * 状态
     */
    private int status;

    /**
     * 内容
     */
    private String content;

    /**
     * 时间
     */
    private long createTime;

    /**
     * 回复时间
     */
    private long replyTime;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 申告 - 求助
     */
    public static final int TYPE_HELP = 1;

    /**
     * 申告 - 投诉
     */
    public static final int TYPE_COMPLAINT = 2;

    /**
     * 申告 - 建议
     */
    public static final int TYPE_SUGGESSTION = 3;

    /**
     * 情绪 - 开心
     */
    public static final String MOOD_HAPPY = "1";

    /**
     * 情绪 - 平静
     */
    public static final String MOOD_PEACE = "2";

    /**
     * 情绪 - 无言
     */
    public static final String MOOD_SPEECHLESS = "3";

    /**
     * 情绪 - 焦躁
     */
    public static final String MOOD_IRRITABLE = "4";

    /**
     * 情绪 - 崩溃
     */
    public static final String MOOD_BREAKDOWN = "5";

    /**
     * 情绪是字符串, 以该符号分割
     */
    public static final String MOOD_SPLIT_STRING = ",";

    /**
     * 状态 - 已处理
     */
    public static final int STATUS_HANDLED = 1;

    /**
     * 状态 - 处理中
     */
    public static final int STATUS_HANDLING = 2;

    /**
     * 空数组
     */
    private static final List<OwnerVoiceEntity> EMPTY_LIST = new ArrayList<OwnerVoiceEntity>(0);

    /**
     * @return the voiceid
     */
    public int getVoiceid() {
        return voiceid;
    }

    /**
     * @param voiceid the voiceid to set
     */
    public void setVoiceid(int voiceid) {
        this.voiceid = voiceid;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取情绪
     * 
     * @return 如果没情绪则返回空字符串
     */
    public String getEmotion() {
        // Never returns null: an unset mood string comes back as "", so callers can split it on
        // MOOD_SPLIT_STRING without a null check.
        return emotion == null ? "" : emotion;
    }

    /**
     * @param emotion the emotion to set
     */
    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the createtime
     */
    public long getCreatetime() {
        return createTime;
    }

    /**
     * @param createtime the createtime to set
     */
    public void setCreatetime(long createtime) {
        this.createTime = createtime;
    }

    /**
     * @return the replyTime
     */
    public long getReplyTime() {
        return replyTime;
    }

    /**
     * @param replyTime the replyTime to set
     */
    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * @return the replyContent
     */
    public String getReplyContent() {
        return replyContent;
    }

    /**
     * @param replyContent the replyContent to set
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * 添加情绪
     * 
     * @param emotion
     */
    public void addEmotion(String emotion) {
        // The builder is created lazily on the first call and belongs only to this instance; its
        // text does not reach emotion until buildEmotion runs.
        if (emotionBuilder == null) {
            emotionBuilder = new StringBuilder();
        }
        // Skips a mood whose text already appears anywhere in the builder, so repeats are dropped,
        // and each accepted mood gets a trailing comma. Example: adding "1", "3", "1" leaves
        // "1,3,".
        if (emotionBuilder.indexOf(emotion) < 0) {
            emotionBuilder.append(emotion).append(MOOD_SPLIT_STRING);
        }
    }

    /**
     * 生成完整的emotion字符串, 如果情绪调用完成时, 调用该方法
     */
    public void buildEmotion() {
        // Does nothing if addEmotion was never called, leaving emotion as it was set earlier, for
        // instance by transfer.
        if (emotionBuilder != null) {
            // Trims the single trailing separator left by addEmotion, so "1,3," becomes "1,3". A
            // second call finds no trailing comma and leaves the text unchanged.
            if (MOOD_SPLIT_STRING.equals(emotionBuilder.substring(emotionBuilder.length() - 1))) {
                emotionBuilder.deleteCharAt(emotionBuilder.length() - 1);
            }
            // Overwrites any value given earlier through setEmotion.
            emotion = emotionBuilder.toString();
            LogUtils.d("silence", "emotion is " + emotion);
        }
    }

    /**
     * 情绪拼接辅助类
     */
    private StringBuilder emotionBuilder;

    /**
     * Two entities are equal when their voiceid matches, whatever their other fields hold; this
     * must stay in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            if (this == o) {
                result = true;
            } else {
                if (o instanceof OwnerVoiceEntity) {
                    OwnerVoiceEntity other = (OwnerVoiceEntity) o;
                    if (voiceid == other.voiceid) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Returns voiceid itself, matching the id-only equals.
        return voiceid;
    }

    @Override
    public int compareTo(OwnerVoiceEntity another) {
        // A null argument compares as equal (0).
        int result = 0;
        if (another != null) {
            // Lower status sorts first: STATUS_HANDLED (1) comes before STATUS_HANDLING (2), since
            // 1 - 2 is negative.
            result = status - another.status;
            if (result == 0) {
                // Ties on status fall back to creation time, oldest first; Long.compare avoids the
                // overflow a long subtraction could cause.
                result = Long.compare(createTime, another.createTime);
            }
        }
        return result;
    }

    /**
     * 类型转换
     * 
     * @param v
     * @return
     */
    public static OwnerVoiceEntity transfer(THouseholderVoice v) {
        // Returns null for null input rather than an empty entity.
        OwnerVoiceEntity result = null;
        if (v != null) {
            result = new OwnerVoiceEntity();
            result.setVoiceid(v.getVoiceId());
            result.setType(v.getComplainantType());
            result.setStatus(v.getStatus());
            result.setCreatetime(v.getComplainantTime());
            result.setContent(v.getComplaintContent());
            // The mood string is copied as received, without passing through the duplicate filter
            // in addEmotion.
            result.setEmotion(v.getMoods());
            result.setReplyTime(v.getReplyTime());
            result.setReplyContent(v.getReplyContent());
        }
        return result;
    }

    /**
     * 转换成数组对象
     * 
     * @param data
     * @return
     */
    public static List<OwnerVoiceEntity> transferList(Object data) {
        // Returns null when data is null or cannot be read as a list of THouseholderVoice, and the
        // shared EMPTY_LIST when the list is empty.
        if (data != null) {
            try {
                // The cast is unchecked, so a wrong element type only fails when an element is
                // passed to transfer. That ClassCastException is caught below and turns the whole
                // result into null.
                List<THouseholderVoice> list = (List<THouseholderVoice>) data;
                if (list != null && list.size() > 0) {
                    int length = list.size();
                    List<OwnerVoiceEntity> records = new ArrayList<OwnerVoiceEntity>(length);
                    for (int i = 0; i < length; i++) {
                        // Null elements stay as null entries, because transfer returns null for
                        // them.
                        records.add(transfer(list.get(i)));
                    }
                    return records;
                } else {
                    // The same static instance is returned for every empty input, so adding to it
                    // would change every later empty result too.
                    return EMPTY_LIST;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取页面对象
     * 
     * @param data
     * @return PagableResultEntity<OwnerVoiceEntity>
     */
    public static PagableResultEntity<OwnerVoiceEntity> parseResult(TQueryData data) {
        // Always returns a non-null page object; with null data none of its setters are called.
        PagableResultEntity<OwnerVoiceEntity> vo = new PagableResultEntity<OwnerVoiceEntity>();
        if (data != null) {
            vo.setCurrentPage(data.getCurrPage());
            vo.setTotalPage(data.getTotalPage());
            vo.setPageSize(data.getPageSize());
            List<Map<String, String>> dd = data.getDataList();
            // When the data list is null or empty, setCurrentPageList is never called.
            if (dd != null && dd.size() > 0) {
                List<OwnerVoiceEntity> lst = new ArrayList<OwnerVoiceEntity>(dd.size());
                vo.setCurrentPageList(lst);
                for (int i = 0; i < dd.size(); i++) {
                    OwnerVoiceEntity voice = parseMap(dd.get(i));
                    if (voice != null) {
                        lst.add(voice);
                    }
                }
            }
        }
        return vo;
    }

    /**
     * 从map中提取对象
     * 
     * @param map
     * @return OwnerVoiceEntity
     */
    private static OwnerVoiceEntity parseMap(Map<String, String> map) {
        // Each numeric field is parsed in its own try block, so a missing or malformed value
        // leaves only that field at 0 and the rest still parse. A missing key passes null to
        // parseInt, which throws NumberFormatException and is caught. Example:
        // {"voice_id":"12","status":"x"} yields voiceid 12, status 0 and type 0.
        OwnerVoiceEntity vo = new OwnerVoiceEntity();
        try {
            vo.voiceid = Integer.parseInt(map.get("voice_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            vo.type = Integer.parseInt(map.get("complainant_type"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            vo.status = Integer.parseInt(map.get("status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            vo.createTime = Long.parseLong(map.get("complainant_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Text fields are taken as they are, and an absent key yields null; getEmotion still
        // returns "" for a null mood.
        vo.content = map.get("complaint_content");
        vo.emotion = map.get("moods");
        try {
            vo.replyTime = Long.parseLong(map.get("reply_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vo.replyContent = map.get("reply_content");
        return vo;
    }

}
