/*
 * Gson type token that captures RSMUiCustomizationData as a type, so a generic parse can target
 * that class; it is built with a reference to the summary fragment.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class SummaryUiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
  final RSMTimecardSummaryFragment fragment;

  SummaryUiCustomizationTypeToken(final RSMTimecardSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
