/*
 * Lists the classes packed in an app's secondary dex files and, of those, the ones its class
 * loader has already loaded. getSourcePaths builds the APK path plus one extracted zip path per
 * secondary dex, using the dex count stored in a shared preferences file. getExternalDexClasses
 * drops the APK entry and reads each remaining dex's class names. getLoadedExternalDexClasses
 * filters those names through the loader's findLoadedClass and turns them into class file paths.
 */
package com.ht.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class MultiDexUtils {

    /**
     * SharedPreferences key for MultiDex version.
     */
    private static final String PREFS_FILE = "multidex.version";
    private static final String KEY_DEX_NUMBER = "dex.number";

    /** Extracted dex file alias . */
    private static final String EXTRACTED_NAME_EXT = ".classes";
    /** Extracted dex file extension . */
    private static final String EXTRACTED_SUFFIX = ".zip";

    private static final String SECONDARY_FOLDER_NAME = "code_cache" +
            File.separator + "secondary-dexes";

    /**
     * Opens the preferences that hold the dex count; the multi-process flag is added only from API
     * 11, and below that plain private mode is used.
     */
    private SharedPreferences getMultiDexPreferences(Context context) {
        // 4 = multi-process mode
        return context.getSharedPreferences(PREFS_FILE,
                Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : Context.MODE_PRIVATE | 4);
    }

    /**
     * 获取dex src Path
     * @param context
     * @return
     * @throws PackageManager.NameNotFoundException
     * @throws IOException
     */
    public List<String> getSourcePaths(Context context) throws PackageManager.NameNotFoundException, IOException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        File sourceApk = new File(applicationInfo.sourceDir);
        File dexDir = new File(applicationInfo.dataDir, SECONDARY_FOLDER_NAME);

        List<String> sourcePaths = new ArrayList<>();
        sourcePaths.add(applicationInfo.sourceDir);

        String extractedFilePrefix = sourceApk.getName() + EXTRACTED_NAME_EXT;
        // Falls back to 1 when no count is stored, so the loop below does not run and only the APK
        // path is returned.
        int totalDexNumber = getMultiDexPreferences(context).getInt(KEY_DEX_NUMBER, 1);

        for(int secondaryNumber = 2; secondaryNumber <= totalDexNumber; ++secondaryNumber) {
            // Names follow the pattern apk name + .classes + N + .zip, so base.apk with a count of
            // 3 yields base.apk.classes2.zip and base.apk.classes3.zip under
            // dataDir/code_cache/secondary-dexes.
            String fileName = extractedFilePrefix + secondaryNumber + EXTRACTED_SUFFIX;
            File extractedFile = new File(dexDir, fileName);

            if(extractedFile.isFile()) {
                sourcePaths.add(extractedFile.getAbsolutePath());
            }else{
                // Any missing file in the range aborts the whole listing rather than returning a
                // partial list.
                throw new IOException("Missing extracted secondary dex file '" + extractedFile.getPath() + "'");
            }
        }
        return sourcePaths;
    }

    /***
     * 获取次级dex中的所有class
     * @param context
     * @return
     */
    public List<String> getExternalDexClasses(Context context) throws PackageManager.NameNotFoundException, IOException {
        List<String> sourcePaths = getSourcePaths(context);

        // With only the APK path there is no secondary dex, so null is returned instead of an
        // empty list.
        if (sourcePaths != null && sourcePaths.size() > 1) {
            List<String> classList = null;

            // remove application.apk
            sourcePaths.remove(0);
            classList = new ArrayList<>();
            Enumeration<?> classDex = null;
            DexFile dex = null;

            for (String source : sourcePaths) {
                try {
                    if (source.endsWith(MultiDexUtils.EXTRACTED_SUFFIX)) {
                        // Extracted zips are opened with loadDex, which writes its optimized dex
                        // to the source path plus .tmp.
                        dex = DexFile.loadDex(source, source + ".tmp", 0);
                    } else {
                        dex = new DexFile(source);
                    }
                    classDex = dex.entries();
                    while (classDex.hasMoreElements()) {
                        classList.add((String) classDex.nextElement());
                    }
                } catch (IOException e) {
                    throw new IOException("Error at loading dex file '"
                            + source + "'");
                } finally {
                    if (dex != null) {
                        try {
                            dex.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Cleared so that if the next source fails to open, this finally block
                        // does not close the previous, already closed file again.
                        dex = null;
                    }
                }
            }
            return classList;
        }
        return null;
    }

    /**
     * 获取加载的外部dex classes
     *
     * @param context
     * @return
     */
    public List<String> getLoadedExternalDexClasses(Context context) {
        try {
            final List<String> dexClasses = getExternalDexClasses(context);
            if (dexClasses != null && !dexClasses.isEmpty()) {
                final List<String> loadedClasses = new ArrayList<>();
                // findLoadedClass is protected on ClassLoader, so it is reached by reflection; it
                // only reports classes already loaded and never triggers loading.
                Method findLoadedClassMethod = ClassLoader.class.getDeclaredMethod("findLoadedClass", new Class[]{String.class});
                findLoadedClassMethod.setAccessible(true);
                ClassLoader loader = context.getClassLoader();
                for (String className : dexClasses) {
                    Object clazz = findLoadedClassMethod.invoke(loader, className);
                    if (clazz != null) {
                        // Turns a binary name into a class file path: dots become slashes and the
                        // end-of-input anchor $ appends .class, so com.a.B becomes com/a/B.class.
                        loadedClasses.add(className.replaceAll("\\.", "/").replaceAll("$", ".class"));
                    }
                }
                return loadedClasses;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
