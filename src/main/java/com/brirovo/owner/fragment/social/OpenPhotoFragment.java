/*
 * Shows the device's photos, newest first, in a grid with an optional camera cell. It lets the
 * user pick one photo or several up to a limit, and reports choices to the host activity through
 * PhotoPickerCallback. A MediaStore cursor loader fills the grid and builds a folder list on its
 * first non-empty load. Grid clicks either return a photo straight away (single mode, selectMode
 * 0) or open a paged preview (multi mode, selectMode 1). The adapter's own item listener toggles
 * selections. The preview and camera screens return through onActivityResult, and the preview
 * result replaces selectedPaths.
 */
package com.brirovo.owner.fragment.social;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.ht.baselib.views.imageselector.adapter.FolderAdapter;
import com.ht.baselib.views.imageselector.bean.Folder;
import com.ht.baselib.views.imageselector.utils.FileUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity;
import com.brirovo.owner.adapter.neighbor.ImageSelectAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * A fragment for picking photos from local storage
 */
public class OpenPhotoFragment extends Fragment {

	// loader's ids
	private static final int LOADER_ALL = 0;
	/**
	 * Loader id for a query limited to paths containing a folder path. Only LOADER_ALL is started
	 * in this class.
	 */
	private static final int LOADER_CATEGORY = 1;

	// request code's ids
	private static final int REQUEST_CAMERA = 100;
	private static final int REQUEST_PREVIEW = 200;

	/**
	 * The temporary file the camera writes to. It is reported on success and deleted when the
	 * camera is cancelled.
	 */
	private File cameraFile;
	private GridView photoGrid;
	private ListPopupWindow folderPopup;

	private PhotoPickerCallback callback;
	private ImageSelectAdapter photoAdapter;
	private FolderAdapter folderAdapter;

	/**
	 * Current multi-select choice. The same list instance goes to the adapter and to the callback.
	 */
	private ArrayList<String> selectedPaths = new ArrayList<>();
	private ArrayList<Folder> folders = new ArrayList<>();
	/**
	 * Folders are grouped only on the first non-empty load; later loads update the images but
	 * leave the folder list as it is.
	 */
	private boolean foldersLoaded = false;

	// Tag status
	private int selectMode = 0;
	private int maxSelectCount;
	private int gridWidth, gridHeight;

	// Whether the first grid item opens the camera
	private boolean showCamera = false;

	/**
	 * Callback to the hosting activity
	 */
	public interface PhotoPickerCallback {

		/**
		 * After photo(s) selected, call it to transfer data to invoker.
		 * 
		 * @param photoList
		 *            all check images'path
		 */
		void onPhotosChosen(ArrayList<String> photoList);

		/**
		 * After a camera photo taken, call it with the photo's path.
		 * 
		 * @param photoPath
		 *            last camera pic's path
		 */
		void onCameraPhotoTaken(String photoPath);

		/**
		 * After photo clicked, call it for transfer data to invoker
		 *
		 * @param photoPath
		 *            clicked image's path
		 */
		void onPhotoChosen(String photoPath);
	}

	private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

		// The columns are the file path, name, date added and id. The queries sort by date added
		// (index 2) descending and filter by path (index 0).
		private final String[] projection = new String[] { MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID };

		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			// Every image is queried, sorted newest first. The category query matches "%path%"
			// with LIKE, so it needs a "path" string in args.
			if (id == LOADER_ALL)
				return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
						null, projection[2] + " DESC");
			else if (id == LOADER_CATEGORY)
				return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
						projection[0] + " like ?", new String[] { "%" + args.getString("path") + "%" },
						projection[2] + " DESC");
			return null;
		}

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

			loadImages(loader, data);
		}

		@Override
		public void onLoaderReset(Loader<Cursor> loader) {
		}

		public void loadImages(Loader<Cursor> cursor, Cursor data) {
			if (data != null) {
				ArrayList<String> images = new ArrayList<String>();
				// 查询结果已按添加时间倒序排列
				if (data.getCount() > 0) {
					data.moveToFirst();
					do {
						String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
						if (path.endsWith(".gif") || path.endsWith(".GIF")) {
							// Inside a do-while, continue still runs moveToNext in the loop
							// condition, so a skipped GIF does not stall the cursor.
							continue;
						}
						images.add(path);
						if (!foldersLoaded) {
							File imageFile = new File(path);
							File folderFile = imageFile.getParentFile();
							Folder folder = new Folder();
							folder.setName(folderFile.getName());
							folder.setPath(folderFile.getAbsolutePath());
							folder.setCover(path);
							// An image joins an existing folder entry when the list already holds
							// an equal Folder. Otherwise it starts a new entry and becomes that
							// folder's cover. Because rows come newest first, each cover is the
							// folder's newest image.
							if (!folders.contains(folder)) {
								ArrayList<String> imagess = new ArrayList<String>();
								imagess.add(path);
								folder.setImages(imagess);
								folders.add(folder);
							} else {
								// 更新
								Folder f = folders.get(folders.indexOf(folder));
								f.getImages().add(path);
							}
						}
					} while (data.moveToNext());

					// Set Default Selection
					if ((null != selectedPaths) && (selectedPaths.size() > 0)) {
						// The preselected paths are applied before setImages, so the first drawn
						// grid already shows them checked.
						photoAdapter.setSelectedImages(selectedPaths);
					}
					photoAdapter.setImages(images);
					photoAdapter.notifyDataSetChanged();

					folderAdapter.setData(folders);

					foldersLoaded = true;
				}
			}
		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement PhotoPickerCallback, or attaching fails with a
			// ClassCastException.
			callback = (PhotoPickerCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException("The Activity must implement MultiImageSelectorFragment.Callback interface...");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_openphoto, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Arguments
		maxSelectCount = this.getArguments().getInt("max_select_count");
		selectMode = this.getArguments().getInt("select_count_mode");
		// Preselected paths are read only in multi mode. A missing or empty list keeps the empty
		// default.
		if (selectMode == 1) {
			// multi-selection
			ArrayList<String> tmp = (ArrayList<String>) this.getArguments()
					.getSerializable("default_result");
			if ((null != tmp) && (tmp.size() > 0)) {
				selectedPaths = tmp;
			}
		}
		// The camera cell is shown unless the caller passes false.
		showCamera = getArguments().getBoolean("show_camera", true);

		photoAdapter = new ImageSelectAdapter(getActivity(), showCamera);
		photoAdapter.setMultiSelect(selectMode == 1);

		photoGrid = (GridView) view.findViewById(R.id.grid);
		photoGrid.setAdapter(photoAdapter);

		photoGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public void onGlobalLayout() {
				gridWidth = photoGrid.getWidth();
				gridHeight = photoGrid.getHeight();
				int desireSize = getResources().getDimensionPixelOffset(R.dimen.image_size);
				// The column count is set once the grid has a real width. For example, a 1080 px
				// grid with 240 px images gives 4 columns, and with 6 px spacing each is (1080 -
				// 18) / 4 = 265 px. The listener then removes itself so the sizing runs once.
				int numCount = gridWidth / desireSize;
				int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
				int columnWidth = (gridWidth - columnSpace * (numCount - 1)) / numCount;
				photoGrid.setNumColumns(numCount);
				photoAdapter.setImageSize(columnWidth);
				boolean isGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
				if (isGreater) {
					photoGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					photoGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});

		photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

				if (photoAdapter.isShowCamera()) {
					// 如果显示照相机，则第一个Grid显示为照相机，处理特殊逻辑
					if (i == 0) {
						openCamera();
					} else {
						// 正常操作
						String path = (String) adapterView.getAdapter().getItem(i);
						onPhotoClicked(path, i - 1);
					}
				} else {
					// 正常操作
					String path = (String) adapterView.getAdapter().getItem(i);
					onPhotoClicked(path, i);
				}
			}
		});

		folderAdapter = new FolderAdapter(getActivity());

		if (selectMode == 1) {
			// Only multi mode gets this listener, which toggles a selection without opening the
			// preview.
			photoAdapter.setOnItemClickListener(new ImageSelectAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(String path) {
					toggleSelection(path);
				}
			});
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The activity's loader manager is used, so the loader belongs to the activity, not to
		// this fragment.
		getActivity().getSupportLoaderManager().initLoader(LOADER_ALL, null, loaderCallbacks);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CAMERA) {
			if (resultCode == Activity.RESULT_OK) {
				if (cameraFile != null && callback != null) {
					// On success the host receives the photo's absolute path. Any other result
					// deletes the temporary file so an empty capture is not left behind.
					callback.onCameraPhotoTaken(cameraFile.getAbsolutePath());
				}
			} else {
				if (cameraFile != null) {
					if (cameraFile.exists()) {
						cameraFile.delete();
					}
				}
			}
		} else if(requestCode == REQUEST_PREVIEW) {
			if(resultCode == Activity.RESULT_OK) {
				ArrayList<String> list = (ArrayList<String>) data.getSerializableExtra("selected_result");
				// The preview returns the whole remaining selection, which replaces the current
				// one.
				setSelectedPaths(list);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.d("OpenPhotoFragment", "on change");
		// An open folder popup is closed because its size belongs to the old layout. The grid
		// columns and popup height are recomputed after the next layout pass.
		if (folderPopup != null && folderPopup.isShowing()) {
			folderPopup.dismiss();
		}
		photoGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public void onGlobalLayout() {
				int height = photoGrid.getHeight();
				int desireSize = getResources().getDimensionPixelOffset(R.dimen.image_size);
				Log.d("OpenPhotoFragment", "Desire Size = " + desireSize);
				int numCount = photoGrid.getWidth() / desireSize;
				Log.d("OpenPhotoFragment", "Grid Size = " + photoGrid.getWidth());
				Log.d("OpenPhotoFragment", "num count = " + numCount);
				int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
				int columnWidth = (photoGrid.getWidth() - columnSpace * (numCount - 1)) / numCount;
				photoGrid.setNumColumns(numCount);
				photoAdapter.setImageSize(columnWidth);
				if (folderPopup != null) {
					// The popup height is five eighths of the grid height, e.g. 1000 px for a 1600
					// px grid.
					folderPopup.setHeight(height * 5 / 8);
				}
				boolean isGreater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
				if (isGreater) {
					photoGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					photoGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Open camera to get a photo
	 */
	private void openCamera() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera is started only when some activity can handle the capture intent. Otherwise a
		// toast is shown and cameraFile stays unchanged.
		if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			cameraFile = FileUtils.createTmpFile(getActivity());
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
			startActivityForResult(takePictureIntent, REQUEST_CAMERA);
		} else {
			Toast.makeText(getActivity(), R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Preview the picture
	 * @param position
	 */
	private void previewImage(int position) {

		Intent intent = new Intent(getActivity(), DisplayPhotoActivity.class);
		intent.putExtra("browser_type", 2);

		ArrayList<String> images = new ArrayList<String>();
		int capacity = photoAdapter.getImages().size();
		/******* 图片分页截取(START) ********/
		// 每次加载不能过大，60个为临界值
		int maxCapacity = 60;
		// The preview gets only the 60-image page that holds the clicked position, together with
		// the position inside that page. For example, with 130 images and position 125, page 2
		// covers 120 to 129 and the preview opens at 5. With position 70, page 1 covers 60 to 119
		// and the preview opens at 10.
		int currentPage = position / maxCapacity;
		int currentPosition = position % maxCapacity;
		// 计算出最后一页
		final int lastPage = capacity / maxCapacity;
		int end = 0;
		// The last page ends at the total count rather than a full page boundary.
		if (lastPage == currentPage) {
			end = capacity;
		} else {
			end = (currentPage + 1) * maxCapacity;
		}

		// With 60 images or fewer, the whole list is sent and the position is unchanged.
		if (capacity <= maxCapacity) {
			for (int i = 0; i < capacity; i++) {
				images.add(photoAdapter.getImages().get(i));
			}
		} else {
			for (int i = currentPage * maxCapacity; i < end; i++) {
				images.add(photoAdapter.getImages().get(i));
			}
		}
		/******* 图片分页截取(END) ********/

		intent.putExtra("images", images);
		intent.putExtra("current_position", currentPosition);
		// Single mode sends select_mode 3. Multi mode sends 4 with the limit and the current
		// selection, so the preview can change the choice.
		if (selectMode == 0){
			intent.putExtra("select_mode", 3);
		} else {
			intent.putExtra("select_mode", 4);
			intent.putExtra("max_select_count", maxSelectCount);
			intent.putExtra("selected_images", selectedPaths);
		}
		intent.putExtra("finish_type", 1);
		startActivityForResult(intent, REQUEST_PREVIEW);
	}

	private void onPhotoClicked(String path, int index) {
		if (path != null) {

			// In multi mode a grid click opens the preview. In single mode it returns the path
			// straight to the host.
			if (selectMode == 1) {
				// 采用了预览模式
				previewImage(index);
			} else if (selectMode == 0 && callback != null) {
				// 单选
				callback.onPhotoChosen(path);
			}
		}
	}

	/**
	 * Update photoAdapter and invoke callback to notify clicked item changed.
	 * This method is called only in multi-select mode. Due to photo
	 * clicked and selected state changed.
	 * 
	 * @param path
	 */
	private void toggleSelection(String path) {
		if (path != null) {
			if (selectMode == 1) {
				if (selectedPaths.contains(path)) {
					selectedPaths.remove(path);
				} else {
					// At the limit a new path is refused with a toast and nothing is reported.
					// Removing a selected path is always allowed.
					if (maxSelectCount == selectedPaths.size()) {
						Toast.makeText(getActivity(), R.string.msg_amount_limit, Toast.LENGTH_SHORT).show();
						return;
					}
					selectedPaths.add(path);
				}

				if (callback != null) {
					callback.onPhotosChosen(selectedPaths);
				}
				photoAdapter.setSelectedImages(selectedPaths);
			}
		}
	}

	/**
	 * Set the selected photo paths, mode try to set them into selection. This
	 * method is called only in multi-select mode. Due to photos
	 * selected state changed.
	 * 
	 * @param resultList
	 */
	private void setSelectedPaths(ArrayList<String> resultList) {
		if (resultList != null) {
			if (selectMode == 1) {
				// The returned list instance becomes the selection and is shared with the callback
				// and the adapter.
				selectedPaths = resultList;
				if (callback != null) {
					callback.onPhotosChosen(selectedPaths);
				}
				photoAdapter.setSelectedImages(selectedPaths);
				photoAdapter.notifyDataSetChanged();
			}
		}
	}

}
