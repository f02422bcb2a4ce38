/*
 * Gson TypeToken subclass capturing Map of Integer to RSMOpenShiftsData, so getType keeps both
 * generic arguments for the tab activity.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class OpenShiftMapTypeToken extends TypeToken<Map<Integer, RSMOpenShiftsData>> {
	final RSMOpenShiftTabActivityPhone phone;

	OpenShiftMapTypeToken(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}
}
