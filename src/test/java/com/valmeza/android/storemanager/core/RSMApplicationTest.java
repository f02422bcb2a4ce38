/*
 * Starts the application process under Robolectric and checks the state its start-up leaves
 * behind: the static context, one Firebase app, the utility's aead field and two stored
 * preferences.
 */
package com.valmeza.android.storemanager.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.valmeza.android.HostStart;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.reflexisutils.setup.ValmezaUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The process start runs every step of RSMApplication.onCreate. */
@RunWith(RobolectricTestRunner.class)
public class RSMApplicationTest {

    @Test
    public void processStartRunsEveryStep() {
        // Robolectric's log output goes to standard out, so start-up logging shows in the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        RSMApplication app = HostStart.start();

        assertEquals(app, RSMApplication.getContext());
        assertEquals(1, FirebaseApp.getApps(app).size());
        assertNotNull(ValmezaUtility.aead);
        // RSMContext.loadModule stored the version line and its module flag
        AppLevelPreferencesManager prefs = AppLevelPreferencesManager.Companion.getInstance();
        // Only part of the stored line is compared, so other text around it does not fail the
        // check.
        assertTrue(prefs.getString("P10006").contains("3535"));
        assertTrue(prefs.getBoolean("P100015"));
    }
}
