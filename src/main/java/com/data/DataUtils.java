/*
 * Static store for the logged-in session and a few app flags. A login result goes in through
 * setPersistentUserInfo, which sets the HTTP token and the in-memory user, saves one database row
 * and creates the user's directory. deletePersistentUserInfo clears the token and memory and
 * removes that row. getPersistentUserInfo reads the row back. First-login, first-launch and
 * clipboard flags live in the SharedPreferences file named by SHARED_PREFS_FILE. Server version
 * info and the share strings are held in memory only.
 */
package com.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.data.bean.AppVersionInfoBean;
import com.data.bean.LoginResultBean;
import com.data.bean.LoginUserInfoBean;
import com.data.db.DbUtils;
import com.data.db.UserInfoDB;
import com.lib.http.HttpCom;
import com.lib.utils.FileUtils;
import com.lib.utils.LOG;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DataUtils {
    /**
     * Every read, save and delete uses this one row id, so only one user is stored at a time and a
     * new save overwrites the old row.
     */
    private static int DB_USERINFO = 1;

    public static final String SHARED_PREFS_FILE = "INTERACTIVE";
    private static AppVersionInfoBean mAppVersionInfoBean;

    /**
     * Returns null both when no row exists and when the query throws, so callers cannot tell the
     * two apart.
     */
    public static UserInfoDB getPersistentUserInfo() {
        DbManager db = DbUtils.getDB();
        UserInfoDB userInfoDB = null;
        try {
            userInfoDB = db.findById(UserInfoDB.class, DB_USERINFO);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }

        if (userInfoDB != null)
            return userInfoDB;
        else
            return null;
    }


    /**
     * Token and in-memory user are set first and stay set even if the save fails, since
     * setPersistentUserInfoDB swallows DbException; only uid and token carry data, while account,
     * nickname and headicon are stored empty.
     */
    public static void setPersistentUserInfo(LoginResultBean info) {
        HttpCom.setToken(info.getToken());
        mUserInfo = info.getUserInfo();

        UserInfoDB user = new UserInfoDB();
        user.id = DB_USERINFO;
        user.uid = info.getUserInfo().getUserID();
        user.account = "";
        user.nickname = "";
        user.token = info.getToken();
        user.headicon = "";
        setPersistentUserInfoDB(user);
        FileUtils.InitUserDir(info.getUserInfo().getUserID());
    }

    /**
     * saveOrUpdate inserts the row or replaces the one with the same id; errors are printed and
     * not reported back.
     */
    public static void setPersistentUserInfoDB(UserInfoDB user) {
        try {
            DbUtils.getDB().saveOrUpdate(user);
            LOG.info("持久化用户信息", "");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Token and memory are cleared before the delete, so even when it returns false the in-memory
     * session is already gone.
     */
    public static boolean deletePersistentUserInfo() {
        HttpCom.setToken("");
        mUserInfo = null;

        DbManager db = DbUtils.getDB();
        try {
            db.deleteById(UserInfoDB.class, DB_USERINFO);
            LOG.info("删除持久化用户", "");
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Only setPersistentUserInfo assigns it and getPersistentUserInfo does not, so it stays null
     * after a restart until the next login.
     */
    private static LoginUserInfoBean mUserInfo;

    public static LoginUserInfoBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * Defaults to true when the key was never written, so a fresh install reports a first login.
     */
    public static boolean isFirstLogin() {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return share.getBoolean("firstlogin", true);
    }

    public static void setFirstLogin(boolean firstLogin) {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean("firstlogin", firstLogin);
        editor.commit();
    }

    public static boolean isFirstLaunch() {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return share.getBoolean("firstlaunch", true);
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean("firstlaunch", firstLaunch);
        editor.commit();
    }

    /**
     * Tells "never set" apart from "set to false", which isEnableClipboard cannot do since it
     * defaults to false.
     */
    public static boolean hasEnableClipboardKey() {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return share.contains("enable_clipboard");
    }

    public static boolean isEnableClipboard() {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return share.getBoolean("enable_clipboard", false);
    }

    public static void setEnableClipboard(boolean enableClipboard) {
        SharedPreferences share = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean("enable_clipboard", enableClipboard);
        editor.commit();
    }

    /**
     * Kept in memory only and lost when the process ends.
     */
    public static void setAppServerVersionInfo(AppVersionInfoBean bean) {
        mAppVersionInfoBean = bean;
    }
    public static AppVersionInfoBean getAppServerVersionInfo() {
        return mAppVersionInfoBean;
    }

    /**
     * Public mutable statics, never persisted.
     */
    public static String mMyShareText;
    public static String mShareCode;

}
