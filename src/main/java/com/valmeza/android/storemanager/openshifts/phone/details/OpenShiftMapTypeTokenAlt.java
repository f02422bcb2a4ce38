/*
 * Second TypeToken for Map of Integer to RSMOpenShiftsData held by the tab activity. Its getType
 * reports the same generic type.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapTypeTokenAlt extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final RSMOpenShiftTabActivityPhone phone;

	OpenShiftMapTypeTokenAlt(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}
}
