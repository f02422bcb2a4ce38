/*
 * Retrofit callback that loads every pattern for the map-to fragment. On a passing HTTP check it
 * stores the body in allPatterns, marks each pattern unselected and then calls
 * getMappedPatternList. It stops the progress bar on every path.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MappedPatternsCallback implements Callback<List<RSMPatternsData>> {
    final RSMAssociateTemplateMapToFragment fragment;

    MappedPatternsCallback(RSMAssociateTemplateMapToFragment rsmAssociateTemplateMapToFragment) {
        fragment = rsmAssociateTemplateMapToFragment;
    }

    @Override
    public void onFailure(Call<List<RSMPatternsData>> call, Throwable throwable) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMPatternsData>> call, Response<List<RSMPatternsData>> response) {
        // The check uses the fragment's context; a true result means an error response, so
        // allPatterns is left unchanged.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            fragment.allPatterns = response.body();
            // Every pattern starts unselected before getMappedPatternList runs, so only what that
            // call marks ends up selected.
            for (int i = 0; i < fragment.allPatterns.size(); i++) {
                fragment.allPatterns.get(i).setSelected(false);
            }
            // Catching here lets the stopProgressBar call below still run if getMappedPatternList
            // throws.
            try {
                fragment.getMappedPatternList();
            } catch (Exception e) {
                ValmezaLogger.error(RSMAssociateTemplateMapToFragment.TAG, e);
            }
        }
        fragment.stopProgressBar();
    }
}
