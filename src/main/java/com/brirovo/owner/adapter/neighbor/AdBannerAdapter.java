/*
 * Feeds a ViewPager with banner ads as a near-endless carousel. addAds appends ads, and clearAds
 * empties them together with the view cache. instantiateItem maps each pager position to a cached
 * slot view, inflating and binding it the first time and reusing it afterwards. Tapping a banner
 * reads the ad from the view's tag, reports a stat event and passes the ad to HubManager.
 */
package com.brirovo.owner.adapter.neighbor;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 横幅广告栏
 */
public class AdBannerAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<AdItemForBanner.ResultEntity> ads = new ArrayList<AdItemForBanner.ResultEntity>();
    private LayoutInflater inflater;
    /**
     * One inflated view per slot, indexed by position % slot count; null until the first page is
     * built.
     */
    private View[] itemViews;

    public AdBannerAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addAds(List<AdItemForBanner.ResultEntity> ads) {
        // Null or empty input is ignored. Nothing here notifies the pager, so new ads appear only
        // after notifyDataSetChanged is called.
        if (ads != null && ads.size() > 0) this.ads.addAll(ads);
    }

    public List<AdItemForBanner.ResultEntity> getAds() {
        return ads;
    }

    public void clearAds() {
        this.ads.clear();
        itemViews = null;
    }

    @Override
    public int getCount() {
        // A count of Integer.MAX_VALUE lets the user swipe almost without end. Returning 0 when
        // there are no ads keeps instantiateItem, which takes position % ads.size(), from running.
        return ads.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The slot count is a multiple of the ad count, so each slot always shows the same ad. It
        // is also at least 4, so positions p-1, p and p+1 use different views: 2 ads give 4 slots,
        // and position 5 uses slot 1 with ad 1.
        int totalSize = ads.size() < 3 ? 4 : ads.size() == 3 ? 6 : ads.size();
        // The cache is built once and rebuilt when clearAds drops it or the slot count changes.
        if (itemViews == null || itemViews.length != totalSize) itemViews = new View[totalSize];
        int index = position % totalSize;
        if (itemViews[index] == null) {
            View itemView = inflater.inflate(R.layout.item_neighbor_home_banner, null);
            ImageView mImageView = (ImageView) itemView.findViewById(R.id.imageview);
            AdItemForBanner.ResultEntity ad = ads.get(position % ads.size());
            if (ad != null) {
                String imageUrl = "";
                if (AppUtils2.isUrl(ad.getImageUrl())) {
                    imageUrl = ad.getImageUrl();
                }
                DisplayManager.show(activity, mImageView, imageUrl);
                itemView.setTag(ad);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null && v.getTag() instanceof AdItemForBanner.ResultEntity) {
                        AdItemForBanner.ResultEntity ad = (AdItemForBanner.ResultEntity) v.getTag();
                        StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-yl-tab-" + ad.getId(), activity);
                        HubManager.handleBannerAction(activity, ad, false);
                    }
                }
            });
            itemViews[index] = itemView;
        }
        ((ViewGroup) container).addView(itemViews[index]);
        return itemViews[index];
    }

}
