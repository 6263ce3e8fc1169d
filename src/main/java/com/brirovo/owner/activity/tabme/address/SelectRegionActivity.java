/*
 * Lets the user pick a four-level address (province, city, area, street) for the caller's source
 * type, starting from a pinyin-sorted list read from the local region database. Tapping a list
 * row, a search row or the current-address bar opens FourRegionSelectorDialog. Its onFourSelect
 * callback checks every level before confirmAddress saves the address through MallAddressManager,
 * posts the RegionParamEvent on EventBus and finishes. A location fix becomes display text for the
 * first list row and is resolved level by level into pickedAddress. A network request with command
 * id 1003 fills in a street that is missing from the database.
 */
package com.brirovo.owner.activity.tabme.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.LbsHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.database.RegionDatabaseHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.RegionManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.wheelselectordialog.FourRegionSelectorDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 所在地区
 * <ul>
 * <li>首屏加載默認的省</li>
 * <li>四級聯動的處理(選擇某條目，彈框出現四級聯動，加載以當前項為省的市的列表，選擇某市,加載以當前市為省的縣的列表...)</li>
 * <li>搜索以及列表</li>
 * <li>右边Ｔab的展现</li>
 * <li>定位显示</li>
 * </ul>
 */
public class SelectRegionActivity extends MmOwnerBaseActivity implements TextWatcher,// 搜索框的输入事件
        View.OnClickListener, // 取消按钮、当前区域点击
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, // 省列表点击事件，搜索列表点击事件
        LbsHelper.OnExLbsListener, //定位
        ClearEditText.OnCustomFocusChangeListener,//ClearEditText焦点变化事件
        RspListener, //网络请求回调
        FourRegionSelectorDialog.OnFourRegionSelectListener{ //四级联动

    public static final String TAG = SelectRegionActivity.class.getSimpleName();

    /**
     * Read from the intent in onCreate. Its sourceType keys the loaded and saved address, its
     * upperType decides the back-press notice, and the same instance is posted as the result on
     * confirm.
     */
    private RegionParamEvent paramEvent;//参数事件

    @Bind(R.id.et_search)
    ClearEditText etSearh; //输入框
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel; //取消
    @Bind(R.id.rl_search_zone)
    RelativeLayout rlSearchZone; //搜索区域
    @Bind(R.id.tv_current)
    TextView tvCurrent; //当前选中的四级地址
    @Bind(R.id.rl_current_zone)
    RelativeLayout rlCurrentZone; //当前所在区域
    @Bind(R.id.tv_no_result)
    TextView tvNoResult; //无搜索结果提示
    @Bind(R.id.rllv_quick_bar)
    RegionLetterListView rllvQuickBar;//快速导航条
    @Bind(R.id.lv_default)
    ListView lvDefault;//默认的省列表
    @Bind(R.id.lv_search_result)
    ListView lvSearchResult;//搜索的结果列表
    /**
     * Filled once by loadProvinces and handed to the mode-0 adapter. onScroll indexes it by
     * visible row, so it must stay in the adapter's order.
     */
    private List<RegionInfo> defaultRegions;//展示的省列表数据
    /**
     * Replaced with a fresh query result by searchRegions. onTextChanged then passes it to
     * searchAdapter.addAll.
     */
    private List<RegionInfo> searchResults;//展示的搜索结果列表数据

    /**
     * Set true by a touch scroll or a fling, and cleared only when the letter bar is touched. From
     * the first user drag onward, the overlay follows list scrolling.
     */
    private boolean userScrolling = false; //用户是否在滑动
    private RegionInfo selectedRegion = null; //列表选中的省地址（点击省列表的条目，或者搜索结果列表的条目）
    /**
     * Loaded in initData. While it is null, a located address whose street was matched is adopted
     * here and its text is shown in tvCurrent.
     */
    private UCAddressInfo currentAddress = null;//当前选中的四级地址
    /**
     * Written both by location resolution and by onFourSelect. The location row's click confirms
     * whatever it holds at that moment.
     */
    private UCAddressInfo pickedAddress = null;//定位后解析成的四级地址
    private ListAdapter defaultAdapter;
    private ListAdapter searchAdapter;
    private WindowManager windowManager;
    private TextView letterOverlay; //展示选中字母
    private boolean overlayShown; //选中字母展示控制
    private OverlayHideTask hideOverlayTask; //选中字母shown隐藏task
    private String[] letters; //rllvQuickBar上的字母顺序
    /**
     * Maps an index letter to the first row that starts with it. Every mode-0 ListAdapter
     * constructor rebuilds it.
     */
    private HashMap<String, Integer> letterPositions;//字母对应的列表位置
    private Handler handler;//用于延时隐藏选中字母
    /**
     * Only the first successful reverse geocode updates the location while this is true.
     */
    private boolean firstLocate; //第一次定位
    private LbsHelper lbsHelper; //定位帮助类
    private String currentLocation; //当前定位orGeo之后的地址

    /**
     * Obtained in initData. All lookups, searches and street inserts go through it, so it must be
     * set before loadProvinces runs.
     */
    private RegionDatabaseHelper regionDao; //地区数据库

    // 默认执行初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra read below uses the same key that createIntent writes. paramEvent is later
        // dereferenced in initData, onBackPressed and confirmAddress.
        super.onCreate(savedInstanceState);

        // 获取参数
        paramEvent = (RegionParamEvent) getIntent().getSerializableExtra("PARAM_KEY_REGION_PARAM_EVENT");

        /****************************** 参数初始化设置 ******************************/
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_select_region_four, getString(R.string.mall_address_title),
                savedInstanceState);
    }

    @Override
    public void onStop() {
        // lbsHelper is created by initLocationHelper at the end of initData, so this relies on
        // that having run.
        lbsHelper.stopLocation();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Skipped when addOverlayView never assigned letterOverlay. Otherwise the floating view is
        // detached from windowManager here.
        if (letterOverlay != null) {
            windowManager.removeView(letterOverlay);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //未指定上级类型时，通知未选择任何地区
        if (StringUtils.isBlank(paramEvent.upperType)) {
            // The marker string goes to EventBus.getDefault().post only when no upper type was given. With a
            // blank upperType, leaving by back is reported this way.
            EventBus.getDefault().post("select_region_all_un_select");
        }
        super.onBackPressed();
    }

    // 初始化部分组件
    @Override
    protected void initViews() {
        setLeftViewBg(R.mipmap.icon_close_white_mini);

        /****************************** 列表组件初始化 ******************************/
        defaultRegions = new ArrayList<RegionInfo>();
        searchResults = new ArrayList<RegionInfo>();

        /****************************** 搜索框初始化设置 ******************************/
        etSearh.addTextChangedListener(this);
        etSearh.setFocusChangeListener(this);

        /****************************** 快速导航条（字母列表）初始化设置 ******************************/
        rllvQuickBar.setOnTouchingLetterChangedListener(new LetterSelectionListener());
        // The mode-0 ListAdapter constructor replaces this map. The empty one only covers letter
        // touches made before the province adapter exists.
        letterPositions = new HashMap<String, Integer>();

        /****************************** 任务驱动辅助类初始化 ******************************/
        handler = new Handler();
        hideOverlayTask = new OverlayHideTask(); //快速导航条上，展示用户浏览字母的隐藏线程
        firstLocate = true; //第一次进入省列表

        /****************************** 省列表初始化 ******************************/
        lvDefault.setOnItemClickListener(this); //省列表选中监听
        lvDefault.setOnScrollListener(this);
        // defaultAdapter is still null here unless showDefaultList has already run.
        // showDefaultList installs the adapter that actually fills the list.
        lvDefault.setAdapter(defaultAdapter);

        /****************************** 搜索结果列表初始化 ******************************/
        searchAdapter = new ListAdapter(searchResults, 1);
        lvSearchResult.setAdapter(searchAdapter);
        lvSearchResult.setOnItemClickListener(this);

        /****************************** 按钮设置初始化 ******************************/
        tvSearchCancel.setOnClickListener(this);
        rlCurrentZone.setOnClickListener(this);

        // Adds the floating letter view shared by list scrolling and the letter bar.
        addOverlayView();
    }

    //获取数据
    @Override
    protected void initData() {
        // Order matters here. regionDao must exist before loadProvinces. showDefaultList must
        // create defaultAdapter before callbacks from the location helper, created last, call
        // setLocationText on it.
        StatReporter.reportAction(System.currentTimeMillis(), "eshop-area", this);

        //初始化地区数据帮助类
        regionDao = RegionDatabaseHelper.getInstance(mContext);

        //当前选中的地址
        currentAddress = MallAddressManager.getAddress(paramEvent.sourceType, false);
        // A saved address shows its three-level text in black. Otherwise the prompt string is
        // shown in gray.
        if (currentAddress != null) {
            tvCurrent.setText(currentAddress.getThreeLevelAddress());
            tvCurrent.setTextColor(this.getResources().getColor(R.color.global_main_black));
        } else {
            tvCurrent.setText(this.getString(R.string.mall_address_select_tip));
            tvCurrent.setTextColor(this.getResources().getColor(R.color.global_main_gray));
        }

        //加载省列表
        loadProvinces();
        //展示 defaultRegions 数据
        this.showDefaultList(defaultRegions);

        //初始化定位帮助类
        initLocationHelper();
    }

    public static Intent createIntent(Context context, RegionParamEvent paramEvent) {
        Intent intent = new Intent(context, SelectRegionActivity.class);
        // Without a paramEvent no extra is added, and onCreate then reads null.
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_REGION_PARAM_EVENT", paramEvent);
        }
        return intent;
    }

    private void initLocationHelper() {
        lbsHelper = new LbsHelper(getApplicationContext(), this);
    }


    private void loadProvinces() {
        // Rows of level 2 are sorted by first pinyin letter and appended to defaultRegions. A
        // second call would add the same rows again.
        provinces = regionDao.queryByLevel(2);
        Collections.sort(provinces, pinyinComparator);
        defaultRegions.addAll(provinces);
    }

    /**
     * 根据地区名称搜索，并排序
     *
     * @param name
     */
    private void searchRegions(String name) {
        // Searches the same level 2 used by loadProvinces. The sorted result replaces
        // searchResults instead of being added to it.
        searchResults = regionDao.searchRegions(2, name);//根据地区名称搜索
        Collections.sort(searchResults, pinyinComparator);//排序
    }

    private List<RegionInfo> provinces; //省列表数据

    //展示默认列表
    private void showDefaultList(List<RegionInfo> list) {
        // A new mode-0 adapter rebuilds letterPositions in its constructor, so it has to be
        // created after the list is loaded and sorted.
        this.defaultAdapter = new ListAdapter(list, 0);
        this.lvDefault.setAdapter(defaultAdapter);
        defaultAdapter.notifyDataSetChanged();
    }

    private void updateCurrentLocation() {
        // After a successful reverse geocode the text joins the city (suffix removed), the
        // district and the township. Otherwise it joins only city and district. A failed fix
        // yields an empty string, which getView turns into the gray location error text.
        if (lbsHelper.isOk()) {
            if (lbsHelper.isReGeoOk()) {
                currentLocation = StringUtils.dealStrJoint(AppUtils2.removeCitySuffix(lbsHelper.getCity()), lbsHelper.getDistrict(), lbsHelper.getTownship());
            } else {
                currentLocation = StringUtils.dealStrJoint(AppUtils2.removeCitySuffix(lbsHelper.getCity()), lbsHelper.getDistrict());
            }
            //定位地址解析至四级编码，以及名称，并记录该解析后的地址为 pickedAddress
            resolveLocatedAddress(lbsHelper.getProvince(), lbsHelper.getCity(), lbsHelper.getDistrict(), lbsHelper.getTownship());
        }
        else {
            currentLocation = "";
        }
        //设置地址文案
        defaultAdapter.setLocationText(currentLocation);
    }

    // 添加overlayer层
    private void addOverlayView() {
        // The TextView floats over the app window as TYPE_APPLICATION and cannot take focus or
        // touches, so list and letter-bar input passes through it. It starts INVISIBLE until a
        // letter is shown. Any failure while adding it is only logged.
        try {
            overlayShown = true;
            letterOverlay = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.overlay, null);
            letterOverlay.setVisibility(View.INVISIBLE);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            windowManager = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(letterOverlay, lp);
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }

    /**
     * Returns the uppercased first non-space character when it is an ASCII letter, and "#" for
     * null, blank or any other first character. For example, "  zh" gives "Z" and "1ab" gives "#".
     */
    public String getIndexLetter(String data) {
        String result = "#";
        if (data == null) {
            result = "#";
        } else if (data.trim().length() == 0) {
            result = "#";
        } else {
            String pinyin = data.trim().substring(0, 1);
            //判断首个字符是否是英文字母
            char c = pinyin.charAt(0);
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            if (p.matcher(c + "").matches()) {
                result = (c + "").toUpperCase();
            } else {
                result = "#";
            }
        }
        return result;
    }

    @Override
    public void onLocationSuccess() {
        //定位成功，但未反地址解析
    }

    @Override
    public void onLocationFail(int errorCode, String errorInfo) {
        // With an empty text, row 0 shows the location error string in gray and loses its click
        // listener.
        currentLocation = "";
        defaultAdapter.setLocationText(currentLocation);
    }

    @Override
    public void onReGeocoderSuccess() {
        // Later successes are ignored, so repeated fixes do not rebuild pickedAddress or the
        // location text.
        if (firstLocate) {
            firstLocate = false;
            updateCurrentLocation();
        }
    }

    @Override
    public void onReGeocoderFail() {
        // Unlike success, every failure refreshes the location. updateCurrentLocation then falls
        // back to city and district if the basic fix is OK, or to empty text.
        updateCurrentLocation();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            userScrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Shows the uppercased first pinyin letter of the top visible row. Each call cancels the
        // pending hide and schedules a new one 1000 ms later, so the letter stays while scrolling
        // continues and disappears one second after the last scroll event.
        if (userScrolling && overlayShown) {
            String text = defaultRegions.get(firstVisibleItem).getRegionPinyin().substring(0, 1).toUpperCase();//实际滚动到的位置，显示的字母
            letterOverlay.setText(text);
            letterOverlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1000);
        }
    }

    /**
     * input:　某个字或词
     */
    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        // Empty text, including the setText("") done when search mode closes, returns early. The
        // search list and hint therefore keep their previous state.
        if (str == null || "".equals(str.toString())) {
            return;
        }
        //根据输入框的参数进行搜索，并初始化每个item的显示值
        searchRegions(str.toString());
        // No match shows tvNoResult and hides the list. Otherwise the adapter is cleared and
        // refilled with the new results.
        if (searchResults.size() <= 0) {
            tvNoResult.setVisibility(View.VISIBLE);
            lvSearchResult.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.GONE);
            lvSearchResult.setVisibility(View.VISIBLE);
            searchAdapter.clear();
            searchAdapter.addAll(searchResults, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence str, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable content) {

    }

    //省列表、搜索结果列表item点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        StatReporter.reportAction(System.currentTimeMillis(), "eshop-area-select-city", this);

        // Both lists route here. A row that is not a RegionInfo shows a data-error toast instead
        // of opening the dialog.
        if (R.id.lv_default == parent.getId()
                || R.id.lv_search_result == parent.getId()) {
            Object temp = parent.getItemAtPosition(position);
            if (temp != null && temp instanceof RegionInfo) {
                // The dialog opens at the tapped region, and the final pick comes back through
                // onFourSelect.
                selectedRegion = (RegionInfo) temp;
                //显示四级联动城市选择
                this.showFourRegionDialog(selectedRegion);
            } else {
                CustomToast.showToast(mContext,
                        getString(R.string.common_data_error));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Closing search mode restores the province list and clears the search box.
                toggleSearchMode(false);
                break;
            case R.id.rl_current_zone:
                // 显示四级联动，默认显示当前选中的地址
                StatReporter.reportAction(System.currentTimeMillis(), "eshop-area-change-xian", this);

                // With no saved address, the dialog opens with four empty codes.
                if (currentAddress != null) {
                    showFourRegionDialogByCodes(currentAddress.getProvinceCode(), currentAddress.getCityCode(),
                            currentAddress.getAreaCode(), currentAddress.getStreetCode());
                }
                else {
                    showFourRegionDialogByCodes("", "", "", "");
                }

                break;
        }
    }

    @Override
    public void onCustomClearFocusChange(View v, boolean hasFocus) {
        // Search mode opens when the search box gains focus. Losing focus does nothing, so only
        // tvSearchCancel closes it.
        if (v.getId() == R.id.et_search && hasFocus) {
            StatReporter.reportAction(System.currentTimeMillis(), "eshop-area-select", this);

            //搜索模式打开
            this.toggleSearchMode(true);
        }
    }

    /**
     * Clearing the text on close fires onTextChanged with empty text, which returns early. The old
     * rows stay in searchAdapter while the list is hidden, and the next search clears them.
     */
    private void toggleSearchMode(boolean open) {
        if (open) {
            rlCurrentZone.setVisibility(View.GONE);
            tvSearchCancel.setVisibility(View.VISIBLE);
            searchResults.clear();
            rllvQuickBar.setVisibility(View.GONE);
            lvDefault.setVisibility(View.GONE);
        }
        else {
            rllvQuickBar.setVisibility(View.VISIBLE);
            lvDefault.setVisibility(View.VISIBLE);
            rlCurrentZone.setVisibility(View.VISIBLE);
            etSearh.clearComposingText();//清除拼音流
            etSearh.setText("");
            etSearh.clearFocus();  //搜索框不获取焦点
            lvSearchResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.GONE);
            tvSearchCancel.setVisibility(View.GONE);
        }
    }


    //显示四级联动区域选择器
    private void showFourRegionDialog(RegionInfo region) {
        // This activity is passed as the listener, so the pick from the dialog arrives in
        // onFourSelect. The tapped region is applied after the dialog is shown.
        FourRegionSelectorDialog dialog = new FourRegionSelectorDialog(this, regionDao, this);
        dialog.show();
        dialog.setCurrentAddress(region);
    }

    /**
     * Works like showFourRegionDialog but positions the dialog by province, city, area and street
     * codes. Callers pass empty strings when no address is known.
     */
    private void showFourRegionDialogByCodes(String provinceCode, String cityCode, String areaCode, String streetCode) {
        FourRegionSelectorDialog dialog = new FourRegionSelectorDialog(this, regionDao, this);
        dialog.show();
        dialog.setCurrentAddress(provinceCode, cityCode, areaCode, streetCode);
    }


    private void confirmAddress(UCAddressInfo address) {
        // An address counts as complete only with a non-blank street name and a street id above
        // zero. Otherwise the user is told to reselect and the dialog reopens at the address's own
        // codes, or at empty ones for null.
        if (address == null
                || StringUtils.isBlank(address.getStreetName())
                || address.getStreetId() <= 0) {
            //街道信息缺失
            CustomToast.showLongToastCenter(mContext, "请重新选择所在地区");
            if (address != null) {
                this.showFourRegionDialogByCodes(address.getProvinceCode(), address.getCityCode(), address.getAreaCode(), address.getStreetCode());
            }
            else {
                this.showFourRegionDialogByCodes("", "", "", "");
            }
            return;
        }

        //成功选定之后存进地址管理者
        MallAddressManager.saveAddress(paramEvent.sourceType, address);

        // 事件
        EventBus.getDefault().post(paramEvent);

        // By this point the address is saved under paramEvent.sourceType and the event has been
        // posted, so the screen closes only after both steps.
        finish();
    }

    /**
     * Posted with a 1000 ms delay by onScroll and by the letter listener. Removing pending copies
     * first keeps only the latest hide scheduled.
     */
    private class OverlayHideTask implements Runnable {
        @Override
        public void run() {
            letterOverlay.setVisibility(View.GONE);
        }
    }

    //字母选择 滚动内容至目标
    private class LetterSelectionListener implements
            RegionLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String letter) {
            // Clearing userScrolling keeps the scroll caused by setSelection from replacing the
            // touched letter with the row letter in onScroll.
            userScrolling = false;
            // A letter with no province starting with it is ignored, and the list does not move.
            if (letterPositions.get(letter) == null) {
                return;
            }
            int position = letterPositions.get(letter);
            lvDefault.setSelection(position);//设置省列表展示位置
            letterOverlay.setText(letter);
            letterOverlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1000);//delay 1s hide text
        }
    }

    /**
     * 列表adapter
     */
    public class ListAdapter extends BaseAdapter<RegionInfo> {

        /**
         * Shown in row 0 of a mode-0 list and set through setLocationText.
         */
        String locationText;
        int mode = 0;
        /**
         * Holds the holder of the row most recently built in getView. Each row's own holder is
         * kept in its view tag.
         */
        ViewHolder viewHolder;

        /**
         * @param list
         * @param mode 0:带有索引，地址；1:仅地址；
         */
        public ListAdapter(List<RegionInfo> list, int mode) {
            super(activity, list);
            this.mode = mode;
            // In mode 0 each index letter is mapped to its first row. With first letters A, A, B,
            // C, the map becomes {A:0, B:2, C:3}, and letters gets entries only at 0, 2 and 3.
            if (mode == 0) {
                letterPositions = new HashMap<String, Integer>();
                letters = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    //当前汉语拼音首字母
                    String currentStr = getIndexLetter(list.get(i).getRegionPinyin());
                    //上一个汉语拼音首字母，如果不存在为" "
                    String previewStr = (i - 1) >= 0 ? getIndexLetter(list.get(i - 1).getRegionPinyin()) : " ";
                    if (!previewStr.equals(currentStr)) {
                        String name = getIndexLetter(list.get(i).getRegionPinyin());
                        letterPositions.put(name, i);
                        letters[i] = name;
                    }
                }
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused. The holder is stored under the layout id as tag key, so a recycled
            // convertView returns its bound views without a new lookup.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_four_level_region, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(R.layout.item_four_level_region, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.layout.item_four_level_region);
            }
            // Both location views are hidden first because a recycled view may come from row 0,
            // where they were made visible.
            viewHolder.tvLocationTip.setVisibility(View.GONE);
            viewHolder.tvLocation.setVisibility(View.GONE);

            if (mode == 0) {

                viewHolder.tvName.setText(list.get(position).getRegionName());
                //当前汉语拼音首字母
                String currentStr = getIndexLetter(list.get(position).getRegionPinyin());
                //上一个汉语拼音首字母，如果不存在为" "
                String previewStr = (position - 1) >= 0 ? getIndexLetter(list.get(position - 1).getRegionPinyin()) : " ";
                // A letter header appears when a row's index letter differs from the previous
                // row's. Row 0 always gets one because the previous value " " never equals a
                // result of getIndexLetter, which is why the location block can sit inside this
                // branch.
                if (!previewStr.equals(currentStr)) {
                    viewHolder.tvAlpha.setVisibility(View.VISIBLE);
                    viewHolder.tvAlpha.setText(currentStr);
                    viewHolder.llItem.setBackgroundColor(getResources()
                            .getColor(R.color.common_soft_bg));//字母项的背景色
                    if (position == 0) {
                        //如果是第一个，就加上当前的定位文字信息
                        viewHolder.tvLocationTip.setVisibility(View.VISIBLE);
                        viewHolder.tvLocation.setVisibility(View.VISIBLE);

                        // With location text, the row is black and tapping it confirms
                        // pickedAddress. Without text, the error string shows in gray and the
                        // click listener is cleared so a recycled view does not keep an old one.
                        if (!StringUtils.isBlank(locationText)) {
                            viewHolder.tvLocation.setText(locationText);
                            viewHolder.tvLocation.setTextColor(getResources()
                                    .getColor(R.color.global_main_black));
                            viewHolder.tvLocation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StatReporter.reportAction(System.currentTimeMillis(), "eshop-area-change-postion", ListAdapter.this.mContext);

                                    // pickedAddress may be null or only partly filled here. In
                                    // that case confirmAddress reopens the dialog instead of
                                    // saving.
                                    confirmAddress(pickedAddress);
                                }
                            });
                        } else {
                            viewHolder.tvLocation.setText(R.string.mall_address_location_error);
                            viewHolder.tvLocation.setTextColor(getResources()
                                    .getColor(R.color.global_main_gray));
                            viewHolder.tvLocation.setOnClickListener(null);
                        }
                    }
                } else {
                    viewHolder.tvAlpha.setVisibility(View.GONE);
                    viewHolder.llItem.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } else {
                // Mode 1 rows never show a header, so they always get the plain white background.
                viewHolder.llItem.setBackgroundColor(getResources().getColor(R.color.white));
                viewHolder.tvName.setText(list.get(position).getRegionName());
            }

            // The divider under the last row is hidden. For example, with 5 rows only position 4
            // hides it.
            if (list.size() == position + 1) {
                viewHolder.vDividerOne.setVisibility(View.GONE);
            } else {
                viewHolder.vDividerOne.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        public void setLocationText(String text) {
            locationText = text;
            // Redraws the visible rows so row 0 shows the new location text.
            notifyDataSetChanged();
        }

        class ViewHolder {
            @Bind(R.id.ll_item)
            LinearLayout llItem;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_alpha)
            TextView tvAlpha;
            @Bind(R.id.tv_location_tip)
            TextView tvLocationTip;
            @Bind(R.id.tv_location)
            TextView tvLocation;
            @Bind(R.id.v_divider_one)
            View vDividerOne;

            ViewHolder(View view) {
                // Fills the @Bind fields from the row view through the ViewHolder binder.
                ButterKnife.bind(this, view);
            }
        }
    }

    //定位地址解析至四级编码，以及名称
    //并记录该解析后的地址为 pickedAddress
    private void resolveLocatedAddress(String provinceName, String cityName, String areaName, String streetName) {
        // Walks province, city, area and street, looking up each name under the previous level's
        // id, with parent -1 for the province. It stops at the first blank name or failed lookup,
        // so pickedAddress is filled down to the last matched level. A province miss leaves
        // pickedAddress as it was.
        if (StringUtils.isBlank(provinceName)) {
            return;
        }

        RegionInfo province = regionDao.findRegionByParentOrName(-1, provinceName);
        if (province == null) {
            return;
        }

        pickedAddress = new UCAddressInfo();
        pickedAddress.setProvinceId(province.getRegionId());
        pickedAddress.setProvinceName(province.getRegionName());
        pickedAddress.setProvinceCode(province.getRegionCode());

        if (StringUtils.isBlank(cityName)) {
            return;
        }

        RegionInfo city = regionDao.findRegionByParentOrName(province.getRegionId(), cityName);
        if (city == null) {
            return;
        }

        pickedAddress.setCityId(city.getRegionId());
        pickedAddress.setCityName(city.getRegionName());
        pickedAddress.setCityCode(city.getRegionCode());

        if (StringUtils.isBlank(areaName)) {
            return;
        }

        RegionInfo area = regionDao.findRegionByParentOrName(city.getRegionId(), areaName);
        if (area == null) {
            return;
        }

        pickedAddress.setAreaId(area.getRegionId());
        pickedAddress.setAreaName(area.getRegionName());
        pickedAddress.setAreaCode(area.getRegionCode());

        if (StringUtils.isBlank(streetName)) {
            return;
        }

        int areaId = area.getRegionId();
        RegionInfo street = regionDao.findRegionByParentOrName(areaId, streetName);
        if (street != null) {
            pickedAddress.setStreetId(street.getRegionId());
            pickedAddress.setStreetName(street.getRegionName());
            pickedAddress.setStreetCode(street.getRegionCode());

            // The located address becomes current only when none was saved. tvCurrent then shows
            // the text built in updateCurrentLocation before this method was called.
            if (currentAddress == null) {
                currentAddress = pickedAddress;

                tvCurrent.setText(currentLocation);
            }
        }
        else {
            // For an unknown street, the located name is kept so applyStreetCodes can match it
            // against the streets fetched for this area's id.
            pickedAddress.setStreetName(streetName);

            //拉取街道列表，匹配出街道
            requestRegions(areaId + "", false);
        }
    }

    private void requestRegions(String regionCode, boolean showLoading) {
        // Blank input is ignored. Otherwise the child regions are requested with command id 1003,
        // which onSuccess routes to applyStreetCodes.
        if (StringUtils.isBlank(regionCode)) {
            return;
        }

        RegionManager.queryChildRegions(new CommonThrifParam(mContext,
                1003, showLoading, this), regionCode);
    }

    @Override
    public void onFailure(Command command) {
        // 异常错误
    }

    @Override
    public void onSuccess(Command command, Object object) {
        // Only command 1003 is handled, and its result is cast to a list of RegionInfo without a
        // check.
        if (command.getId() == 1003) {
            List<RegionInfo> streetRegions = (List<RegionInfo>) object;
            this.applyStreetCodes(streetRegions);
        }
    }

    private void applyStreetCodes(List<RegionInfo> streetRegions) {
        if (streetRegions == null || streetRegions.size() <= 0) {
            return;
        }

        //更新数据库
        for (RegionInfo street : streetRegions) {
            // Every returned street is written to the database, so a later local lookup can find
            // it. Only entries whose name equals the located street name update pickedAddress's
            // code and id.
            regionDao.insertRegion(street);

            if (pickedAddress == null || !StringUtils.isEquals(street.getRegionName(), pickedAddress.getStreetName())) {
                continue;
            }

            pickedAddress.setStreetCode(street.getRegionCode());
            pickedAddress.setStreetId(street.getRegionId());

            // Same adoption rule as in resolveLocatedAddress: the located address becomes current
            // only if none was saved.
            if (currentAddress == null) {
                currentAddress = pickedAddress;

                tvCurrent.setText(currentLocation);
            }
        }
    }

    /**
     * Orders regions by the first character of their pinyin only. Because Collections.sort is
     * stable, regions sharing that character keep their database order. Both sides need a
     * non-empty pinyin for substring to succeed.
     */
    Comparator pinyinComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return comparePinyin((RegionInfo) lhs, (RegionInfo) rhs);
        }

        public int comparePinyin(RegionInfo lhs, RegionInfo rhs) {
            String firstLetter = lhs.getRegionPinyin().substring(0, 1);
            String secondeLetter = rhs.getRegionPinyin().substring(0, 1);
            int chineseCompare = firstLetter.compareTo(secondeLetter);
            return chineseCompare != 0 ? chineseCompare : firstLetter.compareTo(secondeLetter);
        }
    };

    @Override
    public void onFourSelect(FourRegionSelectorDialog dialog, RegionInfo province, RegionInfo city, RegionInfo area, RegionInfo street) {
        // Each level is rejected when its name equals the placeholder tip string or its id is not
        // positive. The matching toast shows and the method returns without dismissing the dialog.
        // pickedAddress is replaced before the checks, so after a rejected pick it holds only the
        // levels that passed.
        StatReporter.reportAction(System.currentTimeMillis(), "eshop-area-change-comment", this);
        //选中后的已选地址
        pickedAddress = new UCAddressInfo();
        if (StringUtils.isEquals(province.getRegionName(), getString(R.string.mall_address_select_short_tip)) || province.getRegionId() <= 0) {
            CustomToast.showToast(mContext, getString(R.string.mall_address_select_province_tip));
            return;
        }
        pickedAddress.setProvinceId(province.getRegionId());
        pickedAddress.setProvinceName(province.getRegionName());
        pickedAddress.setProvinceCode(province.getRegionCode());

        if (StringUtils.isEquals(city.getRegionName(), getString(R.string.mall_address_select_short_tip)) || city.getRegionId() <= 0) {
            CustomToast.showToast(mContext, getString(R.string.mall_address_select_city_tip));
            return;
        }
        pickedAddress.setCityId(city.getRegionId());
        pickedAddress.setCityName(city.getRegionName());
        pickedAddress.setCityCode(city.getRegionCode());

        if (StringUtils.isEquals(area.getRegionName(), getString(R.string.mall_address_select_short_tip)) || area.getRegionId() <= 0) {
            CustomToast.showToast(mContext, getString(R.string.mall_address_select_area_tip));
            return;
        }
        pickedAddress.setAreaId(area.getRegionId());
        pickedAddress.setAreaName(area.getRegionName());
        pickedAddress.setAreaCode(area.getRegionCode());


        if (StringUtils.isEquals(street.getRegionName(), getString(R.string.mall_address_select_short_tip)) || street.getRegionId() <= 0) {
            CustomToast.showToast(mContext, getString(R.string.mall_address_select_street_tip));
            return;
        }
        pickedAddress.setStreetId(street.getRegionId());
        pickedAddress.setStreetName(street.getRegionName());
        pickedAddress.setStreetCode(street.getRegionCode());

        this.confirmAddress(pickedAddress);

        // confirmAddress has either finished the activity or opened a new dialog. This dialog is
        // dismissed in both cases.
        dialog.dismiss();
    }
}
