/*
 * Handles the Retrofit result of an associate schedule request made from the copy-shift fragment.
 * A usable response body goes, with the stored user data, to the fragment's markAvailableDates. A
 * failure stops the progress bar, logs the message, re-binds the week days from the fragment's
 * open shift and posts a localized message string on the default EventBus.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateScheduleCallback2 implements Callback<List<RSMAssociateDetailsScheduleData>> {
    final RSMOpenShiftCopyPhoneFragment fragment;
    /**
     * User record passed on to markAvailableDates with the schedule list; this class reads it
     * nowhere else.
     */
    final RSMSchActiveUsersData data;

    AssociateScheduleCallback2(RSMOpenShiftCopyPhoneFragment rSMOpenShiftCopyPhoneFragment, RSMSchActiveUsersData rSMSchActiveUsersData) {
        this.fragment = rSMOpenShiftCopyPhoneFragment;
        this.data = rSMSchActiveUsersData;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable th) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftCopyPhoneFragment.logTag, th.getMessage());
        this.fragment.bindWeekDays(this.fragment.openShift);
        EventBus.getDefault().post(this.fragment.getString(R.string.R_1000000000148));
    }

    @Override
    public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call, Response<List<RSMAssociateDetailsScheduleData>> response) {
        // markAvailableDates runs only when checkHttpRespCode returns false; when it returns true
        // only the progress bar is stopped, and this class does not stop it on the other path.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            this.fragment.markAvailableDates(response.body(), this.data);
        } else {
            this.fragment.stopProgressBar();
        }
    }
}
