/*
 * Feeds a RecyclerView with one row per shift-assignment response, combining each
 * RSMAdvShiftAssignData record with the associate found for its person id in a map read from the
 * global data store. onCreateViewHolder inflates the row layout and the holder binds its views.
 * onBindViewHolder then fills the profile picture, name, shift date and time, response time,
 * violations, status and notes. Only records with status "R" become actionable: on tablets they
 * get approve and decline buttons, and on phones the whole row gets a click listener. Any
 * exception while binding is logged and the row stays as far as it got.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMRespondersListPhoneAdapter extends RecyclerView.Adapter<RSMRespondersListPhoneAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMShiftDetailsReassignPhoneAdapter.class.getSimpleName() + "$";
    /**
     * Read once when the class is initialized, so changing the stored flag later does not alter
     * the format of rows bound afterwards.
     */
    private static final boolean use24HourFormat = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT");
    Context context;
    RSMResponderItemClicked itemClickListener;
    private List<RSMAdvShiftAssignData> assignData;
    /**
     * Fetched once in the constructor, not on each bind.
     */
    private Map<Integer, RSMSchActiveUsersData> activeUsersMap;

    public RSMRespondersListPhoneAdapter(Context context, List<RSMAdvShiftAssignData> assignData, RSMResponderItemClicked itemClickListener) {
        this.context = context;
        this.assignData = assignData;
        this.itemClickListener = itemClickListener;
        // Associates keyed by person id, shared through the global data store
        this.activeUsersMap = (Map) RSMGlobalData.getInstance().get(new TypeToken<Map<Integer, RSMSchActiveUsersData>>() {
        }.getType(), "ASSOCIATE_MAP");
    }

    @Override
    public int getItemCount() {
        return this.assignData.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        try {
            final RSMAdvShiftAssignData adv_assign = this.assignData.get(position);
            // A person id with no entry gives null here; the next call on activeUser then throws
            // into the catch below, which leaves the row with whatever it showed before.
            RSMSchActiveUsersData activeUser = activeUsersMap.get(adv_assign.getPersonId());

            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(activeUser.getProfileImageURL())) {
                    // replaceFirst drops the first slash wherever it appears, so "/img/a.jpg"
                    // becomes "img/a.jpg" before being joined with the server URL. Glide loads
                    // asynchronously and hands the bitmap to the target.
                    GlideUrl profilePicUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), activeUser.getProfileImageURL().replaceFirst("\\/", ""));
                    Glide.with(context).load(profilePicUrl).asBitmap().centerCrop().into(new ResponderPicTarget(this, holder.profilePicIV, holder));
                } else {
                    // Gender code "F" picks the female default; "M", null and any other code all
                    // end with the male default.
                    if ("F".equals(activeUser.getGenderCd())) {
                        holder.profilePicIV.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(activeUser.getGenderCd())) {
                        holder.profilePicIV.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        holder.profilePicIV.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                // Only the hide path is set here; when the flag is on, visibility comes from the
                // layout.
                holder.profilePicIV.setVisibility(View.GONE);
            }

            // With an empty name the text is not touched, so a recycled row keeps the name it
            // showed before.
            if (!RSMUtility.isStringNullOrEmpty(activeUser.getDisplayName())) {
                holder.associateName.setText(activeUser.getDisplayName());
            }

            // The shift date is turned into an eight-digit yyyyMMdd string and reformatted with
            // the calendar week pattern, after a label from resources.
            holder.shiftDateTV.setText(context.getString(R.string.R_1000000000220) + " - " + RSMUtility.getFormattedDate(String.valueOf(adv_assign.getShiftDate()), "yyyyMMdd", RSMGlobalVariables.calenderWkSDF, context));

            int startTime = adv_assign.getStartTime();
            // End is start plus duration in the same units: start 540 and duration 480 give 1020.
            // Both ends go through the same converter.
            int endTime = adv_assign.getStartTime() + adv_assign.getDuration();
            String timeText = RSMUtility.getConvertedTime(startTime, context) + " - " + RSMUtility.getConvertedTime(endTime, context);
            holder.shiftTimeTV.setText(timeText);

            // The response time is parsed as yyyyMMddHHmmss and lower-cased; the 12-hour form also
            // loses every period, so "P.M." would read "pm".
            if (use24HourFormat) {
                holder.respondedDateTimeTV.setText(RSMUtility.getFormattedDate(String.valueOf(adv_assign.getResponseDateTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_24HourFormat, context).toLowerCase());
            } else {
                holder.respondedDateTimeTV.setText(RSMUtility.getFormattedDate(String.valueOf(adv_assign.getResponseDateTime()), "yyyyMMddHHmmss", RSMGlobalVariables.auditTime_12HourFormat, context).toLowerCase().replace(".", ""));
            }

            List<String> list = adv_assign.getViolations();
            // Violations are joined one per line and trimmed, so ["A", "B"] builds "A\nB\n" and
            // shows "A\nB". An empty list shows the fallback string resource instead.
            if (!RSMUtility.isEmpty(list)) {
                StringBuilder violationSB = new StringBuilder();
                for (String violation : list) {
                    violationSB.append(violation).append("\n");
                }
                if (!RSMUtility.isStringNullOrEmpty(violationSB.toString())) {
                    holder.violationsTV.setText(violationSB.toString().trim());
                } else {
                    holder.violationsTV.setText(context.getString(R.string.R_1000000000117));
                }
            } else {
                holder.violationsTV.setText(context.getString(R.string.R_1000000000117));
            }

            // The raw status code is shown through getRequestStatus after the status label.
            holder.statusTV.setText(context.getString(R.string.R_1000000000043) + " : " + RSMUtility.getRequestStatus(adv_assign.getStatus(), context));

            // Notes are shown with a label when present and hidden otherwise, so a recycled row
            // never keeps another record's notes.
            if (!RSMUtility.isStringNullOrEmpty(adv_assign.getResponderNotes())) {
                holder.mResponderNotesTv.setVisibility(View.VISIBLE);
                holder.mResponderNotesTv.setText(context.getString(R.string.R_1000000000095) + " : " + adv_assign.getResponderNotes());
            } else {
                holder.mResponderNotesTv.setVisibility(View.GONE);
            }

            // The isTab resource chooses between per-row buttons and a whole-row click. A null
            // status would throw on equals and end in the catch.
            if (context.getResources().getBoolean(R.bool.isTab)) {
                if (adv_assign.getStatus().equals("R")) {
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnDecline.setVisibility(View.VISIBLE);

                    // New listeners are created on each bind and tied to this record, replacing
                    // any left from a previous record in the same holder.
                    holder.btnApprove.setOnClickListener(new ResponderFirstClickListener(this, adv_assign));
                    holder.btnDecline.setOnClickListener(new ResponderSecondClickListener(this, adv_assign));
                } else {
                    // INVISIBLE rather than GONE keeps the space the buttons take in the row.
                    holder.btnApprove.setVisibility(View.INVISIBLE);
                    holder.btnDecline.setVisibility(View.INVISIBLE);
                }
            } else {
                if (adv_assign.getStatus().equals("R")) {
                    holder.llRespondersListItem.setOnClickListener(new ResponderClickListener(this, adv_assign));
                } else {
                    // Setting a null listener still makes the view clickable, so
                    // setClickable(false) must come after it. Clearing the listener also drops one
                    // left from an earlier "R" record.
                    holder.llRespondersListItem.setOnClickListener(null);
                    holder.llRespondersListItem.setClickable(false);
                }
            }

        } catch (Exception e) {
            // Catches anything thrown above, including a missing associate or status, and only
            // logs it.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    @NonNull
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.responder_list_item_phone, parent, false);
        return new RSMViewHolder(itemView);
    }

    /**
     * Callback handed in by the owner and kept in itemClickListener; one overload carries the row
     * position and one does not.
     */
    public interface RSMResponderItemClicked {
        void onResponderClicked(RSMAdvShiftAssignData res);

        void onResponderClicked(RSMAdvShiftAssignData res, int position);
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binder for this holder, so each
     * needs a matching view id in responder_list_item_phone.
     */
    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.profilePicIV)
        ImageView profilePicIV;

        @Bind(R.id.associateName)
        TextView associateName;

        @Bind(R.id.shiftDateTV)
        TextView shiftDateTV;

        @Bind(R.id.shiftTimeTV)
        TextView shiftTimeTV;

        @Bind(R.id.respondedDateTimeTV)
        TextView respondedDateTimeTV;

        @Bind(R.id.violationsTV)
        TextView violationsTV;

        @Bind(R.id.statusTV)
        TextView statusTV;

        @Bind(R.id.llRespondersListItem)
        LinearLayout llRespondersListItem;

        @Bind(R.id.responderNotesTv)
        TextView mResponderNotesTv;

        @Bind(R.id.btnApprove)
        Button btnApprove;

        @Bind(R.id.btnDecline)
        Button btnDecline;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
