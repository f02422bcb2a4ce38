/*
 * Gson TypeToken capturing Map<String, String>, holding the RSMAddNewUpcomingPopup that created
 * it.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PopupSelectionMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAddNewUpcomingPopup popup;

  PopupSelectionMapTypeToken(RSMAddNewUpcomingPopup popup) {
    this.popup = popup;
  }
}
