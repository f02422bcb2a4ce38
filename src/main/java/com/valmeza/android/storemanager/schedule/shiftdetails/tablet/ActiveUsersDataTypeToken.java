/*
 * Subclasses Gson's TypeToken so that getType() returns RSMSchActiveUsersData as a reflected type.
 * It also holds the notes activity that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Gson type token for active user data.
 */
class ActiveUsersDataTypeToken extends TypeToken<RSMSchActiveUsersData> {
    
    final RSMAddNotesActivity activity;
    
    ActiveUsersDataTypeToken(RSMAddNotesActivity rsmAddNotesActivity) {
        this.activity = rsmAddNotesActivity;
    }
}
