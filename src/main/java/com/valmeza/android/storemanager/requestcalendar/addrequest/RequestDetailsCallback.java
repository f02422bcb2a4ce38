/*
 * Handles the response to the fragment's associate request-details fetch and spreads the data over
 * the fragment and shared global data. For a response that passes the response-code check and has
 * a body, it groups the reason codes by category, stores that map and the trend data in
 * RSMGlobalData, and may notify the tabs listener once. It then feeds the data to the fragment's
 * other-requests, conflict-count and leave-balance handlers and fills in the total-days and
 * duration fields. Every path, failure included, ends by calling stopProgressBar with an empty
 * string.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestDetailsCallback implements Callback<RSMRequestCalendarData> {
    final RSMReqCalAddReqFragment fragment;
    /**
     * The post data sent with this request; its reason code drives the half-day duration handling
     * further down.
     */
    final RSMFetchAssociateRequestDetailsPostData postData;
    
    RequestDetailsCallback(RSMReqCalAddReqFragment fragment, RSMFetchAssociateRequestDetailsPostData postData)
    {
        this.fragment = fragment;
        this.postData = postData;
    }
    
    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        ValmezaLogger.warn(RSMReqCalAddReqFragment.LOG_TAG, t.getMessage());
        // A transport failure only logs and stops the progress bar, leaving the fragment's fields
        // as they were.
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // Body handling runs only when the check returns false; otherwise the final else branch
        // just stops the progress bar.
        if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false))
        {
            if (response.body() != null)
            {
                RSMRequestCalendarData data = response.body();
                // The holiday-hours provider gets the raw data only when the page title equals one
                // specific string resource and a provider is set.
                if (fragment.pageTitle.equals(fragment.getString(R.string.R_1000000000628)) && (fragment.holidayHoursProvider != null))
                    fragment.holidayHoursProvider.setContextData(data);
                // convert request codes to map
                Map<String, Map<String,String>> requestMap = new HashMap<>();
                // Grouping example: entries (A,X,D1), (A,Y,D2), (B,X,D3), read as category, code
                // and description, give {A={X=D1,Y=D2}, B={X=D3}}. A repeated code within one
                // category keeps the later description.
                if (!RSMUtility.isEmpty(data.getAllReasonCodes())) {
                    Map<String,String> childMap;
                    for (int i = 0; i < data.getAllReasonCodes().size(); i++) {
                        if (requestMap.containsKey(data.getAllReasonCodes().get(i).getRequestTypeCategory())) {
                            childMap = requestMap.get(data.getAllReasonCodes().get(i).getRequestTypeCategory());
                            childMap.put(data.getAllReasonCodes().get(i).getRequestTypeCode(),data.getAllReasonCodes().get(i).getRequestTypeDescription());
                        }else {
                            childMap = new HashMap<>();
                            childMap.put(data.getAllReasonCodes().get(i).getRequestTypeCode(),data.getAllReasonCodes().get(i).getRequestTypeDescription());
                            requestMap.put(data.getAllReasonCodes().get(i).getRequestTypeCategory(),childMap);
                        }
                    }
                }
                // The map is stored even when no reason codes arrived. The type token built from
                // this callback is passed along with the key.
                RSMGlobalData.getInstance().put(new ReasonCodeMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP", requestMap);

                RSMGlobalData.getInstance().put(new RequestTrendTypeToken(this).getType(), "REQUEST_TREND_DATA", data.getRequestTrendData());

                // Needs an attached fragment, a non-empty reporting filter key and a tabs
                // listener. Clearing attached afterwards keeps later responses from repeating the
                // associate selection.
                if(fragment.attached && !RSMStringManager.isStringNullOrEmpty(fragment.reportingFilterKey) && fragment.tabsListener != null) {
                    fragment.tabsListener.onAssociateSelection(true, fragment.selectedAssociate);
                    fragment.attached = false;
                }
                // Each handler has its own try block, so an exception in one still lets the later
                // handlers and field updates run. A failure stops the progress bar and is logged.
                try {
                    fragment.handleOtherRequests(data);
                }catch (Exception e){
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                }
                try {
                    fragment.handleConflictCounts(data);
                }catch (Exception e)
                {
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                }
                try{
                    fragment.onLeaveBalancesLoaded(data);
                }catch (Exception e)
                {
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                }

                // Example: 3 total days shows 3 followed by the appended string resource; zero or
                // a negative count clears the field.
                if(data.getTotalLeaveDays() > 0) {
                    fragment.mTotalDays.setText(data.getTotalLeaveDays() + fragment.getActivity().getResources().getString(R.string.R_1000000000048));
                }else
                    fragment.mTotalDays.setText("");

                try {
                    // Applies only when the page title equals another specific resource and the
                    // request carried a non-empty reason code; otherwise the duration field is
                    // left untouched.
                    if (fragment.pageTitle.equals(fragment.getString(R.string.R_1000000000629)) && !(postData.getReasonCd().equals(""))) {
                        String selReason = postData.getReasonCd();
                        boolean reasonCheck = false;
                        // The first leave reason with a matching code and half-day flag Y locks
                        // the duration to the half-day length and removes its drop-down arrow.
                        for (RSMRequestType cal : data.getRwsLeaveReasonCodes()) {
                            if (cal.getRequestTypeCode().equals(selReason) && cal.getHalfDayFlag().equals("Y")) {
                                reasonCheck = true;
                                fragment.mDuration.setEnabled(false);
                                // Minutes are split into hours and remainder, so 270 becomes 4h
                                // 30m.
                                fragment.mDuration.setText(data.getHalfDayDurInMinutes() / 60 + "h " + (data.getHalfDayDurInMinutes() % 60) + "m");
                                fragment.mDuration.setCompoundDrawables(null, null, null, null);
                                break;
                            }
                        }

                        // With no half-day match, the duration field is enabled again and its
                        // drop-down arrow is restored.
                        if (reasonCheck == false) {
                            fragment.mDuration.setEnabled(true);
                            fragment.mDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                        }
                    }
                } catch (Exception e)
                {
                    // Errors here are only logged; the progress bar is still stopped on the next
                    // step.
                    ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                }
                fragment.stopProgressBar("");
            }else { // Response body is empty
                    // An empty body skips every update and only stops the progress bar.
                    fragment.stopProgressBar("");
                }
        }else {
            fragment.stopProgressBar("");
        }
    }
   };
