/*
 * Guava TypeToken subclass that captures List<RSMCodeValueData> as a full generic Type. The
 * callback passed in is kept as owner.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {
	final RequestCalendarCallback owner;

	CodeValueListTypeToken(RequestCalendarCallback owner) {
		this.owner = owner;
	}
}
