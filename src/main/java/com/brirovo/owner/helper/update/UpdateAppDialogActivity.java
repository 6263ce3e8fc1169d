/*
 * Shows the update prompt started by UmengUpdateHelper. initViews hides the wifi indicator and the
 * ignore, close and check controls and wires up click handling. initData reads the update
 * response, the optional APK path and the force flag from the intent extras, then sets the OK
 * button label and the content text from them. Any click finishes the screen; only the OK button
 * first starts either an install of the saved APK or a download of the update.
 */
package com.brirovo.owner.helper.update;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.io.File;

/**
 * UmengUpdateHelper调用之后，对弹出的页面做一些改动
 *
 */
public class UpdateAppDialogActivity extends MmOwnerBaseActivity implements
        View.OnClickListener {

    @Bind(R.id.umeng_update_wifi_indicator)
    ImageView umengUpdateWifiIndicator;
    @Bind(R.id.umeng_update_id_close)
    Button umengUpdateIdClose;
    @Bind(R.id.umeng_update_content)
    TextView umengUpdateContent;
    @Bind(R.id.umeng_update_id_check)
    CheckBox umengUpdateIdCheck;
    @Bind(R.id.umeng_update_id_cancel)
    Button umengUpdateIdCancel;
    @Bind(R.id.umeng_update_id_ok)
    Button umengUpdateIdOk;
    @Bind(R.id.umeng_update_id_ignore)
    Button umengUpdateIdIgnore;
    @Bind(R.id.umeng_update_frame)
    LinearLayout umengUpdateFrame;


    boolean forceUpdate = false;

    UpdateResponse updateResponse;
    /**
     * Non-null only when the intent carried a file path; onClick uses that to choose between
     * install and download.
     */
    File apkFile = null;
    public static final String TAG = UpdateAppDialogActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(false, false, false);
        initActivity(R.layout.umeng_update_dialog, "", savedInstanceState);
    }


    @Override
    protected void initViews() {

        umengUpdateWifiIndicator.setVisibility(View.GONE);

        umengUpdateIdOk.setOnClickListener(this);

        umengUpdateIdCancel.setOnClickListener(this);
        umengUpdateIdIgnore.setOnClickListener(this);

        umengUpdateIdIgnore.setVisibility(View.GONE);

        umengUpdateIdClose.setOnClickListener(this);
        umengUpdateIdClose.setVisibility(View.GONE);
        umengUpdateIdCheck
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        forceUpdate = isChecked;
                    }

                });

        umengUpdateIdCheck.setVisibility(View.GONE);

        umengUpdateContent.requestFocus();

    }

    @Override
    protected void initData() {


        Bundle bundle = getIntent().getExtras();
        // With no extras there is no response to show, so the screen closes at once instead of
        // failing on a null response further down.
        if (bundle == null) {
            finish();
            return;
        }

        updateResponse = (UpdateResponse) bundle
                .getSerializable("umeng_update_response");

        String path = bundle.getString("umeng_update_file");

        forceUpdate = bundle.getBoolean("umeng_update_force");

        // A present path makes the OK button install that file, and an absent one makes it start a
        // download; the label and the text built below follow the same choice.
        boolean hasPath = path != null;
        if (hasPath) {
            apkFile = new File(path);
            umengUpdateIdOk.setText(R.string.UMAppUpdate);
        } else {
            umengUpdateIdOk.setText(R.string.UMUpdateNow);
        }

        String updateInfo = updateResponse.a(this, hasPath);

        umengUpdateContent.requestFocus();

        umengUpdateContent.setText(updateInfo);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.umeng_update_id_ok:
                if (apkFile != null) {
                    UmengUpdateAgent.startInstall(mContext, apkFile);
                } else {
                    UmengUpdateAgent.startDownload(mContext, updateResponse);
                }
                break;
            default:
                break;
        }
        // Runs for every button, so cancel, ignore and close simply dismiss the prompt.
        finish();
    }
}
