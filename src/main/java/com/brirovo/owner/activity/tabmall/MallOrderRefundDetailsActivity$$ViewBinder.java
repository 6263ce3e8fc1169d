/*
 * Binds the ten view fields of MallOrderRefundDetailsActivity: seven text views, two relative
 * layouts and one image view. bind finds each required id in the source view and casts it to the
 * field's type, and unbind sets the same ten fields back to null. Every lookup is required, so the
 * layout must contain all ten ids or the bind fails.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderRefundDetailsActivity$$ViewBinder<T extends MallOrderRefundDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed with each id names its field and appears in the failure
     * message if that view is missing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_12, "field 'tv12'");
        target.tv12 = finder.castView(view, R.id.tv_12, "field 'tv12'");
        view = finder.findRequiredView(source, R.id.tv_22, "field 'tv22'");
        target.tv22 = finder.castView(view, R.id.tv_22, "field 'tv22'");
        view = finder.findRequiredView(source, R.id.tv_23, "field 'tv23'");
        target.tv23 = finder.castView(view, R.id.tv_23, "field 'tv23'");
        view = finder.findRequiredView(source, R.id.tv_24, "field 'tv24'");
        target.tv24 = finder.castView(view, R.id.tv_24, "field 'tv24'");
        view = finder.findRequiredView(source, R.id.tv_25_state, "field 'tv25State'");
        target.tv25State = finder.castView(view, R.id.tv_25_state, "field 'tv25State'");
        view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1'");
        target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
        // The field keeps the spelling devider, matching the view id devider.
        view = finder.findRequiredView(source, R.id.devider, "field 'devider'");
        target.devider = finder.castView(view, R.id.devider, "field 'devider'");
        view = finder.findRequiredView(source, R.id.tv_32, "field 'tv32'");
        target.tv32 = finder.castView(view, R.id.tv_32, "field 'tv32'");
        view = finder.findRequiredView(source, R.id.tv_42, "field 'tv42'");
        target.tv42 = finder.castView(view, R.id.tv_42, "field 'tv42'");
        view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity holds no views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.tv12 = null;
        target.tv22 = null;
        target.tv23 = null;
        target.tv24 = null;
        target.tv25State = null;
        target.rl1 = null;
        target.devider = null;
        target.tv32 = null;
        target.tv42 = null;
        target.rl2 = null;
    }
}
