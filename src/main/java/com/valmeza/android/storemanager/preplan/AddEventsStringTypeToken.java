package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken that carries the String type for deserialization.
 */
class AddEventsStringTypeToken extends TypeToken<String>
{
	final RSMAddEventsActivity	fe;

	AddEventsStringTypeToken(final RSMAddEventsActivity fe)
	{
		this.fe = fe;
	}
}
