/*
 * Rebuilds the fragment's associate list and returns its header from search mode to the normal
 * view. It prefers the filtered employee list kept in RSMGlobalData. When that list is empty, it
 * falls back to the reporting-hierarchy list and sorts it before rendering through showAssociates.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.util.List;

class AssociateListLoader implements Runnable {
  final RSMAssociateRosterFragment fragment;

  AssociateListLoader(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // The type token tells the global store which generic list type to rebuild for the
    // FILTER_EMP_LIST entry.
    this.fragment.activeAssociates = (List) RSMGlobalData.getInstance().get(new FilteredEmployeeListTypeToken(this).getType(), "FILTER_EMP_LIST");
    if (RfxCollectionUtils.isEmpty(this.fragment.activeAssociates)) {
      this.fragment.activeAssociates = (List) RSMGlobalData.getInstance().get(new ReportingHierarchyListTypeToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
      try {
        // Sorts by primaryStaffGroupId, then by displayName; if sorting throws, the error is
        // logged and the list is shown as it stands.
        RfxCollectionUtils.sort(this.fragment.activeAssociates, new String[] { "primaryStaffGroupId", "displayName" });
      } catch (Exception exception) {
        ValmezaLogger.error(RSMAssociateRosterFragment.LOG_TAG, exception);
      } 
    } 
    // Together these restore the non-search header.
    this.fragment.mCancelSearch.setVisibility(View.GONE);
    this.fragment.mAssociateSearchEdt.setVisibility(View.GONE);
    this.fragment.mAssociateFilterBtn.setVisibility(View.VISIBLE);
    this.fragment.mAssociateSearchBtn.setVisibility(View.VISIBLE);
    this.fragment.mRosterTitleTv.setVisibility(View.VISIBLE);
    this.fragment.hideSoftKeyboard();
    // Renders whichever list was chosen above, including the fallback used when the filtered list
    // was empty.
    this.fragment.showAssociates(this.fragment.activeAssociates);
  }
}
