/*
 * Gson TypeToken giving Map<String, String> with generic arguments preserved, tied to
 * RSMRawPunchesDetailsActivity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RawPunchesStringMapAltType extends TypeToken<Map<String, String>> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMRawPunchesDetailsActivity activity;

   RawPunchesStringMapAltType(RSMRawPunchesDetailsActivity activity) {
      this.activity = activity;
   }

}
