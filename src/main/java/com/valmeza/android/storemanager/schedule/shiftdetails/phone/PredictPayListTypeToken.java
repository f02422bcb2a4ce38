/*
 * Guava's TypeToken rather than Gson's, capturing List<RSMPredictPayData>; getType() on it gives
 * the parameterized list type for parsing.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;

import java.util.List;

class PredictPayListTypeToken extends TypeToken<List<RSMPredictPayData>> {
    final RSMPredictPayPhoneActivity activity;

    PredictPayListTypeToken(RSMPredictPayPhoneActivity payActivity) {
        super();
        activity = payActivity;
    }
}
