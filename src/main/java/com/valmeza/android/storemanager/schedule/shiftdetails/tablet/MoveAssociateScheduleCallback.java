/*
 * Handles the reply to an associate schedule request made for RSMShiftDetailsMoveFragment. When
 * checkHttpRespCode returns false, the list is marked into the fragment's dates through
 * markAvailableDates. A network failure redraws the week days from the fragment's shiftData and
 * posts an error string on EventBus. Every path stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoveAssociateScheduleCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
    private final RSMShiftDetailsMoveFragment fragment;

    MoveAssociateScheduleCallback(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsMoveFragment.LOG_TAG, t.getMessage());
        // No schedule arrived, so the week days are drawn from the shift being moved without any
        // marking.
        fragment.bindWeekDays(fragment.shiftData);
        EventBus.getDefault().post(fragment.getString(R.string.R_1000000000148));
    }

    @Override
    public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call, Response<List<RSMAssociateDetailsScheduleData>> response) {
        // A true result from checkHttpRespCode skips marking and only stops the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            fragment.markAvailableDates(response.body());
            fragment.stopProgressBar("");
        } else {
            fragment.stopProgressBar("");
        }
    }
}
