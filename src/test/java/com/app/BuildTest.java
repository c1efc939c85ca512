package com.app;

import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.app.databinding.AItemAddressBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void committedBindingInflatesItsLayoutWithTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Teafight);
        AItemAddressBinding binding = AItemAddressBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        TextView text = binding.itemAddressTv;
        text.setText("address");
        assertNotNull(activity.findViewById(R.id.item_address_img));
    }
}
