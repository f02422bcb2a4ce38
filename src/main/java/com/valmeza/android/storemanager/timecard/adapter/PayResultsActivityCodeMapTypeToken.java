/*
 * Captures Map<String, RSMActivityCodeModel> through Gson's TypeToken subclassing, so getType()
 * keeps both type arguments for deserializing activity-code maps, and keeps the pay results
 * adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class PayResultsActivityCodeMapTypeToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMTimecardPayResultsAdapter payResultsAdapter;

    PayResultsActivityCodeMapTypeToken(final RSMTimecardPayResultsAdapter rsmTimecardPayResultsAdapter) {
        this.payResultsAdapter = rsmTimecardPayResultsAdapter;
    }
}
