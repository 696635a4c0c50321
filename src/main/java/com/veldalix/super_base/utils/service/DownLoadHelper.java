/*
 * Downloads a URL with OkHttp into the app's external files directory as "down/super.apk" and
 * reports results to a DownloadListener. A network interceptor wraps the response body so that
 * percent progress is reported while the body is read. saveFile then copies the body stream to
 * disk. The public downLoadFile enqueues the request and returns at once, so the listener is
 * called later on OkHttp's worker thread, not the main thread. installApk is called separately
 * with the saved path and hands that APK to the system installer.
 */
package com.veldalix.super_base.utils.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadHelper {

    /**
     * 下载文件
     * @param context 上下文
     * @param name 名称（未使用）
     * @param url 链接
     * @param listener 下载监听
     */
    public static void downLoadFile(Context context, String name, String url, DownloadListener listener) {
        // The name argument is ignored and the file name is fixed, so each download overwrites the
        // previous one, because saveFile deletes an existing file first.
        downLoadFile(url, context.getExternalFilesDir(null).getPath() + "/down/", "super.apk", listener);
    }

    /**
     * A new client is built for every download, so the interceptor can capture this call's url and
     * listener.
     */
    private static void downLoadFile(final String url, final String path, final String fileName, final DownloadListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The real response is rebuilt with a counting body, so progress fires as
                        // saveFile reads the stream, not when headers arrive.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new DownloadResponseBody(response.body(), new DownloadResponseBody.ProgressListener() {
                                    @Override
                                    public void onProgress(long totalBytes, long bytesRead) {
                                        // Percent is computed in long arithmetic before the int
                                        // cast, e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
                                        listener.onProgress(url, (int)(bytesRead * 100 / totalBytes));
                                    }
                                }))
                                .build();
                    }
                })
                .build();
        // "Connection: close" asks the server not to keep the connection open for reuse after this
        // one download.
        Request request = new Request.Builder().url(url).addHeader("Connection", "close").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers network errors and timeouts before any response; the listener is optional
                // here.
                Log.e("下载文件", "失败哦");
                if (listener != null) {
                    listener.onFail(url, "下载失败");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An HTTP error status still arrives in onResponse, so the body is closed and the
                // call is reported as a failure, with nothing written.
                if (!response.isSuccessful()) {
                    response.body().close();
                    if (listener != null) {
                        listener.onFail(url, "下载失败");
                    }
                    return;
                }
                InputStream is = response.body().byteStream();
                File file;
                try {
                    // saveFile closes the stream itself, which also releases the response body.
                    file = saveFile(is, path, fileName);
                } catch (IOException e) {
                    Log.e("下载文件", "失败哦");
                    if (listener != null) {
                        listener.onFail(url, "下载失败");
                    }
                    return;
                }
                Log.e("下载文件", file.getAbsolutePath() + "");
                // Success is reported only if the file is really on disk after the copy.
                if (file.exists() && listener != null) {
                    listener.onFinishDownload(url, file);
                }
            }
        });
    }

    /**
     * 下载文件下来
     * @param is 下载文件流
     * @param path 下载文件路径
     * @param fileName 文件名
     * @return File
     * @throws IOException
     */
    public static File saveFile(InputStream is, String path, String fileName) throws IOException {
        // The stream is copied in 2048-byte chunks.
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        // 保存的文件
        File saveFile;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            saveFile = new File(file, fileName);
            // An older file of the same name is removed before a fresh one is written.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            fos = new FileOutputStream(saveFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();

        } finally {
            // Both streams are closed even if the copy throws. Close errors are only printed,
            // while a read or write error still reaches the caller.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return saveFile;
    }

    /**
     * 打开系统安装工具，安装apk
     * @param context 上下文
     * @param filePath 下载APK的路径
     */
    public static void installApk(Context context, String filePath) {
        // A null path or a missing file returns silently, with no error shown to the user.
        if (filePath == null) return;
        Log.e("下载文件", filePath + "");
        File file = new File(filePath);
        Log.e("下载文件存在", file.exists() + "");
        if (!file.exists()) return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI that the app passes on Android
        // 7.0 and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK allows starting the installer from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断文件是否存在
        if (file.exists()) {
            // 判断版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 清单文件中配置的 FileProvider authorities
                Uri uri = FileProvider.getUriForFile(context, "com.veldalix.superschool.hwmerchant.fileprovider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }
    }

    /**
     * Receives download events: onProgress gives a 0–100 percent, onFail gives a fixed message,
     * and onFinishDownload gives the saved file.
     */
    public interface DownloadListener {
        void onFinishDownload(String url, File file);

        void onProgress(String url, int progress);

        void onFail(String url, String msg);
    }
}
