package com.valmeza.android.storemanager.roster;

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
    // The filtered employee list takes priority. Its order is kept as stored.
    this.fragment.activeAssociates = (List) RSMGlobalData.getInstance().get(new FilteredEmployeeListTypeToken(this).getType(), "FILTER_EMP_LIST");
    // A null or empty filter result falls back to the reporting-hierarchy list.
    if (RfxCollectionUtils.isEmpty(this.fragment.activeAssociates)) {
      this.fragment.activeAssociates = (List) RSMGlobalData.getInstance().get(new ReportingHierarchyListTypeToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
      try {
        // Sorts by primary staff group, then by display name. If sorting throws, the error is
        // logged and the list is shown unsorted.
        RfxCollectionUtils.sort(this.fragment.activeAssociates, new String[] { "primaryStaffGroupId", "displayName" });
      } catch (Exception exception) {
        ValmezaLogger.error(RSMAssociateRosterFragment.LOG_TAG, exception);
      } 
    } 
    // 8 is View.GONE and 0 is View.VISIBLE. Together they restore the non-search header.
    this.fragment.mCancelSearch.setVisibility(8);
    this.fragment.mAssociateSearchEdt.setVisibility(8);
    this.fragment.mAssociateFilterBtn.setVisibility(0);
    this.fragment.mAssociateSearchBtn.setVisibility(0);
    this.fragment.mRosterTitleTv.setVisibility(0);
    this.fragment.hideSoftKeyboard();
    this.fragment.showAssociates(this.fragment.activeAssociates);
  }
}
