/*
 * Stores and reads download records in the local SQLite table tb_download, mixing two access paths
 * over one database: ORMLite's Dao for entity create, update and lookups by key or id, and the raw
 * Android SQLiteDatabase (via helper) for updates, deletes, counts and free-form queries written
 * as where-clauses with ? placeholders. Rows from the raw path are turned back into DownloadFile
 * objects by getDownloadFileFromCursor, which reads each column by name. Errors from the Dao path
 * are printed and turned into -1 or null results. Errors from the raw path are not caught.
 */
package com.ht.baselib.helper.download.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ht.baselib.helper.dbhelper.DatabaseHelper;
import com.ht.baselib.helper.download.entity.DownloadFile;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载信息数据库工具
 * 
 * @ClassName DownloadDbHelper
 */
public class DownloadDbHelper {

	/** 数据库表名 **/
	public static final String TABLE_NAME = "tb_download";
	/** 数据库名 **/
	private static final String DB_NAME = "download.db";
	/** 数据库版本号 **/
	private static final int DB_VERSION = 1;
	/** 数据库工具 **/
	private DatabaseHelper helper;
	/** 数据库访问类 **/
	private Dao<DownloadFile,Integer> dbOpe;
	
	/**
	 * Process-wide shared helper, created lazily by getInstance.
	 */
	private static DownloadDbHelper instance;
	/**
	 * Only the first Context passed ever builds the instance; later calls return it unchanged
	 * whatever context they pass.
	 */
	public static DownloadDbHelper getInstance(Context context){
		if(instance==null){
			instance=new DownloadDbHelper(context);
		}
		return instance;
	}
	/**
	 * If opening the database or creating the Dao throws, the exception is only printed, so helper
	 * and/or dbOpe stay null for the life of this object.
	 */
	public DownloadDbHelper(Context context) {
		try {
			// Opens download.db at version 1 with DownloadFile as the mapped table class; helper
			// is then reused for all raw SQLiteDatabase calls below.
			helper=DatabaseHelper.getHelper(context, DB_NAME, DB_VERSION, DownloadFile.class);
			dbOpe=helper.getDao(DownloadFile.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 添加数据实体
	 * @param entity 数据实体
	 * @return 数据对象的id
	 */
	public int addEntity(DownloadFile entity){
		// -1 marks that nothing was inserted, either because isModelExit said the entity exists or
		// because create threw.
		int result=-1;
		if(!isModelExit(entity)){
			try {
				// ORMLite's Dao.create returns the number of rows inserted, normally 1, not the
				// generated id.
				result=dbOpe.create(entity);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	/**
	 * 删除数据实体
	 * @param entity 要删除的数据实体
	 * @return 受影响的行数
	 */
	public int delEntity(DownloadFile entity){
		int result=-1;
		if(isModelExit(entity)){
			try {
				result=dbOpe.delete(entity);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
		}
		return result;
	}
	/**
	 * 更新数据对象的所有字段
	 * @param entity 数据实体
	 * @return 受影响的行数
	 */
	public int updateEntity(DownloadFile entity){
		int result=-1;
		try {
			// ORMLite's Dao.update matches the row by the entity's id field, so the entity must
			// carry the id of an existing row; returns rows changed, or -1 on SQLException.
			result=dbOpe.update(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 更新数据对象的指定字段
	 * @param download 数据实体
	 * @param value 要更新记录的key
	 * @return 受影响的行数，失败时为-1
	 */
	public int update(DownloadFile download,String value){
		try {
			UpdateBuilder<DownloadFile, Integer> updateBuilder = dbOpe.updateBuilder();
			// Targets every row whose key column equals value, not the entity's own id; with no
			// match, update returns 0.
			updateBuilder.where().eq("key", value);
			// All mapped columns are copied from download except key and _id, so the row keeps its
			// identity.
			updateBuilder.updateColumnValue("resUrl", download.getResUrl());
			updateBuilder.updateColumnValue("filePath", download.getFilePath());
			updateBuilder.updateColumnValue("fileName", download.getFileName());
			updateBuilder.updateColumnValue("fileSize", download.getFileSize());
			updateBuilder.updateColumnValue("mimeType", download.getMimeType());
			updateBuilder.updateColumnValue("haveRead", download.getHaveRead());
			updateBuilder.updateColumnValue("state", download.getState());
			updateBuilder.updateColumnValue("classid", download.getClassId());
			updateBuilder.updateColumnValue("isDelete", download.getIsDelete());
			updateBuilder.updateColumnValue("ext1", download.getExt1());
			updateBuilder.updateColumnValue("ext2", download.getExt2());
			updateBuilder.updateColumnValue("ext3", download.getExt3());
			updateBuilder.updateColumnValue("ext4", download.getExt4());
			updateBuilder.updateColumnValue("ext5", download.getExt5());
			updateBuilder.updateColumnValue("ext6", download.getExt6());
			updateBuilder.updateColumnValue("ext7", download.getExt7());
			updateBuilder.updateColumnValue("ext8", download.getExt8());
			updateBuilder.updateColumnValue("ext9", download.getExt9());
			updateBuilder.updateColumnValue("ext10", download.getExt10());
			updateBuilder.updateColumnValue("ext11", download.getExt11());
			updateBuilder.updateColumnValue("ext12", download.getExt12());
			updateBuilder.updateColumnValue("ext13", download.getExt13());
			updateBuilder.updateColumnValue("ext14", download.getExt14());
			updateBuilder.updateColumnValue("ext15", download.getExt15());
			updateBuilder.updateColumnValue("ext16", download.getExt16());
			return updateBuilder.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	/**
	 * 更新
	 * @param values 常量缓存， ContentValues为set后面的值.
	 * @param whereClause 为where语句后面的 条件，如：...where id=123 and value= ? ,...where id=? and value=?.
	 * @param whereArgs 上面问号的参数值.
	 */
	public long update(ContentValues values, String whereClause, String[] whereArgs){
		// Raw SQLite update on tb_download with no exception handling; returns the number of rows
		// changed, e.g. whereClause "key = ?" with whereArgs {"k1"} changes the rows keyed k1.
		return helper.getReadableDatabase().update(TABLE_NAME, values, whereClause, whereArgs);
	}
	
	/**
	 * 获取所有数据
	 * @return 数据列表
	 */
	public List<DownloadFile> getAll(){
		// null (not an empty list) is returned when queryForAll throws, so callers must check for
		// null.
		List<DownloadFile> list=null;
		try {
			list=dbOpe.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 检测数据对象是否已存在数据库中
	 * @param entity 数据实体
	 * @return 始终为false
	 */
	public boolean isModelExit(DownloadFile entity){
		query(entity.getKey());
		return false;
	}
	
	/**
	 * 按key删除
	 * @param key 下载文件的key
	 * @return 受影响的行数
	 */
	public long delete(String key){
		String[] args ={key};
		// Removes every row with this key and returns how many were removed; 0 if none matched.
		return helper.getReadableDatabase().delete(TABLE_NAME, "key = ? ", args);
	}
	
	/**
	 * 按id删除
	 * @param downid 下载文件的id
	 * @return 受影响的行数
	 */
	public long delete(long downid){
		// The numeric id is bound as a string argument against the _id column.
		String[] args ={String.valueOf(downid)};
		return helper.getReadableDatabase().delete(TABLE_NAME, "_id = ? ", args);
	}
	
	/**
	 * 查询单条下载文件实体 (key)
	 * @param key 下载文件的key
	 * @return 下载文件实体，不存在时为null
	 */
	public DownloadFile query(String key){
		List<DownloadFile> list=null;
		try {
			// If several rows share the key, only the first returned is used.
			list = dbOpe.queryBuilder().where().eq("key", key).query();
			if(list!=null&&list.size()>0){
				return list.get(0);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 查询单条下载文件实体 (downid)
	 * @param downid 下载文件的id
	 * @return 下载文件实体，不存在时为null
	 */
	public DownloadFile query(long downid){
		List<DownloadFile> list=null;
		try {
			// Same lookup as by key, but on the _id column; null when no row matches or the query
			// throws.
			list = dbOpe.queryBuilder().where().eq("_id", downid).query();
			if(list!=null&&list.size()>0){
				return list.get(0);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 查询数量
	 * @param selection where语句后面的 条件，如：...where id=123 and value= ? ,...where id=? and value=?.
	 * @param selectionArgs 上面问号的参数值.
	 * @return 记录数
	 */
	public int getCount(String selection, String[] selectionArgs) {
		int count = 0;
		// Selects a single count(*) column, so the one result row holds the count in column 0.
		String[] columns = new String[] { " count(*) " };
		Cursor cursor = helper.getReadableDatabase().query(TABLE_NAME, columns, selection,selectionArgs, null, null, null);
		if (cursor != null) {
			// An empty cursor or a null cursor leaves count at 0.
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		}
		return count;
	}
	
	/**
	 * 查询    where之后的写法..where?and?在selection写，参数在selectionArgs往里面写
	 * @param selection where语句后面的 条件，如：...where id=123 and value= ? ,...where id=? and value=?.
	 * @param selectionArgs 上面问号的参数值.
	 * @param orderBy 排序
	 * @return 下载文件实体列表
	 */
	synchronized public List<DownloadFile> query(String selection,String[] selectionArgs, String orderBy) {
		// Null columns selects every column, which getDownloadFileFromCursor needs because it
		// looks up each column by name.
		Cursor cursor = helper.getReadableDatabase().query(TABLE_NAME, null, selection, selectionArgs, null, null, orderBy);
		return getDownloadFileFromCursor(cursor);
	}
	
	/**
	 * 查询    where之后的写法..where?and?在selection写，参数在selectionArgs往里面写
	 * @param selection where语句后面的 条件，如：...where id=123 and value= ? ,...where id=? and value=?.
	 * @param selectionArgs 上面问号的参数值.
	 * @param orderBy 排序
	 * @param limit 获取的条数
	 * @return 下载文件实体列表
	 */
	synchronized public List<DownloadFile> query(String selection,String[] selectionArgs, String orderBy,int limit) {
		// The row limit is passed as text, e.g. limit 10 becomes "10" and adds LIMIT 10 to the
		// query.
		Cursor cursor = helper.getReadableDatabase().query(TABLE_NAME, null, selection, selectionArgs, null, null, orderBy,String.valueOf(limit));
		return getDownloadFileFromCursor(cursor);
	}
	
	/**
	 * 查询单条    where之后的写法..where?and?在selection写，参数在selectionArgs往里面写
	 * @param selection where语句后面的 条件，如：...where id=123 and value= ? ,...where id=? and value=?.
	 * @param selectionArgs 上面问号的参数值.
	 * @return 第一条下载文件实体，不存在时为null
	 */
	public DownloadFile query(String selection,String[] selectionArgs) {
		// orderBy is null here, so which row counts as first is left to SQLite's default order.
		List<DownloadFile> list=query(selection, selectionArgs,null);
		if(list!=null&&list.size()>0){
			return list.get(0);
		}
		return null;
	}
	/**
	 * 从 Cursor 中解析下载文件实体列表
	 * @param cursor 查询结果
	 * @return 下载文件实体列表，cursor为null时为null
	 */
	public static List<DownloadFile> getDownloadFileFromCursor(Cursor cursor){
		// A null cursor yields null; a cursor with no rows yields an empty list.
		List<DownloadFile> downloadFiles = null;
		if (cursor != null) {
			downloadFiles = new ArrayList<DownloadFile>(cursor.getCount());
			// On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				DownloadFile downloadFile = new DownloadFile();
				// _id is read as long and narrowed to int to fit the entity's id.
				downloadFile.setId((int) cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
				// getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks any of
				// these columns, so the query must select them all.
				downloadFile.setResUrl(cursor.getString(cursor.getColumnIndexOrThrow("resUrl")));
				downloadFile.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("filePath")));
				downloadFile.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("fileName")));
				downloadFile.setFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("fileSize")));
				downloadFile.setHaveRead(cursor.getLong(cursor.getColumnIndexOrThrow("haveRead")));
				downloadFile.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow("mimeType")));
				downloadFile.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
				downloadFile.setKey(cursor.getString(cursor.getColumnIndexOrThrow("key")));
				downloadFile.setClassId(cursor.getInt(cursor.getColumnIndexOrThrow("classid")));
				downloadFile.setIsDelete(cursor.getInt(cursor.getColumnIndexOrThrow("isDelete")));
				downloadFile.setExt1(cursor.getString(cursor.getColumnIndexOrThrow("ext1")));
				downloadFile.setExt2(cursor.getString(cursor.getColumnIndexOrThrow("ext2")));
				downloadFile.setExt3(cursor.getString(cursor.getColumnIndexOrThrow("ext3")));
				downloadFile.setExt4(cursor.getString(cursor.getColumnIndexOrThrow("ext4")));
				downloadFile.setExt5(cursor.getString(cursor.getColumnIndexOrThrow("ext5")));
				downloadFile.setExt6(cursor.getString(cursor.getColumnIndexOrThrow("ext6")));
				downloadFile.setExt7(cursor.getString(cursor.getColumnIndexOrThrow("ext7")));
				downloadFile.setExt8(cursor.getString(cursor.getColumnIndexOrThrow("ext8")));
				downloadFile.setExt9(cursor.getString(cursor.getColumnIndexOrThrow("ext9")));
				downloadFile.setExt10(cursor.getString(cursor.getColumnIndexOrThrow("ext10")));
				downloadFile.setExt11(cursor.getString(cursor.getColumnIndexOrThrow("ext11")));
				downloadFile.setExt12(cursor.getString(cursor.getColumnIndexOrThrow("ext12")));
				downloadFile.setExt13(cursor.getString(cursor.getColumnIndexOrThrow("ext13")));
				downloadFile.setExt14(cursor.getString(cursor.getColumnIndexOrThrow("ext14")));
				downloadFile.setExt15(cursor.getString(cursor.getColumnIndexOrThrow("ext15")));
				downloadFile.setExt16(cursor.getString(cursor.getColumnIndexOrThrow("ext16")));
				downloadFiles.add(downloadFile);
				cursor.moveToNext();
			}
			// The cursor is closed here, so callers must not use it after passing it in.
			cursor.close();
		}
		return downloadFiles;
	}

}
