/*
 * Runs the account sign-in, either as a page in an embedded WebView or, when custom tabs are
 * enabled, in an external browser tab, and turns the server's JSON reply into a session. onCreate
 * wires the buttons, configures the WebView in init, clears WebView cookies as the session flags
 * ask, and calls loadUrl. The WebViewClient callbacks send app-scheme links to other apps, answer
 * SSL, HTTP-auth and client-certificate challenges, copy cookies into the RSP cookie store and
 * hand each page body to the JavaScript bridge. The bridge parses a JSON body, runs device
 * validation, stores the token and starts RflxKernelLoginTask; onPostExecute then ends the
 * activity with a result or reloads the page. Fingerprint login puts credentials in uId and pwd so
 * onPageFinished can fill and submit the form, gated by serverPageLoaded, which is recomputed for
 * every page.
 */
package com.valmeza.android.account.managers.logins;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.derivative.LibLogger;
import com.valmeza.android.account.managers.derivative.ResourceHandler;
import com.valmeza.android.account.managers.models.login.ValidateResp;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.network.clientcert.KeyChainTracker;
import com.valmeza.android.account.managers.network.cookies.QuotePreservingCookieJar;
import com.valmeza.android.account.managers.network.cookies.RSPCookieStore;
import com.valmeza.android.account.managers.qrcodeproject.models.QRResultModel;
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceRegisterCallBack;
import com.valmeza.android.account.managers.qrcodeproject.workers.DeviceValidateManger;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.AccountUtils;
import com.valmeza.android.account.managers.utils.LoginWebviewErrorHandler;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.account.managers.validators.JWTTokenValidator;

import java.io.IOException;
import java.net.URI;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

import okhttp3.Cookie;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * WebLoginActivity is use to load Login page with you server provided URL for every individual
 * server end user as required.
 *
 */

public class WebLoginActivity extends AppCompatActivity implements RflxKernelLoginTaskCallBack, FingerprintAuthenticationDialogFragment.BioMetricCallBack {

    private static final String TAG = "WebLoginActivity";
    private WebView loginWebView;
    private Button button;
    private LinearLayout progressBarLayout;
    private TextView progressBarMessage;
    private Button serverErrorMsgText;
    /**
     * Set when a client-certificate request starts being answered. While it is true, later
     * certificate requests return without any response. Only the key-chain chooser callback clears
     * it. Volatile because that callback and the WebView callbacks need not run on the same
     * thread.
     */
    volatile boolean showingKeyChainActivity = false;
    private KeyChainTracker keyChainTracker;
    private Button setting;
    private Button authenticate;
    /**
     * Fingerprint credentials held between onAuthenticationSuccess and the autofill in
     * onPageFinished. Both are reset to empty when a JSON reply arrives or when the page shows the
     * invalid-credentials element.
     */
    String uId = "";
    String pwd = "";
    /**
     * Read from the PRODUCT_ID extra. It chooses the custom-tab scheme in getScheme and whether
     * loginSuccess shows the progress message. It stays 0 when the extra is absent, and 0 matches
     * no scheme case.
     */
    public int productId;
    /**
     * Created only on API 23 and up, so it stays null on older devices. Every caller sits behind
     * an SDK check for that reason.
     */
    RflxFingerprintHandler rflxFingerprintHandler = null;
    /**
     * True only while the last finished page is on the configured server host. onPageStarted
     * clears it and onPageFinished sets it, and it gates both the autofill script and the JSON
     * handling in the bridge.
     */
    private volatile boolean serverPageLoaded = false;

    /**
     * Returns the application context rather than the activity. It is used for preferences, URL
     * settings and the cookie store, but not for dialogs, which take the activity.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AccountUtils().initNightModeDefaults(this);
        // Empties the shared RSP cookie store before any page loads. That way the store only holds
        // cookies that loadCookiesInMap copies from this login's pages.
        RSPCookieStore.Companion.getInstance(getContext()).removeAll();
        setContentView(R.layout.login_webview);

        keyChainTracker = new KeyChainTracker(this);
        loginWebView = findViewById(R.id.login_webview);
        setting = findViewById(R.id.ib_setting);
        authenticate = findViewById(R.id.ib_bio_matric);
        progressBarLayout = findViewById(R.id.progress_bar_layout);
        progressBarMessage = findViewById(R.id.tv_loading_message);
        // Below API 23 no handler exists, and the biometric button keeps whatever visibility the
        // layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rflxFingerprintHandler = new RflxFingerprintHandler(this);
            // The button is shown only when the URL configuration enables biometric login and the
            // device reports a fingerprint module.
            if (new UrlUtils(this).isShowBioMetricLogin() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && new RflxFingerprintHandler(this).isFingerPrintModuleAvailable()) {
                authenticate.setVisibility(View.VISIBLE);
            } else {
                authenticate.setVisibility(View.GONE);
            }
        }
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings button ends the activity with result code 16 and an empty intent,
                // leaving the caller to decide what comes next.
                setResult(16, new Intent());
                finish();
            }
        });
        if (setting != null) {
            ViewCompat.setBackgroundTintList(setting,
                    ColorStateList.valueOf(getContext().getResources().getColor(R.color.account_HEADER_COLOR)));
        }

        if (authenticate != null) {
            ViewCompat.setBackgroundTintList(authenticate,
                    ColorStateList.valueOf(getContext().getResources().getColor(R.color.account_HEADER_COLOR)));
        }

        authenticate.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                // Reads the fingerprint-enabled flag from the secured preference file. Both the
                // file name and the key are string resources passed through StringHex.toHex, and
                // every fingerprint read and write in this class uses that same pattern.
                SecuredSharedPreferences pref = SecuredSharedPreferences.Companion.getPrefs(view.getContext(),
                        StringHex.toHex(getString(R.string.mwconfig_fpPreferences)));
                boolean fpStatus = pref.getBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_enabled)), false);
                // With fingerprint login enabled, verifyFingerPrints checks the stored data again.
                // The prompt starts only if that check returns true. Without the flag, the user is
                // asked to confirm before the first authentication.
                if (fpStatus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (verifyFingerPrints()) {
                            rflxFingerprintHandler.fPrintAuthentication(getContext());
                        }
                    }
                } else {
                    showConfirmationDialog(view.getContext());
                }
            }
        });

        button = findViewById(R.id.btn_try_again);
        button.setText(ResourceHandler.INSTANCE.getStringValue(R.string.TRY_AGAIN));
        button.setVisibility(View.GONE);

        serverErrorMsgText = findViewById(R.id.serverErrorMsg);
        serverErrorMsgText.setText(ResourceHandler.INSTANCE.getStringValue(R.string.NO_INTERNET_MESSAGE));
        serverErrorMsgText.setVisibility(View.GONE);

        // Setup, cookie clearing and the first load run only on a fresh start. When the activity
        // is recreated with saved state, none of them run here.
        if (savedInstanceState == null) {
            init();

            final Intent intent = getIntent();
            // An alert passed in through extras is shown on open. Accepting it removes both extras
            // from the intent so the same alert is not shown again from it.
            if ((intent.hasExtra("ALERT_TITLE"))) {
                String title = intent.getStringExtra("ALERT_TITLE");
                String message = intent.getStringExtra("ALERT_MESSAGE");
                new LoginWebviewErrorHandler().showAlert(this, title, message, new LoginWebviewErrorHandler.SSLHandlerCallBack() {
                    @Override
                    public void onPositiveAction() {
                        intent.removeExtra("ALERT_TITLE");
                        intent.removeExtra("ALERT_MESSAGE");
                    }

                    @Override
                    public void onNegativeAction() {
                    }
                });

            }

            if (intent.hasExtra("PRODUCT_ID")) {
                productId = intent.getIntExtra("PRODUCT_ID", 0);
            }
            // The session-only flag is checked first. If both flags are set, only session cookies
            // are removed.
            if (RSPSession.getInstance().isDeleteOnlySessionCookies()) {
                clearSessionOnlyCookies();

            } else if (RSPSession.getInstance().isDeleteAllCookies()) {
                clearAllCookies();
            }
            // The page load starts before the fingerprint check. If the check then succeeds, it
            // may open the prompt over the loading page.
            loadUrl();
            verifyFingerPrints();
        }
    }

    /**
     * Show dialog to user for displaying the fingerprint login info
     *
     * @param context Generic context for Activity
     */
    private void showConfirmationDialog(Context context) {
        // The buttons are created with null listeners and then replaced in onShow, because
        // getButton returns the buttons only once the dialog is shown. Replacing the listeners
        // also stops the default auto-dismiss, so each button closes the dialog itself. The
        // positive button starts fingerprint authentication and dismisses the dialog only on API
        // 23 and up.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.account_AppTheme_AlertDialogStyle);
        builder.setMessage(getString(R.string.AUTHENTICATION_CONFIRMATION_MSG));
        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.YES), null);
        builder.setNegativeButton(ResourceHandler.INSTANCE.getStringValue(R.string.CANCEL), null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            rflxFingerprintHandler.fPrintAuthentication(getContext());
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Show Alert dialog displaying current fingerprint status
     *
     * @param context generic and Activity context.
     */
    private void showAlertDialog(Context context) {
        // The title is tinted by a span over its whole length, from 0 to title.length(). As in the
        // confirmation dialog, the OK listener is attached in onShow, and it dismisses only on API
        // 23 and up.
        String title = context.getString(R.string.ALERT_TITLE_FINGUREPRINT);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.account_AppTheme_AlertDialogStyle);
        builder.setTitle(spannableStringBuilder);
        builder.setMessage(getString(R.string.ALERT_MESSAGE_FINGUREPRINT));
        builder.setPositiveButton(ResourceHandler.INSTANCE.getStringValue(R.string.OK), null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.account_HEADER_COLOR));
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        alertDialog.show();
    }

    /**
     * Initialize single web view instance
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Configures the single WebView and its two clients. It must run before loadUrl, since the
        // clients installed here do all routing, error handling and reply capture.
        WebSettings webSettings = loginWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE, together with clearCache below, makes every load of the login page go to
        // the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote debugging of WebView contents is turned on only when the app-level boolean stored
        // under that key is true. The setting is global to the process.
        if (AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10011")) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Portrait turns off the overview mode and wide viewport set just above.
        // onConfigurationChanged applies the same rule when the orientation changes later.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            loginWebView.getSettings().setLoadWithOverviewMode(false);
            loginWebView.getSettings().setUseWideViewPort(false);
        }
        // Registered under the name HtmlViewer, the same name the script injected in
        // onPageFinished calls.
        loginWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "HtmlViewer");
        loginWebView.clearCache(true);
        loginWebView.clearHistory();
        // onPageStarted hides the WebView and the settings button, and they are shown again only
        // when progress reaches 100.
        loginWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    setting.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        loginWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                LibLogger.INSTANCE.d(TAG, url);

                try {
                    URI uri = new URI(url);

                    if (!TextUtils.isEmpty(uri.toString()) && !TextUtils.isEmpty(uri.getScheme()) &&
                            new UrlUtils(getBaseContext()).isAppUrl(Objects.requireNonNull(uri.getScheme()))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
                        intent.putExtra("return-data", true);
                        if (isIntentAvailable(getBaseContext(), intent)) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(WebLoginActivity.this, getString(R.string.APP_NOT_FOUND), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        return false;
                    }
                } catch (Exception ex) {
                    LibLogger.INSTANCE.d(TAG, ex.getMessage());
                }

                return true;
            }


            // Both choices cancel the load and show the error page. Only the positive choice also
            // reports an error to the key-chain tracker.
            @SuppressLint("WebViewClientOnReceivedSslError")
            //Informs the user of the SSL error; the page load is always cancelled
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                new LoginWebviewErrorHandler().handelSslError(WebLoginActivity.this, error, new LoginWebviewErrorHandler.SSLHandlerCallBack() {
                    @Override
                    public void onNegativeAction() {
                        handler.cancel();
                        onErrorPage();
                    }

                    @Override
                    public void onPositiveAction() {
                        handler.cancel();
                        onErrorPage();
                        keyChainTracker.receivedError();
                    }
                });
            }

            @Override
            public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, String host, String realm) {
                new LoginWebviewErrorHandler().handelHttpAuthRequest(WebLoginActivity.this, new LoginWebviewErrorHandler.HttpAuthHandlerCallBack() {
                    @Override
                    public void onNegativeAction() {
                        handler.cancel();
                        onErrorPage();
                    }

                    @Override
                    public void onPositiveAction(String uname, String password) {
                        handler.proceed(uname, password);
                    }
                });
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view,
                    WebResourceRequest request) {
                if (!TextUtils.isEmpty(request.getUrl().toString()) && !TextUtils.isEmpty(request.getUrl().getScheme()) &&
                        new UrlUtils(getContext()).isAppUrl(Objects.requireNonNull(request.getUrl().getScheme()))) {
                    LibLogger.INSTANCE.d(TAG, request.getUrl().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    intent.putExtra("return-data", true);
                    if (isIntentAvailable(getContext(), intent)) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(WebLoginActivity.this, ResourceHandler.INSTANCE.getStringValue(R.string.APP_NOT_FOUND), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else {
                    LibLogger.INSTANCE.d(TAG, request.getUrl().toString());
                    return false;
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getRequestHeaders().put("X-valmeza-originating-platform", "mobile-app-android");
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LibLogger.INSTANCE.d(TAG, url);
                serverPageLoaded = isServerUrl(url);
                loadCookiesInMap(url);
                progressBarLayout.setVisibility(View.VISIBLE);

                if ("about:blank".equals(url)) {
                    progressBarLayout.setVisibility(View.GONE);
                }

                // Sends the body's inner HTML to MyJavaScriptInterface.getHTMLResp. That method
                // runs on a WebView background thread, which is why it posts all its UI work to
                // the UI thread.
                view.loadUrl("javascript:window.HtmlViewer.getHTMLResp" +
                        "(document.getElementsByTagName('body')[0].innerHTML);");

                // evaluateJavascript returns the value JSON-encoded. A missing element makes the
                // expression fail, which yields the string null, and that case is treated as
                // having no error message.
                view.evaluateJavascript("document.getElementById('invalidUserCredentials').innerText", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        // If the page shows an invalid-credentials message while fingerprint
                        // credentials are pending, those credentials are dropped and fingerprint
                        // login is turned off in preferences. The next biometric tap then asks for
                        // confirmation again.
                        if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                            if (!TextUtils.isEmpty(uId) && !TextUtils.isEmpty(pwd)) {
                                uId = "";
                                pwd = "";
                                SecuredSharedPreferences pref = SecuredSharedPreferences.Companion.getPrefs(getContext(), StringHex.toHex(getString(R.string.mwconfig_fpPreferences)));
                                SecuredSharedPreferences.Editor editor = pref.edit();
                                editor.putBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_enabled)), false);
                                editor.commit();
                            }
                        } else {
                            // Autofill runs only on the server's own page and only with both
                            // values set. It fills every text input with the user id and every
                            // password input with the password, then clicks loginButton.
                            // JSONObject.quote escapes for a string literal, for example ab"c
                            // becomes "ab\"c".
                            if (serverPageLoaded && !TextUtils.isEmpty(uId) && !TextUtils.isEmpty(pwd)) {
                                // The credentials are inserted as quoted JS string literals
                                String javaSript = "var inputs = document.getElementsByTagName('input');for(var i=0; i<inputs.length; i++){if(inputs[i].getAttribute('type')=='text'){inputs[i].value=" + JSONObject.quote(uId) + "}else if(inputs[i].getAttribute('type')=='password'){inputs[i].value=" + JSONObject.quote(pwd) + "}} document.getElementById('loginButton').click()";
                                view.evaluateJavascript(javaSript, null);
                            }
                        }


                    }
                });


                // The tracker hears about every finished page, error pages included.
                keyChainTracker.pageFinished();
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                serverPageLoaded = false;
                LibLogger.INSTANCE.d(TAG, url);
                setting.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
            }

            @SuppressWarnings("unused")
            @Keep
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedClientCertRequest(WebView view, final ClientCertRequest request) {
                // While a key-chain answer is pending, a new certificate request returns without
                // calling proceed, ignore or cancel.
                if (showingKeyChainActivity)
                    return;
                showingKeyChainActivity = true;
                // With a remembered alias, the key and chain are loaded on a new thread, because
                // KeyChain.getPrivateKey and getCertificateChain block and must not be called on
                // the main thread. The flag is not cleared on this path.
                if (keyChainTracker.aliasIsValid()) {
                    final String alias = keyChainTracker.getAlias();
                    keyChainTracker.testExistingAlias();
                    Thread th = new Thread() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void run() {
                            try {
                                PrivateKey key = KeyChain.getPrivateKey(WebLoginActivity.this, alias);
                                X509Certificate[] chain = KeyChain.getCertificateChain(WebLoginActivity.this, alias);
                                request.proceed(key, chain);
                            } catch (KeyChainException | InterruptedException e) {
                                request.ignore(); // prompt again
                            }
                        }
                    };
                    th.start();
                    return;
                }

                // Without a valid alias, the system chooser opens, limited to RSA keys, with no
                // issuer, host or port filter and no preselected alias.
                KeyChain.choosePrivateKeyAlias(WebLoginActivity.this, new KeyChainAliasCallback() {
                    @SuppressWarnings("unused")
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void alias(final String chosenAlias) {
                        // Clearing the flag first lets a later request get through even if this
                        // answer fails. A null alias means the user dismissed the chooser.
                        showingKeyChainActivity = false;
                        if (chosenAlias == null) {
                            request.ignore(); // prompt again
                            return;
                        }

                        try {
                            PrivateKey key = KeyChain.getPrivateKey(WebLoginActivity.this, chosenAlias);
                            X509Certificate[] chain = KeyChain.getCertificateChain(WebLoginActivity.this, chosenAlias);
                            // For a newly chosen alias, the leaf certificate's validity dates are
                            // handed to the tracker alongside the alias. An empty or null chain
                            // skips that step and still proceeds.
                            if (chain != null && chain.length >= 1) {
                                X509Certificate leaf = chain[0];
                                keyChainTracker.testNewAlias(chosenAlias, leaf.getNotBefore(),
                                        leaf.getNotAfter());
                            }
                            request.proceed(key, chain);
                        } catch (Exception e) {
                            request.ignore(); // prompt again
                        }
                    }
                }, new String[]{"RSA"}, null, null, -1, null);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                keyChainTracker.receivedError();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                LibLogger.INSTANCE.e(TAG, "failingUrl : " + failingUrl);
                LibLogger.INSTANCE.e(TAG, "errorCode : " + errorCode);
                LibLogger.INSTANCE.e(TAG, "description : " + description);
                onErrorPage();
                keyChainTracker.receivedError();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                keyChainTracker.receivedError();
            }
        });
    }

    private boolean isServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String serverHost = Uri.parse(new UrlUtils(this).getUrl(256, false)).getHost();
        String pageHost = Uri.parse(url).getHost();
        return !TextUtils.isEmpty(serverHost) && serverHost.equalsIgnoreCase(pageHost);
    }

    /**
     * True when at least one activity answers the intent with the default category. startActivity
     * is only called after this check, so it cannot fail for lack of a handler.
     */
    private static boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Copies the WebView cookies of the given url into the RSP cookie store.
     *
     * @param url to where the cookies are loaded from
     */
    private void loadCookiesInMap(final String url) {
        // onPageFinished already runs on the UI thread, so this posts nothing in that case and
        // runs straight away.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final CookieManager cookieManager = CookieManager.getInstance();
                String cooKieResult = cookieManager.getCookie(url);
                if (!TextUtils.isEmpty(cooKieResult)) {
                    // The cookie header is split on semicolons, then each entry on its first
                    // equals sign only. For example, a=1; b=x=y gives the names a and b with the
                    // values 1 and x=y. Entries with no equals sign are skipped.
                    String[] tempCookies = cooKieResult.split(";");

                    if (tempCookies.length > 0) {
                        HashMap<String, String> alCookies = new HashMap<>();
                        for (int k = 0; k < tempCookies.length; k++) {
                            String[] myCookie = tempCookies[k].split("=", 2);
                            if (myCookie.length > 1) {
                                try {
                                    URI uri = new URI(url);
                                    Cookie cookie = new Cookie.Builder()
                                            .name(myCookie[0].trim())
                                            .value(Objects.requireNonNull(myCookie[1].trim()))
                                            .domain(uri.getHost())
                                            .build();
                                    QuotePreservingCookieJar.HttpCookie httpCookie = new QuotePreservingCookieJar.HttpCookie(cookie);
                                    Objects.requireNonNull(RSPCookieStore.Companion.getInstance(getContext()).getCookieStore()).add(uri, httpCookie);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Picks the login route. With custom tabs enabled and a stored token, the page is skipped and
     * RflxKernelLoginTask runs with that token. With custom tabs but no token, the C view opens in
     * a browser tab. Otherwise the M view loads in the WebView with custom headers.
     */
    private void loadUrl() {
        if (new UrlUtils(this).getChromeTabEnabled()) {
            if(!TextUtils.isEmpty(new UrlUtils(this).getChromeTabAuthToken())){
                String token=new UrlUtils(this).getChromeTabAuthToken();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new RflxKernelLoginTask(WebLoginActivity.this,token).execute();
                    }
                });

            }else {
                String baseUrl = new UrlUtils(this).getUrl(256, false) + "/views/authenticate/C/" + new UrlUtils(this).getDomainKey();
                if (new UrlUtils(this).getSelectedLangCodeModel() != null) {
                    baseUrl = baseUrl + "/" + new UrlUtils(this).getSelectedLangCodeModel().getLangCode() + ".view";
                } else {
                    baseUrl = baseUrl + ".view";
                }

                // An unlisted product id gives an empty scheme, so the query ends in scheme= with
                // no value.
                String schemeUri = baseUrl + "?scheme=" + getScheme(productId);

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();


                CustomTabsIntent customTabsIntent = builder.build();

                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(schemeUri));
                // If any activity that resolves the URL belongs to the package named in the check,
                // the tab is pinned to it. Otherwise the system picks the handler.
                final List<ResolveInfo> chromePackageInfo = getPackageManager().queryIntentActivities(intent, 0);
                for(ResolveInfo packageInfo : chromePackageInfo) {
                    if(packageInfo.activityInfo.packageName.equals("com.android.chrome")) {
                        customTabsIntent.intent.setPackage(packageInfo.activityInfo.packageName);
                    }
                }

                customTabsIntent.launchUrl(this, Uri.parse(schemeUri));
            }

        } else {
            // The overlay stays visible until onPageFinished or the bridge hides it.
            progressBarLayout.setVisibility(View.VISIBLE);
            loginWebView.setVisibility(View.VISIBLE);
            String urlEnd = String.format("%s/%s/%s.view", new UrlUtils(this).getUrl(256, false),
                    "/views/authenticate/M", new UrlUtils(this).getDomainKey());

            StringBuilder builder = new StringBuilder();
            builder.append(new UrlUtils(this).getUrl(256, false));
            builder.append("/views/authenticate/M");
            builder.append("/");
            builder.append(new UrlUtils(this).getDomainKey());
            if (new UrlUtils(this).getSelectedLangCodeModel() != null) {
                builder.append("/");
                builder.append(new UrlUtils(this).getSelectedLangCodeModel().getLangCode());
            }
            builder.append(".view");

            LibLogger.INSTANCE.d(TAG, "Kernel Url " + "/views/authenticate/M");

            Uri.Builder build = Uri.parse(builder.toString()).buildUpon();

            // The device token goes in the query string, which Uri.Builder encodes, and
            // getCustomHeaders also sends it as a header.
            if (!TextUtils.isEmpty(new AccountValidator(this).fetchDeviceToken())) {
                build.appendQueryParameter("deviceToken", new AccountValidator(this).fetchDeviceToken());
            }

            LibLogger.INSTANCE.d(TAG, "Kernel Url " + build.toString());
            loginWebView.loadUrl(build.toString(), getCustomHeaders());
        }
    }

    /**
     * Builds the extra headers sent with the login page request
     */
    @NotNull
    private HashMap<String, String> getCustomHeaders() {
        // Holds at most three entries: the device token, the JWT token and the platform marker.
        // The small initial capacity just grows as entries are added.
        HashMap<String, String> customHeader = new HashMap<>(1, 1);
        if (!TextUtils.isEmpty(new AccountValidator(this).fetchDeviceToken()))
            customHeader.put("deviceToken", new AccountValidator(this).fetchDeviceToken());

        JWTTokenValidator validator = new JWTTokenValidator(this);

        String authToken = validator.getJwtAuthToken();
        // Logs only whether a token exists, never its value.
        LibLogger.INSTANCE.e(TAG, !TextUtils.isEmpty(authToken) ? "TOKEN IS SET" : "TOKEN IS EMPTY");
        if (!TextUtils.isEmpty(authToken))
            customHeader.put("X-valmeza-jwt-token-X", authToken);

        customHeader.put("X-valmeza-originating-platform", "mobile-app-android");

        return customHeader;
    }

    /**
     * Maps a product id to a scheme index in UrlUtils. The indexes do not follow the order of the
     * ids: 4352 maps to 6 and 4608 maps to 5. Any other id, including the default 0, returns an
     * empty string.
     */
    private String getScheme(int productId) {
        String scheme = "";
        switch (productId) {
            case 512:
                scheme = new UrlUtils(getContext()).getScheme(1);
                break;
            case 1024:
                scheme = new UrlUtils(getContext()).getScheme(2);
                break;
            case 1280:
                scheme = new UrlUtils(getContext()).getScheme(3);
                break;
            case 1536:
                scheme = new UrlUtils(getContext()).getScheme(4);
                break;
            case 1792:
                scheme = new UrlUtils(getContext()).getScheme(7);
                break;
            case 2048:
                scheme = new UrlUtils(getContext()).getScheme(8);
                break;
            case 4352:
                scheme = new UrlUtils(getContext()).getScheme(6);
                break;
            case 4608:
                scheme = new UrlUtils(getContext()).getScheme(5);
                break;
            case 5376:
                scheme = new UrlUtils(getContext()).getScheme(9);
                break;
            case 5632:
                scheme = new UrlUtils(getContext()).getScheme(10);
                break;

        }
        return scheme;
    }

    /**
     * Show error page in kernel failure
     */
    private void onErrorPage() {
        // Loading about:blank lets onPageFinished hide the progress overlay. The retry button then
        // reruns loadUrl and hides itself and the error text. Each call replaces the previous
        // click listener rather than adding to it.
        loginWebView.loadUrl("about:blank");
        serverErrorMsgText.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        setting.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUrl();
                button.setVisibility(View.GONE);
                serverErrorMsgText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onAuthenticationSuccess(FingerprintManager.CryptoObject cryptoObject, String password) {
        uId = SecuredSharedPreferences.Companion.getPrefs(this, StringHex.toHex(getString(R.string.mwconfig_fpPreferences)))
                .getString(StringHex.toHex(getString(R.string.mwconfig_fp_user_id)), null);
        if (!TextUtils.isEmpty(password)) {
            this.pwd = password;
            loadUrl();
        }
    }

    /**
     * Receives page bodies from the injected script. It holds the activity as ctx so it can post
     * work to the UI thread.
     */
    private class MyJavaScriptInterface {

        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        //Called from the page with the body HTML after each page load.
        @JavascriptInterface
        public void getHTMLResp(String html) {

            // An empty body is ignored and leaves the progress overlay as it was.
            if (!TextUtils.isEmpty(html)) {
                LibLogger.INSTANCE.d(TAG, "Captured Response, length " + html.length());
                try {

                    // A body counts as a login reply only on the server host, without an html tag
                    // and starting with a brace. The credentials are cleared before parsing so
                    // they are not submitted again, and the JSONObject constructor throws on
                    // malformed JSON, which sends control to the catch.
                    if (serverPageLoaded && !html.contains("<html>") && html.startsWith("{")) {
                        uId = "";
                        pwd = "";
                        new JSONObject(html);
                        showHTML(html);
                    } else {
                        ((Activity) ctx).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                progressBarLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                } catch (Exception e) {
                    LibLogger.INSTANCE.logException(TAG, e);
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBarLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }

        /**
         * Starts the native validation on the UI thread. The progress message is shown only for
         * product 512.
         */
        void loginSuccess(String authToken) {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (productId == 512) {
                        progressBarMessage.setVisibility(View.VISIBLE);
                    }
                    new RflxKernelLoginTask(WebLoginActivity.this, authToken).execute();
                }
            });
        }

        /**
         * Hides the WebView, then passes the body to device validation first. readKernelResp runs
         * only when validateWebViewPage returns true. The validation callbacks show and hide the
         * progress overlay and reload the login page when it finishes.
         */
        void showHTML(String html) {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loginWebView.setVisibility(View.GONE);
                }
            });
            try {
                LibLogger.INSTANCE.d(TAG, "Before Json, length " + html.length());
                if (new DeviceValidateManger(WebLoginActivity.this).validateWebViewPage(html, new DeviceRegisterCallBack() {
                    @NotNull
                    @Override
                    public Context getContext() {
                        return ctx;
                    }

                    @Override
                    public void onPostExecute(@Nullable QRResultModel resultModel, boolean isCancelled) {
                        ((Activity) ctx).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBarLayout.setVisibility(View.GONE);
                            }
                        });
                        loadUrl();
                    }

                    @Override
                    public void onPreExecute() {
                        ((Activity) ctx).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBarLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                })) {
                    readKernelResp(html);
                }
            } catch (Exception e) {
                LibLogger.INSTANCE.logException(TAG, e);
            }
        }

        /**
         * A status that is present and not ER, ignoring case, counts as success. A missing status
         * takes the error branch. optString returns an empty string for missing keys.
         */
        private void readKernelResp(String html) throws Exception {
            final JSONObject jsonObject = new JSONObject(html);
            if (jsonObject.has("status") && !jsonObject.getString("status").equalsIgnoreCase("ER")) {
                final String authToken = jsonObject.optString("authToken");
                String authTokenExpiry = jsonObject.optString("expiresOn");
                String localeCode = jsonObject.optString("localeCode");
                // For example, {"status":"OK","authToken":"t","expiresOn":"e"} stores the session
                // and starts the login task. {"status":"OK"} with no token toasts any message and
                // reloads the page.
                if (TextUtils.isEmpty(authToken)) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (jsonObject.has("message")) {
                                String message = jsonObject.optString("message");
                                Toast.makeText(WebLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                            loadUrl();
                        }
                    });
                } else {
                    RFLXSession.getInstance().setRFLXSession(authToken, authTokenExpiry, localeCode);
                    loginSuccess(authToken);
                }
            } else {
                // For example, {"status":"ER","response":"Bad"} shows an alert reading Bad.
                // Without a response field, the generic login-failure text is shown.
                final String message;
                if (jsonObject.has("response"))
                    message = jsonObject.getString("response");
                else
                    message = ResourceHandler.INSTANCE.getStringValue(R.string.LOGIN_FAIL);
                WebLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both buttons blank the WebView before reloading, so the JSON body is not
                        // left on screen.
                        new LoginWebviewErrorHandler().showAlert(WebLoginActivity.this, "", message, new LoginWebviewErrorHandler.SSLHandlerCallBack() {
                            @Override
                            public void onNegativeAction() {
                                loginWebView.loadUrl("about:blank");
                                loadUrl();
                            }

                            @Override
                            public void onPositiveAction() {
                                loginWebView.loadUrl("about:blank");
                                loadUrl();
                            }
                        });
                    }
                });
            }

        }
    }


    /**
     * Returns true only on API 23 and up, with fingerprint login enabled and the handler's check
     * passing, after advanceFPrintCheck has run. A failed check erases the stored fingerprint data
     * and shows the status alert. Every other path returns false.
     */
    private boolean verifyFingerPrints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SecuredSharedPreferences pref = SecuredSharedPreferences.Companion.getPrefs(this, StringHex.toHex(getString(R.string.mwconfig_fpPreferences)));
            boolean fpStatus = pref.getBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_enabled)), false);
            if (fpStatus) {
                if (rflxFingerprintHandler.checkFingerPrintInfo(this)) {
                    advanceFPrintCheck();
                    return true;
                } else {
                    rflxFingerprintHandler.removeFingerPrintData(getContext());
                    showAlertDialog(this);
                }
            }
        }
        return false;
    }

    /**
     * Repeats the orientation rule from init: landscape turns overview mode and the wide viewport
     * on, and portrait turns them off.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            loginWebView.getSettings().setLoadWithOverviewMode(true);
            loginWebView.getSettings().setUseWideViewPort(true);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            loginWebView.getSettings().setLoadWithOverviewMode(false);
            loginWebView.getSettings().setUseWideViewPort(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers stops layout, parsing and JavaScript timers for every WebView in the
        // process, not just this one.
        loginWebView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checks run in order. Changed account data ends with result 96, then a stored auth
        // token ends with result 64. Otherwise the error views are hidden and WebView timers
        // resume.
        if (new AccountValidator(this).isExistingDataChanged()) {
            setResult(96);
            finish();
        } else {
            if (!TextUtils.isEmpty(new AccountValidator(this).fetchFetchAuthToken())) {
                setResult(64);
                finish();
            } else {
                serverErrorMsgText.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                loginWebView.resumeTimers();
            }
        }

    }

    /**
     * Hides the WebView while the login task runs. onPostExecute either finishes the activity or
     * reloads the page, and loadUrl makes the WebView visible again.
     */
    @Override
    public void onPreExecute() {
        loginWebView.setVisibility(View.GONE);
    }

    @Override
    public void onPostExecute(ValidateResp resp) {
        // A result arriving after the activity has started finishing is ignored.
        if (!this.isFinishing()) {
            // A null response or a non-empty error message both show a toast, empty the RSP cookie
            // store and reload the login page. An empty error message counts as success and
            // returns the response under VALIDATE_RESP.
            if (resp == null) {
                LibLogger.INSTANCE.d(TAG, "Error in result");
                Toast.makeText(this, ResourceHandler.INSTANCE.getStringValue(R.string.LOGIN_FAIL), Toast.LENGTH_SHORT).show();
                RSPCookieStore.Companion.getInstance(getContext()).removeAll();
                loadUrl();
            } else if (TextUtils.isEmpty(resp.getErrorMsg())) {
                LibLogger.INSTANCE.d(TAG, "Result is Success");
                Intent data = new Intent();
                data.putExtra("VALIDATE_RESP", resp);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                Toast.makeText(this, resp.getErrorMsg(), Toast.LENGTH_SHORT).show();
                LibLogger.INSTANCE.d(TAG, "Error in result " + resp.getErrorMsg());
                RSPCookieStore.Companion.getInstance(getContext()).removeAll();
                loadUrl();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void clearSessionOnlyCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                }
            });
        } else {
            cookieManager.removeSessionCookie();

        }
    }

    @SuppressWarnings("deprecation")
    private void clearAllCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("FINISH_APP", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Prepares the fingerprint dialog. It clears the from-splash flag so the automatic prompt
     * happens at most once, and builds a cipher under the Rflx_Secret key for the crypto object.
     */
    private void advanceFPrintCheck() {
        boolean startImmediateFPrompt = false;
        SecuredSharedPreferences pref = SecuredSharedPreferences.Companion.getPrefs(this, StringHex.toHex(getString(R.string.mwconfig_fpPreferences)));
        boolean fpStatus = pref.getBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_enabled)), false);
        startImmediateFPrompt = pref.getBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_fromSplash)), false);
        SecuredSharedPreferences.Editor editor = pref.edit();
        if (fpStatus) {
            editor.putBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_fromSplash)), false);
            editor.commit();
            FingerprintAuthenticationDialogFragment mFPFragment = new FingerprintAuthenticationDialogFragment();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // The listed checked exceptions are only logged, leaving the fragment without
                    // a crypto object. A permanently invalidated key erases the stored data, shows
                    // the alert and stops. Any other InvalidKeyException is logged. Any other
                    // exception erases the data and stops with no alert.
                    mFPFragment.setCryptoObject(new FingerprintManager.CryptoObject(
                            rflxFingerprintHandler.getCipher
                                    (null,
                                            "Rflx_Secret", getContext())));
                } catch (UnrecoverableEntryException | CertificateException |
                         KeyStoreException | IOException | NoSuchAlgorithmException | NoSuchPaddingException
                         | InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException exception) {
                    if (exception instanceof KeyPermanentlyInvalidatedException) {
                        rflxFingerprintHandler.removeFingerPrintData(getContext());
                        showAlertDialog(this);
                        return;
                    }
                    exception.printStackTrace();
                } catch (Exception e) {
                    rflxFingerprintHandler.removeFingerPrintData(getContext());
                    return;
                }
            }
            mFPFragment.setCallbackListner(this);
            // The dialog is shown only when the from-splash flag was set. Otherwise it is
            // configured but not shown, and the biometric button must be used.
            if (startImmediateFPrompt)
                mFPFragment.show(getFragmentManager(), TAG); // this will start fp prompt
            mFPFragment.setCancelable(false); // the dialog cannot be dismissed by the user
        } else {
            // Fingerprint login is off, so the flag is cleared and the login page is loaded
            // directly.
            editor.putBoolean(StringHex.toHex(getString(R.string.mwconfig_fp_fromSplash)), false);
            editor.commit();
            loadUrl();
        }

    }
}
