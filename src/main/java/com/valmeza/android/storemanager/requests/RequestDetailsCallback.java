/*
 * Handles the Retrofit reply for an associate's request details. A failure or a rejected HTTP code
 * just logs and stops the progress bar. A body rebuilds the fragment's
 * category-to-code-to-description reason map and saves it and the leave balances in global data.
 * It then fills the total days, reason, balance and other-request and conflict views. For "TO"
 * requests it turns the duration selector on or off from the chosen reason's half-day flag. Each
 * later step is wrapped on its own, so one failing step does not skip the rest.
 */
package com.valmeza.android.storemanager.requests;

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
  final RSMRequestDetailsFragment fragment;
  /**
   * The post data sent with the request, whose reason code selects the half-day flag below.
   */
  final RSMFetchAssociateRequestDetailsPostData fetchDetails;

  RequestDetailsCallback(RSMRequestDetailsFragment detailsFragment,RSMFetchAssociateRequestDetailsPostData fetchDetails) {
    this.fragment = detailsFragment;
    this.fetchDetails=fetchDetails;
  }

  @Override
  public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
    ValmezaLogger.warn(RSMRequestDetailsFragment.logTag, t.getMessage());
    this.fragment.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
    // A true result means the response code was handled as an error, so nothing further runs.
    if (RSMNetworkManager.checkHttpRespCode(this.fragment.context, (Response) response, false)) {
      this.fragment.stopProgressBar("");
      return;
    }
    // A null body skips all processing but still reaches the progress-bar stop at the end.
    if (response.body() != null) {
      RSMRequestCalendarData contextData = response.body();
      if ("DO".equals(RSMRequestDetailsFragment.requestData.getRequestType()) && this.fragment.holidayHours != null) {
        this.fragment.holidayHours.setContextData(contextData);
      }
      // Rebuilt on every response; a code repeated within one category keeps its last description,
      // e.g. codes X and Y under "DO" give {DO: {X: descX, Y: descY}}.
      this.fragment.reasonBalanceMap = new HashMap();
      if (!RSMUtility.isEmpty(contextData.getAllReasonCodes())) {
        for (int i = 0; i < contextData.getAllReasonCodes().size(); i++) {
          if (this.fragment.reasonBalanceMap.containsKey(contextData.getAllReasonCodes().get(i).getRequestTypeCategory())) {
            ((Map) this.fragment.reasonBalanceMap.get(contextData.getAllReasonCodes().get(i).getRequestTypeCategory())).put(contextData.getAllReasonCodes().get(i).getRequestTypeCode(), contextData.getAllReasonCodes().get(i).getRequestTypeDescription());
          } else {
            Map reason = new HashMap();
            reason.put(contextData.getAllReasonCodes().get(i).getRequestTypeCode(), contextData.getAllReasonCodes().get(i).getRequestTypeDescription());
            this.fragment.reasonBalanceMap.put(contextData.getAllReasonCodes().get(i).getRequestTypeCategory(), reason);
          }
        }
      }
      // Stored even when empty; RSMTrendRequestFragment reads this same key to build its reason
      // list.
      RSMGlobalData.getInstance().put(new ReasonCodeMapOwnerType(this).getType(), "ALL_REASON_CODE_MAP", this.fragment.reasonBalanceMap);
      this.fragment.leaveBalances = contextData.getEmployeeAccrualBalanceBO();
      RSMGlobalData.getInstance().put(new LeaveBalanceListType(this).getType(), "LEAVE_BALANCE_LIST", this.fragment.leaveBalances);
      try {
        this.fragment.loadReasonCodes(contextData);
      } catch (Exception e) {
        ValmezaLogger.error(RSMRequestDetailsFragment.logTag, e);
      }
      // For example 3 days shows "3" followed by the R_1000000000048 string, while zero or fewer
      // clears the field.
      if (contextData.getTotalLeaveDays().intValue() > 0) {
        this.fragment.mTotalDays.setText(String.valueOf(contextData.getTotalLeaveDays()) + this.fragment.context.getResources().getString(R.string.R_1000000000048));
      } else {
        this.fragment.mTotalDays.setText("");
      }
      // The request type is used as the category key, and a missing category leaves the reason
      // text null.
      Map reasonMap = (Map) this.fragment.reasonBalanceMap.get(RSMRequestDetailsFragment.requestData.getRequestType());
      this.fragment.mReasonEdt.setText(reasonMap == null ? null : (String) reasonMap.get(RSMRequestDetailsFragment.requestData.getReasonCode()));
      try {
        this.fragment.loadOtherRequests(contextData);
      } catch (Exception e) {
        this.fragment.stopProgressBar();
        ValmezaLogger.error(RSMRequestDetailsFragment.logTag, e);
      }
      try {
        this.fragment.updateConflictCounts(contextData);
      } catch (Exception e) {
        this.fragment.stopProgressBar();
        ValmezaLogger.error(RSMRequestDetailsFragment.logTag, e);
      }
      // Only the first balance whose time-off code equals the fragment's reason is shown; with a
      // unit it is formatted to two decimals in the default locale, e.g. 7.5 becomes "7.50" plus
      // the unit.
      if (!RSMUtility.isEmpty(this.fragment.leaveBalances)) {
        for (int loop = 0; loop < this.fragment.leaveBalances.size(); loop++) {
          if (this.fragment.leaveBalances.get(loop).getTmoffCd().equals(this.fragment.reason)) {
            if (RSMStringManager.isStringNullOrEmpty(this.fragment.leaveBalances.get(loop).getUnitUsage())) {
              this.fragment.mBalance.setText("" + this.fragment.leaveBalances.get(loop).getBalance());
            } else {
              this.fragment.mBalance.setText(new StringBuilder(String.valueOf(String.format("%.2f", Double.valueOf(this.fragment.leaveBalances.get(loop).getBalance())))).append(" ").append(this.fragment.leaveBalances.get(loop).getUnitUsage()).toString());
            }
            break;
          }
        }
      }


      try {
        if ("TO".equals(RSMRequestDetailsFragment.requestData.getRequestType())) {
          // An empty reason code leaves the duration field unchanged.
          if (!fetchDetails.getReasonCd().equals("")){
            String reasonCd = fetchDetails.getReasonCd();
            boolean noCompoundCheck=false;
            // Only a code found here with half-day flag "Y" disables the field and removes its
            // arrow; an unknown code or any other flag enables it with the down arrow.
            for(RSMRequestType codes:contextData.getRwsLeaveReasonCodes()){
              if(codes.getRequestTypeCode().equals(reasonCd)){
                if(codes.getHalfDayFlag().equals("Y")) {
                  this.fragment.mDuration.setEnabled(false);
                  this.fragment.mDuration.setCompoundDrawables(null, null, null, null);
                  noCompoundCheck=true;
                  break;
                }
              }
            }
            if(noCompoundCheck==false) {
              this.fragment.mDuration.setEnabled(true);
              this.fragment.mDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

            }
          }
        }
      }catch (Exception e){
        ValmezaLogger.error(RSMRequestDetailsFragment.logTag, e);
      }
    }



      // Runs after every response that passed the code check, whether or not it had a body.
      this.fragment.stopProgressBar("");

  }
}
