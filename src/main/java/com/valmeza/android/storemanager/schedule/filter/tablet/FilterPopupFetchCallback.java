/*
 * Handles the Retrofit reply to the schedule filter popup's fetch request. A failure closes the
 * popup, stops its progress bar, logs the message and posts an RSMUpdateSchedule event carrying a
 * string resource. When checkHttpRespCode returns false, it closes the popup, packs the filter
 * list and the popup's task, department, staff group and colleague type lists into the activity's
 * intent, and hands that intent to the target fragment's onActivityResult with FILTER_RESULT_CODE.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterPopupFetchCallback implements Callback<JsonArray> {

    final RSMScheduleFilterPopup popup;

    FilterPopupFetchCallback(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(Call<JsonArray> call, Throwable throwable) {
        // dismissAllowingStateLoss closes the dialog even if the fragment's state has already been
        // saved.
        popup.dismissAllowingStateLoss();
        popup.stopProgressBar("");
        ValmezaLogger.warn(RSMScheduleFilterPopup.TAG, throwable.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148),
                false));
    }

    @Override
    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
        try {
            // The result is built only when checkHttpRespCode returns false; otherwise only the
            // progress bar is stopped below.
            if (!RSMNetworkManager.checkHttpRespCode(popup.getActivity(), response, true)) {
                popup.dismissAllowingStateLoss();
                JsonArray array = new JsonArray();
                array = response.body();
                Intent intent = popup.getActivity().getIntent();
                Bundle bundle = new Bundle();

                if (popup.filterChanged) {
                    // combine the associate ids with the response before passing them on
                    popup.computeAssociateIds();
                    // A null or empty (size 0) body leaves associateIds alone as FILTER_LIST;
                    // otherwise mergeArrays combines the two.
                    if (array != null && array.size() != 0)
                        bundle.putString("FILTER_LIST", popup.mergeArrays(
                                popup.associateIds, array).toString());
                    else
                        bundle.putString("FILTER_LIST", popup.associateIds.toString());
                } else if (response.isSuccessful()) {
                    // With the filter unchanged, a successful (2xx) response passes the body
                    // through as is, and any other status gives an empty FILTER_LIST.
                    bundle.putString("FILTER_LIST", array.toString());
                } else {
                    bundle.putString("FILTER_LIST", "");
                }
                // The lists go into the Bundle through Serializable casts; a failed cast lands in
                // the catch below.
                bundle.putSerializable("taskList",
                        (Serializable) popup.applicableTasks);
                bundle.putSerializable("deptList", (Serializable) popup.departments);
                bundle.putSerializable("staffGrpList", (Serializable) popup.staffGroups);

                bundle.putSerializable("colleagueTypeList",
                        (Serializable) popup.colleagueTypes);

                // isFilterApplied is set to true on every path through this block, including when
                // FILTER_LIST is empty.
                bundle.putBoolean("isFilterApplied", true);
                intent.putExtras(bundle);
                // The result goes directly to the target fragment, with the request code the popup
                // was targeted with.
                popup.getTargetFragment().onActivityResult(popup.getTargetRequestCode(),
                        RSMScheduleFilterPopup.FILTER_RESULT_CODE, intent);
            }
            popup.stopProgressBar("");
        } catch (Exception e) {
            // Any exception while building or delivering the result is logged, and the progress
            // bar is still stopped.
            popup.stopProgressBar("");
            ValmezaLogger.error(RSMScheduleFilterPopup.TAG, e);
        }
    }
}
