/*
 * Keeps a per-user SQLite log of chat messages plus a keyword/value settings table, reached
 * through a lazily built static singleton. setUserID has to run before the first getInstance,
 * because the constructor reads FILE_NAME only when the helper is built. getInstance opens the
 * file and reads the schema number stored in the settings table. When that number differs from
 * version, it drops both tables, then recreates them and stores the current number. Chat rows are
 * written with replace, keyed on (dwID,id), and read back by column position; listings come from
 * SQL newest-first and are then re-sorted oldest-first.
 */
package com.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.custom.Beans.UserChatBean;
import com.app.custom.CustomHelper;
import com.lib.utils.LOG;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.xutils.x;

public class CustomLogSQLIteHelper extends SQLiteOpenHelper
{	
	/**
	 * Filled by setUserID from the numeric user string; Integer.parseInt throws
	 * NumberFormatException if that string is not a whole number.
	 */
	static public Integer dwUserID = 0;
	
	private SQLiteDatabase mDB;
	private static String FILE_NAME = "CustomLog.db";
	private static String TABLE_ChatLog = "ChatLog";
	private static String TABLE_customSet = "customSet";
	/**
	 * Compared with the value stored under CUSTOM_SET_DB_Version, so raising it drops and
	 * recreates both tables on the next open, losing all chat rows and settings; onUpgrade does no
	 * migration.
	 */
	private static Integer version = 4; //数据库版本
	/**
	 * 0 means the stored schema number has not been read yet; it is static, so it keeps its value
	 * across destory.
	 */
	private static Integer curVersion = 0; 

	private static CustomLogSQLIteHelper mDBHelper = null;
	
	private static String strLastFileName = "";
	
	static public void setUserID(String strUser,int nType)
	{
		// For example strUser "1001" with nType 2 gives "CustomLog_2_1001.db", so each user and
		// type pair gets its own file.
		FILE_NAME = "CustomLog_"+Integer.toString(nType)+"_"+strUser+".db";
		strLastFileName = FILE_NAME;
		dwUserID = Integer.parseInt(strUser);
	}

	static public CustomLogSQLIteHelper getInstance()
	{
		if(mDBHelper==null)
		{
			LOG.debug(" CustomLogSQL", "Create" );
			// mDBHelper is assigned before getWritableDatabase, so onCreate and CreateDB can reach
			// mDBHelper.mDB, and the nested getInstance calls below return this same object
			// instead of building another one.
			mDBHelper = new CustomLogSQLIteHelper();
			mDBHelper.mDB = mDBHelper.getWritableDatabase();
			// Once curVersion equals version, a later helper built after destory skips this read
			// and the drop below, even if it opens a different user's file.
			if(curVersion==0)
			{
				if(getInstance().isHaveTable(TABLE_ChatLog))
				{
					// If the key is missing, getCustomSetValue returns 0, which never equals
					// version and so leads to the drop.
					curVersion = getInstance().getCustomSetValue(CUSTOM_SET_DB_Version);
				}
			}
			// Any mismatch, older or newer, drops both tables.
			if( curVersion!=version)
			{
				String sql =String.format("DROP TABLE %s",TABLE_ChatLog);
				mDBHelper.mDB.execSQL(sql);
				sql =String.format("DROP TABLE %s",TABLE_customSet);
				mDBHelper.mDB.execSQL(sql);
			}
			// CreateDB uses "if not exists", so it does nothing when onCreate already built the
			// tables for a new file.
			getInstance().CreateDB();
			
			getInstance().insertCustomSet(CUSTOM_SET_DB_Version, version, Integer.toString(version));
			curVersion = version;
		}
		
		return mDBHelper;
	}
	
	static public void destory()
	{
		// Closes the connection and clears the singleton; because only the constructor reads
		// FILE_NAME, a new setUserID takes effect only after destory and the next getInstance.
		if(mDBHelper!=null)
		{
			mDBHelper.mDB.close();
		}
		mDBHelper = null;
	}
	
	public void init()
	{
	}
	
	public CustomLogSQLIteHelper() { 
		super(x.app(), FILE_NAME, null, version);	
	}
	
	@Override
	public void close()
	{
		mDB.close();
	}

	/**
	 * Runs inside getWritableDatabase for a new file; mDB must be set before CreateDB, which
	 * writes through mDBHelper.mDB.
	 */
	public void onCreate(SQLiteDatabase db) 
	{
		mDB = db;
		CreateDB();
	}
	
	private void CreateDB()
	{
		LOG.debug("CustomLog","onCreate");
		// The composite key (dwID,id) decides which row a replace overwrites; when updatetime is
		// not given, it defaults to local "yyyy-MM-dd HH:mm:ss" text, and the time filters below
		// compare against that text.
		String sql = String.format("create table if not exists %s("
				+ "id integer default 0,"
				+ "dwID int default 0,"          //消息ID
				+ "UserID int,"                    //用户ID
				+ "ChatType int,"                //消息类型
				+ "OtherID int,"                //员工或小冰ID
				+ "CustomerID int,"               //客户ID
				+ "szChat varchar(1024),"         //消息体
				+ "NickName varchar(32),"          //员工昵称
				+ "OtherName varchar(32),"       //员工或小冰昵称
				+ "CustomerName varchar(32),"      //客户昵称
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime')),"	//更新时间
				+ "primary key(dwID,id)"
				+")"
				,TABLE_ChatLog);
		LOG.debug("CustomLog",sql);
		mDBHelper.mDB.execSQL(sql);
		
		// szKeyword is the key, so each keyword keeps at most one row.
		sql = String.format( "create table if not exists %s("
				+ "szKeyword varchar(64) primary key,"//关键字
				+ "nValue int,"                      //值
				+ "szName varchar(256),"               //名称
				+ "startTime TIMESTAMP default (datetime('now', 'localtime')),"//开始时间
				+ "updatetime TIMESTAMP default (datetime('now', 'localtime'))"//更新时间
				+")"
				,TABLE_customSet);
		LOG.debug("CustomLog",sql);
		mDBHelper.mDB.execSQL(sql);
	}
	
	//db，数据库实例
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		LOG.debug("Custom",String.format("onUpgrade oldVersion=%d,newVersion=%d",oldVersion,newVersion));
		mDB = db;
	}

	private boolean isHaveTable(String name)
	{
		boolean bRet = false;
		// Any sqlite_master entry whose tbl_name matches, either the table itself or an index on
		// it, makes the result true.
		String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = '"+name+"'";
		Cursor  cursor=mDBHelper.mDB.rawQuery(sql, null);
		if(cursor!=null)
		{
			try
			{
				if(cursor.getCount()>0)
				{
					bRet = true;
				}
			}
			finally
			{
				cursor.close();
			}
		}
		return bRet;
	}
	
	//########################################                                    ########################################
	//##########	聊天记录	##############
	//########################################                                    ########################################
	public void insertChatResult(UserChatBean chatResult)
	{
		// replace deletes any row that has the same (dwID,id) and inserts this one. szTime must
		// not be null, because length() is called on it; an empty szTime leaves updatetime to its
		// local-time default.
		ContentValues cv = new ContentValues();
		cv.put("id",chatResult.id);
		cv.put("dwID",chatResult.dwID);
		cv.put("UserID",chatResult.dwUserID);
		cv.put("ChatType",chatResult.dwChatType);
		cv.put("OtherID",chatResult.dwOtherID);
		cv.put("CustomerID",chatResult.dwCustomerID);
		cv.put("szChat",chatResult.szChat);
		cv.put("NickName",chatResult.szNickName);
		cv.put("OtherName",chatResult.szOtherName);
		cv.put("CustomerName",chatResult.szCustomerName);
		if(chatResult.szTime.length()>0)
		{
			cv.put("updatetime",chatResult.szTime);
		}
		
		mDB.replace(TABLE_ChatLog, null, cv);
	}
	
	public int insertChatTipsResult(UserChatBean chatResult)
	{
		// For example, with a largest stored id of 41 the new row gets 42; when getNewID returns
		// 0, nothing is inserted and the bean's current id is returned.
		int dwChatID = getNewID();
		if (dwChatID>0)
		{
			chatResult.id = dwChatID;
			chatResult.szTime = CustomHelper.getCurServerDateTimeString();
			insertChatResult(chatResult);
		}
		return chatResult.id;
	}
	
	public int getNewID()
	{
		String sql= String.format("select max(id) as id from %s ",TABLE_ChatLog);
		// An aggregate without GROUP BY yields one row even on an empty table, so 0 is returned
		// only when no cursor or row comes back.
		Cursor  cursor=mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.moveToFirst())
		{
			int dwChatID = cursor.getInt(0);
			cursor.close();
			dwChatID++;
			return dwChatID;
		}
		if (cursor!=null) cursor.close();
		return 0;
	}
	
	public void removeChatResult(int dwID)
	{
		String sql = String.format("delete from %s where dwID=%d",TABLE_ChatLog,dwID);
		mDB.execSQL(sql);
	}
	
	public void removeAllChatResult()
	{
		String sql = String.format("delete from %s ",TABLE_ChatLog);
		mDB.execSQL(sql);
	}
	
	public void removeChatResultByDay(int nDay)
	{
		// The cutoff is today at 00:00:01 local time, shifted by nDay days; for example nDay -7
		// deletes rows whose updatetime text sorts before that time seven days ago. It is a string
		// comparison, so it orders by time only when stored text uses the same layout.
		Date curDate = new Date();
		curDate.setHours(0);
		curDate.setMinutes(0);  
		curDate.setSeconds(1);
		long time = curDate.getTime();
		time = time + nDay *24L * 60 * 60*1000 ;
		Date lastDate = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	    String str = sdf.format(lastDate);
	    
		String sql = String.format("delete from %s where updatetime<'%s' ",TABLE_ChatLog,str);
		mDB.execSQL(sql);
	}
	
	public UserChatBean GetChatResultByID(int dwChatID,boolean isOnlyID)
	{
		UserChatBean chatbean = null;
		if (dwChatID>0)
		{
			// isOnlyID switches the match from the local id column to dwID; the first row whose
			// matched key is above 0 is returned, and null is returned when dwChatID is 0 or below
			// or no such row exists.
			String sql = String.format("select * from %s where id=%d",TABLE_ChatLog,dwChatID);
			if(isOnlyID)
			{
				sql = String.format("select * from %s where dwID=%d",TABLE_ChatLog,dwChatID);
			}
			
			Cursor  cursor=mDB.rawQuery(sql, null);
			if (cursor!=null && cursor.moveToFirst())
			{
				do 
				{
					UserChatBean info = new UserChatBean();				
					ReadChatResult(info,cursor);
					if(!isOnlyID && info.id>0)
					{
						cursor.close();
						return info;
					}
					else if(isOnlyID && info.dwID>0)
					{
						cursor.close();
						return info;
					}
				}while(cursor.moveToNext());
			}
			if (cursor!=null) cursor.close();
		}
		return chatbean;
	}
	
	//获得指定时间所有聊天记录
	public List<UserChatBean> getChatResult(int nPage,int nEachPage,int nLastDay/*0:ToDay,-1:lastDay*/)
	{
		// nLastDay 0 selects rows from today 00:00:01, -1 from yesterday 00:00:01, and so on.
		Date curDate = new Date();
		curDate.setHours(0);
		curDate.setMinutes(0);  
		curDate.setSeconds(1);
		long time = curDate.getTime();
		time = time + nLastDay *24L * 60 * 60*1000 ;
		Date lastDate = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	    String str = sdf.format(lastDate);
	    
		return getChatResult(nPage,nEachPage,str);
	}
	//获得指定时间所有聊天记录
	public List<UserChatBean> getChatResult(int nPage,int nEachPage,String strCheckTime)
	{
		List<UserChatBean> list=new ArrayList<UserChatBean>();
		
		// An empty strCheckTime falls back to today 00:00:01.
		if(strCheckTime.length()==0)
		{
		Date curDate = new Date();
				curDate.setHours(0);
				curDate.setMinutes(0);  
				curDate.setSeconds(1);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		    	strCheckTime = sdf.format(curDate);
		}
		
		// nPage counts from 1; for example page 3 of 20 gives "limit 40,20". SQL picks the newest
		// page, and SortResult then puts that page into ascending time order.
		String sql = String.format("select * from %s where updatetime>=? order by updatetime desc,dwID desc limit %d,%d",TABLE_ChatLog,(nPage-1)*nEachPage,nEachPage);
		
		Cursor  cursor=mDB.rawQuery(sql, new String[]{strCheckTime});
		if (cursor!=null && cursor.moveToFirst())
		{
			do 
			{
				UserChatBean info = new UserChatBean();				
				ReadChatResult(info,cursor);
				list.add(info);
			}while(cursor.moveToNext());
		}
		if (cursor!=null) cursor.close();
		SortResult(list);
		
		return list;
	}
	
	private void ReadChatResult(UserChatBean info,Cursor cursor)
	{
		// Fields are read by position, so they depend on "select *" returning columns in the order
		// of the create statement; adding or reordering columns shifts every index here.
		info.id = cursor.getInt(0);
		info.dwID = cursor.getInt(1);
		info.dwUserID = cursor.getInt(2);
		info.dwChatType = cursor.getInt(3);
		info.dwOtherID = cursor.getInt(4);
		info.dwCustomerID = cursor.getInt(5);
		info.szChat = cursor.getString(6);
		info.szNickName = cursor.getString(7);
		info.szOtherName = cursor.getString(8);
		info.szCustomerName = cursor.getString(9);
		info.szTime = cursor.getString(10);
		
	}
	
	public void SortResult(List<UserChatBean> list)
	{
		// Sorts ascending by the szTime text, then by dwID when times are equal; a null szTime
		// throws.
		Collections.sort(list, new Comparator<UserChatBean>() {
			@Override
			public int compare(UserChatBean lhs, UserChatBean rhs) { 
				int ret = lhs.szTime.compareTo(rhs.szTime);
				if (ret == 0) {
					if (lhs.dwID < rhs.dwID) return -1;
					if (lhs.dwID > rhs.dwID) return 1;
					return 0;
				}
				if (ret < 0) return -1;
				return 1;
				}
			});
		
	}
	
	//########################################                                    ########################################
	public final static String CUSTOM_SET_DB_Version = "DbVersion";
	/**
	 * Keywords of customSet rows; getInstance reads and writes the version key, and isUserNewDay
	 * reads the todayDay key.
	 */
	public final static String CUSTOM_SET_LAST_CUSTOM_STAR = "lastCustomStar";
	public final static String CUSTOM_SET_LAST_CUSTOM_ID = "lastCustomID";
	public final static String CUSTOM_SET_TODAY_DAY = "todayDay";
	public final static String CUSTOM_SET_LAST_CHAT_LOG = "lastGetChatLog";
	public final static String CUSTOM_SET_NEW_CHAT_LOG = "newGetChatLog";
	//########################################                                    ########################################
	//##########	自定义配置 	##############
	//########################################                                    ########################################
	public void insertCustomSet(String szKeyword,int nValue,String szName)
	{
		// replace removes the old row for the keyword, so startTime, which is not set here, resets
		// to the insertion time.
		ContentValues cv = new ContentValues();
		cv.put("szKeyword",szKeyword);
		cv.put("nValue",nValue);
		cv.put("szName",szName);
		cv.put("updatetime",CustomHelper.getInstance().getCurServerDateTimeString());
		
		mDB.replace(TABLE_customSet, null, cv);
	}
	
	public int getCustomSetValue(String szKeyword)
	{
		// Column 1 is nValue; an absent keyword returns 0, which is indistinguishable from a
		// stored 0.
		String sql = String.format("select * from %s where szKeyword=?",TABLE_customSet);
		Cursor  cursor=mDB.rawQuery(sql, new String[]{String.valueOf(szKeyword)});
		if (cursor!=null && cursor.moveToFirst())
		{
			int nValue = cursor.getInt(1);
			cursor.close();
			return nValue;
		}
		if (cursor!=null) cursor.close();
		return 0;
	}
	
	public String getCustomSetString(String szKeyword)
	{
		// Column 2 is szName; an absent keyword gives "".
		String sql = String.format("select * from %s where szKeyword=?",TABLE_customSet);
		Cursor  cursor=mDB.rawQuery(sql, new String[]{String.valueOf(szKeyword)});
		if (cursor!=null && cursor.moveToFirst())
		{
			String szName = cursor.getString(2);
			cursor.close();
			return szName;
		}
		if (cursor!=null) cursor.close();
		return "";
	}
	
	public boolean isUserNewDay()
	{
		// True when no day is stored or it differs from today; this method never writes the key,
		// so it stays true until a caller stores today's string under CUSTOM_SET_TODAY_DAY.
		String szKey = CustomHelper.getInstance().getCurDateString();
		String szValue = getCustomSetString(CUSTOM_SET_TODAY_DAY);
		boolean bNew = true;
		if(szValue.length()>0)
		{
			if(szKey.equals(szValue))
			{
				bNew = false;
			}
		}
		return bNew;
	}
}
