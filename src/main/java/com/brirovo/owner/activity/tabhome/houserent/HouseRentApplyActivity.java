/*
 * Collects a rental listing in one HouseRentDetail: pictures, address, base info, facilities,
 * viewing times and an optional note. initData takes the mode and detail from an intent built by
 * one of the three factory methods, picks the address from the logged-in user's residences and
 * fills each summary row. Row editors receive the detail, and events handled in onEventMainThread
 * replace it and refresh one row. completedSteps drives the step bars and the enabling of preview
 * and publish, recomputed in onResume. Publishing uploads local pictures first, resumes in
 * handleUploadedUrls, then adds or updates the listing, with replies handled in onSuccess and
 * onFailure.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.callback.ActionCallback;
import com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity;
import com.brirovo.owner.adapter.houserent.PublishImageAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentImage;
import com.brirovo.owner.model.houserent.HouseRentLocation;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.AddImageBaseActivity;
import com.brirovo.owner.view.InnerGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布房源
 */
public class HouseRentApplyActivity extends AddImageBaseActivity implements View.OnClickListener, RspListener {

    /**
     * 发布方式:1添加，2编辑，3重新发布
     */
    private static final String EXTRA_HOUSE_RENT_APPLY_MODE = "houserenapplymode";
    /**
     * Extra keys read in initData: the serialized detail, the property filter list passed on to
     * the base info editor and the detail screen, and the flag that, together with the residence
     * count, decides whether the address row is clickable.
     */
    private static final String EXTRA_HOUSE_RENT_DATA = "houserentdata";
    private static final String EXTRA_HOUSE_RENT_FITER_DATA = "houserentfiterdata";
    private static final String EXTRA_HOUSE_RENT_IS_RES_EDIT = "houserentisresedit";
    /**
     * Request code for the photo viewer started in openPhotoViewer; onActivityResult acts only on
     * this code.
     */
    private static final int REQ_CODE_BROWSER_PHOTO = 3;

    /**
     * 发布状态
     */
    private static final int MODE_ADD = 1;
    /**
     * initData reads 0 when the mode extra is missing; such a mode loads no detail, and
     * submitHouseResource matches none of its branches for it.
     */
    private static final int MODE_EDIT = 2;
    private static final int MODE_RESUBMIT = 3;

    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.tv_titlebar_right2)
    TextView tvTitlebarRight2;
    @Bind(R.id.tv_sample_pic)
    TextView tvSamplePic;
    @Bind(R.id.gv_house_pic)
    InnerGridView gvHousePic;
    @Bind(R.id.tv_house_base_info_value)
    TextView tvHouseBaseInfoValue;
    @Bind(R.id.layout_house_base_info)
    RelativeLayout layoutHouseBaseInfo;
    @Bind(R.id.tv_house_deploy_value)
    TextView tvHouseDeployValue;
    @Bind(R.id.layout_house_deploy)
    RelativeLayout layoutHouseDeploy;
    @Bind(R.id.tv_house_address_value)
    TextView tvHouseAddressValue;
    @Bind(R.id.layout_house_address)
    RelativeLayout layoutHouseAddress;
    @Bind(R.id.tv_appointment_value)
    TextView tvAppointmentValue;
    @Bind(R.id.layout_appointment)
    RelativeLayout layoutAppointment;
    @Bind(R.id.tv_more_desc_value)
    TextView tvMoreDescValue;
    @Bind(R.id.layout_more_desc)
    RelativeLayout layoutMoreDesc;
    @Bind(R.id.pull_to_refreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @Bind(R.id.tv_house_add_tips)
    TextView tvHouseAddTips;
    @Bind(R.id.tv_house_add_desc)
    TextView tvHouseAddDesc;
    @Bind(R.id.iv_house_pic_sample)
    ImageView ivHousePicSample;
    @Bind(R.id.layout_house_rent_apply)
    LinearLayout layoutHouseRentApply;
    /**
     * Used as a set of finished sections. The only keys put are picture, baseinfo, deploy and
     * appointment, so its size runs from 0 to 4. Only its size is read, in refreshStepIndicators,
     * and only the picture key is ever removed, in refreshPictureGrid.
     */
    HashMap<String, String> completedSteps = new HashMap<>();

    // 上传图片成功后的url
    ArrayList<HouseRentImage> houseImages = new ArrayList<>();
    /**
     * One of the three modes when the intent came from a factory method; submitHouseResource uses
     * it to choose between the add and the update request.
     */
    private int mode;
    /**
     * Never null after initData. onEventMainThread swaps in the object carried by each event, so
     * later reads of pictures or region see that object.
     */
    private HouseRentDetail houseRentDetail;
    private PublishImageAdapter imageAdapter;
    /**
     * Pictures in grid order. Entries starting with "http" are remote and come from the loaded
     * detail; all others are local paths not yet uploaded. submit, buildImagesWithExtra and
     * collectImages all split the list on that prefix, and the index returned by the photo viewer
     * refers to this list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Stays null in add mode; it is passed to the base info editor and to the detail screen opened
     * after a successful add.
     */
    private ArrayList<HouseRentPropertyItem> propertyFilters;
    // 是否有修改
    private boolean hasEdits = false;
    /**
     * Picture count right after loadPictures; refreshPictureGrid sets hasEdits once the list size
     * differs from it.
     */
    private int initialPicCount = 1;
    /**
     * Stays true in add mode. When false, the address row never gets a click listener, whatever
     * the residence count.
     */
    private boolean resEdit = true;
    private long houseResourceId;

    /**
     * 跳转房源添加
     */
    public static Intent createAddIntent(Context context) {
        Intent intent = new Intent(context, HouseRentApplyActivity.class);
        intent.putExtra(EXTRA_HOUSE_RENT_APPLY_MODE, MODE_ADD);
        return intent;
    }

    /**
     * 跳转房源编辑
     */
    public static Intent createEditIntent(Context context, HouseRentDetail detail, ArrayList<HouseRentPropertyItem> propertyItems, boolean isResEdit) {
        Intent intent = new Intent(context, HouseRentApplyActivity.class);
        intent.putExtra(EXTRA_HOUSE_RENT_APPLY_MODE, MODE_EDIT);
        intent.putExtra(EXTRA_HOUSE_RENT_DATA, detail);
        intent.putExtra(EXTRA_HOUSE_RENT_FITER_DATA, propertyItems);
        intent.putExtra(EXTRA_HOUSE_RENT_IS_RES_EDIT, isResEdit);
        return intent;
    }

    /**
     * 跳转重新发布
     */
    public static Intent createResubmitIntent(Context context, HouseRentDetail detail, ArrayList<HouseRentPropertyItem> propertyItems, boolean isResEdit) {
        Intent intent = new Intent(context, HouseRentApplyActivity.class);
        intent.putExtra(EXTRA_HOUSE_RENT_APPLY_MODE, MODE_RESUBMIT);
        intent.putExtra(EXTRA_HOUSE_RENT_DATA, detail);
        intent.putExtra(EXTRA_HOUSE_RENT_FITER_DATA, propertyItems);
        intent.putExtra(EXTRA_HOUSE_RENT_IS_RES_EDIT, isResEdit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_house_rent_apply, "", savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    @Override
    protected void initViews() {
        tvTitlebarLeft.setText(getString(R.string.house_rent_txt));
        tvTitlebarRight.setText(getString(R.string.house_rent_apply));
        tvTitlebarRight2.setText(getString(R.string.house_rent_preview));
        tvTitlebarLeft.setOnClickListener(this);
        tvTitlebarRight.setOnClickListener(this);
        tvTitlebarRight2.setOnClickListener(this);
        // Both title actions start disabled; refreshStepIndicators in onResume enables them as
        // sections are finished.
        tvTitlebarRight.setEnabled(false);
        tvTitlebarRight2.setEnabled(false);
        ivHousePicSample.setOnClickListener(this);
        layoutHouseBaseInfo.setOnClickListener(this);
        layoutHouseDeploy.setOnClickListener(this);
        layoutAppointment.setOnClickListener(this);
        layoutMoreDesc.setOnClickListener(this);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down finishes at once and only changes the layout: the top margin goes
                // back to 0 and the sample picture text hides. layoutForRefresh enables pulling
                // only when the adapter holds at most one item, so this runs only in that state.
                pullToRefreshScrollView.onRefreshComplete();
                layoutForPictures(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        gvHousePic.setSelector(new ColorDrawable(0));
        imageAdapter = new PublishImageAdapter(this, imagePaths, setMaxImageSize(5));
        gvHousePic.setAdapter(imageAdapter);
        gvHousePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position getImageCount() is the cell just after the last picture and calls the
                // base class's addImageList with imagePaths. Any lower position opens that
                // picture. With two pictures, position 2 adds and positions 0 or 1 open the
                // viewer.
                if (position == getImageCount()) {
                    addImageList(imagePaths, false);
                } else {
                    openPhotoViewer(position);
                }
            }
        });
        // Only onFailureMessage does anything. It carries the uploaded URL string, which
        // handleUploadedUrls turns into images before submitting; buildImagesWithExtra splits that
        // string on "#_#".
        setListener(new ActionCallback() {
            @Override
            public void onSuccessMessage(String message) {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFailureMessage(String thumbPaths) {
                handleUploadedUrls(thumbPaths);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_HOUSE_RENT_APPLY_MODE, 0);
        if (mode != MODE_ADD) {
            if (mode == MODE_EDIT) {
                houseRentDetail = (HouseRentDetail) intent.getSerializableExtra(EXTRA_HOUSE_RENT_DATA);
                propertyFilters = (ArrayList<HouseRentPropertyItem>) intent.getSerializableExtra(EXTRA_HOUSE_RENT_FITER_DATA);
                // Defaults to true, so an intent without the flag leaves the address selectable
                // when there are several residences.
                resEdit = intent.getBooleanExtra(EXTRA_HOUSE_RENT_IS_RES_EDIT, true);
                // 编辑状态清空出租类型
                clearLeaseTypes();
            } else if (mode == MODE_RESUBMIT) {// 重新发布
                houseRentDetail = (HouseRentDetail) intent.getSerializableExtra(EXTRA_HOUSE_RENT_DATA);
                propertyFilters = (ArrayList<HouseRentPropertyItem>) intent.getSerializableExtra(EXTRA_HOUSE_RENT_FITER_DATA);
                resEdit = intent.getBooleanExtra(EXTRA_HOUSE_RENT_IS_RES_EDIT, true);

            }
        }
        // Add mode, or an intent without a detail, starts from an empty detail, so later getters
        // never run on null.
        if (houseRentDetail == null) {
            // 创建详情对象
            houseRentDetail = new HouseRentDetail();
        }
        // Must run before fillViews, because refreshAddress reads the region chosen here.
        loadRegionInfo();
        fillViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, whether from the picker, the viewer or an editor, so the grid
        // layout, the picture step and the bars follow imagePaths and completedSteps.
        refreshPictureGrid();
        refreshStepIndicators();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_BROWSER_PHOTO:
                if (data != null) {
                    // The viewer sends back the index of a picture to remove from imagePaths. The
                    // grid redraws in onResume, which also sets hasEdits if the count now differs
                    // from the loaded one.
                    int index = data.getExtras().getInt("selected_result");
                    imagePaths.remove(index);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back action is always reported first. With edits, only the dialog's confirm button
        // finishes the screen.
        StatReporter.reportAction(eventStartTime, "house-rent-tj-fh", this);
        if (hasEdits) {
            CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
            dialog.setContent(getString(R.string.house_rent_giveup_edit));
            dialog.setIsCancelable(true);
            dialog.setCancelBtnText(getString(R.string.common_cancel));
            dialog.setConfirmBtnText(getString(R.string.common_exit));
            dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                @Override
                public void onNegative(CustomDialog dialog) {
                    super.onNegative(dialog);
                    StatReporter.reportAction(eventStartTime, "house-rent-fh-xw-qx", HouseRentApplyActivity.this);
                }

                @Override
                public void onPositive(CustomDialog dialog) {
                    super.onPositive(dialog);
                    finish();
                }
            });
            dialog.show();
            StatReporter.reportAction(eventStartTime, "house-rent-fh-xw", this);
        } else {
            finish();
        }
    }

    /**
     * 根据认证住址设置房源所在住址
     */
    private void loadRegionInfo() {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo == null) {
            return;
        }
        // 获取默认住址
        List<RegionInfo> details = userInfo.getAuthResidents();
        if (details != null && !details.isEmpty()) {
            // A house id of 0 means no house is set, so the residence with isDefault 1 is taken;
            // otherwise the residence with the same house id is taken. If none matches, the region
            // is left as it was.
            if (houseRentDetail.getHouseId() == 0) {
                for (RegionInfo detail : details) {
                    if (detail.getIsDefault() == 1) {
                        houseRentDetail.setRegionInfo(detail);
                        break;
                    }
                }
            } else {
                for (RegionInfo detail : details) {
                    if (detail.getHouseId() == houseRentDetail.getHouseId()) {
                        houseRentDetail.setRegionInfo(detail);
                        break;
                    }
                }
            }
            // The address row is clickable only when editing is allowed and there are at least two
            // residences. Otherwise its compound drawables are cleared, and with one residence the
            // address stays fixed.
            if (resEdit) {
                if (details.size() > 1) {
                    layoutHouseAddress.setOnClickListener(this);
                } else {
                    tvHouseAddressValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                tvHouseAddressValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        }
    }

    /**
     * Each refresh sets its row's text. Every refresh except the note one also adds its key to
     * completedSteps when its section is complete.
     */
    private void fillViews() {
        // 1、填充图片数据
        loadPictures();
        // 2、填充位置数据
        refreshAddress();
        // 3、填充房屋基础数据
        refreshBaseInfo();
        // 4、填充房屋配置数据
        refreshDeploy();
        // 5、填充看房时间
        refreshAppointment();
        // 6、其它说明
        refreshMoreDesc();

    }

    /**
     * 加载图片
     */
    private void loadPictures() {
        ArrayList<HouseRentImage> images = houseRentDetail.getPictures();
        if (images != null && !images.isEmpty()) {
            for (HouseRentImage houseImg : images) {
                imagePaths.add(houseImg.getImgUrl());
            }
            // Remote pictures count as a finished section here, before onResume recomputes that
            // step from the adapter count.
            completedSteps.put("picture", "picture");
        }
        initialPicCount = imagePaths.size();
    }

    /**
     * 刷新地址
     */
    private void refreshAddress() {
        String address = buildAddressText();
        tvHouseAddressValue.setText(address);
    }

    /**
     * 刷新基本信息
     */
    private void refreshBaseInfo() {
        // 判断是否填写
        if (houseRentDetail.getPropertiesEntity() != null
                && isPropertyListNotEmpty(houseRentDetail.getPropertiesEntity().getRoomNum())
                && isPropertyListNotEmpty(houseRentDetail.getPropertiesEntity().getLeaseType())
                && houseRentDetail.getExceptPrice() > 0 && houseRentDetail.getTotalArea() > 0
                && houseRentDetail.getTotalFloor() > -1000 && houseRentDetail.getFloor() > -1000) {
            // Base info is done only when properties exist, room number and lease type are
            // non-empty, price and total area are above 0, and both floors are above -1000. Once
            // added, the key stays even if a later event leaves the detail incomplete.
            tvHouseBaseInfoValue.setText(getString(R.string.house_rent_edit_finish));
            completedSteps.put("baseinfo", "baseinfo");
        } else {
            tvHouseBaseInfoValue.setText(getString(R.string.house_rent_no_edit));
        }
    }

    /**
     * 刷新配置信息
     */
    private void refreshDeploy() {
        // 判断设施配置是否填写
        if (houseRentDetail.getPropertiesEntity() != null
                && isPropertyListNotEmpty(houseRentDetail.getPropertiesEntity().getHouseFacilities())) {
            tvHouseDeployValue.setText(getString(R.string.house_rent_edit_finish));
            // Only the facilities list decides this section; as with base info, the key is not
            // removed later.
            completedSteps.put("deploy", "deploy");
        } else {
            tvHouseDeployValue.setText(getString(R.string.house_rent_no_edit));
        }
    }

    private void refreshAppointment() {
        // 判断预约信息是否填写
        if (houseRentDetail.getPropertiesEntity() != null
                && isPropertyListNotEmpty(houseRentDetail.getPropertiesEntity().getReservationTime())) {
            tvAppointmentValue.setText(getString(R.string.house_rent_edit_finish));
            completedSteps.put("appointment", "appointment");
        } else {
            tvAppointmentValue.setText(getString(R.string.house_rent_no_edit));
        }
    }

    private void refreshMoreDesc() {
        // The note is optional. It changes only the row text and never adds to completedSteps, so
        // it does not count toward the four steps.
        if (!TextUtils.isEmpty(houseRentDetail.getOwnerAdditionalDesc())) {
            tvMoreDescValue.setText(getString(R.string.house_rent_edit_finish));
        } else {
            tvMoreDescValue.setText(getString(R.string.house_rent_select_edit));
        }
    }

    /**
     * 清空出租类型
     */
    private void clearLeaseTypes() {
        if (houseRentDetail != null && houseRentDetail.getPropertiesEntity() != null) {
            ArrayList<HouseRentPropertyItem> items = houseRentDetail.getPropertiesEntity().getLeaseType();
            if (isPropertyListNotEmpty(items)) {
                // refreshBaseInfo needs a non-empty lease type, so an edit opened this way shows
                // base info unfinished until a lease type is picked again. Room lease types are
                // cleared only when lease types were present.
                items.clear();
                ArrayList<HouseRentPropertyItem> roomItems = houseRentDetail.getPropertiesEntity().getLeaseRoomType();
                if (isPropertyListNotEmpty(roomItems)) {
                    roomItems.clear();
                }
            }
        }
    }

    /**
     * 调整图片布局
     */
    private void layoutForPictures(boolean isAdd) {
        RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) pullToRefreshScrollView.getLayoutParams();
        // Undoes the negative top margin set by layoutForRefresh and sets the bottom padding to
        // 80dp.
        detailParams.setMargins(0, 0, 0, 0);
        pullToRefreshScrollView.setLayoutParams(detailParams);
        int padding = LocalDisplay.dp2px(80.0F);
        layoutHouseRentApply.setPadding(0, 0, 0, padding);
        tvSamplePic.setVisibility(isAdd ? View.VISIBLE : View.GONE);
    }

    /**
     * 调整下拉滑动容器布局
     */
    private void layoutForRefresh(boolean isAdd) {
        RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) pullToRefreshScrollView.getLayoutParams();
        int topMargin = LocalDisplay.dp2px(-62.0F);
        // Shifts the scroll view up by 62dp. Pulling is enabled only when isAdd is true, which
        // refreshPictureGrid passes when the adapter holds at most one item.
        detailParams.setMargins(0, topMargin, 0, 0);
        pullToRefreshScrollView.setLayoutParams(detailParams);
        // 或者设置成禁止刷新模式
        pullToRefreshScrollView.setMode(isAdd ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.DISABLED);
        // 重新设置内容边距
        int padding = LocalDisplay.dp2px(20.0F);
        layoutHouseRentApply.setPadding(0, 0, 0, padding);
        tvSamplePic.setVisibility(isAdd ? View.VISIBLE : View.GONE);
    }

    /**
     * 属性列表是否为空
     */
    private boolean isPropertyListNotEmpty(ArrayList<HouseRentPropertyItem> items) {
        return items != null && !items.isEmpty();
    }

    private int getImageCount() {
        return imagePaths == null ? 0 : imagePaths.size();
    }

    /**
     * 刷新图片布局
     */
    private void refreshPictureGrid() {
        int padding = LocalDisplay.dp2px(20.0F);
        int spacing = LocalDisplay.dp2px(10.0F);
        int cols = 2;
        // The cell width splits the screen, less two paddings and one gap, between two columns;
        // the height is two thirds of it. At 3px per dp on a 1080px screen: (1080 - 120 - 30) / 2
        // = 465 wide and 310 high.
        int width = (LocalDisplay.screenWidthPixels - (padding * 2) - (spacing * (cols - 1))) / cols;
        int height = width * 2 / 3;
        // More than one adapter item gives a two-column grid sized to its content, hides the tips
        // and marks pictures done. Otherwise there is one cell of the computed size, the tips show
        // and the picture step is removed.
        if (imageAdapter.getCount() > 1) {
            gvHousePic.setNumColumns(cols);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            gvHousePic.setLayoutParams(layoutParams);
            tvHouseAddTips.setVisibility(View.GONE);
            tvHouseAddDesc.setVisibility(View.GONE);
            completedSteps.put("picture", "picture");
            layoutForRefresh(false);
        } else {
            gvHousePic.setNumColumns(1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            gvHousePic.setLayoutParams(layoutParams);
            tvHouseAddTips.setVisibility(View.VISIBLE);
            tvHouseAddDesc.setVisibility(View.VISIBLE);
            completedSteps.remove("picture");
            layoutForRefresh(true);
        }
        imageAdapter.notifyDataSetChanged();
        // Any count different from the loaded one sets hasEdits, and nothing resets it. Replacing
        // one picture with another keeps the count and does not set it here.
        if (imagePaths.size() != initialPicCount) {
            hasEdits = true;
        }
    }

    /**
     * 浏览图片
     */
    public void openPhotoViewer(int position) {
        Intent broswerImageIntent = new Intent(this, DisplayPhotoActivity.class);
        // The viewer gets the whole list and the tapped position. Its returned index is applied to
        // imagePaths in onActivityResult, so the list must not change in between.
        broswerImageIntent.putExtra("images", imagePaths);
        broswerImageIntent.putExtra("current_position", position);
        broswerImageIntent.putExtra("show_title", 5);
        startActivityForResult(broswerImageIntent, REQ_CODE_BROWSER_PHOTO);
    }

    private void refreshStepIndicators() {
        for (int i = 0; i < 4; i++) {
            // The bars are looked up by the names view1 to view4. The first completedSteps.size()
            // bars turn green and the rest grey, by count rather than by which section is done.
            // With pictures and deploy finished, view1 and view2 are green.
            int id = getResources().getIdentifier("view" + (i + 1), "id", getPackageName());
            if (i < completedSteps.size()) {
                findViewById(id).setBackgroundColor(Color.parseColor("#2DA39C"));
            } else {
                findViewById(id).setBackgroundColor(Color.parseColor("#c8c7cc"));
            }
        }
        // 完成一项可以预览
        if (completedSteps.size() >= 4) {
            tvTitlebarRight.setEnabled(true);
            tvTitlebarRight2.setEnabled(true);
        } else if (completedSteps.size() > 0) {
            tvTitlebarRight.setEnabled(false);
            tvTitlebarRight2.setEnabled(true);

        } else {
            tvTitlebarRight.setEnabled(false);
            tvTitlebarRight2.setEnabled(false);
        }
    }

    private String buildAddressText() {
        // Joins parent, region, building, unit and house number with no separator, skipping empty
        // parts. A non-empty region name also creates the location entity with that community name
        // when none exists, so this call changes the detail. No region gives an empty string.
        RegionInfo regionInfo = houseRentDetail.getRegionInfo();
        String addressText = "";
        if (regionInfo != null) {
            StringBuffer addressValue = new StringBuffer();
            if (!TextUtils.isEmpty(regionInfo.getParentName())) {
                addressValue.append(regionInfo.getParentName());
            }
            if (!TextUtils.isEmpty(regionInfo.getRegionName())) {
                addressValue.append(regionInfo.getRegionName());
                if (houseRentDetail.getLocationEntity() == null) {
                    HouseRentLocation locationEntity = new HouseRentLocation();
                    locationEntity.setCommunityName(regionInfo.getRegionName());
                    houseRentDetail.setLocationEntity(locationEntity);
                }
            }
            if (!TextUtils.isEmpty(regionInfo.getBuildingName())) {
                addressValue.append(regionInfo.getBuildingName());
            }
            if (!TextUtils.isEmpty(regionInfo.getUnitName())) {
                addressValue.append(regionInfo.getUnitName());
            }
            if (!TextUtils.isEmpty(regionInfo.getHouseNum())) {
                addressValue.append(regionInfo.getHouseNum());
            }
            addressText = addressValue.toString();
        }
        return addressText;
    }

    /**
     * 提交
     */
    private void submit() {
        StatReporter.reportAction(eventStartTime, "house-rent-tj-wc", this);
        // With no pictures, nothing is uploaded or sent.
        if (imagePaths.isEmpty()) {
            CustomToast.showToast(this, getString(R.string.house_rent_no_pic_tips));
        } else {
            // Only local paths go to compressUpload, and the submit continues in
            // handleUploadedUrls; remote pictures are kept by buildImagesWithExtra.
            final ArrayList<String> thumbPaths = new ArrayList<>();

            for (String image : imagePaths) {
                // The prefix test also matches https URLs, which are treated as remote.
                if (!image.startsWith("http")) {
                    thumbPaths.add(image);
                }
            }
            if (!thumbPaths.isEmpty()) {
                compressUpload(thumbPaths);
            } else {
                // Every picture is remote, so no upload is needed. A URL not found in the detail's
                // pictures is dropped, and an empty result shows the failure toast.
                houseImages = buildImagesWithExtra(null);
                if (houseImages == null || houseImages.isEmpty()) {
                    CustomToast.showToast(this, getString(R.string.repair_apply_fail));
                } else {
                    // 调用添加接口
                    submitHouseResource();
                }
            }
        }

    }

    /**
     * 预览
     */
    private void openPreview() {
        // collectImages keeps local paths as images with id 0 and stores them on the detail.
        // buildImagesWithExtra later matches remote URLs against this same list.
        ArrayList<HouseRentImage> images = collectImages();
        houseRentDetail.setPictures(images);
        ActivityUtil.startActivityByAnim(this, HouseRentDetailActivity.createDetailIntent(this, houseRentDetail));
        StatReporter.reportAction(eventStartTime, "house-rent-tj-view", this);
    }


    /**
     * 图片示例
     */
    private void openPicSample() {
        ActivityUtil.startActivityByAnim(this, HouseRentPicSampleActivity.class);
        StatReporter.reportAction(eventStartTime,"house-rent-tj-tl",this);
    }
    /**
     * 基本信息
     */
    private void openBaseInfo() {
        // Each editor is given the current detail, and its result comes back as an event in
        // onEventMainThread.
        ActivityUtil.startActivityByAnim(this, HouseRentBaseInfoActivity.createIntent(this, houseRentDetail, propertyFilters));
        StatReporter.reportAction(eventStartTime, "house-rent-tj-base", this);
    }

    /**
     * 房屋配置
     */
    private void openDeploy() {
        ActivityUtil.startActivityByAnim(this, HouseRentDeployActivity.createIntent(this, houseRentDetail));
        StatReporter.reportAction(eventStartTime, "house-rent-tj-fwpz", this);
    }

    /**
     * 看房时间
     */
    private void openAppointment() {
        ActivityUtil.startActivityByAnim(this, HouseRentAppointmentActivity.createIntent(this, houseRentDetail));
        StatReporter.reportAction(eventStartTime, "house-rent-tj-kf-time", this);
    }

    /**
     * 更多说明
     */
    private void openMoreDesc() {
        ActivityUtil.startActivityByAnim(this, HouseRentDescActivity.newIntent(this, houseRentDetail));
        StatReporter.reportAction(eventStartTime, "house-rent-tj-note-more", this);
    }

    /**
     * 跳转小区地址
     */
    private void openResList() {
        // The chosen residence comes back as the RES event, which refreshes only the address row.
        ActivityUtil.startActivityByAnim(this, HouseRentResListActivity.createIntent(this, houseRentDetail));
    }

    /**
     * 合并图片地址
     */
    private ArrayList<HouseRentImage> buildImagesWithExtra(String urls) {
        // Remote entries of imagePaths are matched by URL against the detail's pictures, keeping
        // their stored objects in grid order. Then each uploaded URL, split on "#_#", becomes a
        // new image with id 0, so uploads always follow the remote ones. With one kept remote
        // picture, "a#_#b" gives three images, the remote one first.
        ArrayList<HouseRentImage> houseImageList = new ArrayList<>();
        // 1、网络图片处理
        ArrayList<HouseRentImage> netImgList = houseRentDetail.getPictures();
        for (String imagePath : imagePaths) {
            if (imagePath.startsWith("http")) {
                if (netImgList != null && !netImgList.isEmpty()) {
                    for (HouseRentImage image : netImgList) {
                        if (imagePath.equals(image.getImgUrl())) {
                            houseImageList.add(image);
                            break;
                        }
                    }
                }
            }
        }

        // 2、上传完成图片处理
        if (!TextUtils.isEmpty(urls)) {
            String imageUrls[] = urls.split("#_#");
            for (String url : imageUrls) {
                HouseRentImage image = new HouseRentImage();
                image.setImgId(0L);
                image.setImgUrl(url);
                houseImageList.add(image);
            }
        }
        return houseImageList;
    }

    /**
     * 收集所有图片Url
     */
    private ArrayList<HouseRentImage> collectImages() {
        // Unlike buildImagesWithExtra, keeps grid order and turns each local path into an image
        // with id 0 instead of waiting for an upload.
        ArrayList<HouseRentImage> houseImageList = new ArrayList<>();
        // 1、网络图片
        // 2、本地图片
        ArrayList<HouseRentImage> netImgList = houseRentDetail.getPictures();
        for (String imagePath : imagePaths) {
            if (imagePath.startsWith("http")) {
                if (netImgList != null && !netImgList.isEmpty()) {
                    for (HouseRentImage image : netImgList) {
                        if (imagePath.equals(image.getImgUrl())) {
                            houseImageList.add(image);
                            break;
                        }
                    }
                }
            } else {
                // 为本地图片创建对象
                HouseRentImage image = new HouseRentImage();
                image.setImgId(0L);
                image.setImgUrl(imagePath);
                houseImageList.add(image);
            }
        }
        return houseImageList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.tv_titlebar_left:
                onBackPressed();
                break;
            // 发布
            case R.id.tv_titlebar_right:
                submit();
                break;
            // 图片示例
            case R.id.iv_house_pic_sample:
                openPicSample();
                break;
            // 小区地址
            case R.id.layout_house_address:
                openResList();
                break;
            // 基本信息
            case R.id.layout_house_base_info:
                openBaseInfo();
                break;
            // 房屋配置
            case R.id.layout_house_deploy:
                openDeploy();
                break;
            // 看房时间
            case R.id.layout_appointment:
                openAppointment();
                break;
            // 更多说明
            case R.id.layout_more_desc:
                openMoreDesc();
                break;
            // 预览
            case R.id.tv_titlebar_right2:
                openPreview();
                break;

            default:
                break;
        }
    }

    private void submitHouseResource() {
        // Without a region, nothing is sent. Otherwise the house, community and building ids are
        // copied from it, overriding the detail's own.
        RegionInfo regionInfo = houseRentDetail.getRegionInfo();
        if (regionInfo == null) {
            CustomToast.showToast(this, getString(R.string.house_rent_apply_fail_tips));
        } else {
            houseRentDetail.setHouseId(regionInfo.getHouseId());
            houseRentDetail.setCommunityId(regionInfo.getRegionId());
            houseRentDetail.setBuildingId(regionInfo.getBuildingId());
            // Add and edit both send the add request, with contact name and phone taken from the
            // logged-in user. Resubmit sends the update request and leaves the contact as loaded.
            if (mode == MODE_ADD || mode == MODE_EDIT) {
                UserInfo userInfo = UserSession.getLoginUser();
                if (userInfo == null) {
                    CustomToast.showToast(this, getString(R.string.house_rent_apply_fail_tips));
                } else {
                    // 设置联系人和手机号
                    houseRentDetail.setContractPerson(userInfo.getRealName());
                    houseRentDetail.setContractPhone(userInfo.getAuthPhone());

                    houseRentDetail.setPictures(houseImages);
                    // Properties are sent as their JSON form, set just before each request.
                    houseRentDetail.setProperties(GsonUtil.objectToJson(houseRentDetail.getPropertiesEntity()));
                    LogUtils.e("property", GsonUtil.objectToJson(houseRentDetail.getPropertiesEntity()));
                    HouseRentManager.getInstance().addHouseResource(GlobalID.HOUSE_RENT_ADD_HOUSE_RESOURCE, true, houseRentDetail, this, this);
                }
            } else if (mode == MODE_RESUBMIT) {
                houseRentDetail.setPictures(houseImages);
                houseRentDetail.setProperties(GsonUtil.objectToJson(houseRentDetail.getPropertiesEntity()));
                HouseRentManager.getInstance().updateHouseResource(GlobalID.HOUSE_RENT_UPDATE_HOUSE_RESOURCE, true, houseRentDetail, this, this);
            }

        }
    }

    /**
     * 图片上传完成后提交
     */
    private void handleUploadedUrls(String urls) {
        // An empty URL string does nothing, with no toast.
        if (!TextUtils.isEmpty(urls)) {
            houseImages = buildImagesWithExtra(urls);
            if (houseImages == null || houseImages.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.repair_apply_fail));
            } else {
                // 调用添加接口
                submitHouseResource();
            }
        }
    }

    /**
     * 添加房源成功
     */
    private void onAddSuccess(Object data) {
        // The add reply must be a Long listing id; anything else counts as failure. On success,
        // the list refresh event is posted and the new listing's detail screen opens before this
        // screen finishes.
        if (data != null && (data instanceof Long)) {
            houseResourceId = (Long) data;
            LogUtils.e("houseResourceId", houseResourceId + "");
            // 刷新我的房源列表
            EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_APPLY, null));
            ActivityUtil.startActivityByAnim(this, HouseRentDetailActivity.createFilterIntent(this, houseResourceId, propertyFilters));
            finish();
        } else {
            CustomToast.showToast(this, getString(R.string.repair_apply_fail));
        }
    }

    /**
     * 修改房源成功
     */
    private void onUpdateSuccess(Object data) {
        // The update reply must be Boolean true; false or any other value shows the failure toast.
        if (data != null && data instanceof Boolean) {
            Boolean isUpdated = (Boolean) data;
            LogUtils.e("isUpdated", isUpdated + "");
            if (isUpdated) {
                // 刷新我的房源列表
                EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_EDIT, null));
                finish();
            } else {
                CustomToast.showToast(this, getString(R.string.repair_apply_fail));
            }
        } else {
            CustomToast.showToast(this, getString(R.string.repair_apply_fail));
        }
    }

    @Override
    public void onSuccess(Command command, Object o) {
        // Replies are routed by command id, and other ids are ignored.
        if (command.getId() == GlobalID.HOUSE_RENT_ADD_HOUSE_RESOURCE) {
            onAddSuccess(o);
        } else if (command.getId() == GlobalID.HOUSE_RENT_UPDATE_HOUSE_RESOURCE) {
            onUpdateSuccess(o);
        }
    }

    @Override
    public void onFailure(Command command) {
        // 处理错误消息
        String errorMsg = null;
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) command.getRspObject();
            // Only error code 501 carries a message that is shown. Any other failure, for either
            // request, shows nothing.
            if (error.getMsgCode() == 501) {
                errorMsg = error.getErrorMessage();
            }
        }
        if (command.getId() == GlobalID.HOUSE_RENT_ADD_HOUSE_RESOURCE) {
            if (!TextUtils.isEmpty(errorMsg)) {
                CustomToast.showToast(this, errorMsg);
            }
        } else if (command.getId() == GlobalID.HOUSE_RENT_UPDATE_HOUSE_RESOURCE) {
            if (!TextUtils.isEmpty(errorMsg)) {
                CustomToast.showToast(this, errorMsg);
            }
        }
    }

    public void onEventMainThread(EventBusHouseRentPrarams event) {
        if (event != null) {
            // Any event sets hasEdits, so back asks for confirmation. The event's detail replaces
            // the current one before the matching row refreshes, and unlisted event types do only
            // these two things.
            hasEdits = true;
            houseRentDetail = event.houseRentDetail;
            switch (event.eventType) {
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_BASEINFO:
                    refreshBaseInfo();
                    break;
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DEPLOY:
                    refreshDeploy();
                    break;
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_APPOINTMENT:
                    refreshAppointment();
                    break;
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DESC:
                    refreshMoreDesc();
                    break;
                // The address text is rebuilt from the new detail's region.
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_RES:
                    refreshAddress();
                    break;

                default:
                    break;
            }
        }

    }
}
