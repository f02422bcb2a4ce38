/*
 * Gson TypeToken for List<RSMCurrentUnitData>. LocationSearchCallback3 passes its getType() result
 * along with the location list it stores in RSMGlobalData.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;

import java.util.List;

class UnitListType extends com.google.gson.reflect.TypeToken<List<RSMCurrentUnitData>> {
   /**
    * Held for the lifetime of the token.
    */
   final LocationSearchCallback3 callback;

   UnitListType(LocationSearchCallback3 callback) {
      this.callback = callback;
   }

}
