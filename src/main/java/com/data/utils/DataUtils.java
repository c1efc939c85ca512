/*
 * Holds process-wide session state and user settings in static fields, backed by two stores: a
 * local database row with the login token, and flags and strings in Android shared preferences.
 * setPersistentUserInfo is the login path. It pushes the token into HttpCom, caches the user and
 * inviter, saves one row under a fixed id and creates the user's directory.
 * deletePersistentUserInfo undoes the token, cache and row. Settings read or written through
 * getSharedPreferencesKey are scoped by the cached user id, so they need mUserInfo to be set
 * first.
 */
package com.data.utils;

import android.content.SharedPreferences;

import com.data.bean.AppVersionInfoBean;
import com.data.bean.LoginResultBean;
import com.data.bean.LoginUserInfoBean;
import com.data.db.DbUtils;
import com.data.db.UserInfoDB;
import com.lib.http.HttpCom;
import com.lib.utils.FileUtils;
import com.lib.utils.LOG;
import com.lib.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 全局数据
 */
public class DataUtils {
    public static final String SHARED_PREFS_FILE = "INTERACTIVE";

    public static final String[] WULIU_STATUS = {"待揽件", "已揽件", "运输中", "已签收", "问题件", "转寄", "清关"};


    /**
     * 登录用户信息
     */
    private static LoginUserInfoBean mUserInfo = null;

    /**
     * Fixed primary key of the single user row, so saving overwrites one record and reading or
     * deleting targets that same record.
     */
    private static int DB_USERINFO = 1;

    /**
     * 从数据库获取用户数据信息
     *
     * @return UserInfoDB
     */
    public static UserInfoDB getPersistentUserInfo() {
        DbManager db = DbUtils.getDB();

        try {
            // Returns null both when no row was saved and when the query throws, so callers cannot
            // tell the two apart.
            UserInfoDB userInfo = db.findById(UserInfoDB.class, DB_USERINFO);
            if (userInfo != null) {
                return userInfo;
            } else {
                return null;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存持久化用户信息
     *
     * @param user LoginResultBean
     */
    public static void setPersistentUserInfo(LoginResultBean user) {
        // The token and in-memory fields are set before the database write, so if saveOrUpdate
        // fails the session still works for this run, but the stored row is not updated.
        HttpCom.setToken(user.getToken());
        mUserInfo = user.getUserInfo();
        mInviter = user.inviter;


        UserInfoDB uidb = new UserInfoDB();
        uidb.id = DB_USERINFO;
        uidb.uid = user.getUserInfo().getUserID();
        // Only id, uid and token carry data; the account, nickname and headicon columns are stored
        // as empty strings.
        uidb.account = "";
        uidb.nickname = "";
        uidb.token = user.getToken();
        uidb.headicon = "";
        setPersistentUserInfoDB(uidb);

        FileUtils.InitUserDir(user.getUserInfo().getUserID());
    }

    public static void setPersistentUserInfoDB(UserInfoDB uidb) {
        try {
            // Because setPersistentUserInfo sets id to DB_USERINFO, saveOrUpdate inserts on the
            // first login and replaces the row on later ones. A DbException is only printed and is
            // not rethrown.
            DbUtils.getDB().saveOrUpdate(uidb);
            LOG.info("持久化用户信息", "");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除持久化用户信息(退出登录)
     */
    public static boolean deletePersistentUserInfo() {
        // The token is cleared before the delete, so it is gone even when the delete fails and
        // false is returned. mUserInfo is cleared as well.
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

    public static LoginUserInfoBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * 获取用户是否第一次登录
     */
    public static boolean isFirstLogin() {
        // A missing key reads as true, so a fresh install reports a first login until
        // setFirstLogin(false) is stored; mode 0 is Android's private mode.
        return x.app().getSharedPreferences("INTERACTIVE", 0)
                .getBoolean("firstlogin", true);
    }

    public static void setFirstLogin(boolean firstlogin) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("INTERACTIVE", 0).edit();
        editor.putBoolean("firstlogin", firstlogin);
        editor.commit();
    }

    /**
     * 获取是否第一次使用APP
     */
    public static boolean isFirstLaunch() {
        return x.app().getSharedPreferences("INTERACTIVE", 0)
                .getBoolean("firstlaunch", true);
    }

    public static void setFirstLaunch(boolean firstlaunch) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("INTERACTIVE", 0).edit();
        editor.putBoolean("firstlaunch", firstlaunch);
        editor.commit();
    }

    /**
     * 获取邀请注册信息
     */
    public static LoginResultBean.Inviter mInviter;
    public static String mInviteCode;

    /**
     * 获取是否开启剪切板功能
     */
    public static boolean hasEnableClipboardKey() {
        // Checks only whether the key exists, so callers can tell a never-set option from one
        // saved as false; isEnableClipboard reads both as false.
        return x.app().getSharedPreferences("INTERACTIVE", 0)
                .contains("enable_clipboard");
    }

    public static boolean isEnableClipboard() {
        return x.app().getSharedPreferences("INTERACTIVE", 0)
                .getBoolean("enable_clipboard", false);
    }

    public static void setEnableClipboard(boolean enable) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("INTERACTIVE", 0).edit();
        editor.putBoolean("enable_clipboard", enable);
        editor.commit();
    }

    /**
     * 提现账号信息
     */
    public static List<String> getWithdrawAccount() {
        // The list always has two entries: the account at index 0 and the name at index 1, each an
        // empty string when never saved.
        List<String> result = new ArrayList<>();
        SharedPreferences sp = x.app().getSharedPreferences("INTERACTIVE", 0);

        result.add(sp.getString("withdraw_account", ""));
        result.add(sp.getString("withdraw_name", ""));

        return result;
    }

    public static void setWithdrawAccount(String account, String name) {
        SharedPreferences.Editor editor = x.app().getSharedPreferences("INTERACTIVE", 0).edit();
        editor.putString("withdraw_account", account);
        editor.putString("withdraw_name", name);
        editor.commit();
    }

    /**
     * 最后一次登录时间
     */
    public static long getLastLogonTime() {
        return SharedPreferencesUtils.getLong(getSharedPreferencesKey("last_logon_time"), 0L);
    }

    public static void setLastLogonTime(long time) {
        SharedPreferencesUtils.putLong(getSharedPreferencesKey("last_logon_time"), time);
    }

    /**
     * 是否禁止提货确认
     */
    public static boolean isForbidPickupConfirm() {
        return SharedPreferencesUtils.getBoolean(getSharedPreferencesKey("forbid_pickup_confirm"), false);
    }

    public static void setForbidPickupConfirm(boolean forbid) {
        SharedPreferencesUtils.putBoolean(getSharedPreferencesKey("forbid_pickup_confirm"), forbid);
    }

    /**
     * 是否允许通知
     */
    public static boolean hasAllowNotificationKey() {
        return SharedPreferencesUtils.contains(getSharedPreferencesKey("allow_notification"));
    }

    public static void setAllowNotification(boolean allow) {
        SharedPreferencesUtils.putBoolean(getSharedPreferencesKey("allow_notification"), allow);
    }

    /**
     * 获取分享内容
     */
    public static String mMyShareText;
    public static String mShareCode;


    public static String getSharedPreferencesKey(String key) {
        // Prefixes the key with the cached user id, so id 42 and last_logon_time give
        // 42_last_logon_time and each account on the device keeps its own values. getUserInfo()
        // must be non-null here.
        return getUserInfo().id + "_" + key;
    }

    public static String mRegistrationID = "";
    public static String mAlias = "";

    private static AppVersionInfoBean mAppVersionInfoBean;

    public static void setAppServerVersionInfo(AppVersionInfoBean mAppVersionInfoBean) {
        DataUtils.mAppVersionInfoBean = mAppVersionInfoBean;
    }

    public static AppVersionInfoBean getAppServerVersionInfo() {
        return mAppVersionInfoBean;
    }
}
