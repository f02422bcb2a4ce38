/*
 * Guava TypeToken subclass that captures Map<String, String> as a runtime type and keeps
 * references to the alternate-location adapter and its activity.
 */
package com.valmeza.android.storemanager.roster;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class AlternateLocationMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter;
    final RSMAlternateLocationUpdateActivity activity;

    AlternateLocationMapTypeToken(RSMAlternateLocationUpdateActivity.RequestDetailsAdapter adapter, RSMAlternateLocationUpdateActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}
