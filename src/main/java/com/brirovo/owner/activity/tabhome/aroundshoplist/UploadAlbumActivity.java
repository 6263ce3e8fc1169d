/*
 * Lets the user pick photos from a grid and adds them to a merchant's album. OpenPhotoFragment
 * reports each selection through onPhotosChosen. The finish button then shows a loading dialog and
 * compresses the selection. onCompress passes the compressed paths to ImageUploader with type "2",
 * and each successful upload is registered with the merchant through command 101. onSuccess closes
 * the screen with RESULT_OK when the server's result flag is true; onFailure shows the server
 * message only for code 501.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.fragment.social.OpenPhotoFragment;
import com.brirovo.owner.helper.upload.ImageCompressor;
import com.brirovo.owner.helper.upload.OnCompressListener;
import com.brirovo.owner.helper.upload.UploadCallback;
import com.brirovo.owner.helper.upload.ImageUploader;
import com.brirovo.owner.manager.MerchantManager;

import java.util.ArrayList;

/**
 * 上传图片专辑
 */
public class UploadAlbumActivity extends MmOwnerBaseActivity implements RspListener, OpenPhotoFragment.PhotoPickerCallback, OnCompressListener, UploadCallback {

    @Bind(R.id.tv_titlebar_left)
    TextView ivTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Upper bound on selectable photos, passed to the picker fragment; defaults to 9 when the
     * extra is absent.
     */
    private int maxSelectCount;
    /**
     * Starts empty and is passed to the fragment as its default result; onPhotosChosen replaces it
     * with the fragment's list.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private TextView btnFinish, tvSelectNum;
    /**
     * Read as a string from the "merchant_Id" extra and sent unchanged with each album request.
     */
    private String merchantId;
    private CustomDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_openphoto, "", savedInstanceState);

        Intent intent = getIntent();
        maxSelectCount = intent.getIntExtra("max_select_count", 9);
        merchantId = intent.getStringExtra("merchant_Id");

        Bundle newBundle = new Bundle();
        newBundle.putInt("max_select_count", maxSelectCount);
        newBundle.putInt("select_count_mode", 1);
        newBundle.putBoolean("show_camera", false);
        newBundle.putSerializable("default_result", selectedImages);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would put a second grid in image_grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, OpenPhotoFragment.class.getName(), newBundle))
                    .commit();
        }

        btnFinish = (TextView) findViewById(R.id.btn_finish);
        tvSelectNum = (TextView) findViewById(R.id.tv_selectNum);
        btnFinish.setText(getString(R.string.shop_album_add));

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with nothing selected does nothing, so no dialog or upload starts.
                if (selectedImages != null && selectedImages.size() > 0) {
                    LogUtils.e(selectedImages.toString());

                    startUpload();
                }


            }
        });
    }


    /**
     * The dialog is kept in a field because onCompress, onUploadImageSuccessful and
     * onUploadFailure each dismiss it later.
     */
    public void startUpload() {
        loadingDialog = CustomDialog.newLoadingInstance(activity);
        loadingDialog.setContent(activity.getString(R.string.upload_hint));
        loadingDialog.show();
        ImageCompressor compressor = new ImageCompressor(activity, selectedImages, this);
        compressor.startCompress();
    }


    /**
     * Command id 101 is the one onFailure matches to show an album-specific error.
     */
    private void uploadImage(String imagePath) {
        MerchantManager.getInstance().uploadMerchantImage(activity, true, 101, merchantId, imagePath, this);
    }

    @Override
    public void onCompress(ArrayList<String> paths) {
        // A null or empty compression result ends the flow after closing the dialog, so nothing is
        // uploaded or registered.
        if (paths == null || paths.size() == 0) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        } else {
            ImageUploader uploader = new ImageUploader(activity, this);
            uploader.uploadImagesByType(paths, "2");
        }
    }

    /**
     * The dialog closes as soon as an upload reports success, before the album request for that
     * path is sent.
     */
    @Override
    public void onUploadImageSuccessful(String imagePath) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        uploadImage(imagePath);
    }

    @Override
    public void onUploadFailure() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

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
    public void onPhotoChosen(String photoPath) {
    }

    @Override
    public void onCameraPhotoTaken(String photoPath) {
    }

    @Override
    public void onPhotosChosen(ArrayList<String> photoPaths) {
        if (photoPaths != null) {
            selectedImages = photoPaths;
            // The counter label shows the size of the latest selection list.
            tvSelectNum.setText(String.format("%d", selectedImages.size()));
        }
    }

    @Override
    public void onSuccess(Command command, Object object) {
        LogUtils.e(object.toString());

        // The response is handled as a string, and its "result" value is cast to Boolean; true
        // closes the screen and false only shows the failure toast.
        boolean isSuccess = (Boolean) GsonUtil.getJsonValue((String) object, "result");

        if (isSuccess) {
            CustomToast.showToast(this, getString(R.string.shop_album_add_successful));
            // RESULT_OK with an empty intent tells the caller the album was changed.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            CustomToast.showToast(this, getString(R.string.shop_album_add_fail));
        }
    }
    @Override
    public void onFailure(Command command) {
        String errorMsg = "";

        // Only the album command 101 is handled; failures with any other id produce no message.
        switch (command.getId()){
            case 101:

                if (command.getRspObject() instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) command.getRspObject();
                    if (errorModel.getMsgCode() == 501) { // 返回特定的错误码，采用错误码信息
                        errorMsg = errorModel.getErrorMessage();
                    }
                }
                // When the code is not 501 or the server message is empty, the generic failure
                // text is shown.
                if (!TextUtils.isEmpty(errorMsg)) {
                    CustomToast.showToast(this, errorMsg);
                } else {
                    CustomToast.showToast(this, getString(R.string.shop_album_add_fail));

                }

                break;
        }


    }
}
