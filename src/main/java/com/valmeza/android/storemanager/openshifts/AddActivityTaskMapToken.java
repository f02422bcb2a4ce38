/*
 * Gson type token for Map<String, List<RSMTaskListData>>; the subclass keeps the nested generic
 * type available to Gson at runtime.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class AddActivityTaskMapToken extends TypeToken<Map<String, List<RSMTaskListData>>> {
	final RSMOpenShiftAddActivity activity;

	AddActivityTaskMapToken(RSMOpenShiftAddActivity activity) {
		this.activity = activity;
	}
}
