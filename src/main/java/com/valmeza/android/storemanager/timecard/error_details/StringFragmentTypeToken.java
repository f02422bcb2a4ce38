/*
 * Subclasses Gson's TypeToken with String, so getType() returns the plain String type.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.google.gson.reflect.TypeToken;

class StringFragmentTypeToken extends TypeToken<String> {
    final RSMManagerSummaryErrorDetailsActionsFragment fragment;

    StringFragmentTypeToken(RSMManagerSummaryErrorDetailsActionsFragment _fragment) {
        fragment = _fragment;
    }
}
