/*
 * Shows one timecard's pay details as a list of row maps handed to RSMTimecardPayResultsAdapter.
 * onCreateView reads the pay category description map and the timecard details from the shared
 * RSMGlobalData store and sets up the recycler view. It then either shows the error message, when
 * there is no pay detail list, or calls populateResults. populateResults fills in each pay
 * detail's unit and category descriptions and then builds three sections in resultItems: a header
 * and one row per pay detail, a header and one summary row per pay category, and a final weekly
 * total row. resultItems and payCategoryDescriptions must be set before populateResults runs,
 * which onCreateView ensures.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardPayResultsAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayDetailsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends PagerFragment, which supplies setTitle and initialiseZoomView; the view that
 * initialiseZoomView returns is the one onCreateView hands back.
 */
public class RSMTimecardPayResultsFragment extends PagerFragment {


  /**
   * Filled by ButterKnife.bind in onCreateView through the generated view binder, and set to null
   * again by its unbind.
   */
  @Bind(R.id.payResultsRecyclerView)
  RecyclerView payResultsRecyclerView;
  @Bind(R.id.errorMsgTV)
  TextView errorMsgTV;

  /**
   * Evaluates to the simple class name between two dollar signs; the char operands join as text
   * because the middle operand is a String.
   */
  private static final String logTag = '$' + RSMTimecardPayResultsFragment.class
      .getSimpleName() + '$';
  /**
   * Loaded in onCreateView from RSMGlobalData under TIMECARD_DETAILS_DATA; populateResults writes
   * unit usage, unit usage description and category description back into its pay detail objects.
   */
  private RSMTimecardDetailsData timecardDetails;
  /**
   * Row models for the adapter: each map is a pay detail row (isHeader), a summary row
   * (summaryHeader) or the weekly total row (weeklyHeader).
   */
  private List<Map<String, Object>> resultItems;
  /**
   * Maps a pay category code to its display description; a code missing from it gives that row a
   * null category description.
   */
  private Map<String, String> payCategoryDescriptions;


  /**
   * Builds resultItems from timecardDetails and attaches a new adapter. Any exception during the
   * build is logged, and the adapter is still set with the rows added up to that point, so a
   * failure shows a partial list rather than none.
   */
  @SuppressWarnings("unchecked")
  private void populateResults() {
    try {

      // Total units per category description: units used for D rows and decimal pay duration for
      // all others. Example: rows of 8.0 and 4.0 under Regular give Regular = 12.0.
      Map<String, Double> weeklyCategoryUnitMap = new HashMap<>();
      // Per category description, the unit usage description of the last row seen for that
      // category.
      Map<String, String> categoryUnitUsageMap = new HashMap<>();
      // Per category description of each row with rule type O, the category's running total as of
      // its last O row.
      Map<String, Double> weeklyUnitDesciptionMap = new HashMap<>();
      // Per unit usage description, the sum of the summary units of every category using it; the O
      // amounts are later taken off.
      Map<String, Double> weeklyUnitTotalrMap = new HashMap<>();
      List<RSMPayCodeData> payCodeList = new ArrayList<>();

      // Unit usage code to description; a code absent from this map leaves the row's description
      // null.
      Map<String, String> timeCardUnitUsageDesciptionMap = (Map<String, String>) RSMGlobalData
          .getInstance()
          .get((new PayResultsStringMapType(this)).getType(),
              "TIMECARD_ACCURAL_UNIT_DESC_MAP");
      // Clearing first keeps a repeated call from appending a second copy of every section.
      resultItems.clear();

      for (int i = 0; i < timecardDetails.getPayDetails().size(); i++) {

        // A row with no unit usage is treated as H: the default is written back into the shared
        // detail object before the description lookup.
        if (!RSMUtility
            .isStringNullOrEmpty(timecardDetails.getPayDetails().get(i).getUnitUsage()))
          timecardDetails.getPayDetails().get(i).setUnitUsageDesc(timeCardUnitUsageDesciptionMap
              .get(timecardDetails.getPayDetails().get(i).getUnitUsage()));
        else {
          timecardDetails.getPayDetails().get(i).setUnitUsage("H");
          timecardDetails.getPayDetails().get(i).setUnitUsageDesc(timeCardUnitUsageDesciptionMap
              .get(timecardDetails.getPayDetails().get(i).getUnitUsage()));
        }

        // The category description, not the code, is the grouping key for the maps below, so two
        // codes with the same description are totalled together.
        timecardDetails.getPayDetails().get(i)
            .setPayCategoryDesc(payCategoryDescriptions
                .get(timecardDetails.getPayDetails().get(i).getPayCategory()));

        if (!weeklyCategoryUnitMap
            .containsKey(timecardDetails.getPayDetails().get(i).getPayCategoryDesc())) {
          if ("D".equals(timecardDetails.getPayDetails().get(i).getUnitUsage())) {

            weeklyCategoryUnitMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
                timecardDetails.getPayDetails().get(i).getUnitsUsed());
          } else {
            weeklyCategoryUnitMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
                timecardDetails.getPayDetails().get(i).getPayDurationDec());
          }
        } else {
          // Adds to the existing total; a null units or duration value throws when unboxed and
          // ends the build through the catch.
          Double payResultData = weeklyCategoryUnitMap
              .get(timecardDetails.getPayDetails().get(i).getPayCategoryDesc());
          if ("D".equals(timecardDetails.getPayDetails().get(i).getUnitUsage())) {

            weeklyCategoryUnitMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
                payResultData + timecardDetails.getPayDetails().get(i).getUnitsUsed());
          } else {
            weeklyCategoryUnitMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
                payResultData + timecardDetails.getPayDetails().get(i).getPayDurationDec());
          }
        }
        // Unit Usage Description Map
        if (!categoryUnitUsageMap
            .containsKey(timecardDetails.getPayDetails().get(i).getPayCategoryDesc())) {
          // Both branches store the current row's description, so the last row of a category
          // decides its summary unit label.
          categoryUnitUsageMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
              timecardDetails.getPayDetails().get(i).getUnitUsageDesc());
        } else {
          categoryUnitUsageMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
              timecardDetails.getPayDetails().get(i).getUnitUsageDesc());
        }
        // Weekly Unit for O ruleType
        if (timecardDetails.getPayDetails().get(i).getRuleType().equals("O")) {
          // Stores the category's running total as of this row, keyed by category description, so
          // categories that share a unit description are kept apart.
          weeklyUnitDesciptionMap.put(timecardDetails.getPayDetails().get(i).getPayCategoryDesc(),
              weeklyCategoryUnitMap.get(timecardDetails.getPayDetails().get(i).getPayCategoryDesc()));
        }

        // The pay detail header goes in once, before the first detail; with no pay details this
        // section has no header either.
        if (i == 0) {

          Map<String, Object> map = new HashMap<>();
          map.put("isHeader", true);
          resultItems.add(map);

          map = new HashMap<>();
          map.put("isHeader", false);
          map.put("payResultData", timecardDetails.getPayDetails().get(i));
          resultItems.add(map);
        }
        if (i != 0) {
          Map<String, Object> map = new HashMap<>();
          map.put("isHeader", false);
          map.put("payResultData", timecardDetails.getPayDetails().get(i));
          resultItems.add(map);
        }
      }

      //Summary of pay codes
      for (Map.Entry<String, Double> entry : weeklyCategoryUnitMap.entrySet()) {
        // One summary per category holds its unit total, its last unit description, the summed
        // cost of all its rows and the rule type of its last matching row. HashMap iteration makes
        // the summary order independent of the pay detail order.
        RSMPayCodeData payData = new RSMPayCodeData();
        payData.setDescription(entry.getKey());
        payData.setUnitUsage(categoryUnitUsageMap.get(entry.getKey()));
        payData.setUnit(entry.getValue());
        Double cost = 0.0;
        // Scans every pay detail for each category to collect that category's cost and rule type.
        for (RSMTimecardPayDetailsData resultData : timecardDetails.getPayDetails()) {
          if (entry.getKey().equals(resultData.getPayCategoryDesc())) {
            payData.setRuleType(resultData.getRuleType());
            cost = cost + resultData.getCost();
          }
        }
        payData.setTotalCost(cost);
        payCodeList.add(payData);
      }

      // Sum of every category's cost, O categories included, shown as the weekly cost.
      Double totalSummaryCost = 0d;
      for (int j = 0; j < payCodeList.size(); j++) {
        // Groups by unit usage description, the label the summary got from categoryUnitUsageMap,
        // not by unit code.
        if (weeklyUnitTotalrMap.containsKey(payCodeList.get(j).getUnitUsage())) {
          Double rate = weeklyUnitTotalrMap.get(payCodeList.get(j).getUnitUsage());
          weeklyUnitTotalrMap.put(payCodeList.get(j).getUnitUsage(),
              payCodeList.get(j).getUnit() + rate);
        } else {
          weeklyUnitTotalrMap.put(payCodeList.get(j).getUnitUsage(), payCodeList.get(j).getUnit());
        }

        totalSummaryCost = totalSummaryCost + payCodeList.get(j).getTotalCost();

        // Summary header once, before the first summary; there is none when no categories were
        // found.
        if (j == 0) {
          Map<String, Object> summaryMap = new HashMap<>();
          summaryMap.put("summaryHeader", true);
          resultItems.add(summaryMap);

          summaryMap = new HashMap<>();
          summaryMap.put("summaryHeader", false);
          summaryMap.put("summaryData", payCodeList.get(j));
          resultItems.add(summaryMap);
        }
        if (j != 0) {
          Map<String, Object> summaryMap = new HashMap<>();
          summaryMap.put("summaryHeader", false);
          summaryMap.put("summaryData", payCodeList.get(j));
          resultItems.add(summaryMap);
        }
      }

      // The weekly total row is added even with no pay details, carrying an empty total map and a
      // cost of zero.
      Map<String, Object> weeklyTotalMap = new HashMap<>();
      weeklyTotalMap.put("weeklyHeader", true);

      // Takes each O category's stored amount off its unit's total. Example: Regular 40.0 and
      // Overtime 5.0 under one unit description give 45.0 before and 40.0 after. A unit
      // description never summed is skipped.
      for (Map.Entry<String, Double> entry : weeklyUnitDesciptionMap.entrySet()) {
        String unitKey = categoryUnitUsageMap.get(entry.getKey());
        if (weeklyUnitTotalrMap.containsKey(unitKey)) {
          weeklyUnitTotalrMap.put(unitKey,
              weeklyUnitTotalrMap.get(unitKey) - entry.getValue());
        }
      }

      // The adapter receives this map itself, keyed by unit usage description.
      weeklyTotalMap.put("weeklyData", weeklyUnitTotalrMap);

      weeklyTotalMap.put("weeklyCost", totalSummaryCost);
      resultItems.add(weeklyTotalMap);

    } catch (Exception e) {
      ValmezaLogger.error(logTag, e);
    }

    RSMTimecardPayResultsAdapter adapter = new RSMTimecardPayResultsAdapter(
        getActivity(), resultItems);
    payResultsRecyclerView.setAdapter(adapter);

  }


  /**
   * Inflates the layout, binds the views and chooses between the error message and the results
   * list; any exception is logged, and the zoom view is still returned.
   */
  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.timecard_details_pay_results_fragment, container, false);
    View zoomView = initialiseZoomView(view);
    try {
      ButterKnife.bind(this, view);

      // Must exist before populateResults, which clears and fills it.
      resultItems = new ArrayList<>();
      // Read before populateResults, which looks up every row's category description here.
      payCategoryDescriptions = (Map<String, String>) RSMGlobalData.getInstance()
          .get((new PayResultsTypeToken(this).getType()), "PAY_CATEGORY_DESC_MAP");

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()

      );
      payResultsRecyclerView.setLayoutManager(linearLayoutManager);
      payResultsRecyclerView.addItemDecoration(
          new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

      timecardDetails = (RSMTimecardDetailsData) RSMGlobalData.getInstance()
          .get((new PayResultsDataType(this)).getType(), "TIMECARD_DETAILS_DATA");
      // An empty pay detail list still takes the results path and shows only the weekly total row.
      if (timecardDetails == null || timecardDetails.getPayDetails() == null) {
        errorMsgTV.setVisibility(View.VISIBLE);
        payResultsRecyclerView.setVisibility(View.GONE);
      } else {
        errorMsgTV.setVisibility(View.GONE);
        payResultsRecyclerView.setVisibility(View.VISIBLE);
        populateResults();
      }

    } catch (Exception e) {
      ValmezaLogger.error(logTag, e);
    }
    return zoomView;
  }


  /**
   * Called on an existing instance, but configures and returns a new fragment with the given title
   * and an empty arguments bundle; the receiver is left as it was.
   */
  public RSMTimecardPayResultsFragment newInstance(String title
  ) {
    RSMTimecardPayResultsFragment pageOneFragment = new RSMTimecardPayResultsFragment();
    pageOneFragment.setTitle(title);
    Bundle bundle = new Bundle();
    pageOneFragment.setArguments(bundle);
    return pageOneFragment;
  }

}
