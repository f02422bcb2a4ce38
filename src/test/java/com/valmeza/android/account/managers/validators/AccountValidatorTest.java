/*
 * Calls AccountValidator.validateUserData three times against a running StoreServer and reads the
 * resulting state from the RSPSession singleton after each call. The calls run with no account,
 * then with a session but no URL under key 2048, then with that URL set. The final check that the
 * server got no request shows the state is decided from stored data alone.
 */
package com.valmeza.android.account.managers.validators;

import static org.junit.Assert.assertEquals;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.models.usersession.RSPSession;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.storemanager.core.RSMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** The session state that decides between web login, a new licence check and the store screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountValidatorTest {

    @Test
    public void sessionStateFollowsTheStoredAccountAndLicence() throws Exception {
        RSMApplication app = HostStart.start();
        try (StoreServer server = StoreServer.start()) {
            AccountValidator validator = new AccountValidator(app);
            validator.validateUserData();
            // With nothing stored, the session state is 512.
            assertEquals(512, RSPSession.getInstance().getSessionState());

            // A session in the account, but no store-server URL from the licensed products.
            SignIn.activated(app, server.url("/kernel/"), "D1", "");
            RSPSession.getInstance().setSessionFromServer(app, "auth-token-1", "domain-id-1", false);
            validator.validateUserData();
            // An activated sign-in and a session from the server, but no URL under key 2048, give
            // state 12.
            assertEquals(12, RSPSession.getInstance().getSessionState());

            new UrlUtils(app).setUrl(2048, server.url("/rws/"));
            validator.validateUserData();
            // Once key 2048 holds a URL, the state becomes 256, and the session's token and domain
            // key match what was stored earlier.
            assertEquals(256, RSPSession.getInstance().getSessionState());
            assertEquals("auth-token-1", RSPSession.getInstance().getAuthToken());
            assertEquals("D1", RSPSession.getInstance().getDomainKey());
            assertEquals(0, server.requests().size());
        }
    }
}
