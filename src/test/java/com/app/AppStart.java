package com.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.app.login.PrimaryLoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): brings up the stand-in servers, launches LaunchActivity and lets the app's own
 * start run (agreement accepted as a user would, version check, token check, login screen). With
 * -Dstart.phone=... -Dstart.password=... it logs in and goes on to MainActivity. Prints the screen it reached
 * with its texts and saves a screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        PrimaryLoginActivity login = startToLogin();
        Activity screen = login;
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            screen = loginWithPassword(login, phone, System.getProperty("start.password", ""));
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
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
