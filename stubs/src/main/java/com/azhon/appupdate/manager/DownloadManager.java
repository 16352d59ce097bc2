// Stand-in for the AppUpdate library (io.github.azhon:appupdate): downloads the apk url on a
// worker thread into the app's cache dir and reports start/progress/done/error to the listener
// on the main thread.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        final OnDownloadListenerAdapter listener = builder.listener != null ? builder.listener : new OnDownloadListenerAdapter();
        final File apk = new File(builder.activity.getCacheDir(), builder.apkName);
        main.post(listener::start);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + builder.apkUrl);
                    }
                    final int max = connection.getContentLength();
                    int progress = 0;
                    int lastPercent = -1;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            progress += n;
                            int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                            if (max > 0 && percent != lastPercent) {
                                lastPercent = percent;
                                final int current = progress;
                                main.post(() -> listener.downloading(max, current));
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.done(apk));
            } catch (final Exception e) {
                apk.delete();
                main.post(() -> listener.error(e));
            }
        }, "appupdate-download").start();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private OnDownloadListenerAdapter listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** For the notification the real library shows; unused here. */
        public Builder apkVersionName(String apkVersionName) {
            return this;
        }

        /** For the notification the real library shows; unused here. */
        public Builder apkDescription(String apkDescription) {
            return this;
        }

        /** For the notification the real library shows; unused here. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
