// Part of the gardalix ImagePicker stand-in (com.gardalix.imagepicker.config): a window-less activity that runs the
// system picker (ACTION_GET_CONTENT) and/or the camera (ACTION_IMAGE_CAPTURE into the cache dir through the
// configured FileProvider), copies picked content into the cache dir, tells the config's IHandlerCallBack and
// returns the files' paths as its result.
package com.gardalix.imagepicker.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.utils.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private ImagePickerConfig mConfig;
    private IHandlerCallBack<ImageInfo> mCallBack;
    private File mPhoto; // where the camera writes

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = ImagePickerOpen.getInstance().getImagePickerConfig();
        if (mConfig == null) { // the process was restarted and the caller's config is gone
            finish();
            return;
        }
        mCallBack = mConfig.iHandlerCallBack;
        if (savedInstanceState != null) {
            String photo = savedInstanceState.getString("photo");
            mPhoto = photo != null ? new File(photo) : null;
            return;
        }
        if (mCallBack != null) mCallBack.onStart();
        try {
            Intent pick = null, camera = null;
            if (mConfig.imagePicker || mConfig.videoPicker) {
                pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(!mConfig.videoPicker ? "image/*" : !mConfig.imagePicker ? "video/*" : "*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mConfig.multiSelect);
                if (mConfig.imagePicker && mConfig.videoPicker) pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            if (mConfig.showCamera) {
                mPhoto = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, mConfig.provider, mPhoto))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Intent start = pick == null ? camera : camera == null ? pick
                    : Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            startActivityForResult(start, 1);
        } catch (RuntimeException e) { // no picker or camera, a provider that is not declared...
            fail();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhoto != null) outState.putString("photo", mPhoto.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            if (mCallBack != null) mCallBack.onCancel();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(() -> { // copying a picked video can take a while
            List<String> paths = new ArrayList<>();
            try {
                ClipData clip = data != null ? data.getClipData() : null;
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) paths.add(copy(clip.getItemAt(i).getUri(), i));
                } else if (data != null && data.getData() != null) {
                    paths.add(copy(data.getData(), 0));
                } else if (mPhoto != null && mPhoto.length() > 0) {
                    paths.add(mPhoto.getPath());
                }
            } catch (IOException | RuntimeException e) {
                runOnUiThread(this::fail);
                return;
            }
            if (mConfig.maxImageSelectable > 0 && paths.size() > mConfig.maxImageSelectable)
                paths.subList(mConfig.maxImageSelectable, paths.size()).clear();
            runOnUiThread(() -> deliver(new ArrayList<>(paths)));
        }).start();
    }

    private void deliver(ArrayList<String> paths) {
        List<ImageInfo> infos = new ArrayList<>();
        for (String p : paths) infos.add(new ImageInfo(p));
        if (mCallBack != null) {
            mCallBack.onSuccess(infos);
            mCallBack.onFinish(infos);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePickerOpen.RESULT_PATHS, paths));
        finish();
    }

    private void fail() {
        if (mCallBack != null) mCallBack.onError();
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Copies picked content to a cache file that keeps the content's file extension. */
    private String copy(Uri uri, int index) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File out = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + "." + (ext != null ? ext : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getPath();
    }
}
