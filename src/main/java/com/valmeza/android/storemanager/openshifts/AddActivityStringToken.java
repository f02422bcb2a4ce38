/*
 * Gson type token for plain String, holding the RSMOpenShiftAddActivity that created it.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

class AddActivityStringToken extends TypeToken<String>{
	final RSMOpenShiftAddActivity activity;

	AddActivityStringToken(RSMOpenShiftAddActivity activity) {
		this.activity = activity;
	}
}
