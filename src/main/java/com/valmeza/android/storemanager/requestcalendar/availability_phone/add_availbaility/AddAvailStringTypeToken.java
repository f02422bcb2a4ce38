/*
 * Carries the type String as a Gson TypeToken type argument, tied to the activity instance passed
 * at construction.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

class AddAvailStringTypeToken extends TypeToken<String> {
	final RSMAddAvailActivityPhone activity;

	AddAvailStringTypeToken(RSMAddAvailActivityPhone activity) {
		this.activity = activity;
	}
}
