/*
 * Handles the reply to a request made by the actions fragment and, on a usable reply, opens the
 * associate details screen. The JSON body is passed as text to the network manager, which yields a
 * message. When that message is non-empty, the schedule data, the week start and end of the error
 * time, the message as a banner, and the selected page are bundled into an intent. The current
 * activity is finished first and the new screen is then started. On a network failure an
 * RSMUpdateSchedule event carrying a string resource is posted on the default EventBus.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateDetailsCallback implements Callback<JsonObject> {
    final RSMManagerSummaryErrorDetailsActionsFragment fragment;

    AssociateDetailsCallback(RSMManagerSummaryErrorDetailsActionsFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Any exception while stopping the bar, logging or posting is logged and not rethrown.
        try {
            fragment.stopProgressBar();
            ValmezaLogger.warn(RSMManagerSummaryErrorDetailsActionsFragment.logTag, t.getMessage());
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMManagerSummaryErrorDetailsActionsFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // JsonObject.toString gives the body as JSON text; a null body throws here and is
                // handled by the catch block.
                String jsonResponse = response.body().toString();
                String respData = RSMNetworkManager.getServerResponse(fragment.context, jsonResponse);
                // A null or empty message means no navigation happens; the only effect is the
                // progress bar being stopped.
                if (!RSMStringManager.isStringNullOrEmpty(respData)) {
                    Intent intent = new Intent(fragment.getActivity(), RSMTimecardAssociateDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AssociateDetails", fragment.scheduleData);

                    // The error time is turned into text and read as a 14-digit yyyyMMddHHmmss
                    // value; text in any other form throws ParseException, which is caught below.
                    Date weekStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMddHHmmss",
                            Locale.getDefault()).parse(String.valueOf(fragment.errorData.getErrorTime())));

                    // The time is parsed a second time with a new formatter, and the end of that
                    // week is taken from it.
                    Date weekEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMddHHmmss",
                            Locale.getDefault()).parse(String.valueOf(fragment.errorData.getErrorTime())));

                    // The yyyyMMdd form always has 8 digits, which fits in an int, so the round
                    // trip through parseInt and back to a string keeps the same digits.
                    int startDateNum = Integer.parseInt(
                            new SimpleDateFormat("yyyyMMdd",
                                    Locale.getDefault()).format(weekStartDate));

                    int endDateNum = Integer.parseInt(
                            new SimpleDateFormat("yyyyMMdd",
                                    Locale.getDefault()).format(weekEndDate));

                    bundle.putString("weekStartDate", String.valueOf(startDateNum));
                    bundle.putString("weekEndDate", String.valueOf(endDateNum));
                    bundle.putString("weekEndDate", String.valueOf(endDateNum));
                    bundle.putString("banner_message", respData);
                    bundle.putBoolean("banner", true);
                    // The fragment's selected page goes with the intent under the key
                    // selectedPage.
                    bundle.putInt("selectedPage", fragment.selectedPage);
                    intent.putExtras(bundle);
                    // The hosting activity is finished before the details activity is started from
                    // the fragment.
                    fragment.getActivity().finish();
                    fragment.startActivity(intent);
                }
            }
            // Every path without an exception ends here, whether or not the details screen was
            // opened.
            fragment.stopProgressBar("");

        } catch (Exception error) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMManagerSummaryErrorDetailsActionsFragment.logTag, error);
        }
    }

}
