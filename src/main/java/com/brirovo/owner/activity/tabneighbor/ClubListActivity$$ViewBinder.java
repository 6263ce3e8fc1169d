/*
 * Wires the views of a ClubListActivity layout into that activity's fields, and clears them again.
 * bind looks up each id in the given source through the ButterKnife Finder, casts the view to its
 * field's widget type and stores it on the target. unbind sets the same sixteen fields back to
 * null. The activity's code can use these fields only between bind and unbind. The text passed
 * with each lookup names the field, so a failed lookup or cast can be reported against it.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

/**
 * Because the type parameter is bounded by ClubListActivity, the same binder can fill in the
 * fields of a subclass instance through T.
 */
public class ClubListActivity$$ViewBinder<T extends ClubListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, so
        // after bind returns, every field assigned here holds a view.
        target.rlBack = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'"), R.id.rl_back, "field 'rlBack'");
        target.tvTitle = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivPublic = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_public, "field 'ivPublic'"), R.id.iv_public, "field 'ivPublic'");
        target.rlPublish = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_publish, "field 'rlPublish'"), R.id.rl_publish, "field 'rlPublish'");
        target.ivPersonalCenter = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_personal_center, "field 'ivPersonalCenter'"), R.id.iv_personal_center, "field 'ivPersonalCenter'");
        target.ivRedPoint = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'"), R.id.iv_red_point, "field 'ivRedPoint'");
        target.rlCenter = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'"), R.id.rl_center, "field 'rlCenter'");
        // The pull-to-refresh container comes from the shared baselib, and the cast must match the
        // widget used in the layout or binding fails here.
        target.pullAndUpToRefreshView = finder.castView((PullAndUpToRefreshView) finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'"), R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
        // ivNodataTip is cast to TextView despite its prefix; the activity calls setText on it in
        // showNoData.
        target.ivNodataTip = finder.castView((TextView) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((Button) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.nodataTips = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
        target.tvSelectCommunityHint = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'"), R.id.tv_select_community_hint, "field 'tvSelectCommunityHint'");
        target.btnSelectCommunity = finder.castView((Button) finder.findRequiredView(source, R.id.btn_select_community, "field 'btnSelectCommunity'"), R.id.btn_select_community, "field 'btnSelectCommunity'");
        target.rlSelectCommunity = finder.castView((RelativeLayout) finder.findRequiredView(source, R.id.rl_select_community, "field 'rlSelectCommunity'"), R.id.rl_select_community, "field 'rlSelectCommunity'");
        target.llPubNodataTips = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'"), R.id.ll_pub_nodata_tips, "field 'llPubNodataTips'");
        target.ivReturnBack = finder.castView((ImageView) finder.findRequiredView(source, R.id.iv_return_back, "field 'ivReturnBack'"), R.id.iv_return_back, "field 'ivReturnBack'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views and their context be collected after the screen
        // is gone; any read of these fields after unbind sees null.
        target.rlBack = null;
        target.tvTitle = null;
        target.ivPublic = null;
        target.rlPublish = null;
        target.ivPersonalCenter = null;
        target.ivRedPoint = null;
        target.rlCenter = null;
        target.pullAndUpToRefreshView = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
        target.tvSelectCommunityHint = null;
        target.btnSelectCommunity = null;
        target.rlSelectCommunity = null;
        target.llPubNodataTips = null;
        target.ivReturnBack = null;
    }
}
