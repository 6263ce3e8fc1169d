package com.ht.baselib.manager;

import android.content.Context;
import android.os.Build;

import com.ht.baselib.utils.AppUtils;
import com.ht.baselib.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 崩溃日志：未捕获的异常在isWriteCrashLog为true时写入files/crash/"yyyy-MM-dd HH-mm-ss.log"，
 * 再交给原来的处理器。日志上传成功后由上传方删除。
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {

    public static boolean isWriteCrashLog = false;

    private static final String FOLDER = "crash";
    private static CrashManager instance;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashManager getInstance() {
        if (instance == null) {
            instance = new CrashManager();
        }
        return instance;
    }

    /** 接管未捕获异常，只在第一次调用时生效 */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (isWriteCrashLog) {
            writeLog(ex);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void writeLog(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("versionName: " + AppUtils.getVersionName(context));
        printWriter.println("versionCode: " + AppUtils.getVersionCode(context));
        printWriter.println("model: " + Build.MODEL + ", sdk: " + Build.VERSION.SDK_INT);
        ex.printStackTrace(printWriter);
        printWriter.close();
        String name = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date()) + ".log";
        FileOutputStream fos = null;
        try {
            File folder = getFolder(context);
            folder.mkdirs();
            fos = new FileOutputStream(new File(folder, name));
            fos.write(writer.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtils.we(e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                LogUtils.we(e);
            }
        }
    }

    /** 所有崩溃日志：文件名 → 内容 */
    public HashMap<String, String> getLog(Context context) {
        HashMap<String, String> logs = new HashMap<String, String>();
        File[] files = getFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".log")) {
                    try {
                        logs.put(file.getName(), read(file));
                    } catch (IOException e) {
                        LogUtils.we(e);
                    }
                }
            }
        }
        return logs;
    }

    public boolean deleteLog(Context context, String name) {
        return new File(getFolder(context), name).delete();
    }

    private static File getFolder(Context context) {
        return new File(context.getFilesDir(), FOLDER);
    }

    private static String read(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            fis.close();
        }
    }
}
