/*
 * Gson TypeToken for RSMTimecardDetailsData, whose getType() supplies the Type for Gson calls. It
 * holds the RSMTimecardPayResultsFragment it was built with.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class PayResultsDataType extends com.google.gson.reflect.TypeToken<RSMTimecardDetailsData> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardPayResultsFragment fragment;

   PayResultsDataType(RSMTimecardPayResultsFragment fragment) {
      this.fragment = fragment;
   }

}
