/*
 * Guava TypeToken subclass capturing List<RSMReqCalStoreData>, holding the request details
 * activity that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

// TypeToken for List<RSMReqCalStoreData>
class StoreDataListTypeToken extends TypeToken<List<RSMReqCalStoreData>> {
    /**
     * Stored at construction; the token never reads it.
     */
    final RSMRequestDetailsActivity activity;
    
    StoreDataListTypeToken(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }
}
