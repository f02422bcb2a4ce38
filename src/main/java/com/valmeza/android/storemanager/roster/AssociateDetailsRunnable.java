/*
 * Opens the roster details tab screen for one associate after closing the soft keyboard. The
 * chosen person id is handed over through the shared RSMGlobalData store.
 */
package com.valmeza.android.storemanager.roster;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.phone.RSMRostersDetailsTabActivity;

class AssociateDetailsRunnable implements Runnable {
  final RSMAssociateRosterFragment fragment;

  final int personId;

  AssociateDetailsRunnable(RSMAssociateRosterFragment fragment, int personId) {
    this.fragment = fragment;
    this.personId = personId;
  }

  @Override
  public void run() {
    this.fragment.hideSoftKeyboard();
    Intent intent = new Intent(this.fragment.getActivity(), RSMRostersDetailsTabActivity.class);
    Bundle bundle = new Bundle();
    // The id is stored under SELECTED_PERSON_ID in the global store, and the bundle attached below
    // carries no extras.
    RSMGlobalData.getInstance().setInt("SELECTED_PERSON_ID", this.personId);
    intent.putExtras(bundle);
    this.fragment.startActivity(intent);
  }
}
