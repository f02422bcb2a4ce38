/*
 * Captures RSMFetchRequestCalendarFilterPostData as a Guava TypeToken whose getType() returns that
 * class's type, and holds a reference to the fragment given to the constructor.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class FetchFilterPostDataType extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
    final RSMRequestDetailsFragmentPhone fragment;

    FetchFilterPostDataType(RSMRequestDetailsFragmentPhone request) {
        super();
        fragment = request;
    }
}
