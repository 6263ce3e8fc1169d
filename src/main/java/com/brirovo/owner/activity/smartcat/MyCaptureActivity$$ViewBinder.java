/*
 * Connects MyCaptureActivity to its layout. bind looks up the three title-bar texts, the bottom
 * bar, the capture grid and the select-all and delete buttons, and casts each one to its field
 * type. unbind clears all seven references.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MyCaptureActivity$$ViewBinder<T extends MyCaptureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field ivTitlebarLeft holds the tv_titlebar_left view as a TextView, and ivTitlebarRight
    // likewise holds tv_titlebar_right.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.<TextView>castView(view, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.<TextView>castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'ivTitlebarRight'");
    target.ivTitlebarRight = finder.<TextView>castView(view, R.id.tv_titlebar_right, "field 'ivTitlebarRight'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.<RelativeLayout>castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.gv_capture, "field 'gvCapture'");
    target.gvCapture = finder.<GridView>castView(view, R.id.gv_capture, "field 'gvCapture'");
    view = finder.findRequiredView(source, R.id.btn_all, "field 'btnAll'");
    target.btnAll = finder.<Button>castView(view, R.id.btn_all, "field 'btnAll'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.<Button>castView(view, R.id.btn_del, "field 'btnDel'");
  }

  /**
   * After unbind the target holds none of these views, so any later use of those fields would hit
   * null.
   */
  @Override public void unbind(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.ivTitlebarRight = null;
    target.rlBottom = null;
    target.gvCapture = null;
    target.btnAll = null;
    target.btnDel = null;
  }
}
