/*
 * Captures Map<Integer, RSMSchActiveUsersData> through a Gson TypeToken subclass, so getType()
 * keeps both the Integer key and value types.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    /**
     * Owning pending-request list; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    ActiveUsersMapType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
