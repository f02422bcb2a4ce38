/*
 * Gson type token for RSMTimecardDetailsData, so JSON can be read into that type; held for the
 * warnings fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class WarningsFragmentDetailsTypeToken extends TypeToken<RSMTimecardDetailsData> {
    final RSMTimecardWarningsFragment fragment;

    WarningsFragmentDetailsTypeToken(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
