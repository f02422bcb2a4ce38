/*
 * Gson TypeToken subclass whose getType describes RSMOpenShiftsData. It holds the tab activity
 * that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftsTypeToken extends TypeToken<RSMOpenShiftsData> {
	final RSMOpenShiftTabActivityPhone phone;

	OpenShiftsTypeToken(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}
}
