package com.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import chat.ChatServer;
import com.app.custom.CustomClientSocket;
import com.app.custom.CustomHelper;
import com.app.custom.CustomLogSQLIteHelper;
import com.app.custom.CustomMgrSQLIteHelper;
import com.app.custom.CustomMgrSocket;
import com.app.custom.CustomSQLIteHelper;
import com.app.custom.CustomSocket;
import com.app.launch.LaunchActivity;
import com.app.login.LoginActivity;
import com.app.login.PrimaryLoginActivity;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.db.DbUtils;
import com.data.utils.DataUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.lib.utils.ScanUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.cache.LruDiskCache;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;
import org.xutils.x;
import server.BackendServer;

/**
 * Runs the app under Robolectric against the stand-in servers of stubs/ (started once per sandbox on free
 * ports of this machine; the app's base URL setting app.api.base points at the backend). Helpers drive the
 * app the way a user does and wait for its asynchronous replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000001";
    protected static final String DEALER_PHONE = "13800000002";
    protected static final String PASSWORD = "123456";

    protected static ChatServer chat;
    protected static BackendServer backend;

    @BeforeClass
    public static void startServers() throws Exception {
        if (backend != null) {
            return;
        }
        chat = ChatServer.start(0);
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("app.api.base", "http://127.0.0.1:" + port + "/");
        // the location stand-in's setting: the city of the seeded shops
        System.setProperty("location.latitude", System.getProperty("location.latitude", "30.2741"));
        System.setProperty("location.longitude", System.getProperty("location.longitude", "120.1551"));
        System.setProperty("location.province", System.getProperty("location.province", "浙江省"));
        System.setProperty("location.city", System.getProperty("location.city", "杭州市"));
        System.setProperty("location.district", System.getProperty("location.district", "西湖区"));
        System.setProperty("location.street", System.getProperty("location.street", "北山街"));
        backend = BackendServer.start(port, "127.0.0.1", chat.getPort());
    }

    /**
     * Each test is a fresh start of the app, but Robolectric keeps static fields between tests: xUtils holds the
     * first test's Application (its preferences and files) and the HTTP cache made on it, DbUtils the database
     * config built on it, LocalBroadcastManager the earlier tests' receivers (their activities would still
     * switch tabs and load) and the shop screens' DataUtils their choices and counts. The backend goes back to its
     * seed and the scan stand-in to no value.
     */
    @Before
    public void freshProcess() throws Exception {
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field daoConfig = DbUtils.class.getDeclaredField("daoConfig");
        daoConfig.setAccessible(true);
        daoConfig.set(null, null);
        Field caches = LruDiskCache.class.getDeclaredField("DISK_CACHE_MAP");
        caches.setAccessible(true);
        ((Map<?, ?>) caches.get(null)).clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        com.app.shouye.DataUtils.ReSetData();
        com.app.shouye.DataUtils.setCanbuy(false);
        Field cartCount = com.app.shouye.DataUtils.class.getDeclaredField("mGouwucheNum");
        cartCount.setAccessible(true);
        cartCount.set(null, 0L);
        System.clearProperty("scan.value");
        backend.reset();
    }

    /** The chat singletons and their databases belong to the previous test's process: close and forget them. */
    @Before
    public void freshChat() throws Exception {
        Object[][] statics = {{CustomClientSocket.class, "mCustomClientSocket"}, {CustomMgrSocket.class, "mCustomMgrSocket"},
                {CustomLogSQLIteHelper.class, "mDBHelper"}, {CustomSQLIteHelper.class, "mDBHelper"}, {CustomMgrSQLIteHelper.class, "mDBHelper"}};
        for (Object[] s : statics) {
            Field f = ((Class<?>) s[0]).getDeclaredField((String) s[1]);
            f.setAccessible(true);
            if (f.get(null) instanceof CustomSocket) {
                CustomSocket socket = (CustomSocket) f.get(null);
                socket.closeServer();
                waitUntil("the old chat connection's end", () -> !socket.isConnect());
            }
            f.set(null, null);
        }
        CustomHelper.mCustomID = 0;
    }

    /**
     * DialogX keeps its dialogs in a static list and hooks each screen's window: they are closed first. Then the
     * app's requests still under way end, and their replies reach the screens, before Robolectric resets the main
     * looper: xUtils holds a request thread until the main thread has seen its cached reply (a lost message would
     * hold it for good), and a late reply would touch views while the next test sets up.
     */
    @After
    public void settle() throws Exception {
        BaseDialog.cleanAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<ThreadPoolExecutor> pools = new ArrayList<>();
        for (String name : new String[]{"HTTP_EXECUTOR", "CACHE_EXECUTOR"}) {
            Field executor = HttpTask.class.getDeclaredField(name);
            executor.setAccessible(true);
            pools.add(((PriorityExecutor) executor.get(null)).getThreadPoolExecutor());
        }
        long[] busy = {System.currentTimeMillis()};
        waitUntil("the app's requests", () -> {
            if (pools.stream().anyMatch(p -> p.getActiveCount() > 0)) {
                busy[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - busy[0] > 300;
        });
    }

    /** Runs the main looper until the condition holds (the app's HTTP and socket replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an Activity of this class, then creates and shows it as Android would. */
    protected static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    /** Waits until the app starts an Activity of this class; the Intent it was started with. */
    protected static Intent nextIntent(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** The next Activity the app starts that matches. */
    protected static Intent started(Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitUntil("a started activity", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (which.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** WeChat's reply sent as WeChat sends it (the SDK's Bundle, WeChat's token, the SDK's own channel) to the app's entry activity. */
    protected static <T extends Activity> T fromWeChat(BaseResp reply, Class<T> entry) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        reply.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return next(entry);
    }

    /** The app's start from its launcher icon; on first launch the agreement is shown. */
    protected static void launch() {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /** Taps "同意" on the user agreement once it shows. */
    protected static void agree() {
        waitUntil("the user agreement", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /** The app's start on first launch: LaunchActivity, the user agreement accepted, the version check, the login screen. */
    protected static PrimaryLoginActivity startToLogin() {
        launch();
        agree();
        return next(PrimaryLoginActivity.class);
    }

    /** The app's start on first launch with this user's stored session: agreement, version and token checks, MainActivity. */
    protected static MainActivity launch(String phone) throws Exception {
        signIn(phone);
        launch();
        agree();
        return next(MainActivity.class);
    }

    /** From the first login screen, logs in with phone and password on LoginActivity and opens MainActivity. */
    protected static MainActivity loginWithPassword(PrimaryLoginActivity primary, String phone, String password) {
        submitLogin(primary, phone, password);
        return next(MainActivity.class);
    }

    /** From the first login screen, types phone and password on LoginActivity and taps its login button. */
    protected static LoginActivity submitLogin(PrimaryLoginActivity primary, String phone, String password) {
        primary.findViewById(R.id.btn_other).performClick();
        LoginActivity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.editPhone)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.useragementstate)).setChecked(true);
        login.findViewById(R.id.btn_logon).performClick();
        return login;
    }

    /** A stored session, as a login leaves it: the backend's login reply persisted by the app's own DataUtils. */
    protected static LoginResultBean signIn(String phone) {
        LoginResultBean session = new Gson().fromJson(post(HttpConstant.API_LOGON_ACCOUNT, null, "mobile", phone, "password", PASSWORD).get("data"), LoginResultBean.class);
        assertNotNull(session);
        DataUtils.setPersistentUserInfo(session);
        return session;
    }

    /** The backend's reply (its envelope) to a form POST as the app sends it, with this token (null: none). */
    protected static JsonObject post(String url, String token, String... kv) {
        StringBuilder body = new StringBuilder(token == null ? "" : "token=" + token);
        for (int i = 0; i < kv.length; i += 2) {
            body.append(body.length() > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The texts the user sees in this view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the entry once it shows and creates the screen it opens. */
    protected static <T extends Activity> T open(View screen, int id, Class<T> type) {
        waitUntil("the entry", () -> screen.findViewById(id) != null && screen.findViewById(id).isShown());
        screen.findViewById(id).performClick();
        return next(type);
    }

    /** A finished screen's result handed back to the screen that launched it, as Android does. */
    protected static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The newest shown dialog of this class, once the app shows it. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        Dialog[] found = new Dialog[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    protected static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** The screen's scan button with the scan stand-in reading this value (camera granted); the result goes back to the screen. */
    protected static void scan(Activity screen, String value) {
        System.setProperty("scan.value", value);
        shadowOf(screen.getApplication()).grantPermissions(ScanUtils.getPermissions());
        screen.findViewById(R.id.btn_scan).performClick();
        scan(screen);
    }

    /** The scan screen the app started (the scan stand-in reads scan.value), its result handed back as Android would. */
    protected static void scan(Activity host) {
        Intent intent = nextIntent(ScanKitActivity.class);
        ActivityController<ScanKitActivity> scanner = Robolectric.buildActivity(ScanKitActivity.class, intent).setup();
        shadowOf(host).receiveResult(intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows this text, scrolled into view. */
    protected static View row(RecyclerView list, String text) {
        View row = find(list, text);
        if (row == null) {
            throw new AssertionError("no row with " + text + " in " + texts(list));
        }
        return row;
    }

    /** The row of a list that shows this text, scrolled into view, or null. */
    protected static View find(RecyclerView list, String text) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The first shown view with exactly this text in this tree, or null. */
    protected static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text once it shows, as a user taps it: the view holding it that takes taps (a row, a dialog's button, a menu's item). */
    protected static void click(View root, String text) {
        waitUntil("“" + text + "”", () -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) { // a menu's row
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }
}
