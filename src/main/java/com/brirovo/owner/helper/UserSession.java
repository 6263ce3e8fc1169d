package com.brirovo.owner.helper;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.jpush.android.api.JPushInterface;

import com.alrebex.pub.user.thrift.TUser;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.MD5;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UnReadMessageEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.PersonalCardInfo;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.CustomNotify;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserSession {

    public static final String TAG = UserSession.class.getSimpleName();

    /**
     * 根据key获得当前区域信息的字符串属性值,默认获取当前区域信息
     */
    public static String getRegionField(int key) {
        String filedValue = "";

        RegionInfo curRegionInfo = UserSession.loadRegionInfo(
                "001", false);

        switch (key) {
            case 0:// 当前所在园区名
                filedValue = curRegionInfo == null ? "" : curRegionInfo.getRegionName();
                break;
            case 1:// 当前所在园区ID
                filedValue = curRegionInfo == null ? "-1"
                        : "" + curRegionInfo.getRegionId();
                break;
            case 2:// 当前所在城市名称
                filedValue = curRegionInfo == null ? ""
                        : (StringUtils.isBlank(curRegionInfo.getParentName()) ? "" :
                        curRegionInfo.getParentName().replace("市", ""));
                break;
            case 3:// 当前所在城市ID
                filedValue = curRegionInfo == null ? "-1" : ""
                        + curRegionInfo.getParentId();
                break;
            case 4:// 园区维修服务联系电话
                filedValue = curRegionInfo == null ? "" : curRegionInfo
                        .getServiceRepairPhone();
                break;
            case 5:// 当前手机的经纬度

                filedValue =
                        Hawk.get("e_phone_location_longitude", "") +
                                "*" +
                                Hawk.get("e_phone_location_latitude", "");
                break;
            case 6:// 园区安全联系电话
                filedValue = curRegionInfo == null ? "" : curRegionInfo
                        .getSecurityPhone();
                break;
            case 7:// 园区物业联系电话
                if (null == curRegionInfo) {
                    filedValue = "";
                } else {
                    filedValue = StringUtils.isBlank(curRegionInfo.getServicePhone())
                            ? curRegionInfo.getSecurityPhone() : curRegionInfo.getServicePhone();
                }
                break;
            case 8:// 园区维系电话
                if (null == curRegionInfo) {
                    filedValue = "";
                }
                else {
                    filedValue = StringUtils.isBlank(curRegionInfo.getMaintainPhone())
                            ? curRegionInfo.getServicePhone() : curRegionInfo.getMaintainPhone();
                }
                break;
            case 9:// 园区付费维修电话
                if (null == curRegionInfo)
                    filedValue = "";
                else {
                    filedValue = StringUtils.isBlank(curRegionInfo.getPayMaintainPhone())
                            ? curRegionInfo.getServicePhone() : curRegionInfo.getPayMaintainPhone();
                }
                break;
            case 10:// IMEI唯一ID
                filedValue = Hawk.get("e_phone_device_id", DeviceUuidFactory
                        .generateUUID(MmOwnerApplication.getInstance()));
                break;
            default:
                break;
        }

        return filedValue;
    }

    /**
     * 按key加载园区信息,如果不存在则加载当前园区
     *
     * @param key       缓存key,为空时返回null
     * @param condition 取不到的时候是否加载当前园区
     */
    public static RegionInfo loadRegionInfo(String key, boolean condition) {

        return loadRegionInfoAndCache(key, condition, true);//默认缓存最新的默认园区信息
    }

    /**
     * 按key加载园区信息,如果不存在则加载当前园区
     *
     * @param key             缓存key,为空时返回null
     * @param condition       取不到的时候是否加载当前园区
     * @param autoSaveDefault 加载当前园区后是否保存到该key下
     */
    public static RegionInfo loadRegionInfoAndCache(String key, boolean condition, boolean autoSaveDefault) {
        RegionInfo model = null;

        if (!StringUtils.isBlank(key)) {
            model = Hawk.get(key, null);

            if (null == model && condition) {
                //找不到此缓存key时加载当前园区以免取不到相关数据
                model = Hawk.get("001", null);

                if (autoSaveDefault) {
                    saveRegionInfo(key, model);
                }
            }
        }

        return model;
    }

    /**
     * 保存地区信息
     * @param key 键值
     * @param model 地区模型实体参数
     */
    public static boolean saveRegionInfo(String key, RegionInfo model) {

        return StringUtils.isBlank(key) ? false : Hawk.put(key, model);
    }

    /**
     * 修改当前园区
     * @param regionInfo
     * @param needResetSocket 是否发送园区变更事件
     */
    public static void setCurrentRegion(RegionInfo regionInfo, boolean needResetSocket) {
        // 保存当前园区
        saveRegionInfo("001", regionInfo);

        MmOwnerApplication application = (MmOwnerApplication) MmOwnerApplication.getInstance();
        // 按当前园区更新推送别名
        if (regionInfo != null) {
            PushHelper.setPushAlias(application,
                    String.valueOf(regionInfo.getSmartCatId()), true);
        } else {
            PushHelper.setPushAlias(application, "", false);
        }

        if (needResetSocket) {
            EventBus.getDefault().post(new RegionParamEvent("001"));
        }
    }

    /**
     * 获取商城购物车商品总数量
     */
    public static int getMallCartNum() {
        return Hawk.get("MALL_CART_NUM_KEY", 0);
    }

    /**
     * 更新商城购物车商品总数量
     *
     * @param isRest 是否重置
     * @param val    设置重置的值，或增量值
     */
    public static boolean updateMallCartNum(boolean isRest, int val) {
        return updateMallCartNumAndNotify(isRest, val, false);
    }

    /**
     * 更新商城购物车商品总数量
     *
     * @param isRest 是否重置
     * @param val    设置重置的值，或增量值
     * @param notify 是否发送重置通知
     */
    public static boolean updateMallCartNumAndNotify(boolean isRest, int val, boolean notify) {
        boolean isSuccess = false;
        if (isRest) {
            isSuccess = val >= 0 ? Hawk.put("MALL_CART_NUM_KEY", val) : Hawk.put("MALL_CART_NUM_KEY", 0);
        } else {
            int ret = Hawk.get("MALL_CART_NUM_KEY", 0) + val;
            isSuccess = Hawk.put("MALL_CART_NUM_KEY", ret < 0 ? 0 : ret);
        }

        if (notify) {
            EventBus.getDefault().post("MALL_CART_NUM_NEED_UPDATE_RESET");
        }

        return isSuccess;
    }

    /**
     * 取登陆时用户，未登陆时返回Null
     */
    public static UserInfo getLoginUser() {

        String lastUserId = Hawk.get("loginUserId", "loginUserId-temp");

        //取登陆用户最近访问且登陆状态的用户
        UserInfo user = Hawk.get(lastUserId, new UserInfo());

        //当登陆用户存在，且是登陆状态时才返回登陆用户
        return user == null || !user.isLogin() ? null : user;
    }

    /**
     * 判断用户是否为登陆状态
     */
    public static boolean isLogin() {
        UserInfo user = getLoginUser();
        return null == user ? false : user.isLogin();
    }

    /**
     * 判断登陆用户是否为园区业主
     */
    public static boolean isOwner() {
        UserInfo user = getLoginUser();
        return null == user || !user.isLogin() ? false : user.isOwner();
    }

    /**
     * 判断登陆用户是否为第一房东
     *
     * @return 是：true， 否：false
     */
    public static boolean isDfetOwner() {
        boolean result = false;

        UserInfo user = getLoginUser();
        if (null != user) {
            if (user.isLogin() && user.isOwner() && user.getDfetUserType() == 1) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 返回登陆用户的令牌，未登陆或cache乱是返回""
     */
    public static String getUserToken() {
        UserInfo user = UserSession.getLoginUser();
        return null == user ? "" : user.getUserToken();
    }

    /**
     * 返回登陆用户的ID，未登陆或cache乱是返回-1
     */
    public static long getUserId() {
        UserInfo user = UserSession.getLoginUser();
        return null == user || 0 == user.getUserId() ? -1l : user.getUserId();
    }

    /**
     * 返回登陆用户手机号，未登陆或cache乱是返回""
     */
    public static String getLoginMobile() {
        UserInfo user = getLoginUser();
        return null == user ? "" :
                StringUtils.isBlank(user.getMobile())
                        ? "" : user.getMobile();
    }

    /**
     * 返回用户手机号，未登陆或cache乱是返回""
     */
    public static String getMobileNumber() {
        UserInfo user = getLoginUser();
        return null == user ? "" :
                StringUtils.isBlank(user.getMobile())
                        ? "" : user.getMobile();
    }

    /**
     * 返回当前用户的角色级别
     *
     * @return 0：当前园区已授权业主，1：业主，2：登陆用户，3：游客
     */
    public static int getUserRoleLevel() {
        int userRoleLevel = 3;

        UserInfo user = UserSession.getLoginUser();
        if (null != user && user.isLogin()) {
            userRoleLevel = 2;
            if (user.isOwner()) {
                userRoleLevel = 1;

                int curRegionId = Integer.valueOf(UserSession.getRegionField(1));
                if (-1 != curRegionId) {
                    if (curRegionId == user.getDfetId()) {
                        userRoleLevel = 0;
                    } else {
                        // 判断当前园区是否在授权园区中
                        if (!user.getAuthResidents().isEmpty()) {
                            for (RegionInfo temp : user.getAuthResidents()) {
                                if (temp.getRegionId() == curRegionId) {
                                    userRoleLevel = 0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return userRoleLevel;
    }

    /**
     * 退出登陆
     */
    public static boolean logoutUser() {
        clearUserSession(MmOwnerApplication.getInstance());
        return true;
    }

    /**
     * 生成未读消息状态
     */
    public static boolean setUnReadCount(int messageType, int count) {
        UnReadMessageEntity entity = Hawk.get("login_user_un_read_key",
                new UnReadMessageEntity());
        switch (messageType) {
            case 1:
                entity.redWyjf = count;
                break;
            case 2:
                entity.redYltz = count;
                break;
            case 3:
                entity.redRztz = count;
                break;
            case 4:
                entity.redXqgb = count;
                break;
            case 5:
                entity.redYzxs = count;
                break;
            case 6:
                entity.redZnmy = count;
                break;
            case 7:
                entity.redGqbx = count;
                break;
            case 8:
                entity.redJtwx = count;
                break;
            case 9:
                entity.redYlbn = count;
                break;
            case 11:
                entity.redGrzy = count;
                break;
            case 21:
                entity.redSfrz = count;
                break;
            case 120:
                entity.redFwzl = count;
                break;
            case 31:
                entity.redGhtz = count;
                break;
            case 54:
                entity.redZbsq = count;
                break;
            case 55:
                entity.redZbsqPj = count;
                break;
        }

        Hawk.put("login_user_un_read_key", entity);
        return true;
    }

    /**
     * 生成未读消息状态（redWybn）
     */
    public static boolean setUnReadWybn(String redWybn) {
        UnReadMessageEntity entity = Hawk.get("login_user_un_read_key",
                new UnReadMessageEntity());
        entity.redWybn = redWybn;

        Hawk.put("login_user_un_read_key", entity);
        return true;
    }

    /***
     * 清空未读消息状态
     */
    public static boolean clearUnReadMessages() {
        UnReadMessageEntity entity = new UnReadMessageEntity();
        Hawk.put("login_user_un_read_key", entity);
        return true;
    }

    /**
     * 保存及更新登陆用户信息，密码如为空不会进行密码md5设置
     *
     * @param user     接口  返回对象
     * @param password 密码
     * @return 是否设置成功
     */
    public static boolean saveLoginUser(MmOwnerApplication application, UserInfo user,
                                        String password) {
        boolean result = false;

        try {
            if (user != null) {
                user.setLogin(true);

                // 密码Md5 加密
                if (!StringUtils.isBlank(password)) {
                    user.setPassword(new MD5().getMD5ofStrToLowerCase(password));
                }

                // save UserId
                Hawk.put("loginUserId", "" + user.getUserId());
                // save UserMobile
                Hawk.put("loginUserPhone", user.getMobile());
                // save LoginUser
                Hawk.put("" + user.getUserId(), user);
                // RequestHeaderCache
                if (null != application) {
                    application.setHeaderInfo(StringUtils.nullStrToEmpty(user.getUserToken()),
                            getRegionField(10));
                }
                result = true;
            }
        } catch (Exception e) {
            LogUtils.we(e);
            LogUtils.e(TAG, "出错了！" + e.getMessage());
        }

        return result;
    }

    /**
     * 更新登陆用户信息,不会修改密码信息
     *
     * @param tUser - 来自thrift的tUser对象
     */
    public static boolean updateLoginUser(MmOwnerApplication application, TUser tUser) {
        boolean result = false;

        try {
            if (tUser != null && UserSession.isLogin()) {
                UserInfo user = UserSession.getLoginUser();
                if (null != user) {
                    // parseBean
                    user.parseBean(tUser);
                    // save UserId
                    Hawk.put("loginUserId", "" + user.getUserId());
                    // save UserMobile
                    Hawk.put("loginUserPhone", user.getMobile());
                    // save LoginUser
                    Hawk.put("" + user.getUserId(), user);
                    // RequestHeaderCache
                    if (null != application) {
                        application.setHeaderInfo(StringUtils.nullStrToEmpty(user.getUserToken()),
                                getRegionField(10));
                    }
                }
                result = true;
            }
        } catch (Exception e) {
            LogUtils.we(e);
            LogUtils.e(TAG, "出错了！" + e.getMessage());
        }

        return result;
    }


    /**
     * 保存或创建登陆用户信息,对象,不会修改密码信息
     *
     * @param user 用户信息
     */
    public static boolean saveUserInfo(UserInfo user) {
        boolean result = false;

        if (user != null) {
            // save UserId
            Hawk.put("loginUserId", "" + user.getUserId());
            // save UserMobile
            Hawk.put("loginUserPhone", user.getMobile());
            // save LoginUser
            Hawk.put("" + user.getUserId(), user);
            result = true;
        }

        return result;
    }

    /***
     * 退出登陆时清除当前session信息
     *
     * @param context
     */
    public static void clearUserSession(Context context) {
        UserInfo previousUser = getLoginUser();
        if (previousUser != null) {
            // 清空推送别名和标签
            PushHelper.setPushAlias(context, "", false);
            PushHelper.updateRegionTags(MmOwnerApplication.getInstance(), new ArrayList<>());
        }

        CrashReportHelper.setUserId("");

        // 清除最近登陆用户标识,重新登陆的时候从重新设置
        Hawk.remove(Hawk.get("loginUserId", ""));
        Hawk.put("loginUserId", "");
        //清除智能猫登录信息
        SmartCatManager.getInstance().logout();
        //清除本地存储的消息点消息
        RedPointManager.logoutClear();
        //清除园区信息
        setCurrentRegion(null, true);
        //清除商城地址信息
        MallAddressManager.saveSelectedAddress((UCAddressInfo) null);
        Hawk.put("004", null);

        //清除全局参数
        ((MmOwnerApplication) MmOwnerApplication.getInstance()).setHeaderInfo(null, getRegionField(10));

        //清除缓存的区域信息
        saveRegionInfo("001022", null);

        //清除webView的cookie
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
    }

    /**
     * 远程更新用户RegistrationID
     *
     * @param pushId 推送RegistrationID
     */
    public static void updatePushId(String pushId, RspListener listener) {
        if (!StringUtils.isBlank(pushId)) {
            // 传入empty时清除所有通知
            if (StringUtils.isEquals(pushId, "empty")) {
                CustomNotify.cancelAllNotify(MmOwnerApplication.getInstance()
                        .getApplicationContext());
            }

            CommonThrifParam ctp = new CommonThrifParam(MmOwnerApplication.getInstance(),
                    GlobalID.USER_UPDATE_PUSH_ID, false, listener);
            UserServiceCommands.updatePushRegisterId(ctp, pushId);
        }
    }

    /**
     * 根据个人卡数据同步保存本地用户业主信息
     *
     * @param personalCardInfo
     * @return 是否同步成功，不一定代表真正同步了，也可能是没有数据不用同步
     */
    public static boolean syncPersonalCard(PersonalCardInfo personalCardInfo) {
        MmOwnerApplication application = (MmOwnerApplication) MmOwnerApplication.getInstance();

        try {
            UserInfo localUser = UserSession.getLoginUser();
            if (null != localUser && personalCardInfo != null) {
                List<Map<String, String>> houseMessages = personalCardInfo.getHouseMessages();

                List<RegionInfo> listRoom = new ArrayList<>();
                RegionInfo dfetRoom = null;

                if (houseMessages.size() == 0 || houseMessages.isEmpty()) {
                    if (localUser.isOwner()) {
                        localUser.setUserUnAuthInfo();
                        // 重设默认园区
                        UserSession.setCurrentRegion(null, true);
                    }
                } else {
                    for (Map<String, String> map : houseMessages) {
                        dfetRoom = new RegionInfo();
                        dfetRoom.parseBean(map);
                        dfetRoom.setIsAuth(true);
                        dfetRoom.setIsLocal(true);

                        //只有一套房产且没有默认值时设为默认
                        if (houseMessages.size() == 1 && dfetRoom.getIsDefault() == 0) {
                            dfetRoom.setIsDefault(1);
                        }

                        listRoom.add(dfetRoom);
                        if (dfetRoom.getIsDefault() == 1) {
                            localUser.setDfAuthResident(dfetRoom);
                        }
                    }

                    localUser.setAuthResidents(listRoom);
                    localUser.setOwner(true);
                }

                localUser.setRealName(personalCardInfo.getName());
                localUser.setAuthPhone(personalCardInfo.getMobilePhone());

                //保存修改过的 Owner 数据
                Hawk.put("" + localUser.getUserId(), localUser);

                //更新默认园区信息
                ensureDefaultResident(localUser);

                // 保存Userid
                CrashReportHelper.setUserId("" + localUser.getUserId());

                // 设置推送别名
                PushHelper.setPushAlias(application, "" + localUser.getSmartCatId(), true);

                //更新Tags
                PushHelper.updateRegionTags(application, localUser.getAuthResidents());

                //更新Jpush在服务器上的Id记录
                UserSession.updatePushId(
                        JPushInterface.getRegistrationID(
                                MmOwnerApplication.getInstance().getBaseContext()),
                        new RspListener() {
                            @Override
                            public void onSuccess(Command command, Object model) {
                                LogUtils.i(TAG, "更新RegistrationID成功");
                            }

                            @Override
                            public void onFailure(Command errorCommand) {
                                LogUtils.i(TAG, "更新RegistrationID失败");
                            }
                        });

                //通知子系统本地登陆用户业主信息已经同步
                EventBus.getDefault().post("USER_LOCAL_AUTH_INFO_HAD_SYNC");

                return true; //同步成功
            } else {
                LogUtils.wv(MmOwnerApplication.getInstance().getString(R.string.common_data_error_temp));
            }
        } catch (Exception e) {
            LogUtils.we(e);
            LogUtils.e(TAG, "出错了！" + e.getMessage());
            application.initAuthorityConfig();
        }

        return false;
    }

    /**
     * 取消业主授权信息，比如用户被删除授权信息，或取消了授权申请
     * 只有登陆业主才处理
     *
     * @param force 为true时不处理
     * @return 是否处理成功
     */
    public static boolean clearOwnerAuth(boolean force) {

        UserInfo user = UserSession.getLoginUser();
        if (null != user) {
            if (user.isOwner() && !force) {
                user.setUserUnAuthInfo();
                Hawk.put("" + user.getUserId(), user);

                //由于不存在园区，默认园区信息取消
                UserSession.setCurrentRegion(null, true);
            } else {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * 通过个人卡接口,同步第一房东
     */
    public static void fetchPersonalCard() {
        CommonThrifParam ctp = new CommonThrifParam(MmOwnerApplication.getInstance(),
                GlobalID.GET_PERSONAL_CARD_ID, false,
                new RspListener() {
                    @Override
                    public void onSuccess(Command command,
                                          Object model) {
                        if (model != null && model instanceof PersonalCardInfo) {
                            syncPersonalCard((PersonalCardInfo) model);
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        Object errorObject = command.getRspObject();
                        if (errorObject instanceof ErrorModel) {
                            ErrorModel err = (ErrorModel) errorObject;
                            // 业务码1960006时取消业主授权
                            if (command.getId() == GlobalID.GET_PERSONAL_CARD_ID
                                    && err.getBusCode() == 1960006) {
                                clearOwnerAuth(false);
                            }
                        }
                    }
                });
        OwnerServiceCommands.getPersonalCard(ctp);
    }

    /**
     * 第一房东或默认园区 保证二者是匹配的
     *
     * @return 是否处理成功
     */
    private static boolean ensureDefaultResident(UserInfo localUser) {

        boolean hadRoom = true;

        //得到当前园区
        RegionInfo defaultRoom = loadRegionInfo("001", false);

        if (defaultRoom == null) {
            if (localUser.getDfetId() > 0) {
                //有第一房东时刷新默认园区
                hadRoom = refreshDefaultResident();
            }
        } else {
            //判断当前园区是否是有效园区
            RegionInfo checkRegionInfo = localUser.getAuthResidentById(defaultRoom.getResidentId());
            if (checkRegionInfo == null) {
                //当前园区已不在授权园区中，切换到默认授权园区
                setCurrentRegion(localUser.getDfAuthResident(), true);
            }
        }

        return hadRoom;
    }

    /**
     * 设置第一房东
     *
     * @param replaceResidentId 需要替换的第一房东ID
     */
    public static boolean setDefaultResident(int replaceResidentId) {

        try {
            UserInfo user = getLoginUser();
            if (user != null && !user.getAuthResidents().isEmpty()) {
                List<RegionInfo> listRoom = new ArrayList<>();

                for (RegionInfo room : user.getAuthResidents()) {
                    if (room.getResidentId() == replaceResidentId) {
                        room.setIsDefault(1);
                        user.setDfAuthResident(room);
                    } else {
                        room.setIsDefault(0);
                    }
                    listRoom.add(room);
                }

                user.setAuthResidents(listRoom);

                Hawk.put("" + user.getUserId(), user);

                //更新默认园区信息
                refreshDefaultResident();
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * 刷新当前园区为默认授权园区
     *
     * @return 是否处理成功
     */
    public static boolean refreshDefaultResident() {
        UserInfo user = getLoginUser();
        if (user != null) {
            if (user.isOwner() && user.getDfetId() > 0) {
                setCurrentRegion(user.getDfAuthResident(), true);
            }
        }
        return true;
    }
}
