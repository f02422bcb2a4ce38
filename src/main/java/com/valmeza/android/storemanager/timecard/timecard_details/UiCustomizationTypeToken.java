/*
 * Gson type token for RSMUiCustomizationData, so JSON can be read into that type; held for the
 * associate details activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
    final RSMTimecardAssociateDetailsActivity activity;

    UiCustomizationTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
