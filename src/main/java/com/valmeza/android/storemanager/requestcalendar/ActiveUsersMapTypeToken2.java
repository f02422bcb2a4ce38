/*
 * Gson TypeToken subclass whose generic superclass records Map<Integer, RSMSchActiveUsersData>, so
 * the parameterized type survives erasure for lookups or deserialization.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

// TypeToken for Map<Integer, RSMSchActiveUsersData> in activity
class ActiveUsersMapTypeToken2 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    /**
     * Holds the activity given at construction; the token itself never uses it.
     */
    final RSMAvailRequestTabActivity activity;
    
    ActiveUsersMapTypeToken2(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }
}
