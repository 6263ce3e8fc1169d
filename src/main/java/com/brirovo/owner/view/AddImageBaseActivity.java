/*
 * Base activity that collects photos from the camera or OpenPhotoActivity, optionally crops them
 * square, then compresses and uploads them. Two modes share the same fields. addImageList gathers
 * paths into the caller's list up to maxImageSize, while the head-image methods set isSetImage so
 * that one cropped image's path goes back through the ActionCallback. Every camera, album, crop
 * and permission result re-enters onActivityResult by request code, and a camera or album result
 * may start a crop that returns there too. compressUpload shows a loading dialog and runs
 * ImageCompressor; onCompress starts ImageUploader, and the upload callbacks dismiss the dialog.
 */
package com.brirovo.owner.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ActionCallback;
import com.brirovo.owner.activity.tabneighbor.OpenPhotoActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.upload.ImageCompressor;
import com.brirovo.owner.helper.upload.ImageUploader;
import com.brirovo.owner.helper.upload.OnCompressListener;
import com.brirovo.owner.helper.upload.UploadCallback;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 拍照、相册选择、压缩、上传图片基类
 */
public class AddImageBaseActivity extends MmOwnerBaseActivity implements OnCompressListener, UploadCallback {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CROP_IMAGE = 3; //裁剪图片

    /**
     * 请求相机权限码
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10001;
    /**
     * Loading dialog created by compressUpload and dismissed by the compress and upload callbacks.
     */
    protected CustomDialog cDialog; //提示框

    /**
     * Set by openCamera before the capture starts, and added to the list when a camera result
     * comes back without cropping.
     */
    private String originPath = "";  // 相机原图片地址
    private String cropPath = ""; //剪切后的图片地址
    private File originImage; //剪切原图
    /**
     * Decides whether a camera or album result goes through cropImageUri before being used.
     */
    private Boolean isCrop = false; //是否剪切图片
    /**
     * Set to true by the head-image methods and reset by addImageList. While set, openAlbum uses
     * single-select mode.
     */
    private Boolean isSetImage = false; //是否设置背景或头像，不是则选择图片
    /**
     * Holds "/" plus the timestamp file name, so onActivityResult can rebuild the camera file path
     * after the capture.
     */
    private String imageName;
    
    /**
     * Replaced by reference in addImageList, so paths added from results land in the caller's own
     * list.
     */
    private ArrayList<String> mDataList = new ArrayList<>(); //上传图片需要的地址
    /**
     * Last album selection, sent back as default_list so those images appear preselected next
     * time.
     */
    private ArrayList<String> mSelectImages; //默认相册选中

    private int maxImageSize = 9; //最大图片上传个数

    private ActionSheetDialogBuilder builder; //弹出选择图片框
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private Boolean isShowAlertAlbum = true; //表示是否首次点击选择图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openCamera uses the checker, so the camera cannot be opened before onCreate has run.
        mPermissionsChecker = new PermissionsChecker(activity);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    private ActionCallback listener;

    protected void setListener(ActionCallback listener) {
        this.listener = listener;
    }
    
    /**
     * Head-image mode via camera. Because isSetImage is true, a crop result goes to
     * listener.onSuccessMessage instead of into mDataList.
     */
    protected void addHeadImageCamera(Boolean isCrop, ActionCallback listener) {
        this.isCrop = isCrop;
	this.isSetImage = true;
        this.listener = listener;
        openCamera();
    }
    
    /**
     * 
     * @param isCrop 表示是否裁剪图片
     * @param listener
     */
    protected void addHeadImageAlbum(Boolean isCrop, ActionCallback listener){
	this.isCrop = isCrop;
	this.isSetImage = true;
    	this.listener = listener;
    	openAlbum();
    }

    protected void addImageList(ArrayList<String> photos, Boolean isShowDialog) {
        // The second argument is stored as isCrop, so it decides whether picked images are
        // cropped.
        this.isCrop = isShowDialog;
        addImageList(photos);
    }

    /**
     * 添加上传图片，包含拍照和相册选择图片
     *
     * @param photos 上传图片地址集合
     */
    protected void addImageList(ArrayList<String> photos) {
        this.mDataList = photos;
        this.isSetImage = false;
        showAddImageDialog();
    }

    /**
     * 设置图片集合并弹出选择相机和相册
     *
     * @param photos
     */
    protected void compressImageList(ArrayList<String> photos) {
        // Unlike addImageList, this leaves isSetImage as it was, so the album select mode follows
        // the last mode used.
        this.mDataList = photos;
        showAddImageDialog();
    }

    /**
     * 压缩并上传
     */
    protected void compressUpload() {
        cDialog = CustomDialog.newLoadingInstance(activity);
        cDialog.setContent(activity.getString(R.string.upload_hint));
        cDialog.show();
        // Compresses the current mDataList; the result arrives in onCompress.
        new ImageCompressor(activity, mDataList, this).startCompress();
    }

    /**
     * 压缩并上传
     */
    protected void compressUpload(ArrayList<String> photos) {
        cDialog = CustomDialog.newLoadingInstance(activity);
        cDialog.setContent(activity.getString(R.string.upload_hint));
        cDialog.show();
        new ImageCompressor(activity, photos, this).startCompress();
    }

    /**
     * 弹出选择相机和相册功能
     */
    protected void showAddImageDialog() {
        // The sheet is built once and reused. Its click handler reads the fields at click time, so
        // later changes to listener or mode still apply.
        if (builder == null) {
            builder = new ActionSheetDialogBuilder(this);
            builder.setTitleVisibility(false);
            builder.setButtons(getString(R.string.open_camera),
                    getString(R.string.open_album),
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    openCamera();
                                    // The camera choice reports onSuccess and the album choice
                                    // reports onFailure right after launching, before any picture
                                    // returns.
                                    if (listener != null) listener.onSuccess();
                                    break;
                                case 1:
                                    // Hawk keeps the "isFirstOpenAlbum" flag across launches; it
                                    // defaults to true until the user allows the alert.
                                    isShowAlertAlbum = Hawk.get("isFirstOpenAlbum", true);
				    if(isShowAlertAlbum){
					openAlbumAlert();
				    }else{
					openAlbum();
				    }
                                    if (listener != null) listener.onFailure();
                                    break;
                            }
                        }
                    });
        }
        builder.create().show();
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        Intent intent = new Intent(this, OpenPhotoActivity.class);
        intent.putExtra("show_camera", false);
        //compress上传
        if (!isSetImage) {
            // The remaining capacity is passed as is: with the default 9 and 4 paths already
            // listed, max_select_count is 5.
            intent.putExtra("max_select_count", maxImageSize - mDataList.size());
            intent.putExtra("select_count_mode", 1);
        } else {
            // 单纯打开相册（设置头像或者背景时）
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_count_mode", 0);
        }
        if (mSelectImages != null && mSelectImages.size() > 0) {
            intent.putExtra("default_list", mSelectImages);
        }
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 相册权限提示
     */
    private void openAlbumAlert() {
	
	// This local dialog shadows the field, so a loading dialog stored in cDialog is not replaced.
	CustomDialog cDialog = CustomDialog.newConfirmInstance(activity);
	cDialog.setIsCancelable(true);
	cDialog.setTitle(getString(R.string.app_name)+getString(R.string.album_alert));
	cDialog.setCancelBtnText(getString(R.string.not_allow));
	cDialog.setConfirmBtnText(getString(R.string.allow));
	cDialog.setBtnCallback(new CustomDialog.ButtonCallback(){
	    @Override
	    public void onPositive(CustomDialog dialog) {
		// Only allowing clears the flag; dismissing or refusing leaves it true, so the alert shows
		// again next time.
		Hawk.put("isFirstOpenAlbum", false);
		openAlbum();
		super.onPositive(dialog);
	    }
	});
	cDialog.show();	
    }
    
    /**
     * 打开相机拍照
     */
    protected void openCamera() {
        // Without camera permission, PermissionsActivity is started instead, and its result comes
        // back as REQUEST_CODE_PERMISSIONS.
        if (mPermissionsChecker.lacksPermissions(
                Manifest.permission.CAMERA)) {
            PermissionsActivity.startActivityForResult(activity,
                    REQUEST_CODE_PERMISSIONS, Manifest.permission.CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageName = "/" + getStringToday();
            File file = new File(SDCardUtils.IMAGE_CACHE_FOLDER, imageName);
            // A missing file gets its parent folders created, and an existing one is deleted, so
            // the camera writes a fresh file.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            } else if (file.exists()) {
                file.delete();
            }
            originPath = file.getPath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            System.gc();
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * 使用系统当前日期加以调整作为照片的名称
     *
     * @return
     */
    public static String getStringToday() {
        Date date = new Date();
        // The pattern yields a 17-digit, millisecond-precision name plus ".jpg", so captures only
        // share a name within the same millisecond.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(date) + ".jpg";
    }

    /**
     * 处理相册和相机返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Only the camera branch forwards the result to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                if (RESULT_OK == resultCode) {
                    if (isCrop) {
                        // The crop output goes to the same folder with a "c" prefix: x.jpg becomes
                        // cx.jpg.
                        originImage = new File(SDCardUtils.IMAGE_CACHE_FOLDER + imageName);
                        cropPath = SDCardUtils.IMAGE_CACHE_FOLDER + "c" + originImage.getName();
                        File image = new File(cropPath);
                        cropImageUri(Uri.fromFile(originImage), Uri.fromFile(image), REQUEST_CROP_IMAGE);
                    } else {
                        mDataList.add(originPath);
                    }
                }
                break;
            case REQUEST_ALBUM:
                if (RESULT_OK == resultCode) {
                    // A RESULT_OK album return is expected to carry "select_result"; the list is
                    // kept for preselection.
                    mSelectImages = (ArrayList<String>) data.getSerializableExtra("select_result");
                    if (isCrop) {
                        // In crop mode only the first selected image is cropped.
                        originImage = new File(mSelectImages.get(0));
                        cropPath = SDCardUtils.IMAGE_CACHE_FOLDER + "c" + originImage.getName();
                        File image = new File(cropPath);
                        cropImageUri(Uri.fromFile(originImage), Uri.fromFile(image), REQUEST_CROP_IMAGE);
                    } else {
                        // Every selected path is appended with no size check; the cap comes from
                        // the max_select_count sent to the album.
                        for (String path : mSelectImages) {
                            mDataList.add(path);
                        }
                    }
                }
                break;
            case REQUEST_CROP_IMAGE:
                if (RESULT_OK == resultCode) {
                	if(!isSetImage){
                	    // In list mode a cropped image is added only while the list is below
                	    // maxImageSize and cropPath is set.
                	    if (mDataList.size() < maxImageSize && resultCode == RESULT_OK) {
                                if (!TextUtils.isEmpty(cropPath)) {
                        	    mDataList.add(cropPath);
                                }
                	    }
                	}else{
                	    // Head-image mode hands the cropped path to the listener that the
                	    // head-image methods stored.
                	    listener.onSuccessMessage(cropPath);
                	}
                }
                break;
            case REQUEST_CODE_PERMISSIONS:
                // Result code 0 retries openCamera, and 1 shows the camera hint toast.
                if (resultCode == 0) {
                    openCamera();
                } else if (resultCode == 1) {
                    CustomToast.showShortToastCenter(activity, activity.getString(R.string.camera_alert_hint));
                }
                break;
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri
     * @param outUri
     * @param type
     */
    private void cropImageUri(Uri uri, Uri outUri, int type) {
        try {
            // The crop action is implicit; when no app handles it, the catch shows a hint and
            // nothing else happens.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            // The crop is fixed to a 1:1 ratio at 400x400, written to outUri rather than returned
            // as data.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("scale", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, type);
        } catch (ActivityNotFoundException anf) {
            CustomToast.showShortToastCenter(mContext, activity.getString(R.string.crop_hint));
        }
    }

    /**
     * 设置最大图片上传个数，默认9张
     *
     * @param maxImageSize
     * @return
     */
    protected int setMaxImageSize(int maxImageSize) {
        // Takes effect on the next album capacity calculation and the next crop-add check.
        this.maxImageSize = maxImageSize;
        return maxImageSize;
    }

    @Override
    public void onCompress(ArrayList<String> photos) {
        // An empty or null compression result dismisses the dialog and skips both the upload and
        // the listener.
        if (photos == null || photos.size() == 0) {
            if (cDialog != null) cDialog.dismiss();
        } else {
            new ImageUploader(activity, this).uploadImages(photos);
        }
    }

    @Override
    public void onUploadImageSuccessful(String photos) {
        if (cDialog != null) cDialog.dismiss();
        // The uploaded result string is delivered through listener.onFailureMessage, so a listener
        // must be set before uploading.
        listener.onFailureMessage(photos);
    }

    @Override
    public void onUploadFailure() {
        if (cDialog != null) cDialog.dismiss();
    }
}
