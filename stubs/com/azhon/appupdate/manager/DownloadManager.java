/*
 * Stand-in for the AppUpdate library (not served here): download() fetches apkUrl into the app's
 * files dir on a background thread with a progress notification, then asks the system to install
 * it (ACTION_VIEW on the file). Description, version, size and toast settings are accepted only.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;

    private DownloadManager(Builder builder) {
        context = builder.activity.getApplicationContext();
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        smallIcon = builder.smallIcon;
    }

    public void download() {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        final NotificationCompat.Builder nb = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true);
        new Thread(() -> {
            File file = new File(context.getFilesDir(), apkName);
            try {
                fetch(file, nm, nb);
                nm.cancel(NOTIFY_ID);
                new Handler(Looper.getMainLooper()).post(() -> install(file));
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + apkUrl, e);
                nm.notify(NOTIFY_ID, nb.setProgress(0, 0, false).setContentText("Download failed").build());
            }
        }, "apk-download").start();
    }

    private void fetch(File file, NotificationManager nm, NotificationCompat.Builder nb) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            if (c.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + c.getResponseCode());
            }
            long total = c.getContentLengthLong();
            nm.notify(NOTIFY_ID, nb.setProgress(100, 0, total <= 0).build());
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16 * 1024];
                long done = 0;
                int shown = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent > shown) {
                        shown = percent;
                        nm.notify(NOTIFY_ID, nb.setProgress(100, percent, false).setContentText(percent + "%").build());
                    }
                }
            }
        } finally {
            c.disconnect();
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // Newer systems refuse file Uris and may have no installer; the file stays downloaded.
            Log.e(TAG, "cannot start the installer", e);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        public Builder smallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder apkDescription(String description) {
            return this;
        }

        public Builder apkVersionCode(int versionCode) {
            return this;
        }

        public Builder apkVersionName(String versionName) {
            return this;
        }

        public Builder apkSize(String size) {
            return this;
        }

        public Builder showNewerToast(boolean show) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
