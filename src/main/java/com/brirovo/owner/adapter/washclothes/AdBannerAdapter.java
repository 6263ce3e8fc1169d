/*
 * Feeds an endlessly scrolling banner of ad images, folding each virtual position back onto the
 * real item list so the same items repeat forever. Each page is a full-width ImageView loaded
 * either from a drawable resource id carried in the URL or from a plain URL. Tapping a page calls
 * handleAdClick, which reports a stat event chosen by sourceType and, for web-type ads, opens the
 * target page in BrowserActivity.
 */
package com.brirovo.owner.adapter.washclothes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.AdItemForBanner;

/**
 * 洗衣页面广告轮播图adapter
 */
public class AdBannerAdapter extends BaseAdapter<AdItemForBanner.ResultEntity> {
    /**
     * Only 887570 and 887569 produce a stat report in handleAdClick, each with its own event
     * prefix; any other value skips reporting.
     */
    private int sourceType;//887570、887569 用于区分统计项

    public AdBannerAdapter(Context context, int sourceType) {
        super(context);
        this.sourceType = sourceType;
    }

    @Override
    public int getCount() {
        // Reporting the largest int lets the pager scroll without end; the real count is
        // getAllItem().size(), applied in getView.
        return Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        if (convertView == null) {
            rootView = new ImageView(mContext);
            ((ImageView) rootView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Height is three quarters of the screen width, e.g. 1080 px wide gives 1080 * 3 / 4 =
            // 810 px high.
            rootView.setLayoutParams(new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().widthPixels * 3 / 4));
        } else {
            rootView = convertView;
        }

        // Folds the virtual position onto the list: with 3 items, position 7 becomes 7 % 3 = 1. An
        // empty list makes this modulo throw ArithmeticException, so at least one item must be
        // set.
        position %= getAllItem().size();
        if (position >= getAllItem().size()) {// 防止越界
            position = 0;
        }

        // A final copy is needed because the click listener captures it, while position itself was
        // reassigned above.
        final int adIndex = position;

        String imgUrl = getItem(position).getImageUrl();
        if (imgUrl.startsWith("drawable://")) {
            int resourceId = 0;
            try {
                resourceId = Integer.valueOf(imgUrl.replace("drawable://", ""));
            } catch (Exception e) {
            }
            DisplayManager.show(mContext, ((ImageView) rootView), resourceId);
        } else {
            DisplayManager.show(mContext, ((ImageView) rootView), imgUrl);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdClick(adIndex);
            }
        });

        return rootView;
    }

    /**
     * 处理广告点击事件
     */
    private void handleAdClick(int index) {
        AdItemForBanner.ResultEntity resultEntity = getAllItem().get(index);

        // mContext must be a MmOwnerBaseActivity here, because its eventStartTime is read for the
        // report.
        if (sourceType == 887570) {
            // 统计
            StatReporter.reportAction(((MmOwnerBaseActivity) mContext).eventStartTime,
                    "fw-kdg-banner-" + resultEntity.getId(), mContext);
        } else if (sourceType == 887569) {
            // 统计
            StatReporter.reportAction(((MmOwnerBaseActivity) mContext).eventStartTime,
                    "sy-fw-xy-banner-" + resultEntity.getId(), mContext);
        }

        // Only action 3 with a non-empty target URL navigates; other ads are only reported.
        if (resultEntity.getAction() == 3 && !TextUtils.isEmpty(resultEntity.getTargetUrl())) {
            // 如果是网页类型，则跳转到广告的网页
            Intent webPage = BrowserActivity.createIntent(mContext, resultEntity.getItemName(), resultEntity.getTargetUrl());
            ActivityUtil.startActivityByAnim((Activity) mContext, webPage);
        }
    }
}
