// Stand-in for Luban (top.zibin.luban): on a background thread, re-encodes an image larger than ignoreBy KB as a
// JPEG in the cache dir (at most 1920 px on its long side); smaller or filtered-out files come back unchanged.
// The listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects the file, size threshold, filter and listener through chained Builder calls, then
 * launch posts onStart to the main looper and starts a plain thread that runs compress once. The
 * thread posts onSuccess with the result or onError with any exception, so the listener must be
 * set before launch.
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private File mFile;
        private int mIgnoreKb = 100;
        private CompressionPredicate mFilter;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mFile = file;
            return this;
        }

        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            mFilter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(mListener::onStart);
            new Thread(() -> {
                try {
                    File out = compress();
                    main.post(() -> mListener.onSuccess(out));
                } catch (Exception e) {
                    main.post(() -> mListener.onError(e));
                }
            }).start();
        }

        private File compress() throws IOException {
            String path = mFile.getAbsolutePath();
            if (mFile.length() <= mIgnoreKb * 1024L || (mFilter != null && !mFilter.apply(path))) return mFile;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1920) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, o);
            if (bitmap == null) throw new IOException("not an image: " + path);
            File out = new File(mContext.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
