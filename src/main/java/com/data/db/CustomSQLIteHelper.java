/*
 * Stores question entries and keyword/value settings in a fixed-name SQLite file through a lazily
 * created static singleton. getInstance builds the helper and opens the writable database. On a
 * new file, onCreate creates question_info and custom_set, and every later method works through
 * the stored mDB. The New column is a marker chosen by the caller: SetQuestionListNew writes one
 * value to every row, insertQuestionList sets it per row, and removeQuestionListNew deletes the
 * rows that carry a given value, so a list can be replaced step by step.
 */
package com.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.custom.Beans.QuestionBean;
import com.app.custom.CustomHelper;
import com.lib.utils.LOG;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CustomSQLIteHelper extends SQLiteOpenHelper
{
	private SQLiteDatabase mDB;
	private static String FILE_NAME = "CustomInfo.db";
	/**
	 * onUpgrade only stores db, so raising this number does not change the schema of an existing
	 * file.
	 */
	private static Integer version = 2; //数据库版本

	private static CustomSQLIteHelper mDBHelper = null;
	static public CustomSQLIteHelper getInstance()
	{
		if(mDBHelper==null)
		{
			LOG.debug("Custom", "Create" );
			mDBHelper = new CustomSQLIteHelper();
			// For a new file this triggers onCreate, which already sets mDB; the assignment also
			// covers files that already exist.
			mDBHelper.mDB = mDBHelper.getWritableDatabase();
		}
		return mDBHelper;
	}
	
	static public void destory()
	{
		// Closes the connection and clears the singleton, so the next getInstance opens a fresh
		// helper.
		if(mDBHelper!=null)
		{
			mDBHelper.mDB.close();
		}
		mDBHelper = null;
	}

	public void init() {
	}

	public CustomSQLIteHelper() {
		super(x.app(), FILE_NAME, null, version);
	}

	@Override
	public void close() {
		mDB.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LOG.debug("CustomSQLIte", "onCreate");
		// QuestionID is the key, so replace overwrites a question with the same ID; SortID and New
		// default to 0.
		db.execSQL("create table if not exists question_info("
				+ "QuestionID int primary key,"          //提问ID
				+ "TypeID int,"							 //提问分类ID，0不用于当前分类，>=1用于当前分类
				+ "KindID int,"							 //问题分类ID
				+ "szTitle varchar(256),"         		 //提问标题
				+ "szKeyword varchar(256),"         	 //提问关键字
				+ "szContent varchar(1024),"            //提问内容
				+ "Suggest int,"                    	 //好评分
				+ "Major int,"							 //好评分的提问使用
				+ "SortID int DEFAULT (0),"             //排序ID
				+ "New int DEFAULT (0),"				 //是否是最新的
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime'))"	//更新时间
				+")");
		
		db.execSQL( "create table if not exists custom_set("
				+ "szKeyword varchar(64) primary key,"//关键字
				+ "nValue int,"
				+ "szName varchar(256),"
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime'))"
            +")");
		mDB = db;
	}

	//db，数据库实例
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		LOG.debug("Custom",String.format("onUpgrade oldVersion=%d,newVersion=%d",oldVersion,newVersion));
		mDB = db;
	}

	//########################################                                    ########################################
	//########################################                                    ########################################
	//##########问题聊记录	##############
	//########################################                                    ########################################
	public void insertQuestionList(QuestionBean questionItem,int nNew)
	{
		// replace deletes the old row and reinserts it, so SortID and updatetime, which are not
		// set here, return to their defaults.
		ContentValues cv = new ContentValues();
		cv.put("QuestionID",questionItem.dwQuestionID);
		cv.put("TypeID",questionItem.dwTypeID);
		cv.put("KindID",questionItem.dwKindID);
		cv.put("szTitle",questionItem.szTitle);
		cv.put("szKeyword",questionItem.szKeyword);
		cv.put("szContent",questionItem.szContent);
		cv.put("Suggest",questionItem.lSuggest);
		cv.put("Major",questionItem.lMajor);
		cv.put("New",nNew);
		mDB.replace("question_info", null, cv);
	}
	
	public void SetQuestionListNew(int nValue)
	{
		// There is no WHERE clause, so every row gets the value.
		String sql = String.format("update question_info set New=%d",nValue);
		mDB.execSQL(sql);
	}
	
	public void removeQuestionListNew(int nNew)
	{
		String sql = String.format("delete from question_info where New=%d",nNew);
		mDB.execSQL(sql);
	}
	
	public void removeAllQuestionList()
	{
		String sql = String.format("delete from question_info ");
		mDB.execSQL(sql);
	}

	public List<QuestionBean> getQuestionList(int nTypeID,int nNumber)
	{
		List<QuestionBean> list=new ArrayList<QuestionBean>();
		LOG.info("数据库", "开始");

		// For example (3,5) returns up to five rows with TypeID 3 and Major above 0. nTypeID 0
		// instead takes rows with Suggest above 0 from all types. Both order by SortID, then by
		// newest updatetime.
		String sql = String.format("select * from question_info where TypeID=%d and Major>0 order by SortID desc, updatetime desc limit %d",nTypeID,nNumber);
		if(nTypeID==0)
		{
			sql = String.format("select * from question_info where Suggest>0 order by SortID desc, updatetime desc limit %d",nNumber);
		}
		LOG.info("数据库", sql);
		Cursor  cursor=mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.moveToFirst())
		{
			do 
			{
				QuestionBean info = new QuestionBean();				
				// Read by position, matching the column order in onCreate.
				info.dwQuestionID = cursor.getInt(0);
				info.dwTypeID = cursor.getInt(1);
				info.dwKindID = cursor.getInt(2);
				info.szTitle = cursor.getString(3);
				info.szKeyword = cursor.getString(4);
				info.szContent = cursor.getString(5);
				info.lSuggest = cursor.getInt(6);
				info.lMajor = cursor.getInt(7);
				list.add(info);
			}while(cursor.moveToNext());
		}
		
		if (cursor!=null)
			cursor.close();
		return list;
	}
	
	//########################################                                    ########################################
	//########################################                                    ########################################
	//##########自定义各类配置	##############
	//########################################                                    ########################################
	public void insertCustomSet(String szKeyword,int nValue,String szName)
	{
		ContentValues cv = new ContentValues();
		cv.put("szKeyword",szKeyword);
		cv.put("nValue",nValue);
		cv.put("szName",szName);
		// Each keyword keeps one row; the time comes from CustomHelper rather than the column
		// default.
		cv.put("updatetime",CustomHelper.getInstance().getCurServerDateTimeString());
		
		mDB.replace("custom_set", null, cv);
	}
	
	public int getCustomSetValue(String szKeyword)
	{
		String sql = "select * from custom_set where szKeyword=?";
		Cursor  cursor=mDB.rawQuery(sql, new String[]{String.valueOf(szKeyword)});
		if (cursor!=null && cursor.moveToFirst())
		{
			// Column 1 is nValue; a missing keyword returns 0.
			int nValue = cursor.getInt(1);
			cursor.close();
			return nValue;
		}
		if (cursor!=null)
			cursor.close();
		return 0;
	}
	
	public String getCustomSetString(String szKeyword)
	{
		String sql = "select * from custom_set where szKeyword=?";
		Cursor  cursor=mDB.rawQuery(sql, new String[]{String.valueOf(szKeyword)});
		if (cursor!=null && cursor.moveToFirst())
		{
			// Column 2 is szName; a missing keyword returns "".
			String szName = cursor.getString(2);
			cursor.close();
			return szName;
		}
		if (cursor!=null)
			cursor.close();
		return "";
	}
}
