/*
 * Guava TypeToken subclass that records List<Map<String, String>> at runtime for the details
 * activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;

// TypeToken for List<Map<String, String>> in activity
class StringMapListTypeToken extends TypeToken<List<Map<String, String>>> {
    /**
     * Held from the constructor only.
     */
    final RSMRequestDetailsActivity activity;
    
    StringMapListTypeToken(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }
}
