/*
 * Lets the user build a list of up to a configurable number of images in a grid, adding photos
 * from the camera or from an album picker and previewing them to remove some, then uploads only
 * the newly added ones. Picked paths go into selectedImages through onActivityResult, keyed by
 * request codes 1 to 4. startUpload works out the new paths (hasNewImages), hands them to
 * ImageCompressor, and that class calls onCompress. onCompress starts ImageUploader, whose
 * callbacks join the kept and uploaded paths with "#_#" and report them through the host's
 * ImageSelectionCallback.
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
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity;
import com.brirovo.owner.activity.tabneighbor.OpenPhotoActivity;
import com.brirovo.owner.adapter.neighbor.PublishImageAdapter;
import com.brirovo.owner.helper.upload.ImageCompressor;
import com.brirovo.owner.helper.upload.ImageUploader;
import com.brirovo.owner.helper.upload.OnCompressListener;
import com.brirovo.owner.helper.upload.UploadCallback;
import com.brirovo.owner.util.ClickUtil;
import com.brirovo.owner.view.InnerGridView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class AddImageFragment extends Fragment implements OnCompressListener,
		UploadCallback {

	private Activity activity;
	private TextView maxHintView;
	private CustomDialog progressDialog;
	
	// 使用ActionSheetDialog
	private ActionSheetDialogBuilder actionSheet;
	private PermissionsChecker permissionsChecker;
	/**
	 * Filled from the Hawk key "isFirstOpenAlbum" each time the album option is chosen; it stays
	 * true until the user confirms the album prompt.
	 */
	private boolean firstOpenAlbum = true;// 检查是否第一次打开相册

	// 默认的参数配置
	private int maxSelectCount = 9; // 默认最大可选数量
	/**
	 * Set just before the camera starts, so the request-code-1 result can add the photo the camera
	 * wrote to this path.
	 */
	private String cameraFilePath = ""; // 拍照后的图片路径
	private String imageFileName;
	/**
	 * Paths returned by the last album pick, passed back to the album screen as "default_list" on
	 * the next open.
	 */
	private ArrayList<String> defaultImages;
	/**
	 * Image count last seen by onResume, so the adapter is refreshed only when the count has
	 * changed.
	 */
	private int lastImageCount = 0;// 上次图片选择数量
	private String uploadFolder = "0";
	private boolean needCompress = false;// 是否需要压缩

	private InnerGridView imageGrid;
	public ArrayList<String> selectedImages = new ArrayList<String>();// 最终从Adapter中返回的图片List
	/**
	 * Copy of the paths passed in as "origin_list"; hasNewImages compares against it to find
	 * images that still need uploading.
	 */
	private ArrayList<String> originImages = new ArrayList<String>();// 最初传入的图片List
	/**
	 * Paths to compress and upload, rebuilt by each call to hasNewImages.
	 */
	private ArrayList<String> uploadImages = new ArrayList<String>();
	private PublishImageAdapter imageAdapter;
	private ImageSelectionCallback callback;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ImageSelectionCallback; any other activity fails
			// here with a ClassCastException.
			callback = (ImageSelectionCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"The Activity must implement callback");
		}
		this.activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_gv_add_image, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		maxSelectCount = getArguments().getInt("max_select_count", 9);
		float paddingLeftValue = getArguments().getFloat("left_padding",
				10.0f); // 九宫格左padding
		float paddingRightValue = getArguments().getFloat(
				"right_padding", 15.0f); // 九宫格右padding
		int numcolumns = getArguments().getInt("max_columns", 4); // 九宫格的列数
		String maxHintStr = getArguments().getString(
				"custom_hint_str");
		// The adapter gets this same list instance, so later adds and clears on selectedImages
		// show up in the grid after notifyDataSetChanged.
		selectedImages = getArguments().getStringArrayList("origin_list");

		if (selectedImages != null) {
			originImages.addAll(selectedImages);
		} else {
			selectedImages = new ArrayList<String>();
		}

		maxHintView = (TextView) view.findViewById(R.id.tv_max_hint);

		if (StringUtils.isBlank(maxHintStr)) {
			maxHintView.setText(getString(R.string.public_pic_hint_no, maxSelectCount));
		} else {
			maxHintView.setText(maxHintStr);
			maxHintView.setTextColor(getResources().getColor(
					R.color.phone_num_color));
		}

		imageGrid = (InnerGridView) view.findViewById(R.id.image_grid);
		imageAdapter = new PublishImageAdapter(getActivity(), selectedImages,
				maxSelectCount);

		// 设置Gridview的宽高
		int screenWidth = LocalDisplay.screenWidthPixels;
		int spacing = LocalDisplay.dp2px(10);
		int paddingLeft = LocalDisplay.dp2px(paddingLeftValue);
		int paddingRight = LocalDisplay.dp2px(paddingRightValue);
		// The column width is whatever is left of the screen after both paddings and the gaps
		// between columns. For example, at 3 px per dp with 1080 px, paddings of 30 and 45, and 4
		// columns with 30 px gaps, the width is 1080 - 75 - 90 = 915, so each cell is 228 px.
		int gridWidth = screenWidth - (paddingLeft + paddingRight) - (numcolumns - 1) * spacing;
		int standardLen = gridWidth / numcolumns;

		imageGrid.setNumColumns(numcolumns);
		imageGrid.setColumnWidth(standardLen);
		imageGrid.setVerticalSpacing(spacing);
		imageGrid.setHorizontalSpacing(spacing);
		imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// The width is rebuilt from the rounded cell size, so the pixels lost to integer division
		// do not widen the grid (228 * 4 + 90 = 1002 in the example). The -1 height is
		// MATCH_PARENT.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(standardLen * numcolumns + (numcolumns - 1) * spacing, -1);
		params.setMargins(paddingLeft, 0, paddingRight, 0);
		imageGrid.setLayoutParams(params);

		imageAdapter.setItemSize(standardLen);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// A click on the cell just past the last image opens the add dialog. Clicks on
				// image cells open the preview, and rapid repeat clicks are ignored.
				if (position == getImageCount()) {
					showPickerDialog();
				} else {
					if (!ClickUtil.isFastClick()) {
						previewImage(position);
					}
				}
			}
		});

		imageAdapter.notifyDataSetChanged();

		permissionsChecker = new PermissionsChecker(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning from the camera, album or preview screens may have changed selectedImages, so
		// the grid is redrawn only when the count differs. The host is told the count on every
		// resume.
		if (lastImageCount != getImageCount()) {
			imageAdapter.notifyDataSetChanged();
			lastImageCount = getImageCount();
		}
		callback.onImageCountChanged(getImageCount());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	protected void showPickerDialog() {
		// The builder is created once and reused. Each tap builds and shows a new dialog from it.
		if (actionSheet == null) {
			actionSheet = new ActionSheetDialogBuilder(getActivity());
			actionSheet.setTitleVisibility(false);
			actionSheet.setButtons(getString(R.string.open_camera),
					getString(R.string.open_album),
					getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case 0:
						// 开启相机，判断相机权限
						if (permissionsChecker
								.lacksPermissions(Manifest.permission.CAMERA)) {
							// Without the camera permission, the permission screen is started with
							// request code 4, and that result opens the camera once permission is
							// granted.
							startActivityForResult(PermissionsActivity
									.createIntent(activity,
											Manifest.permission.CAMERA),
											4);
						} else {
							openCamera();
						}
						break;
					case 1:
						// 开启相册
						firstOpenAlbum = Hawk.get(
								"isFirstOpenAlbum", true);
						if (firstOpenAlbum) {
							showAlbumPermissionDialog();
						} else {
							openAlbum();
						}
						break;
					default:
						break;
					}

				}
			});
		}
		actionSheet.create().show();
	}

	protected void openCamera() {
		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The name is a timestamp to the millisecond, so two photos taken in separate milliseconds
		// get separate files.
		imageFileName = "/" + createImageFileName();

		File file = new File(SDCardUtils.IMAGE_CACHE_FOLDER, imageFileName);
		// A missing file gets its parent folders created so the camera can write there. A file
		// that already exists is deleted first.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
		} else if (file.exists()) {
			file.delete();
		}

		cameraFilePath = file.getPath();
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

		System.gc();
		startActivityForResult(openCameraIntent, 1);
	}

	public void openAlbum() {
		Intent intent = new Intent(getActivity(), OpenPhotoActivity.class);
		intent.putExtra("show_camera", false);
		// Only the slots still free are offered, e.g. 9 - 3 = 6 when three images are already
		// chosen.
		intent.putExtra("max_select_count", maxSelectCount - selectedImages.size());
		intent.putExtra("select_count_mode", 1);

		if (null != defaultImages && defaultImages.size() > 0) {
			intent.putExtra("default_list", defaultImages);
		}
		startActivityForResult(intent, 2);
	}

	/**
	 * 打开相册权限提示Dialog
	 */
	private void showAlbumPermissionDialog() {
		CustomDialog customDialog = CustomDialog
				.newConfirmInstance(getActivity());
		customDialog.setIsCancelable(true);
		customDialog.setTitle(getString(R.string.app_name)
				+ getString(R.string.album_alert));
		customDialog.setCancelBtnText(getString(R.string.not_allow));
		customDialog.setConfirmBtnText(getString(R.string.allow));
		customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
			@Override
			public void onPositive(CustomDialog dialog) {
				// The flag is stored only on confirmation. Cancelling leaves it true, so the
				// prompt appears again on the next album choice.
				Hawk.put("isFirstOpenAlbum", false);
				openAlbum();
				super.onPositive(dialog);
			}
		});
		customDialog.show();
	}

	public void previewImage(int position) {
		Intent intent = new Intent(getActivity(), DisplayPhotoActivity.class);
		intent.putExtra("images", selectedImages);
		intent.putExtra("current_position", position);
		intent.putExtra("show_title", 5);
		startActivityForResult(intent, 3);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.e("onActivityResult requestCode is " + requestCode);
		switch (requestCode) {
		case 1: // 相机拍照回来
			super.onActivityResult(requestCode, resultCode, data);
			// -1 is Activity.RESULT_OK. If the camera is cancelled, the path is not added.
			if (resultCode == -1) {
				LogUtils.e(cameraFilePath);
				selectedImages.add(cameraFilePath);
			}
			break;

		case 2: // 相册选择回来
			if (Activity.RESULT_OK == resultCode) {
				// Album results are appended after the current images. New images always go at the
				// end, and hasNewImages relies on that.
				defaultImages = (ArrayList<String>) data.getSerializableExtra("select_result");
				for (String fileName : defaultImages) {
					LogUtils.e(fileName);
					selectedImages.add(fileName);
				}
			}
			break;

		case 3: // 预览(删除)图片回来
			if (resultCode == Activity.RESULT_OK) {
				ArrayList<String> list = (ArrayList<String>) data.getSerializableExtra("selected_result");
				// The preview screen returns the full list that remains, so it replaces
				// selectedImages instead of being merged into it.
				selectedImages.clear();
				selectedImages.addAll(list);
			}
			break;

		case 4: // 相机权限申请回来
			if (resultCode == 0) {// 允许授权，打开照相机
				openCamera();
			} else if (resultCode == 1) { // 拒绝授权，提示用户
				CustomToast.showShortToastCenter(activity,
						activity.getString(R.string.camera_alert_hint));
			}
			break;

		default:
			break;
		}
	}

	public int getImageCount() {
		return selectedImages == null ? 0 : selectedImages.size();
	}

	/**
	 * Create a file name for a camera photo using current time.
	 */
	public static String createImageFileName() {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		return sdf.format(now) + ".jpg";
	}

	/**
	 * 判断是否有新图片,并把需要上传的图片放入uploadImages
	 */
	private boolean hasNewImages() {

		LogUtils.e(selectedImages.size() + "  " + selectedImages.toString());
		LogUtils.e(originImages.size() + "  " + originImages.toString());

		uploadImages.clear();
		uploadImages.addAll(selectedImages);

		// Starts from a copy of selectedImages and walks originImages in order. Each time an
		// original matches the next selected path, one entry is dropped from the front of
		// uploadImages. For example, with origin [a,b,c] and selected [a,c,x], a matches and is
		// dropped, b is skipped, c matches and is dropped, leaving [x] to upload.
		for (int i = 0, j = 0; i < originImages.size()
				&& j < selectedImages.size(); i++) {
			String uploadPath = originImages.get(i);
			String selectPath = selectedImages.get(j);

			if (uploadPath.equals(selectPath)) {
				uploadImages.remove(0);
				j++;
			}
		}

		LogUtils.e(uploadImages.size() + "  " + uploadImages.toString());

		return uploadImages.size() != 0;
	}

	private void sendImageList() {
		String imageList = "";
		// Every path, including the last, is followed by "#_#" here, while onUploadImageSuccessful
		// trims the final separator.
		for (int i = 0; i < selectedImages.size(); i++) {
			String remotePath = selectedImages.get(i);
			imageList += remotePath + "#_#";
		}
		callback.onImagesChanged(imageList);
	}

	public interface ImageSelectionCallback {
		public void onImagesChanged(String imgUrlList);
		public void onImageCountChanged(int count);
	}

	public void startUpload() {
		// The loading dialog is shown before the comparison. Each path through the code dismisses
		// it: the no-new-images branch, an empty compress result, upload success and upload
		// failure.
		progressDialog = CustomDialog.newLoadingInstance(activity);
		progressDialog.setContent(activity.getString(R.string.upload_hint));
		progressDialog.show();
		boolean hasNew = hasNewImages();
		if (hasNew) {
			ImageCompressor compressor = new ImageCompressor(activity, uploadImages, this);
			compressor.startCompress();
		} else {
			progressDialog.dismiss();
			sendImageList();
		}
	}

	/**
	 * 设置上传目录,默认为0
	 * 
	 * @param uploadFolder
	 */
	public void setUploadFolder(String uploadFolder) {
		this.uploadFolder = uploadFolder;
	}

	/**
	 * 设置是是否需要压缩图片,默认不压缩
	 * 
	 * @param needCompress
	 */
	public void setNeedCompress(boolean needCompress) {
		this.needCompress = needCompress;
	}

	@Override
	public void onCompress(ArrayList<String> fileList) {
		// An empty compress result only closes the dialog, and the host gets no image list.
		if (fileList == null || fileList.size() == 0) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} else {
			ImageUploader uploader = new ImageUploader(activity, this);
			// Uploads the compressed files to uploadFolder, using the needCompress setting. The
			// uploader calls back onUploadImageSuccessful or onUploadFailure.
			uploader.uploadImagesWithWatermark(fileList, uploadFolder, needCompress);
		}
	}

	@Override
	public void onUploadImageSuccessful(String result) {
		String imageList = "";
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// The check reads the field, but the loop below uses the local list of remote paths parsed
		// from the server result.
		if (uploadImages != null && uploadImages.size() > 0) {
			String[] oldImageList = result.split("#_#");
			ArrayList<String> uploadImages = new ArrayList<String>(Arrays.asList(oldImageList));

			// 重组图片路径
			for (int i = 0; i < selectedImages.size() - uploadImages.size(); i++) {
				String imagePath = selectedImages.get(i);
				imageList += imagePath + "#_#";
			}

			for (int i = 0; i < uploadImages.size(); i++) {
				String imagePath = uploadImages.get(i);
				imageList += imagePath + "#_#";
			}
		}

		if (imageList.endsWith("#_#")) {
			imageList = (String) imageList.subSequence(0,	imageList.length() - "#_#".length());
		}

		callback.onImagesChanged(imageList);
	}

	@Override
	public void onUploadFailure() {
		// On failure the dialog closes, but the host is not called, and selectedImages keeps the
		// local paths.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
