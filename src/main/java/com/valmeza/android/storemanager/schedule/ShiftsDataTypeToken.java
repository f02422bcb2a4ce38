/*
 * Gson TypeToken subclass with RSMScheduleShiftsData as its type argument, giving getType() for
 * deserializing shift data; holds the store manager fragment.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ShiftsDataTypeToken extends TypeToken<RSMScheduleShiftsData>{

	final RSMStoreManagerSchFragment fragment;

	ShiftsDataTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
