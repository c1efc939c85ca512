/*
 * Drives the app from its launch screen through consent, the update prompt, password and SMS
 * sign-in, registration, password reset, third-party logins, logout, session expiry, inviter
 * binding, share-code redemption and the startup notices. Each test checks both what the screens
 * show and what the backend records. Preconditions come from helpers that either write persisted
 * state (the first-launch flag, the stored session) or call the HTTP API directly; UI clicks and
 * waits on toasts or dialogs then follow. The test that edits the backend's config row and the one
 * that sets a JVM system property undo those changes in finally blocks, so later tests start from
 * the built version and with no install-trace parameters.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import com.app.login.LoginActivity;
import com.app.login.PrimaryLoginActivity;
import com.app.login.RegisterActivity;
import com.app.login.ResetPasswordActivity;
import com.app.personalcenter.dealertools.VerificationListActivity;
import com.app.personalcenter.setting.SettingActivity;
import com.app.personalcenter.share.ShareCodeDialog;
import com.app.shouye.huodong.PrizewinnerDialog;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.update.UpdateHintDialog;
import com.data.bean.AppVersionInfoBean;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.teadou.quanmingteadou.wxapi.WXEntryActivity;

/** Jobs A1-A12: consent, version and account, from the app's start against the stand-in servers. */
public class GettingInTest extends AppTestBase {

    @Test
    public void a1DecliningTheAgreementEndsTheAppAndAcceptingItOnceStartsIt() {
        // No consent has been stored yet, so the latest dialog after launch must be the consent
        // dialog; it is recognised by its title text rather than by its class.
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(texts(agreement).stream().anyMatch(t -> t.contains("《服务协议》和《隐私政策》")));
        // Closing the consent dialog must ask for System.exit(0). exitStatus intercepts that exit
        // so the test JVM keeps running, and the first-launch flag must still be set afterwards,
        // so declining leaves consent to be asked on the next start.
        assertEquals(Integer.valueOf(0), exitStatus(() -> agreement.findViewById(R.id.btn_close).performClick()));
        assertTrue(DataUtils.isFirstLaunch());
        // startToLogin accepts the agreement. The dialog captured right after it is compared below
        // to prove that the second launch opens no new dialog.
        startToLogin();
        Dialog accepted = ShadowDialog.getLatestDialog();
        launch();
        next(PrimaryLoginActivity.class);
        // The latest dialog is still the same instance, so the second launch showed no consent
        // dialog and the earlier acceptance persisted.
        assertEquals(accepted, ShadowDialog.getLatestDialog());
    }

    @Test
    public void a2NewerVersionIsOfferedAndItsPackageDownloadedAndInstalled() throws Exception {
        try {
            // Sets the server's version code one above the built one and marks the update as
            // enforced, so the prompt must appear and its close button must stay hidden.
            backend.update("config", 0, "version_code", BuildConfig.VERSION_CODE + 1, "version_name", "9.9.9", "enforce", 1);
            launch();
            agree();
            Dialog hint = dialog(UpdateHintDialog.class);
            assertTrue(texts(hint).contains("发现新版本（9.9.9）"));
            assertFalse(hint.findViewById(R.id.btn_close).isShown());
            // While the enforced prompt is showing, no activity has been started, which means the
            // app is held at the prompt.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            hint.findViewById(R.id.btn_ok).performClick();
            // Confirming the prompt must download the package and then start a VIEW intent with
            // the APK MIME type. The file named by the intent's last path segment is then read
            // from the download folder under the app's external files dir.
            Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "download"), install.getData().getLastPathSegment());
            assertEquals("release package app-9.9.9.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

            // With enforce cleared, the version row in settings reopens the prompt with its close
            // button visible, so the update becomes optional.
            backend.update("config", 0, "enforce", 0);
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertTrue(texts(setting).contains("最新版本：9.9.9"));
            setting.findViewById(R.id.app_version).performClick();
            assertTrue(dialog(UpdateHintDialog.class).findViewById(R.id.btn_close).isShown());
            // Once the server is back at the built version, the same tap must end in the
            // up-to-date toast and not in a dialog.
            backend.update("config", 0, "version_code", BuildConfig.VERSION_CODE, "version_name", BuildConfig.VERSION_NAME);
            setting.findViewById(R.id.app_version).performClick();
            waitUntil("the up-to-date message", () -> "已经是最新版本了~".equals(lastToast()));
        } finally {
            // Restores the config row even when an assertion failed, then reads the version check
            // back into DataUtils so the cached server version info matches the restored row.
            backend.update("config", 0, "version_code", BuildConfig.VERSION_CODE, "version_name", BuildConfig.VERSION_NAME, "enforce", 0);
            DataUtils.setAppServerVersionInfo(new Gson().fromJson(post(HttpConstant.API_VERSION_CHECK, null).get("data"), AppVersionInfoBean.class));
        }
    }

    @Test
    public void a3StoredSessionOpensTheMainScreen() throws Exception {
        // returning() marks consent as given and stores a session. Launching with that session
        // must land on MainActivity and leave the stored token unchanged.
        String token = returning(PHONE).getToken();
        launch();
        next(MainActivity.class);
        assertEquals(token, DataUtils.getPersistentUserInfo().token);
    }

    @Test
    public void a4PasswordLoginAsksForTheAgreementAndStoresTheToken() throws Exception {
        LoginActivity login = loginScreen();
        ((TextView) login.findViewById(R.id.editPhone)).setText(DEALER_PHONE);
        ((TextView) login.findViewById(R.id.edit_password)).setText(PASSWORD);
        // The agreement box is left unticked, so tapping login first asks for consent through
        // agree(), and only then does the login go on.
        login.findViewById(R.id.btn_logon).performClick();
        agree();
        next(MainActivity.class);
        String token = DataUtils.getPersistentUserInfo().token;
        // Checks that the persisted token is the one the server issued for this account, by asking
        // the token-check API which mobile the token belongs to.
        assertEquals("13800000002", post(HttpConstant.API_TOKEN_IS_VALID, token).getAsJsonObject("data").getAsJsonObject("userinfo").get("mobile").getAsString());
    }

    @Test
    public void a5RegisterWithAnSmsCode() throws Exception {
        // The number is random so that repeated runs are unlikely to hit an account that is
        // already registered.
        String mobile = freeMobile();
        loginScreen().findViewById(R.id.btn_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        ((TextView) register.findViewById(R.id.tv_phone)).setText(mobile);
        register.findViewById(R.id.btn_sendcode).performClick();
        // The test waits until the backend has recorded a code for this number, then types that
        // code into the form.
        waitUntil("the SMS code", () -> backend.getSmsCode(mobile) != null);
        ((TextView) register.findViewById(R.id.tv_code)).setText(backend.getSmsCode(mobile));
        ((TextView) register.findViewById(R.id.tv_password)).setText("654321");
        ((CheckBox) register.findViewById(R.id.useragementstate)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        next(MainActivity.class);
        assertEquals("注册成功", lastToast());
        // Registration is verified end to end by logging in over the API with the new password;
        // code 200 means the API accepted the login.
        assertEquals(200, login(mobile, "654321").get("code").getAsInt());
    }

    @Test
    public void a6ResetThePasswordWithAnSmsCode() throws Exception {
        // The account is created over the API, so only the reset flow goes through the UI.
        String mobile = newUser();
        loginScreen().findViewById(R.id.btn_resetpwd).performClick();
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        ((TextView) reset.findViewById(R.id.tv_phone)).setText(mobile);
        reset.findViewById(R.id.btn_sendcode).performClick();
        waitUntil("the SMS code", () -> backend.getSmsCode(mobile) != null);
        ((TextView) reset.findViewById(R.id.tv_code)).setText(backend.getSmsCode(mobile));
        ((TextView) reset.findViewById(R.id.tv_password)).setText("777777");
        reset.findViewById(R.id.btn_resetpwd).performClick();
        waitUntil("the reset", () -> "修改密码成功".equals(lastToast()));
        // The reset counts as done only when the new password logs in over the API.
        assertEquals(200, login(mobile, "777777").get("code").getAsInt());
    }

    @Test
    public void a7ThirdPartyLoginsAnswerNotInstalledOrUnavailable() {
        // The agreement box is ticked on the primary screen, so the WeChat tap goes straight to
        // the WeChat check, and that check must answer with the not-installed toast.
        PrimaryLoginActivity primary = startToLogin();
        ((CheckBox) primary.findViewById(R.id.useragementstate)).setChecked(true);
        primary.findViewById(R.id.btn_wechat).performClick();
        waitUntil("WeChat's answer", () -> "请先安装微信".equals(lastToast()));
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // Delivers a denied SendAuth response through WXEntryActivity the way WeChat would, and
        // expects the login-denied toast.
        fromWeChat(denied, WXEntryActivity.class);
        waitUntil("WeChat's reply", () -> "登录拒绝".equals(lastToast()));
        primary.findViewById(R.id.btn_other).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.btn_qq).performClick();
        // The agreement box on LoginActivity is not ticked, so the QQ tap asks for consent first.
        agree();
        waitUntil("QQ's answer", () -> "请先安装QQ".equals(lastToast()));
        login.findViewById(R.id.btn_weibo).performClick();
        waitUntil("Weibo's answer", () -> "请先安装新浪微博".equals(lastToast()));
        // The quick-login button is expected to be disabled here.
        assertFalse(login.findViewById(R.id.btn_quick_logon).isEnabled());
    }

    @Test
    public void a8LogoutDropsTheSessionAndOpensLogin() throws Exception {
        returning(PHONE);
        launch();
        next(MainActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.logout).performClick();
        next(PrimaryLoginActivity.class);
        // Logout must clear the persisted session as well as open the login screen.
        assertNull(DataUtils.getPersistentUserInfo());
        // The settings screen must finish itself, so Back cannot return to it after logout.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void a9ExpiredTokenSendsTheUserBackToLogin() throws Exception {
        LoginResultBean session = signIn(PHONE);
        // Prefixing the real token makes it one the server does not accept, while the rest of the
        // session is left untouched.
        session.SetToken("expired" + session.getToken());
        DataUtils.setPersistentUserInfo(session);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("hintupdate", true)).setup().get();
        waitUntil("the expiry notice", () -> texts(main).contains("用户登陆信息过期，请重新登陆！"));
        // Confirming the expiry notice must open the primary login screen and clear the stored
        // session.
        click(main, "重新登陆");
        next(PrimaryLoginActivity.class);
        assertNull(DataUtils.getPersistentUserInfo());
    }

    @Test
    public void a10InviterIsBoundFromAnInstallTraceOrAScannedInviteLink() throws Exception {
        try {
            // The property supplies install-trace parameters that carry an invite code. After
            // launch, the new user's inviter must become the account that owns that code.
            System.setProperty("sharetrace.params", "code=XM8888");
            String token = returning(newUser()).getToken();
            launch();
            next(MainActivity.class);
            // inviterOf returns an empty string while the user has no inviter, so this comparison
            // stays false until the bind lands.
            waitUntil("the bind from the install trace", () -> inviterOf(token).equals("茶友小明"));
            // Cleared before the second user launches, so that user can only be bound through the
            // scan.
            System.clearProperty("sharetrace.params");

            String token2 = returning(newUser()).getToken();
            launch();
            MainActivity main = next(MainActivity.class);
            // Scans a download link built on the API base with an invite code in its query; after
            // confirming, the app must report a successful bind.
            scan(main, System.getProperty("app.api.base") + "download?code=DL6666");
            click(main, "确定");
            waitUntil("the bind from the scan", () -> "绑定邀请人成功".equals(lastToast()));
            assertEquals("西湖茶柜主", inviterOf(token2));
        } finally {
            System.clearProperty("sharetrace.params");
        }
    }

    @Test
    public void a11SharedCodeFromTheClipboardOrAScanIsRedeemed() throws Exception {
        returning(newUser());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text holds a share code between ￥ marks, embedded in surrounding text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制整段文字￥QP2QPOOL￥打开APP"));
        launch();
        MainActivity main = next(MainActivity.class);
        waitUntil("the clipboard question", () -> texts(main).contains("允许"));
        click(main, "允许");
        // Advances the main looper by one second so that the share-code dialog, which appears
        // after that delay, is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog coupon = dialog(ShareCodeDialog.class);
        assertTrue(texts(coupon).contains("10.00元的优惠券，点击领取"));
        click(coupon.getWindow().getDecorView(), "领取");
        // A claim counts as done only when the success toast is shown and the coupon dialog has
        // also closed.
        waitUntil("the claim", () -> "领取成功".equals(lastToast()) && !coupon.isShowing());

        // Scanning a product share code opens the product form of the same dialog; its details
        // button must open the goods detail for id 1.
        scan(main, "￥PD2P0001￥");
        Dialog product = dialog(ShareCodeDialog.class);
        assertTrue(texts(product).contains("西湖龙井 明前特级"));
        click(product.getWindow().getDecorView(), "详情");
        assertEquals("1", nextIntent(GoodsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void a12StartupNoticesShowPrizesPendingVerificationsAndAskForNotifications() throws Exception {
        // Resets prize_seen on collection item 1, so the prize dialog shows on this start.
        backend.update("collection_items", 1, "prize_seen", 0);
        returning(PHONE);
        // Notifications are switched off, so the start must also ask the user to enable them.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launch();
        MainActivity main = next(MainActivity.class);
        assertTrue(texts(dialog(PrizewinnerDialog.class)).contains("生肖茶饼·子鼠"));
        assertTrue(texts(main).contains("您尚未开启通知权限，为了方便您及时收到订单、物流等消息，是否允许开启？"));

        returning(DEALER_PHONE);
        launch();
        MainActivity dealer = next(MainActivity.class);
        // The pending count depends on the backend's data, so the notice is matched with a regex
        // on \d+ and not a fixed number.
        waitUntil("the verification notice", () -> texts(dealer).stream().anyMatch(t -> t.matches("您的茶柜有\\d+个订单待核销，是否前往核销？")));
        click(dealer, "确定");
        nextIntent(VerificationListActivity.class);
    }

    @Test
    public void staleSessionWrongPasswordAndTakenNumberGetTheServersAnswer() throws Exception {
        // Replacing the token with one the server rejects means the launch must end on the primary
        // login screen with the stored session already cleared.
        LoginResultBean session = returning(PHONE);
        session.SetToken("stale");
        DataUtils.setPersistentUserInfo(session);
        launch();
        next(PrimaryLoginActivity.class).findViewById(R.id.btn_other).performClick();
        assertNull(DataUtils.getPersistentUserInfo());

        LoginActivity login = next(LoginActivity.class);
        ((TextView) login.findViewById(R.id.editPhone)).setText(PHONE);
        ((TextView) login.findViewById(R.id.edit_password)).setText("000000");
        ((CheckBox) login.findViewById(R.id.useragementstate)).setChecked(true);
        login.findViewById(R.id.btn_logon).performClick();
        waitUntil("the server's message", () -> "手机号或密码错误".equals(lastToast()));
        // A wrong password must leave the login screen open, with only the server's message shown.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        ((TextView) register.findViewById(R.id.tv_phone)).setText(PHONE);
        register.findViewById(R.id.btn_sendcode).performClick();
        waitUntil("the server's message", () -> "该手机号已注册".equals(lastToast()));
        // The send-code button stays visible after the refusal for a number that is already
        // registered.
        assertTrue(register.findViewById(R.id.btn_sendcode).isShown());
    }

    // ---------- helpers ----------

    /** A returning user: the agreement accepted on an earlier start and a session stored by the login. */
    private static LoginResultBean returning(String phone) throws Exception {
        // Clearing the first-launch flag skips the consent dialog on the next launch.
        DataUtils.setFirstLaunch(false);
        return signIn(phone);
    }

    private static LoginActivity loginScreen() {
        // Goes from the primary login screen to the password login screen through its other-login
        // button.
        startToLogin().findViewById(R.id.btn_other).performClick();
        return next(LoginActivity.class);
    }

    /** Runs the action and returns the status of the System.exit it asked for (null if none). */
    private static Integer exitStatus(Runnable action) {
        // A one-element array lets the anonymous SecurityManager write the status that this method
        // returns.
        Integer[] status = {null};
        SecurityManager before = System.getSecurityManager();
        // Every other permission check is allowed, so the action runs normally; only the exit is
        // intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the JVM from exiting, and the exception unwinds out of
                // action.run().
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is put back even if the action threw something else, so later
            // tests run with the usual exit behaviour.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    private static String freeMobile() {
        // %08d pads to eight digits, so the result always has 11 digits; for example nextInt
        // returning 4321 gives 13900004321.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** A user registered just now over the backend's API (its SMS code, then the registration). */
    private static String newUser() throws Exception {
        String mobile = freeMobile();
        // Asks for a register SMS code, then registers with the code the backend recorded for that
        // number and the shared PASSWORD.
        post(HttpConstant.API_SMS_SEND, null, "mobile", mobile, "event", "register");
        post(HttpConstant.API_REGISTER, null, "mobile", mobile, "password", PASSWORD, "code", backend.getSmsCode(mobile));
        return mobile;
    }

    private static JsonObject login(String mobile, String password) throws Exception {
        return post(HttpConstant.API_LOGON_ACCOUNT, null, "mobile", mobile, "password", password);
    }

    private static String inviterOf(String token) {
        JsonObject data = post(HttpConstant.API_TOKEN_IS_VALID, token).getAsJsonObject("data");
        // A JSON null inviter becomes an empty string, so callers can compare without a null
        // check.
        return data.get("inviter").isJsonNull() ? "" : data.getAsJsonObject("inviter").get("nickname").getAsString();
    }
}
