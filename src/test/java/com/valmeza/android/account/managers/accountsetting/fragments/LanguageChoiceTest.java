/*
 * Checks how UrlUtils picks the login language: a language the user selected comes first,
 * otherwise the first list entry flagged default "Y", and null when there is neither.
 */
package com.valmeza.android.account.managers.accountsetting.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.storemanager.core.RSMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which login language the web login and the settings screen use. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    @Test
    public void userChoiceWinsThenTheFirstDefaultThenNone() {
        RSMApplication app = HostStart.start();
        UrlUtils urls = new UrlUtils(app);
        urls.setLanguageList("[{\"langCode\":\"en\"},{\"langCode\":\"fr\",\"default\":\"Y\"},"
                + "{\"langCode\":\"de\",\"default\":\"Y\"}]");
        // Both fr and de are flagged as default; fr comes first in the list, so it is the one
        // chosen.
        assertEquals("fr", urls.getSelectedLangCodeModel().getLangCode());

        urls.setSelectedLanguage("{\"langCode\":\"en\",\"description\":\"English\"}");
        assertEquals("en", urls.getSelectedLangCodeModel().getLangCode());

        // With the selection cleared, a list without any default gives null, and so does an empty
        // list.
        urls.setSelectedLanguage("");
        urls.setLanguageList("[{\"langCode\":\"en\"}]");
        assertNull(urls.getSelectedLangCodeModel());
        urls.setLanguageList("");
        assertNull(urls.getSelectedLangCodeModel());
    }
}
