/*
 * Guava TypeToken subclass that captures the full generic type
 * RSMFetchRequestCalendarFilterPostData at runtime; the activity reference is only stored.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class CalendarFilterTypeToken extends TypeToken<RSMFetchRequestCalendarFilterPostData> {

    final RSMRequestDetailsTabActivity activity;

    CalendarFilterTypeToken(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }
}
