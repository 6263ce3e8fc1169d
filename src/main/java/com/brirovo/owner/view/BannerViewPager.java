/*
 * Shows ad images in an endlessly looping pager with one dot per ad. setListData copies the
 * entries and setPagerViews builds the dots and page ImageViews. The adapter is created on the
 * first non-empty list, and later lists only refresh it. The adapter reports Integer.MAX_VALUE
 * pages and maps each position onto mImageViews by modulo. A handler runnable advances one page
 * per interval and reposts itself while there is more than one ad, and each page change recolors
 * the dots.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.R;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.model.AdItemForBanner;

import java.util.ArrayList;

/**
 * 首页广告Banner
 * 
 */
public class BannerViewPager extends RelativeLayout {

	/**
	 * 自动运行延迟时间
	 */
	private long time = 4000;
	@Bind(R.id.viewPager)
	ViewPagerNoSlide viewPager;
	@Bind(R.id.viewGroup)
	LinearLayout pointGroup;
	/**
	 * Page views, possibly more than ads: one, two or three ads are doubled, so positions must be
	 * reduced by this array's length, not by the ad count.
	 */
	private ImageView[] mImageViews;
	private MyAdapter bannerAdapter;
	private Context context;
	private ImageView[] pointViews;// 分页展示圆点
	/**
	 * Last selected pager position, which can be large; it is only used modulo the ad count, and
	 * it keeps the selected dot across new data.
	 */
	private int currentCount = 0;
	private ArrayList<AdItemForBanner.ResultEntity> bannerList;
	/**
	 * Created in initView, so every banner instance posts to and removes from its own handler.
	 */
	private Handler handler;
	private Runnable viewPagerRunnable;

	public BannerViewPager(final Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public BannerViewPager(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public BannerViewPager(final Context context, AttributeSet attrs,
						   int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	private void initView() {
		// Inflating must come before ButterKnife.bind, which looks up viewPager and pointGroup
		// among the inflated children.
		LayoutInflater.from(context).inflate(R.layout.item_banner_view, this);
		ButterKnife.bind(this);
		bannerList = new ArrayList<>();

		// The no-argument Handler uses the looper of the constructing thread, so the runnable runs
		// there.
		handler = new Handler();

		// Moves one page forward and reposts itself, so once posted it keeps running until
		// setAutoRun(false) or a list of fewer than two ads removes it.
		viewPagerRunnable = new Runnable() {
			@Override
			public void run() {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
				handler.postDelayed(viewPagerRunnable,
						time);
			}
		};
	}

	public void setListData(ArrayList<AdItemForBanner.ResultEntity> tempList) {
		// A null or empty list is ignored and the current banner stays. setPagerViews must run
		// before initViewPager, which divides by mImageViews.length.
		if (tempList != null && tempList.size() >= 1) {
			bannerList.clear();
			bannerList.addAll(tempList);
			setPagerViews();

			if (bannerAdapter == null) {
				initViewPager();
			}

			// Because getItemPosition returns POSITION_NONE, this makes the pager drop its pages
			// and rebuild them from the new mImageViews.
			bannerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置自动滚动间隔时间
	 * 
	 * @param time
	 */
	public void setAutoRunTime(long time) {
		this.time = time;
	}

	public void setVisable(boolean isShow) {
		pointGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
		viewPager.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void setAutoRun(boolean autoRun) {
		if (autoRun && bannerList.size() > 1) {
			// Removing first keeps at most one pending runnable, so repeated calls do not make the
			// banner step several times per interval.
			handler.removeCallbacks(viewPagerRunnable);
			handler.postDelayed(viewPagerRunnable, time);
		} else {
			handler.removeCallbacks(viewPagerRunnable);
		}
	}

	/**
	 * 设置选中的tip的背景
	 *
	 * @param selectItems
	 */
	private void setPointViewBackground(int selectItems) {
		// Example with 3 ads and position 32769: 32769 % 3 = 0, so the first dot is selected.
		this.currentCount = selectItems;
		int index = pointViews.length;
		for (int i = 0; i < index; i++) {
			// 选中的页面改变小圆点为选中状态，反之为未选中
			pointViews[i]
					.setBackgroundResource(i == selectItems % index ? R.drawable.shape_dot_select
							: R.drawable.shape_dot_common);
		}
	}

	/**
	 * 初始化数据.
	 */
	protected void initViewPager() {
		bannerAdapter = new MyAdapter();

		viewPager.setAdapter(bannerAdapter);
		viewPager.setOnPageChangeListener(new MyViewpagerOnPageChangeListener());

		// 设置当前选项为能被图片数整除的较大起始位置
		int currentItem = 32767 - (32767 % (mImageViews.length));
		viewPager.setCurrentItem(currentItem);
	}

	/**
	 * 设置ViewPager的容器Views.
	 */
	protected void setPagerViews() {
		pointGroup.removeAllViews();
		int nums = bannerList.size();
		pointViews = new ImageView[nums];

		for (int i = 0; i < pointViews.length; i++) {
			pointViews[i] = new ImageView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(-1, -2));

			// 设置圆点背景和宽高
			pointViews[i]
					.setBackgroundResource(i == currentCount % nums ? R.drawable.shape_dot_select
							: R.drawable.shape_dot_common);
			// The same 10dp value is used as the dot's size and as its left and bottom margin.
			int margin = LocalDisplay.dp2px(10);
			lp.bottomMargin = margin;
			lp.leftMargin = margin;
			lp.height = margin;
			lp.width = margin;

			pointGroup.addView(pointViews[i], lp);

			pointGroup.postInvalidate();
		}

		// An ImageView can have only one parent, and instantiateItem skips one that is already
		// attached, so neighbouring positions need distinct views. Doubling two or three ads to
		// four or six views keeps the current page and those beside it different.
		if (nums == 1) {
			// 只有一条广告的时候，重复显示一条！
			mImageViews = new ImageView[2];
			for (int i = 0; i < mImageViews.length; i++) {
				mImageViews[i] = getImageView(bannerList.get(0));
			}
		} else if (nums == 2 || nums == 3) {
			// 有2~3条广告的时候，重复显示！
			mImageViews = new ImageView[nums * 2];
			for (int i = 0; i < mImageViews.length; i++) {
				mImageViews[i] = getImageView(bannerList.get(i % nums));
			}
		} else {
			mImageViews = new ImageView[nums];
			for (int i = 0; i < mImageViews.length; i++) {
				mImageViews[i] = getImageView(bannerList.get(i));
			}
		}
        
        /*
		 * 当页面大于一个是调用方法显示小圆点
		 */
		if (bannerList.size() < 2) {
			// With fewer than two ads the dots are hidden, swiping is turned off and auto-run is
			// stopped.
			pointGroup.setVisibility(View.GONE);
			viewPager.setScroll(false);
			setAutoRun(false);
		} else {
			pointGroup.setVisibility(View.VISIBLE);
			viewPager.setScroll(true);
			setAutoRun(true);
		}
	}

	/**
	 * ViewPager容器Adapter
	 */
	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Example: position 32767 with 6 views maps to index 1.
			ImageView view = mImageViews[position % mImageViews.length];

			// 把ImageView添加到ViewPager中
			if (view != null && view.getParent() == null)
				((ViewPager) container).addView(view);

			return view;
		}
	}

	/**
	 * 页卡切换监听
	 */
	private class MyViewpagerOnPageChangeListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			setPointViewBackground(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/**
	 * 首页Banner点击事件
	 */
	public interface BannerViewPageClickListener {
		void onClickEvent(AdItemForBanner.ResultEntity entity);
	}

	/**
	 * Read at click time, so a listener set after the images were built still receives their
	 * clicks.
	 */
	private BannerViewPageClickListener bannerViewPageClickListener;

	public void setBannerViewPageClickListener(
			BannerViewPageClickListener bannerViewPageClickListener) {
		this.bannerViewPageClickListener = bannerViewPageClickListener;
	}

	/**
	 * The click listener captures this entry and passes it to the banner listener. A null entry
	 * yields a blank image whose click passes null.
	 */
	public ImageView getImageView(final AdItemForBanner.ResultEntity item) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bannerViewPageClickListener != null) {
					bannerViewPageClickListener
							.onClickEvent(item);
				}
			}
		});

		if (item != null) {
			String imgUrl = item.getImageUrl();
			if (!AppUtils2.isUrl(imgUrl)) {
				imgUrl = "drawable://2130837781";
			}

			// Display failures are only printed; the ImageView is returned either way.
			try {
				DisplayManager.show(context, imageView, imgUrl,
						R.drawable.tab0_home_banner_default);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return imageView;
	}

}
