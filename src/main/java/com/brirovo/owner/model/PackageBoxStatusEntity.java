/*
 * Represents one parcel-locker record and builds it from a TPackageBoxStatus in parse, which
 * copies each field and adds a local icon resource chosen from the courier name. parseIcon
 * compares that name against courier strings read from the app resources through the application
 * context. Because of this, every call to parse needs the application instance to exist. The icon
 * id is the only value here that does not come from the server.
 */
package com.brirovo.owner.model;

import android.content.Context;

import com.alrebex.homeservice.thrift.TPackageBoxStatus;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;

/**
 * 邮包柜包裹实体
 */
public class PackageBoxStatusEntity {

    /**
     * 状态 - 等待领取
     */
    public static final int STATUS_WAIT = 0;

    /**
     * 状态 - 领取完成
     */
    public static final int STATUS_DONE = 1;

    /**
     * 状态 - 已经转通行证
     */
    public static final int STATUS_HOLD_UP = 2;

    /**
     * 状态 - 取消领取
     */
    public static final int STATUS_CANCEL = -1;

    /**
     * packageBoxStatusId
     */
    private int packageBoxStatusId;

    /**
     * userId
     */
    private long userId;

    /**
     * expressId
     */
    private String expressId;

    /**
     * expressName
     */
    private String expressName;

    /**
     * 快递公司 图标
     */
    private int expressIconId;

    /**
     * position
     */
    private String position;

    /**
     * UTIME
     */
    private long uTIME;

    /**
     * sendTime
     */
    private long sendTime;

    /**
     * pickTime
     */
    private long pickTime;

    /**
     * actionType 状态
     */
    private int actionType;

    /**
     * pickPackageCode
     */
    private String pickPackageCode;

    /**
     * cancelTime
     */
    private long cancelTime;

    /**
     * getPackageBoxStatusId 的描述 : 获取packageBoxStatusId
     * 
     * @return 返回packageBoxStatusId
     */
    public int getPackageBoxStatusId() {
        return packageBoxStatusId;
    }

    /**
     * setPackageBoxStatusId 的描述 : 设置packageBoxStatusId
     * 
     * @param packageBoxStatusId 传递packageBoxStatusId参数
     */
    public void setPackageBoxStatusId(int packageBoxStatusId) {
        this.packageBoxStatusId = packageBoxStatusId;
    }

    /**
     * getUserId 的描述 : 获取userId
     * 
     * @return 返回userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * setUserId 的描述 : 设置userId
     * 
     * @param userId 传递userId参数
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * getExpressId 的描述 : 获取expressId
     * 
     * @return 返回expressId
     */
    public String getExpressId() {
        return expressId;
    }

    /**
     * setExpressId 的描述 : 设置expressId
     * 
     * @param expressId 传递expressId参数
     */
    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    /**
     * getExpressName 的描述 : 获取expressName
     * 
     * @return 返回expressName
     */
    public String getExpressName() {
        return expressName;
    }

    /**
     * setExpressName 的描述 : 设置expressName
     * 
     * @param expressName 传递expressName参数
     */
    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * getPosition 的描述 : 获取position
     * 
     * @return 返回position
     */
    public String getPosition() {
        return position;
    }

    /**
     * setPosition 的描述 : 设置position
     * 
     * @param position 传递position参数
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * getUTIME 的描述 : 获取UTIME
     * 
     * @return 返回UTIME
     */
    public long getUTIME() {
        return uTIME;
    }

    /**
     * setUTIME 的描述 : 设置UTIME
     * 
     * @param uTIME 传递UTIME参数
     */
    public void setUTIME(long uTIME) {
        this.uTIME = uTIME;
    }

    /**
     * getSendTime 的描述 : 获取sendTime
     * 
     * @return 返回sendTime
     */
    public long getSendTime() {
        return sendTime;
    }

    /**
     * setSendTime 的描述 : 设置sendTime
     * 
     * @param sendTime 传递sendTime参数
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * getPickTime 的描述 : 获取pickTime
     * 
     * @return 返回pickTime
     */
    public long getPickTime() {
        return pickTime;
    }

    /**
     * setPickTime 的描述 : 设置pickTime
     * 
     * @param pickTime 传递pickTime参数
     */
    public void setPickTime(long pickTime) {
        this.pickTime = pickTime;
    }

    /**
     * getActionType 的描述 : 获取actionType
     * 
     * @return 返回actionType
     */
    public int getActionType() {
        return actionType;
    }

    /**
     * setActionType 的描述 : 设置actionType
     * 
     * @param actionType 传递actionType参数
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * getPickPackageCode 的描述 : 获取pickPackageCode
     * 
     * @return 返回pickPackageCode
     */
    public String getPickPackageCode() {
        return pickPackageCode;
    }

    /**
     * setPickPackageCode 的描述 : 设置pickPackageCode
     * 
     * @param pickPackageCode 传递pickPackageCode参数
     */
    public void setPickPackageCode(String pickPackageCode) {
        this.pickPackageCode = pickPackageCode;
    }

    /**
     * getCancelTime 的描述 : 获取cancelTime
     * 
     * @return 返回cancelTime
     */
    public long getCancelTime() {
        return cancelTime;
    }

    /**
     * setCancelTime 的描述 : 设置cancelTime
     * 
     * @param cancelTime 传递cancelTime参数
     */
    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Holds a mipmap resource id, not a server value; parse fills it through parseIcon, and
     * setExpressIconId can replace it afterwards.
     */
    public int getExpressIconId() {
        return expressIconId;
    }

    public void setExpressIconId(int expressIconId) {
        this.expressIconId = expressIconId;
    }

    /**
     * parse 的描述 : 将TPackageBoxStatus类型生成PackageBoxStatusEntity类型
     * 
     * @param value 传递TPackageBoxStatus类型参数
     * @return 返回PackageBoxStatusEntity对象
     */
    public static PackageBoxStatusEntity parse(TPackageBoxStatus value) {
        // The entity is created before the null check, so a null value returns an entity with
        // every field at its default (0 or null) rather than null.
        PackageBoxStatusEntity entity = new PackageBoxStatusEntity();
        if (value != null) {
            // Fields are read directly from the public members of the thrift object, not through
            // getters.
            entity.setPackageBoxStatusId(value.packageBoxStatusId);
            entity.setUserId(value.userId);
            entity.setExpressId(value.expressId);
            entity.setExpressName(value.expressName);
            // The icon is derived from the courier name alone; every other field is copied as
            // received.
            entity.setExpressIconId(parseIcon(value.expressName));
            entity.setPosition(value.position);
            entity.setUTIME(value.UTIME);
            entity.setSendTime(value.sendTime);
            entity.setPickTime(value.pickTime);
            entity.setActionType(value.actionType);
            entity.setPickPackageCode(value.pickPackageCode);
            entity.setCancelTime(value.cancelTime);
        }
        return entity;
    }

    /**
     * Picks a courier icon by finding the first resource string in strIcons whose text occurs
     * within expressName. It falls back to the default icon when the name is null, empty or
     * matches no entry.
     */
    private static int parseIcon(String expressName) {
        // Fetched on every call, before the name is checked, so the application instance must
        // exist even for an empty name.
        Context mContext = MmOwnerApplication.getInstance().getApplicationContext();
        // The order of this array must match the case numbers in the switch below: index 0 maps to
        // the baishi icon and index 16 to zhongtong. Adding a courier means inserting its string
        // here and a case with the same index there.
        int[] strIcons = {R.string.icon_express_baishi, R.string.icon_express_ems, R.string.icon_express_guotong,
                R.string.icon_express_jingdong, R.string.icon_express_kuaijie, R.string.icon_express_quanfeng,
                R.string.icon_express_shentong, R.string.icon_express_shunfeng, R.string.icon_express_tiantian,
                R.string.icon_express_weipinhui, R.string.icon_express_yihaodian, R.string.icon_express_yousu,
                R.string.icon_express_youzheng, R.string.icon_express_yuantong, R.string.icon_express_yunda,
                R.string.icon_express_zhaijisong, R.string.icon_express_zhongtong};

        // Default result, kept when nothing matches or the name is empty.
        int resultId = R.mipmap.express_comp_default;

        if (expressName != null && !"".equals(expressName)) {
            int i;
            // Stops at the first match, so when a name contains the text of two entries, the one
            // earlier in the array wins.
            for (i = 0; i < strIcons.length; i++) {
                // A substring test, so a longer name that includes a courier's text still matches
                // it.
                if (expressName.contains(mContext.getString(strIcons[i]))) {
                    break;
                }
            }
            // The loop leaves i at the index of the first match. Example: a name that contains the
            // text of icon_express_shunfeng and of no earlier entry stops at i = 7 and yields the
            // shunfeng mipmap. If nothing matched, i equals strIcons.length (17), which no case
            // handles, so the default icon stays.
            switch (i) {
            // 百世
            case 0:
                resultId = R.mipmap.icon_express_baishi;
                break;
            // EMS
            case 1:
                resultId = R.mipmap.icon_express_ems;
                break;
            // 国通
            case 2:
                resultId = R.mipmap.icon_express_guotong;
                break;
            // 京东
            case 3:
                resultId = R.mipmap.icon_express_jingdong;
                break;
            // 快捷
            case 4:
                resultId = R.mipmap.icon_express_kuaijie;
                break;
            // 全峰
            case 5:
                resultId = R.mipmap.icon_express_quanfeng;
                break;
            // 申通
            case 6:
                resultId = R.mipmap.icon_express_shentong;
                break;
            // 顺丰
            case 7:
                resultId = R.mipmap.icon_express_shunfeng;
                break;
            // 天天
            case 8:
                resultId = R.mipmap.icon_express_tiantian;
                break;
            // 唯品会
            case 9:
                resultId = R.mipmap.icon_express_weipinhui;
                break;
            // 一号
            case 10:
                resultId = R.mipmap.icon_express_yihaodian;
                break;
            // 优速
            case 11:
                resultId = R.mipmap.icon_express_yousu;
                break;
            // 邮政
            case 12:
                resultId = R.mipmap.icon_express_youzheng;
                break;
            // 圆通
            case 13:
                resultId = R.mipmap.icon_express_yuantong;
                break;
            // 韵达
            case 14:
                resultId = R.mipmap.icon_express_yunda;
                break;
            // 宅急送
            case 15:
                resultId = R.mipmap.icon_express_zhaijisong;
                break;
            // 中通
            case 16:
                resultId = R.mipmap.icon_express_zhongtong;
                break;
            // Reached only when i is 17, that is, when no courier string matched.
            default:
                break;
            }
        }

        // Always one of the mipmap ids assigned above.
        return resultId;
    }

}
