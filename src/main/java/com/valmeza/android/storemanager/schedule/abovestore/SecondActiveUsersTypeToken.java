/*
 * Gson type token that captures List<RSMSchActiveUsersData> at runtime, so active-user JSON arrays
 * can be parsed with their element type.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class SecondActiveUsersTypeToken extends TypeToken< List< RSMSchActiveUsersData > >
{
	final RSMAboveStoreSchFragmentTemp fragment;

	SecondActiveUsersTypeToken( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}
}
