/*
 * Gson TypeToken for plain String, so getType() yields String.class. It keeps the fragment it
 * receives.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

class PunchAuditStringType extends TypeToken<String> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardPunchAuditFragment fragment;

   PunchAuditStringType(RSMTimecardPunchAuditFragment fragment) {
      this.fragment = fragment;
   }

}
