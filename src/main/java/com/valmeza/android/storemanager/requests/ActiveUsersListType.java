/*
 * Captures the full generic type List<RSMSchActiveUsersData> at runtime through a Guava TypeToken
 * subclass; the constructor only stores the given fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListType extends TypeToken<List<RSMSchActiveUsersData>> {
  final RSMRequestDetailsFragment fragment;

  ActiveUsersListType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
