/*
 * Holds process-wide static state for the shop screens: the default and chosen delivery addresses,
 * the product selection being ordered, the cart count, a set of cart ids and a set of recent
 * search keys. The two sets and two boolean flags are saved in a SharedPreferences file named
 * after the current user's ID, so each user's values are stored apart. Load* methods fill a set
 * lazily, and Save* methods write it back as JSON with a synchronous commit. ReSetData clears
 * in-memory state only. Broadcast action names, result codes and dialog callback ids are also kept
 * here.
 */
package com.app.shouye;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.ActivityInfoBean;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.CouponProductCouponBean;
import com.app.shouye.Beans.ShopBean;
import com.app.shouye.Beans.SkuListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.utils.Utils;

import java.util.HashSet;
import java.util.Set;

public class DataUtils {
	
	public static final String SHARED_PREFS_FILE = "INTERACTIVE";
	
	public static boolean m_IsFirstIn = true;

	

	/**
	 * Null until set; getChooseAddress falls back to the default when no address has been chosen.
	 */
	private static AddressBean mDefaultAddressBean = null;
	private static AddressBean mChooseAddressBean = null;


	public static void setDefaultAddress(AddressBean defaultaddressBean) {
		mDefaultAddressBean = defaultaddressBean;
	}

	public static AddressBean getDefaultAddress() {
		return mDefaultAddressBean;
	}

	public static String getFullAddressStr(AddressBean mAddressBean){
		// Region text from getAddressStr followed by the street address.
		return getAddressStr(mAddressBean) + mAddressBean.getAddress();
	}

	/**
	 * Appends each lower level only when Utils.CompareString does not match it with the level
	 * directly above. A level is therefore skipped when its name repeats its parent's. Each level
	 * is compared with its direct parent, not with the text built so far.
	 */
	public static String getAddressStr(AddressBean mAddressBean){
		String AddressStr = mAddressBean.getProvince_name();
		if(!Utils.CompareString(mAddressBean.getProvince_name(),mAddressBean.getCity_name()))
			AddressStr += mAddressBean.getCity_name();
		if(!Utils.CompareString(mAddressBean.getCity_name(),mAddressBean.getCounty_name()))
			AddressStr += mAddressBean.getCounty_name();
		if(!Utils.CompareString(mAddressBean.getCounty_name(),mAddressBean.getTown_name()))
			AddressStr += mAddressBean.getTown_name();
		return AddressStr;
	}

	/**
	 * Same scheme over the province, city and county fields; it stops at county and adds no town
	 * or street part.
	 */
	public static String getfromAddressStr(AddressBean mAddressBean){
		String AddressStr = mAddressBean.getProvince();
		if(!Utils.CompareString(mAddressBean.getProvince(),mAddressBean.getCity()))
			AddressStr += mAddressBean.getCity();
		if(!Utils.CompareString(mAddressBean.getCity(),mAddressBean.getCounty()))
			AddressStr += mAddressBean.getCounty();
		return AddressStr;
	}

	public static String getFullShopStr(ShopBean mShopBean){
		return getShopStr(mShopBean) + mShopBean.getAddressX();
	}

	/**
	 * Same construction as getAddressStr, applied to a shop's region names.
	 */
	public static String getShopStr(ShopBean mShopBean){
		String AddressStr = mShopBean.getProvince_name();
		if(!Utils.CompareString(mShopBean.getProvince_name(),mShopBean.getCity_name()))
			AddressStr += mShopBean.getCity_name();
		if(!Utils.CompareString(mShopBean.getCity_name(),mShopBean.getCounty_name()))
			AddressStr += mShopBean.getCounty_name();
		if(!Utils.CompareString(mShopBean.getCounty_name(),mShopBean.getTown_name()))
			AddressStr += mShopBean.getTown_name();
		return AddressStr;
	}

	public static void setChooseAddress(AddressBean chooseaddressBean) {
		mChooseAddressBean = chooseaddressBean;
	}

	public static AddressBean getChooseAddress() {
		// A chosen address wins; with none chosen this returns the default, which may itself be
		// null.
		return mChooseAddressBean == null ? mDefaultAddressBean : mChooseAddressBean;
	}

	// 商品相关
	private static SkuListBean mSkuData = null;
	private static ActivityInfoBean mActivityInfoBean = null;
	private static CouponProductCouponBean mCouponBean = null;
	private static CouponProductCouponBean mCouponTGBean = null;
	private static long mBuyMoney = 0;
	
	public static SkuListBean getmSkuData() {
		return mSkuData;
	}
	public static void setmSkuData(SkuListBean mSku) {
		DataUtils.mSkuData = mSku;
	}
	public static ActivityInfoBean getmActivityInfoBean() {
		return mActivityInfoBean;
	}
	public static void setmActivityInfoBean(ActivityInfoBean mActivityInfoBean) {
		DataUtils.mActivityInfoBean = mActivityInfoBean;
	}
	public static CouponProductCouponBean getProductCouponBean() {
		return mCouponBean;
	}
	public static void setProductCouponBean(CouponProductCouponBean mCouponBean) {
		DataUtils.mCouponBean = mCouponBean;
	}
	public static CouponProductCouponBean getProductCouponproBean() {
		return mCouponTGBean;
	}
	public static void setProductCouponproBean(CouponProductCouponBean mCouponBeanPro) {
		mCouponTGBean = mCouponBeanPro;
	}

	public static long getmBuyMoney() {
		return mBuyMoney;
	}
	public static void setmBuyMoney(long mBuyMoney) {
		DataUtils.mBuyMoney = mBuyMoney;
	}

	
	//页面返回结果码
	public static final int RESULT_CODE_BASE = 101;
	/**
	 * Evaluate to 102 and 103 from the base of 101.
	 */
	public static final int RESULT_ADDRESS = RESULT_CODE_BASE+1;
	public static final int RESULT_ADDRESS_EDIT = RESULT_CODE_BASE+2;

	//提交订单推荐数目
	public static int NUM_TUIJIAN = 5;

	//购物车数量
	private static long mGouwucheNum;
	//true可以购买，false不能购买
	public static boolean m_IsCanbuy = false;
	/**
	 * Both sets start null and go back to null in ReSetData. The add, remove and clear helpers
	 * below dereference them directly, so a Load call or a setter with a non-null set must run
	 * first.
	 */
	private static Set<Integer> mgouwucheChoose = null;
	private static Set<String> mSearchKey = null;

	public static long getmGouwucheNum() {
		return mGouwucheNum;
	}
	/**
	 * Broadcasts Action_GOUWUCHE_NUM only when the value differs from the stored count, and stores
	 * only values of 0 or more. -1 sends the broadcast with isNeed=true and leaves the count
	 * unchanged, so repeated -1 calls broadcast every time. Example: with 3 stored, setting 5
	 * sends a plain broadcast and stores 5; setting 5 again does nothing; setting -1 sends the
	 * isNeed broadcast and the count stays 5.
	 */
	public static void setmGouwucheNum(BaseFragmentActivity mBaseFragmentActivity,long mGNum) {
		if(DataUtils.mGouwucheNum != mGNum){
			if(mGNum==-1L){//重新获取广播
				Bundle mBundle = new Bundle();
				mBundle.putBoolean("isNeed", true);
				mBaseFragmentActivity.DoSendBroadcast(DataUtils.Action_GOUWUCHE_NUM, mBundle);
			}else{
				mBaseFragmentActivity.DoSendBroadcast(DataUtils.Action_GOUWUCHE_NUM, null);
			}
		}
		if(mGNum >= 0)
			DataUtils.mGouwucheNum = mGNum;
	}

	public static Set<Integer> getGouwucheChoose() {
		return mgouwucheChoose;
	}
	public static void setGouwucheChoose(Set<Integer> mNoChoose) {
		mgouwucheChoose = mNoChoose;
	}
	public static void addGouwucheChoose(Integer cartId) {
		mgouwucheChoose.add(cartId);
	}
	public static void removeGouwucheChoose(Integer cartId) {
		mgouwucheChoose.remove(cartId);
	}
	public static void ClearGouwucheChoose() {
		mgouwucheChoose.clear();
	}
	/**
	 * Writes nothing while the set is null. Otherwise the whole set is saved as JSON under
	 * GouwucheNoChoose in the current user's preferences file, and the call blocks until commit
	 * returns.
	 */
	public static void SaveGouwucheChoose(Context mContext){
		if(mgouwucheChoose != null){
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					com.data.utils.DataUtils.getUserInfo().getUserID(),
					Context.MODE_PRIVATE).edit();
			Gson gson = new Gson();
			String json = gson.toJson(mgouwucheChoose);
			editor.putString("GouwucheNoChoose", json);
			editor.commit();	
		}
	}
	/**
	 * Reads preferences only while the set is null, so later calls return the cached set without
	 * rereading storage. A missing key gives a new empty HashSet.
	 */
	public static Set<Integer> LoadGouwucheChoose(Context mContext){
		if(mgouwucheChoose == null){
			SharedPreferences prefs = mContext.getSharedPreferences(
					com.data.utils.DataUtils.getUserInfo().getUserID(), Context.MODE_PRIVATE);
			String json = prefs.getString("GouwucheNoChoose", "");
			if(json != ""){
				Gson gson = new Gson();
				java.lang.reflect.Type type = new TypeToken<Set<Integer>>(){}.getType();
				mgouwucheChoose = gson.fromJson(json, type);
			}else{
				mgouwucheChoose = new HashSet<Integer>();
			}
		}
		
		return mgouwucheChoose;
	}

	//最近搜索记录
	public static Set<String> getmSearchKey() {
		return mSearchKey;
	}
	public static void setmSearchKey(Set<String> mSearchKeys) {
		mSearchKey = mSearchKeys;
	}
	public static void addmSearchKey(String mSearchKeys) {
		mSearchKey.add(mSearchKeys);
	}
	public static void removemSearchKey(String mSearchKeys) {
		mSearchKey.remove(mSearchKeys);
	}
	public static void ClearmSearchKey() {
		mSearchKey.clear();
	}
	/**
	 * Same save scheme as SaveGouwucheChoose under the SearchKey key; since it is a set, a
	 * repeated keyword is held only once.
	 */
	public static void SavemSearchKey(Context mContext){
		if(mSearchKey != null){
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					com.data.utils.DataUtils.getUserInfo().getUserID(),
					Context.MODE_PRIVATE).edit();
			Gson gson = new Gson();
			String json = gson.toJson(mSearchKey);
			editor.putString("SearchKey", json);
			editor.commit();	
		}
	}
	/**
	 * Lazy load like LoadGouwucheChoose, keyed SearchKey.
	 */
	public static Set<String> LoadmSearchKey(Context mContext){
		if(mSearchKey == null){
			SharedPreferences prefs = mContext.getSharedPreferences(
					com.data.utils.DataUtils.getUserInfo().getUserID(), Context.MODE_PRIVATE);
			String json = prefs.getString("SearchKey", "");
			if(json != ""){
				Gson gson = new Gson();
				java.lang.reflect.Type type = new TypeToken<Set<String>>(){}.getType();
				mSearchKey = gson.fromJson(json, type);
			}else{
				mSearchKey = new HashSet<String>();
			}
		}
		
		return mSearchKey;
	}
	//热门关键字是否展示
	public static void SaveShowSearchKey(Context mContext,boolean IsShow){
		// Stored per user ID; LoadShowSearchKey returns false until a value has been saved.
		SharedPreferences.Editor editor = mContext.getSharedPreferences(
				com.data.utils.DataUtils.getUserInfo().getUserID(),
				Context.MODE_PRIVATE).edit();
		editor.putBoolean("ShowSearchKey", IsShow);
		editor.commit();	
	}
	public static boolean LoadShowSearchKey(Context mContext){
		SharedPreferences prefs = mContext.getSharedPreferences(
				com.data.utils.DataUtils.getUserInfo().getUserID(), Context.MODE_PRIVATE);
		return prefs.getBoolean("ShowSearchKey", false);
	}

	public static boolean isNotHuodong(){
		return false;
	}
	/**
	 * Per-user flag saved with a synchronous commit; LoadHuoDongRuleTipChoose reads it back with
	 * false as the default.
	 */
	public static void SaveHuoDongRuleTipChoose(Context mContext,boolean IsChoose){
		SharedPreferences.Editor editor = mContext.getSharedPreferences(
				com.data.utils.DataUtils.getUserInfo().getUserID(),
				Context.MODE_PRIVATE).edit();
		editor.putBoolean("HuoDongRuleTipChoose", IsChoose);
		editor.commit();	
	}
	public static boolean LoadHuoDongRuleTipChoose(Context mContext){
		SharedPreferences prefs = mContext.getSharedPreferences(
				com.data.utils.DataUtils.getUserInfo().getUserID(), Context.MODE_PRIVATE);
		return prefs.getBoolean("HuoDongRuleTipChoose", false);
	}


	public static boolean isIsFirstIn() {
		return m_IsFirstIn;
	}
	public static void setIsFirstIn(boolean isFirstIn) {
		m_IsFirstIn = isFirstIn;
	}

	//重置所有数据预处理
	public static void ReSetData(){
		// Restores the first-entry flag, nulls both addresses, the product, activity and both
		// coupon fields and both sets, and zeroes the buy money. The cart count, m_IsCanbuy,
		// NUM_TUIJIAN and all stored preferences stay as they are.
		DataUtils.setIsFirstIn(true);
		DataUtils.setChooseAddress(null);
		DataUtils.setDefaultAddress(null);
		DataUtils.setGouwucheChoose(null);
		DataUtils.setmActivityInfoBean(null);
		DataUtils.setmBuyMoney(0);
		DataUtils.setmSearchKey(null);
		DataUtils.setmSkuData(null);
		DataUtils.setProductCouponBean(null);
		DataUtils.setProductCouponproBean(null);


	}

	public static boolean IsCanbuy() {
		return m_IsCanbuy;
	}

	public static void setCanbuy(boolean mIsCanbuy) {
		m_IsCanbuy = mIsCanbuy;
	}

	public static int getNumTuijian() {
		return NUM_TUIJIAN;
	}

	public static void setNumTuijian(int num) {
		NUM_TUIJIAN = num;
	}


	/**
	 * Intent action strings for broadcasts; setmGouwucheNum sends Action_GOUWUCHE_NUM.
	 */
	public static final String Action_Shop = "teafight.shop";
	public static final String Action_GOUWUCHE_NUM = "teafight.gouwuche.num";
	public static final String Action_Address = "teafight.goodsdetail.address";
	public static final String Action_CollectionList = "teafight.collectionlist";
	public static final String Action_Order = "teafight.order";
	public static final String Action_Aftersale = "teafight.aftersale";

	public static final String ACTION_GOTO_SHOUYE = "teafight.goto.shouye";
	public static final String ACTION_GOTO_CANGPIN = "teafight.goto.cangpin";
	public static final String ACTION_GOTO_JIAOYI = "teafight.goto.jiaoyi";
	public static final String ACTION_GOTO_GOUWUCHE = "teafight.goto.gouwuche";
	public static final String ACTION_GOTO_GERENZHONGXIN = "teafight.goto.gerenzhongxin";

	//收获地址编辑时相关
	public static final int DialogCallBackID_AddressAdd_NewSave = 0;
	/**
	 * Distinct ids from 0 through 3 that let dialog callbacks tell the calling cases apart.
	 */
	public static final int DialogCallBackID_AddressAdd_EditSave = 1;
	public static final int DialogCallBackID_BalanceSingle_Ask_Order_Leave = 2;
	public static final int DialogCallBackID_order_check_shouhuo = 3;
}
