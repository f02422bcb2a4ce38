/*
 * Gson TypeToken subclass holding the run-time type Map<String, String>, keeping the key and value
 * types that Map.class alone loses.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ActivityStringMapType extends TypeToken<Map<String, String>> {

    final RSMAvailabilityDetailsActivity activity;

    ActivityStringMapType(RSMAvailabilityDetailsActivity rsmAvailabilityDetailsActivity) {
        super();
        this.activity = rsmAvailabilityDetailsActivity;
    }
}
