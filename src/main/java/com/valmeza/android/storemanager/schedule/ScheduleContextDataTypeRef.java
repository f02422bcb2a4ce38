/*
 * Subclasses Gson's TypeToken to capture RSMScheduleContextData, so the schedule fragment can
 * deserialize context JSON into that exact type.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextDataTypeRef extends TypeToken<RSMScheduleContextData>{

	final RSMScheduleFragment fragment;

	ScheduleContextDataTypeRef(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
