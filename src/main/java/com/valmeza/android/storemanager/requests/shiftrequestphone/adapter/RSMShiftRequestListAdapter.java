/*
 * Shows a flat list of RSMWeeklyRequestData in a RecyclerView. Items flagged as headers become
 * colored section labels for a request type. All other items become request rows with an avatar, a
 * name, a date and a time. getItemViewType maps each item to 0 or 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only the views for that type. The
 * package-visible context, items and listener fields are read by ItemClickListener and
 * RoundedAvatarTarget, which carry row taps and loaded avatars back through this adapter.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSMShiftRequestListAdapter extends RecyclerView.Adapter<RSMShiftRequestListAdapter.MyViewHolder> {

    Context context;
    /**
     * Backs every position and is held as passed in, not copied, so changes made to it elsewhere
     * need a RecyclerView notify call to show up.
     */
    List<RSMWeeklyRequestData> items;
    OnShiftSelectedListener listener;
    private static final String TAG = "$" + RSMShiftRequestListAdapter.class.getSimpleName() + "$";


    public RSMShiftRequestListAdapter(Context context, List<RSMWeeklyRequestData> items, OnShiftSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = null;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_shift_request_list_header_item, viewGroup, false);
                break;
            case 1:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_shift_request_list_item, viewGroup, false);
                break;
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // Any exception during binding is logged, including a ParseException from the shift date.
        // The row is then left partly filled instead of the list crashing.
        try {
            int viewType = getItemViewType(i);
            RSMWeeklyRequestData weeklyRequestData = items.get(i);
            switch (viewType) {
                case 0:
                    // -- set header --//
                    String requestType = weeklyRequestData.getRequestType();
                    // RSMUtility turns the request type code into display text using the context's
                    // resources.
                    viewHolder.headerText.setText(RSMUtility.getRequestType(requestType, context));
                    // -- change layout-- //
                    switch (requestType) {
                        case "AD":
                            viewHolder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_advertise));
                            viewHolder.colorHint.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_advertise_view));
                            break;
                        case "EW":
                            viewHolder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_extra_work));
                            viewHolder.colorHint.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_extra_work_view));
                            break;
                        case "AV":
                            viewHolder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_available_shift));
                            viewHolder.colorHint.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_available_shift_view));
                            break;
                        case "SW":
                            viewHolder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_swap_shift));
                            viewHolder.colorHint.setBackgroundColor(context.getResources().getColor(R.color.rsm_reqCal_swap_shift_view));
                            break;
                    }
                    break;
                case 1:
                    // -- set profile image -- //
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                        // Cancels any pending Glide load on this recycled ImageView, so a bitmap
                        // requested for an earlier row cannot arrive here later.
                        Glide.clear(viewHolder.profileImage);
                        if (!RSMUtility.isStringNullOrEmpty(weeklyRequestData.getProfileImageUrl())) {
                            // replaceFirst with the pattern "\/" drops only the first slash in the
                            // path, so "/img/a.png" becomes "img/a.png" before it is joined to the
                            // server URL.
                            GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), weeklyRequestData.getProfileImageUrl().replaceFirst("\\/", ""));
                            Glide.with(context)
                                    .load(url)
                                    .asBitmap()
                                    .centerCrop()
                                    .into(new RoundedAvatarTarget(this, viewHolder.profileImage, viewHolder));
                        } else {
                            // If there is no image URL, the fallback order is: AV rows get the
                            // generic image, then "F" and "M" pick a gendered image, and any other
                            // or null gender also gets the male image.
                            if(weeklyRequestData.getRequestType().equals("AV")){
                                viewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_img);
                            } else if ("F".equals(weeklyRequestData.getGenderCD())) {
                                viewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                            } else if ("M".equals(weeklyRequestData.getGenderCD())) {
                                viewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                            } else {
                                viewHolder.profileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                            }
                        }
                    } else {
                        viewHolder.profileImage.setVisibility(View.GONE);
                    }
                    // AV rows show no requestor name.
                    if(!"AV".equals(weeklyRequestData.getRequestType())) {
                        viewHolder.associateName.setText(weeklyRequestData.getRequestorName());
                    } else {
                        // The text is cleared explicitly because holders are recycled and could
                        // still show the name from a previous row.
                        viewHolder.associateName.setText("");
                    }
                    final SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    // The shift date is stored as a number whose decimal digits must read as year,
                    // month and day with no separators; any other shape throws and is caught
                    // below.
                    Date inputDate = inputSdf.parse(String.valueOf(weeklyRequestData.getShiftDate()));

                    // The display pattern comes from RSMGlobalVariables, so changing it there
                    // changes how every row shows its date.
                    SimpleDateFormat reqDateSdf = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault());
                    viewHolder.shiftDate.setText(reqDateSdf.format(inputDate));

                    // -- set shift time -- //

                    if (!"EW".equals(weeklyRequestData.getRequestType())) {

                        // Rows other than EW show "start - end". The end time is computed as start
                        // plus duration before conversion, so both values must share one unit.
                        viewHolder.shiftTime.setText(RSMUtility.getConvertedTime(weeklyRequestData.getStartTime(), context).concat(" - ")
                                .concat(RSMUtility.getConvertedTime((weeklyRequestData.getStartTime() + weeklyRequestData.getDuration()), context)));
                    } else {
                        // EW rows show the converted duration, a space, a localized string, a
                        // space, then the start and end times joined by " and ".
                        viewHolder.shiftTime.setText(RSMUtility.getConvertedDurationInHour(weeklyRequestData.getDuration()).concat(" ")
                                .concat(context.getString(R.string.R_1000000001161).concat(" ")
                                        .concat(RSMUtility.getConvertedTime(weeklyRequestData.getStartTime(), context).concat(" and ")
                                                .concat(RSMUtility.getConvertedTime((weeklyRequestData.getStartTime() + weeklyRequestData.getDuration()), context)))));
                    }

                    // -- set listener -- //
                    viewHolder.reassignItem.setOnClickListener(new ItemClickListener(this, viewHolder));
                    break;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header items map to 0 and every other item maps to 1. These values must match the cases
        // handled in onCreateViewHolder and onBindViewHolder.
        int viewType = 0;
        if (!items.get(position).isHeader()) {
            viewType = 1;
        }
        return viewType;
    }

    /**
     * Looks up the view ids of both layouts in one constructor. findViewById returns null for ids
     * that are absent from the inflated layout, so which fields are usable depends on the view
     * type, and binding touches only the fields for its own type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView headerText, associateName;
        ImageView profileImage;
        TextView shiftDate;
        TextView shiftTime;
        LinearLayout headerLayout, reassignItem;
        TextView colorHint;

        public MyViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.textViewHeader);
            profileImage = (ImageView) itemView.findViewById(R.id.ivImgAssociate);
            associateName = (TextView) itemView.findViewById(R.id.tvAssociateDetails);
            shiftDate = (TextView) itemView.findViewById(R.id.tvShiftDate);
            shiftTime = (TextView) itemView.findViewById(R.id.tvShiftTime);
            headerLayout = (LinearLayout) itemView.findViewById(R.id.llHeaderItem);
            colorHint = (TextView) itemView.findViewById(R.id.tvColorHint);
            reassignItem = (LinearLayout) itemView.findViewById(R.id.reassignListItem);
        }
    }

    /**
     * Receives the RSMWeeklyRequestData of a tapped request row, delivered through
     * ItemClickListener.
     */
    public interface OnShiftSelectedListener {
        void onShiftSelected(RSMWeeklyRequestData requestData);
    }
}
