/*
 * Captures RSMScheduleContextData through Gson's TypeToken, so the store manager fragment can get
 * its exact Type for JSON deserialization.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextDataTypeAlt extends TypeToken<RSMScheduleContextData>{

	final RSMStoreManagerSchFragment fragment;

	ScheduleContextDataTypeAlt(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
