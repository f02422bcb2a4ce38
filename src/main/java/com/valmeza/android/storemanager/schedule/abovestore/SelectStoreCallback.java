/*
 * Handles the store-list request for the select-store fragment, turning the returned map into the
 * sorted, grouped list that its recycler view shows. On success it writes that list and a new
 * adapter into the fragment's fields, then sets up the select-all state, the check listeners, the
 * search watcher and a vertical layout manager. On failure, or when the result is empty, it shows
 * the fragment's no-data text instead of the list.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SelectStoreCallback implements Callback<Map<String, RSMSelectStoreModel>> {
    final RSMSelectStoreFragment fragment;
    final RSMSelectStoreFragment fragmentRef;

    SelectStoreCallback(RSMSelectStoreFragment fragment, RSMSelectStoreFragment fragmentRef) {
        this.fragment = fragment;
        this.fragmentRef = fragmentRef;
    }

    /**
     * Stops the progress bar and shows the no-data text; the recycler view and storeList are left
     * as they were.
     */
    @Override
    public void onFailure(Call<Map<String, RSMSelectStoreModel>> call, Throwable t) {
        fragment.stopProgressBar("");
        fragment.textViewNoDataToDisplay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<Map<String, RSMSelectStoreModel>> call, Response<Map<String, RSMSelectStoreModel>> response) {
        // The list is built only when checkHttpRespCode returns false; otherwise control falls
        // through to stopping the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            // Only the map's values are kept; its keys are dropped.
            fragment.storeList = new ArrayList<>(response.body().values());
            if (RSMUtility.isEmpty(fragment.storeList)) {
                fragment.textViewNoDataToDisplay.setVisibility(View.VISIBLE);
                return;
            }
            // Sorting comes before grouping, so buildGroupedList receives the list already ordered
            // by unit id.
            fragment.sortListByUnitId(fragment.storeList);
            fragment.storeList = fragment.buildGroupedList(fragment.storeList);
            List<RSMSelectStoreModel> setLastEmptyItemList = fragment.storeList;
            fragment.restoreSelections(setLastEmptyItemList);
            // storeList is reset to the same list that was handed to restoreSelections.
            fragment.storeList = setLastEmptyItemList;
            fragment.adapter = new RSMSelectStoreAdapter(fragment.getContext(), fragment.storeList, fragmentRef);
            // Called after the new adapter has been stored in fragment.adapter.
            fragment.updateSelectAllStates();
            fragment.selectStoreRecyclerView.setVisibility(View.VISIBLE);
            fragment.selectStoreRecyclerView.setAdapter(fragment.adapter);
            fragment.attachCheckListeners();
            fragment.attachSearchWatcher();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            fragment.selectStoreRecyclerView.setVisibility(View.VISIBLE);
            fragment.selectStoreRecyclerView.setLayoutManager(linearLayoutManager);
        }
        fragment.stopProgressBar("");
    }
}
