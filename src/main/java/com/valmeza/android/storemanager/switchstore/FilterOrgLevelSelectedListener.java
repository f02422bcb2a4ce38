/*
 * Copies each org level index that the org-level adapter's selection callback reports into the
 * filter fragment's filterModel. Nothing else changes on selection.
 */
package com.valmeza.android.storemanager.switchstore;

import com.valmeza.android.storemanager.switchstore.adapter.RSMOrgLevelListAdapter;

class FilterOrgLevelSelectedListener implements RSMOrgLevelListAdapter.OrgLevelSelectedListener {
   final RSMSwitchStoreFilterFragment fragment;

   FilterOrgLevelSelectedListener(final RSMSwitchStoreFilterFragment switchstorefilterfragment) {
      fragment = switchstorefilterfragment;
   }

   /**
    * The index goes to setOrgLevel unchanged, with no range check.
    */
   public void onOrgLevelSelected(final int n) {
      fragment.filterModel.setOrgLevel(n);
   }
}
