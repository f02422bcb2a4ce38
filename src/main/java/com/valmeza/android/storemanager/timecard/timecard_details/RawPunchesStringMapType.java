/*
 * Gson TypeToken for Map<String, String>, keeping both type arguments, and holding the raw punches
 * activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesStringMapType extends TypeToken<Map<String, String>> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMRawPunchesDetailsActivity activity;

   RawPunchesStringMapType(RSMRawPunchesDetailsActivity activity) {
      this.activity = activity;
   }

}
