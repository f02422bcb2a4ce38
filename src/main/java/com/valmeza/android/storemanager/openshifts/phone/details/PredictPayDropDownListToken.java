/*
 * Guava TypeToken, not Gson's, capturing List<RSMDropDownModel>; PredictPayActionClickListener
 * passes its getType to RSMGlobalData.get. It also holds that listener.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class PredictPayDropDownListToken extends TypeToken<List<RSMDropDownModel>> {
    final PredictPayActionClickListener listener;

    PredictPayDropDownListToken(PredictPayActionClickListener listener) {
        this.listener = listener;
    }
}
