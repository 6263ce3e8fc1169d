/*
 * Lets the user mark which facilities a rental listing has and returns the choice over EventBus.
 * Facility options come from the constants cached in Hawk: the id-33 option becomes a single cell
 * in gvHouseEmpty, and every other option becomes a cell in gvHouseDeploy. Each cell is a prebuilt
 * HouseRentDeployItem view, and its selected flags are the only record of the choice. Tapping the
 * id-33 cell toggles it and clears all others, while tapping any other cell toggles that cell and
 * clears the id-33 cell, so after any tap the two kinds are never selected together. Saving maps
 * the selected cells back to property items, rewrites the detail's facility list, posts it and
 * finishes.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentDetailProperties;
import com.brirovo.owner.model.houserent.HouseRentPropertyConstants;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.view.HouseRentDeployItem;
import com.brirovo.owner.view.SpanGridView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 房屋设备
 */
public class HouseRentDeployActivity extends MmOwnerBaseActivity {

    @Bind(R.id.gv_house_deploy)
    SpanGridView gvHouseDeploy;
    @Bind(R.id.gv_house_empty)
    SpanGridView gvHouseEmpty;

    /**
     * Holds the id-33 cell, or null when the constants contain no id-33 option; the methods below
     * check for null before touching it.
     */
    private HouseRentDeployItem emptyItem;
    /**
     * Holds the cells for all other options in facilityItems order; the deploy grid's positions
     * index this list directly.
     */
    private ArrayList<HouseRentDeployItem> deployItems = new ArrayList<>();
    private DeployItemAdapter itemAdapter;
    private EmptyItemAdapter emptyAdapter;
    /**
     * Holds the facility options from the cached constants; used at save time to map ids and
     * labels back to items.
     */
    private ArrayList<HouseRentPropertyItem> facilityItems;
    private HouseRentDetail detail;
    
    /**
     * Set by any tap; makes onBackPressed ask before discarding the changes.
     */
    private boolean edited = false;

    public static Intent createIntent(Context context, HouseRentDetail detail) {
        Intent intent = new Intent(context, HouseRentDeployActivity.class);
        intent.putExtra("houserentdata", detail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent_deploy, getString(R.string.house_rent_deploy), savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.house_rent_appointment_save);
        setRightViewState(false);
        // The adapters are created here but attached only once initFacilities has built the cells
        // they return.
        itemAdapter = new DeployItemAdapter();
        emptyAdapter = new EmptyItemAdapter();
        gvHouseEmpty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectEmpty();
            }
        });

        gvHouseDeploy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into deployItems because DeployItemAdapter serves
                // that list in order.
                toggleItem(deployItems.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        // initDetail runs first because initFacilities reads the saved facilities from detail.
        initDetail();
        initFacilities();
        updateSaveState();
    }

    /**
     * Ensures that detail, its properties and its facility list exist, so later reads and clear()
     * need no null checks.
     */
    private void initDetail() {
        detail = (HouseRentDetail) getIntent().getSerializableExtra("houserentdata");
        if (detail == null) {
            detail = new HouseRentDetail();
        }
        if (detail.getPropertiesEntity() == null) {
            detail.setPropertiesEntity(new HouseRentDetailProperties());
        }
        if (detail.getPropertiesEntity().getHouseFacilities() == null) {
            detail.getPropertiesEntity().setHouseFacilities(new ArrayList<HouseRentPropertyItem>());
        }
    }
    
    /**
     * Finishes the activity if the constants or the facility list are missing or empty; otherwise
     * it builds every cell and restores the saved selections.
     */
    private void initFacilities() {
        HouseRentPropertyConstants constants = (HouseRentPropertyConstants) Hawk.get("get_house_rent_constants");
        if (constants == null) {
            finish();
            return;
        }

        facilityItems = constants.getHouseFacilities().getPropertyItems();
        if (facilityItems == null || facilityItems.isEmpty()) {
            finish();
            return;
        }

        ArrayList<HouseRentPropertyItem> savedItem = detail.getPropertiesEntity().getHouseFacilities();
        for (HouseRentPropertyItem item : facilityItems) {
            // A selection is recorded by setting all three subviews of a cell together. The rest
            // of the class reads either tvState or tvText and relies on the two matching.
            if (33 == item.getPropertyItemId()) {
                emptyItem = createDeployItem(item.getPropertyItemId(), item.getPropertyItemValue());
                if (savedItem.contains(item)) {
                    emptyItem.getTvState().setSelected(true);
                    emptyItem.getTvText().setSelected(true);
                    emptyItem.getIvImage().setSelected(true);
                }
            } else {
                HouseRentDeployItem deployItem = createDeployItem(item.getPropertyItemId(), item.getPropertyItemValue());
                deployItems.add(deployItem);
                if (savedItem.contains(item)) {
                    deployItem.getTvState().setSelected(true);
                    deployItem.getTvText().setSelected(true);
                    deployItem.getIvImage().setSelected(true);
                    // A saved ordinary facility clears the id-33 cell only if that cell was
                    // created earlier in this loop; when id 33 comes later in facilityItems,
                    // emptyItem is still null at this point.
                    if (emptyItem != null) {
                        emptyItem.getTvState().setSelected(false);
                        emptyItem.getTvText().setSelected(false);
                        emptyItem.getIvImage().setSelected(false);
                    }
                }
            }
        }
        gvHouseDeploy.setAdapter(itemAdapter);
        gvHouseEmpty.setAdapter(emptyAdapter);
    }

    /**
     * Picks the icon selector by property id. Id 33 and any unlisted id both get the empty icon,
     * so an unknown id still produces a cell.
     */
    private HouseRentDeployItem createDeployItem(int houseId, String txt) {
        HouseRentDeployItem deployItem;
        switch (houseId) {
            case 17:// 空调
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_cryogen, txt);
                break;
            case 19:// 冰箱
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_fridge, txt);
                break;
            case 21:// 洗衣机
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_washer, txt);
                break;
            case 23:// 热水器
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_geyser, txt);
                break;
            case 25:// 床
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_bed, txt);
                break;
            case 27:// 电视机
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_tv, txt);
                break;
            case 29:// 沙发
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_sofa, txt);
                break;
            case 31:// 桌子
                deployItem = new HouseRentDeployItem(this).initConfig(R.drawable.selector_house_rent_deploy_table, txt);
                break;
            case 33:// 无设施
                deployItem = new HouseRentDeployItem(mContext).initConfig(R.drawable.selector_house_rent_deploy_empty, txt);
                break;
            default:
                deployItem = new HouseRentDeployItem(mContext).initConfig(R.drawable.selector_house_rent_deploy_empty, txt);
                break;
        }
        return deployItem;
    }
    /**
     * Example: with two appliance cells selected and the id-33 cell off, a tap turns id 33 on and
     * both appliances off. A second tap turns id 33 off, which leaves nothing selected and
     * disables save. Does nothing when emptyItem is null.
     */
    private void selectEmpty() {
        if (emptyItem != null) {
            boolean state = emptyItem.getTvState().isSelected();
            emptyItem.getTvState().setSelected(!state);
            emptyItem.getTvText().setSelected(!state);
            emptyItem.getIvImage().setSelected(!state);
            for (HouseRentDeployItem item : deployItems) {
                item.getTvState().setSelected(false);
                item.getTvText().setSelected(false);
                item.getIvImage().setSelected(false);
            }
            updateSaveState();
            edited = true;
        }
    }

    /**
     * Acts whether or not the id-33 item exists.
     * The tapped cell flips, and the id-33 cell, if present, is always cleared.
     */
    private void toggleItem(HouseRentDeployItem item) {
        boolean state = item.getTvState().isSelected();
        item.getTvState().setSelected(!state);
        item.getTvText().setSelected(!state);
        item.getIvImage().setSelected(!state);

        if (emptyItem != null) {
            emptyItem.getTvState().setSelected(false);
            emptyItem.getTvText().setSelected(false);
            emptyItem.getIvImage().setSelected(false);
        }
        updateSaveState();
        edited = true;
    }

    /**
     * If the id-33 cell is selected, only the id-33 item is saved and the ordinary cells are
     * ignored. Otherwise each selected cell's trimmed label is matched to the first item with the
     * same propertyItemValue.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        StatReporter.reportAction(eventStartTime, "house-rent-tj-fwpz-save", this);
        ArrayList<HouseRentPropertyItem> itemsToSave = new ArrayList<>();
        if (emptyItem != null && emptyItem.getTvState().isSelected()) {
            for (HouseRentPropertyItem item : facilityItems) {
                if (33 == item.getPropertyItemId()) {
                    itemsToSave.add(item);
                    break;
                }
            }
        } else {
            for (HouseRentDeployItem item : deployItems) {
                if (item.getTvText().isSelected()) {
                    String txt = item.getTvText().getText().toString().trim();
                    for (HouseRentPropertyItem property : facilityItems) {
                        if (txt.equals(property.getPropertyItemValue())) {
                            itemsToSave.add(property);
                            break;
                        }
                    }
                }
            }
        }

        // Rewrites the existing list in place and posts the whole detail with the deploy event
        // type before closing.
        detail.getPropertiesEntity().getHouseFacilities().clear();
        detail.getPropertiesEntity().getHouseFacilities().addAll(itemsToSave);
        EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DEPLOY, detail));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Only the confirm button finishes; onNegative adds nothing to its super call, so the
        // screen stays open on cancel.
        if (edited) {
            CustomDialog mUnAcceptedDialog = CustomDialog.newConfirmInstance(activity);
            mUnAcceptedDialog.setContent(getString(R.string.house_rent_giveup_edit));
            mUnAcceptedDialog.setIsCancelable(true);
            mUnAcceptedDialog.setCancelBtnText(getString(R.string.cancel));
            mUnAcceptedDialog.setConfirmBtnText(getString(R.string.common_exit));
            mUnAcceptedDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    HouseRentDeployActivity.this.finish();
                }
            });
            mUnAcceptedDialog.show();
        } else {
            finish();
        }
    }
    
    private void updateSaveState() {
        if (hasAnySelection()) {
            setRightViewState(true);
        } else {
            setRightViewState(false);
        }
    }
    
    /**
     * Returns true at once when the id-33 cell is selected; otherwise returns true only if some
     * ordinary cell's text view is selected.
     */
    private boolean hasAnySelection() {
        boolean flag = false;
        if (emptyItem == null || !emptyItem.getTvState().isSelected()) {
            for (HouseRentDeployItem item : deployItems) {
                flag = item.getTvText().isSelected();
                if (flag) {
                    break;
                }
            }
        } else {
            return true;
        }
        return flag;
    }
    
    /**
     * Returns the prebuilt cell views themselves and ignores the recycled view argument, so the
     * selection flags set on those views stay with them.
     */
    private class DeployItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return deployItems == null ? 0 : deployItems.size();
        }

        /**
         * Returns no item; the click listeners use only the position.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return deployItems.get(i);
        }
    }

    /**
     * Shows at most one cell: emptyItem when it exists, otherwise nothing.
     */
    private class EmptyItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return emptyItem == null ? 0 : 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return emptyItem;
        }
    }
}
