/*
 * Builds and submits a home repair request. The user picks a two-level repair category, optionally
 * a reservation time, writes a description of up to 30 characters and adds up to three images.
 * Contact details come from the logged-in session or from an EventBus event. Categories are shown
 * from a Hawk cache at once and refreshed from the server; every server reply comes back through
 * onSuccess or onFailure, which dispatch on the command id. Submitting validates the form, uploads
 * images first when there are any, and then sends the request built from the session's house ids.
 * Picking a category also triggers a warranty check that chooses which fee tip to show.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ActionCallback;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabhome.ModifyContactActivity;
import com.brirovo.owner.activity.tabhome.RepairPriceActivity;
import com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity;
import com.brirovo.owner.adapter.neighbor.PublishAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.HouseDeliveryEntity;
import com.brirovo.owner.model.ParentRepairServiceEntity;
import com.brirovo.owner.model.RepairServiceEntity;
import com.brirovo.owner.model.RepairServiceReqEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusContactPrarams;
import com.brirovo.owner.view.AddImageBaseActivity;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.wheelselectordialog.ClassifySelectorDialog;
import com.brirovo.owner.view.wheelselectordialog.DateTimeSelectorDialog;
import com.brirovo.owner.view.wheelselectordialog.OnClassifySelectListener;
import com.brirovo.owner.view.wheelselectordialog.OnDateTimeSelectListener;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 报修申请
 */
public class FamilyRepairActivity extends AddImageBaseActivity implements
        View.OnClickListener, RspListener {

    /**
     * Local paths of the picked images. The grid adapter is given this same list, and the preview
     * result removes entries from it by index.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    @Bind(R.id.tv_repair_type)
    TextView tvRepairType;
    @Bind(R.id.tv_repair_name)
    TextView tvRepairName;
    @Bind(R.id.et_repair_description)
    EditText etRepairDescription;
    @Bind(R.id.layout_repair_description)
    RelativeLayout layoutRepairDescription;
    @Bind(R.id.iv_divider)
    ImageView ivDivider;
    @Bind(R.id.gv_repair_img)
    InnerGridView gvRepairImg;
    @Bind(R.id.tv_repair_time)
    TextView tvRepairTime;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.tv_free_tips)
    TextView tvFreeTips;
    @Bind(R.id.tv_price_tips)
    TextView tvPriceTips;
    @Bind(R.id.btn_repair_apply)
    Button btnRepairApply;
    @Bind(R.id.layout_repair_type)
    RelativeLayout layoutRepairType;
    @Bind(R.id.layout_repair_time)
    RelativeLayout layoutRepairTime;
    @Bind(R.id.layout_user_phone)
    RelativeLayout layoutUserPhone;
    @Bind(R.id.scrollview_repair)
    ScrollView scrollviewRepair;
    /**
     * This list and secondCategoryNames are kept parallel to parentCategories by applyCategories,
     * so index i in the dialog always means parentCategories.get(i).
     */
    private ArrayList<String> firstCategoryNames = new ArrayList<>();
    private ArrayList<List<String>> secondCategoryNames = new ArrayList<>();
    /**
     * After applyCategories runs, this holds only parents that have at least one subcategory, so
     * dialog indices can be used on it directly.
     */
    private List<ParentRepairServiceEntity> parentCategories;
    private ParentRepairServiceEntity selectedParentCategory;
    private RepairServiceEntity selectedSubCategory;
    /**
     * Reservation time in milliseconds; 0 means no time has been chosen yet.
     */
    private long reservationTime = 0;
    /**
     * Sent to the server as 2 when true and 1 when false.
     */
    private boolean isImmediate;
    private long orderId = 0;
    /**
     * Once set to true this flag is never reset, so every later submit goes through the upload
     * path.
     */
    private boolean hasImages = false;
    /**
     * Remote image addresses taken from the upload result. It stays null when no upload has
     * happened.
     */
    private List<String> imageUrls;
    private String userName;
    private String userPhone;
    private RepairServiceReqEntity requestEntity;
    private PublishAdapter imageAdapter;
    /**
     * Both values are -1 until a house delivery reply arrives, and they go back to -1 when that
     * request fails.
     */
    private long deliveryTime = -1;
    private long currentTime = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_family_repair_apply,
                getString(R.string.family_repair_apply), savedInstanceState);
        // Registration lets onEventMainThread receive contact changes; onDestroy removes it again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        rightView.setText(getString(R.string.repair_statement));

        etRepairDescription.addTextChangedListener(descriptionWatcher);
        etRepairDescription.setOnClickListener(this);
        // Lifting a finger anywhere on the scroll view hides the keyboard. Returning false still
        // lets the scroll view handle the touch itself.
        scrollviewRepair.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (etRepairDescription != null && etRepairDescription.getVisibility() == View.VISIBLE) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        SoftInputMethodUtils.hideSoftInputMethod(FamilyRepairActivity.this, etRepairDescription);
                    }
                }
                return false;
            }
        });

        etRepairDescription.setVisibility(View.VISIBLE);
        ivDivider.setVisibility(View.VISIBLE);
        layoutRepairType.setOnClickListener(this);
        layoutRepairTime.setOnClickListener(this);
        layoutUserPhone.setOnClickListener(this);
        tvPriceTips.setOnClickListener(this);
        btnRepairApply.setOnClickListener(this);
        // The button stays disabled until refreshSubmitButton finds a category name, a usable time
        // text and contact details.
        btnRepairApply.setEnabled(false);
        tvPriceTips.setVisibility(View.GONE); // 先默认隐藏
        tvFreeTips.setVisibility(View.GONE);

        // Outside 9:00–17:30 the time row shows the tips text, which refreshSubmitButton treats as
        // no time chosen.
        if (isWithinServiceHours()) {
            tvRepairTime.setText(getString(R.string.repair_time_def));
        } else {
            tvRepairTime.setText(getString(R.string.repair_time_tips));
        }

        // The adapter is given the imagePaths list itself, so changes made to that list appear
        // after notifyDataSetChanged.
        imageAdapter = new PublishAdapter(this, imagePaths, setMaxImageSize(3));
        gvRepairImg.setAdapter(imageAdapter);
        gvRepairImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last image is the add cell. With two images, positions 0 and
                // 1 open the preview and position 2 opens the picker.
                if (position == getImageCount()) {
                    addImageList(imagePaths, false);
                    StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tp", FamilyRepairActivity.this);// 默认打开”选择照片“（jzbx-wxxm-tp）
                } else {
                    openImagePreview(position);
                    StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tp-view", FamilyRepairActivity.this);// 打开"选择照片"后选择图片进入预览页面（jzbx-wxxm-tp-view）
                }
            }
        });

        // Only onFailureMessage carries data: it is the upload result string and feeds
        // onImageUploaded. The other callbacks only report statistics.
        setListener(new ActionCallback() {

            @Override
            public void onSuccessMessage(String obj) {
            }

            @Override
            public void onSuccess() {
                StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tp-xj", FamilyRepairActivity.this);
            }

            @Override
            public void onFailure() {
                StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tp-xc", FamilyRepairActivity.this);
            }

            @Override
            public void onFailureMessage(String obj) {
                onImageUploaded(obj);
            }
        });
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        // fillUserInfo runs last because it calls refreshSubmitButton, which reads the time row
        // text that initViews has already set.
        initRequestEntity();
        requestCategories(); // 请求网络数据
        fillUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the grid so images added or removed while another screen was on top are shown.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setLeftViewOnClick(View view) {
        StatReporter.reportAction(eventStartTime, "jzbx-return", this);
        super.setLeftViewOnClick(view);
    }

    @Override
    protected void setRightViewOnClick(View view) {
        StatReporter.reportAction(eventStartTime, "jzbx-fwbz", this);

        Intent intent = BrowserActivity.createIntent(mContext, getString(R.string.home_repair_service_guarantee), GlobalH5URL.H5_SUPPORT_INDEX);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }

    /**
     * Copies the community, building, unit and house ids, and the address, from the logged-in
     * user. With no user, the entity keeps its default values.
     */
    private void initRequestEntity() {
        UserInfo userInfo = UserSession.getLoginUser();
        requestEntity = new RepairServiceReqEntity();
        if (userInfo != null) {
            requestEntity.setCommunityId(userInfo.getDfetId());
            requestEntity.setBuildingId(userInfo.getDfetBuildId());
            requestEntity.setBuildingUnitId(userInfo.getDfetUnitId());
            requestEntity.setHouseId(userInfo.getDfetHouseId());
            if (userInfo.getDfAuthResident() != null) {
                requestEntity.setAddress(userInfo.getDfAuthResident().getFullHouseInfo(mContext));
            }
        }
    }

    private void fillUserInfo() {
        if (UserSession.getLoginUser() != null) {
            userName = UserSession.getLoginUser().getRealName();
            userPhone = UserSession.getLoginUser().getAuthPhone();
            tvUserName.setText(userName);
            tvUserPhone.setText(userPhone);
            refreshSubmitButton();
        }
    }

    /**
     * 请求服务类别数据
     */
    private void requestCategories() {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo != null) {
            int communityId = userInfo.getDfetId();
            // A cached list is applied at once, then refreshed by the same request; the two calls
            // differ only in their boolean argument. The reply is handled by onCategoriesLoaded,
            // which caches it again and rebuilds the lists.
            parentCategories = (List<ParentRepairServiceEntity>) Hawk.get("get_repair_service_v2");
            if(parentCategories == null || parentCategories.isEmpty()) {
                OwnerServiceCommands.getRepairServiceCategories(
                        GlobalID.GET_REPAIR_SERVICE_CATEGORIES, communityId, 1, true,
                        this, this);
            } else {
                applyCategories(parentCategories);
                OwnerServiceCommands.getRepairServiceCategories(
                        GlobalID.GET_REPAIR_SERVICE_CATEGORIES, communityId, 1, false,
                        this, this);
            }

        }
    }

    /**
     * 请求是否在维保
     *
     * @param categoryId
     */
    private void checkWarranty(int categoryId) {
        UserInfo userInfo = UserSession.getLoginUser();
        // With no logged-in user, the request is still sent using house id 0.
        int houseId = 0;
        if (userInfo != null) {
            houseId = userInfo.getDfetHouseId();
        }
        OwnerServiceCommands.isInWarrantyPeriod(GlobalID.IS_IN_WARRANTY_PERIOD,
                houseId, categoryId, false, this, this);
    }

    /**
     * 提交报修
     */
    private void submitRepair() {
        // validateAndApply checks first that selectedSubCategory is non-null. When there are no
        // images, imageUrls is still null here.
        requestEntity.setRepairCategoryId(selectedSubCategory.getCategoryId());
        requestEntity.setReservationTime(reservationTime);
        requestEntity.setContactPerson(userName);
        requestEntity.setContactPhoneNumber(userPhone);
        requestEntity.setIsImmediate(isImmediate ? 2 : 1);

        // The description is sent only when it is non-blank after trimming; otherwise the entity
        // keeps any earlier value.
        if (etRepairDescription.getVisibility() == View.VISIBLE) {
            String description = etRepairDescription.getText().toString()
                    .trim();
            if (!TextUtils.isEmpty(description)) {
                requestEntity.setDescription(description);
            }
        }
        OwnerServiceCommands.applyRepairService(
                GlobalID.APPLY_REPAIR_SERVICE, requestEntity, imageUrls, this,
                this);
    }

    /**
     * 校验输入数据，提交报修
     */
    private void validateAndApply() {
        StatReporter.reportAction(eventStartTime, "jzbx-yy-tj", this);// 点击“一键预约”按钮（jzbx-yy-tj）

        // Checks run in order (category first, then contact details), and only the first failure
        // shows a toast.
        if (selectedParentCategory == null || selectedSubCategory == null
                || TextUtils.isEmpty(selectedParentCategory.getName())
                || TextUtils.isEmpty(selectedSubCategory.getName())) {
            CustomToast.showToast(FamilyRepairActivity.this,
                    getString(R.string.repair_type_tips));
        } else if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPhone)) {
            CustomToast.showToast(FamilyRepairActivity.this,
                    getString(R.string.repair_contact_tips));
        } else {
            // A previous immediate attempt stored that moment as the time. Resetting it makes a
            // retry use the new current time: a failed tap at 10:00 followed by one at 10:05 sends
            // 10:05.
            if (isImmediate) {
                reservationTime = 0;
            }
            isImmediate = false;
            // With no chosen time, the request is sent as immediate at the current time inside
            // service hours. Outside them, submission stops and the time row shows the tips text,
            // which also keeps the button disabled on the next refresh.
            if (reservationTime <= 0) {
                if (isWithinServiceHours()) {
                    reservationTime = System.currentTimeMillis();
                    isImmediate = true;
                } else {
                    tvRepairTime.setText(getString(R.string.repair_time_tips));
                    CustomToast.showToast(FamilyRepairActivity.this,
                            getString(R.string.repair_time_tips));
                    return;
                }
            }

            if (imagePaths != null && !imagePaths.isEmpty()) {
                hasImages = true;
            }

            // With images, submission continues asynchronously: the upload callback calls
            // onImageUploaded, which calls submitRepair.
            if (hasImages) {
                // 执行压缩和上传操作
                compressUpload();
            } else {
                submitRepair();
            }
        }
    }

    private int getImageCount() {
        return (imagePaths == null) ? 0 : imagePaths.size();
    }

    /**
     * 打开图片预览
     *
     * @param curPosition
     */
    public void openImagePreview(int curPosition) {
        Intent intent = new Intent(this, DisplayPhotoActivity.class);
        intent.putExtra("images", imagePaths);
        intent.putExtra("show_title", 5);
        intent.putExtra("current_position", curPosition);
        // Request code 3 is the one onActivityResult handles to remove the previewed image.
        startActivityForResult(intent, 3);
    }

    private void showDateTimeDialog() {
        StatReporter.reportAction(eventStartTime, "jzbx-smsj", this);// 默认打开”时间选择框“（jzbx-smsj）

        DateTimeSelectorDialog dialog = new DateTimeSelectorDialog(this, new OnDateTimeSelectListener() {

            @Override
            public void onSelected(String date, String time, long timestamp) {
                // A picked time replaces the immediate mode; the timestamp comes from the dialog
                // itself.
                tvRepairTime.setText(date + " " + time);
                reservationTime = timestamp;
                isImmediate = false;
                refreshSubmitButton();

                StatReporter.reportAction(eventStartTime, "jzbx-smsj-date", mContext);//（jzbx-smsj-date）
                StatReporter.reportAction(eventStartTime, "jzbx-smsj-time", mContext);//（jzbx-smsj-time）
                StatReporter.reportAction(eventStartTime, "jzbx-smsj-confirm", mContext);//（jzbx-smsj-confirm）
            }

            @Override
            public void onUnSelect() {
                StatReporter.reportAction(eventStartTime, "jzbx-smsj-cancel", mContext);//（jzbx-smsj-cancel）
            }
        });

        dialog.setTitle(getString(R.string.repair_apply_time));
        // The picker offers 7 days in 30-minute steps, limited to 9:00–17:30, matching the window
        // in isWithinServiceHours.
        dialog.setDaysCount(7);
        dialog.setTimeInterval(DateTimeSelectorDialog.TimeTnterval.MINUTES_30);
        dialog.isTimeLimit(true);
        dialog.setStartHour(9);
        dialog.setStartMinute(0);
        dialog.setEndHour(17);
        dialog.setEndMinute(30);
        dialog.show();
    }

    private void showClassifyDialog() {
        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-xz", this);// 点击“选择维修项目”（jzbx-wxxm-xz）

        // If no categories are loaded yet, the dialog is not shown. The list is requested again
        // and the user is told loading failed.
        if (firstCategoryNames.isEmpty() || secondCategoryNames.isEmpty()) {
            requestCategories();
            btnRepairApply.setEnabled(false);
            CustomToast.showToast(this, getString(R.string.get_data_fail));
            return;
        }

        ClassifySelectorDialog dialog = new ClassifySelectorDialog(this,
                new OnClassifySelectListener() {

                    @Override
                    public void onSelected(int firstCateIndex,
                                           int secondCateIndex) {
                        onCategorySelected(firstCateIndex, secondCateIndex);
                        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tk-comfirm", FamilyRepairActivity.this);// 打开类目弹框，点击确定（jzbx-wxxm-tk-comfirm）
                    }

                    @Override
                    public void onUnSelect() {
                        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-tk-cancel", FamilyRepairActivity.this);// 打开类目弹框，点击取消（jzbx-wxxm-tk-cancel）
                    }
                });

        dialog.setTitle(getString(R.string.repair_type_tips));
        dialog.setFirstCategoryList(firstCategoryNames);
        dialog.setSecondCategoryList(secondCategoryNames);
        dialog.show();
    }

    /**
     * 打开维修价格页面
     */
    private void openPriceActivity() {
        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-price", this);// 打开收费页面（jzbx-wxxm-price）

        Intent intent = new Intent(this, RepairPriceActivity.class);
        // The price tip only becomes visible after a category is chosen, so the parent entity
        // passed here has been set.
        intent.putExtra("parent_entity", selectedParentCategory);
        ActivityUtil.startActivityByAnim(this, intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_repair_type: // 选择服务类型
                showClassifyDialog();
                break;
            case R.id.et_repair_description: // 填写问题描述
                StatReporter.reportAction(eventStartTime, "jzbx-wxxm-text", this);// 打开填写描述（jzbx-wxxm-text）
                break;
            case R.id.layout_repair_time: // 选择预约时间
                showDateTimeDialog();
                break;
            case R.id.layout_user_phone: // 填写联系人信息-->点击--》打开
                ActivityUtil.startActivityByAnim(this, ModifyContactActivity.class);
                break;
            case R.id.tv_price_tips: // 查看收费标准
                openPriceActivity();
                break;
            case R.id.btn_repair_apply: // 一键预约
                validateAndApply();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3: // 预览图片后删除图片
                if (data != null) {
                    // The preview returns the index of the image to delete, and it is removed by
                    // position. A cancelled preview with no data changes nothing.
                    int selectResult = data.getExtras().getInt("selected_result");
                    imagePaths.remove(selectResult);
                }
                break;
            default:
                break;
        }
    }

    private boolean isWithinServiceHours() {
        long curTimeStamp = System.currentTimeMillis();
        // toTimestamp's result is multiplied by 1000 so it can be compared with the current time
        // in milliseconds. Both ends are inclusive, so exactly 17:30:00 still counts as inside.
        long startTimeStamp = toTimestamp(9, 0) * 1000;
        long endTimeStamp = toTimestamp(17, 30) * 1000;

        LogUtils.e("curTimeStamp", String.valueOf(curTimeStamp));
        LogUtils.e("startTimeStamp", String.valueOf(startTimeStamp));
        LogUtils.e("endTimeStamp", String.valueOf(endTimeStamp));

        return curTimeStamp >= startTimeStamp && curTimeStamp <= endTimeStamp;
    }

    private long toTimestamp(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(calendar.getTime());
        // Appends the hour and minute without padding, so 9:00 becomes the date followed by
        // "-9-0". The pattern "yyyy-M-d-H-m" parses both padded and unpadded fields.
        date = date + "-" + hour + "-" + minute;

        return TimeFormater.date2TimeStampLong(date, "yyyy-M-d-H-m");
    }

    private void onCategorySelected(int firstCategoryIndex,
                                    int secondCategoryIndex) {
        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-level1", mContext);//一级类目点击确定（jzbx-wxxm-level1）
        StatReporter.reportAction(eventStartTime, "jzbx-wxxm-level2", mContext);//二级类目点击确定（jzbx-wxxm-level2）

        // The dialog's indices map straight into these lists because applyCategories keeps names
        // and parents parallel.
        selectedParentCategory = parentCategories.get(firstCategoryIndex);
        selectedSubCategory = selectedParentCategory.getSubCategories().get(
                secondCategoryIndex);

        tvRepairType.setText(selectedParentCategory.getName());
        tvRepairName.setText(selectedSubCategory.getName());

        // Both tips are hidden until the warranty reply arrives, so a tip left from an earlier
        // choice never shows.
        tvFreeTips.setVisibility(View.GONE);
        tvPriceTips.setVisibility(View.GONE);

        // The subcategory whose name equals the "other" string skips the warranty check, so
        // neither tip appears for it.
        if (!getString(R.string.repair_type_other).equals(
                selectedSubCategory.getName())) {
            checkWarranty(selectedSubCategory.getCategoryId());
        }

        refreshSubmitButton();
    }

    private void onCategoriesLoaded(Object rspObject) {
        if (rspObject != null && rspObject instanceof List<?>) {
            parentCategories = (List<ParentRepairServiceEntity>) rspObject;
            // Caching the reply lets the next opening of the form show categories before the
            // network answers.
            Hawk.put("get_repair_service_v2", parentCategories);
            applyCategories(parentCategories);
        }
    }

    private void onHouseDeliveryLoaded(Object rspObject) {
        if (rspObject != null && rspObject instanceof HouseDeliveryEntity) {
            HouseDeliveryEntity deliveryEntity = (HouseDeliveryEntity) rspObject;
            Hawk.put("get_house_delivery", deliveryEntity);
            deliveryTime = deliveryEntity.getDeliveryTime();
            currentTime = deliveryEntity.getCurrentTime();
        }
    }

    private void onApplySucceeded(Object rspObject) {
        if (rspObject != null && rspObject instanceof Long) {
            StatReporter.reportView(eventStartTime, "jzbx-yy-tj-success", this);// 调用请求成功（jzbx-yy-tj-success）

            orderId = (Long) rspObject;

            // Opens the order details with its flag set to true and finishes this form, so
            // pressing back does not return to a form that was already submitted.
            Intent intent = FamilyOrderDetailsActivity.newIntent(this, orderId, true);
            ActivityUtil.startActivityByAnim(this, intent);
            finish();
        }
    }

    private void onWarrantyChecked(Object rspObject) {
        if (rspObject != null && rspObject instanceof Boolean) {
            // Inside the warranty period the free tip shows; otherwise the price tip shows, and
            // tapping it opens the price page.
            if ((Boolean) rspObject) {
                // 在维保期
                tvFreeTips.setVisibility(View.VISIBLE);
                tvPriceTips.setVisibility(View.GONE);
            } else {
                tvFreeTips.setVisibility(View.GONE);
                tvPriceTips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onImageUploaded(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The result holds the image addresses joined by "#_#", so "a#_#b" gives two entries.
            // An empty result string does nothing and shows no message.
            String[] paths = result.split("#_#");
            imageUrls = new ArrayList<>();
            for (String path : paths) {
                imageUrls.add(path);
            }
            if (imageUrls != null && !imageUrls.isEmpty()) {
                submitRepair();
            } else {
                CustomToast.showToast(FamilyRepairActivity.this,
                        getString(R.string.repair_apply_fail));
            }
        }
    }

    private void onCategoriesFailed(Command cmd) {
        String dataErrorMessage = null;
        if (cmd.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
            // Only a 501 reply carries a message that is shown to the user.
            if (errorModel.getMsgCode() == 501) {
                dataErrorMessage = errorModel.getErrorMessage();
            }

        }

        // If categories from the cache or an earlier reply are still present, the failure stays
        // silent and the form remains usable.
        if (parentCategories == null || parentCategories.isEmpty()) {
            btnRepairApply.setEnabled(false);
            if (!TextUtils.isEmpty(dataErrorMessage)) {
                CustomToast.showToast(FamilyRepairActivity.this,
                        dataErrorMessage);
            }
        }
    }

    private void onHouseDeliveryFailed(Command cmd) {
        deliveryTime = -1;
        currentTime = -1;
    }

    private void onApplyFailed(Command cmd) {
        int msgCode = 0;
        int bisCode = 0;
        String errorMessage = null;
        if (cmd.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) cmd.getRspObject();
            msgCode = errorModel.getMsgCode();
            if (msgCode == 501) {
                bisCode = errorModel.getBusCode();
                errorMessage = errorModel.getErrorMessage();
            }
        }

        // Either of these two codes opens a blocking dialog that closes the form. Any other 501
        // message is shown as a toast instead.
        if (408 == msgCode
                || 1960006 == bisCode) {
            CustomDialog dialog = CustomDialog.newConfirmInstance(this);
            dialog.setConfirmBtnText(getString(R.string.common_confirm));
            dialog.setContent(getString(R.string.has_been_cancel_owner));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    FamilyRepairActivity.this.finish();
                }

            });

            // Not cancellable, so the confirm button, which finishes the activity, is the only way
            // to close the dialog.
            dialog.setCancelable(false);
            dialog.show();
        } else if (!TextUtils.isEmpty(errorMessage)) {
            CustomToast.showToast(FamilyRepairActivity.this, errorMessage);
        }
    }

    /**
     * Rebuilds the three parallel lists and drops parents with no subcategories. For example, A
     * with two subs, B with none and C with one give names [A, C], subnames [[a1, a2], [c1]] and
     * parents [A, C]. A null or empty input keeps the earlier lists; if there were none, the
     * button is disabled and a toast is shown.
     */
    private void applyCategories(List<ParentRepairServiceEntity> categories) {
        List<ParentRepairServiceEntity> resultList = new ArrayList<>();
        if (categories != null && !categories.isEmpty()) {
            firstCategoryNames.clear();
            secondCategoryNames.clear();
            for (int i = 0; i < categories.size(); i++) {
                ParentRepairServiceEntity parentEntity = categories.get(i);
                List<RepairServiceEntity> subCategoryEntities = parentEntity
                        .getSubCategories();
                if (subCategoryEntities != null
                        && !subCategoryEntities.isEmpty()) {
                    List<String> secondNames = new ArrayList<>();
                    for (int j = 0; j < subCategoryEntities.size(); j++) {
                        secondNames.add(subCategoryEntities.get(j).getName());
                    }
                    firstCategoryNames.add(parentEntity.getName());
                    secondCategoryNames.add(secondNames);
                    resultList.add(parentEntity);
                }
            }
            parentCategories = resultList;
        } else if (firstCategoryNames.isEmpty()
                || secondCategoryNames.isEmpty()) {
            btnRepairApply.setEnabled(false);
            CustomToast.showToast(this, getString(R.string.get_data_fail));
        }
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        // Each reply is routed by the id given when its request was sent; ids not listed here are
        // ignored.
        if (cmd.getId() == GlobalID.GET_REPAIR_SERVICE_CATEGORIES) {
            onCategoriesLoaded(rspObject);
        } else if (cmd.getId() == GlobalID.GET_HOUSE_DELIVERY) {
            onHouseDeliveryLoaded(rspObject);
        } else if (cmd.getId() == GlobalID.APPLY_REPAIR_SERVICE) {
            onApplySucceeded(rspObject);
        } else if (cmd.getId() == GlobalID.IS_IN_WARRANTY_PERIOD) {
            onWarrantyChecked(rspObject);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        if (cmd.getId() == GlobalID.GET_REPAIR_SERVICE_CATEGORIES) {
            onCategoriesFailed(cmd);
        } else if (cmd.getId() == GlobalID.GET_HOUSE_DELIVERY) {
            onHouseDeliveryFailed(cmd);
        } else if (cmd.getId() == GlobalID.APPLY_REPAIR_SERVICE) {
            onApplyFailed(cmd);
        } else if (cmd.getId() == GlobalID.IS_IN_WARRANTY_PERIOD) {
            // A failed warranty check hides both tips, so no fee information is shown for this
            // category.
            if (tvFreeTips != null) {
                tvFreeTips.setVisibility(View.GONE);
            }
            if (tvPriceTips != null) {
                tvPriceTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the text shown on screen rather than the fields. The local names hide the userName and
     * userPhone fields, and a time row showing the tips text counts as no time chosen.
     */
    private void refreshSubmitButton() {
        String repairName = tvRepairName.getText().toString().trim();
        String repairTime = tvRepairTime.getText().toString().trim();
        String userName = tvUserName.getText().toString().trim();
        String userPhone = tvUserPhone.getText().toString().trim();
        if (TextUtils.isEmpty(repairName)
                || getString(R.string.repair_time_tips).equals(repairTime)
                || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPhone)) {
            btnRepairApply.setEnabled(false);
        } else {
            btnRepairApply.setEnabled(true);
        }
    }

    /*
     * 字数限制
     */
    private TextWatcher descriptionWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Editable editable = etRepairDescription.getText();
            // The text is trimmed and cut to 30 characters. setText calls this watcher again, but
            // the new text is at most 30 characters, so it stops there. With 31 characters and the
            // cursor at 31, the text becomes 30 characters and the cursor is clamped to 30.
            if (editable.toString().trim().length() > 30) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString().trim().substring(0, 30);
                etRepairDescription.setText(str);
                editable = etRepairDescription.getText();
                // 新字符串的长度
                int newLen = editable.length();
                LogUtils.e("newLenp=", newLen + "");
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
                CustomToast.showToast(FamilyRepairActivity.this,
                        getString(R.string.repair_word_limit));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Called on the main thread for contact changes posted to EventBus. The update is applied only
     * when both the name and the phone are non-empty.
     */
    public void onEventMainThread(EventBusContactPrarams prarams) {
        if (prarams != null && !TextUtils.isEmpty(prarams.userName) && !TextUtils.isEmpty(prarams.phone)) {
            userName = prarams.userName;
            userPhone = prarams.phone;
            tvUserName.setText(userName);
            tvUserPhone.setText(userPhone);
            refreshSubmitButton();
        }
    }
}
