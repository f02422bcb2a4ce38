/*
 * Shows a unit's open shifts either as one day's list or as a seven-column week, chosen by the
 * global IS_WEEKLY flag. onCreateView inflates and binds the layout, gives each list its own
 * layout manager, reads the arguments stored by newInstance and decides whether the add button
 * shows. onActivityCreated then asks RSMOpenShiftsServices for daily or weekly data and passes
 * itself as the listener, so the results come back through getDailyOpenShifts or
 * getWeeklyOpenShifts. Those callbacks fill the header row and the adapters. Tapping a shift or
 * the add button finishes the host activity and starts another, forwarding the counts, date range
 * and edit flag kept in fields.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsAdapter;
import com.valmeza.android.storemanager.openshifts.adapter.RSMWeeklyOpenShiftAdapter;
import com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerSuccess;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftsFragment extends PagerFragment
    implements RSMOpenShiftListenerSuccess, RSMWeeklyOpenShiftAdapter.RSMWeeklyOpenShiftListener {

  private static final String TAG = "$" + RSMOpenShiftsFragment.class.getSimpleName() + "$";
  @Bind(R.id.sat_weekly_open_shifts_list)
  RecyclerView sat_weekly_open_shifts_list;
  /**
   * Read from the arguments in onCreateView and passed on unchanged to every activity this
   * fragment starts, together with requestCount.
   */
  private int openShiftCount;
  @Bind(R.id.btn_add_new_open_shifts)
  Button mAddNewShifts;
  @Bind(R.id.fri_weekly_open_shifts_list)
  RecyclerView fri_weekly_open_shifts_list;
  private RSMOpenShiftsServices services;
  @Bind(R.id.open_shifts_list)
  RecyclerView mOpenShiftsList;
  private int requestCount;
  @Bind(R.id.thu_weekly_open_shifts_list)
  RecyclerView thu_weekly_open_shifts_list;
  @Bind(R.id.err_open_shifts)
  TextView mErrOpenShifts;
  @Bind(R.id.sun_weekly_open_shifts_list)
  RecyclerView sun_weekly_open_shifts_list;
  @Bind(R.id.tue_weekly_open_shifts_list)
  RecyclerView tue_weekly_open_shifts_list;
  @Bind(R.id.wed_weekly_open_shifts_list)
  RecyclerView wed_weekly_open_shifts_list;
  @Bind(R.id.mon_weekly_open_shifts_list)
  RecyclerView mon_weekly_open_shifts_list;
  @Bind(R.id.week_dates_ll)
  LinearLayout mWeekDatesLL;
  @Bind(R.id.weekly_open_shifts_list)
  RecyclerView mWeeklyOpenShiftList;
  @Bind(R.id.weeklyScrollView)
  ScrollView weeklyScrollView;
  /**
   * One yyyyMMdd string per day of the shown week, built in getWeeklyOpenShifts. Each is compared
   * as text with a shift's start date key, and index i feeds the i-th day list from Sunday on.
   */
  private List<String> weekDateKeys;
  /**
   * Both are expected in yyyyMMdd form. A null or unparsable value makes getWeeklyOpenShifts fall
   * back to an empty week.
   */
  private String startDate, endDate;
  /**
   * Taken from the global schedule context in onCreateView; its isEDIT_SC value decides whether a
   * current or future shift opens for editing.
   */
  private RSMWeekCoreStatus schStateInfo;
  private boolean detailsEditable;

  /**
   * The title is set directly, while every other value goes into the argument bundle under the
   * keys that onCreateView reads back. Renaming a key on only one side silently loses that value.
   */
  public static RSMOpenShiftsFragment newInstance(
      String title,
      String startDate,
      String endDate,
      int openShiftCount,
      int requestCount,
      int scheduleNotesCount,
      int payAlertsCount,
      boolean isDetailsEditable) {
    RSMOpenShiftsFragment rsmOpenShiftsFragment = new RSMOpenShiftsFragment();
    rsmOpenShiftsFragment.setTitle(title);

    Bundle args = new Bundle();
    args.putInt("OPEN_SHIFT_COUNT", openShiftCount);
    args.putInt("REQUEST_COUNT", requestCount);
    args.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
    args.putInt("PAY_ALERTS_COUNT", payAlertsCount);
    args.putString("START_DATE", startDate);
    args.putString("END_DATE", endDate);
    args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
    rsmOpenShiftsFragment.setArguments(args);

    return rsmOpenShiftsFragment;
  }

  /**
   * Appends 25 equal-width labels (width 0, weight 1) to the header row: 12a, 1 to 11, 12p, 1 to
   * 11 and 12a again, so both ends of the day are marked.
   */
  private void addTwelveHourLabels() {
    int daysBetween = 1;
    for (int i = 0; i < 25; i++) {

      TextView textView = new TextView(getActivity());
      LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(
          0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

      if (i == 0) {
        textView.setText("12a");
      } else if (i == 12) {
        textView.setText(i + "p");
      } else {
        textView.setText(i + "");
      }
      textView.setTextSize(13f);
      textView.setTextColor(
          ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
      textView.setGravity(Gravity.CENTER);
      textView.setLayoutParams(txParam);

      // For i from 13 to 24, the text set above is replaced by a second counter that runs from 1
      // to 12. For example, i = 13 shows "1" and i = 24 shows "12a".
      if (i > 12) {
        if (daysBetween == 12) {
          textView.setText(daysBetween + "a");
        } else {
          textView.setText(daysBetween + "");
        }
        daysBetween++;
      }
      mWeekDatesLL.addView(textView);
    }
  }

  /**
   * Appends 25 labels reading 0 to 23, then replaces the last one with the rsm_time_picker_0
   * string resource.
   */
  private void addTwentyFourHourLabels() {
    for (int i = 0; i < 25; i++) {
      TextView textView = new TextView(getActivity());
      LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(
          0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
      textView.setText(i + "");
      textView.setTextSize(13f);
      textView.setTextColor(
          ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
      textView.setGravity(Gravity.CENTER);
      textView.setLayoutParams(txParam);

      if (i == 24) {
        textView.setText(getString(R.string.rsm_time_picker_0));
      }
      mWeekDatesLL.addView(textView);
    }
  }

  /**
   * Callback for the daily request. With data, it adds the hour header (the DATE_TIME_FORMAT flag
   * being true selects 24-hour labels) and shows only the daily list. With data that
   * RSMUtility.isEmpty rejects, it hides the header, both lists and the scroll view, and shows the
   * error text instead.
   */
  @Override
  public void getDailyOpenShifts(List<RSMOpenShiftsData> openShiftsData) {
    if (!RSMUtility.isEmpty(openShiftsData)) {
      if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
        addTwentyFourHourLabels();
      } else {
        addTwelveHourLabels();
      }

      // The progress bar is stopped on both branches, closing the showProgressBar call made in
      // onActivityCreated.
      stopProgressBar("");
      mErrOpenShifts.setVisibility(View.GONE);
      mWeeklyOpenShiftList.setVisibility(View.GONE);
      mOpenShiftsList.setVisibility(View.VISIBLE);
      weeklyScrollView.setVisibility(View.GONE);

      // Each row's click is routed to onOpenShiftClickIntent, which judges editability by the
      // globally selected date.
      RSMOpenShiftsAdapter adapter =
          new RSMOpenShiftsAdapter(getActivity(), openShiftsData,
              openShiftsData1 -> onOpenShiftClickIntent(openShiftsData1));
      mOpenShiftsList.setAdapter(adapter);
    } else {
      stopProgressBar("");
      mWeekDatesLL.setVisibility(View.GONE);
      weeklyScrollView.setVisibility(View.GONE);
      mOpenShiftsList.setVisibility(View.GONE);
      mWeeklyOpenShiftList.setVisibility(View.GONE);
      mErrOpenShifts.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Callback for the weekly request. It first appends one day label per date in the week range,
   * then groups the shifts by day and gives each day column its own adapter.
   */
  @Override
  public void getWeeklyOpenShifts(List<RSMOpenShiftsData> openShiftsData) {
    try {

      // Both bounds are parsed as yyyyMMdd and passed through RSMGlobalMethods before the days
      // between them are listed. A parse failure jumps to the catch, so no day labels are added.
      Date startDate = RSMGlobalMethods.getWkStartDate(
          new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
              this.startDate));
      Date endDate = RSMGlobalMethods.getWkEndDate(
          new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
              this.endDate));
      weekDateKeys = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);

      for (int i = 0; i < weekDateKeys.size(); i++) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams txParam = new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

        // Each key is parsed back into a date only so it can be shown as a short weekday name plus
        // the day of the month.
        Date dt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDateKeys.get(i));

        textView.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(dt));
        textView.setTextSize(15f);
        textView.setTextColor(getActivity().getResources().getColor(R.color.rsm_black_color));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(txParam);

        mWeekDatesLL.addView(textView);
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftsFragment.TAG, e);
      // If the failure came before weekDateKeys was ever set, an empty list lets the loops below
      // run zero times instead of throwing.
      if (weekDateKeys == null) {
        weekDateKeys = new ArrayList<>();
      }
    }

    if (!RSMUtility.isEmpty(openShiftsData)) {
      mErrOpenShifts.setVisibility(View.GONE);
      mOpenShiftsList.setVisibility(View.GONE);
      mWeeklyOpenShiftList.setVisibility(View.GONE);
      weeklyScrollView.setVisibility(View.VISIBLE);

      // Every key gets an entry, possibly an empty list, so every listed day gets an adapter.
      // Shifts whose start date key matches no day are left out.
      Map<String, List<RSMOpenShiftsData>> weeklyShiftMap = new HashMap<>();

      // The scan costs days times shifts comparisons; for example, 7 keys and 20 shifts give 140.
      // A shift whose getStartDateSkey equals key 3 lands in the Wednesday list.
      for (int i = 0; i < weekDateKeys.size(); i++) {
        List<RSMOpenShiftsData> tempData = new ArrayList<>();

        for (int j = 0; j < openShiftsData.size(); j++) {

          String weekKey = String.valueOf(openShiftsData.get(j).getStartDateSkey());

          if (weekKey.equals(weekDateKeys.get(i))) {
            tempData.add(openShiftsData.get(j));
          }
        }
        weeklyShiftMap.put(weekDateKeys.get(i), tempData);
      }

      sun_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      mon_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      tue_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      wed_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      thu_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      fri_weekly_open_shifts_list.setVisibility(View.VISIBLE);
      sat_weekly_open_shifts_list.setVisibility(View.VISIBLE);

      // Index 0 to 6 picks the Sunday to Saturday list, and keys past index 6 match no case and
      // are ignored. With fewer than seven keys, the remaining day lists stay visible but get no
      // new adapter.
      for (int i = 0; i < weekDateKeys.size(); i++) {
        switch (i) {
          case 0:
            RSMWeeklyOpenShiftAdapter adapter =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            sun_weekly_open_shifts_list.setAdapter(adapter);
            break;
          case 1:
            RSMWeeklyOpenShiftAdapter adapter1 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            mon_weekly_open_shifts_list.setAdapter(adapter1);
            break;
          case 2:
            RSMWeeklyOpenShiftAdapter adapter2 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            tue_weekly_open_shifts_list.setAdapter(adapter2);
            break;
          case 3:
            RSMWeeklyOpenShiftAdapter adapter3 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            wed_weekly_open_shifts_list.setAdapter(adapter3);
            break;
          case 4:
            RSMWeeklyOpenShiftAdapter adapter4 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            thu_weekly_open_shifts_list.setAdapter(adapter4);
            break;
          case 5:
            RSMWeeklyOpenShiftAdapter adapter5 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            fri_weekly_open_shifts_list.setAdapter(adapter5);
            break;
          case 6:
            RSMWeeklyOpenShiftAdapter adapter6 =
                new RSMWeeklyOpenShiftAdapter(getActivity(), weeklyShiftMap.get(weekDateKeys.get(i)),
                    this);
            sat_weekly_open_shifts_list.setAdapter(adapter6);
            break;
        }
      }
      stopProgressBar("");
    } else {
      // With no data, the week grid and the daily list are hidden and the error text is shown. Day
      // labels already appended above stay in the header.
      stopProgressBar("");
      weeklyScrollView.setVisibility(View.GONE);
      mOpenShiftsList.setVisibility(View.GONE);
      mErrOpenShifts.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Depends on services having been created in onCreateView. The IS_WEEKLY flag decides which
   * request is sent and, through it, which callback receives the results.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    try {
      showProgressBar();

      if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
        mWeekDatesLL.setVisibility(View.VISIBLE);
        mWeeklyOpenShiftList.setVisibility(View.VISIBLE);
        services.getWeeklyOpenShifts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
            RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), this);
      } else {
        mWeekDatesLL.setVisibility(View.VISIBLE);
        mOpenShiftsList.setVisibility(View.VISIBLE);
        // The daily request carries the globally selected date plus the fixed bounds 0 and 1440.
        services.getDailyOpenShifts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
            RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
            RSMGlobalData.getInstance().getString("SELECTED_DATE"), 0, 1440, this);
      }
    } catch (Exception e) {
      // Stopping the progress bar here keeps the spinner from staying up when the request could
      // not be sent.
      ValmezaLogger.error(RSMOpenShiftsFragment.TAG, e);
      stopProgressBar("");
    }
  }

  /**
   * Finishes the host activity before starting the add screen, and forwards the counts, date range
   * and edit flag this fragment was created with.
   */
  @OnClick(R.id.btn_add_new_open_shifts)
  void onAddShiftsClick() {
    Intent intent = new Intent(getActivity(), RSMOpenShiftAddActivity.class);

    Bundle extras = new Bundle();
    extras.putInt("OPEN_SHIFT_COUNT", openShiftCount);
    extras.putInt("REQUEST_COUNT", requestCount);
    extras.putString("START_DATE", startDate);
    extras.putString("END_DATE", endDate);
    extras.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);

    intent.putExtras(extras);
    getActivity().finish();
    startActivity(intent);
  }

  /**
   * Binding runs against root, but the view handed back is the one returned by initialiseZoomView
   * for that root.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.openshifts_fragment, container, false);
    View zoomView = initialiseZoomView(root);
    ButterKnife.bind(this, root);

    try {
      services = new RSMOpenShiftsServices(getActivity());

      // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
      // attached to only one RecyclerView.
      LinearLayoutManager wsLayoutManager = new LinearLayoutManager(getActivity());
      mWeeklyOpenShiftList.setLayoutManager(wsLayoutManager);
      mWeeklyOpenShiftList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      mOpenShiftsList.setLayoutManager(layoutManager);
      mOpenShiftsList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager sunLayoutManager = new LinearLayoutManager(getActivity());
      sun_weekly_open_shifts_list.setLayoutManager(sunLayoutManager);
      sun_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager monLayoutManager = new LinearLayoutManager(getActivity());
      mon_weekly_open_shifts_list.setLayoutManager(monLayoutManager);
      mon_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager tueLayoutManager = new LinearLayoutManager(getActivity());
      tue_weekly_open_shifts_list.setLayoutManager(tueLayoutManager);
      tue_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager wedLayoutManager = new LinearLayoutManager(getActivity());
      wed_weekly_open_shifts_list.setLayoutManager(wedLayoutManager);
      wed_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager thuLayoutManager = new LinearLayoutManager(getActivity());
      thu_weekly_open_shifts_list.setLayoutManager(thuLayoutManager);
      thu_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager friLayoutManager = new LinearLayoutManager(getActivity());
      fri_weekly_open_shifts_list.setLayoutManager(friLayoutManager);
      fri_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      LinearLayoutManager satLayoutManager = new LinearLayoutManager(getActivity());
      sat_weekly_open_shifts_list.setLayoutManager(satLayoutManager);
      sat_weekly_open_shifts_list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

      Bundle extras = getArguments();

      if (extras != null) {
        // Missing counts keep the current field values, which are 0 on a new instance. Missing
        // dates become null and a missing flag becomes false.
        openShiftCount = extras.getInt("OPEN_SHIFT_COUNT", openShiftCount);
        requestCount = extras.getInt("REQUEST_COUNT", requestCount);
        startDate = extras.getString("START_DATE");
        endDate = extras.getString("END_DATE");
        detailsEditable = extras.getBoolean("IS_DETAILS_EDITABLE");
      }

      // The TypeToken tells RSMGlobalData which type, including the generic map type below, to
      // rebuild the stored value as.
      RSMScheduleContextData scheduleContextData =
          (RSMScheduleContextData) RSMGlobalData.getInstance().get(new TypeToken<RSMScheduleContextData>() {
          }.getType(), "SCHEDULE_CONTEXT_DATA");

      Map<String, String> contextDataMap =
          (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
          }.getType(),
              "CONTEXT_AUTHORIZATION_FN_MAP");

      // If no schedule context is stored, this line throws and the catch skips the button logic.
      // schStateInfo then stays null, and a later tap on a current or future shift is logged as an
      // exception instead of opening.
      schStateInfo = scheduleContextData.getSchStateInfo();

      // The add button shows only when the authorization map holds "Y" under the key named by the
      // ALLOW_OPEN_SHIFT_ADD resource and detailsEditable is true. Any other value, a missing key
      // or an empty map hides it.
      if ((!RSMUtility.isEmpty(contextDataMap) && "Y".equals(contextDataMap.get(
          getString(R.string.ALLOW_OPEN_SHIFT_ADD))))) {
        if (detailsEditable) {
          mAddNewShifts.setVisibility(View.VISIBLE);
        } else {
          mAddNewShifts.setVisibility(View.GONE);
        }
      } else {
        mAddNewShifts.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftsFragment.TAG, e);
    }
    return zoomView;
  }

  /**
   * Opens the tapped shift as editable on tab 2 only when the globally selected date is today or
   * later and the schedule state allows editing. Otherwise it opens read-only on tab 1.
   */
  public void onOpenShiftClickIntent(RSMOpenShiftsData openShiftsData) {
    try {

      // Formatting now and parsing it back drops the time of day, so compareTo works on whole
      // days. A selected date equal to today gives 0 and counts as current, while yesterday gives
      // a negative result and read-only.
      String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
      Date today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
          RSMGlobalData.getInstance().getString("SELECTED_DATE"));
      Date splSkDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(currentDate);

      if (today.compareTo(splSkDate) >= 0) {
        if (schStateInfo.isEDIT_SC()) {
          startOpenShiftTab(openShiftsData, true, 2);
        } else {
          startOpenShiftTab(openShiftsData, false, 1);
        }
      } else {
        startOpenShiftTab(openShiftsData, false, 1);
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftsFragment.TAG, e);
    }
  }

  /**
   * Same rule as onOpenShiftClickIntent, but it measures the tapped shift's own start date key,
   * which in the week grid differs from column to column, instead of the global selected date.
   */
  @Override
  public void onShiftClick(RSMOpenShiftsData openShiftsData) {
    try {

      String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
      Date today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(
          String.valueOf(openShiftsData.getStartDateSkey()));
      Date splSkDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(currentDate);

      if (today.compareTo(splSkDate) >= 0) {
        if (schStateInfo.isEDIT_SC()) {
          startOpenShiftTab(openShiftsData, true, 2);
        } else {
          startOpenShiftTab(openShiftsData, false, 1);
        }
      } else {
        startOpenShiftTab(openShiftsData, false, 1);
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftsFragment.TAG, e);
    }
  }

  /**
   * The shift travels as a Serializable extra, alongside the forwarded counts, date range, the
   * chosen edit flag and the tab index to select.
   */
  private void startOpenShiftTab(RSMOpenShiftsData openShiftsData,
      boolean isDetailsEditable,
      int selectedTab) {
    Intent intent =
        new Intent(getActivity(), RSMOpenShiftTabActivity.class);

    Bundle extras = new Bundle();
    extras.putSerializable("OPEN_SHIFT_DATA", openShiftsData);
    extras.putInt("OPEN_SHIFT_COUNT", openShiftCount);
    extras.putInt("REQUEST_COUNT", requestCount);
    extras.putString("START_DATE", startDate);
    extras.putString("END_DATE", endDate);
    extras.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
    extras.putInt("SELECTED_TAB", selectedTab);

    intent.putExtras(extras);
    // The host activity is finished before the tab screen starts, so this list is not left beneath
    // it. getActivity() must still be non-null when this runs.
    getActivity().finish();
    startActivity(intent);
  }

}
