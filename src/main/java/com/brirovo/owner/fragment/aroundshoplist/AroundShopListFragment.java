/*
 * Shows a paged list of merchants for one community, filtered by a merchant category, a location
 * type and an optional search keyword. It overrides BaseListFragment's adapter, parsing, load and
 * callback hooks, and onSuccess and onFailure split each response by command id into the
 * merchant-list request or the category request. Category data is a JSON string cached in Hawk
 * under "shop_category"; when it is missing, the categories are fetched, stored and parsed again.
 * The filter fields are shared by the dropdown, search and loadData, so every page request uses
 * the latest selection. No merchant request is sent while communityId is zero or negative.
 */
package com.brirovo.owner.fragment.aroundshoplist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopDetailActivity;
import com.brirovo.owner.adapter.AroundShopListAdapter;
import com.brirovo.owner.adapter.CategoryAdapter;
import com.brirovo.owner.adapter.MerchantTypeAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListFragment;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.aroundshoplist.CategoryModel;
import com.brirovo.owner.model.aroundshoplist.CategoryModel.Category;
import com.brirovo.owner.model.aroundshoplist.MerchantListModel;
import com.brirovo.owner.model.aroundshoplist.MerchantModel;
import com.brirovo.owner.model.aroundshoplist.MerchantModel.Type;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AroundShopListFragment extends BaseListFragment implements OnClickListener {

	private Button typeButton;
	private Button areaButton;

	UserInfo userInfo;

	/**
	 * Built once by showFilterDropdown and reused for both dropdowns; only the adapter of
	 * typeListView is swapped between them.
	 */
	private PopupWindow dropdownPopup;
	private LinearLayout selectLayout;
	private ListView typeListView;
	/**
	 * Set in onAttach; resetForCommunity uses a non-null value as proof that the fragment is
	 * attached before it touches the buttons.
	 */
	private Context context;
	private CategoryAdapter categoryAdapter;
	private MerchantTypeAdapter typeAdapter;
	private List<Category> categories;
	private List<Type> types;
	/**
	 * Category id sent as the type filter; 0 is the id of the synthetic all-types entry built in
	 * loadCategories.
	 */
	public int selectType;
	/**
	 * Id of the chosen Type, sent as the area filter.
	 */
	public int selectArea;
	private Activity activity;
	private final int tipOffset = 40;
	public String selectTypeName = "全部类型";
	public String selectAreaName = "全部地区";
	/**
	 * Merchant requests in loadData and search are sent only when this is above 0.
	 */
	private int communityId = 0;
	/**
	 * Kept so later page loads through loadData send the same keyword as the last search.
	 */
	private String searchKeyword = "";

	@Override
	protected BaseAdapter createAdapter() {
		return buildAdapter();
	}

	@Override
	protected void onItemClickEvent(Object model) {
		openMerchantDetail((MerchantModel) model);
	}

	/**
	 * The argument keys must match the ones initData reads back.
	 */
	public static AroundShopListFragment newInstance(int selectType, String selectTypeName, int selectArea, String selectAreaName, int communityId) {
		Bundle args = new Bundle();

		args.putInt("select_type", selectType);
		args.putString("select_type_name", selectTypeName);
		args.putInt("select_area", selectArea);
		args.putString("select_area_name", selectAreaName);
		args.putInt("community_id", communityId);

		AroundShopListFragment fragment = new AroundShopListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public AroundShopListFragment() {
	}

	/**
	 * Message 1 restarts paging at the first page and reloads with loadData(false).
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

				case 1:
					pageIndex = PAGE_INDEX_START;
					loadData(false);
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		userInfo = UserSession.getLoginUser();

		// Tells the base list which command id its paged list requests use.
		this.baseListCmdId = GlobalID.GET_PMMERCHANT_LIST_BY_PAGE;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		initFragment(inflater, R.layout.fragment_shop_list, "");
		ButterKnife.bind(this, mMainView);
		return mMainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		pageIndex = PAGE_INDEX_START;
		// When the adapter already holds rows, the list is refreshed; otherwise the first page is
		// loaded with isRefresh true.
		if (baseAdapter != null && ((AroundShopListAdapter) baseAdapter).getCount() != 0) {
			refreshData();
		} else {
			loadData(true);
		}
	}

	@Override
	protected void initViews() {
		super.initViews();

		selectLayout = (LinearLayout) mMainView.findViewById(R.id.lay_select);
		typeButton = (Button) mMainView.findViewById(R.id.btn_type);
		areaButton = (Button) mMainView.findViewById(R.id.btn_area);
		baseListview.setDividerHeight(1);
	}

	@Override
	protected void initData() {
		// The fetch starts before the cache is read at the loadCategories call; the
		// mLoadingCategory flag stops loadCategories from sending a second request while this one
		// is pending.
		requestCategories(false);

		Bundle args = getArguments();
		// A missing string key yields null here, which is why the button labels below fall back to
		// the default names.
		if (args != null) {
			selectType = args.getInt("select_type");
			selectTypeName = args.getString("select_type_name");
			selectArea = args.getInt("select_area");
			selectAreaName = args.getString("select_area_name");
			communityId = args.getInt("community_id");
		}

		typeButton.setOnClickListener(this);
		areaButton.setOnClickListener(this);
		rlNoData.setOnClickListener(this);

		categories = loadCategories();
		types = getMerchantTypes();

		if (selectTypeName != null && !selectTypeName.equals("")) {
			typeButton.setText(selectTypeName);
		} else {
			typeButton.setText("全部类型");
		}

		if (selectAreaName != null && !selectAreaName.equals("")) {
			areaButton.setText(selectAreaName);
		} else {
			areaButton.setText("全部地区");
		}
	}

	/**
	 * 切换小区时重置列表
	 */
	public void resetForCommunity(int communityId) {
		if (context != null) {
			this.communityId = communityId;
			typeButton.setText("全部类型");
			areaButton.setText("全部地区");
			selectType = 0;
			selectArea = 0;
			refresh();
		}
	}

	/**
	 * 刷新列表
	 */
	public void refresh() {
		refreshData();
	}

	protected AroundShopListAdapter buildAdapter() {
		return new AroundShopListAdapter(getActivity());
	}

	/**
	 * Type 1 opens the category list and type 2 the location-type list. Because loadCategories
	 * always adds the all-types entry, the empty check only fires while categories is still null.
	 */
	private void showFilterDropdown(final int type) {
		if (type == 1 && (categories == null || categories.size() <= 0)) {
			CustomToast.showShortToastCenter(getActivity(), "还没有分类数据，请稍后再试");
			requestCategories(true);
			return;
		}

		// Position -1 only highlights the tapped button with an up arrow; the dismiss listener set
		// below puts both buttons back to the normal look.
		applySelection(type, -1);

		// The list height is fixed at 567 pixels, and the popup is then stretched to MATCH_PARENT
		// in both directions, so its background fills the area under the anchor outside the list.
		if (dropdownPopup == null || typeListView == null) {
			LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_shop_list_type, null);
			typeListView = (ListView) view.findViewById(R.id.lv_type);

			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParam.height = 567;
			typeListView.setLayoutParams(layoutParam);

			dropdownPopup = new PopupWindow(view, LocalDisplay.screenWidthDp, 600);
			dropdownPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			dropdownPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
			dropdownPopup.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss() {
					applySelection(-1, -1);
				}
			});
		}

		if (type == 1) {
			if (categoryAdapter == null) {
				categoryAdapter = new CategoryAdapter(activity);
			}

			// Data is reset on every show, so categories reloaded in onSuccess appear the next
			// time the dropdown opens.
			categoryAdapter.setData("", categories);
			categoryAdapter.notifyDataSetChanged();
			typeListView.setAdapter(categoryAdapter);
		} else if (type == 2) {
			if (typeAdapter == null) {
				typeAdapter = new MerchantTypeAdapter(activity);
				typeListView.setAdapter(typeAdapter);
			}

			typeAdapter.setData("", types);
			typeAdapter.notifyDataSetChanged();
			typeListView.setAdapter(typeAdapter);
		}

		typeListView.setDivider(new ColorDrawable(getResources().getColor(R.color.common_divider)));
		typeListView.setDividerHeight(1);
		// Focusable plus outside-touchable lets a tap outside close the popup, which fires the
		// dismiss listener.
		dropdownPopup.setFocusable(true);
		dropdownPopup.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.tran_60));
		dropdownPopup.setBackgroundDrawable(dw);
		dropdownPopup.showAsDropDown(selectLayout, 0, 1);

		// The listener is set again on each show, so the captured type always matches the dropdown
		// that is open.
		typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				if (dropdownPopup != null) {
					// Dismissing first resets both buttons through the listener; applySelection
					// then writes the new label and id, and paging restarts with the new filters.
					dropdownPopup.dismiss();
				}
				applySelection(type, pos);

				pageIndex = PAGE_INDEX_START;
				loadData(true);
			}
		});
	}

	/**
	 * Pos -1 only marks the button as open, and any type other than 1 or 2 restores both buttons.
	 * Example: type 2 with pos 1 picks Type.ground from getMerchantTypes, shows its description
	 * and stores its id in selectArea. A row whose name is null or empty leaves the filter
	 * unchanged.
	 */
	private void applySelection(int type, int pos) {
		if (type == 1) {
			String title = "";
			if (pos >= 0) {
				title = categories.get(pos).getCategoryName();
			}

			if (title == null || title.equals("") || pos == -1) {
				typeButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_uparrow), null);
				typeButton.setTextColor(getResources().getColor(R.color.global_main));
			} else {
				typeButton.setText(title);
				selectType = categories.get(pos).getCategoryId();
				selectTypeName = categories.get(pos).getCategoryName();
			}
		} else if (type == 2) {
			String title = "";
			if (pos >= 0) {
				title = types.get(pos).getDes();
			}

			if (title == null || title.equals("") || pos == -1) {
				areaButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_uparrow), null);
				areaButton.setTextColor(getResources().getColor(R.color.global_main));
			} else {
				areaButton.setText(title);
				selectArea = types.get(pos).getId();
				selectAreaName = types.get(pos).getDes();
			}
		} else {
			typeButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_downarrow), null);
			areaButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_downarrow), null);
			typeButton.setTextColor(getResources().getColor(R.color.global_main_black));
			areaButton.setTextColor(getResources().getColor(R.color.global_main_black));
		}
	}

	/**
	 * The returned list always starts with the id-0 all-types entry, followed by the cached server
	 * list when the cache parses.
	 */
	private List<Category> loadCategories() {
		List<Category> categoryList = new ArrayList<Category>();

		Category category = new Category();
		category.setCategoryId(0);
		category.setCategoryName("全部类型");
		categoryList.add(0, category);

		String shopList = (String) Hawk.get("shop_category");

		CategoryModel model = null;
		if (shopList != null && !shopList.trim().equals("")) {
			// The cached string stores the result object as quoted, escaped JSON. Example:
			// {"result":"{\"dataList\":[]}"} loses its backslashes, then the quotes around the
			// inner braces, giving {"result":{"dataList":[]}}. All backslashes are removed,
			// including any inside values.
			String s = shopList.replace("\\", "");
			s = s.replace("\"{", "{");
			s = s.replace("}\"", "}");
			Gson gson = new Gson();

			model = gson.fromJson(s, CategoryModel.class);
		}

		if (model == null) {
			// No parsed cache means a fetch with a loading indicator; onSuccess calls this method
			// again once the data arrives.
			requestCategories(true);
		} else {
			categoryList.clear();
			categoryList.add(0, category);
			categoryList.addAll(model.getResult().getDataList());
		}

		return categoryList;
	}

	/**
	 * Position 0 is Type.all, followed by Type.ground and Type.around, so the row index passed to
	 * applySelection maps directly onto these three.
	 */
	public List<Type> getMerchantTypes() {
		List<Type> categoryList = new ArrayList<Type>();

		categoryList.add(Type.all);
		categoryList.add(Type.ground);
		categoryList.add(Type.around);

		return categoryList;
	}

	@Override
	protected List parseData(Command command, Object model) {
		// Any model that is not a MerchantListModel yields an empty list.
		List modelList = new ArrayList<MerchantModel>();
		if (model instanceof MerchantListModel) {
			modelList = ((MerchantListModel) model).getResult().getDataList();
		}

		return modelList;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.empty_glober);
	}

	@Override
	protected String getNoDataBtnString() {
		return getString(R.string.action_refresh_now);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	/**
	 * 打开店铺详情页面
	 */
	protected void openMerchantDetail(MerchantModel model) {
		super.onItemClickEvent(model);
		StatReporter.reportAction(System.currentTimeMillis(), "sqsq-list-" + model.getMerchantId(), this.getActivity());
		Intent intent = AroundShopDetailActivity.newIntent(getActivity(), model.getMerchantId());
		ActivityUtil.startActivity(getActivity(), intent);
	}


	@Override
	protected void onNoDataBtnClick(View v) {
		super.onNoDataBtnClick(v);
	}

	@Override
	public void onClick(View v) {
		long eventTime = System.currentTimeMillis();
		switch (v.getId()) {
			case R.id.btn_type:
				StatReporter.reportAction(eventTime, "sqsq-sort-click", this.getActivity());
				showFilterDropdown(1);
				break;

			case R.id.btn_area:
				StatReporter.reportAction(eventTime, "sqsq-area-click", this.getActivity());
				showFilterDropdown(2);
				break;

			default:
				break;
		}

	}

	@Override
	public void loadData(boolean isRefresh) {
		if (communityId > 0) {
			markLastPage();
			Map<String, Object> params = MerchantManager.getInstance().buildCategoryParams(selectType, selectArea, searchKeyword, communityId);
			MerchantManager.getInstance().getMerchantListByPageForHouseholder(getActivity(), true, GlobalID.GET_PMMERCHANT_LIST_BY_PAGE, params, pageIndex, PAGE_SIZE,
                    MerchantListModel.class, this);
		}
	}

	/**
	 * 根据关键字搜索
	 */
	public void search(String keyword) {
		Log.i("", "----- loadSearchData ------" + keyword);
		StatReporter.reportAction(System.currentTimeMillis(), "sqsq-search-click-finish", this.getActivity());

		this.searchKeyword = keyword;

		if (communityId > 0) {
			// A search always restarts at the first page.
			pageIndex = PAGE_INDEX_START;
			Map<String, Object> params = MerchantManager.getInstance().buildCategoryParams(selectType, selectArea, keyword, communityId);
			MerchantManager.getInstance().getMerchantListByPageForHouseholder(getActivity(), true, GlobalID.GET_PMMERCHANT_LIST_BY_PAGE, params, pageIndex, PAGE_SIZE,
                    MerchantListModel.class, this);
		}
	}

	/**
	 * 加载分类数据
	 */
	private void requestCategories(boolean loadingNow) {
		if (!mLoadingCategory) {
			mLoadingCategory = true;
			MerchantManager.getInstance().getCategoryList(getActivity(), loadingNow, GlobalID.GET_CATEGORIES, 1, communityId, this);
		}
	}

	private boolean mLoadingCategory = false;

	@Override
	public void onSuccess(Command command, Object model) {
		if (command.getId() == GlobalID.GET_PMMERCHANT_LIST_BY_PAGE) {
			handleListResult(command, model);
		} else if (command.getId() == GlobalID.GET_CATEGORIES) {
			mLoadingCategory = false;
			// Only a raw String response is cached and parsed again; any other type leaves both
			// the cache and categories unchanged.
			if (model instanceof String) {
				Hawk.put("shop_category", model);
				categories = loadCategories();
			}
		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == GlobalID.GET_PMMERCHANT_LIST_BY_PAGE) {
			super.onFailure(command);
			if (getActivity() != null) {
				controlTipLayout(true, getString(R.string.empty_glober),
						getResources().getDrawable(R.mipmap.icon_hasno_data), getString(R.string.action_refresh_now),
						0, 0, tipOffset);
			}
		} else if (command.getId() == GlobalID.GET_CATEGORIES) {
			mLoadingCategory = false;
		} else if (command.getRspObject() instanceof ErrorModel) {
			ErrorModel errorModel = (ErrorModel) command.getRspObject();
			if (errorModel.getMsgCode() == 501) {
				String msg = errorModel.getErrorMessage();
				CustomToast.showToast(getActivity(), msg);
			}
		}
	}

	/**
	 * When the fragment is detached, the base rollbackData call runs and nothing is shown. A
	 * MerchantListModel goes through the base onSuccess, then the shop-specific empty tip shows
	 * when the adapter has no rows and is hidden otherwise. A null model does nothing.
	 */
	private void handleListResult(Command command, Object model) {
		if (getActivity() == null) {
			rollbackData();
			return;
		}

		if (model != null) {
			if (model != null && model instanceof MerchantListModel) {
				super.onSuccess(command, model);
				rlNoData.setVisibility(View.GONE);
				if (baseAdapter == null || ((AroundShopListAdapter) baseAdapter).getCount() <= 0) {
					controlTipLayout(true, getString(R.string.tips_no_shop),
							getResources().getDrawable(R.mipmap.no_data_shop), null, R.drawable.bg_shap_white_btn, R.color.global_main, tipOffset);
				} else {
					controlTipLayout(false, "", null, "", 0, 0, tipOffset);
				}
			} else {
				CustomToast.showLongToastCenter(activity, getString(R.string.get_data_fail));
			}
		}

	}

}
