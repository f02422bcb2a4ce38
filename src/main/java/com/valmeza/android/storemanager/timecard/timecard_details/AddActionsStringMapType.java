/*
 * Gson TypeToken whose getType() returns Map<String, String> with its type arguments intact,
 * stored alongside the owning activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddActionsStringMapType extends TypeToken<Map<String, String>> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardAddActionsActivity activity;

   AddActionsStringMapType(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

}
