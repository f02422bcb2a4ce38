/*
 * Wraps RSMFetchRequestCalendarFilterPostData in a Guava TypeToken subclass, giving the
 * request-details activity a run-time type for the filter data.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class RequestDetailsFilterType extends TypeToken<RSMFetchRequestCalendarFilterPostData> {

	final RSMRequestDetailsActivity activity;

	RequestDetailsFilterType(RSMRequestDetailsActivity activity) {
		this.activity = activity;
	}

}
