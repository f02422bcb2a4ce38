/*
 * Lists timecard warnings, each row showing a review checkbox and the warning's day. The checked
 * state lives in each warning's willBeReviewed flag. The constructor resets that flag through
 * unSelectAll, and selectAll and unSelectAll rewrite it for every warning and then rebind. The
 * holder's checkbox listener writes the user's choice back to the warning at the row's current
 * position. The action set maps read from global data are kept in fields.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMTimecardWarningFixedAdapter
		extends RecyclerView.Adapter<RSMTimecardWarningFixedAdapter.FixedWarningViewHolder> {

	private final static String TAG = "$" + RSMTimecardWarningFixedAdapter.class.getSimpleName() + "$";
	private List<RSMTimecardWarningsData> warnings;
	private Map<String, List<RSMWarningActionSetDetails>> actionSetDetailsMap;
	private Map<String, RSMActionSetData> actionSetMap;

	private boolean allSelected = false;

	@Override
	public int getItemCount() {
		return warnings.size();
	}

	/**
	 * Marks every warning for review and rebinds every row.
	 */
	public void selectAll() {
		allSelected = true;
		for (RSMTimecardWarningsData warning : warnings) {
			warning.setWillBeReviewed(true);
		}
		notifyDataSetChanged();
	}

	/**
	 * Leaves only the warnings whose review status is "R" marked for review and rebinds every row.
	 */
	public void unSelectAll() {
		allSelected = false;
		for (RSMTimecardWarningsData warning : warnings) {
			// Example: a status of "R" leaves the warning marked, while any other status or null
			// clears the mark. Calling equals on the constant keeps a null status from throwing.
			warning.setWillBeReviewed("R".equals(warning.getReviewStatus()));
		}
		notifyDataSetChanged();
	}

	class FixedWarningViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

		private TextView dateText;
		private CheckBox reviewCheckBox;

		FixedWarningViewHolder(View itemView) {
			super(itemView);
			dateText = itemView.findViewById(R.id.date_text);
			reviewCheckBox = itemView.findViewById(R.id.reviewWarningsCB);
			// The listener is set once per holder, so it reads the position when the box changes
			// rather than holding one fixed position.
			reviewCheckBox.setOnCheckedChangeListener(this);
		}

		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
			if (isChecked) {
				warnings.get(getAdapterPosition()).setWillBeReviewed(true);
			} else {
				warnings.get(getAdapterPosition()).setWillBeReviewed(false);
			}
		}

	}

	@Override
	public void onBindViewHolder(FixedWarningViewHolder holder, final int pos) {
		RSMTimecardWarningsData warning = warnings.get(pos);
		try {
			// The box shows the warning's own mark, so a rebound row keeps the user's choice.
			holder.reviewCheckBox.setChecked(warning.isWillBeReviewed());

			// The error date is read as yyyyMMdd digits and shown as a short weekday plus the day
			// of the month; a parse failure is logged and the date text is left as it was.
			DateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			Date date = df.parse(String.valueOf(warning.getErrorDate()));

			DateFormat sdf = new SimpleDateFormat("EEE dd", Locale.getDefault());
			holder.dateText.setText(sdf.format(date));

		} catch (ParseException ex) {
			ValmezaLogger.error(TAG, ex);
		}
	}

	@Override
	public FixedWarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.timeacard_warning_fixed_details_layout, parent, false);
		return new FixedWarningViewHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives every row its own view type, so a recycled holder is reused
		// only for the same position.
		return position;
	}

	/**
	 * The warnings start marked as unSelectAll leaves them. The action set maps come from global
	 * data. A lookup failure is logged, and later fields stay unset.
	 */
	public RSMTimecardWarningFixedAdapter(Context context, List<RSMTimecardWarningsData> warnings, RSMSchActiveUsersData activeUser, RSMTimecardDetailsData timecardDetails) {
		try {
			this.warnings = warnings;
			// This call needs warnings assigned first, since it iterates them.
			unSelectAll();
			// Each token's type gives the generic map type used to read its map from global data.
			WarningFixedActionListTypeToken actionListTypeToken = new WarningFixedActionListTypeToken(this);

			Type mapType = actionListTypeToken.getType();
			actionSetDetailsMap = RSMGlobalData.getInstance().get(mapType, "TC_ACTION_SET_DETAILS_MAP");

			WarningActionSetTypeToken actionSetTypeToken = new WarningActionSetTypeToken(this);

			mapType = actionSetTypeToken.getType();
			actionSetMap = RSMGlobalData.getInstance().get(mapType, "TC_ACTION_SET_MAP");

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
