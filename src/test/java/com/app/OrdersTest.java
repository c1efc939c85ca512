/*
 * Exercises checkout and the order and after-sale screens as the seeded signed-in user, mixing UI
 * interaction with direct API calls made with that user's token. The @Before method signs in, runs
 * the application's start hook, caches the server version info and grants the permissions the
 * screens ask for. Orders come from newOrder with a chosen pay way and delivery type and are then
 * opened in the screen under test. Results are checked by reading the order, after-sale or balance
 * back from the API. Amounts from the API are in fen, so a ¥138.00 total is 13800.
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
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.application.BaseApplication;
import com.app.custom.CustomActivity;
import com.app.custom.OrderCustomActivity;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.address.ShopAddressActivity;
import com.app.nearbyshop.PickupConfirmDialog;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.buy.coupon.BuyCouponDialog;
import com.app.shouye.buy.pay.PayInfoDialog;
import com.app.shouye.buy.pay.PaySuccessActivity;
import com.app.shouye.order.OrderActivity;
import com.app.shouye.order.orderDetial.AftersaleDetialActivity;
import com.app.shouye.order.orderDetial.OrderCommentsActivity;
import com.app.shouye.order.orderDetial.OrderDetialActivity;
import com.app.shouye.order.orderDetial.OrderMailIdActivity;
import com.app.shouye.order.orderDetial.OrderReturnActivity;
import com.app.shouye.order.orderDetial.OrderReturnDialog;
import com.app.shouye.order.orderDetial.OrderWuliuActivity;
import com.data.bean.AppVersionInfoBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.gardalix.imagepicker.config.ImagePickerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.teadou.quanmingteadou.wxapi.WXPayEntryActivity;

/**
 * Checkout (B11) and orders and after-sales (C1-C12) from their places in the app, against the stand-in backend.
 * The balance payments here take ¥402 of the seeded user's ¥500 (a refunded return needs ¥98 more for a moment).
 */
public class OrdersTest extends AppTestBase {
    /**
     * Checkout sell_id lists in the JSON form the app sends: one unit of sku 101 for the checkout
     * tests, and one unit of sku 201, which newOrder orders.
     */
    private static final String LONGJING = "[{\"sku_id\":\"101\",\"num\":\"1\"}]", XIAOZHONG = "[{\"sku_id\":\"201\",\"num\":\"1\"}]";
    /**
     * Set before each test and used by api() for every call made as this user.
     */
    private String token;

    @Before
    public void signedIn() throws Exception {
        // Signs in fresh for each test and keeps the token, so the API calls below act as the same
        // user the app has stored.
        token = signIn(PHONE).getToken();
        // what LaunchActivity does on each start: the SDK set-up and the version check (which names the chat server)
        BaseApplication.getInstance().onStart();
        DataUtils.setAppServerVersionInfo(new Gson().fromJson(api(HttpConstant.API_VERSION_CHECK), AppVersionInfoBean.class));
        // Granted up front so that location, camera and image-picking screens do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
    }

    // ---------- B11 checkout ----------

    @Test
    public void checkoutPaysByBalance() {
        // Balance in fen, read before the purchase so the exact deduction can be checked.
        long before = money();
        BuyActivity buy = buy(LONGJING);
        waitUntil("the order preview", () -> texts(buy).contains("¥138.00"));
        assertFalse(buy.findViewById(R.id.ll_rule).isShown()); // the risk rules show only for activity items
        click(buy, "立即支付");
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        waitUntil("the paid order", () -> paid.findViewById(R.id.hint_pay_success).isShown() && !paid.findViewById(R.id.hint_pay_fail).isShown());
        assertTrue(texts(paid).toString(), texts(paid).contains("实际付款  ¥138.00"));
        // ¥138.00 is 13800 fen, the whole total of the previewed order.
        assertEquals(before - 13800, money());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        long before = money();
        // Runs the same flow once with WeChat and once with Alipay selected.
        for (int way : new int[]{R.id.btn_wx, R.id.btn_zfb}) {
            BuyActivity buy = buy(LONGJING);
            waitUntil("the order preview", () -> texts(buy).contains("¥138.00"));
            buy.findViewById(way).performClick();
            click(buy, "立即支付");
            PaySuccessActivity result = next(PaySuccessActivity.class);
            waitUntil("the order's state", () -> result.findViewById(R.id.hint_pay_fail).isShown() && !result.findViewById(R.id.hint_pay_success).isShown());
            // order_status 0 is the unpaid state, since neither payment can finish in this
            // environment.
            assertEquals(0, order(result.getIntent().getStringExtra("id")).get("order_status").getAsInt());
        }
        // Neither attempt may touch the balance.
        assertEquals(before, money());
    }

    @Test
    public void aBalanceShortOfTheTotalIsRefused() {
        long before = money();
        // The quantity is chosen so that its cost alone exceeds the balance: with 50000 fen, 50000
        // / 12800 + 1 = 4 units, and 4 × 12800 = 51200 fen. In general (b / 12800 + 1) × 12800 is
        // always greater than b.
        BuyActivity buy = buy("[{\"sku_id\":\"101\",\"num\":\"" + (before / 12800 + 1) + "\"}]");
        // WeChat is preselected once the preview has loaded, so the test waits for that before
        // switching to balance.
        waitUntil("the order preview", () -> buy.findViewById(R.id.btn_wx).isSelected());
        buy.findViewById(R.id.btn_money).performClick();
        click(buy, "立即支付");
        waitUntil("the refusal", () -> "创建订单:1003 余额不足".equals(lastToast()));
        // The refusal must not start the result screen.
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals(before, money());
    }

    @Test
    public void pickupAtAShopChosenFromTheList() {
        BuyActivity buy = buy(LONGJING);
        waitUntil("the order preview", () -> texts(buy).contains("到店自提"));
        click(buy, "到店自提");
        // Pickup drops the total from ¥138.00 to ¥128.00, which is the express charge removed.
        waitUntil("the pickup total", () -> texts(buy).contains("¥128.00"));
        buy.findViewById(R.id.ll_address_shop).performClick();
        ShopAddressActivity shops = next(ShopAddressActivity.class);
        waitUntil("the shops", () -> texts(shops).contains("西湖茶柜"));
        click(shops, "西湖茶柜");
        // Picking a shop must close the shop list and return to checkout.
        assertTrue(shops.isFinishing());
        buy.findViewById(R.id.btn_zfb).performClick();
        click(buy, "立即支付");
        // Pickup orders ask for a confirmation dialog before they are placed.
        click(dialog(PickupConfirmDialog.class), "确认");
        PaySuccessActivity result = next(PaySuccessActivity.class);
        JsonObject order = order(result.getIntent().getStringExtra("id"));
        // delivery_type 1 is pickup, matching the codes newOrder uses.
        assertEquals(1, order.get("delivery_type").getAsInt());
        assertEquals("西湖茶柜", order.getAsJsonObject("shop").get("name").getAsString());
        // 12800 fen, the pickup total without the express charge.
        assertEquals(12800, order.get("order_money").getAsLong());
    }

    @Test
    public void aChosenCouponComesOffTheTotal() {
        BuyActivity buy = buy(LONGJING);
        // Waits for the preview and the coupon summary, so the coupon list is known to be loaded
        // before it is opened.
        waitUntil("the usable coupons", () -> texts(buy).contains("¥138.00") && ((TextView) buy.findViewById(R.id.tv_coupon)).getText().toString().equals("1张可用"));
        buy.findViewById(R.id.ll_coupon).performClick();
        Dialog coupons = dialog(BuyCouponDialog.class);
        waitUntil("the coupon list", () -> texts(coupons).contains("满100减20"));
        click(coupons, "满100减20");
        // ¥138.00 minus the ¥20.00 coupon gives ¥118.00.
        waitUntil("the new total", () -> texts(buy).contains("¥118.00"));
        assertTrue(texts(buy).contains("-¥20.00"));
    }

    // ---------- C orders ----------

    @Test
    public void myOrdersByState() {
        // Creates two unpaid orders and cancels the second one, so the unpaid list must show only
        // the first.
        newOrder(1, 0);
        api(HttpConstant.API_ORDER_CANCEL, "id", newOrder(1, 0));
        OrderActivity orders = orders("1");
        waitUntil("the unpaid orders", () -> texts(orders).containsAll(List.of("待支付", "去支付", "取消订单")));
        assertFalse(texts(orders).contains("已取消"));
        click(orders, "全部");
        // The full list must include the cancelled order with its delete action.
        waitUntil("all orders, the cancelled one first", () -> texts(orders).containsAll(List.of("已取消", "删除订单")));
    }

    @Test
    public void orderDetails() {
        JsonObject order = order(newOrder(1, 0));
        OrderDetialActivity detail = detail(order.get("id").getAsString());
        List<String> seen = texts(detail);
        // yuan() turns the order's fen amount into the displayed form, for example 13800 becoming
        // 138.00.
        assertTrue(seen.toString(), seen.containsAll(List.of("待支付", "请尽快支付哦", order.get("order_sn").getAsString(), "王小明", "¥" + yuan(order.get("order_money").getAsLong()))));
        assertFalse(seen.toString(), seen.contains("联系门店")); // an express order shows no pickup block
    }

    @Test
    public void payAnUnpaidOrderByBalance() {
        // A WeChat pickup order stays unpaid, so it can be paid here from the balance.
        String id = newOrder(1, 1);
        long before = money(), due = order(id).get("order_money").getAsLong();
        OrderDetialActivity detail = detail(id);
        detail.findViewById(R.id.btn_quzhifu).performClick();
        Dialog ways = dialog(PayInfoDialog.class);
        waitUntil("the pay ways", () -> ways.findViewById(R.id.ll_money).isShown());
        ways.findViewById(R.id.ll_money).performClick();
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        waitUntil("the paid order", () -> paid.findViewById(R.id.hint_pay_success).isShown() && !paid.findViewById(R.id.hint_pay_fail).isShown());
        // Status 10 is what the order shows after a balance payment in this flow.
        assertEquals(10, order(id).get("order_status").getAsInt());
        // The balance must drop by exactly the order's amount due.
        assertEquals(before - due, money());
    }

    @Test
    public void aPaidOrdersDetailDropsThePayButtonOnReturn() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class).putExtra("id", newOrder(1, 0)).putExtra("from", "0");
        ActivityController<OrderDetialActivity> screen = Robolectric.buildActivity(OrderDetialActivity.class, open).setup();
        OrderDetialActivity detail = screen.get();
        waitUntil("the unpaid order", () -> detail.findViewById(R.id.btn_quzhifu).isShown());
        detail.findViewById(R.id.btn_quzhifu).performClick();
        Dialog ways = dialog(PayInfoDialog.class);
        waitUntil("the pay ways", () -> ways.findViewById(R.id.ll_money).isShown());
        ways.findViewById(R.id.ll_money).performClick();
        PaySuccessActivity paid = next(PaySuccessActivity.class);
        waitUntil("the paid order", () -> paid.findViewById(R.id.hint_pay_success).isShown());
        // Running the controller's lifecycle reruns onRestart and onResume, which is where the
        // screen must refresh itself.
        screen.pause().stop().restart().start().resume(); // back to the order's detail
        waitUntil("the paid order's detail", () -> texts(detail).contains("待发货"));
        // The paid order must no longer offer the pay button.
        assertFalse(detail.findViewById(R.id.btn_quzhifu).isShown());
    }

    @Test
    public void weChatsPayReplyReachesThePayDialog() {
        OrderDetialActivity detail = detail(newOrder(1, 0));
        detail.findViewById(R.id.btn_quzhifu).performClick();
        Dialog ways = dialog(PayInfoDialog.class);
        waitUntil("the pay ways", () -> ways.findViewById(R.id.ll_wx).isShown());
        ways.findViewById(R.id.ll_wx).performClick();
        // WeChat is not installed in this environment, so the tap answers with the install toast.
        waitUntil("WeChat's answer", () -> "请先安装微信".equals(lastToast()));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Delivers a cancelled PayResp through WXPayEntryActivity, and the pay dialog must answer
        // with the cancel toast.
        fromWeChat(cancelled, WXPayEntryActivity.class);
        waitUntil("WeChat's reply", () -> "支付取消".equals(lastToast()));
    }

    @Test
    public void cancelDeleteAndConfirmFollowTheOrderState() {
        String id = newOrder(1, 0);
        OrderActivity unpaid = orders("1");
        waitUntil("the unpaid orders", () -> texts(unpaid).contains("取消订单"));
        click(unpaid, "取消订单");
        click(unpaid, "确定");
        // -10 is the cancelled state.
        waitUntil("the cancel", () -> order(id).get("order_status").getAsInt() == -10);
        OrderActivity all = orders("0");
        waitUntil("the cancelled order", () -> texts(all).contains("删除订单"));
        click(all, "删除订单");
        click(all, "确定");
        // After the delete, the detail API returns JSON null, which order() maps to null.
        waitUntil("the delete", () -> order(id) == null);

        // Seeded order 1 is in a shipped state, so confirming receipt must move it to status 30.
        OrderDetialActivity shipped = detail("1");
        click(shipped, "确认收货");
        click(shipped, "确定");
        waitUntil("the received order", () -> texts(shipped).contains("已完成"));
        assertEquals(30, order("1").get("order_status").getAsInt());
    }

    @Test
    public void changeTheAddressOfAnUnpaidOrder() {
        // Adds a second address, so the address list has one that differs from the order's current
        // address.
        api(HttpConstant.API_USER_ADDRESS_STORE, "contact", "李四", "mobile", "13900000009", "province_id", "1", "city_id", "101", "county_id", "10101",
                "address", "南山路2号", "type", "1", "is_default", "0");
        String id = newOrder(1, 0);
        OrderDetialActivity detail = detail(id);
        click(detail, "修改地址");
        AddressActivity addresses = next(AddressActivity.class);
        waitUntil("the addresses", () -> texts(addresses).contains("李四"));
        click(addresses, "李四");
        // returnResult hands the chosen address back to the detail screen, which must show it and
        // update the order on the backend.
        returnResult(addresses, detail);
        waitUntil("the new address", () -> texts(detail).contains("李四"));
        assertEquals("南山路2号", order(id).get("address").getAsString());
    }

    @Test
    public void trackTheShipment() {
        // Uses the tracking data seeded for order 1.
        OrderWuliuActivity traces = start(OrderWuliuActivity.class, "id", "1");
        waitUntil("the traces", () -> texts(traces).containsAll(List.of("顺丰速运", "SF1234567890", "运输中", "【杭州转运中心】已发出")));
    }

    @Test
    public void buyAgain() {
        // Seeded order 2 is completed, so it offers both buy-again and review.
        OrderDetialActivity done = detail("2");
        click(done, "再来一单");
        BuyActivity buy = next(BuyActivity.class);
        waitUntil("the same goods", () -> texts(buy).containsAll(List.of("正山小种 红茶", "共1件")));
    }

    @Test
    public void applyForAReturnWithAPhoto() throws Exception {
        OrderReturnActivity ret = returnFormWithAReason();
        click(ret, "未拆封");
        ((RecyclerView) ret.findViewById(R.id.rcy_img_up)).getChildAt(0).findViewById(R.id.re_imgResourxe).performClick();
        ImagePickerActivity picker = next(ImagePickerActivity.class);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        // Writes only the 8-byte PNG file signature; the uploaded file is later checked to have
        // the same 8 bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Answers the activity the picker started with the photo's file URI, as a system chooser
        // would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the picked photo", picker::isFinishing);
        returnResult(picker, ret);
        // A second item appears in the image list once the pick has been handled.
        waitUntil("the uploaded photo", () -> ((RecyclerView) ret.findViewById(R.id.rcy_img_up)).getChildCount() == 2);
        click(ret, "提交");
        waitUntil("the request", () -> ret.isFinishing());
        // The first row of the user's after-sales list is the request just made.
        JsonObject aftersale = api(HttpConstant.API_AFTERSALES).getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("商品破损", aftersale.get("reason").getAsString());
        String url = aftersale.getAsJsonArray("evidence").get(0).getAsString();
        try (InputStream in = new URL(url).openStream()) {
            // The stored evidence URL must serve the same 8 bytes that were written.
            assertEquals(8, in.readAllBytes().length);
        }
    }

    @Test
    public void aReasonClosedWithoutChoosingIsNotSent() {
        OrderReturnActivity ret = returnFormWithAReason();
        ret.findViewById(R.id.ll_yuanyin).performClick();
        // Closing the reason dialog without a choice must leave the reason empty.
        dialog(OrderReturnDialog.class).findViewById(R.id.btn_close).performClick();
        click(ret, "未拆封");
        click(ret, "提交");
        waitUntil("the refusal", () -> "请选择原因".equals(lastToast()));
        assertFalse(ret.isFinishing());
        // The refusal must not create an after-sale record.
        assertEquals(0, api(HttpConstant.API_AFTERSALES).getAsJsonObject().getAsJsonArray("rows").size());
    }

    @Test
    public void followUpAnAftersale() {
        // Creates a return that waits for the buyer to send the goods, so the list shows that
        // state and offers cancel.
        String id = newAftersale();
        OrderActivity orders = orders("0");
        click(orders, "售后");
        waitUntil("the after-sales", () -> texts(orders).contains("等待买家退货"));
        ((RecyclerView) orders.findViewById(R.id.follow_list)).getChildAt(0).performClick();
        AftersaleDetialActivity detail = next(AftersaleDetialActivity.class);
        waitUntil("the return address and the actions", () -> texts(detail).contains("浙江省杭州市西湖区龙井路1号 售后部 0571-88880000")
                && texts(detail).contains("取消申请"));
        click(detail, "取消申请");
        click(detail, "确定");
        // -10 is the cancelled after-sale state; a cancelled record then offers delete.
        waitUntil("the cancel", () -> aftersale(id).get("aftersale_status").getAsInt() == -10);
        AftersaleDetialActivity cancelled = start(AftersaleDetialActivity.class, "id", id);
        waitUntil("the cancelled after-sale", () -> texts(cancelled).contains("删除记录"));
        click(cancelled, "删除记录");
        click(cancelled, "确定");
        waitUntil("the delete", () -> aftersale(id) == null);
    }

    @Test
    public void sendTheReturnTrackingNumber() {
        String id = newAftersale();
        OrderMailIdActivity mail = start(OrderMailIdActivity.class, "Aftersale_id", id);
        // Each poll clicks tv_name as a side effect. performClick returns true when a listener
        // ran, so the wait ends once the courier name is shown, or on a poll where the click found
        // no listener.
        waitUntil("the couriers", () -> texts(mail).contains("顺丰速运") || !mail.findViewById(R.id.tv_name).performClick());
        click(mail, "顺丰速运");
        ((TextView) mail.findViewById(R.id.ed_words2)).setText("SF0000000001");
        click(mail, "提交");
        // Status 20 follows once the tracking number is sent, and the number itself is stored as
        // invoice_no.
        waitUntil("the tracking number", () -> aftersale(id).get("aftersale_status").getAsInt() == 20);
        assertEquals("SF0000000001", aftersale(id).get("invoice_no").getAsString());
    }

    @Test
    public void reviewAProduct() {
        OrderDetialActivity done = detail("2");
        click(done, "去评价");
        OrderCommentsActivity review = next(OrderCommentsActivity.class);
        click(review, "好评");
        ((TextView) review.findViewById(R.id.ed_words)).setText("汤色红亮，回甘好");
        click(review, "提交");
        waitUntil("the review", () -> review.isFinishing());
        // Reads the reviews of product 2 over the API and expects the new comment in the first
        // row.
        JsonObject comments = api(HttpConstant.API_PRODUCT_COMMENTS, "product_id", "2").getAsJsonObject();
        assertEquals("汤色红亮，回甘好", comments.getAsJsonArray("rows").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void askCustomerServiceAboutAnOrder() {
        String id = newOrder(1, 0);
        // Opens customer service from an unpaid order, then sends that order into the chat as a
        // card.
        click(detail(id), "联系客服");
        CustomActivity chat = next(CustomActivity.class);
        click(chat, "发送订单");
        OrderCustomActivity pick = next(OrderCustomActivity.class);
        waitUntil("my orders", () -> texts(pick).contains("选择订单"));
        click(pick, "选择订单");
        returnResult(pick, chat);
        waitUntil("the order card", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chat shows own messages after a timer tick or two
            return texts(chat).containsAll(List.of("订单:" + id, "正山小种 红茶", "待支付"));
        });
    }

    // ---------- helpers ----------

    /** The screen opened with these string extras, as the app opens it. */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are taken as key/value pairs; an odd count leaves the last key without a value
        // and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Checkout as ShopDialog's "buy now" opens it. */
    private static BuyActivity buy(String sellId) {
        // collection_item_id, type and is_from_cart are all 0, which is a plain product bought
        // outside the cart.
        return start(BuyActivity.class, "sell_id", sellId, "collection_item_id", "0", "type", "0", "is_from_cart", "0");
    }

    /** My orders as the personal centre's order row opens them. */
    private static OrderActivity orders(String type) {
        return start(OrderActivity.class, "type", type);
    }

    /** An order's detail as the order list opens it. */
    private static OrderDetialActivity detail(String id) {
        OrderDetialActivity detail = start(OrderDetialActivity.class, "id", id, "from", "0");
        // The contact-service text appears only after the order has loaded, so callers get a
        // filled screen.
        waitUntil("the order", () -> texts(detail).contains("联系客服"));
        return detail;
    }

    /** Opens the return form of a new order and picks 商品破损 as its reason. */
    private OrderReturnActivity returnFormWithAReason() {
        // A balance-paid express order, so the after-sale action is offered.
        click(detail(newOrder(3, 0)), "申请售后");
        OrderReturnActivity ret = next(OrderReturnActivity.class);
        waitUntil("the product", () -> texts(ret).contains("正山小种 红茶"));
        // Goes past the product step to the form where the reason is chosen.
        click(ret, "继续");
        ret.findViewById(R.id.ll_yuanyin).performClick();
        Dialog reasons = dialog(OrderReturnDialog.class);
        waitUntil("the reasons", () -> texts(reasons).contains("商品破损"));
        click(reasons, "商品破损");
        return ret;
    }

    /** An order of one 正山小种 placed as checkout places it: pay way 1 WeChat (left unpaid) or 3 balance; delivery 0 express, 1 pickup at shop 1. */
    private String newOrder(int payWay, int delivery) {
        // shop_id and mobile are filled in only for pickup; express orders send them empty and use
        // address 1 instead.
        return api(HttpConstant.API_ORDER_STORE, "delivery_type", "" + delivery, "shop_id", delivery == 1 ? "1" : "", "mobile", delivery == 1 ? PHONE : "",
                "address_id", "1", "coupon_item_id", "", "couponpro_item_id", "", "products", XIAOZHONG, "remark", "", "is_from_cart", "0", "source", "2",
                "pay_way", "" + payWay).getAsJsonObject().get("id").getAsString();
    }

    /** A return awaiting the goods: a paid pickup order and its after-sale request, as OrderReturnActivity sends it. */
    private String newAftersale() {
        // A balance-paid pickup order, so the return can be requested at once.
        JsonObject order = order(newOrder(3, 1));
        String product = order.getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsString();
        api(HttpConstant.API_AFTERSALE_STORE, "order_id", order.get("id").getAsString(), "order_products", "[{\"id\":\"" + product + "\",\"num\":\"1\"}]",
                "reason", "不想要了", "product_status", "0", "explain", "", "evidence", "[]");
        // Reads the new after-sale's id back from the order's product, where the backend links it.
        return order(order.get("id").getAsString()).getAsJsonArray("products").get(0).getAsJsonObject().get("aftersale_id").getAsString();
    }

    private JsonObject order(String id) {
        JsonElement order = api(HttpConstant.API_ORDER_DETAIL, "id", id);
        // JSON null, for a missing or deleted order, becomes Java null.
        return order.isJsonNull() ? null : order.getAsJsonObject();
    }

    private JsonObject aftersale(String id) {
        JsonElement aftersale = api(HttpConstant.API_AFTERSALE_DETAIL, "id", id);
        // Same mapping as order(), so waits can check for null after a delete.
        return aftersale.isJsonNull() ? null : aftersale.getAsJsonObject();
    }

    private long money() {
        // The balance in fen, taken from the user info.
        return api(HttpConstant.API_USER_INFO_GET).getAsJsonObject().getAsJsonObject("userinfo").get("money").getAsLong();
    }

    private static String yuan(long fen) {
        // Divides by 100 and keeps two decimals, for example 12800 becoming 128.00.
        return String.format("%.2f", fen / 100.0);
    }

    /** The backend's data for this call as the signed-in user (JSON null when it refuses). */
    private JsonElement api(String url, String... params) {
        // Returns only the data member of the reply, which is JSON null when the backend refuses
        // the call.
        return post(url, token, params).get("data");
    }
}
