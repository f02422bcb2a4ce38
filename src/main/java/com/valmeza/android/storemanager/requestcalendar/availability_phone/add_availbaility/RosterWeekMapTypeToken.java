/*
 * Captures a linked map from String keys to lists of RSMRosterContextWeekCalendarData using
 * Guava's TypeToken rather than Gson's; its getType() supplies the full generic type.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class RosterWeekMapTypeToken extends TypeToken<LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>>> {
	final RSMSelectWeekActivityPhone activity;

	RosterWeekMapTypeToken(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}
}
