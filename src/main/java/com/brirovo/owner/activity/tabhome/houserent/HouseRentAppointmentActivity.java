/*
 * Lets the user pick a reservation time for a rental listing and hands the choice back over
 * EventBus. The HouseRentDetail arrives as an intent extra, and initData fills in any missing
 * parts of it. It then builds one grid cell per preset time from the constants cached in Hawk
 * under "get_house_rent_constants", marks the presets already in the detail, and loads any saved
 * free-text time into etOtherTime. A grid tap leaves only the tapped preset selected, and the save
 * button is enabled only while a preset is chosen or the text box is non-blank. Saving rebuilds
 * the detail's reservation list, posts it and closes; backing out after an edit asks for
 * confirmation first.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.Bind;

import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.dialog.CustomDialog;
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
import com.brirovo.owner.view.InnerGridView;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 预约带看
 */
public class HouseRentAppointmentActivity extends MmOwnerBaseActivity {

    @Bind(R.id.gv_house_see_time)
    InnerGridView gvHouseSeeTime;
    @Bind(R.id.et_other_time)
    EditText etOtherTime;

    private HouseRentSelectorAdapter seeTimeAdapter;
    /**
     * Holds one entry per time item whose isCustomSetting is 0, in reservationItems order, so a
     * grid position indexes this list directly.
     */
    private ArrayList<HouseRentSelectorEntity> selectorEntities = new ArrayList<>();
    /**
     * Holds every time option from the cached constants, including the custom entry, and is used
     * at save time to map cell labels back to items.
     */
    private ArrayList<HouseRentPropertyItem> reservationItems;
    private HouseRentDetail detail;
    
    /**
     * Set by any grid tap or text change after setup; onBackPressed reads it to decide whether to
     * ask before leaving.
     */
    private boolean edited = false;

    /**
     * Packs detail under the "houserentdata" key, which initDetail reads back.
     */
    public static Intent createIntent(Context context, HouseRentDetail detail) {
        Intent intent = new Intent(context, HouseRentAppointmentActivity.class);
        intent.putExtra("houserentdata", detail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_house_rent_appointment, getString(R.string.house_rent_appointment), savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.house_rent_appointment_save);
        // Starts disabled; the updateSaveState call in initData enables it if the restored data
        // already holds a selection.
        setRightViewState(false);
        seeTimeAdapter = new HouseRentSelectorAdapter(mContext);
        gvHouseSeeTime.setAdapter(seeTimeAdapter);
        gvHouseSeeTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every entry is cleared and only the tapped position is marked, so
                // tapping an already selected cell keeps it selected instead of toggling it off.
                for (HouseRentSelectorEntity entity : selectorEntities) {
                    entity.setIsSelected(false);
                }
                selectorEntities.get(position).setIsSelected(true);
                seeTimeAdapter.notifyDataSetChanged();
                updateSaveState();
                
                edited = true;
            }
        });
    }

    @Override
    protected void initData() {
        // initDetail must run first because initReservationItems reads the saved times from
        // detail.
        initDetail();
        initReservationItems();
        updateSaveState();
    }
    
    /**
     * Guarantees that detail, its properties and its reservation-time list are non-null, so later
     * code can read and clear that list without checks.
     */
    private void initDetail() {
        detail = (HouseRentDetail) getIntent().getSerializableExtra("houserentdata");
        if (detail == null) {
            detail = new HouseRentDetail();
        }
        if (detail.getPropertiesEntity() == null) {
            detail.setPropertiesEntity(new HouseRentDetailProperties());
        }
        if (detail.getPropertiesEntity().getReservationTime() == null) {
            detail.getPropertiesEntity().setReservationTime(new ArrayList<HouseRentPropertyItem>());
        }
    }

    /**
     * Relies on seeTimeAdapter and etOtherTime from initViews. If the constants or their time list
     * are missing or empty, the activity finishes and nothing is built; initData still calls
     * updateSaveState afterwards, which then finds no selection.
     */
    private void initReservationItems() {
        HouseRentPropertyConstants constants = (HouseRentPropertyConstants) Hawk.get("get_house_rent_constants");
        if (constants == null) {
            finish();
            return;
        }

        reservationItems = constants.getReservationTime().getPropertyItems();
        if (reservationItems == null || reservationItems.isEmpty()) {
            finish();
            return;
        }

        ArrayList<HouseRentPropertyItem> savedItem = detail.getPropertiesEntity().getReservationTime();
        for (HouseRentPropertyItem item : reservationItems) {
            // Only items flagged 0 become grid cells; the flag-1 entry is represented by the text
            // box instead.
            if (0 == item.getIsCustomSetting()) {
                HouseRentSelectorEntity entity = new HouseRentSelectorEntity();
                entity.setTxt(item.getPropertyItemValue());
                // contains compares with HouseRentPropertyItem.equals, so a saved item marks a
                // preset only when that class treats them as equal.
                if (savedItem.contains(item)) {
                    entity.setIsSelected(true);
                } else {
                    entity.setIsSelected(false);
                }
                selectorEntities.add(entity);
            }
        }
        seeTimeAdapter.addAll(selectorEntities);

        // Only the first saved item flagged 1 fills the box.
        for (HouseRentPropertyItem item : savedItem) {
            if (item.getIsCustomSetting() == 1) {
                etOtherTime.setText(item.getCustomValue());
                break;
            }
        }
        
        // The watcher is attached after the prefill so that restoring saved text neither sets
        // edited nor counts as a change.
        etOtherTime.addTextChangedListener(otherTimeWatcher);
    }
    
    /**
     * Maps each selected cell back to the first reservation item whose propertyItemValue equals
     * its text. With two items sharing a label, a selected cell therefore always adds the earlier
     * one.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        StatReporter.reportAction(eventStartTime, "house-rent-tj-kf-time-save", this);
        hideKeyboard();
        ArrayList<HouseRentPropertyItem> itemsToSave = new ArrayList<>();
        for (HouseRentSelectorEntity entity : selectorEntities) {
            if (entity.isSelected()) {
                for (HouseRentPropertyItem item : reservationItems) {
                    if (entity.getTxt().equals(item.getPropertyItemValue())) {
                        itemsToSave.add(item);
                        break;
                    }
                }
            }
        }

        // Whitespace-only text counts as empty. Otherwise the text is written into the first
        // flag-1 item, which is then appended after the presets.
        String otherTime = etOtherTime.getText().toString().trim();
        if (!TextUtils.isEmpty(otherTime)) {
            for (HouseRentPropertyItem item : reservationItems) {
                if (item.getIsCustomSetting() == 1) {
                    item.setCustomValue(otherTime);
                    itemsToSave.add(item);
                    break;
                }
            }
        }

        // Clears and refills the detail's existing list instead of replacing it, then posts the
        // whole detail with the appointment event type.
        detail.getPropertiesEntity().getReservationTime().clear();
        detail.getPropertiesEntity().getReservationTime().addAll(itemsToSave);
        EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_APPOINTMENT, detail));
        finish();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Only onPositive finishes; onNegative adds nothing to its super call, so the screen stays
        // open on cancel.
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
                    HouseRentAppointmentActivity.this.finish();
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
     * Non-blank custom text returns true at once; otherwise the method scans for the first
     * selected cell. For example, the text " " trims to empty, so with no cell selected the result
     * is false and save stays disabled.
     */
    private boolean hasAnySelection() {
        boolean flag = false;
        if (TextUtils.isEmpty(etOtherTime.getText().toString().trim())) {
            for (HouseRentSelectorEntity entity : selectorEntities) {
                flag = entity.isSelected();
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
     * Re-checks the save button on every text change and marks the screen as edited.
     */
    private TextWatcher otherTimeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveState();
            edited = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable s) {}
    };

    private void hideKeyboard() {
        SoftInputMethodUtils.hideSoftInputMethod(this, etOtherTime);
    }
}
