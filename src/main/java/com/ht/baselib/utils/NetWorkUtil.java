/*
 * Classifies the active network as wifi, 2G, 3G or unknown. It reads the ConnectivityManager and,
 * for non-Wi-Fi networks, the TelephonyManager radio type. isNetworkAvailable and isCmwap both
 * build on getNetworkType.
 */
package com.ht.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 获取网络类型
 */
public final class NetWorkUtil {

    public static class NetworkType {
        public static final String UNKNOWN = "unknown";
        public static final String WIFI = "wifi";
        public static final String NET_2G = "2G";
        public static final String NET_3G = "3G";
        public static final String NET_CMNET = "cmnet";
        public static final String NET_CMWAP = "cmwap";
    }

    public static boolean isNetworkAvailable(Context context) {
        // endsWith tests whether the type is a suffix of "unknown"; none of wifi, 2G or 3G is, so
        // only the unknown result reports no network.
        return !NetworkType.UNKNOWN.endsWith(getNetworkType(context));
    }

    /**
     * 获取网络类型
     *
     * @param context 上下文
     * @return 网络类型：wifi、2G、3G或unknown
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        try {
            // A failure here, such as a missing permission, is swallowed and treated like having
            // no active network.
            info = cManager.getActiveNetworkInfo();
        } catch (Exception e) {
        }
        String netType = NetworkType.UNKNOWN;
        if (info == null) {
            netType = NetworkType.UNKNOWN;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = NetworkType.WIFI;
        } else {
            // Every non-Wi-Fi active network, Ethernet included, is classified by the phone radio
            // type.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (manager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    netType = NetworkType.NET_2G;
                    break;
                // Anything outside the five listed types, including NETWORK_TYPE_UNKNOWN and newer
                // radio types, is reported as 3G.
                default:
                    netType = NetworkType.NET_3G;
            }
        }

        return netType;
    }

    public static boolean isCmwap(Context context) {

        String netType = NetWorkUtil.getNetworkType(context);
        // Only 2G connections are checked; the mobile network's extra info, its access point name,
        // must equal cmwap ignoring case.
        if (NetworkType.NET_2G.equals(netType)) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo mNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                        if (NetworkType.NET_CMWAP.equalsIgnoreCase(mNetworkInfo.getExtraInfo())) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

        return false;
    }
}
