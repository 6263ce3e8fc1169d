/*
 * Stores community messages in "social.db" and serves them per recipient as paged lists, counts
 * and bulk deletion by touserid. It holds a helper obtained from DatabaseHelper.getHelper, not a
 * subclass of it, and takes its DAO from that helper. A failed lookup is only logged.
 */
package com.brirovo.owner.database;

import android.content.Context;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.database.model.SocialMessage;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * Function: 社区消息数据库业务
 */
public class SocialMessageDbHelper {

    private DatabaseHelper helper;
    private Dao<SocialMessage, Integer> dao;

    private static SocialMessageDbHelper instance;

    public static synchronized SocialMessageDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SocialMessageDbHelper(context);
        }

        return instance;
    }

    public SocialMessageDbHelper(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context, "social.db", 1,
                    SocialMessage.class);
            dao = helper.getDao(SocialMessage.class);
        } catch (SQLException e) {
            LogUtils.we(e);
        }
    }

    /**
     * 插入一条社区消息
     */
    public int insertMessage(SocialMessage info) {
        // Returns -1 on failure; on success it returns ORMLite's row count, which insertMessages
        // compares against 1.
        int result = -1;
        try {
            result = dao.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.we(e);
        }
        return result;
    }

    /**
     * 循环调用insertMessage插入
     * 
     * @param infos
     * @return 成功插入的条数
     */
    public int insertMessages(List<SocialMessage> infos) {
        int result = 0;
        if (infos != null && !infos.isEmpty()) {
            for (SocialMessage message : infos) {
                // Only inserts that report exactly one row are counted: for three messages with
                // one failing insert, the result is 2. A null or empty list returns 0.
                if (insertMessage(message) == 1) {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * 分页查询属于toUserId的社区消息
     * 
     * @param toUserId
     */
    public List<SocialMessage> queryMessages(long toUserId, long offset, long limit) {
        try {
            QueryBuilder<SocialMessage, Integer> qb = dao.queryBuilder();
            qb.where().eq("touserid", toUserId);
            qb.orderBy("posttime", false);
            // Here offset is a row count, not a page index: offset 20 with limit 10 returns rows
            // 21 to 30, newest posttime first.
            qb.offset(offset);
            qb.limit(limit);
            return qb.query();
        } catch (Exception e) {
            LogUtils.we(e);
            return null;
        }
    }

    /**
     * 查询属于该toUserId的消息条数
     * 
     * @param toUserId
     */
    public long countMessagesForUser(long toUserId) {
        try {
            String sql = "select count(*) from tb_socialmessage where touserid = " + toUserId;
            GenericRawResults<String[]> rawResults = dao.queryRaw(sql);
            // The count arrives as text in the first column of the first row and is parsed to a
            // long; 0 is returned when the query throws.
            return Long.parseLong(rawResults.getResults().get(0)[0]);
        } catch (SQLException e) {
            LogUtils.we(e);
            return 0;
        }
    }

    /**
     * 删除属于该toUserId的全部社区消息
     */
    public int deleteMessagesForUser(long toUserId) {
        try {
            String sql = "delete from tb_socialmessage where touserid = " + toUserId;
            dao.executeRaw(sql);
            // Returns 1 whenever the statement runs, even if the user had no messages.
            return 1;
        } catch (Exception e) {
            LogUtils.we(e);
            return 0;
        }
    }

}
