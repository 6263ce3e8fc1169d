/*
 * Holds constants for the smart-cat integration: numeric status codes, storage folders under
 * SDCardUtils.ROOT_FOLDER, an app key, a host-and-port string, a key name, and the current user
 * name in a static field. getErrorMsgByCode compares a code against each status constant in turn
 * and reads the matching string resource through the given Context. The user name is shared across
 * the process: the getter returns whatever the setter last stored, starting from an empty string.
 */
package com.brirovo.owner.app;

import android.content.Context;

import com.ht.baselib.utils.SDCardUtils;
import com.brirovo.owner.R;

public class GlobalSmartCat {
    /**
     * 初始化状态
     */
    public final static int CODE_4000 = 4000;
    /**
     * Concatenation leaves a trailing separator, which SMARTCAT_SNAPSHOT_FOLDER relies on when it
     * appends its subfolder.
     */
    public final static String SMARTCAT_FOLDER = SDCardUtils.ROOT_FOLDER + "smartcat/";
    public final static String SMARTCAT_SNAPSHOT_FOLDER = SMARTCAT_FOLDER + "snapshot/";
    public final static int CODE_4001 = 4001;
    public final static int CODE_4002 = 4002;
    public final static int CODE_4003 = 4003;
    public final static int CODE_4004 = 4004;
    public final static int CODE_4005 = 4005;
    /**
     * The codes are not contiguous: 4000 to 4005 are followed by scattered values in the 4600 and
     * 4400 ranges, and only these exact values map to a tip string.
     */
    public final static int CODE_4601 = 4601;
    public final static int CODE_4607 = 4607;
    public final static int CODE_4609 = 4609;
    public final static int CODE_4402 = 4402;
    public final static int CODE_4403 = 4403;
    public final static int CODE_4407 = 4407;
    public final static int CODE_4411 = 4411;
    public final static int CODE_4412 = 4412;
    public static final String SMART_CAT_APP_KEY = "YOUR_SMART_CAT_APP_KEY";
    public static final String SMART_CAT_URL = "thirdparty.ecamzone.cc:8443";

    public final static String APPONFOREGROUND = "appOnForeground";
    /**
     * 当前用户名字
     */
    private static String strUserName = "";

    /**
     * 根据错误码CODE获取提示文字
     */
    public static String getErrorMsgByCode(Context context, int code) {
        if (code == CODE_4000) {
            return context.getString(R.string.code_4000_tips);
        } else if (code == CODE_4001) {
            return context.getString(R.string.code_4001_tips);
        } else if (code == CODE_4002) {
            return context.getString(R.string.code_4002_tips);
        } else if (code == CODE_4003) {
            return context.getString(R.string.code_4003_tips);
        } else if (code == CODE_4004) {
            return context.getString(R.string.code_4004_tips);
        } else if (code == CODE_4005) {
            return context.getString(R.string.code_4005_tips);
        } else if (code == CODE_4601) {
            return context.getString(R.string.code_4601_tips);
        } else if (code == CODE_4607) {
            return context.getString(R.string.code_4607_tips);
        } else if (code == CODE_4609) {
            return context.getString(R.string.code_4609_tips);
        } else if (code == CODE_4402) {
            return context.getString(R.string.code_4402_tips);
        } else if (code == CODE_4403) {
            return context.getString(R.string.code_4403_tips);
        } else if (code == CODE_4407) {
            return context.getString(R.string.code_4407_tips);
        } else if (code == CODE_4411) {
            return context.getString(R.string.code_4411_tips);
        } else if (code == CODE_4412) {
            return context.getString(R.string.code_4412_tips);

        } else {
            // Any other code, including zero or a negative value, yields an empty string rather
            // than null.
            return "";
        }
    }

    /**
     * This overwrites the static field for every caller in the process. Passing null stores null,
     * which the getter then returns.
     */
    public static void setSmartCatUserName(String strUserName) {
        GlobalSmartCat.strUserName = strUserName;
    }

    public static String getSmartCatUserName() {
        return strUserName;
    }
}
