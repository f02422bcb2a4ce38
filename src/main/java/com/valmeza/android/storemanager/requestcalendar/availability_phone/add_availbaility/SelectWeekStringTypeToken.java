/*
 * Carries the type String as a Gson TypeToken type argument, tied to the week selector instance
 * passed at construction.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

class SelectWeekStringTypeToken extends TypeToken<String> {
	final RSMSelectWeekActivityPhone activity;

	SelectWeekStringTypeToken(RSMSelectWeekActivityPhone activity) {
		this.activity = activity;
	}
}
