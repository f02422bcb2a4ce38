/*
 * Receives the asynchronous shift template response and turns it into the fragment's list display.
 * When a response passes the HTTP check, it stores the raw list, builds displayedItems with staff
 * group headers, and installs a new layout manager and adapter. An empty result shows the error
 * message instead of the list. Every path, including a network failure, ends by stopping the
 * progress bar.
 */
package com.valmeza.android.storemanager.workpattern.shift_template;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.shift_template.adapter.RSMShiftTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftTemplateListCallback implements Callback<List<RSMShiftTemplateData>> {
    final RSMShiftTemplateFragment fragment;

    /**
     * Passed to the adapter as its item click target; the fragment supplies itself for both this
     * field and the fragment field.
     */
    final RSMShiftTemplateFragment itemClickListener;

    ShiftTemplateListCallback(RSMShiftTemplateFragment fragment,
                              RSMShiftTemplateFragment itemClickListener) {
        this.fragment = fragment;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onFailure(Call<List<RSMShiftTemplateData>> call, Throwable t) {
        // A network failure leaves the previous list and its visibility states unchanged and only
        // logs the throwable's message.
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftTemplateFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMShiftTemplateData>> call, Response<List<RSMShiftTemplateData>> response) {
        // The body is read only when checkHttpRespCode returns false. When it returns true, the
        // list is left as it was and only the progress bar stops.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            fragment.shiftTemplates = response.body();
            // An empty body hides the list and shows errorMsgTV.
            if (!RSMStringManager.isEmpty(fragment.shiftTemplates)) {
                String localRSMStaffGroupId =
                        fragment.shiftTemplates.get(0).getStaffGroupId();
                fragment.displayedItems = new ArrayList<>();
                // A header entry starts each staff group
                fragment.displayedItems.add(new RSMShiftTemplateData(true, localRSMStaffGroupId));
                // A header is added only when the staff group id differs from the previous item's.
                // For example, ids A, A, B give header A, t1, t2, header B, t3. Ids A, B, A give
                // three headers, because the two runs of A are not adjacent.
                for (int i = 0; i < fragment.shiftTemplates.size(); i++) {
                    if (!localRSMStaffGroupId
                            .equals(fragment.shiftTemplates.get(i).getStaffGroupId())) {
                        localRSMStaffGroupId =
                                fragment.shiftTemplates.get(i).getStaffGroupId();
                        fragment.displayedItems.add(new RSMShiftTemplateData(true, fragment.shiftTemplates.get(i)
                                .getStaffGroupId()));
                    }
                    fragment.displayedItems.add(fragment.shiftTemplates.get(i));
                }
                // Every successful load replaces the previous layout manager and adapter with new
                // ones.
                LinearLayoutManager rsmRecyclerViewLayoutManager =
                        new LinearLayoutManager(fragment.getActivity());
                fragment.mainTemplateShiftListRV.setLayoutManager(rsmRecyclerViewLayoutManager);
                fragment.shiftTemplateAdapter = new RSMShiftTemplateAdapter(fragment.getActivity(), fragment.displayedItems, itemClickListener);
                fragment.mainTemplateShiftListRV.setAdapter(fragment.shiftTemplateAdapter);
                fragment.listLL.setVisibility(View.VISIBLE);
                fragment.errorMsgTV.setVisibility(View.GONE);
            } else {
                fragment.listLL.setVisibility(View.GONE);
                fragment.errorMsgTV.setVisibility(View.VISIBLE);
            }
        }
        fragment.stopProgressBar("");
    }
}
