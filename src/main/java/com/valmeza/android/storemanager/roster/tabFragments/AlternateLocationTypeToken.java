/*
 * Gson TypeToken subclass whose type argument is RSMAlternateWorkLocationEditaDataModel, so Gson
 * can recover that full type when deserialising the model.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;

class AlternateLocationTypeToken extends TypeToken<RSMAlternateWorkLocationEditaDataModel> {
    final RSMAddAlternateLocation location;

    AlternateLocationTypeToken(RSMAddAlternateLocation location) {
        this.location = location;
    }
}
