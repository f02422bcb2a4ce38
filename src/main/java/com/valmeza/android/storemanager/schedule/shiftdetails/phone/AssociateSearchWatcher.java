/*
 * Filters the add fragment's schedule list as the search text changes, rebuilding scheduleDataList
 * from dailyScheduleList and refreshing the adapter. Entries without associate data act as section
 * headers, and a header is kept only when an associate after it matches. Clearing the search
 * empties the list and asks the fragment to reload the full schedule.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class AssociateSearchWatcher implements TextWatcher {
    final RSMShiftDetailsAddPhoneFragment fragment;

    AssociateSearchWatcher(RSMShiftDetailsAddPhoneFragment rsmShiftDetailsAddPhoneFragment) {
        fragment = rsmShiftDetailsAddPhoneFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any non-empty text takes the filter path, even a single space; only an empty field
        // reloads the schedule.
        if (charSequence.toString().length() > 0) {
            fragment.scheduleDataList.clear();
            // Holds the latest header that has not been emitted yet. It is added just before the
            // first match that follows it and then reset, so each header appears at most once.
            // Example: query "jo" over [header A, John, Mary, header B, Mark] gives [header A,
            // John], and header B is dropped because no later associate matches.
            RSMDailyScheduleData headeritem = null;
            for (Object item : fragment.dailyScheduleList) {
                RSMDailyScheduleData dsItem = (RSMDailyScheduleData) item;
                if (dsItem.getAssociateData() != null) {
                    // A match is a case-insensitive prefix of the first, last or display name.
                    // Null or empty names are skipped instead of failing.
                    if ((!RSMUtility.isStringNullOrEmpty(dsItem.getAssociateData().getFirstName()) && dsItem.getAssociateData().getFirstName().toLowerCase().startsWith(charSequence.toString().toLowerCase()))
                            || (!RSMUtility.isStringNullOrEmpty(dsItem.getAssociateData().getLastName()) && dsItem.getAssociateData().getLastName().toLowerCase().startsWith(charSequence.toString().toLowerCase()))
                            || (!RSMUtility.isStringNullOrEmpty(dsItem.getAssociateData().getDisplayName()) && dsItem.getAssociateData().getDisplayName().toLowerCase().startsWith(charSequence.toString().toLowerCase()))) {
                        if (headeritem != null) {
                            fragment.scheduleDataList.add(headeritem);
                            headeritem = null;
                        }
                        fragment.scheduleDataList.add(dsItem);
                    }
                } else {
                    headeritem = dsItem;
                }
                // This refresh sits inside the loop, so it runs once per element of
                // dailyScheduleList while the filtered list is still being built. With no adapter,
                // nothing is redrawn. An exception from showScheduleList is logged, and
                // notifyDataSetChanged still runs.
                if (fragment.scheduleAdapter != null) {
                    try {
                        fragment.showScheduleList(fragment.scheduleDataList);
                    } catch (Exception e) {
                        ValmezaLogger.error(RSMShiftDetailsAddPhoneFragment.TAG, e);
                    }
                    fragment.scheduleAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // The list is emptied before reloadSchedule refills it. A reload error is logged and
            // the adapter is still notified.
            fragment.scheduleDataList.clear();
            if (fragment.scheduleAdapter != null) {
                try {
                    fragment.reloadSchedule();
                } catch (Exception e) {
                    ValmezaLogger.error(RSMShiftDetailsAddPhoneFragment.TAG, e);
                }
                fragment.scheduleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
