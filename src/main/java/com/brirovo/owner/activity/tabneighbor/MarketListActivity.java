/*
 * Shows a region-scoped, paged list of market posts with a banner, a horizontal category strip,
 * and placeholder panels for when the region is missing, unavailable or empty. Loading starts in
 * loadCommunityData, which reads the stored region and asks a remote visibility check for a state
 * code. applyRegionState refreshes content for code 1 and hands every other code to
 * showCommunityState. Post pages come through the base list hooks (loadData, parseData,
 * onSuccess). EventBus handlers rerun the region load after login, register, logout or a region
 * switch, and reload posts after a post is added or modified, so the register in onCreate and the
 * unregister in onDestroy must stay paired.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.market.PublishTreasureActivity;
import com.brirovo.owner.adapter.neighbor.MarketHomeAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.note.ItemCountUpdater;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.RedPointManager;
import com.brirovo.owner.manager.PostRequestManager;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.model.neighbor.MarketSelectTypeModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.factorys.RegionParamFindMarket;
import com.brirovo.owner.view.BannerViewPager;
import com.brirovo.owner.view.scrollimageview.DividerItemDecoration;
import com.brirovo.owner.view.scrollimageview.ScrollImageMarketTabAdapter;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 易货
 */
public class MarketListActivity extends BaseListActivity implements View.OnClickListener, MarketHomeAdapter.ItemActionListener,
		BannerViewPager.BannerViewPageClickListener, ScrollImageMarketTabAdapter.OnItemClickLitener {

	@Bind(R.id.rl_back)
	RelativeLayout rlBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.iv_public)
	ImageView ivPublic;
	@Bind(R.id.rl_publish)
	RelativeLayout rlPublish;
	@Bind(R.id.iv_personal_center)
	ImageView ivPersonalCenter;
	@Bind(R.id.iv_red_point)
	ImageView ivRedPoint;
	@Bind(R.id.rl_center)
	RelativeLayout rlCenter;
	@Bind(R.id.pullAndUpToRefreshView)
	PullAndUpToRefreshView pullAndUpToRefreshView;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;
	@Bind(R.id.tv_select_community_hint)
	TextView tvSelectCommunityHint;
	@Bind(R.id.btn_select_community)
	Button btnSelectCommunity;
	@Bind(R.id.rl_select_community)
	RelativeLayout rlSelectCommunity;
	@Bind(R.id.ll_pub_nodata_tips)
	LinearLayout llPubNodataTips;
	@Bind(R.id.iv_return_back)
	ImageView ivReturnBack;

	/**
	 * Id of the stored region. It stays 0 until loadCommunityData finds a region, and while it is
	 * 0 loadAdBanner sends no request.
	 */
	private int regionId;
	/**
	 * Last state code returned by the visibility check. The red dot is only made visible when this
	 * is 1.
	 */
	private int redPointState = 0;
	private ListView listView;
	private LinearLayout toPublishLayout;
	private BannerViewPager bannerViewPager;
	private ScrollImageView tabScrollView;
	/**
	 * Static guard against overlapping banner requests, shared by all instances of this activity.
	 * Every request callback and onDestroy set it back to false.
	 */
	public static boolean adLoading = false;
	private ScrollImageMarketTabAdapter tabAdapter;
	/**
	 * Category filter sent with each post page. Its default from the intent is 0, which is also
	 * the id of the first tab that loadCategories inserts.
	 */
	private int categoryId = 0;
	/**
	 * Handed to tabAdapter when the adapter is created. loadCategories refills this same list and
	 * then notifies the adapter, rather than assigning a new list.
	 */
	private List<MarketSelectTypeModel.ResultBean> categories = new ArrayList<>();
	private RegionInfo region;
	/**
	 * Created and registered in initViews for baseAdapter and the post item type, and unregistered
	 * in onDestroy.
	 */
	private ItemCountUpdater selectHelper;

	/**
	 * The rest of this class casts baseAdapter to MarketHomeAdapter, so whatever newHomeAdapter
	 * returns must be that type.
	 */
	@Override
	protected BaseAdapter createAdapter() {
		return newHomeAdapter();
	}

	/**
	 * Stores the category under the extra in_categoryId. initViews reads it back, using 0 when the
	 * extra is absent.
	 */
	public static Intent getStartIntent(Context context, int categoryId) {
		Intent starter = new Intent(context, MarketListActivity.class);
		starter.putExtra("in_categoryId", categoryId);
		return starter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_base_return_list, getString(R.string.rob_floor_title), savedInstanceState);
		// Registered after initActivity and matched by the unregister in onDestroy. The
		// onEventMainThread methods below receive events while registered.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resets the static banner guard so a request still pending here cannot block the next
		// instance's banner load.
		adLoading = false;
		EventBus.getDefault().unregister(this);
		if (selectHelper != null) {
			selectHelper.unregister();
		}
		selectHelper = null;
	}

	@Override
	protected void initViews() {
		super.initViews();
		categoryId = getIntent().getIntExtra("in_categoryId", 0);

		ivReturnBack.setOnClickListener(this);
		// Registered here and released in onDestroy, where the null check covers the case where
		// this method never ran.
		selectHelper = new ItemCountUpdater<>(baseAdapter, MarketPostModel.ResultBean.class);
		selectHelper.register();
		((MarketHomeAdapter) baseAdapter).setListener(this);
		baseListview.setDividerHeight(0);
		// Must be set before initHeaderView, which adds the header to this list view.
		listView = pullAndUpToRefreshView.getRefreshableView();

		btnNodataToDo.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlPublish.setOnClickListener(this);
		rlCenter.setOnClickListener(this);
		tvTitle.setOnClickListener(this);
		btnSelectCommunity.setOnClickListener(this);

		// The base placeholder button reloads the region only while its tip shows the empty_glober
		// text. With any other text, the click does nothing.
		btnNodata.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getString(R.string.empty_glober).equals(tvNodataTips.getText().toString())) {
					loadCommunityData();
				}
			}
		});
		initHeaderView();
	}

	private void initHeaderView() {
		View mHead = LayoutInflater.from(activity).inflate(R.layout.layout_market_header_view, null);
		bannerViewPager = (BannerViewPager) mHead.findViewById(R.id.banner_viewpager);
		tabScrollView = (ScrollImageView) mHead.findViewById(R.id.scrollImageView);
		toPublishLayout = (LinearLayout) mHead.findViewById(R.id.ll_to_publish);
		// The header sits at the first position of listView, ahead of the post rows.
		listView.addHeaderView(mHead);
		bannerViewPager.setBannerViewPageClickListener(this);
		initTabAdapter();
	}

	@Override
	protected void initData() {
		// Only the region is loaded here. Posts, banner and categories follow later, when
		// applyRegionState receives state 1 and calls refreshData.
		loadCommunityData();
	}

	private void initTabAdapter() {
		LinearLayoutManager manager = new LinearLayoutManager(activity);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		tabScrollView.setLayoutManager(manager);
		tabScrollView.addItemDecoration(new DividerItemDecoration(activity, 0));
		// The adapter starts with an empty category list until loadCategories succeeds.
		tabAdapter = new ScrollImageMarketTabAdapter(activity, categories);
		tabAdapter.setOnItemClickLitener(this);
		tabScrollView.setAdapter(tabAdapter);
	}

	@Override
	protected void refreshData() {
		loadAdBanner();
		loadCategories();
		loadBadgeCount();
		super.refreshData();
	}



	private void loadCommunityData() {
		// When no region is stored, state 5 leads through applyRegionState to the no-community
		// panel.
		region = UserSession.loadRegionInfo("001023", true);
		if (region == null) {
			applyRegionState(5);
		} else {
			// This title is temporary: applyRegionState later overwrites it with the parent name
			// and region name.
			tvTitle.setText(region.getCityEstateInfo());
			regionId = region.getRegionId();
			// A non-null result is cast to Integer, stored for the red-dot logic, and passed to
			// applyRegionState; a null result leaves the screen as it is. On failure, state 2 of
			// showListNoDataState shows a retry whose button reruns this method.
			CloudConfigUpdater.getFunctionVisible(new CommonThrifParam(activity, 6, true, new RspListener() {
				@Override
				public void onSuccess(Command command, Object data) {
					if (data != null) {
						redPointState = (Integer) data;
						applyRegionState(redPointState);
					}
				}

				@Override
				public void onFailure(Command command) {
					showListNoDataState(2);
				}
			}), "001023", regionId);
		}
	}

	private void loadAdBanner() {
		// Skips the call entirely while another banner request is in flight.
		if (!adLoading) {
			adLoading = true;
			// With no region yet (regionId 0), the guard is released immediately so a later
			// refresh can try again.
			if (regionId > 0) {
				HubManager.getInstance().getAdList(GlobalID.HUB_GET_AD_LIST, 11, regionId, false, activity, new RspListener() {
					@Override
					public void onSuccess(Command command, Object data) {
						// Each outcome ends by clearing adLoading. A null or empty list hides the
						// banner instead of showing a blank pager.
						if (data != null) {
							ArrayList bannerList = (ArrayList) data;
							if (bannerList != null && !bannerList.isEmpty()) {
								bannerViewPager.setVisibility(View.VISIBLE);
								bannerViewPager.setListData(bannerList);
							} else {
								bannerViewPager.setVisibility(View.GONE);
							}
						} else {
							bannerViewPager.setVisibility(View.GONE);
						}
						adLoading = false;
					}

					@Override
					public void onFailure(Command command) {
						bannerViewPager.setVisibility(View.GONE);
						adLoading = false;
					}
				});
			} else {
				adLoading = false;
			}
		}
	}


	/**
	 * 做分类
	 */
	private void loadCategories() {
		// With a non-empty result, the categories are rebuilt as an extra entry with id 0 followed
		// by the server list. For example, three server categories give four tabs, with the id-0
		// entry first. An empty list hides the strip, and a null result changes nothing.
		SocialCommands.getMarketCategoryList(activity, false, MarketSelectTypeModel.class, new RspListener() {
			@Override
			public void onSuccess(Command command, Object data) {
				if (data != null) {
					List<MarketSelectTypeModel.ResultBean> categoryList = ((MarketSelectTypeModel) data).getResult();
					if (categoryList == null || categoryList.size() == 0) {
						tabScrollView.setVisibility(View.GONE);
					} else {
						tabScrollView.setVisibility(View.VISIBLE);
						categories.clear();
						MarketSelectTypeModel.ResultBean allBean = new MarketSelectTypeModel.ResultBean();
						allBean.setCategoryId(0);
						categories.add(allBean);
						categories.addAll(categoryList);
						tabAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onFailure(Command command) {
				// On failure the strip is hidden only if no categories were loaded before, so an
				// earlier list stays usable.
				if (categories == null || categories.size() == 0) {
					tabScrollView.setVisibility(View.GONE);
				}
			}
		});
	}


	private void loadBadgeCount() {
		RedPointManager.loadNewMsgCount(activity);
	}

	private void loadPosts() {
		// Requests page pageIndex, 10 posts per page, for the current region and category. The
		// boolean is true only when pageIndex is 1. Results come back to this activity's onSuccess
		// or onFailure.
		PostRequestManager.getGoodsByCategory(baseListCmdId, regionId, categoryId, pageIndex, 10, pageIndex == 1, activity, this);
	}

	protected MarketHomeAdapter newHomeAdapter() {
		return new MarketHomeAdapter(this);
	}

	@Override
	public void loadData() {
		loadPosts();
	}

	@Override
	protected List<MarketPostModel.ResultBean> parseData(Command command, Object data) {
		// The response payload is taken to be the post list as is; no conversion happens here.
		return (List<MarketPostModel.ResultBean>) data;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.rob_floor_no_start_tips);
	}

	@Override
	protected String getNoDataBtnString() {
		return "";
	}

	@Override
	public void onSuccess(Command command, Object data) {
		// The adapter is cleared only when pageIndex equals PAGE_INDEX_START + 1, so later pages
		// append to the rows already shown.
		if (pageIndex == PAGE_INDEX_START + 1) {
			((MarketHomeAdapter) baseAdapter).clear(true);
		}
		// The publish prompt is hidden and the list re-enabled before the base class adds the
		// data. showEmptyState then brings the prompt back if the adapter is still empty.
		toPublishLayout.setVisibility(View.GONE);
		pullAndUpToRefreshView.setFooterVisible(true);
		listView.setEnabled(true);
		pullAndUpToRefreshView.setFooterVisible(true);
		listView.setEnabled(true);
		super.onSuccess(command, data);
		showEmptyState();
	}

	private void showEmptyState() {
		if (((MarketHomeAdapter) baseAdapter).getCount() == 0) {
			// The prompt fills the screen width and the screen height minus 320dp. For example, on
			// a 1920px-high screen at density 3, it gets 1920 − 960 = 960px.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LocalDisplay.screenWidthPixels, LocalDisplay.screenHeightPixels - LocalDisplay.dp2px(320.0F));
			toPublishLayout.setLayoutParams(layoutParams);
			// While empty, list touches are disabled and the footer is hidden. The refresh view is
			// kept visible so the header and prompt still show.
			listView.setEnabled(false);
			pullAndUpToRefreshView.setVisibility(View.VISIBLE);
			toPublishLayout.setVisibility(View.VISIBLE);
			pullAndUpToRefreshView.setFooterVisible(false);
		}
	}

	@Override
	public void onFailure(Command command) {
		super.onFailure(command);
	}

	private void jumpToRegionSelect() {
		// The reported key depends on owner status and ends with the region id. For example, an
		// owner in region 42 reports "sj-xq-verify-last-42".
		if (UserSession.isOwner()) {
			StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-verify-last-" + regionId, activity);
		} else {
			StatReporter.reportAction(System.currentTimeMillis(), "sj-xq-noverify-last-" + regionId, activity);
		}
		//小区切换
		RegionParamFindMarket factory = new RegionParamFindMarket(activity, region);
		factory.jumpToSelect();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return_back:
				// Scrolls baseListview so that position 1 sits at the top edge.
				baseListview.setSelectionFromTop(1, 0);
				break;
			case R.id.tv_title:
			case R.id.btn_select_community://选择小区
				jumpToRegionSelect();
				break;
			case R.id.rl_publish:
				openPublish();
				break;
			case R.id.rl_center:
				openUserCenter();
				break;
			case R.id.btn_nodata_to_do:
				// This is the same text test as the base button. empty_glober is the tip set by
				// showListNoDataState(2), so the click retries the region load. Any other tip,
				// such as the state 1 text, opens publishing.
				if (getString(R.string.empty_glober).equals(ivNodataTip.getText().toString())) {
					loadCommunityData();
				} else {
					openPublish();
				}
				break;
			case R.id.rl_back:
				finish();
				break;
		}
	}

	/**
	 * 打开个人中心
	 */
	private void openUserCenter() {
		Intent userIntent = UserCenterActivity.createMarketIntent(activity, 1);
		ActivityUtil.startActivityByAnim(activity, userIntent);
		StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-gr", activity);
	}


	private void openPublish() {
		StatReporter.reportAction(System.currentTimeMillis(), "sj-lljs-add_send", activity);
		Intent intent = HubActivity.createIntentWithTips(activity, PublishTreasureActivity.class, false, null, null);
		ActivityUtil.startActivityByAnim(activity, intent);
	}

	@Override
	public void onClickEvent(AdItemForBanner.ResultEntity item) {
		// Null banner items are ignored.
		if (item != null) {
			HubManager.handleBannerAction(activity, item, false);
		}
	}

	/**
	 * 根据小区状态显示
	 */
	public void applyRegionState(int state) {
		// The region is read again instead of trusting the field, so if it is gone the screen
		// shows state 5 whatever code was passed.
		region = UserSession.loadRegionInfo("001023", true);
		if (region == null) {
			showCommunityState(5);
			return;
		}
		//加载地址
		if (tvTitle != null) {
			// For example, parent "East" and region "Block 3" give the title "East·Block 3".
			tvTitle.setText(region.getParentName() + "\u00b7" + region.getRegionName());
		}
		// Only state 1 loads content and shows the publish and personal-center icons. Every other
		// code goes to showCommunityState.
		if (state == 1) {
			refreshData();
			llPubNodataTips.setVisibility(View.GONE);
			ivPublic.setVisibility(View.VISIBLE);
			ivPersonalCenter.setVisibility(View.VISIBLE);
			pullAndUpToRefreshView.setVisibility(View.VISIBLE);
		} else {//若没有权限
			showCommunityState(state);
		}
	}

	/**
	 * 显示状态
	 *
	 * @param state 状态码
	 */
	private void showCommunityState(int state) {
		// Hides the content and toolbar icons and shows the community panel. The hint is chosen by
		// state: 2 gives the update tip, 3 and 4 share the no-service text, and 5 also retitles
		// the screen. Any other code shows the panel with whatever hint text it already had.
		ivPublic.setVisibility(View.GONE);
		ivPersonalCenter.setVisibility(View.GONE);
		ivRedPoint.setVisibility(View.GONE);
		pullAndUpToRefreshView.setVisibility(View.GONE);
		llPubNodataTips.setVisibility(View.VISIBLE);
		nodataTips.setVisibility(View.GONE);

		rlSelectCommunity.setVisibility(View.VISIBLE);

		if (state == 2) {
			tvSelectCommunityHint.setText(getString(R.string.cloud_config_update_tips));
		} else if (state == 3) {
			tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
		} else if (state == 4) {
			tvSelectCommunityHint.setText(getString(R.string.common_no_service_open));
		} else if (state == 5) {
			tvTitle.setText(getString(R.string.common_no_community));
			tvSelectCommunityHint.setText(getString(R.string.empty_estate_neighbor));
		}
	}

	/**
	 * Shows the no-data panel in place of the community panel. State 1 asks the user to publish;
	 * state 2 offers a retry, and its tip text is what both click handlers test for. Other codes
	 * keep the previous texts.
	 */
	public void showListNoDataState(int state) {
		llPubNodataTips.setVisibility(View.VISIBLE);
		rlSelectCommunity.setVisibility(View.GONE);
		nodataTips.setVisibility(View.VISIBLE);
		pullAndUpToRefreshView.setVisibility(View.GONE);
		if (state == 1) {
			ivNodataTip.setText(R.string.to_publish_post_tips);
			btnNodataToDo.setText(R.string.to_publish_post);
		} else if (state == 2) {
			btnNodataToDo.setText(R.string.common_click_refresh_tips);
			ivNodataTip.setText(R.string.empty_glober);
		}
	}


	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean != null) {
			// Account changes rerun the whole region check. Adding or modifying a post reloads the
			// first page with the filter reset to category 0.
			if ("login_success".equals(event.paramsBean.getDealType()) || "register_success".equals(event.paramsBean.getDealType()) || "logout_success".equals(event.paramsBean.getDealType())) {
				loadCommunityData();
			} else if ("add_market_note".equals(event.paramsBean.getDealType()) || "modify_market_note".equals(event.paramsBean.getDealType())) {
				reloadWithCategory(0);
			}
		}
	}

	public void onEventMainThread(String msg) {
		if ("new redPoint".equals(msg)) {
			// A zero unread count hides the dot. A non-zero count shows it only when redPointState
			// is 1; otherwise the dot is left as it was.
			if (RedPointManager.getUnReadCountByType(11) == 0) {//无红点,不显示
				ivRedPoint.setVisibility(View.GONE);
			} else {//有红点,根据redPointState控制
				if (redPointState == 1) {
					ivRedPoint.setVisibility(View.VISIBLE);
				}
			}
		} else if ("logout_to_clear_all".equals(msg)) {
			ivRedPoint.setVisibility(View.GONE);
		}
	}

	/**
	 * 切换小区后刷新服务状态
	 *
	 * @param event 切换小区通知
	 */
	public void onEventMainThread(RegionParamEvent event) {
		// Only events whose sourceType matches the key used to load the region trigger a reload.
		if (event != null && StringUtils.isEquals("001023", event.sourceType)) {
			loadCommunityData();
		}
	}

	public void reloadWithCategory(int cateId){
		// Resets paging to the base start index and empties the list before fetching, so the new
		// category's first page is not mixed with old rows.
		pageIndex = PAGE_INDEX_START;
		((MarketHomeAdapter) baseAdapter).clear(true);
		this.categoryId = cateId;
		loadPosts();
	}

	@Override
	public void onTabItemClick(View view, int position) {
		// Marks the tapped tab, then reads the category at that position. Position 0 is the id-0
		// entry that loadCategories inserts.
		tabAdapter.setCurrChoosePosition(position);
		tabAdapter.notifyDataSetChanged();
		//切换分类
		categoryId = categories.get(position).getCategoryId();
		reloadWithCategory(categoryId);
	}

	@Override
	public void onPraiseClick3(View view, int position, boolean isPraise, int count) {
		// Updates only the adapter's copy of the item; no request is made from here.
		MarketPostModel.ResultBean data = ((MarketHomeAdapter) baseAdapter).getItem(position);
		if (data != null) {
			data.setMyPraise(isPraise);
			data.setPraiseCount(count);
		}
	}

	@Override
	public void onCommentClick3(View view, int position) {
		MarketPostModel.ResultBean data = ((MarketHomeAdapter) baseAdapter).getItem(position);
		if (data != null) {
			// A comment tap and an item tap both open the detail screen and differ only in the
			// flag: true here, false in onItemClick4.
			ActivityUtil.startActivityByAnim(activity, ProductDetailOfPost.createIntent(activity, data, true));
		}
	}

	@Override
	public void onItemClick4(View view, int position) {
		MarketPostModel.ResultBean data = ((MarketHomeAdapter) baseAdapter).getItem(position);
		if (data != null) {
			ActivityUtil.startActivityByAnim(activity, ProductDetailOfPost.createIntent(activity, data, false));
		}
	}

	@Override
	public void onAvatarClick(View v, int position) {
		MarketPostModel.ResultBean data = ((MarketHomeAdapter) baseAdapter).getItem(position);
		// Opens the poster's user center with the item's user id, avatar and nickname, then
		// reports the action.
		ActivityUtil.startActivityByAnim(activity, UserCenterActivity.createIntent(activity, data.getUserId(), data.getAvatarUrl(), data.getNickName(), 1));
		StatReporter.reportAction(System.currentTimeMillis(), "sj-sy-zy-tr", activity);
	}
}
