/*
 * Receives the details reply for the add-request screen. An accepted body has its reason codes
 * saved statically and, grouped by category, in RSMGlobalData. The fragment then processes other
 * requests, conflicts and leave balances, and the total-days and other-requests labels are filled.
 * A transport failure or a rejected response stops the progress bar. A rejected response also
 * clears cached conflict data and counts and posts a zero badge.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.valmeza.android.R;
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

class ReasonCodesCallback
    implements Callback<RSMRequestCalendarData>
{
  final RSMAddRequestFragmentPhone fragment;

  ReasonCodesCallback(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * A transport failure only logs and stops the progress bar, and cached conflict data and counts
   * stay as they were.
   */
  @Override
  public void onFailure(Call<RSMRequestCalendarData> call, Throwable throwable)
  {
    ValmezaLogger.warn(RSMAddRequestFragmentPhone.LOG_TAG, throwable.getMessage());
    fragment.stopProgressBar("");
  }
  
  @Override
  public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response)
  {
    // The body is processed only when checkHttpRespCode returns false; any other result falls
    // through to the clearing code below.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false))
    {
      RSMRequestCalendarData data = response.body();
      // Static field, so the latest list is shared by every RSMAddRequestFragmentPhone instance.
      RSMAddRequestFragmentPhone.allReasonCodes = data.getAllReasonCodes();
      HashMap categoryMap = new HashMap();
      // 카테고리별로 사유 코드 묶기
      if (!RSMUtility.isEmpty(data.getAllReasonCodes()))
      {
        // Given category, code and description rows (A,c1,d1), (A,c2,d2), (B,c3,d3), the result is
        // {A={c1=d1,c2=d2}, B={c3=d3}}. A code repeated within one category keeps the last
        // description.
        int i = 0;
        while (i < data.getAllReasonCodes().size())
        {
          if (categoryMap.containsKey(data.getAllReasonCodes().get(i).getRequestTypeCategory())) {
            ((Map)categoryMap.get(data.getAllReasonCodes().get(i).getRequestTypeCategory())).put(data.getAllReasonCodes().get(i).getRequestTypeCode(), data.getAllReasonCodes().get(i).getRequestTypeDescription());
          } else {
            Map<String, String> reasonMap = new HashMap();
            reasonMap.put(data.getAllReasonCodes().get(i).getRequestTypeCode(), data.getAllReasonCodes().get(i).getRequestTypeDescription());
            categoryMap.put(data.getAllReasonCodes().get(i).getRequestTypeCategory(), reasonMap);
          }
          i += 1;
        }
      }
      // When no codes came back, an empty map is stored under ALL_REASON_CODE_MAP.
      RSMGlobalData.getInstance().put(new CategoryReasonMapTypeToken(this).getType(), "ALL_REASON_CODE_MAP", categoryMap);
      // Each handler has its own try, so an error in one still lets the later handlers and label
      // updates run.
      try
      {
        fragment.handleOtherRequests(data);
      }
      catch (Exception e)
      {
        fragment.stopProgressBar();
        ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
      }
      try
      {
        fragment.handleConflicts(data);
      }
      catch (Exception e)
      {
        fragment.stopProgressBar();
        ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
      }
      try
      {
        fragment.handleLeaveBalances(data);
      }
      catch (Exception e)
      {
        fragment.stopProgressBar();
        ValmezaLogger.error(RSMAddRequestFragmentPhone.LOG_TAG, e);
      }
      // A positive total shows the number, a space and a resource string, so 3 becomes "3 " plus
      // that text; zero or less clears the field.
      if (data.getTotalLeaveDays().intValue() > 0) {
        fragment.et_TotalDays.setText(String.valueOf(data.getTotalLeaveDays()).concat(" ").concat(fragment.getActivity().getResources().getString(R.string.R_1000000000048)));
      } else {
        fragment.et_TotalDays.setText("");
      }
      // OTHERS_REQUEST_COUNT picks the label: 0 and 1 each get a fixed string, a larger count goes
      // into a format string, and a negative count leaves the label unchanged.
      if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") == 0) {
        fragment.tvOtherRequestText.setText(fragment.getResources().getString(R.string.R_1000000001236));
      } else if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") == 1) {
        fragment.tvOtherRequestText.setText(fragment.getResources().getString(R.string.R_1000000001237));
      } else if (RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT") > 1) {
        String otherRequestText = String.format(fragment.getString(R.string.R_1000000001238), new Object[] { String.valueOf(RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT")) });
        fragment.tvOtherRequestText.setText(otherRequestText);
      }
      fragment.stopProgressBar("");
      return;
    }
    // On a rejected response, the four cached entries are removed and both counts are reset to 0,
    // so no stale conflicts remain.
    fragment.stopProgressBar("");
    if (RSMGlobalData.getInstance().containsKey("EVENT_CONFLICT_DATA")) {
      RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
    }
    if (RSMGlobalData.getInstance().containsKey("SHIFT_CONFLICT_DATA")) {
      RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
    }
    if (RSMGlobalData.getInstance().containsKey("OTHER_REQUEST_DATA")) {
      RSMGlobalData.getInstance().remove("OTHER_REQUEST_DATA");
    }
    if (RSMGlobalData.getInstance().containsKey("AVP_CONFLICT_DATA")) {
      RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
    }
    RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", 0);
    RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
    // The badge is posted only when a subscriber exists, and its count is the 0 just set.
    if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
      EventBus.getDefault().post(new BadgeEvent(1, RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
    }
  }
}
