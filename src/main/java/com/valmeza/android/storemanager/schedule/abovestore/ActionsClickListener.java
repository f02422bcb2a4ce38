/*
 * Gson type token that captures the generic type List<RSMAboveStoreModel> at runtime, so a JSON
 * array can be parsed into that list.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;

import java.util.List;

class ActionsClickListener extends TypeToken< List< RSMAboveStoreModel > >
{
	final RSMAboveStoreSchFragmentTemp fragment;

	ActionsClickListener( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}
}
