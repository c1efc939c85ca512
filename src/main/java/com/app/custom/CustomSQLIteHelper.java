/*
 * Keeps one process-wide SQLite helper, whose open writable handle mDB serves every read and write
 * below. getInstance must run first: it builds the helper on the app context from x.app() and
 * opens the database, which runs onCreate for a new file. destory closes that handle and drops the
 * instance, so the next getInstance reopens it. Cached questions live in question_info, keyed by
 * QuestionID, and keyword settings live in custom_set, keyed by szKeyword; writes use replace, so
 * a repeated key overwrites its row.
 */
package com.app.custom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.custom.Beans.QuestionBean;
import com.lib.utils.LOG;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CustomSQLIteHelper extends SQLiteOpenHelper {

	/**
	 * Shared handle for every query; getInstance sets it after opening, and onCreate and onUpgrade
	 * set it from the handle they receive during that opening.
	 */
	private SQLiteDatabase mDB;
	private static String FILE_NAME = "CustomInfo.db";
	private static CustomSQLIteHelper mDBHelper = null;
	// 获取帮助类的实例
	public static CustomSQLIteHelper getInstance() {
		if (mDBHelper == null) {
			LOG.debug("Custom", "Create");
			mDBHelper = new CustomSQLIteHelper();
			// Opening here runs onCreate for a new file, or onUpgrade when the stored version
			// differs from 2, before the handle is stored.
			mDBHelper.mDB = mDBHelper.getWritableDatabase();
		}
		return mDBHelper;
	}

	//关闭帮助实例
	public static void destory() {
		if(mDBHelper != null){
			mDBHelper.close();
		}
		mDBHelper = null;
	}

	public CustomSQLIteHelper() {

		// version is static, so it already holds 2 when the constructor runs, even though it is
		// declared further down.
		super(x.app(), FILE_NAME, null, version);
	}

	@Override
	public void close() {

		// Closes only the cached handle mDB; after destory, callers must go through getInstance
		// for a fresh one.
		mDB.close();
	}

	private static Integer version = 2;

	@Override
	public void onCreate(SQLiteDatabase db) {

		LOG.debug("CustomSQLIte", "onCreate");

		// The column order fixes the positions 0 to 7 that getQuestionList reads; SortID, New and
		// updatetime take their defaults when a write leaves them out.
		db.execSQL("create table if not exists question_info(QuestionID int primary key,"
				+ "TypeID int,KindID int,szTitle varchar(256),szKeyword varchar(256),szContent varchar(1024),"
				+ "Suggest int,Major int,SortID int DEFAULT (0),New int DEFAULT (0),"
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime')))");


		db.execSQL("create table if not exists custom_set(szKeyword varchar(64) primary key,nValue int,"
				+ "szName varchar(256),"
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime')))");

		mDB = db;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LOG.debug("Custom", String.format("onUpgrade oldVersion=%d,newVersion=%d", oldVersion,newVersion));
		// Both branches only keep the handle; no table is altered on a version change.
		if(newVersion > oldVersion){
			mDB = db;
		}
		else{
			mDB = db;
		}
	}

	public void init(){

	}

	//添加问题列表
	public void insertQuestionList(QuestionBean info,int New){
		ContentValues values = new ContentValues();
		values.put("QuestionID", info.dwQuestionID);
		values.put("TypeID", info.dwTypeID);
		values.put("KindID", info.dwKindID);
		values.put("szTitle", info.szTitle);
		values.put("szKeyword", info.szKeyword);
		values.put("szContent", info.szContent);
		values.put("Suggest", info.lSuggest);
		values.put("Major", info.lMajor);

		values.put("New", New);

		// replace deletes any row with the same QuestionID and inserts a new one, so SortID and
		// updatetime return to their defaults rather than keeping old values.
		mDB.replace("question_info", null, values);
	}

	//修改新记录标记
	public void SetQuestionListNew(int New){
		// No where clause, so every question row gets the flag.
		String strSql = String.format("update question_info set New=%d",New);

		mDB.execSQL(strSql);
	}

	//删除新纪录
	public void removeQuestionListNew(int New){
		String strSql = String.format("delete from question_info where New=%d",New);

		mDB.execSQL(strSql);
	}

	//删除所有纪录
	public void removeAllQuestionList(){
		String strSql = String.format("delete from question_info ");

		mDB.execSQL(strSql);
	}

	//获取问题列表
	public List<QuestionBean> getQuestionList(int dwTypeID,int dayCount){
		List<QuestionBean> data = new ArrayList<>();
		LOG.info("数据库","开始");

		// Example: getQuestionList(3, 10) returns at most 10 rows with TypeID 3 and Major above 0,
		// highest SortID first and newest first within a tie.
		String strSql = String.format("select * from question_info where TypeID=%d and Major>0 order by SortID desc, updatetime desc limit %d",
				dwTypeID,dayCount) ;

		//如果是常见问题
		if(dwTypeID == 0){
			// TypeID 0 ignores the type column and picks suggested rows of any type.
			strSql = String.format("select * from question_info where Suggest>0 order by SortID desc, updatetime desc limit %d",
					dayCount);
		}
		LOG.info("数据库",strSql);
		Cursor cursor = mDB.rawQuery(strSql, null);
		if(cursor != null && cursor.moveToFirst()){
			do{

				QuestionBean item = new QuestionBean();
				// Read by position to match the create order; SortID, New and updatetime are not
				// copied into the bean.
				item.dwQuestionID = cursor.getInt(0);
				item.dwTypeID = cursor.getInt(1);
				item.dwKindID = cursor.getInt(2);
				item.szTitle = cursor.getString(3);
				item.szKeyword = cursor.getString(4);
				item.szContent = cursor.getString(5);
				item.lSuggest = cursor.getInt(6);
				item.lMajor = cursor.getInt(7);

				data.add(item);
			}while(cursor.moveToNext());
		}
		if(cursor != null){
			cursor.close();
		}
		return data;

	}

	//添加常规设置
	public void insertCustomSet(String szKeyword,int nValue,String szName){
		ContentValues values = new ContentValues();
		values.put("szKeyword", szKeyword);
		values.put("nValue", nValue);
		values.put("szName", szName);

		CustomHelper.getInstance();
		// updatetime comes from the server-adjusted clock instead of the column's local-time
		// default.
		values.put("updatetime", CustomHelper.getCurServerDateTimeString());
		mDB.replace("custom_set", null, values);
	}


	//获取常规设置值
	public int getCustomSetValue(String szKeyword){

		String strSql = "select * from custom_set where szKeyword=?";

		//关键字作为绑定参数传入
		Cursor cursor = mDB.rawQuery(strSql, new String[]{String.valueOf(szKeyword)});
		// A missing keyword leaves 0, so a stored 0 and an absent setting look the same.
		int result = 0;
		if(cursor != null && cursor.moveToFirst()){
			result = cursor.getInt(1);
		}
		if(cursor != null){
			cursor.close();
		}
		return result;
	}

	//获取常规设置文字
	public String getCustomSetString(String szKeyword){

		String strSql = "select * from custom_set where szKeyword=?";

		//关键字作为绑定参数传入
		Cursor cursor = mDB.rawQuery(strSql, new String[]{String.valueOf(szKeyword)});
		// A missing keyword returns the empty string.
		String result = "";
		if(cursor != null && cursor.moveToFirst()){
			result = cursor.getString(2);
		}
		if(cursor != null){
			cursor.close();
		}
		return result;
	}


}
