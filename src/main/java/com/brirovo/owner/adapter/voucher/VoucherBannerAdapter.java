/*
 * Feeds voucher pictures to a ViewPager as a banner that seems to loop forever. It reports a huge
 * page count and maps each page position back onto a small cache of views and onto the picture
 * list by modulo. Cached views are reused while they still show the same picture object. Callers
 * fill the list returned by getPictures, which is the adapter's own list.
 */
package com.brirovo.owner.adapter.voucher;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.VoucherPicture;

import java.util.ArrayList;
import java.util.List;

public class VoucherBannerAdapter extends PagerAdapter{

	private ArrayList<VoucherPicture> pictures=new ArrayList<VoucherPicture>();
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Cache of page views, indexed by the position modulo the cache size.
	 */
	private View[] itemViews;

	public VoucherBannerAdapter(Context context) {
		this.context=context;
		inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public List<VoucherPicture> getPictures() {
		return pictures;
	}

	@Override
	public int getCount() {
		// An empty list reports 0 pages, so instantiateItem never runs with no pictures and the
		// modulo by pictures.size() cannot divide by zero.
		return pictures.size() == 0?0:Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return object==view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is only detached. It stays in itemViews and can be attached again later.
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// 图片较少时缓存更多页面，保证循环滑动
		int size = pictures.size() < 3 ? 4 : pictures.size() == 3 ? 6 : pictures.size();
		// The cache is sized from the current picture count and rebuilt when that size changes.
		if(itemViews==null || itemViews.length!=size){
			itemViews=new View[size];
		}
		// With 2 pictures the cache size is 4, so page 5 uses slot 1 and picture 1 % 2 = 1, while
		// page 6 uses slot 2 and picture 0.
		position %=size;
		VoucherPicture picture = pictures.get(position % pictures.size());
		// The reuse test compares object identity with the tag. A picture replaced by an equal but
		// distinct object still causes a new inflate.
		if(itemViews[position]==null || itemViews[position].getTag()!=picture){
			View view=inflater.inflate(R.layout.item_neighbor_home_banner, null);
			ImageView veiw_banner=(ImageView)view.findViewById(R.id.imageview);
			if(picture!=null){
				DisplayManager.show(context, veiw_banner, picture.getPictureUrl());
				view.setTag(picture);
			}
			itemViews[position]=view;
		}
		((ViewGroup) container).addView(itemViews[position]);
		return itemViews[position];
	}
}
