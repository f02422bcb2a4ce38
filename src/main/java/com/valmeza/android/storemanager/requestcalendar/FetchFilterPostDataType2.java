/*
 * Guava TypeToken subclass naming RSMFetchRequestCalendarFilterPostData as its captured type; its
 * body adds only a reference to the fragment that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class FetchFilterPostDataType2 extends TypeToken<RSMFetchRequestCalendarFilterPostData> {

    final RSMRequestCalendarFragment fragment;

    FetchFilterPostDataType2(RSMRequestCalendarFragment rsmRequestCalendarFragment) {
        super();
        this.fragment = rsmRequestCalendarFragment;
    }
}
