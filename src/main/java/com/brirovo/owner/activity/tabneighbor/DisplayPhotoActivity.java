/*
 * Full-screen pager over the image paths passed in the "images" extra, run in one of three ways
 * chosen by intent extras. browser_type 1 views images with a page counter; browser_type 2 picks
 * images (select_mode 3 for one, 4 for several up to max_select_count); show_title 5 adds a delete
 * button. The back key, the left title button and a single tap all leave through finishWithResult,
 * which returns RESULT_OK with a "selected_result" extra whose content depends on show_title and
 * hidden_del. currentPosition, kept up to date by page changes, decides which image a delete
 * removes.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.SystemBarTintManager;
import com.ht.baselib.views.imageselector.adapter.BrowserAdapter;
import com.ht.baselib.views.imageselector.view.HackyViewPager;
import com.ht.baselib.views.pickerview.ActionSheetDialogBuilder;
import com.brirovo.owner.R;

import java.util.ArrayList;

/**
 * 图片查看大图或选择图片界面
 */
public class DisplayPhotoActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, BrowserAdapter.OnPaperSelectListener {
	private HackyViewPager viewPager;
	private ArrayList<String> images = null;
	private int currentPosition = 0;
	/**
	 * Index of the image chosen for deletion, returned when hidden_del is 2; stays -1 until a
	 * delete is confirmed.
	 */
	private int deletedPosition = -1;
	private boolean returnPosition = false;
	private BrowserAdapter adapter;
	private int browserType;		// 发布动态时  添加图片的跳转类型 1：查看模式，2：编辑模式

	/**
	 * 3 returns after one pick, 4 allows several picks, and 5 hides the title bar.
	 */
	private int selectMode;
	private int maxCount;
	private ArrayList<String> selectedImages;
	/**
	 * 5 turns on the delete button and the delete dialog.
	 */
	private int showTitle;
	/**
	 * 1 hides the delete button and makes the result -1, 2 returns the deleted index, and 0
	 * deletes in place and returns the remaining list.
	 */
	private int hiddenDel;

	@Bind(R.id.iv_titlebar_left)
	ImageView ivTitleBarleft;
	@Bind(R.id.tv_titlebar_left)
	TextView ivTitlebarLeft;
	@Bind(R.id.layout_title)
	RelativeLayout layoutTitle;
	@Bind(R.id.ll_left)
	LinearLayout llLeft;
	@Bind(R.id.tv_titlebar_title)
	TextView textviewIndicator;
	@Bind(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	private ActionSheetDialogBuilder dialogBuilder;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_displayphoto);
		ButterKnife.bind(this);
		applyStatusBarColor(R.color.base_titlebar_bg);
		initViews();
	}

	/**
	 * 初始化
	 */
	private void initViews() {
		viewPager = (HackyViewPager)findViewById(R.id.viewpager);

		ivTitleBarleft.setVisibility(View.VISIBLE);
		ivTitlebarLeft.setText(getApplication().getString(R.string.titlebar_left_back));
		Intent intent = getIntent();
		browserType = intent.getIntExtra("browser_type", 1);

		currentPosition = intent.getIntExtra("current_position", 0);
		selectMode = intent.getIntExtra("select_mode", 3);
		showTitle = intent.getIntExtra("show_title", 0);
		hiddenDel = intent.getIntExtra("hidden_del", 0);
		returnPosition = intent.getBooleanExtra("return_position", false);
		if (hiddenDel == 1){
			tvTitlebarRight.setVisibility(View.GONE);
		}else {
			tvTitlebarRight.setText(getApplication().getString(R.string.common_delete));
		}
		if (selectMode == 5) {
			layoutTitle.setVisibility(View.GONE);

		}
		images = (ArrayList<String>) intent.getSerializableExtra("images");
		// With no images there is nothing to show, so the activity closes at once without a
		// result; return skips the pager setup.
		if (images == null || images.size() == 0) {
			finish();
			return;
		}

		adapter = new BrowserAdapter(this, browserType);
		adapter.setData(images);

		if (browserType == 1) {
			layoutTitle.setVisibility(View.GONE);
			if (images.size() > 1) {
				// The counter is one-based: position 0 of 3 images reads 1/3.
				textviewIndicator.setText(String.format("%d/%d", currentPosition + 1, images.size()));
				textviewIndicator.setVisibility(View.VISIBLE);
			} else {
				textviewIndicator.setVisibility(View.GONE);
			}
			viewPager.setOnPageChangeListener(this);
		} else if (browserType == 2) {
			layoutTitle.setVisibility(View.VISIBLE);
			textviewIndicator.setVisibility(View.GONE);
			selectMode = intent.getIntExtra("select_mode", 3);
			if (selectMode == 3) {
				tvTitlebarRight.setVisibility(View.GONE);
				adapter.setSelectMode(3);
			} else if (selectMode == 4) {
				maxCount = intent.getIntExtra("max_select_count", 9);
				selectedImages = (ArrayList<String>) intent.getSerializableExtra("selected_images");
				adapter.setMaxCount(maxCount);
				adapter.setSelectedImages(selectedImages);
				adapter.setSelectMode(4);
				tvTitlebarRight.setVisibility(View.VISIBLE);
				updateDoneButton();
			}
			// Mode 3 gets no starting selection, so an empty list is made here for onSelected to
			// add to.
			if (selectedImages == null) {
				selectedImages = new ArrayList<String>();
			}

		}
		// This block runs after the mode settings above, so for show_title 5 the title bar, right
		// button and counter are shown even if hidden_del or browser_type hid them.
		if (showTitle == 5){
			layoutTitle.setVisibility(View.VISIBLE);
			tvTitlebarRight.setVisibility(View.VISIBLE);
			textviewIndicator.setText(String.format("%d/%d", currentPosition + 1, images.size()));
			textviewIndicator.setVisibility(View.VISIBLE);
			viewPager.setOnPageChangeListener(this);
		}
		// Keeps up to two pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(adapter);
		adapter.setOnselectListener(this);
		adapter.notifyDataSetChanged();
		// Set after the adapter so the start position refers to loaded pages.
		viewPager.setCurrentItem(currentPosition, true);
		tvTitlebarRight.setOnClickListener(this);
		llLeft.setOnClickListener(this);
	}

	/**
	 * 选择某张图片
	 */
	@Override
	public void onSelected(String imagePath) {

		if (browserType == 2) {
			if (selectMode == 3) {
				if (!selectedImages.contains(imagePath)) {
					selectedImages.add(imagePath);
				}
				finishWithResult();
			} else if (selectMode == 4) {
				// With max_select_count 9 and nine already picked, a further pick only shows the
				// limit toast.
				if (selectedImages.size() >= maxCount) {
					Toast.makeText(this, R.string.msg_amount_limit, Toast.LENGTH_SHORT).show();
				} else {
					if (!selectedImages.contains(imagePath)) {
						selectedImages.add(imagePath);
					}
					adapter.setSelectedImages(selectedImages);
					updateDoneButton();
				}
			}
		}
	}

	/**
	 * 反选某张图片
	 */
	@Override
	public void onUnselected(String imagePath) {
		if (browserType == 2) {
			if (selectMode == 4) {
				if (selectedImages.contains(imagePath)) {
					selectedImages.remove(imagePath);
					adapter.setSelectedImages(selectedImages);
					updateDoneButton();
				}
			}
		}
	}

	/**
	 * 单击图片
	 */
	@Override
	public void onClicked() {
		finishWithResult();
	}

	/**
	 * 长按图片
	 */
	@Override
	public void onLongClicked(int position) {

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.tv_titlebar_right:
				if (showTitle == 5){
					showDeleteDialog();
				}else {
					finishWithResult();
				}
				break;
			case R.id.ll_left:
				finishWithResult();
				break;
		}
	}

	/**
	 * 更新选择按钮文本
	 */
	private void updateDoneButton() {
		if (selectedImages != null && selectedImages.size() > 0) {
			// Shows the picked count against the limit, e.g. 完成(2/9); with nothing picked the
			// button is disabled.
			tvTitlebarRight.setText(String.format("完成(%d/%d)", selectedImages.size(), maxCount));
			tvTitlebarRight.setEnabled(true);
		} else {
			tvTitlebarRight.setText("完成");
			tvTitlebarRight.setEnabled(false);
		}
	}

	/**
	 * 返回结果
	 */
	private void finishWithResult() {
		Intent data = new Intent();
		// The extra's type varies: an ArrayList<String> for hidden_del 0 (the remaining images) or
		// outside show_title 5 (the picks), and an int for hidden_del 2 (the deleted index) or 1
		// (-1), so the caller must read it with the matching type.
		if (showTitle == 5){

			if (hiddenDel == 0) {
				data.putExtra("selected_result", images);
			}else if (hiddenDel == 2){
				data.putExtra("selected_result",deletedPosition);
			}else if (hiddenDel == 1){
				data.putExtra("selected_result",-1);
			}
		}else {
			data.putExtra("selected_result", selectedImages);
		}
		setResult(RESULT_OK, data);
		finish();
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * ViewPager切页时更新页码指示
	 */
	@Override
	public void onPageSelected(int position) {
		// Kept in step with the visible page so a delete removes the image on screen; this
		// listener is only set for browser_type 1 or show_title 5.
		currentPosition = position;
		textviewIndicator.setText(String.format("%d/%d", position + 1, images.size()));
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	private void showDeleteDialog() {
		// Built once and reused on later taps.
		if (dialogBuilder == null) {
			dialogBuilder = new ActionSheetDialogBuilder(this);
			dialogBuilder.setTitleMessage("确定删除这张照片吗");
			dialogBuilder.setTitleVisibility(true);
			// Only index 1, 删除, is acted on below; the other two buttons do nothing.
			String[] items = { "确定删除这张照片吗", "删除", "取消" };
			dialogBuilder.setButtons(items, new ActionSheetDialogBuilder.ActionSheetDialogOnClickListener() {
				@Override
				public void onClick(Dialog dialog, int which) {
					switch (which) {
						case 1:


							// Deleting in place: with 3 images and the last one (index 2) shown,
							// removal leaves 2, currentPosition equals the new size and steps back
							// to 1, and the counter reads 2/2. Deleting the only image returns the
							// now-empty list.
							if (hiddenDel == 0) {
								images.remove(currentPosition);
								if (currentPosition == 0){
									if (images.size() == 0){
										finishWithResult();
									}
								}else {
									if (currentPosition == images.size()){
										currentPosition = currentPosition -1;
									}
								}
								textviewIndicator.setText(String.format("%d/%d", currentPosition + 1, images.size()));
								adapter.notifyDataSetChanged();
								viewPager.setCurrentItem(currentPosition, true);
							}else {
								// Other hidden_del values leave the list alone and return the
								// index of the image on screen.
								deletedPosition = currentPosition;
								finishWithResult();
							}
							break;
					}
				}
			});
		}
		dialogBuilder.create().show();
	}

	/**
	 * Android 4.4及以上系统设置状态栏颜色
	 * @param colorId 状态栏颜色资源id
	 */
	private void applyStatusBarColor(int colorId) {
		// An SDK above 18, i.e. Android 4.4 and later, makes the status bar translucent and tints
		// it with the given color.
		if (Build.VERSION.SDK_INT>18) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			SystemBarTintManager mTintManager = new SystemBarTintManager(this);
			mTintManager.setStatusBarTintEnabled(true);
			mTintManager.setTintColor(getResources().getColor(colorId));
		}
	}
	/**
	 * 点击返回键返回结果
	 */
	@Override
	public void onBackPressed() {
		// The result is set before super.onBackPressed finishes the activity, so the caller
		// receives it.
		finishWithResult();
		super.onBackPressed();
	}

}
