/*
 * Captures the generic Map<String, String> type so Gson can parse into a string-to-string map; the
 * stored activity is never read.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

    /**
     * Helper Type Token
     */

    class StringMapTypeToken extends TypeToken<Map<String, String>> {
        final RSMLandingActivity landingActivity;
        StringMapTypeToken(RSMLandingActivity landingActivity) {
            this.landingActivity = landingActivity;
        }

    }
