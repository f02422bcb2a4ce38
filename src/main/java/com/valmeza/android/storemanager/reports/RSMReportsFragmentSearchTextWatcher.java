/*
 * Filters the reports fragment's list as the search text changes; only onTextChanged reacts. For
 * non-empty text it keeps the entries whose name contains the search box text, ignoring case. It
 * then regroups the matches by their scope property, puts a header entry at the start of each
 * group, and shows the result. Tablets (R.bool.isTab) filter executeReportList into pendingReports
 * and show it with showTabletReports; phones filter displayedReports into allReports and show it
 * with showReportList. Empty text restores the full list through populateReports.
 */
package com.valmeza.android.storemanager.reports;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class RSMReportsFragmentSearchTextWatcher implements TextWatcher {
    final RSMReportsFragment fragment;

    RSMReportsFragmentSearchTextWatcher(RSMReportsFragment reportsFragment) {
        super();
        fragment = reportsFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // When the box is cleared to zero length, the unfiltered list is rebuilt instead of being
        // filtered.
        if (charSequence.length() > 0) {
            if (fragment.getActivity().getResources()
                    .getBoolean(R.bool.isTab)) {
                // The match test reads searchBoxET's text rather than the charSequence argument
                // and lowercases both sides, so typing "sal" matches a report named "Sales
                // Summary".
                fragment.pendingReports = new ArrayList<>();
                for (RSMExecuteReportData reportdata : fragment.executeReportList) {
                    if (reportdata.getName().toLowerCase()
                            .contains(fragment.searchBoxET.getText().toString().toLowerCase())) {
                        fragment.pendingReports.add(reportdata);
                    }
                }

                // Regroup the matches by scope, each group led by a header entry
                Map groupedReports = RfxCollectionUtils
                        .getHashMapFromListGroupedByProperty(fragment.pendingReports, "scope");
                // The grouping map is built before the list is emptied, so the list can be
                // refilled as headers plus groups. For matches A (scope X), B (scope Y) and C
                // (scope X), the result is header X with A and C, then header Y with B, with the
                // groups in the map's entrySet order.
                fragment.pendingReports.clear();
                for (Map.Entry entry : (Set<Map.Entry>) groupedReports.entrySet()) {
                    List list = (List) entry.getValue();
                    // A tablet header is a full RSMExecuteReportData wrapper: run is true and
                    // deviceType comes from the fragment. Its inner RSMReportListData copies
                    // scope, unit list, custom params, id and folder name from the group's first
                    // item, and the folder name also serves as the name on both objects.
                    RSMExecuteReportData headerData = new RSMExecuteReportData();
                    headerData.setRun(true);
                    headerData.setDeviceType(fragment.deviceType);
                    RSMReportListData headerReport = new RSMReportListData();
                    headerReport.setHeader(true);
                    headerReport.setScope(((RSMExecuteReportData) list.get(0))
                            .getScope());
                    headerReport.setUnitDetailList(
                            ((RSMExecuteReportData) list.get(0))
                                    .getReport()
                                    .getUnitDetailList());
                    headerReport.setCustomParams(
                            ((RSMExecuteReportData) list.get(0))
                                    .getReport()
                                    .getCustomParams());
                    headerReport.setId(((RSMExecuteReportData) list.get(0))
                            .getReport()
                            .getId());
                    headerReport.setFolderName(
                            ((RSMExecuteReportData) list.get(0))
                                    .getReport()
                                    .getFolderName());
                    headerReport.setName(headerReport.getFolderName());
                    headerData.setReport(headerReport);
                    headerData.setFolderName(headerReport.getFolderName());
                    headerData.setScope(headerReport.getScope());
                    headerData.setName(headerReport.getFolderName());
                    fragment.pendingReports.add(headerData);
                    fragment.pendingReports.addAll(list);
                }

                fragment.showTabletReports(fragment.pendingReports);
            } else {
                fragment.allReports = new ArrayList<>();
                for (RSMReportListData report : fragment.displayedReports) {
                    if (report.getName().toLowerCase()
                            .contains(fragment.searchBoxET.getText().toString().toLowerCase())) {
                        fragment.allReports.add(report);
                    }
                }

                // Regroup the matches by scope, each group led by a header entry
                Map groupedReports = RfxCollectionUtils
                        .getHashMapFromListGroupedByProperty(fragment.allReports, "scope");
                fragment.allReports.clear();
                for (Map.Entry entry : (Set<Map.Entry>) groupedReports.entrySet()) {
                    List list = (List) entry.getValue();
                    // A phone header is a bare RSMReportListData that copies the unit list, folder
                    // name and scope from the group's first item and uses the folder name as its
                    // display name.
                    RSMReportListData headerReport = new RSMReportListData();
                    headerReport.setUnitDetailList(((RSMReportListData) list.get(0))
                            .getUnitDetailList());
                    headerReport.setName(((RSMReportListData) list.get(0)).getFolderName());
                    headerReport.setHeader(true);
                    headerReport.setFolderName(((RSMReportListData) list.get(0)).getFolderName());
                    headerReport.setScope(((RSMReportListData) list.get(0)).getScope());
                    fragment.allReports.add(headerReport);
                    fragment.allReports.addAll(list);
                }

                fragment.showReportList(fragment.allReports);
            }
        } else {
            fragment.populateReports();
        }
    }
}
