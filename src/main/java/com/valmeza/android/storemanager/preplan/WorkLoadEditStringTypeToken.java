/*
 * Gson type token for a plain String that also holds a reference to the workload edit popup.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class WorkLoadEditStringTypeToken extends TypeToken<String> {
	final RSMWorkLoadEditPopup popup;

	WorkLoadEditStringTypeToken(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}
}
