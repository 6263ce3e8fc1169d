/*
 * Lets the user pick a position on a 2D AMap map, or shows a fixed position with a marker,
 * depending on the key_type extra. For types 0 and 1 a commit button returns the map centre left
 * after the last camera move; other types only show the given point. setupMap posts message 101 or
 * 102 to a Handler served by handleMessage, which either moves the camera to the passed
 * coordinates or turns on the map's own location layer. The activity also acts as the map's
 * LocationSource: it starts an AMapLocationClient in activate and forwards successful fixes to the
 * map. Lifecycle calls are passed on to the MapView.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;

/**
 * 本类用于地图位置信息选择
 */
public class LocationSourceActivity extends MmOwnerBaseActivity implements
        Handler.Callback, AMapLocationListener, AMap.OnCameraChangeListener, LocationSource {

    /**
     * Used both for the initial camera and for every jump to the passed coordinates.
     */
    private final int zoomLevel = 18;            // 缩放级别，默认18
    private AMap aMap;
    @Bind(R.id.map_view)
    MapView mapView;
    private Handler handler;
    private Bitmap markerBitmap;
    /**
     * Map centre after the last finished camera move; it stays null until a move finishes, and it
     * only updates in types 0 and 1, where the camera listener is set.
     */
    private LatLng lastLatLng;
    private final String TAG = "LocationSourceActivity";

    private OnLocationChangedListener locationChangedListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    /**
     * Any value other than 0 or 1 selects marker-only display with no commit button.
     */
    private int locationType = 0;       // 0 : 默认 1 : 重新设置
    /**
     * -1 means not supplied; handleMessage treats -1 in either coordinate as no preset position.
     */
    private double defaultLat = -1;
    private double defaultLng = -1;

    /**
     * Builds the launch intent; passing -1 for lat or lng makes the map locate the device instead
     * of centring on a preset point.
     */
    public static Intent getStartIntent(Context context, int type, double lat, double lng) {
        Intent intent = new Intent(context, LocationSourceActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_location_lat", lat);
        intent.putExtra("key_location_lng", lng);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_map_business, getString(R.string.shop_map), savedInstanceState);
        // MapView must receive onCreate before initMap asks it for the map.
        mapView.onCreate(savedInstanceState);
        // setupMap uses handler and locationType, both set in initData, so initData must have run
        // by this point.
        initMap();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        handler = new Handler(this);
        Intent intent = getIntent();
        if (intent != null){
            locationType = intent.getIntExtra("key_type", 0);
            defaultLat = intent.getDoubleExtra("key_location_lat", -1);
            defaultLng = intent.getDoubleExtra("key_location_lng", -1);
            LogUtils.i(TAG, " --- defaultLatLon --- lat = " + defaultLat + " lon = " + defaultLng);
        }

        if (locationType == 0 || locationType == 1) {       // 类型为初次设置或者 修改信息，就显示右上角的提交
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(getString(R.string.commit));
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A result exists only after a camera move has finished; committing at 31.23,
                    // 121.47 returns those values in result_lan and result_lng with RESULT_OK.
                    if (lastLatLng == null) {
                        CustomToast.showShortToastCenter(LocationSourceActivity.this, "还没获取到位置，请稍候");
                    } else {
                        Intent resultData = new Intent();
                        resultData.putExtra("result_lan", lastLatLng.latitude);
                        resultData.putExtra("result_lng", lastLatLng.longitude);
                        LogUtils.i(TAG, " --- setResult --- lat = " + lastLatLng.latitude + " lon = " + lastLatLng.longitude);
                        setResult(RESULT_OK, resultData);
                        finish();
                    }
                }
            });
        } else {
            rightView.setVisibility(View.GONE);
        }

    }

    private void initMap() {
        // The guard keeps setup to a single run if initMap is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        }

    }

    private void setupMap(){

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A fully transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this activity as the source makes the map call activate once its location
        // layer is enabled.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        if (locationType == 0 || locationType == 1){    //默认设置，和 重新调整位置
            // Only the picker modes listen for camera moves, and those moves are what fill
            // lastLatLng.
            aMap.setOnCameraChangeListener(this);
            handler.sendEmptyMessage(101);  //定位
        } else {
            handler.sendEmptyMessage(102);  //显示商家位置
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops and releases the location client every time the activity is paused.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The marker bitmap is only created for message 102; it is recycled here and reset to
        // null.
        if (markerBitmap != null) {
            markerBitmap.recycle();
            markerBitmap = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Fixes that arrive after deactivate cleared the listener are dropped.
        if (locationChangedListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LogUtils.i("", "---- onLocationChanged -- " + amapLocation.toString());
            } else {
                // A non-zero error code is only logged with its code and info; the map gets no
                // update.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // The client is built once per activation; deactivate sets it to null, so the next
        // activate builds a new one.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        /**no action**/
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Records the coordinate at the map centre as the candidate result for the commit button.
        lastLatLng = cameraPosition.target;
        LogUtils.i(TAG, " ---- onCameraChangeFinish -- lat = " + lastLatLng.latitude + " lng = " + lastLatLng.longitude);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This is checked before the message code. Without a preset position, both 101 and 102
        // just enable the location layer, which makes the map call activate.
        if (defaultLng == -1 || defaultLat == -1){      // 未设置默认显示信息，使用高德地图定位
            aMap.setMyLocationEnabled(true);
        } else {
            switch (msg.what){
                case 101 :

                    // In picker mode with a preset, the camera centres on that point at zoom 18
                    // with no tilt or bearing.
                    LatLng latlon = new LatLng(defaultLat, defaultLng);
                    //移动到对应的点，默认放大倍数
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlon, zoomLevel, 0, 0)));

                    break;
                case 102 :
                    LatLng latLngM = new LatLng(defaultLat, defaultLng);
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngM, zoomLevel, 0, 0)));
                    // The icon is decoded and scaled once, then reused for later markers.
                    if (markerBitmap == null) {
                        markerBitmap = scaleBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_location_map));
                    }
                    // Anchor 0.5, 0.5 centres the icon on the point rather than placing its bottom
                    // edge there.
                    aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latLngM)).setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                    break;
            }

        }
        return false;
    }

    private Bitmap scaleBitmap(Bitmap bmp){
        float scale = 1f;
        // Screens wider than 720 px get a 1.2x icon, so a 50x50 image becomes 60x60; other screens
        // keep the original size.
        if (LocalDisplay.screenWidthPixels > 720){
            scale = 1.2f;
        }
        Matrix mx = new Matrix();
        mx.postScale(scale , scale);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mx, true);
    }

}
