/*
 * Captures RSMWeekCoreStatus through Gson's TypeToken, so the schedule fragment can deserialize
 * week status JSON into that type.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;

class WeekCoreStatusTypeToken extends TypeToken<RSMWeekCoreStatus>{

	final RSMScheduleFragment fragment;

	WeekCoreStatusTypeToken(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
