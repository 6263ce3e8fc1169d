package com.ht.baselib.utils;

import android.os.Environment;

/**
 * 外部存储上的应用目录，均以"/"结尾
 */
public class SDCardUtils {

    public static final String ROOT_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/mmowner/";
    /** 压缩后待上传的图片 */
    public static final String IMAGE_FOLDER = ROOT_FOLDER + "image/";
    /** 拍照、裁剪的图片 */
    public static final String IMAGE_CACHE_FOLDER = ROOT_FOLDER + "imagecache/";
    /** 其他缓存文件 */
    public static final String OTHER_CACHE_FOLDER = ROOT_FOLDER + "cache/";

    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
