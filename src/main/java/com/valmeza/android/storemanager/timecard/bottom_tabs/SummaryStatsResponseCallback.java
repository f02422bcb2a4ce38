/*
 * Handles the reply to the summary stats request, a map of named numeric totals. On success it
 * stores the map on the activity and fills the cost and hours labels. Cost is shown only when the
 * wage permission flag is "Y". It then appends the process-release statistics page to
 * pagerFragments and shares the same map with that page through its static statisticsDataMap. Only
 * then does it build the tabs and the pager. On failure it skips that page but still builds tabs
 * and pager from the pages already listed.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SummaryStatsResponseCallback implements Callback<Map<String, Double>> {
  final RSMTimecardManagerSummaryStatsActivity activity;

  SummaryStatsResponseCallback(RSMTimecardManagerSummaryStatsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<Map<String, Double>> call, Throwable t) {
    // On a failed call no statistics page is added; tabs and pager are still built from whatever
    // pagerFragments already holds.
    try {
      activity.stopProgressBar();
      activity.addTabs(activity.pagerFragments);
      activity.setupViewPager(activity.pagerFragments);
    } catch (Exception e) {
      ValmezaLogger.error(RSMTimecardManagerSummaryStatsActivity.TAG, e);
    }
  }

  @Override
  public void onResponse(Call<Map<String, Double>> call, Response<Map<String, Double>> response) {
    try {
      // The body is read only when checkHttpRespCode returns false; otherwise no page is added and
      // only the progress bar is stopped below.
      if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
        activity.amountsByKey = response.body();

        // Labels are set only for a non-empty map. For hours, 150 minutes gives 150 / 60 = 2.5,
        // times 100 = 250, rounded 250, divided by 100 = 2.5, shown as "2.50".
        if (!RSMUtility.isEmpty(activity.amountsByKey)) {
          if ("Y".equals(
              activity.authorizationFunctionMap.get(
                  activity.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
            // Cost is rounded to two decimals by scaling: 1234.567 * 100 = 123456.7, Math.round
            // gives 123457, and / 100 gives 1234.57. A missing totalCostKey entry unboxes null,
            // and the exception goes to the catch below.
            activity.tv_cost.setText(
                activity.getString(R.string.R_1000000000635)
                    + " "
                    + RSMGlobalVariables.currencySymbol
                    + String.valueOf(
                        Math.round(activity.amountsByKey.get(activity.totalCostKey)
                                * 100.0) / 100.0)
            );
          } else {
            // Without the permission the cost label is emptied, not hidden.
            activity.tv_cost.setText("");
          }
          // total hours arrive in minutes; shown as hours with two decimals
          activity.tv_hours.setText(
              activity.getString(R.string.R_1000000000636)
                  + " "
                  + String.format(
                      "%.2f",
                      (double)
                              Math.round(
                                      activity.amountsByKey.get(activity.totalHoursKey)
                                          / 60.0
                                          * 100.0)
                          / 100.0)
                  + " "
                  + activity.getResources().getString(R.string.R_1000000000441));
        }

        // The statistics page is appended after any pages already in the list on every successful
        // reply, even an empty map.
        activity
            .pagerFragments
            .add(
                new RSMTimecardProcessReleaseStatisticsFragment()
                    .newInstance(
                        activity.getString(R.string.R_1000000000406),
                        activity.weekStartDate,
                        activity.weekEndDate));

        RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap = new HashMap<>();
        // The fragment reads this static field, which now refers to the same map object as the
        // activity's amountsByKey.
        RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap = activity.amountsByKey;
        // Tabs and pager are built only after the new page is appended, so it shows up as the last
        // tab.
        activity.addTabs(activity.pagerFragments);
        activity.setupViewPager(activity.pagerFragments);
      }
      // The progress bar is stopped on every way out of onResponse: success, error code or
      // exception.
      activity.stopProgressBar("");
    } catch (Exception e) {
      activity.stopProgressBar("");
      ValmezaLogger.error(RSMTimecardManagerSummaryStatsActivity.TAG, e);
    }
  }
}
