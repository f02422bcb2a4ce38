/*
 * Fills the release tab's detail views for the release at selectedReleaseIndex once the
 * staff-group response arrives. The response maps keys to lists of staff groups. The list under
 * the first element of list is regrouped by STAFF_GROUP_ID and used to turn the release's primary
 * and secondary group references into names. It also sets the effective and end week labels,
 * frequency, released-to unit, reason, hour limits, notes and lock toggle. An empty body leaves
 * all views as they were, and a failed call only stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.text.TextUtils;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReleaseStaffGroupsCallback implements Callback<Map<String, List<RSMUnitStaffGrpDao>>> {

    final RSMRosterReleaseTabFragment fragment;
    /**
     * Key list for the response map. Only index 0 is read, so the list must hold at least one
     * element.
     */
    final List list;

    ReleaseStaffGroupsCallback(RSMRosterReleaseTabFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onFailure(Call<Map<String, List<RSMUnitStaffGrpDao>>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, List<RSMUnitStaffGrpDao>>> call, Response<Map<String, List<RSMUnitStaffGrpDao>>> response) {
        // When the body is empty, none of the views are touched.
        if (!RfxCollectionUtils.isEmpty(response.body())) {
            // The raw Map cast lets the grouped result be assigned as a map from staff-group id to
            // a list of groups. Only the first group in each list is used below.
            Map<String, List<RSMUnitStaffGrpDao>> staffGrpsListMapById = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(response.body().get(list.get(0)), "STAFF_GROUP_ID");
            // The effective date arrives as a yyyyMMdd number. It is turned into a string and
            // reformatted with the dateOfHireSDF pattern after the label prefix.
            fragment.effWeekTv.setText(String.format("%s %s", fragment.getResources().getString(R.string.R_1000000000217), RSMUtility.getFormattedDate("" + fragment.releaseDetails[fragment.selectedReleaseIndex].getEffDateSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext())));

            Calendar c = Calendar.getInstance();
            // If the end date fails to parse, the error is logged and c keeps the current time, so
            // the end-week label becomes six days before now.
            try {
                long timeInMillis = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse("" + fragment.releaseDetails[fragment.selectedReleaseIndex].getEndDateSkey()).getTime();
                c.setTimeInMillis(timeInMillis);
            } catch (ParseException e) {
                ValmezaLogger.error("", e);
            }
            // Go back six days from the end date
            c.add(Calendar.DATE, -6);

            // The label shows the first day of the last week, which is the end date minus six
            // days. For example, an end date on a Saturday gives the Sunday six days earlier.
            fragment.endWeekTv.setText(String.format("%s %s", fragment.getResources().getString(R.string.R_1000000000217), new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).format(new Date(c.getTimeInMillis()))));
            fragment.setFrequencyDays(fragment.releaseDetails[fragment.selectedReleaseIndex].getFreq());
            // The unit name from the schedule context is the default label. A matching entry in
            // fragment.units overrides it with "unitId - unitName".
            fragment.releasedToTv.setText(RSMScheduleContextCommons.getUnitName(fragment.releaseDetails[fragment.selectedReleaseIndex].getUnitId()));
            if (fragment.units != null) {
                for (int i = 0; i < fragment.units.length(); i++) {
                    try {
                        // An entry missing either key only logs a warning and the loop goes on. If
                        // several entries match, the last one wins.
                        if (fragment.releaseDetails[fragment.selectedReleaseIndex].getUnitId().equals(fragment.units.getJSONObject(i).getString("unitId"))) {
                            fragment.releasedToTv.setText(fragment.units.getJSONObject(i).getString("unitId").concat(" - ").concat(fragment.units.getJSONObject(i).getString("unitName")));
                        }
                    } catch (JSONException e) {
                        ValmezaLogger.warn("", e.getMessage());
                    }
                }
            }

            try {
                // The reason code is looked up in the RWS_LOCK_REASON list under contextData's
                // codeValueMap. If either of these is missing, a warning is logged and the reason
                // text is left unchanged.
                fragment.reasonTv.setText(fragment.findCodeDescription(fragment.contextData.getJSONObject("codeValueMap").getJSONArray("RWS_LOCK_REASON"),
                        fragment.releaseDetails[fragment.selectedReleaseIndex].getReason()));
            } catch (JSONException e) {
                ValmezaLogger.warn("", e.getMessage());
            }
            fragment.mMinWeeklyHRsEdt.setText(String.valueOf(fragment.releaseDetails[fragment.selectedReleaseIndex].getMinWeeklyHrs()));
            fragment.mMaxWeeklyHRsEdt.setText(String.valueOf(fragment.releaseDetails[fragment.selectedReleaseIndex].getMaxWeeklyHrs()));
            fragment.mMinDailyHRsEdt.setText(String.valueOf(fragment.releaseDetails[fragment.selectedReleaseIndex].getMinDailyHrs()));
            fragment.mMaxDailyHRsEdt.setText(String.valueOf(fragment.releaseDetails[fragment.selectedReleaseIndex].getMaxDailyHrs()));
            fragment.notesTv.setText(fragment.releaseDetails[fragment.selectedReleaseIndex].getNotes());
            // The toggle is on only when the lock status is exactly "R".
            fragment.lockStatusToggle.setChecked(fragment.releaseDetails[fragment.selectedReleaseIndex].getLockStatus().equals("R"));
            // Group references have the form prefix:id, and the part after the first colon is the
            // key in staffGrpsListMapById; for example, "A:42" looks up "42". Each reference needs
            // a colon and an id that exists in the map.
            String[] primaryStaffGrp = fragment.releaseDetails[fragment.selectedReleaseIndex].getPrimaryStaffGroup().split(":");
            fragment.mPrimaryStaffGrpTv.setText(staffGrpsListMapById.get(primaryStaffGrp[1]).get(0).getSTAFF_GRP_NAME());
            List<String> secGroup = new ArrayList<>();
            for (String s : fragment.releaseDetails[fragment.selectedReleaseIndex].getSecondaryStaffGroups()) {
                String[] secStaffGrpSplit = s.split(":");
                secGroup.add(staffGrpsListMapById.get(secStaffGrpSplit[1]).get(0).getSTAFF_GRP_NAME());
            }
            // Secondary group names are joined in the order they arrive; for example, two groups
            // show as "A, B", and none shows as an empty string.
            fragment.mSecStaffGrpTv.setText(TextUtils.join(", ", secGroup));

        }
    }
}
