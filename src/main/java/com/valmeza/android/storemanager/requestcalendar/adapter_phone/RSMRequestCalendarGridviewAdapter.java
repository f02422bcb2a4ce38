/*
 * Builds a month grid of day cells, padded out to whole weeks, and marks the days that have
 * requests. The constructor moves the given calendar to day 1 and calls refreshDays. refreshDays
 * fills the static dayStrings with "yyyyMMdd" strings, starting from a day in the previous month
 * chosen by the "START_DAY_OF_WEEK" setting. getView parses each string back into a date and greys
 * out days outside the month. It highlights the static selectedDate when that day has requests,
 * and shows the request icon when a day's list in weeklyRequests is non-empty. onTouch saves the
 * touched cell's tag as selectedDate and passes the event to RSMRequestCalendar_Phone's gesture
 * detector.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendar_Phone;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMRequestCalendarGridviewAdapter extends BaseAdapter implements View.OnTouchListener {

	private static final String logTag = "$" + RSMRequestCalendarGridviewAdapter.class.getSimpleName()+ "$";

	private Context context;

	private Calendar calendar;

	/**
	 * Static, so every instance shares this list. Each refreshDays call clears it and rebuilds it
	 * for that instance's month.
	 */
	private static List<String> dayStrings = new ArrayList<String>();

	/**
	 * Static "yyyyMMdd" string of the touched day. getView turns null into "" to mean no
	 * selection.
	 */
	public static String selectedDate;

	private ArrayList<String> items;

	private Map<String, ArrayList<RSMWeeklyRequestData>> weeklyRequests;

	/**
	 * One-based grid column of day 1, after shifting by START_DAY_OF_WEEK.
	 */
	private int startDateOfMonth;
	/**
	 * Working copy of calendar. getPreviousMonthDayCount moves it back one month.
	 */
	private GregorianCalendar monthCalendar;

	public RSMRequestCalendarGridviewAdapter(Context context, GregorianCalendar monthCalendar, Map<String, ArrayList<RSMWeeklyRequestData>> weeklyRequests)
	{
		try {
		    this.context = context;
			items = new ArrayList<String>();
			this.weeklyRequests = weeklyRequests;
			// calendar is the caller's own object, so moving it to day 1 changes the caller's
			// calendar as well.
			calendar = monthCalendar;
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			refreshDays();
		}catch (Exception e){
            ValmezaLogger.error(logTag ,e);
        }
	}


	/**
	 * Moves monthCalendar back one month and returns that month's length. For example, from a
	 * January it goes to December of the year before and returns 31. From a March in a leap year
	 * it returns 29.
	 */
	private int getPreviousMonthDayCount() throws Exception{
		if (calendar.get(Calendar.MONTH) == calendar.getActualMinimum(Calendar.MONTH)) 
		{
			monthCalendar.set((calendar.get(Calendar.YEAR) - 1), calendar.getActualMaximum(Calendar.MONTH), 1);
		}
		else
		{
			// monthCalendar was cloned from a calendar on day 1, so lowering the month never rolls
			// the date into another month.
			monthCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
		}
		return monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public static List<String> getDayString() {
		return dayStrings;
	}

	@Override
	public int getCount() {
		// The count is the size of the shared static list, not of items.
		return getDayString().size();
	}

	@Override
	public Object getItem(int position) {
		return getDayString().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// create a new view for each item referenced by the Adapter
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		View mView = view;
		try {
			if (mView == null) {
				LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// It is inflated with no parent, so the root's layout parameters from the XML are
				// not applied.
				mView = vi.inflate(R.layout.request_calendar_monthly_grid_view_item, null);

			}

			TextView dateView = (TextView) mView.findViewById(R.id.date);

			ImageView imageView = (ImageView)mView.findViewById(R.id.request_icon);

			LinearLayout gridItem = (LinearLayout)mView.findViewById(R.id.gridItem);

			dateView.setBackground(null);

			// A string that is not "yyyyMMdd" throws here. The error is logged and the view is
			// returned without being filled.
			Date dateObject = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayStrings.get(position));

			SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.getDefault());

			String date = dateFormat.format(dateObject);

			Calendar dateCal = Calendar.getInstance();
			dateCal.setTime(dateObject);

			int displayMonth = dateCal.get(Calendar.MONTH);

            // Only the month number is compared with the shown month. Matching days get a white
            // background and black text.
            if (calendar.get(Calendar.MONTH) == displayMonth) {

                gridItem.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
				gridItem.setPadding(0,1,0,1);
				dateView.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));


			} else {
                gridItem.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_lightest_grey));
				dateView.setText("");
				// The text is set again further down, so it is the grey text on a grey background
				// that hides the day number.
				dateView.setTextColor(ContextCompat.getColor(context, R.color.rsm_lightest_grey));
				mView.setClickable(false);
				mView.setFocusable(false);
			}

			// Default to no selected date
			if(RSMUtility.isStringNullOrEmpty(selectedDate))
			{
				// This makes the equals call below safe when nothing is selected.
				selectedDate = "";
			}

			// A selected day gets the date_selector background only if it has at least one
			// request. A selected day with no requests looks unselected.
			if(selectedDate.equals(dayStrings.get(position))) {
				if(weeklyRequests.containsKey(dayStrings.get(position))
						&& weeklyRequests.get(dayStrings.get(position)).size()>0) {
					gridItem.setBackground(ContextCompat.getDrawable(context,R.drawable.date_selector));
					dateView.setTextColor(ContextCompat.getColor(context,R.color.rsm_avail_base));
				}
			}

			dateView.setText(date);
			// The tags carry the "yyyyMMdd" key that onTouch copies into selectedDate.
			dateView.setTag(dayStrings.get(position));
			gridItem.setTag(dayStrings.get(position));

			String selDate = dayStrings.get(position);

			// Each branch sets the icon's visibility, so a reused cell never keeps the icon from
			// another day.
			if(weeklyRequests!=null && weeklyRequests.size()>0){
				if(weeklyRequests.containsKey(selDate))
				{
					if(weeklyRequests.get(selDate).size()>0)
					{
						imageView.setVisibility(View.VISIBLE);
					}
					else
					{
						imageView.setVisibility(View.GONE);
					}
				}
				else
				{
					imageView.setVisibility(View.GONE);
				}
			}
			else
			{
				imageView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag,e);
		}

		return mView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// A null or empty tag leaves the previous selection in place. Whether the touch is
		// consumed is decided by the gesture detector.
		if(!RSMUtility.isStringNullOrEmpty((String)v.getTag())) {
			selectedDate = v.getTag().toString();
		}

		return RSMRequestCalendar_Phone.gestureDetector.onTouchEvent(event);
	}

	public void refreshDays() throws Exception
	{
		items.clear();
		getDayString().clear();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

		monthCalendar = (GregorianCalendar) this.calendar.clone();

		// Example: if day 1 falls on DAY_OF_WEEK 4 and the setting is 1, the result is 4−1+1 = 4.
		// If day 1 falls on DAY_OF_WEEK 2 and the setting is 3, the result is −1, which becomes
		// 8−1 = 7.
		startDateOfMonth = calendar.get(Calendar.DAY_OF_WEEK);

		startDateOfMonth -= RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

		if(startDateOfMonth<0) {
			startDateOfMonth = 8 + startDateOfMonth;//starting day of the month
		} else {
			startDateOfMonth = startDateOfMonth + 1;
		}

		//Monthly view calculation template date
		Date currentSundayForMonth = RSMGlobalMethods.getWkStartDate(RSMGlobalMethods.getMonthStrtDate(monthCalendar.getTime()));
        // The size of the day list between the week start and the week end sets how many cells the
        // loop below adds.
        Date lastSaturdayForMonth = RSMGlobalMethods.getWkEndDate(RSMGlobalMethods.getMonthEndDate(monthCalendar.getTime()));
        int totalDaysOfMonthBetweenWk = RSMGlobalMethods.getDaysBetweenDates(currentSundayForMonth,lastSaturdayForMonth).size();

		// This must run after the week bounds above, because it moves monthCalendar back into the
		// previous month.
		int previousDaysCount = getPreviousMonthDayCount();

		// Example: if the previous month has 31 days and startDateOfMonth is 4, this gives 28.
		// dayCalendar then starts on the 29th, adding three leading days before day 1. With
		// startDateOfMonth 1 the date is one past the month's end, and the lenient calendar rolls
		// it into day 1 of the shown month.
		int numberofdays = previousDaysCount-(startDateOfMonth-1);

        GregorianCalendar dayCalendar = (GregorianCalendar) monthCalendar.clone();
        dayCalendar.set(Calendar.DATE,numberofdays+1);

		for (int l = 0; l < totalDaysOfMonthBetweenWk; l++)
		{
            String date  = dateFormat.format(dayCalendar.getTime());

			// The calendar is advanced after formatting, so the first cell is the start date
			// itself.
			dayCalendar.add(Calendar.DATE, 1);
			
			getDayString().add(date);

		}

	}

	/**
	 * Pads single-character entries with a leading zero, for example "7" becomes "07". The change
	 * is made in the caller's list, which is then stored as items.
	 */
	public void setItems(ArrayList<String> list) throws Exception
	{
		for(int i = 0; i != list.size(); i++) {
			if(list.get(i).length()==1) {
				list.set(i, "0" + list.get(i));
			}
		}

		this.items = list;
	}

}
