/*
 * Gson type token for Map<String, List<RSMTaskListData>>; the subclass keeps the nested generic
 * type so Gson can rebuild the map of task lists.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class EditFragmentTaskMapToken extends TypeToken<Map<String, List<RSMTaskListData>>> {
	final RSMOpenShiftEditFragment fragment;

	EditFragmentTaskMapToken(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}
}
