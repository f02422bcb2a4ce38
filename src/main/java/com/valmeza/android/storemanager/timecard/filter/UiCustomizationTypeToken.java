/*
 * Gson TypeToken subclass whose getType() yields RSMUiCustomizationData for JSON parsing; the
 * stored popup does not change that type.
 */
package com.valmeza.android.storemanager.timecard.filter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
  final RSMTimecardManagerSummaryFilterPopup popup;

  UiCustomizationTypeToken(RSMTimecardManagerSummaryFilterPopup popup) {
    this.popup = popup;
  }
}
