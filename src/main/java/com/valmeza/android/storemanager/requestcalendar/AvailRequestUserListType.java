/*
 * Holds List<RSMSchActiveUsersData> as a Guava TypeToken subclass, so the element type can still
 * be read at run time despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AvailRequestUserListType extends TypeToken<List<RSMSchActiveUsersData>> {

	final RSMAvailRequestTabActivity activity;

	AvailRequestUserListType(RSMAvailRequestTabActivity activity) {
		this.activity = activity;
	}

}
