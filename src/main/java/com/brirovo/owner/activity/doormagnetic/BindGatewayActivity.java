/*
 * Screen where the user starts binding a door-magnet gateway by scanning its QR code. Tapping the
 * image or the scan label opens QrcodeScannerActivity for a result, but only when the network is
 * up. The help link and the title bar's right button open help pages in BrowserActivity. The scan
 * result comes back in onActivityResult, which stores the box in MagneticBoxCache. It then either
 * notifies an already running MagneticMainActivity over EventBus or starts a new one, and closes
 * this screen.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.magnet.MagneticBoxCache;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.event.EventParamWrapper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 门磁——扫描绑定网关
 */
public class BindGatewayActivity extends MagneticBaseActivity implements View.OnClickListener {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.magnetic_scan_qrcode)
    TextView magneticScanQrcode;
    @Bind(R.id.help)
    TextView help;

    @Override
    protected void onCreate(Bundle savedSceneData) {
        super.onCreate(savedSceneData);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_bind_gateway, getString(R.string.magnetic_bind_gateway),
                savedSceneData);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.magnetic_using_help);
        // Underlines the help label so it reads as a link.
        help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        image.setOnClickListener(this);
        magneticScanQrcode.setOnClickListener(this);
        help.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == image || v == magneticScanQrcode) {
            // Without a network the scanner is not opened at all, and only a toast is shown.
            if (NetConnectionUtils.isNetworkStatus(BindGatewayActivity.this)) {
                LogUtils.d("silence", "");
                Intent intent = new Intent(BindGatewayActivity.this, QrcodeScannerActivity.class);
                // Request code 1 is the code onActivityResult checks before it reads the scanned
                // box.
                ActivityUtil.startActivity(this, intent, 1);
            } else {
                CustomToast.showToast(BindGatewayActivity.this,
                        getString(R.string.magnetic_no_network));
            }
        } else if (v == help) {
            ActivityUtil.startActivity(this, BrowserActivity.createIntent(this,
                    getString(R.string.magnetic_scanner_help),
                    GlobalH5URL.H5_DOOR_MAGNETIC_HELP));
            LogUtils.d("silence", "");
        }

    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        ActivityUtil.startActivity(this, BrowserActivity.createIntent(this,
                getString(R.string.magnetic_using_help),
                GlobalH5URL.H5_DOOR_MAGNETIC_USING_HELP));
        LogUtils.d("silence","门磁使用帮助页面");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and results from which no box can be read are
        // ignored, so the screen stays open.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            MagneticBoxInfo magneticBoxInfo = QrcodeScannerActivity.getBoxInfoFromResult(data);
            if (magneticBoxInfo != null) {
                LogUtils.d("silence", "-----------bindDevice---" + magneticBoxInfo.getGatewayId());
                List<Activity> activities = MmOwnerApplication.mActivityList;
                boolean isMagneticMainActivityExist = false;
                // Walks the app's activity list and stops at the first MagneticMainActivity.
                // Finding one means the box is handed over instead of a second main screen being
                // opened.
                for (Activity activity : activities) {
                    if (activity instanceof MagneticMainActivity) {
                        isMagneticMainActivityExist = true;
                        // A box already in the cache is neither added nor announced again, but
                        // this screen still finishes.
                        if (!MagneticBoxCache.containsBox(magneticBoxInfo)) {
                            MagneticBoxCache.addBox(magneticBoxInfo);

                            // Posts the new box, wrapped with the value 1, on the default EventBus
                            // for any subscriber.
                            EventParamWrapper<MagneticBoxInfo> ge = new EventParamWrapper<>
                                    (magneticBoxInfo, 1);
                            EventBus.getDefault().post(ge);
                        }
                        finish();
                        break;
                    }
                }
                // With no main screen alive, the box is cached without a duplicate check and
                // passed as a one-item list to a new MagneticMainActivity.
                if (!isMagneticMainActivityExist) {
                    List<MagneticBoxInfo> magneticBoxInfoList = new ArrayList<>();
                    MagneticBoxCache.addBox(magneticBoxInfo);
                    magneticBoxInfoList.add(magneticBoxInfo);
                    ActivityUtil.startActivity(this,
                            MagneticMainActivity.createIntent(BindGatewayActivity.this,
                            magneticBoxInfoList));
                    finish();
                }
            }
        }
    }
}
