/*
 * Shows one row of details for each timecard warning: the transaction type, time, error
 * description, reviewer and review reason. The descriptions come from maps that the constructor
 * reads from global data, and each field shows "-" when the warning has no code or value for it.
 * When the adapter is editable, the review reason field gets a drop-down arrow and a click
 * listener that receives the holder, position and warning. The constructor also builds
 * reviewReasons, the list of every reason description sorted in String natural order.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMTimecardWarningScrollAdapter
		extends RecyclerView.Adapter<RSMTimecardWarningScrollAdapter.ScrollWarningViewHolder> {

	private final static String TAG = "$" + RSMTimecardWarningScrollAdapter.class.getSimpleName() + "$";
	private List<RSMTimecardWarningsData> warnings;
	private List<String> pendingNames = new ArrayList<>();
	private Map<String, String> transactionTypeDesc = new HashMap<>();
	/**
	 * Maps a review reason code to its description; the constructor replaces it with the map
	 * stored under "REVIEW_WARNING_REASON_CODE_DESC", and its values fill reviewReasons.
	 */
	Map<String, String> reviewReasonDesc = new HashMap<>();
	private Map<String, String> errorCodeDesc;
	private Map<String, List<RSMWarningActionSetDetails>> actionSetDetailsMap;
	private Map<String, RSMActionSetData> actionSetMap;
	/**
	 * Decides whether the review reason can be changed from the row.
	 */
	private boolean editable;
	/**
	 * Filled in the constructor from the values of reviewReasonDesc and then sorted.
	 */
	List<String> reviewReasons = new ArrayList<>();
	Context context;

	@Override
	public int getItemCount() {
		return warnings.size();
	}

	class ScrollWarningViewHolder extends RecyclerView.ViewHolder {

		private TextView transactionType, time, description, reviewedBy;
		EditText reviewReason;
		private EditText actionSet;

		ScrollWarningViewHolder(View itemView) {
			super(itemView);
			transactionType = itemView.findViewById(R.id.tv_trasnscation_type);
			time = itemView.findViewById(R.id.tv_time);
			description = itemView.findViewById(R.id.tv_description);
			reviewedBy = itemView.findViewById(R.id.tv_reviewedBy);
			reviewReason = itemView.findViewById(R.id.tv_reviewReason);
			actionSet = itemView.findViewById(R.id.tv_actionSet);
		}
	}

	@Override
	public void onBindViewHolder(ScrollWarningViewHolder holder, final int pos) {
		try {
			RSMTimecardWarningsData warning = warnings.get(pos);

			// Id 0 is shown as "-"; any other id is looked up by its decimal string, so id 12 uses
			// key "12".
			if (warning.getTxnTypeId() != 0) {
				holder.transactionType.setText(transactionTypeDesc.get(String.valueOf(warning.getTxnTypeId())));
			} else {
				holder.transactionType.setText(("-"));
			}

			// A true DATE_TIME_FORMAT flag gives 24-hour "HH:mm"; otherwise "hh:mm a" is used and
			// every dot is removed, so "p.m." becomes "pm". The time is parsed from errorTime as
			// yyyyMMddHHmmss and is set only when errorDate is nonzero.
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
				if (warning.getErrorDate() != 0) {
					holder.time.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(warning.getErrorTime()), "yyyyMMddHHmmss", "HH:mm"));
				}
			} else  {
				if (warning.getErrorDate() != 0) {
					holder.time.setText(RSMUtility.getTimecardFormattedDate(String.valueOf(warning.getErrorTime()), "yyyyMMddHHmmss", "hh:mm a").replace(".", ""));
				}
			}

			if (!RSMUtility.isStringNullOrEmpty(warning.getErrorCode())) {
				// A code with no entry in the map yields null text.
				holder.description.setText(errorCodeDesc.get(warning.getErrorCode()));
			} else {
				holder.description.setText(("-"));
			}

			if (!RSMUtility.isStringNullOrEmpty(warning.getReviewerName())) {
				holder.reviewedBy.setText(warning.getReviewerName());
			} else {
				holder.reviewedBy.setText(("-"));
			}

			if (!RSMUtility.isStringNullOrEmpty(warning.getReviewReason())) {
				holder.reviewReason.setText(reviewReasonDesc.get(warning.getReviewReason()));
			} else {
				holder.reviewReason.setText(("-"));
			}

			// An editable row shows the down arrow and takes clicks, while a read-only row has the
			// arrow cleared; the reason text is set in both cases.
			if (holder.reviewReason != null) {
				if (editable) {
					holder.reviewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					// The listener gets the position as it was when the row was bound.
					holder.reviewReason.setOnClickListener(new WarningClickListener(this, holder, pos, warning));
				} else {
					holder.reviewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}
			}
		} catch (Exception ex) {
			ValmezaLogger.error(TAG, ex);
		}
	}

	@Override
	public ScrollWarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.timeacard_warning_scroll_details_layout, parent, false);
		return new ScrollWarningViewHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives every row its own view type, so a recycled holder is reused
		// only for the same position.
		return position;
	}

	/**
	 * A failure in any global data read is logged and leaves the later maps and reviewReasons
	 * unfilled.
	 */
	public RSMTimecardWarningScrollAdapter(Context context, List<RSMTimecardWarningsData> warnings, RSMSchActiveUsersData activeUser, RSMTimecardDetailsData timecardDetails, boolean editable) {
		try {
			this.context = context;
			this.editable = editable;
			this.warnings = warnings;

			WarningScrollStringTypeToken stringTypeToken = new WarningScrollStringTypeToken(this);

			Type stringType = stringTypeToken.getType();

			transactionTypeDesc = RSMGlobalData.getInstance().get(stringType, "TRANSACTION_TYPE_DESC");

			WarningScrollStringMapTypeToken stringMapTypeToken = new WarningScrollStringMapTypeToken(this);

			Type mapType = stringMapTypeToken.getType();
			reviewReasonDesc = RSMGlobalData.getInstance().get(mapType, "REVIEW_WARNING_REASON_CODE_DESC");

			WarningScrollValueTypeToken valueTypeToken = new WarningScrollValueTypeToken(this);

			Type valueType = valueTypeToken.getType();

			errorCodeDesc = RSMGlobalData.getInstance().get(valueType, "ERROR_CODE_DESC");

			WarningScrollActionListTypeToken actionListTypeToken = new WarningScrollActionListTypeToken(this);

			mapType = actionListTypeToken.getType();
			actionSetDetailsMap = RSMGlobalData.getInstance().get(mapType, "TC_ACTION_SET_DETAILS_MAP");

			ActionSetMapTypeToken actionSetTypeToken = new ActionSetMapTypeToken(this);

			mapType = actionSetTypeToken.getType();
			actionSetMap = RSMGlobalData.getInstance().get(mapType, "TC_ACTION_SET_MAP");

			// Clearing first leaves the list holding only the current reason descriptions.
			reviewReasons.clear();
			for (Map.Entry<String, String> item : reviewReasonDesc.entrySet()) {
				reviewReasons.add(item.getValue());
			}

			// Sorting fixes the order of the reason choices no matter how the map iterates.
			Collections.sort(reviewReasons);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
