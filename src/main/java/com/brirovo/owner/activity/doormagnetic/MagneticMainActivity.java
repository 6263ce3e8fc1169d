/*
 * Shows one tab per magnetic box passed in the launching Intent, with a row of dot indicators that
 * tracks the selected tab. onCreate reads the list and the current region, acquires shared state
 * in MagneticBaseActivity and sets its current tag, registers on EventBus, and builds the page
 * titled from the region's names and house number. onDestroy undoes the registration, the popup
 * and the shared state. An EventBus event with id 1 appends a box, growing both the list and the
 * dot array before the base class adds the tab. The title bar's right button opens a popup menu
 * that launches gateway binding, alarm records or a help page.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.BaseFragmentTabActivity;
import com.brirovo.owner.base.MmOwnerBaseFragment;
import com.brirovo.owner.fragment.doormagnetic.FragmentDoorMagnetic;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * FileName: MagneticMainActivity.java
 */

public class MagneticMainActivity extends BaseFragmentTabActivity implements
        View.OnClickListener {
    /**
     * Holds the dot indicators; assigned by the generated ViewBinder.
     */
    @Bind(R.id.viewGroup) LinearLayout viewGroup;
    /**
     * Boxes backing the tabs, one fragment each; its size is the tab count, and onEventMainThread
     * appends to it, so the list passed in must accept additions.
     */
    private List<MagneticBoxInfo> boxInfoList;
    /**
     * One indicator per tab, indexed by tab position; doAddItem replaces it with a copy one slot
     * longer.
     */
    private ImageView[] dotViews;
    /**
     * Created lazily on the first right-button press and then reused; dismissed and dropped in
     * onDestroy.
     */
    private PopupWindow menuPopup;

    /**
     * Stores the list under in_box_list, which onCreate reads back. The cast to Serializable
     * throws if the given List is not serializable, so pass something like an ArrayList of
     * serializable boxes.
     */
    public static Intent createIntent(Context context, List<MagneticBoxInfo> boxInfoList) {
        Intent intent = new Intent(context, MagneticMainActivity.class);
        intent.putExtra("in_box_list", (Serializable) boxInfoList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        boxInfoList = (List<MagneticBoxInfo>) intent
                .getSerializableExtra("in_box_list");
        // With no list or an empty one there is no tab to show, so the activity closes. It still
        // acquires the shared state, which onDestroy releases, and calls super.onCreate.
        if (boxInfoList == null || boxInfoList.size() < 1) {
            MagneticBaseActivity.acquire();
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // A missing region takes the same early exit as an empty list: acquire, super.onCreate,
        // then finish, so acquire and release stay paired.
        RegionInfo currentRegion = UserSession.loadRegionInfo("001", false);
        if (currentRegion == null) {
            MagneticBaseActivity.acquire();
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // Acquired and tagged before super.onCreate, as on the early-exit paths; released once in
        // onDestroy.
        MagneticBaseActivity.acquire();
        MagneticBaseActivity.setCurrentTag(currentRegion.getSmartCatId());

        super.onCreate(savedInstanceState);
        // Registered so onEventMainThread receives added-box events.
        EventBus.getDefault().register(this);

        initTitleBar(true, true, true);
        // Joins parent name, region name and house number, with nulls turned into empty strings.
        // For example, parent "A", region null and house "3" give "A3".
        String title = StringUtils.nullStrToEmpty(currentRegion.getParentName()) + StringUtils.nullStrToEmpty(currentRegion.getRegionName()) +
                StringUtils.nullStrToEmpty(currentRegion.getHouseNum());
        initActivity(R.layout.activity_magnetic_main, title, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (menuPopup != null) {
            if (menuPopup.isShowing()) {
                menuPopup.dismiss();
            }
            menuPopup = null;
        }
        MagneticBaseActivity.release();
    }

    /**
     * EventBus delivers this on the main thread. Only eventId 1 with a non-null entity is handled.
     * The box joins the list before doAddItem runs, so tabCount and onGenerateFragment already
     * cover its position.
     */
    public void onEventMainThread(EventParamWrapper<MagneticBoxInfo> eventParamWrapper) {
        LogUtils.d("silence", "---------MagneticMainActivity--onEventMainThread");
        if (eventParamWrapper == null) {
            return;
        }
        if (1 == eventParamWrapper.eventId) {
            MagneticBoxInfo info = eventParamWrapper.entity;
            if (info != null) {
                boxInfoList.add(info);
                doAddItem();
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setRightViewBg(R.mipmap.icon_magnetic_menu);

        // One dot per box, with the first selected. A single box hides the row; for example, 1 box
        // gives GONE, and 3 boxes give VISIBLE with dot 0 selected.
        final int dotCount = boxInfoList.size();
        dotViews = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            addDot(i, 0 == i);
        }
        viewGroup.setVisibility(1 == dotCount ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates the dot at index with the selected or plain background and appends it to viewGroup.
     * Each dot is 10dp square with a 5dp left gap and a 30dp bottom margin, all converted to
     * pixels. The slot at index must already exist in dotViews.
     */
    private void addDot(int index, boolean isFirst) {
        dotViews[index] = new ImageView(activity);
        dotViews[index].setBackgroundResource(isFirst ?
                R.drawable.shape_dot_select
                : R.drawable.shape_dot_common);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        int dotWidth = LocalDisplay.dp2px(10);
        p.bottomMargin = 3 * dotWidth;
        p.leftMargin = dotWidth / 2;
        p.height = dotWidth;
        p.width = dotWidth;
        viewGroup.addView(dotViews[index], p);
    }

    /**
     * Copies the old dots into an array one longer and adds an unselected dot in the new last
     * slot. The row is then shown, because the list held at least one box before the addition.
     */
    @Override
    protected void doAddItem() {
        ImageView[] imageViews = new ImageView[dotViews.length + 1];
        System.arraycopy(dotViews, 0, imageViews, 0, dotViews.length);
        dotViews = imageViews;
        addDot(dotViews.length - 1, false);
        viewGroup.setVisibility(View.VISIBLE);
        super.doAddItem();
    }

    @Override
    protected int tabCount() {
        return boxInfoList.size();
    }

    @Override
    protected void onTabChanged(int position) {
        selectDot(position);
    }

    /**
     * Highlights the dot at position modulo the dot count, which keeps larger positions in range.
     * For example, position 5 with 3 dots selects dot 2.
     */
    private void selectDot(int currentPosition) {
        final int dotCount = dotViews.length;
        for (int i = 0; i < dotCount; i++) {
            dotViews[i].setBackgroundResource(i == currentPosition % dotCount ?
                    R.drawable.shape_dot_select
                    : R.drawable.shape_dot_common);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Positions past the end of the list give null instead of throwing.
     */
    @Override
    protected MmOwnerBaseFragment onGenerateFragment(int postion) {
        return postion < boxInfoList.size() ? FragmentDoorMagnetic.newInstance(boxInfoList
                .get(postion)) : null;
    }

    /**
     * Builds the 135dp-wide menu once, with this activity as the click listener for its three
     * items. Outside touches are enabled so a tap elsewhere can close it.
     */
    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        if (menuPopup == null) {
            View contentView = View.inflate(this, R.layout.magnetic_menu, null);
            contentView.findViewById(R.id.add_gateway).setOnClickListener(this);
            contentView.findViewById(R.id.alarm_records).setOnClickListener(this);
            contentView.findViewById(R.id.using_help).setOnClickListener(this);
            int width = LocalDisplay.dp2px(135);
            menuPopup = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT);
            menuPopup.setOutsideTouchable(true);
            menuPopup.setTouchable(true);
            menuPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_magnetic_menu));
        }
        if (!menuPopup.isShowing()) {
            // Anchors the menu to the window's top right, 2dp from the right edge and 15dp below
            // the title bar's measured height.
            View titlebar = findViewById(R.id.base_titlebar);
            int offsetX = LocalDisplay.dp2px(2);
            int offsetY = LocalDisplay.dp2px(15);
            menuPopup.showAtLocation(titlebar, Gravity.TOP | Gravity.RIGHT, offsetX, offsetY + titlebar.getMeasuredHeight());
        }
    }

    /**
     * Each menu item starts its screen and then dismisses the popup; the help item opens a browser
     * page with the help title and URL.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_gateway) {
            //绑定网关
            ActivityUtil.startActivity(this, BindGatewayActivity.class);
            menuPopup.dismiss();
        } else if (v.getId() == R.id.alarm_records) {

            ActivityUtil.startActivity(this, MagneticAlarmListActivity.class);
            menuPopup.dismiss();
        } else if (v.getId() == R.id.using_help) {
            ActivityUtil.startActivity(this, BrowserActivity.createIntent(this, getString(R.string.magnetic_using_help), GlobalH5URL.H5_DOOR_MAGNETIC_USING_HELP));
            menuPopup.dismiss();
        }
    }
}
