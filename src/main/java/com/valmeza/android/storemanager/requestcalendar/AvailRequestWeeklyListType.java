/*
 * Holds List<RSMWeeklyRequestData> through a Gson TypeToken subclass, so the element type can
 * still be read when the list is deserialized.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

class AvailRequestWeeklyListType extends TypeToken<List<RSMWeeklyRequestData>> {

	final RSMAvailRequestTabActivity activity;

	AvailRequestWeeklyListType(RSMAvailRequestTabActivity activity) {
		this.activity = activity;
	}

}
