/*
 * A share dialog that lists two entries in a grid. Tapping one records a stat action and dismisses
 * the dialog. If the network is up, it then copies that entry's platform into the passed shareInfo
 * and hands that object to WeChatShareGenerator. create() is the only way to build the dialog. Its
 * content is built in onCreate, so layout happens on first show.
 */
package com.brirovo.owner.helper.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.DeviceUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.share.WeChatShareGenerator;
import com.brirovo.owner.manager.StatReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹出框
 */
public final class ShareDialog extends Dialog {
    public static final String TAG = ShareDialog.class.getSimpleName();

    private Activity activity;
    private SnsShareInfoEntity shareInfo;

    /**
     * The constructor is private, so instances come only from here.
     */
    public static ShareDialog create(Activity context, SnsShareInfoEntity shareInfo) {
        return new ShareDialog(context, shareInfo);
    }

    private ShareDialog(Activity context, SnsShareInfoEntity shareInfo) {
        super(context, R.style.confirm_dialog);
        this.activity = context;
        this.shareInfo = shareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the content and window once, when the dialog is first created.
        setup();
    }

    @Override
    public void dismiss() {
        // Does nothing when the host activity is null or finishing, and any exception from the
        // base dismiss is swallowed.
        try {
            if (activity != null && !activity.isFinishing())
                super.dismiss();
        } catch (Exception e) {

        }
    }

    private ShareDialog setup() {
        buildContent(LayoutInflater.from(activity));
        configureWindow();
        return this;
    }

    private void configureWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        String model = DeviceUtils.getPhoneModel();
        // For this one device model, the window keeps its default background.
        if (!TextUtils.isEmpty(model) && model.equals("GT-I9100"))
            return;
        getWindow().setBackgroundDrawableResource(R.drawable.bg_t99_custom_dialog);
    }

    private void buildContent(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_share_dialog, null);
        LinearLayout shareViewLayout = (LinearLayout) rootView.findViewById(R.id.ll_share_view);
        // 80% of the screen width, e.g. 1080 px gives 864 px; the same width sizes the layout, the
        // adapter cells and the content view.
        int width = LocalDisplay.screenWidthPixels * 8 / 10;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        shareViewLayout.setLayoutParams(params);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_share);
        List<SnsShareInfoEntity> mList = new ArrayList<SnsShareInfoEntity>();
        // Item order matches the click listener: position 0 records the first stat code and
        // position 1 the second.
        mList.add(new SnsShareInfoEntity(0, 0));
        mList.add(new SnsShareInfoEntity(1, 1));
        gridView.setAdapter(new ShareGridAdapter(activity, width, mList));

        final Dialog dialog = this;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    StatReporter.reportAction(System.currentTimeMillis(), "sj-tz-fx-wx", activity);
                } else if (position == 1) {
                    StatReporter.reportAction(System.currentTimeMillis(), "sj-tz-fx-pyq", activity);
                }
                // A null item skips dismissing and sharing; the stat action is still recorded.
                SnsShareInfoEntity info = (SnsShareInfoEntity) parent.getItemAtPosition(position);
                if (info != null) {
                    dialog.dismiss();
                    if (NetConnectionUtils.isNetworkStatus(activity)) {
                        // Changes the shareInfo object passed to create, so the caller sees the
                        // chosen platform.
                        shareInfo.sharePlatform = info.sharePlatform;//同步
                        new WeChatShareGenerator().doShare(activity, shareInfo);
                    } else {
                        CustomToast.showToast(activity, "网络不可用,请稍候重试");
                    }
                }
            }
        });
        setContentView(rootView, new LinearLayout.LayoutParams(width, LinearLayout
                .LayoutParams.MATCH_PARENT));
    }

}
