/*
 * Gson type token for List<RSMSchActiveUsersData>. Its anonymous-subclass form keeps the element
 * type that erasure would otherwise lose.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class FourthActiveUsersTypeToken extends TypeToken< List< RSMSchActiveUsersData > >
{
	final RSMAboveStoreSchFragmentTemp fragment;

	FourthActiveUsersTypeToken( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}
}
