/*
 * Captures RSMFetchRequestCalendarFilterPostData through Guava's TypeToken subclass, giving the
 * phone list screen a reflective Type for it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class PhoneFetchFilterPostDataType extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
    /**
     * Owning list screen; not used to build the type.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;

    PhoneFetchFilterPostDataType(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
}
