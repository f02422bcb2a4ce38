/*
 * Guava TypeToken whose getType() gives the parameterised List<RSMReqCalStoreData> type, keeping
 * the fragment passed to its constructor.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class StoreDataListType extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMRequestDetailsFragmentPhone fragment;

    StoreDataListType(RSMRequestDetailsFragmentPhone request) {
        super();
        fragment = request;
    }
}
