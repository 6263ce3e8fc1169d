/*
 * Stores alarm records in an ORMLite table inside "doorsensor.db" and reads them back newest
 * first, one page at a time. getInstance hands out one shared instance, and its constructor looks
 * up the DAO that every insert, delete and page query uses. If that lookup throws, the error is
 * only logged and the DAO stays null.
 */
package com.brirovo.owner.database;

import android.content.Context;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.database.model.AlarmEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class AlarmDatabaseHelper extends DatabaseHelper {

    private static final Class entityClass = AlarmEntity.class;
    private Dao<AlarmEntity, Integer> dao;

    private static AlarmDatabaseHelper instance;

    public static synchronized AlarmDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmDatabaseHelper(context);
        }

        return instance;
    }

    public AlarmDatabaseHelper(Context context) {
        super(context, "doorsensor.db", 1, entityClass);
        try {
            dao = super.getDao(entityClass);
        } catch (SQLException e) {
            LogUtils.we(e);
        }
    }

    /**
     * 插入一条告警信息
     */
    public int insertAlarm(AlarmEntity alarmEntity) {
        // Stays -1 when create throws, so a failed insert can be told apart from the row count
        // ORMLite returns on success.
        int result = -1;
        try {
            result = dao.create(alarmEntity);
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.we(e);
        }
        return result;
    }

    /**
     * 删除多条告警
     * 
     * @param list
     */
    public boolean deleteAlarms(List<AlarmEntity> list) {
        // A null or empty list returns false without touching the database; true means the batch
        // delete ran without an exception.
        if (list != null && list.size() > 0) {
            try {
                dao.delete(list);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * 分页查询告警记录表
     * 
     * @param offSet
     *            当前是第几页
     * @param limit
     *            每页查询多少条
     */
    public List<AlarmEntity> queryAlarmPage(int offSet, int limit) {
        try {
            QueryBuilder<AlarmEntity, Integer> qb = dao.queryBuilder();
            qb.orderBy("occurTime", false);
            // offSet is a page index, not a row count: offSet 2 with limit 10 skips the first 20
            // rows and returns the next 10 in descending occurTime order.
            qb.offset(offSet * limit);
            qb.limit(limit);
            return qb.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed query returns null, not an empty list.
        return null;
    }
}
