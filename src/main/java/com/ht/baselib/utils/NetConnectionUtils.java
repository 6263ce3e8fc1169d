/*
 * Reports connectivity from the ConnectivityManager in two ways: a yes/no check across mobile,
 * Wi-Fi and Ethernet, and a classification of the active network as Wi-Fi, mobile, other or
 * disconnected. Both read per-type NetworkInfo states and treat a missing entry as UNKNOWN, which
 * never counts as connected.
 */
package com.ht.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接状态工具类
 */
public class NetConnectionUtils {

    /**
     * 网络状态，
     * 需要<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>权限
     */
    public static boolean isNetworkStatus(Context context) {

        // Stays false if any lookup throws, for example a SecurityException when the permission is
        // missing, so errors read as no network.
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileNetWorkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State mobile = NetworkInfo.State.UNKNOWN;
            if (mobileNetWorkInfo != null) {
                mobile = mobileNetWorkInfo.getState();
            }
            NetworkInfo wifiNetWorkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = wifiNetWorkInfo != null ? wifiNetWorkInfo.getState() : NetworkInfo.State.UNKNOWN;
            if (mobile == NetworkInfo.State.CONNECTED) {
                isAvailable = true;
            } else if (wifi == NetworkInfo.State.CONNECTED) {
                isAvailable = true;
            } else {
                // Ethernet is consulted only after mobile and Wi-Fi are both not connected; a null
                // entry leaves the result false.
                NetworkInfo ethNetinfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (ethNetinfo != null) {
                    NetworkInfo.State eth = ethNetinfo.getState();
                    isAvailable = eth == NetworkInfo.State.CONNECTED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAvailable;
    }

    /**
     * Result of getNetworkState; OTHER means an active network exists but neither Wi-Fi nor mobile
     * is in the CONNECTED state.
     */
    public enum NetworkConnectedState {
        WIFI, MOBILE, DISCONNECT, OTHER
    }

    /**
     * 获取网络状态，
     * 需要<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>权限
     */
    public static NetworkConnectedState getNetworkState(Context context){

        NetworkConnectedState networkConnectedState;
        // Unlike isNetworkStatus, nothing here is caught, so a SecurityException from a missing
        // permission reaches the caller.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if ((activeNetInfo != null) && activeNetInfo.isAvailable()) {
            // Wi-Fi is checked before mobile, so when both are connected the result is WIFI.
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.UNKNOWN;
            //判断wif网络连接状态
            if (wifi == NetworkInfo.State.CONNECTED) {
                //通过wifi上网
                networkConnectedState = NetworkConnectedState.WIFI;
            } else {
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                    //移动数据上网
                    networkConnectedState = NetworkConnectedState.MOBILE;
                } else {
                    //未知网络
                    networkConnectedState = NetworkConnectedState.OTHER;
                }
            }
        } else {
            //把所有未连接状态都归结为无网络
            networkConnectedState =  NetworkConnectedState.DISCONNECT;
        }
        return networkConnectedState;
    }



}
