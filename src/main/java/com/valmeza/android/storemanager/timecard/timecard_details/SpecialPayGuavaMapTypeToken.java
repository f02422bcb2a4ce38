/*
 * Guava TypeToken, not Gson, that captures Map<String, String>; it holds a reference to the
 * special pay edit fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class SpecialPayGuavaMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayGuavaMapTypeToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
