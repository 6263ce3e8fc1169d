/*
 * Wires seven widget fields of the public repair apply screen to their layout views. bind finds
 * each view by id in the source through the finder, which reports the quoted field description if
 * the view is absent, and casts it to the field's type. unbind clears the same seven fields to
 * null so the screen's views are not held after teardown.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/*
* 公共维修
*
*/
public class PublicRepairApplyActivity$$ViewBinder<T extends PublicRepairApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line follows one pattern: look up the required view by id, then cast it to the
        // field's declared widget type, so changing a field's type in the activity needs the
        // matching cast here.
        target.rlPubType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_pub_type, "field 'rlPubType'"), R.id.rl_pub_type, "field 'rlPubType'");
        target.tvPubType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pub_type, "field 'tvPubType'"), R.id.tv_pub_type, "field 'tvPubType'");
        target.etWords = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_words, "field 'etWords'"), R.id.et_words, "field 'etWords'");
        target.etAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        target.tvComunity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pub_comunity, "field 'tvComunity'"), R.id.tv_pub_comunity, "field 'tvComunity'");
        target.rlComunity = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_pub_comunity, "field 'rlComunity'"), R.id.rl_pub_comunity, "field 'rlComunity'");
        target.tvWords = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'"), R.id.tv_words, "field 'tvWords'");
    }

    @Override
    public void unbind(T target) {
        // Must null exactly the fields that bind sets.
        target.rlPubType = null;
        target.tvPubType = null;
        target.etWords = null;
        target.etAddress = null;
        target.tvComunity = null;
        target.rlComunity = null;
        target.tvWords = null;
    }
}
