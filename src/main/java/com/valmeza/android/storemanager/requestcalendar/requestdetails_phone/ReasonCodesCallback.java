/*
 * Handles the Retrofit response for the request calendar fetch on the phone details activity. When
 * checkHttpRespCode returns false and a body is present, it saves the reason codes on the
 * activity's static field. It also groups them into a category-to-code-to-description map and
 * stores that map and the trend data in RSMGlobalData. It then runs four activity steps in order:
 * updateOtherRequests, loadReasonCodes, handleCalendarData and initPages. Each path, including
 * failure, an error code and an empty body, ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings({"rawtypes", "unchecked"})
class ReasonCodesCallback implements Callback<RSMRequestCalendarData> {

    // The activity that receives the static reason codes and the UI updates, and whose progress
    // bar each path stops.
    final RSMRequestDetailsTabActivityPhone phone;

    ReasonCodesCallback(RSMRequestDetailsTabActivityPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        // Failure only logs the message and hides progress, leaving the activity's data as it was.
        ValmezaLogger.warn(RSMRequestDetailsTabActivityPhone.TAG, t.getMessage());
        phone.stopProgressBar("");
    }


    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // Parsing runs only when this check returns false. Any other result skips straight to
        // stopping the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(phone, response, false)) {
            if (response.body() != null) {
                RSMRequestCalendarData fetchRequestCalenderData = response.body();
                // This is assigned before the empty check, so the static field takes whatever the
                // body holds, even an empty list.
                RSMRequestDetailsTabActivityPhone.allReasonCodes = fetchRequestCalenderData.getAllReasonCodes();
                // category -> (reason code -> description)
                Map<String, Map<String, String>> allReasonCodeMap = new HashMap<>();
                Map<String, String> codeMap;
                // For example, entries (A, c1, d1), (A, c2, d2) and (B, c3, d3) become {A: {c1:
                // d1, c2: d2}, B: {c3: d3}}. A repeated code within one category keeps the last
                // description.
                if (!RSMUtility.isEmpty(fetchRequestCalenderData.getAllReasonCodes())) {
                    for (int i = 0; i < fetchRequestCalenderData.getAllReasonCodes().size(); i++) {
                        if (allReasonCodeMap.containsKey(fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeCategory())) {
                            allReasonCodeMap.get(fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeCategory()).put(fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeCode(), fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeDescription());
                        } else {
                            codeMap = new HashMap<>();
                            codeMap.put(fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeCode(), fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeDescription());
                            allReasonCodeMap.put(fetchRequestCalenderData.getAllReasonCodes().get(i).getRequestTypeCategory(), codeMap);
                        }
                    }
                }
                // The map is stored even when empty. Its key type is HashMap from category to a
                // code map, which matches the HashMap built here.
                RSMGlobalData.getInstance().put(new ReasonMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP", allReasonCodeMap);
                // Each activity step has its own try, so an exception is logged and the later
                // steps, the event and the progress stop still run.
                try {
                    phone.updateOtherRequests(fetchRequestCalenderData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivityPhone.TAG, e);
                }
                try {
                    phone.loadReasonCodes(fetchRequestCalenderData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivityPhone.TAG, e);
                }

                try {
                    phone.handleCalendarData(fetchRequestCalenderData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivityPhone.TAG, e);
                }
                // The trend data is stored after handleCalendarData and before initPages.
                RSMGlobalData.getInstance().put(new RequestTrendDataTypeToken(this).getType(), "REQUEST_TREND_DATA", fetchRequestCalenderData.getRequestTrendData());
                try {
                    phone.initPages();
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivityPhone.TAG, e);
                }

                // The event is posted only when a subscriber is registered for BadgeEvent.
                if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
                    EventBus.getDefault().post(new BadgeEvent(1, 0));
                }
            }
            // This also runs when the body is null, so progress never stays visible after a
            // response.
            phone.stopProgressBar("");

        } else {
            phone.stopProgressBar("");

        }
    }
}
