package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class DetailsDataType extends com.google.gson.reflect.TypeToken<RSMTimecardDetailsData> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardDetailsFragment fragment;

   DetailsDataType(RSMTimecardDetailsFragment fragment) {
      this.fragment = fragment;
   }

}
