/*
 * Handles the server's list of template ids that are already mapped. It splits the fragment's
 * allPatterns into mappedPatterns and unmappedPatterns, then rebuilds both list adapters and shows
 * or hides each section. All of its work is done by writing straight into the fragment's shared
 * fields: the id list, the pattern lists, the adapters and the views. On failure, or when
 * checkHttpRespCode reports a problem, it only stops the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMMappedPatternsDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMPatternsDataAdapter;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MappedIdsCallback implements Callback<List<Integer>> {
    final RSMAssociateTemplateMapToFragment fragment;

    MappedIdsCallback(RSMAssociateTemplateMapToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // The body becomes the fragment's selectedIds, and every later step in this method
            // reads it from there.
            fragment.selectedIds = response.body();
            // The three lists are cleared before they are rebuilt, so a repeated response does not
            // pile up duplicate entries.
            fragment.selectedTemplateIds.clear();
            fragment.unmappedPatterns.clear();
            fragment.mappedPatterns.clear();

            if (RSMUtility.isEmpty(fragment.selectedIds)) {
                fragment.mapped_list_button.setVisibility(View.GONE);
                fragment.mappedListView.setVisibility(View.GONE);
                fragment.patterns_button.setText("");
            } else {
                fragment.patterns_button.setText(R.string.R_1000000000581);
                fragment.mapped_list_button.setVisibility(View.VISIBLE);
                fragment.mappedListView.setVisibility(View.VISIBLE);
            }

            // For each selected id this takes the first pattern whose templateId matches, and the
            // break stops at that first match. An id with no matching pattern is skipped. For
            // example, ids [7,3] against patterns with ids [3,5,7] give mapped [7,3].
            for (int i = 0; i < fragment.selectedIds.size(); i++) {
                for (int j = 0; j < fragment.allPatterns.size(); j++) {
                    if (fragment.selectedIds.get(i).intValue() == fragment.allPatterns.get(j).getTemplateId()) {
                        fragment.mappedPatterns.add(fragment.allPatterns.get(j));
                        break;
                    }
                }
            }

            // removeAll shrinks allPatterns in place, so after this it holds only the unmapped
            // patterns. Continuing the example, only the pattern with id 5 is left, and it is then
            // copied into unmappedPatterns.
            fragment.allPatterns.removeAll(fragment.mappedPatterns);
            fragment.unmappedPatterns.addAll(fragment.allPatterns);

            if (RSMUtility.isEmpty(fragment.unmappedPatterns)) {
                fragment.patterns_button.setVisibility(View.GONE);
                fragment.unmappedListView.setVisibility(View.GONE);
                fragment.searchValueEdt.setVisibility(View.GONE);
            } else {
                fragment.patterns_button.setVisibility(View.VISIBLE);
                fragment.unmappedListView.setVisibility(View.VISIBLE);
                fragment.searchValueEdt.setVisibility(View.VISIBLE);
            }

            // The list is sorted by the fragment's DisplayNameComparator before the new adapter is
            // built, so the list appears in name order.
            Collections.sort(fragment.unmappedPatterns, fragment.new DisplayNameComparator());
            fragment.patternsAdapter = new RSMPatternsDataAdapter(fragment.context, fragment.unmappedPatterns, fragment.patternsListener);
            fragment.patternsListRV.setAdapter(fragment.patternsAdapter);

            // Mapped patterns are flagged as selected, and SaveMappingCallback later reads this
            // flag to decide which patterns move between the lists.
            for (int i = 0; i < fragment.mappedPatterns.size(); i++) {
                fragment.mappedPatterns.get(i).setSelected(true);
            }
            Collections.sort(fragment.mappedPatterns, fragment.new DisplayNameComparator());
            fragment.mappedAdapter = new RSMMappedPatternsDataAdapter(fragment.context, fragment.mappedPatterns, fragment.mappedListener);
            fragment.mappedListRV.setAdapter(fragment.mappedAdapter);

            if (!RSMUtility.isEmpty(fragment.mappedPatterns)) {
                fragment.mapped_list_button.setText(R.string.R_1000000000771);
            } else {
                fragment.mapped_list_button.setText("");
            }
        }
        // This runs after both the success path and the HTTP-error path.
        fragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<List<Integer>> call, Throwable t) {
        fragment.stopProgressBar();
    }
}
