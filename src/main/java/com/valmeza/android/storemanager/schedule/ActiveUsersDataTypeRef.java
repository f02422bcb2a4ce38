/*
 * Captures RSMSchActiveUsersData through Gson's TypeToken, whose constructor reads the generic
 * superclass, so callers get the exact type for parsing JSON.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataTypeRef extends TypeToken<RSMSchActiveUsersData>{

	final RSMStoreManagerSchFragment fragment;

	ActiveUsersDataTypeRef(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
