/*
 * Gson type token that captures List<RSMTaskListData>, so a JSON array can be parsed into that
 * generic list; it also keeps the add-shift activity.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class OpenShiftAddTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddTaskListTypeToken(final RSMOpenShiftAddActivity activity) {
		this.addActivity = activity;
	}
}
