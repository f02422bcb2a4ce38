/*
 * Gson TypeToken for Map<String, RSMActivityCodeModel>, whose getType() keeps the full generic
 * signature that a plain Class object loses to erasure.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapType extends TypeToken<Map<String, RSMActivityCodeModel>> {
   /**
    * Held for the lifetime of the token, with no other use in getType().
    */
   final RSMRawPunchesDetailsActivity activity;

   ActivityCodeMapType(RSMRawPunchesDetailsActivity activity) {
      this.activity = activity;
   }
}
