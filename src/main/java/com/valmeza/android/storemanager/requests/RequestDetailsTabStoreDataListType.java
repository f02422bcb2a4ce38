/*
 * Guava TypeToken subclass holding the runtime type List<RSMReqCalStoreData>; its generic
 * argument, not its field, determines getType.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class RequestDetailsTabStoreDataListType extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMRequestDetailsTabActivity activity;

	RequestDetailsTabStoreDataListType(RSMRequestDetailsTabActivity activity) {
		this.activity = activity;
	}
}
