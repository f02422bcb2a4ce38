/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken so that getType() returns it for
 * deserialization, and keeps the fragment it was built with.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataType extends com.google.gson.reflect.TypeToken<RSMSchActiveUsersData> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardDetailsFragment fragment;

   ActiveUsersDataType(RSMTimecardDetailsFragment fragment) {
      this.fragment = fragment;
   }

}
