/*
 * Shows a tablet popup for picking a 24-hour time for an EditText. It has 24 hour cells tagged "0"
 * to "23" and four quarter-hour cells tagged "24" to "27". The constructor parses the field's
 * current HH:mm text into a Calendar. setupPopup then inflates the layout, places the popup
 * relative to the field, wires the submit and cancel buttons and calls highlightInitialTime to
 * mark the starting hour and quarter. Later taps go through onClick, which updates the shared
 * hourString and separator fields and redraws the header as hourString followed by separator.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RSMTimePicker24HoursFormat_Tablet extends PopupWindow implements View.OnClickListener{

	/**
	 * Log tag made of the simple class name between two '$' characters; it is passed to
	 * ValmezaLogger when the field's text fails to parse.
	 */
	private static final String logTag = "$" + RSMTimePicker24HoursFormat_Tablet.class.getSimpleName() + "$";
	/**
	 * Header TextView (tv_time) that shows the current choice, prefixed by the field's tag and " -
	 * " when the field has a tag.
	 */
	private TextView timeText = null;
	/** The calendar. */
	private Calendar calendar = null;

	/** The edittext for displaying the time. */
	EditText editText = null;
	
	/**
	 * Starts as the current date and time, and is replaced by the parsed field text only when that
	 * text is non-empty and parses.
	 */
	private Date selectedDate = null;

	/**
	 * Parses the field's existing text; only the hour and minute of the result are read later,
	 * through the calendar.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

	/**
	 * Raw text of the last tapped hour cell; it stays empty until an hour is tapped, which stops
	 * onClick at its completeness check.
	 */
	private String hourText = "";
    /**
     * Text of the last tapped quarter-hour cell; it stays empty until one is tapped.
     */
    private String minuteText = "";
    private String extraText = "";
    
    private View popupContent;
    
    /**
     * Minute suffix shown after the hour. highlightInitialTime sets it to ":00", ":15", ":30" or
     * ":45", and onClick replaces it with the tapped minute cell's text.
     */
    String separator = ":";
    /**
     * Two-digit hour used for display, e.g. hour 7 becomes "07".
     */
    String hourString = "";
    
    /**
     * The PopupWindow that setupPopup builds and shows; the picker's content view lives inside it.
     */
    PopupWindow popupWindow;
    private Context context;
    private String displayText = "";
    OnTimePicker24HoursCompleteListener listener;
    /**
     * When false, the minute cells are hidden and onClick fixes the suffix at ":00".
     */
    private boolean showMinutes = true;
    private boolean timeReturned = false;
    
    /**
     * Instantiates a new time picker popup.
     */
    public RSMTimePicker24HoursFormat_Tablet(){
    
    }
   
        /**
         * Receives a time string together with the EditText it belongs to; the picker keeps the
         * instance given to its constructor.
         */
        public interface OnTimePicker24HoursCompleteListener{
    	public void onTimePickerCallback(String dateStr, EditText editText);
    }

    /**
     * Wraps the inflated layout in a ZoomView (a FrameLayout), so the window shows the wrapper
     * while cell lookups still go through popupContent. It reads the context field, so it must run
     * after the constructor sets it.
     */
    public View initialiseZoomView(View cview) {

		FrameLayout zoomView = new ZoomView(context);

		zoomView.addView(cview);

		return zoomView;

	}
    
    @Override public void onClick(View view) {
    	// Every cell's tag must be a numeric string; a non-numeric tag throws
    	// NumberFormatException here.
    	int tag = Integer.parseInt((String)view.getTag());
    	// The highlight happens first, so the tapped cell is marked even when the early return
    	// below fires.
    	highlightSelection(tag);
    	if(tag <= 23) {
	    	hourText = ""+((TextView)view).getText();
	    	// Pads single-digit hours: a cell showing "9" gives hourString "09", while "14" stays
	    	// "14".
	    	if(Integer.parseInt(hourText) < 10) {
	    		hourString = "0"+hourText;
	    	}else{
	    		hourString = ""+hourText;
	    	}
    	}else

    	if(tag <= 27) {
    		minuteText = ""+((TextView)view).getText();
    		// The minute cell's own text becomes the suffix appended after the hour.
    		separator = minuteText;
    	}
    	
    	// With a field tag the header reads "<tag> - 09:30"; without one it reads "09:30".
    	if(editText.getTag() != null) {
    		timeText.setText(editText.getTag().toString()+ " - "+ hourString+separator);
    	}else {
    		timeText.setText(hourString+separator);
    	}
    	
    	// Stops until an hour has been tapped and, when minutes are shown, a minute too; the
    	// initial highlight fills neither hourText nor minuteText.
    	if("".equals(hourText) || ("".equals(minuteText) && showMinutes)) {
    		return;
    	}
    	
    	
    	if(!showMinutes) {
    		separator = ":00";
    	}
    }
    
    /**
     * Must run after editText and calendar are set, because it reads the field's position and ends
     * with highlightInitialTime, which reads the calendar.
     */
    private void setupPopup(Context context) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		popupContent = inflater.inflate(R.layout.timepicker_24hour_tablet, null);
		View popupView = initialiseZoomView(popupContent);
		
		timeText = (TextView) popupContent.findViewById(R.id.tv_time);
		
		popupWindow = new PopupWindow(context);

		popupWindow.setContentView(popupView);

		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

		popupWindow.setOutsideTouchable(true);

		popupWindow.setFocusable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];

		// location[0] receives the field's x and location[1] its y, both in window coordinates.
		editText.getLocationInWindow(location);
		
		int height = RSMUtility.getScreenHeight();
				
		int width = RSMUtility.getScreenWidth();
		
		// Place the popup above or below the field depending on where it sits on screen
		if(location[1] <= (height  * .87)/2) {

			// Upper branch (y at most 43.5% of the screen height): a field below y=500 lifts the
			// popup by 200 px, otherwise by 135. Example: a field at (900, 300) on a 1600x2560
			// screen passes 300 <= 1113.6, is not below 500 and sits on the right half, giving
			// offsets (200-900, -135) = (-700, -135).
			if(location[1] > 500) {
				if(location[0] <= width/2) {
					popupWindow.showAsDropDown(editText, 10, -200, Gravity.BOTTOM | Gravity.RIGHT);
				}else {
					popupWindow.showAsDropDown(editText, 200-location[0], -200, Gravity.BOTTOM | Gravity.LEFT);
				}
			}else {
				if(location[0] <= width/2) {
					popupWindow.showAsDropDown(editText, 10, -135, Gravity.BOTTOM | Gravity.RIGHT);
				}else {
					popupWindow.showAsDropDown(editText, 200-location[0], -135, Gravity.BOTTOM | Gravity.LEFT);
				}
			}
		}else{
			
			// Lower branch: a field below y=800 gets offsets (10, 300-y). Otherwise the offsets
			// are (300-x, 200-y). The screen half only chooses RIGHT or LEFT gravity.
			if(location[0] <= width/2) {
				
				if(location[1] > 800) {
					
					popupWindow.showAsDropDown(editText, 10, 300-location[1], Gravity.TOP | Gravity.RIGHT);
				}else {
					popupWindow.showAsDropDown(editText, 300-location[0], 200-location[1], Gravity.TOP | Gravity.RIGHT);
				}
			}else {

				if(location[1] > 800) {
					popupWindow.showAsDropDown(editText, 10, 300-location[1], Gravity.TOP | Gravity.LEFT);
				}else {
					popupWindow.showAsDropDown(editText, 300-location[0], 200-location[1], Gravity.TOP | Gravity.LEFT);
				}
			}
		}
		
		// Runs after the popup is shown. Both button listeners get this picker so they can read
		// its state.
		bindButtons();
		
		highlightInitialTime();
	}
    
    private void bindButtons() {
    	
    	popupContent.findViewById(R.id.iv_submit).setOnClickListener(new TimePicker24HoursTabletConfirmListener(this));
    	popupContent.findViewById(R.id.iv_cancel).setOnClickListener(new TimePicker24HoursTabletClearListener(this));
    }
    
    
    @SuppressLint("ValidFragment")
    public  RSMTimePicker24HoursFormat_Tablet(Context context, EditText editText, int screenWidth, OnTimePicker24HoursCompleteListener listener) {
		this.editText = editText;
		// Default used when the field is empty or its text fails to parse.
		selectedDate = new Date();
		this.context = context;
		this.listener = listener;
		if(this.editText != null && !"".equals(this.editText.getText().toString())) {

			try{
				// On a parse failure the error is logged and selectedDate keeps the current time.
				selectedDate  = timeFormat.parse(this.editText.getText()+"");
			}catch(Exception e){
				ValmezaLogger.error(logTag , e);
			}

		}
		calendar = Calendar.getInstance();
		calendar.setTime(selectedDate);
		
		// The popup is shown immediately, so constructing the picker is enough to display it.
		setupPopup(this.context);
	}
    
    private void highlightInitialTime(){
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		
		if(hour < 10) {
			hourString = "0"+hour;
    	}else{
    		hourString = ""+hour;
    	}
		
		TypedArray styledAttributes = context.obtainStyledAttributes(new int[] {R.color.rsm_blue_color});

		int textColor = styledAttributes.getColor(0, context.getResources().getColor(R.color.rsm_text_blue));
		
		((TextView)popupContent.findViewWithTag(hour+"")).setTextColor(textColor);
		popupContent.findViewWithTag(hour+"").setBackgroundResource(R.drawable.time_selector);
		
		// Minutes are rounded down to a quarter. For 14:40 the minute falls in the 30–44 range, so
		// cell "26" is marked and the suffix becomes ":30". Minute 59 gives ":45".
		if(min < 15) {

			((TextView)popupContent.findViewWithTag("24")).setTextColor(textColor);
			popupContent.findViewWithTag("24").setBackgroundResource(R.drawable.time_selector);
			separator  = ":00";
		}else if(min < 30) {
			((TextView)popupContent.findViewWithTag("25")).setTextColor(textColor);
			popupContent.findViewWithTag("25").setBackgroundResource(R.drawable.time_selector);
			separator  = ":15";
		}else if(min < 45) {
			((TextView)popupContent.findViewWithTag("26")).setTextColor(textColor);
			popupContent.findViewWithTag("26").setBackgroundResource(R.drawable.time_selector);
			separator  = ":30";
		}else if(min < 60) {
			((TextView)popupContent.findViewWithTag("27")).setTextColor(textColor);
			popupContent.findViewWithTag("27").setBackgroundResource(R.drawable.time_selector);
			separator  = ":45";
		}
		
		// Click listeners are attached only here, to every cell tagged "0" to "27".
		// findViewWithTag returns null for a missing tag, so the layout must contain all 28 cells.
		for(int index=0; index <= 27; index++) {

			popupContent.findViewWithTag(index+"").setOnClickListener(this);
		}
		
		if(!showMinutes) {
			for(int index=24; index<=27; index++) {
				popupContent.findViewWithTag(index+"").setVisibility(View.GONE);
			}
		}
		
		if(editText.getTag() != null) {
    		timeText.setText(editText.getTag().toString()+ " - "+ hourString+separator);
    	}else {
    		timeText.setText(hourString+separator);
    	}
		
		// Releases the TypedArray after its colour has been read above.
		styledAttributes.recycle();
		
		return ;
	}
    
    /**
     * Resets every cell in the tapped group to black text on that group's background, then marks
     * the tapped cell blue on time_selector. This leaves at most one hour cell and one minute cell
     * highlighted. Tags above 27 change nothing.
     */
    private void highlightSelection(int tag){
		
		TypedArray styledAttributes = context.obtainStyledAttributes(new int[] {R.color.rsm_black_color, context.getResources().getColor(R.color.rsm_text_blue)});

		
		if(tag <= 23) {

			for(int i=0; i <= 23; i++) {

				((TextView)popupContent.findViewWithTag(i+"")).setTextColor(context.getResources().getColor(R.color.rsm_black_color));
				popupContent.findViewWithTag(i+"").setBackgroundResource(R.drawable.hour_box_bg);
			}
			
			((TextView)popupContent.findViewWithTag(tag+"")).setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
			popupContent.findViewWithTag(tag+"").setBackgroundResource(R.drawable.time_selector);
		
		}else if(tag <= 27) {

			for(int i=24; i <= 27; i++) {
				
				((TextView)popupContent.findViewWithTag(i+"")).setTextColor(context.getResources().getColor(R.color.rsm_black_color));
				popupContent.findViewWithTag(i+"").setBackgroundResource(R.drawable.minute_box_bg);
			}
			
			((TextView)popupContent.findViewWithTag(tag+"")).setTextColor(context.getResources().getColor(R.color.rsm_text_blue));
			popupContent.findViewWithTag(tag+"").setBackgroundResource(R.drawable.time_selector);
		}
		
		styledAttributes.recycle();
	}

}
