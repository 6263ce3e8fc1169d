package com.ht.baselib.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片压缩：长边缩到不超过MAX_SIDE，以JPEG质量QUALITY写入SDCardUtils.IMAGE_FOLDER
 */
public class CompressImageHelper {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 70;

    /**
     * 逐张压缩，返回压缩后的路径；某张失败时保留它的原路径
     */
    public static ArrayList<String> compressNative(ArrayList<String> imagePaths) {
        ArrayList<String> result = new ArrayList<String>();
        if (imagePaths == null) {
            return result;
        }
        File folder = new File(SDCardUtils.IMAGE_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        for (String path : imagePaths) {
            String compressed = compress(path, folder);
            result.add(compressed == null ? path : compressed);
        }
        return result;
    }

    private static String compress(String path, File folder) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(folder, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.we(e);
            return null;
        } finally {
            bitmap.recycle();
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                LogUtils.we(e);
            }
        }
    }
}
