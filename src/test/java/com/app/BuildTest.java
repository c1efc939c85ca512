/*
 * Checks that every generated view-binding class in the app builds its layout and binds its views,
 * using a Robolectric activity set to the app's theme. It lists the binding sources on disk, loads
 * each class by name, and calls its static inflate by reflection. It then requires each public
 * instance View field to be non-null. Failures are collected per class and reported together in
 * one assertion, so a single run lists every broken layout.
 */
package com.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's resources and libraries: every binding class inflates its layout in the app's theme and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void everyBindingInflatesItsLayoutWithTheAppTheme() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Teafight);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        // The path is relative to the test's working directory; only sources ending in
        // Binding.java count.
        String[] files = new File("src/main/java/com/app/databinding").list((dir, name) -> name.endsWith("Binding.java"));
        // A count over 250 shows the scan found the generated sources, not a stray or near-empty
        // folder.
        assertTrue(files.length > 250);
        for (String file : files) {
            Class<?> type = Class.forName("com.app.databinding." + file.replace(".java", ""));
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // Bindings without the one-argument inflate take a parent, so a throwaway
                    // FrameLayout is given.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(field.getName(), field.get(binding));
                    }
                }
            } catch (Throwable e) {
                // Method.invoke wraps errors thrown inside inflate, so the cause is reported when
                // present.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
