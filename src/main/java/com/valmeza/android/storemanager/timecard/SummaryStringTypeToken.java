/*
 * Wraps the plain String type in a Gson TypeToken subclass that holds the summary fragment passed
 * in.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

class SummaryStringTypeToken extends TypeToken<String> {
    final RSMTimecardSummaryFragment fragment;

    SummaryStringTypeToken(final RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
