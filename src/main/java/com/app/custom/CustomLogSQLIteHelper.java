/*
 * Keeps a per-user chat log and a keyword settings table in a local SQLite file, through one
 * shared helper. setUserID picks the file name and, if a different file was already open, closes
 * and reopens the helper. getInstance opens the file, creates both tables and resets them when the
 * stored schema number differs from version. Chat rows are written with REPLACE keyed on (dwID,
 * id), read back newest first with a row limit, then re-sorted oldest first by SortResult.
 * Settings are single rows keyed by szKeyword, each holding an int and a string. Times are stored
 * as yyyy-MM-dd HH:mm:ss text, so range filters compare strings.
 */
package com.app.custom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.custom.Beans.UserChatBean;
import com.lib.utils.LOG;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.xutils.x;

public class CustomLogSQLIteHelper extends SQLiteOpenHelper {
    /**
     * Database file name; setUserID replaces it, and the change only takes effect when a new
     * helper is constructed.
     */
    private static String FILE_NAME = "CustomUserLog.db";
    private static String TABLE_ChatLog = "ChatLog";
    private static String TABLE_customSet = "customSet";
    public static Integer dwUserID = 0;
    /**
     * Schema number passed to SQLiteOpenHelper and also stored under DbVersion; changing it makes
     * getInstance drop and recreate both tables on first open.
     */
    private static Integer version = 5;
    /**
     * Schema number last read or written in this process. Because it is static and set to version
     * after the first open, later helpers skip the stored-version check and the drop.
     */
    private static Integer curVersion=0;

    /**
     * Keywords for settings rows; getInstance writes DbVersion and isUserNewDay reads todayDay.
     */
    public static final String CUSTOM_SET_LAST_CHAT_LOG="lastGetChatLog";
    public static final String CUSTOM_SET_NEW_CHAT_LOG="newGetChatLog";
    public static final String CUSTOM_SET_Old_CHAT_LOG="oldGetChatLog";
    public static final String CUSTOM_SET_DB_Version="DbVersion";
    public static final String CUSTOM_SET_LAST_CUSTOM_STAR="lastCustomStar";
    public static final String CUSTOM_SET_LAST_CUSTOM_ID="lastCustomID";
    public static final String CUSTOM_SET_TODAY_DAY="todayDay";

    private static CustomLogSQLIteHelper mDBHelper = null;
    private SQLiteDatabase mDB;
    /**
     * Name from the previous setUserID call, empty until the first one; compared against the new
     * name to detect a user or agent switch.
     */
    private static String strLastFileName="";

    public static void setUserID(String userId,int customID ) {
        // Builds the file name from the agent and the user, e.g. customID 7 and userId "123" give
        // CustomUserLog_7_123.db.
        String szName = "CustomUserLog_"+String.valueOf(customID)+"_"+userId+".db";
        FILE_NAME =szName;
        // Only a switch to a different name while a helper is open reopens it; the first call just
        // records the name, so it should come before the first getInstance.
        if (strLastFileName.length()>0 && !strLastFileName.equals(szName) && mDBHelper!=null) {
            destory();
            getInstance();
        }
        strLastFileName = szName;
        // userId must be numeric; parseInt throws otherwise, after the file name has already been
        // changed.
        dwUserID = Integer.parseInt(userId);
    }

    public static CustomLogSQLIteHelper getInstance() {
        if (mDBHelper == null) {
            LOG.debug(" CustomLogSQL", "Create"+FILE_NAME);
            mDBHelper = new CustomLogSQLIteHelper();
            // Opening a new file for writing runs onCreate, which creates the tables through this
            // same instance.
            mDBHelper.mDB = mDBHelper.getWritableDatabase();
            // The stored schema number is read only once per process and only if the settings
            // table exists; a missing table leaves curVersion at 0, so the next check treats the
            // file as outdated.
            if (curVersion==0) {
                if (getInstance().isHaveTable(TABLE_customSet)) {
                    curVersion = getInstance().getCustomSetValue(CUSTOM_SET_DB_Version );
                }
            }
            // An outdated file loses both tables and all their rows; CreateDB below rebuilds them
            // empty.
            if (curVersion != version) {
                String sql=String.format("DROP TABLE %s",TABLE_ChatLog);
                mDBHelper.mDB.execSQL(sql);
                sql=String.format("DROP TABLE %s",TABLE_customSet);
                mDBHelper.mDB.execSQL(sql);
            }
            //创建表
            getInstance().CreateDB();
            //插入数据
            getInstance().insertCustomSet(CUSTOM_SET_DB_Version,version,Integer.toString(version));
            // Together with the DbVersion row written just above, this marks the file as current
            // for later opens.
            curVersion = version;
        }
        return mDBHelper;
    }

    /**
     * Closes the open database and clears the singleton so the next getInstance opens FILE_NAME
     * afresh; the database is left alone when no helper exists.
     */
    public static void destory() {
        if (mDBHelper!=null) {
            mDBHelper.mDB.close(); //--close 先关闭老的
        }
        mDBHelper = null;
    }

    public CustomLogSQLIteHelper() {
        // Uses the xutils application context and whatever file name is current at construction
        // time.
        super(x.app(), FILE_NAME, null, version);
    }

    @Override
    public void close() {
        mDB.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
         // onCreate runs inside getWritableDatabase before getInstance assigns mDB, so the handle
         // is stored here for CreateDB to use.
         mDB=db;
         CreateDB();
    }

    private void CreateDB() {
        LOG.debug("CustomLog", "onCreate");
        // Chat rows are keyed by the pair (dwID, id), both defaulting to 0. updatetime defaults to
        // the local time in the same yyyy-MM-dd HH:mm:ss text the Java side writes. ReadChatResult
        // depends on this column order.
        String szCreate=String.format("create table if not exists %s(id integer default 0,dwID int default 0,UserID int,ChatType int,OtherID int,CustomerID int,szChat varchar(1024),NickName varchar(32),OtherName varchar(32),CustomerName varchar(32),ParamName varchar(512),updatetime TIMESTAMP default (datetime('now', 'localtime')),primary key(dwID,id))",TABLE_ChatLog);
        LOG.debug("CustomLog",szCreate);
        mDBHelper.mDB.execSQL(szCreate);

        // Settings rows: one per szKeyword, holding an int in nValue and text in szName.
        szCreate=String.format("create table if not exists %s(szKeyword varchar(64) primary key,nValue int,szName varchar(256),startTime TIMESTAMP default (datetime('now', 'localtime')),updatetime TIMESTAMP default (datetime('now', 'localtime')))",TABLE_customSet);
        LOG.debug("CustomLog",szCreate);
        mDBHelper.mDB.execSQL(szCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LOG.debug("Custom", String.format("onUpgrade oldVersion=%d,newVersion=%d", oldVersion, newVersion));
        mDB=db;
    }

    /**
     * Looks the name up in sqlite_master; true when at least one row matches.
     */
    private boolean isHaveTable(String tableName) {
        boolean bEixst = false;
        String szCol = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'";
        Cursor cur = mDBHelper.mDB.rawQuery(szCol, null);
        try {
            if (cur != null)
                if (cur.getCount() > 0) bEixst = true;
        } finally {
            if (cur != null) cur.close();
        }
        return bEixst;
    }

    //=====================聊天内容
    public void insertChatResult(UserChatBean mBean) {
        // REPLACE overwrites any row with the same (dwID, id) pair; ParamName is never written
        // here.
        ContentValues values = new ContentValues();
        values.put("id", mBean.id);
        values.put("dwID", mBean.dwID);
        values.put("UserID", mBean.dwUserID);
        values.put("ChatType", mBean.dwChatType);
        values.put("OtherID", mBean.dwOtherID);
        values.put("CustomerID", mBean.dwCustomerID);
        values.put("szChat", mBean.szChat);
        values.put("NickName", mBean.szNickName);
        values.put("OtherName", mBean.szOtherName);
        values.put("CustomerName", mBean.szCustomerName);
        // An empty szTime leaves updatetime to the column default, the local time of the insert;
        // szTime must not be null.
        if (mBean.szTime.length()>0) {
            values.put("updatetime",  mBean.szTime);
        }
        mDB.replace(TABLE_ChatLog, null, values);
    }

    /**
     * Gives a locally created message the next free local id and the server-adjusted current time,
     * then stores it. Returns the bean's id, which stays unchanged when no id could be obtained.
     */
    public int insertChatTipsResult(UserChatBean mBean) {
        int dwID = getNewID();
        if (dwID>0) {
            mBean.id = dwID;
            mBean.szTime = CustomHelper.getCurServerDateTimeString();
            insertChatResult(mBean);
        }
        return mBean.id;
    }

    public int getNewID() {
        // The aggregate yields one row, and the next id is the largest stored id plus one, e.g. 41
        // gives 42; 0 is returned only when no row can be read.
        String sql=String.format("select max(id) as id from %s ",TABLE_ChatLog);
        Cursor cur = mDB.rawQuery(sql, null);
        try {
            if (cur != null && cur.moveToFirst()) {
                return cur.getInt(0) + 1;
            }
        } finally {
            if (cur != null) cur.close();
        }
        return 0;
    }

    public void removeChatResult(int dwID) {
        // Deletes by dwID only, so every row sharing that dwID is removed whatever its id.
        String sql=String.format("delete from %s where dwID=%d",TABLE_ChatLog,dwID);
        mDB.execSQL(sql);
    }

    public void removeAllChatResult() {
        String sql=String.format("delete from %s ",TABLE_ChatLog);
        mDB.execSQL(sql);
    }

    /**
     * Deletes rows older than the cutoff, which is 00:00:01 on the shifted day; e.g. nDay = -7
     * keeps only rows from 00:00:01 seven days ago onward.
     */
    public void removeChatResultByDay(int nDay) {
        Date now = new Date();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(1);
        now = new Date(now.getTime() + 1000L * 60 * 60 * 24 * nDay);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        String sql=String.format("delete from %s where updatetime<'%s' ",TABLE_ChatLog,dateString);
        mDB.execSQL(sql);
    }

    /**
     * byServerID chooses whether the argument is matched against the dwID column or the local id
     * column. A non-positive argument returns null without a query; otherwise the first matching
     * row with a positive key is returned, or null when there is none.
     */
    public UserChatBean GetChatResultByID(int dwID,boolean byServerID) {
        if (dwID>0) {
            String sql = String.format("select * from %s where id=%d", TABLE_ChatLog, dwID);
            if (byServerID) {
                sql = String.format("select * from %s where dwID=%d", TABLE_ChatLog, dwID);
            }
            Cursor cur = mDB.rawQuery(sql, null);
            try {
                if (cur != null && cur.moveToFirst()) {
                    do {
                        UserChatBean mBean = new UserChatBean();
                        ReadChatResult(mBean, cur);
                        if (mBean.id > 0 && !byServerID) return mBean;
                        if (byServerID && mBean.dwID > 0) return mBean;
                    } while (cur.moveToNext());
                }
            } finally {
                if (cur != null) cur.close();
            }
        }
        return null;
    }

    /**
     * Turns a day offset into cutoff text at 00:00:01 on today shifted by nDay days, e.g. nDay =
     * -3 lists rows since three days ago at 00:00:01.
     */
    public List<UserChatBean> getChatResult(int index, int num,int nDay) {
        Date now = new Date();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(1);
        now = new Date(now.getTime() + 1000L * 60 * 60 * 24 * nDay);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        return getChatResult(index,num,dateString);
    }

    public List<UserChatBean> getChatResult(int index, int num,String szDate) {
        List<UserChatBean> mList = new ArrayList<UserChatBean>();
        // An empty szDate defaults to today at 00:00:01; szDate must not be null.
        if (szDate.length()==0) {
            Date now = new Date();
            now.setHours(0);
            now.setMinutes(0);
            now.setSeconds(1);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            szDate = formatter.format(now);
        }
        // index is 1-based: page 1 skips 0 rows, and page 3 with num 20 skips 40.
        int currentSkipIndex = (index - 1) * num;
        // The page is chosen from the newest rows first; SortResult below then reorders it oldest
        // first.
        String sql=String.format("select * from %s where updatetime>=? order by updatetime desc,dwID desc limit %d,%d",TABLE_ChatLog,currentSkipIndex,num);
        Cursor cur = mDB.rawQuery(sql, new String[]{szDate});
        if (cur != null && cur.moveToFirst()) {
            do {
                UserChatBean mBean = new UserChatBean();
                ReadChatResult(mBean,cur);
                mList.add(mBean);
            } while (cur.moveToNext());
        }
        if (cur != null) cur.close();
        SortResult(mList);
        return mList;
    }

    /**
     * Fetches up to num rows at or before szDate, newest first, then returns them oldest first; a
     * null or empty szDate means up to the end of today.
     */
    public List<UserChatBean> getOldChatResult(int num,String szDate) {
        List<UserChatBean> mList = new ArrayList<UserChatBean>();
        if (szDate == null || szDate.length()==0) {
            Date now = new Date();
            now.setHours(23);
            now.setMinutes(59);
            now.setSeconds(59);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            szDate = formatter.format(now);
        }
        String sql=String.format("select * from %s where updatetime<=? order by updatetime desc,dwID desc limit %d",TABLE_ChatLog,num);
        Cursor cur = mDB.rawQuery(sql, new String[]{szDate});
        if (cur != null && cur.moveToFirst()) {
            do {
                UserChatBean mBean = new UserChatBean();
                ReadChatResult(mBean,cur);
                mList.add(mBean);
            } while (cur.moveToNext());
        }
        if (cur != null) cur.close();
        SortResult(mList);
        return mList;
    }

    /**
     * Reads by position, matching the column order in CreateDB; index 10 (ParamName) is skipped
     * and index 11 is updatetime.
     */
    private void ReadChatResult(UserChatBean mBean,Cursor cur) {
        mBean.id = cur.getInt(0);
        mBean.dwID = cur.getInt(1);
        mBean.dwUserID = cur.getInt(2);
        mBean.dwChatType = cur.getInt(3);
        mBean.dwOtherID = cur.getInt(4);
        mBean.dwCustomerID = cur.getInt(5);
        mBean.szChat = cur.getString(6);
        mBean.szNickName = cur.getString(7);
        mBean.szOtherName = cur.getString(8);
        mBean.szCustomerName = cur.getString(9);
        mBean.szTime = cur.getString(11);
    }

    /**
     * Sorts in place by szTime text, ascending. On equal times, two rows with positive dwID are
     * ordered by dwID, and a row with positive dwID goes after one without. Two rows without a
     * positive dwID are ordered by local id. szTime must not be null.
     */
    public void SortResult(List<UserChatBean> mList) {
        Collections.sort(mList, new Comparator<UserChatBean>() {
            @Override
            public int compare(UserChatBean bean1, UserChatBean bean2) {
                int nRet = bean1.szTime.compareTo(bean2.szTime);
                if (nRet == 0) {
                    if (bean1.dwID>0 && bean2.dwID>0) {
                        if (bean1.dwID<bean2.dwID) {
                            return -1;
                        } else if (bean1.dwID>bean2.dwID) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                    if (bean1.dwID>0) return 1;
                    if (bean2.dwID>0) return -1;
                    if (bean1.id<bean2.id) {
                        return -1;
                    } else if (bean1.id>bean2.id) {
                        return 1;
                    } else {
                         return 0;
                    }
                }
                else if (nRet < 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * REPLACE keyed on szKeyword deletes the old row and inserts a new one, so startTime is reset
     * to now while updatetime gets the server-adjusted time.
     */
    public void insertCustomSet(String szKeyword,int nValue,String szName) {
        ContentValues values = new ContentValues();
        values.put("szKeyword", szKeyword);
        values.put("nValue", nValue);
        values.put("szName", szName);
        values.put("updatetime", CustomHelper.getInstance().getCurServerDateTimeString());
        mDB.replace(TABLE_customSet, null, values);
    }

    /**
     * Returns nValue (column 1) for the keyword, or 0 when no row exists.
     */
    public int getCustomSetValue(String szKeyword) {
        int nValue = 0;
        String sql=String.format("select * from %s where szKeyword=?",TABLE_customSet);
        Cursor cur = mDB.rawQuery(sql, new String[]{szKeyword});
        if (cur != null && cur.moveToFirst()) {
            nValue = cur.getInt(1);
        }
        if (cur != null) cur.close();
        return  nValue;
    }

    /**
     * Returns szName (column 2) for the keyword, or an empty string when no row exists.
     */
    public String getCustomSetString(String szKeyword) {
        String szValue = "";
        String sql=String.format("select * from %s where szKeyword=?",TABLE_customSet);
        Cursor cur = mDB.rawQuery(sql, new String[]{szKeyword});
        if (cur != null && cur.moveToFirst()) {
            szValue = cur.getString(2);
        }
        if (cur != null) cur.close();
        return  szValue;
    }

    /**
     * True when no day is stored under todayDay or it differs from today's local yyyy-MM-dd date;
     * this check only reads and never stores today's date.
     */
    public boolean isUserNewDay() {
        String szToDay = CustomHelper.getInstance().getCurDateString();
        String szSave =getCustomSetString(CUSTOM_SET_TODAY_DAY);
        if (szSave.length()<=0) return true;
        if (!szToDay.equals(szSave)) return true;
        return false;
    }

    public void init() {}
}
