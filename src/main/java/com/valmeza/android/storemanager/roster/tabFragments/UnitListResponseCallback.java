/*
 * Turns the unit list returned for the release tab fragment into the labels offered as release
 * destinations. The raw body is parsed into a JSONArray kept on the fragment, and labels are built
 * from each element's unitId and unitName, compared against the HOME_UNIT_NAME global. After the
 * first label is shown and selectedUnitIndex is set, onReleasesLoaded is called. The progress bar
 * is stopped after every response.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.Gson;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnitListResponseCallback implements Callback<ResponseBody> {

    final RSMRosterReleaseTabFragment fragment;

    UnitListResponseCallback (final RSMRosterReleaseTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<ResponseBody> call, final Throwable e) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse (final Call<ResponseBody> call, final Response<ResponseBody> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            try {
                // The body stream is read once by string(), and an IOException from that read is
                // caught below.
                this.fragment.units = new JSONArray(response.body().string());
                final Gson gson = new Gson();
                final List<RSMUnitBasicDetails> unitDetails = gson.fromJson(this.fragment.units.toString(), new UnitListTypeToken(this).getType());
                final List<String> unitIds = new ArrayList<String>();
                this.fragment.staffGroupLabels = new ArrayList<String>();
                final String homeUnitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
                // every unit except the home unit is offered; the home unit's position is remembered
                for (int i = 0; i < this.fragment.units.length(); ++i) {
                    final String unitName = this.fragment.units.getJSONObject(i).getString("unitName");
                    final String unitId = this.fragment.units.getJSONObject(i).getString("unitId");
                    if (!homeUnitName.equals(unitName)) {
                        // For example, unitId "12" and unitName "North" give the label "12 -
                        // North".
                        this.fragment.staffGroupLabels.add(unitId + " - " + unitName);
                        unitIds.add(unitId);
                    }
                    else {
                        // This is the home unit's position in the full array, not in
                        // staffGroupLabels, which omits that unit. The field is not reset before
                        // the loop.
                        this.fragment.selectedFrequencyIndex = i;
                    }
                }
                if (!RSMUtility.isEmpty(this.fragment.staffGroupLabels)) {
                    this.fragment.releasedToEditText.setText(this.fragment.staffGroupLabels.get(0));
                }
                // If the home unit sits at index 0, or no unit matched and the field still holds
                // 0, selectedUnitIndex becomes 1. Any other value gives 0.
                if (this.fragment.selectedFrequencyIndex != 0) {
                    this.fragment.selectedUnitIndex =0;
                }
                else {
                    this.fragment.selectedUnitIndex =1;
                }
                this.fragment.onReleasesLoaded();
            }
            catch (JSONException ex) {
                // A JSON error skips onReleasesLoaded and leaves any fields already assigned above
                // as they are. Only the message is logged.
                ValmezaLogger.warn("", ex.getMessage());
            }
            catch (IOException ex2) {
                ValmezaLogger.error("", ex2);
            }
        }
        this.fragment.stopProgressBar("");
    }
}
