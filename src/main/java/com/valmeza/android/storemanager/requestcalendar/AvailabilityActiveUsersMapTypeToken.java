/*
 * Gson TypeToken subclass capturing Map<Integer, RSMSchActiveUsersData>, and holding the
 * availability activity that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

// TypeToken for Map<Integer, RSMSchActiveUsersData>
class AvailabilityActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    /**
     * Kept from the constructor only; getType does not involve it.
     */
    final RSMAvailabilityRequestTabActivity activity;
    
    AvailabilityActiveUsersMapTypeToken(RSMAvailabilityRequestTabActivity activity) {
        this.activity = activity;
    }
}
