/*
 * Gson type token that captures List<RSMSelectStoreModel> at runtime, so a JSON array can be
 * parsed into a list of store models.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.List;

class SelectStoreListTypeToken extends TypeToken< List< RSMSelectStoreModel > >
{
	final RSMAboveStoreSchFragmentTemp fragment;

	SelectStoreListTypeToken( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}
}
