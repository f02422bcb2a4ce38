/*
 * Captures RSMFetchRequestCalendarFilterPostData through Guava's TypeToken subclass, so getType()
 * returns that class as a reflective Type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class FetchFilterPostDataType extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
    /**
     * Owning calendar fragment; not used to build the type.
     */
    final RSMRequestCalendarFragment fragment;

    FetchFilterPostDataType(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
