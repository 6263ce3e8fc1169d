package com.ht.baselib.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ht.baselib.utils.LogUtils;

import java.util.List;
import java.util.Locale;

/**
 * 单次定位并反地理编码。创建即开始定位：定位成功回调onLocationSuccess，
 * OnExLbsListener另外收到定位失败和反编码（省、市、区、街道）的结果。回调都在主线程。
 */
public class LbsHelper implements LocationListener {

    public static final int ERROR_NO_PROVIDER = 1;
    public static final int ERROR_NO_PERMISSION = 2;

    private final Context context;
    private final OnLbsListener listener;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    private boolean ok;
    private boolean reGeoOk;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String township;

    public LbsHelper(Context context, OnLbsListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        startLocation();
    }

    private void startLocation() {
        String provider = null;
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            notifyFail(ERROR_NO_PROVIDER, "no location provider enabled");
            return;
        }
        try {
            locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            notifyFail(ERROR_NO_PERMISSION, e.getMessage());
        }
    }

    public void stopLocation() {
        stopped = true;
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(this);
            } catch (SecurityException e) {
                LogUtils.we(e);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (stopped) {
            return;
        }
        ok = true;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        listener.onLocationSuccess();
        if (listener instanceof OnExLbsListener) {
            reGeocode();
        }
    }

    /** 在后台线程反地理编码，结果回到主线程 */
    private void reGeocode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> list = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(latitude, longitude, 1);
                        if (list != null && !list.isEmpty()) {
                            address = list.get(0);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.we(e);
                }
                final Address result = address;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopped) {
                            return;
                        }
                        OnExLbsListener exListener = (OnExLbsListener) listener;
                        if (result != null && result.getAdminArea() != null) {
                            province = result.getAdminArea();
                            city = result.getLocality() != null ? result.getLocality() : result.getSubAdminArea();
                            district = result.getSubLocality();
                            township = result.getThoroughfare();
                            reGeoOk = true;
                            exListener.onReGeocoderSuccess();
                        } else {
                            exListener.onReGeocoderFail();
                        }
                    }
                });
            }
        }).start();
    }

    private void notifyFail(final int errorCode, final String errorMsg) {
        LogUtils.e("LbsHelper", "location failed: " + errorCode + " " + errorMsg);
        if (listener instanceof OnExLbsListener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!stopped) {
                        ((OnExLbsListener) listener).onLocationFail(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /** 定位是否成功 */
    public boolean isOk() {
        return ok;
    }

    /** 反地理编码是否成功 */
    public boolean isReGeoOk() {
        return reGeoOk;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public interface OnLbsListener {
        void onLocationSuccess();
    }

    public interface OnExLbsListener extends OnLbsListener {
        void onLocationFail(int errorCode, String errorMsg);

        void onReGeocoderSuccess();

        void onReGeocoderFail();
    }
}
