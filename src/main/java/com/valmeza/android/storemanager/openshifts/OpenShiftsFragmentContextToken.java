/*
 * Guava type token, not a Gson one, that captures RSMScheduleContextData and holds the
 * RSMOpenShiftsFragment that created it.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class OpenShiftsFragmentContextToken extends TypeToken<RSMScheduleContextData> {
	final RSMOpenShiftsFragment fragment;

	OpenShiftsFragmentContextToken(RSMOpenShiftsFragment fragment) {
		this.fragment = fragment;
	}
}
