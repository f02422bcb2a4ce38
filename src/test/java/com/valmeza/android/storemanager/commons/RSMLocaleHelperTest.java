package com.valmeza.android.storemanager.commons;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RSMLocaleHelperTest {

    /** The login URL and the settings screen read the picked language; before a pick they get the defaults. */
    @Test
    public void pickedLanguageIsReadBackAndDefaultsApplyBeforeAnyPick() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", RSMLocaleHelper.getLanguage(context));
        assertEquals("Device", RSMLocaleHelper.getSavedLocaleDesc(context, "Device"));

        RSMLocaleHelper.saveLocale(context, "fr_CA", "French (Canada)");
        assertEquals("fr_CA", RSMLocaleHelper.getLanguage(context));
        assertEquals("French (Canada)", RSMLocaleHelper.getSavedLocaleDesc(context, "Device"));
    }
}
