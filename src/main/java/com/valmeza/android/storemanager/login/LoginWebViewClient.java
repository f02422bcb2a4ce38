/*
 * Drives the login page in the activity's web view. It shows progress while pages load and hides
 * the view on validate-user pages and load errors. After a page finishes, it asks the page's
 * JavaScript bridge to pass back the HTML. The activity's message field holds the last finished
 * URL, so a repeated finish for that URL only stops progress. Exceptions are sent to the
 * activity's handler as message 0.
 */
package com.valmeza.android.storemanager.login;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class LoginWebViewClient extends WebViewClient {
    final RSMLoginActivity activity;

    LoginWebViewClient(RSMLoginActivity activity) {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the web view load every URL itself instead of handing it to another
        // app.
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.showProgressBar(this.activity, this.activity.getResources().getString(R.string.R_1000000000004));
        if (url.contains("/validateuser")) {
            this.activity.mWebViewLogin.setVisibility(View.GONE);
        }
    }

    public void onPageFinished(WebView view, String url) {
        // A URL carrying authToken is not made visible here, so the view keeps whatever visibility
        // it had.
        if (!url.contains("authToken")) {
            this.activity.mWebViewLogin.setVisibility(View.VISIBLE);
        }

        try {
            this.activity.showProgressBar(this.activity, this.activity.getResources().getString(R.string.R_1000000000004));
            // The HTML is requested only when the URL differs from the last finished one. For
            // example, a second finish for the same URL skips the bridge call.
            if (!this.activity.message.equals(url)) {
                // hand the page's HTML to the JavaScript bridge to read the auth response
                this.activity.mWebViewLogin.loadUrl("javascript:LOGINJS.getAuthResponse('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            } else {
                this.activity.stopProgressBar();
            }

            this.activity.message = url;
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(0);
            ValmezaLogger.error(RSMLoginActivity.TAG, e);
        }

    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            this.activity.mWebViewLogin.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(RSMLoginActivity.TAG, e);
        }

        super.onReceivedError(view, request, error);
    }

    /**
     * A certificate error stops progress and cancels the load rather than proceeding.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        activity.stopProgressBar();
        handler.cancel();

    }
}
