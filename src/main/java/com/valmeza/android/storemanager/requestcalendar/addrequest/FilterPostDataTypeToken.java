/*
 * A Guava TypeToken subclass capturing RSMFetchRequestCalendarFilterPostData, whose getType yields
 * that type at runtime. It keeps a reference to the fragment that created it.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class FilterPostDataTypeToken extends TypeToken<RSMFetchRequestCalendarFilterPostData> {
    final RSMReqCalAddReqFragment fragment;

    FilterPostDataTypeToken(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }
}
