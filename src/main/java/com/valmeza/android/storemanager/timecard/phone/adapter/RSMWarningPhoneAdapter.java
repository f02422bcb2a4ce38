/*
 * Lists a timecard's warnings, each showing date and time, transaction type, error description,
 * reviewer, action set and review reason, with a checkbox that marks the warning for review. The
 * holder, as the checkbox listener, writes each change straight into the warning's review mark,
 * and selectAll and unSelectAll rewrite that mark on every warning before redrawing. Description
 * maps, action set maps and product feature flags are read from RSMGlobalData once in the
 * constructor and used by every bind. When clicks are enabled, tapping the review reason field
 * goes to a WarningItemClickListener built with this adapter, the warning and its position.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMWarningPhoneAdapter extends RecyclerView.Adapter<RSMWarningPhoneAdapter.WarningViewHolder> {

    private static final String TAG = "$" + RSMWarningPhoneAdapter.class.getSimpleName() + "$";
    private List<RSMTimecardWarningsData> warnings;
    /**
     * These start empty and are replaced in the constructor by whatever RSMGlobalData returns.
     */
    private Map<String, String> transactionTypeDescMap = new HashMap<>();
    private Map<String, String> reasonDescMap = new HashMap<>();
    private Map<String, String> errorCodeDescMap;
    private Map<String, List<RSMWarningActionSetDetails>> actionSetDetailsMap;
    private Map<String, RSMActionSetData> actionSetMap;
    /**
     * Product feature flags. RTA_REV_WARN_ACTSET set to "Y" shows the action set field.
     */
    private Map<String, String> featureMap;
    OnItemClickListener listener;
    private List<String> actionSetNames = new ArrayList<>();
    /**
     * When false, the review reason field is hidden and gets no click listener.
     */
    private boolean clickEnabled;
    private boolean allSelected = false;


    /**
     * The warnings start marked as unSelectAll leaves them. All lookup maps come from RSMGlobalData
     * in order. If one fails, the failure is logged and the remaining maps and the listener stay
     * unset, so later binds fail inside their catch.
     */
    public RSMWarningPhoneAdapter(List<RSMTimecardWarningsData> warningsList, RSMSchActiveUsersData activeUsersData, RSMTimecardDetailsData timecardDetailsData, OnItemClickListener listener, boolean clickEnabled) {
        try {
            warnings = warningsList;
            // unSelectAll walks warnings, so the list must be assigned before this call.
            unSelectAll();
            this.clickEnabled = clickEnabled;
            // Anonymous TypeToken subclasses capture the full generic map types, element types
            // included, which a plain class literal cannot carry. Each one is passed to
            // RSMGlobalData with its key.
            Type transactionTypeDesc = new TypeToken<Map<String, String>>() {
            }.getType();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Type errorCodeName = new TypeToken<Map<String, String>>() {
            }.getType();
            Type actionSetListMap = new TypeToken<Map<String, List<RSMWarningActionSetDetails>>>() {
            }.getType();
            Type actionListMap = new TypeToken<Map<String, RSMActionSetData>>() {
            }.getType();
            Type productFeatures = new TypeToken<Map<String, String>>() {
            }.getType();
            transactionTypeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(transactionTypeDesc, "TRANSACTION_TYPE_DESC");
            reasonDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "REVIEW_WARNING_REASON_CODE_DESC");
            errorCodeDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(errorCodeName, "ERROR_CODE_DESC");
            actionSetDetailsMap = (Map<String, List<RSMWarningActionSetDetails>>) RSMGlobalData.getInstance().get(actionSetListMap, "TC_ACTION_SET_DETAILS_MAP");
            actionSetMap = (Map<String, RSMActionSetData>) RSMGlobalData.getInstance().get(actionListMap, "TC_ACTION_SET_MAP");
            featureMap = (Map<String, String>) RSMGlobalData.getInstance().get(productFeatures, "CONTEXT_PRODUCT_FEATURE_MAP");
            this.listener = listener;
        } catch (Exception exception) {
            ValmezaLogger.error(TAG, exception);
        }
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    /**
     * Marks every warning for review and redraws all rows.
     */
    public void selectAll(){
        allSelected=true;
        for (RSMTimecardWarningsData warning : warnings) {
            warning.setWillBeReviewed(true);
        }
        // A full redraw is needed because each bound checkbox shows the mark only as of its last
        // bind.
        notifyDataSetChanged();
    }

    /**
     * Clears the review mark on every warning and redraws all rows. Warnings whose review status
     * is "R" stay marked.
     */
    public void unSelectAll(){
        allSelected=false;
        for (RSMTimecardWarningsData warning : warnings) {
            warning.setWillBeReviewed("R".equals(warning.getReviewStatus()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WarningViewHolder holder, int position) {
        try {
            RSMTimecardWarningsData warningDetail = warnings.get(position);
            // The box shows the warning's own mark, so a rebound row keeps the user's choice.
            holder.reviewCheckBox.setChecked(warningDetail.isWillBeReviewed());
            holder.reviewCheckBox.setOnCheckedChangeListener(holder);

            // A map without the key hides the field, the same as any value other than "Y".
            if (featureMap.containsKey("RTA_REV_WARN_ACTSET") && "Y".equals(featureMap.get("RTA_REV_WARN_ACTSET"))) {
                holder.actionSetEdit.setVisibility(View.VISIBLE);
            } else {
                holder.actionSetEdit.setVisibility(View.GONE);
            }
            // getErrorDate holds yyyyMMdd digits and is shown as weekday and day, such as "Tue
            // 05". Both formats are built anew on each bind.
            SimpleDateFormat dateOutputFormat = new SimpleDateFormat("EEE dd", Locale.getDefault());
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date transactionDate = inputFormat.parse(String.valueOf(warningDetail.getErrorDate()));
            String dateString = dateOutputFormat.format(transactionDate);
            holder.dateText.setText(dateString);
            // Transaction type id 0 means none and shows "-". Any other id is looked up by its
            // decimal string, so 12 is looked up as "12".
            if (warningDetail.getTxnTypeId() != 0) {
                holder.transactionTypeText.setText(transactionTypeDescMap.get(String.valueOf(warningDetail.getTxnTypeId())));
            } else {
                holder.transactionTypeText.setText("-");
            }
            // The time is read from getErrorTime as yyyyMMddHHmmss digits but is shown only when
            // the error date is non-zero. It appears as "14:05" when DATE_TIME_FORMAT is true,
            // otherwise as lowercased 12-hour time with periods removed, such as "02:05 pm".
            if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
               if (warningDetail.getErrorDate() != 0) {
                    String timeString = RSMUtility.getTimecardFormattedDate(String.valueOf(warningDetail.getErrorTime()), "yyyyMMddHHmmss", "HH:mm");
                   timeString = timeString.toLowerCase();
                    holder.timeText.setText(timeString);
                }
            } else if (warningDetail.getErrorDate() != 0) {
                String timeString = RSMUtility.getTimecardFormattedDate(String.valueOf(warningDetail.getErrorTime()), "yyyyMMddHHmmss", "hh:mm a");
                timeString = timeString.toLowerCase();
                timeString = timeString.replace(".","");
                holder.timeText.setText(timeString);
            }
            // Warnings without an error code show "-". A code missing from the map gives null
            // text.
            if (!RSMUtility.isStringNullOrEmpty(warningDetail.getErrorCode())) {
                holder.descriptionText.setText(errorCodeDescMap.get(warningDetail.getErrorCode()));
            } else {
                holder.descriptionText.setText("-");
            }
            if (!RSMUtility.isStringNullOrEmpty(warningDetail.getReviewerName())) {
                holder.reviewedByText.setText(warningDetail.getReviewerName());
            } else {
                holder.reviewedByText.setText("-");
            }
            // A set action set code is shown as its name from actionSetMap.
            if (!RSMUtility.isStringNullOrEmpty(warningDetail.getActionSetCode())) {
                holder.actionSetEdit.setText(actionSetMap.get(warningDetail.getActionSetCode()).getActionSetName());
            }
            if (!RSMUtility.isStringNullOrEmpty(warningDetail.getReviewReason())) {
                holder.reviewReasonEdit.setText(reasonDescMap.get(warningDetail.getReviewReason()));
            }
            // Adds distinct action set names for the warning's error code to one list shared by
            // all rows. Nothing shown here clears it. A code without action sets adds none.
            List<RSMWarningActionSetDetails> details = actionSetDetailsMap.get(warningDetail.getErrorCode());
            for (RSMWarningActionSetDetails actionSetDetails : details != null ? details : new ArrayList<RSMWarningActionSetDetails>()) {
                if (!actionSetNames.contains(actionSetMap.get(actionSetDetails.getActionSetCode()).getActionSetName())) {
                    actionSetNames.add(actionSetMap.get(actionSetDetails.getActionSetCode()).getActionSetName());
                }
            }
            if (!RSMUtility.isStringNullOrEmpty(warningDetail.getReviewReason())) {
                holder.reviewReasonEdit.setText(reasonDescMap.get(warningDetail.getReviewReason()));
            }
            // The layout may lack this field, hence the null check. INVISIBLE hides the field but
            // keeps its space in the row.
            if (holder.reviewReasonEdit != null) {
                if (clickEnabled) {
                    holder.reviewReasonEdit.setVisibility(View.VISIBLE);
                    holder.reviewReasonEdit.setOnClickListener(new WarningItemClickListener(this, warningDetail, position));
                } else {
                    holder.reviewReasonEdit.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Override
    public WarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position inflates the same layout; only the view type differs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_timecard_warning_phone_adapter_phone, parent, false);
        return new WarningViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView's pool does not hand a holder made
        // for one position to another.
        return position;
    }

    /**
     * As the checkbox listener, the holder writes each check change into the warning at its
     * current adapter position.
     */
    class WarningViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private TextView transactionTypeText, timeText, descriptionText, reviewedByText, dateText;
        private EditText reviewReasonEdit, actionSetEdit;
        private CheckBox reviewCheckBox;

        WarningViewHolder(View itemView) {
            super(itemView);
            transactionTypeText = itemView.findViewById(R.id.tv_trasnscation_type);
            timeText = itemView.findViewById(R.id.tv_time);
            descriptionText = itemView.findViewById(R.id.tv_description);
            reviewedByText = itemView.findViewById(R.id.tv_reviewedBy);
            reviewReasonEdit = itemView.findViewById(R.id.tv_reviewReason);
            dateText = itemView.findViewById(R.id.tv_date);
            actionSetEdit = itemView.findViewById(R.id.tv_actionSet);
            reviewCheckBox = itemView.findViewById(R.id.reviewWarningsCB);
            reviewCheckBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedFlag) {
            if (isCheckedFlag) {
                warnings.get(getAdapterPosition()).setWillBeReviewed(true);
            } else {
                warnings.get(getAdapterPosition()).setWillBeReviewed(false);
            }
        }
    }

    /**
     * These callbacks carry a warning and its list position. The adapter keeps the listener given
     * to its constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(RSMTimecardWarningsData warningsData, int aPosition);

        void onActionSetClick(RSMTimecardWarningsData warningsData, int aPosition);
    }
}
