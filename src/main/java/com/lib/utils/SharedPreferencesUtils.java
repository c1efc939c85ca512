/*
 * Static get and put helpers over one private preferences file named by SHARED_PREFS_FILE, reached
 * through the object that x.app() returns. Each call fetches the preferences again, and each write
 * opens its own editor and commits it synchronously, so a value is on disk when the setter returns
 * and several keys are never written as one batch. Getters return the given default when the key
 * is absent.
 */
package com.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

public class SharedPreferencesUtils {

	public static final String	SHARED_PREFS_FILE	= "INTERACTIVE";

	public static int getInt(String key, int defValue) {
		// A key stored under another type makes the getter throw ClassCastException rather than
		// return the default.
		return getSharedPreferences().getInt(key, defValue);
	}

	public static void setInt(String key, int val) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putInt(key, val);
		editor.commit();
	}

	public static long getLong(String key, long defValue) {
		return getSharedPreferences().getLong(key, defValue);
	}

	public static void putLong(String key, long value) {
		SharedPreferences.Editor etr = getSharedPreferences().edit();
		etr.putLong(key, value);
		etr.commit();
	}

	/**
	 * The Boolean default is unboxed, so passing null throws NullPointerException; the same holds
	 * for getFloat, putBoolean and setFloat.
	 */
	public static Boolean getBoolean(String key, Boolean defValue) {
		return getSharedPreferences().getBoolean(key, defValue);
	}

	public static void putBoolean(String key, Boolean value) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static String getString(String key, String defValue) {
		return getSharedPreferences().getString(key, defValue);
	}

	public static void setString(String key, String val) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putString(key, val);
		editor.commit();
	}

	public static Float getFloat(String key, Float defValue) {
		return getSharedPreferences().getFloat(key, defValue);
	}

	public static void setFloat(String key, Float val) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putFloat(key, val);
		editor.commit();
	}

	/**
	 *
	 * 移除key
	 */
	public static void remove(String key) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 *
	 * 判断是否存在key名称
	 */
	public static boolean contains(String key) {
		boolean result = getSharedPreferences().contains(key);
		return result;
	}

	private static SharedPreferences getSharedPreferences() {
		// Every helper goes through here, so changing SHARED_PREFS_FILE points all of them at a
		// different store; MODE_PRIVATE keeps the file to this app.
		return x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
	}
}
