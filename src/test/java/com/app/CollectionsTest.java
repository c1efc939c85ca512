/*
 * Drives the collections tab, the trace lookup, listing, buying, market and income screens through
 * Robolectric, as one of three phone accounts with seeded data. Most steps click a view, take the
 * screen it started with next(), and wait for an expected text before acting on it. Many tests
 * then ask the API directly as the signed-in user, so a change is checked on the server and not
 * only on screen. The helpers at the bottom chain: collections() opens the tab, myItems() and
 * tradeRecords() add a wait for a row, and traceTab() finds the trace screen's root.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.collection.CollectionSaleActivity;
import com.app.collection.CollectionSrcFragment;
import com.app.collection.CollectionSummaryActivity;
import com.app.personalcenter.incomedetail.IncomeDetailActivity;
import com.app.personalcenter.mysale.SaleListActivity;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.buy.pay.PaySuccessActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.trade.CollectionTradeActivity;
import com.app.trade.TradeDetailActivity;
import com.app.trade.TradeRecordDetailActivity;
import com.app.trade.TradeTrendActivity;
import com.data.constant.HttpConstant;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs D1-D11: the collections tab, the screens it opens and the trade market, against the stand-in backend. */
public class CollectionsTest extends AppTestBase {
    /**
     * A third account, beside PHONE and DEALER_PHONE from the base class; its seeded listings,
     * trade records and income feed the D8, D10 and D11 tests.
     */
    private static final String SELLER_PHONE = "13800000003";

    // D1
    @Test
    public void myItemsListAndAnItemsDetail() throws Exception {
        // myItems returns only once a row with this name shows, so row() below finds it.
        RecyclerView list = myItems(PHONE, "生肖茶饼·子鼠");
        row(list, "生肖茶饼·子鼠").performClick();
        // The detail fills in after it opens, so the other texts are checked only after the pickup
        // label appears.
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the item's detail", () -> texts(detail).contains("提货"));
        assertTrue(texts(detail).contains("生肖茶饼·子鼠"));
        assertTrue(texts(detail).contains("出售"));
    }

    // D2
    @Test
    public void pickUpAnItemPaysTheShippingFromTheBalance() throws Exception {
        RecyclerView list = myItems(PHONE, "生肖茶饼·寅虎");
        // The row's own pickup button, not the row itself, starts the pickup order.
        row(list, "生肖茶饼·寅虎").findViewById(R.id.btn_pick).performClick();
        BuyActivity buy = next(BuyActivity.class);
        // The preview's ¥15.00 must match the amount the paid screen reports below.
        waitUntil("the pickup preview", () -> texts(buy).contains("¥15.00"));
        buy.findViewById(R.id.btn_pay).performClick();
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        waitUntil("the paid result", () -> texts(paid).contains("实际付款  ¥15.00"));
        // The list in the main screen, still behind the pay screens, must update this row to its
        // taken state.
        waitUntil("the item marked taken", () -> texts(row(list, "生肖茶饼·寅虎")).contains("已提货"));
        // The server must record the pickup too: item 6's detail now has is_take set to 1.
        assertEquals(1, api(HttpConstant.API_COLLECTION_DETAIL, "id", "6").getAsJsonObject("data").get("is_take").getAsInt());
    }

    // D3
    @Test
    public void sellAnItemThenEditTheListing() throws Exception {
        // The dealer owns this item; listing it moves it from my items to my listings, which the
        // second half edits.
        RecyclerView list = myItems(DEALER_PHONE, "建茶百年纪念饼");
        row(list, "建茶百年纪念饼").findViewById(R.id.btn_sale).performClick();
        CollectionSaleActivity sale = next(CollectionSaleActivity.class);
        waitUntil("the sale form", () -> texts(sale).contains("QM0000000007"));
        ((TextView) sale.findViewById(R.id.sale_price)).setText("500");
        // With 500 typed and rb_10 chosen, the form shows ￥25.00 and ￥475.00, and 25 + 475 = 500.
        sale.findViewById(R.id.rb_10).performClick();
        assertTrue(texts(sale).contains("￥25.00"));
        assertTrue(texts(sale).contains("￥475.00"));
        sale.findViewById(R.id.btn_ok).performClick();
        // The form closes only after a successful listing, so finishing marks success.
        waitUntil("the item listed", sale::isFinishing);
        waitUntil("the item gone from my items", () -> !has(list, "建茶百年纪念饼"));

        // The listings screen is built directly, as the signed-in dealer, rather than reached by a
        // click.
        SaleListActivity mine = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        RecyclerView listings = mine.findViewById(R.id.sale_list);
        waitUntil("my listing", () -> has(listings, "￥500.00"));
        row(listings, "建茶百年纪念饼").findViewById(R.id.btn_edit).performClick();
        CollectionSaleActivity edit = next(CollectionSaleActivity.class);
        waitUntil("the listing's price", () -> texts(edit).contains("500.00"));
        // The edit form must reload both the stored price and the rb_10 choice made above.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_10)).isChecked());
        ((TextView) edit.findViewById(R.id.sale_price)).setText("520");
        edit.findViewById(R.id.btn_ok).performClick();
        waitUntil("the listing changed", edit::isFinishing);
        // The edit form's outcome is handed back to the listing screen, whose row must then show
        // ￥520.00.
        returnResult(edit, mine);
        waitUntil("the new price", () -> texts(row(listings, "建茶百年纪念饼")).contains("￥520.00"));
    }

    // D4
    @Test
    public void traceLookupTypedAndScanned() throws Exception {
        MainActivity main = collections(PHONE);
        View src = traceTab(main);
        search(src, "QM0000000002");
        // A bound item's report names its owner; the name line begins with a label, so startsWith
        // is used.
        waitUntil("the trace report", () -> texts(main).contains("已绑定用户茶友小明"));
        assertTrue(texts(main).stream().anyMatch(t -> t.startsWith("藏品名称：生肖茶饼·丑牛")));

        // Granted before the click so the scan can start without a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The scanned value ends in another trace code, and the report that follows must be for
        // that code's item, which has no bound user.
        System.setProperty("scan.value", "https://trace.example/c/QM0000000004");
        src.findViewById(R.id.btn_scan).performClick();
        scan(main);
        waitUntil("the scanned item's report", () -> texts(main).contains("未绑定用户，请及时变更交易码"));
        assertTrue(texts(main).stream().anyMatch(t -> t.startsWith("藏品名称：建茶百年纪念饼")));
    }

    // D5
    @Test
    public void verifyThenChangeTheTradeCode() throws Exception {
        MainActivity main = collections(PHONE);
        View src = traceTab(main);
        search(src, "QM0000000001");
        waitUntil("the trace report", () -> texts(main).stream().anyMatch(t -> t.startsWith("藏品名称：生肖茶饼·子鼠")));

        // Verifying with 123456 must show the result view inside the same dialog before its OK is
        // pressed again.
        src.findViewById(R.id.btn_verify_pwd).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        ((TextView) verify.findViewById(R.id.edit_pwd)).setText("123456");
        verify.findViewById(R.id.btn_ok).performClick();
        waitUntil("the code verified", () -> verify.findViewById(R.id.result).isShown());
        verify.findViewById(R.id.btn_ok).performClick();

        src.findViewById(R.id.btn_modify_pwd).performClick();
        // getLatestDialog now returns the modify dialog, opened by the click just above.
        Dialog modify = ShadowDialog.getLatestDialog();
        ((TextView) modify.findViewById(R.id.edit_ori_pwd)).setText("123456");
        ((TextView) modify.findViewById(R.id.edit_new_pwd)).setText("246810");
        ((TextView) modify.findViewById(R.id.edit_confirm_pwd)).setText("246810");
        modify.findViewById(R.id.btn_ok).performClick();
        // Success shows in the modify dialog itself, and the owner stays bound on the main screen.
        waitUntil("the code changed", () -> texts(modify).contains("茶友小明 的交易码已修改"));
        assertTrue(texts(main).contains("已绑定用户茶友小明"));
        // The server now accepts 246810 for QM0000000001, answering code 200.
        assertEquals(200, api(HttpConstant.API_COLLECTION_SRC_VERIFY, "code", "QM0000000001", "trade_code", "246810").get("code").getAsInt());
        search(src, "QM0000000001");
        // A fresh search lists the change in the history, masked but for the last two digits:
        // 246810 shows as ****10.
        waitUntil("the trade-code history", () -> texts(main).stream().anyMatch(t -> t.contains("交易码变更历史：\n交易码：****10")));
    }

    // D6
    @Test
    public void overviewComposesTheTwelveZodiacItems() throws Exception {
        // The dealer holds all twelve zodiac items, so the compose button appears; after
        // composing, the set shows in the list and the button hides.
        MainActivity main = collections(DEALER_PHONE);
        main.findViewById(R.id.btn_summary).performClick();
        CollectionSummaryActivity summary = next(CollectionSummaryActivity.class);
        waitUntil("all twelve gathered", () -> summary.findViewById(R.id.btn_compose).isShown());
        waitUntil("the zodiac items listed", () -> has(summary.findViewById(R.id.list), "生肖茶饼·子鼠"));
        summary.findViewById(R.id.btn_compose).performClick();
        // Composing asks for confirmation first; the toast appears only after it.
        click(summary, "确定");
        waitUntil("the set composed", () -> "十二生肖合成成功".equals(lastToast()));
        waitUntil("the set in the overview", () -> has(summary.findViewById(R.id.list), "十二生肖典藏礼盒"));
        assertFalse(summary.findViewById(R.id.btn_compose).isShown());
    }

    // D7
    @Test
    public void followedItemsTabOpensTheListing() throws Exception {
        MainActivity main = collections(DEALER_PHONE);
        // The followed list exists only once this tab's screen is built, so tab() waits for it
        // before the lookup below.
        tab(main, R.id.tab_collection_follow, R.id.follow_list);
        RecyclerView follows = main.findViewById(R.id.follow_list);
        waitUntil("my followed items", () -> has(follows, "生肖茶饼·辰龙"));
        View followed = row(follows, "生肖茶饼·辰龙");
        // The followed item is on sale, shown by its status text in the row.
        assertTrue(texts(followed).contains("上架中"));
        followed.performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the listing", () -> texts(detail).contains("取消关注"));
        assertTrue(texts(detail).contains("藏家阿华"));
    }

    // D8
    @Test
    public void manageMyListings() throws Exception {
        // The seller's listings: one needs relisting, another has been paid out; this test
        // relists, takes off sale and deletes the first.
        signIn(SELLER_PHONE);
        SaleListActivity mine = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        RecyclerView listings = mine.findViewById(R.id.sale_list);
        waitUntil("my listings", () -> has(listings, "生肖茶饼·午马"));
        assertTrue(texts(row(listings, "生肖茶饼·午马")).contains("请重新上架"));
        assertTrue(texts(row(listings, "款项已到账")).contains("生肖茶饼·辰龙"));
        row(listings, "生肖茶饼·午马").findViewById(R.id.btn_shelve).performClick();
        // A relisted item shows an expiry line in its row.
        waitUntil("listed again", () -> texts(row(listings, "生肖茶饼·午马")).stream().anyMatch(t -> t.startsWith("到期时间：")));
        row(listings, "生肖茶饼·午马").findViewById(R.id.btn_unshelve).performClick();
        waitUntil("taken off sale", () -> texts(row(listings, "生肖茶饼·午马")).contains("请重新上架"));
        row(listings, "生肖茶饼·午马").findViewById(R.id.btn_delete).performClick();
        click(mine, "确定");
        waitUntil("the listing deleted", () -> !has(listings, "生肖茶饼·午马"));
        // The sale list from the API no longer names the item, so the delete reached the server.
        assertFalse(api(HttpConstant.API_COLLECTION_SALE_LIST).toString().contains("生肖茶饼·午马"));
    }

    // D8
    @Test
    public void anEmptyTabShowsNoListingsOfTheTabBefore() throws Exception {
        signIn(SELLER_PHONE);
        SaleListActivity mine = Robolectric.buildActivity(SaleListActivity.class).setup().get();
        RecyclerView listings = mine.findViewById(R.id.sale_list);
        waitUntil("my listings", () -> has(listings, "生肖茶饼·午马"));
        row(listings, "生肖茶饼·午马").findViewById(R.id.btn_delete).performClick();
        click(mine, "确定");
        waitUntil("the listing deleted", () -> !has(listings, "生肖茶饼·午马"));
        // The 已下架 tab has no rows after the delete; it must show the empty view and hide the list
        // rather than keep the earlier tab's rows.
        click(mine, "已下架");
        waitUntil("the empty tab", () -> mine.findViewById(R.id.empty_list_view).isShown());
        assertFalse(listings.isShown());
    }

    // D9
    @Test
    public void followThenBuyAnotherUsersItemWithTheBalance() throws Exception {
        signIn(DEALER_PHONE);
        // The market detail takes the collection id as an int extra.
        TradeDetailActivity market = Robolectric.buildActivity(TradeDetailActivity.class, new Intent().putExtra("id", 6)).setup().get();
        RecyclerView sellers = market.findViewById(R.id.sale_list);
        waitUntil("the sellers", () -> has(sellers, "藏家阿华"));
        row(sellers, "藏家阿华").performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the listing", () -> texts(detail).contains("关注"));
        // One button toggles following; its label flips between 关注 and 取消关注, and the API follow
        // list gains and loses the item.
        detail.findViewById(R.id.shop_layout_guanzhu_btn).performClick();
        waitUntil("followed", () -> texts(detail).contains("取消关注"));
        assertTrue(api(HttpConstant.API_COLLECTION_FOLLOW_LIST).toString().contains("生肖茶饼·巳蛇"));
        detail.findViewById(R.id.shop_layout_guanzhu_btn).performClick();
        // texts().contains matches a whole text, so 关注 does not match 取消关注.
        waitUntil("unfollowed", () -> texts(detail).contains("关注"));
        assertFalse(api(HttpConstant.API_COLLECTION_FOLLOW_LIST).toString().contains("生肖茶饼·巳蛇"));

        detail.findViewById(R.id.shop_layout_goumai_btn).performClick();
        BuyActivity buy = next(BuyActivity.class);
        waitUntil("the order preview", () -> texts(buy).contains("¥99.00"));
        buy.findViewById(R.id.btn_pay).performClick();
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        waitUntil("the paid result", () -> texts(paid).contains("实际付款  ¥99.00"));
        // After paying ¥99.00 from the balance, the bought item appears in the buyer's collection
        // list.
        assertTrue(api(HttpConstant.API_COLLECTION_LIST).toString().contains("生肖茶饼·巳蛇"));
    }

    // D10
    @Test
    public void marketListDetailAndTrend() throws Exception {
        signIn(PHONE);
        CollectionTradeActivity trade = Robolectric.buildActivity(CollectionTradeActivity.class).setup().get();
        // The null check comes first because trade_list exists only once the market's screen is
        // built.
        waitUntil("the market", () -> trade.findViewById(R.id.trade_list) != null && has(trade.findViewById(R.id.trade_list), "生肖茶饼·辰龙"));
        // The market row shows the item's price change as +30.00.
        assertTrue(texts(row(trade.findViewById(R.id.trade_list), "生肖茶饼·辰龙")).contains("+30.00"));
        assertTrue(has(trade.findViewById(R.id.hot_list), "建茶百年纪念饼"));
        waitUntil("the year, brand and category filters", () -> texts(trade).containsAll(List.of("2024", "茶山记", "纪念茶")));
        row(trade.findViewById(R.id.trade_list), "生肖茶饼·辰龙").performClick();
        TradeDetailActivity detail = next(TradeDetailActivity.class);
        waitUntil("its sellers", () -> has(detail.findViewById(R.id.sale_list), "藏家阿华"));
        assertTrue(texts(detail).contains("￥650.00"));
        detail.findViewById(R.id.trend).performClick();
        TradeTrendActivity trend = next(TradeTrendActivity.class);
        waitUntil("the trades per collection", () -> has(trend.findViewById(R.id.trend_list), "生肖茶饼·辰龙"));
        // A LineChart's getData() stays null until data is set, so non-null means the chart was
        // filled.
        waitUntil("the price chart", () -> ((LineChart) trend.findViewById(R.id.chart)).getData() != null);
        assertNotNull(((LineChart) trend.findViewById(R.id.heat)).getData());
    }

    // D10
    @Test
    public void tradeRecordsAndARecordsDetail() throws Exception {
        CollectionTradeActivity trade = tradeRecords(SELLER_PHONE, "￥580.00");
        // The seller's ￥580.00 record is marked sold.
        assertTrue(texts(row(trade.findViewById(R.id.record_list), "￥580.00")).contains("状态：已卖出"));
        row(trade.findViewById(R.id.record_list), "￥580.00").performClick();
        TradeRecordDetailActivity record = next(TradeRecordDetailActivity.class);
        // The detail splits the 580 sale into ￥551.00 and ￥29.00, and 551 + 29 = 580.
        waitUntil("the fee and revenue", () -> texts(record).contains("￥551.00"));
        assertTrue(texts(record).contains("￥29.00"));
    }

    // D10
    @Test
    public void aTradeTabWithoutRecordsShowsNoOtherRecords() throws Exception {
        CollectionTradeActivity trade = tradeRecords(PHONE, "￥500.00");
        // PHONE has a ￥500.00 record in the first tab; the 卖出 tab must show 暂无数据 instead of
        // carrying that row over.
        click(trade, "卖出");
        waitUntil("no sold records", () -> texts(trade).contains("暂无数据"));
        assertFalse(texts(trade).contains("￥500.00"));
    }

    // D11
    @Test
    public void saleIncomeAndAWithdrawal() throws Exception {
        signIn(SELLER_PHONE);
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        // With 1026.00 withdrawable and the dialog's 500 limit per withdrawal, the WeChat option
        // applies for 500.00, which the withdrawing field then shows.
        waitUntil("the income rows", () -> has(income.findViewById(R.id.detail_list), "C20240001"));
        waitUntil("the amount withdrawable", () -> ((TextView) income.findViewById(R.id.tv_withdrawable)).getText().toString().equals("1026.00")); // 提现 waits for it
        income.findViewById(R.id.btn_withdraw).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertTrue(texts(withdraw).contains("微信提现(单次限500元)"));
        withdraw.findViewById(R.id.btn_wechat).performClick();
        waitUntil("the withdrawal applied", () -> "申请提现成功".equals(lastToast()));
        waitUntil("the amount withdrawing", () -> ((TextView) income.findViewById(R.id.tv_withdrawing)).getText().toString().equals("500.00"));
        // The stored withdrawal for income_type 2 holds money 50000, a hundred times the 500.00
        // shown.
        assertTrue(api(HttpConstant.API_WITHDRAW_DETAIL, "income_type", "2").toString().contains("\"money\":50000"));
    }

    /**
     * Three refusals: an unknown trace code, a wrong trade code, and a new code whose confirmation
     * differs.
     */
    @Test
    public void traceCodesRefuseWrongInput() throws Exception {
        MainActivity main = collections(PHONE);
        View src = traceTab(main);
        search(src, "QM9999999999");
        waitUntil("the unknown code refused", () -> "未查询到该溯源码".equals(lastToast()));
        // A refused code must not show a report.
        assertFalse(src.findViewById(R.id.scan_result).isShown());

        search(src, "QM0000000004");
        waitUntil("the trace report", () -> src.findViewById(R.id.scan_result).isShown());
        src.findViewById(R.id.btn_verify_pwd).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        ((TextView) verify.findViewById(R.id.edit_pwd)).setText("000000");
        verify.findViewById(R.id.btn_ok).performClick();
        waitUntil("the wrong code refused", () -> "交易码错误".equals(lastToast()));
        // A wrong trade code must leave the result view hidden.
        assertFalse(verify.findViewById(R.id.result).isShown());
        verify.dismiss();

        src.findViewById(R.id.btn_modify_pwd).performClick();
        Dialog modify = ShadowDialog.getLatestDialog();
        ((TextView) modify.findViewById(R.id.edit_ori_pwd)).setText("654321");
        ((TextView) modify.findViewById(R.id.edit_new_pwd)).setText("111222");
        ((TextView) modify.findViewById(R.id.edit_confirm_pwd)).setText("111223");
        modify.findViewById(R.id.btn_ok).performClick();
        // Checked with no wait, so the mismatch is caught before any request is sent.
        assertEquals("两次交易码输入不一致", lastToast());
        // The server still accepts the old code 654321, so nothing was changed.
        assertEquals(200, api(HttpConstant.API_COLLECTION_SRC_VERIFY, "code", "QM0000000004", "trade_code", "654321").get("code").getAsInt());
    }

    @Test
    public void listedOrSoldItemsAreRefused() throws Exception {
        signIn(PHONE);
        // Item 5 is already sold; opening its listing shows it as gone instead of a buy page.
        GoodsDetailActivity sold = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("id", "5").putExtra("DetialType", "1")).setup().get();
        waitUntil("the sold listing gone", () -> texts(sold).contains("藏品已下架或出售"));

        signIn(SELLER_PHONE);
        // Type 2 with sell_id 0 names an owned item for pickup; the order in onlyTheBalancePays is
        // type 1 with collection_item_id 0, naming a listing to buy.
        Intent pick = new Intent().putExtra("sell_id", "0").putExtra("collection_item_id", "3").putExtra("type", "2").putExtra("is_from_cart", "0");
        Robolectric.buildActivity(BuyActivity.class, pick).setup();
        // lastToast is checked for null first, since contains on null would throw inside the wait.
        waitUntil("the pickup of a listed item refused", () -> lastToast() != null && lastToast().contains("该藏品不能提货"));
    }

    @Test
    public void onlyTheBalancePays() throws Exception {
        signIn(PHONE);
        Intent order = new Intent().putExtra("sell_id", "2").putExtra("collection_item_id", "0").putExtra("type", "1").putExtra("is_from_cart", "0");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, order).setup().get();
        waitUntil("the order preview", () -> texts(buy).contains("¥1300.00"));
        // WeChat is the preselected method; choosing Alipay instead must end on the failure hint,
        // not the success one.
        assertTrue(buy.findViewById(R.id.btn_wx).isSelected());
        buy.findViewById(R.id.btn_zfb).performClick();
        buy.findViewById(R.id.btn_pay).performClick();
        PaySuccessActivity unpaid = next(PaySuccessActivity.class);
        waitUntil("the unpaid result", () -> unpaid.findViewById(R.id.hint_pay_fail).isShown() && !unpaid.findViewById(R.id.hint_pay_success).isShown());

        BuyActivity again = Robolectric.buildActivity(BuyActivity.class, order).setup().get();
        waitUntil("the order preview", () -> texts(again).contains("¥1300.00"));
        // The balance is chosen next, but ¥1300.00 is more than this account holds.
        again.findViewById(R.id.btn_money).performClick();
        again.findViewById(R.id.btn_pay).performClick();
        waitUntil("the balance refused", () -> lastToast() != null && lastToast().contains("余额不足"));
        // The listing's detail still answers with code 200 after both failed payments.
        assertEquals(200, api(HttpConstant.API_COLLECTION_ITEM_SELL_DETAIL, "id", "2").get("code").getAsInt());
    }

    @Test
    public void salePriceAndWithdrawalLimits() throws Exception {
        signIn(PHONE);
        CollectionSaleActivity sale = Robolectric.buildActivity(CollectionSaleActivity.class,
                new Intent().putExtra("type", 0).putExtra("collection_item_id", 1)).setup().get();
        waitUntil("the sale form", () -> texts(sale).contains("QM0000000001"));
        ((TextView) sale.findViewById(R.id.sale_price)).setText("0");
        sale.findViewById(R.id.btn_ok).performClick();
        assertEquals("出售价格必须大于0", lastToast());
        assertFalse(sale.isFinishing());

        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        waitUntil("the income", () -> ((TextView) income.findViewById(R.id.tv_withdrawable)).getText().toString().equals("0.00"));
        // Taken before the click; the same dialog afterwards means the withdrawal dialog never
        // opened for 0.00.
        Dialog before = ShadowDialog.getLatestDialog();
        income.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("提现金额不能少于0.1元", lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    // ---------- steps ----------

    private static void tab(Activity activity, int tab, int view) {
        // Clicks a tab and waits for a view of its screen, which exists only once that screen is
        // built.
        activity.findViewById(tab).performClick();
        waitUntil("the tab's screen", () -> activity.findViewById(view) != null);
    }

    /** The app's start with a stored session, then the collections tab's list of my items. */
    private static MainActivity collections(String phone) throws Exception {
        MainActivity main = launch(phone);
        // The inner list tab is clicked once the page is up, and the wait needs the list both
        // present and shown.
        tab(main, R.id.tab_second, R.id.tab_collection_list);
        main.findViewById(R.id.tab_collection_list).performClick();
        waitUntil("my items", () -> main.findViewById(R.id.collection_list) != null && main.findViewById(R.id.collection_list).isShown());
        return main;
    }

    private static RecyclerView myItems(String phone, String name) throws Exception {
        // Opens the collections tab as this account, then waits until a row with this name shows.
        RecyclerView list = collections(phone).findViewById(R.id.collection_list);
        waitUntil(name, () -> has(list, name));
        return list;
    }

    /** The market's trade-record tab of this user, once the record with this price shows. */
    private static CollectionTradeActivity tradeRecords(String phone, String price) throws Exception {
        signIn(phone);
        CollectionTradeActivity trade = Robolectric.buildActivity(CollectionTradeActivity.class).setup().get();
        // The record tab exists only once the market's screen is built, so it is awaited before
        // the click.
        waitUntil("the trade tabs", () -> trade.findViewById(R.id.tab_trade_record) != null);
        tab(trade, R.id.tab_trade_record, R.id.record_list);
        waitUntil("my trades", () -> has(trade.findViewById(R.id.record_list), price));
        return trade;
    }

    /** The trace tab's screen (the home tab holds views with the same ids). */
    private static View traceTab(MainActivity main) {
        tab(main, R.id.tab_collection_src, R.id.edit_code);
        // Looks one level down, in each top fragment's child manager; if no trace fragment is
        // there, the test fails with an AssertionError.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (child instanceof CollectionSrcFragment) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no trace tab");
    }

    private static void search(View src, String code) {
        ((TextView) src.findViewById(R.id.edit_code)).setText(code);
        src.findViewById(R.id.btn_search).performClick();
    }

    private static boolean has(RecyclerView list, String text) {
        // A null from find means no row with this text was found.
        return find(list, text) != null;
    }

    /** What the server stores, asked as the signed-in user: the reply's envelope. */
    private static JsonObject api(String url, String... params) {
        // The token is read at call time, so the request runs as whichever account signed in last.
        return post(url, HttpCom.getToken(), params);
    }
}
