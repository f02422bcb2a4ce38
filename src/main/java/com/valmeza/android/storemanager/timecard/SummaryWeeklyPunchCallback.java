/*
 * Retrofit callback for the weekly punch summary, a map from integer keys to per-key punch data.
 * On an accepted, non-empty response it zeroes the fragment's five exception counters and adds up
 * the sizes of each entry's missed punch, error, warning, unscheduled absence and unscheduled work
 * lists. It then passes the keys and the map to loadWeeklySummary. An empty body marks the
 * fragment as having no summary data and shows the empty view.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SummaryWeeklyPunchCallback implements Callback<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
  final RSMTimecardSummaryFragment fragment;

  SummaryWeeklyPunchCallback(final RSMTimecardSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(final Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, final Throwable throwable) {
    // A failed request only stops the loading indicator; counters and data are left untouched.
    this.fragment.stopProgressBar();
  }

  @Override
  public void onResponse(final Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, final Response<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> response) {
    // All handling is gated on checkHttpRespCode returning false. When it returns true, this
    // callback does nothing further.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      // An empty body is sent to the else branch below instead of being summed.
      if (!RfxCollectionUtils.isEmpty(response.body())) {
        // The counters are reset before summing, so totals from an earlier week do not carry over
        // into this response.
        this.fragment.missedPunchesCount = 0.0;
        this.fragment.warningsCount = 0.0;
        this.fragment.errorsCount = 0.0;
        this.fragment.unschAbsencesCount = 0.0;
        this.fragment.unschWorksCount = 0.0;
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
          // Each entry adds the size of every non-empty list to its running total. For example,
          // entries with 2 and 3 missed punches give missedPunchesCount 5.0; null or empty lists
          // add nothing.
          for (final Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : response.body().entrySet()) {
            final Integer key = entry.getKey();
            if (!RfxCollectionUtils.isEmpty(response.body().get(key).getMissedPunchesList())) {
              this.fragment.missedPunchesCount += response.body().get(key).getMissedPunchesList().size();
            }
            if (!RfxCollectionUtils.isEmpty(response.body().get(key).getErrorsList())) {
              this.fragment.errorsCount += response.body().get(key).getErrorsList().size();
            }
            if (!RfxCollectionUtils.isEmpty(response.body().get(key).getWarningsList())) {
              this.fragment.warningsCount += response.body().get(key).getWarningsList().size();
            }
            if (!RfxCollectionUtils.isEmpty(response.body().get(key).getUnschAbsencesList())) {
              this.fragment.unschAbsencesCount += response.body().get(key).getUnschAbsencesList().size();
            }
            if (!RfxCollectionUtils.isEmpty(response.body().get(key).getUnschWorksList())) {
              this.fragment.unschWorksCount += response.body().get(key).getUnschWorksList().size();
            }
          }
        }
        // The keys are copied in the map's own iteration order, and that order is the one
        // loadWeeklySummary receives.
        final ArrayList<Integer> list = new ArrayList<Integer>(response.body().keySet());
        this.fragment.loadWeeklySummary(list, response.body());
      }
      else {
        // Clears the data flag and stops the progress bar before showing the empty state, so the
        // loading indicator ends on this path.
        this.fragment.hasSummaryData = false;
        this.fragment.stopProgressBar();
        this.fragment.showEmptySummary();
      }
    }
  }
}
