/*
 * Binds the views of the post detail screen into the package-visible fields of
 * ProductDetailOfPost, then releases them again. For each of the 20 fields, bind looks up the view
 * with the matching layout id in source and casts it to the field's declared type. unbind nulls
 * the same 20 fields. ProductDetailOfPost calls ButterKnife.bind in onCreate and
 * ButterKnife.unbind in onDestroy, so the fields are non-null only between those two calls.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ProductDetailOfPost$$ViewBinder<T extends ProductDetailOfPost> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails when the id is absent from source, and
   * castView converts the view to the field's type. The quoted description names the field so that
   * a failure points at the missing binding. The order of the pairs follows the field
   * declarations.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for every lookup; its value matters only until the castView call that follows
    // it.
    view = finder.findRequiredView(source, R.id.iv_like_img, "field 'ivLikeImg'");
    target.ivLikeImg = finder.castView(view, R.id.iv_like_img, "field 'ivLikeImg'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.rv_product_smallimg, "field 'rvProductSmallimg'");
    target.rvProductSmallimg = finder.castView(view, R.id.rv_product_smallimg, "field 'rvProductSmallimg'");
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_day_ago, "field 'tvDayAgo'");
    target.tvDayAgo = finder.castView(view, R.id.tv_day_ago, "field 'tvDayAgo'");
    view = finder.findRequiredView(source, R.id.tv_product_origin_price, "field 'tvProductOriginPrice'");
    target.tvProductOriginPrice = finder.castView(view, R.id.tv_product_origin_price, "field 'tvProductOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_selling_price, "field 'tvProductSellingPrice'");
    target.tvProductSellingPrice = finder.castView(view, R.id.tv_product_selling_price, "field 'tvProductSellingPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_desc, "field 'tvProductDesc'");
    target.tvProductDesc = finder.castView(view, R.id.tv_product_desc, "field 'tvProductDesc'");
    view = finder.findRequiredView(source, R.id.rv_product_img, "field 'rvProductImg'");
    target.rvProductImg = finder.castView(view, R.id.rv_product_img, "field 'rvProductImg'");
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'");
    target.tvReplyCount = finder.castView(view, R.id.tv_reply_count, "field 'tvReplyCount'");
    view = finder.findRequiredView(source, R.id.tv_new_message, "field 'tvNewMessage'");
    target.tvNewMessage = finder.castView(view, R.id.tv_new_message, "field 'tvNewMessage'");
    view = finder.findRequiredView(source, R.id.sl_content, "field 'slContent'");
    target.slContent = finder.castView(view, R.id.sl_content, "field 'slContent'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'");
    target.llBottomContainer = finder.castView(view, R.id.ll_bottom_container, "field 'llBottomContainer'");
    view = finder.findRequiredView(source, R.id.iv_reply_image, "field 'ivReplyImage'");
    target.ivReplyImage = finder.castView(view, R.id.iv_reply_image, "field 'ivReplyImage'");
  }

  /**
   * Nulls every field set in bind, so code that runs after unbind, such as a delayed runnable or a
   * late network reply in the activity, sees null views rather than views of a destroyed layout.
   * That is why the activity null-checks slContent and guards its callbacks with isDestroyed.
   */
  @Override public void unbind(T target) {
    target.ivLikeImg = null;
    target.rlBottom = null;
    target.llContent = null;
    target.tvProductName = null;
    target.rvProductSmallimg = null;
    target.ivHeadIcon = null;
    target.tvUserName = null;
    target.tvDayAgo = null;
    target.tvProductOriginPrice = null;
    target.tvProductSellingPrice = null;
    target.tvProductDesc = null;
    target.rvProductImg = null;
    target.tvLikeCount = null;
    target.tvReplyCount = null;
    target.tvNewMessage = null;
    target.slContent = null;
    target.listView = null;
    target.etInput = null;
    target.llBottomContainer = null;
    target.ivReplyImage = null;
  }
}
