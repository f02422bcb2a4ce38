/*
 * Gson TypeToken that keeps the Map<String, String> type arguments for getType(), holding its
 * fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayResultsStringMapType extends TypeToken<Map<String, String>> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardPayResultsFragment fragment;

   PayResultsStringMapType(RSMTimecardPayResultsFragment fragment) {
      this.fragment = fragment;
   }

}
