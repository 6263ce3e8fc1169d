/*
 * Shows a paged list of alarm messages for one device, lets the user select and delete them, and
 * opens the pictures, picture archives or videos they carry. Before the base setup runs, onCreate
 * makes sure the SmartCatManager session fits the intent. For a different user it logs out and
 * logs in again with the temporary push id; otherwise it logs in only when not connected. Each
 * request sets a pending callback for its method name so replies reach onSuccess or onFailure. The
 * device id comes from the intent or is looked up from a uid, either in initViews or after a
 * successful "bdylist" reply.
 */
package com.brirovo.owner.activity.smartcat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivaro.icvss.core.module.user.a;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.smartcat.AlarmMessageAdapter;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.SmartCatMessageInfo;
import com.brirovo.owner.util.FileCache;
import com.brirovo.owner.util.AppUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmMessageActivity extends BaseAlarmAndVisitActivity<SmartCatMessageInfo, AlarmMessageAdapter> implements
        AlarmMessageAdapter.AlarmItemClickListener, AlarmMessageAdapter.AlarmSelectionListener {
    /**
     * Set in onCreate and cleared in onDestroy, so isActive is true only while an instance exists;
     * with two instances, destroying either one clears it.
     */
    private static AlarmMessageActivity sInstance;

    /**
     * Method name used as the callback key and as the base class's network method; list replies
     * are matched against it.
     */
    private final String listMethod = "almlist";
    /**
     * Delete method name; onSuccess matches it exactly, while onFailure matches by prefix.
     */
    private final String deleteMethod = "delalm";
    /**
     * Tracks the select-all toggle; it is reset to false each time edit mode is entered.
     */
    private boolean allSelected = false;
    /**
     * False means onCreate logs in again with the push id and onDestroy logs out and finishes the
     * smartcat screens.
     */
    private boolean sameUser;

    /**
     * Device id passed to every SDK call here; while it is empty, no list request is sent.
     */
    private String bid;
    private String uid;
    private String nickname;
    /**
     * Built in initViews and shown during delete and downloads, so those paths need initViews to
     * have run.
     */
    private CustomDialog progressDialog;
    /**
     * Created lazily for the login wait; it is dismissed once a list reply is parsed, on any
     * failure, or on destroy.
     */
    private CustomDialog switchDialog;


    @Override
    protected AlarmMessageAdapter createAdapter() {
        return newAdapter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so isActive is already true while the login is pending.
        sInstance = this;
        // Defaults to true, so intents without this extra skip the forced re-login.
        sameUser = getIntent().getBooleanExtra("same_pushId", true);
        uid = getIntent().getStringExtra("intent_key_uid");
        if (!sameUser) {
            LogUtils.d("silence", "--AlarmMessageActivity---不是同一个用户名--");
            // 如果是切换用户名，先退出登录再登陆
            if (SmartCatManager.getInstance().isConnected()) {
                LogUtils.d("silence", "--AlarmMessageActivity---先退出登录--");
                SmartCatManager.getInstance().logout();
            }
            // Stays up until parseData, onFailure or onDestroy dismisses it.
            showLoadingDialog();
            String tempPushId = getIntent().getStringExtra("tempPushId");
            SmartCatManager.getInstance().login(tempPushId);
        } else {
            LogUtils.d("silence", "--AlarmMessageActivity---是同一个用户名--");
            //如果是同一个用户名,先要判断是否登录
            if (!SmartCatManager.getInstance().isConnected()) {
                showLoadingDialog();
                SmartCatManager.getInstance().login("");
            }
        }

        // Runs after login has started; the base classes then take the SDK and register the
        // "bdylist" callback.
        super.onCreate(savedInstanceState);
    }

    public static boolean isActive() {
        return sInstance != null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves bid and nickname, which may come from the uid lookup rather than from the intent.
        outState.putString("bid", bid);
        outState.putString("nickname", nickname);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        bid = savedInstanceState.getString("bid");
        nickname = savedInstanceState.getString("nickname");

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the two callbacks that loadIntentData added.
        super.onDestroy();
        dismissLoadingDialog();
        sInstance = null;
        SmartCatManager.getInstance().removeCallback(deleteMethod,this);
        SmartCatManager.getInstance().removeCallback(listMethod,this);

        // Only a different-user session is logged out here, since onCreate logged it in with the
        // push id for this screen.
        if (!sameUser) {
            SmartCatManager.getInstance().logout();
            List<Activity> activities = MmOwnerApplication.mActivityList;
            if (activities != null && activities.size() > 0) {
                for (Activity activity : activities) {
                    // Matches a substring of the full class name, so every tracked activity whose
                    // package or class name contains "smartcat" is finished, this one included.
                    if (activity.getClass().getName().contains("smartcat")) {
                        activity.finish();
                    }
                }
            }
        }
    }


    @Override
    protected void deleteSelected() {
        // Selected items are keyed by id, and those keys become the id array; an empty selection
        // shows a toast and sends nothing.
        HashMap<String, SmartCatMessageInfo> items = baseAdapter.getSelectedItems();
        if (items == null || items.size() == 0) {
            CustomToast.showToast(this, getString(R.string.choose_message));
            return;
        }

        String[] ids = new String[items.size()];
        items.keySet().toArray(ids);
        mIcvssInstance.a(bid, ids, 0);
        // The delete reply then reaches onSuccess, which closes the dialog, leaves edit mode and
        // refreshes the list.
        SmartCatManager.getInstance().setPendingCallback(deleteMethod,this);
        progressDialog.show();

    }

    @Override
    public void onAllSelectedChanged(boolean allSelected) {

    }


    protected AlarmMessageAdapter newAdapter() {
        return new AlarmMessageAdapter(this);
    }


    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewText(R.string.alarm_message);
        // This must be created before any delete or item click, since those show it without a null
        // check.
        progressDialog = CustomDialog.newLoadingInstance(this);
        progressDialog.setContent(getString(R.string.cat_conn_wait));
        baseAdapter.setItemClickListener(this);
        baseAdapter.setSelectionListener(this);
        icvss = SmartCatManager.getInstance().getSdk();
        // Runs last because it sets the adapter header and may call loadData, which needs icvss.
        loadIntentData();
    }

    private void showLoadingDialog() {
        // Reuses one dialog and shows it only when hidden, so repeated calls don't stack dialogs.
        if (switchDialog == null) {
            switchDialog = CustomDialog.newLoadingInstance(this);
        }
        if (!switchDialog.isShowing()) {
            switchDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (switchDialog != null && switchDialog.isShowing()) {
            switchDialog.dismiss();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void loadIntentData() {
        // Registers both callbacks for this activity's lifetime; onDestroy removes them.
        SmartCatManager.getInstance().addCallback(listMethod,this);
        SmartCatManager.getInstance().addCallback(deleteMethod,this);
        bid = getIntent().getStringExtra("bid");
        nickname = getIntent().getStringExtra("nickname");
        uid = getIntent().getStringExtra("intent_key_uid");
        LogUtils.d("silence", "-AlarmMessageActivity--" + "uid" + "---------" + uid);
        baseAdapter.setHeaderText(nickname);
        // With only a uid, the SDK lookup fills nickname and bid; a thrown exception is logged and
        // bid stays empty.
        if (TextUtils.isEmpty(bid) && !TextUtils.isEmpty(uid)) {
            try {
                a buddy = SmartCatManager.getInstance().getSdk().h(uid);
                if (buddy != null) {
                    nickname = buddy.e();
                    bid = buddy.j();
                }
            } catch (Exception e) {
                LogUtils.d("silence", "获取buddy为null");
                e.printStackTrace();
            }
        }
        LogUtils.d("silence", "-AlarmMessageActivity-" + "doLoadData" + "-bid" + "---------" + bid);
        LogUtils.d("silence", "--AlarmMessageActivity--" + "doLoadData" + "--" + "uid" + "---------" + uid);
        // With no bid yet, loading waits for onFetchDevicesSuccessfully to retry the lookup.
        if (!TextUtils.isEmpty(bid)) {
            loadData();
        }
    }

    public void startRefresh() {
        // Does nothing when the list view isn't built yet.
        if (pullAndUpToRefreshView != null) {
            pullAndUpToRefreshView.setRefreshing();
        }
    }


    /**
     * The first page uses endTime 0. Later pages use the create time of the last listed item, e.g.
     * a last item at 1500 gives endTime 1500. When ifFirst is false the adapter must not
     * be empty.
     */
    @Override
    public void loadData() {
        if (ifFirst) {
            endTime = 0;
        } else {
            endTime = baseAdapter.getItem(baseAdapter.getCount() - 1).getCreate();
        }
        LogUtils.d("silence", "----AlarmMessageActivity--" + "loadData" + "-----" + bid + "----startTime" + "---" + startTime + "----endTime" + "---" + endTime);
        // Sends the page request with bid, startTime, endTime and PAGE_SIZE, then marks listMethod
        // pending so the reply is delivered here.
        icvss.a(bid, startTime, endTime, PAGE_SIZE);
        SmartCatManager.getInstance().setPendingCallback(listMethod,this);
    }

    @Override
    protected List<SmartCatMessageInfo> parseData(JSONObject dataResult) {
        List<SmartCatMessageInfo> smartCatMessageInfos;
        try {
            // Any parsed list reply ends the login wait.
            dismissLoadingDialog();
            smartCatMessageInfos = SmartCatMessageInfo.parseList(dataResult.getJSONArray("alarms"));
        } catch (JSONException e) {
            e.printStackTrace();
            smartCatMessageInfos = new ArrayList<>();
        }
        return smartCatMessageInfos;
    }

    @Override
    protected String getNetworkMethodStr() {
        return listMethod;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_alarm_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    @Override
    protected void onFetchDevicesSuccessfully() {
        super.onFetchDevicesSuccessfully();
        LogUtils.d("silence", "-AlarmMessageActivity-" + "onFetchDevicesSuccessfully" + "-bid" + "---------" + bid);
        LogUtils.d("silence", "--AlarmMessageActivity--" + "onFetchDevicesSuccessfully" + "--" + "uid" + "---------" + uid);
        //通过uid去获取bid
        if (TextUtils.isEmpty(bid) && !TextUtils.isEmpty(uid)) {
            try {
                a buddy = SmartCatManager.getInstance().getSdk().h(uid);
                if (buddy != null) {
                    nickname = buddy.e();
                    bid = buddy.j();
                }
            } catch (Exception e) {
                LogUtils.d("silence", "获取buddy为null");
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(bid)) {
            loadData();
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Entering or leaving edit mode depends on the title label: "cancel" means editing is on,
        // so a click leaves it and clears the selection.
        switch (view.getId()) {
            case R.id.tv_titlebar_right:
                if (getString(R.string.cancel).equals(tvTitlebarRight.getText().toString())) {
                    tvTitlebarRight.setText(getString(R.string.cat_capture_title_right));
                    rlBottom.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    baseAdapter.setSelectionMode(false);
                    baseAdapter.getSelectedItems().clear();
                } else { // 编辑模式
                    allSelected = false;
                    tvChooseAll.setText(R.string.choose_all);
                    baseAdapter.setSelectionMode(true);
                    tvTitlebarRight.setText(getString(R.string.cancel));
                    rlBottom.setVisibility(View.VISIBLE);// 显示底部布局
                    viewDivider.setVisibility(View.VISIBLE);// 显示分割线
                }
                baseAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_choose_all:
                if (allSelected) {
                    baseAdapter.clearSelection();
                    tvChooseAll.setText(R.string.choose_all);
                } else {
                    baseAdapter.selectAll();
                    tvChooseAll.setText(R.string.unselect_all);
                }
                // Flipped after the branch, so the flag matches the label just set.
                allSelected = !allSelected;
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        // A null reply returns before super is called.
        if (result == null) {
            return;
        }
        super.onSuccess(result);
        try {
            String method = result.getString("method");

            if (method.equals(deleteMethod)) {
                progressDialog.dismiss();
                // Delete is reached from edit mode, so this simulated click takes the cancel
                // branch and closes edit mode.
                tvTitlebarRight.performClick();
                refreshData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(JSONObject result) {
        LogUtils.d("silence", "AlarmMessageActivity--onFailure");
        // Any failure ends the login wait; the progress dialog closes only for delete-method
        // failures.
        dismissLoadingDialog();

        super.onFailure(result);
        if (result == null) {
            return;
        }

        try {
            if (result.has("method")) {
                String method = result.getString("method");
                if (!StringUtils.isBlank(method) && method.startsWith(deleteMethod) && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static Intent createIntent(Context context, String bid, String nickname) {
        // Always sets same_pushId true and carries the bid, so no re-login or uid lookup is
        // needed.
        Intent intent = new Intent(context, AlarmMessageActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("same_pushId", true);//是否同一个用户名
        return intent;
    }

    public static Intent createIntentFromPush(Context context, String nickname, String uid, String tempPushId, boolean sameUser) {
        // Carries a uid but no bid, so the activity resolves bid from the uid.
        Intent intent = new Intent(context, AlarmMessageActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("intent_key_uid", uid);
        LogUtils.d("silence", "---uid" + "---------" + uid);
        intent.putExtra("tempPushId", tempPushId);
        intent.putExtra("same_pushId", sameUser);//是否是同一个用户名
        return intent;
    }

    @Override
    public void onItemClick2(final SmartCatMessageInfo messageInfo) {
        // Type 3 is a single picture, type 4 an archive of pictures and type 5 a video; other
        // types do nothing. Each type uses the first fid, so the list must not be empty.
        if (messageInfo.getType() == 3) {
            final String url = icvss.b(messageInfo.getFid().get(0), messageInfo.getBid()).toString();
            final String localPath = FileCache.getImagePath(url);

            progressDialog.show();
            // Downloads off the UI thread, then closes the dialog and opens the viewer on the UI
            // thread.
            new Thread() {
                @Override
                public void run() {
                    final boolean success = FileCache.downloadFile(url, localPath);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (success) {
                                ArrayList<String> images = new ArrayList<>();
                                // A path not ending in .jpg or .png still opens the browser, but
                                // with an empty list.
                                if (localPath.endsWith(".jpg") || localPath.endsWith(".png")) {
                                    images.add("file://" + localPath);
                                }
                                AppUtils2.openImageBrowser((Activity) mContext, images);
                            }
                        }
                    });

                }
            }.start();

        } else if (messageInfo.getType() == 4) {
            progressDialog.show();
            new Thread() {
                @Override
                public void run() {
                    // For archives, the URL and cache paths are worked out on the worker thread.
                    String url = mIcvssInstance.b(messageInfo.getFid().get(0), messageInfo.getBid()).toString();
                    final String localPath = FileCache.getZipPath(url);
                    final String cachePath = FileCache.getCachePath(url);
                    final boolean success = FileCache.downloadFile(url, localPath);

                    if (success) {
                        try {
                            if (!TextUtils.isEmpty(cachePath)) {
                                File file = new File(cachePath);
                                // Unzips only when the cache directory is missing or empty, so a
                                // filled directory is reused as it is.
                                String[] existing = file.list();
                                if (existing == null || existing.length == 0) {
                                    file.mkdirs();
                                    AppUtils2.unzip(localPath, cachePath);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (success) {
                                File file = new File(cachePath);
                                // Lists the unzipped cache directory and keeps only .jpg and .png
                                // entries; an empty or missing directory opens nothing.
                                String[] fileNames = new File(cachePath).list();
                                if (fileNames == null || fileNames.length == 0) {
                                    return;
                                }

                                ArrayList<String> images = new ArrayList<>();
                                for (String name : fileNames) {
                                    if (name.endsWith(".jpg") || name.endsWith(".png")) {
                                        images.add("file://" + file.getAbsolutePath() + "/" + name);
                                    }
                                }

                                AppUtils2.openImageBrowser((Activity) mContext, images);
                            }
                        }
                    });

                }
            }.start();
        } else if (messageInfo.getType() == 5) {
            final String url = mIcvssInstance.b(messageInfo.getFid().get(0), messageInfo.getBid()).toString();
            final String localPath = FileCache.getVideoPath(url);

            progressDialog.show();
            new Thread() {
                @Override
                public void run() {
                    final boolean success = FileCache.downloadFile(url, localPath);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (success) {
                                AppUtils2.openVideo(AlarmMessageActivity.this, localPath);
                            }
                        }
                    });

                }
            }.start();
        }
    }

}
