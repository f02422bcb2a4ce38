/*
 * Checks whether a URL answers by sending it an empty POST on a background thread and reporting
 * the result to a listener on the main thread. Callers build the task with the context, URL and
 * listener, then call run, which starts it on the shared thread pool. The listener gets true only
 * for an HTTP 200 reply.
 */
package com.valmeza.android.account.managers.qrcodeproject.workers;

import android.content.Context;
import android.os.AsyncTask;

import com.valmeza.android.account.managers.network.RflxSsoNetworkAdapter;

import java.net.URL;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PingUrlTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private String url;
    private OnPingUrlListener onPingUrlListener;

    public interface OnPingUrlListener {
        public void onPingUrl(boolean isOnline);
    }

    public PingUrlTask(Context context, String url, OnPingUrlListener onPingUrlListener) {
        this.context = context;
        this.url = url;
        this.onPingUrlListener = onPingUrlListener;
    }

    public void run() {
        // The thread pool executor lets several pings run at once instead of waiting in the serial
        // AsyncTask queue.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            URL endPoint = new URL(url);
            Request mRequest = new Request.Builder().url(endPoint)
                    .post(RequestBody.create(MediaType.parse("application/raw"), ""))
                    .cacheControl(new CacheControl.Builder().noCache().build()).build();

            RflxSsoNetworkAdapter rflxSsoNetworkAdapter = new RflxSsoNetworkAdapter();
            OkHttpClient httpClient = rflxSsoNetworkAdapter.getNetworkClient(context, null);
            Response response = httpClient.newCall(mRequest).execute();
            // Only 200 counts as online; a reply such as 204 or 404 gives false.
            if (response.code() == 200) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            // Any failure, from a malformed URL to a network error, is reported as offline rather
            // than thrown.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean response) {
        super.onPostExecute(response);
        onPingUrlListener.onPingUrl(response);
    }
}
