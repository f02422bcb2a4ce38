/*
 * Gson type token for String. Gson reads the type from the generic superclass of this subclass.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class AddEventsStringTypeToken extends TypeToken<String>
{
	final RSMAddEventsActivity	activity;

	AddEventsStringTypeToken(final RSMAddEventsActivity activity)
	{
		this.activity = activity;
	}
}
