/*
 * Binds the three views UploadAlbumActivity needs by resource id into its package-visible fields,
 * and clears them again on unbind.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class UploadAlbumActivity$$ViewBinder<T extends UploadAlbumActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required and then cast to its field type; the quoted field name is
     * the label used if the lookup or cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (TextView) finder.castView(view, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    }

    /**
     * Nulls the same three fields bind set, so the activity no longer holds those views.
     */
    @Override public void unbind(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.rlBottom = null;
    }
}
