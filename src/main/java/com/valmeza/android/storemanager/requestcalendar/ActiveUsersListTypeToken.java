/*
 * Guava TypeToken subclass that captures List<RSMSchActiveUsersData> as a full generic Type
 * despite erasure. It stores the creating callback as owner.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
	final RequestCalendarCallback owner;

	ActiveUsersListTypeToken(RequestCalendarCallback owner) {
		this.owner = owner;
	}
}
