/*
 * Maps layout identifiers to binding objects and back, implementing the androidx data binding
 * DataBinderMapper hooks. A static SparseIntArray turns each R.layout value into a dense index
 * from 1 to 54. getDataBinder switches on that index, checks that the root view's tag names the
 * expected layout, and constructs the matching BindingImpl class. getLayoutId goes the other way,
 * turning such a tag string into its R.layout value through a HashMap held in a nested class that
 * is loaded on first use, while convertBrIdToString reads a two-entry table of binding variable
 * names. collectDependencies returns one further mapper from the library's base adapters package.
 * All tables are static, filled once in static initializers and only read afterwards.
 */
package com.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.databinding.AActivity1BindingImpl;
import com.app.databinding.AActivityAddressAddBindingImpl;
import com.app.databinding.AActivityAddressBindingImpl;
import com.app.databinding.AActivityAddressShopBindingImpl;
import com.app.databinding.AActivityBuyBindingImpl;
import com.app.databinding.AActivityCommentsBindingImpl;
import com.app.databinding.AActivityHuodong1BindingImpl;
import com.app.databinding.AActivityHuodongBindingImpl;
import com.app.databinding.AActivityOrderBindingImpl;
import com.app.databinding.AActivityOrderCommentsBindingImpl;
import com.app.databinding.AActivityOrderDetialAftersaleBindingImpl;
import com.app.databinding.AActivityOrderDetialBindingImpl;
import com.app.databinding.AActivityOrderMailIdBindingImpl;
import com.app.databinding.AActivityOrderPaysuccessBindingImpl;
import com.app.databinding.AActivityOrderReturnBindingImpl;
import com.app.databinding.AActivityOrderWuliuBindingImpl;
import com.app.databinding.AActivityProductsBindingImpl;
import com.app.databinding.AActivitySearchBindingImpl;
import com.app.databinding.AActivityShoucangBindingImpl;
import com.app.databinding.ADialogAddressSelectorBindingImpl;
import com.app.databinding.ADialogHuodongBindingImpl;
import com.app.databinding.ADialogPayInfoBindingImpl;
import com.app.databinding.ADialogQuickBindingImpl;
import com.app.databinding.AFragmentGouwucheBindingImpl;
import com.app.databinding.AFragmentOrderFollowBindingImpl;
import com.app.databinding.AFragmentShouYeBindingImpl;
import com.app.databinding.AShopActivityGooddetailBindingImpl;
import com.app.databinding.AShopDialogBindingImpl;
import com.app.databinding.AShoucangFollowFragmentBindingImpl;
import com.app.databinding.AShouyeFragmentBindingImpl;
import com.app.databinding.ActivityCustomBindingImpl;
import com.app.databinding.ActivityCustomMgrChatBindingImpl;
import com.app.databinding.ActivityCustomMgrListBindingImpl;
import com.app.databinding.ActivityCustomMgrLogonBindingImpl;
import com.app.databinding.ActivityCustomMgrModifyBindingImpl;
import com.app.databinding.ActivityCustomMgrSetBindingImpl;
import com.app.databinding.ActivityLoginBindingImpl;
import com.app.databinding.ActivityMoneylogBindingImpl;
import com.app.databinding.ActivityMycardcouponBindingImpl;
import com.app.databinding.ActivityMyinviterBindingImpl;
import com.app.databinding.ActivityPromotionEffectBindingImpl;
import com.app.databinding.ActivityPromotionStatisticsBindingImpl;
import com.app.databinding.ActivityRechargeBindingImpl;
import com.app.databinding.ActivityRegisterBindingImpl;
import com.app.databinding.ActivityResetPasswordBindingImpl;
import com.app.databinding.ActivityScoreBindingImpl;
import com.app.databinding.ActivitySettingBindingImpl;
import com.app.databinding.ActivityWebBindingImpl;
import com.app.databinding.DialogPermissionDeniedBindingImpl;
import com.app.databinding.DialogUpdateHintBindingImpl;
import com.app.databinding.DialogUseragreementBindingImpl;
import com.app.databinding.FragmentPersonalCenterBindingImpl;
import com.app.databinding.MyCardcouponListFragmentBindingImpl;
import com.app.databinding.MyInviterFilterDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, so every lookup depends only on the static tables. Adding a layout
 * means touching four places that must agree: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here". No constant may therefore be 0 or
   * negative. Each value must also be unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_AACTIVITY1 = 1;

  private static final int LAYOUT_AACTIVITYADDRESS = 2;

  private static final int LAYOUT_AACTIVITYADDRESSADD = 3;

  private static final int LAYOUT_AACTIVITYADDRESSSHOP = 4;

  private static final int LAYOUT_AACTIVITYBUY = 5;

  private static final int LAYOUT_AACTIVITYCOMMENTS = 6;

  private static final int LAYOUT_AACTIVITYHUODONG = 7;

  private static final int LAYOUT_AACTIVITYHUODONG1 = 8;

  private static final int LAYOUT_AACTIVITYORDER = 9;

  private static final int LAYOUT_AACTIVITYORDERCOMMENTS = 10;

  private static final int LAYOUT_AACTIVITYORDERDETIAL = 11;

  private static final int LAYOUT_AACTIVITYORDERDETIALAFTERSALE = 12;

  private static final int LAYOUT_AACTIVITYORDERMAILID = 13;

  private static final int LAYOUT_AACTIVITYORDERPAYSUCCESS = 14;

  private static final int LAYOUT_AACTIVITYORDERRETURN = 15;

  private static final int LAYOUT_AACTIVITYORDERWULIU = 16;

  private static final int LAYOUT_AACTIVITYPRODUCTS = 17;

  private static final int LAYOUT_AACTIVITYSEARCH = 18;

  private static final int LAYOUT_AACTIVITYSHOUCANG = 19;

  private static final int LAYOUT_ADIALOGADDRESSSELECTOR = 20;

  private static final int LAYOUT_ADIALOGHUODONG = 21;

  private static final int LAYOUT_ADIALOGPAYINFO = 22;

  private static final int LAYOUT_ADIALOGQUICK = 23;

  private static final int LAYOUT_AFRAGMENTGOUWUCHE = 24;

  private static final int LAYOUT_AFRAGMENTORDERFOLLOW = 25;

  private static final int LAYOUT_AFRAGMENTSHOUYE = 26;

  private static final int LAYOUT_ASHOPACTIVITYGOODDETAIL = 27;

  private static final int LAYOUT_ASHOPDIALOG = 28;

  private static final int LAYOUT_ASHOUCANGFOLLOWFRAGMENT = 29;

  private static final int LAYOUT_ASHOUYEFRAGMENT = 30;

  /**
   * The numbering simply continues here for the names without the leading a_ prefix, because the
   * lookup only needs each index to be positive and unique, not grouped or ordered by name.
   */
  private static final int LAYOUT_ACTIVITYCUSTOM = 31;

  private static final int LAYOUT_ACTIVITYCUSTOMMGRCHAT = 32;

  private static final int LAYOUT_ACTIVITYCUSTOMMGRLIST = 33;

  private static final int LAYOUT_ACTIVITYCUSTOMMGRLOGON = 34;

  private static final int LAYOUT_ACTIVITYCUSTOMMGRMODIFY = 35;

  private static final int LAYOUT_ACTIVITYCUSTOMMGRSET = 36;

  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYMONEYLOG = 38;

  private static final int LAYOUT_ACTIVITYMYCARDCOUPON = 39;

  private static final int LAYOUT_ACTIVITYMYINVITER = 40;

  private static final int LAYOUT_ACTIVITYPROMOTIONEFFECT = 41;

  private static final int LAYOUT_ACTIVITYPROMOTIONSTATISTICS = 42;

  private static final int LAYOUT_ACTIVITYRECHARGE = 43;

  private static final int LAYOUT_ACTIVITYREGISTER = 44;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 45;

  private static final int LAYOUT_ACTIVITYSCORE = 46;

  private static final int LAYOUT_ACTIVITYSETTING = 47;

  private static final int LAYOUT_ACTIVITYWEB = 48;

  private static final int LAYOUT_DIALOGPERMISSIONDENIED = 49;

  private static final int LAYOUT_DIALOGUPDATEHINT = 50;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 51;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 52;

  private static final int LAYOUT_MYCARDCOUPONLISTFRAGMENT = 53;

  /**
   * The highest index, 54, is also the number of layouts and matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, so that array holds every entry without growing. A new layout would
   * take 55.
   */
  private static final int LAYOUT_MYINVITERFILTERDIALOG = 54;

  /**
   * Keys are the R.layout values that callers pass in, and values are the LAYOUT_ indices above. A
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs about
   * log2(54), roughly six comparisons, without boxing the int keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Example: R.layout.a_activity_1 is stored against 1, so getDataBinder(component, view,
    // R.layout.a_activity_1) later selects case LAYOUT_AACTIVITY1. If two puts used the same key,
    // the later one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_1, LAYOUT_AACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_address, LAYOUT_AACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_address_add, LAYOUT_AACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_address_shop, LAYOUT_AACTIVITYADDRESSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_buy, LAYOUT_AACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_comments, LAYOUT_AACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_huodong, LAYOUT_AACTIVITYHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_huodong1, LAYOUT_AACTIVITYHUODONG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order, LAYOUT_AACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_comments, LAYOUT_AACTIVITYORDERCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_detial, LAYOUT_AACTIVITYORDERDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_detial_aftersale, LAYOUT_AACTIVITYORDERDETIALAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_mail_id, LAYOUT_AACTIVITYORDERMAILID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_paysuccess, LAYOUT_AACTIVITYORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_return, LAYOUT_AACTIVITYORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_order_wuliu, LAYOUT_AACTIVITYORDERWULIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_products, LAYOUT_AACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_search, LAYOUT_AACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_activity_shoucang, LAYOUT_AACTIVITYSHOUCANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dialog_address_selector, LAYOUT_ADIALOGADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dialog_huodong, LAYOUT_ADIALOGHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dialog_pay_info, LAYOUT_ADIALOGPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dialog_quick, LAYOUT_ADIALOGQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_fragment_gouwuche, LAYOUT_AFRAGMENTGOUWUCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_fragment_order_follow, LAYOUT_AFRAGMENTORDERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_fragment_shou_ye, LAYOUT_AFRAGMENTSHOUYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_shop_activity_gooddetail, LAYOUT_ASHOPACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_shop_dialog, LAYOUT_ASHOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_shoucang_follow_fragment, LAYOUT_ASHOUCANGFOLLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_shouye_fragment, LAYOUT_ASHOUYEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom, LAYOUT_ACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_mgr_chat, LAYOUT_ACTIVITYCUSTOMMGRCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_mgr_list, LAYOUT_ACTIVITYCUSTOMMGRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_mgr_logon, LAYOUT_ACTIVITYCUSTOMMGRLOGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_mgr_modify, LAYOUT_ACTIVITYCUSTOMMGRMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_mgr_set, LAYOUT_ACTIVITYCUSTOMMGRSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moneylog, LAYOUT_ACTIVITYMONEYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycardcoupon, LAYOUT_ACTIVITYMYCARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinviter, LAYOUT_ACTIVITYMYINVITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_effect, LAYOUT_ACTIVITYPROMOTIONEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_statistics, LAYOUT_ACTIVITYPROMOTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_denied, LAYOUT_DIALOGPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_hint, LAYOUT_DIALOGUPDATEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_useragreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cardcoupon_list_fragment, LAYOUT_MYCARDCOUPONLISTFRAGMENT);
    // Last of the 54 puts. The order of the puts does not matter because SparseIntArray keeps keys
    // sorted on insert, but every constant declared above must appear here exactly once, or its
    // switch case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_inviter_filter_dialog, LAYOUT_MYINVITERFILTERDIALOG);
  }

  /**
   * Resolves a binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, without touching view. For a registered layout that has a case
   * below, it either returns a new binding for that view or throws. A fresh BindingImpl object is
   * created on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is how an unknown layoutId is detected
    // without a separate contains check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass. For anything else the method goes straight to the final return
    // null, so view may even be null in that case.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; a null view at this point would throw
      // NullPointerException from getTag.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is treated as an error rather than as
      // unknown, so the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string this layout is expected
      // to carry, construct the binding on a match, and throw IllegalArgumentException otherwise.
      // No case falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_AACTIVITY1: {
          // The string literal is the receiver of equals, so a tag of any other type, such as an
          // Integer, simply fails the match instead of causing a ClassCastException.
          if ("layout/a_activity_1_0".equals(tag)) {
            return new AActivity1BindingImpl(component, view);
          }
          // The message adds the received tag through string concatenation, which calls its
          // toString, so the exception shows exactly what the mismatched view was tagged with.
          throw new IllegalArgumentException("The tag for a_activity_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYADDRESS: {
          if ("layout/a_activity_address_0".equals(tag)) {
            return new AActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYADDRESSADD: {
          if ("layout/a_activity_address_add_0".equals(tag)) {
            return new AActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYADDRESSSHOP: {
          if ("layout/a_activity_address_shop_0".equals(tag)) {
            return new AActivityAddressShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_address_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYBUY: {
          if ("layout/a_activity_buy_0".equals(tag)) {
            return new AActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYCOMMENTS: {
          if ("layout/a_activity_comments_0".equals(tag)) {
            return new AActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYHUODONG: {
          if ("layout/a_activity_huodong_0".equals(tag)) {
            return new AActivityHuodongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_huodong is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYHUODONG1: {
          if ("layout/a_activity_huodong1_0".equals(tag)) {
            return new AActivityHuodong1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_huodong1 is invalid. Received: " + tag);
        }
        // Mismatch example: a view tagged "layout/a_activity_order_comments_0" but passed with
        // R.layout.a_activity_order maps to 9 and lands here. It fails the equals test and throws,
        // even though that tag is valid for index 10.
        case  LAYOUT_AACTIVITYORDER: {
          if ("layout/a_activity_order_0".equals(tag)) {
            return new AActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERCOMMENTS: {
          if ("layout/a_activity_order_comments_0".equals(tag)) {
            return new AActivityOrderCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERDETIAL: {
          if ("layout/a_activity_order_detial_0".equals(tag)) {
            return new AActivityOrderDetialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERDETIALAFTERSALE: {
          if ("layout/a_activity_order_detial_aftersale_0".equals(tag)) {
            return new AActivityOrderDetialAftersaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_detial_aftersale is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERMAILID: {
          if ("layout/a_activity_order_mail_id_0".equals(tag)) {
            return new AActivityOrderMailIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_mail_id is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERPAYSUCCESS: {
          if ("layout/a_activity_order_paysuccess_0".equals(tag)) {
            return new AActivityOrderPaysuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_paysuccess is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERRETURN: {
          if ("layout/a_activity_order_return_0".equals(tag)) {
            return new AActivityOrderReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_return is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYORDERWULIU: {
          if ("layout/a_activity_order_wuliu_0".equals(tag)) {
            return new AActivityOrderWuliuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_order_wuliu is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYPRODUCTS: {
          if ("layout/a_activity_products_0".equals(tag)) {
            return new AActivityProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_products is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYSEARCH: {
          if ("layout/a_activity_search_0".equals(tag)) {
            return new AActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AACTIVITYSHOUCANG: {
          if ("layout/a_activity_shoucang_0".equals(tag)) {
            return new AActivityShoucangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_activity_shoucang is invalid. Received: " + tag);
        }
        case  LAYOUT_ADIALOGADDRESSSELECTOR: {
          if ("layout/a_dialog_address_selector_0".equals(tag)) {
            return new ADialogAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_dialog_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ADIALOGHUODONG: {
          if ("layout/a_dialog_huodong_0".equals(tag)) {
            return new ADialogHuodongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_dialog_huodong is invalid. Received: " + tag);
        }
        case  LAYOUT_ADIALOGPAYINFO: {
          if ("layout/a_dialog_pay_info_0".equals(tag)) {
            return new ADialogPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_dialog_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADIALOGQUICK: {
          if ("layout/a_dialog_quick_0".equals(tag)) {
            return new ADialogQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_dialog_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_AFRAGMENTGOUWUCHE: {
          if ("layout/a_fragment_gouwuche_0".equals(tag)) {
            return new AFragmentGouwucheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_fragment_gouwuche is invalid. Received: " + tag);
        }
        case  LAYOUT_AFRAGMENTORDERFOLLOW: {
          if ("layout/a_fragment_order_follow_0".equals(tag)) {
            return new AFragmentOrderFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_fragment_order_follow is invalid. Received: " + tag);
        }
        // The tag literal spells the name as a_fragment_shou_ye, matching the
        // R.layout.a_fragment_shou_ye key and its InnerLayoutIdLookup entry, while the class is
        // AFragmentShouYeBindingImpl. Keep the tag in step with those two entries, not with the
        // class name.
        case  LAYOUT_AFRAGMENTSHOUYE: {
          if ("layout/a_fragment_shou_ye_0".equals(tag)) {
            return new AFragmentShouYeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_fragment_shou_ye is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHOPACTIVITYGOODDETAIL: {
          if ("layout/a_shop_activity_gooddetail_0".equals(tag)) {
            return new AShopActivityGooddetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_shop_activity_gooddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHOPDIALOG: {
          if ("layout/a_shop_dialog_0".equals(tag)) {
            return new AShopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_shop_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHOUCANGFOLLOWFRAGMENT: {
          if ("layout/a_shoucang_follow_fragment_0".equals(tag)) {
            return new AShoucangFollowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_shoucang_follow_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASHOUYEFRAGMENT: {
          if ("layout/a_shouye_fragment_0".equals(tag)) {
            return new AShouyeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_shouye_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOM: {
          if ("layout/activity_custom_0".equals(tag)) {
            return new ActivityCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMGRCHAT: {
          if ("layout/activity_custom_mgr_chat_0".equals(tag)) {
            return new ActivityCustomMgrChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_mgr_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMGRLIST: {
          if ("layout/activity_custom_mgr_list_0".equals(tag)) {
            return new ActivityCustomMgrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_mgr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMGRLOGON: {
          if ("layout/activity_custom_mgr_logon_0".equals(tag)) {
            return new ActivityCustomMgrLogonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_mgr_logon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMGRMODIFY: {
          if ("layout/activity_custom_mgr_modify_0".equals(tag)) {
            return new ActivityCustomMgrModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_mgr_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMGRSET: {
          if ("layout/activity_custom_mgr_set_0".equals(tag)) {
            return new ActivityCustomMgrSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_mgr_set is invalid. Received: " + tag);
        }
        // Round trip example: getLayoutId("layout/activity_login_0") returns
        // R.layout.activity_login. Passing that to getDataBinder maps it to 37 and reaches this
        // case. The same literal matches the view's tag, and a new ActivityLoginBindingImpl wraps
        // the view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYLOG: {
          if ("layout/activity_moneylog_0".equals(tag)) {
            return new ActivityMoneylogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moneylog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDCOUPON: {
          if ("layout/activity_mycardcoupon_0".equals(tag)) {
            return new ActivityMycardcouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycardcoupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITER: {
          if ("layout/activity_myinviter_0".equals(tag)) {
            return new ActivityMyinviterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinviter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONEFFECT: {
          if ("layout/activity_promotion_effect_0".equals(tag)) {
            return new ActivityPromotionEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONSTATISTICS: {
          if ("layout/activity_promotion_statistics_0".equals(tag)) {
            return new ActivityPromotionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONDENIED: {
          if ("layout/dialog_permission_denied_0".equals(tag)) {
            return new DialogPermissionDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEHINT: {
          if ("layout/dialog_update_hint_0".equals(tag)) {
            return new DialogUpdateHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_useragreement_0".equals(tag)) {
            return new DialogUseragreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_useragreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCARDCOUPONLISTFRAGMENT: {
          if ("layout/my_cardcoupon_list_fragment_0".equals(tag)) {
            return new MyCardcouponListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_cardcoupon_list_fragment is invalid. Received: " + tag);
        }
        // Last case, index 54. A new layout needs its own case with a matching tag literal.
        // Without one, getDataBinder would find its index, pass the tag check, leave the switch
        // without a match and return null.
        case  LAYOUT_MYINVITERFILTERDIALOG: {
          if ("layout/my_inviter_filter_dialog_0".equals(tag)) {
            return new MyInviterFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_inviter_filter_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown or when a registered index has no case in the switch,
    // so callers must handle null.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. Null or empty input returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first means the views[0] read below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same dense-index lookup as the single-view overload; 0 again means the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a null views[0] would throw NullPointerException
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call that gets past the tag check ends here with null, so in this overload an
    // exception is the only outcome other than null.
    return null;
  }

  /**
   * Turns a view tag such as "layout/activity_web_0" into R.layout.activity_web. A null tag, or
   * one not in the table, yields 0, the same "unknown" sentinel that getDataBinder uses for its
   * local indices.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without loading
    // InnerLayoutIdLookup at all. A HashMap would accept a null key, but this one has no entry for
    // it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 54-entry map is therefore built on the first getLayoutId call with a non-null tag, not
    // when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id. Ids 0 and 1 resolve to strings. Any
   * other id, including a negative one, gets null from SparseArray.get, which callers must handle.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies further mappers to consult. The list holds exactly one element and is a new ArrayList
   * on each call, so changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper object is constructed on every call, not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own class, so the table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries exactly; keys are the numeric variable ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids here are dense from 0, so id 0 is a real entry, unlike INTERNAL_LAYOUT_ID_LOOKUP,
      // where 0 signals absence.
      sKeys.put(0, "_all");
      // With this entry, convertBrIdToString(1) returns "clickListener" while
      // convertBrIdToString(2) returns null.
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. It mirrors the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP: each of the 54 R.layout values registered there appears here once,
   * stored under the same tag literal that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap because the SparseArray family only takes int keys. The 54 is an
     * initial capacity hint matching the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Keys follow the pattern "layout/", then the layout name, then "_0". They are the same
      // literals used in getDataBinder, so a typo in either place breaks the round trip from tag
      // to layout id to binding without any compile error.
      sKeys.put("layout/a_activity_1_0", com.app.R.layout.a_activity_1);
      sKeys.put("layout/a_activity_address_0", com.app.R.layout.a_activity_address);
      sKeys.put("layout/a_activity_address_add_0", com.app.R.layout.a_activity_address_add);
      sKeys.put("layout/a_activity_address_shop_0", com.app.R.layout.a_activity_address_shop);
      sKeys.put("layout/a_activity_buy_0", com.app.R.layout.a_activity_buy);
      sKeys.put("layout/a_activity_comments_0", com.app.R.layout.a_activity_comments);
      sKeys.put("layout/a_activity_huodong_0", com.app.R.layout.a_activity_huodong);
      sKeys.put("layout/a_activity_huodong1_0", com.app.R.layout.a_activity_huodong1);
      sKeys.put("layout/a_activity_order_0", com.app.R.layout.a_activity_order);
      sKeys.put("layout/a_activity_order_comments_0", com.app.R.layout.a_activity_order_comments);
      sKeys.put("layout/a_activity_order_detial_0", com.app.R.layout.a_activity_order_detial);
      sKeys.put("layout/a_activity_order_detial_aftersale_0", com.app.R.layout.a_activity_order_detial_aftersale);
      sKeys.put("layout/a_activity_order_mail_id_0", com.app.R.layout.a_activity_order_mail_id);
      sKeys.put("layout/a_activity_order_paysuccess_0", com.app.R.layout.a_activity_order_paysuccess);
      sKeys.put("layout/a_activity_order_return_0", com.app.R.layout.a_activity_order_return);
      sKeys.put("layout/a_activity_order_wuliu_0", com.app.R.layout.a_activity_order_wuliu);
      sKeys.put("layout/a_activity_products_0", com.app.R.layout.a_activity_products);
      sKeys.put("layout/a_activity_search_0", com.app.R.layout.a_activity_search);
      sKeys.put("layout/a_activity_shoucang_0", com.app.R.layout.a_activity_shoucang);
      sKeys.put("layout/a_dialog_address_selector_0", com.app.R.layout.a_dialog_address_selector);
      sKeys.put("layout/a_dialog_huodong_0", com.app.R.layout.a_dialog_huodong);
      sKeys.put("layout/a_dialog_pay_info_0", com.app.R.layout.a_dialog_pay_info);
      sKeys.put("layout/a_dialog_quick_0", com.app.R.layout.a_dialog_quick);
      sKeys.put("layout/a_fragment_gouwuche_0", com.app.R.layout.a_fragment_gouwuche);
      sKeys.put("layout/a_fragment_order_follow_0", com.app.R.layout.a_fragment_order_follow);
      sKeys.put("layout/a_fragment_shou_ye_0", com.app.R.layout.a_fragment_shou_ye);
      sKeys.put("layout/a_shop_activity_gooddetail_0", com.app.R.layout.a_shop_activity_gooddetail);
      sKeys.put("layout/a_shop_dialog_0", com.app.R.layout.a_shop_dialog);
      sKeys.put("layout/a_shoucang_follow_fragment_0", com.app.R.layout.a_shoucang_follow_fragment);
      sKeys.put("layout/a_shouye_fragment_0", com.app.R.layout.a_shouye_fragment);
      sKeys.put("layout/activity_custom_0", com.app.R.layout.activity_custom);
      sKeys.put("layout/activity_custom_mgr_chat_0", com.app.R.layout.activity_custom_mgr_chat);
      sKeys.put("layout/activity_custom_mgr_list_0", com.app.R.layout.activity_custom_mgr_list);
      sKeys.put("layout/activity_custom_mgr_logon_0", com.app.R.layout.activity_custom_mgr_logon);
      sKeys.put("layout/activity_custom_mgr_modify_0", com.app.R.layout.activity_custom_mgr_modify);
      sKeys.put("layout/activity_custom_mgr_set_0", com.app.R.layout.activity_custom_mgr_set);
      sKeys.put("layout/activity_login_0", com.app.R.layout.activity_login);
      sKeys.put("layout/activity_moneylog_0", com.app.R.layout.activity_moneylog);
      sKeys.put("layout/activity_mycardcoupon_0", com.app.R.layout.activity_mycardcoupon);
      sKeys.put("layout/activity_myinviter_0", com.app.R.layout.activity_myinviter);
      sKeys.put("layout/activity_promotion_effect_0", com.app.R.layout.activity_promotion_effect);
      sKeys.put("layout/activity_promotion_statistics_0", com.app.R.layout.activity_promotion_statistics);
      sKeys.put("layout/activity_recharge_0", com.app.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", com.app.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.app.R.layout.activity_reset_password);
      sKeys.put("layout/activity_score_0", com.app.R.layout.activity_score);
      sKeys.put("layout/activity_setting_0", com.app.R.layout.activity_setting);
      sKeys.put("layout/activity_web_0", com.app.R.layout.activity_web);
      sKeys.put("layout/dialog_permission_denied_0", com.app.R.layout.dialog_permission_denied);
      sKeys.put("layout/dialog_update_hint_0", com.app.R.layout.dialog_update_hint);
      sKeys.put("layout/dialog_useragreement_0", com.app.R.layout.dialog_useragreement);
      sKeys.put("layout/fragment_personal_center_0", com.app.R.layout.fragment_personal_center);
      sKeys.put("layout/my_cardcoupon_list_fragment_0", com.app.R.layout.my_cardcoupon_list_fragment);
      // Last of the 54 entries. A duplicate key here would silently replace an earlier layout id,
      // since HashMap.put overwrites the existing value.
      sKeys.put("layout/my_inviter_filter_dialog_0", com.app.R.layout.my_inviter_filter_dialog);
    }
  }
}
