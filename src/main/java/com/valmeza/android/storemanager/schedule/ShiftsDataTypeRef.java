/*
 * Captures RSMScheduleShiftsData through Gson's TypeToken, so the store manager fragment can parse
 * shift JSON into that type.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ShiftsDataTypeRef extends TypeToken<RSMScheduleShiftsData>{

	final RSMStoreManagerSchFragment fragment;

	ShiftsDataTypeRef(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
