/*
 * Filters the fragment's schedule rows as the user types. On each text change it rebuilds the
 * fragment's shared dailyScheduleData list from scheduleListItems, keeping rows whose associate's
 * first, last or display name starts with the typed text, and pushes the result to the list.
 * Clearing the text reloads the full list instead.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Iterator;

class EmployeeNameFilterWatcher implements TextWatcher {
    final RSMWeeklySchedulePhoneFragment fragment;

    EmployeeNameFilterWatcher(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matching is a case-insensitive prefix test on each name, and an empty or null name never
        // matches; typing "jo" keeps a row whose last name starts with "Jo" even when its first
        // name does not.
        if (s.toString().length() > 0) {
            this.fragment.dailyScheduleData.clear();
            Iterator iterator = this.fragment.scheduleListItems.iterator();
            // A row without associate data is a section header; it is added before the first match that follows it.
            RSMDailyScheduleData rsmDailyScheduleData = null;
            while (iterator.hasNext()) {
                RSMDailyScheduleData line = (RSMDailyScheduleData) iterator.next();
                if (line.getAssociateData() == null) {
                    rsmDailyScheduleData = line;
                } else if (!((RSMUtility.isStringNullOrEmpty(line.getAssociateData().getFirstName()) || !line.getAssociateData().getFirstName().toLowerCase().startsWith(s.toString().toLowerCase())) && (RSMUtility.isStringNullOrEmpty(line.getAssociateData().getLastName()) || !line.getAssociateData().getLastName().toLowerCase().startsWith(s.toString().toLowerCase())) && (RSMUtility.isStringNullOrEmpty(line.getAssociateData().getDisplayName()) || !line.getAssociateData().getDisplayName().toLowerCase().startsWith(s.toString().toLowerCase())))) {
                    if (rsmDailyScheduleData != null) {
                        this.fragment.dailyScheduleData.add(rsmDailyScheduleData);
                    }
                    this.fragment.dailyScheduleData.add(line);
                    // Cleared so a header is added only once, before its first matching row;
                    // headers with no matching rows are dropped. E.g. header H then rows A
                    // (match), B (match), C (no match) gives H, A, B.
                    rsmDailyScheduleData = null;
                }
            }
            // Without an adapter the filtered list is built but not shown. A failure in
            // showScheduleList or reloadScheduleList is logged, and the adapter is still notified.
            if (this.fragment.scheduleListAdapter != null) {
                try {
                    this.fragment.showScheduleList(this.fragment.dailyScheduleData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMWeeklySchedulePhoneFragment.TAG, e);
                }
                this.fragment.scheduleListAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        this.fragment.dailyScheduleData.clear();
        if (this.fragment.scheduleListAdapter != null) {
            try {
                this.fragment.reloadScheduleList();
            } catch (Exception e) {
                ValmezaLogger.error(RSMWeeklySchedulePhoneFragment.TAG, e);
            }
            this.fragment.scheduleListAdapter.notifyDataSetChanged();
        }
    }
}
