/*
 * Holds the decoded body of one message and fills itself from that body's JSON.
 * MessageEntity.parse creates an empty instance and calls parseJsonContent. That method reads an
 * optional top-level "content" value, then branches on the owning message's type code to pull the
 * fields that type carries. It also sets the title on the MessageEntity passed in, and for code 3
 * whether it can be clicked. Several fields are shared by more than one type code, such as type,
 * residentId and houseResourceId, so which fields are meaningful depends on that code.
 */
package com.brirovo.owner.model;

import android.content.Context;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageContentEntity implements Serializable {

    // 相关字段
    private String contentNumber; // 批号
    private String contentInfo; // 内容
    /**
     * Read from the JSON "type" key for type codes 2 and 3; for code 3 it falls back to 1 when the
     * key is absent or JSON null.
     */
    private int type; // 类型
    private String month; //月份
    private String content; //内容content
    /**
     * Set for type code 3, where the key is required, and type code 31, where it is optional;
     * stays 0 for every other code.
     */
    private int residentId; //业主id
    private String residentName; //业主名字
    /**
     * Filled only for type codes 7 and 8, from a JSON key with the same capitalised spelling
     * "RepairId".
     */
    private String RepairId; //报事id
    // 物业服务通知内容
    private String statusName; // 状态名称
    private int statusId; // 状态Id
    /**
     * Holds the JSON "houseId" for type code 1, or -1 when that key is absent, and the JSON
     * "houseResourceId" for type code 120.
     */
    private int houseResourceId; // 房间号
    private int id;
    private long merchantId; // 商户Id

    public MessageContentEntity() {
    }

    public MessageContentEntity(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    /**
     * This constructor and the next differ only in the first parameter's type: an int argument
     * selects the resident form, a String the batch-number form.
     */
    public MessageContentEntity(int residentId, String contentInfo) {
        this.residentId = residentId;
        this.contentInfo = contentInfo;
    }

    public MessageContentEntity(String contentNumber, String contentInfo) {
        this.contentNumber = contentNumber;
        this.contentInfo = contentInfo;
    }

    public String getContentNumber() {
        return contentNumber;
    }

    public void setContentNumber(String contentNumber) {
        this.contentNumber = contentNumber;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResidentId() {

        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getRepairId() {
        return RepairId;
    }

    public void setRepairId(String repairId){RepairId = repairId;}

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(int houseResourceId) {
        this.houseResourceId = houseResourceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * The transfer fields below are filled only by type code 31, each one only when its key is
     * present; all are kept as strings except transferType.
     */
    private int transferType; //转户类型
    private String targetHouseholderId; //目标业主id
    private String originHouseholderId; //原户主id
    private String houseId; //房屋Id
    private String communityId; //小区Id
    private String isSendToJointer; //是否发送给共有人
    private String originHouseholderNames; //原户主姓名

    @Override
    public String toString() {
        return "MessageContentEntity{" +
                "contentNumber='" + contentNumber + '\'' +
                ", contentInfo='" + contentInfo + '\'' +
                ", type=" + type +
                ", month='" + month + '\'' +
                ", content='" + content + '\'' +
                ", residentId=" + residentId +
                ", residentName='" + residentName + '\'' +
                ", RepairId='" + RepairId + '\'' +
                ", statusName='" + statusName + '\'' +
                ", statusId=" + statusId +
                ", houseResourceId=" + houseResourceId +
                ", id=" + id +
                ", merchantId=" + merchantId +
                ", targetHouseholderId='" + targetHouseholderId + '\'' +
                ", transferType=" + transferType +
                ", originHouseholderId='" + originHouseholderId + '\'' +
                ", houseId='" + houseId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", isSendToJointer='" + isSendToJointer + '\'' +
                ", originHouseholderNames='" + originHouseholderNames + '\'' +
                ", residentId=" + residentId +
                '}';
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getTargetHouseholderId() {
        return targetHouseholderId;
    }

    public void setTargetHouseholderId(String targetHouseholderId) {
        this.targetHouseholderId = targetHouseholderId;
    }

    public String getOriginHouseholderId() {
        return originHouseholderId;
    }

    public void setOriginHouseholderId(String originHouseholderId) {
        this.originHouseholderId = originHouseholderId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getIsSendToJointer() {
        return isSendToJointer;
    }

    public void setIsSendToJointer(String isSendToJointer) {
        this.isSendToJointer = isSendToJointer;
    }

    public String getOriginHouseholderNames() {
        return StringUtils.nullStrToEmpty(originHouseholderNames);
    }

    public void setOriginHouseholderNames(String originHouseholderNames) {
        this.originHouseholderNames = originHouseholderNames;
    }

    /**
     * messageEntity.getTypeCode() must already be set, because it chooses the branch. Malformed
     * JSON or a missing required key throws JSONException after earlier steps have run, so both
     * objects can be left partly filled. For type code 1, the title is set before "month" is read.
     */
    public void parseJsonContent(MessageEntity messageEntity, String jsonContent) throws JSONException {
        // String lookups use the application-wide context, so no Activity is needed, but the
        // application instance must already exist.
        Context context = MmOwnerApplication.getInstance().getApplicationContext();
        JSONObject jsonObject = new JSONObject(jsonContent);

        // Checking both has and isNull lets an absent or JSON-null "content" leave the field
        // untouched instead of throwing; type code 120 reads it again below without this guard.
        if (jsonObject.has("content") && !jsonObject.isNull("content")) {
            setContent(jsonObject.getString("content"));
        }

        // Type codes not listed fall to default, which sets no title, so such messages keep a null
        // title unless it is set elsewhere.
        switch (messageEntity.getTypeCode()) {
            case 1:
                messageEntity.setTitle(context.getString(R.string.my_information_bill_message_title)); //账单信息
                // "month" is required here; a missing key throws after the title on the line above
                // was already set.
                setMonth(jsonObject.getString("month"));
                // -1 marks a bill message that carries no house, distinct from the field's default
                // of 0.
                setHouseResourceId(jsonObject.has("houseId") ? jsonObject.getInt("houseId") : -1);
                break;
            case 2:
                // Required for type code 2; the value picks the title below, and anything other
                // than 0, 1 or 2 gets the generic notificaton title.
                setType(jsonObject.getInt("type"));
                switch (getType()) {
                    case 0:
                        messageEntity.setTitle(context.getString(R.string.activity_notify_message));
                        break;
                    case 1:
                        messageEntity.setTitle(context.getString(R.string.report));
                        break;
                    case 2:
                        messageEntity.setTitle(context.getString(R.string.admin_message));
                        break;
                    default:
                        messageEntity.setTitle(context.getString(R.string.notificaton));
                        break;
                }
                break;
            case 3:
                setResidentId(jsonObject.getInt("residentId"));
                // The default of 1 applies when "type" is missing or JSON null, so such messages
                // are treated as applications. Example: {"residentId":5} gives type 1, canClick
                // true and the owner_applicant_msg title. {"residentId":5,"type":0} gives type 0,
                // canClick false and the unbind_owner_msg title.
                setType(1);
                if (jsonObject.has("type") && !jsonObject.isNull("type")) {
                    setType(jsonObject.getInt("type"));
                }
                // Overwrites the canClick value that MessageEntity.parse set from the type code
                // just before calling this method.
                messageEntity.setCanClick(getType() == 1);
                messageEntity.setTitle(getType() == 1 ? context.getString(R.string.owner_applicant_msg) : context.getString(R.string.unbind_owner_msg));
                break;
            case 7:
            case 8:
                // Codes 7 and 8 are handled the same way except for the title resource: 7 uses
                // gridview_3 and 8 uses gridview_2.
                messageEntity.setTitle(context.getString(messageEntity.getTypeCode() == 7 ? R.string.gridview_3 : R.string.gridview_2));
                // Only has() is checked here, so a key that is present with a JSON null value
                // still reaches getString.
                if (jsonObject.has("RepairId")) {
                    setRepairId(jsonObject.getString("RepairId"));
                }

                break;
            case 21:
                messageEntity.setTitle(context.getString(R.string.owner_applicant_msg));
                if (jsonObject.has("id")) {
                    setId(jsonObject.getInt("id"));
                }
                break;
            case 31:
                messageEntity.setTitle(context.getString(R.string.owner_transfer_notification));
                // Each transfer key is optional and read on its own, so a payload may fill any
                // subset and absent keys leave fields at null or 0. The plural JSON key
                // "targetHouseholderIds" is stored in the singular targetHouseholderId field.
                if (jsonObject.has("transferType")) {
                    setTransferType(jsonObject.getInt("transferType"));
                }
                if (jsonObject.has("targetHouseholderIds")) {
                    setTargetHouseholderId(jsonObject.getString("targetHouseholderIds"));
                }
                if (jsonObject.has("originHouseholderId")) {
                    setOriginHouseholderId(jsonObject.getString("originHouseholderId"));
                }
                if (jsonObject.has("houseId")) {
                    setHouseId(jsonObject.getString("houseId"));
                }
                if (jsonObject.has("communityId")) {
                    setCommunityId(jsonObject.getString("communityId"));
                }
                if (jsonObject.has("isSendToJointer")) {
                    setIsSendToJointer(jsonObject.getString("isSendToJointer"));
                }
                if (jsonObject.has("originHouseholderNames")) {
                    setOriginHouseholderNames(jsonObject.getString("originHouseholderNames"));
                }
                if (jsonObject.has("residentId")) {
                    setResidentId(jsonObject.getInt("residentId"));
                }
                break;
            case 54:
            case 55:
                // Codes 54 and 55 share one title, and both carry an optional merchantId read as a
                // long.
                messageEntity.setTitle(context.getString(R.string.gridview_12));
                if (jsonObject.has("merchantId")) {
                    setMerchantId(jsonObject.getLong("merchantId"));
                }
                break;
            case 120: // 物业服务通知
                // All four keys are required for this type, and any missing one throws
                // JSONException.
                setContent(jsonObject.getString("content"));
                setHouseResourceId(jsonObject.getInt("houseResourceId"));
                setStatusId(jsonObject.getInt("statusId"));
                setStatusName(jsonObject.getString("statusName"));
                // The title comes from the payload's statusName rather than a string resource, so
                // it shows whatever text the server sent.
                messageEntity.setTitle(getStatusName());
                break;
            default:
                break;
        }
    }
}
