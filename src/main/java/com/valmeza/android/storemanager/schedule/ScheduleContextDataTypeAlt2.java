/*
 * Gson TypeToken subclass with RSMScheduleContextData as its type argument, giving getType() for
 * parsing schedule context JSON; keeps the store manager fragment.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextDataTypeAlt2 extends TypeToken<RSMScheduleContextData> {

	final RSMStoreManagerSchFragment fragment;

	ScheduleContextDataTypeAlt2(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
