/*
 * Collects a laundry pickup booking, made of a contact address, a time slot and an optional
 * remark, into one LaundryServiceOrder and submits it. initData reads the supplier saved under a
 * Hawk key, then requests bookable times. When the times arrive, onSuccess routes them through
 * onBookableTimeLoaded into applyTimeSelector, which then starts the default-address lookup.
 * Address results, from that lookup or from an EventBus string event, pass through
 * fillOrderAddress and updateAddressViews, and time picks pass through onTimeSelected. Each of
 * these paths ends in updateApplyButton, which enables submission only when every required order
 * field is set. A successful submit posts an order event, opens the details screen and finishes
 * this one.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabme.address.AddressMangerActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.SupplierEntity;
import com.brirovo.owner.model.TimeSelectorEntity;
import com.brirovo.owner.model.TimeSelectorModel;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.EventBusWlOrderPrarams;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;
import com.brirovo.owner.view.wheelselectordialog.ClassifySelectorDialog;
import com.brirovo.owner.view.wheelselectordialog.OnClassifySelectListener;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述: 洗衣管家 - 预约时间
 */
public class WashClothesApplyActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener{

    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @Bind(R.id.layout_user_info)
    LinearLayout layoutUserInfo;
    @Bind(R.id.cb_any_time)
    CheckBox cbAnyTime;
    @Bind(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @Bind(R.id.layout_reserve_time)
    RelativeLayout layoutReserveTime;
    @Bind(R.id.et_reserve_remark)
    EditText etReserveRemark;
    @Bind(R.id.tv_service_tips)
    TextView tvServiceTips;
    @Bind(R.id.btn_wash_clothes_apply)
    Button btnWashClothesApply;
    @Bind(R.id.scrollview_repair)
    ScrollView scrollviewRepair;

    /**
     * This is the single mutable order shared by the address, time, remark and submit paths, and
     * updateApplyButton reads all of its state from here. It stays null if the supplier is
     * missing, in which case initData finishes the screen.
     */
    private LaundryServiceOrder order;
    /**
     * dateList and timeSlotLists are parallel, so the entry at index i of timeSlotLists holds the
     * slots offered for the date at index i of dateList.
     */
    private ArrayList<String> dateList = new ArrayList<>();
    private ArrayList<List<String>> timeSlotLists = new ArrayList<>();
    /**
     * This flag is true when the first date has its own slot list (timeList1). onTimeSelected uses
     * it to shift the day offset by one when it is false.
     */
    private boolean hasFirstTimeList;
    private SupplierEntity supplier;
    private UCAddressInfo selectedAddress;
    private long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wash_clothes_apply, getString(R.string.wash_apply_title), savedInstanceState);
        // Registration lets onEventMainThread receive the address-selection string from the
        // address manager screen, and the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {

        tvReserveTime.setText(getString(R.string.wash_clothes_reserve_time));
        // The button starts disabled and is enabled only by updateApplyButton once the address and
        // both appointment times are filled.
        btnWashClothesApply.setEnabled(false);

        tvContact.setVisibility(View.GONE);
        tvAddress.setVisibility(View.GONE);
        tvNodataTips.setVisibility(View.VISIBLE);

        layoutUserInfo.setOnClickListener(this);
        layoutReserveTime.setOnClickListener(this);
        btnWashClothesApply.setOnClickListener(this);

        etReserveRemark.addTextChangedListener(remarkWatcher);

    }

    @Override
    protected void initData() {

        // A null supplier ends the screen at once because later steps call supplier.getId() and
        // supplier.getTemplateIdsEntity().
        supplier = (SupplierEntity) Hawk.get("WASH_CLOTHES_SUPPLIER_v2");
        if (supplier == null) {
            CustomToast.showToast(this, getString(R.string.common_data_error));
            finish();
        } else {
            order = new LaundryServiceOrder();
            requestBookableTime();
        }
    }

    private void loadUserAddress() {
        // The callback ignores any result that is not a UCAddressInfo, which leaves the no-data
        // tips showing and the button disabled.
        AddressManager.resolveDefaultAddress(new CommonThrifParam(this, 0, true),
                new AddressParamEvent("001008", "1", 1, String.valueOf(supplier.getId())), new ObjectCallback() {
            @Override
            public void onResult(final Object result) {
                if (result != null && result instanceof UCAddressInfo) {
                    selectedAddress = (UCAddressInfo) result;
                    fillOrderAddress();
                    updateAddressViews();
                }
            }
        });

    }

    private void fillOrderAddress() {
        if (selectedAddress != null) {
            order.setCommunityId(selectedAddress.getCommunityId());
            order.setCityName(selectedAddress.getCityName(false));
            order.setCommunityName(selectedAddress.getCommunityName());
            order.setRoomNum(selectedAddress.getAddress());
            order.setCustomerName(selectedAddress.getConsignee());
            order.setCustomerPhone(selectedAddress.getMobile());
        }
    }

    private void updateAddressViews() {
        String cityName = order.getCityName();
        String communityName = order.getCommunityName();
        String roomNum = order.getRoomNum();
        String customerName = order.getCustomerName();
        String customerPhone = order.getCustomerPhone();

        // If any one of the five fields is empty, the tips view is shown instead of partial
        // contact text. Both branches still recompute the button state.
        if (TextUtils.isEmpty(customerName) || TextUtils.isEmpty(customerPhone) ||
                TextUtils.isEmpty(cityName) || TextUtils.isEmpty(communityName) || TextUtils.isEmpty(roomNum)) {
            tvContact.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            tvNodataTips.setVisibility(View.VISIBLE);
            updateApplyButton();

        } else {

            tvContact.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvNodataTips.setVisibility(View.GONE);

            tvContact.setText(customerName + "  " + customerPhone);
            // The three parts are joined without separators, so the text reads as one run of city,
            // community and room.
            tvAddress.setText(cityName + communityName + roomNum);

            updateApplyButton();
        }
    }

    private void applyTimeSelector(TimeSelectorEntity result) {
        // The date list and timeList2 are required, while timeList1 is optional. When the check
        // fails the time row is disabled and the address is never loaded.
        if (result == null || result.getDateList() == null || result.getDateList().isEmpty()
                || result.getTimeList2() == null || result.getTimeList2().isEmpty()) {
            layoutReserveTime.setEnabled(false);
            CustomToast.showToast(this, getString(R.string.get_data_fail));
        } else {
            dateList.clear();
            timeSlotLists.clear();
            dateList.addAll(result.getDateList());
            // Example with three dates: if timeList1 is present the slots become [timeList1,
            // timeList2, timeList2], and if it is absent they become three copies of timeList2.
            // Either way there is one slot list per date.
            hasFirstTimeList = (result.getTimeList1() != null && !result.getTimeList1().isEmpty());
            int groupSize = result.getDateList().size();
            if (hasFirstTimeList) {
                timeSlotLists.add(result.getTimeList1());
                groupSize--;
            }
            for (int i = 0; i < groupSize; i++) {
                timeSlotLists.add(result.getTimeList2());
            }

            // The address lookup starts only after valid time data, so a failed time load also
            // leaves the address empty.
            loadUserAddress();
        }
    }

    /**
     * 显示预约时间选择窗
     */
    private void showTimeSelector() {
        // The lists are empty when the time request failed or never ran, for instance when the
        // supplier has no template.
        if (dateList.isEmpty() || timeSlotLists.isEmpty()) {
            layoutReserveTime.setEnabled(false);
            CustomToast.showToast(this, getString(R.string.get_data_fail));
        } else {
            ClassifySelectorDialog dialog = new ClassifySelectorDialog(this, new OnClassifySelectListener() {
                // The dialog reports a date position and a slot position within that date.
                // onUnSelect does nothing, so the previous choice stays on the order.
                @Override
                public void onSelected(int categoryPosition, int serviceItemPosition) {
                    onTimeSelected(categoryPosition, serviceItemPosition);
                }

                @Override
                public void onUnSelect() {
                }
            });
            dialog.setTitle(this.getString(R.string.repair_apply_time));
            dialog.setFirstCategoryList(dateList);
            dialog.setSecondCategoryList(timeSlotLists);
            dialog.show();
        }
    }

    /**
     * 处理时间选择结果
     * @param dateIndex     日期索引
     * @param timeSlotIndex 时间段索引
     */
    private void onTimeSelected(int dateIndex, int timeSlotIndex) {

        // 显示时间
        String dateText = dateList.get(dateIndex);
        // The slot is looked up with the unshifted index because timeSlotLists is indexed by
        // displayed date, not by day offset.
        String timeSlotText = timeSlotLists.get(dateIndex).get(timeSlotIndex);
        String reserveTimeText = dateText + "  " + timeSlotText;
        tvReserveTime.setText(reserveTimeText);

        // 没有当天的时间段时，日期列表从明天开始
        if (!hasFirstTimeList)
            dateIndex ++;
        // A slot like "09:00-11:00" splits into start "09:00" and end "11:00". Any other shape
        // leaves both values at 0, so the order's stored times are not changed.
        String[]  times = timeSlotText.split("-");
        long startTime = 0L;
        long endTime = 0L;
        if (times.length == 2) {
            LogUtils.e("times[0]", times[0]);
            LogUtils.e("times[1]", times[1]);
            // The scaled value is compared with System.currentTimeMillis() in submitOrder.
            startTime = toTimestamp(dateIndex,times[0]) * 1000L;
            endTime = toTimestamp(dateIndex,times[1]) * 1000L;
        }

        // Only positive results are stored. A parse that yields 0 keeps whatever time the order
        // already had.
        if (startTime > 0) {
            order.setAppointmentStartTime(startTime);
            LogUtils.e("startTime", startTime + "");
        }
        if (endTime > 0) {
            order.setAppointmentEndTime(endTime);
            LogUtils.e("endTime", endTime + "");
        }
        updateApplyButton();
    }

    /**
     * Builds the text "<today plus index days as yyyy-MM-dd>-<time>" and parses it with the
     * pattern "yyyy-M-d-H:m". Because SimpleDateFormat parsing accepts two-digit numbers for
     * single-letter fields, "2" and "02" both parse. For example, an index of 1 and a time of
     * "9:30" give tomorrow at 9:30.
     */
    private long toTimestamp(int index, String time) {

        long timestamp = 0L;
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so an offset past the last day of the
        // month rolls into the next month.
        calendar.add(Calendar.DATE, index);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String str = format.format(date);
        timestamp = TimeFormater.date2TimeStampLong(str + "-" + time, "yyyy-M-d-H:m");
        return timestamp;
    }

    /**
     * 更新提交按钮状态
     */
    private void updateApplyButton() {
        // All five address fields and both appointment times must be present. Losing any of them,
        // for example when submitOrder resets the times, disables the button again.
        if (!(TextUtils.isEmpty(order.getCityName()))
                && !TextUtils.isEmpty(order.getCommunityName())
                && !TextUtils.isEmpty(order.getRoomNum())
                && !TextUtils.isEmpty(order.getCustomerName())
                && !TextUtils.isEmpty(order.getCustomerPhone())
                && order.getAppointmentStartTime() > 0
                && order.getAppointmentEndTime() > 0) {
            btnWashClothesApply.setEnabled(true);
        }else {
            btnWashClothesApply.setEnabled(false);
        }
    }

    private void openAddressManager() {
        // This passes the same AddressParamEvent arguments as loadUserAddress. The chosen address
        // comes back through onEventMainThread, not through an activity result.
        ActivityUtil.startActivityByAnim(this,
                AddressMangerActivity.createIntent(this, new AddressParamEvent("001008", "1", 1, String.valueOf(supplier.getId()))));
    }

    /**
     * 请求预约时间
     */
    private void requestBookableTime(){
        // Without a template entity no request is sent, so dateList stays empty and
        // showTimeSelector later disables the time row.
        if (supplier.getTemplateIdsEntity() != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("timeId", supplier.getTemplateIdsEntity().getTimeId());
            // The activity is the listener, so the reply comes back to onSuccess or onFailure
            // under this command id.
            HomeServiceManager.getInstance().findBookableTimes(this, true, GlobalID.HOUSE_SERVICE_FIND_BOOKABLE_TIME, params, this);
        }
    }

    private void submitOrder(){
        // A slot counts as expired once its start plus one minute has passed. For example, a start
        // of 10:00:00 checked at 10:01:00 is rejected, and then the times are cleared so the user
        // has to pick again.
        if (System.currentTimeMillis() >= (order.getAppointmentStartTime() + 60000)){

            CustomToast.showToast(this, getString(R.string.wash_clothes_reserve_time_tips));
            tvReserveTime.setText(getString(R.string.wash_clothes_reserve_time));
            order.setAppointmentStartTime(0);
            order.setAppointmentEndTime(0);
            updateApplyButton();
            return;
        }
        // The customer address is the community name followed by the room number, with either part
        // skipped when it is empty.
        String address = "";
        if (!TextUtils.isEmpty(order.getCommunityName()))
            address += order.getCommunityName();
        if (!TextUtils.isEmpty(order.getRoomNum()))
            address += order.getRoomNum();
        order.setCustomerAddress(address);
        // An empty or whitespace-only remark is not set on the order.
        String remark = etReserveRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark))
            order.setRemark(remark);
        order.setSellerId(supplier.getId());

        HomeServiceManager.getInstance().submitWashClothesOrder(GlobalID.HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER, order,
                true,this, this);

    }

    @Override
    public void onClick(View v) {

        // Each case matches one of the three click listeners set in initViews.
        switch (v.getId()) {
            case R.id.layout_user_info:
                openAddressManager();
                break;
            case R.id.layout_reserve_time:
                showTimeSelector();
                break;
            case R.id.btn_wash_clothes_apply:
                submitOrder();
                break;
        }
    }

    private void onOrderCreated(Object data) {

        // Only a Long reply is handled. Zero or a negative id counts as a failed apply and keeps
        // the user on this screen.
        if (data != null && data instanceof Long) {

             orderId = (Long) data;
            LogUtils.e("orderId_wash_clothes", orderId + "");
            if (orderId > 0L) {
                // The event is posted before finishing so that subscribers see the new order id
                // while the details screen opens.
                EventBus.getDefault().post(new EventBusWlOrderPrarams(orderId,EventBusWlOrderPrarams.EVENT_TYPE_ORDER_APPLY));
                ActivityUtil.startActivityByAnim(this, WashClothesDetailsActivity.newIntent(this, orderId));
                finish();
            } else {
                CustomToast.showToast(this, getString(R.string.wash_clothes_apply_fail_tips));
            }
        }
    }

    private void onBookableTimeLoaded(Object data) {
        if (data != null && data instanceof TimeSelectorModel) {
            TimeSelectorModel selectorModel = (TimeSelectorModel) data;
            applyTimeSelector(selectorModel.getResult());
        }
    }

    @Override
    public void onSuccess(Command command, Object data) {
        // Replies are routed by command id because this single listener receives both the time
        // request and the order submit.
        if (command.getId() == GlobalID.HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER) {
            onOrderCreated(data);
        } else if (command.getId() == GlobalID.HOUSE_SERVICE_FIND_BOOKABLE_TIME) {
            onBookableTimeLoaded(data);
        }
    }

    @Override
    public void onFailure(Command command) {
        String failureMsg = null;
        // A message is shown only for an ErrorModel with code 501, and every other failure shows
        // no text. A failed time request also disables the time row.
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel rspObject = (ErrorModel) command.getRspObject();
            if (rspObject.getMsgCode() == 501)
                failureMsg = rspObject.getErrorMessage();
        }
        if (command.getId() == GlobalID.HOME_SERVICE_APPLY_WASH_CLOTHES_ORDER) {
            if (!TextUtils.isEmpty(failureMsg))
                CustomToast.showToast(this, failureMsg);
        } else if (command.getId() == GlobalID.HOUSE_SERVICE_FIND_BOOKABLE_TIME) {
            layoutReserveTime.setEnabled(false);
            if (!TextUtils.isEmpty(failureMsg))
                CustomToast.showToast(this, failureMsg);
        }
    }

    /**
     * Under greenrobot EventBus naming, this method receives String events on the main thread.
     * Only the "select_address_all_selected" string reloads the address, which it reads from
     * AddressManager.
     */
    public void onEventMainThread(String event) {
        if (StringUtils.isEquals(event, "select_address_all_selected")) {
            selectedAddress = AddressManager.getSelectedAddress();
            fillOrderAddress();
            updateAddressViews();
        }
    }

    /**
     * 留言输入监听器
     */
    private android.text.TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The whole field is trimmed and checked on every change. Text longer than 30
            // characters is cut to its first 30, which also drops leading spaces. Calling setText
            // fires this method again, but the new text is at most 30 characters, so there is no
            // further cut.
            Editable editable = etReserveRemark.getText();
            String msg = editable.toString().trim();
            if (msg.length() > 30) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = msg.toString().trim().substring(0, 30);
                etReserveRemark.setText(str);
                editable = etReserveRemark.getText();
                int maxIndex = editable.length();
                // 新字符串的长度
                if (selEndIndex > maxIndex) {
                    // If the cursor was at 32 before the cut and the text is now 30 long, the
                    // cursor moves to 30 so that setSelection stays in range.
                    selEndIndex = maxIndex;
                }
                Selection.setSelection(editable, selEndIndex);

                // The toast tells the user the remark was cut after the extra characters were
                // dropped.
                CustomToast.showToast(WashClothesApplyActivity.this, getString(R.string.repair_word_limit));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
