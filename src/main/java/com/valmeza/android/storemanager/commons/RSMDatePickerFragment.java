/*
 * Shows a month calendar in a popup anchored under a TextView, so the user can pick a date. The
 * constructor seeds selectedDate by parsing the anchor's text, falling back to today, and then
 * calls showPopup. showPopup inflates the layout, wraps it in a ZoomView, binds the header views,
 * shows a separate PopupWindow it creates and then calls initCalendar to build the grid. The month
 * and year buttons send clicks to onClick, which moves the shared GregorianCalendar and then calls
 * refreshCalendar so the adapter and title follow it.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RSMDatePickerFragment extends PopupWindow implements View.OnClickListener {

	static final String logTag = "$"+RSMDatePickerFragment.class.getSimpleName()+"$";
	TextView anchorView = null;
	private boolean enabled;
	Date selectedDate = null;
	private Context context;
	/**
	 * Both formatters take their patterns from RSMGlobalVariables when the instance is created, so
	 * a later RSMDateFormatter.formatDate call does not change them.
	 */
	SimpleDateFormat headerDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
	SimpleDateFormat calendarDateFormat = new SimpleDateFormat(RSMGlobalVariables.schCalSDF, Locale.getDefault());

	@Bind(R.id.tvDayFirst)
	TextView mDayFirstTV;

	@Bind(R.id.tvDaySecond)
	TextView mDaySecondTV;

	@Bind(R.id.tvDayThird)
	TextView mDayThirdTV;

	@Bind(R.id.tvDayFourth)
	TextView mDayForthTV;

	@Bind(R.id.tvDayFifth)
	TextView mDayFifthTV;

	@Bind(R.id.tvDaySixth)
	TextView mDaySixthTV;

	@Bind(R.id.tvDaySeven)
	TextView mDaySevenTV;

	View zoomWrapper;
	ZoomView zoomView;

	private View contentView;
	RecyclerView recyclerView;
	private GregorianCalendar calendar;
	private int initialOffset = 1;
	private RSMCalendarAdapter calendarAdapter;
	private GridLayoutManager gridLayoutManager;

	@SuppressLint("ValidFragment")
	public RSMDatePickerFragment() {}

	/**
	 * Requires contentView to be inflated and selectedDate to be non-null. showPopup calls it only
	 * after the popup is shown.
	 */
	private void initCalendar()
	{
		calendar = (GregorianCalendar) GregorianCalendar.getInstance();
		calendar.setTime(selectedDate);

		recyclerView  = (RecyclerView)contentView.findViewById(R.id.cal_recycler_view);

		// The grid has nine columns, and DatePickerSpanSizeLookup2 decides how many of them each
		// position spans.
		gridLayoutManager = new GridLayoutManager(context, 9);
		gridLayoutManager.setSpanSizeLookup(new DatePickerSpanSizeLookup2(this));
		recyclerView.setLayoutManager(gridLayoutManager);

		calendarAdapter = new RSMCalendarAdapter(context,calendar,"","");

		recyclerView.setAdapter(calendarAdapter);

		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new DatePickerItemClickListener2(this)));

			((TextView) contentView.findViewById(R.id.title)).setText(android.text.format.DateFormat.format("MMMM yyyy", calendar));

		((Button) contentView.findViewById(R.id.left_month_btn)).setOnClickListener(this);
		((Button) contentView.findViewById(R.id.right_month_btn)).setOnClickListener(this);

		((Button) contentView.findViewById(R.id.left_year_btn)).setOnClickListener(this);
		((Button) contentView.findViewById(R.id.right_year_btn)).setOnClickListener(this);
	}

	public Date getDate(){
		return selectedDate;
	}

	/**
	 * Relies on context already being set, which the constructor does before it calls showPopup.
	 */
	public View initialiseZoomView(View dynamicView){
		zoomView = new ZoomView(context);
		zoomView.addView(dynamicView);
		return zoomView;
	}

	/**
	 * Each of the four navigation buttons moves the calendar and then redraws. Clicks with any
	 * other id are ignored.
	 */
	@Override
	public void onClick(View v) {

		if(v.getId() == R.id.left_month_btn)
		{
			previousMonth();
			refreshCalendar();
		}
		else if(v.getId() == R.id.right_month_btn)
		{
			nextMonth();
			refreshCalendar();
		}
		else if(v.getId() == R.id.left_year_btn)
		{
			previousYear();
			refreshCalendar();
		}
		else if(v.getId() == R.id.right_year_btn)
		{
			nextYear();
			refreshCalendar();
		}



	}

	/**
	 * Asks the adapter to rebuild its days and redraw, then rewrites the title from the calendar
	 * using the pattern MMMM yyyy, a full month name followed by the year.
	 */
	public void refreshCalendar() {
		calendarAdapter.refreshDays();
		calendarAdapter.notifyDataSetChanged();
		((TextView) contentView.findViewById(R.id.title)).setText(android.text.format.DateFormat.format("MMMM yyyy", calendar));
	}

	/**
	 * At the last month of the year it jumps to the first month of the next year on day 1, so
	 * December becomes the 1st of January of the next year. In every other month it only
	 * increments MONTH and keeps the day of the month.
	 */
	protected void nextMonth() {
		if (calendar.get(Calendar.MONTH) == calendar
				.getActualMaximum(Calendar.MONTH)) {
			calendar.set(calendar.get(Calendar.YEAR) + 1,
					calendar.getActualMinimum(Calendar.MONTH), 1);
		} else {
			calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
		}
	}

	protected void nextYear() {
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
	}

	/**
	 * At the first month of the year it moves to the last month of the previous year on day 1, so
	 * January becomes the 1st of December of the previous year. Otherwise it decrements MONTH.
	 */
	protected void previousMonth() {
		if (calendar.get(Calendar.MONTH) == calendar
				.getActualMinimum(Calendar.MONTH)) {
			calendar.set(calendar.get(Calendar.YEAR) - 1,
					calendar.getActualMaximum(Calendar.MONTH), 1);
		} else {
			calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
		}
	}


	protected void previousYear() {
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
	}


	PopupWindow popupWindow;

	/**
	 * The order of steps matters here. The layout must be inflated and bound before the header
	 * texts are set, and initCalendar looks up its views in contentView.
	 */
	private void showPopup(Context context, int initialOffset) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = layoutInflater.inflate(R.layout.datepicker_fragment, null);
		zoomWrapper = initialiseZoomView(contentView);
		// Populates the seven weekday header fields through the ViewBinder, so the setText calls
		// below need this to run first.
		ButterKnife.bind(this, contentView);
		popupWindow = new PopupWindow(context);
		popupWindow.setContentView(zoomWrapper);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true); //Dismisses the popup when touched outside the view
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		// The constructor's xOffset arrives here as initialOffset and scales the vertical offset.
		// For example, 2 gives a y offset of -150 px, lifting the popup 150 px from its normal
		// position below the anchor, while 0 uses the default position.
		if(initialOffset!=0)
		{
			popupWindow.showAsDropDown(anchorView, 0, (-75)*initialOffset);
		}
		else {
			popupWindow.showAsDropDown(anchorView);
		}

		initCalendar();

		// getCalendarHeader must return at least seven labels, and entries 0 to 6 fill the header
		// cells from first to seventh.
		String[] daysInCalendar = RSMGlobalMethods.getCalendarHeader(context);

		mDayFirstTV.setText(daysInCalendar[0]);
		mDaySecondTV.setText(daysInCalendar[1]);
		mDayThirdTV.setText(daysInCalendar[2]);
		mDayForthTV.setText(daysInCalendar[3]);
		mDayFifthTV.setText(daysInCalendar[4]);
		mDaySixthTV.setText(daysInCalendar[5]);
		mDaySevenTV.setText(daysInCalendar[6]);

	}

	@SuppressLint("ValidFragment")
	public RSMDatePickerFragment(Context context, TextView anchorView, boolean enabled, int xOffset, RSMDatePickerCallbackInterface dpci){
		this.anchorView = anchorView;
		this.enabled = enabled;
		this.context=context;
		this.datePickerCallback=dpci;

		selectedDate = new Date();
		try {
			// If the anchor text is empty, selectedDate stays as the current date and time.
			if(!RSMStringManager.isStringNullOrEmpty(this.anchorView.getText().toString())){
				String dateStr = String.valueOf(this.anchorView.getText());
				// Parses with the addReqDateHdrSDF pattern that is active at this moment. If
				// parsing fails, the exception is logged and selectedDate stays as today.
				SimpleDateFormat dateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF);

				Date tempDate = null;
				tempDate = dateFormat.parse(dateStr);
				selectedDate = tempDate;

			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag,e);
		}
		showPopup(context,xOffset);

	}

	/**
	 * This interface defines the method what happens when an
	 * option is clicked inside the RSMDatePickerFragment, if a date is selected or if the calendar have to be scrolled
	 */



	public interface RSMDatePickerCallbackInterface
	{
		public void onDatePickerCallback(String cmd);
	}

	public interface OnCompleteListener
	{
		public void onClickDay(String day);

		public void onClickWeek();
	}

	RSMDatePickerCallbackInterface datePickerCallback;



}
