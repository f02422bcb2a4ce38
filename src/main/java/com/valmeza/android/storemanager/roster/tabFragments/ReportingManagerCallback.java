/*
 * Retrofit callback for the reporting-manager tab. For a response that passes the check and has a
 * non-null body, it fills in names on each reporting-hierarchy row. The unit name comes from the
 * hierarchy map, and the category name from the first matching active category. The employee name
 * comes from the fragment's profileNames or from the body's user map, depending on the manager
 * entity type. It then shows the rows through a new adapter. An empty row list, or a failed call,
 * hides the main layout and shows the error message.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.roster.adapters.RSMReportingManagerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMActiveHierarchyCategoryData;
import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReportingManagerCallback implements Callback<RSMReportingManagerData> {

    final RSMReportingManagerTabFragment fragment;

    ReportingManagerCallback(RSMReportingManagerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMReportingManagerData> call, Throwable t) {
        fragment.stopProgressBar("");
        // On failure the main layout is hidden and the error text is shown, the same outcome as an
        // empty row list.
        fragment.mainLL.setVisibility(View.GONE);
        fragment.errorMsgTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<RSMReportingManagerData> call, Response<RSMReportingManagerData> response) {
        // A response rejected by the check only stops the progress bar. It does not change which
        // views are visible.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
            fragment.reportingManagerData = response.body();
            if (fragment.reportingManagerData != null) {
                if (!RSMStringManager.isEmpty(fragment.reportingManagerData.getReportingHierarchyDataList())) {
                    for (RSMReportingHierarchyData data : fragment.reportingManagerData.getReportingHierarchyDataList()) {
                        data.setUnitName(fragment.reportingManagerData.getHierarchyListMap().get(data.getUnitId()));
                        // This is a linear scan. The break keeps the first category whose id
                        // matches, and a row with no match keeps whatever category name it already
                        // had.
                        for (RSMActiveHierarchyCategoryData categoryData : fragment.reportingManagerData.getActiveHierarchyCategoryDataList()) {
                            if (data.getCategoryId().equals(categoryData.getCategoryId())) {
                                data.setCategoryName(categoryData.getDescription());
                                break;
                            }
                        }
                        // Managers of entity type "O" are named from the fragment's profileNames.
                        // Any other type is looked up in the response's userIdToNameMap.
                        if (data.getManagerEntityType().equals("O")) {
                            data.setEmployeeName(fragment.profileNames.get(data.getManagerEntityId()));

                        } else {
                            data.setEmployeeName(fragment.reportingManagerData.getUserIdToNameMap().get(data.getManagerEntityId()));
                        }
                    }
                    // Clicks on a row go to a ReportingHierarchyItemClickListener built from this
                    // callback, not from the fragment.
                    fragment.adapter = new RSMReportingManagerAdapter(fragment.context, fragment.reportingManagerData.getReportingHierarchyDataList(), new ReportingHierarchyItemClickListener(this));
                    fragment.reportingManagerRV.setAdapter(fragment.adapter);
                } else {
                    fragment.mainLL.setVisibility(View.GONE);
                    fragment.errorMsgTV.setVisibility(View.VISIBLE);
                }
                fragment.stopProgressBar("");
            }
        } else {
            fragment.stopProgressBar();
        }
    }
}
