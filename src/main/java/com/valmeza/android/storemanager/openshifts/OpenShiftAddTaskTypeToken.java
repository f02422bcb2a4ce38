/*
 * Gson type token for a single RSMTaskListData object; the constructor keeps a reference to the
 * add-shift activity.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class OpenShiftAddTaskTypeToken extends TypeToken<RSMTaskListData> {
	final RSMOpenShiftAddActivity addActivity;

	OpenShiftAddTaskTypeToken(final RSMOpenShiftAddActivity activity) {
        this.addActivity = activity;
	}
}
