/*
 * Handles the Retrofit reply for RSMRequestDetailsFragmentPhone's request-details call and writes
 * the results straight into that fragment's fields and views. On a usable body, it stores the
 * reason codes and accrual balance and groups the reason codes into a category→code→description
 * map, which is also saved in global data. It then runs the other-requests, conflicts and
 * leave-summary updates and sets the other-requests label from the stored count. The failure,
 * error, empty-body and normal branches all end by stopping the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestDetailsCallback implements Callback<RSMRequestCalendarData> {
    final RSMRequestDetailsFragmentPhone fragment;

    RequestDetailsCallback(RSMRequestDetailsFragmentPhone request) {
        fragment = request;
    }

    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        // Network or conversion failure: only the message is logged, and no fragment data changes.
        ValmezaLogger.warn(RSMRequestDetailsFragmentPhone.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // Parses the body only when checkHttpRespCode returns false for this response; otherwise
        // it just stops the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
            if (response.body() != null) {
                RSMRequestCalendarData RSMRequestCalendarData = response.body();
                fragment.reasonCodes = RSMRequestCalendarData.getAllReasonCodes();
                fragment.accrualBalance = RSMRequestCalendarData.getEmployeeAccrualBalanceBO();
                // A fresh map replaces any earlier one on each response, so categories from a
                // previous reply do not carry over.
                fragment.reasonCodeMap = new HashMap<>();
                if (!RSMUtility.isEmpty(RSMRequestCalendarData.getAllReasonCodes())) {
                    // Groups codes by category. For example, entries (V, A1, d1) and (V, S1, d2)
                    // give {V: {A1: d1, S1: d2}}. A repeated code within one category keeps the
                    // later description.
                    for (int i = 0; i < RSMRequestCalendarData.getAllReasonCodes().size(); i++) {
                        // Existing category: the code is added to its inner map and the creation
                        // step below is skipped.
                        if (fragment.reasonCodeMap.containsKey((RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeCategory())) {
                            (fragment.reasonCodeMap.get((RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeCategory())).put((RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeCode(), (RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeDescription());
                            continue;
                        }
                        Map<String, String> reasonCode = new HashMap<>();
                        reasonCode.put((RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeCode(), (RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeDescription());
                        fragment.reasonCodeMap.put((RSMRequestCalendarData.getAllReasonCodes().get(i)).getRequestTypeCategory(), reasonCode);
                    }
                }
                // The token supplies the full generic type for the global-data entry
                // "ALL_REASON_CODE_MAP"; when there are no reason codes, the map is still stored,
                // as an empty map.
                TypeToken<HashMap<String, Map<String, String>>> fragmentToken = new ReasonCodeMapType(this);
                RSMGlobalData.getInstance().put(fragmentToken.getType(), "ALL_REASON_CODE_MAP", fragment.reasonCodeMap);
                // Each of the three updates has its own try, so a failure in one is logged and the
                // others still run.
                try {
                    fragment.updateOtherRequests(RSMRequestCalendarData);
                } catch (Exception iEx) {
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, iEx);
                }
                try {
                    fragment.updateConflicts(RSMRequestCalendarData);
                } catch (Exception iEx) {
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, iEx);
                }
                try {
                    fragment.updateLeaveSummary(RSMRequestCalendarData);
                    // A positive total gets the day count followed by a space and a string
                    // resource; zero or less clears the field.
                    if (RSMRequestCalendarData.getTotalLeaveDays() > 0) {
                        fragment.etTotalDays.setText(String.valueOf(RSMRequestCalendarData.getTotalLeaveDays()).concat(" ").concat(fragment.getActivity().getResources().getString(R.string.R_1000000000048)));
                    } else {
                        fragment.etTotalDays.setText("");
                    }
                } catch (Exception iEx) {
                    fragment.stopProgressBar();
                    ValmezaLogger.error(RSMRequestDetailsFragmentPhone.TAG, iEx);
                }
                // Skipped once the fragment is detached, since getResources would then throw.
                if (fragment.getActivity() != null) {
                    // The label depends on "OTHERS_REQUEST_COUNT": 0 and 1 use fixed strings, and
                    // above 1 the count is formatted into a third string, so 3 fills it with "3".
                    // A negative count leaves the text unchanged.
                    if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") == 0) {
                        fragment.tvOtherRequestText.setText(fragment.getResources().getString(R.string.R_1000000001236));
                    } else if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") == 1) {
                        fragment.tvOtherRequestText.setText(fragment.getResources().getString(R.string.R_1000000001237));
                    } else if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") > 1) {
                        String others = String.format(fragment.getString(R.string.R_1000000001238), String.valueOf(RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT")));
                        fragment.tvOtherRequestText.setText(others);
                    }
                }
                fragment.stopProgressBar("");
            } else {
                fragment.stopProgressBar("");
            }
        } else {
            fragment.stopProgressBar("");
        }
    }
}
