/*
 * Handles the three row actions of the request list for RSMRequestListActivity. Approve and
 * decline each open a two-button AlertDialog whose positive listener receives this object and the
 * row's RSMWeeklyRequestData, so the action runs only after confirmation. Details opens one of two
 * activities depending on the request type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.adapter.RSMRequestListAdapter;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class RequestListActionListener implements RSMRequestListAdapter.RSMRequestListener {
	final RSMRequestListActivity activity;

	RequestListActionListener(RSMRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReqApproveClick(RSMWeeklyRequestData data) {
		// A new dialog is built on every tap. Its positive button hands the row to
		// WeeklyRequestDeleteConfirmListener.
		AlertDialog rejectDialog = new AlertDialog.Builder(activity).create();
		rejectDialog.setTitle(activity.getString(R.string.R_1000000000087));
		rejectDialog.setMessage(activity.getString(R.string.R_1000000000132));
		rejectDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.R_1000000000521), new WeeklyRequestDeleteConfirmListener(this, data));
		rejectDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.R_1000000000718), new RequestActionsNoOpClickListener(this));
		rejectDialog.show();
	}

	@Override
	public void onReqDeclineClick(RSMWeeklyRequestData data) {
		AlertDialog rejectDialog = new AlertDialog.Builder(activity).create();
		rejectDialog.setTitle(activity.getString(R.string.R_1000000000085));
		rejectDialog.setMessage(activity.getString(R.string.R_1000000000133));
		rejectDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.R_1000000000521), new DeclineConfirmListener(this, data));
		rejectDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.R_1000000000718), new DeclineCancelListener(this));
		rejectDialog.show();
	}

	@Override
	public void onReqDetailsClick(RSMWeeklyRequestData data) {
		// The literal is compared first, so a null request type goes to the generic details screen
		// instead of throwing.
		if ("AB".equals(data.getRequestType())) {
			Intent intent = new Intent(activity, RSMAvailRequestTabActivity.class);
			// This path passes data through the RSMGlobalData singleton, keyed by a TypeToken's
			// type and a string, rather than through the Intent. null is stored under
			// ROSTER_AVAIL_DATA before the activity starts.
			RSMGlobalData.getInstance().put(new WeeklyRequestTypeToken(this).getType(), "ROSTER_AVAIL_CLICKED_REQ", data);
			RSMGlobalData.getInstance().put(new AvailDetailsDisplayTypeToken3(this).getType(), "ROSTER_AVAIL_DATA", null);
			activity.startActivity(intent);
			return;
		}
		Intent detailsIntent = new Intent(activity, RSMRequestDetailsActivity.class);
		Bundle bundle = new Bundle();
		// putSerializable requires RSMWeeklyRequestData to be Serializable; the type and status
		// are also sent as separate strings.
		bundle.putSerializable("REQUEST_DETAILS_DATA", data);
		bundle.putString("REQUEST_TYPE", data.getRequestType());
		bundle.putString("REQUEST_STATUS", data.getRequestStatus());
		detailsIntent.putExtras(bundle);
		activity.startActivity(detailsIntent);
	}
}
