/*
 * Gson TypeToken subclass capturing the type RSMAvailDetailsDisplayData, and holding a reference
 * to the activity that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

// TypeToken for RSMAvailDetailsDisplayData
class AvailDetailsDisplayTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
    /**
     * Stored from the constructor only; the type capture does not depend on it.
     */
    final RSMAvailRequestTabActivity activity;
    
    AvailDetailsDisplayTypeToken(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }
}
