/*
 * Gson type token for List<RSMTaskListData>; the subclass keeps the element type so Gson builds
 * RSMTaskListData objects, not maps.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class EditFragmentTaskListGsonToken extends TypeToken<List<RSMTaskListData>> {
	final RSMOpenShiftEditFragment fragment;

	EditFragmentTaskListGsonToken(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}
}
