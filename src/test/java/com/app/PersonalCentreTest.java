/*
 * Robolectric tests that drive the app's nearby-shop and personal-centre screens by clicks and
 * typing, then check what the screens show and, through api, what the backend stored. All tests
 * but one start at tab, which launches the main screen for a phone number's session, grants
 * permissions and switches to a bottom tab. centre builds on tab for the personal centre and waits
 * until the server's profile is shown. Screens opened for a result are built by hand from the
 * captured request intent, and their result is fed back to the caller under that same intent, as
 * in pickPhoto and the nickname edit. The row, shown and answer helpers reach into lists and
 * overlays of an activity's window.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.login.PrimaryLoginActivity;
import com.app.map.NavigationPickerDialog;
import com.app.map.PickerPointMapActivity;
import com.app.map.SelectPointMapActivity;
import com.app.nearbyshop.CabinetGoodsActivity;
import com.app.nearbyshop.PickupConfirmDialog;
import com.app.personalcenter.PersonalCenterFragment;
import com.app.personalcenter.commission.CommissionActivity;
import com.app.personalcenter.commission.CommissionDetailActivity;
import com.app.personalcenter.commission.CommissionIncomeActivity;
import com.app.personalcenter.commission.DailyCommissionDetailActivity;
import com.app.personalcenter.commission.InviteAwardDetailActivity;
import com.app.personalcenter.joinus.JoinUsActivity;
import com.app.personalcenter.joinus.JoinUsConfirmDialog;
import com.app.personalcenter.joinus.UserAuthenticationActivity;
import com.app.personalcenter.joinus.UserAuthenticationPayDialog;
import com.app.personalcenter.moneylog.MoneyLogActivity;
import com.app.personalcenter.mycardcoupon.MyCardCouponActivity;
import com.app.personalcenter.myinviter.InviteeCommissionDetailActivity;
import com.app.personalcenter.myinviter.MyInviterActivity;
import com.app.personalcenter.myreward.RewardListActivity;
import com.app.personalcenter.promotioncoupon.PromotionCouponActivity;
import com.app.personalcenter.promotioncoupon.PromotionCouponPayDialog;
import com.app.personalcenter.promotioncoupon.PromotionCouponShareDialog;
import com.app.personalcenter.ranking.CabinetRankingActivity;
import com.app.personalcenter.ranking.MyCabinetRankingActivity;
import com.app.personalcenter.recharge.RechargeActivity;
import com.app.personalcenter.recharge.RechargePayDialog;
import com.app.personalcenter.score.ScoreActivity;
import com.app.personalcenter.setting.AccountActivity;
import com.app.personalcenter.setting.ModifyNicknameActivity;
import com.app.personalcenter.setting.SettingActivity;
import com.app.shouye.address.AddressSelector.AddressSelectorDialog;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.buy.pay.PaySuccessActivity;
import com.app.shouye.shop.GoodsDialog;
import com.app.web.WebActivity;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.gardalix.imagepicker.config.ImagePickerActivity;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs E1-E2 (nearby shops) and F1-F12 (personal centre), each from its tab or the screen that opens it. Jobs that
 * spend money or change the account run as the seeded newcomer 13800000004, so the other users stay as seeded.
 */
public class PersonalCentreTest extends AppTestBase {
    /**
     * The seeded account for the order, top-up, certification and coupon tests. It is also typed
     * as the contact phone in checkout and in the certification form.
     */
    private static final String NEWCOMER = "13800000004";

    /** The app's start with a stored session (user agreement, version and token checks) to the main screen, on a tab. */
    private static MainActivity tab(String phone, int tab) throws Exception {
        MainActivity main = launch(phone);
        // Location, camera and media permissions are granted before the tab switch, so a tab or
        // later screen finds them already held. The media and camera grants serve the image picker
        // that pickPhoto drives.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ((RadioButton) main.findViewById(tab)).performClick();
        return main;
    }

    /** The personal centre tab with the server's profile shown (the stored session's name shows before it; the coupon count only with it). */
    private static View centre(String phone) throws Exception {
        // tab_five is the personal centre, whose PersonalCenterFragment holds the profile views.
        MainActivity main = tab(phone, R.id.tab_five);
        View centre = fragment(main, PersonalCenterFragment.class).getView();
        TextView coupons = centre.findViewById(R.id.tv_my_coupon_count);
        // The coupon count is the readiness signal because the stored session's name can show
        // before the server reply arrives. Waiting on the name would let assertions read a profile
        // that is not yet the server's.
        waitUntil("the profile", () -> coupons.getText().length() > 0);
        return centre;
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Fragments attach after the tab click, so this waits until the support fragment manager
        // holds one of the requested type. The second search repeats the same filter and returns
        // the first match in the manager's order.
        waitUntil(type.getSimpleName(), () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Row pos of a list, once the list has laid it out. */
    private static View row(View screen, int list, int pos) {
        RecyclerView view = screen.findViewById(list);
        // A RecyclerView makes view holders only for rows it has laid out, so this lookup stays
        // null until the adapter has data and a layout pass has run. pos is an adapter position: 0
        // is the first item, 3 the fourth.
        waitUntil("row " + pos, () -> view.findViewHolderForAdapterPosition(pos) != null);
        return view.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View row(Activity screen, int list, int pos) {
        // Searching the whole decor view finds the list wherever it sits in the window, not only
        // in the content view.
        return row(screen.getWindow().getDecorView(), list, pos);
    }

    /** The data of a backend reply to the signed-in user (what the server stored). */
    private static JsonObject api(String url, String... params) {
        // The params are handed to post as given, in name/value order such as "id" followed by an
        // order id. Only the reply's data object is returned, so callers chain into it to read,
        // for example, userinfo.
        return post(url, HttpCom.getToken(), params).getAsJsonObject("data");
    }

    /** The user picks a photo in the image picker the caller opened; the picker's result goes back to the caller. */
    private static void pickPhoto(Activity caller) throws Exception {
        // A one-slot array lets the lambda below store the captured intent, because a lambda can
        // only reference effectively final locals.
        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the request from the shadow's queue. So the
        // assignment inside the wait keeps the first non-null request, and it must not be fetched
        // again.
        waitUntil("the image picker", () -> (open[0] = shadowOf(caller).getNextStartedActivityForResult()) != null);
        // Building the picker from the caller's own intent gives it the same extras the app sent.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, open[0].intent).setup().get();
        File photo = new File(caller.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a real, decodable image
            // file. The try-with-resources block closes the stream before the file's URI is handed
            // on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker starts its own activity to obtain an image. That request is answered with
        // RESULT_OK and an intent whose data is the file URI of the PNG.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker handles the returned image asynchronously. Once it is finishing, its result
        // code and intent are set.
        waitUntil("the picked photo", picker::isFinishing);
        // Passing the original request intent lets the shadow find the caller's request code, so
        // the caller's result handling sees its own request answered with the picker's result.
        shadowOf(caller).receiveResult(open[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shown views of a class in this tree, in drawing order (a view the app adds over the screen comes last). */
    private static <T extends View> List<T> shown(View view, Class<T> type, List<T> out) {
        // isShown holds only when the view and all its ancestors are visible and attached, so
        // views in hidden containers are skipped.
        if (view.isShown() && type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            // The walk is pre-order: a parent comes before its children, and children come in
            // index order. Views added later to a group therefore land later in the list.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** Types into the input box the screen shows on top of itself and confirms it. */
    private static void answer(Activity screen, String value) {
        View decor = screen.getWindow().getDecorView();
        // The wait needs at least one shown EditText in the window. An empty list would make
        // get(size - 1) below throw.
        waitUntil("the input box", () -> !shown(decor, EditText.class, new ArrayList<>()).isEmpty());
        List<EditText> inputs = shown(decor, EditText.class, new ArrayList<>());
        // In drawing order the last shown EditText belongs to the box laid over the screen, not to
        // any field of the screen beneath it.
        inputs.get(inputs.size() - 1).setText(value);
        List<TextView> labels = shown(decor, TextView.class, new ArrayList<>());
        // reduce keeps the last TextView labelled 确定, which is the overlay's button rather than
        // one on the screen below. Buttons extend TextView, so they match. get() throws
        // NoSuchElementException when no such label is shown.
        labels.stream().filter(v -> v.getText().toString().equals("确定")).reduce((a, b) -> b).get().performClick();
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // A PackageInfo with only packageName set is registered with the shadow package manager.
        // Lookups of that package name then find it installed for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    // ---------- E. nearby shops ----------

    @Test
    public void e1NearbyShopsListTheShopsAroundAndHandNavigationToAMapApp() throws Exception {
        // tab_third is the nearby-shops list. PHONE is enough here because nothing is bought.
        MainActivity main = tab(PHONE, R.id.tab_third);
        waitUntil("nearby shops", () -> texts(main).contains("西湖茶柜"));
        // The footnote text carries the 50.0 km radius the list is limited to.
        assertTrue(texts(main).contains("*仅显示50.0km内门店"));
        row(main, R.id.pickup_point_list, 0).findViewById(R.id.btn_go).performClick();
        PickerPointMapActivity map = next(PickerPointMapActivity.class);
        assertTrue(texts(map).contains("浙江省杭州市西湖区西湖街道北山街1号"));
        // The package is registered before the navigation button is pressed, so choosing that map
        // in the picker starts an intent instead of ending in a toast.
        install("com.baidu.BaiduMap");
        map.findViewById(R.id.btn_navigation).performClick();
        dialog(NavigationPickerDialog.class).findViewById(R.id.btn_baidu).performClick();
        Uri navigation = shadowOf(map).getNextStartedActivity().getData();
        // Scheme, host and path are joined so the target is compared without its query string.
        assertEquals("baidumap://map/navi", navigation.getScheme() + "://" + navigation.getHost() + navigation.getPath());
        // The location parameter is a comma-separated "latitude,longitude" pair. Each part is
        // compared to the shop's seeded coordinate within 1e-4.
        String[] to = navigation.getQueryParameter("location").split(",");
        assertEquals(30.2741, Double.parseDouble(to[0]), 1e-4);
        assertEquals(120.1551, Double.parseDouble(to[1]), 1e-4);
    }

    @Test
    public void e1MapsPickAPlaceAndNavigateOnlyWithAnInstalledMapApp() {
        // The point picker is built with no intent, and tapping its first row returns that point
        // as the result.
        SelectPointMapActivity select = Robolectric.buildActivity(SelectPointMapActivity.class).setup().get();
        row(select, R.id.point_list, 0).performClick();
        // The result intent is read while the activity finishes. Its city and latitude extras
        // carry the tapped point.
        Intent picked = shadowOf(select).getResultIntent();
        assertEquals("杭州市", picked.getStringExtra("city"));
        assertEquals(30.2741, picked.getDoubleExtra("latitude", 0), 1e-6);
        assertTrue(select.isFinishing());

        // The map screen reads the target from these three extras: latitude, longitude and
        // address.
        PickerPointMapActivity map = Robolectric.buildActivity(PickerPointMapActivity.class,
                new Intent().putExtra("latitude", 30.2741).putExtra("longitude", 120.1551).putExtra("address", "北山街1号")).setup().get();
        map.findViewById(R.id.btn_navigation).performClick();
        NavigationPickerDialog picker = dialog(NavigationPickerDialog.class);
        picker.findViewById(R.id.btn_gaode).performClick();
        // With the package not yet registered, choosing that map gives a toast and leaves the
        // picker open for another choice.
        assertEquals("未安装高德地图", lastToast());
        assertTrue(picker.isShowing());
        install("com.autonavi.minimap");
        picker.findViewById(R.id.btn_gaode).performClick();
        Intent amap = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // The lat the app sends is expected to lie 0.0060 below the 30.2741 passed in, within
        // 1e-3. Sending 30.2741 unchanged would miss the expected 30.2681 by 0.006 and fail.
        assertEquals(30.2741 - 0.0060, Double.parseDouble(amap.getData().getQueryParameter("lat")), 1e-3);
        // After the map app is launched, the picker closes itself.
        assertFalse(picker.isShowing());
    }

    @Test
    public void e2ShoppingAtACabinetChecksOutForPickupThere() throws Exception {
        // NEWCOMER places this order, so the other seeded users' orders stay unchanged.
        MainActivity main = tab(NEWCOMER, R.id.tab_third);
        waitUntil("nearby shops", () -> texts(main).contains("西湖茶柜"));
        row(main, R.id.pickup_point_list, 0).performClick();
        CabinetGoodsActivity cabinet = next(CabinetGoodsActivity.class);
        // The list becomes visible only with the shop details, so the test waits for both the
        // opening-hours text and the goods list before tapping a row.
        waitUntil("the cabinet's goods", () -> texts(cabinet).contains("营业时间：09:00-21:00") && cabinet.findViewById(R.id.goods_list).isShown());
        row(cabinet, R.id.goods_list, 0).findViewById(R.id.btn_tianjia).performClick();
        GoodsDialog goods = dialog(GoodsDialog.class);
        goods.findViewById(R.id.shop_layout_add_btn).performClick();
        // The cart badge counts one item after a single add in the goods dialog.
        assertEquals("1", ((TextView) cabinet.findViewById(R.id.tv_cart_count)).getText().toString());
        cabinet.findViewById(R.id.btn_pay).performClick();
        BuyActivity buy = next(BuyActivity.class);
        waitUntil("the pickup shop", () -> texts(buy).contains("西湖茶柜"));
        // Coming from a cabinet, checkout preselects pickup at that shop.
        assertTrue(buy.findViewById(R.id.btn_shop).isSelected());
        buy.findViewById(R.id.tv_phone2).performClick();
        // tv_phone2 opens a box over the checkout, and answer fills it with the contact phone and
        // confirms it.
        answer(buy, NEWCOMER);
        buy.findViewById(R.id.btn_wx).performClick();
        buy.findViewById(R.id.btn_pay).performClick();
        PaySuccessActivity result = next(PaySuccessActivity.class);
        // The order id travels in the success screen's id extra. The assertions read the server's
        // record, not the screen.
        JsonObject order = api(HttpConstant.API_ORDER_DETAIL, "id", result.getIntent().getStringExtra("id"));
        assertEquals(1, order.get("delivery_type").getAsInt());
        assertEquals(1, order.getAsJsonObject("shop").get("id").getAsInt());
        assertEquals(0, order.get("order_status").getAsInt());
    }

    @Test
    public void e2PickupWithoutAPresetShopAsksOnceToConfirmTheNearestShop() throws Exception {
        // tab only brings up a signed-in session here. The checkout is then built directly, with
        // the extras a cart checkout passes.
        tab(NEWCOMER, R.id.tab_four);
        // Two rounds on fresh checkout screens. The confirmation dialog is expected only in round
        // 0, so round 1 shows the app remembers the user's confirmation across checkouts.
        for (int round = 0; round < 2; round++) {
            // sell_id is a JSON list of sku/quantity pairs, here one unit of sku 101.
            BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, new Intent().putExtra("sell_id", "[{\"sku_id\":\"101\",\"num\":\"1\"}]")
                    .putExtra("collection_item_id", "0").putExtra("type", "0").putExtra("is_from_cart", "1")).setup().get();
            // No shop is preset, so the pickup button appears only after the app has found the
            // nearest shop.
            waitUntil("the nearest shop", () -> buy.findViewById(R.id.btn_shop).isShown());
            buy.findViewById(R.id.btn_shop).performClick();
            buy.findViewById(R.id.tv_phone2).performClick();
            answer(buy, NEWCOMER);
            buy.findViewById(R.id.btn_wx).performClick();
            buy.findViewById(R.id.btn_pay).performClick();
            if (round == 0) {
                PickupConfirmDialog confirm = dialog(PickupConfirmDialog.class);
                assertTrue(texts(confirm).contains("[西湖茶柜确认订单后将无法更改]"));
                // The tips box is ticked before confirming, as the dialog presents it.
                confirm.findViewById(R.id.cb_tips).performClick();
                confirm.findViewById(R.id.btn_confirm).performClick();
            }
            // In round 1 no dialog intervenes, so the success screen follows straight from the pay
            // button. Both rounds expect pickup at shop 1.
            JsonObject order = api(HttpConstant.API_ORDER_DETAIL, "id", next(PaySuccessActivity.class).getIntent().getStringExtra("id"));
            assertEquals(1, order.getAsJsonObject("shop").get("id").getAsInt());
        }
    }

    // ---------- F. personal centre ----------

    @Test
    public void f1TheProfileShowsTheAccountTheServerHolds() throws Exception {
        View centre = centre(PHONE);
        JsonObject me = api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo");
        // Money is divided by 100.0 and shown with two decimals, so a stored 12345 must appear as
        // "123.45". The points and the ID:1 label are matched as exact texts.
        assertTrue(texts(centre).containsAll(List.of("ID:1", me.get("point").getAsString(), String.format("%.2f", me.get("money").getAsLong() / 100.0))));
    }

    @Test
    public void f2TheAccountTakesANewAvatarAndNickname() throws Exception {
        AccountActivity account = open(centre(NEWCOMER), R.id.ll_account, AccountActivity.class);
        account.findViewById(R.id.ll_face).performClick();
        // The avatar row opens the image picker, and pickPhoto answers it with the generated PNG.
        pickPhoto(account);
        String old = api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("avatar").getAsString();
        // The server's avatar is read after the pick, and the wait ends once the locally stored
        // profile holds a different one. The server's fresh value must then equal the local value.
        waitUntil("the stored avatar", () -> !DataUtils.getUserInfo().avatar.equals(old));
        String avatar = api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("avatar").getAsString();
        assertEquals(DataUtils.getUserInfo().avatar, avatar);
        // Opening the avatar URL checks that the uploaded image is actually served with a
        // non-empty body.
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        account.findViewById(R.id.ll_name).performClick();
        // The request is taken without a wait, so the click must start the nickname editor
        // synchronously.
        ShadowActivity.IntentForResult edit = shadowOf(account).getNextStartedActivityForResult();
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class, edit.intent).setup().get();
        type(nickname, R.id.edit_nickname, "阿强的茶");
        nickname.findViewById(R.id.btn_ok).performClick();
        waitUntil("the saved nickname", nickname::isFinishing);
        // The editor's result is handed back to the account screen under the request intent, and
        // that result is what updates the shown name.
        shadowOf(account).receiveResult(edit.intent, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertTrue(texts(account).contains("阿强的茶"));
        assertEquals("阿强的茶", api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("nickname").getAsString());
    }

    @Test
    public void f3SettingsCheckTheVersionShowThePoliciesAndLogOut() throws Exception {
        SettingActivity settings = open(centre(PHONE), R.id.btn_setting, SettingActivity.class);
        settings.findViewById(R.id.app_version).performClick();
        // The version check answers with a toast, checked by its exact text.
        waitUntil("the version check", () -> "已经是最新版本了~".equals(lastToast()));
        // The privacy policy opens from the settings screen's window, and its WebView's last
        // loaded URL is compared exactly.
        WebActivity privacy = open(settings.getWindow().getDecorView(), R.id.privacypolicy, WebActivity.class);
        assertEquals("http://api.app.example/privacy_policy", shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        settings.findViewById(R.id.logout).performClick();
        next(PrimaryLoginActivity.class);
        // Logout leads to the primary login screen and clears the persisted user info.
        assertNull(DataUtils.getPersistentUserInfo());
    }

    @Test
    public void f4PointsShowTheTotalAndTheRules() throws Exception {
        ScoreActivity score = open(centre(PHONE), R.id.btn_myscore, ScoreActivity.class);
        waitUntil("the points rules", () -> texts(score).contains("积分规则：每消费1元获得1积分；积分可在活动中抵扣。"));
        // The total shown must equal the server's point value as a string.
        assertTrue(texts(score).contains(api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("point").getAsString()));
    }

    @Test
    public void f5ATopUpByWechatOrAlipayStaysUnpaidAndTheBalanceLogListsTheMoves() throws Exception {
        RechargeActivity recharge = open(centre(NEWCOMER), R.id.btn_recharge2, RechargeActivity.class);
        // The balance is read before any payment attempt so the failed attempts can be shown to
        // leave it unchanged.
        long before = api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("money").getAsLong();
        recharge.findViewById(R.id.btn_recharge).performClick();
        RechargePayDialog pay = dialog(RechargePayDialog.class);
        assertTrue(texts(pay).contains("￥100.00"));
        // Paying from the balance is hidden for a top-up, so only the two outside options remain.
        // ￥100.00 is the amount preselected when the dialog opens.
        assertFalse(pay.findViewById(R.id.ll_money).isShown());
        pay.findViewById(R.id.ll_wx).performClick();
        waitUntil("the WeChat answer", () -> "请先安装微信".equals(lastToast()));
        pay.findViewById(R.id.ll_zfb).performClick();
        // Each outside option ends in a toast, the first exactly and the second by its prefix. The
        // dialog stays open afterwards for another choice.
        waitUntil("the Alipay answer", () -> lastToast().startsWith("支付失败"));
        assertTrue(pay.isShowing());
        assertEquals(before, api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("money").getAsLong());

        // The balance log opens from the recharge screen. It must hold an entry whose text starts
        // with the top-up label.
        MoneyLogActivity log = open(recharge.getWindow().getDecorView(), R.id.btn_moneylog, MoneyLogActivity.class);
        waitUntil("the balance log", () -> texts(log).stream().anyMatch(t -> t.startsWith("余额充值")));
    }

    @Test
    public void f5TheKeyboardForACustomAmountStaysOpenWhenItsSlotIsTappedAgain() throws Exception {
        RechargeActivity recharge = open(centre(NEWCOMER), R.id.btn_recharge2, RechargeActivity.class);
        InputMethodManager keyboard = recharge.getSystemService(InputMethodManager.class);
        // Tapping the custom-amount label focuses its field, which brings up the soft keyboard.
        click(recharge, "自定义金额");
        waitUntil("the keyboard", () -> shadowOf(keyboard).isSoftInputVisible());
        // Adapter position 3 is the custom-amount slot, so this taps the same slot a second time.
        row(recharge, R.id.amount_list, 3).findViewById(R.id.button).performClick();
        // Idling the main looper runs any task the second tap posted. A hide of the keyboard
        // posted for later would then have taken effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void f6TheCommissionCentreShowsTotalsListsAndDetails() throws Exception {
        // DEALER_PHONE is the seeded account that holds commissions and invitees.
        CommissionActivity commission = open(centre(DEALER_PHONE), R.id.btn_commission, CommissionActivity.class);
        waitUntil("the commission list", () -> texts(commission).contains("茶友小明"));
        View first = row(commission, R.id.detail_list, 0);
        // The detail screen must show the buyer's name followed by "(ID:". A row named 茶友小明 gives
        // the prefix 茶友小明(ID:.
        String buyer = ((TextView) first.findViewById(R.id.user_name)).getText() + "(ID:";
        first.performClick();
        CommissionDetailActivity detail = next(CommissionDetailActivity.class);
        waitUntil("the commission detail", () -> texts(detail).stream().anyMatch(t -> t.startsWith(buyer)));
        // Each further screen is opened from the commission centre itself, not from the previous
        // sub-screen.
        commission.findViewById(R.id.btn_invite_award_detail).performClick();
        InviteAwardDetailActivity awards = next(InviteAwardDetailActivity.class);
        waitUntil("the invite awards", () -> texts(awards).contains("茶友小明(ID:1)"));
        commission.findViewById(R.id.btn_daily_commission).performClick();
        DailyCommissionDetailActivity daily = next(DailyCommissionDetailActivity.class);
        waitUntil("the daily commission", () -> texts(daily).stream().anyMatch(t -> t.startsWith("￥")));
        commission.findViewById(R.id.btn_last_cabinet_commission).performClick();
        MyCabinetRankingActivity mine = next(MyCabinetRankingActivity.class);
        waitUntil("my rankings", () -> texts(mine).contains("名次：1"));
        // The first of my rankings opens the full ranking, which must list both the cabinet owner
        // and another seeded user.
        row(mine, R.id.detail_list, 0).performClick();
        CabinetRankingActivity ranking = next(CabinetRankingActivity.class);
        waitUntil("the ranking", () -> texts(ranking).contains("西湖茶柜主") && texts(ranking).contains("藏家阿华"));
    }

    @Test
    public void f6CommissionFiguresAddUp() throws Exception {
        CommissionActivity commission = open(centre(DEALER_PHONE), R.id.btn_commission, CommissionActivity.class);
        TextView withdrawable = commission.findViewById(R.id.tv_withdrawable);
        // The totals arrive from the server, so the withdrawable text stays empty until they are
        // shown.
        waitUntil("the totals", () -> withdrawable.getText().length() > 0);
        commission.findViewById(R.id.tv_income_detail).performClick();
        CommissionIncomeActivity income = next(CommissionIncomeActivity.class);
        View newest = row(income, R.id.detail_list, 0);
        // The newest income row must carry the same withdrawable figure behind its label. A total
        // of 12.34 must read 可提现余额：12.34.
        assertEquals("可提现余额：" + withdrawable.getText(), ((TextView) newest.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void f7InvitingFriendsShowsTheCodeTheInviteesAndTheirCommissions() throws Exception {
        View centre = centre(DEALER_PHONE);
        MyInviterActivity code = open(centre, R.id.btn_invite_code, MyInviterActivity.class);
        ImageView qr = code.findViewById(R.id.img_qrcode);
        // The QR code is drawn after the code screen loads, so the test waits for a drawable on
        // the image view.
        waitUntil("the invitation QR code", () -> qr != null && qr.getDrawable() != null);
        // The invitee list opens the same activity class from a second entry of the centre.
        MyInviterActivity invitees = open(centre, R.id.btn_myinviter, MyInviterActivity.class);
        waitUntil("the invitees", () -> texts(invitees).containsAll(List.of("茶友小明", "藏家阿华")));
        row(invitees, R.id.recyclerview, 0).performClick();
        InviteeCommissionDetailActivity detail = next(InviteeCommissionDetailActivity.class);
        // Both of the first invitee's seeded commissions must be listed, as ￥4.95 and ￥11.90.
        waitUntil("the invitee's commissions", () -> texts(detail).contains("￥4.95") && texts(detail).contains("￥11.90"));
    }

    @Test
    public void f8MyCouponsListTheCouponsHeld() throws Exception {
        MyCardCouponActivity coupons = open(centre(PHONE), R.id.btn_coupons, MyCardCouponActivity.class);
        waitUntil("my coupons", () -> texts(coupons).contains("满100减20"));
    }

    /** Goes from the personal centre through the partner agreement of one JoinUs entry to the certification form. */
    private static UserAuthenticationActivity certification(View centre, int entry) {
        JoinUsActivity join = open(centre, R.id.btn_join_us, JoinUsActivity.class);
        // The entry id picks which partner kind is applied for. Its agreement dialog must be
        // confirmed before the form opens.
        join.findViewById(entry).performClick();
        dialog(JoinUsConfirmDialog.class).findViewById(R.id.btn_confirm).performClick();
        UserAuthenticationActivity form = next(UserAuthenticationActivity.class);
        // The form's content appears only after it loads, so callers can type into its fields once
        // this returns.
        waitUntil("the form", () -> form.findViewById(R.id.ll_content).isShown());
        return form;
    }

    /** Picks the first area at each level until the area dialog closes. */
    private static void pickArea(UserAuthenticationActivity form) {
        form.findViewById(R.id.edit_area).performClick();
        AddressSelectorDialog areas = dialog(AddressSelectorDialog.class);
        // The loop allows at most four levels and stops as soon as the dialog closes. If the
        // dialog closes after the third pick, level 3 never runs.
        for (int level = 0; level < 4 && areas.isShowing(); level++) {
            View first = row(areas.getWindow().getDecorView(), R.id.follow_list, 0);
            // The joined texts of the first row identify the level shown. The wait below ends when
            // that row reads differently or the dialog has gone.
            String name = texts(first).toString();
            first.performClick();
            waitUntil("the next level", () -> !areas.isShowing() || !texts(row(areas.getWindow().getDecorView(), R.id.follow_list, 0)).toString().equals(name));
        }
        // Four picks that leave the dialog open fail here, so the area hierarchy must be at most
        // four levels deep.
        assertFalse(areas.isShowing());
    }

    @Test
    public void f9APartnerCertificationIsReviewedThenPaidFromTheBalance() throws Exception {
        View centre = centre(NEWCOMER);
        // The btn_icon_3 form asks for a licence photo and company details besides the contact
        // fields.
        UserAuthenticationActivity form = certification(centre, R.id.btn_icon_3);
        form.findViewById(R.id.iv_license).performClick();
        pickPhoto(form);
        type(form, R.id.edit_company_name, "阿强茶业");
        type(form, R.id.edit_company_code, "91330100MA0000000X");
        pickArea(form);
        type(form, R.id.edit_address, "龙井路66号");
        type(form, R.id.edit_username, "阿强");
        type(form, R.id.edit_phone, "13800000004");
        // The licence upload finishes asynchronously. Submitting before the image shows could send
        // the form without it.
        waitUntil("the uploaded licence", () -> ((ImageView) form.findViewById(R.id.iv_license)).getDrawable() != null);
        form.findViewById(R.id.btn_ok).performClick();
        waitUntil("the review", () -> texts(form).contains("审核成功(待付款)"));
        form.findViewById(R.id.btn_pay).performClick();
        // The certification fee is paid from the balance. The form then reports success, and the
        // server's role must read 2.
        dialog(UserAuthenticationPayDialog.class).findViewById(R.id.ll_money).performClick();
        waitUntil("the paid certification", () -> texts(form).contains("认证成功"));
        assertEquals(2, api(HttpConstant.API_USER_INFO_GET).getAsJsonObject("userinfo").get("role").getAsInt());
    }

    @Test
    public void f9CertificationWithMissingFieldsFails() throws Exception {
        View centre = centre(NEWCOMER);
        // With no area picked, btn_icon_1's form is rejected locally with a toast before anything
        // is sent.
        UserAuthenticationActivity area = certification(centre, R.id.btn_icon_1);
        type(area, R.id.edit_username, "阿强");
        type(area, R.id.edit_phone, "13800000004");
        area.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择所在地区", lastToast());

        UserAuthenticationActivity licence = certification(centre, R.id.btn_icon_2);
        type(licence, R.id.edit_username, "阿强");
        // A five-digit phone fails the app's own format check, so the form is not submitted.
        type(licence, R.id.edit_phone, "12345");
        licence.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的联系电话", lastToast());
        // A number in 0571-88886666 form passes the local check and is sent. The server's review
        // then fails, and its opinion must name the missing images.
        type(licence, R.id.edit_phone, "0571-88886666");
        licence.findViewById(R.id.btn_ok).performClick();
        waitUntil("the review", () -> texts(licence).contains("认证失败"));
        assertTrue(texts(licence).stream().anyMatch(t -> t.startsWith("审核意见：资料不完整") && t.contains("images")));
    }

    @Test
    public void f10TheRightsDescriptionOpensForTheUsersRole() throws Exception {
        WebActivity rights = open(centre(PHONE), R.id.btn_rights_instructions, WebActivity.class);
        assertTrue(texts(rights).contains("权益说明"));
        // The rights page is shown under its title, and the WebView must have loaded exactly this
        // URL for PHONE.
        assertEquals("http://api.shop.example/equity_statement/1", shadowOf((WebView) rights.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void f11APromotionCouponIsPaidAndShared() throws Exception {
        PromotionCouponActivity promotion = open(centre(NEWCOMER), R.id.btn_sharecoupons, PromotionCouponActivity.class);
        type(promotion, R.id.amount, "2");
        type(promotion, R.id.days, "7");
        promotion.findViewById(R.id.btn_confirm).performClick();
        // Amount and days are set but the count is left empty. Confirming then gives a toast with
        // the same words as the field's hint.
        assertEquals("请输入优惠券数量", lastToast());
        assertEquals("请输入优惠券数量", ((TextView) promotion.findViewById(R.id.count)).getHint().toString());
        type(promotion, R.id.count, "3");
        promotion.findViewById(R.id.btn_confirm).performClick();
        PromotionCouponPayDialog pay = dialog(PromotionCouponPayDialog.class);
        // The price is amount times count: 2 × 3 gives ￥6.00.
        assertTrue(texts(pay).contains("￥6.00"));
        pay.findViewById(R.id.ll_money).performClick();
        // Paying from the balance leads straight to the share dialog, whose text must name the
        // 2.00 coupon value.
        PromotionCouponShareDialog share = dialog(PromotionCouponShareDialog.class);
        assertTrue(texts(share).stream().anyMatch(t -> t.contains("送你2.00元推广券")));
    }

    @Test
    public void f12MyRewardsListThePrizesWon() throws Exception {
        RewardListActivity rewards = open(centre(PHONE), R.id.btn_myreward, RewardListActivity.class);
        // The prize list must include the seeded prize name.
        waitUntil("my rewards", () -> texts(rewards).contains("生肖茶饼·子鼠"));
    }
}
