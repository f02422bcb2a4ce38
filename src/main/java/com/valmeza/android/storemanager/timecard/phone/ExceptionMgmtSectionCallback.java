/*
 * Supplies RecyclerItemDecoration with section boundaries and headers for the fragment's
 * timeCardList, grouping rows by a key picked from global flags: department id if
 * GROUP_BY_DEPARTMENT is set, else staff group id for GROUP_BY_STAFF_GROUP, else job code for
 * GROUP_BY_JOB_CODE, otherwise department id. isSection marks where that key changes,
 * getSectionHeader returns the raw key, and bindHeaderData fills a totals header from
 * fragment.headerMap. Every method reads the list and flags at call time, so changes take effect
 * on the next call.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.phone.model.ExceptionMgmtHeaderData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ExceptionMgmtSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMExceptionManagePhoneFragment fragment;

    ExceptionMgmtSectionCallback(RSMExceptionManagePhoneFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A row opens a section when it is first or its key differs from the row above, so keys D1,
     * D1, D2 give sections at 0 and 2; the list must be sorted by the active key, or a key split
     * by others yields several headers. The current row's key must be non-null, since equals is
     * called on it.
     */
    @Override
    public boolean isSection(int position) {
        if (RSMUtility.isEmpty(fragment.timeCardList)) {
            return false;
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
            return position == 0 || !fragment.timeCardList.get(position).getHomeDeptId().equals(fragment.timeCardList.get(position - 1).getHomeDeptId());
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
            return position == 0 || !fragment.timeCardList.get(position).getPrimaryStaffGroupId().equals(fragment.timeCardList.get(position - 1).getPrimaryStaffGroupId());
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
            return position == 0 || !fragment.timeCardList.get(position).getJobCode().equals(fragment.timeCardList.get(position - 1).getJobCode());
        } else {
            // With no grouping flag set, rows fall back to department grouping, matching the
            // default in the other methods.
            return position == 0 || !fragment.timeCardList.get(position).getHomeDeptId().equals(fragment.timeCardList.get(position - 1).getHomeDeptId());
        }
    }

    /**
     * Returns the raw id or code of the row's group, not a display name; an empty list gives an
     * empty string.
     */
    @Override
    public CharSequence getSectionHeader(int position) {
        if (RSMUtility.isEmpty(fragment.timeCardList)) {
            return "";
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
            return fragment.timeCardList.get(position).getHomeDeptId();
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
            return fragment.timeCardList.get(position).getPrimaryStaffGroupId();
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
            return fragment.timeCardList.get(position).getJobCode();
        }
        return fragment.timeCardList.get(position).getHomeDeptId();
    }

    /**
     * Layout inflated for each section header; bindHeaderData expects it to contain the six total
     * TextViews it looks up.
     */
    @Override
    public int headerLayout() {
        return R.layout.exception_mgmt_total_header;
    }

    /**
     * position should be a section's first row, since its key selects the totals; headerMap must
     * hold an entry for that key because its getters are called directly.
     */
    @Override
    public void bindHeaderData(View header, int position) {
        if (!RSMUtility.isEmpty(fragment.timeCardList)) {
            TextView tvViolationCountTotal = (TextView) header.findViewById(R.id.tvTotalViolationCount);
            TextView tvReviewWarningCountTotal = (TextView) header.findViewById(R.id.tvTotalReviewWarningCount);
            TextView tvErrorsCountTotal = (TextView) header.findViewById(R.id.tvTotalErrorsCount);
            TextView tvUnSchAbsenceCountTotal = (TextView) header.findViewById(R.id.tvTotalUnSchAbsenceCount);
            TextView tvUnSchWorkCountTotal = (TextView) header.findViewById(R.id.tvTotalUnSchWorkCount);
            TextView tvCostHoursTotal = (TextView) header.findViewById(R.id.tvTotalHoursCost);

            // The key is chosen with the same order so it matches the keys used in
            // fragment.headerMap.
            String groupKey = RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")
                    ? fragment.timeCardList.get(position).getHomeDeptId()
                    : RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")
                            ? fragment.timeCardList.get(position).getPrimaryStaffGroupId()
                            : RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")
                                    ? fragment.timeCardList.get(position).getJobCode()
                                    : fragment.timeCardList.get(position).getHomeDeptId();
            ExceptionMgmtHeaderData exceptionMgmtHeaderData = fragment.headerMap.get(groupKey);

            tvViolationCountTotal.setText(String.valueOf(exceptionMgmtHeaderData.getViolationCount()));
            tvReviewWarningCountTotal.setText(String.valueOf(exceptionMgmtHeaderData.getReviewWaringCount()));
            tvErrorsCountTotal.setText(String.valueOf(exceptionMgmtHeaderData.getErrorsCount()));
            tvUnSchAbsenceCountTotal.setText(String.valueOf(exceptionMgmtHeaderData.getUnSchAbsCount()));
            tvUnSchWorkCountTotal.setText(String.valueOf(exceptionMgmtHeaderData.getUnSchWorkCount()));
            tvCostHoursTotal.setBackgroundColor(fragment.getResources().getColor(R.color.rsm_lightest_grey));
            // The cost is shown next to the hours only with the grand summary wage permission
            if ("Y".equals(fragment.authorizationMap.get(fragment.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                // Rounds the total to two decimals by scaling: 3.456 becomes 345.6, Math.round
                // gives 346, and dividing by 100 yields 3.46.
                double totalAmt = (double) Math.round(exceptionMgmtHeaderData.getTotalAmount() * 100.0d);
                Double.isNaN(totalAmt);
                totalAmt /= 100.0d;
                double totalHours = exceptionMgmtHeaderData.getTotalDuration();
                String cost;
                String hours;
                // A nonzero amount is printed through Double's toString, so 12.5 appears as 12.5
                // rather than 12.50, while zero is written as 0.00.
                if (Double.compare(totalAmt, 0.0d) != 0) {
                    String currencySymbol = RSMGlobalVariables.currencySymbol;
                    double d = (double) Math.round(totalAmt * 100.0d);
                    Double.isNaN(d);
                    totalAmt = d / 100.0d;
                    cost = "(" + currencySymbol + totalAmt + ")";
                } else {
                    cost = "(" + RSMGlobalVariables.currencySymbol + "0.00)";
                }
                // Nonzero hours get two decimals from String.format in the default locale, so 7.5
                // becomes 7.50, while zero shows as 00:00; the text is hours, a space, then the
                // bracketed cost.
                if (Double.compare(totalHours, 0.0d) != 0) {
                    hours = String.format("%.2f", Double.valueOf(totalHours));
                } else {
                    hours = "00:00";
                }
                tvCostHoursTotal.setText(hours + " " + cost);
            } else {
                // Without the permission only hours appear, using the same two-decimal and 00:00
                // rules.
                String hours = "00:00";
                if (Double.compare(exceptionMgmtHeaderData.getTotalDuration(), 0.0d) != 0) {
                    hours = String.format("%.2f", Double.valueOf(exceptionMgmtHeaderData.getTotalDuration()));
                }
                tvCostHoursTotal.setText(hours);
            }
        }
    }
}
