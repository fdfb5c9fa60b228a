/*
 * Downloads an APK from a given URL on a background thread and then opens the system installer for
 * it. downLoadApk() starts the thread, which calls getFileFromServer() to stream the response into
 * the app's external cache directory. While it streams, it reports progress to an optional
 * listener, then hands the file to installApk(). Failures are posted as message codes to handler,
 * which shows a toast on the thread that owns its looper. handler uses the no-argument
 * constructor, so the object must be built on a thread with a looper, normally the main thread.
 */
package com.cn.milezo.doctor.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.czy.zydownloading.ZYDownloading;

import io.bugtags.agent.instrumentation.HttpInstrumentation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.lxz.utils.log.L;

public class VersionDownLoadManagerAnimation {
    /**
     * Message codes that handler understands.
     */
    private final int GET_UNDATAINFO_ERROR = 2;
    private final int SDCARD_NOMOUNTED = 3;
    private final int DOWN_ERROR = 4;

    private Context    context;
    /**
     * Fraction from 0 to 1 for the current download, overwritten on each chunk read.
     */
    private float      progress = 0;
    ProgressBar progress_bar;
    TextView txt_number;
    ZYDownloading      zyDownloading;

    public VersionDownLoadManagerAnimation(Context context   ) {
        this.context = context;
    }

    @SuppressLint("HandlerLeak") Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_UNDATAINFO_ERROR: // 服务器数据异常
                    Toast.makeText(context, "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case SDCARD_NOMOUNTED: // sd卡不可用
                    Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_ERROR: // 下载新版本失败
                    Toast.makeText(context, "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Called on the download thread, not the main thread, so any UI update inside it has to be
     * posted.
     */
    interface ProgressListen{
        void listen(int count, int countLength, float progress);
    }

    ProgressListen listen;

    public ProgressListen getListen() {
        return listen;
    }

    public VersionDownLoadManagerAnimation setListen(ProgressListen listen) {
        this.listen = listen;
        return this;
    }

    /**
     * 从服务器中下载APK
     */
    private File getFileFromServer(String path  ) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Reached only when external storage is mounted; otherwise null is returned and
            // downLoadApk() reports that storage is unavailable.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) HttpInstrumentation.openConnection( url.openConnection());
            conn.setConnectTimeout(10000);
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
            is = conn.getInputStream();
            // The file name is fixed, so each download overwrites the previous file.
            File file = new File(context.getExternalCacheDir(),  "ydf.apk");
            // getContentLength() returns -1 when the server sends no length.
            int max = conn.getContentLength();
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total=0;
            while ((len =bis.read(buffer))!=-1) {
                fos.write(buffer, 0, len);
                total+= len;
                // Example: 512 of 2048 bytes gives 0.25. With an unknown length, max is -1 and the
                // value is negative, which is why the listener is called only when max > 0.
                progress=  (   1.0f*total/max) ;
                if(listen != null && max > 0){
                            listen.listen(total, max, progress);
                }
            }
            return file;
            } finally {
                // Nested finally blocks make every close run even if an earlier one throws.
                // Closing bis also closes is, so is is closed directly only when bis was never
                // created, and the connection is disconnected last.
                try {
                    if (fos != null) fos.close();
                } finally {
                    try {
                        if (bis != null) bis.close();
                        else if (is != null) is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            }
        } else {
            return null;
        }
    }

    /**
     * 下载apk
     */
    public void downLoadApk(String url) {
        // Network I/O is not allowed on the main thread, so the download and the installer launch
        // both run here.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    File file = getFileFromServer(url);
                    // null means external storage was not mounted.
                    if (file == null) {
                        Message msg = new Message();
                        msg.what = SDCARD_NOMOUNTED;
                        handler.sendMessage(msg);
                        return;
                    }
                    installApk(file);
                } catch (Exception e) {
                    // Any failure, from connecting to writing the file, is reported as a download
                    // error.
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 安装apk
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        L.d("file:"+file);
       // The authority string has to match a FileProvider registered for this app, or
       // getUriForFile throws.
       Uri uri = Build.VERSION.SDK_INT >= 24 ?FileProvider.getUriForFile(context.getApplicationContext(), "com.cn.milezo.doctor.fileprovider", file) : Uri.fromFile(file);
        // 执行的数据类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

    }
}
