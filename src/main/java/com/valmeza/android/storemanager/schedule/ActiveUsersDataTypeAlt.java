/*
 * Gson TypeToken subclass that captures RSMSchActiveUsersData as its type, so getType() can drive
 * JSON deserialization; it keeps the owning fragment.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataTypeAlt extends TypeToken<RSMSchActiveUsersData>{

	final RSMStoreManagerSchFragment fragment;

	ActiveUsersDataTypeAlt(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
