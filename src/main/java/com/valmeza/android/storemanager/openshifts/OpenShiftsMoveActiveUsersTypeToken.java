/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData> used with the move fragment, whose
 * reference the constructor keeps.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class OpenShiftsMoveActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
	final RSMOpenShiftsMoveFragment moveFragment;

	OpenShiftsMoveActiveUsersTypeToken(final RSMOpenShiftsMoveFragment fragment) {
		this.moveFragment = fragment;
	}
}
