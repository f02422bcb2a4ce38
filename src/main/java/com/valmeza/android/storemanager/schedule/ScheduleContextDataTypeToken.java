/*
 * Captures RSMScheduleContextData as a Gson TypeToken, whose constructor reads the generic
 * superclass; the schedule fragment uses it to type JSON parsing.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextDataTypeToken extends TypeToken<RSMScheduleContextData>{

	final RSMScheduleFragment fragment;

	ScheduleContextDataTypeToken(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
