/*
 * Gson type token for List<RSMTaskListData>; the subclass keeps the element type so Gson can
 * deserialize each entry as RSMTaskListData.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class EditFragmentTaskListToken extends TypeToken<List<RSMTaskListData>> {
	final RSMOpenShiftEditFragment fragment;

	EditFragmentTaskListToken(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}
}
