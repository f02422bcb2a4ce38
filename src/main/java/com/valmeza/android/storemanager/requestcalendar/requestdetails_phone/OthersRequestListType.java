/*
 * Guava TypeToken subclass whose getType() returns the parameterised List<RSMOthersReqData> type,
 * which a plain class literal cannot express; it stores the fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersRequestListType extends TypeToken<List<RSMOthersReqData>> {
    final RSMRequestDetailsFragmentPhone fragment;

    OthersRequestListType(RSMRequestDetailsFragmentPhone request) {
        super();
        fragment = request;
    }
}
