/*
 * Static helpers for the owner app that share no state of their own: text, number and money checks
 * and formatting, activity and system intents, zip extraction, reflective construction,
 * activity-list scans and RxJava scheduling. The state they read or change lives in the
 * application's activity list, Hawk storage and the analytics and login managers. The money
 * helpers take amounts in hundredths (分) and always render two decimal digits.
 */
package com.brirovo.owner.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity;
import com.brirovo.owner.activity.tabhome.PropertyMonthBillListActivity;
import com.brirovo.owner.activity.tabhome.PropertyPayAllActivity;
import com.brirovo.owner.activity.tabhome.PropertyPayDetailActivity;
import com.brirovo.owner.activity.tabhome.propertypayment.PropertyPaymentActivity;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.update.UmengUpdateHelper;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.domains.DomainNames;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class AppUtils2 {

    /**
     * 判断应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty name returns false without asking the package manager. A package that is
        // not installed makes getPackageInfo throw, which is caught and also yields false.
        boolean exist = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    exist = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exist;
    }

    public static void playEnlargeAnimation(Context context, final View view) {
        // The listener only re-enables the view when the animation ends; disabling it beforehand
        // is left to the caller.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.note_enlarge_narrow);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Clearing first cancels any animation still running on the view, so this one starts again
        // from its first frame.
        view.clearAnimation();
        view.startAnimation(animation);
    }

    /**
     * 是否是URL
     */
    public static boolean isUrl(String url) {
        return matchUrl(url);
    }

    public static boolean matchUrl(String url) {
        // Blank input is rejected before the regex, which is compiled again on every call.
        if (StringUtils.isBlank(url)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^(https?|ftp)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        return pattern.matcher(url).matches();
    }


    /**
     * 格式化金额
     *
     * @param money 单位是分
     */
    public static String formatMoney(int money) {
        String pay;
        // Splits the amount into whole units, a tens digit and a units digit, so 1234 gives
        // "12.34", 5 gives "0.05" and 1200 gives "12.00".
        pay = money / 100 + "." + money % 100 / 10 + money % 100 % 10;
        pay = "" + pay;
        return pay;
    }

    /**
     * 格式化金额
     *
     * @param money 单位是分
     */
    public static String formatMoney(long money) {
        String pay;
        // Same digit split as the int version, for amounts beyond the int range.
        pay = money / 100 + "." + money % 100 / 10 + money % 100 % 10;
        pay = "" + pay;
        return pay;
    }

    /**
     * 格式化金额
     *
     * @param money    单位是分 money
     * @param keepZero 是否保留小数点后两位（即.00） true--保留 false--不保留
     */
    public static String formatMoney(long money, boolean keepZero) {
        StringBuilder builder = new StringBuilder();
        String pay = money / 100 + "." + money % 100 / 10 + money % 100 % 10;
        builder.append(pay);
        // With keepZero false, only a ".00" is dropped: 1200 gives "12", while 1250 stays "12.50".
        return keepZero ? builder.toString() : builder.toString().replace(".00", "");
    }

    /**
     * 调用系统播放器播放视频
     */
    public static void openVideo(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setDataAndType(Uri.fromFile(new File(path)), "video/*");
        context.startActivity(intent);
    }

    /**
     * 解压缩zip包到指定的路径
     *
     * @param zipFileString zip的名字
     * @param outPathString 要解压缩路径
     * @throws Exception
     */
    public static void unzip(String zipFileString, String outPathString)
            throws Exception {
        // Entries are handled in archive order, and each is checked against the target folder
        // before anything is written.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(
                zipFileString));
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // An entry whose path leads out of outPathString (e.g. "../x") is refused.
            if (!new File(outPathString, szName).getCanonicalPath().startsWith(new File(outPathString).getCanonicalPath() + File.separator)) {
                inZip.close();
                throw new IOException("zip entry outside " + outPathString + ": " + szName);
            }
            if (zipEntry.isDirectory()) {
                // Directory names end with a slash, which is cut before mkdirs, so "img/" becomes
                // the folder outPathString/img.
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(outPathString + File.separator + szName);
                folder.mkdirs();
            } else {
                // createNewFile needs the parent folder to exist already: either outPathString
                // itself for top-level files, or a folder made by an earlier directory entry.
                File file = new File(outPathString + File.separator + szName);
                file.createNewFile();
                // get the output stream of the file
                FileOutputStream out = new FileOutputStream(file);
                // Each read on inZip returns bytes of the current entry only and returns -1 at
                // that entry's end, which stops this copy loop.
                int len;
                byte[] buffer = new byte[1024];
                // read (len) bytes into buffer
                while ((len = inZip.read(buffer)) != -1) {
                    // write (len) byte from buffer at the position 0
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    public static void openImageBrowser(Activity activity, ArrayList<String> imgList) {
        // An empty list opens nothing; otherwise the browser starts at the first image.
        if (imgList.size() > 0) {
            Intent intent = new Intent(activity,
                    MultiImageBrowserActivity.class);
            intent.putExtra("browser_type", 1);
            intent.putExtra("images", imgList);
            intent.putExtra("current_position", 0);
            ActivityUtil.startActivityByAnim(activity, intent);
        }
    }

    public static String getAppInfo() {
        // Builds a fixed build description plus the current log API host. Every line after the
        // first begins with a comma.
        StringBuilder sb = new StringBuilder();
        sb.append("Current APP name is ht_owner\n");
        sb.append(",Current ApplicationId is com.brirovo.owner\n");
        sb.append(",Current Version is 2.9.1\n");
        sb.append(",Current API host is :" + DomainNames.API_HOST_APPLOG + "\n");
        sb.append(",Current TEST_ROUND is :13");
        return sb.toString();
    }


    /**
     * 创建一个类实例
     *
     * @param classPath  类的完整路径
     * @param parameters 初始化参数
     */
    public static Object createInstance(String classPath, Object[] parameters) {
        Object obj = null;
        if (!StringUtils.isBlank(classPath)) {
            try {
                // The class must be loadable and have a public constructor. Any reflection failure
                // is printed and the method returns null.
                Class<?> classTemp = Class.forName(classPath);
                Constructor<?>[] coders = classTemp.getConstructors();

                Constructor<?> coder = null;
                for (int i = 0; i < coders.length; i++) {
                    // getParameterAnnotations has one entry per parameter, so this picks the first
                    // public constructor with as many parameters as were given. Argument types are
                    // checked only by newInstance, whose IllegalArgumentException is caught. When
                    // several constructors have that count, the pick depends on getConstructors
                    // order, which is unspecified.
                    if (coders[i].getParameterAnnotations().length == parameters.length) {
                        coder = coders[i];
                        break;
                    }
                }
                if (coder != null) {
                    // Looks the chosen constructor up again by its own parameter types, which
                    // returns that same constructor.
                    Constructor<?> cons = classTemp.getConstructor(coder
                            .getParameterTypes());
                    obj = cons.newInstance(parameters);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * 将map对象转换成json字符串
     */
    public static String mapToJson(HashMap<String, Object> map) {
        String json = "";
        // A null map gives an empty string, and an empty map gives "{}".
        if (map != null && map.size() >= 0) {
            JSONObject jsonObject = new JSONObject();
            for (String key : map.keySet()) {
                try {
                    // A value that JSONObject rejects, such as a NaN double, throws JSONException.
                    // That exception is printed and only that key is left out.
                    jsonObject.put(key, map.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            json = jsonObject.toString();
        }
        return json;
    }

    public static boolean isMainActivityAlive() {
        // Returns true as soon as any tracked activity is a MainActivity or a subclass, even if it
        // is finishing.
        ArrayList<Activity> activityList = BaseApplication.mActivityList;
        if (activityList != null && activityList.size() > 0) {
            for (Activity activity : activityList) {
                if (activity instanceof MainActivity) {
                    return true;
                }
            }
        }
        return false;
    }


    public static void showCancelDialog(final Activity activity) {
        final ArrayList<Activity> activities = MmOwnerApplication.getInstance().mActivityList;
        // Matching is by simple class name only, against these five screens.
        final List<String> names = new ArrayList<>();
        names.add(PropertyMonthBillDetailActivity.class.getSimpleName());
        names.add(PropertyMonthBillListActivity.class.getSimpleName());
        names.add(PropertyPayAllActivity.class.getSimpleName());
        names.add(PropertyPayDetailActivity.class.getSimpleName());
        names.add(PropertyPaymentActivity.class.getSimpleName());
        if (activities != null && activities.size() > 0) {
            // Walks from the end of the list, so the dialog goes on the last live matching
            // activity, and the break keeps it to one dialog.
            for (int i = activities.size() - 1; i > -1; i--) {
                Activity activityTemp = activities.get(i);
                if (activityTemp != null && !activityTemp.isFinishing()) {
                    if (names.contains(activityTemp.getClass().getSimpleName())) {
                        final CustomDialog dialog = CustomDialog.newConfirmInstance(activityTemp);
                        dialog.setConfirmBtnText(activityTemp.getString(R.string.common_confirm));
                        dialog.setContent(activityTemp.getString(R.string.has_been_cancel_owner));
                        dialog.setBtnCallback(new CustomDialog.ButtonCallback(){
                            @Override
                            public void onPositive(CustomDialog dialog) {
                                super.onPositive(dialog);
                                // On confirm, every live matching activity in the list is
                                // finished, not only the one showing the dialog.
                                for (Activity activity1 : activities) {
                                    if (activity1 != null && !activity1.isFinishing()) {
                                        if (names.contains(activity1.getClass().getSimpleName())) {
                                            activity1.finish();
                                        }
                                    }
                                }
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                        break;
                    }
                }
            }
        }
    }


    public static void checkUpdate(Context context) {
        // The check runs and reports on io threads. Both callbacks are empty, so the result is
        // ignored, and the error action only keeps RxJava from raising
        // OnErrorNotImplementedException.
        UmengUpdateHelper.checkUpdateAsync(context)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean model) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {

                    }
                });
    }

    public static void exitApp(Activity activity) {
        // The analytics call and the Hawk writes must come before System.exit below, which ends
        // the process at once.
        MobclickAgent.onKillProcess(activity);
        com.orhanobut.hawk.Hawk.put("isNeedReInitConfig", true); //退出时，要清空配置信息
        com.orhanobut.hawk.Hawk.put("appOnForeground", false);
        SmartCatManager.getInstance().logout();
        activity.finish();
        // Brings up the launcher, so the user lands on the home screen when the process exits.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        System.exit(0);
    }


    public static <T> void subscribe(Func0<Observable<T>> call, Action1<T> onSuccess, Action1<Throwable> onError) {
        // defer creates the Observable only on subscription, so the supplier itself runs on the io
        // scheduler; results and errors arrive on the main thread.
        Observable.defer(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    /**
     * 手机号码验证
     */
    public static boolean isPhoneNumber(String text) {
        if (TextUtils.isEmpty(text))
            return false;

        // Exactly 11 digits starting with 1: "13800000000" matches, while "+8613800000000" or
        // numbers with spaces do not.
        Pattern p = Pattern.compile("^1\\d{10}$");
        Matcher m = p.matcher(text);
        return m.matches();
    }

    public static synchronized String getContactName(Context context,
                                                     String phoneNum) {
        // Synchronized on the class. Returns null if the query throws (for instance a
        // SecurityException without contacts permission), "" when there is no cursor or no row,
        // and otherwise the first non-empty display name. The number must equal the stored NUMBER
        // text exactly.
        String name = null;
        try {
            ContentResolver cr = context.getContentResolver();
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                    new String[]{phoneNum},
                    null);
            if (pCur != null) {
                name = "";
                while (pCur.moveToNext()) {
                    name = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    if (!TextUtils.isEmpty(name)) {
                        break;
                    }
                }
                pCur.close();
            } else {
                name = "";
            }
        } catch (Exception e) {
            name = null;
        }
        return name;
    }


    public static String formatNumber(double number, String pattern) {
        // The pattern follows DecimalFormat rules with default-locale symbols, so "#,##0.00" turns
        // 1234.5 into "1,234.50" in an English locale.
        DecimalFormat formatter = new DecimalFormat();
        formatter.applyPattern(pattern);
        return formatter.format(number);
    }


    public static String formatNumber(float number, String pattern) {
        // The float is widened to double first, so 0.1f is really 0.100000001…; only a rounding
        // pattern such as "0.00" shows it as "0.10".
        DecimalFormat formatter = new DecimalFormat();
        formatter.applyPattern(pattern);
        return formatter.format(number);
    }


    public static String removeCitySuffix(String cityName) {
        if (cityName == null) {
            return "";
        }

        // Removes every "市", not only a trailing one.
        return cityName.replace("市", "");
    }
}
