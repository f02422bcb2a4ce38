/*
 * Handles the Retrofit reply to a Boolean request for the add-availability activity: it sets
 * hasEditPermission, then either stores display data or shows an alert. The progress bar is
 * stopped on every path, but action buttons are refreshed only when onResponse finishes without an
 * exception.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilitySaveCallback implements Callback<Boolean> {
	final RSMAddAvailActivityPhone activity;

	AvailabilitySaveCallback(RSMAddAvailActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<Boolean> call, Throwable error) {
		// On a transport failure a warning is logged and the progress bar stopped;
		// hasEditPermission and the buttons are left unchanged.
		ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, error.getMessage());
		this.activity.stopProgressBar("");
	}

	@Override
	public void onResponse(Call<Boolean> call, Response<Boolean> response) {
		try {
			// A true result from checkHttpRespCode takes priority, and the body is then not read.
			if (RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
				this.activity.hasEditPermission = false;
				// When opened from the roster, showAlert is used. Otherwise the
				// activity's own alert is used.
				if (this.activity.fromRoster) {
					this.activity.showAlert(this.activity.getString(R.string.R_1000000000114),
							this.activity.getString(R.string.R_1000000001164));
				} else {
					this.activity.alert(this.activity.getString(R.string.R_1000000000114), this.activity.getString(R.string.R_1000000001164));
				}
			} else if (response.body().booleanValue()) {
				this.activity.hasEditPermission = true;
				this.activity.storeAvailDetailsDisplayData();
			} else {
				this.activity.hasEditPermission = false;
				if (this.activity.fromRoster) {
					this.activity.showAlert(this.activity.getString(R.string.R_1000000000114),
							this.activity.getString(R.string.R_1000000001164));
				} else {
					this.activity.alert(this.activity.getString(R.string.R_1000000000114), this.activity.getString(R.string.R_1000000001164));
				}
			}
			this.activity.updateActionButtons();
			this.activity.stopProgressBar("");
		} catch (Exception e) {
			this.activity.stopProgressBar("");
			ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
		}
	}
}
