/*
 * Sends a GET to a URL on a background thread and reports reachability to a PingListener on the
 * main thread. The result is true only for HTTP 200 or 302, and false for any other code, any
 * exception, or cancellation before connecting.
 */
package com.valmeza.android.reflexisutils.networkmanager;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;

import java.net.HttpURLConnection;
import java.net.URL;

public class RfxPingAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private static final String logTag = "$" + RfxPingAsyncTask.class.getSimpleName() + "$";

    private String url;
    private PingListener listener;
    /**
     * Connect timeout only, defaulting to 3 × 60 × 1000 = 180,000 ms; no read timeout is set.
     */
    private int timeoutMillis = 3 * 60 * 1000;

    public RfxPingAsyncTask(@NonNull String ur, @NonNull PingListener lsnr) {
        url = ur;
        listener = lsnr;
    }

    public RfxPingAsyncTask(@NonNull String ur, @NonNull PingListener lsnr, int timeoutMillis) {
        url = ur;
        listener = lsnr;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean success = false;
        try {
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(timeoutMillis);

            // Checked once after setup, so a cancel that comes after connect() starts does not
            // stop the request.
            if (isCancelled()) {
                return false;
            }

            conn.connect();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                success = true;
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ValmezaLogger.error(logTag, e);
        }

        return success;

    }

    /**
     * AsyncTask skips this method when the task was cancelled, so the listener is not called in
     * that case.
     */
    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        if (listener != null) {
            listener.onPingResult(success);
        }
    }

    public interface PingListener {
        void onPingResult(boolean success);
    }
}
