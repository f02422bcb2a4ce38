/*
 * The same Map<String, String> type capture as StringMapTypeToken, as a separate class with its
 * own activity reference.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenCopy extends TypeToken<Map<String, String>> {
    final RSMLandingActivity landingActivity;
    StringMapTypeTokenCopy(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

}
