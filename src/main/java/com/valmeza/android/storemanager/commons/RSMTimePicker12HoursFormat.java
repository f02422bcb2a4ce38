/*
 * Shows a 12-hour time picker made of tagged TextViews: tags 1–12 are hours, 13–16 are
 * quarter-hour minutes, and 17–18 are AM and PM. The constructor parses the target EditText's
 * "hh:mm a" text into calendar. onCreateView inflates the layout, wraps it in a ZoomView, wires
 * the submit and cancel buttons and highlights the current time. Each tap updates the on-screen
 * label. Once an hour, a minute (unless minutes are hidden) and AM/PM have all been tapped,
 * onClick writes the time into the EditText, reports it to the listener and dismisses the dialog.
 * The preselection fills only the display labels, so the user still has to tap each group.
 */
package com.valmeza.android.storemanager.commons;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.valmeza.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RSMTimePicker12HoursFormat extends DialogFragment implements View.OnClickListener {
	static final String TAG = "$" + RSMTimePicker12HoursFormat.class.getSimpleName() + "$";
	EditText targetEditText = null;
	Date selectedDate = null,initialDate;
	private Calendar calendar = null;
	private TextView timeDisplay = null;
	/**
	 * Parses texts such as "09:30 PM" in the default locale. The parsed Date carries only time
	 * fields, which is all that setupInitialSelection reads.
	 */
	SimpleDateFormat timeParser = new SimpleDateFormat("hh:mm a", Locale.getDefault());
	SimpleDateFormat timeFormatter = new SimpleDateFormat("HH\\h mm\\m", Locale.getDefault());
	OnTimePicker12HoursCompleteListener completeListener;
	private View dialogView;
	/**
	 * hourText, minuteText and amPmText stay empty until the user taps their group, and onClick
	 * uses them as its completion gate.
	 */
	private String hourText = "";
	private String minuteText = "";
	private String amPmText = "";
	/**
	 * Feeds only the display label. setupInitialSelection replaces it with the nearest quarter
	 * below the current minute.
	 */
	String minuteSuffix = ":";
	String amPmLabel = "";
	String hourLabel = "";
	TextView hourTextView, minuteTextView;
	/**
	 * When false, the minute views are hidden and ":00" stands in for the minutes.
	 */
	private boolean showMinutes = true;

	@Override
	public void onClick(View view) {
		// The view's tag must be a numeric String, or parseInt throws.
		int selected = Integer.parseInt((String) view.getTag());
		highlightSelection(selected);
		if (selected <= 12) {
			hourText = "" + ((TextView) view).getText();

			// Pads only the label: tapping "9" shows "09" on screen, while hourText stays "9" for
			// the final output.
			if(Integer.parseInt(hourText) >= 0 && Integer.parseInt(hourText) < 10 ) {
				hourLabel  = "0"+hourText;
			} else {
				hourLabel = hourText;
			}
		} else if (selected <= 16) {
			minuteText = "" + ((TextView) view).getText();
			minuteSuffix = minuteText;
		} else {
			amPmText = "" + ((TextView) view).getText();
			amPmLabel = amPmText;
		}
		timeDisplay.setText(hourLabel + minuteSuffix + " " + amPmLabel);
		// The method waits until every required group has been tapped. Tapping hour and AM only
		// updates the label when minutes are shown.
		if("".equals(hourText) || ("".equals(minuteText) && showMinutes) || "".equals(amPmText)) {
			return;
		}
		if(!showMinutes) {
			// The minute text is appended straight after the hour with no separator added, which
			// is why this fallback carries its own colon.
			minuteText = ":" + "00";
		}
		targetEditText.setText(hourText + minuteText + " " + amPmText);
		completeListener.onComplete(targetEditText.getText().toString());
		// This variant does not throw if the fragment's state has already been saved.
		dismissAllowingStateLoss();
	}

	public View initialiseZoomView(View view) {

		FrameLayout mZoomView = new ZoomView(getActivity());
		mZoomView.addView(view);

		return  mZoomView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (calendar == null) {
			// Recreated by the system without the target field and listener, so it cannot be used.
			dismissAllowingStateLoss();
			return null;
		}
		// dialogView must be inflated before setupDialogButtons, which sets timeDisplay, and both
		// must run before setupInitialSelection, which writes to timeDisplay.
		dialogView = inflater.inflate(R.layout.time_picker_new, container, false);
		View zoomView = initialiseZoomView(dialogView);
		setupDialogButtons();
		setupInitialSelection();

		return zoomView;
	}

	/**
	 * Calendar.HOUR runs 0–11, so 0 maps to 12. For example, 12:40 PM gives HOUR 0, which
	 * highlights tag "12". The minute 40 falls in the 30–44 bucket, giving tag "15" and ":30", and
	 * AM_PM 1 gives tag "18".
	 */
	private void setupInitialSelection() {
		int hour = calendar.get(Calendar.HOUR);
		int minute = calendar.get(Calendar.MINUTE);
		int amPm = calendar.get(Calendar.AM_PM);
		if (hour == 0) {
			hour = 12;
		}
		if (hour < 10) {
			hourLabel = "0" + hour;
		} else {
			hourLabel = "" + hour;
		}
		int[] attrs = new int[] { ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary) };
		TypedArray ta = getActivity().obtainStyledAttributes(attrs);
		((TextView) dialogView.findViewWithTag("" + hour)).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
		dialogView.findViewWithTag("" + hour).setBackgroundResource(R.drawable.time_selector);

		if (amPm == 0) {
			((TextView) dialogView.findViewWithTag("17")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("17").setBackgroundResource(R.drawable.time_selector);
			amPmLabel = (String) ((TextView) dialogView.findViewWithTag("17")).getText();
		}

		if (amPm == 1) {
			((TextView) dialogView.findViewWithTag("18")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("18").setBackgroundResource(R.drawable.time_selector);
			amPmLabel = (String) ((TextView) dialogView.findViewWithTag("18")).getText();
		}

		if (minute < 15) {
			((TextView) dialogView.findViewWithTag("13")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("13").setBackgroundResource(R.drawable.time_selector);
			minuteSuffix = ":00";
		} else if (minute < 30) {
			((TextView) dialogView.findViewWithTag("14")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("14").setBackgroundResource(R.drawable.time_selector);
			minuteSuffix = ":15";
		} else if (minute < 45) {
			((TextView) dialogView.findViewWithTag("15")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("15").setBackgroundResource(R.drawable.time_selector);
			minuteSuffix = ":30";
		} else if (minute < 60) {
			((TextView) dialogView.findViewWithTag("16")).setTextColor(ta.getColor(0, ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary)));
			dialogView.findViewWithTag("16").setBackgroundResource(R.drawable.time_selector);
			minuteSuffix = ":45";
		}

		// Every tag from 1 to 18 must exist in the layout, since findViewWithTag returns null for
		// a missing tag and the call would then throw.
		for (int i = 1; i <= 18; i++) {
			dialogView.findViewWithTag("" + i).setOnClickListener(this);
		}

		// Runs after the listeners are set, so hidden minute views keep their listeners but cannot
		// be tapped.
		if(!showMinutes) {
			for (int i = 13; i <= 16; i++) {
				dialogView.findViewWithTag("" + i).setVisibility(View.GONE);
			}
		}

		timeDisplay.setText(hourLabel + minuteSuffix + " " + amPmLabel);
		// Frees the TypedArray after its last read. Reading it after recycle is not allowed.
		ta.recycle();
	}

	private void setupDialogButtons() {
		// The transparent window background leaves only the zoomable content visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		timeDisplay = (TextView) dialogView.findViewById(R.id.tv_time);
        dialogView.findViewById(R.id.iv_submit).setOnClickListener(new TimePicker12HoursConfirmListener(this));
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new TimePicker12HoursClearListener(this));
	}

	/**
	 * Resets every view in the tapped group to its default look, then highlights the selected one.
	 * AM/PM reuses the hour box background, and tags above 18 change nothing.
	 */
	private void highlightSelection(int selected) {
		if (selected <= 12) {
			for (int i = 1; i <= 12; i++) {
				((TextView) dialogView.findViewWithTag("" + i)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
				dialogView.findViewWithTag("" + i).setBackgroundResource(R.drawable.hour_box_bg);
			}
			((TextView) dialogView.findViewWithTag("" + selected)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
			dialogView.findViewWithTag("" + selected).setBackgroundResource(R.drawable.time_selector);
		} else if (selected <= 16) {
			for (int i = 13; i <= 16; i++) {
				((TextView) dialogView.findViewWithTag("" + i)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
				dialogView.findViewWithTag("" + i).setBackgroundResource(R.drawable.minute_box_bg);
			}
			((TextView) dialogView.findViewWithTag("" + selected)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
			dialogView.findViewWithTag("" + selected).setBackgroundResource(R.drawable.time_selector);
		} else if (selected <= 18) {
			for (int i = 17; i <= 18; i++) {
				((TextView) dialogView.findViewWithTag("" + i)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
				dialogView.findViewWithTag("" + i).setBackgroundResource(R.drawable.hour_box_bg);
			}
			((TextView) dialogView.findViewWithTag("" + selected)).setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
			dialogView.findViewWithTag("" + selected).setBackgroundResource(R.drawable.time_selector);
		}
	}

	/**
	 * Used when the system recreates the fragment. calendar stays null, which onCreateView treats
	 * as a signal to dismiss.
	 */
	public RSMTimePicker12HoursFormat() {
	}

	/**
	 * If the text is empty, parsing is skipped. If parsing fails, the error is logged. In both
	 * cases selectedDate stays as the current time, so the picker opens on now.
	 */
	@SuppressLint("ValidFragment")
	public RSMTimePicker12HoursFormat(EditText targetEditText, OnTimePicker12HoursCompleteListener completeListener) {
		this.targetEditText = targetEditText;
		this.completeListener = completeListener;
		selectedDate = new Date();
		if (this.targetEditText != null && !"".equals(this.targetEditText.getText().toString())) {
			try {
				selectedDate = timeParser.parse("" + this.targetEditText.getText());
			} catch (Exception e) {
				ValmezaLogger.error(TAG, e);
			}
		}
		calendar = Calendar.getInstance();
		calendar.setTime(selectedDate);
	}

	/**
	 * Receives the exact string just written into the target EditText, for example "9:30 PM".
	 */
	public interface OnTimePicker12HoursCompleteListener {

		void onComplete(String selectedTime);

	}
}
