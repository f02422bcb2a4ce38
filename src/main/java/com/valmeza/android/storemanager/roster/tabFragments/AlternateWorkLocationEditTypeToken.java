/*
 * Gson type token that captures RSMAlternateWorkLocationEditaDataModel as a runtime Type.
 * AlternateWorkLocationEditCallback passes its getType() to RSMGlobalData.put when caching a
 * response.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;

class AlternateWorkLocationEditTypeToken extends TypeToken<RSMAlternateWorkLocationEditaDataModel> {

    private final AlternateWorkLocationEditCallback callback;

    AlternateWorkLocationEditTypeToken(AlternateWorkLocationEditCallback callback) {
        this.callback = callback;
    }
}
