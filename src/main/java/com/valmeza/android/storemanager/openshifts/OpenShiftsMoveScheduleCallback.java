/*
 * Receives one active user's schedule list in the move fragment and passes it, together with that
 * user's data, to parseSchedule. A failed call stops the progress bar, redraws the week from the
 * fragment's openShiftData, and posts the failure message string itself on the default EventBus. A
 * response rejected by checkHttpRespCode only stops the progress bar.
 */
package com.valmeza.android.storemanager.openshifts;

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

class OpenShiftsMoveScheduleCallback implements Callback<List<RSMAssociateDetailsScheduleData>> {
	final RSMOpenShiftsMoveFragment moveFragment;
	/**
	 * The user the schedule was requested for, passed to parseSchedule unchanged so the rows can
	 * be matched to that user.
	 */
	final RSMSchActiveUsersData activeUserData;

	OpenShiftsMoveScheduleCallback(final RSMOpenShiftsMoveFragment fragment, final RSMSchActiveUsersData data) {
		this.moveFragment = fragment;
		this.activeUserData = data;
	}

	@Override
	public void onFailure(final Call<List<RSMAssociateDetailsScheduleData>> call, final Throwable t) {
		moveFragment.stopProgressBar();
		ValmezaLogger.warn(RSMOpenShiftsMoveFragment.logTag, t.getMessage());
		// The week is redrawn from openShiftData so the screen still shows the shift even though
		// no schedule arrived.
		moveFragment.showWeek(moveFragment.openShiftData);
		EventBus.getDefault().post(moveFragment.getString(R.string.R_1000000000148));
	}

	@Override
	public void onResponse(final Call<List<RSMAssociateDetailsScheduleData>> call,
	                       final Response<List<RSMAssociateDetailsScheduleData>> response) {
		if (!RSMNetworkManager.checkHttpRespCode(moveFragment.context, response)) {
			// The body is passed as is, so parseSchedule receives null if an accepted response has
			// no body.
			moveFragment.parseSchedule(response.body(), activeUserData);
			moveFragment.stopProgressBar("");
		} else {
			moveFragment.stopProgressBar();
		}
	}
}
