/*
 * Handles the reply carrying shift templates for the add-shift-from-template fragment. When
 * checkHttpRespCode returns false, the body is stored on the fragment and filtered to templates
 * matching the edited shift's staff group and day column. The survivors are shown in a vertical
 * list whose clicks go out on the EventBus. If none survive, or the body is empty, the list is
 * hidden and the error message is shown. The progress bar stops on every delivered response and on
 * failure.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMCopyTemplateShiftFromShiftTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftTemplateListCallback implements Callback<List<RSMShiftTemplateData>> {

    final RSMAddEditShiftFromShiftTemplateFragment fragment;

    ShiftTemplateListCallback(RSMAddEditShiftFromShiftTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<List<RSMShiftTemplateData>> call, Response<List<RSMShiftTemplateData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            // The full, unfiltered list is kept on the fragment; only the filtered copy reaches
            // the adapter.
            this.fragment.shiftTemplates = response.body();
            if (!RSMStringManager.isListNullOrEmpty(this.fragment.shiftTemplates)) {
                List<RSMShiftTemplateData> filteredShiftTemplate = new ArrayList<>();
                for (RSMShiftTemplateData shiftTemplate : this.fragment.shiftTemplates) {
                    // A template is kept when its staff group id equals the shift's and its
                    // applicable days contain the shift's column number. For example, a shift in
                    // column 3 keeps a same-group template whose days include 3, but not one that
                    // lists only 1 and 2.
                    if (shiftTemplate.getStaffGroupId().equals(this.fragment.shiftData.getStaffGroupId()) && shiftTemplate.getApplicableDays().contains(this.fragment.shiftData.getColumnNumber())) {
                        filteredShiftTemplate.add(shiftTemplate);
                    }
                }
                if (!RSMStringManager.isEmpty(filteredShiftTemplate)) {
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.fragment.getActivity());
                    // addItemDecoration appends to the RecyclerView's existing decorations, so
                    // each run of this branch adds another divider.
                    this.fragment.shiftTemplateRV.addItemDecoration(new DividerItemDecoration(this.fragment.getActivity(), DividerItemDecoration.VERTICAL_LIST));
                    this.fragment.shiftTemplateRV.setLayoutManager(mLayoutManager);
                    // The adapter gets a ShiftTemplateClickEventPoster, so row clicks are
                    // published on the EventBus rather than handled here.
                    this.fragment.adapter = new RSMCopyTemplateShiftFromShiftTemplateAdapter(this.fragment.getActivity(), filteredShiftTemplate, new ShiftTemplateClickEventPoster(this));
                    this.fragment.shiftTemplateRV.setAdapter(this.fragment.adapter);
                    this.fragment.listLL.setVisibility(View.VISIBLE);
                    this.fragment.errorMsgTV.setVisibility(View.GONE);
                } else {
                    this.fragment.listLL.setVisibility(View.GONE);
                    this.fragment.errorMsgTV.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.listLL.setVisibility(View.GONE);
                this.fragment.errorMsgTV.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every delivered response, including ones that checkHttpRespCode flags, where
        // list visibility is left unchanged.
        this.fragment.stopProgressBar("");
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<List<RSMShiftTemplateData>> call, Throwable t) {
        this.fragment.stopProgressBar();
    }
}
