/*
 * Loads the templates offered as map-to options in the copy-to fragment. When checkHttpRespCode
 * returns false, the reply body replaces the fragment's patternsList. Each pattern is marked
 * unselected and turned into a drop-down model that is appended to mapToOptions. The options are
 * then sorted by the fragment's DisplayNameComparator. The progress bar stops after any reply and
 * after a failure.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for Http response
 */

class CopyToPatternsCallback implements Callback<List<RSMPatternsData>> {
    final RSMAssociateTemplateCopyToFragment fragment;

    CopyToPatternsCallback(RSMAssociateTemplateCopyToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMPatternsData>> call, Throwable t) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMPatternsData>> call, Response<List<RSMPatternsData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)){
            fragment.patternsList = response.body();
            // mapToOptions is appended to and not cleared here, so any entries already present
            // stay alongside the new ones.
            for (int i = 0; i < fragment.patternsList.size(); i++) {
                fragment.patternsList.get(i).setSelected(false);
                RSMDropDownModel model = new RSMDropDownModel();
                // The code is the template id as text and the name is the template name; for
                // example, id 42 named Weekend gives code "42" and name "Weekend".
                model.setCode(String.valueOf(fragment.patternsList.get(i).getTemplateId()));
                model.setName(fragment.patternsList.get(i).getTemplateName());
                fragment.mapToOptions.add(model);
            }
            // DisplayNameComparator is an inner class of the fragment, hence the fragment.new
            // form. Sorting runs once, after all the models have been added.
            Collections.sort(fragment.mapToOptions, fragment.new DisplayNameComparator());
        }
        fragment.stopProgressBar();
    }
}
