/*
 * Handles the reply to the associate schedule request made from the move-shift fragment. On
 * success it passes the returned schedule list and the active user given at construction to
 * markAvailableDates. Every path stops the fragment's progress bar.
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

class AssociateScheduleCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
	final RSMOpenShiftMovePhoneFragment fragment;
	final RSMSchActiveUsersData data;

	AssociateScheduleCallback(RSMOpenShiftMovePhoneFragment fragment, RSMSchActiveUsersData data) {
		this.fragment = fragment;
		this.data = data;
	}

	@Override
	public void onFailure(Call<List<RSMAssociateDetailsScheduleData>> call, Throwable t) {
		fragment.stopProgressBar();
		ValmezaLogger.warn(RSMOpenShiftMovePhoneFragment.logTag, t.getMessage());
		// After a failure, the week buttons are rebound from the fragment's openShift so the
		// screen stays usable. A message string is then posted on the default event bus.
		fragment.bindWeekButtons(fragment.openShift);
		EventBus.getDefault().post(fragment.getString(R.string.R_1000000000148));
	}

	@Override
	public void onResponse(Call<List<RSMAssociateDetailsScheduleData>> call, Response<List<RSMAssociateDetailsScheduleData>> response) {
		// A false result from checkHttpRespCode is the only case in which the body is used. The
		// progress bar is then stopped with an empty message after the dates are marked.
		if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
			fragment.markAvailableDates(response.body(), data);
			fragment.stopProgressBar("");
		} else {
			fragment.stopProgressBar();
		}
	}
}
