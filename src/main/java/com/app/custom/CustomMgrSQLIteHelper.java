/*
 * Keeps a local SQLite store for the customer-service client in one database file with three
 * tables: a chat log, a per-customer user list, and a key/value settings table. getInstance builds
 * the singleton on first call and opens the writable database. It then compares the schema version
 * recorded in the settings table with the code's version; when they differ it drops tables before
 * recreating them and recording the new version. All other methods go through the shared mDB
 * field. Chat list queries page by customer, user and time and return rows re-sorted ascending by
 * time, then dwID. destory closes the database and clears the singleton, so the next getInstance
 * reopens it.
 */
package com.app.custom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.lib.utils.LOG;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.xutils.x;

public class CustomMgrSQLIteHelper extends SQLiteOpenHelper {


    public static final String CUSTOM_SET_NEW_CHAT_LOG= "newGetChatLog";//最新 获取聊天记录时间
    public static final String CUSTOM_SET_LAST_CHAT_LOG= "lastGetChatLog";//最老 获取聊天记录时间

    public static final String CUSTOM_SET_CUSTOM_ID= "CustomID";
    public static final String CUSTOM_SET_CUSTOM_PWD= "CustomPwd";
    public static final String CUSTOM_SET_DB_Version= "DbVersion";

    /**
     * Besides naming the file, this is the suffix of the settings key that stores the schema
     * version: "DbVersion" followed by this name.
     */
    private static String FILE_NAME = "CustomMgrLog.db";
    private static String TABLE_ChatLog = "ChatMgrLog";
    private static String TABLE_UserListMgr = "UserListMgr";
    private static String TABLE_customSet = "CustomMgrSet";

    /**
     * Schema version read from the settings table; 0 means it has not been read yet in this
     * process, and getInstance sets it to version once setup is done.
     */
    private static Integer curVersion = 0;
    /**
     * Passed to SQLiteOpenHelper and also stored in the settings table; a mismatch with curVersion
     * triggers the drops in getInstance.
     */
    private static Integer version = 5;
    /**
     * Set to 1 when the settings table is missing or onCreate runs; nothing here resets it.
     */
    public static Integer newUser = 0;

    private static CustomMgrSQLIteHelper mDBHelper = null;

    /**
     * Shared by every query; assigned by getInstance, and also by onCreate and onUpgrade from the
     * database they receive.
     */
    private SQLiteDatabase mDB;

    public static CustomMgrSQLIteHelper getInstance() {

        if (mDBHelper == null) {
            LOG.debug(" CustomLogSQL","Create");
            mDBHelper = new CustomMgrSQLIteHelper();
            // The singleton is assigned before opening because, for a new file,
            // getWritableDatabase runs onCreate, and CreateDB reaches the database through
            // mDBHelper.mDB.
            mDBHelper.mDB = mDBHelper.getWritableDatabase();

            if(curVersion == 0)
            {
                // mDBHelper is already non-null, so these nested getInstance calls return at once
                // without re-entering setup.
                if (CustomMgrSQLIteHelper.getInstance().isHaveTable(TABLE_customSet)) {
                    String strValue = CUSTOM_SET_DB_Version + FILE_NAME;
                    // A missing version row reads as 0.
                    curVersion = CustomMgrSQLIteHelper.getInstance().getCustomSetValue(strValue);
                }
                else
                {
                    // newUser is also set by onCreate when the database file is first created.
                    newUser = 1;//新用户
                }
            }


            // With a stored version of 4 and a code version of 5, the chat and user tables are
            // dropped and the loop reaches 5, which also drops settings; starting from 0 the loop
            // likewise reaches 5; a stored 5 skips all drops.
            if (curVersion != version) {

                String sql = String.format("DROP TABLE %s", TABLE_ChatLog);
                CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);

                sql = String.format("DROP TABLE %s", TABLE_UserListMgr);
                CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);

                for( int index = curVersion + 1; index <= version; index ++ )
                {
                    if(index == 5)
                    {
                        sql = String.format("DROP TABLE %s", TABLE_customSet);
                        CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);
                        break;
                    }
                }
            }

            // Recreates whatever was dropped; create-if-not-exists leaves existing tables
            // untouched.
            CustomMgrSQLIteHelper.getInstance().CreateDB();

            //记录当前版本号
            String strValue = CUSTOM_SET_DB_Version + FILE_NAME;
            // Stores the version in both nValue and szName, so the next start finds a match and
            // skips the drops.
            CustomMgrSQLIteHelper.getInstance().insertCustomSet(strValue, version, Integer.toString(version));
            curVersion = version;
        }
        return mDBHelper;
    }
    public static void destory() {
        if (CustomMgrSQLIteHelper.mDBHelper != null) {
            // The singleton is cleared even when it was already null, so calling this twice is
            // harmless.
            mDBHelper.mDB.close();
        }
        CustomMgrSQLIteHelper.mDBHelper = null;

    }

    public CustomMgrSQLIteHelper() {
        // onUpgrade only logs and keeps the database, so schema changes are handled by the
        // drop-and-recreate step in getInstance.
        super(x.app(),FILE_NAME,null,version);
    }

    @Override
    public void close() {
        mDB.close();
    }

    @Override
    public void onCreate(SQLiteDatabase mDB) {
        // Stored before CreateDB, which reads the database through mDBHelper.mDB rather than the
        // parameter.
        this.mDB = mDB;
        newUser = 1;//新用户
        CreateDB();
    }
    private void CreateDB() {
        String sql = "";
        LOG.debug("CustomLog", "onCreate");

        // The chat key is (dwID, id), so a replace with the same pair overwrites that row;
        // updatetime defaults to local time text in a form that the range queries compare as
        // strings.
        sql = String.format("create table if not exists %s(id integer default 0,dwID int default 0,UserID int,ChatType int,OtherID int,CustomerID int,szChat varchar(1024),NickName varchar(32),OtherName varchar(32),CustomerName varchar(32),ParamName varchar(512),updatetime TIMESTAMP default (datetime('now', 'localtime')),primary key(dwID,id))",TABLE_ChatLog);
        LOG.debug("CustomLog", sql);
        CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);


        // Keyed by szKeyword, so insertCustomSet replaces any earlier value for the same key.
        sql = String.format("create table if not exists %s(szKeyword varchar(64) primary key,nValue int,szName varchar(256),startTime TIMESTAMP default (datetime('now', 'localtime')),updatetime TIMESTAMP default (datetime('now', 'localtime')))",TABLE_customSet);
        LOG.debug("CustomLog", sql);
        CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);

        // One row per (UserID, CustomerID) pair; a repeated insert replaces it.
        sql = String.format("create table if not exists %s(UserID int default 0,CustomerID int,NickName varchar(32),NewChat int default 0,szNote varchar(256),FaceID int default 0,szFace varchar(256),ParamName varchar(512),lastTime TIMESTAMP default (datetime('now', 'localtime')),updatetime TIMESTAMP default (datetime('now', 'localtime')),primary key(UserID,CustomerID))",TABLE_UserListMgr);
        LOG.debug("CustomLog", sql);
        CustomMgrSQLIteHelper.mDBHelper.mDB.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String strlog = String.format("onUpgrade oldVersion=%d,newVersion=%d",oldVersion,newVersion);
        LOG.debug("Custom", strlog );

        mDB = db;
    }

    private boolean isHaveTable(String tableName) {
        // Any sqlite_master entry whose tbl_name matches counts as the table being present.
        String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = '"+tableName+"'";
        Cursor cur = CustomMgrSQLIteHelper.mDBHelper.mDB.rawQuery(sql, null);

        if ( cur != null && cur.getCount() > 0) {
            cur.close();
            return true;
        }
        if(cur !=null)
            cur.close();
        return false;
    }
    public boolean isHaveDatabase()
    {
        // Going through getInstance first means CreateDB has already run, which creates this
        // table.
        if (getInstance().isHaveTable(TABLE_customSet)) {
            return true;
        }

        return false;
    }


    public void insertCustomSet(String szKeyword, int nValue,String name) {
        ContentValues cv = new ContentValues();
        cv.put("szKeyword", szKeyword);
        cv.put("nValue", nValue);
        cv.put("szName", name);
        CustomHelper.getInstance();
        // updatetime takes CustomHelper's server-time string instead of the column's local-time
        // default.
        cv.put("updatetime", CustomHelper.getCurServerDateTimeString());

        mDB.replace(TABLE_customSet, null, cv);
    }

    public int getCustomSetValue(String szKeyWord)
    {
        int Value = 0;
        String sql = String.format("select * from %s where szKeyword=?",TABLE_customSet);
        Cursor cur = mDB.rawQuery(sql, new String[]{szKeyWord});

        if (cur != null && cur.moveToFirst())
        {
            // Column 1 is nValue in the table's column order; a missing key returns 0.
            Value = cur.getInt(1);
        }
        if (cur != null)
            cur.close();

        return Value;
    }


    public String getCustomSetString(String szKeyWord)
    {
        String Name = "";
        String sql = String.format("select * from %s where szKeyword=?",TABLE_customSet);
        Cursor cur = mDB.rawQuery(sql, new String[]{szKeyWord});

        if (cur != null && cur.moveToFirst())
        {
            // Column 2 is szName; a missing key returns an empty string.
            Name = cur.getString(2);
        }
        if (cur != null)
            cur.close();

        return Name;
    }

    public String getCustomSetString(int face,String keywork)
    {
        String Name = "";
        // The key is the text followed by the number, e.g. "abc" and 3 give "abc3".
        String strKeyWord = keywork + Integer.toString(face);

        Name = getCustomSetString(strKeyWord);

        return Name;
    }

    public void insertChatResult(UserChatBean mRecordResult) {
        ContentValues cv = new ContentValues();
        cv.put("id", mRecordResult.id);
        cv.put("dwID", mRecordResult.dwID);
        cv.put("UserID", mRecordResult.dwUserID);
        cv.put("ChatType", mRecordResult.dwChatType);
        cv.put("OtherID", mRecordResult.dwOtherID);
        cv.put("CustomerID", mRecordResult.dwCustomerID);
        cv.put("szChat", mRecordResult.szChat);
        cv.put("NickName", mRecordResult.szNickName);
        cv.put("OtherName", mRecordResult.szOtherName);
        cv.put("CustomerName", mRecordResult.szCustomerName);
        // szTime must be non-null; an empty string leaves updatetime at its local-time default,
        // and ParamName is never written here.
        if(mRecordResult.szTime.length() >0)
        {
            cv.put("updatetime", mRecordResult.szTime);
        }

        mDB.replace(TABLE_ChatLog, null, cv);
    }
    public int insertChatTipsResult(UserChatBean mRecordResult) {
        // getNewID returns max(id) plus 1; when it is not positive nothing is inserted and the
        // bean's own id is returned unchanged.
        int dwID = getNewID();
        if(dwID > 0)
        {
            mRecordResult.id = dwID;
            // A new row is stamped with server time instead of the database default.
            mRecordResult.szTime = CustomHelper.getCurServerDateTimeString();
            insertChatResult(mRecordResult);
        }
        return mRecordResult.id;
    }

    public int getNewID() {
        int id = 0;
        String  sql = String.format("select max(id) as id from %s ",TABLE_ChatLog);
        Cursor cur = mDB.rawQuery(sql, null);
        if (cur != null && cur.moveToFirst())
        {
            id = cur.getInt(0)+1;
        }
        if (cur != null)
            cur.close();

        return id;
    }

    /**
     * The cutoff is today at 00:00:01 shifted by affterDay days, so -30 deletes rows older than
     * 00:00:01 thirty days ago; the "yyyy-MM-dd HH:mm:ss" text sorts in time order, which makes
     * the string comparison work.
     */
    public void removeChatResultByDay(int affterDay)
    {
        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(1);
        // The long literals keep the day-to-millisecond product in long arithmetic, so large day
        // counts do not overflow int.
        Date after30 = new Date(date.getTime() + affterDay * 24L * 60L * 60L * 1000L);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = formatter.format(after30);
        String  sql = String.format("delete from %s where updatetime<'%s' ",TABLE_ChatLog,endTime);
        mDB.execSQL(sql);
    }

    /**
     * dwDay shifts the start from today's 00:00:01, e.g. -7 starts seven days back.
     */
    public List<UserChatBean>  getChatResult(int dwPageIndex,int dwPageNumber,int dwDay, int dwUserID, int dwCustomerID ) {


        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(1);
        Date after30 = new Date(date.getTime() + dwDay * 24L * 60L * 60L * 1000L);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String beginTime = formatter.format(after30);

        return getChatResult(dwPageIndex,dwPageNumber,beginTime,dwUserID, dwCustomerID);
    }
    public List<UserChatBean> getChatResult(int dwPageIndex,int dwPageNumber,String beginTime,int dwUserID, int dwCustomerID ) {

        List<UserChatBean> list = new ArrayList<UserChatBean>();
        UserChatBean mRecordResult;

        // An empty start means from today at 00:00:01 onward.
        if(beginTime.length() == 0)
        {
            Date date = new Date();
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(1);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            beginTime = formatter.format(date);
        }

        // Pages are 1-based: page 3 with 20 per page gives "limit 40,20". The query counts pages
        // back from the newest row, and SortResult then returns each page oldest first.
        String  sql = String.format("select * from %s where CustomerID=%d and (UserID=%d or OtherID=%d) and updatetime>=? order by updatetime desc,dwID desc limit %d,%d",TABLE_ChatLog,dwCustomerID,dwUserID,dwUserID,(dwPageIndex-1)*dwPageNumber,dwPageNumber);
        Cursor cur = mDB.rawQuery(sql, new String[]{beginTime});
        if (cur != null && cur.moveToFirst()) {

            do {

                mRecordResult = new UserChatBean();

                ReadChatResult( mRecordResult, cur );

                list.add(mRecordResult);

            } while (cur.moveToNext());
        }

        if (cur != null)
            cur.close();
        SortResult(list);

        return list;
    }

    /**
     * Returns an empty bean when no row has this dwID, and the first row read when several share
     * it.
     */
    public UserChatBean getChatResult(int dwID ) {

        UserChatBean mRecordResult = new UserChatBean();

        String  sql = String.format("select * from %s where dwID=%d ",TABLE_ChatLog,dwID);
        Cursor cur = mDB.rawQuery(sql, null);
        if (cur != null && cur.moveToFirst()) {

            ReadChatResult( mRecordResult, cur );
        }
        if (cur != null)
            cur.close();

        return mRecordResult;
    }

    public List<UserChatBean>  getOldChatResult(int dwPage, String szOldEndTime, int dwUserID, int dwCustomerID ) {


        List<UserChatBean> list = new ArrayList<UserChatBean>();
        UserChatBean mRecordResult;

        // With no end time, all of today up to 23:59:59 is included.
        if(szOldEndTime == null || szOldEndTime.length() == 0)
        {
            Date date = new Date();
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            szOldEndTime = formatter.format(date);
        }

        // dwPage here is a row count, not a page index: it returns up to that many newest rows at
        // or before the end time.
        String  sql = String.format("select * from %s where CustomerID=%d and (UserID=%d or OtherID=%d) and updatetime<=? order by updatetime desc,dwID desc limit %d",TABLE_ChatLog,dwCustomerID,dwUserID,dwUserID,dwPage);
        Cursor cur = mDB.rawQuery(sql, new String[]{szOldEndTime});
        if (cur != null && cur.moveToFirst()) {


            do {

                mRecordResult = new UserChatBean();

                ReadChatResult( mRecordResult, cur );

                list.add(mRecordResult);

            } while (cur.moveToNext());
        }

        if (cur != null)
            cur.close();
        SortResult(list);

        return list;
    }

    /**
     * Indices follow the CREATE TABLE column order; index 10 (ParamName) is skipped and 11 is
     * updatetime.
     */
    private void ReadChatResult(UserChatBean mRecordResult,Cursor cur)
    {
        mRecordResult.id = cur.getInt(0);
        mRecordResult.dwID = cur.getInt(1);
        mRecordResult.dwUserID = cur.getInt(2);
        mRecordResult.dwChatType = cur.getInt(3);
        mRecordResult.dwOtherID = cur.getInt(4);
        mRecordResult.dwCustomerID = cur.getInt(5);
        mRecordResult.szChat = cur.getString(6);
        mRecordResult.szNickName = cur.getString(7);
        mRecordResult.szOtherName = cur.getString(8);
        mRecordResult.szCustomerName = cur.getString(9);
        mRecordResult.szTime = cur.getString(11);
    }

    /**
     * Sorts ascending by szTime text, and by dwID when the times are equal.
     */
    public void SortResult(List<UserChatBean> list)
    {

        Collections.sort(list, new Comparator<UserChatBean>(){

            @Override
            public int compare(UserChatBean left, UserChatBean right) {
                int ret;
                ret = left.szTime.compareTo(right.szTime);

                if (ret == 0) {
                    if (left.dwID < right.dwID)
                        ret = -1;
                    else if (left.dwID > right.dwID)
                        ret = 1;
                    else
                        ret = 0;
                } else if (ret < 0) {
                    ret = -1;
                } else {
                    ret = 1;
                }

                return ret;
            }

        });
    }


    /**
     * ParamName is not written; a non-empty szTime sets both lastTime and updatetime, otherwise
     * both keep their local-time defaults.
     */
    public void insertUserListResult(UserDataBean mUserDataResult,int dwCustomerID) {
        ContentValues cv = new ContentValues();
        cv.put("UserID", mUserDataResult.dwUserID);
        cv.put("CustomerID", dwCustomerID);
        cv.put("NickName", mUserDataResult.szNickName);
        cv.put("NewChat", mUserDataResult.lNewChat);
        cv.put("szNote", mUserDataResult.szNote);
        cv.put("FaceID", mUserDataResult.lFaceID);
        cv.put("szFace", mUserDataResult.szFace);
        if(mUserDataResult.szTime.length()>0)
        {
            cv.put("lastTime", mUserDataResult.szTime);
            cv.put("updatetime", mUserDataResult.szTime);
        }

        mDB.replace(TABLE_UserListMgr, null, cv);
    }
    public List<UserDataBean>  getUserListResult(int dwCustomerID ) {


        List<UserDataBean> list = new ArrayList<UserDataBean>();
        UserDataBean mUserDataResult;

        // Newest lastTime first; unlike the chat queries, the list is not re-sorted.
        String  sql = String.format("select * from %s where CustomerID=%d order  by lastTime desc",TABLE_UserListMgr,dwCustomerID);
        Cursor cur = mDB.rawQuery(sql, null);
        if (cur != null && cur.moveToFirst()) {

            do {

                mUserDataResult = new UserDataBean();

                mUserDataResult.reset();

                ReadCUserDataResult( mUserDataResult, cur );

                list.add(mUserDataResult);

            } while (cur.moveToNext());
        }

        if (cur != null)
            cur.close();
        return list;
    }

    /**
     * Indices follow the user table's column order; 7 (ParamName) is skipped and 8 is lastTime.
     */
    private void ReadCUserDataResult(UserDataBean mUserDataResult,Cursor cur)
    {
        mUserDataResult.dwUserID = cur.getInt(0);
        int dwCustomerID = cur.getInt(1);
        mUserDataResult.szNickName = cur.getString(2);
        mUserDataResult.lNewChat = cur.getInt(3);
        mUserDataResult.szNote = cur.getString(4);
        mUserDataResult.lFaceID = cur.getInt(5);
        mUserDataResult.szFace = cur.getString(6);
        mUserDataResult.szTime = cur.getString(8);
    }


    /**
     * Uses the same cutoff as removeChatResultByDay, applied to the user list's updatetime column.
     */
    public void removeUserListByDay(int affterDay)
    {
        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(1);
        Date after30 = new Date(date.getTime() + affterDay * 24L * 60L * 60L * 1000L);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = formatter.format(after30);
        String  sql = String.format("delete from %s where updatetime<'%s' ",TABLE_UserListMgr,endTime);
        mDB.execSQL(sql);
    }

    public void init() {
    }


}
