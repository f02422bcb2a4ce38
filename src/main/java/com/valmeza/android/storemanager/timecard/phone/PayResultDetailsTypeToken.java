package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

/**
 * Pay Result Details Type Token
 * This is Timecard Details Model
 */
class PayResultDetailsTypeToken extends TypeToken<RSMTimecardDetailsData> {
    /**
     * Captures RSMTimecardDetailsData for Gson; the field only holds the owning pay result
     * fragment.
     */
    final RSMTimecardPayResultPhoneFragment fragment;
    PayResultDetailsTypeToken(RSMTimecardPayResultPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
