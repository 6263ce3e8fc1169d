/*
 * Looks up four required views in the source by resource id, casts each to the type of its field
 * and assigns it to the target activity; unbind clears the same four fields to null so the
 * activity stops holding the views.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullToRefreshListView;
import com.brirovo.owner.R;

/**
 * ButterKnife inject com.brirovo.owner.activity.smartcat.SmartCatDevicesActivity
 * 
 */
public class SmartCatDevicesActivity$$ViewBinder<T extends SmartCatDevicesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing, so any
        // layout bound here must contain all four ids.
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here match the ones assigned in bind, so a field added to bind needs
        // a matching null here.
        target.listView = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
