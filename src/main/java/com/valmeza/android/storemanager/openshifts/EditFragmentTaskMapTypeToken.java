/*
 * Gson type token for Map<String, List<RSMTaskListData>>; the subclass keeps the nested generic
 * type at runtime so Gson can rebuild each list's entries.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class EditFragmentTaskMapTypeToken extends TypeToken<Map<String, List<RSMTaskListData>>>{
	final RSMOpenShiftEditFragment fragment;

	EditFragmentTaskMapTypeToken(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}
}
