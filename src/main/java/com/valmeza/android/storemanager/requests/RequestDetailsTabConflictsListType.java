/*
 * Guava TypeToken subclass capturing List<RSMConflictsRequestData>, so its full generic type can
 * be obtained at runtime.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class RequestDetailsTabConflictsListType extends TypeToken<List<RSMConflictsRequestData>> {
   /**
    * Holding the activity has no effect on the captured type.
    */
   final RSMRequestDetailsTabActivity activity;

   RequestDetailsTabConflictsListType(RSMRequestDetailsTabActivity activity) {
       this.activity = activity;
   }
}
