/*
 * Shows a week strip and a day timeline of appointment tasks. onCreateView fixes the selected date
 * and week bounds and fills the seven header cells via updateWeekHeader. It then loads
 * appointments, which must come later because highlightDateHeader looks dates up in weekDates.
 * Loading parses an embedded JSON list with Gson into the static AppointmentList, groups it by
 * staff group into the horizontal rv_parent, and turns the first appointment's tasks into the
 * static eventList. Drawing is posted to rlCalendarRoot, where drawEvents splits overlapping
 * events into cliques and clusters to size and place them; the selected day travels through
 * RSMGlobalData under SELECTED_DATE.
 */
package com.valmeza.android.storemanager.appointments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.appointments.adapters.RSMAppointmentHorizontalListAdapter;
import com.valmeza.android.storemanager.appointments.model.Clique;
import com.valmeza.android.storemanager.appointments.model.Cluster;
import com.valmeza.android.storemanager.appointments.model.Event;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentHeaderData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentTaskListData;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailsAddPhoneFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAppointmentDayViewFragment extends RSMSuperFragment {
	/**
	 * Tag for every error logged in this class, e.g. "$RSMAppointmentDayViewFragment$".
	 */
	static final String logTag = "$" + RSMAppointmentDayViewFragment.class.getSimpleName() +"$";
	/**
	 * The view fields below are filled by the ViewBinder during ButterKnife.bind in onCreateView
	 * and set back to null by its unbind, so they are usable only while the layout is bound.
	 */
	@Bind(R.id.ib_nav_lines)
	ImageButton ibNavLines;
	@Bind(R.id.tv_title_request)
    TextView mTitle;
	@Bind(R.id.btn_legend_search)
	ImageButton btnLegendSearch;
	@Bind(R.id.btn_filter)
	ImageButton btnFilter;
	@Bind(R.id.ll_options)
	LinearLayout llOptions;
	@Bind(R.id.btn_prev)
	ImageButton btnPrev;
	@Bind(R.id.btn_cal_date)
	Button mCalDateBtn;
	@Bind(R.id.btn_next)
	ImageButton btnNext;
	@Bind(R.id.tv_sch_dropdown)
	EditText mSchDropDown;
	@Bind(R.id.btn_add_shift)
	ImageButton btnAddShift;
	@Bind(R.id.main_ll)
	LinearLayout mainLl;
	@Bind(R.id.ll_weekly_header)
	LinearLayout llWeeklyHeader;
	@Bind(R.id.tv_day1)
	TextView tvDay1;
	@Bind(R.id.tv_date1)
	TextView tvDate1;
	@Bind(R.id.ll_day1)
	LinearLayout llDay1;
	@Bind(R.id.tv_day2)
	TextView tvDay2;
	@Bind(R.id.tv_date2)
	TextView tvDate2;
	@Bind(R.id.ll_day2)
	LinearLayout llDay2;
	@Bind(R.id.tv_day3)
	TextView tvDay3;
	@Bind(R.id.tv_date3)
	TextView tvDate3;
	@Bind(R.id.ll_day3)
	LinearLayout llDay3;
	@Bind(R.id.tv_day4)
	TextView tvDay4;
	@Bind(R.id.tv_date4)
	TextView tvDate4;
	@Bind(R.id.ll_day4)
	LinearLayout llDay4;
	@Bind(R.id.tv_day5)
	TextView tvDay5;
	@Bind(R.id.tv_date5)
	TextView tvDate5;
	@Bind(R.id.ll_day5)
	LinearLayout llDay5;
	@Bind(R.id.tv_day6)
	TextView tvDay6;
	@Bind(R.id.tv_date6)
	TextView tvDate6;
	@Bind(R.id.ll_day6)
	LinearLayout llDay6;
	@Bind(R.id.tv_day7)
	TextView tvDay7;
	@Bind(R.id.tv_date7)
	TextView tvDate7;
	@Bind(R.id.ll_day7)
	LinearLayout llDay7;
	@Bind(R.id.btn_CancelSearch)
	TextView btn_CancelSearch;
	@Bind(R.id.edt_search)
	EditText edt_search;
	@Bind(R.id.headerLL)
	RelativeLayout headerLL;
	@Bind(R.id.searchLL)
	LinearLayout searchLL;
	@Bind(R.id.ll_sch_list)
	RSMSwipeLinearLayout llSchList;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.rv_parent)
	RecyclerView rv_parent;
	@Bind(R.id.openAppointmentLL)
	LinearLayout openAppointmentLL;
	@Bind(R.id.backToAppointments)
	TextView backToAppointments;
	@Bind(R.id.rl_calendar_root)
	RelativeLayout rlCalendarRoot;
	/**
	 * Chooses between the regular list and the open list. drawEvents reads it when a posted draw
	 * runs, to colour task cells, and the click handlers flip it right after starting a load.
	 */
	private boolean isOpenAppointment;
	
	/**
	 * The activity captured in onCreateView. onNavigationClick casts it to RSMSliderInterface, so
	 * a host activity that does not implement that interface throws ClassCastException there.
	 */
	private Context hostContext;
	/**
	 * The parent from onCreateView, used only so that inflated event cells get layout params from
	 * it without being attached, since attachToRoot is false.
	 */
	private ViewGroup container;
	/**
	 * The day the timeline shows; calendar is a reused scratch instance for the 7-day moves and
	 * for day selection.
	 */
	Date selectedDate;
	Calendar calendar;

	/**
	 * The yyyyMMdd keys of the displayed week, from getDaysBetweenDates. updateWeekHeader reads
	 * indexes 0 to 6, and highlightDateHeader maps a key's position to a cell, so this must be set
	 * before any highlight or day click.
	 */
	private List<String> weekDates;
	Date weekStartDate = null;
	Date weekEndDate = null;
	/**
	 * The yyyyMMdd forms of the week bounds, handed to the shift-add fragment; onCreateView
	 * replaces the empty defaults.
	 */
	private String weekStartKey = "", weekEndKey = "";
	String selectedDateKey;

 /**
  * Static, so all instances share these lists. onCreateView replaces both with new empty lists,
  * and each load replaces AppointmentList with the freshly parsed list.
  */
 static List<Event> eventList;
	static List<RSMAppointmentListData> AppointmentList;

	/**
	 * Groups events that run during the same minute. It steps one minute at a time from the first
	 * event's start to the last event's end, collecting every event whose start–end range covers
	 * that minute. The input must be non-empty and sorted by start, which drawEvents ensures. For
	 * example, A 540–600 and B 555–615 give {A} at 540, {A,B} from 555 and {B} from 601. The cost
	 * is the minutes spanned times the number of events.
	 */
	public static List<Clique> createCliques(List<Event> events) {
		int firstTimeInMins = events.get(0).getStartTimeInMinutes();
		int lastTimeInMins = events.get(events.size() - 1).getEndTimeInMinutes();

		List<Clique> cliques = new ArrayList<Clique>();
		for (int timeInMins = firstTimeInMins; timeInMins <= lastTimeInMins; timeInMins++) {
			Clique cliq = null;
			for (Event event : events) {
				// Both ends count as covered, so an event ending at 600 and one starting at 600
				// share minute 600; loadEventsForAppointment shifts such starts by one minute to
				// avoid this.
				if (event.getStartTimeInMinutes() <= timeInMins && event.getEndTimeInMinutes() >= timeInMins) {
					if (cliq == null)
						cliq = new Clique();
					cliq.addEvent(event);
				}
			}

			// contains relies on Clique's equality, so a run of minutes with the same events
			// yields one clique; a minute covered by no event leaves cliq null and adds nothing.
			if (cliq != null && !cliques.contains(cliq))
				cliques.add(cliq);
		}

		return cliques;
	}

	/**
	 * Walks the cliques in order and appends to the current cluster while the new clique
	 * intersects its last one, starting a new cluster at the first clique that does not. For
	 * example, {A},{A,B},{B},{C} becomes two clusters if intersects holds for each neighbouring
	 * pair except {B} and {C}. An empty input returns an empty list.
	 */
	public static List<Cluster> createClusters(List<Clique> cliques) {
		List<Cluster> clusters = new ArrayList<Cluster>();
		Cluster currentCluster = null;
		for (Clique cliq : cliques) {
			if (currentCluster == null) {
				currentCluster = new Cluster();
				currentCluster.addClique(cliq);
			} else if (currentCluster.getLastClique().intersects(cliq)) {
				currentCluster.addClique(cliq);
			} else {
				clusters.add(currentCluster);
				currentCluster = new Cluster();
				currentCluster.addClique(cliq);
			}
		}

		// Flushes the last open cluster, which the loop adds only when a break follows it.
		if (currentCluster != null) {
			clusters.add(currentCluster);
		}

		return clusters;
	}

	/**
	 * Refreshes weekDates from the current week bounds. It then parses each yyyyMMdd key and
	 * writes a one-letter weekday and an unpadded day of month into each of the seven cells. Any
	 * failure, such as a bad key or fewer than seven dates, is logged, and the cells after the
	 * failing one keep their old text. Weekday names come from the default locale.
	 */
	final void updateWeekHeader() {
		try {
			weekDates = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);

			SimpleDateFormat schkeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
			SimpleDateFormat datekeyFormat = new SimpleDateFormat("dd", Locale.getDefault());

			// In an English locale a Sunday key gives "Sun" and then "S", and day "05" gives "5".
			tvDay1.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(0)))));
			tvDate1.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(0)))));
			tvDay2.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(1)))));
			tvDate2.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(1)))));
			tvDay3.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(2)))));
			tvDate3.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(2)))));
			tvDay4.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(3)))));
			tvDate4.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(3)))));
			tvDay5.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(4)))));
			tvDate5.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(4)))));
			tvDay6.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(5)))));
			tvDate6.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(5)))));
			tvDay7.setText(getDayInitialForHeader(weekdayFormat.format(schkeyFormat.parse(weekDates.get(6)))));
			tvDate7.setText(getDateInitialForHeader(datekeyFormat.format(schkeyFormat.parse(weekDates.get(6)))));

		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	/**
	 * Clears the timeline. For a non-empty list, it sorts the list in place with TimeComparator,
	 * groups it into cliques and clusters, and adds one cell per event, sized by the cluster's
	 * widest clique and placed by minutes. It reads rlCalendarRoot.getWidth, and
	 * loadEventsForAppointment reaches it through a post rather than a direct call.
	 */
	public void drawEvents(List<Event> events) {

		// Removed first, so a null or empty list still leaves a blank timeline instead of the
		// previous cells.
		rlCalendarRoot.removeAllViews();

		if (events == null || events.isEmpty())
			return;

		Collections.sort(events, new TimeComparator());

		int calendarWidth = rlCalendarRoot.getWidth();
		// The pixel height of the full day: 23 hour dividers plus 24 top margins. minutesToPixels
		// scales minutes against this height.
		int calendarHeight =(int)( ((23 * getResources().getDimension(R.dimen.hour_divider_height))
				+ (24 * getResources().getDimension(R.dimen.hour_divider_margin_top))));

		List<Clique> cliques = createCliques(events);
		List<Cluster> clusters = createClusters(cliques);
		for (Cluster cluster : clusters) {

			for (Event event : cluster.getEvents()) {
				View eventView;
				// Each event in a cluster gets an equal share of the width. For example, with A
				// 540–600 and B 555–615 the widest clique holds two events, so on a 1000 px root
				// each cell is 500 px wide, and the left margin is 500 for whichever event
				// getNextPosition gives 1.
				int eventWidth = calendarWidth / cluster.getMaxCliqueSize();
				int leftMargin = cluster.getNextPosition() * eventWidth;
				// The end minute is inclusive, hence the +1. With a 1440 px day one pixel is one
				// minute, so 540–600 sits at top 540 with height 61.
				int eventHeight = minutesToPixels(calendarHeight, event.getEndTimeInMinutes() + 1) -
						minutesToPixels(calendarHeight, event.getStartTimeInMinutes());
				int topMargin = minutesToPixels(calendarHeight, event.getStartTimeInMinutes());
				
				// Task id 0 picks the meal template with a fixed label. Any other id uses the task
				// template with the name, the time range and a background chosen by
				// isOpenAppointment at draw time.
				if(event.getTaskId() == 0) {
					eventView = LayoutInflater.from(getActivity()).inflate(R.layout.rsm_appointment_active_day_view_meal_template, container, false);
					TextView tvTaskTime = (TextView)eventView.findViewById(R.id.tvTaskTime);
					tvTaskTime.setText(getActivity().getResources().getString(R.string.R_1000000000992));
				} else {
					eventView = LayoutInflater.from(getActivity()).inflate(R.layout.rsm_appointment_active_day_view_task_template, container, false);
					TextView tvTaskName = (TextView)eventView.findViewById(R.id.tvTaskName);
					tvTaskName.setText(event.getName());
					TextView tvTaskTime = (TextView)eventView.findViewById(R.id.tvTaskTime);
					tvTaskTime.setText(RSMUtility.getConvertedTime(Math.round(event.getStartTime()), Math.round(event.getEndTime()),getActivity()));
					TextView tvStartColor = (TextView)eventView.findViewById(R.id.tvStartColor);
					LinearLayout ll = (LinearLayout)eventView.findViewById(R.id.mainLL);
					if(isOpenAppointment) {
						ll.setBackgroundColor(getResources().getColor(R.color.rsm_open_task_background));
					} else {
						ll.setBackgroundColor(getResources().getColor(R.color.rsm_task_background));
					}
				}
				// The tag joins the request number, the start time and the shifted-start flag with
				// underscores, so a click on the cell can be traced back to its event.
				eventView.setTag(event.getRequestNo()+"_"+event.getStartTime()+"_"+event.isModifiedStartTime());
				eventView.setOnClickListener(new DayViewClickListener(this));
				RelativeLayout.LayoutParams eventParams =
						new RelativeLayout.LayoutParams
								(eventWidth, eventHeight);
				eventParams.setMargins(leftMargin, topMargin, 0, 0);
				rlCalendarRoot.addView(eventView, eventParams);
			}
		}
	}

	/**
	 * Removes a leading zero from a two-digit day, "05" to "5", and returns other keys unchanged,
	 * such as "26". An empty key throws StringIndexOutOfBoundsException, as does "0" alone.
	 */
	public String getDateInitialForHeader(String key) {
		String dayinitial;

		if (key.charAt(0) == '0') {
			dayinitial = String.valueOf(key.charAt(1));
		} else
			dayinitial = key;

		return dayinitial;
	}

	/**
	 * Returns only the first character, e.g. "Mon" to "M"; an empty key throws.
	 */
	public String getDayInitialForHeader(String key) {
		String dayinitial;

		dayinitial = key.substring(0, 1);

		return dayinitial;
	}

	/**
	 * Puts the shift-add screen on top of containerView with tag FRAG_TAG, passing the current
	 * week keys. Because it uses add rather than replace, this fragment stays underneath, and the
	 * back-stack entry lets back return here. Errors are logged.
	 */
	@OnClick(R.id.btn_add_shift)
	public void onAddShiftClicked(View view) {
		try {
			FragmentManager fm = getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			RSMShiftDetailsAddPhoneFragment phonetoolsfragment = new RSMShiftDetailsAddPhoneFragment();
			RSMShiftDetailsAddPhoneFragment shiftdetails = RSMShiftDetailsAddPhoneFragment.newInstance(weekStartKey, weekEndKey);
			String fragtag;
			fragtag = "FRAG_TAG";
			fragmentTransaction.add(R.id.containerView, shiftdetails,
					fragtag);
			fragmentTransaction.addToBackStack(shiftdetails.getClass().getName());
			fragmentTransaction.commit();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Returns to the regular list. The flag is cleared after loadAppointments starts, which still
	 * takes effect because the timeline draw is posted and reads the flag later.
	 */
	@OnClick(R.id.backToAppointments) void onAppointmentClick() {
		try{
			loadAppointments();
			isOpenAppointment = false;
			openAppointmentLL.setVisibility(View.VISIBLE);
			rv_parent.setVisibility(View.VISIBLE);
			backToAppointments.setVisibility(View.GONE);
		}catch (Exception e){
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * The date picker reports the chosen date through DatePickerCallback and writes to
	 * mCalDateBtn.
	 */
	@OnClick(R.id.btn_cal_date)
	public void onCalButtonClicked() {
		try {
			new RSMDatePickerPhoneFragment(getActivity(), mCalDateBtn, true, 0, 0, new DatePickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Replaces the contents of containerView with the appointments calendar fragment, unlike the
	 * shift-add handler, and records it on the back stack so back returns here.
	 */
	@OnClick(R.id.btn_calendar_view) void onCalendarViewClick(){
		try {
			FragmentManager fm = getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			RSMAppointmentsFragmentPhone fragment = new RSMAppointmentsFragmentPhone();
			fragmentTransaction.replace(R.id.containerView, fragment);
			fragmentTransaction.addToBackStack(fragment.getClass().getName());
			fragmentTransaction.commit();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Undoes onSearchClicked: hides the search row, shows the header, hides the keyboard and
	 * empties the query.
	 */
	@OnClick(R.id.btn_CancelSearch)
	void onCancelSearchClick(View view) {
		try {
			searchLL.setVisibility(View.GONE);
			headerLL.setVisibility(View.VISIBLE);
			hideSoftKeyboard();
			edt_search.setText("");
		}catch (Exception e){
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Inflates the layout, wraps it via initialiseZoomView and returns the wrapper, while views
	 * are bound against the inner rootView. Inside the try the order matters: week bounds and keys
	 * first, then SELECTED_DATE, then updateWeekHeader to fill weekDates, and only then
	 * loadAppointments, whose highlight call would throw on a null weekDates. Any exception is
	 * logged and the wrapper is still returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.rsm_appointment_dayview, container, false);
		this.container = container;
		View base = initialiseZoomView(rootView);
		ButterKnife.bind(this, rootView);
		try {
			hostContext = getActivity();
			isOpenAppointment = false;
			// The fiscal start day is stored in global data before the week bounds are worked out
			// below.
			RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
			eventList = new ArrayList<>();
			AppointmentList = new ArrayList<>();
			calendar = Calendar.getInstance();
			selectedDate = new Date();
			weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
			SimpleDateFormat schKeyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			weekStartKey = schKeyFormat.format(weekStartDate);
			weekEndKey = schKeyFormat.format(weekEndDate);
			// selectedDateKey and the global SELECTED_DATE start as today's key, so
			// loadAppointments highlights today's cell.
			selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate);
			RSMGlobalData.getInstance().setString("SELECTED_DATE",selectedDateKey);
			// The date button shows the week start in the dailyschCalHdr pattern; the arrow
			// handlers later switch it to a prefixed schCalHdr form.
			mCalDateBtn.setText(new SimpleDateFormat(RSMGlobalVariables.dailyschCalHdr, Locale.getDefault()).format(weekStartDate));
			mSchDropDown.setVisibility(View.INVISIBLE);
			updateWeekHeader();
			setupSwipeListener();
			loadAppointments();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return base;
	}

	/**
	 * There is no try block here, so a ClassCastException from the cast is not caught in this
	 * method.
	 */
	@OnClick(R.id.ib_nav_lines) void onNavigationClick(View view){
		((RSMSliderInterface) hostContext).toggleDrawer(view);
	}

	/**
	 * The slide and the un-highlight run on every click, but the week moves only when the global
	 * IS_WEEKLY flag is true. A move adds 7 days to selectedDate (a Wednesday becomes the next
	 * Wednesday) and recomputes the bounds and keys. It then stores the new week start as
	 * SELECTED_DATE, so the first cell is highlighted, and reloads.
	 */
	@OnClick(R.id.btn_next)
	void onNextArrowClick() {
		slideFromRightToLeft(llWeeklyHeader);
		// Clears the old cell while weekDates still describes the current week; after
		// updateWeekHeader the key would be looked up in the new week.
		highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			calendar.setTime(selectedDate);
			calendar.add(Calendar.DATE, 7);
			selectedDate = calendar.getTime();
			weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
			weekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
			RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));
			weekEndKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
			mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " +new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
			updateWeekHeader();
			selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate);
			loadAppointments();
		}
	}

	/**
	 * Toggles between the regular and open lists. loadOpenAppointments rebuilds only the timeline,
	 * and rv_parent is hidden in that mode while the back link is shown.
	 */
	@OnClick(R.id.openAppointmentLL) void onOpenAppointmentClick() {
		try{
			if(!isOpenAppointment) {
				loadOpenAppointments();
				isOpenAppointment = true;
				openAppointmentLL.setVisibility(View.INVISIBLE);
				rv_parent.setVisibility(View.GONE);
				backToAppointments.setVisibility(View.VISIBLE);

			}else{
				loadAppointments();
				isOpenAppointment = false;
				openAppointmentLL.setVisibility(View.VISIBLE);
				rv_parent.setVisibility(View.VISIBLE);
				backToAppointments.setVisibility(View.GONE);
			}
		}catch (Exception e){
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Mirror of onNextArrowClick that moves 7 days back, with the same IS_WEEKLY gate and the week
	 * start stored as SELECTED_DATE.
	 */
	@OnClick(R.id.btn_prev)
	void onPrevArrowClick() {
		slideFromLeftToRight(llWeeklyHeader);
		highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
		if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
			calendar.setTime(selectedDate);
			calendar.add(Calendar.DATE, -7);
			selectedDate = calendar.getTime();
			weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
			weekStartKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
			weekEndKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
			RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));
			selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate);
			mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " +new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
			updateWeekHeader();
			loadAppointments();
		}
	}

	/**
	 * Focuses the query field and opens the keyboard before swapping the header for the search
	 * row.
	 */
	@OnClick(R.id.btn_legend_search)
	public void onSearchClicked(View view) {
		edt_search.requestFocus();
		showSoftKeyboard();
		searchLL.setVisibility(View.VISIBLE);
		headerLL.setVisibility(View.GONE);
	}

	/**
	 * Maps the tapped cell to an index into weekDates, with ll_day1 left at the default 0. It
	 * un-highlights the old day, parses the chosen key as the new selectedDate and reloads, which
	 * highlights the new cell. The bounds are recomputed from a day inside the same week, and
	 * weekStartKey and weekEndKey are not updated. A ProgressBarTask is started first, and
	 * failures are logged.
	 */
	@OnClick({R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7})
	public void onViewClicked(View view) {
		try {
			new ProgressBarTask(getActivity()).execute((Void[]) null);
			int dayValue = 0;
			switch (view.getId()) {
				case R.id.ll_day2:
					dayValue = 1;
					break;

				case R.id.ll_day3:
					dayValue = 2;
					break;

				case R.id.ll_day4:
					dayValue = 3;
					break;

				case R.id.ll_day5:
					dayValue = 4;
					break;

				case R.id.ll_day6:
					dayValue = 5;
					break;

				case R.id.ll_day7:
					dayValue = 6;
					break;

			}
			highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
			Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(dayValue));
			calendar.setTime(date);
			selectedDate = calendar.getTime();
			weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
			weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
			selectedDateKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDate);
			RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateKey);
			loadAppointments();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	public void slideFromLeftToRight(View view) {
		// Starts one view width to the left and slides back into place over 170 ms, e.g. a 1080 px
		// row starts at -1080. The handlers change the content during the same click, so the new
		// week slides in.
		TranslateAnimation animate = new TranslateAnimation(-view.getWidth(), 0, 0, 0);
		animate.setDuration(170);
		view.startAnimation(animate);
	}

	public void slideFromRightToLeft(View view) {
		// Same as slideFromLeftToRight but entering from the right; the next-week handler uses it.
		TranslateAnimation animate = new TranslateAnimation(view.getWidth(), 0, 0, 0);
		animate.setDuration(170);
		view.startAnimation(animate);
	}

	/**
	 * Swipes on the timeline container go to DayViewSwipeListener, which receives this fragment.
	 */
	private void setupSwipeListener() {
		llSchList.setOnSwipeListener(new DayViewSwipeListener(this));
	}

	/**
	 * Parses the embedded JSON into AppointmentList, highlights SELECTED_DATE, rebuilds the
	 * staff-group list and then builds the timeline for the first appointment. Each appointment
	 * becomes a row carrying its staffGroupId, and only the first row of each group shows the
	 * header. For example, two appointments in one group and one in another give three rows with
	 * two headers, in the map's iteration order. weekDates must already be set.
	 */
	final void loadAppointments(){
		// Clears the previous list object; the Gson parse below then replaces the reference with a
		// new list.
		AppointmentList.clear();
		String json = "[\n" +
				"  {\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 900,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3628,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"unitId\": \"Sample Plaza\",\n" +
				"    \"staffGroupId\": \"Staff Group 1\",\n" +
				"    \"requestorId\": 211,\n" +
				"    \"requestorName\": \"Dana Sample\",\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"      {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Home Loan Refinance\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 600,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 735,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 780,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 0,\n" +
				"        \"taskName\": \"Meal Break\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 780,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 810,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },{\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Staff Meeting\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 840,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 870,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ]\n" +
				"  },{\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 900,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3629,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"unitId\": null,\n" +
				"    \"staffGroupId\": \"Staff Group 1\",\n" +
				"    \"requestorId\": 212,\n" +
				"    \"requestorName\": \"Lee Example\",\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"           {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Home Loan Refinance\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 600,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 735,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 780,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 0,\n" +
				"        \"taskName\": \"Meal Break\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 780,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 810,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },{\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Staff Meeting\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 840,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 870,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ]\n" +
				"  },{\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 900,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3630,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"staffGroupId\": \"Staff Group 2\",\n" +
				"    \"unitId\": null,\n" +
				"    \"requestorId\": 213,\n" +
				"    \"requestorName\": \"John Cena\",\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"            {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Home Loan Refinance\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 600,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 735,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 780,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 0,\n" +
				"        \"taskName\": \"Meal Break\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 780,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 810,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },{\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Staff Meeting\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 840,\n" +
				"        \"duration\": 30,\n" +
				"        \"staffGroupId\": \"SGRP4\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 870,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ]\n" +
				"  }\n" +
				"]";

		Gson gson = new Gson();
		// Gson needs the full generic list type to build RSMAppointmentListData elements, and the
		// token's getType supplies it.
		AppointmentList = gson.fromJson(json, new DayViewListTypeToken(this).getType());
        highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), true);
		// Every load sets a new horizontal layout manager, replacing the previous one.
		rv_parent.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false));
		// The count guard keeps repeated loads from stacking extra dividers on the list.
		if (rv_parent.getItemDecorationCount() == 0) {
			rv_parent.addItemDecoration(new com.valmeza.android.storemanager.commons.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
		}
		// Raw cast: the helper's map, keyed by staffGroupId value, is treated as typed lists of
		// appointments.
		Map<String, List<RSMAppointmentListData>> groupedList = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(AppointmentList, "staffGroupId");
		List<RSMAppointmentHeaderData> groupList = new ArrayList<>();
		for (Map.Entry<String, List<RSMAppointmentListData>> entry : groupedList.entrySet()) {
			List<RSMAppointmentListData> list = entry.getValue();
			for (int i=0; i<list.size(); i++){
				RSMAppointmentHeaderData headerData = new RSMAppointmentHeaderData();
				headerData.setHeader(entry.getKey());
				if(i==0) {
					headerData.setDisplayHeader(true);
				} else {
					headerData.setDisplayHeader(false);
				}
				headerData.setAppointmentListData(list.get(i));
				groupList.add(headerData);
			}
		}
		RSMAppointmentHorizontalListAdapter adapter = new RSMAppointmentHorizontalListAdapter(hostContext, groupList);
		rv_parent.setAdapter(adapter);
		// This call builds the timeline from the first appointment's tasks, whichever row is in
		// view.
		loadEventsForAppointment(0);
	}

	/**
	 * Parses a second embedded JSON list into AppointmentList and draws the first entry's tasks.
	 * Unlike loadAppointments it neither clears nor regroups, so rv_parent keeps its earlier
	 * adapter. Its first two tasks overlap (540–585 and 555–615), so drawEvents splits that span
	 * into two columns.
	 */
	private void loadOpenAppointments(){
		String json = "[\n" +
				"  {\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 585,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3628,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"unitId\": \"Sample Plaza\",\n" +
				"    \"requestorId\": 211,\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"      {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Small Buisness Loan\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 585,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"Small Buisness Loan Extended\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 555,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP2\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 615,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 3,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 720,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 765,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ],\n" +
				"    \"staffGroupId\": \"StaffGroup1\"\n" +
				"  },\n" +
				"  {\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 900,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3629,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"unitId\": null,\n" +
				"    \"requestorId\": 212,\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"      {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Small Buisness Loan\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 585,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"Small Buisness Loan Extended\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 555,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP2\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 615,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 3,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 720,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 765,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ],\n" +
				"    \"staffGroupId\": \"StaffGroup1\"\n" +
				"  },\n" +
				"  {\n" +
				"    \"startTime\": 540,\n" +
				"    \"endTime\": 900,\n" +
				"    \"startDateSkey\": 20200126,\n" +
				"    \"requestNo\": 3630,\n" +
				"    \"unitSkey\": 38,\n" +
				"    \"unitId\": null,\n" +
				"    \"requestorId\": 213,\n" +
				"    \"requestStatus\": \"R\",\n" +
				"    \"taskList\": [\n" +
				"      {\n" +
				"        \"taskId\": 1,\n" +
				"        \"taskName\": \"Small Buisness Loan\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 540,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 585,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 2,\n" +
				"        \"taskName\": \"Small Buisness Loan Extended\",\n" +
				"        \"activityType\": \"T\",\n" +
				"        \"startTime\": 555,\n" +
				"        \"duration\": 60,\n" +
				"        \"staffGroupId\": \"SGRP2\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 615,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      },\n" +
				"      {\n" +
				"        \"taskId\": 3,\n" +
				"        \"taskName\": \"New Account\",\n" +
				"        \"activityType\": \"M\",\n" +
				"        \"startTime\": 720,\n" +
				"        \"duration\": 45,\n" +
				"        \"staffGroupId\": \"SGRP1\",\n" +
				"        \"personID\": 0,\n" +
				"        \"endTime\": 765,\n" +
				"        \"unitSkey\": 38,\n" +
				"        \"lastUpdateTime\": 1569216204000\n" +
				"      }\n" +
				"    ],\n" +
				"    \"staffGroupId\": \"StaffGroup2\"\n" +
				"  }\n" +
				"]";

		Gson gson = new Gson();
		AppointmentList = gson.fromJson(json, new AppointmentListTypeToken2(this).getType());
		highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), true);
		loadEventsForAppointment(0);
	}

	//Get the tv_date field based on the key

	void highlightDateHeader(String dayKey, boolean tag){
		int index = 0;
		TextView dateView = null;
		index = weekDates.indexOf(dayKey);
		switch(index){
			case 0:
				dateView = tvDate1;
				break;
			case 1:
				dateView = tvDate2;
				break;
			case 2:
				dateView = tvDate3;
				break;
			case 3:
				dateView = tvDate4;
				break;
			case 4:
				dateView = tvDate5;
				break;
			case 5:
				dateView = tvDate6;
				break;
			case 6:
				dateView = tvDate7;
				break;
		}

		if(tag) {
			if (dateView != null) {
				dateView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_White));
				dateView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rsm_schedule_selected_date_header));
			}
		} else {
			if (dateView != null) {
				dateView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
				dateView.setBackground(null);
			}
		}
	}

	/**
	 * Scales minutes of a 1440-minute day onto height pixels with integer division, e.g. height
	 * 2400 and minute 540 give 900.
	 */
	private int minutesToPixels(int height, int minutes) {
		return ((height * minutes) / 1440);
	}

	/**
	 * Turns the chosen appointment's tasks into eventList, numbering them from 1, and posts the
	 * draw. When RfxCollectionUtils.isEmpty reports the list empty, eventList and the timeline are
	 * left as they were.
	 */
	private void loadEventsForAppointment(int position){
		if(!RfxCollectionUtils.isEmpty(AppointmentList)){
			List<RSMAppointmentTaskListData> taskList = AppointmentList.get(position).getTaskList();
			eventList.clear();
			int prevEventEndTime = 0;
			int id = 1;
			for(RSMAppointmentTaskListData data: taskList){
				Event event;
				// A task that starts exactly where the previous one ended is moved one minute
				// later and flagged, because createCliques counts both ends as covered. For
				// example, 735–780 followed by 780–810 becomes 781–810, which keeps the two tasks
				// in separate cliques instead of side by side at half width. A previous end of 0
				// is never matched.
				if(prevEventEndTime != 0 && prevEventEndTime == data.getStartTime()) {
					event = new Event(id++, data.getTaskName(), data.getStartTime()+1,  data.getEndTime(), data.getTaskId(), AppointmentList.get(position).getRequestNo(), true);
					prevEventEndTime = data.getEndTime();
				}else{
					prevEventEndTime = data.getEndTime();
					event = new Event(id++, data.getTaskName(), data.getStartTime(),  data.getEndTime(), data.getTaskId(), AppointmentList.get(position).getRequestNo(), false);
				}
				eventList.add(event);
			}
			// Posted to the root's message queue, so drawing runs later on the UI thread rather
			// than inside this call; drawEvents needs the root's width.
			rlCalendarRoot.post(new DrawEventsRunnable(this));
		}
	}

	/**
	 * Orders events by start time, then by end time, both ascending, e.g. 540–600, 540–615,
	 * 555–615. Arguments are cast to Event, so any other type throws ClassCastException.
	 */
	public static class TimeComparator implements Comparator<Object> {
		@Override
		public int compare(Object lhs, Object rhs) {
			float lhsStartTime = ((Event)lhs).getStartTime();
			float rhsStartTime = ((Event)rhs).getStartTime();

			if (lhsStartTime < rhsStartTime)
				return -1;
			else if (lhsStartTime > rhsStartTime)
				return 1;
			else {
				float lhsEndTime = ((Event)lhs).getEndTime();
				float rhsEndTime = ((Event)rhs).getEndTime();

				if (lhsEndTime < rhsEndTime)
					return -1;
				else if (lhsEndTime > rhsEndTime)
					return 1;
				else
					return 0;
			}
		}
	}

}
