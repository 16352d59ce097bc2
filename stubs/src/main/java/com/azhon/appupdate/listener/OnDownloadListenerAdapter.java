// Stand-in for the AppUpdate library (io.github.azhon:appupdate): download callbacks, all on the
// main thread; override the ones you need.
package com.azhon.appupdate.listener;

import java.io.File;

public class OnDownloadListenerAdapter {
    public void start() {
    }

    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void cancel() {
    }

    public void error(Throwable e) {
    }
}
