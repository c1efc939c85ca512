/*
 * Robolectric tests of the start flow: a first launch passing agreement and the version check to
 * the login screen, and a password login whose five tabs each show backend data.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.RadioButton;
import com.app.login.PrimaryLoginActivity;
import com.data.utils.DataUtils;
import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void firstLaunchGoesThroughAgreementAndVersionCheckToLogin() {
        PrimaryLoginActivity login = startToLogin();
        // The version the server reported and stored must equal this build's VERSION_CODE.
        assertEquals(BuildConfig.VERSION_CODE, DataUtils.getAppServerVersionInfo().getVersionCode());
        assertTrue(login.findViewById(R.id.btn_other).isShown());
    }

    @Test
    public void passwordLoginOpensTheFiveTabsWithTheBackendsData() {
        MainActivity main = loginWithPassword(startToLogin(), PHONE, PASSWORD);
        waitUntil("home products", () -> texts(main).contains("西湖龙井 明前特级"));
        ((RadioButton) main.findViewById(R.id.tab_second)).performClick();
        waitUntil("my collection items", () -> texts(main).stream().anyMatch(t -> t.contains("生肖茶饼·子鼠")));
        // Granted before the third tab opens, so the nearby shop list can use location.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((RadioButton) main.findViewById(R.id.tab_third)).performClick();
        waitUntil("nearby shops", () -> texts(main).contains("西湖茶柜"));
        ((RadioButton) main.findViewById(R.id.tab_four)).performClick();
        waitUntil("the cart's recommendations", () -> texts(main).contains("正山小种 红茶"));
        ((RadioButton) main.findViewById(R.id.tab_five)).performClick();
        waitUntil("the profile", () -> texts(main).contains("茶友小明"));
    }
}
