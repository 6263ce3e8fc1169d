package com.ht.baselib.helper.download;

import com.ht.baselib.helper.download.entity.DownloadFile;

import java.util.HashMap;
import java.util.List;

/**
 * 下载记录的存取操作
 */
public abstract class DefaultOperator {

    /** @return 新增的行数，失败为-1 */
    public abstract long insertFile(DownloadFile downloadFile);

    /** 按downloadFile的key更新 */
    public abstract boolean updateFile(DownloadFile downloadFile);

    /** 按where条件把maps里的列更新为对应的值 */
    public abstract boolean updateFile(HashMap<String, Object> maps, String where, String[] args);

    public abstract boolean deleteFile(long id);

    public abstract boolean deleteFile(String key);

    public abstract DownloadFile queryFile(long id);

    public abstract List<DownloadFile> queryFile(String where, String[] args);

    public abstract List<DownloadFile> queryFile(String where, String[] args, String orderBy);

    public abstract int getCount(String where, String[] args);
}
