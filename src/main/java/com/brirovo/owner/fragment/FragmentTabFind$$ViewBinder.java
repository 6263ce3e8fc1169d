/*
 * Binds the five views of the find tab's layout to the matching FragmentTabFind fields, and clears
 * those fields again on unbind so the fragment holds no references to views of a destroyed layout.
 */
package com.brirovo.owner.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.MyFindItem;

public class FragmentTabFind$$ViewBinder<T extends FragmentTabFind> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is absent from source,
    // and castView checks the view's type against the field, so removing or retyping a view in the
    // layout breaks binding at once.
    target.llFindNew = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_find_new,
        "field 'llFindNew'"), R.id.ll_find_new, "field 'llFindNew'");
    target.mcItemMall = (MyFindItem) finder.castView((View) finder.findRequiredView(source, R.id.mc_item_mall,
        "field 'mcItemMall'"), R.id.mc_item_mall, "field 'mcItemMall'");
    target.mcItemClub = (MyFindItem) finder.castView((View) finder.findRequiredView(source, R.id.mc_item_club,
        "field 'mcItemClub'"), R.id.mc_item_club, "field 'mcItemClub'");
    target.mcItemMarket = (MyFindItem) finder.castView((View) finder.findRequiredView(source, R.id.mc_item_market,
        "field 'mcItemMarket'"), R.id.mc_item_market, "field 'mcItemMarket'");
    target.innerListview = (InnerListView) finder.castView((View) finder.findRequiredView(source, R.id.inner_listview,
        "field 'innerListview'"), R.id.inner_listview, "field 'innerListview'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind must be cleared here, so a field added to bind needs a matching
    // line.
    target.llFindNew = null;
    target.mcItemMall = null;
    target.mcItemClub = null;
    target.mcItemMarket = null;
    target.innerListview = null;
  }
}
