/*
 * Guava type token for RSMFetchRequestCalendarFilterPostData. The class is not generic, so the
 * token just names that post-data type. It holds its phone calendar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class RequestCalendarPhoneFilterPostDataTypeToken extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarPhoneFilterPostDataTypeToken(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }
}
