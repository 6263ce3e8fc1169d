/*
 * Copies view references out of an inflated layout into the home fragment's package-visible
 * fields, and clears them again. bind looks up each of twenty-two ids in source through the
 * Finder, checks the found view against the field's declared type and assigns it to target. unbind
 * sets the same twenty-two fields back to null. The ids, field names and types must stay in step
 * with the @Bind declarations in FragmentTabHome, because the fields are written directly and the
 * fragment's setup code dereferences them without null checks.
 */
package com.brirovo.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.BannerViewPager;
import com.brirovo.owner.view.HomeMiddleBannerExtendView;
import com.brirovo.owner.view.IndicatorViewPager.IndicatorPagerView;
import com.brirovo.owner.view.InnerListView;
import com.brirovo.owner.view.ObservableScrollView;
import com.brirovo.owner.view.SpanGridView;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

/**
 * Generic over T, so the binder also accepts subclasses of FragmentTabHome. It keeps no state of
 * its own, so one instance can serve any number of bind and unbind calls.
 */
public class FragmentTabHome$$ViewBinder<T extends FragmentTabHome> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch space for each lookup; only the typed field on target keeps the
    // reference afterwards.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // quoted text names the field in that error. A layout lacking any of these ids therefore stops
    // binding at that id, and every field after it stays unset.
    view = finder.findRequiredView(source, R.id.rl_home_title_bar, "field 'rlHomeTitleBar'");
    // castView checks the found view against the field's type. A view declared in XML as an
    // unrelated class fails here, at bind time, instead of at its first use in the fragment.
    target.rlHomeTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_home_title_bar, "field 'rlHomeTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_home_title, "field 'tvHomeTitle'");
    target.tvHomeTitle = (TextView) finder.castView(view, R.id.tv_home_title, "field 'tvHomeTitle'");
    view = finder.findRequiredView(source, R.id.iv_home_location, "field 'ivHomeLocation'");
    target.ivHomeLocation = (ImageView) finder.castView(view, R.id.iv_home_location, "field 'ivHomeLocation'");
    view = finder.findRequiredView(source, R.id.iv_home_right_red_point, "field 'ivHomeRightRedPoint'");
    target.ivHomeRightRedPoint = (ImageView) finder.castView(view, R.id.iv_home_right_red_point, "field 'ivHomeRightRedPoint'");
    view = finder.findRequiredView(source, R.id.rl_home_right, "field 'rlHomeRight'");
    target.rlHomeRight = (RelativeLayout) finder.castView(view, R.id.rl_home_right, "field 'rlHomeRight'");
    view = finder.findRequiredView(source, R.id.banner_viewpager, "field 'bannerViewpager'");
    target.bannerViewpager = (BannerViewPager) finder.castView(view, R.id.banner_viewpager, "field 'bannerViewpager'");
    view = finder.findRequiredView(source, R.id.pv_indicator, "field 'indicatorPagerView'");
    target.indicatorPagerView = (IndicatorPagerView) finder.castView(view, R.id.pv_indicator, "field 'indicatorPagerView'");
    view = finder.findRequiredView(source, R.id.scrollImageView, "field 'scrollImageView'");
    target.scrollImageView = (ScrollImageView) finder.castView(view, R.id.scrollImageView, "field 'scrollImageView'");
    view = finder.findRequiredView(source, R.id.rl_home_broadcast_tips, "field 'rlHomeBroadcastTips'");
    target.rlHomeBroadcastTips = (RelativeLayout) finder.castView(view, R.id.rl_home_broadcast_tips, "field 'rlHomeBroadcastTips'");
    view = finder.findRequiredView(source, R.id.tv_home_broadcast_content, "field 'tvHomeBroadcastContent'");
    target.tvHomeBroadcastContent = (TextView) finder.castView(view, R.id.tv_home_broadcast_content, "field 'tvHomeBroadcastContent'");
    view = finder.findRequiredView(source, R.id.iv_home_broadcast_delete, "field 'ivHomeBroadcastDelete'");
    target.ivHomeBroadcastDelete = (ImageView) finder.castView(view, R.id.iv_home_broadcast_delete, "field 'ivHomeBroadcastDelete'");
    view = finder.findRequiredView(source, R.id.lv_hot_topic_container, "field 'lvHotTopicContainer'");
    target.lvHotTopicContainer = (InnerListView) finder.castView(view, R.id.lv_hot_topic_container, "field 'lvHotTopicContainer'");
    view = finder.findRequiredView(source, R.id.iv_home_bottom_extension, "field 'ivHomeBottomExtension'");
    target.ivHomeBottomExtension = (ImageView) finder.castView(view, R.id.iv_home_bottom_extension, "field 'ivHomeBottomExtension'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ObservableScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // The field is typed RelativeLayout despite its ll prefix, so the layout must declare this id
    // as a RelativeLayout or a subclass of it, or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_home_recommend_commodities, "field 'llHomeRecommendCommodities'");
    target.llHomeRecommendCommodities = (RelativeLayout) finder.castView(view, R.id.ll_home_recommend_commodities, "field 'llHomeRecommendCommodities'");
    view = finder.findRequiredView(source, R.id.ll_home_mall_recommend, "field 'llHomeMallRecommend'");
    target.llHomeMallRecommend = (LinearLayout) finder.castView(view, R.id.ll_home_mall_recommend, "field 'llHomeMallRecommend'");
    view = finder.findRequiredView(source, R.id.iv_home_housekeeper, "field 'ivHomeHousekeeper'");
    target.ivHomeHousekeeper = (ImageView) finder.castView(view, R.id.iv_home_housekeeper, "field 'ivHomeHousekeeper'");
    view = finder.findRequiredView(source, R.id.iv_home_questionnaire_survey, "field 'ivHomeQuestionnaireSurvey'");
    target.ivHomeQuestionnaireSurvey = (ImageView) finder.castView(view, R.id.iv_home_questionnaire_survey, "field 'ivHomeQuestionnaireSurvey'");
    view = finder.findRequiredView(source, R.id.gv_home_middle_banner, "field 'gvHomeMiddleBanner'");
    target.gvHomeMiddleBanner = (SpanGridView) finder.castView(view, R.id.gv_home_middle_banner, "field 'gvHomeMiddleBanner'");
    view = finder.findRequiredView(source, R.id.tv_home_weather, "field 'tvHomeWeather'");
    target.tvHomeWeather = (TextView) finder.castView(view, R.id.tv_home_weather, "field 'tvHomeWeather'");
    view = finder.findRequiredView(source, R.id.rl_home_weather, "field 'rlHomeWeather'");
    target.rlHomeWeather = (RelativeLayout) finder.castView(view, R.id.rl_home_weather, "field 'rlHomeWeather'");
    // Last binding; any view added to the fragment needs a matching find-and-cast pair here and a
    // matching null line in unbind.
    view = finder.findRequiredView(source, R.id.home_middle_banner_extend_buying, "field 'homeMiddleBannerExtendBuying'");
    target.homeMiddleBannerExtendBuying = (HomeMiddleBannerExtendView) finder.castView(view, R.id.home_middle_banner_extend_buying, "field 'homeMiddleBannerExtendBuying'");
  }

  @Override
  public void unbind(T target) {
    target.rlHomeTitleBar = null;
    target.tvHomeTitle = null;
    target.ivHomeLocation = null;
    target.ivHomeRightRedPoint = null;
    target.rlHomeRight = null;
    target.bannerViewpager = null;
    target.indicatorPagerView = null;
    target.scrollImageView = null;
    target.rlHomeBroadcastTips = null;
    target.tvHomeBroadcastContent = null;
    target.ivHomeBroadcastDelete = null;
    target.lvHotTopicContainer = null;
    target.ivHomeBottomExtension = null;
    target.scrollview = null;
    target.llHomeRecommendCommodities = null;
    target.llHomeMallRecommend = null;
    target.ivHomeHousekeeper = null;
    target.ivHomeQuestionnaireSurvey = null;
    target.gvHomeMiddleBanner = null;
    target.tvHomeWeather = null;
    target.rlHomeWeather = null;
    target.homeMiddleBannerExtendBuying = null;
  }
}
