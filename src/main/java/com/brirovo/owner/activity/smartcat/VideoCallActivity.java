/*
 * Runs one call with a smart-cat device. onCreate logs the shared SmartCatManager in, reusing or
 * replacing the login as the intent says, and mutes the music stream. initViews reads the intent
 * and wires the controls. The SDK call is then started by whichever of surfaceCreated, switchMode
 * or onFetchDevicesSuccessfully first finds callId null with a surface ready. Hang-up ends the
 * call and finishes either at once or after the "call" JSON callback. onDestroy restores audio,
 * records unanswered incoming calls, and undoes a temporary login.
 */
package com.brirovo.owner.activity.smartcat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivaro.icvss.b.c;
import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.WakeLockHelper;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.brirovo.owner.model.smartcat.SmartCatMissedCall;
import com.brirovo.owner.util.HttpsUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Implements SmartCatManager.JsonCallback under the key "call". It is registered in onCreate and
 * unregistered in onDestroy, and its results arrive in onSuccess and onFailure.
 */
public class VideoCallActivity extends BaseSmartCatActivity implements View.OnClickListener, SmartCatManager.JsonCallback {

    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.surface_view)
    SurfaceView surfaceView;
    @Bind(R.id.iv_close_voice)
    ImageView ivCloseVoice;
    @Bind(R.id.tv_call_time)
    TextView tvCallTime;
    @Bind(R.id.layout_video)
    FrameLayout layoutVideo;
    @Bind(R.id.layout_cancel)
    FrameLayout layoutCancel;
    @Bind(R.id.layout_voice)
    FrameLayout layoutVoice;
    @Bind(R.id.layout_press_speak)
    FrameLayout layoutPressSpeak;
    @Bind(R.id.layout_snapshot)
    FrameLayout layoutSnapshot;
    @Bind(R.id.btn_video)
    Button btnVideo;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_voice)
    Button btnVoice;
    @Bind(R.id.btn_press_speak)
    Button btnPressSpeak;
    @Bind(R.id.btn_snapshot)
    Button btnSnapshot;
    @Bind(R.id.layout_middle)
    RelativeLayout layoutMiddle;
    @Bind(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    /**
     * Set true at the end of onCreate and false in onDestroy. Because it is volatile, a read
     * through isActive on another thread sees the latest write.
     */
    private static volatile boolean active;

    private PermissionsChecker permissionsChecker;
    /**
     * Stays true while the permission screen started from onResume is showing, so onPause skips
     * hanging up for that trip. onActivityResult clears it when request 10001 returns.
     */
    private boolean requestingPermission;
    private WakeLockHelper helper;
    private c callService;
    /**
     * Holds the id returned when the SDK call is started; null means no call is open. Mute, talk
     * and hang-up only send SDK commands while it is set.
     */
    private String callId;
    /**
     * Comes from the "sid" extra. hangUp closes it through the SDK when there is no callId.
     */
    private String sid;
    private AudioManager audioManager;
    //通话信息
    private int callSeconds;
    /**
     * The "source" extra selects the flow: "devicelist" for calls built by createIntent,
     * "smartcatsdk" for calls resolved from the SDK's last file-transfer JSON, and any other value
     * resolves the buddy from caller.
     */
    private String source;
    /**
     * The "from" extra. It is passed to the SDK when the call starts and used as the per-caller
     * snapshot subfolder.
     */
    private String caller;
    private String fid;//视频封面资源标识
    private String buddyId;//多个设备的用户id
    private SurfaceHolder surfaceHolder;
    private CustomDialog loadingDialog;
    /**
     * Created on demand by startCallTimer and dropped by stopCallTimer or onBackPressed.
     */
    private Timer callTimer;

    /**
     * Set for device-list calls and whenever a mode button is pressed. onDestroy records a missed
     * call only while it is still false.
     */
    private boolean connected;//标记是否进入或者退出
    /**
     * The music level reapplied on unmute and on speaker changes. The volume keys update it.
     */
    private int currentVolume;
    /**
     * Tracks the mute state this screen set on STREAM_MUSIC. It starts true in onCreate, so
     * nothing plays until a mode is chosen.
     */
    private boolean muted;
    /**
     * The level read before muting. onDestroy writes it back.
     */
    private int originalVolume;
    private int hours;
    private int minutes;
    private int seconds;
    private boolean fromDeviceList;
    /**
     * True when the intent says the current login can be reused. Otherwise onCreate logs in with
     * tempPushId and onDestroy logs out again.
     */
    private boolean samePushId;

    private final int STATUS_VIDEO = 1;
    private final int STATUS_VOICE = 2;
    /**
     * Starts in voice mode. onPause hangs up at once only in video mode.
     */
    private int currentStatus = STATUS_VOICE;

    public static boolean isActive() {
        return active;
    }

    /**
     * Created on the activity's thread, so both messages run there. What 1000 carries the
     * thumbnail decoded on loadThumbnail's worker thread. What 2000 is the delayed hang-up posted
     * by onPause and removed by onStart and onResume.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                Bitmap thumbnail = (Bitmap) msg.obj;
                // The bitmap is null when the download or decode failed, and the view is null once
                // unbound; either case leaves the image unchanged.
                if (thumbnail != null && ivThumbnail != null) {
                    ivThumbnail.setImageBitmap(thumbnail);
                }
            } else if (2000 == msg.what) {
                pauseCall();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionsChecker = new PermissionsChecker(this);
        // With a different push id, any existing connection is logged out before logging in with
        // tempPushId. With the same id, login is only called, with an empty string, when not yet
        // connected.
        samePushId = getIntent().getBooleanExtra("same_pushId", false);
        if (!samePushId) {
            LogUtils.d("silence", "-----不是同一个用户名--");
            if (SmartCatManager.getInstance().isConnected()) {
                LogUtils.d("silence", "-----先退出登录--");
                SmartCatManager.getInstance().logout();
            }
            SmartCatManager.getInstance().login(getIntent().getStringExtra("tempPushId"));
        } else {
            LogUtils.d("silence", "-----是同一个用户名--");
            if (!SmartCatManager.getInstance().isConnected()) {
                SmartCatManager.getInstance().login("");
            }
        }
        if (helper == null) {
            helper = new WakeLockHelper(this);
        }
        // The wake lock is taken for the whole screen; helper.destroy in onDestroy is the matching
        // cleanup.
        helper.acquireWakeLock();
        CrashReportHelper.setSceneTag(mContext, 8171);
        EventBus.getDefault().register(this);

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The level is saved before muting so onDestroy can restore it. currentVolume starts from
        // the same value so unmuting returns to it.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        currentVolume = originalVolume;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        muted = true;
        LogUtils.d("silence", "----------onCreate---------去设置静音");
        // The "call" key here matches unregisterCallback in onDestroy and cancelCall in hangUp.
        SmartCatManager.getInstance().registerCallback("call", this);
        // The bound view fields are only used after this call; nothing above touches them.
        initActivity(R.layout.activity_video_call, "", savedInstanceState);
        changeStateBarColor(R.color.black);
        active = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (handler != null) {
            // Returning to the foreground within the one-second window set by onPause cancels the
            // pending voice-mode hang-up.
            handler.removeMessages(2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("silence", "VideoCallActivity------------onPause");
        // Skipped while the permission screen is up. In video mode the call ends immediately. In
        // voice mode it ends one second later unless onStart or onResume removes message 2000
        // first.
        if (handler != null && !requestingPermission) {
            handler.removeMessages(2000);
            if (STATUS_VIDEO == currentStatus) {
                LogUtils.d("silence", "----STATUS_VIDEO==currentStatus");
                pauseCall();
            } else {
                handler.sendEmptyMessageDelayed(2000, 1 * 1000);
            }
        }
    }

    @Override
    protected void onResume() {
        LogUtils.d("silence", "VideoCallActivity------------onResume");
        // Checked on every resume. When audio recording is not granted, the flag is set before
        // starting the permission screen with request code 10001, so the onPause that follows does
        // not hang up.
        if (permissionsChecker.lacksPermissions(audioPermissions)) {
            requestingPermission = true;
            PermissionsActivity.startActivityForResult(this, 10001, audioPermissions);
        }
        super.onResume();
        if (handler != null) {
            handler.removeMessages(2000);
        }
    }

    @Override
    protected void onStop() {
        LogUtils.d("silence", "VideoCallActivity------------onStop");
        super.onStop();
    }


    private void pauseCall() {
        // Stops the timer, then hangs up with force so the screen finishes without waiting for the
        // close callback. Exceptions are printed and swallowed so the lifecycle callback that
        // triggered it carries on.
        try {
            LogUtils.d("silence", "VideoCallActivity------------delayPause");
            stopCallTimer();
            hangUp(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.d("silence", "VideoCallActivity------------onDestroy");
        // Stopped first so no timer tick posts a text update after teardown begins.
        stopCallTimer();
        super.onDestroy();
        if (helper != null) {
            helper.destroy();
            helper = null;
        }
        // Turns the speaker off, then writes back the original volume and unmutes if this screen
        // left the stream muted.
        disableSpeaker();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        if (muted) {
            LogUtils.d("silence", "VideoCallActivity------------onDestroy---当前是静音，，-设置非静音");
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            muted = false;
        }
        SmartCatManager.getInstance().unregisterCallback("call", this);
        active = false;
        EventBus.getDefault().unregister(this);
        // Only an incoming call that was never answered is recorded: neither opened from the
        // device list nor switched into a mode. The record is an event with code 3 plus a stored
        // flag keyed by buddyId, and nothing is recorded when buddyId was never resolved.
        if (!fromDeviceList && !connected) {
            if (buddyId != null) {
                SmartCatMissedCall missedCall = new SmartCatMissedCall();
                missedCall.clearRedPoint = false;
                missedCall.deviceId = buddyId;
                EventBus.getDefault().post(new EventParamWrapper<SmartCatMissedCall>
                        (missedCall, 3));
                DeviceSpStore.saveDeviceFlag("smart_cat_missed_call", buddyId, true, true);
            }
        }
        // When onCreate logged in with a temporary push id, this logs out and finishes every
        // tracked activity whose class name contains "smartcat".
        if (!samePushId) {
            SmartCatManager.getInstance().logout();
            List<Activity> activityList = MmOwnerApplication.mActivityList;
            if (null != activityList && activityList.size() > 0) {
                for (Activity activity : activityList) {
                    String name = activity.getClass().getName();
                    if (name.contains("smartcat")) {
                        activity.finish();
                    }
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            requestingPermission = false;
        }
        // A denied result closes the screen; any result for 10001 clears the flag first.
        if (requestCode == 10001 && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Icon and sizes are set up before the intent is read; both only touch bound views.
        refreshMuteIcon();
        adjustLayoutSizes();
        //初始化界面
        callService = SmartCatManager.getInstance().getSdk();
        Intent data = getIntent();
        source = data.getStringExtra("source");
        caller = data.getStringExtra("from");
        fid = data.getStringExtra("fid");
        sid = data.getStringExtra("sid");

        ivCloseVoice.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        btnVoice.setOnClickListener(this);
        btnSnapshot.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnPressSpeak.setOnTouchListener(new PressSpeakTouchListener());

        //添加SurfaceHolder的回调函数
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if ("devicelist".equals(source)) {
                    if (samePushId && SmartCatManager.getInstance().isConnected()) {
                        callId = callService.a(caller, holder.getSurface());
                        callService.a(true, callId);
                    }

                } else {
                    surfaceHolder = holder;
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        // Device-list calls count as connected immediately and open in video mode. Incoming calls
        // stay unconnected and try to resolve buddyId, which is needed for the thumbnail and the
        // missed-call record.
        if ("devicelist".equals(source)) {
            fromDeviceList = true;
            connected = true;
            switchMode(STATUS_VIDEO);
        } else {
            fromDeviceList = false;
            connected = false;
            if ("smartcatsdk".equals(source)) {
                // For SDK-triggered calls, fid and the buddy lookup come from the last
                // file-transfer JSON; absent keys give empty strings rather than null.
                JSONObject transJson = SmartCatManager.getInstance().getLastFileTransJson();
                if (transJson != null) {
                    fid = transJson.optString("fid");
                    String bid = transJson.optString("from");
                    // buddyId is set only when the SDK returns a buddy for that id; otherwise it
                    // stays null and loadThumbnail does nothing.
                    com.brivaro.icvss.core.module.user.a buddy = callService.h(bid);
                    if (buddy != null) {
                        this.buddyId = buddy.j();
                    }
                }
            } else {
                com.brivaro.icvss.core.module.user.a buddy = callService.h(caller);
                if (buddy != null) {
                    LogUtils.d("silence", "------------极光推送的时候，获取到的buddy不为null了啦");
                    this.buddyId = buddy.j();
                }
            }
        }

    }

    private void loadThumbnail() {
        LogUtils.v("silence", "------------------- >>>> fid = " + this.fid + " , bid = " + this.buddyId);
        // Both ids are required. The URL is built on the calling thread, while the download and
        // decode run on a new thread, since network I/O on Android's main thread throws.
        if (this.fid != null && buddyId != null) {
            final URL url = callService.d(this.fid, buddyId);
            LogUtils.v("silence", "------------------- >>>> 缩略图地址:" + url.toString());
            new Thread() {
                public void run() {
                    super.run();
                    LogUtils.v("------------------- >>>> Thread:" + url.toString());
                    InputStream stream = HttpsUtil.openImageStream(url.toString());
                    // A failed open or decode leaves thumbnail null; it is still sent, and the
                    // handler ignores it.
                    Bitmap thumbnail = BitmapFactory.decodeStream(stream);
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            LogUtils.we(e);
                        }
                    }
                    // The result goes back through handler with what 1000, so the ImageView is
                    // only touched on the handler's thread.
                    Message message = handler.obtainMessage();
                    message.obj = thumbnail;
                    message.what = 1000;
                    handler.sendMessage(message);
                }
            }.start();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 切换声音图标
     */
    private void refreshMuteIcon() {
        // The null check covers calls made after the views are unbound. While muted, icon_cy_sound
        // is shown; otherwise icon_cy_mute.
        if (ivCloseVoice != null) {
            if (muted) {
                ivCloseVoice.setImageResource(R.mipmap.icon_cy_sound);
            } else {
                ivCloseVoice.setImageResource(R.mipmap.icon_cy_mute);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // onBackPressed stops the timer and starts a non-forced hang-up.
                onBackPressed();
                StatReporter.reportAction(this.eventStartTime, "cat-eye-start-hangup", this);
                break;
            case R.id.iv_close_voice: {
                // Only acts once a call id exists. The flag is flipped first, and toggleMute then
                // applies the new value.
                if (callId != null) {
                    muted = !muted;
                    refreshMuteIcon();
                    toggleMute();
                }
                break;
            }
            case R.id.btn_video: {
                // Picking a mode marks the call as answered, so onDestroy will not record it as
                // missed.
                connected = true;
                switchMode(STATUS_VIDEO);
                break;
            }
            case R.id.btn_voice: {
                connected = true;
                switchMode(STATUS_VOICE);
                break;
            }
            case R.id.btn_snapshot: {
                takeSnapshot();
                StatReporter.reportAction(this.eventStartTime, "cat-eye-start-shot", this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling. The screen closes only through hangUp's paths.
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        hangUp(false);
    }

    private void switchMode(int mode) {
        // Both modes hide the video and voice choice buttons and show press-to-talk. Video hides
        // the thumbnail and shows snapshot; voice keeps the thumbnail shown and hides snapshot.
        currentStatus = mode;
        switch (mode) {
            case STATUS_VIDEO:
                ivThumbnail.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.GONE);
                layoutVoice.setVisibility(View.GONE);
                layoutPressSpeak.setVisibility(View.VISIBLE);
                layoutSnapshot.setVisibility(View.VISIBLE);
                break;
            case STATUS_VOICE:
                ivThumbnail.setVisibility(View.VISIBLE);
                layoutVideo.setVisibility(View.GONE);
                layoutVoice.setVisibility(View.GONE);
                layoutPressSpeak.setVisibility(View.VISIBLE);
                layoutSnapshot.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // These controls are shown in either mode, and the duration timer starts counting.
        ivCloseVoice.setVisibility(View.VISIBLE);
        layoutCancel.setVisibility(View.VISIBLE);
        tvCallTime.setVisibility(View.VISIBLE);
        startCallTimer();
        // An incoming call starts here only when the surface exists, the login was reused and the
        // manager is connected; otherwise onFetchDevicesSuccessfully may start it later.
        if (!"devicelist".equals(source) && callId == null) {
            if (surfaceHolder != null && samePushId && SmartCatManager.getInstance().isConnected()) {
                callId = callService.a(caller, surfaceHolder.getSurface());
                callService.a(true, callId);
            }
        }
        // Undoes the mute set in onCreate and reapplies currentVolume.
        if (muted) {
            muted = !muted;
            LogUtils.d("silence", "VideoCallActivity------------refreshView当前是静音---设置非静音");
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0 );
        }
        refreshMuteIcon();
        // The speaker is forced on only when no wired headset is plugged in.
        boolean isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
        if (!isWiredHeadsetOn) {
            enableSpeaker();
        }
    }

    @Override
    protected void onFetchDevicesSuccessfully() {
        super.onFetchDevicesSuccessfully();
        // For any non-device-list call, the buddy is looked up again from caller once devices are
        // fetched, and then the thumbnail is loaded.
        if (!"devicelist".equals(source)) {
            com.brivaro.icvss.core.module.user.a buddy = callService.h(caller);
            if (buddy != null) {
                LogUtils.d("silence", "------------极光推送的时候，获取到的buddy不为null了啦");
                this.buddyId = buddy.j();
            }
            loadThumbnail();
        }
        // Starts the call if no earlier path did and a surface exists. This path does not check
        // samePushId or the connection, and exceptions from the SDK are dropped.
        if (callId == null && surfaceHolder != null) {
            try {
                callId = callService.a(caller, surfaceHolder.getSurface());
                LogUtils.d("silence", "--onLoginSucceed-----postDelayed-callId-------"+callId);
                callService.a(true, callId);
            } catch (Exception e){

            }
        }
    }

    private void adjustLayoutSizes() {
        // The width is the screen width minus 10dp on each side, and the height keeps 4:3. If
        // dp2px(20) gives 60, a 1080px screen yields a width of 1020 and a height of 3*1020/4 =
        // 765.
        int realWidth = LocalDisplay.screenWidthPixels - LocalDisplay.dp2px(10 * 2);
        int realHeight = 3 * realWidth / 4;

        //thumbnail image view
        ivThumbnail.setAdjustViewBounds(true);
        ivThumbnail.setMinimumWidth(realWidth);
        ivThumbnail.setMinimumHeight(realHeight);
        ivThumbnail.setMaxWidth(realWidth);
        ivThumbnail.setMaxWidth(realHeight);
        FrameLayout.LayoutParams thumbnailLp = new FrameLayout.LayoutParams(realWidth, realHeight);
        thumbnailLp.setMargins(LocalDisplay.dp2px(10), LocalDisplay.dp2px(10), LocalDisplay.dp2px(10), LocalDisplay.dp2px(10));
        ivThumbnail.setLayoutParams(thumbnailLp);
        ivThumbnail.setBackgroundResource(R.color.smartcat_thumbnail_bg);

        //surface view
        surfaceView.getHolder().setFixedSize(realWidth, realHeight);
        FrameLayout.LayoutParams svLp = new FrameLayout.LayoutParams(realWidth, realHeight);
        svLp.setMargins(LocalDisplay.dp2px(10), LocalDisplay.dp2px(10), LocalDisplay.dp2px(10), LocalDisplay.dp2px(10));
        surfaceView.setLayoutParams(svLp);

        //mute button
        RelativeLayout.LayoutParams muteLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        muteLp.setMargins(0, 0, LocalDisplay.dp2px(18), LocalDisplay.dp2px(18));
        muteLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        muteLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        ivCloseVoice.setLayoutParams(muteLp);

        //middle layout
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LocalDisplay.screenWidthPixels, LocalDisplay.screenWidthPixels * 3 / 4);
        rlp.addRule(RelativeLayout.BELOW, R.id.tv_nickname);
        layoutMiddle.setLayoutParams(rlp);
    }

    /**
     * Schedules a task with no delay and a one-second period on the Timer's own thread. The
     * counter is bumped there, and the text update is posted to tvCallTime's UI thread. The first
     * tick runs at once, so the display starts at 00:00:01.
     */
    private void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }
        callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                callSeconds++;
                if (tvCallTime != null) {
                    tvCallTime.post(updateTimeRunnable);
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancels and drops the timer, so a later startCallTimer builds a fresh one; a cancelled Timer
     * rejects new tasks.
     */
    private void stopCallTimer() {
        if (callTimer != null) {
            callTimer.cancel();
        }
        callTimer = null;
    }

    private String formatDuration(int totalSeconds) {
        // For 3725 seconds: 3725/3600 = 1 hour, (3725%3600)/60 = 125/60 = 2 minutes, 3725%60 = 5
        // seconds, giving "01:02:05". Hours above 99 print three digits.
        hours = totalSeconds / 3600;
        minutes = (totalSeconds % 3600) / 60;
        seconds = totalSeconds % 60;
        return String.format("%s:%s:%s", twoDigits(hours), twoDigits(minutes), twoDigits(seconds));
    }

    Runnable updateTimeRunnable = new Runnable() {

        @Override
        public void run() {
            if (tvCallTime != null) {
                tvCallTime.setText(String.format("通话时长    %s", formatDuration(callSeconds)));
            }
        }
    };

    private String twoDigits(int value) {
        // Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12".
        return value < 10 ? ("0" + value) : String.valueOf(value);
    }

    /**
     * Fetches AudioManager if needed. currentVolume is reapplied only when the speaker actually
     * switches from off to on, and errors are logged and swallowed.
     */
    public void enableSpeaker() {
        try {
            if (audioManager == null) {
                audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            }
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }

    /**
     * The mirror of enableSpeaker, except it does nothing when audioManager is null and reapplies
     * the volume only on an on-to-off switch.
     */
    public void disableSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                }
            }
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }

    /**
     * Pressing calls setTalkMode(true) and reports the action; lifting calls setTalkMode(false).
     * Returning false leaves the event unconsumed.
     */
    private class PressSpeakTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTalkMode(true);
                    StatReporter.reportAction(eventStartTime, "cat-eye-start-talk", VideoCallActivity.this);
                    break;
                case MotionEvent.ACTION_UP:
                    setTalkMode(false);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * On press, b(true) and a(false) are sent for the call and the speaker is turned off. On
     * release the pair is reversed and the speaker turned back on. Without a call id the SDK calls
     * are skipped, but the speaker still changes.
     */
    private void setTalkMode(boolean isSpeaking) {
        if (isSpeaking) {
            if (callId != null) {
                callService.b(true, callId);
                callService.a(false, callId);
            }
            disableSpeaker();
        } else {
            if (callId != null) {
                callService.a(true, callId);
                callService.b(false, callId);
            }
            enableSpeaker();
        }
    }

    /**
     * Applies the already-flipped flag to the music stream. Muting sends a(false) and b(false) for
     * the call. Unmuting restores currentVolume and runs setTalkMode(false), which also turns the
     * speaker on.
     */
    private void toggleMute() {
        //控制事件声音和视频声音
        LogUtils.d("silence", "-----------setAudioMute--------设置静音---" + muted);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
        refreshMuteIcon();
        if (muted) {
            if (callId != null) {
                callService.a(false, callId);
                callService.b(false, callId);
            }
        } else {
            LogUtils.v("--------------------- >>>> 音量: currVolume = " + currentVolume);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            setTalkMode(false);
        }
    }

    /**
     * With neither id, it just finishes. With a call id, it ends the call through the SDK, cancels
     * the "call" callback and mutes the stream, then either finishes at once (force) or shows a
     * non-cancelable wait dialog that exitActivity dismisses. With only sid, it closes that and
     * finishes.
     */
    private void hangUp(boolean force) {
        if (callId == null && sid == null) {
            exitActivity();
        } else {
            if (callId != null) {
                LogUtils.d("silence", "-----------hangUpCall");
                callService.d(callId);
                // Cleared right away, so later controls treat the call as gone and a second
                // hang-up does not reach this branch again.
                callId = null;
                SmartCatManager.getInstance().cancelCall("call", this);
                if (!muted) {
                    LogUtils.d("silence", "-----------hangUpCall--当前非静音-----设置静音");
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                    muted = true;
                }
                refreshMuteIcon();

                if (force) {
                    exitActivity();
                } else {
                    loadingDialog = CustomDialog.newLoadingInstance(activity);
                    loadingDialog.setIsCancelable(false);
                    loadingDialog.setContent(getString(R.string.please_wait)).show();
                }
            } else {
                LogUtils.d("silence", "-----------brivaroCloseCall(sid)");
                callService.d(sid);
                sid = null;
                exitActivity();
            }
        }
    }

    /**
     * Checked in onResume and passed to the permission screen.
     */
    static final String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};

    private void takeSnapshot() {
        String directory = getSnapshotDirectory();
        if (directory != null) {
            // The path is the directory, epoch milliseconds and ".jpg" joined with no separator;
            // the directory already ends in one.
            String photoName = org.apache.commons.lang3.StringUtils.join(new String[]{directory, System.currentTimeMillis() + "", ".jpg"});
            LogUtils.v("DevUser", photoName);
            // a(5, path) is given the target file path; the success log after it does not depend
            // on any result from this call.
            callService.a(5, photoName);
            LogUtils.v("DvUser", "抓拍成功\n图片保存地址:" + photoName);
        } else {
            LogUtils.v("DvUser", "抓拍失败");
        }
    }

    /**
     * Returns ROOT_FOLDER/snapshot/<caller>/ with a trailing separator when external storage is
     * mounted and the folder exists or is created. Otherwise it returns null, and takeSnapshot
     * skips the capture.
     */
    public String getSnapshotDirectory() {
        String sdcardDir = null;
        File folder;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            folder = new File(SDCardUtils.ROOT_FOLDER
                    + "snapshot" + "/" + caller + "/");
            if (folder.exists()) {
                sdcardDir = folder.getAbsolutePath() + File.separator;
            }
            if (folder.mkdirs()) {
                sdcardDir = folder.getAbsolutePath() + File.separator;
            }
        }
        return sdcardDir;
    }

    
    /**
     * Builds the device-list intent. same_pushId and tempPushId are set only when the logged-in
     * user has a non-empty smart-cat id; otherwise onCreate takes the login-switch path.
     */
    public static Intent createIntent(Context from, String userId) {
        Intent intent = new Intent(from, VideoCallActivity.class);
        intent.putExtra("source", "devicelist");
        intent.putExtra("from", userId);
        intent.putExtra("from", userId);
        intent.putExtra("from", userId);
        UserInfo infos = UserSession.getLoginUser();
        if (infos != null && !TextUtils.isEmpty(infos.getSmartCatId())) {
            intent.putExtra("tempPushId", infos.getSmartCatId());
            intent.putExtra("same_pushId", true);
        }
        return intent;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While muted, any key shows a toast and gets default handling. Otherwise the volume keys
        // adjust the music stream with UI and sound feedback, store the new level in currentVolume
        // and consume the event; all other keys get default handling.
        boolean consumed = true;
        if (muted) {
            //提示静音
            CustomToast.showToast(VideoCallActivity.this, "当前是静音模式");
            consumed = super.onKeyDown(keyCode, event);
            return consumed;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            default:
                consumed = super.onKeyDown(keyCode, event);
                break;
        }
        return consumed;
    }

    @Override
    public void onSuccess(JSONObject json) {
        super.onSuccess(json);
        // optString returns "" for a missing key, so equals never sees null. Only a "call" result
        // with state "close" finishes the screen, which is what ends the wait after a non-forced
        // hang-up.
        String method = json.optString("method");
        if (method.equals("call") && "close".equals(json.optString("state"))) {
            exitActivity();
        }
    }

    @Override
    public void onFailure(JSONObject json) {
        // Any failure reported on the "call" key closes the screen.
        exitActivity();
    }

    private void exitActivity() {
        LogUtils.d("silence", "video----exit-----");
        // The wait dialog from hangUp is dismissed before finishing, so it does not outlive the
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        finish();
    }

    /**
     * EventBus delivers this on the main thread. It applies only to SDK-triggered calls whose
     * buddy is still unknown: it resolves buddyId from the event, takes the event's fid even if no
     * buddy is found, and loads the thumbnail.
     */
    public void onEventMainThread(PushEvent pushEvent) {
        String bid = pushEvent.getBuddyId();
        if (bid != null && "smartcatsdk".equals(source)) {
            if (this.buddyId == null) {
                com.brivaro.icvss.core.module.user.a buddy = callService.h(bid);
                if (buddy != null) {
                    this.buddyId = buddy.j();
                }
                String fid = pushEvent.getFid();
                this.fid = fid;
                loadThumbnail();
            }
        }
    }

    //将需要的参数封装起来
    public static class PushEvent {
        /**
         * Resolved through the SDK in onEventMainThread rather than being stored as buddyId
         * directly.
         */
        private String buddyId;
        private String fid;

        public String getBuddyId() {
            return buddyId;
        }

        public void setBuddyId(String buddyId) {
            this.buddyId = buddyId;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }
    }
}
