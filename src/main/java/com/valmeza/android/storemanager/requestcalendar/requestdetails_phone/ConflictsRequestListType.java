/*
 * Guava TypeToken subclass that captures the generic type List<RSMConflictsRequestData>, so
 * getType() returns the full parameterised type; it also keeps the fragment passed to its
 * constructor.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsRequestListType extends TypeToken<List<RSMConflictsRequestData>> {
    final RSMRequestDetailsFragmentPhone fragment;

    ConflictsRequestListType(RSMRequestDetailsFragmentPhone request) {
        super();
        fragment = request;
    }
}
