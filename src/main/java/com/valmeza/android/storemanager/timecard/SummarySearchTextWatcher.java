/*
 * Live search for the timecard summary list. Each text change reads the entered text and rebuilds
 * the fragment's searchResultList through filterBySearchText. It then re-sorts activeUsersList
 * according to sortType, gathers the IDs of the selected department, staff group, job code and
 * employee type filters, and passes them to applyFilters together with the search results. Finally
 * it tells the adapter to redraw. State is read and written directly on the fragment.
 */
package com.valmeza.android.storemanager.timecard;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMJobCode;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.ArrayList;
import java.util.Collections;

class SummarySearchTextWatcher implements TextWatcher {
  final RSMTimecardSummaryFragment fragment;

  SummarySearchTextWatcher(final RSMTimecardSummaryFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Left empty; all work happens in onTextChanged.
   */
  @Override
  public void afterTextChanged(final Editable editable) {
  }

  @Override
  public void beforeTextChanged(final CharSequence chars, final int start, final int count, final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence chars, final int start, final int before, final int count) {
    // The outer catch logs any error, including a null sortType, so typing never throws out of the
    // text watcher.
    try {
      // Despite its name, the text is used exactly as typed; no case conversion happens here.
      final String lowerCase = chars.toString();
      // When the text is empty, nothing runs: the previous results stay in place and the adapter
      // is not notified.
      if (lowerCase.length() > 0) {
        // The old list is emptied first, so if filterBySearchText throws, searchResultList stays
        // as that emptied list and the later filters run on no results.
        this.fragment.searchResultList.clear();
        try {
          this.fragment.searchResultList = this.fragment.filterBySearchText(lowerCase);
        } catch (Exception e) {
          ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, e);
        }

        // Only these three sortType values cause a sort. Sorting works in place on
        // activeUsersList, not on searchResultList, and any other value leaves the order
        // unchanged.
        if (this.fragment.sortType.equals("Department")) {
          Collections.sort(this.fragment.activeUsersList, this.fragment.new DepartmentComparator());
        }
        else if (this.fragment.sortType.equals("StaffGroup")) {
          Collections.sort(this.fragment.activeUsersList, this.fragment.new StaffGroupComparator());
        }
        else if (this.fragment.sortType.equals("JobCode")) {
          Collections.sort(this.fragment.activeUsersList, this.fragment.new JobCodeComparator());
        }
        // Each list collects the IDs of the entries that are currently selected in the matching
        // fragment filter list. An empty list means nothing is selected in that category.
        final ArrayList<String> departmentIds = new ArrayList<String>();
        final ArrayList<String> staffGroupIds = new ArrayList<String>();
        final ArrayList<String> jobCodes = new ArrayList<String>();
        final ArrayList<String> employeeTypes = new ArrayList<String>();
        for (final RSMDepartments rsmDepartments : this.fragment.departmentsList) {
          if (rsmDepartments.isSelected()) {
            departmentIds.add(rsmDepartments.getDeptId());
          }
        }
        for (final RSMStaffGroupData rsmStaffGroupData : this.fragment.staffGroupList) {
          if (rsmStaffGroupData.isSelected()) {
            staffGroupIds.add(rsmStaffGroupData.getStaffGroupId());
          }
        }
        for (final RSMJobCode rsmJobCode : this.fragment.jobCodeList) {
          if (rsmJobCode.isSelected()) {
            jobCodes.add(rsmJobCode.getJobCode());
          }
        }
        for (final RSMEmployeeType rsmEmployeeType : this.fragment.employeeTypeList) {
          if (rsmEmployeeType.isSelected()) {
            employeeTypes.add(rsmEmployeeType.getEmployeeType());
          }
        }
        try {
          // Its failure is logged on its own, so the adapter below is still notified with whatever
          // state the lists are in.
          this.fragment.applyFilters(departmentIds, staffGroupIds, jobCodes, employeeTypes, this.fragment.searchResultList);
        } catch (Exception e) {
          ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, e);
        }
        // Runs after every non-empty change, whether or not filtering succeeded.
        this.fragment.adapter.notifyDataSetChanged();
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, e);
    }
  }
}
