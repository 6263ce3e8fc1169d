package com.ht.baselib.helper.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ht.baselib.utils.LogUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * ORMLite数据库帮助类：创建时建出给定实体类的表，升级时删表重建。
 * 可直接继承，也可用getHelper按库名共享一个实例。
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final Map<String, DatabaseHelper> helpers = new HashMap<String, DatabaseHelper>();

    private final Class<?>[] tables;

    public DatabaseHelper(Context context, String dbName, int dbVersion, Class<?>... tables) {
        super(context, dbName, null, dbVersion);
        this.tables = tables;
    }

    /** 同一库名返回同一实例，首次调用时创建 */
    public static synchronized DatabaseHelper getHelper(Context context, String dbName, int dbVersion,
                                                        Class<?>... tables) {
        DatabaseHelper helper = helpers.get(dbName);
        if (helper == null) {
            helper = new DatabaseHelper(context.getApplicationContext(), dbName, dbVersion, tables);
            helpers.put(dbName, helper);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : tables) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            LogUtils.we(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            for (Class<?> table : tables) {
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        onCreate(database, connectionSource);
    }
}
