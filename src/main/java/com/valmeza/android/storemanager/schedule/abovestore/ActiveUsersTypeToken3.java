/*
 * Gson type token that captures List<RSMSchActiveUsersData> so a JSON array can be parsed into
 * that list type; the fragment is only stored.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersTypeToken3 extends TypeToken<List<RSMSchActiveUsersData>> {
	// region Link fields
	final RSMAboveStoreSchFragmentTemp fragment;
	// endregion

	ActiveUsersTypeToken3(RSMAboveStoreSchFragmentTemp fragment) {
		this.fragment = fragment;
	}
}
