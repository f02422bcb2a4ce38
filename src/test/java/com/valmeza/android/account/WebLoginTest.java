/*
 * Drives the web sign-in end to end against a stub server. Activation state is written directly,
 * the login activity is built from the intent the launcher started, and load() plays the WebView's
 * part so that the app's client and its JavaScript bridge see the page. The test then follows the
 * app's own requests: the licensed-products call, which carries the auth token and session cookie,
 * and then the products request. It checks that the refused licence shows a failure toast and
 * loads the sign-in page again. The server field is shared with stop(), which closes it after the
 * test.
 */
package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.logins.WebLoginActivity;
import com.valmeza.android.account.managers.network.cookies.QuotePreservingCookieJar;
import com.valmeza.android.account.managers.urls.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.StoreServer;

/**
 * Behind a passed activation the launcher opens the web login; the sign-in page completes,
 * and the licensed-products check that follows is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLoginTest {
    private StoreServer server;

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void signInCompletesAndTheLicenceCheckRefuses() throws Exception {
        // Uses RegistrationTest's helper to start the server; the activation below points the
        // kernel URL at its /kernel path.
        server = RegistrationTest.start();
        UrlUtils urls = new UrlUtils(RuntimeEnvironment.getApplication());
        SignIn.activated(RuntimeEnvironment.getApplication(), server.url("/kernel"), "acme", "");
        // The authenticate view answers with the sign-in JSON, typed as text/html, and sets a
        // session cookie; load() puts that cookie in CookieManager, so the licence request that
        // follows can carry it.
        server.on("GET", "/kernel/views/authenticate/M/acme.view")
                .reply(200, "{\"status\":\"OK\",\"authToken\":\"tok-1\",\"expiresOn\":\"0\",\"localeCode\":\"en_US\"}")
                .header("Content-Type", "text/html").header("Set-Cookie", "KSESSION=s1; Path=/");

        // The splash must start WebLoginActivity for a result with request code 32; its intent is
        // reused, so the login activity gets the same extras the app gave it.
        WebLoginActivity login = Robolectric.buildActivity(WebLoginActivity.class,
                SignIn.started(SignIn.launch(), WebLoginActivity.class, 32).intent).setup().get();
        WebView webView = login.findViewById(R.id.login_webview);
        String page = shadowOf(webView).getLastLoadedUrl();
        // Built from the kernel URL, the authenticate view for domain acme, and the activation's
        // device token as a query parameter.
        assertEquals(server.url("/kernel/views/authenticate/M/acme.view?deviceToken=device-token-1"), page);

        load(webView, page);
        // load() has already fetched the page on this thread, so the request is on record and no
        // wait is given.
        StoreServer.Request sent = server.await("GET", "/kernel/views/authenticate/M/acme.view", 0);
        // The token also travels as a header, taken from the extra headers the app passed along
        // with the URL.
        assertEquals("device-token-1", sent.header("deviceToken"));
        assertEquals("mobile-app-android", sent.header("X-valmeza-originating-platform"));
        StoreServer.Request licence = server.await("POST", "/kernel/auth/user/licensedproducts.json", 5000);
        assertEquals("tok-1", licence.param("authToken"));
        // The auth token comes from the page body handed to the bridge, and the cookie from the
        // Set-Cookie that load() stored.
        assertEquals("KSESSION=s1", licence.header("Cookie"));
        // the cookie jar that the next start builds from the stored cookies sends it too
        List<Cookie> kept = new QuotePreservingCookieJar(RuntimeEnvironment.getApplication())
                .loadForRequest(HttpUrl.get(server.url("/kernel/auth/user/licensedproducts.json")));
        assertEquals(1, kept.size());
        assertEquals("KSESSION=s1", kept.get(0).name() + "=" + kept.get(0).value());
        // The app goes on to request products.rest; only after that does the failure toast appear.
        assertNotNull(server.await("POST", "/kernel/auth/license/products.rest", 5000));

        // until() runs the main looper, which the toast needs in order to be shown.
        SignIn.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("LOGIN_FAIL", ShadowToast.getTextOfLatestToast());
        // The login stays open and no URL is stored under 2048, so the refused check leaves the
        // device without a store server.
        assertFalse(login.isFinishing());
        assertFalse(urls.isUrlExist(2048));
        // the sign-in page is loaded again
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * The WebView's part: fetch the page with the headers the app gave, keep its cookies, tell the
     * app's WebViewClient, and run the page script that hands the body to the "HtmlViewer" bridge.
     */
    private static void load(WebView webView, String url) throws Exception {
        // Replays, in order, what a real WebView does: onPageStarted, the HTTP fetch with the
        // app's extra headers, cookie storage, onPageFinished, then the bridge call. The cookie
        // has to be stored before the bridge call, because the licence request that the call sets
        // off is expected to send it.
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(webView, url, null);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : shadow.getLastAdditionalHttpHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Reading a header sends the request; HttpURLConnection returns the last Set-Cookie value,
        // which is enough for the single cookie the stub sends.
        String cookie = connection.getHeaderField("Set-Cookie");
        if (cookie != null) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
        String body;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8);
        }
        client.onPageFinished(webView, url);
        Object bridge = shadow.getJavascriptInterface("HtmlViewer");
        // The bridge method is called by reflection with access forced, since the test has no
        // compile-time type for the bridge; it gets the raw page body, as the page script would
        // pass it.
        Method getHtml = bridge.getClass().getDeclaredMethod("getHTMLResp", String.class);
        getHtml.setAccessible(true);
        getHtml.invoke(bridge, body);
    }
}
