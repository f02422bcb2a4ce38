/*
 * Captures List<RSMReqCalStoreData> as a runtime Type through TypeToken, so getType yields the
 * parameterized list type.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class RSMReqCalStoreListType extends TypeToken<List<RSMReqCalStoreData>> {
	final RSMReqCalConflictsFragment fragment;

	/**
	 * Keeps the conflicts fragment reference; the captured type comes only from the class
	 * declaration.
	 */
	RSMReqCalStoreListType(final RSMReqCalConflictsFragment fragment) {
		this.fragment = fragment;
	}
}
