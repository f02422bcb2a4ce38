/*
 * Shows meal break reports as a RecyclerView of RSMAssociateShiftData entries, in which header
 * entries and associate rows share one list. getItemViewType picks a header or row layout from
 * isHeader. onBindViewHolder writes the staff group name into headers. For associate rows it fills
 * in the employee id, photo or default picture, name, shift date, time span and length, and up to
 * two meal or lunch tasks taken from the shift's task list. The staff group name map is loaded
 * once from RSMGlobalData in the constructor.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAssociateShiftData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMMealBreakReportsAdapter extends RecyclerView.Adapter<RSMMealBreakReportsAdapter.MealBreakViewHolder> {


    private static final String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    /**
     * Staff group id to display name, read under "STAFF_GROUP_MAP" and looked up with
     * getStaffGroupId as the key.
     */
    Map<String, String> staffGroupNames;
    Context context;
    /**
     * The empty list is replaced by the constructor argument, so item count and binding read the
     * caller's list directly.
     */
    private List<RSMAssociateShiftData> shifts = new ArrayList<>();

    public RSMMealBreakReportsAdapter(Context context, List<RSMAssociateShiftData> shifts) {
        this.context = context;
        this.shifts = shifts;
        // The cast assumes the stored value is a string-to-string map; MealBreakMapToken only
        // provides the type for the lookup.
        staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new MealBreakMapToken(this).getType(),
                "STAFF_GROUP_MAP");
    }


    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public MealBreakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View mealBreakView = null;
        switch (viewType) {
            case 0:

                // Headers reuse the timecard payroll header layout, whose department view is
                // filled with the staff group name.
                mealBreakView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_hdr, parent,
                        false);
                break;
            case 1:
                mealBreakView = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_break_report_list_item, parent, false);
                break;
            case 2:
                break;
        }

        viewHolder = new MealBreakViewHolder(mealBreakView);
        return (MealBreakViewHolder) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Each entry's isHeader flag decides between the header layout (0) and the row layout (1).
        if (shifts.get(position).isHeader()) {
            return 0;
        } else if (shifts.get(position).isHeader()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(MealBreakViewHolder holder, int position) {

        try {
            int viewType = getItemViewType(position);
            RSMAssociateShiftData data = shifts.get(position);

            // Many row fields below are set only when their data is present, so keeping this
            // holder out of the recycle pool stops a later row from showing an earlier row's name,
            // picture or meal times.
            holder.setIsRecyclable(false);

            String str_profilePicUrl;
            switch (viewType) {
                case 0:
                    // A group id missing from the map yields null, which the TextView shows as
                    // empty.
                    String staffGroupName = staffGroupNames.get(data.getStaffGroupId());
                    holder.deptHeader.setText(staffGroupName);
                    break;

                case 1:


                    // Rows require associate data; a null getAssociateData throws here, and the
                    // catch below ends the bind with nothing set.
                    if (!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getEmployeeId())) {
                        holder.employeeId.setText(data.getAssociateData().getEmployeeId());
                    }

                    RSMScheduleShiftsData scheduleShiftsData = data.getShiftData();
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                        if (!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getProfileImageURL())) {
                            str_profilePicUrl = data.getAssociateData().getProfileImageURL();
                            // Drops the first slash, so "/images/p.jpg" becomes "images/p.jpg"
                            // before it is passed with the server URL to getProfileImageUrl.
                            str_profilePicUrl = str_profilePicUrl.replaceFirst("\\/", "");
                            GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(
                                    RSMStringManager.getServerUrl(context), str_profilePicUrl);
                            // The load runs asynchronously, and the bitmap arrives later in a
                            // MealBreakAvatarTarget built from the adapter, the image view and the
                            // holder.
                            Glide.with(context)
                                    .load(glideUrl)
                                    .asBitmap()
                                    .centerCrop()
                                    .into(new MealBreakAvatarTarget(this, holder.associateImage, holder));
                        } else {

                            // With no URL, "F" gets the female default picture, while "M" and
                            // every other code, null included, get the male one. setBackground
                            // exists only from API 16, so older devices use setBackgroundDrawable.
                            if ("F".equals(data.getAssociateData().getGenderCd())) {
                                // Female gender
                                if (Build.VERSION.SDK_INT < 16) {
                                    holder.associateImage.setBackgroundDrawable(context.getResources()
                                            .getDrawable(R.drawable.rsm_default_profile_pic_female));
                                } else {
                                    holder.associateImage.setBackground(context.getResources()
                                            .getDrawable(R.drawable.rsm_default_profile_pic_female));
                                }
                            } else if ("M".equals(data.getAssociateData().getGenderCd())) {
                                // male gender
                                if (Build.VERSION.SDK_INT < 16) {
                                    holder.associateImage.setBackgroundDrawable(context.getResources()
                                            .getDrawable(R.drawable.rsm_default_profile_pic_male));
                                } else {
                                    holder.associateImage.setBackground(context.getResources()
                                            .getDrawable(R.drawable.rsm_default_profile_pic_male));
                                }
                            } else {

                                // not specified
                                if (Build.VERSION.SDK_INT < 16) {
                                    holder.associateImage.setBackgroundDrawable(context.getResources()
                                            .getDrawable(R.drawable.rsm_default_profile_pic_male));
                                } else {
                                    holder.associateImage
                                            .setBackground(context.getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                                }
                            }
                        }
                    } else {
                        // GONE removes the image and its space from the row.
                        holder.associateImage.setVisibility(View.GONE);
                    }

                    if (!RSMUtility.isStringNullOrEmpty(data.getAssociateData().getDisplayName())) {
                        holder.associateName.setText(data.getAssociateData().getDisplayName());
                    }

                    // A row without shift data keeps the layout's own date, time, duration and
                    // meal text.
                    if (scheduleShiftsData != null) {
                        // The start date key is parsed as an eight-digit year, month and day value
                        // and shown with certificationsSDF; a key that fails to parse throws, and
                        // the catch below logs it.
                        Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                                parse(String.valueOf(scheduleShiftsData.getStartDateSkey()));
                        holder.shiftDate.setText(new SimpleDateFormat(RSMGlobalVariables.certificationsSDF, Locale.getDefault()).format(date));
                        // The shift span joins two display times, start and start plus duration,
                        // with " - "; a start of 480 and a duration of 510 format 480 and 990.
                        holder.shiftTime.setText(RSMUtility.getDisplayTime(String.valueOf(scheduleShiftsData.getStartTime()), context) + " - " + RSMUtility
                                .getDisplayTime(String.valueOf(scheduleShiftsData.getStartTime() + scheduleShiftsData.getDuration()), context));
                        holder.shiftDuration.setText(RSMUtility.getConvertedDurationToHHMM(scheduleShiftsData.getDuration()));

                        // Collects the shift's meal and lunch tasks, activity types "M" and "L",
                        // in their original order; for tasks typed M, X, L the list holds the M
                        // and the L task.
                        List<RSMScheduleTaskData> tempList = new ArrayList<>();
                        if (scheduleShiftsData.getmSchTaskData() != null) {
                            for (int i = 0; i < scheduleShiftsData.getmSchTaskData().size(); i++) {
                                // getActivityType is called on every task, so each task must carry
                                // a non-null type; a null one throws and the catch below ends the
                                // bind.
                                if (scheduleShiftsData.getmSchTaskData().get(i).getActivityType().equals("M") || scheduleShiftsData.getmSchTaskData().get(i).getActivityType().equals("L")) {
                                    tempList.add(scheduleShiftsData.getmSchTaskData().get(i));
                                }
                            }
                            // One break fills only the first meal slot. Two or more fill both
                            // slots from the first two entries, and any further entry is not
                            // shown. With none, both slots keep the layout text.
                            if (tempList.size() == 1) {
                                holder.meal1Time.setText(RSMUtility.getDisplayTime(String.valueOf(tempList.get(0).getStartTime()), context) + " - " + RSMUtility.getDisplayTime(String.valueOf(tempList.get(0).getStartTime() + tempList.get(0).getDuration()), context));
                                holder.meal1Duration.setText(RSMUtility.getConvertedDurationToHHMM(tempList.get(0).getDuration()));

                            } else if (tempList.size() > 1) {
                                holder.meal1Time.setText(RSMUtility.getDisplayTime(String.valueOf(tempList.get(0).getStartTime()), context) + " - " + RSMUtility.getDisplayTime(String.valueOf(tempList.get(0).getStartTime() + tempList.get(0).getDuration()), context));
                                holder.meal1Duration.setText(RSMUtility.getConvertedDurationToHHMM(tempList.get(0).getDuration()));
                                holder.meal2Time.setText(RSMUtility.getDisplayTime(String.valueOf(tempList.get(1).getStartTime()), context) + " - " + RSMUtility.getDisplayTime(String.valueOf(tempList.get(1).getStartTime() + tempList.get(1).getDuration()), context));
                                holder.meal2Duration.setText(RSMUtility.getConvertedDurationToHHMM(tempList.get(1).getDuration()));
                            }
                        }

                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception while binding is only logged, so the row keeps whatever was set before
            // the failure.
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Holds the views of both layouts; ids absent from the inflated layout leave their fields
     * null, so each view type binds only its own fields.
     */
    class MealBreakViewHolder extends RecyclerView.ViewHolder {
        TextView shiftDate;
        TextView shiftTime;
        TextView meal1Time;
        TextView meal1Duration;
        TextView meal2Time;
        TextView meal2Duration;

        TextView associateName;
        TextView shiftDuration;
        ImageView associateImage;
        TextView deptHeader;
        TextView employeeId;

        public MealBreakViewHolder(View itemView) {
            super(itemView);

            deptHeader = (TextView) itemView.findViewById(R.id.timecardPayrollDeptHdr);
            employeeId = (TextView) itemView.findViewById(R.id.employeeIDTV);
            associateName = (TextView) itemView.findViewById(R.id.malBreaktAssociateName);
            shiftDate = (TextView) itemView.findViewById(R.id.dateTV);
            shiftTime = (TextView) itemView.findViewById(R.id.shiftTV);
            meal1Time = (TextView) itemView.findViewById(R.id.meal1TimeTV);
            meal1Duration = (TextView) itemView.findViewById(R.id.meal1DurationTV);
            meal2Time = (TextView) itemView.findViewById(R.id.meal2TimeTV);
            meal2Duration = (TextView) itemView.findViewById(R.id.meal2DurationTV);
            shiftDuration = (TextView) itemView.findViewById(R.id.shiftDurationTV);
            associateImage = (ImageView) itemView.findViewById(R.id.mealBreakAssociateImage);
        }
    }
}
