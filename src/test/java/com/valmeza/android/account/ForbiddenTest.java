package com.valmeza.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.account.managers.logins.ForbiddenActivity;
import com.valmeza.android.account.managers.logins.WebLoginActivity;
import com.valmeza.android.account.managers.models.login.ValidateResp;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/**
 * ST7: a signed-in user whose licensed products lack this app gets the "Access forbidden" screen;
 * back does not leave it, log-out does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForbiddenTest {
    private StoreServer server;

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void forbiddenScreenLeavesOnlyByLogOut() throws Exception {
        server = RegistrationTest.start();
        SignIn.activated(RuntimeEnvironment.getApplication(), server.url("/kernel"), "acme", "");
        RSMSplashActivity splash = SignIn.launch();
        Intent login = SignIn.started(splash, WebLoginActivity.class, 32).intent;
        // web login's result, handed back to the splash; no store-manager product URL is stored
        Intent signedIn = new Intent().putExtra("VALIDATE_RESP", new ValidateResp().getValidRespFromSession("tok-1", "u1", "acme"));
        shadowOf(splash).receiveResult(login, Activity.RESULT_OK, signedIn);

        ForbiddenActivity forbidden = Robolectric.buildActivity(ForbiddenActivity.class,
                SignIn.started(splash, ForbiddenActivity.class, 80).intent).setup().get();
        assertEquals("ACCESS_FORBIDDEN", ((TextView) forbidden.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("ACCESS_FORBIDDEN_MSG", ((TextView) forbidden.findViewById(R.id.tvMsg)).getText().toString());
        forbidden.onBackPressed();
        assertFalse(forbidden.isFinishing());

        forbidden.findViewById(R.id.logout).performClick();
        // the app's log-out receivers clear the session and start the app afresh
        shadowOf(Looper.getMainLooper()).idle();
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RSMSplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
