package com.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.app.login.PrimaryLoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start (README): brings up the stand-in servers, launches LaunchActivity and lets the app's own
 * start run (agreement accepted as a user would, version check, token check, login screen). With
 * -Dstart.phone=... -Dstart.password=... it logs in and goes on to MainActivity (a refused login stays on
 * LoginActivity with the app's message). Prints the screen it reached with its texts (and the message) and saves
 * a screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        PrimaryLoginActivity login = startToLogin();
        Activity screen = login;
        String phone = System.getProperty("start.phone", "");
        String message = null;
        if (!phone.isEmpty()) {
            int toasts = ShadowToast.shownToastCount();
            screen = submitLogin(login, phone, System.getProperty("start.password", ""));
            Intent[] main = new Intent[1];
            waitUntil("MainActivity or the app's message", () -> {
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    main[0] = i;
                }
                return main[0] != null || ShadowToast.shownToastCount() > toasts;
            });
            if (main[0] != null) {
                screen = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
            } else {
                message = lastToast();
            }
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getName());
        System.out.println("Texts: " + texts(screen));
        if (message != null) {
            System.out.println("Message: " + message);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
