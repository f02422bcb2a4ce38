package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListType extends TypeToken<List<Integer>> {
   /**
    * Held for the lifetime of the token.
    */
   final RSMTimecardDetailsActionsFragment fragment;

   IntegerListType(RSMTimecardDetailsActionsFragment fragment) {
      this.fragment = fragment;
   }

}
