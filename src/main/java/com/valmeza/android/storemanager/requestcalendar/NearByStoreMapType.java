/*
 * Captures Map<String, RSMNearByStoreData> through a Gson TypeToken subclass, so getType() keeps
 * the String key and value types.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreMapType extends TypeToken<Map<String, RSMNearByStoreData>> {
    /**
     * Owning list screen; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    NearByStoreMapType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
