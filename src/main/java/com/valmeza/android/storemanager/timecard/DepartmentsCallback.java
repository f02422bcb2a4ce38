/*
 * Merges the department names returned by the server into the summary fragment's
 * departmentNameMap, then has the fragment build and show the associate list. The list is built
 * from the map given at construction, which is the punch summary. Success, error response and
 * network failure all end with the same three fragment calls, in the same order.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DepartmentsCallback implements Callback<HashMap<String, RSMDepartments>> {
    final RSMTimecardSummaryFragment fragment;
    DepartmentsCallback(RSMTimecardSummaryFragment fragment, Map map) {
        this.fragment = fragment;
        this.map = map;
    }

    final Map map;

    @Override
    public void onFailure(Call<HashMap<String, RSMDepartments>> call,
                          Throwable t) {
        fragment.createMapForScheduleList(map);
        fragment.updateAssociateList();
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<HashMap<String, RSMDepartments>> call,
                           Response<HashMap<String, RSMDepartments>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            for (Map.Entry<String, RSMDepartments> entry : response.body().entrySet()) {
                // Existing entries win: an id already in departmentNameMap keeps its name, so a
                // repeated id from a later response changes nothing.
                if (!fragment.departmentNameMap.containsKey(entry.getKey()))
                    fragment.departmentNameMap.put(entry.getKey(), entry.getValue().getDeptName());
            }
        }
        // Runs after names are merged, so rebuilt rows can show department names; on an error
        // response the list is still built, as on a failure.
        fragment.createMapForScheduleList(map);
        fragment.updateAssociateList();
        fragment.stopProgressBar();
    }

}
