/*
 * Prepares SQLite database files on disk. It checks whether a database in its directory can be
 * opened, seeds one from a bundled asset when it cannot, and copies database files to other paths.
 * createDatabaseFromAsset calls databaseExists first; on a miss it creates an empty database file,
 * and copyAssetToFile then overwrites its bytes. Every path is built by appending the file name
 * directly to databaseDir, so that directory string must end with a separator.
 */
package com.brirovo.owner.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;

import com.ht.baselib.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/***
 * Function: 操作数据库文件类
 */
public class DatabaseFileHelper {

    /**
     * This default is used unless the two-argument constructor receives a non-blank directory. It
     * keeps its trailing slash because file names are appended directly to it.
     */
    private String databaseDir = "/data/data/com.brirovo.owner/databases/";

    private Context context;

    public DatabaseFileHelper(Context context) {
        this.context = context;
    }

    public DatabaseFileHelper(Context context, String databaseDir) {
        this.context = context;
        if (!StringUtils.isBlank(databaseDir)) {
            this.databaseDir = databaseDir;
        }
    }

    /**
     * 数据库不存在时从asset目录下复制数据库到data目录下，替换原数据库文件
     * 
     * @param databaseName
     */
    public void createDatabaseFromAsset(String databaseName, String assetsDbName)
            throws IOException {
        // A file that exists but cannot be opened read-only counts as missing, so an unreadable
        // database is deleted and reseeded rather than reused.
        if (!databaseExists(databaseName)) {
            try {
                // 先创建目录
                File file = new File(databaseDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // 再创建数据库文件并且打开
                File dbf = new File(databaseDir + databaseName);
                if (dbf.exists()) {
                    dbf.delete();
                }
                // Opening and closing the database creates an empty SQLite file at the target path
                // before the asset bytes are streamed over it.
                SQLiteDatabase.openOrCreateDatabase(dbf, null).close();
                // 复制asset文件到数据库文件
                copyAssetToFile(databaseName, assetsDbName);
            } catch (IOException e) {
                throw new IOException("数据库创建失败", e);
            }
        }
    }

    /**
     * 判断数据库是否存在
     * 
     * @param databaseName
     */
    public boolean databaseExists(String databaseName) {
        // 先创建目录
        SQLiteDatabase db = null;
        String databaseFilename = databaseDir + databaseName;
        // The directory is created even though this method only checks, so later writes into it
        // find the folder present.
        File file = new File(databaseDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (new File(databaseFilename).exists()) {
            try {
                db = SQLiteDatabase.openDatabase(databaseFilename, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                // 无法打开则视为不存在
            }
            if (db != null) {
                db.close();
            }
            // Returns true only when the read-only open succeeded; the handle is closed first, so
            // the check leaves no connection open.
            return db != null ? true : false;
        }
        return false;
    }

    /**
     * 从assets文件夹中获取文件并复制到data的数据库文件夹中
     * 
     * @param databaseName
     * @throws IOException
     */
    public void copyAssetToFile(String databaseName, String assetsDbName)
            throws IOException {
        // Loads the asset through the class loader under "assets/" rather than through the
        // AssetManager. When that resource is not found, nothing is written and no exception is
        // thrown.
        InputStream is = context.getClass().getClassLoader().getResourceAsStream("assets/"
                + assetsDbName);
        if (is != null) {
            String outFileName = databaseDir + databaseName;

            OutputStream fos = new FileOutputStream(outFileName);

            byte[] buffer = new byte[1024];

            int length;

            while ((length = is.read(buffer)) > 0) {

                fos.write(buffer, 0, length);

            }
            // Close the streams

            fos.flush();

            fos.close();

            is.close();
        }
    }

    public void exportDatabaseToSdcard(String databaseName) {
        // The source is the app's standard database location for that name, independent of
        // databaseDir. The copy goes to the root of external storage under the same name.
        String oldPath = context.getDatabasePath(databaseName).getPath();
        String newPath = Environment.getExternalStorageDirectory()
                + File.separator + databaseName;
        copyFile(oldPath, newPath);
    }

    /**
     * 复制单个文件
     * 
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldFileObj = new File(oldPath);
            File newFileObj = new File(newPath);
            // The target is created before the source is checked, so a missing source still leaves
            // an empty file at newPath.
            if (!newFileObj.exists()) {
                newFileObj.createNewFile();
            }
            if (oldFileObj.exists()) {
                InputStream inStream = new FileInputStream(oldPath); // 读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; // 字节数 文件大小
                    fs.write(buffer, 0, byteread);
                }
                fs.close();
                inStream.close();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed; the caller gets no signal that the copy failed.
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }
    }
}
