/*
 * Captures RSMUiCustomizationData as a runtime Type for Gson, so JSON can be deserialized into
 * that model through getType().
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
    final RSMScheduleFragment fragment;

    UiCustomizationTypeToken(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
