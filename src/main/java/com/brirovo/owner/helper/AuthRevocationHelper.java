/*
 * Handles an authorization-revocation push message in two independent passes over the same JSON.
 * The first pass runs only while SmartCatManager is connected and a user is logged in: it builds a
 * RegionInfo from the message's community, unit, house and building ids and compares the derived
 * id with the current smart cat id, asking SmartCatRemovalHandler to show its dialog on a match.
 * The second pass compares the same derived id with MagneticBaseActivity's current tag; on a
 * match, if the top activity is a door-magnetic screen, it shows a confirm dialog whose button
 * finishes every door-magnetic activity.
 */
package com.brirovo.owner.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.doormagnetic.MagneticBaseActivity;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.push.SmartCatRemovalHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * 认证解除消息处理帮助类，根据当前对应别名的token来判断是否需要进行处理
 *
 */
public class AuthRevocationHelper {

    /**
     * The clearing pass runs before the dialog pass, and neither result affects the other. A null
     * jsonObject makes optInt throw inside each matcher's try, so only the log line has any
     * effect.
     */
    public static  void onAuthRevoked(JSONObject jsonObject) {
        LogUtils.d("silence","-----AuthRevocationHelper-------"+jsonObject);
        //清除数据
        clearCachedAuth(jsonObject);
        //弹出解除认证对话框
        showRevocationDialogIfNeeded(jsonObject);
    }

    /**
     * 清除解除认证
     */
    private static void clearCachedAuth(JSONObject jsonObject){
        try {
            // A false result, including one caused by an exception inside the matcher, leaves the
            // smart cat screen alone.
            if(isSmartCatMatched(jsonObject)){
                SmartCatRemovalHandler.showDeletedDialogIfTopSmartCat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断失去信任的别名是否和极光别名一致
    private static boolean isSmartCatMatched(JSONObject json ){
        try {
                // Both conditions must hold before the JSON is read at all; otherwise the method
                // falls through to false.
                if(SmartCatManager.getInstance().isConnected()&&UserSession.getLoginUser()!=null){
                RegionInfo regionInfo = new RegionInfo();
                // optInt yields 0 for a missing or non-numeric key, so an incomplete message still
                // builds a RegionInfo, with 0 in the absent fields.
                regionInfo.setRegionId(json.optInt("communityId"));
                regionInfo.setUnitId(json.optInt("unitId"));
                regionInfo.setHouseId(json.optInt("houseId"));
                regionInfo.setBuildingId(json.optInt("buildingId"));
                // A null id means none could be derived from these fields, and the method returns
                // false.
                String smartCatId = regionInfo.getSmartCatId();
                if(smartCatId!=null){
                    LogUtils.d("silence","------认证变更推送--组装得到的极光别名--"+regionInfo.getSmartCatId());
                    // equals is called on the derived id, so a null current smart cat id simply
                    // compares unequal instead of throwing.
                    if (smartCatId.equals(SmartCatManager.getCurrentSmartCatId())) {
                        LogUtils.d("silence","----解除认证的用户名和极光的别名一致，需要处理");
                        return true;
                    }else{
                        LogUtils.d("silence","----解除认证的用户名和极光的别名不一致，不需要处理");

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //判断失去信任的别名是否和极光别名一致;一致则弹出对话框
    private static boolean isMagneticAliasMatched(JSONObject json ){
        try {
            // A null or empty tag means no door-magnetic session is tracked, so the method returns
            // false without reading the JSON.
            if( !TextUtils.isEmpty((MagneticBaseActivity.getCurrentTag()))){
                RegionInfo regionInfo = new RegionInfo();
                regionInfo.setRegionId(json.optInt("communityId"));
                regionInfo.setUnitId(json.optInt("unitId"));
                regionInfo.setHouseId(json.optInt("houseId"));
                regionInfo.setBuildingId(json.optInt("buildingId"));
                String smartCatId = regionInfo.getSmartCatId();
                if(smartCatId!=null){
                    LogUtils.d("silence","------认证变更推送--组装得到的极光别名--"+regionInfo.getSmartCatId());
                    if (smartCatId.equals(MagneticBaseActivity.getCurrentTag())) {
                        LogUtils.d("silence","----解除认证的用户名和极光的别名一致，需要处理");
                        return true;
                    }else{
                        LogUtils.d("silence","----解除认证的用户名和极光的别名不一致，不需要处理");

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据当前对应别名的是否有打开的门磁界面
     */
    private static void showRevocationDialogIfNeeded(JSONObject jsonObject){
        if(isMagneticAliasMatched(jsonObject)){
            List<Activity> activityList = MmOwnerApplication.mActivityList;
            if(activityList != null && activityList.size() > 0){
                // Only the last entry of the application's activity list is checked, as the
                // topmost screen; an empty or null list shows nothing.
                Activity activity = activityList.get(activityList.size()-1);
                // Screens are recognised by the substring "doormagnetic" in the fully qualified
                // class name, so any class in that package counts.
                if(activity.getClass().getName().contains("doormagnetic")){
                    showRevocationDialog(activity);
                }
            }
        }
    }

    /**
     * 展示解除认证对话框
     */
    private static void showRevocationDialog(Activity activity){
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setTitle(activity.getString(R.string.magnetic_auth_revocation_tip));
        dialog.setConfirmBtnText(activity.getString(R.string.confirm));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                List<Activity> activityList = MmOwnerApplication.mActivityList;
                if(activityList != null && activityList.size() > 0){
                    for (Activity activity : activityList) {
                        // Every matching activity in the list is finished, not just the one the
                        // dialog was shown over.
                        if(activity.getClass().getName().contains("doormagnetic")){
                            activity.finish();
                        }
                    }
                }
            }
        });
        dialog.show();
    }


}
