/*
 * Gson type token for List of RSMSchActiveUsersData that also keeps a reference to the associate
 * selection activity it was created for.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateSelectionActiveUsersType extends TypeToken<List<RSMSchActiveUsersData>> {

  final RSMAssociateSelectionPhoneActivity activity;

    AssociateSelectionActiveUsersType(RSMAssociateSelectionPhoneActivity target) {
      activity = target;
    }
  }
