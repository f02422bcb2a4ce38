/*
 * Guava TypeToken subclass that captures Map<String, String> as a full Type; it keeps the callback
 * as owner.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class StringMapOwnerTypeToken extends TypeToken<Map<String, String>> {
	final RequestCalendarCallback owner;

	StringMapOwnerTypeToken(RequestCalendarCallback owner) {
		this.owner = owner;
	}
}
