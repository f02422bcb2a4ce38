/*
 * Handles the roster context response. It fills the fragment's employee status list and map and
 * its status mapping from the JSON, caches the full JSON, and then asks the fragment for the child
 * units of its current unit. A transport or parse failure stops the progress bar and ends the
 * chain there.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterContextCallback implements Callback<ResponseBody> {

    final RSMRosterListFragment fragment;

    RosterContextCallback(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No retry; statuses and child units stay unloaded after a transport failure.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A null body or any parse error is caught and logged, and the progress bar is stopped. The
        // cache write and child-unit request are then skipped. Entries added before the error remain.
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            // Expects codeValueMap to contain an RWS_EMP_STATUS array. A repeated codeValue adds
            // two list items, while the map keeps the later description.
            JSONArray empSatusjsonArray = jsonObject.getJSONObject("codeValueMap").getJSONArray("RWS_EMP_STATUS");
            for (int i = 0; i < empSatusjsonArray.length(); i++) {
                String codeValue = empSatusjsonArray.getJSONObject(i).getString("codeValue");
                String codeDescription = empSatusjsonArray.getJSONObject(i).getString("codeDescription");
                RSMEmployeeStatus rsmEmployeeStatus = new RSMEmployeeStatus();
                rsmEmployeeStatus.setName(codeDescription);
                rsmEmployeeStatus.setCode(codeValue);
                rsmEmployeeStatus.setSelected(false);
                fragment.employeeStatusList.add(rsmEmployeeStatus);
                fragment.employeeStatusMap.put(codeValue, codeDescription);

            }
            JSONArray jsonElements = jsonObject.getJSONObject("codeValueMap").getJSONArray("EMP_STATUS_MAPPING");
            String[] strSplit;
            for (int i = 0; i < jsonElements.length(); i++) {
                String codeValue = jsonElements.getJSONObject(i).getString("codeValue");
                // Entries other than "R-I" are split on hyphens and their first two parts stored.
                // For example, "A-B" and "A-B-C" both put A to B. A value with no hyphen throws on
                // strSplit[1] and lands in the catch.
                if (!codeValue.equals("R-I")) {
                    strSplit = codeValue.split("-");
                    fragment.statusMapping.put(strSplit[0], strSplit[1]);
                }
            }
            // Stores the whole response, not only the parsed arrays, under the key
            // ROSTER_CONTEXT_DATA.
            RSMGlobalData.getInstance().put(new RosterContextDataTypeToken(this).getType(), "ROSTER_CONTEXT_DATA", jsonObject.toString());
            // Child units are requested only after the status data is in place.
            fragment.getChildUnitDetails(fragment.currentUnit.getUnitId());
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterListFragment.TAG, e);
            fragment.stopProgressBar();
        }
    }
}
