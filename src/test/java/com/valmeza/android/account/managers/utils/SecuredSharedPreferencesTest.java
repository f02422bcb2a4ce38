/*
 * Checks that SecuredSharedPreferences, obtained by name through its companion, returns string,
 * int, boolean and long values to a later instance. The platform's plain preferences file of the
 * same name must not hold those values in readable form. Keys that are missing or were removed
 * must give the caller's default.
 */
package com.valmeza.android.account.managers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmeza.android.HostStart;
import com.valmeza.android.storemanager.core.RSMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encrypted preferences that hold the server, domain, session and tokens. */
@RunWith(RobolectricTestRunner.class)
public class SecuredSharedPreferencesTest {

    @Test
    public void valuesComeBackFromAnotherInstanceAndAreNotStoredInPlain() {
        RSMApplication app = HostStart.start();
        SecuredSharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(app, "settings");
        // All four types go into one editor, and commit writes them before the second instance
        // reads them.
        prefs.edit().putString("256", "https://kernel.example/").putInt("P10004", 2048)
                .putBoolean("P10002", true).putLong("expiresOn", 1700000000000L).commit();

        SecuredSharedPreferences again = SecuredSharedPreferences.Companion.getPrefs(app, "settings");
        assertEquals("https://kernel.example/", again.getString("256", null));
        assertEquals(2048, again.getInt("P10004", -1));
        assertTrue(again.getBoolean("P10002", false));
        assertEquals(1700000000000L, again.getLong("expiresOn", -1L));
        // Opening the same file name through the platform's own SharedPreferences shows the raw
        // stored form: neither the string nor the int appears there as clear text under its
        // original key.
        SharedPreferences stored = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertNotEquals("https://kernel.example/", stored.getString("256", null));
        assertNotEquals("2048", stored.getString("P10004", null));
    }

    @Test
    public void absentOrRemovedKeysGiveTheDefault() {
        RSMApplication app = HostStart.start();
        SecuredSharedPreferences prefs = SecuredSharedPreferences.Companion.getPrefs(app, "settings");
        prefs.edit().putString("2304", "D1").commit();
        // The put and the removal are committed separately, and afterwards contains is false and
        // getString returns the caller's null.
        prefs.edit().remove("2304").commit();

        assertFalse(prefs.contains("2304"));
        assertNull(prefs.getString("2304", null));
        assertEquals(-1, prefs.getInt("P10004", -1));
        assertFalse(prefs.getBoolean("P10002", false));
        // Keys that were never written return whatever default is passed, here 5L rather than a
        // sentinel such as -1.
        assertEquals(5L, prefs.getLong("expiresOn", 5L));
    }
}
