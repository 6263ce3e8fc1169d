/*
 * Keeps a history of phone numbers used for recharges in "recharge_phone_record.db" through one
 * process-wide instance. The private constructor forces all access through getInstance, which
 * builds the DAO used by inserts, the full clear and the most-recent query.
 */
package com.brirovo.owner.database;

import android.content.Context;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.database.model.RechargePhoneRecordDbInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * Function : 充值手机号历史记录表
 */
public final class RechargePhoneRecordDbHelper extends DatabaseHelper {

    private static final Class entityClass = RechargePhoneRecordDbInfo.class;
    private Dao<RechargePhoneRecordDbInfo, Integer> dao;

    private static RechargePhoneRecordDbHelper instance;

    public static synchronized RechargePhoneRecordDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RechargePhoneRecordDbHelper(context);
        }

        return instance;
    }

    private RechargePhoneRecordDbHelper(Context context) {
        super(context, "recharge_phone_record.db", 1, entityClass);
        try {
            dao = super.getDao(entityClass);
        } catch (SQLException e) {
            LogUtils.we(e);
        }
    }

    public int insertRecord(RechargePhoneRecordDbInfo info) {
        // -1 marks an insert that threw; otherwise ORMLite's affected-row count is returned.
        int result = -1;
        try {
            result = dao.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.we(e);
        }
        return result;
    }

    public int clearRecords() {
        try {
            // Rows are removed first. The next statement then sets the AUTOINCREMENT counter in
            // sqlite_sequence to 0, so the next inserted row gets id 1 again.
            dao.executeRaw("delete from tb_recharge_phone_record");
            // 清空自增ID
            dao.executeRaw("update sqlite_sequence SET seq = 0 where name ='tb_recharge_phone_record'");
            // 1 and 0 mean success and failure, not the number of rows removed.
            return 1;
        } catch (Exception e) {
            LogUtils.we(e);
            return 0;
        }
    }

    /**
     * @param top
     *            获取前几条记录
     */
    public List<RechargePhoneRecordDbInfo> queryRecentRecords(long top) {
        try {
            QueryBuilder<RechargePhoneRecordDbInfo, Integer> qb = dao.queryBuilder();
            // 按Id降序
            qb.orderBy("Id", false).limit(top);
            // With top 5, returns the five rows with the highest Id, highest first; returns null
            // if the query throws.
            return qb.query();
        } catch (Exception e) {
            LogUtils.we(e);
        }
        return null;
    }
}
