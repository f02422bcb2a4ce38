package com.valmeza.android.account.managers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHexTest {

    /** Preference keys and account data go through toHex and come back through toString. */
    @Test
    public void hexOfUtf8RoundTripsAndMalformedHexIsRefused() {
        // two uppercase digits per UTF-8 byte, a leading zero kept, a two-byte character
        assertEquals("0A61C3A9", StringHex.toHex("\na\u00e9"));
        assertEquals("\na\u00e9", StringHex.toString("0a61C3a9"));
        assertEquals("", StringHex.toHex(null));
        assertEquals("", StringHex.toString(null));
        for (String malformed : new String[] {"616", "6G"}) {
            try {
                StringHex.toString(malformed);
                fail("accepted " + malformed);
            } catch (IllegalArgumentException expected) {
                // odd length, not a hex digit
            }
        }
    }
}
