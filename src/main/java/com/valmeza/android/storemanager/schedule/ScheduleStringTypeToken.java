/*
 * Gson TypeToken subclass that captures plain String as its type, for the schedule fragment.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

class ScheduleStringTypeToken extends TypeToken<String>{

	final RSMScheduleFragment fragment;

	ScheduleStringTypeToken(RSMScheduleFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
