/*
 * Binds a flat list of alert rows, each a map, into a RecyclerView in which header maps and alert
 * maps share one list. getItemViewType reads each map's "isHeader" flag. onCreateViewHolder
 * inflates a header layout, chosen by isSevereAlert, or the alert item layout. onBindViewHolder
 * fills a header with a staff group label, or fills an alert row with the associate's photo or
 * default picture, name, shift date and times, message, and level and severity icons. The staff
 * group name map is read once from RSMGlobalData in the constructor and shared by every header
 * bind.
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
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAlertReportsAdapter extends RecyclerView.Adapter<RSMAlertReportsAdapter.AlertViewHolder> {

    /**
     * Staff group id, as a string, to display name, read from RSMGlobalData under
     * "STAFF_GROUP_MAP"; it is used only for headers when isSevereAlert is false.
     */
    private Map<String, String> staffGroupNames;
    private static final String logTag = "$" + RSMScheduleListAdapter.class.getSimpleName() + "$";
    Context context;
    /**
     * Each map carries a Boolean "isHeader"; header maps hold "staffGroupId" and alert maps hold
     * "schAdvList", "shiftData" and "alertData". The caller's list is held by reference.
     */
    private List<Map<String, Object>> alerts;
    /**
     * Decides both which header layout is inflated and how the header text is derived, for every
     * header in the list.
     */
    private boolean isSevereAlert;

    public RSMAlertReportsAdapter(Context context, List<Map<String, Object>> alerts, boolean isSevereAlert) {
        this.context = context;
        this.alerts = alerts;
        this.isSevereAlert = isSevereAlert;
        // The cast relies on the value stored under "STAFF_GROUP_MAP" being a string-to-string
        // map; AlertReportsMapToken only supplies the type passed to RSMGlobalData.get.
        staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new AlertReportsMapToken(this).getType(),
                "STAFF_GROUP_MAP");
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public RSMAlertReportsAdapter.AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View alertView = null;
        switch (viewType) {
            case 0:
                // Severe alerts use their own header layout, whose alert_header view is filled in
                // onBindViewHolder; other reports reuse the timecard payroll header and its
                // department view.
                if(isSevereAlert) {
                    alertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.severe_alert_header, parent,
                            false);
                } else {
                    alertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_hdr, parent,
                            false);
                }
                break;
            case 1:
                alertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_report_list_item, parent, false);
                break;
            case 2:
                break;
        }

        viewHolder = new AlertViewHolder(alertView);
        return (AlertViewHolder) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The value is unboxed from Object, so every map must hold a Boolean under "isHeader"; a
        // missing key throws NullPointerException here.
        if ((boolean) alerts.get(position).get("isHeader")) {
            return 0;
        } else if ((boolean) alerts.get(position).get("isHeader")) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);


            Map<String, Object> data = alerts.get(position);

            // Several fields below are set only under conditions: the name only when non-empty,
            // the image hidden or replaced, and icons only for known codes. Keeping this holder
            // out of the recycle pool means no later row inherits another row's text, image or
            // visibility.
            holder.setIsRecyclable(false);
            RSMAlertReportsData alertReportsData;
            switch (viewType) {
                case 0:
                    if(isSevereAlert) {
                        // Severe headers show the raw staff group id; String.valueOf turns a
                        // missing id into the text "null".
                        holder.alertHeader.setText(String.valueOf(data.get("staffGroupId")));
                    } else {
                        // The id is turned into a string to match the map's keys; an id with no
                        // entry yields null, which the TextView shows as empty.
                        String staffGroupName = staffGroupNames.get(String.valueOf(data.get("staffGroupId")));
                        holder.deptHeader.setText(staffGroupName);
                    }
                    break;
                case 1:

                    RSMSchActiveUsersData schActiveUsersData = (RSMSchActiveUsersData) data.get("schAdvList");
                    RSMScheduleShiftsData schShiftsData = (RSMScheduleShiftsData) data.get("shiftData");
                    alertReportsData = (RSMAlertReportsData) data.get("alertData");
                    String str_profilePicUrl;


                    // Without associate data, the image, name, date and shift stay as the layout
                    // defines them, but the message and icons below are still set.
                    if (schActiveUsersData != null) {
                        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                            if (!RSMUtility.isStringNullOrEmpty(schActiveUsersData.getProfileImageURL())) {
                                str_profilePicUrl = schActiveUsersData.getProfileImageURL();
                                // Drops the first slash, so "/images/p.jpg" becomes "images/p.jpg"
                                // before it is passed with the server URL to getProfileImageUrl.
                                str_profilePicUrl = str_profilePicUrl.replaceFirst("\\/", "");
                                GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(
                                        RSMStringManager.getServerUrl(context), str_profilePicUrl);
                                // Glide loads asynchronously; the bitmap is delivered later to an
                                // AlertReportsImageTarget that is given the adapter, the image
                                // view and the holder.
                                Glide.with(context)
                                        .load(glideUrl)
                                        .asBitmap()
                                        .centerCrop()
                                        .into(new AlertReportsImageTarget(this, holder.associateImage, holder));
                            } else {

                                // Without a URL, a default picture is chosen by gender code: "F"
                                // gets the female drawable, while "M" and any other value, null
                                // included, get the male one. setBackground exists only from API
                                // 16, so setBackgroundDrawable is used below that level.
                                if ("F".equals(schActiveUsersData.getGenderCd())) {
                                    // Female gender
                                    if (Build.VERSION.SDK_INT < 16) {
                                        holder.associateImage.setBackgroundDrawable(context.getResources()
                                                .getDrawable(R.drawable.rsm_default_profile_pic_female));
                                    } else {
                                        holder.associateImage.setBackground(context.getResources()
                                                .getDrawable(R.drawable.rsm_default_profile_pic_female));
                                    }
                                } else if ("M".equals(schActiveUsersData.getGenderCd())) {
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
                            // GONE removes the image's space from the row, not just its picture.
                            holder.associateImage.setVisibility(View.GONE);
                        }

                        if (!RSMUtility.isStringNullOrEmpty(schActiveUsersData.getDisplayName())) {
                            holder.associateName.setText(schActiveUsersData.getDisplayName());
                        }

                        if (schShiftsData != null) {
                            // The start date key is read as an eight-digit year, month and day
                            // value and reformatted with alertReportsSDF. A key that does not
                            // parse throws ParseException, which the outer catch logs, leaving the
                            // rest of the row unbound.
                            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).
                                    parse(String.valueOf(schShiftsData.getStartDateSkey()));

                            holder.alertDate.setText(new SimpleDateFormat(RSMGlobalVariables.alertReportsSDF, Locale.getDefault()).format(date));
                            // The end passed to getConvertedTime is start plus duration in the
                            // same units, so a start of 540 and a duration of 60 give 600.
                            holder.alertShift.setText(RSMUtility.getConvertedTime(schShiftsData.getStartTime(), schShiftsData.getStartTime() + schShiftsData.getDuration(), context));
                        }
                    }

                    // alertData must be present; a null value throws here and the catch below ends
                    // the bind.
                    holder.alertMessage.setText(alertReportsData.getErrorDescription());

                    // Level "W" shows the weekly marker; any other level makes it INVISIBLE, which
                    // hides it but keeps its space in the layout.
                    if ("W".equals(alertReportsData.getAlertLevel())) {

                        holder.alertLevel.setVisibility(View.VISIBLE);
                        holder.alertLevel.setBackgroundResource(R.drawable.rsm_weekly_alert);
                    } else {
                        holder.alertLevel.setVisibility(View.INVISIBLE);
                    }

                    // Severity codes map to icons as follows: "W" warning, "F" info, "S" red and
                    // "E" yellow. Any other code leaves the icon as the layout defines it.
                    if ("W".equals(alertReportsData.getAlertSeverity())) {
                        holder.alertType.setBackgroundResource(R.drawable.rsm_warning_alert);
                    } else if ("F".equals(alertReportsData.getAlertSeverity())) {
                        holder.alertType.setBackgroundResource(R.drawable.rsm_alert_info);
                    } else if ("S".equals(alertReportsData.getAlertSeverity())) {
                        holder.alertType.setBackgroundResource(R.drawable.rsm_alert_red);
                    } else if ("E".equals(alertReportsData.getAlertSeverity())) {
                        holder.alertType.setBackgroundResource(R.drawable.rsm_alert_yellow);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception during binding is only logged, so the row keeps whatever was set
            // before the failure.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Holds every view that either layout may contain; findViewById gives null for ids absent from
     * the inflated layout, so binding touches only the fields that belong to its view type.
     */
    class AlertViewHolder extends RecyclerView.ViewHolder {
        TextView alertDate;
        TextView alertShift;
        TextView alertMessage;
        ImageView alertType;
        ImageView alertLevel;
        TextView alertHeader;
        TextView associateName;
        ImageView associateImage;
        TextView deptHeader;

        public AlertViewHolder(View itemView) {
            super(itemView);


            deptHeader = (TextView) itemView.findViewById(R.id.timecardPayrollDeptHdr);
            associateName = (TextView) itemView.findViewById(R.id.alertReportAssociateName);
            associateImage = (ImageView) itemView.findViewById(R.id.alertReportAssociateImage);

            alertDate = (TextView) itemView.findViewById(R.id.apyAlertDate);
            alertShift = (TextView) itemView.findViewById(R.id.payAlertShift);
            alertType = (ImageView) itemView.findViewById(R.id.payAlertType);
            alertMessage = (TextView) itemView.findViewById(R.id.payAlertMessage);
            alertLevel = (ImageView) itemView.findViewById(R.id.payAlertLevel);
            alertHeader = (TextView) itemView.findViewById(R.id.alert_header);
        }
    }
}
