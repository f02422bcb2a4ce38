/*
 * Shows a timecard's pay results as two lists. The top list holds the pay rows for the selected
 * date, or every row when all dates are selected. The bottom list holds one summary line per pay
 * category, with per-unit totals in the footer. onCreateView binds the views, reads the timecard
 * from RSMGlobalData, sets up both RecyclerViews and, when pay details exist, calls
 * computePayResults. That method adds descriptions to each pay row, fills the row list,
 * per-category pay codes and per-unit totals in fields, then calls updateResultViews, which
 * attaches adapters and switches each half between its list and its message.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayDetailsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMPayBySummaryPhoneAdapter;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMPayResultPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMTimecardPayResultPhoneFragment extends PagerFragment {
    /**
     * The log tag wraps the simple class name in dollar signs and is passed to ValmezaLogger when
     * onCreateView catches an exception.
     */
    static final String logTag = "$" + RSMTimecardPayResultPhoneFragment.class.getSimpleName() + "$";

    @Bind(R.id.payResultsTopRecyclerView)
    RecyclerView payResultsTopRecyclerView;
    @Bind(R.id.errorMsgTopTV)
    TextView errorMsgTopTV;
    @Bind(R.id.llTop)
    LinearLayout llTop;
    @Bind(R.id.headerTvLeft)
    TextView headerTvLeft;
    @Bind(R.id.payResultsBottomRecyclerView)
    RecyclerView payResultsBottomRecyclerView;
    @Bind(R.id.footerTvLeft)
    TextView footerTvLeft;
    @Bind(R.id.footerTvRight)
    TextView footerTvRight;
    @Bind(R.id.bottomRecyclerRL)
    LinearLayout bottomRecyclerRL;
    @Bind(R.id.errorMsgBottomTV)
    TextView errorMsgBottomTV;
    @Bind(R.id.llBottom)
    LinearLayout llBottom;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    @Bind(R.id.mainLL)
    ScrollView mainLL;
    /**
     * Pay rows shown in the top list, rebuilt on each call of computePayResults.
     */
    List<RSMTimecardPayDetailsData> selectedPayDetails;
    /**
     * Because it is static, all instances share it. It starts at 20 dp converted to pixels and
     * onCreateView overwrites it with the rsm_list_header_height dimension before the section
     * decoration receives it.
     */
    public static int HEADER_OFFSET = RSMUtility.dpToPx(20);
    /**
     * Keyed by unit description, this holds the summed units of the counted categories less the
     * override totals. The footer follows HashMap iteration order over these keys.
     */
    private Map<String, Double> unitTotals;
    private List<RSMPayCodeData> payCodes;
    /**
     * Read from RSMGlobalData in onCreateView; computePayResults writes unit and category
     * descriptions onto its pay rows.
     */
    private RSMTimecardDetailsData timecardDetails;


    /**
     * Builds the section-header callback given to the top list's RecyclerItemDecoration, passing
     * this fragment to it.
     */
    private RecyclerItemDecoration.ListSectionCallback createSectionCallback() {
        return new PayResultSectionCallback(this);
    }

    /**
     * Expects computePayResults to have just set selectedPayDetails, payCodes and unitTotals. Each
     * half shows either its list or its message, and both halves' containers are made visible in
     * every case.
     */
    private void updateResultViews() {

        if (!RSMUtility.isEmpty(selectedPayDetails)) {
            payResultsTopRecyclerView.setAdapter(new RSMPayResultPhoneAdapter(selectedPayDetails));
            llTop.setVisibility(View.VISIBLE);
            payResultsTopRecyclerView.setVisibility(View.VISIBLE);
            errorMsgTopTV.setVisibility(View.GONE);
        } else {
            llTop.setVisibility(View.VISIBLE);
            payResultsTopRecyclerView.setVisibility(View.GONE);
            // The empty-list message differs depending on whether the date bar has all dates
            // selected or a single date.
            if (RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED")) {
                errorMsgTopTV
                        .setText(getResources().getString(R.string.R_1000000000063));
            } else {
                errorMsgTopTV
                        .setText(getResources().getString(R.string.R_1000000001195));
            }
            errorMsgTopTV.setVisibility(View.VISIBLE);
        }
        if (!RSMUtility.isEmpty(payCodes)) {
            payResultsBottomRecyclerView.setAdapter(new RSMPayBySummaryPhoneAdapter(payCodes));
            llBottom.setVisibility(View.VISIBLE);
            bottomRecyclerRL.setVisibility(View.VISIBLE);
            errorMsgBottomTV.setVisibility(View.GONE);
            // Builds the footer from unitTotals. For example, {X=8.0, Y=1.5} first gives "8.00 X &
            // 1.50 Y & ", and cutting at the last '&' leaves "8.00 X & 1.50 Y " with its trailing
            // space. An empty map leaves the text empty because lastIndexOf returns -1.
            String textFooterRight = "";
            for (Map.Entry<String, Double> entry : unitTotals.entrySet()) {
                String unit = entry.getKey();
                String value = String.format("%.2f", entry.getValue());
                textFooterRight = textFooterRight + value
                        + " " + unit + " & ";
            }
            int i = textFooterRight.lastIndexOf('&');
            if (i != -1) {
                textFooterRight = textFooterRight.substring(0, i);
            }
            footerTvRight.setText(textFooterRight);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            bottomRecyclerRL.setVisibility(View.GONE);
            errorMsgBottomTV.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Makes one pass over the timecard's pay rows, then two passes over the per-category results.
     * Once any pay row exists, both description maps must be present in RSMGlobalData; otherwise
     * the lookups throw, onCreateView's catch logs the exception, and updateResultViews is not
     * reached.
     */
    private void computePayResults() {
        Map<String, Double> unitUsageWithoutOverRide = new HashMap<>(); //pay_category_desc (key) and summed units or duration (value)
        Map<String, Double> unitUsage = new HashMap<String, Double>(); //pay_category_desc (key) and total of override category (value)
        Map<String, String> eachCategoryMap = new HashMap<>(); //pay_category_desc(key) and unit usage(value)
        Map<String, Double> summaryMap = new HashMap<>(); //unit usage desc (key) and total units (value)
        List<RSMPayCodeData> payCodeDataList = new ArrayList<>();

        Map<String, String> unitUsageDescriptionMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "TIMECARD_ACCURAL_UNIT_DESC_MAP");
        Map<String, String> payCategoryDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "PAY_CATEGORY_DESC_MAP");
        // Both lists are replaced with new ones on each call.
        selectedPayDetails = new ArrayList<>();
        payCodes = new ArrayList<>();
        // Compared as text with each row's segment date converted by String.valueOf, so the stored
        // date must use that same format.
        String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");

        boolean allSelected = RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED");
        for (int k = 0; k < timecardDetails.getPayDetails().size(); k++) {
            // A blank unit usage is written back onto the row as "H" before its description is
            // looked up, so later steps and the adapters see "H" for such rows.
            if (!RSMUtility.isStringNullOrEmpty(timecardDetails.getPayDetails().get(k).getUnitUsage())) {
                timecardDetails.getPayDetails().get(k).setUnitUsageDesc(unitUsageDescriptionMap.get(timecardDetails.getPayDetails().get(k).getUnitUsage()));
            } else {
                timecardDetails.getPayDetails().get(k).setUnitUsage("H");
                timecardDetails.getPayDetails().get(k).setUnitUsageDesc(unitUsageDescriptionMap.get(timecardDetails.getPayDetails().get(k).getUnitUsage()));
            }
            timecardDetails.getPayDetails().get(k).setPayCategoryDesc(payCategoryDescMap.get(timecardDetails.getPayDetails().get(k).getPayCategory()));
            // Totals are kept per pay category description. "D" rows add units used and all other
            // rows add the decimal pay duration; for example, two rows of one category with 4.0
            // and 3.5 hours total 7.5.
            if (!unitUsageWithoutOverRide.containsKey(timecardDetails.getPayDetails().get(k).getPayCategoryDesc())) {
                if ("D".equals(timecardDetails.getPayDetails().get(k).getUnitUsage())) {
                    unitUsageWithoutOverRide.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), timecardDetails.getPayDetails().get(k).getUnitsUsed());
                } else {
                    unitUsageWithoutOverRide.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), timecardDetails.getPayDetails().get(k).getPayDurationDec());
                }
            } else { //If it already contains we'll update the value
                double d = unitUsageWithoutOverRide.get(timecardDetails.getPayDetails().get(k).getPayCategoryDesc());
                if ("D".equals(timecardDetails.getPayDetails().get(k).getUnitUsage())) {
                    unitUsageWithoutOverRide.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), d + timecardDetails.getPayDetails().get(k).getUnitsUsed());
                } else {
                    unitUsageWithoutOverRide.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), d + timecardDetails.getPayDetails().get(k).getPayDurationDec());
                }
            }
            // Both branches store the row's unit description, so a category ends up with the
            // description of its last row.
            if (!eachCategoryMap.containsKey(timecardDetails.getPayDetails().get(k).getPayCategoryDesc())) {
                eachCategoryMap.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), timecardDetails.getPayDetails().get(k).getUnitUsageDesc());
            } else {
                eachCategoryMap.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), timecardDetails.getPayDetails().get(k).getUnitUsageDesc());
            }
            // A null rule type throws here. For "O" rows, the category's running total at this row
            // is stored under its pay category description. A later "O" row of the same
            // category replaces it.
            if (timecardDetails.getPayDetails().get(k).getRuleType().equals("O")) {
                unitUsage.put(timecardDetails.getPayDetails().get(k).getPayCategoryDesc(), unitUsageWithoutOverRide.get(timecardDetails.getPayDetails().get(k).getPayCategoryDesc()));
            }
            // With all dates selected every row is shown; otherwise only rows whose segment date
            // matches SELECTED_DATE are shown.
            if (allSelected) {
                selectedPayDetails.add(timecardDetails.getPayDetails().get(k));
            } else if (String.valueOf(timecardDetails.getPayDetails().get(k).getSegmentDate()).equals(selectedDate)) {
                    selectedPayDetails.add(timecardDetails.getPayDetails().get(k));
            }
        }
        // Creates one pay code per category, carrying that category's total and unit description;
        // HashMap iteration gives these no set order.
        for (Map.Entry<String, Double> entry : unitUsageWithoutOverRide.entrySet()) {
            RSMPayCodeData rsmTimecardSummaryData = new RSMPayCodeData();
            rsmTimecardSummaryData.setDescription(entry.getKey());
            rsmTimecardSummaryData.setUnitUsage(eachCategoryMap.get(entry.getKey()));
            rsmTimecardSummaryData.setUnit(entry.getValue());
            payCodeDataList.add(rsmTimecardSummaryData);
        }
        // Pay codes whose rule type is not "O" add their units to the total of their unit
        // description; every pay code is added to payCodes either way.
        for (int i = 0; i < payCodeDataList.size(); i++) {
            if (!"O".equals(payCodeDataList.get(i).getRuleType())) {
                if (summaryMap.containsKey(payCodeDataList.get(i).getUnitUsage())) {
                    double summary = summaryMap.get(payCodeDataList.get(i).getUnitUsage());
                    summaryMap.put(payCodeDataList.get(i).getUnitUsage(), payCodeDataList.get(i).getUnit() + summary);
                } else {
                    summaryMap.put(payCodeDataList.get(i).getUnitUsage(), payCodeDataList.get(i).getUnit());
                }
            }
            payCodes.add(payCodeDataList.get(i));
        }
        // Each override total is subtracted from the total of its category's unit, but only when
        // that unit already has a total. For example, category A at 8.0 hours and category B with
        // an "O" row at 2.0 hours give {B=2.0}. If both pay codes were counted, the shared unit
        // total of 10.0 becomes 8.0.
        for (Map.Entry<String, Double> entryOverride : unitUsage.entrySet()) {
            String overrideUnit = eachCategoryMap.get(entryOverride.getKey());
            if (summaryMap.containsKey(overrideUnit)) {
                summaryMap.put(overrideUnit, summaryMap.get(overrideUnit) - entryOverride.getValue());
            }
        }
        unitTotals = summaryMap;
        updateResultViews();
    }

    /**
     * An instance method that creates and returns a separate fragment, sets that fragment's title
     * through setTitle and gives it an empty arguments Bundle; the fragment it is called on is
     * left unchanged.
     */
    public RSMTimecardPayResultPhoneFragment newInstance(String title) {
        RSMTimecardPayResultPhoneFragment f = new RSMTimecardPayResultPhoneFragment();
        f.setTitle(title);
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.timecard_details_pay_results_phone_fragment,
                container, false);
        // Binding uses the view returned by initialiseZoomView, so the bound ids must be found in
        // that view, and that view is what this method returns.
        rootView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance().get(new TypeToken<RSMTimecardDetailsData>() {
            }.getType(), "TIMECARD_DETAILS_DATA");
            // HEADER_OFFSET is set before the section decoration is built, because the decoration
            // receives its value at construction.
            HEADER_OFFSET = (int) getResources().getDimension(R.dimen.rsm_list_header_height);
            final RecyclerItemDecoration sectionItemDecoration =
                    new RecyclerItemDecoration(HEADER_OFFSET, true, createSectionCallback());
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL_LIST);
            RecyclerView.LayoutManager mLayoutManagerDetails = new LinearLayoutManager(getActivity());
            payResultsTopRecyclerView.setLayoutManager(mLayoutManagerDetails);
            payResultsTopRecyclerView.removeItemDecoration(dividerItemDecoration);
            payResultsTopRecyclerView.removeItemDecoration(sectionItemDecoration);
            payResultsTopRecyclerView.addItemDecoration(dividerItemDecoration);
            // The section-header decoration is added only when the divider is the list's sole
            // decoration.
            if (payResultsTopRecyclerView.getItemDecorationCount() == 1) {
                payResultsTopRecyclerView.addItemDecoration(sectionItemDecoration);
            }
            RecyclerView.LayoutManager mLayoutManagerItemTimes = new LinearLayoutManager(getActivity());
            payResultsBottomRecyclerView.setLayoutManager(mLayoutManagerItemTimes);
            payResultsBottomRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                    DividerItemDecoration.VERTICAL_LIST));
            // Without a timecard or its pay detail list, only errorMsgTV is shown and no results
            // are computed.
            if (timecardDetails != null && timecardDetails.getPayDetails() != null) {
                errorMsgTV.setVisibility(View.GONE);
                mainLL.setVisibility(View.VISIBLE);
                computePayResults();
                // Appends the home unit name to the header text from the layout. The view is
                // inflated anew on each onCreateView, so the name is appended once per view.
                headerTvLeft.append(" " + RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            } else {
                errorMsgTV.setVisibility(View.VISIBLE);
                mainLL.setVisibility(View.GONE);
            }
        } catch (final Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call sets all bound view fields to null.
        ButterKnife.unbind(this);
    }

}
