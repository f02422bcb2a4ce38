/*
 * Handles the yearly template calendar response. On success it replaces the fragment's
 * calendarItems, gives each item a shift id from the fragment's indexByKey map, calls populateMap
 * and then getChildUnits, and shows the grid. On an error code it shows the error text and hides
 * the grid. On a network failure it only stops the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CalendarDataCallback implements Callback<List<RSMTemplateCalendardata>> {

    final RSMTemplateCalendarFragment fragment;

    CalendarDataCallback(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMTemplateCalendardata>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMTemplateCalendardata>> call, Response<List<RSMTemplateCalendardata>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                // The old list is cleared before the field points at the new body. A null body
                // makes size() below throw, and the catch handles that by stopping the progress
                // bar and logging.
                fragment.calendarItems.clear();
                fragment.calendarItems = response.body();

            /*  FETCHING GENSHIFTID FROM API MAP   */

                for (int i = 0; i < fragment.calendarItems.size(); i++) {

                    for (Map.Entry<String, Integer> entry : fragment.indexByKey.entrySet()) {
                        if (String.valueOf(fragment.calendarItems.get(i).getWeekStartDate()).equals(entry.getKey())) {
                            // Each item's week start date, as a string, is matched against the map
                            // keys, and the item keeps the integer quotient by 10000: a value of
                            // 1230045 gives 123. An item with no matching key keeps its existing
                            // shift id.
                            fragment.calendarItems.get(i).setGenShiftId(entry.getValue() / 10000);
                        }
                    }
                }
                fragment.populateMap();
                fragment.getChildUnits();
                fragment.errorText.setVisibility(View.GONE);
                fragment.gridViewList.setVisibility(View.VISIBLE);
                fragment.stopProgressBar("");
            } catch (Exception ex) {
                fragment.stopProgressBar("");
                ValmezaLogger.error(RSMTemplateCalendarFragment.logTag, ex);
            }
        } else {
            fragment.stopProgressBar();
            fragment.errorText.setVisibility(View.VISIBLE);
            fragment.gridViewList.setVisibility(View.GONE);
        }
    }
}
