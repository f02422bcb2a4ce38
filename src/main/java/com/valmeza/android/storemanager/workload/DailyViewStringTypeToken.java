/*
 * A Gson type token for a plain String, created through the daily view fragment.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

class DailyViewStringTypeToken extends TypeToken<String> {
    final RSMWorkloadDailyViewFragment fragment;

    DailyViewStringTypeToken(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }
}
