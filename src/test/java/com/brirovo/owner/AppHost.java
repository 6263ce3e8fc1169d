package com.brirovo.owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.view.ViewPager;

import com.brirovo.owner.activity.main.LoginRegisterActivity;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.main.WelcomeActivity;
import com.brirovo.owner.manager.GlobalUrlManager;
import com.ht.htmanager.controller.TaskManager;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import standin.backend.BackendServer;

/**
 * The host's part, as Android and a person would play it under Robolectric: it points the app at
 * the backend stand-in by its settings (the dev environment key that the environment picker
 * writes, and the JVM proxy), launches activities the app starts, brings their results back,
 * answers permission requests with "allow", runs the main looper (so delayed starts happen) and
 * prints each screen reached with its texts, and each dialog and toast. The phone's shared storage
 * is mounted, its network location is on, its geocoder knows the address there, and it has a
 * default ringtone.
 */
public final class AppHost {

    private static BackendServer backend;

    /** A screen that waits for the result of a start, and the request code it gave. */
    private static final class Request {
        final Entry caller;
        final int code;

        Request(Entry caller, int code) {
            this.caller = caller;
            this.code = code;
        }
    }

    /** An activity on the back stack, the request it answers (or null) and its state. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Request request;
        boolean paused;
        boolean stopped;
        /** Results that wait for this screen to come back to the front: request code, result code, data. */
        final List<Object[]> results = new ArrayList<Object[]>();

        Entry(ActivityController<? extends Activity> controller, Request request) {
            this.controller = controller;
            this.request = request;
        }
    }

    private final List<Entry> stack = new ArrayList<Entry>();
    private final List<String> screens = new ArrayList<String>();
    private Dialog lastDialog;
    private final List<Object> answered = new ArrayList<Object>();
    private int toastsShown;
    /** Intents the app sent outside itself, with the screen that waits for their result (or null). */
    private final java.util.Map<Intent, Request> outside = new java.util.LinkedHashMap<Intent, Request>();
    public boolean print = true;
    /**
     * When set, each screen the app starts gets its intent, and its caller the result, through a
     * Parcel as on a phone: extras are copies, not the sender's own objects (off by default).
     */
    public boolean parcelIntents;

    /** The backend stand-in of the current host, set as the JVM's HTTP proxy. */
    public static BackendServer backend() {
        return backend;
    }

    /**
     * A host on the app Robolectric created, pointed at the dev environment and at a backend
     * stand-in freshly seeded from its data file (and a door-camera server with no cameras).
     */
    public AppHost() {
        try {
            if (backend != null) {
                backend.stop();
            }
            backend = BackendServer.start().useAsProxy();
            com.brivaro.icvss.b.c.restartServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A phone used by hand is in touch mode: lists keep no selection that scrolls them.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // A phone's shared storage is mounted, and its network location is on, in Guangzhou.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Its default ringtone and notification sound play (a second long).
        for (int type : new int[] {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(type)),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Hawk.put("CURRENT_DATA_ENVI", "联调环境数据");
        GlobalUrlManager.initUrlByBuildConfig();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the app's launcher activity and runs until the screens settle. */
    public AppHost launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setClassName(app(), "com.brirovo.owner.activity.main.SplashActivity");
        }
        start(intent, null);
        return run(Duration.ofSeconds(5));
    }

    /** From the launch through the welcome guide (first launch) to the login screen. */
    public LoginRegisterActivity toLogin() {
        launch();
        if (top() instanceof WelcomeActivity) {
            // A person swipes page by page to the last one.
            ViewPager pager = view(R.id.viewpager);
            for (int page = pager.getCurrentItem() + 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                run(Duration.ofMillis(500));
            }
            click(R.id.btn_jump_to_select);
        }
        return waitFor(LoginRegisterActivity.class);
    }

    /** Logs in on the login screen as a person would, and waits for the main screen. */
    public MainActivity logIn(String user, String password) {
        if (!(top() instanceof LoginRegisterActivity)) {
            toLogin();
        }
        type(R.id.et_account, user).type(R.id.et_pwd, password).click(R.id.btn_login);
        return waitFor(MainActivity.class);
    }

    /** Closes every screen and launches the app again, as a person reopening it would. */
    public AppHost relaunch() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            close(stack.get(i));
        }
        stack.clear();
        return launch();
    }

    /**
     * Closes every screen and starts the app in a new process, as after a crash: what FreshProcess
     * puts back before a test is put back, the application's onCreate runs again (the activity
     * callbacks of its first run taken off, as a new process has none), and the launcher starts.
     */
    public AppHost restartProcess() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            close(stack.get(i));
        }
        stack.clear();
        new FreshProcess().onSetupApplicationState();
        try {
            java.lang.reflect.Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            for (Object callbacks : new ArrayList<Object>((List<?>) field.get(app()))) {
                if (callbacks.getClass().getName().startsWith("com.ht.baselib.base.BaseApplication$")) {
                    app().unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app().onCreate();
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity top = top();
        if (!type.isInstance(top)) {
            throw new AssertionError("on " + (top == null ? "no screen" : top.getClass().getSimpleName())
                    + ", not " + type.getSimpleName() + "; screens: " + screens);
        }
        return (T) top;
    }

    /** The screens reached so far, in order. */
    public List<String> screens() {
        return screens;
    }

    /** Runs the main looper for this much app time, taking part as the host on the way. */
    public AppHost run(Duration time) {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            awaitRequests();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(5);
            step();
        }
        return this;
    }

    /** Runs until the condition holds; fails the test when 30 s of app time pass without it. */
    public AppHost runUntil(java.util.function.BooleanSupplier condition) {
        if (!holdsWithin(condition)) {
            throw new AssertionError("waited 30 s in vain on " + (top() == null ? "no screen"
                    : top().getClass().getSimpleName() + ": " + texts()));
        }
        return this;
    }

    /** Runs until the condition holds or 30 s of app time have passed, and tells which. */
    private boolean holdsWithin(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            run(Duration.ofMillis(100));
            pause(20);
        }
        return condition.getAsBoolean();
    }

    /** Runs until the top screen is of this type, and returns it. */
    public <T extends Activity> T waitFor(final Class<T> type) {
        runUntil(() -> type.isInstance(top()));
        return top(type);
    }

    /** A view of the top screen (or of the dialog shown last, where the screen lacks it). */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        View view = shown(top().getWindow().getDecorView(), id);
        if (view == null && lastDialog != null && lastDialog.isShowing()) {
            view = shown(lastDialog.getWindow().getDecorView(), id);
        }
        if (view == null) {
            view = top().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + app().getResources().getResourceEntryName(id)
                    + " on " + top().getClass().getSimpleName());
        }
        return (V) view;
    }

    /** The first view with this id that is shown (it and its parents visible). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view of the top screen and lets the app go on. */
    public AppHost click(int id) {
        String name = app().getResources().getResourceEntryName(id);
        View view = view(id);
        if (!tap(view, name)) {
            throw new AssertionError("nothing happens on a tap on " + name);
        }
        return run(Duration.ofMillis(500));
    }

    /**
     * A person's tap on a view: it lands only on a view that is enabled, shown and laid out with a
     * size on screen (scrolled to first, where a scrolling parent holds it), else the test fails
     * with what stopped it. Returns whether the view took the tap (or changed its checked state).
     */
    private boolean tap(View view, String name) {
        String reason = untappable(view);
        if (reason != null) {
            throw new AssertionError("a tap on " + name + " on " + top().getClass().getSimpleName() + " can't land: " + reason);
        }
        // A check box or radio button toggles on a tap, with or without a click listener.
        boolean checked = view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked();
        return view.performClick() || (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() != checked);
    }

    /** Why a person can't tap this view (disabled, not shown, no size, off screen), or null. */
    private static String untappable(View view) {
        if (!view.isShown()) {
            return "it is not shown";
        }
        if (!view.isEnabled()) {
            return "it is disabled";
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "it has no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (!view.getGlobalVisibleRect(rect)) {
                return "it lies outside its window";
            }
        }
        return null;
    }

    /**
     * Taps the shown view with this text on the top screen (or on the dialog shown last): a row of
     * a list or grid by its item click, anything else by the first clickable view holding it. On a
     * page of a pager that is not shown, it swipes to that page first.
     */
    public AppHost clickText(String text) {
        holdsWithin(() -> withText(text) != null);
        View view = withText(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + top().getClass().getSimpleName() + ": " + texts());
        }
        for (View child = view, v = view; v != null; child = v, v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof ViewPager && v != view && v.getWidth() > 0) {
                ViewPager pager = (ViewPager) v;
                int page = Math.round(child.getLeft() / (float) (pager.getWidth() + pager.getPageMargin()));
                if (page != pager.getCurrentItem()) {
                    pager.setCurrentItem(page, false);
                    run(Duration.ofMillis(500));
                }
            }
        }
        for (View child = view, v = view; v != null; child = v, v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof android.widget.AdapterView && v != view) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
                String reason = untappable(child);
                if (reason != null) {
                    throw new AssertionError("a tap on \"" + text + "\" can't land: " + reason);
                }
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return run(Duration.ofMillis(500));
            }
            if (v.isClickable() && tap(v, "\"" + text + "\"")) {
                return run(Duration.ofMillis(500));
            }
        }
        throw new AssertionError("nothing happens on a tap on \"" + text + "\"");
    }

    private View withText(String text) {
        View view = withText(top().getWindow().getDecorView(), text);
        if (view == null && dialog() != null) {
            view = withText(lastDialog.getWindow().getDecorView(), text);
        }
        return view;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types a text into a field of the top screen: a person taps it first, which focuses it. */
    public AppHost type(int id, String text) {
        TextView field = view(id);
        String reason = untappable(field);
        if (reason != null) {
            throw new AssertionError("can't type into " + app().getResources().getResourceEntryName(id) + ": " + reason);
        }
        field.requestFocus();
        android.text.Editable editable = field.getEditableText();
        if (editable == null) {
            field.setText(text);
            return this;
        }
        // As a person types: the old text deleted, then key by key at the cursor, which ends after
        // the text.
        editable.clear();
        android.text.Selection.setSelection(field.getEditableText(), 0);
        for (int i = 0; i < text.length(); i++) {
            editable = field.getEditableText();
            int start = android.text.Selection.getSelectionStart(editable);
            int end = android.text.Selection.getSelectionEnd(editable);
            if (start < 0) {
                start = end = editable.length();
            }
            editable.replace(Math.min(start, end), Math.max(start, end), text.substring(i, i + 1));
        }
        return this;
    }

    /** The texts the top screen shows. */
    public List<String> texts() {
        return texts(top().getWindow().getDecorView());
    }

    /** The dialog shown last, if it is still showing. */
    public Dialog dialog() {
        return lastDialog != null && lastDialog.isShowing() ? lastDialog : null;
    }

    /** The intents the app sent outside itself (camera, crop, dialer...), in order. */
    public List<Intent> outside() {
        return new ArrayList<Intent>(outside.keySet());
    }

    /** Answers an intent the app sent outside itself for a result, as the other app would. */
    public AppHost answer(Intent intent, int resultCode, Intent data) {
        Request request = outside.remove(intent);
        if (request == null) {
            throw new AssertionError("no screen waits for a result of " + intent);
        }
        request.caller.results.add(new Object[] {request.code, resultCode, data});
        if (request.caller == stack.get(stack.size() - 1)) {
            bringBack(request.caller);
        }
        return run(Duration.ofMillis(500));
    }

    /**
     * Presses the back key as a person does: on the dialog the top screen shows, or else on the
     * top screen, whose onKeyDown/onKeyUp see it first (onBackPressed follows unless they take it).
     */
    public AppHost back() {
        android.view.KeyEvent down = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        android.view.KeyEvent up = new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK);
        if (dialog() != null && lastDialog.getOwnerActivity() == top()) {
            lastDialog.dispatchKeyEvent(down);
            lastDialog.dispatchKeyEvent(up);
        } else {
            top().dispatchKeyEvent(down);
            top().dispatchKeyEvent(up);
        }
        return run(Duration.ofMillis(500));
    }

    private void step() {
        answerPermissions();
        locate();
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            start(next, callerOf(next));
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.controller.get().isFinishing()) {
                finish(entry);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            if (print) {
                System.out.println("   [dialog] " + texts(dialog.getWindow().getDecorView()));
            }
        }
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            if (print) {
                System.out.println("   [toast] " + (toast.getView() != null ? texts(toast.getView())
                        : org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text")));
            }
        }
    }

    /** Where the phone is: at the seeded estate 锦绣花园, in 广州市天河区石牌街道. */
    private static final double LATITUDE = 23.14;
    private static final double LONGITUDE = 113.33;

    /** The phone's network location answers each request for a fix, near the seeded estates. */
    private static void locate() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        if (!shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty()) {
            Location location = new Location(LocationManager.NETWORK_PROVIDER);
            location.setLatitude(LATITUDE);
            location.setLongitude(LONGITUDE);
            location.setAccuracy(30);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
    }

    /**
     * The phone's geocoder (named in robolectric.properties): the address of a point within a few
     * kilometres of the phone's fix is the seeded region that the fix lies in; elsewhere it knows
     * none.
     */
    @Implements(Geocoder.class)
    public static final class PhoneGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> addresses = new ArrayList<Address>();
            if (maxResults > 0 && Math.abs(latitude - LATITUDE) < 0.05 && Math.abs(longitude - LONGITUDE) < 0.05) {
                Address address = new Address(java.util.Locale.CHINA);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setCountryName("中国");
                address.setAdminArea("广东省");
                address.setLocality("广州市");
                address.setSubLocality("天河区");
                address.setThoroughfare("石牌街道");
                addresses.add(address);
            }
            return addresses;
        }
    }

    /**
     * The screen waiting for a result of an intent: the top one, which started it, when it was
     * started for a result (Robolectric logs every start, with its request code, in one list).
     * The request code is kept here, as Android keeps it, since the app may change the intent.
     */
    private Request callerOf(Intent intent) {
        if (stack.isEmpty()) {
            return null;
        }
        Entry top = stack.get(stack.size() - 1);
        ShadowActivity.IntentForResult forResult = shadowOf(top.controller.get()).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent == intent) {
            shadowOf(top.controller.get()).getNextStartedActivityForResult();
            return forResult.requestCode >= 0 ? new Request(top, forResult.requestCode) : null;
        }
        return null;
    }

    private void start(Intent intent, Request request) {
        if (intent.getComponent() == null) {
            if (print) {
                System.out.println("   [outside the app] " + intent);
            }
            outside.put(intent, request);
            if (request != null) {
                // The other app's screen covers the one waiting for its result.
                cover(request.caller, true);
            }
            return;
        }
        Activity current = top();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // FLAG_ACTIVITY_CLEAR_TOP (the app's screens have the standard launch mode): the last screen
        // of this type and those above it close, and the new one takes their place.
        List<Entry> cleared = new ArrayList<Entry>();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    cleared.addAll(stack.subList(i, stack.size()));
                    break;
                }
            }
        }
        // As Android does, the screen in front pauses before the new one starts, and stops after
        // it unless the new one is translucent.
        Entry below = current != null && !current.isFinishing() ? stack.get(stack.size() - 1) : null;
        if (below != null) {
            cover(below, false);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parcelIntents ? parceled(intent) : intent).setup();
        Entry entry = new Entry(controller, request);
        stack.add(entry);
        for (Entry old : cleared) {
            old.controller.get().finish();
        }
        if (below != null && !translucent(controller.get())) {
            cover(below, true);
        }
        screens.add(type.getSimpleName());
        if (print) {
            System.out.println("== " + type.getSimpleName());
            System.out.println("   " + texts(controller.get().getWindow().getDecorView()));
        }
    }

    /** A copy of an intent made through a Parcel, as Android passes intents between screens. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Whether a screen's window lets the one below show (its theme's windowIsTranslucent). */
    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Closes a finishing screen as Android does: it pauses, the screen under it comes back to the
     * front (getting the results that waited for it just before it resumes), then it stops and is
     * destroyed. Its result waits for its caller to come back to the front; a screen gets a result
     * only while it is open (not closed, not closing).
     */
    private void finish(Entry entry) {
        boolean wasTop = top() == entry.controller.get();
        Entry caller = entry.request == null ? null : entry.request.caller;
        if (caller != null && stack.contains(caller) && !caller.controller.get().isFinishing()) {
            ShadowActivity child = shadowOf(entry.controller.get());
            caller.results.add(new Object[] {entry.request.code, child.getResultCode(),
                    parcelIntents && child.getResultIntent() != null ? parceled(child.getResultIntent()) : child.getResultIntent()});
        }
        cover(entry, false);
        stack.remove(entry);
        if (wasTop && !stack.isEmpty()) {
            Entry back = stack.get(stack.size() - 1);
            bringBack(back);
            if (print) {
                System.out.println("<- " + back.controller.get().getClass().getSimpleName());
            }
        }
        close(entry);
    }

    /** Takes a screen from the front: it pauses, and stops too when nothing of it shows. */
    private static void cover(Entry entry, boolean stop) {
        if (!entry.paused) {
            entry.controller.pause();
            entry.paused = true;
        }
        if (stop && !entry.stopped) {
            entry.controller.stop();
            entry.stopped = true;
        }
    }

    /** Brings a screen back to the front: restarted if stopped, given its waiting results, resumed. */
    private static void bringBack(Entry entry) {
        if (entry.stopped) {
            entry.controller.restart();
            entry.stopped = false;
        }
        for (Object[] result : entry.results) {
            shadowOf(entry.controller.get()).callOnActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
        }
        entry.results.clear();
        if (entry.paused) {
            entry.controller.resume();
            entry.paused = false;
        }
    }

    /** Closes a screen for good. */
    private static void close(Entry entry) {
        cover(entry, true);
        entry.controller.destroy();
    }

    /** A person who allows every permission the app asks for. */
    private void answerPermissions() {
        for (Entry entry : new ArrayList<Entry>(stack)) {
            Activity activity = entry.controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                shadowOf(app()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        }
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Lets the requests in flight on the app's request pool (TaskManager's) finish, for up to 3 s
     * of real time, so that their answers are posted before the app's time moves on.
     */
    private static void awaitRequests() {
        try {
            java.lang.reflect.Field instance = TaskManager.class.getDeclaredField("taskManager");
            java.lang.reflect.Field pool = TaskManager.class.getDeclaredField("cachedThreadPool");
            instance.setAccessible(true);
            pool.setAccessible(true);
            Object manager = instance.get(null);
            if (manager == null) {
                return;
            }
            ThreadPoolExecutor requests = (ThreadPoolExecutor) pool.get(manager);
            long end = System.currentTimeMillis() + 3000;
            while (requests.getActiveCount() > 0 && System.currentTimeMillis() < end) {
                pause(5);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
