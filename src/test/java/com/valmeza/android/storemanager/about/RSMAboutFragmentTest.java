/*
 * Opens the landing screen on a phone with the smallest store-manager context and taps the drawer
 * row R.string.R_1000000000020 to reach RSMAboutFragment. The test checks the version, build
 * number and build date texts. Tapping the e-mail button must start a chooser that wraps an
 * ACTION_SEND_MULTIPLE message to the configured address, whose body holds the shown version and
 * the server's "/rws/" URL.
 */
package com.valmeza.android.storemanager.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** The drawer's About row shows the app's version and build, and e-mails the log. */
@RunWith(RobolectricTestRunner.class)
public class RSMAboutFragmentTest {

    @Test
    public void aboutScreenEmailsTheLog() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboutFragment about = (RSMAboutFragment) StoreRows.tap(Landing.open(server, "PHONE", StoreRows.context()), R.string.R_1000000000020);
            String version = Landing.onScreen((TextView) about.getView().findViewById(R.id.tv_app_version)).getText().toString();
            assertEquals("1.0", version);
            assertEquals("3535 (J - 25)", ((TextView) about.getView().findViewById(R.id.tv_build_number)).getText().toString());
            assertEquals("Build date", ((TextView) about.getView().findViewById(R.id.tv_build_date)).getText().toString());

            StoreRows.click(Landing.onScreen(about.getView().findViewById(R.id.btn_email_log)));
            // The share goes through a chooser; the mail intent itself is the chooser's
            // EXTRA_INTENT.
            Intent chooser = shadowOf(about.getActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
            assertEquals("message/rfc822", mail.getType());
            assertEquals("EMAIL_LOGS_TO_EMAIL_IDS", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            String body = mail.getStringExtra(Intent.EXTRA_TEXT);
            // The body is checked against the version read from the screen, so the two must agree.
            assertTrue(body, body.contains("App Version: \t" + version));
            // The server URL in the body is the StoreServer's "/rws/" address, after a tab and a
            // space.
            assertTrue(body, body.contains("Server URL: \t " + server.url("/rws/")));
        }
    }
}
