/*
 * Robolectric tests that drive the app the way a user would, by tapping views, typing into fields
 * and waiting for texts, then check the backend's stored state through direct API calls. The
 * `token` field links the two sides: api() sends it, so a test must set it first, either from
 * signIn(...).getToken() or from home(), which takes the app's own session token. tap() idles the
 * main looper after each click, so the work a click posts has run before the next line checks the
 * screen. see(), dialog() and row lookups find the views. cartNum, clearCart, favourites, held and
 * address read the server back, so an assertion can compare what was shown with what was stored.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cesgroup.numpickerview.NumberPickerView;
import com.app.map.SelectPointMapActivity;
import com.app.nearbyshop.CabinetGoodsActivity;
import com.app.personalcenter.dealertools.OrderVerificationActivity;
import com.app.shouye.Products.ProductsActivity;
import com.app.shouye.Products.search.SearchActivity;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.address.AddressAddActivity;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.huodong.HuoDong2Activity;
import com.app.shouye.huodong.HuoDongTipDialog;
import com.app.shouye.huodong.PrizewinnerDetailActivity;
import com.app.shouye.shop.CommentsActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shoucang.ShouCangActivity;
import com.data.constant.HttpConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home and shopping (jobs B1-B10, B12-B14), each from its place in the app against the stand-in backend. */
public class ShoppingTest extends AppTestBase {
    /**
     * View ids from the number picker library's own R, not the app's. PLUS finds the add button in
     * the spec dialog and in cart rows, and COUNT finds the editable count in a cart row.
     */
    private static final int PLUS = cn.com.cesgroup.numpickerview.R.id.button_add, COUNT = cn.com.cesgroup.numpickerview.R.id.middle_count;
    /**
     * Session token that api() sends with every call. JUnit 4 builds a new instance for each test,
     * so every test starts with it null and must set it before its first api() call.
     */
    private String token;

    @Test
    public void b1HomeFeedShowsBannerShortcutsCampaignProductsAndCartBadge() throws Exception {
        // The item is put in the cart before home() opens, so the badge checked below has a count
        // to show.
        token = signIn(PHONE).getToken();
        api(HttpConstant.API_CART_STORE, "sku_id", "201", "product_num", "1");
        MainActivity main = home();
        see(main, "绿茶", "熟普", "春季斗茶节");
        assertTrue(main.findViewById(R.id.shop_xbanner_banner).isShown());
        Dialog popup = dialog(HuoDongTipDialog.class); // the campaign's popup stays once its image has loaded
        waitUntil("the popup's image", () -> popup.isShowing() && popup.findViewById(R.id.btn_Close).isShown());
        // The expected badge text is read from the server rather than fixed, and waitUntil polls
        // for it because the badge may be set after the feed appears.
        String count = api(HttpConstant.API_CART_COUNT).getAsJsonObject().get("count").getAsString();
        cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton cart = main.findViewById(R.id.btn_floating_gouwuche);
        waitUntil("the cart badge", () -> count.equals(cart.getBadgeViewHelper().getBadgeText()));
    }

    @Test
    public void homeFeedShowsOnceAfterARotation() throws Exception {
        token = signIn(PHONE).getToken();
        // launch() and agree() run first, and the MainActivity is then built from the intent that
        // this flow started, so it gets the same extras as in the app.
        launch();
        agree();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, nextIntent(MainActivity.class)).setup();
        see(screen.get(), "西湖龙井 明前特级");
        // recreate() destroys and rebuilds the activity as a configuration change would, and the
        // feed must load again in the new instance.
        MainActivity main = screen.recreate().get();
        see(main, "西湖龙井 明前特级");
        ViewGroup tabs = main.findViewById(R.id.fragment_container);
        // Counts the visible children of the fragment container. Exactly one must be shown, so
        // after the recreate the tab fragments are not stacked over each other.
        assertEquals(1, IntStream.range(0, tabs.getChildCount()).filter(i -> tabs.getChildAt(i).isShown()).count());
        tap(main.findViewById(R.id.tab_second));
        // A second recreate happens while another tab is selected. Returning to the first tab must
        // still show the feed.
        main = screen.recreate().get();
        tap(main.findViewById(R.id.tab_first));
        see(main, "西湖龙井 明前特级");
    }

    @Test
    public void b2SearchListsMatchingProductsAndKeepsTheKeyword() throws Exception {
        MainActivity main = home();
        tap(main.findViewById(R.id.btn_search));
        SearchActivity search = next(SearchActivity.class);
        ((TextView) search.findViewById(R.id.edit_search_text)).setText("龙井");
        tap(search.findViewById(R.id.ll_search));
        // see() matches whole texts, so the product title must appear as a complete text in the
        // result list.
        see(search.findViewById(R.id.view_recycler), "西湖龙井 明前特级");
        assertFalse(texts(search.findViewById(R.id.view_recycler)).contains("正山小种 红茶"));
        // The keyword must also be kept in the app's stored search keys, not only shown in the
        // list.
        assertTrue(com.app.shouye.DataUtils.getmSearchKey().contains("龙井"));
    }

    @Test
    public void b3CategoryListsShowProductsAndCollectionsOfTheCategory() throws Exception {
        MainActivity main = home();
        see(main, "绿茶");
        // click() picks the entry labelled 红茶 inside the home category bar, and that is expected
        // to start ProductsActivity.
        click(main.findViewById(R.id.tuijian_bar), "红茶");
        ProductsActivity products = next(ProductsActivity.class);
        see(products, "正山小种 红茶");
        assertFalse(texts(products).contains("西湖龙井 明前特级"));
        // a collection category, with the extras the home banner passes for it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class).putExtra("category_id", "1")
                .putExtra("category_id2", "").putExtra("titlename", "生肖").putExtra("keyword", "").putExtra("type", "cangpin");
        // The activity is built directly from that intent instead of being reached by a tap, so
        // only the extras decide what the screen lists.
        ProductsActivity collections = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        // Matched with contains because a collection's text may carry more than its name.
        waitUntil("the category's collections", () -> texts(collections).stream().anyMatch(t -> t.contains("生肖茶饼")));
    }

    @Test
    public void b4ProductDetailShowsBannerSpecsGoodReviewsAndCoupons() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "西湖龙井 明前特级");
        // One wait covers price, spec, review count, a review, both coupons and the origin, since
        // they can arrive in separate responses.
        see(detail, "128.00", "250g", "商品评价(2)", "豆香明显，回甘好。", "满100减20", "龙井9折券", "浙江杭州");
        assertTrue(detail.findViewById(R.id.banner).isShown());
    }

    @Test
    public void productTakenDownOrGoneShowsTheEmptyPage() throws Exception {
        signIn(PHONE);
        // Both ids must end on the same empty page.
        for (String id : new String[]{"5", "999"}) {
            GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, detailIntent(id)).setup().get();
            waitUntil("the empty page of " + id, () -> texts(detail).contains("商品已下架或出售"));
            // assertNull, not a visibility check: the add-to-cart button must be absent from the
            // view tree entirely.
            assertNull(detail.findViewById(R.id.shop_layout_add_btn));
        }
    }

    @Test
    public void b5AllReviewsWithTheirFilters() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "西湖龙井 明前特级");
        see(detail, "商品评价(2)");
        tap(detail.findViewById(R.id.btn_showall));
        CommentsActivity comments = next(CommentsActivity.class);
        see(comments, "豆香明显，回甘好。", "包装精致，送人合适。", "最新(2)", "带图(1)");
        // Applies the fourth filter. Only the review with a picture may remain, which matches the
        // 带图(1) count shown before.
        tap(comments.findViewById(R.id.btn_radio4));
        waitUntil("reviews with pictures", () -> texts(comments).contains("豆香明显，回甘好。") && !texts(comments).contains("包装精致，送人合适。"));
    }

    @Test
    public void b6FavouriteAProductThenRemoveItFromFavourites() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "勐海熟普 茶饼");
        see(detail, "勐海熟普 茶饼");
        // The favourite label reads "收藏" followed by the count.
        String before = text(detail, R.id.tv_info_shoucang_Num);
        tap(detail.findViewById(R.id.shop_layout_shoucang_btn));
        waitUntil("the favourite count", () -> !before.equals(text(detail, R.id.tv_info_shoucang_Num)));
        // substring(2) drops the two-character prefix. For example, "收藏7" gives 7, so the label
        // must now read "收藏8".
        assertEquals("收藏" + (Integer.parseInt(before.substring(2)) + 1), text(detail, R.id.tv_info_shoucang_Num));
        // favourites() returns product ids from the server, and this product's id must now be
        // among them.
        assertTrue(favourites().contains(3));

        // The favourites list is opened directly. It reloads from the server, so it reflects the
        // tap made above.
        ShouCangActivity list = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
        see(list, "勐海熟普 茶饼");
        tap(row(list.findViewById(R.id.follow_list), "勐海熟普 茶饼").findViewById(R.id.btn_unfollow));
        waitUntil("the row removed", () -> !texts(list).contains("勐海熟普 茶饼"));
        assertFalse(favourites().contains(3));
    }

    @Test
    public void b7ClaimAProductCoupon() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "西湖龙井 明前特级");
        see(detail, "龙井9折券");
        // Reads how many of coupon 2 on product 1 the user holds before the claim, so the check
        // below is relative and not tied to earlier runs.
        int before = held("1", 2);
        click(detail.getWindow().getDecorView(), "龙井9折券");
        // The coupon dialog is found by the id of its claim button. The row holding this coupon is
        // found by text, and its own claim button is tapped.
        tap(row(dialog(R.id.tv_operator).findViewById(R.id.recyclerview), "龙井9折券").findViewById(R.id.tv_operator));
        waitUntil("the claim", () -> "领取成功".equals(lastToast()));
        // The server count must rise by exactly one, so a single tap makes a single claim.
        assertEquals(before + 1, held("1", 2));
    }

    @Test
    public void couponTakenMeanwhileIsRefusedAsSoldOut() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "勐海熟普 茶饼");
        see(detail, "秒杀1元券");
        click(detail.getWindow().getDecorView(), "秒杀1元券");
        // The claim button is looked up while the dialog is open but not yet tapped, so the coupon
        // can run out in the meantime.
        TextView claim = row(dialog(R.id.tv_operator).findViewById(R.id.recyclerview), "秒杀1元券").findViewById(R.id.tv_operator);
        String mine = token;
        // api() sends whatever the field holds, so swapping in a second account's token makes the
        // next call claim the coupon as that account. The original token is put back right after.
        token = api(HttpConstant.API_LOGON_ACCOUNT, "mobile", "13800000003", "password", PASSWORD).getAsJsonObject().get("token").getAsString();
        api(HttpConstant.API_FETCH_CARDCOUPON, "coupon_id", "4");
        token = mine;
        tap(claim);
        waitUntil("the refusal", () -> "已被领取完".equals(lastToast()));
        // Besides the toast, the claim button itself must now read the refusal.
        assertEquals("已被领取完", text(claim));
        // The first user must hold none of the coupon, so the refused tap stored nothing.
        assertEquals(0, held("3", 4));
    }

    @Test
    public void b8ShareGoesToTheChooserAndPromotionCopiesTheText() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "西湖龙井 明前特级");
        see(detail, "128.00");
        tap(detail.findViewById(R.id.btn_floating_fenxiang));
        // The share button must start a chooser. The real ACTION_SEND intent is carried inside it
        // under EXTRA_INTENT, as Intent.createChooser builds it.
        Intent chooser = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("西湖龙井 明前特级"));

        tap(detail.findViewById(R.id.btn_floating_tuiguang));
        Dialog promote = dialog(R.id.btn_fuzhi);
        waitUntil("the promotion text", () -> texts(promote).stream().anyMatch(t -> t.contains("西湖龙井 明前特级")));
        tap(promote.findViewById(R.id.btn_fuzhi));
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text shown in the dialog's info view, not a rebuilt
        // copy.
        assertEquals(text(promote.findViewById(R.id.tv_info)), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void b9PickASpecAndAddToCart() throws Exception {
        GoodsDetailActivity detail = openDetail(home(), "勐海熟普 茶饼");
        see(detail, "勐海熟普 茶饼");
        // The cart is not cleared in this test, so the count is taken first and the check is
        // relative.
        long before = cartNum(302);
        tap(detail.findViewById(R.id.shop_layout_add_btn));
        Dialog shop = dialog(R.id.lv_list);
        click(shop.findViewById(R.id.lv_list), "2020");
        // Choosing the 2020 spec must switch the dialog's price and stock to that spec's values at
        // once, without waiting.
        assertEquals("168.00", text(shop.findViewById(R.id.tv_price)));
        assertEquals("库存：25", text(shop.findViewById(R.id.tv_stock)));
        tap(shop.findViewById(R.id.btn_add));
        waitUntil("the cart", () -> "成功".equals(lastToast()));
        assertEquals(before + 1, cartNum(302));
    }

    @Test
    public void specPickerCountStopsAtTheStockAndTheServerRefusesMore() throws Exception {
        token = signIn(PHONE).getToken();
        // Clearing the cart makes SKU 303 start at 0, so the counts below are absolute.
        clearCart();
        GoodsDetailActivity detail = openDetail(home(), "勐海熟普 茶饼");
        see(detail, "勐海熟普 茶饼");
        tap(detail.findViewById(R.id.shop_layout_add_btn));
        Dialog shop = dialog(R.id.lv_list);
        click(shop.findViewById(R.id.lv_list), "礼盒");
        assertEquals("库存：5", text(shop.findViewById(R.id.tv_stock)));
        View picker = shop.findViewById(R.id.number_selector);
        // Five taps on plus, whatever count the picker starts from, must stop at the stock of 5
        // shown above.
        for (int i = 0; i < 5; i++) tap(picker.findViewById(PLUS));
        assertEquals(5, ((NumberPickerView) picker).getNumText());
        // At the stock limit the plus button is disabled, which is how the picker stops going
        // higher.
        assertFalse(picker.findViewById(PLUS).isEnabled());
        tap(shop.findViewById(R.id.btn_add));
        waitUntil("the five added", () -> "成功".equals(lastToast()));
        assertEquals(5, cartNum(303));
        // Reopens the same spec dialog and adds again. The cart already holds all 5 in stock, so
        // the server must refuse.
        tap(detail.findViewById(R.id.shop_layout_add_btn));
        tap(shop.findViewById(R.id.btn_add));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitUntil("the refusal", () -> String.valueOf(lastToast()).contains("库存不足"));
        assertEquals(5, cartNum(303));
    }

    @Test
    public void b10ManageTheCart() throws Exception {
        token = signIn(PHONE).getToken();
        clearCart();
        api(HttpConstant.API_CART_STORE, "sku_id", "101", "product_num", "1");
        api(HttpConstant.API_CART_STORE, "sku_id", "201", "product_num", "2");
        MainActivity main = home();
        RecyclerView rows = cart(main);
        see(rows, "西湖龙井 明前特级", "正山小种 红茶");
        // SKU 101 (西湖龙井) costs 128.00 and there are two of SKU 201, so 304.00 = 128 + 2 × 88.
        assertEquals("304.00", text(main, R.id.tv_total));
        see(main.findViewById(R.id.rcy_tuijian), "勐海熟普 茶饼");

        // One more 龙井 is added. The wait checks that the server stored the new count before the
        // total is read.
        tap(row(rows, "西湖龙井 明前特级").findViewById(PLUS));
        waitUntil("the new count stored", () -> cartNum(101) == 2);
        // With two 龙井 the total is 2 × 128 + 2 × 88 = 432.00.
        assertEquals("432.00", text(main, R.id.tv_total));
        // Unticking a row changes only the local total, with no server call, so the total is
        // asserted without waiting: 2 × 128 = 256.00.
        tap(row(rows, "正山小种 红茶").findViewById(R.id.btn_xz));
        assertEquals("256.00", text(main, R.id.tv_total));
        tap(row(rows, "正山小种 红茶").findViewById(R.id.btn_delete));
        waitUntil("the row deleted", () -> !texts(rows).contains("正山小种 红茶"));
        // Deleting one row must leave the other row's count, set by the plus tap above, unchanged
        // on the server.
        assertEquals(0, cartNum(201));
        assertEquals(2, cartNum(101));
    }

    @Test
    public void cartCountsStayWithinOneAndTheStockAndDeleteTakesTheChosenRows() throws Exception {
        token = signIn(PHONE).getToken();
        clearCart();
        api(HttpConstant.API_CART_STORE, "sku_id", "303", "product_num", "2");
        api(HttpConstant.API_CART_STORE, "sku_id", "201", "product_num", "1");
        MainActivity main = home();
        RecyclerView rows = cart(main);
        see(rows, "勐海熟普 茶饼");
        TextView count = row(rows, "勐海熟普 茶饼").findViewById(COUNT);
        // Typing 9 exceeds the 5 in stock for this spec. The stored count must be clamped to 5,
        // not rejected.
        count.setText("9");
        waitUntil("the count clamped to the stock", () -> cartNum(303) == 5);
        // Typing 0 must be raised to the minimum of 1 rather than removing the row.
        count.setText("0");
        waitUntil("the count raised to one", () -> cartNum(303) == 1);
        // The select-all box under ll_xz is tapped. Afterwards nothing is selected, so the total
        // reads 0.00.
        tap(main.findViewById(R.id.ll_xz).findViewById(R.id.btn_xz));
        assertEquals("0.00", text(main, R.id.tv_total));
        tap(row(rows, "勐海熟普 茶饼").findViewById(R.id.btn_xz));
        // Only the row ticked again above is deleted. The other item must keep its single unit on
        // the server.
        tap(main.findViewById(R.id.btn_del_choose));
        waitUntil("the chosen row deleted", () -> !texts(rows).contains("勐海熟普 茶饼"));
        assertEquals(0, cartNum(303));
        assertEquals(1, cartNum(201));
    }

    @Test
    public void b12AddEditSetDefaultAndDeleteAnAddress() throws Exception {
        token = signIn(PHONE).getToken();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The list must show the existing address first, so the new one is added next to it.
        see(list, "王小明");
        tap(list.findViewById(R.id.btn_add));
        AddressAddActivity add = next(AddressAddActivity.class);
        ((TextView) add.findViewById(R.id.edit_username)).setText("李四");
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13900000009");
        tap(add.findViewById(R.id.edit_area));
        Dialog areas = dialog(R.id.follow_list);
        // Each level of the area dialog loads its names before they can be tapped, hence the wait
        // for every name.
        for (String name : new String[]{"浙江省", "西湖区", "灵隐街道"}) {
            waitUntil(name, () -> texts(areas.findViewById(R.id.follow_list)).contains(name));
            click(areas.findViewById(R.id.follow_list), name);
        }
        // Only province, district and street are tapped, yet the text includes 杭州市, so the test
        // expects the city level to be filled without a tap here.
        assertEquals("浙江省杭州市西湖区灵隐街道", text(add, R.id.edit_area));
        ((TextView) add.findViewById(R.id.edit_detail)).setText("灵隐路1号");
        tap(add.findViewById(R.id.btn_add));
        // Finishing the activity is taken as the sign that the save call returned.
        waitUntil("the save", () -> add.isFinishing());
        JsonObject stored = address("李四");
        // The stored record must carry the id of the street picked in the dialog.
        assertEquals(1010102, stored.get("town_id").getAsInt());
        // Hands the add screen's result back to the list, which then reloads and shows the new
        // contact.
        returnResult(add, list);
        see(list, "李四");

        tap(row(list.findViewById(R.id.recyclerview), "李四").findViewById(R.id.btn_edit));
        AddressAddActivity edit = next(AddressAddActivity.class);
        ((TextView) edit.findViewById(R.id.edit_detail)).setText("灵隐路2号");
        ((CheckBox) edit.findViewById(R.id.userdefault)).setChecked(true);
        tap(edit.findViewById(R.id.btn_add));
        waitUntil("the update", () -> edit.isFinishing());
        assertEquals("灵隐路2号", address("李四").get("address").getAsString());
        assertEquals(1, address("李四").get("is_default").getAsInt());
        assertEquals(0, address("王小明").get("is_default").getAsInt());
        returnResult(edit, list);
        see(list, "灵隐路2号");

        tap(row(list.findViewById(R.id.recyclerview), "李四").findViewById(R.id.btn_delete));
        waitUntil("the row deleted", () -> !texts(list).contains("李四"));
        assertNull(address("李四"));
        // After the default address is deleted, the remaining address must be the default again.
        assertEquals(1, address("王小明").get("is_default").getAsInt());
    }

    @Test
    public void aPlacePickedOnTheMapGivesTheAddressTheIdsOfItsOwnArea() throws Exception {
        token = signIn(PHONE).getToken();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        see(list, "王小明");
        tap(row(list.findViewById(R.id.recyclerview), "王小明").findViewById(R.id.btn_edit));
        AddressAddActivity edit = next(AddressAddActivity.class);
        // Location permissions are granted first, so the map pick can use location.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The property's previous value is kept and restored in finally, so later tests see the
        // property unchanged.
        String district = System.setProperty("location.district", "上城区");
        try {
            tap(edit.findViewById(R.id.edit_area_pick));
            Intent intent = nextIntent(SelectPointMapActivity.class);
            SelectPointMapActivity map = Robolectric.buildActivity(SelectPointMapActivity.class, intent).setup().get();
            RecyclerView points = map.findViewById(R.id.point_list);
            waitUntil("the places", () -> points.getChildCount() > 0);
            tap(points.getChildAt(0));
            // Passes the map's result code and intent back to the edit screen, as Android would
            // when the map activity finishes.
            shadowOf(edit).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        } finally {
            System.setProperty("location.district", district);
        }
        assertEquals("浙江省杭州市上城区", text(edit, R.id.edit_area));
        // Saving waits until the area lookup's loading has ended, so the ids come from the lookup.
        waitUntil("the area lookup", () -> !edit.isShowLoading());
        ((TextView) edit.findViewById(R.id.edit_detail)).setText("湖滨路9号");
        tap(edit.findViewById(R.id.btn_add));
        waitUntil("the update", () -> edit.isFinishing());
        // The ids must match the picked place's own area: its county, no town (0), and type 2.
        assertEquals(10102, address("王小明").get("county_id").getAsInt());
        assertEquals(0, address("王小明").get("town_id").getAsInt());
        assertEquals(2, address("王小明").get("type").getAsInt());
    }

    @Test
    public void anAddressWithoutATownTakesTheTownPickedForIt() throws Exception {
        token = signIn(PHONE).getToken();
        // The address is stored without a town (town_id 0) before the list opens, so the edit
        // screen starts from it.
        api(HttpConstant.API_USER_ADDRESS_STORE, "contact", "赵六", "mobile", "13900000008", "province_id", "1", "city_id", "101",
                "county_id", "10101", "town_id", "0", "address", "北山路3号", "type", "2", "is_default", "0");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        see(list, "赵六");
        tap(row(list.findViewById(R.id.recyclerview), "赵六").findViewById(R.id.btn_edit));
        AddressAddActivity edit = next(AddressAddActivity.class);
        tap(edit.findViewById(R.id.edit_area));
        Dialog areas = dialog(R.id.follow_list);
        // The picker is expected to open at the town level for this address, so only the town is
        // tapped.
        waitUntil("the towns", () -> texts(areas.findViewById(R.id.follow_list)).contains("灵隐街道"));
        click(areas.findViewById(R.id.follow_list), "灵隐街道");
        waitUntil("the picker closed", () -> !areas.isShowing());
        assertEquals("浙江省杭州市西湖区灵隐街道", text(edit, R.id.edit_area));
        tap(edit.findViewById(R.id.btn_add));
        waitUntil("the update", () -> edit.isFinishing());
        assertEquals(1010102, address("赵六").get("town_id").getAsInt());
    }

    @Test
    public void b13FlashSaleBuysABundleAfterTheWarningAndListsTheWinners() throws Exception {
        HuoDong2Activity sale = flashSale();
        tap(sale.findViewById(R.id.btn_zuhe));
        see(sale.findViewById(R.id.rcy_good2), "龙井+小种 组合");
        View buy = row(sale.findViewById(R.id.rcy_good2), "龙井+小种 组合").findViewById(R.id.btn_goumai);
        tap(buy);
        // Declining the warning must leave the rules box unticked, so no purchase goes ahead.
        tap(dialog(R.id.btn_butongyi).findViewById(R.id.btn_butongyi));
        assertFalse(((CheckBox) sale.findViewById(R.id.btn_rule)).isChecked());
        tap(buy);
        tap(dialog(R.id.btn_tongyi).findViewById(R.id.btn_tongyi));
        // After agreeing, the buy button in the next dialog must start BuyActivity for bundle
        // group 1.
        tap(dialog(R.id.btn_buy).findViewById(R.id.btn_buy));
        Intent order = nextIntent(BuyActivity.class);
        assertEquals(1, order.getIntExtra("group_id", 0));

        tap(sale.findViewById(R.id.btn_mingdan));
        PrizewinnerDetailActivity winners = next(PrizewinnerDetailActivity.class);
        see(winners, "上期中奖名单", "茶友小明", "藏家阿华");
    }

    @Test
    public void b13TheFlashSalesBlankEndRowsOpenNoProduct() throws Exception {
        HuoDong2Activity sale = flashSale();
        RecyclerView goods = sale.findViewById(R.id.rcy_good);
        // Targets the list's last adapter position, which the test name calls one of its blank end
        // rows.
        int last = goods.getAdapter().getItemCount() - 1;
        goods.scrollToPosition(last);
        // RecyclerView binds only positions on screen, so it scrolls there and idles to lay out
        // the row before its view holder is asked for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(goods.findViewHolderForAdapterPosition(last).itemView);
        // No activity may be started by the tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void b14ScannedCodesGoWhereTheirKindBelongs() throws Exception {
        MainActivity main = home();
        scan(main, "https://app.example/cabinet?id=1");
        // A cabinet code must open that cabinet's goods, with its id passed as shop_id.
        assertEquals(1, nextIntent(CabinetGoodsActivity.class).getIntExtra("shop_id", 0));
        scan(main, "https://app.example/trace/QM0000000002");
        waitUntil("the trace of the code", () -> main.findViewById(R.id.result) != null && text(main, R.id.result).contains("收藏码：QM0000000002"));
        // A trace code shows its result on the second tab, which must become the selected tab.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_second)).isChecked());
        // The product share text comes from the server, so the scan uses a real share code.
        scan(main, api(HttpConstant.API_PRODUCT_SHARE, "id", "1").getAsJsonObject().get("text").getAsString());
        waitUntil("the shared product", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d).contains("西湖龙井 明前特级")));
        scan(main, "http://app.example/download?code=DL6666");
        see(main, "是否确定绑定该邀请人？");
        // Confirming must send the bind request, and the server's reply is shown as a toast.
        click(main.getWindow().getDecorView(), "确定");
        waitUntil("the server's answer", () -> "已绑定邀请人".equals(lastToast()));
    }

    @Test
    public void aScannedShareTextWithAColonOpensTheSharedProduct() throws Exception {
        MainActivity main = home();
        String code = api(HttpConstant.API_PRODUCT_SHARE, "id", "1").getAsJsonObject().get("share_code").getAsString();
        // Builds the share text by hand around the server's share code, with the colon form this
        // test checks.
        scan(main, "分享口令:￥" + code + "￥");
        waitUntil("the shared product", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d).contains("西湖龙井 明前特级")));
    }

    @Test
    public void dealersSixCharacterCodeOpensOrderVerification() throws Exception {
        MainActivity main = launch(DEALER_PHONE);
        // Scanned by a dealer account, a six-character code must go to order verification and
        // carry the code through unchanged.
        scan(main, "K7P2QX");
        assertEquals("K7P2QX", nextIntent(OrderVerificationActivity.class).getStringExtra("order_code"));
    }

    // ---------- steps ----------

    private MainActivity home() throws Exception {
        // The token is taken from HttpCom after the launch, so api() calls run with the session
        // the app itself is using. Waiting for the feed means callers start from a loaded home
        // screen.
        MainActivity main = launch(PHONE);
        token = HttpCom.getToken();
        see(main, "西湖龙井 明前特级");
        return main;
    }

    /** The flash sale, opened from the home screen's campaign bar once its countdown runs. */
    private HuoDong2Activity flashSale() throws Exception {
        MainActivity main = home();
        // The campaign bar is tapped only after IsCanbuy reports true.
        waitUntil("the campaign countdown", com.app.shouye.DataUtils::IsCanbuy);
        tap(main.findViewById(R.id.mhuodong_bar));
        HuoDong2Activity sale = next(HuoDong2Activity.class);
        see(sale, "福鼎寿眉 斗茶款");
        return sale;
    }

    private static RecyclerView cart(MainActivity main) {
        // Switches to the fourth tab and then looks up the list by id on the whole activity, and
        // the cart tests read their rows from that list.
        tap(main.findViewById(R.id.tab_four));
        return main.findViewById(R.id.rcy_good);
    }

    /** The showing dialog that holds this view (the loading dialog may show over it). */
    private static Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans the shown dialogs from the last one back. The first that is still showing and
        // holds the id wins, so a dialog under a loading dialog is still found.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        // The failure names the resource rather than the number, so a missing dialog is easy to
        // identify.
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    }

    private GoodsDetailActivity openDetail(MainActivity main, String product) {
        // row() finds the recommendation item by its text, and the tap must start
        // GoodsDetailActivity.
        tap(row(main.findViewById(R.id.mtuijian_viewpager), product));
        return next(GoodsDetailActivity.class);
    }

    private static Intent detailIntent(String id) {
        // Gives the same extras the detail screen receives elsewhere in the app, so tests can open
        // an arbitrary product id directly.
        return new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id).putExtra("DetialType", "0");
    }

    /** Waits until the user sees these texts; on time-out tells what was seen instead. */
    private static void see(Object where, String... wanted) {
        // Chooses the texts() overload by the runtime type of `where`. It is evaluated on every
        // poll, so texts that appear later count.
        Supplier<List<String>> seen = () -> where instanceof Activity ? texts((Activity) where)
                : where instanceof Dialog ? texts((Dialog) where) : texts((View) where);
        try {
            // containsAll needs each wanted string to equal a whole text on screen. Where only
            // part of a text is known, tests use their own contains checks.
            waitUntil(String.join(", ", wanted), () -> seen.get().containsAll(List.of(wanted)));
        } catch (AssertionError e) {
            // Reads the screen once more at timeout and puts those texts into the message, so a
            // failure shows what was there instead.
            throw new AssertionError("timed out waiting for " + List.of(wanted) + " among " + seen.get());
        }
    }

    /** A tap, then the frame that follows it. */
    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted before the caller's next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        // Only TextViews work here. Any other view throws ClassCastException.
        return ((TextView) v).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    // ---------- what the server stored ----------

    /** The backend's data for this call as the signed-in user. */
    private JsonElement api(String url, String... kv) {
        JsonObject env = post(url, token, kv);
        // The whole reply is the failure message. Any code other than 200 fails the test, so
        // refusals are checked through toasts, never through api().
        assertEquals(env.toString(), 200, env.get("code").getAsInt());
        return env.get("data");
    }

    private long cartNum(int sku) {
        for (JsonElement e : api(HttpConstant.API_CARTS).getAsJsonArray()) {
            // Matches on sku_id, not on the cart row id.
            if (e.getAsJsonObject().get("sku_id").getAsInt() == sku) return e.getAsJsonObject().get("product_num").getAsLong();
        }
        // A SKU missing from the cart counts as 0, which is how deleted rows are checked.
        return 0;
    }

    private void clearCart() {
        JsonArray ids = new JsonArray();
        // Collects cart row ids, not SKU ids. An empty cart sends "[]".
        api(HttpConstant.API_CARTS).getAsJsonArray().forEach(e -> ids.add(e.getAsJsonObject().get("id")));
        api(HttpConstant.API_CART_DESTROY, "ids", ids.toString());
    }

    private List<Integer> favourites() {
        List<Integer> ids = new ArrayList<>();
        // Only the first 100 favourites are returned, which is enough for the ids the tests look
        // for.
        api(HttpConstant.API_USER_COLLECTS, "limit", "100").getAsJsonObject().getAsJsonArray("rows").forEach(e -> ids.add(e.getAsJsonObject().get("product_id").getAsInt()));
        return ids;
    }

    /** How many of this coupon (offered on this product) the user holds. */
    private int held(String product, int couponId) {
        JsonArray all = api(HttpConstant.API_PRODECT_DETAIL, "id", product).getAsJsonObject().getAsJsonArray("coupon_list");
        for (JsonElement e : all) {
            // Matches the coupon by id within this product's coupon list and returns the user's
            // fetch count. It returns 0 when the coupon is not offered.
            if (e.getAsJsonObject().get("id").getAsInt() == couponId) return e.getAsJsonObject().get("user_fetch_num").getAsInt();
        }
        return 0;
    }

    private JsonObject address(String contact) {
        for (JsonElement e : api(HttpConstant.API_USER_ADDRESS).getAsJsonArray()) {
            // Returns the first address with this contact name, or null when there is none.
            // Deletion tests rely on that null.
            if (contact.equals(e.getAsJsonObject().get("contact").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
