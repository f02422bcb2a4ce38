/*
 * Gson type token that holds the generic type List<RSMSchActiveUsersData> at runtime, for parsing
 * a JSON array into that list.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class FirstActiveUsersTypeToken extends TypeToken< List< RSMSchActiveUsersData > >
{
	final RSMAboveStoreSchFragmentTemp fragment;

	FirstActiveUsersTypeToken( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}
}
