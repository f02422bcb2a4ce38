/*
 * Captures RSMAlternateWorkLocationEditaDataModel as a Gson TypeToken so its exact type can be
 * passed to Gson or typed lookups, and keeps the owning RSMAlternateLocationUpdateActivity.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;

class AlternateWorkLocationEditTypeToken
        extends TypeToken<RSMAlternateWorkLocationEditaDataModel> {

    final RSMAlternateLocationUpdateActivity activity;

    AlternateWorkLocationEditTypeToken(RSMAlternateLocationUpdateActivity activity) {
        this.activity = activity;
    }
}
