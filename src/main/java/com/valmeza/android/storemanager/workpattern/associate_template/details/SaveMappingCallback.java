/*
 * Handles the response to a mapping save. It first posts any non-empty server message on the
 * default EventBus as an RSMUpdateSchedule. It then parses the body as RSMResponseData. Only when
 * the status code is "1" does it move patterns between the lists: deselected patterns go from
 * mapped to unmapped, and selected ones go from unmapped to mapped. After that it refreshes
 * section visibility, the badge count and both adapters. On failure it only stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMMappedPatternsDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMPatternsDataAdapter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveMappingCallback implements Callback<JsonObject> {
    final RSMAssociateTemplateMapToFragment fragment;

    SaveMappingCallback(RSMAssociateTemplateMapToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // The raw JSON body is turned into a message string, and that message is posted only
            // when it is non-empty.
            String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            if (!RSMStringManager.isStringNullOrEmpty(serverResponse))
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            fragment.stopProgressBar();

            Gson gson =  new GsonBuilder().create();
            RSMResponseData responseData = gson.fromJson(response.body().toString(), RSMResponseData.class);
            // The literal comes first in the comparison, so a null status code gives false instead
            // of throwing.
            if("1".equals(responseData.getStatusCode())){
                int i;
                // Each pattern in mappedPatterns whose selection was cleared moves to
                // unmappedPatterns. This loop runs before the reverse loop, so the reverse loop
                // also sees these moved patterns, but they stay put because they are not selected.
                for (i = 0; i < fragment.mappedPatterns.size(); i++) {
                    if (!fragment.mappedPatterns.get(i).isSelected()) {
                        fragment.unmappedPatterns.add(fragment.mappedPatterns.get(i));
                        // After remove(i) the next element shifts into slot i, and i-- makes the
                        // loop check that slot again. For example, with [A selected, B not, C
                        // not], B moves out, C drops to slot 1, and C is checked next.
                        fragment.mappedPatterns.remove(i);
                        i--;
                    }
                }

                // This is the reverse move: checked patterns leave unmappedPatterns and are
                // appended to mappedPatterns, using the same index step-back after each removal.
                for (i = 0; i < fragment.unmappedPatterns.size(); i++) {
                    if (fragment.unmappedPatterns.get(i).isSelected()) {
                        fragment.mappedPatterns.add(fragment.unmappedPatterns.get(i));
                        fragment.unmappedPatterns.remove(i);
                        i--;
                    }
                }


                // Each section and its header button is hidden when its list is empty. The search
                // field follows the unmapped section.
                if (RSMStringManager.isListNullOrEmpty(fragment.mappedPatterns)) {
                    fragment.mapped_list_button.setVisibility(View.GONE);
                    fragment.mappedListView.setVisibility(View.GONE);
                } else {
                    fragment.mapped_list_button.setVisibility(View.VISIBLE);
                    fragment.mappedListView.setVisibility(View.VISIBLE);
                }

                if (RSMStringManager.isListNullOrEmpty(fragment.unmappedPatterns)) {
                    fragment.patterns_button.setVisibility(View.GONE);
                    fragment.unmappedListView.setVisibility(View.GONE);
                    fragment.searchValueEdt.setVisibility(View.GONE);
                } else {
                    fragment.patterns_button.setVisibility(View.VISIBLE);
                    fragment.unmappedListView.setVisibility(View.VISIBLE);
                    fragment.searchValueEdt.setVisibility(View.VISIBLE);
                }
                // The badge count is refreshed from the updated mapped list.
                fragment.badgeCountListener.setBadgeCount(fragment.mappedPatterns);
                // Fresh adapters are built over the changed lists. The lists are not re-sorted, so
                // moved patterns appear at the end.
                fragment.mappedAdapter = new RSMMappedPatternsDataAdapter(fragment.context, fragment.mappedPatterns, fragment.mappedListener);
                fragment.mappedListRV.setAdapter(fragment.mappedAdapter);

                fragment.patternsAdapter = new RSMPatternsDataAdapter(fragment.context, fragment.unmappedPatterns, fragment.patternsListener);
                fragment.patternsListRV.setAdapter(fragment.patternsAdapter);
            }
        }
        fragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
    }
}
