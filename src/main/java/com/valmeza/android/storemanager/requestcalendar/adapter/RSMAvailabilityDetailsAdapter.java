/*
 * Shows a list of availability entries as rows of seven day toggles with add and remove buttons.
 * The constructor keeps the caller's list and loads the calendar header from RSMGlobalMethods.
 * When a row's view holder is created, it binds its views and labels the toggles from that header.
 * onBindViewHolder only decides button visibility by position. The row count is read from the
 * caller's list, so adding or removing entries there changes the rows once the adapter is
 * notified.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;

import java.util.List;

public class RSMAvailabilityDetailsAdapter extends
		RecyclerView.Adapter<RSMAvailabilityDetailsAdapter.RSMViewHolder>{

	private static final String logTag = "$" + RSMAvailabilityDetailsAdapter.class.getSimpleName() + "$";
	private List<RSMAvailabilityData> availabilities;
	private String[] calendarHeader;


	/**
	 * The list is assigned before the header is loaded, so it is kept even if the header lookup
	 * throws. In that case the error is only logged, calendarHeader stays null, and the toggles
	 * keep the layout's own text.
	 */
	public RSMAvailabilityDetailsAdapter(Context context, List<RSMAvailabilityData> availabilities) {
		try {
			this.availabilities = availabilities;
			calendarHeader = RSMGlobalMethods.getCalendarHeader(context);
		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}
	}

	@Override
	public int getItemCount() {
		return availabilities.size();
	}

	@Override
	public void onBindViewHolder(RSMViewHolder holder, int position) {
		try{
			// Only the last row shows the add/remove buttons
			if(position == availabilities.size()-1){
				holder.mRemoveAvailBtn.setVisibility(View.VISIBLE);
				holder.mAddAvailBtn.setVisibility(View.VISIBLE);
			} else {
				holder.mRemoveAvailBtn.setVisibility(View.GONE);
				holder.mAddAvailBtn.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			ValmezaLogger.error(logTag,ex);
		}
	}

	@Override
	public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false, so RecyclerView adds the row itself while the parent still
		// supplies the layout parameters.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.
				layout.
				avail_details_list_tem, parent, false);
		return new RSMViewHolder(view);
	}

	/**
	 * Declared as an inner class so that setDayLabels can read the adapter's calendarHeader.
	 */
	class RSMViewHolder extends RecyclerView.ViewHolder{
		@Bind(R.id.availSun) ToggleButton availSun;
		@Bind(R.id.availMon) ToggleButton availMon;
		@Bind(R.id.availTue) ToggleButton availTue;
		@Bind(R.id.availWed) ToggleButton availWed;
		@Bind(R.id.availThu) ToggleButton availThu;
		@Bind(R.id.availFri) ToggleButton availFri;
		@Bind(R.id.availSat) ToggleButton availSat;
		@Bind(R.id.removeAvailBtn) Button mRemoveAvailBtn;
		@Bind(R.id.addAvailBtn) Button mAddAvailBtn;


        public RSMViewHolder(View itemView) {
            super(itemView);
			try {
				ButterKnife.bind(this, itemView);
				setDayLabels();
			} catch (Exception ex) {
				ValmezaLogger.error(logTag,ex);
			}
        }

		/**
		 * Index 0 of the header labels availSun and so on up to index 6 for availSat, with the
		 * same text for the on and off states. A header with fewer than seven entries throws here,
		 * and the constructor catches and logs it.
		 */
		private void setDayLabels() throws Exception {
			if(calendarHeader != null){
				availSun.setTextOff(calendarHeader[0]);
				availSun.setTextOn(calendarHeader[0]);
				availMon.setTextOff(calendarHeader[1]);
				availMon.setTextOn(calendarHeader[1]);
				availTue.setTextOff(calendarHeader[2]);
				availTue.setTextOn(calendarHeader[2]);
				availWed.setTextOff(calendarHeader[3]);
				availWed.setTextOn(calendarHeader[3]);
				availThu.setTextOff(calendarHeader[4]);
				availThu.setTextOn(calendarHeader[4]);
				availFri.setTextOff(calendarHeader[5]);
				availFri.setTextOn(calendarHeader[5]);
				availSat.setTextOff(calendarHeader[6]);
				availSat.setTextOn(calendarHeader[6]);
			}
		}
	}
}
