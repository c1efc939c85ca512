/*
 * Robolectric tests that drive the app's dealer tools and customer-service chat screens from the
 * first tap to the server's reply, checking on-screen text, toasts and the records the server
 * keeps. Each test signs a user in and usually reaches its screen through the personal centre tab
 * of MainActivity. It then taps and types its way through the flow, polling with waitUntil or
 * waitTicking until asynchronous replies appear. Orders and cabinet lists are set up and read back
 * through call, which posts with the signed-in user's token and demands code 200. Screens started
 * for a result are run by forResult, which pauses the caller, runs the child and feeds its result
 * back.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import com.app.custom.CustomActivity;
import com.app.custom.CustomClientSocket;
import com.app.custom.CustomMgrActivity;
import com.app.custom.CustomMgrLogonActivity;
import com.app.custom.CustomMgrModifyActivity;
import com.app.custom.CustomMgrSetActivity;
import com.app.custom.CustomMgrSocket;
import com.app.custom.CustomMsgActivity;
import com.app.custom.CustomSQLIteHelper;
import com.app.custom.OrderCustomActivity;
import com.app.personalcenter.dealertools.CabinetIncomeDetailActivity;
import com.app.personalcenter.dealertools.CabinetInfoCommitActivity;
import com.app.personalcenter.dealertools.CabinetOrderDetailActivity;
import com.app.personalcenter.dealertools.CabinetOrderListActivity;
import com.app.personalcenter.dealertools.CabinetStockActivity;
import com.app.personalcenter.dealertools.DealerCabinetActivity;
import com.app.personalcenter.dealertools.OrderVerificationActivity;
import com.app.personalcenter.dealertools.VerificationListActivity;
import com.app.shouye.address.AddressSelector.AddressSelectorDialog;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The helpers used here without qualification (signIn, waitUntil, find, texts, type, click, open,
 * next, launch, post, lastToast) and the phone constants come through AppTestBase, since the only
 * static imports are the JUnit asserts and shadowOf.
 */
public class DealerAndServiceTest extends AppTestBase {

    // ---------- G1 verify a customer's pickup ----------

    @Test
    public void g1_dealerVerifiesAScannedPickupCode() throws Exception {
        // The order is placed through the API, so only the verification itself is driven on
        // screen; its delivery_code is both the value the scan hands back and the text the preview
        // must show.
        String code = pickupOrder(signIn(DEALER_PHONE)).get("delivery_code").getAsString();
        // enter polls until the button is laid out and visible before clicking, since the centre
        // tab may not have drawn it yet.
        enter(centre(), R.id.btn_order_verification);
        // nextIntent supplies the intent that the click started, so the screen gets the same
        // extras it would on a device; the controller is kept because scan passes it to forResult.
        ActivityController<OrderVerificationActivity> verification = Robolectric.buildActivity(OrderVerificationActivity.class, nextIntent(OrderVerificationActivity.class)).setup();
        OrderVerificationActivity screen = verification.get();
        scan(verification, code);
        waitUntil("the order's preview", () -> texts(screen).contains(code));
        // Confirming opens a dialog, and its positive button is then clicked by its text.
        screen.findViewById(R.id.btn_confirm).performClick();
        click(w(screen), "确定");
        waitUntil("the verification", () -> "核销成功".equals(lastToast()));
        // Once the order is verified the confirm button is expected to be hidden, so the same
        // order cannot be confirmed twice from this screen.
        assertFalse(screen.findViewById(R.id.btn_confirm).isShown());
    }

    /**
     * Verifies straight from a list row, reopens the same code to see the server refuse it, then
     * submits an unknown code by hand.
     */
    @Test
    public void g1_theListVerifiesInPlaceAndUsedOrWrongCodesAreRefused() throws Exception {
        String code = pickupOrder(signIn(DEALER_PHONE)).get("delivery_code").getAsString();
        VerificationListActivity list = Robolectric.buildActivity(VerificationListActivity.class).setup().get();
        tapInRow(w(list), "核销码：" + code, R.id.btn_confirm);
        click(w(list), "确定");
        // Both conditions must hold: the success toast and the row's disappearance, which shows
        // that the list drops a verified entry without a reload.
        waitUntil("the row's verification", () -> "核销成功".equals(lastToast()) && find(w(list), "核销码：" + code) == null);
        // the row's code again, as a tap on the row opens it
        OrderVerificationActivity screen = Robolectric.buildActivity(OrderVerificationActivity.class, new Intent().putExtra("order_code", code)).setup().get();
        // A used code gets the same refusal text as an unknown one, and the manual entry area
        // stays visible so another code can be typed.
        waitUntil("the refusal of a used code", () -> "核销码无效或订单已核销".equals(lastToast()));
        assertTrue(screen.findViewById(R.id.ll_code).isShown());
        // The next refusal has the same text, so without this reset lastToast would already match
        // and the wait below would pass at once.
        ShadowToast.reset();
        ((TextView) screen.findViewById(R.id.edit_code)).setText("ZZZ999");
        screen.findViewById(R.id.btn_commit).performClick();
        waitUntil("the refusal of a wrong code", () -> "核销码无效或订单已核销".equals(lastToast()));
        // No preview was loaded for the unknown code, so the content area stays hidden.
        assertFalse(screen.findViewById(R.id.sv_content).isShown());
    }

    // ---------- G2 manage my cabinets ----------

    @Test
    public void g2_dealerCommitsACabinetAndUpdatesAnothersOpeningHours() throws Exception {
        // The login is kept because its token is needed to read the cabinet list back at the end.
        LoginResultBean me = signIn(DEALER_PHONE);
        DealerCabinetActivity cabinets = open(w(centre()), R.id.btn_my_cabinet, DealerCabinetActivity.class);
        // Waiting for a seeded cabinet ensures the list has loaded before its last child is read;
        // on an empty list getChildAt(-1) returns null and the click fails.
        waitUntil("my cabinets", () -> find(w(cabinets), "湖滨茶柜") != null);
        RecyclerView rows = cabinets.findViewById(R.id.cabinet_list);
        // The add button sits in the last row of the cabinet list.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.btn_add).performClick();
        CabinetInfoCommitActivity form = next(CabinetInfoCommitActivity.class);
        type(form, R.id.edit_cabinet_name, "龙井村茶柜");
        type(form, R.id.edit_username, "王师傅");
        type(form, R.id.edit_phone, "0571-88886666");
        type(form, R.id.edit_address, "龙井村8号");
        form.findViewById(R.id.edit_area).performClick();
        // The area selector is picked out of the shown dialogs by its type, and follow_list holds
        // the choices of the level being shown.
        View areas = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddressSelectorDialog).findFirst().get().findViewById(R.id.follow_list);
        // Each click goes one level down, each found by its text in the same list view.
        for (String area : new String[]{"浙江省", "西湖区", "西湖街道"}) { // the only city is chosen by itself
            click(areas, area);
        }
        // Only the opening hour is set, so with 8 the form keeps the picker's own closing time,
        // giving the 08:00-21:00 asserted below.
        pickHours(form, 8);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(2); // 营业中
        form.findViewById(R.id.btn_ok).performClick();
        waitUntil("the commit", () -> "提交成功".equals(lastToast()));

        // A freshly built list screen loads its rows again, so the seeded cabinet is edited from
        // current data.
        DealerCabinetActivity again = Robolectric.buildActivity(DealerCabinetActivity.class).setup().get();
        tapInRow(w(again), "湖滨茶柜", R.id.btn_edit); // a seeded cabinet, on a street
        CabinetInfoCommitActivity edit = next(CabinetInfoCommitActivity.class);
        // The stored hours must be on the form before the picker is used, or a late load could
        // overwrite the new hour.
        waitUntil("the cabinet's info", () -> texts(edit).contains("10:00-22:00"));
        // Hour 7 replaces only the start of the loaded 10:00-22:00, giving the expected
        // 07:00-22:00.
        pickHours(edit, 7);
        edit.findViewById(R.id.btn_ok).performClick();
        waitUntil("the update", () -> "修改成功".equals(lastToast()));
        // Both stay null unless a row with that name is returned, in which case the assertions
        // below throw.
        JsonObject stored = null, edited = null;
        for (JsonElement row : call(HttpConstant.API_MY_CABINET_LIST, me).getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("name").getAsString().equals("龙井村茶柜")) {
                stored = row.getAsJsonObject();
            } else if (row.getAsJsonObject().get("name").getAsString().equals("湖滨茶柜")) {
                edited = row.getAsJsonObject();
            }
        }
        assertEquals("08:00-21:00", stored.get("opening_hours").getAsString());
        assertEquals("西湖区", stored.get("county_name").getAsString());
        assertEquals(2, stored.get("operating_status").getAsInt());
        assertEquals("07:00-22:00", edited.get("opening_hours").getAsString());
        // The unchanged street shows that editing the hours kept the cabinet's stored area.
        assertEquals("湖滨街道", edited.get("town_name").getAsString());
    }

    @Test
    public void g2_dealerMovesACabinetToAnotherStreet() throws Exception {
        LoginResultBean me = signIn(DEALER_PHONE);
        DealerCabinetActivity cabinets = open(w(centre()), R.id.btn_my_cabinet, DealerCabinetActivity.class);
        tapInRow(w(cabinets), "西湖茶柜", R.id.btn_edit);
        CabinetInfoCommitActivity edit = next(CabinetInfoCommitActivity.class);
        // The form must hold the cabinet's data before its area is changed.
        waitUntil("the cabinet's info", () -> texts(edit).contains("09:00-21:00"));
        edit.findViewById(R.id.edit_area).performClick();
        // Only the street is clicked, so the selector is expected to open at the street level of
        // the cabinet's current district.
        click(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddressSelectorDialog).findFirst().get().findViewById(R.id.follow_list), "灵隐街道");
        edit.findViewById(R.id.btn_ok).performClick();
        waitUntil("the update", () -> "修改成功".equals(lastToast()));
        for (JsonElement row : call(HttpConstant.API_MY_CABINET_LIST, me).getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("name").getAsString().equals("西湖茶柜")) {
                assertEquals("灵隐街道", row.getAsJsonObject().get("town_name").getAsString());
            }
        }
    }

    @Test
    public void g2_dealerFollowsACabinetsStockAndIncomeToAnOrder() throws Exception {
        // The order number is what identifies the new order in the cabinet's order list further
        // on.
        String sn = pickupOrder(signIn(DEALER_PHONE)).get("order_sn").getAsString();
        DealerCabinetActivity cabinets = open(w(centre()), R.id.btn_my_cabinet, DealerCabinetActivity.class);
        tapInRow(w(cabinets), "西湖茶柜", R.id.btn_qrcode);
        // The QR button shows a dialog, taken as the latest one shown.
        Dialog qrcode = ShadowDialog.getLatestDialog();
        // A drawable on the image view shows that the code image was produced.
        assertNotNull(((ImageView) qrcode.findViewById(R.id.iv_qrcode)).getDrawable());
        click(qrcode, "关闭");
        assertFalse(qrcode.isShowing());
        // The cabinet list screen is still reachable through its window, so further buttons on the
        // same row can be tapped.
        tapInRow(w(cabinets), "西湖茶柜", R.id.btn_stock);
        CabinetStockActivity stock = next(CabinetStockActivity.class);
        waitUntil("the stock", () -> texts(stock).contains("正山小种 红茶"));
        tapInRow(w(cabinets), "西湖茶柜", R.id.btn_income_detail);
        CabinetIncomeDetailActivity income = next(CabinetIncomeDetailActivity.class);
        // Rows exist only once the days have loaded and been laid out.
        waitUntil("the days", () -> ((RecyclerView) income.findViewById(R.id.detail_list)).getChildCount() > 0);
        ((RecyclerView) income.findViewById(R.id.detail_list)).getChildAt(0).performClick();
        // Tapping the first day is expected to list the order placed at the start of this test.
        CabinetOrderListActivity orders = next(CabinetOrderListActivity.class);
        tapInRow(w(orders), "订单号：" + sn, R.id.btn_detail);
        CabinetOrderDetailActivity detail = next(CabinetOrderDetailActivity.class);
        waitUntil("the order", () -> texts(detail).contains(sn));
    }

    @Test
    public void g2_theCabinetFormRefusesIncompleteInput() throws Exception {
        signIn(DEALER_PHONE);
        // Built without extras, the form starts empty, as for a new cabinet.
        CabinetInfoCommitActivity form = Robolectric.buildActivity(CabinetInfoCommitActivity.class).setup().get();
        form.findViewById(R.id.btn_ok).performClick();
        // With every field empty, the shop name is the first one checked.
        assertEquals("请输入店铺名称", lastToast());
        type(form, R.id.edit_cabinet_name, "龙井村茶柜");
        type(form, R.id.edit_username, "王师傅");
        // A seven-digit number is refused, while the landline with an area code in the commit test
        // was accepted.
        type(form, R.id.edit_phone, "1234567");
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的联系电话", lastToast());
        // An eleven-digit mobile number passes, so the next check to fail is the missing area.
        type(form, R.id.edit_phone, "13912345678");
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择店铺地区", lastToast());
        // These checks give a toast at once, with no wait, and the form stays open.
        assertTrue(form.findViewById(R.id.btn_ok).isShown());
    }

    // ---------- H1 and H2 customer service ----------

    @Test
    public void h1_customerGetsTheBotsAnswersToTheFaqAndToAQuestion() throws Exception {
        // A customer account, not the dealer.
        signIn("13800000003");
        CustomActivity chat = open(w(centre()), R.id.btnCustomUser, CustomActivity.class);
        // The questions are read from the local SQLite helper, so their presence there shows the
        // server's list has been stored.
        waitUntil("the questions from the server", () -> !CustomSQLIteHelper.getInstance().getQuestionList(0, 20).isEmpty());
        click(w(chat), "换一批"); // on a first visit the FAQ card can be drawn before the questions arrive
        click(w(chat), "下单后多久发货？");
        // waitTicking is needed because the bot answers on a one-second timer that only runs when
        // the looper clock advances.
        waitTicking("the bot's answer", () -> texts(chat).contains("付款后48小时内发货，节假日顺延。"));
        say(chat, "想退货");
        waitTicking("the bot's answer", () -> texts(chat).contains("在订单详情点击申请售后，填写原因后提交，审核通过后按提示寄回。"));
        // A new chat screen showing the typed line proves the conversation was kept as history.
        CustomActivity again = Robolectric.buildActivity(CustomActivity.class).setup().get();
        waitUntil("the history", () -> texts(again).contains("想退货"));
    }

    @Test
    public void h1_withoutAnAgentTheCustomerStaysWithTheBot() throws Exception {
        signIn("13800000003");
        CustomActivity chat = open(w(centre()), R.id.btnCustomUser, CustomActivity.class);
        waitUntil("the history and the FAQ card", () -> find(w(chat), "换一批") != null);
        // The image button lives in the panel that the more button opens.
        chat.findViewById(R.id.btnSendMore).performClick();
        chat.findViewById(R.id.btnSendImage).performClick();
        // Sending an image is refused while the customer is still with the bot.
        assertEquals("需要在人工客服状态下才能操作!", lastToast());
        say(chat, "人工");
        waitUntil("the offer of an agent", () -> texts(chat).contains("您是否需要转入人工客服"));
        // Choosing the agent from the bot's offer, with no agent signed in.
        click(w(chat), "人工客服");
        waitUntil("the answer that none is online", () -> texts(chat).contains("暂无在线人工客服"));
        // The head panel appears only once a human agent has taken the chat.
        assertFalse(chat.findViewById(R.id.frameChatHeadPanel).isShown());
    }

    /** The customer's socket and the agent's socket, two connections to the chat server, carry messages both ways. */
    @Test
    public void h1h2_aCustomersMessageReachesTheAgentAndTheAnswerComesBack() throws Exception {
        // The dealer's login also signs in the agent desk, whose socket connects on its own.
        signIn(DEALER_PHONE);
        CustomMgrActivity desk = open(w(centre()), R.id.layoutCustomer, CustomMgrActivity.class);
        // The agent must be logged on before the customer asks, or there would be nobody to take
        // the chat.
        waitUntil("the agent's logon", () -> CustomMgrSocket.getInstance().isLogon());
        signIn(PHONE); // the customer, on another phone
        // The controller is kept because forResult needs it to run the order picker.
        ActivityController<CustomActivity> customer = Robolectric.buildActivity(CustomActivity.class).setup();
        CustomActivity chat = customer.get();
        waitUntil("the customer's logon", () -> CustomClientSocket.getInstance().isLogon());
        chat.findViewById(R.id.btCustomer).performClick();
        // Asking for a human goes through a queue that counts down on one-second timers, hence
        // waitTicking.
        waitTicking("the human agent", () -> chat.findViewById(R.id.frameChatHeadPanel).isShown());
        say(chat, "我的茶什么时候到？");
        // The userPanel of the customer's row on the desk opens that conversation.
        tapInRow(w(desk), "茶友1", R.id.userPanel); // the chat keeps no nickname for the customer
        CustomMsgActivity talk = next(CustomMsgActivity.class);
        waitUntil("the customer's message at the agent", () -> texts(talk).contains("我的茶什么时候到？"));
        chat.findViewById(R.id.btnOrder).performClick();
        // The picker is run for a result, its first order chosen by its button text, and the
        // chosen order's id read from the returned intent.
        String order = forResult(customer, OrderCustomActivity.class, picker -> click(w(picker), "选择订单")).getStringExtra("id");
        // The agent sees the order as a message made of a prefix and the order id.
        waitUntil("the customer's order at the agent", () -> texts(talk).contains("订单:" + order));
        say(talk, "今天下午发出。");
        waitUntil("the agent's answer at the customer", () -> texts(chat).contains("今天下午发出。"));
        chat.findViewById(R.id.btnEndCustom).performClick();
        // The end message carries the agent's ID, 1001.
        waitUntil("the end of the human service", () -> texts(chat).contains("退出人工客服(ID:1001)"));
        // The rating card is added after the end message, so its star is polled for rather than
        // read at once.
        waitUntil("the rating card", () -> chat.findViewById(R.id.starImage4) != null);
        ImageView star = chat.findViewById(R.id.starImage4);
        star.performClick();
        // getCreatedFromResId checks that the tapped star now shows the selected image for four
        // stars.
        assertEquals(R.drawable.custom_star_sel4, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void h1_theOrderPickerShowsOneListAfterARotation() throws Exception {
        signIn(PHONE);
        CustomActivity chat = open(w(centre()), R.id.btnCustomUser, CustomActivity.class);
        chat.findViewById(R.id.btnOrder).performClick();
        // The picker is built from the intent the chat actually started, so it gets the same
        // extras.
        ActivityController<OrderCustomActivity> picker = Robolectric.buildActivity(OrderCustomActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup();
        // recreate destroys and rebuilds the activity as a rotation does.
        picker.recreate();
        waitUntil("the orders", () -> find(w(picker.get()), "选择订单") != null);
        // A single child shows that rebuilding did not add the order fragment a second time.
        assertEquals(1, ((ViewGroup) picker.get().findViewById(R.id.fragment_container1)).getChildCount());
    }

    @Test
    public void h2_agentRenamesHimselfAndChangesHisPassword() throws Exception {
        signIn(DEALER_PHONE);
        CustomMgrActivity desk = open(w(centre()), R.id.layoutCustomer, CustomMgrActivity.class);
        // The profile line with the agent's ID appears only once the desk has logged on.
        waitUntil("the agent's profile", () -> texts(desk).stream().anyMatch(t -> t.contains("(ID:1001)")));
        CustomMgrSetActivity set = open(w(desk), R.id.userSet, CustomMgrSetActivity.class);
        type(set, R.id.editUserName, "客服阿茶");
        set.findViewById(R.id.btnUserSet).performClick();
        // The desk shows the new name without being reopened.
        waitUntil("the new name", () -> texts(desk).stream().anyMatch(t -> t.contains("客服阿茶")));
        // The nickname opens the logon screen, and its modify button opens the password form.
        CustomMgrModifyActivity modify = open(w(open(w(desk), R.id.userNickname, CustomMgrLogonActivity.class)), R.id.btnUserPwdModify, CustomMgrModifyActivity.class);
        // The three fields take the old password, the new one and its confirmation.
        type(modify, R.id.editVaule2, "123456");
        type(modify, R.id.editVaule3, "654321");
        type(modify, R.id.editVaule4, "654321");
        modify.findViewById(R.id.btnModify).performClick();
        waitUntil("the new password", () -> "密码修改成功".equals(lastToast()));
    }

    @Test
    public void h2_aWrongOldPasswordIsRefusedAndTheAgentCanSignOut() throws Exception {
        signIn(DEALER_PHONE);
        CustomMgrActivity desk = open(w(centre()), R.id.layoutCustomer, CustomMgrActivity.class);
        waitUntil("the agent's logon", () -> CustomMgrSocket.getInstance().isLogon());
        // Opened directly, the password form is given the type and user ID that the logon screen
        // would pass.
        CustomMgrModifyActivity modify = Robolectric.buildActivity(CustomMgrModifyActivity.class,
                new Intent().putExtra("dwTypeID", 1).putExtra("strUserID", "1001")).setup().get();
        type(modify, R.id.editVaule2, "000000");
        type(modify, R.id.editVaule3, "111111");
        type(modify, R.id.editVaule4, "222222");
        modify.findViewById(R.id.btnModify).performClick();
        // The mismatch is caught on the form itself, so the toast is there at once.
        assertEquals("确认新密码不一致", lastToast());
        type(modify, R.id.editVaule4, "111111");
        modify.findViewById(R.id.btnModify).performClick();
        // A wrong old password is refused only by the server, so its toast is awaited.
        waitUntil("the refusal", () -> "旧密码不正确".equals(lastToast()));
        open(w(desk), R.id.userSet, CustomMgrSetActivity.class).findViewById(R.id.btnUserQuit).performClick();
        // Signing out must both reset the desk's label and close the agent socket.
        waitUntil("the sign-out", () -> texts(desk).contains("未登陆,点我登陆") && !CustomMgrSocket.getInstance().isConnect());
    }

    // ---------- helpers ----------

    /** The personal centre of the signed-in user, reached from the launcher as a returning user. */
    private static MainActivity centre() {
        // Marking the first launch as done makes the launcher go straight on, as for a returning
        // user.
        DataUtils.setFirstLaunch(false);
        launch();
        MainActivity main = next(MainActivity.class);
        // The fifth tab holds the personal centre.
        main.findViewById(R.id.tab_five).performClick();
        return main;
    }

    private static void enter(Activity from, int button) {
        // The check for null as well as visibility keeps the wait from throwing while the tab is
        // still building its views.
        waitUntil("the entry", () -> from.findViewById(button) != null && from.findViewById(button).isShown());
        from.findViewById(button).performClick();
    }

    private static View w(Activity activity) {
        // The decor view is the root of the whole window, so searches cover more than the content
        // view.
        return activity.getWindow().getDecorView();
    }

    /** Types a chat line and sends it. */
    private static void say(Activity screen, String text) {
        type(screen, R.id.editTextMultiLine, text);
        screen.findViewById(R.id.btnSendChat).performClick();
    }

    /** Opens the opening-hours picker, sets the opening hour and confirms. */
    private static void pickHours(Activity form, int hour) {
        form.findViewById(R.id.edit_opening_hours).performClick();
        // The hours picker is taken to be the most recent dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePicker) picker.findViewById(R.id.timePickerStart)).setHour(hour);
        // Confirming writes the picked hours back into the form.
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    /** Like waitUntil, but lets the app's one-second timers run (the bot answers and the queue counts down on them). */
    private static void waitTicking(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the main looper clock 500 ms forward, so a one-second timer fires
            // every second poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }

    /** Taps the scan button; the scan stand-in returns the value to the screen. */
    private static void scan(ActivityController<? extends Activity> screen, String value) {
        // Both permissions are granted so the scan button goes straight to the scanner instead of
        // asking for them.
        shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The value is put into the scan.value system property before the click that starts the
        // scanner.
        System.setProperty("scan.value", value);
        screen.get().findViewById(R.id.btn_scan).performClick();
        // The scanner needs no user action, so the consumer is empty.
        forResult(screen, ScanKitActivity.class, scanner -> { });
    }

    /** The screen has started another for a result: runs it, lets the user act on it and hands its result back, as Android does. */
    private static <T extends Activity> Intent forResult(ActivityController<? extends Activity> screen, Class<T> type, Consumer<T> use) {
        ShadowActivity.IntentForResult started = shadowOf(screen.get()).getNextStartedActivityForResult();
        // Fails at once if the screen started anything other than the expected activity.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The caller is paused and stopped first, as Android does when another activity covers it.
        screen.pause().stop();
        ActivityController<T> other = Robolectric.buildActivity(type, started.intent).setup();
        use.accept(other.get());
        // An activity that is finishing has already set its result, so the result can be read
        // after this wait.
        waitUntil("the end of " + type.getSimpleName(), () -> other.get().isFinishing());
        Intent result = shadowOf(other.get()).getResultIntent();
        // receiveResult delivers the child's code and intent to the caller's onActivityResult.
        shadowOf(screen.get()).receiveResult(started.intent, shadowOf(other.get()).getResultCode(), result);
        other.pause().stop().destroy();
        // The caller is restarted and resumed only after the result is delivered, matching
        // Android's order.
        screen.restart().resume();
        // The returned intent is whatever the child set, and it can be null if it set none.
        return result;
    }

    /** Waits for a list row showing the text and taps the button of that row. */
    private static void tapInRow(View root, String text, int button) {
        // find is called again after the wait because the wait returns no view.
        waitUntil("a row with “" + text + "”", () -> find(root, text) != null);
        View row = find(root, text);
        // Climbing to the direct child of the RecyclerView gives the item view, so the button
        // found belongs to the matched row; if the text is not inside a RecyclerView, the cast
        // fails at the window root.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(button).performClick();
    }

    /** A paid order the dealer picks up at his own shop 1 (as the backend stores it). */
    private static JsonObject pickupOrder(LoginResultBean me) {
        // One unit of SKU 201, with the dealer's own phone as the contact.
        JsonObject order = call(HttpConstant.API_ORDER_STORE, me, "delivery_type", "1", "shop_id", "1", "pay_way", "3", "mobile", DEALER_PHONE,
                "products", "[{\"sku_id\":201,\"num\":1}]");
        // The full detail is fetched by the new order's id, and callers read delivery_code and
        // order_sn from it.
        return call(HttpConstant.API_ORDER_DETAIL, me, "id", order.get("id").getAsString());
    }

    private static JsonObject call(String url, LoginResultBean me, String... kv) {
        // The user's token authenticates the post.
        JsonObject reply = post(url, me.getToken(), kv);
        // The whole reply is the failure message, so an error from the server shows its text.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }
}
