/*
 * Downloads remote files to local storage and derives cache paths from URIs. downloadFile fetches
 * through HttpsUtil into a ".temp" file and renames it to the target, skipping the copy when the
 * target exists. downloadToCache uses a plain URL connection into the other-cache folder and
 * returns the saved path or null. The path helpers name files by the MD5 of the URI under
 * cacheDir.
 */
package com.brirovo.owner.util;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.MD5;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileCache {

    /**
     * Shared by every path helper below; it ends with "/", so file names append directly.
     */
    public static final String cacheDir = SDCardUtils.ROOT_FOLDER
            + "smartcatcache/";

    /**
     * 下载文件与服务器http连接
     *
     * @return 下载成功：true 下载失败：false
     */
    public static boolean downloadFile(String url, String path) {
        // Returns false for blank arguments, true when the file is written or already present, and
        // false when no stream comes back or any exception occurs.
        if (StringUtils.isBlank(url) || StringUtils.isBlank(path)) {
            return false;
        }

        File file = new File(path);
        // getParentFile is used unchecked, so path must include a folder part.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        String tempPath = path + ".temp";
        InputStream inputStream = null;
        boolean success = false;

        try {
            // Null unless the server answers 200, as openImageStream returns a stream only then.
            inputStream = HttpsUtil.openImageStream(url);

            if (inputStream != null) {
                File file2 = new File(path);
                // The request is already made before this check, so an existing file costs a
                // connection but is not rewritten.
                if (!file2.exists()) {
                    // Writing under the .temp name and renaming afterwards keeps a partial
                    // download from ever sitting at path.
                    File file1 = new File(tempPath);
                    if (file1.exists())
                        file1.delete();
                    FileOutputStream fileOutputStream = new FileOutputStream(file1);
                    try {
                        byte b[] = new byte[1024];
                        int j;
                        while ((j = inputStream.read(b)) > 0) {
                            fileOutputStream.write(b, 0, j);
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                    file1.renameTo(file2);
                    inputStream.close();
                    return true;
                } else {
                    //说明文件已经存在
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }

    /**
     * 下载文件
     *
     * @param fileUrl 文件的url
     * @return 下载成功返回文件的全路径;下载失败返回null。
     */
    public static String downloadToCache(String fileUrl) {
        // Returns null without an SD card or on any failure, and a partly written file is deleted
        // in that case.
        if (!SDCardUtils.hasSDCard()) {
            return null;
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        File downloadFolder = new File(SDCardUtils.OTHER_CACHE_FOLDER);
        if (downloadFolder != null && !downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }

        // The name is everything after the last '/'. With a dot, it is replaced by "ht" plus the
        // current millis and the last suffix, so ".../a.b.png" becomes "ht<millis>.png". Such
        // names change on every call, so the exists check below only reuses files whose URL name
        // has no dot.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1,
                fileUrl.length());
        if (fileName.contains(".")) {
            String suffix = fileName.split("\\.")[fileName.split("\\.").length - 1];
            fileName = "ht" + System.currentTimeMillis() + "." + suffix;
        }

        File file = new File(downloadFolder, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        HttpURLConnection connection = null;
        try {
            file.createNewFile();

            URL url = new URL(fileUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();

            in = new BufferedInputStream(connection.getInputStream());
            out = new BufferedOutputStream(new FileOutputStream(file));
            byte[] b = new byte[1024];
            int i = 0;
            while ((i = in.read(b)) != -1) {
                out.write(b, 0, i);
            }
            out.flush();

            return file.getAbsolutePath();
        } catch (Exception ex) {
            LogUtils.we(ex);
            file.delete();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * 获取缓存图片的路径
     */
    public static String getImagePath(String uri) {
        // A URI maps to the same path on every call, and downloadFile skips fetching when that
        // path already exists.
        String fileName = new MD5().getMD5ofStr(uri);
        return cacheDir + fileName + ".jpg";
    }

    /**
     * 获取缓存视频的路径
     */
    public static String getVideoPath(String uri) {
        String fileName = new MD5().getMD5ofStr(uri);
        // Same MD5 naming as the image path, with an .mp4 extension.
        return cacheDir + fileName + ".mp4";
    }


    /**
     * 获取缓存Zip文件的路径
     */
    public static String getZipPath(String uri) {
        String fileName = new MD5().getMD5ofStr(uri);
        // Same MD5 naming, with an upper-case .ZIP extension.
        return cacheDir + fileName + ".ZIP";
    }


    /**
     * 获取缓存文件的路径
     */
    public static String getCachePath(String uri) {
        String fileName = new MD5().getMD5ofStr(uri);
        // Same MD5 naming, with no extension.
        return cacheDir + fileName;
    }

}
