/*
 * A Gson TypeToken subclass whose generic superclass records RSMUiCustomizationData, so Gson can
 * deserialize JSON into that type.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
	
	final RSMWorkloadFragment fragment;
	
	UiCustomizationTypeToken(RSMWorkloadFragment fragment) {
		this.fragment = fragment;
	}
}
