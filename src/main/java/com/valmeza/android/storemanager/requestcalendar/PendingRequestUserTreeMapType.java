/*
 * Holds TreeMap<Integer, RSMSchActiveUsersData> through a Gson TypeToken subclass, so the sorted
 * map's key and value types can be read at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class PendingRequestUserTreeMapType extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
	final RSMRequestCalendarPendingRequestList_Phone phone;
	PendingRequestUserTreeMapType(RSMRequestCalendarPendingRequestList_Phone phone) {
		this.phone = phone;
	}
}
