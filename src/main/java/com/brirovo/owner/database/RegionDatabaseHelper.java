/*
 * Answers lookups over a prebuilt region table that ships as an asset database. getInstance first
 * copies the asset into the app's database directory through DatabaseFileHelper and only then
 * constructs the helper, so every query runs against the copied file. Queries filter by level,
 * parent id, name, code or id. All of them except findById order by the pinyin column ascending,
 * so the first match is the alphabetically first. Failures are logged and surface as null.
 */
package com.brirovo.owner.database;

import android.content.Context;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.model.region.RegionInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

/***
 * region 表相关操作
 */
public class RegionDatabaseHelper extends DatabaseHelper {

    private static final Class entityClass = RegionInfo.class;
    private Dao<RegionInfo, Integer> dao;

    private static RegionDatabaseHelper instance;
    /**
     * Counts copy attempts for the whole process and is never reset, so at most three attempts
     * happen in total across all getInstance calls.
     */
    private static int retryCount = 0;
    private static String dbName = "four_level_region.db";

    /***
     * 先从assets准备数据库文件, 成功后才创建实例
     * @param context
     */
    public static synchronized RegionDatabaseHelper getInstance(Context context) {
        // If preparation fails, instance stays null and null is returned; a later call tries again
        // only while attempts remain.
        if (instance == null) {
            if (prepareDatabase(context)) {
                instance = new RegionDatabaseHelper(context);
            }
        }
        return instance;
    }

    /**
     * 复制assets文件中的db文件, 失败时重试, 最多尝试3次
     *
     * @return 若成功复制返回true，否则为false
     */
    private static boolean prepareDatabase(Context context) {
        // Each failure increments the counter and then recurses. Three failing copies return
        // false, and from then on every call returns false immediately.
        if (retryCount < 3) {
            retryCount++;
            try {
                // The asset and the target database share one file name; it is copied where the
                // helper opens it (getDatabasePath).
                new DatabaseFileHelper(context, context.getDatabasePath(dbName).getParent() + "/").createDatabaseFromAsset(dbName, dbName);
                // Success also covers a readable database that is already present, because
                // createDatabaseFromAsset then does nothing.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return prepareDatabase(context);
            }
        }
        return false;
    }

    public RegionDatabaseHelper(Context context) {
        super(context, "four_level_region.db", 1, entityClass);
        try {
            dao = super.getDao(entityClass);
        } catch (SQLException e) {
            LogUtils.we(e);
        }
    }

    public int insertRegion(RegionInfo info) {
        int result = -1;
        try {
            result = dao.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
            LogUtils.we(e);
        }
        return result;
    }

    public int clearRegions() {
        try {
            dao.executeRaw("delete from tb_region_info");
            // Returns 1 on success and 0 on failure, however many rows were removed.
            return 1;
        } catch (Exception e) {
            LogUtils.we(e);
            return 0;
        }
    }

    public List<RegionInfo> queryByLevel(int level) {
        try {
            // Regions of one level come back sorted by pinyin; a query error gives null.
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder().orderBy(Column.NamePinyin, true);
            Where<RegionInfo, Integer> where = qb.where();
            where.eq(Column.Level, level);
            return qb.query();
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        return null;
    }

    /**
     * 根据上级id查询下级区域集合记录
     *
     * @param parentId 父级Id
     * @return 行政区域集合
     */
    public List<RegionInfo> queryByParentId(int parentId) {
        try {
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder().orderBy(Column.NamePinyin, true);
            Where<RegionInfo, Integer> where = qb.where();
            where.eq(Column.ParentId, parentId);
            return qb.query();
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        return null;

    }

    /**
     * parentId > -1 时按父级id和名称模糊查询, 否则按名称精确查询
     *
     * @param parentId
     * @param name     region name
     * @return RegionInfo
     */
    public RegionInfo findRegionByParentOrName(int parentId, String name) {
        RegionInfo target = null;
        try {
            // A blank name returns null without querying.
            if (StringUtils.isBlank(name)) {
                return target;
            }
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder().orderBy(Column.NamePinyin, true);
            Where<RegionInfo, Integer> where = qb.where();
            // With a parent id, the name is matched as a substring: parentId 12 and name "Lake"
            // return the first child of 12, by pinyin order, whose name contains "Lake". With
            // parentId -1 or below, only an exact name match across all regions is accepted.
            if (parentId > -1) {
                target = where.eq(Column.ParentId, parentId).and().like(Column.Name, "%" + name + "%").queryForFirst();
            } else {
                target = where.eq(Column.Name, name).queryForFirst();
            }
            if (null == target) {
                target = null;
            }
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        return target;
    }

    /***
     * 按照code编码查询
     * @param code
     */
    public RegionInfo findByCode(String code) {
        RegionInfo regionInfo = null;
        try {
            if (StringUtils.isBlank(code)) {
                return regionInfo;
            }
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder().orderBy(Column.NamePinyin, true);
            Where<RegionInfo, Integer> where = qb.where();
            where.eq(Column.Code, code);
            List<RegionInfo> infos = qb.query();
            // Several rows may share a code; the one first in pinyin order is chosen, and an empty
            // result yields null.
            if(infos != null && infos.size() > 0) {
                regionInfo = infos.get(0);
            }
            else {
                regionInfo = null;
            }
        }
        catch (SQLException e) {
            LogUtils.we(e);
        }
        return regionInfo;
    }

    public RegionInfo findById(int id) {
        RegionInfo target = null;
        // Negative ids return null without querying; id 0 is still looked up.
        if (id < 0) {
            return target;
        }
        try {
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder();
            Where<RegionInfo, Integer> where = qb.where();
            target = where.idEq(id).queryForFirst();
            if (null == target) {
                target = null;
            }
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        return target;
    }

    public List<RegionInfo> searchRegions(int level, String key) {
        try {
            QueryBuilder<RegionInfo, Integer> qb = dao.queryBuilder().orderBy(Column.NamePinyin, true);
            // Builds (name LIKE %key% OR pinyin LIKE %key%) AND level = level, so a key matches
            // either the written name or its pinyin spelling within one level.
            Where<RegionInfo, Integer> where = qb.where();
            where.and(where.or(where.like(Column.Name, "%" + key + "%"), where.like(Column.NamePinyin, "%" + key + "%")),
                    where.eq(Column.Level, level));
            return qb.query();
        } catch (SQLException e) {
            LogUtils.we(e);
        }
        return null;
    }

    /**
     * The queries above name their columns only through these constants.
     */
    private class Column {

        public static final String Name = "regionName";
        public static final String Level = "level";
        public static final String ParentId = "parentId";
        public static final String NamePinyin = "regionPinyin";
        public static final String Code = "regionCode";
    }
}
