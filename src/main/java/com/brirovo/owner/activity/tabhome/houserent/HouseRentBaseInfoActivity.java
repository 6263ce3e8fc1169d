/*
 * Lets an owner fill in the basic facts of a rental listing (room layout, lease type, price, area,
 * floor, facing, decoration, building age and feature tags) and hands the result back over
 * EventBus. The listing arrives in the Intent built by createIntent; initDetail makes every
 * property list non-null, loadConstants reads the option catalogue from the Hawk cache and closes
 * the screen if any part is missing, and setupOptions turns the catalogue into label lists before
 * refreshViews fills the rows and applies defaults. Each row opens its own dialog, which writes
 * into detail, updates the row label, sets edited and, for the five required rows, calls
 * updateSaveState. save copies the feature choices into detail, posts it and finishes, while back
 * asks for confirmation once anything was edited.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.dialog.MulitActionSheet;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentSelectorAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentDetailProperties;
import com.brirovo.owner.model.houserent.HouseRentPropertyConstants;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.model.houserent.HouseRentSelectorEntity;
import com.brirovo.owner.util.RegexValidator;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.wheelselectordialog.ClassifySelectorDialog;
import com.brirovo.owner.view.wheelselectordialog.OnClassifySelectListener;
import com.brirovo.owner.view.wheelselectordialog.SingleSelectDialog;
import com.brirovo.owner.view.wheelselectordialog.TwoSelectorDialog;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息
 */
public class HouseRentBaseInfoActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    @Bind(R.id.tv_house_type_value)
    TextView tvHouseTypeValue;
    @Bind(R.id.layout_house_type)
    RelativeLayout layoutHouseType;
    @Bind(R.id.tv_rent_type_value)
    TextView tvRentTypeValue;
    @Bind(R.id.layout_rent_type)
    RelativeLayout layoutRentType;
    @Bind(R.id.tv_rent_price_value)
    TextView tvRentPriceValue;
    @Bind(R.id.layout_rent_price)
    RelativeLayout layoutRentPrice;
    @Bind(R.id.tv_house_area_value)
    TextView tvHouseAreaValue;
    @Bind(R.id.layout_house_area)
    RelativeLayout layoutHouseArea;
    @Bind(R.id.tv_house_floor_value)
    TextView tvHouseFloorValue;
    @Bind(R.id.layout_house_floor)
    RelativeLayout layoutHouseFloor;
    @Bind(R.id.tv_house_info_more)
    TextView tvHouseInfoMore;
    @Bind(R.id.tv_house_direction_value)
    TextView tvHouseDirectionValue;
    @Bind(R.id.layout_house_direction)
    RelativeLayout layoutHouseDirection;
    @Bind(R.id.tv_house_decoration_value)
    TextView tvHouseDecorationValue;
    @Bind(R.id.layout_house_decoration)
    RelativeLayout layoutHouseDecoration;
    @Bind(R.id.tv_house_time_value)
    TextView tvHouseTimeValue;
    @Bind(R.id.layout_house_time)
    RelativeLayout layoutHouseTime;
    @Bind(R.id.gv_house_feature)
    InnerGridView gvHouseFeature;
    @Bind(R.id.et_house_others_value)
    EditText etHouseOthersValue;      //其他


    @Bind(R.id.layout_house_info_more)
    LinearLayout layoutHouseInfoMore;

    /**
     * The listing being edited; it is assigned only in initDetail, every dialog writes its choice
     * into it, and save posts this same object.
     */
    private HouseRentDetail detail;
    /**
     * When non-empty, setupOptions drops lease types 77 and 81 and removes these items from the
     * sub-type list; when null, refreshViews may add lease type 77 as a default.
     */
    private ArrayList<HouseRentPropertyItem> filterItems;        // 传入的过滤项

    /**
     * Full feature catalogue from the cache: items with isCustomSetting 0 become grid tags, and
     * items with 1 carry the free-text "other" value when saving.
     */
    private ArrayList<HouseRentPropertyItem> featureItems = new ArrayList<>();
    private ArrayList<HouseRentPropertyItem> pendingFeatures = new ArrayList<>();

    private ArrayList<HouseRentPropertyItem> roomNumItems;       //居室（ 卧室）
    private ArrayList<HouseRentPropertyItem> parlourNumItems;     //居室( 厅 )
    private ArrayList<HouseRentPropertyItem> leaseTypeItems;      //出租方式
    private ArrayList<HouseRentPropertyItem> leaseRoomTypeItems;      //出租方式的子类型
    private ArrayList<HouseRentPropertyItem> houseFacingItems;   //房屋朝向
    private ArrayList<HouseRentPropertyItem> decorationItems;    //装修
    private HouseRentSelectorAdapter featureAdapter;

    /**
     * Each label list is filled by fillLabels in the same order as its item list, so a position
     * chosen in a dialog indexes both lists alike.
     */
    private List<String> roomTypeLabels = new ArrayList<>();
    private List<String> parlourLabels = new ArrayList<>();
    private List<String> leaseTypeLabels = new ArrayList<>();
    private List<String> leaseRoomTypeLabels = new ArrayList<>();
    /**
     * One inner list per remaining lease type, in leaseTypeItems order, used as the second column
     * of the rent-type dialog.
     */
    private List<List<String>> leaseRoomTypeLabelGroups = new ArrayList<>();
    private List<String> facingLabels = new ArrayList<>();
    private List<String> decorationLabels = new ArrayList<>();
    /**
     * Grid entries for the non-custom features in grid position order; toggleFeature looks entries
     * up by the tapped position.
     */
    private List<HouseRentSelectorEntity> featureEntries = new ArrayList<>();
    /**
     * Selected entries in the order they were picked, kept to at most three by toggleFeature; save
     * maps them back to catalogue items by label text.
     */
    private List<HouseRentSelectorEntity> selectedFeatureEntries = new ArrayList<>();


    /**
     * Set by the "other" text watcher and by every confirmed choice; onBackPressed asks before
     * leaving only when it is true.
     */
    private boolean edited = false;

    private TextWatcher customTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change to the "other" text counts as an edit; the watcher is attached only after
            // setupOptions pre-fills the box, so loading saved text does not set the flag.
            edited = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The two extra keys must match those read in initDetail, which also copes with either extra
     * being absent.
     */
    public static Intent createIntent(Context context, HouseRentDetail detail, ArrayList<HouseRentPropertyItem> filterItems) {
        Intent intent = new Intent(context, HouseRentBaseInfoActivity.class);
        intent.putExtra("houserentdata", detail);
        intent.putExtra("houserentfiterdata", filterItems);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent_base_info, getString(R.string.i_want_rent_out), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The save button starts disabled; updateSaveState enables it once all five required rows
        // show text.
        rightView.setText(getString(R.string.house_rent_appointment_save));
        setRightViewState(false);

        layoutHouseType.setOnClickListener(this);
        layoutRentType.setOnClickListener(this);
        layoutRentPrice.setOnClickListener(this);
        layoutHouseArea.setOnClickListener(this);
        layoutHouseFloor.setOnClickListener(this);
        layoutHouseDirection.setOnClickListener(this);
        layoutHouseDecoration.setOnClickListener(this);
        layoutHouseTime.setOnClickListener(this);
        tvHouseInfoMore.setOnClickListener(this);
        // The extra-info block starts hidden; toggleInfoMore shows and hides it.
        layoutHouseInfoMore.setVisibility(View.GONE);

        featureAdapter = new HouseRentSelectorAdapter(this);
        gvHouseFeature.setAdapter(featureAdapter);
        // A tap on a feature tag hands its grid position to toggleFeature, which relies on
        // featureEntries being in the same order as the adapter's items.
        gvHouseFeature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleFeature(position);
            }
        });

    }

    @Override
    protected void initData() {
        initDetail();
    }

    @Override
    protected void setRightViewOnClick(View view) {
        // The title bar's right button is the save action.
        save();
    }

    private void save() {
        StatReporter.reportAction(eventStartTime, "house-rent-tj-base-save", this);
        hideKeyboard(etHouseOthersValue);
        // Clearing first drops deselected tags and any earlier custom item, so the list ends up
        // holding only what this method adds below.
        detail.getPropertiesEntity().getFeature().clear();

        if (!selectedFeatureEntries.isEmpty()) {
            // Each selected entry is matched back to its catalogue item by label text, taking the
            // first item with that value; an entry with no match adds nothing.
            for (HouseRentSelectorEntity entity : selectedFeatureEntries) {
                for (HouseRentPropertyItem propertyItem : featureItems) {
                    if (entity.getTxt().equals(propertyItem.getPropertyItemValue())) {
                        detail.getPropertiesEntity().getFeature().add(propertyItem);
                        break;
                    }
                }
            }
            StatReporter.reportAction(eventStartTime, "house-rent-tj-base-save-f0", this);
        }

        // Every catalogue item flagged as custom gets the trimmed "other" text and is added to the
        // listing, even when that text is empty.
        String customValue = etHouseOthersValue.getText().toString().trim();
        for (HouseRentPropertyItem propertyItem : featureItems) {
            if (propertyItem.getIsCustomSetting() == 1) {
                propertyItem.setCustomValue(customValue);
                detail.getPropertiesEntity().getFeature().add(propertyItem);
            }
        }
        // Listeners receive the same detail object this screen edited, tagged with the base-info
        // event type.
        EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_BASEINFO, detail));
        finish();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard(etHouseOthersValue);
        // With unsaved edits a confirm dialog appears whose positive button finishes the screen
        // and whose negative button only runs the default callback; with no edits the screen
        // closes at once.
        if (edited) {
            CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
            dialog.setContent(getString(R.string.house_rent_giveup_edit));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(getString(R.string.cancel));
            dialog.setConfirmBtnText(getString(R.string.common_exit));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * 初始化界面数据
     */
    private void initDetail() {
        filterItems = (ArrayList<HouseRentPropertyItem>) getIntent().getSerializableExtra("houserentfiterdata");
        // A missing listing extra becomes an empty HouseRentDetail so the rest of the setup always
        // has an object to fill.
        detail = (HouseRentDetail) getIntent().getSerializableExtra("houserentdata");
        if (null == detail) {
            detail = new HouseRentDetail();
        }

        // Every property list is made non-null here so that refreshViews, the dialogs and save can
        // call isEmpty, get, clear and add on them without further checks.
        if (null == detail.getPropertiesEntity()) {
            detail.setPropertiesEntity(new HouseRentDetailProperties());

        }

        if (null == detail.getPropertiesEntity().getRoomNum()) {
            detail.getPropertiesEntity().setRoomNum(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getParlourNum()) {
            detail.getPropertiesEntity().setParlourNum(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getLeaseType()) {
            detail.getPropertiesEntity().setLeaseType(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getLeaseRoomType()) {
            detail.getPropertiesEntity().setLeaseRoomType(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getHouseFacing()) {
            detail.getPropertiesEntity().setHouseFacing(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getDecorationSituation()) {
            detail.getPropertiesEntity().setDecorationSituation(new ArrayList<HouseRentPropertyItem>());
        }

        if (null == detail.getPropertiesEntity().getFeature()) {
            detail.getPropertiesEntity().setFeature(new ArrayList<HouseRentPropertyItem>());
        }

        loadConstants();
    }

    private void loadConstants() {
        // Without a cached catalogue the screen closes with no message; each list that is null or
        // empty instead shows a data-error toast and closes.
        HouseRentPropertyConstants constants =
                (HouseRentPropertyConstants) Hawk.get("get_house_rent_constants");
        if (null == constants) {
            finish();
        } else {
            // Each check returns right after finish because finish does not stop this method;
            // without the return the later lists and setupOptions would still run.
            roomNumItems = constants.getRoomNum().getPropertyItems();
            if (roomNumItems == null || roomNumItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            parlourNumItems = constants.getParlourNum().getPropertyItems();
            if (parlourNumItems == null || parlourNumItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            leaseTypeItems = constants.getLeaseType().getPropertyItems();
            if (leaseTypeItems == null || leaseTypeItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            leaseRoomTypeItems = constants.getLeaseRoomType().getPropertyItems();
            if (leaseRoomTypeItems == null || leaseRoomTypeItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            houseFacingItems = constants.getHouseFacing().getPropertyItems();
            if (houseFacingItems == null || houseFacingItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            decorationItems = constants.getDecorationSituation().getPropertyItems();
            if (decorationItems == null || decorationItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            featureItems = constants.getFeature().getPropertyItems();
            if (featureItems == null || featureItems.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.house_rent_data_error));
                finish();
                return;
            }

            // Reached only when all seven catalogue lists are non-empty.
            setupOptions();
        }
    }

    /**
     * 初始化
     */
    private void setupOptions() {
        //居室 卧室
        fillLabels(roomNumItems, roomTypeLabels);
        //居室 厅
        fillLabels(parlourNumItems, parlourLabels);
        //出租方式  整租、分租、日租
        if (filterItems != null && !filterItems.isEmpty()) {
            //整租 日租都去掉
            ArrayList<HouseRentPropertyItem> tempItem = new ArrayList<>();
            // Lease types 77 and 81 are gathered first and removed in a second loop, because
            // removing from leaseTypeItems while iterating it with for-each would throw
            // ConcurrentModificationException.
            for (HouseRentPropertyItem item : leaseTypeItems) {
                if (item.getPropertyItemId() == 77 || item.getPropertyItemId() == 81) {
                    tempItem.add(item);
                }
            }
            for (HouseRentPropertyItem item : tempItem) {
                leaseTypeItems.remove(item);
            }

            //过滤项在出租类型中去掉
            for (HouseRentPropertyItem item : filterItems) {
                // Removal relies on HouseRentPropertyItem equality, so a filter item removes a
                // sub-type only if it equals one in the cached list.
                leaseRoomTypeItems.remove(item);
            }
        }
        // Labels are built after filtering so leaseTypeLabels lines up index for index with the
        // shortened leaseTypeItems.
        fillLabels(leaseTypeItems, leaseTypeLabels);

        //出租方式的子类型
        fillLabels(leaseRoomTypeItems, leaseRoomTypeLabels);

        // One group per lease type keeps the second column in step with the first: id 79 gets
        // every sub-type label and any other type a single blank entry. Example: with types 77, 79
        // and 81 the groups are [""], the sub-type labels, [""].
        for (HouseRentPropertyItem item : leaseTypeItems) {
            if (item.getPropertyItemId() == 79) {
                leaseRoomTypeLabelGroups.add(leaseRoomTypeLabels);
            } else {
                ArrayList<String> temp = new ArrayList<>();
                temp.add("");
                leaseRoomTypeLabelGroups.add(temp);
            }
        }

        fillLabels(houseFacingItems, facingLabels);
        fillLabels(decorationItems, decorationLabels);

        // This is the listing's own feature list, the same list save later clears and refills.
        ArrayList<HouseRentPropertyItem> features = detail.getPropertiesEntity().getFeature();
        //房屋特色
        for (HouseRentPropertyItem item : featureItems) {
            // Only non-custom items become grid tags; one already in the listing (by equals)
            // starts selected and is recorded in selectedFeatureEntries.
            if (item.getIsCustomSetting() == 0) {
                HouseRentSelectorEntity entity = new HouseRentSelectorEntity();
                entity.setTxt(item.getPropertyItemValue());
                if (features.contains(item)) {
                    entity.setIsSelected(true);
                    selectedFeatureEntries.add(entity);
                } else {
                    entity.setIsSelected(false);
                }
                featureEntries.add(entity);
            }
        }
        featureAdapter.addAll(featureEntries);
        //其他
        for (HouseRentPropertyItem item : features) {
            if (item.getIsCustomSetting() == 1) {
                etHouseOthersValue.setText(item.getCustomValue());
                break;
            }
        }
        // Attached after the setText above so restoring saved text does not mark the form edited.
        etHouseOthersValue.addTextChangedListener(customTextWatcher);
        refreshViews();

    }

    private void fillLabels(ArrayList<HouseRentPropertyItem> items, List<String> rst) {
        // Appends each item's display value to rst in item order without clearing rst first, so
        // each label list is filled by a single call.
        for (HouseRentPropertyItem item : items) {
            rst.add(item.getPropertyItemValue());
        }
    }

    //根据Item的id找到它的对象
    private HouseRentPropertyItem findItemById(ArrayList<HouseRentPropertyItem> items, int id) {
        // Linear search returning the first item with the given id, or null when none matches.
        for (HouseRentPropertyItem item : items) {
            if (id == item.getPropertyItemId()) {
                return item;
            }
        }
        return null;
    }

    //刷新界面
    private void refreshViews() {
        //户型 = 室 + 厅
        if (detail.getPropertiesEntity().getRoomNum().isEmpty()
                || detail.getPropertiesEntity().getParlourNum().isEmpty()) {
            // A layout missing either part shows the default label and stores items 101 and 89 so
            // the listing has a layout from the start.
            tvHouseTypeValue.setText(getString(R.string.house_rent_apply_default_house_type));
            detail.getPropertiesEntity().getRoomNum().add(findItemById(roomNumItems, 101));
            detail.getPropertiesEntity().getParlourNum().add(findItemById(parlourNumItems, 89));
        } else {
            // Only the first entry of each list is used, and the two values are joined with no
            // separator, the same format showHouseTypePicker writes.
            HouseRentPropertyItem roomItem = detail.getPropertiesEntity().getRoomNum().get(0);
            HouseRentPropertyItem parlourItem = detail.getPropertiesEntity().getParlourNum().get(0);

            String houseTypeText = roomItem.getPropertyItemValue() + parlourItem.getPropertyItemValue();
            tvHouseTypeValue.setText(houseTypeText);
        }

        //有过滤项时不设置默认值
        if (detail.getPropertiesEntity().getLeaseType().isEmpty()) {
            // Only a null filter list gets default lease type 77; an empty or filled filter list
            // leaves the row blank, which keeps save disabled until a type is picked.
            if (filterItems == null) {
                tvRentTypeValue.setText(getString(R.string.house_rent_apply_default_rent_type));
                detail.getPropertiesEntity().getLeaseType().add(findItemById(leaseTypeItems, 77));
            }
        } else {
            HouseRentPropertyItem leaseTypeItem = detail.getPropertiesEntity().getLeaseType().get(0);
            String leaseTypeText = leaseTypeItem.getPropertyItemValue();

            // A sub-type, when present, is appended after a space, matching what
            // showRentTypePicker writes.
            if (!detail.getPropertiesEntity().getLeaseRoomType().isEmpty()) {
                HouseRentPropertyItem leaseRoomItem = detail.getPropertiesEntity().getLeaseRoomType().get(0);
                leaseTypeText += " " + leaseRoomItem.getPropertyItemValue();
            }
            tvRentTypeValue.setText(leaseTypeText);
        }

        // Zero or less leaves the price row blank; a positive price is shown only when a lease
        // type exists, with the daily unit for type 81 and the monthly unit otherwise.
        if (detail.getExceptPrice() <= 0) {
            tvRentPriceValue.setText("");
        } else {
            if (!detail.getPropertiesEntity().getLeaseType().isEmpty()) {
                HouseRentPropertyItem mainLeaseTypeItem = detail.getPropertiesEntity().getLeaseType().get(0);
                String unit = getString(R.string.house_rent_apply_price_unit_month);
                if (81 == mainLeaseTypeItem.getPropertyItemId()) {
                    unit = getString(R.string.house_rent_apply_price_unit_day);
                }
                // The stored price is in hundredths, and integer division drops any remainder:
                // 350050 shows as 3500.
                int price = detail.getExceptPrice() / 100;
                tvRentPriceValue.setText(price + unit);
            }
        }

        //面积
        if (detail.getTotalArea() <= 0) {
            // No positive area defaults to 50 in both the label and detail, so this row always has
            // text and 50 is saved unless changed.
            tvHouseAreaValue.setText("50" + getString(R.string.house_rent_apply_unit_area));
            detail.setTotalArea(50);
        } else {
            // The label shows the area rounded down, so 88.7 appears as 88 while detail keeps
            // 88.7.
            int calculateArea = (int) Math.floor(detail.getTotalArea());
            tvHouseAreaValue.setText(calculateArea + getString(R.string.house_rent_apply_unit_area));
        }

        //楼层
        if (detail.getTotalFloor() != -1000 &&
                detail.getFloor() != -1000) {
            if (detail.getFloor() == 0 && detail.getTotalFloor() == 0) {
                tvHouseFloorValue.setText(getString(R.string.house_rent_apply_house_type_independent));
            } else {
                tvHouseFloorValue.setText(detail.getFloor() + "/" + detail.getTotalFloor());
            }
        }

        //房屋朝向
        if (!detail.getPropertiesEntity().getHouseFacing().isEmpty()) {
            HouseRentPropertyItem mainFacingItem = detail.getPropertiesEntity().getHouseFacing().get(0);
            tvHouseDirectionValue.setText(mainFacingItem.getPropertyItemValue());
        }

        //裝修情况
        if (!detail.getPropertiesEntity().getDecorationSituation().isEmpty()) {
            HouseRentPropertyItem mainDecorationItem = detail.getPropertiesEntity().getDecorationSituation().get(0);
            tvHouseDecorationValue.setText(mainDecorationItem.getPropertyItemValue());
        }

        //建筑年代
        if (detail.getBuildingAge() > 0) {
            tvHouseTimeValue.setText(detail.getBuildingAge() + getString(R.string.house_rent_apply_unit_year));
        }
        // Run last so it sees every label set above.
        updateSaveState();
    }

    //户型按钮点击事件
    private void showHouseTypePicker() {
        // Both wheel positions index the label list and the item list alike, and the choice
        // replaces the single entry in each of the two layout lists.
        TwoSelectorDialog selectDialog = new TwoSelectorDialog(this, new OnClassifySelectListener() {
            @Override
            public void onSelected(int selectCategoryPos, int selectChildrenPos) {
                String leftStr = roomTypeLabels.get(selectCategoryPos);
                String rightStr = parlourLabels.get(selectChildrenPos);

                tvHouseTypeValue.setText(leftStr + rightStr);
                HouseRentPropertyItem leftItem = roomNumItems.get(selectCategoryPos);
                HouseRentPropertyItem rightItem = parlourNumItems.get(selectChildrenPos);
                detail.getPropertiesEntity().getRoomNum().clear();
                detail.getPropertiesEntity().getParlourNum().clear();
                detail.getPropertiesEntity().getRoomNum().add(leftItem);
                detail.getPropertiesEntity().getParlourNum().add(rightItem);

                //选择独立户型时楼层设为0并禁用楼层选择
                if (99 == leftItem.getPropertyItemId()) {
                    tvHouseFloorValue.setText(getString(R.string.house_rent_apply_house_type_independent));
                    tvHouseFloorValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    layoutHouseFloor.setEnabled(false);
                    detail.setFloor(0);
                    detail.setTotalFloor(0);
                } else {
                    //楼层无效时清空
                    if (detail.getTotalFloor() == -1000 || detail.getFloor() == -1000
                            || detail.getTotalFloor() == 0 || detail.getFloor() == 0) {
                        tvHouseFloorValue.setText("");
                    } else {
                        tvHouseFloorValue.setText(detail.getFloor() + "/" + detail.getTotalFloor());
                    }
                    // Restores the arrow and re-enables the row that type 99 disabled, so
                    // switching away from that layout lets a floor be entered again; an emptied
                    // floor label keeps save disabled until then.
                    tvHouseFloorValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_arrow, 0);
                    layoutHouseFloor.setEnabled(true);
                }
                updateSaveState();
                edited = true;
            }

            @Override
            public void onUnSelect() {
            }
        });
        selectDialog.setTitle(getString(R.string.house_rent_apply_house_type_title));
        selectDialog.setFirstCategoryList(roomTypeLabels);
        selectDialog.setSecondCategoryList(parlourLabels);
        selectDialog.show();
    }

    //出租类型事件
    private void showRentTypePicker() {
        // The first column indexes leaseTypeLabels and leaseTypeItems; the second comes from
        // leaseRoomTypeLabelGroups, so selectChildrenPos names a real sub-type only for the type
        // whose group holds the labels.
        ClassifySelectorDialog rentTypeDialog = new ClassifySelectorDialog(this, new OnClassifySelectListener() {
            @Override
            public void onSelected(int selectCategoryPos, int selectChildrenPos) {
                String leftStr = leaseTypeLabels.get(selectCategoryPos);
                HouseRentPropertyItem leftItem = leaseTypeItems.get(selectCategoryPos);
                detail.getPropertiesEntity().getLeaseType().clear();
                detail.getPropertiesEntity().getLeaseType().add(leftItem);
                //整租
                if (77 == leftItem.getPropertyItemId()) {
                    tvRentTypeValue.setText(leftStr);
                    // Whole and daily rent carry no sub-type, so any earlier sub-type is dropped.
                    detail.getPropertiesEntity().getLeaseRoomType().clear();
                    //出租方式变化之后,如果金额的月租和日租单位不匹配,则将其清空
                    String price = tvRentPriceValue.getText().toString().trim();
                    // Only the price label is cleared when its unit no longer fits, such as a
                    // label ending in 日 after choosing whole rent; detail keeps exceptPrice, while
                    // the empty label disables save until a new price is entered.
                    if (price.endsWith("日")) {
                        tvRentPriceValue.setText("");
                    }
                }
                //日租
                else if (81 == leftItem.getPropertyItemId()) {
                    tvRentTypeValue.setText(leftStr);
                    detail.getPropertiesEntity().getLeaseRoomType().clear();
                    String price = tvRentPriceValue.getText().toString().trim();
                    if (price.endsWith("月")) {
                        tvRentPriceValue.setText("");
                    }
                }
                //分租
                else {
                    // Any type other than 77 and 81 lands here and reads selectChildrenPos as an
                    // index into the full sub-type list.
                    String rightStr = leaseRoomTypeLabels.get(selectChildrenPos);
                    tvRentTypeValue.setText(leftStr + " " + rightStr);
                    HouseRentPropertyItem rightItem = leaseRoomTypeItems.get(selectChildrenPos);
                    detail.getPropertiesEntity().getLeaseRoomType().clear();
                    detail.getPropertiesEntity().getLeaseRoomType().add(rightItem);
                    //出租方式变化之后,如果金额的月租和日租单位不匹配,则将其清空
                    String price = tvRentPriceValue.getText().toString().trim();
                    if (price.endsWith("日")) {
                        tvRentPriceValue.setText("");
                    }
                }
                updateSaveState();
                edited = true;
            }

            @Override
            public void onUnSelect() {
            }
        });

        rentTypeDialog.setTitle(getString(R.string.house_rent_apply_rent_type_title));
        rentTypeDialog.setFirstCategoryList(leaseTypeLabels);
        rentTypeDialog.setSecondCategoryList(leaseRoomTypeLabelGroups);
        rentTypeDialog.show();
    }

    //租金点击事件
    private void showPricePicker() {
        //判断其是否单位为天
        String price_unit = getString(R.string.house_rent_apply_price_unit_month);
        // The unit is fixed when the dialog opens, daily for lease type 81 and monthly otherwise,
        // and the success branch reuses it through finalPrice_unit.
        if (!detail.getPropertiesEntity().getLeaseType().isEmpty()
                && 81 == detail.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId()) {
            price_unit = getString(R.string.house_rent_apply_price_unit_day);
        }

        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity, false);
        String priceTitle = getString(R.string.house_rent_apply_price_title);
        customDialog.setContent(priceTitle);
        customDialog.setConfirmTextView(price_unit);
        customDialog.setIsCancelable(true);
        customDialog.setCancelBtnText(getString(R.string.cancel));
        customDialog.setConfirmBtnText(getString(R.string.confirm));
        customDialog.setControlEnable(true);
        customDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        final String finalPrice_unit = price_unit;
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                hideKeyboard(dialog.getCurrentFocus());
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog, EditText editText) {
                hideKeyboard(editText);
                String _price = editText.getText().toString().trim();
                // The text must pass isDecimal and then parse as an int; text that passes the
                // first check but not parseInt, such as 12.5, reaches the catch, which calls
                // super.onPositive and returns without storing anything.
                if (!RegexValidator.isDecimal(_price)) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_price_format_error));
                    return;
                }
                int _pirce_value = 0;
                try {
                    _pirce_value = Integer.parseInt(_price);

                } catch (Exception e) {
                    super.onPositive(dialog);
                    return;
                }

                // Out-of-range values only show a toast and skip super.onPositive, so nothing is
                // stored.
                if (_pirce_value <= 0) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_apply_price_format_tips));
                } else if (_pirce_value >= 21474836) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_price_format_error1));
                } else {
                    //以分为单位
                    detail.setExceptPrice(_pirce_value * 100);
                    // Stored in hundredths while the label shows whole units: entering 3500 stores
                    // 350000 and shows 3500 followed by the unit.
                    tvRentPriceValue.setText(_pirce_value + finalPrice_unit);

                    updateSaveState();
                    edited = true;
                    super.onPositive(dialog);
                }
            }
        });
        customDialog.show();
    }

    //面积输入按钮点击事件
    private void showAreaPicker() {
        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity, false);
        String areaTitle = getString(R.string.house_rent_apply_area_title);
        customDialog.setContent(areaTitle);
        customDialog.setConfirmTextView(getString(R.string.house_rent_apply_unit_area));
        customDialog.setIsCancelable(true);
        customDialog.setCancelBtnText(getString(R.string.cancel));
        customDialog.setConfirmBtnText(getString(R.string.confirm));
        customDialog.setControlEnable(true);
        customDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                hideKeyboard(dialog.getCurrentFocus());
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog, EditText editText) {
                hideKeyboard(editText);
                // Text that does not parse as a double ends in super.onPositive with nothing
                // changed; zero or a negative value shows a toast and stores nothing.
                double area = 0;
                try {
                    area = Double.parseDouble(editText.getText().toString().trim());
                } catch (Exception e) {
                    super.onPositive(dialog);
                    return;
                }

                if (area <= 0) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_apply_area_format_tips));
                } else {
                    // The label shows the value rounded down while detail keeps the full double,
                    // the same as refreshViews.
                    int calculateArea = (int) Math.floor(area);
                    detail.setTotalArea(area);
                    tvHouseAreaValue.setText(calculateArea + getString(R.string.house_rent_apply_unit_area));

                    updateSaveState();
                    edited = true;
                    super.onPositive(dialog);
                }
            }
        });
        customDialog.show();
    }

    /**
     * 楼层按钮点击事件
     */
    private void showFloorPicker() {
        CustomDialog customDialog = CustomDialog.newMultiInputInstance(activity);
        String floorTitle = getString(R.string.house_rent_apply_floor_title);
        customDialog.setContent(floorTitle);
        customDialog.setIsCancelable(true);
        customDialog.setCancelBtnText(getString(R.string.cancel));
        customDialog.setConfirmBtnText(getString(R.string.confirm));
        customDialog.setControlEnable(true);
        customDialog.setConfirmTextView(getString(R.string.house_rent_apply_unit_floor));
        customDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                hideKeyboard(dialog.getCurrentFocus());
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog, EditText firstEditText, EditText secondEditText) {
                hideKeyboard(dialog.getCurrentFocus());
                int floor = 0;
                int totalFloor = 0;
                try {
                    // Both fields must parse as int, otherwise the callback ends with nothing
                    // stored.
                    floor = Integer.parseInt(firstEditText.getText().toString().trim());
                    totalFloor = Integer.parseInt(secondEditText.getText().toString().trim());
                } catch (Exception e) {
                    super.onPositive(dialog);
                    return;
                }
                // Zero in either field is rejected, and so is a floor above the total, such as 12
                // of 10; negative values pass both checks, so -1 of 5 is stored and shown as
                // "-1/5".
                if (floor == 0 || totalFloor == 0) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_apply_floor_format_tips));
                } else if (floor > totalFloor) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_apply_floor_format_tips2));
                } else {
                    detail.setFloor(floor);
                    detail.setTotalFloor(totalFloor);
                    tvHouseFloorValue.setText(floor + "/" + totalFloor);
                    updateSaveState();
                    edited = true;
                    super.onPositive(dialog);
                }
            }
        });
        customDialog.show();
    }

    /**
     * 房屋朝向按钮点击事件
     */

    private void showDirectionPicker() {
        SingleSelectDialog directionPicker = new SingleSelectDialog(this, new SingleSelectDialog.OnSingleSelectorSelectListener() {
            @Override
            public void onSelected(int selectedPosition) {
                // The position indexes houseFacingItems and facingLabels alike; facing is
                // optional, so updateSaveState is not called.
                HouseRentPropertyItem item = houseFacingItems.get(selectedPosition);
                detail.getPropertiesEntity().getHouseFacing().clear();
                detail.getPropertiesEntity().getHouseFacing().add(item);
                String label = facingLabels.get(selectedPosition);
                tvHouseDirectionValue.setText(label);
                edited = true;
                StatReporter.reportAction(eventStartTime, "house-rent-tj-base-fx", HouseRentBaseInfoActivity.this);
            }
        }, facingLabels);

        directionPicker.setTitle(getString(R.string.house_rent_apply_direction_title));
        directionPicker.show();
    }

    /**
     * 装修情况按钮点击事件
     */
    private void showDecorationSheet() {
        MulitActionSheet sheet = new MulitActionSheet(this, new MulitActionSheet.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // which indexes decorationItems and decorationLabels alike, because the sheet
                // items are added below in decorationLabels order.
                HouseRentPropertyItem rightItem = decorationItems.get(which);
                detail.getPropertiesEntity().getDecorationSituation().clear();
                detail.getPropertiesEntity().getDecorationSituation().add(rightItem);
                String right = decorationLabels.get(which);
                tvHouseDecorationValue.setText(right);
                edited = true;
                StatReporter.reportAction(eventStartTime, "house-rent-tj-base-zx", HouseRentBaseInfoActivity.this);
            }
        }).builder();

        for (String title : decorationLabels) {
            sheet.addSheetItem(title);
        }

        sheet.show();
    }

    /**
     * 建筑年代按钮点击事件
     */
    private void showBuildingAgePicker() {
        CustomDialog customDialog = CustomDialog.newConfirmInstance(activity, false);
        String livedTimeTitle = getString(R.string.house_rent_apply_btime_title);
        customDialog.setContent(livedTimeTitle);
        customDialog.setConfirmTextView(getString(R.string.house_rent_apply_unit_year));
        customDialog.setIsCancelable(true);
        customDialog.setCancelBtnText(getString(R.string.cancel));
        customDialog.setConfirmBtnText(getString(R.string.confirm));
        customDialog.setControlEnable(true);
        customDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                hideKeyboard(dialog.getCurrentFocus());
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog, EditText editText) {
                hideKeyboard(editText);
                int lived = 0;
                try {
                    // Text that does not parse as an int ends the dialog with nothing changed;
                    // zero or a negative age shows a toast and stores nothing.
                    lived = Integer.parseInt(editText.getText().toString().trim());
                } catch (Exception e) {
                    super.onPositive(dialog);
                    return;
                }
                if (lived <= 0) {
                    CustomToast.showToast(HouseRentBaseInfoActivity.this, getString(R.string.house_rent_apply_btime_format_tips));
                } else {
                    detail.setBuildingAge(lived);
                    tvHouseTimeValue.setText(lived + getString(R.string.house_rent_apply_unit_year));
                    edited = true;
                    super.onPositive(dialog);
                    StatReporter.reportAction(eventStartTime, "house-rent-tj-base-nd", HouseRentBaseInfoActivity.this);
                }
            }
        });
        customDialog.show();
    }

    /**
     * 处理房屋特色，最多选中3个
     *
     * @param position
     */
    private void toggleFeature(int position) {
        HouseRentSelectorEntity entity = featureEntries.get(position);

        // Picking a fourth tag drops the earliest pick: with A, B and C selected, tapping D
        // deselects A and leaves B, C and D. Tapping a selected tag deselects it; either way the
        // grid is redrawn and the form marked edited.
        if (!entity.isSelected()) {
            if (selectedFeatureEntries.size() >= 3) {
                HouseRentSelectorEntity oldEntity = selectedFeatureEntries.get(0);
                oldEntity.setIsSelected(false);
                selectedFeatureEntries.remove(oldEntity);
            }
            selectedFeatureEntries.add(entity);
            entity.setIsSelected(true);
            featureAdapter.notifyDataSetChanged();
        } else {
            selectedFeatureEntries.remove(entity);
            entity.setIsSelected(false);
            featureAdapter.notifyDataSetChanged();
        }
        edited = true;
    }


    private void toggleInfoMore() {
        // Flips the extra block's visibility and swaps the arrow to match: down while hidden, up
        // while shown.
        if (layoutHouseInfoMore.getVisibility() == View.VISIBLE) {
            tvHouseInfoMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
            layoutHouseInfoMore.setVisibility(View.GONE);
        } else {
            tvHouseInfoMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
            layoutHouseInfoMore.setVisibility(View.VISIBLE);
        }
        StatReporter.reportAction(eventStartTime, "house-rent-tj-base-more", this);
    }

    /**
     * 户型、出租方式、租金、面积、楼层都有内容时才可保存
     */
    private void updateSaveState() {
        // Checks the five required labels, trimmed, rather than detail, so clearing a label as the
        // house-type and rent-type pickers do is enough to disable save.
        String houseTypeValue = tvHouseTypeValue.getText().toString().trim();
        String rentTypeValue = tvRentTypeValue.getText().toString().trim();
        String priceValue = tvRentPriceValue.getText().toString().trim();
        String areaValue = tvHouseAreaValue.getText().toString().trim();
        String floorValue = tvHouseFloorValue.getText().toString().trim();

        if (TextUtils.isEmpty(houseTypeValue)
                || TextUtils.isEmpty(rentTypeValue)
                || TextUtils.isEmpty(priceValue)
                || TextUtils.isEmpty(areaValue)
                || TextUtils.isEmpty(floorValue)) {
            setRightViewState(false);
        } else {
            setRightViewState(true);
        }
    }

    private void hideKeyboard(View view) {
        // The keyboard is hidden through the window token of the given view.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View v) {
        // Each row id opens its own dialog, the show-more label toggles the extra block, and any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.layout_house_type:
                showHouseTypePicker();
                break;
            case R.id.layout_rent_type:
                showRentTypePicker();
                break;
            case R.id.layout_rent_price:
                showPricePicker();
                break;
            case R.id.layout_house_area:
                showAreaPicker();
                break;
            case R.id.layout_house_floor:
                showFloorPicker();
                break;
            case R.id.tv_house_info_more:
                toggleInfoMore();
                break;
            case R.id.layout_house_direction:
                showDirectionPicker();
                break;
            case R.id.layout_house_decoration:
                showDecorationSheet();
                break;
            case R.id.layout_house_time:
                showBuildingAgePicker();
                break;
        }
    }
}
