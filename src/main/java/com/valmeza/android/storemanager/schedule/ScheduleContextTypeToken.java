/*
 * Gson TypeToken subclass capturing RSMScheduleContextData for the schedule fragment, so getType()
 * yields that class when turning JSON into context data.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken extends TypeToken<RSMScheduleContextData>{

	final RSMScheduleFragment fragment;

	ScheduleContextTypeToken(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
