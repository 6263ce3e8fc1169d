/*
 * Implements the DefaultOperator storage operations for download records by forwarding each one to
 * the shared DownloadDbHelper and turning its row counts into booleans. Lookups by id or key use
 * the Dao-based helper methods. Map-based updates are first converted into ContentValues and run
 * through the raw SQL update with the caller's where-clause.
 */
package com.ht.baselib.helper.download.android;

import android.content.ContentValues;
import android.content.Context;

import com.ht.baselib.helper.download.DefaultOperator;
import com.ht.baselib.helper.download.entity.DownloadFile;

import java.util.HashMap;
import java.util.List;

public class DownloadInfoSaver extends DefaultOperator{

	private DownloadDbHelper mDownloadDbHelper;
	@SuppressWarnings("unused")
	private Context mContext;
	
	public DownloadInfoSaver(Context context) {
		this.mContext = context;
		// Uses the process-wide helper, so every saver shares one database connection and Dao.
		mDownloadDbHelper = DownloadDbHelper.getInstance(mContext);
	}
	
	@Override
	public long insertFile(DownloadFile downloadFile) {
		// Returns addEntity's result widened to long: the inserted row count, or -1.
		return mDownloadDbHelper.addEntity(downloadFile);
	}

	@Override
	public boolean updateFile(DownloadFile downloadFile) {
		// Rewrites the row whose key equals the file's own key; true only if at least one row
		// changed.
		return mDownloadDbHelper.update(downloadFile, downloadFile.getKey())>0;
	}
	@Override
	public boolean updateFile(HashMap<String, Object> maps, String where,
			String[] args) {
		boolean result = false;
		// A null or empty map returns false without touching the database.
		if (maps != null && maps.size() > 0){
			ContentValues values = new ContentValues();
			// Only the listed column names are copied; any other map key, such as _id, is silently
			// ignored.
			for (String key : maps.keySet()){
				if ("key".equals(key)){
					// Each value is cast to the column's expected type, so a value of the wrong
					// boxed type (e.g. an Integer for fileSize, which expects Long) throws
					// ClassCastException.
					values.put("key", (String)maps.get(key));
				}else if ("classid".equals(key)){
					values.put("classid", (Integer)maps.get(key));
				}else if ("fileName".equals(key)){
					values.put("fileName", (String)maps.get(key));
				}else if ("filePath".equals(key)){
					values.put("filePath", (String)maps.get(key));
				}else if ("fileSize".equals(key)){
					values.put("fileSize", (Long)maps.get(key));
				}else if ("resUrl".equals(key)){
					values.put("resUrl", (String)maps.get(key));
				}else if ("haveRead".equals(key)){
					values.put("haveRead", (Long)maps.get(key));
				}else if ("mimeType".equals(key)){
					values.put("mimeType", (String)maps.get(key));
				}else if ("state".equals(key)){
					values.put("state", (Integer)maps.get(key));
				}else if ("isDelete".equals(key)){
					values.put("isDelete", (Integer)maps.get(key));
				}else if ("ext1".equals(key)){
					values.put("ext1", (String)maps.get(key));
				}else if ("ext2".equals(key)){
					values.put("ext2", (String)maps.get(key));
				}else if ("ext3".equals(key)){
					values.put("ext3", (String)maps.get(key));
				}else if ("ext4".equals(key)){
					values.put("ext4", (String)maps.get(key));
				}else if ("ext5".equals(key)){
					values.put("ext5", (String)maps.get(key));
				}else if ("ext6".equals(key)){
					values.put("ext6", (String)maps.get(key));
				}else if ("ext7".equals(key)){
					values.put("ext7", (String)maps.get(key));
				}else if ("ext8".equals(key)){
					values.put("ext8", (String)maps.get(key));
				}else if ("ext9".equals(key)){
					values.put("ext9", (String)maps.get(key));
				}else if ("ext10".equals(key)){
					values.put("ext10", (String)maps.get(key));
				}else if ("ext11".equals(key)){
					values.put("ext11", (String)maps.get(key));
				}else if ("ext12".equals(key)){
					values.put("ext12", (String)maps.get(key));
				}else if ("ext13".equals(key)){
					values.put("ext13", (String)maps.get(key));
				}else if ("ext14".equals(key)){
					values.put("ext14", (String)maps.get(key));
				}else if ("ext15".equals(key)){
					values.put("ext15", (String)maps.get(key));
				}else if ("ext16".equals(key)){
					values.put("ext16", (String)maps.get(key));
				}
			}
			// where and args are passed through unchanged to the raw SQLite update.
			result = mDownloadDbHelper.update(values, where, args)>0;
		}
		return result;
	}

	@Override
	public boolean deleteFile(long id) {
		// Deletes by _id; true if any row was removed.
		return mDownloadDbHelper.delete(id)>0;
	}

	@Override
	public boolean deleteFile(String key) {
		// Deletes every row with this key; true if any row was removed.
		return mDownloadDbHelper.delete(key)>0;
	}

	@Override
	public DownloadFile queryFile(long id) {
		// null when no row has this id.
		return mDownloadDbHelper.query(id);
	}

	@Override
	public List<DownloadFile> queryFile(String where, String[] args) {
		// Returns all matching rows in SQLite's default order; null only if the query returns no
		// cursor.
		return mDownloadDbHelper.query(where, args, null);
	}

	@Override
	public List<DownloadFile> queryFile(String where, String[] args,
			String orderBy) {
		return mDownloadDbHelper.query(where, args, orderBy);
	}

	@Override
	public int getCount(String where, String[] args) {
		// 0 when no rows match.
		return mDownloadDbHelper.getCount(where, args);
	}

}
