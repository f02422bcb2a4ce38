/*
 * Drives sign-in from the splash screen with a device account of the type JWTTokenValidator
 * reports. The splash asks the system account picker for that type, and the picked account's "JWT"
 * auth token is kept in the app-level preference "P100017". That token is also sent as a header
 * when WebLoginActivity loads the login page. setUp starts the application and StoreServer,
 * activates sign-in and registers the authenticator and account; tearDown closes the server.
 */
package com.valmeza.android.account.managers.validators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.logins.WebLoginActivity;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.StoreServer;

/** Sign in with a device SSO account; its JWT goes with the web login page. */
@RunWith(RobolectricTestRunner.class)
public class JWTTokenValidatorTest {

    /**
     * Name of the HTTP header that carries the JWT with the login page request.
     */
    private static final String JWT_HEADER = "X-valmeza-jwt-token-X";

    private RSMApplication app;
    private StoreServer server;
    private String accountType;
    private Account account;

    @Before
    public void setUp() throws Exception {
        app = HostStart.start();
        server = StoreServer.start();
        SignIn.activated(app, server.url("/kernel/"), "D1", "");
        // The device has an authenticator for the configured SSO account type and one account.
        accountType = new JWTTokenValidator(app).getACCOUNT_TYPE();
        shadowOf(AccountManager.get(app)).addAuthenticator(accountType);
        account = new Account("associate@sso", accountType);
        shadowOf(AccountManager.get(app)).addAccount(account);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void pickedAccountsJwtGoesWithTheLoginPage() {
        // The token is stored under token type "JWT", the type the flow reads for the picked
        // account, as the assertions below show.
        AccountManager.get(app).setAuthToken(account, "JWT", "jwt-of-associate");

        RSMSplashActivity splash = SignIn.launch();
        IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        // Request code 112 marks the picker, and its allowed types hold only the configured
        // account type.
        assertEquals(112, picker.requestCode);
        assertArrayEquals(new String[]{accountType}, picker.intent.getStringArrayExtra("allowableAccountTypes"));
        // The system picker returns the user's choice.
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType));

        Map<String, String> headers = openWebLogin(splash);
        assertEquals("jwt-of-associate", headers.get(JWT_HEADER));
        // The same token lands both in the page's header and in the app-level preference.
        assertEquals("jwt-of-associate", AppLevelPreferencesManager.Companion.getInstance().getString("P100017"));
    }

    /** An account that gives no token clears any older one; sign-in goes on without a JWT. */
    @Test
    public void emptyTokenIsDroppedAndSignInGoesOnWithoutIt() {
        // A JWT stored earlier shows whether an empty token replaces it.
        AppLevelPreferencesManager.Companion.getInstance().setValue("P100017", "older-jwt");
        AccountManager.get(app).setAuthToken(account, "JWT", "");

        RSMSplashActivity splash = SignIn.launch();
        IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        // A RESULT_OK with no data intent still lets sign-in go on to web login.
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, null);

        Map<String, String> headers = openWebLogin(splash);
        // The header is left out entirely rather than sent empty, and the older stored JWT is now
        // an empty string.
        assertFalse(headers.containsKey(JWT_HEADER));
        assertEquals("", AppLevelPreferencesManager.Companion.getInstance().getString("P100017"));
    }

    /** Waits for the presenter to open web login, opens it and returns the login page's headers. */
    private Map<String, String> openWebLogin(RSMSplashActivity splash) {
        // The splash's storage-permission request stays below in the started list.
        SignIn.until(() -> shadowOf(splash).peekNextStartedActivityForResult().requestCode == 32);
        // Request code 32 marks the web login start; SignIn.started returns that start, which is
        // then built and set up as a real activity.
        IntentForResult login = SignIn.started(splash, WebLoginActivity.class, 32);
        WebLoginActivity web = Robolectric.buildActivity(WebLoginActivity.class, login.intent).setup().get();
        WebView page = web.findViewById(R.id.login_webview);
        // The loaded page is the kernel URL from setUp followed by "views/authenticate/M/" and the
        // domain key D1.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.url("/kernel/views/authenticate/M/D1")));
        return shadowOf(page).getLastAdditionalHttpHeaders();
    }
}
