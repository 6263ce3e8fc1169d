/*
 * Fills the three view fields of a HouseRentMultiHouseInfoAdapter.ViewHolder from a row view
 * through ButterKnife's Finder, and clears them again in unbind.
 */
package com.brirovo.owner.adapter.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentMultiHouseInfoAdapter$ViewHolder$$ViewBinder<T extends HouseRentMultiHouseInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field if an id is absent from the
        // layout; castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.ll_people_add, "field 'llPopleAdd'");
        target.llPopleAdd = finder.castView(view, R.id.ll_people_add, "field 'llPopleAdd'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the row's views once it is
        // unbound.
        target.ivPic = null;
        target.tvStatus = null;
        target.llPopleAdd = null;
    }
}
