/*
 * Guava TypeToken capturing List<RSMOthersReqData>, the same type as the fragment-side token but
 * tied to the tab activity.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class RequestDetailsTabOthersReqListType extends TypeToken<List<RSMOthersReqData>> {
   final RSMRequestDetailsTabActivity activity;

   RequestDetailsTabOthersReqListType(RSMRequestDetailsTabActivity activity) {
       this.activity = activity;
   }
}
