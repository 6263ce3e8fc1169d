package com.brirovo.owner.model;

import android.text.TextUtils;

import com.alrebex.pm.householderVoice.thrift.THouseholderVoiceInfoModel;
import com.google.gson.reflect.TypeToken;
import com.ht.baselib.utils.GsonUtil;

import org.json.JSONException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoiceListItemEntity implements Serializable {
    private int voiceId;
    private String comunityName;
    private String communityServicePhone;
    private long complainantTime;
    private int complainantType;
    private String complaintContent;
    private ArrayList<String> imgUrls;
    private int imgCount;
    private int replyCount;
    private ArrayList<VoiceReplyEntity> replyList;

    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public String getComunityName() {
        return comunityName;
    }

    public String getCommunityServicePhone() {
        return communityServicePhone;
    }

    public long getComplainantTime() {
        return complainantTime;
    }

    public int getComplainantType() {
        return complainantType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public ArrayList<VoiceReplyEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(ArrayList<VoiceReplyEntity> replyList) {
        this.replyList = replyList;
    }

    /**
     * Copies one voice. The image URLs come joined by "#_#" and the replies as a JSON array.
     */
    public static VoiceListItemEntity parse(THouseholderVoiceInfoModel model) throws JSONException {
        VoiceListItemEntity entity = new VoiceListItemEntity();
        entity.voiceId = model.getVoiceId();
        entity.comunityName = model.getComunityName();
        entity.communityServicePhone = model.getCommunityServicePhone();
        entity.complainantTime = model.getComplainantTime();
        entity.complainantType = model.getComplainantType();
        entity.complaintContent = model.getComplaintContent();
        entity.imgCount = model.getImgCount();
        entity.replyCount = model.getReplyCount();
        entity.imgUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getImgUrls())) {
            for (String url : model.getImgUrls().split("#_#")) {
                if (!TextUtils.isEmpty(url)) {
                    entity.imgUrls.add(url);
                }
            }
        }
        entity.replyList = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getReplies())) {
            List<VoiceReplyEntity> replies = GsonUtil.jsonToList(model.getReplies(),
                    new TypeToken<List<VoiceReplyEntity>>() {}.getType());
            if (replies != null) {
                entity.replyList.addAll(replies);
            }
        }
        return entity;
    }
}
