/*
 * Loads the org units a user can see, then starts the roster load. The response maps org-level
 * keys to unit lists and is stored on the fragment and its location data. The store dropdown is
 * shown only when key "5" is present. Every unit becomes a sorted "id - name" display entry. The
 * first key and the first unit under it become the org level and the default location, and then
 * loadRoster runs with the values given to the constructor.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterUnitDataCallback implements Callback<TreeMap<String, List<RSMCurrentUnitData>>> {

    final RSMRosterListFragment fragment;
    final String unitCode;
    final String dateText;
    final String periodText;

    RosterUnitDataCallback(RSMRosterListFragment fragment, String unitCode, String dateText, String periodText) {
        this.fragment = fragment;
        this.unitCode = unitCode;
        this.dateText = dateText;
        this.periodText = periodText;
    }

    @Override
    public void onFailure(Call<TreeMap<String, List<RSMCurrentUnitData>>> call, Throwable t) {
        // On failure the progress bar is stopped and loadRoster is never called.
        ValmezaLogger.warn(RSMRosterListFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<TreeMap<String, List<RSMCurrentUnitData>>> call, Response<TreeMap<String, List<RSMCurrentUnitData>>> response) {
        // Everything below runs only when checkHttpRespCode returns false; no other branch stops
        // the progress bar here.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            fragment.unitDataMap = response.body();
            fragment.locationData.setUnitDataMap(fragment.unitDataMap);
            // first key is org level

            Set<Map.Entry<String, List<RSMCurrentUnitData>>> unitSet = fragment.unitDataMap.entrySet();
            Iterator<Map.Entry<String, List<RSMCurrentUnitData>>> it = unitSet.iterator();

            if (fragment.unitDataMap.containsKey("5")) {
                fragment.storeDropDownTV.setVisibility(View.VISIBLE);
            } else {
                fragment.storeDropDownTV.setVisibility(View.GONE);
            }

            ArrayList<String> stringArrayList = new ArrayList<>();
            // Appends to unitDisplayList, which is not cleared here. Entries are then sorted as
            // plain strings, so "10 - B" comes before "9 - A".
            while (it.hasNext()) {
                Map.Entry<String, List<RSMCurrentUnitData>> pairs = it.next();

                for (int i = 0; i < pairs.getValue().size(); i++) {
                    fragment.unitDisplayList.add(pairs.getValue().get(i).getUnitId() + " - " + pairs.getValue().get(i).getUnitName());
                }
            }

            // TreeMap String keys sort as text, so the first key is the lexically smallest one,
            // for example "10" before "5". The map needs at least one key, and that key's list
            // needs at least one unit.
            Map.Entry<String, List<RSMCurrentUnitData>> firstSelectedOrgLevel = fragment.unitDataMap.entrySet().iterator().next();
            Collections.sort(fragment.unitDisplayList);
            // The key must be numeric text, or Integer.valueOf throws NumberFormatException.
            fragment.locationData.setOrgLevel(Integer.valueOf(firstSelectedOrgLevel.getKey()));
            fragment.locationData.setDefaultLocation(fragment.unitDataMap.get(firstSelectedOrgLevel.getKey()).get(0).getUnitId() + " - " + fragment.unitDataMap.get(firstSelectedOrgLevel.getKey()).get(0).getUnitName());
            fragment.locationData.setLocation(fragment.unitDataMap.get(firstSelectedOrgLevel.getKey()).get(0).getUnitId() + " - " + fragment.unitDataMap.get(firstSelectedOrgLevel.getKey()).get(0).getUnitName());

            // Runs after the location data is set, so the roster load sees the default org level
            // and location.
            fragment.loadRoster(unitCode, dateText, periodText);

        }

    }
}
