/*
 * Checks what RSPSession keeps. Session state and user data are written to preferences and read
 * back by a fresh instance. setSession fills tokens, domain key and user data from an AccountData.
 * setSessionFromServer posts to the user-data endpoint and stores results only on an OK status.
 * setUp starts the host app for a context, and tearDown clears RSPUserData's user data so no test
 * sees another's.
 */
package com.valmeza.android.account.managers.models.usersession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.valmeza.android.HostStart;
import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.models.account.AccountData;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.utils.SecuredSharedPreferences;
import com.valmeza.android.account.managers.utils.StringHex;
import com.valmeza.android.account.managers.validators.AccountValidator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class RSPSessionTest {

    /**
     * Appended to the URL that the server test stores under 512.
     */
    private static final String USER_DATA_PATH = "/mywork/service/users/getValidUserData";

    private Context context;

    @Before
    public void setUp() {
        context = HostStart.start();
    }

    @After
    public void tearDown() {
        RSPUserData.clearUserData();
    }

    /**
     * Builds the user data from JSON with Gson; the values are spliced in unescaped, so they must
     * not contain quotes.
     */
    private static RSPUserData userData(String userId, String unitName) {
        return new Gson().fromJson("{\"userData\":{\"userId\":\"" + userId + "\",\"unitName\":\"" + unitName + "\"}}",
                RSPUserData.class);
    }

    /** The web login clears cookies by the stored state, and the next start reads what this one stored. */
    @Test
    public void sessionStateAndUserDataAreStoredForTheNextStart() {
        RSPSession session = new RSPSession();
        session.setSessionState(12);
        // Without createPreferences the state is not kept, and reading it gives 0.
        assertEquals(0, session.getSessionState());

        session.createPreferences(context);
        session.setSessionState(12);
        // State 12 reads as re-initiate with only session cookies deleted; 512, set below, makes
        // the next instance delete all cookies instead.
        assertTrue(session.isSessionStateReInitiate() && session.isDeleteOnlySessionCookies());
        assertFalse(session.isDeleteAllCookies());
        session.setSessionState(512);
        session.saveUserData(userData("u1", "Store 1"));

        // A new instance shows that both the state and the user data come from preferences, not
        // from the first object.
        RSPSession next = new RSPSession();
        next.createPreferences(context);
        assertTrue(next.isDeleteAllCookies());
        assertFalse(next.isDeleteOnlySessionCookies() || next.isSessionStateReInitiate());
        assertEquals("u1", next.getUserId());
        assertEquals("Store 1", next.getUnitName());

        // Saving null removes the user data, and the getters then fall back to an empty string.
        next.saveUserData(null);
        assertNull(next.getUserData());
        assertEquals("", next.getUserId());
        // Puts malformed JSON under the hex-encoded userData key in the hex-named session
        // preferences; reading it gives null and an empty unit name.
        SecuredSharedPreferences.Companion.getPrefs(context, StringHex.toHex(context.getString(R.string.account_mwconfig_user_session)))
                .edit().putString(StringHex.toHex("userData"), "{not json").commit();
        assertNull(next.getUserData());
        assertEquals("", next.getUnitName());
    }

    /** Account validation loads the session: the domain key falls back to the configured one, user data is kept unless the account has some. */
    @Test
    public void sessionFromAccountKeepsUserDataUnlessTheAccountCarriesSome() {
        RSPSession session = RSPSession.getInstance();
        session.createPreferences(context);
        new UrlUtils(context).setDomainKey("CONFIGURED");
        RSPUserData.setUserData(userData("u1", "Store 1"));

        // An empty AccountData has no domain key, so the key configured in UrlUtils is used, and
        // the user data set above is kept.
        session.setSession(new AccountData(), context, "token-1", "domain-1");
        assertEquals("token-1", session.getAuthToken());
        assertEquals("domain-1", session.getDomainId());
        assertEquals("CONFIGURED", session.getDomainKey());
        assertEquals("u1", session.getUserId());

        AccountData account = new AccountData();
        account.setDomainKey("ACCOUNT");
        RSPUserDataResponse response = new RSPUserDataResponse();
        response.setUserData(userData("u2", "Store 2"));
        account.setUserDataResp(response);
        // When the account carries both a domain key and user data, both replace the earlier
        // values.
        session.setSession(account, context, "token-2", "domain-2");
        assertEquals("ACCOUNT", session.getDomainKey());
        assertEquals("u2", session.getUserId());
        assertEquals("Store 2", session.getUnitName());
    }

    /** The kernel login's user data step: only an OK reply stores the user data and the account. */
    @Test
    public void sessionFromServerStoresUserDataAndAccountOnlyOnAnOkReply() throws Exception {
        RSPSession session = RSPSession.getInstance();
        session.createPreferences(context);
        RSPUserData.setUserData(userData("u1", "Store 1"));
        UrlUtils urls = new UrlUtils(context);
        try (StoreServer server = StoreServer.start()) {
            urls.setDomainKey("DK");
            // The user-data request goes to the URL stored under 512, followed by the user-data
            // path.
            urls.setUrl(512, server.url("/mywork/"));

            server.on("POST", USER_DATA_PATH).reply(500, "");
            // A 500 gives null. An ER status returns the reply but keeps the old user data and
            // stores no account.
            assertNull(session.setSessionFromServer(context, "token-9", "domain-9", false));
            server.on("POST", USER_DATA_PATH).reply(200, "{\"status\":\"ER\"}");
            assertEquals("ER", session.setSessionFromServer(context, "token-9", "domain-9", false).getStatus());
            assertEquals("u1", session.getUserId());
            assertNull(new AccountValidator(context).getAccountData());

            server.on("POST", USER_DATA_PATH)
                    .reply(200, "{\"status\":\"OK\",\"response\":{\"userData\":{\"userId\":\"u9\",\"unitName\":\"Store 9\"}}}");
            assertEquals("OK", session.setSessionFromServer(context, "token-9", "domain-9", false).getStatus());
            // Index 2 is the third request, the one answered OK; the domain and the token travel
            // as parameters.
            StoreServer.Request sent = server.requests("POST", USER_DATA_PATH).get(2);
            assertEquals("domain-9", sent.param("domainId"));
            assertEquals("token-9", sent.param("authToken"));
            assertEquals("u9", session.getUserId());
            AccountData stored = new AccountValidator(context).getAccountData();
            assertEquals("token-9", stored.getAuthToken());
            // The stored account's unit-switch field holds the unit name from the reply.
            assertEquals("Store 9", stored.getIsUnitSwitch());
        } finally {
            // Runs in finally, so the stored URL and domain key never carry into other tests.
            urls.clearAll();
        }
    }
}
