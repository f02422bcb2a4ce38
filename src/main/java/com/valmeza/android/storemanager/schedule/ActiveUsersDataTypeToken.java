/*
 * Subclasses Gson's TypeToken with RSMSchActiveUsersData as the type argument, giving getType()
 * for deserializing a single active-users record; holds the store manager fragment.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataTypeToken extends TypeToken<RSMSchActiveUsersData>{

	final RSMStoreManagerSchFragment fragment;

	ActiveUsersDataTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
