/*
 * Compresses an image and uploads it to object storage with a form POST signed by server-issued
 * parameters, reporting the outcome through IUploadImageCallBack on the main thread. run checks
 * the path and hands the file to Luban. On a compressed result, upload fetches the signing
 * parameters from API_GET_OSS_PARAMS and then posts the file with OkHttp. Failures along the way
 * and the final success become a Message to the main-looper handler, which is the only place the
 * callback is called.
 */
package com.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.data.bean.OssParamsBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImage implements Runnable {

    /**
     * Used as Message.what values between the worker paths and the handler; only UPLOAD_SUCCESS
     * messages carry the file's link in obj.
     */
    public static final int UPLOAD_SUCCESS = 1;
    public static final int UPLOAD_FAILED = 2;
    Context context;
    IUploadImageCallBack callBack;
    String filePath;


    /**
     * Bound to the main looper, so callback methods run on the UI thread whatever thread run or
     * OkHttp's worker threads post from.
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

    /**
     * 上传图片
     *
     * @param context    // 上下文
     * @param filePath   // 文件路径
     * @param uploadImageCallBack // 回调
     */
    public UploadImage(Context context, String filePath, IUploadImageCallBack uploadImageCallBack) {
        this.context = context;
        this.callBack = uploadImageCallBack;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // The empty-path check comes before building the File, so "" fails at once with
        // UPLOAD_FAILED.
        if (filePath.isEmpty()) {
            Log.e("UploadImage", "文件路径为空");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("UploadImage", "文件不存在");
            Message message = new Message();
            message.what = UPLOAD_FAILED;
            handler.sendMessage(message);
            return;
        }


        // ignoreBy(100) leaves files of 100 KB or less uncompressed, and the filter keeps gif
        // paths out of compression; such files reach onSuccess as they are.
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                // 不压缩gif
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        // Returns false, meaning do not compress, for an empty path or one ending
                        // in ".gif" in any letter case, e.g. "a.GIF".
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                    }
                })

                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // The compressed or passed-through file goes straight to upload; nothing is
                    // reported until the upload ends.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        upload(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("UploadImage", "图片压缩失败");
                        Message message = new Message();
                        message.what = UPLOAD_FAILED;
                        handler.sendMessage(message);
                    }
                }).launch();


    }

    /**
     * Works in two network steps: a GET for the signing parameters, then, inside its success
     * handler, a multipart POST of the file to data.host; the file is read when the POST body is
     * sent, so it must still exist then.
     */
    void upload(File file) {
        //获取oss上传参数
        Type type = new TypeToken<HttpResult<OssParamsBean>>() {
        }.getType();

        // Passes null where the video upload passes a map holding type=1.
        MCHttp http = new MCHttp<OssParamsBean>(type, HttpConstant.API_GET_OSS_PARAMS, null, "OSS参数", true, null) {
            @Override
            protected void _onSuccess(OssParamsBean data, String success, String message, Object other) {
                //根据返回的参数上传图片
                String __filename__ = file.getName();
                MediaType mediaType = MediaType.parse("image/*");

                // The object key is data.dir + "/" + the MD5 of the user ID, current millis and
                // file name + "." + the extension, so the time varies the key between uploads of
                // the same file name.
                String md5 = DataUtils.getUserInfo().getUserID() + System.currentTimeMillis() + __filename__;
                String key = data.dir + "/" + MD5.stringToMD5(md5) + "." + FileUtils.getFileExtension(__filename__);
                // The file part is added after the key, policy, signature and access key fields,
                // all of which except the key come from the parameters response.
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
                        Log.e("UploadImage", e.toString());
                        Message message = new Message();
                        message.what = UPLOAD_FAILED;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only the status is used below, so the body is closed at once;
                        // isSuccessful and code still read the status after closing.
                        response.close();
                        if (!response.isSuccessful()) {
                            // 上传失败
                            Log.e("UploadImage", "HTTP " + response.code());
                            Message message = new Message();
                            message.what = UPLOAD_FAILED;
                            handler.sendMessage(message);
                            return;
                        }
                        // 上传成功
                        //返回文件链接
                        String stsLink = data.host + "/" + key;
                        Message message = new Message();
                        message.what = UPLOAD_SUCCESS;
                        message.obj = stsLink;
                        handler.sendMessage(message);
                    }
                });
            }

            @Override
            protected void _onCodeError(int errorCode, String success, String message, Object other) {
                // 获取参数失败
                Message msg = new Message();
                msg.what = UPLOAD_FAILED;
                handler.sendMessage(msg);
            }

            @Override
            protected void _onError(int httpCode, String message, Object other) {
                // 网络错误
                Message msg = new Message();
                msg.what = UPLOAD_FAILED;
                handler.sendMessage(msg);
            }
        };
        // Starts the parameters request; everything after it happens in the callbacks above.
        http.Get();
    }

    public interface IUploadImageCallBack {
        void onUploadSuccess(String path); // 回调，上传成功

        void onUploadFailed(); // 回调，上传失败
    }

}
