package com.brirovo.owner.model;

import android.content.Context;

import com.alrebex.pub.sso.thrift.TUserInfo;
import com.alrebex.pub.user.thrift.TUser;
import com.brirovo.owner.model.region.RegionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user, kept in Hawk under the user id: account data from the login or user
 * service, and, for owners, the authorized houses with the default one (the "dfet" house).
 */
public class UserInfo implements Serializable {
    private long userId;
    private String mobile;
    private String nickName;
    private String realName;
    private String avatarUrl;
    private int sex;
    private String userToken;
    private String password;
    private String authPhone;
    private boolean login;
    private boolean owner;
    private List<RegionInfo> authResidents = new ArrayList<>();
    private RegionInfo dfAuthResident;
    private List<InterestInfo> interestInfos;
    private List<IdentityInfo> userIdentity;
    private List<IdentityInfo> identityList;

    public void parseBean(TUserInfo info) {
        userId = info.getUserId();
        mobile = info.getMobile();
        userToken = info.getToken();
        nickName = info.getNickName();
        realName = info.getRealName();
        avatarUrl = info.getAvatarUrl();
        sex = info.getSex();
    }

    public void parseBean(TUser user) {
        userId = user.getUserId();
        mobile = user.getMobile();
        nickName = user.getNickName();
        realName = user.getRealName();
        avatarUrl = user.getAvatarUrl();
        sex = user.getSex();
    }

    /**
     * Merges the user-detail JSON in: each key is read only when present, so a partial reply
     * leaves the other fields as they were.
     */
    public void parseJson(JSONObject obj) throws JSONException {
        if (obj.has("userId")) {
            userId = obj.getLong("userId");
        }
        if (obj.has("mobile")) {
            mobile = obj.getString("mobile");
        }
        if (obj.has("nickName")) {
            nickName = obj.getString("nickName");
        }
        if (obj.has("realName")) {
            realName = obj.getString("realName");
        }
        if (obj.has("avatarUrl")) {
            avatarUrl = obj.getString("avatarUrl");
        }
        if (obj.has("sex")) {
            sex = obj.getInt("sex");
        }
        if (obj.has("userIdentity")) {
            userIdentity = IdentityInfo.parseList(obj.getJSONArray("userIdentity"));
        }
        if (obj.has("identityList")) {
            identityList = IdentityInfo.parseList(obj.getJSONArray("identityList"));
        }
        if (obj.has("interestInfos")) {
            interestInfos = InterestInfo.parseList(obj.getJSONArray("interestInfos"));
        }
    }

    /**
     * Drops the owner data: no authorized house and no default house.
     */
    public void setUserUnAuthInfo() {
        owner = false;
        authResidents = new ArrayList<>();
        dfAuthResident = null;
    }

    public List<RegionInfo> getAuthResidents() {
        return authResidents == null ? new ArrayList<RegionInfo>() : authResidents;
    }

    public void setAuthResidents(List<RegionInfo> authResidents) {
        this.authResidents = authResidents;
    }

    /**
     * The authorized communities, one entry per community.
     */
    public List<RegionInfo> getAuthEstates() {
        return RegionInfo.getAuthEstate(getAuthResidents());
    }

    public RegionInfo getAuthResidentById(int residentId) {
        for (RegionInfo resident : getAuthResidents()) {
            if (resident.getResidentId() == residentId) {
                return resident;
            }
        }
        return null;
    }

    public boolean isSingleAuthResident() {
        return getAuthResidents().size() == 1;
    }

    public RegionInfo getDfAuthResident() {
        return dfAuthResident;
    }

    public void setDfAuthResident(RegionInfo dfAuthResident) {
        this.dfAuthResident = dfAuthResident;
    }

    public int getDfetId() {
        return dfAuthResident == null ? 0 : dfAuthResident.getRegionId();
    }

    public String getDfetName() {
        return dfAuthResident == null ? "" : dfAuthResident.getRegionName();
    }

    public String getDfetCityName() {
        return dfAuthResident == null ? "" : dfAuthResident.getParentName();
    }

    public int getDfetBuildId() {
        return dfAuthResident == null ? 0 : dfAuthResident.getBuildingId();
    }

    public int getDfetUnitId() {
        return dfAuthResident == null ? 0 : dfAuthResident.getUnitId();
    }

    public int getDfetHouseId() {
        return dfAuthResident == null ? 0 : dfAuthResident.getHouseId();
    }

    public String getDfetServicePhone() {
        return dfAuthResident == null ? "" : dfAuthResident.getServicePhone();
    }

    public int getDfetUserType() {
        return dfAuthResident == null ? 0 : dfAuthResident.getUserType();
    }

    public String getHouseInfo(Context context) {
        return dfAuthResident == null ? "" : dfAuthResident.getMoreHouseInfo(context);
    }

    public String getFullHouseInfo(Context context) {
        return dfAuthResident == null ? "" : dfAuthResident.getFullHouseInfo(context);
    }

    public String getSmartCatId() {
        return dfAuthResident == null ? "-1" : dfAuthResident.getSmartCatId();
    }

    public String getOldSmartCatId() {
        return dfAuthResident == null ? "-1" : dfAuthResident.getOldSmartCatId();
    }

    public long getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthPhone() {
        return authPhone;
    }

    public void setAuthPhone(String authPhone) {
        this.authPhone = authPhone;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public List<InterestInfo> getInterestInfos() {
        return interestInfos;
    }

    public void setInterestInfos(List<InterestInfo> interestInfos) {
        this.interestInfos = interestInfos;
    }

    public List<IdentityInfo> getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(List<IdentityInfo> userIdentity) {
        this.userIdentity = userIdentity;
    }

    public List<IdentityInfo> getIdentityList() {
        return identityList;
    }
}
