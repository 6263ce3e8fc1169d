/*
 * Binds the nine views of WashServiceEvaluationActivity's layout to its package-visible fields and
 * clears them again. These are three rating bars, the text input with its remaining-count label,
 * the hint and info text views, and the two containers that switch between input and read-only
 * display.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.RatingBarView;

public class WashServiceEvaluationActivity$$ViewBinder<T extends WashServiceEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up by id with findRequiredView, which fails if it is absent.
        // castView converts it to the field's declared type, such as RatingBarView or EditText,
        // and the quoted field name is used in the error message.
        view = finder.findRequiredView(source, R.id.rb_evaluation_1, "field 'rbEvaluation1'");
        target.rbEvaluation1 = finder.castView(view, R.id.rb_evaluation_1, "field 'rbEvaluation1'");
        view = finder.findRequiredView(source, R.id.rb_evaluation_2, "field 'rbEvaluation2'");
        target.rbEvaluation2 = finder.castView(view, R.id.rb_evaluation_2, "field 'rbEvaluation2'");
        view = finder.findRequiredView(source, R.id.rb_evaluation_3, "field 'rbEvaluation3'");
        target.rbEvaluation3 = finder.castView(view, R.id.rb_evaluation_3, "field 'rbEvaluation3'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.rl_et, "field 'rlEt'");
        target.rlEt = finder.castView(view, R.id.rl_et, "field 'rlEt'");
        view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
        target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    }

    /**
     * Nulls all nine fields in the same order, so the activity stops holding references to its
     * views.
     */
    @Override public void unbind(T target) {
        target.rbEvaluation1 = null;
        target.rbEvaluation2 = null;
        target.rbEvaluation3 = null;
        target.etInput = null;
        target.tvNum = null;
        target.tvHint = null;
        target.tvInfo = null;
        target.rlEt = null;
        target.rlInfo = null;
    }
}
