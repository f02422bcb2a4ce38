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
import com.valmeza.android.account.managers.models.login.ValidateResp;
import com.valmeza.android.account.managers.urls.UrlUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ST7: a signed-in user whose licensed products lack this app gets the "Access forbidden" screen;
 * back does not leave it, log-out does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForbiddenTest {
    private SplashPart host;

    @After
    public void stop() {
        host.server.close();
    }

    @Test
    public void forbiddenScreenLeavesOnlyByLogOut() throws Exception {
        host = SplashPart.start();
        UrlUtils urls = new UrlUtils(host.splash);
        urls.setUrl(256, host.server.url("/kernel"));
        urls.setDomainKey("acme");
        // web login's result, as the splash forwards it; no store-manager product URL is stored
        Intent signedIn = new Intent().putExtra("VALIDATE_RESP", new ValidateResp().getValidRespFromSession("tok-1", "u1", "acme"));
        host.presenter.onActivityResult(32, Activity.RESULT_OK, signedIn);

        ForbiddenActivity forbidden = Robolectric.buildActivity(ForbiddenActivity.class,
                SplashPart.started(host.splash, ForbiddenActivity.class, 80).intent).setup().get();
        assertEquals("ACCESS_FORBIDDEN", ((TextView) forbidden.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("ACCESS_FORBIDDEN_MSG", ((TextView) forbidden.findViewById(R.id.tvMsg)).getText().toString());
        forbidden.onBackPressed();
        assertFalse(forbidden.isFinishing());

        forbidden.findViewById(R.id.logout).performClick();
        // the app's log-out receivers clear the session and start the app afresh
        shadowOf(Looper.getMainLooper()).idle();
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valmeza.android.storemanager.login.RSMSplashActivity", relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
