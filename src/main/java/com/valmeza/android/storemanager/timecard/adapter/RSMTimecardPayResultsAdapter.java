/*
 * Feeds a RecyclerView with timecard pay rows held as maps, choosing one of five layouts per row
 * from flags in each map. The constructor loads activity-code, job-code and authorization lookup
 * maps from the global data store, and onBindViewHolder uses them to turn each row's model object
 * into display text. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and the holder looks up every text view of all layouts, so views missing from the
 * inflated layout stay null. Wage amounts are appended only when the authorization map marks the
 * manager wage function as "Y".
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayDetailsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardPayResultsAdapter extends
        RecyclerView.Adapter<RSMTimecardPayResultsAdapter.PayResultsViewHolder> {

    /**
     * Tag wrapped in "$" marks, passed to every error log call in this class.
     */
    private static final String logTag = "$" + RSMTimecardPayResultsAdapter.class.getSimpleName() + "$";
    /**
     * Rows in display order, each a map with one of the keys "isHeader", "summaryHeader" or
     * "weeklyHeader" plus the payload for its type. The field shares the caller's list instance,
     * so the constructor's removal of the first row also changes the caller's list.
     */
    private List<Map<String, Object>> rows;
    private Context context;
    /**
     * Activity code to model carrying its description, read once at construction and used only for
     * pay result item rows.
     */
    private Map<String, RSMActivityCodeModel> activityCodeDescriptions;
    /**
     * Job code to description; when a code has no entry or an empty one, the raw code is shown
     * instead.
     */
    private Map<String, String> jobCodeDescriptions;
    /**
     * Authorization function name to flag; only a "Y" under the wage permission name makes costs
     * appear.
     */
    private Map<String, String> authorizationFunctions;
    /**
     * Replaced on every pay result item bind, so it holds the date of whichever item row was bound
     * last.
     */
    Date segmentDate;


    /**
     * Any failure while loading lookups is logged and swallowed; fields after the failing step
     * stay null, and a later bind that reads them throws inside its own catch and leaves that row
     * partly filled.
     */
    public RSMTimecardPayResultsAdapter(Context context, List<Map<String, Object>> rows) {
        try {
            this.rows = rows;
            this.context = context;
            this.activityCodeDescriptions = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, RSMActivityCodeModel>>() {
            }.getType(), "ACTIVITY_CODE_DESC");
            this.jobCodeDescriptions = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<HashMap<String, String>>() {
            }.getType(), "JOB_CODE_DESC_MAP");
            this.authorizationFunctions = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
            }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            // When the isTab boolean resource is false, the first row is dropped before anything
            // is shown, so the non-tablet list starts at the second row. An empty list makes
            // remove throw, which the catch below logs.
            if (!context.getResources().getBoolean(R.bool.isTab)) {
                rows.remove(0);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    // 0: pay result header, 1: pay result item, 2: summary header, 3: summary item, 4: weekly total
    @Override
    public int getItemViewType(int position) {
        // Keys are checked in a fixed order, so a map with both "isHeader" and "summaryHeader" is
        // typed by "isHeader". Flag values must be Boolean, since a null value fails on unboxing;
        // "weeklyHeader" counts by presence only, and a map with none of the keys falls back to
        // type 0.
        if (rows.get(position).containsKey("isHeader")) {
            if ((boolean) rows.get(position).get("isHeader")) {
                return 0;
            } else {
                return 1;
            }
        } else if (rows.get(position).containsKey("summaryHeader")) {
            if ((boolean) rows.get(position).get("summaryHeader")) {
                return 2;
            } else {
                return 3;
            }
        } else if (rows.get(position).containsKey("weeklyHeader")) {
            return 4;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(PayResultsViewHolder holder, int position) {
        try {
            // Recomputes the type from the same map, so the branch taken matches the layout
            // inflated for this holder.
            int viewType = getItemViewType(position);
            Map<String, Object> map = rows.get(position);
            // Stays empty when the record has no unit usage, leaving the total to show only the
            // cost, or nothing.
            String amountDesc = "";
            switch (viewType) {
                case 1: {
                    // Item rows must carry an RSMTimecardPayDetailsData under "payResultData"; a
                    // missing one throws and is caught by the outer catch.
                    RSMTimecardPayDetailsData payDetailsData = (RSMTimecardPayDetailsData) map.get("payResultData");
                    this.segmentDate = new Date();
                    try {
                        // The segment date is an eight-digit year-month-day number, reparsed and
                        // shown as short weekday plus day of month. A parse failure jumps to the
                        // catch below, so none of this row's views get new text.
                        segmentDate = new SimpleDateFormat("yyyyMMdd",
                                Locale.getDefault()).parse(String.valueOf(payDetailsData.getSegmentDate()));
                        holder.dateTextView.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(segmentDate));
                        // The store column always shows the home unit name from global data, not a
                        // value from the row.
                        holder.storeTextView.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                        holder.departmentTextView.setText(RSMScheduleContextCommons.getDepartmentName(payDetailsData.getDeptId()));
                        // An empty code, "-1" or a code missing from the map shows no activity.
                        if (!RSMUtility.isStringNullOrEmpty(payDetailsData.getActivityCode()) && !payDetailsData.getActivityCode().equals("-1")
                                && this.activityCodeDescriptions.get(payDetailsData.getActivityCode()) != null) {
                            holder.activityTextView.setText(this.activityCodeDescriptions.get(payDetailsData.getActivityCode()).getDescription());
                        } else {
                            holder.activityTextView.setText("");
                        }
                        // Null for an unknown job code, which sends the row to the raw-code
                        // fallback.
                        String jobCodeDescription = jobCodeDescriptions.get(payDetailsData.getJobCode());
                        if (!RSMUtility.isStringNullOrEmpty(jobCodeDescription)) {
                            holder.jobCodeTextView.setText(jobCodeDescription);
                        } else {
                            holder.jobCodeTextView.setText(payDetailsData.getJobCode());
                        }

                        if (!RSMUtility.isStringNullOrEmpty(payDetailsData.getPayCategoryDesc())) {
                            holder.payCategoryTextView.setText(payDetailsData.getPayCategoryDesc());
                        } else {
                            holder.payCategoryTextView.setText("");
                        }
                        String amount = "";
                        // The permission key is the string resource
                        // MANAGER_SUMMARY_WAGE_PERM_GRAND; without a "Y" under it the amount stays
                        // empty and only units are shown.
                        if ("Y".equals(this.authorizationFunctions.get(context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                            // A zero cost is written as the currency symbol plus "0.00" instead of
                            // going through the cost formatter.
                            if (payDetailsData.getCost() != 0) {
                                amount = RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(payDetailsData.getCost());
                            } else {
                                amount = RSMGlobalVariables.currencySymbol + "0.00";
                            }
                        }
                        if (!RSMUtility.isStringNullOrEmpty(payDetailsData.getUnitUsage())) {
                            // Usage code "D" reports units used; any other code reports the
                            // decimal pay duration, so a duration of 7.5 with code U gives "7.50
                            // U". String.format here uses the default locale, so the decimal
                            // separator follows it.
                            if (payDetailsData.getUnitUsage().equals("D")) {
                                amountDesc = String.format("%.2f", payDetailsData.getUnitsUsed()) + " " + payDetailsData.getUnitUsage();
                            } else {
                                amountDesc = String.format("%.2f", payDetailsData.getPayDurationDec()) + " " + payDetailsData.getUnitUsage();
                            }
                        }
                        // Cost is appended in parentheses with no space: "7.50 U" and "$52.50"
                        // become "7.50 U($52.50)" when the symbol is "$".
                        if (amount.length() > 0) {
                            holder.totalTextView.setText(amountDesc + "(" + amount + ")");
                        } else {
                            holder.totalTextView.setText(amountDesc);
                        }
                    } catch (ParseException e) {
                        ValmezaLogger.error(logTag, e);
                    }
                    break;
                }
                case 2:
                    // The summary header shows the home unit name from global data.
                    holder.summaryHeaderTextView.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                    break;
                case 3: {
                    // Summary rows must carry an RSMPayCodeData under "summaryData"; the same
                    // permission and zero-cost rules as item rows apply.
                    RSMPayCodeData payCodeData = (RSMPayCodeData) map.get("summaryData");
                    holder.summaryPayCategoryTextView.setText(payCodeData.getDescription());
                    String amount = "";
                    if ("Y".equals(this.authorizationFunctions.get(context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                        if (payCodeData.getTotalCost() != 0) {
                            amount = RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(payCodeData.getTotalCost());
                        } else {
                            amount = RSMGlobalVariables.currencySymbol + "0.00";
                        }
                    }

                    if (!RSMUtility.isStringNullOrEmpty(payCodeData.getUnitUsage())) {
                        if (payCodeData.getUnitUsage().equals("D")) {
                            amountDesc = String.format("%.2f", payCodeData.getUnitsUsed()) + " " + payCodeData.getUnitUsage();
                        } else {
                            // For codes other than "D", the summary figure comes from getUnit
                            // passed through Double.valueOf, not from a pay duration.
                            amountDesc = String.format("%.2f", Double.valueOf(payCodeData.getUnit())) + " " + payCodeData.getUnitUsage();
                        }
                    }
                    if (amount.length() > 0) {
                        holder.summaryPayCategoryTotalTextView.setText(amountDesc + "(" + amount + ")");
                    } else {
                        holder.summaryPayCategoryTotalTextView.setText(amountDesc);
                    }
                    break;
                }
                case 4:
                    String weeklyTotal = "";
                    // Maps each unit label to its weekly figure; each entry is appended as "value
                    // unit & " in the map's iteration order. Values must be a type %.2f accepts,
                    // so an Integer throws and lands in the outer catch.
                    Map<String, Object> weeklyValues = (Map<String, Object>) map.get("weeklyData");
                    for (Map.Entry<String, Object> mapEntry : weeklyValues.entrySet()) {
                        String unit = mapEntry.getKey();
                        Object value = mapEntry.getValue();
                        weeklyTotal = weeklyTotal + String.format("%.2f", value) + " " + unit + " & ";
                    }
                    // Cuts the string at the last '&': entries A=2 and B=38.5 give "2.00 A & 38.50
                    // B " with its trailing space kept. An empty map leaves no '&', and the text
                    // stays empty.
                    int val = weeklyTotal.lastIndexOf('&');
                    if (val != -1) {
                        weeklyTotal = weeklyTotal.substring(0, val);
                    }
                    String weeklyCost = "";
                    // Must be a Double; it is unboxed only inside the permission check, so a null
                    // cost fails only when wages are shown.
                    Double weeklyWageTotal = (Double) map.get("weeklyCost");
                    if ("Y".equals(this.authorizationFunctions.get(context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                        if (weeklyWageTotal != 0) {
                            weeklyCost = RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(weeklyWageTotal);
                        } else {
                            weeklyCost = RSMGlobalVariables.currencySymbol + "0.00";
                        }
                    }
                    if (weeklyCost.length() > 0) {
                        holder.weeklyTotalTextView.setText(weeklyTotal + "(" + weeklyCost + ")");
                    } else {
                        holder.weeklyTotalTextView.setText(weeklyTotal);
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public PayResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 to 4, so every call matches a case below before the holder
        // is built.
        View mView = null;
        switch (viewType) {
            case 0:
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.timecard_details_pay_result_header,
                                parent, false);
                break;
            case 1:
                mView = LayoutInflater.from(parent
                        .getContext())
                        .inflate(
                                R.layout.timecard_details_pay_result_list_item,
                                parent, false);
                break;
            case 2:
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.timecard_details_pay_results_summary_header,
                                parent, false);
                break;
            case 3:
                mView = LayoutInflater.from(parent
                        .getContext())
                        .inflate(
                                R.layout.timecard_details_pay_results_summary_list_item,
                                parent, false);
                break;
            case 4:
                mView = LayoutInflater.from(parent
                        .getContext())
                        .inflate(
                                R.layout.timecard_details_pay_results_weekly_total_header,
                                parent, false);
                break;
        }
        return new PayResultsViewHolder(mView);
    }

    /**
     * Looks up the views of all five layouts in one constructor; ids missing from the inflated
     * layout give null fields, so each bind branch touches only the fields of its own type.
     */
    class PayResultsViewHolder extends RecyclerView.ViewHolder {

        TextView dateTextView;
        TextView storeTextView;
        TextView departmentTextView;
        TextView activityTextView;
        TextView jobCodeTextView;
        TextView payCategoryTextView;
        TextView totalTextView;

        TextView summaryHeaderTextView;
        TextView summaryPayCategoryTextView;
        TextView summaryPayCategoryTotalTextView;

        TextView weeklyTotalTextView;

        public PayResultsViewHolder(View itemView) {
            super(itemView);
            dateTextView = (TextView) itemView.findViewById(R.id.dateTV);
            storeTextView = (TextView) itemView.findViewById(R.id.storeTV);
            departmentTextView = (TextView) itemView.findViewById(R.id.departmentTV);
            activityTextView = (TextView) itemView.findViewById(R.id.activityTV);
            jobCodeTextView = (TextView) itemView.findViewById(R.id.jobCodeTV);
            payCategoryTextView = (TextView) itemView.findViewById(R.id.payCategoryTV);
            totalTextView = (TextView) itemView.findViewById(R.id.totalTV);

            summaryHeaderTextView = (TextView) itemView.findViewById(R.id.summaryHeaderTV);
            summaryPayCategoryTextView = (TextView) itemView.findViewById(R.id.summaryPayCategoryTV);
            summaryPayCategoryTotalTextView = (TextView) itemView.findViewById(R.id.summaryPayCategoryTotalTV);

            weeklyTotalTextView = (TextView) itemView.findViewById(R.id.weeklyTotalTV);
        }
    }
}
