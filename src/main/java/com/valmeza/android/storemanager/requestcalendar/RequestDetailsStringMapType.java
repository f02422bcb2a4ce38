/*
 * Holds Map<String, String> through a Gson TypeToken subclass so the request-details activity can
 * read the full generic type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestDetailsStringMapType extends TypeToken<Map<String, String>> {

	final RSMRequestDetailsActivity activity;

	RequestDetailsStringMapType(RSMRequestDetailsActivity activity) {
		this.activity = activity;
	}

}
