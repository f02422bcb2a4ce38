/*
 * Guava TypeToken subclass capturing String as its type; the stored popup does not affect it.
 */
package com.valmeza.android.storemanager.timecard.filter;

import com.google.common.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMTimecardManagerSummaryFilterPopup popup;

  StringTypeToken(RSMTimecardManagerSummaryFilterPopup popup) {
    this.popup = popup;
  }
}
