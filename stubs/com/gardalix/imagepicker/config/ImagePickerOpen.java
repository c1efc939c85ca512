// Stand-in for the gardalix ImagePicker ImagePickerOpen (com.gardalix.imagepicker.config): opens the picker for a
// result and reads the picked files' paths out of that result.
package com.gardalix.imagepicker.config;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerOpen {
    static final String RESULT_PATHS = "com.gardalix.imagepicker.paths";
    private static final ImagePickerOpen INSTANCE = new ImagePickerOpen();
    private ImagePickerConfig mConfig;

    public static ImagePickerOpen getInstance() {
        return INSTANCE;
    }

    public ImagePickerOpen setImagePickerConfig(ImagePickerConfig config) {
        mConfig = config;
        return this;
    }

    public ImagePickerConfig getImagePickerConfig() {
        return mConfig;
    }

    /** the paths shown as already chosen; the system picker cannot show them */
    public ImagePickerOpen pathList(List<String> pathList) {
        return this;
    }

    /** The result comes to the activity's onActivityResult with this request code. */
    public void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    public static List<String> getResultData(Activity activity, int resultCode, Intent data) {
        ArrayList<String> paths = resultCode == Activity.RESULT_OK && data != null ? data.getStringArrayListExtra(RESULT_PATHS) : null;
        return paths != null ? paths : new ArrayList<>();
    }
}
