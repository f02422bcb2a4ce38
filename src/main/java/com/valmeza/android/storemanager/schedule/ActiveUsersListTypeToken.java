/*
 * Captures the generic List of RSMSchActiveUsersData through Gson's TypeToken, so a JSON array
 * keeps its element type when parsed instead of becoming untyped maps.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {

	final RSMStoreManagerSchFragment fragment;

	ActiveUsersListTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
