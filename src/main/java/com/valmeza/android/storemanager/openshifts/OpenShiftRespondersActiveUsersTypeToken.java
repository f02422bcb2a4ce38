/*
 * Gson type token for the same Map<Integer, RSMSchActiveUsersData> shape, so an integer-keyed JSON
 * object parses into active-user data; it keeps the responders fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class OpenShiftRespondersActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>>{
	final RSMOpenShiftRespondersFragment respondersFragment;

	OpenShiftRespondersActiveUsersTypeToken(final RSMOpenShiftRespondersFragment fragment) {
		this.respondersFragment = fragment;
	}
}
