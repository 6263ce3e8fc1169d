/*
 * Runs a four-page swipeable introduction with a row of page indicators and then leaves for the
 * home or login screen. initData inflates the same content layout four times and fills each page's
 * title and background through Glide. It then hands the views to ViewPagerAdapter and ties pager
 * swipes and indicator taps to one shared currentIndex. Tapping the last page or its jump button,
 * or in debug builds picking an environment, chooses home or login by the current login state and
 * finishes this activity.
 */
package com.brirovo.owner.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.BuildConfig;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.ViewPagerAdapter;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.GlobalUrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面的Activity
 */
public class WelcomeActivity extends MmOwnerBaseActivity implements
		OnPageChangeListener, OnClickListener {

	public static final String TAG = WelcomeActivity.class.getSimpleName();
	
	private ViewPager viewPager;
	private List<View> pageViews;
	private ImageView[] indicators;
	private ViewPagerAdapter pagerAdapter;
	/**
	 * Index of the indicator shown disabled, which marks the current page; updateIndicator keeps
	 * one indicator disabled by swapping it to the new position.
	 */
	private int currentIndex;
	/**
	 * Set from pageViews.size() in initData before setupPageContent and setupIndicators run; both
	 * loops and the bounds checks in selectPage and updateIndicator rely on it.
	 */
	private int pageCount = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CrashReportHelper.setSceneTag(mContext, 8178);
		initActivity(R.layout.activity_welcome, "", savedInstanceState);
		changeStateBarColor(R.color.black);
	}


	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		pageViews = new ArrayList<View>();
		// 设置pagerView
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_welcome_content, null);
		pageViews.add(contentView);
		View contentView1 = LayoutInflater.from(this).inflate(R.layout.activity_welcome_content, null);
		pageViews.add(contentView1);
		View contentView2 = LayoutInflater.from(this).inflate(R.layout.activity_welcome_content, null);
		pageViews.add(contentView2);
		View contentView3 = LayoutInflater.from(this).inflate(R.layout.activity_welcome_content, null);
		pageViews.add(contentView3);
		pageCount = pageViews.size();

		// 内容填充
		setupPageContent();

		// 显示pageViews
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new ViewPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		// Removing before adding keeps a single registration of this listener if initData runs
		// again on the same pager.
		viewPager.removeOnPageChangeListener(this);
		viewPager.addOnPageChangeListener(this);

		// 分页指示器
		setupIndicators();

		// 点击最后一页跳转至首页或登陆页
		pageViews.get(pageViews.size() - 1).setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (UserSession.isLogin()) {
									goToHome();
								} else {
									goToLogin();
								}
							}
						});
	}

	/**
	 * 填充欢迎页的内容
	 */
	private void setupPageContent() {
		for (int i = 0; i < pageCount; i++) {
			View contentView = pageViews.get(i);

			ImageView iv_title = (ImageView)contentView.findViewById(R.id.iv_welcome_title);
			ImageView infoImageIv = (ImageView)contentView.findViewById(R.id.iv_welcome_bg);
			// Only indices 0 to 3 are filled; a page added beyond index 3 would keep whatever the
			// content layout shows by default.
			switch (i) {
			case 0:
				Glide.with(activity).load(R.mipmap.bg_welcome_text_0).asBitmap().dontAnimate().into(iv_title);
				Glide.with(activity).load(R.mipmap.bg_welcome_0).asBitmap().dontAnimate().into(infoImageIv);
				break;
			case 1:
				Glide.with(activity).load(R.mipmap.bg_welcome_text_1).asBitmap().dontAnimate().into(iv_title);
				Glide.with(activity).load(R.mipmap.bg_welcome_1).asBitmap().dontAnimate().into(infoImageIv);
				break;
			case 2:
				Glide.with(activity).load(R.mipmap.bg_welcome_text_2).asBitmap().dontAnimate().into(iv_title);
				Glide.with(activity).load(R.mipmap.bg_welcome_2).asBitmap().dontAnimate().into(infoImageIv);
				break;
			case 3:
				final Button jumpToSelectBtn = (Button) contentView.findViewById(R.id.btn_jump_to_select);
				jumpToSelectBtn.setVisibility(View.VISIBLE);
				jumpToSelectBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (UserSession.isLogin()) {
							goToHome();
						} else {
							goToLogin();
						}
					}
				});
				// Example: a screen 500 dp tall gives the title a 25 dp top margin, and one 600 dp
				// tall gives it 50 dp.
				int topMargin = LocalDisplay.screenHeightDp < 550 ? LocalDisplay.dp2px(25) : LocalDisplay.dp2px(50);

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.setMargins(0,topMargin,0,0);
				// Replaces the title's layout params with wrap-content ones that carry only this
				// top margin, on the last page only.
				iv_title.setLayoutParams(lp);
				Glide.with(activity).load(R.mipmap.bg_welcome_text_3).asBitmap().dontAnimate().into(iv_title);
				Glide.with(activity).load(R.mipmap.bg_welcome_3).asBitmap().dontAnimate().into(infoImageIv);

				// Debug builds hide the jump button and show a domain switch. Leaving the guide
				// waits for showEnvironmentPicker to report its result.
				if (BuildConfig.BUILD_TYPE.equals("debug")){
					jumpToSelectBtn.setVisibility(View.GONE);
					Button btn_change_domain=(Button)contentView.findViewById(R.id.btn_change_domain);
					btn_change_domain.setVisibility(View.VISIBLE);
					btn_change_domain.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							GlobalUrlManager.showEnvironmentPicker(mContext, new ObjectCallback() {
								@Override
								public void onResult(Object object) {
									if (UserSession.isLogin()) {
										goToHome();
									} else {
										goToLogin();
									}
								}
							});
						}
					});
				}

				
				break;
			}
		}
	}

	/**
	 * 填充page的索引
	 */
	private void setupIndicators() {
		// Indicators are taken by position from ll's children, so ll must hold at least pageCount
		// ImageView children; each tag stores its page index for onClick.
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
		indicators = new ImageView[pageCount];
		for (int i = 0; i < pageCount; i++) {
			indicators[i] = (ImageView) ll.getChildAt(i);
			indicators[i].setEnabled(true);
			indicators[i].setOnClickListener(this);
			indicators[i].setTag(i);
		}

		// Page 0 starts as the current page, shown by its disabled indicator.
		currentIndex = 0;
		indicators[currentIndex].setEnabled(false);
	}

	/**
	 * 选择页面
	 * 
	 * @param position
	 */
	private void selectPage(int position) {
		// Out-of-range positions are ignored instead of being passed to the pager.
		if (position < 0 || position >= pageCount) {
			return;
		}

		viewPager.setCurrentItem(position);
	}

	/**
	 * 更新indicator
	 * 
	 * @param positon
	 */
	private void updateIndicator(int positon) {
		// Example: with currentIndex 0 and position 2, indicator 2 is disabled, indicator 0 is
		// enabled again and currentIndex becomes 2; a repeat of the same position returns early
		// and leaves this unchanged.
		if (positon < 0 || positon > pageCount - 1 || currentIndex == positon) {
			return;
		}

		indicators[positon].setEnabled(false);
		indicators[currentIndex].setEnabled(true);

		currentIndex = positon;
	}

	/**
	 * 跳转至登陆页面
	 */
	private void goToLogin() {
		// Unlike the jumps in SplashActivity, these start at once with no delay.
		Intent intent = new Intent(mContext, LoginRegisterActivity.class);
		intent.putExtra("page_type", GlobalStaticData.PAGE_TYPE_LOGIN);
		ActivityUtil.startActivityByAnim(activity, intent);
		finish();
	}

	/**
	 * 跳转至主页面
	 */
	private void goToHome() {
		CommonActionHelper commonActionHelper = new CommonActionHelper(activity);
		commonActionHelper.openMainActivity(false);
		finish();
	}

	@Override
	public void onClick(View v) {
		// The tag holds the page index set in setupIndicators; if onPageSelected has already
		// updated the indicator, the equality check makes the second updateIndicator call do
		// nothing.
		int position = (Integer) v.getTag();
		selectPage(position);
		updateIndicator(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the indicators in step when the user swipes rather than taps an indicator.
		updateIndicator(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}


}
