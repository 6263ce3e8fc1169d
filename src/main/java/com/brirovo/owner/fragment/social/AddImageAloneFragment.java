/*
 * Manages a fixed number of named image slots in a grid and uploads the slots that changed.
 * Tapping an empty slot offers the camera or the album, and tapping a filled slot opens a preview
 * that can empty it. Camera, album and preview results come back through onActivityResult and
 * replace the slot stored in mClickedPosition. submitImages checks that every slot is filled and
 * compresses the changed ones; onCompress then uploads them, and onUploadImageSuccessful hands a
 * "#_#"-joined list in slot order to the host activity, which must implement ImageSelectListener.
 */
package com.brirovo.owner.fragment.social;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity;
import com.brirovo.owner.activity.tabneighbor.OpenPhotoActivity;
import com.brirovo.owner.adapter.neighbor.ImageAlbumAdapter;
import com.brirovo.owner.helper.upload.ImageCompressor;
import com.brirovo.owner.helper.upload.ImageUploader;
import com.brirovo.owner.helper.upload.OnCompressListener;
import com.brirovo.owner.helper.upload.UploadCallback;
import com.brirovo.owner.model.ImageInfo;
import com.brirovo.owner.view.InnerGridView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 单个上传图片
 */
public class AddImageAloneFragment extends Fragment implements OnCompressListener, UploadCallback {

    /**
     * Created in submitImages and dismissed on upload success, on upload failure, or when
     * compression returns no paths.
     */
    private CustomDialog loadingDialog;
    private Activity activity;

    private InnerGridView imageGrid;
    private ImageAlbumAdapter mAdapter;
    private TextView mTvMaxHint;

    /**
     * Replaced in onViewCreated by the "max_select_count" argument, which defaults to 3 there and
     * sets how many slots exist.
     */
    private int maxCount = 9;// 默认选择数量
    private String imageFileName;
    /**
     * Set by openCamera and read when the camera result (request code 1) returns, because that
     * result is not used to find the file.
     */
    private String currentPhotoPath = "";
    private boolean firstOpenAlbum = true;
    /**
     * Sent to the preview screen as 1 when true and 2 when false.
     */
    private boolean isHiddenDelete;

    private ActionSheetDialogBuilder mActionSheet;
    // 权限检查的工具类
    private PermissionsChecker mPermissionChecker;
    /**
     * The slot last tapped; camera and album results are written into this slot.
     */
    private int mClickedPosition = 0;
    private String[] mNames;
    /**
     * Holds the slot URLs passed in as arguments; getChangedImages and onUploadImageSuccessful
     * compare slots against it to find which ones changed.
     */
    private String[] mUrls;
    private ImageSelectListener listener;
    /**
     * The host Activity must implement this; onAttach casts it and fails otherwise.
     */
    public interface ImageSelectListener {
        // 选中的图片列表
        void onImagesResult(String imgFileNames);
        // 是否有效
        void onValidChanged(boolean valid);
    }


    /**
     * One ImageInfo per slot, in slot order; an empty-string uri marks an unfilled slot.
     */
    public ArrayList<ImageInfo> mImages = new ArrayList<>();
    /**
     * Every image picked by camera or album is added here, and openAlbum passes these paths as the
     * picker's default selection.
     */
    private ArrayList<ImageInfo> checkedImages = new ArrayList<>();
    /**
     * Per-slot flags shared with the adapter: submitImages sets them on missing slots, and filling
     * or emptying a slot clears them.
     */
    private boolean[] mSelectedChs;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Rethrown with a clearer message when the activity does not implement
            // ImageSelectListener.
            listener = (ImageSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("The Activity must implement callback");
        }
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gv_add_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set before the view is created, because every value here is read from
        // getArguments().
        isHiddenDelete = getArguments().getBoolean("is_hidden_del", false);
        maxCount = getArguments().getInt("max_select_count", 3);
        // These allocations are overwritten by the "name_arr" and "url_arr" arguments below, so
        // name_arr must have at least maxCount entries, since each slot reads mNames[i].
        mNames = new String[maxCount];
        mUrls = new String[maxCount];
        float leftPadding = getArguments().getFloat("left_padding", 25);
        float rightPadding = getArguments().getFloat("right_padding", 25);
        float columnPadding = getArguments().getFloat("column_padding", 30);
        int maxColumns = getArguments().getInt("max_columns", 3);
        mNames = getArguments().getStringArray("name_arr");
        mUrls = getArguments().getStringArray("url_arr");
        // Restores failure flags if they were passed in; otherwise every slot starts unflagged.
        mSelectedChs = getArguments().getBooleanArray("fail_item_arr");
        if (mSelectedChs == null) {
            mSelectedChs = new boolean[maxCount];
            for (int i = 0; i < maxCount; i++) {
                mSelectedChs[i] = false;
            }
        }

        mTvMaxHint = (TextView) view.findViewById(R.id.tv_max_hint);
        mTvMaxHint.setVisibility(View.GONE);
        imageGrid = (InnerGridView) view.findViewById(R.id.image_grid);
        // Builds maxCount slots, using the supplied URL when it is non-empty and "" otherwise, so
        // a missing url_arr leaves every slot empty.
        for (int i = 0; i < maxCount; i++) {
            ImageInfo imageInfo = new ImageInfo();
            if(null != mUrls && null != mUrls[i] && !"".equals(mUrls[i])) {
                imageInfo.setUri(mUrls[i]);
            }else {
                imageInfo.setUri("");
            }
            imageInfo.setName(mNames[i]);
            mImages.add(imageInfo);
        }

        mAdapter = new ImageAlbumAdapter(getActivity(), mImages, maxCount, mSelectedChs);

        int screenWidth = LocalDisplay.screenWidthPixels;
        int columnWidthPadding = LocalDisplay.dp2px(columnPadding);
        int leftPaddingPx = LocalDisplay.dp2px(leftPadding);
        int rightPaddingPx = LocalDisplay.dp2px(rightPadding);
        // Width left after side padding and column gaps, split evenly; e.g. if dp2px gives 75 for
        // each side and 90 for the gap on a 1080px screen with 3 columns, (1080 - 150 - 180) / 3 =
        // 250.
        int itemSize = (screenWidth - (leftPaddingPx + rightPaddingPx) - (maxColumns - 1) * columnWidthPadding) / maxColumns;
        imageGrid.setNumColumns(maxColumns);
        imageGrid.setColumnWidth(itemSize);
        imageGrid.setVerticalSpacing(columnWidthPadding);
        imageGrid.setHorizontalSpacing(columnWidthPadding);
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Sets the grid width to exactly the columns plus gaps (250 * 3 + 2 * 90 = 930 in that
        // example), so the side margins take up the rest.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemSize * maxColumns + (maxColumns - 1)
                * columnWidthPadding, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(leftPaddingPx, 0, rightPaddingPx, 0);
        imageGrid.setLayoutParams(params);
        // 设置图片大小
        mAdapter.setItemSize(itemSize);
        // 设置GridView的适配器
        imageGrid.setAdapter(mAdapter);
        // 设置GridView点击事件的监听器
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClickedPosition = position;
                // A null or empty uri counts as an empty slot and leads to source selection;
                // otherwise the slot is previewed.
                if (null == mImages.get(position).getUri() || "".equals(mImages.get(position).getUri())) {
                    showImageSourceDialog();
                } else {
                    openImagePreview(position);
                }
            }
        });
        mAdapter.notifyDataSetChanged();

        mPermissionChecker = new PermissionsChecker(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches the adapter after returning from camera, album or preview, then reports
        // validity without flagging missing slots.
        imageGrid.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        listener.onValidChanged(checkImagesComplete(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void showImageSourceDialog() {
        // Built once and reused on later taps.
        if (mActionSheet == null) {
            mActionSheet = new ActionSheetDialogBuilder(getActivity());
            mActionSheet.setTitleVisibility(false);
            mActionSheet.setButtons(getString(R.string.open_camera), getString(R.string.open_album), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // 检测权限
                            if (mPermissionChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                                startActivityForResult(PermissionsActivity.createIntent(activity, Manifest.permission.CAMERA), 4);
                            } else {
                                openCamera();
                            }
                            break;
                        case 1:
                            // The stored flag stays true until the user accepts the album prompt
                            // once, so the prompt appears only until then.
                            firstOpenAlbum = Hawk.get("isFirstOpenAlbum", true);
                            if(firstOpenAlbum) {
                                showAlbumPermissionDialog();
                            }else {
                                openAlbum();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        mActionSheet.create().show();
    }

    /**
     * 打开相机
     */
    protected void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 存储照片文件
        imageFileName = "/" + createImageFileName();
        File file = new File(SDCardUtils.IMAGE_CACHE_FOLDER, imageFileName);
        // Creates the folder when the file is absent, and deletes a same-named file, so the camera
        // writes to a fresh path.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }

        currentPhotoPath = file.getPath();
        Uri uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        System.gc();
        startActivityForResult(intent, 1);
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // Limits the picker to one image, since each result fills a single slot.
        ArrayList<String> paths = new ArrayList<String>();
        for (ImageInfo image : checkedImages) {
            paths.add(image.getUri());
        }
        Intent intent = new Intent(getActivity(), OpenPhotoActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("default_list", paths);
        startActivityForResult(intent, 2);
    }

    /**
     * 显示开启相册权限提示弹窗
     */
    private void showAlbumPermissionDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(getActivity());
        dialog.setIsCancelable(true);
        dialog.setTitle(getString(R.string.app_name) + getString(R.string.album_alert));
        dialog.setCancelBtnText(getString(R.string.not_allow));
        dialog.setConfirmBtnText(getString(R.string.allow));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                // Stored before opening the album so later album taps skip this prompt.
                Hawk.put("isFirstOpenAlbum", false);
                openAlbum();
                super.onPositive(dialog);
            }
        });
        dialog.show();
    }

    public void openImagePreview(int position) {
        // Includes empty slots as "" so preview positions match slot indexes.
        ArrayList<String> paths = new ArrayList<String>();
        for (ImageInfo image : mImages) {
            paths.add(image.getUri());
        }
        Intent intent = new Intent(getActivity(), DisplayPhotoActivity.class);
        intent.putExtra("images", paths);
        intent.putExtra("current_position", position);
        intent.putExtra("return_position", true);
        intent.putExtra("hidden_del", (isHiddenDelete ? 1 : 2));
        intent.putExtra("show_title", 5);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 camera, 2 album, 3 preview, 4 camera permission.
        switch (requestCode) {
            case 1: {
                super.onActivityResult(requestCode, resultCode, data);
                // -1 is Activity.RESULT_OK; a cancelled capture leaves the slot unchanged.
                if (-1 == resultCode) {
                    ImageInfo image = new ImageInfo();
                    image.setName(mNames[mClickedPosition]);
                    image.setUri(currentPhotoPath);
                    LogUtils.e(image.getUri());
                    checkedImages.add(image);
                    mImages.set(mClickedPosition, image);
                    mSelectedChs[mClickedPosition] = false;
                    mAdapter.setCheckedStates(mSelectedChs);
                }
            }
            break;
            case 2: {
                if (-1 == resultCode) {
                    ArrayList<String> paths = new ArrayList<String>();
                    paths = (ArrayList<String>) data.getSerializableExtra("select_result");
                    // Every returned path is written to the same clicked slot, so with a limit of
                    // one only one image is used.
                    for (String path : paths) {
                        ImageInfo image = new ImageInfo();
                        image.setName(mNames[mClickedPosition]);
                        image.setUri(path);
                        checkedImages.add(image);
                        LogUtils.e(image.getUri());
                        mImages.set(mClickedPosition, image);
                        mSelectedChs[mClickedPosition] = false;
                        mAdapter.setCheckedStates(mSelectedChs);
                    }
                }
            }
            break;
            case 3: {
                // The result code is not checked here; a non-negative "selected_result" index
                // empties that slot and clears its flag.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    int selectIndex = extras.getInt("selected_result");
                    if (selectIndex >= 0) {
                        ImageInfo image = new ImageInfo();
                        image.setName(mNames[selectIndex]);
                        image.setUri("");
                        mImages.set(selectIndex, image);
                        mSelectedChs[selectIndex] = false;
                        mAdapter.setCheckedStates(mSelectedChs);
                    }
                }
            }
            break;
            case 4: {
                // PermissionsActivity reports 0 for granted and 1 for denied, as the inline
                // comments state.
                if (resultCode == 0) { // 权限申请成功
                    openCamera();
                } else if (resultCode == 1) { // 权限申请失败
                    CustomToast.showShortToastCenter(activity, activity.getString(R.string.camera_alert_hint));
                }
            }
            break;
        }
    }

    /**
     * Yields "yyyyMMddHHmmssSSS" plus ".jpg", so names are unique only per millisecond.
     */
    private static String createImageFileName() {
        Date dNow = new Date();
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timetag = ft.format(dNow);
        return timetag + ".jpg";
    }

    /**
     * 设置图片预览时是否隐藏删除项
     */
    public void setHiddenDelete(boolean visible) {
        // Despite the parameter name, true hides the delete option in the preview.
        isHiddenDelete = visible;
    }

    /**
     * 检查提交图片是否符合要求
     */
    public boolean submitImages(){
        // Returns false only when all slots are filled but none changed; it returns true both
        // after flagging missing slots and after starting the asynchronous compress and upload.
        if (!checkImagesComplete(true)) {
            // Pushes the flags just set by checkImagesComplete(true) to the adapter so missing
            // slots are marked.
            mAdapter.setCheckedStates(mSelectedChs);
            mAdapter.notifyDataSetChanged();
            CustomToast.showShortToastCenter(activity, activity.getString(R.string.identity_image_fail));
        }else {
            // Nothing changed from the supplied URLs, so no upload takes place.
            if(getChangedImages().size() == 0){
                return false;
            }
            loadingDialog = CustomDialog.newLoadingInstance(activity);
            loadingDialog.setContent(activity.getString(R.string.upload_hint));
            loadingDialog.show();

            ArrayList<String> paths = new ArrayList<>();
            for (ImageInfo image : getChangedImages()) {
                paths.add(image.getUri());
            }
            LogUtils.e(paths.toString());
            // 开始压缩图片
            new ImageCompressor(activity, paths, this).startCompress();
        }

        return true;
    }

    /**
     * 检查每个位置是否都已选择图片，isSubmit 为 true 时标记缺失项
     */
    private boolean checkImagesComplete(boolean isSubmit) {
        // A slot counts as missing only when its uri equals ""; flags set when isSubmit is true
        // stay on until that slot is filled or emptied.
        boolean flag = true;
        for (int i = 0; i < maxCount; i++) {
            if("".equals(mImages.get(i).getUri())){
                if (isSubmit) {
                    mSelectedChs[i] = true;
                }
                flag = false;
            }
        }

        return flag;
    }

    private ArrayList<ImageInfo> getChangedImages() {
        ArrayList<ImageInfo> changedImages = new ArrayList<>();
        // With supplied URLs, only slots whose uri differs are returned, in slot order; e.g. URLs
        // [a, b, c] with slot 1 replaced gives one entry.
        if (mUrls != null && mUrls.length > 0) {
            for (int i = 0; i < mUrls.length; i++){
                if(!TextUtils.equals(mUrls[i], mImages.get(i).getUri())){
                    ImageInfo image = new ImageInfo();
                    image.setUri(mImages.get(i).getUri());
                    changedImages.add(image);
                }
            }
        } else {
            // Without supplied URLs, the slot list itself is returned, so every slot is uploaded.
            changedImages = mImages;
        }
        return changedImages;
    }

    /**
     * 选择图片后，开启图片压缩方法后回调
     */
    @Override
    public void onCompress(ArrayList<String> imagePaths) {
        // A null or empty compressed list ends the flow by closing the loading dialog, and the
        // listener is not called.
        if(imagePaths != null && imagePaths.size() != 0){
            ImageUploader imageUploader = new ImageUploader(activity, this);
            imageUploader.uploadImagesByType(imagePaths, "1");
        }else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 图片上传服务器成功后，回调地址
     * @param imageFileNames 多个图片服务器地址用#_#连接
     */
    @Override
    public void onUploadImageSuccessful(String imageFileNames) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // With no supplied URLs, the upload result is passed on unchanged.
        if(null == mUrls){
            listener.onImagesResult(imageFileNames);
        }else {
            // Merges the uploaded names back into slot order and relies on the upload returning
            // names in the same order as getChangedImages; e.g. URLs [a, b, c], slot 1 changed and
            // upload "x" give "a#_#x#_#c#_#", ending with a separator.
            String[] changedImages = imageFileNames.split("#_#");
            String images = "";
            int index = 0;
            for(int i = 0; i < mUrls.length; i++){
                if(!TextUtils.equals(mUrls[i], mImages.get(i).getUri())){
                    images += (changedImages[index] + "#_#");
                    index++;
                }else {
                    images += (mUrls[i] + "#_#");
                }
            }
            listener.onImagesResult(images);
        }
    }

    @Override
    public void onUploadFailure() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
