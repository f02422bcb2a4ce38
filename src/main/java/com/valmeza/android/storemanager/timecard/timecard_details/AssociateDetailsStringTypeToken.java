/*
 * Gson type token for a plain String, held for the associate details activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

class AssociateDetailsStringTypeToken extends TypeToken<String> {
    final RSMTimecardAssociateDetailsActivity activity;

    AssociateDetailsStringTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
