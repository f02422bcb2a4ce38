/*
 * Holds Map<Integer, RSMSchActiveUsersData> through a Gson TypeToken subclass, so both the key
 * type and the value type can still be read at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailRequestUserMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

	final RSMAvailRequestTabActivity activity;

	AvailRequestUserMapType(RSMAvailRequestTabActivity activity) {
		this.activity = activity;
	}

}
