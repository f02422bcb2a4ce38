/*
 * Shows a drop-down list of weeks grouped by year, fed by an ordered map from a year label to that
 * year's week records. The constructor opens a separate PopupWindow below the anchor layout, wires
 * up to three year buttons and the week ListView, then fills the list with the first year's weeks.
 * Tapping a year button highlights only that button and swaps in a new WeekAdapter built from the
 * matching map entry. WeekAdapter lists only the weeks that start on or after the start of the
 * current week, keeping their map order.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class RSMAvailWeekPopup extends PopupWindow implements android.view.View.OnClickListener {
	/**
	 * Logging tag: the class's simple name wrapped in dollar signs.
	 */
	final static String logTag = "$" + RSMAvailWeekPopup.class.getSimpleName() + "$";
	private TextView currYearButton;
	private TextView nextYearButton;
	private TextView nextToNextYearButton;
	private ListView weekList;
	/**
	 * Weeks of the year currently listed; replaced with a new list each time a year is picked, not
	 * edited in place.
	 */
	private ArrayList<RSMRosterContextWeekCalendarData> weeks = new ArrayList<RSMRosterContextWeekCalendarData>();
	WeekAdapter adapter;
	/**
	 * The window that is actually shown; it holds the inflated popup layout, not this object.
	 */
	PopupWindow dropdownPopup;
	Context context;
	EditText editText;
	/**
	 * Year label to that year's weeks; key order decides which year each button maps to, so the
	 * first key drives the first button and index 0.
	 */
	LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> yearWeeks;
	RSMAvailWeekPopupCallBack callBack;
	private LinearLayout anchorLayout; // anchor below which the popup drops down

	/**
	 * Formatted start of the current week, rewritten by WeekAdapter for every week it filters and
	 * every row it builds.
	 */
	String currentWeekStart = null;

	@SuppressWarnings("deprecation")
	public RSMAvailWeekPopup(LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> yearWeeks, Context context, EditText editText, LinearLayout anchorLayout, RSMAvailWeekPopupCallBack callBack) {
		try {
			this.editText = editText;
			this.anchorLayout = anchorLayout;
			this.yearWeeks = yearWeeks;
			this.context = context;
			this.callBack = callBack;
			// showPopup must run first, because it inflates the layout and looks up the buttons
			// and list that initWeekList writes to; if it fails, those fields stay null and the
			// exception initWeekList then throws is only logged below.
			showPopup();
			initWeekList();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Handles taps on the three year buttons, telling them apart by view id. Each branch gives the
	 * chosen button the save color with white text, greys out the other visible buttons, and
	 * rebuilds the adapter from the weeks at map index 0, 1 or 2. A failure, such as an index past
	 * the map's size, is logged and leaves the old adapter in place.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.tv_curr_year) {
			try {
				currYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_btn_save));
				currYearButton.setTextColor(context.getResources().getColor(R.color.rsm_white_color));

				if (nextYearButton.getVisibility() == View.VISIBLE) {
					nextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
					nextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				}
				if (nextToNextYearButton.getVisibility() == View.VISIBLE) {
					nextToNextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
					nextToNextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				}

				// Index 0 is the first key in insertion order, the label initWeekList put on this
				// button.
				weeks = getWeeksAt(yearWeeks, 0);
				adapter = new WeekAdapter(context, R.layout.avail_select_week_list_item, weeks);

				weekList.setAdapter(adapter);

			} catch (Exception e) {
				RSMGlobalMethods.logException(logTag, e, context);
			}
		} else if (v.getId() == R.id.tv_next_year) {
			try {
				currYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
				currYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				if (nextYearButton.getVisibility() == View.VISIBLE) {
					nextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_btn_save));
					nextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_white_color));
				}
				if (nextToNextYearButton.getVisibility() == View.VISIBLE) {
					nextToNextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
					nextToNextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				}
				weeks = getWeeksAt(yearWeeks, 1);
				adapter = new WeekAdapter(context, R.layout.avail_select_week_list_item, weeks);
				weekList.setAdapter(adapter);

			} catch (Exception e) {
				ValmezaLogger.error(logTag, e);
			}
		} else if (v.getId() == R.id.tv_next_to_next_year) {
			try {
				currYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
				currYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				if (nextYearButton.getVisibility() == View.VISIBLE) {
					nextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_light_grey));
					nextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_light_text));
				}
				if (nextToNextYearButton.getVisibility() == View.VISIBLE) {
					nextToNextYearButton.setBackgroundColor(context.getResources().getColor(R.color.rsm_btn_save));
					nextToNextYearButton.setTextColor(context.getResources().getColor(R.color.rsm_white_color));
				}
				weeks = getWeeksAt(yearWeeks, 2);
				adapter = new WeekAdapter(context, R.layout.avail_select_week_list_item, weeks);
				weekList.setAdapter(adapter);

			} catch (Exception e) {
				ValmezaLogger.error(logTag, e);
			}
		}

	}

	/**
	 * initWeekList
	 * @throws Exception
	 */
	private void initWeekList() throws Exception{

		// A null or empty map hides every year button and the list, so there is nothing to pick.
		if (yearWeeks != null) {
			if (yearWeeks.size() > 0) {

				// Keys come out in insertion order, so ob[0] to ob[2] match the button labels and
				// the indices onClick uses.
				Object[] ob = yearWeeks.keySet().toArray();
				currYearButton.setVisibility(View.VISIBLE);
				currYearButton.setText((String) ob[0]);
				weeks =getWeeksAt(yearWeeks, 0);

				// At most three years get a button: with two keys the third button is hidden, with
				// one key both later buttons are hidden, and keys past the third get none.
				if (yearWeeks.size() > 1) {
					nextYearButton.setVisibility(View.VISIBLE);
					nextYearButton.setText((String) ob[1]);
					if (yearWeeks.size() > 2) {
						nextToNextYearButton.setVisibility(View.VISIBLE);
						nextToNextYearButton.setText((String) ob[2]);
					} else
						nextToNextYearButton.setVisibility(View.GONE);
				} else {
					nextYearButton.setVisibility(View.GONE);
					nextToNextYearButton.setVisibility(View.GONE);
				}
				weekList.setVisibility(View.VISIBLE);
				// The first year's weeks are listed at start; no button is recolored here, so the
				// buttons keep their layout colors until one is tapped.
				adapter = new WeekAdapter(context, R.layout.avail_select_week_list_item, weeks);
				weekList.setAdapter(adapter);

				// ListView Item Click Listener
				weekList.setOnItemClickListener(new WeekItemClickListener(RSMAvailWeekPopup.this));
			} else {
				currYearButton.setVisibility(View.GONE);
				nextYearButton.setVisibility(View.GONE);
				nextToNextYearButton.setVisibility(View.GONE);
				weekList.setVisibility(View.GONE);
			}
		} else {
			currYearButton.setVisibility(View.GONE);
			nextYearButton.setVisibility(View.GONE);
			nextToNextYearButton.setVisibility(View.GONE);
			weekList.setVisibility(View.GONE);
		}
	}

	/**
	 *  show up popup as a drop-down below the anchor layout
	 * @throws Exception
	 */
	private void showPopup() throws Exception{
		try {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			// use the inflater to inflate the view
			View popupView = inflater.inflate(R.layout.avail_select_week_popup, null);

			// A new PopupWindow, not this object, holds the content; the second width, height and
			// focus calls below repeat the same values.
			dropdownPopup = new PopupWindow(context);

			dropdownPopup.setContentView(popupView);
			dropdownPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			dropdownPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			dropdownPopup.setFocusable(true);
			dropdownPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			dropdownPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			// Outside touches dismiss the window; the empty BitmapDrawable gives it a background,
			// which older platform versions require before outside touches dismiss a PopupWindow.
			dropdownPopup.setOutsideTouchable(true);
			dropdownPopup.setFocusable(true);
			dropdownPopup.setBackgroundDrawable(new BitmapDrawable());
			//show the popup window below the anchor layout
			dropdownPopup.showAsDropDown(anchorLayout);

			// Views are looked up after the window is shown but before initWeekList runs, which
			// depends on all of them.
			currYearButton = (TextView) popupView.findViewById(R.id.tv_curr_year);
			nextYearButton = (TextView) popupView.findViewById(R.id.tv_next_year);
			nextToNextYearButton = (TextView) popupView.findViewById(R.id.tv_next_to_next_year);

			weekList = (ListView) popupView.findViewById(R.id.week_list);
			// This object takes all three button clicks through onClick.
			currYearButton.setOnClickListener(RSMAvailWeekPopup.this);
			nextYearButton.setOnClickListener(RSMAvailWeekPopup.this);
			nextToNextYearButton.setOnClickListener(RSMAvailWeekPopup.this);
		}
		catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}
	/**
	 * Adapter over one year's weeks that shows only those starting on or after the current week's
	 * start. Kept weeks go into validWeeks under keys 0, 1, 2 and so on in list order, and
	 * getCount and getView read that map, while the list handed to super still holds every week.
	 * Example: of four weeks where the first two began before this week, validWeeks holds the
	 * third under 0 and the fourth under 1, and getCount returns 2.
	 */
	class WeekAdapter extends ArrayAdapter<RSMRosterContextWeekCalendarData> {

		 final HashMap<Integer, RSMRosterContextWeekCalendarData> validWeeks = new HashMap<>();

		/** Constructor
		 *
		 * @param context
		 * @param textViewResourceId
		 * @param aWeeks
		 */
		@SuppressLint("UseSparseArrays")
		public WeekAdapter(Context context, int textViewResourceId, List<RSMRosterContextWeekCalendarData> aWeeks) {

			super(context, textViewResourceId, aWeeks);
			try {
				validWeeks.clear();
				int counter = 0;

				// A null list leaves validWeeks empty, so the adapter counts zero rows.
				for (int i = 0; null != aWeeks && i < aWeeks.size(); i++) {
					// This week's start is turned into text with availSelectWeekSDF and parsed
					// back below, so the comparison keeps only the precision that pattern holds.
					currentWeekStart = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
					// dateSkey is read as a yyyyMMdd number and turned into text so it can be
					// parsed.
					String weekDate  = aWeeks.get(i).getDateSkey() + "";
					try {
						SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
						Date availWeekStartDate = originalFormat.parse(weekDate);

						Date current         = (new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault())).parse(currentWeekStart);

						// Weeks starting on or after the current week start are kept; a week whose
						// date fails to parse is logged and skipped without using up a key.
						if (availWeekStartDate.after(current) || availWeekStartDate.equals(current)) {
							validWeeks.put(counter,  aWeeks.get(i));
							counter++;
						}
					} catch (Exception ex) {
						ValmezaLogger.error(logTag, ex);
					}
				}
			}catch (Exception ex) {
				ValmezaLogger.error(logTag, ex);
			}
		}

		/**
		 * Kept weeks keyed by their position in the list.
		 */
		public HashMap<Integer, RSMRosterContextWeekCalendarData> getValidWeeks() {
			return validWeeks;
		}

		@Override
		public int getCount() {
			return (validWeeks.size());
		}

		/**
		 * Builds a fresh row on every call without reusing convertView. The label is a string
		 * resource, a space and the week's formatted date. A position with no entry in validWeeks
		 * returns the row without its text or color set.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater layoutInflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			View rowView = layoutInflater.inflate(R.layout.avail_select_week_list_item, parent, false);
			ImageView checkIcon = rowView.findViewById(R.id.im_check);
			TextView textView = rowView.findViewById(R.id.TV_text);

			currentWeekStart = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));

			RSMRosterContextWeekCalendarData weekData = validWeeks.get(position);
			if (weekData != null) {
				String weekDate  = weekData.getDateSkey() + "";
				textView.setText(getContext().getString(R.string.R_1000000000217) + " " + weekData.getFormattedDate());
				try {

					SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					Date availWeekStartDate = originalFormat.parse(weekDate);
					Date current = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(currentWeekStart);

					// Weeks from validWeeks passed this same test when the adapter was built, so
					// the lighter color applies only if the current week has moved past them since
					// then.
					if (availWeekStartDate.after(current) || availWeekStartDate.equals(current))
						textView.setTextColor(ContextCompat.getColor(getContext(),R.color.rsm_black_color));
					else
						textView.setTextColor(ContextCompat.getColor(getContext(),R.color.rsm_light_text));
				} catch (ParseException ex) {
					ValmezaLogger.error(logTag, ex);
				}
			}
			return rowView;
		}
	}

	/**
	 * Receiver for a week selection, given a key and a value; the popup keeps the one passed to
	 * its constructor in callBack.
	 */
	public interface RSMAvailWeekPopupCallBack {
		void onAvailSelectWeekCallback(String key, String value);
	}

	/**
	 * to get the weeks of the key at particular index
	 * @param map
	 * @param index
	 * @return
	 */
	private ArrayList<RSMRosterContextWeekCalendarData> getWeeksAt( LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> map ,int index ){

		// Keys come out in insertion order; an index at or past the number of keys throws,
		// otherwise the stored list is returned, which may be null.
		Object[] ob = map.keySet().toArray();
		return map.get(ob[index]);
	}

	/**
	 * showing message Dialog with Title and Message
	 * @param title String
	 * @param message String
	 */
	void showMessageDialog(String title, String message) {
		// Shows a dialog with the given title and message and one neutral button, whose
		// DismissClickListener closes it.
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.R_1000000000527), new DismissClickListener(RSMAvailWeekPopup.this));
		dialog.show();
	}

}
