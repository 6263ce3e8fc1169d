/*
 * Hosts OpenPhotoFragment as an image picker and returns the chosen file paths to the caller under
 * "select_result" with RESULT_OK. onCreate reads the maximum count, the selection mode and the
 * camera flag from the intent and hands them, together with the current selection, to the fragment
 * in a bundle. The fragment reports back through PhotoPickerCallback. A single pick or a camera
 * shot returns at once, while a multi-pick only updates the count until the finish button is
 * pressed.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.OpenPhotoFragment;

import java.util.ArrayList;

/**
 * 选择图片
 *
 */
public class OpenPhotoActivity extends MmOwnerBaseActivity implements
        OpenPhotoFragment.PhotoPickerCallback {

    /**
     * Found by id in onCreate rather than bound, because the button lives in the layout that
     * initActivity sets.
     */
    private TextView btnFinish;
    private TextView tvSelectNum;
    private ArrayList<String> selectedPaths = new ArrayList<String>();
    /**
     * Defaults to 9 when the caller gives no limit.
     */
    private int maxSelectCount;

    @Bind(R.id.tv_titlebar_left)
    TextView ivTitlebarLeft;

    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_openphoto, "", savedInstanceState);
        Intent intent = getIntent();
        maxSelectCount = intent.getIntExtra("max_select_count", 9);
        int selectCountMode = intent.getIntExtra("select_count_mode", 1);
        // Mode 0 hides the bottom bar, which holds the finish button and count, leaving only the
        // immediate-return callbacks.
        if (selectCountMode == 0) {
            rlBottom.setVisibility(View.GONE);
        }
        boolean showCamera = intent.getBooleanExtra("show_camera", true);

        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", maxSelectCount);
        bundle.putInt("select_count_mode", selectCountMode);
        bundle.putBoolean("show_camera", showCamera);
        // Passes the current selection as the fragment's default result; on first creation this
        // list is still empty.
        bundle.putSerializable("default_result", selectedPaths);

        // The fragment is added only on first creation, because after a restore the fragment
        // manager brings back the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, OpenPhotoFragment.class.getName(), bundle))
                    .commit();
        }
        btnFinish = (TextView) findViewById(R.id.btn_finish);
        tvSelectNum = (TextView) findViewById(R.id.tv_selectNum);
        btnFinish.setText("完成");

        btnFinish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Does nothing while no photo is selected, so an empty result is never returned
                // this way.
                if (selectedPaths != null && selectedPaths.size() > 0) {
                    Intent data = new Intent();
                    data.putExtra("select_result", selectedPaths);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        tvTitlebarTitle.setVisibility(View.INVISIBLE);
        ivTitlebarLeft.setText(getString(R.string.album_title));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPhotoChosen(String path) {
        Intent data = new Intent();
        selectedPaths.add(path);
        data.putExtra("select_result", selectedPaths);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onCameraPhotoTaken(String path) {
        Intent data = new Intent();
        selectedPaths.add(path);
        data.putExtra("select_result", selectedPaths);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onPhotosChosen(ArrayList<String> paths) {
        // A null list is ignored; otherwise the fragment's list replaces the field and the counter
        // shows its size, e.g. three paths give "3".
        if (paths != null) {
            selectedPaths = paths;
            tvSelectNum.setText(String.format("%d", selectedPaths.size()));
        }
    }
}
