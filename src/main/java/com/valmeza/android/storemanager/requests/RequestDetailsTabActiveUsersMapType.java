/*
 * Gson TypeToken subclass capturing Map<Integer, RSMSchActiveUsersData>, so Gson can rebuild both
 * the key and value types.
 */
package com.valmeza.android.storemanager.requests;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class RequestDetailsTabActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
   /**
    * The activity field has no part in the captured type.
    */
   final RSMRequestDetailsTabActivity activity;

   RequestDetailsTabActiveUsersMapType(RSMRequestDetailsTabActivity activity) {
       this.activity = activity;
   }
}
