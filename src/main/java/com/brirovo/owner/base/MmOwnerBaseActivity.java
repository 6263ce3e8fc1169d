/*
 * Base class for the app's activities: it builds a configurable title bar, tints the status bar,
 * and tracks when the app enters the foreground or background. A static counter shared by all
 * subclasses rises in onStart and falls in onStop. When it changes between zero and one, an
 * EventBus event is posted and a cloud-config check may run. A subclass sets its title-bar flags
 * with initTitleBar and then calls initActivity with a layout and title. initActivity sets the
 * content, binds ButterKnife, builds or hides the title bar, then calls initViews, and calls
 * initData only on a fresh start. All title-bar clicks go through one listener that dispatches by
 * view id to overridable hooks.
 */
package com.brirovo.owner.base;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ht.baselib.base.BaseActivity;
import com.ht.baselib.manager.SystemBarTintManager;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.fragment.FragmentTabHome;
import com.brirovo.owner.helper.InvitationHelper;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class MmOwnerBaseActivity extends BaseActivity {

    /**
     * Number of started activities of this type across the whole app. The first onStart (0 to 1)
     * means the app came to the foreground, and reaching 0 means it went to the background.
     * Android starts the next activity before it stops the previous one, so the count goes 1 to 2
     * to 1 when moving between two of these activities, and no change fires.
     */
    private static int startedActivityCount = 0;
    public MmOwnerApplication mmApplication;
    /**
     * 标题栏
     */
    protected RelativeLayout rlParentView;
    protected TextView middleViewBelow;

    // 标题Bar
    /**
     * 是否显示标题栏,默认是
     */
    protected boolean isShowTitleBar = true;
    /**
     * 是否显示返回按钮,默认是
     */
    protected boolean isShowLeftView = true;
    /**
     * 是否显示右侧文字,默认否
     */
    protected boolean isShowRightView = false;

    // 标题Bar
    protected LinearLayout leftLinearLayout;
    protected RelativeLayout leftTwinLayout;
    protected TextView middleView;
    protected RelativeLayout middleViewZone;
    protected TextView leftView;
    protected ImageView leftImgView;
    protected TextView rightView;
    protected TextView rightSecondView;
    protected TextView leftTwinViewAbove;
    protected TextView leftTwinViewBelow;

    /**
     * 是否显示双联文字,默认否
     */
    protected boolean isShowLeftTwinView = false;

    protected abstract void initData();

    protected abstract void initViews();

    /**
     * Reset to the current time in both onCreate and onResume, so it holds when this screen was
     * last shown.
     */
    public long eventStartTime;
    private View.OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mmApplication = (MmOwnerApplication) MmOwnerApplication.getInstance();
        eventStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        InvitationHelper.syncInvitationCode(this);
        // The persisted Hawk flag defaults to false when absent. While it is true, authority
        // config is rebuilt on every resume.
        boolean isNeedInit = Hawk.get("isNeedReInitConfig", Boolean.valueOf(false));
        if (isNeedInit) {
            mmApplication.initAuthorityConfig();
        }

        eventStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        startedActivityCount++;
        if (startedActivityCount == 1) {
            onAppForegroundChanged(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        startedActivityCount--;
        // The test is `<= 0` rather than `== 0`, so a count that has drifted below zero still
        // reports the background state.
        if (startedActivityCount <= 0) {
            onAppForegroundChanged(false);
        }
        // This runs on every stop, apart from the counter. Stats are flushed when the process is
        // not at foreground importance or the screen is off.
        if (!isAppOnForeground() || !isScreen()) {
            StatReporter.flushStats(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind(this)对应
        ButterKnife.unbind(this);
    }

    /**
     * This only stores the flags, which initActivity and initTitleBarView read later, so a
     * subclass must call it before initActivity.
     */
    protected void initTitleBar(boolean isShowTitleBar, boolean isShowLeftView, boolean isShowRightView, boolean isShowLeftTwinView) {
        this.isShowTitleBar = isShowTitleBar;
        this.isShowLeftView = isShowLeftView;
        this.isShowRightView = isShowRightView;
        this.isShowLeftTwinView = isShowLeftTwinView;
    }

    protected void initTitleBar(boolean isShowTitleBar, boolean isShowLeftView, boolean isShowRightView) {
        initTitleBar(isShowTitleBar, isShowLeftView, isShowRightView, false);
    }

    /**
     * 初始化Activity
     *
     * @param layoutId        布局
     * @param savedInstanceState Bundle
     */
    protected void initActivity(int layoutId, final String titleName, Bundle savedInstanceState) {
        // 初始化标题控制状态
        initTitleBar(isShowTitleBar, isShowLeftView, isShowRightView, isShowLeftTwinView);
        // 获取内容
        setContentView(layoutId);
        // ButterKnife.bind(this)对应
        ButterKnife.bind(this);
        // A layout without a base_titlebar view skips all title-bar setup, so the title view
        // fields stay null.
        rlParentView = (RelativeLayout) activity.findViewById(R.id.base_titlebar);
        if (rlParentView != null) {
            if (isShowTitleBar) {
                initTitleBarView(titleName);
            } else {
                activity.findViewById(R.id.base_titlebar).setVisibility(View.GONE);
            }
        }
        // 容器中的控件初始化
        initViews();
        // initViews runs on every creation. initData is skipped when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            // 内容初始化
            initData();
        }

        //状态栏颜色
        changeStateBarColor(getStateBarColor());
    }

    /**
     * Override this to choose the status-bar colour resource that initActivity passes to
     * changeStateBarColor.
     */
    protected int getStateBarColor() {
        return R.color.base_sys_bar_bg;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBarView(String titleName) {
        middleViewZone = (RelativeLayout) activity.findViewById(R.id.rl_middle_view);
        middleView = (TextView) activity.findViewById(R.id.tv_titlebar_title);
        middleViewBelow = (TextView) activity.findViewById(R.id.tv_titlebar_second);
        leftLinearLayout = (LinearLayout) activity.findViewById(R.id.ll_left);
        leftImgView = (ImageView) activity.findViewById(R.id.iv_titlebar_left);
        leftView = (TextView) activity.findViewById(R.id.tv_titlebar_left);
        leftTwinLayout = (RelativeLayout) activity.findViewById(R.id.rl_left_twin);
        leftTwinViewAbove = (TextView) activity.findViewById(R.id.tv_left_twin_above);
        leftTwinViewBelow = (TextView) activity.findViewById(R.id.tv_left_twin_below);
        rightView = (TextView) activity.findViewById(R.id.tv_titlebar_right);
        rightSecondView = (TextView) activity.findViewById(R.id.tv_titlebar_right_second);

        // In twin mode the title goes into the upper of the two stacked texts, and the single left
        // text is hidden. Otherwise the title goes into the single left text.
        if (isShowLeftView) {
            if (isShowLeftTwinView) {
                leftView.setVisibility(View.GONE);
                leftImgView.setVisibility(View.GONE);
                leftTwinLayout.setVisibility(View.VISIBLE);
                leftTwinViewAbove.setText(titleName);
            } else {
                leftTwinLayout.setVisibility(View.GONE);
                leftView.setVisibility(View.VISIBLE);
                leftView.setText(titleName);
            }
            // This runs after both branches, so the left image ends up visible whenever the left
            // side is shown, including twin mode.
            leftImgView.setVisibility(View.VISIBLE);
        } else {
            // Only the left text is hidden here. The left image and twin layout keep the
            // visibility set in the layout.
            leftView.setVisibility(View.GONE);
        }

        rightView.setVisibility(isShowRightView ? View.VISIBLE : View.GONE);

        // One listener instance is shared by all title-bar views. A subclass can replace the
        // dispatch by overriding getOnClickListener.
        onClickListener = getOnClickListener();

        if (isShowLeftView) {
            leftLinearLayout.setOnClickListener(onClickListener);
        }

        // The title is clickable whatever the flags say. The second right view is wired whenever
        // the layout has it, even if isShowRightView is false.
        middleView.setOnClickListener(onClickListener);

        if (isShowRightView) {
            rightView.setOnClickListener(onClickListener);
        }

        if (rightSecondView != null) {
            rightSecondView.setOnClickListener(onClickListener);
        }
    }

    /**
     * 修改状态栏颜色，支持4.4以上版本
     *
     * @param colorId
     */
    protected void changeStateBarColor(int colorId) {
        // This applies only from API 19 (KitKat) up. The translucent flag lets content draw under
        // the status bar, and SystemBarTintManager paints the given colour behind it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(colorId));
        }
    }


    /**
     * 设置左侧按钮的点击事件
     *
     * @param view
     */
    protected void setLeftViewOnClick(View view) {
        // The isFinishing check keeps a second tap during finish from triggering back again.
        if (!isFinishing()) {
            onBackPressed();
        }
    }

    protected void setRightSecondViewOnClick(View view) {
        if (!isFinishing()) {
            onBackPressed();
        }
    }

    /**
     * 设置中间视图的点击事件
     *
     * @param view
     */
    protected void setMiddleViewOnClick(View view) {

    }

    ;

    /**
     * 设置右侧按钮的点击事件
     *
     * @param view
     */
    protected void setRightViewOnClick(View view) {

    }

    ;

    /**
     * 设置右侧按钮的背景
     *
     * @param drawableId 资源ID
     */
    protected void setRightViewBg(int drawableId) {
        // The non-short-circuit `&` gives the same result as `&&` here because both operands are
        // plain fields. The view is looked up again by id instead of using rightView.
        if (isShowTitleBar & isShowRightView) {
            TextView btn_right = (TextView) activity.findViewById(R.id.tv_titlebar_right);
            Drawable rightDrawable = getResources().getDrawable(drawableId);
            btn_right.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
    }

    /**
     * 设置左侧按钮的背景
     *
     * @param drawableId
     */
    protected void setLeftViewBg(int drawableId) {
        if (isShowTitleBar & isShowLeftView) {
            // leftImgView is assigned only when initTitleBarView ran, which needs a base_titlebar
            // in the layout and isShowTitleBar true.
            leftImgView.setImageDrawable(getResources().getDrawable(drawableId));
        }
    }

    /**
     * 设置左侧按钮文字
     *
     * @param leftTextId 左侧文本的资源ID
     */
    protected void setLeftViewText(int leftTextId) {
        if (isShowTitleBar & isShowLeftView) {
            String s = getResources().getString(leftTextId);
            leftView.setText(s);
        }

    }

    /**
     * 设置左侧按钮文字
     *
     * @param text 左侧文本
     */
    protected void setLeftViewText(String text) {
        if (isShowTitleBar & isShowLeftView) {
            // Only null is ignored here, so an empty string clears the text. The String form of
            // setRightViewText instead ignores blank text.
            if (text != null) {
                leftView.setText(text);
            }

        }
    }

    /**
     * 设置右侧按钮文字
     *
     * @param rightTextId 右侧文本的资源ID
     */
    protected void setRightViewText(int rightTextId) {
        if (isShowTitleBar & isShowRightView) {
            String s = getResources().getString(rightTextId);
            rightView.setText(s);
        }
    }

    /**
     * 设置右侧按钮文字
     *
     * @param rightText 右侧文本的
     */
    protected void setRightViewText(String rightText) {
        if (isShowTitleBar & isShowRightView) {
            if (!StringUtils.isBlank(rightText)) {
                rightView.setText(rightText);
            }
        }
    }

    /**
     * 设置右侧第二个按钮文字
     *
     * @param rightTextId 右侧文本的资源ID
     */
    protected void setRightSecondViewText(int rightTextId) {
        // This is gated on the right-view flag, not on whether the layout has a second right view.
        if (isShowTitleBar & isShowRightView) {
            String s = getResources().getString(rightTextId);
            rightSecondView.setText(s);
        }
    }

    /**
     * 设置中间栏标题
     *
     * @param middleTextId 中间栏文本的资源ID
     */
    protected void setMiddleViewText(int middleTextId) {
        if (isShowTitleBar) {
            String s = getResources().getString(middleTextId);
            middleView.setText(s);
        }
    }

    /**
     * 设置右侧按钮的状态，可用与不可用
     *
     * @param isRightViewEnabled true 可点击  false 不可点击
     */
    protected void setRightViewState(boolean isRightViewEnabled) {
        if (isShowTitleBar & isShowRightView) {
            rightView.setEnabled(isRightViewEnabled);
            rightView.setClickable(isRightViewEnabled);
        }
    }

    /**
     * 获得App程序是否在前台运行
     *
     * @return
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        // The app counts as foreground when a running process named after the package has
        // IMPORTANCE_FOREGROUND. A null process list gives false.
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * Used in onStop, where a screen-off state alone is enough to flush stats.
     */
    public boolean isScreen() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean screen = powerManager.isScreenOn();
        return screen;
    }

    /**
     * This sets the second line under the title; the int overload sets the main title instead.
     * Blank text hides the line. The method does nothing when the line was never looked up.
     */
    protected void setMiddleViewText(String middleText) {
        if (middleViewBelow == null) {
            return;
        }
        if (!StringUtils.isBlank(middleText)) {
            middleViewBelow.setVisibility(View.VISIBLE);
            middleViewBelow.setText(middleText);
        } else {
            middleViewBelow.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setMiddleViewText(String), there is no null check on the view here, so it needs twin
     * mode to have been built by initTitleBarView.
     */
    protected void setLeftTwinViewBelowText(String text) {
        if (!StringUtils.isBlank(text)) {
            leftTwinViewBelow.setVisibility(View.VISIBLE);
            leftTwinViewBelow.setText(text);
        } else {
            leftTwinViewBelow.setVisibility(View.GONE);
        }
    }

    protected void onAppForegroundChanged(boolean foreground) {
        // The new state is posted on the default EventBus, wrapped with type 2 for subscribers.
        EventParamWrapper eventParamWrapper = new EventParamWrapper(foreground, 2);
        EventBus.getDefault().post(eventParamWrapper);
        LogUtils.e("sharing", "----onAppForegroundChanged----" + foreground + ",已经加载过功能" + FragmentTabHome.gridReady);
        // The config update check runs only on entering the foreground, and only after the home
        // tab's static gridReady flag is set.
        if (foreground && FragmentTabHome.gridReady) {
            CloudConfigUpdater.checkUpdateByTimeStamp(mContext, false);
        }
    }

    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    int id = v.getId();
                    // Ids not listed in the switch are ignored.
                    switch (id) {
                        case R.id.ll_left:
                            setLeftViewOnClick(v);
                            break;
                        case R.id.tv_titlebar_title:
                            setMiddleViewOnClick(v);
                            break;
                        case R.id.tv_titlebar_right:
                            setRightViewOnClick(v);
                            break;
                        case R.id.tv_titlebar_right_second:
                            setRightSecondViewOnClick(v);
                            break;
                    }
                }
            }
        };
    }
}
