/*
 * Downscales and re-encodes a video, then uploads the result to object storage the same way as the
 * image upload, reporting through IUploadVideoCallBack on the main thread. run validates the path,
 * reads width, height and bitrate with MediaMetadataRetriever, picks a smaller output size, and
 * runs VideoProcessor into a file named like the source under the external "Video" cache
 * directory. The progress listener starts upload once progress reaches 100 percent. upload then
 * fetches signing parameters with type=1 and posts the file with OkHttp. Failures and success
 * reach the callback only through the main-looper handler.
 */
package com.lib.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.data.bean.OssParamsBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadVideo implements Runnable {
    Context context;
    IUploadVideoCallBack callBack;
    String filePath;
    public static final int UPLOAD_SUCCESS = 1;
    public static final int UPLOAD_FAILED = 2;

    /**
     * 上传视频
     *
     * @param context  // 上下文
     * @param filePath // 文件路径
     */
    public UploadVideo(Context context, String filePath, IUploadVideoCallBack callBack) {
        this.context = context;
        this.filePath = filePath;
        this.callBack = callBack;
    }

    /**
     * Main-looper handler, so the callback runs on the UI thread; success messages carry the
     * uploaded file's link in obj.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    callBack.onUploadSuccess(msg.obj.toString());
                    break;
                case UPLOAD_FAILED:
                    callBack.onUploadFailed();
                    break;
            }
        }
    };

    @Override
    public void run() {
        // An empty path fails before any file or metadata work.
        if (filePath.isEmpty()) {
            Log.e("UploadVideo", "文件路径为空");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("UploadVideo", "文件不存在");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        }
        // 获取视频分辨率
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Declared outside the try so the values outlive it; every catch path returns, so they are
        // definitely assigned below.
        int srcWidth;
        int srcHeight;
        int srcBitrate;
        try {
            retriever.setDataSource(filePath);
            // extractMetadata returns null for a missing key, which makes parseInt throw and lands
            // in the catch, so a file without width, height or bitrate fails with UPLOAD_FAILED.
            srcWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            srcHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            srcBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("UploadVideo", "读取视频信息失败");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        } finally {
            // Release runs on both paths, and its own exceptions are swallowed so they never
            // change the outcome.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        //视频   getExternalCacheDir 绝对路径
        String videoOutCompressPath = FileUtils.getExternalCacheDir("Video") + "/" + file.getName();
        int dstWidth = srcWidth;
        int dstHeight = srcHeight;

        // Widths over 1500 are divided by 3 and widths over 900 by 2, height alike; e.g. 1920x1080
        // and 1280x720 both become 640x360, while 900 wide or less stays unchanged.
        if (srcWidth > 1500) {
            dstWidth = srcWidth / 3;
            dstHeight = srcHeight / 3;
        } else if (srcWidth > 900) {
            dstWidth = srcWidth / 2;
            dstHeight = srcHeight / 2;
        }


        Log.e("UploadVideo", "videoOutCompressPath=" + videoOutCompressPath);
        try {
            // Bitrate is capped at 1,000,000 and the frame rate set to 10; e.g. a 4,000,000 source
            // is encoded at 1,000,000, while a 600,000 one keeps 600,000.
            VideoProcessor.processor(context)
                    .input(filePath)
                    .outWidth(dstWidth)
                    .outHeight(dstHeight)
                    .bitrate(Math.min(1000_000, srcBitrate))
                    .output(videoOutCompressPath)
                    .frameRate(10)
                    .progressListener(new VideoProgressListener() {
                        @Override
                        public void onProgress(float progress) {
                            // Only a progress whose scaled, truncated value equals 100 starts the
                            // upload, e.g. 1.0f does, while 0.999f truncates to 99 and does not.
                            if ((int) (progress * 100) == 100) {
                                // 压缩成功
                                Log.e("UploadVideo", "视频压缩成功");
                                upload(videoOutCompressPath);
                            }

                        }
                    })
                    .process();

        } catch (Exception e) {
            // A failure thrown from the processor is reported here with UPLOAD_FAILED.
            e.printStackTrace();
            Log.e("UploadVideo", "视频压缩失败");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
        }
    }


    /**
     * Called from the progress listener, on whatever thread reports progress; it checks that the
     * output exists before requesting parameters.
     */
    void upload(String videoOutCompressPath) {

        File file = new File(videoOutCompressPath);
        if (!file.exists()) {
            Log.e("UploadVideo", "视频压缩文件不存在");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        }
        Map<String, String> aboutParam = new HashMap<>();
        // Sent with the parameters request as type=1, where the image upload sends no parameters.
        aboutParam.put("type", String.valueOf(1));

        //获取oss上传参数
        Type type = new TypeToken<HttpResult<OssParamsBean>>() {
        }.getType();
        MCHttp http = new MCHttp<OssParamsBean>(type, HttpConstant.API_GET_OSS_PARAMS, aboutParam, "OSS参数", true, null) {
            @Override
            protected void _onSuccess(OssParamsBean data, String success, String message, Object other) {
                // 上传视频
                String __filename__ = file.getName();
                MediaType mediaType = MediaType.parse("video/*");
                String md5 = DataUtils.getUserInfo().getUserID() + System.currentTimeMillis() + __filename__;
                String key = data.dir + "/" + MD5.stringToMD5(md5) + "." + FileUtils.getFileExtension(__filename__);
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("key", key)
                        .addFormDataPart("policy", data.policy)
                        .addFormDataPart("signature", data.signature)
                        .addFormDataPart("OSSAccessKeyId", data.keyid)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(mediaType, file))
                        .build();
                Request request = new Request.Builder().url(data.host).post(multipartBody).build();
                new OkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 上传失败
                        Log.e("UploadVideo", e.toString());
                        Message message = new Message();
                        message.what = UPLOAD_FAILED;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Success is read before close, and the status code stays readable
                        // afterwards for the log below.
                        boolean ok = response.isSuccessful();
                        response.close();
                        if (!ok) {
                            // 上传失败
                            Log.e("UploadVideo", "上传失败 code=" + response.code());
                            Message failed = new Message();
                            failed.what = UPLOAD_FAILED;
                            handler.sendMessage(failed);
                            return;
                        }
                        // 上传成功
                        //返回文件链接
                        String stsLink = data.host + "/" + key;
                        Message msg = new Message();
                        msg.what = UPLOAD_SUCCESS;
                        msg.obj = stsLink;
                        handler.sendMessage(msg);
                    }
                });
            }

            // Parameter errors, by result code here or by network below, end with UPLOAD_FAILED,
            // and no upload is attempted.
            @Override
            protected void _onCodeError(int errorCode, String success, String message, Object other) {
                Message msg = new Message();
                msg.what = UPLOAD_FAILED;
                handler.sendMessage(msg);
            }

            @Override
            protected void _onError(int httpCode, String message, Object other) {
                Message msg = new Message();
                msg.what = UPLOAD_FAILED;
                handler.sendMessage(msg);
            }
        };
        // Starts the parameters request; the POST and its outcome follow in the callbacks above.
        http.Get();
    }


    public interface IUploadVideoCallBack {
        void onUploadSuccess(String path); // 回调，上传成功

        void onUploadFailed(); // 回调，上传失败
    }

}
