/*
 * Checks the locale helpers under Robolectric. getLocale turns a language code split by a hyphen
 * or an underscore into a Locale, and it falls back to the system configuration's locale when the
 * code is empty or null. setDeviceLocale then makes that same locale both the JVM default and the
 * first locale of the app's resources.
 */
package com.valmeza.android.storemanager.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RSPUtilityTest {

    @Test
    public void localeCodesParseWithEitherSeparatorAndAnEmptyCodeIsTheDevicesLocale() {
        assertEquals(new Locale("en", "US"), RSPUtility.getLocale("en-US"));
        assertEquals(Locale.CANADA_FRENCH, RSPUtility.getLocale("fr_CA"));
        assertEquals(new Locale("de"), RSPUtility.getLocale("de"));
        // Read from the system configuration, which is the source the empty and null codes fall
        // back to.
        Locale device = Resources.getSystem().getConfiguration().locale;
        assertEquals(device, RSPUtility.getLocale(""));
        assertEquals(device, RSPUtility.getLocale(null));
    }

    /** The login screen applies the signed-in user's language, or the device's when it has none. */
    @Test
    public void deviceLocaleIsTheDefaultAndTheResourcesLocale() {
        Context context = RuntimeEnvironment.getApplication();
        // The JVM default is shared by the whole process, so it is saved here and put back in the
        // finally block. Otherwise later tests in the same run would start in Canadian French.
        Locale before = Locale.getDefault();
        try {
            RSPUtility.setDeviceLocale(context, "fr_CA");
            assertEquals(Locale.CANADA_FRENCH, Locale.getDefault());
            assertEquals(Locale.CANADA_FRENCH, context.getResources().getConfiguration().getLocales().get(0));

            Locale device = Resources.getSystem().getConfiguration().locale;
            RSPUtility.setDeviceLocale(context, "");
            assertEquals(device, Locale.getDefault());
            assertEquals(device, context.getResources().getConfiguration().getLocales().get(0));
        } finally {
            Locale.setDefault(before);
        }
    }
}
