/*
 * Exercises UrlUtils on the application that HostStart returns, through its public calls only. The
 * tests cover storing URLs under numeric keys and reading them with or without a trailing slash,
 * and composing URLs from scheme, host, port and path. They also cover clearing in two stages and
 * choosing an activation server from the leading digits of a code.
 */
package com.valmeza.android.account.managers.urls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.valmeza.android.HostStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which UrlUtils stores, builds and clears the server addresses. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {
    private UrlUtils urls;

    @Before
    public void start() {
        urls = new UrlUtils(HostStart.start());
    }

    @Test
    public void storedUrlsAreReadWithOrWithoutTheTrailingSlash() {
        urls.setUrl(256, "http://127.0.0.1:8080/kernel/");
        assertEquals("http://127.0.0.1:8080/kernel/", urls.getUrl(256));
        assertEquals("http://127.0.0.1:8080/kernel", urls.getUrl(256, false));
        urls.setUrl(2048, "http://127.0.0.1:8080/rws");
        // The URL is stored without a slash, yet the one-argument getUrl returns it with one, so
        // that call appends the slash when it is missing.
        assertEquals("http://127.0.0.1:8080/rws/", urls.getUrl(2048));
        // an unset URL reads as "/" but does not exist
        assertEquals("/", urls.getUrl(512));
        assertFalse(urls.isUrlExist(512));
        // isEnvironmentExist(256) stays false while key 256 already holds a URL, and turns true
        // only after setDomainKey, so it needs both the URL and a domain key.
        assertFalse(urls.isEnvironmentExist(256));
        urls.setDomainKey("acme");
        assertTrue(urls.isEnvironmentExist(256));
    }

    @Test
    public void urlsAreBuiltFromTheirParts() {
        urls.setUrl(2048, "https://store.test:8443/kernel/views/x.view?a=1", "/rws/");
        assertEquals("https://store.test:8443/rws/", urls.getUrl(2048));
        // getDomain accepts the scheme with or without "://", and leaves out the colon when the
        // port is empty.
        assertEquals("https://store.test/path", urls.getDomain("https://", "store.test", "", "/path"));
        assertEquals("http://store.test:81/path", urls.getDomain("http", "store.test", "81", "/path"));
        // A port of "x" does not appear in the stored URL, which has no port at all.
        urls.setUrl(1792, "http", "store.test", "x", "/ess");
        assertEquals("http://store.test/ess", urls.getUrl(1792, false));
    }

    @Test
    public void clearingKeepsTheKernelUntilEverythingGoes() {
        urls.setUrl(256, "http://127.0.0.1/kernel");
        urls.setUrl(2048, "http://127.0.0.1/rws");
        urls.setDomainKey("acme");
        // clearNonKernelUrls removes key 2048 but keeps key 256 and the domain key; only clearAll
        // removes those as well.
        urls.clearNonKernelUrls();
        assertFalse(urls.isUrlExist(2048));
        assertTrue(urls.isEnvironmentExist(256));
        urls.clearAll();
        assertFalse(urls.isUrlExist(256));
        assertFalse(urls.isDomainExist());
    }

    @Test
    public void theActivationServerIsChosenByTheCodesCountryPrefix() {
        // Codes starting "001" and "049" give different servers. The prefix is read after line
        // breaks are removed, and an unknown prefix, a two-character code and an empty code all
        // give the "001" server.
        String us = urls.getDasUrlFromCountryRegistration("0011234");
        String de = urls.getDasUrlFromCountryRegistration("0491234");
        assertNotEquals(us, de);
        assertEquals(de, urls.getDasUrlFromCountryRegistration("04\n91234"));
        assertEquals(us, urls.getDasUrlFromCountryRegistration("7771234"));
        assertEquals(us, urls.getDasUrlFromCountryRegistration("04"));
        assertEquals(us, urls.getDasUrlFromCountryRegistration(""));
    }
}
