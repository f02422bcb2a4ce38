/*
 * Captures Map<String, String> through Gson's TypeToken, giving the availability fragment a Type
 * for parsing JSON objects into string maps.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailabilityMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMRosterAvailabilityTabFragment availabilityFragment;

    AvailabilityMapTypeToken(RSMRosterAvailabilityTabFragment fragment) {
        
        availabilityFragment = fragment;

    }

}
