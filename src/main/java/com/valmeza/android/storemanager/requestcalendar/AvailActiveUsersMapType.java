/*
 * Captures Map<Integer, RSMSchActiveUsersData> through a Gson TypeToken subclass, so getType()
 * returns the Integer-keyed generic type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    /**
     * Owning activity; the type does not depend on it.
     */
    final RSMAvailRequestTabActivity activity;

    AvailActiveUsersMapType(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }
}
