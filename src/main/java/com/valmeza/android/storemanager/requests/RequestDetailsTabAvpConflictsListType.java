/*
 * Guava TypeToken subclass that records List<RSMAvpConflictsData>, keeping the element type
 * available at runtime despite erasure.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class RequestDetailsTabAvpConflictsListType extends TypeToken<List<RSMAvpConflictsData>> {
   /**
    * This field plays no part in computing the captured type.
    */
   final RSMRequestDetailsTabActivity activity;

   RequestDetailsTabAvpConflictsListType(RSMRequestDetailsTabActivity activity) {
       this.activity = activity;
   }
}
