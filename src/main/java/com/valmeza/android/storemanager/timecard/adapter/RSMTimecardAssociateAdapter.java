/*
 * Binds a RecyclerView to a flat list of row maps that mixes staff group header rows and associate
 * rows, with the view type chosen from each row's isHeader flag. Header rows show per-group totals
 * read from staffGroupCounts, plus hours and an optional cost. Associate rows show a profile
 * image, audit and sign-status icons, exception counts with icons colored by review status, hours
 * and cost, and click listeners that each receive this adapter and the row map. The employee-type
 * and authorization maps are loaded once in the constructor from RSMGlobalData. The associateUser
 * and punchSummary fields are overwritten on every bind, and subclasses supply onActivityRequest
 * to start activities from an Intent.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateAlertAdapter;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @hide
 * This class is responsible for populating recyclerview that
 * displays list of associates on timecard summary screen
 *
 */
public abstract class RSMTimecardAssociateAdapter extends
        RecyclerView.Adapter<RSMTimecardAssociateAdapter.TimecardViewHolder> {

    /**
     * Tag passed to ValmezaLogger.error for exceptions caught in the constructor and in
     * onBindViewHolder.
     */
    private static final String logTag = "$" + RSMAssociateAlertAdapter.class.getSimpleName() + "$";

    /**
     * Used to read string resources, to get the server URL for profile images and as the Glide
     * context.
     */
    Context context;
    /**
     * Flat row list shared by reference with the caller. Every map must hold a Boolean under
     * isHeader. Header rows are read for staffGroupId, and associate rows for schAdvList and
     * timecardSummary.
     */
    private List<Map<String, Object>> items = null;
    String periodStart;
    String periodEnd;
    /**
     * Maps an associate's employee type code to the text shown in associateTypeText. A code with
     * no entry yields null text.
     */
    private Map<String, String> employeeTypeMap;
    /**
     * Scratch field for binding associate rows. It holds the user of whichever row was bound last,
     * not of any fixed position.
     */
    RSMSchActiveUsersData associateUser;
    /**
     * Reassigned from timecardSummary at the start of every bind, header rows included, so it
     * always reflects the most recently bound row.
     */
    RSMAssociateWeeklyPunchSummaryData punchSummary;
    /**
     * Outer key is the staff group id as a string. Each inner map must hold violationsCount,
     * warningsCount, errorsCount, unsAbsenceCount, unsWorkCount, totalCost and totalHours.
     */
    private HashMap<String, HashMap<String, Double>> staffGroupCounts = new HashMap<>();
    /**
     * Field keys checked during binding; EMP_PROFILE_IMAGE controls the profile image and EMP_TYPE
     * controls the associate type text.
     */
    private List<String> visibleFields = new ArrayList<>();
    /**
     * Permission map. Costs are shown only when the entry under the
     * MANAGER_SUMMARY_WAGE_PERM_GRAND string resource equals "Y".
     */
    private Map<String, String> authorizationMap;
    
    Intent intent;
    Bundle bundle;

    /**
     * Instantiates a new associate adapter.
     *
     * @param context     the context
     * @param associates  the list of associates
     * @param startDate   Start of the timecard period
     * @param endDate     End of the timecard period
     * @param visibleFields  List of visible fields used to hide fields on UI
     * @param immutableCount  Immutable count to refresh counts in headers
     */
    public RSMTimecardAssociateAdapter(Context context, List<Map<String, Object>> associates, String startDate, String endDate, List<String> visibleFields,
                                       HashMap<String, HashMap<String, Double>> immutableCount) {
        super();

        // Any exception here is logged and swallowed, so the adapter is still built. A map that
        // failed to load stays null, and the first bind that reads it throws inside
        // onBindViewHolder's own catch, leaving that row partly filled.
        try {
            this.context = context;
            this.items = associates;
            this.periodStart = startDate;
            this.periodEnd = endDate;
            // The lists and maps are stored by reference, not copied, so changes the caller makes
            // later appear on the next bind.
            this.visibleFields = visibleFields;
            this.staffGroupCounts = immutableCount;

            // The anonymous TypeToken subclass captures the full generic type Map<String, String>,
            // which is passed to RSMGlobalData together with the key. The result is cast without a
            // check.
            employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "EMPLOYEE_TYPE_MAP");
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    @NonNull
    @Override
    public TimecardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Matches getItemViewType: 0 inflates the staff group header layout, and 1 inflates the
        // associate list item.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_summary_hdr, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_suammry_list_item, parent, false);
                break;

        }
        // A single holder type serves both layouts. Views whose ids are missing from the inflated
        // layout stay null, so each bind branch must only touch views of its own layout.
        return new TimecardViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final TimecardViewHolder holder, final int position) {
        try {
            int viewType = getItemViewType(position);
            // Disabling recycling gives every bind freshly inflated views. Visibility set to GONE
            // for one row therefore never carries over to another row, which is why the branches
            // below do not restore visibility.
            holder.setIsRecyclable(false);

            Map map = items.get(position);

            // Read for every row. On header rows the entry may be absent, giving null, but the
            // header branch never uses it.
            punchSummary = (RSMAssociateWeeklyPunchSummaryData) map.get("timecardSummary");

            String costString = "";

            switch (viewType) {
                case 0:

                    // The totals are cleared first, so a group with no entry in staffGroupCounts
                    // shows blank totals instead of layout defaults.
                    holder.violationTotalText.setText("");
                    holder.warningTotalText.setText("");
                    holder.errorTotalText.setText("");
                    holder.unsAbsenceTotalText.setText("");
                    holder.unsWorkTotalText.setText("");

                    holder.staffGroupHeaderText.setText(String.valueOf(map.get("staffGroupId")));

                    // The id is looked up by its string form, so a missing staffGroupId becomes
                    // the key "null".
                    if (staffGroupCounts.containsKey(String.valueOf(map.get("staffGroupId")))) {
                        HashMap<String, Double> copyList = staffGroupCounts.get(String.valueOf(map.get("staffGroupId")));
                        // Each get is auto-unboxed to double, so a missing key throws a
                        // NullPointerException. That ends the header bind in the catch below. A
                        // positive count shows as a double, for example 3.0 becomes "3.0". Zero or
                        // negative shows "0".
                        double count = copyList.get("violationsCount");
                        if (count > 0) {
                            holder.violationTotalText.setText(String.valueOf(count + ""));
                        } else {
                            holder.violationTotalText.setText(String.valueOf(0));
                        }
                        count = copyList.get("warningsCount");
                        if (count > 0) {
                            holder.warningTotalText.setText(String.valueOf(count + ""));
                        } else {
                            holder.warningTotalText.setText(String.valueOf(0));
                        }
                        count = copyList.get("errorsCount");
                        if (count > 0) {
                            holder.errorTotalText.setText(String.valueOf(count + ""));
                        } else {
                            holder.errorTotalText.setText(String.valueOf(0));
                        }
                        count = copyList.get("unsAbsenceCount");
                        if (count > 0) {
                            holder.unsAbsenceTotalText.setText(String.valueOf(count + ""));
                        } else {
                            holder.unsAbsenceTotalText.setText(String.valueOf(0));
                        }
                        count = copyList.get("unsWorkCount");
                        if (count > 0) {
                            holder.unsWorkTotalText.setText(String.valueOf(count + ""));
                        } else {
                            holder.unsWorkTotalText.setText(String.valueOf(0));
                        }

                        double totalCost = copyList.get("totalCost");
                        double totalDuration = copyList.get("totalHours");

                        // Cost is built only with the wage permission. Without it, costString
                        // stays empty and only hours are shown.
                        if ("Y".equals(authorizationMap.get(
                                context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                            // A non-zero total goes through RSMUtility.getFormatedCost. An exact
                            // zero shows the currency symbol followed by "0.00".
                            if (Double.compare(totalCost, 0.0) != 0) {
                                costString = RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(totalCost);
                            } else {
                                costString = RSMGlobalVariables.currencySymbol + "0.00";
                            }
                        }

                        // Hours use two decimals; for example 37.5 becomes "37.50". With
                        // permission and a zero cost, the text reads "37.50(" + symbol + "0.00)".
                        String costInString = String.format("%.2f", totalDuration);
                        if (costString.length() > 0) {
                            holder.headerHourCostText.setText(costInString + "(" + costString + ")");
                        } else {
                            holder.headerHourCostText.setText(costInString);
                        }

                    }
                    break;
                case 1:

                    // The associate's profile data comes from the schAdvList entry, while punch
                    // data comes from punchSummary.
                    associateUser = (RSMSchActiveUsersData) map.get("schAdvList");
                    // The global SHOW_PROFILE_ICON flag gates the whole profile block. Within it,
                    // visibleFields only toggles visibility, and the image is still loaded when
                    // the view is GONE.
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                        if (visibleFields.contains("EMP_PROFILE_IMAGE"))
                            holder.profileImage.setVisibility(View.VISIBLE);
                        else
                            holder.profileImage.setVisibility(View.GONE);
                        // A non-empty URL is loaded remotely. replaceFirst removes the first "/"
                        // in the path before it is joined with the server URL by
                        // RSMNetworkManager.
                        if (!RSMStringManager.isStringNullOrEmpty(associateUser.getProfileImageURL())) {
                            String serverUrl = RSMStringManager.getServerUrl(context);
                            GlideUrl profileImageUrl =
                                    RSMNetworkManager.getProfileImageUrl(serverUrl,
                                            associateUser.getProfileImageURL().replaceFirst("\\/", ""));

                            // Glide decodes the image as a bitmap and center-crops it. It then
                            // hands the result to RoundedAvatarTarget along with this adapter and
                            // the holder.
                            Glide.with(context).load(profileImageUrl).asBitmap()
                                    .centerCrop()
                                    .into(new RoundedAvatarTarget(this,
                                            holder.profileImage, holder));
                        } else {
                            // With no image URL, a default picture is chosen by gender code. "F"
                            // gets the female drawable; "M" and any other code get the male
                            // drawable.
                            if ("F".equals(associateUser.getGenderCd())) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                } else {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                                }
                            } else if ("M".equals(associateUser.getGenderCd())) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                } else {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                }
                            } else {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                } else {
                                    holder.profileImage.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                                }
                            }
                        }
                    } else {
                        // When profile icons are globally off, the image is hidden regardless of
                        // visibleFields.
                        holder.profileImage.setVisibility(View.GONE);
                    }
                    //Check if audit icon should be shown
                    if (!RSMStringManager.isStringNullOrEmpty(punchSummary.getAllEditsApprov()) &&
                            "Y".equals(punchSummary.getAllEditsApprov())) {
                        //All edits are approved
                        holder.auditImage.setImageResource(R.drawable.rsm_clipboardcheck);
                    } else if (punchSummary.getUnapprovEdits() > 0) {
                        //Un-approved edits present
                        holder.auditImage.setImageResource(R.drawable.rsm_clipboard);
                    } else if (punchSummary.getDisapprovEdits() > 0) {
                        //Disapproved edits present
                        holder.auditImage.setImageResource(R.drawable.rsm_xblue);
                    } else {
                        // The audit icon is chosen in priority order: all edits approved first,
                        // then unapproved edits, then disapproved edits. The icon is hidden only
                        // when none of these applies.
                        holder.auditImage.setVisibility(View.GONE);
                    }

                    // A no-pay employee shows the do-not-export indicator.
                    if (punchSummary != null) {
                        if (punchSummary.isNoPayEmployee()) {
                            holder.doNotExportIndicator.setVisibility(View.VISIBLE);
                        } else {
                            holder.doNotExportIndicator.setVisibility(View.GONE);
                        }
                    }
                    if (punchSummary != null) {
                        if (punchSummary.isMinor()) {
                            holder.minorIndicator.setVisibility(View.VISIBLE);
                        } else {
                            holder.minorIndicator.setVisibility(View.GONE);
                        }
                    }

                    //Set self sign status
                    if (!RSMUtility.isStringNullOrEmpty(punchSummary.getTimecardSignStatus())) {
                        // Sign codes U, S and ES pick unsigned, signed and edited icons, and X
                        // hides the image. Any other non-empty code leaves the layout's default.
                        if (punchSummary.getTimecardSignStatus().equals("U"))
                            holder.signTimecardImage.setImageResource(R.drawable.rsm_self_unsigned_timecard);
                        else if (punchSummary.getTimecardSignStatus().equals("S"))
                            holder.signTimecardImage.setImageResource(R.drawable.rsm_self_signed_timecard);
                        else if (punchSummary.getTimecardSignStatus().equals("ES"))
                            holder.signTimecardImage.setImageResource(R.drawable.rsm_self_edited_timecard);
                        else if (punchSummary.getTimecardSignStatus().equals("X"))
                            holder.signTimecardImage.setVisibility(View.GONE);
                    } else {
                        holder.signTimecardImage.setVisibility(View.GONE);
                    }


                    //Set other sign status
                    if (!RSMUtility.isStringNullOrEmpty(punchSummary.getTimecardOtherSignStatus())) {
                        // Uses the same code table as the self-sign status, with the icons for a
                        // timecard signed by someone else.
                        if (punchSummary.getTimecardOtherSignStatus().equals("U"))
                            holder.otherSignTimecardImage.setImageResource(R.drawable.rsm_other_unsigned_timecard);
                        else if (punchSummary.getTimecardOtherSignStatus().equals("S"))
                            holder.otherSignTimecardImage.setImageResource(R.drawable.rsm_other_signed_timecard);
                        else if (punchSummary.getTimecardOtherSignStatus().equals("ES"))
                            holder.otherSignTimecardImage.setImageResource(R.drawable.rsm_other_edited_timecard);
                        else if (punchSummary.getTimecardOtherSignStatus().equals("X"))
                            holder.otherSignTimecardImage.setVisibility(View.GONE);
                    } else {
                        holder.otherSignTimecardImage.setVisibility(View.GONE);
                    }


                    //Set associate name
                    holder.associateNameText.setText(associateUser.getDisplayName());

                    //Set associate type
                    if(visibleFields.contains("EMP_TYPE"))
                        holder.associateTypeText.setVisibility(View.VISIBLE);
                    else
                        holder.associateTypeText.setVisibility(View.GONE);

                    // The type text is looked up even when the view is hidden by visibleFields.
                    holder.associateTypeText.setText(employeeTypeMap.get(associateUser.getEmpType()));

                    //Set employee id
                    if (!RSMUtility.isStringNullOrEmpty(associateUser.getEmployeeId())) {
                        // An empty employee id leaves the view's layout default text untouched.
                        holder.employeeIdText.setText(String.valueOf(associateUser.getEmployeeId()));
                    }

                    //Set deviations
                    if (!RSMUtility.isEmpty(punchSummary.getMissedPunchesList()))
                        holder.violationsCountText.setText(String.valueOf(punchSummary.getMissedPunchesList().size()));
                    else
                        holder.violationsCountText.setText("");

                    // As with violations, which count the missed punches list, each count is its
                    // list's size and is blank when the list is null or empty.
                    if (!RSMUtility.isEmpty(punchSummary.getErrorsList()))
                        holder.errorsCountText.setText(String.valueOf(punchSummary.getErrorsList().size()));
                    else
                        holder.errorsCountText.setText("");

                    if (!RSMUtility.isEmpty(punchSummary.getWarningsList()))
                        holder.warningsCountText.setText(String.valueOf(punchSummary.getWarningsList().size()));
                    else
                        holder.warningsCountText.setText("");

                    if (!RSMUtility.isEmpty(punchSummary.getUnschAbsencesList()))
                        holder.unschAbsenceCountText.setText(String.valueOf(punchSummary.getUnschAbsencesList().size()));
                    else
                        holder.unschAbsenceCountText.setText("");

                    if (!RSMUtility.isEmpty(punchSummary.getUnschWorksList()))
                        holder.unschWorkCountText.setText(String.valueOf(punchSummary.getUnschWorksList().size()));
                    else
                        holder.unschWorkCountText.setText("");

                    //Set duration of work

                    String durationString = "0.00";

                    // An exact zero keeps "0.00". Any other value gets two decimals; for example
                    // 8.5 becomes "8.50".
                    if (punchSummary.getPayDurationDec() != 0)
                        durationString = String.format("%.2f", (punchSummary.getPayDurationDec()));

                    //Set cost of work
                    if ("Y".equals(authorizationMap.get(context.getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                        // Uses the same cost rule as the header row, applied to this associate's
                        // total amount.
                        if (punchSummary.getTotalAmount() != 0) {
                            costString = RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(punchSummary.getTotalAmount());
                        } else {
                            costString = RSMGlobalVariables.currencySymbol + "0.00";
                        }
                    }

                    // costString is empty without wage permission, so the text is then just the
                    // hours, for example "8.50".
                    if (!RSMUtility.isStringNullOrEmpty(costString)) {
                        holder.hourCostText.setText(durationString + "(" + costString + ")");
                    } else {
                        holder.hourCostText.setText(durationString);

                    }
                    //Set image for violations
                    if (punchSummary.getMissedPunchesList() != null && punchSummary.getMissedPunchesList().size() > 0) {
                        // The background comes from the review status of the list's exceptions. A
                        // result of 0 clears the background, yet the icon is still made visible.
                        holder.violationsIcon.setBackgroundResource(getReviewStatusDrawable(punchSummary.getMissedPunchesList()));
                        holder.violationsIcon.setVisibility(View.VISIBLE);
                    } else
                        holder.violationsIcon.setVisibility(View.GONE);

                    if (punchSummary.getWarningsList() != null && punchSummary.getWarningsList().size() > 0) {
                        holder.warningsIcon.setBackgroundResource(getReviewStatusDrawable(punchSummary.getWarningsList()));
                        holder.warningsIcon.setVisibility(View.VISIBLE);
                    } else
                        holder.warningsIcon.setVisibility(View.GONE);

                    if (punchSummary.getErrorsList() != null && punchSummary.getErrorsList().size() > 0) {
                        holder.errorsIcon.setBackgroundResource(getReviewStatusDrawable(punchSummary.getErrorsList()));
                        holder.errorsIcon.setVisibility(View.VISIBLE);
                    } else
                        holder.errorsIcon.setVisibility(View.GONE);

                    if (punchSummary.getUnschAbsencesList() != null && punchSummary.getUnschAbsencesList().size() > 0) {
                        holder.unschAbsenceIcon.setBackgroundResource(getReviewStatusDrawable(punchSummary.getUnschAbsencesList()));
                        holder.unschAbsenceIcon.setVisibility(View.VISIBLE);
                    } else
                        holder.unschAbsenceIcon.setVisibility(View.GONE);

                    if (punchSummary.getUnschWorksList() != null && punchSummary.getUnschWorksList().size() > 0) {
                        holder.unschWorkIcon.setBackgroundResource(getReviewStatusDrawable(punchSummary.getUnschWorksList()));
                        holder.unschWorkIcon.setVisibility(View.VISIBLE);
                    } else
                        holder.unschWorkIcon.setVisibility(View.GONE);

                    //set click listener on associate details
                    holder.associateDetailsLayout.setOnClickListener(new AssociateDetailsClickListener(this, map));

                    //set click listener on violations details
                    holder.violationsCountText.setOnClickListener(new ViolationsClickListener(this, map));

                    //set click listener on errors details
                    holder.errorsCountText.setOnClickListener(new ErrorsClickListener(this, map));

                    //set click listener on warnings details
                    holder.warningsCountText.setOnClickListener(new WarningsClickListener(this, map));

                    //set click listener on unscheduled Absence details
                    holder.unschAbsenceCountText.setOnClickListener(new UnscheduledAbsenceClickListener(this, map));

                    //set click listener on unscheduled work details
                    holder.unschWorkCountText.setOnClickListener(new UnscheduledWorkClickListener(this, map));

                    break;
            }

        } catch (Exception e) {
            // Any failure while binding, such as a null map entry or missing count key, is logged.
            // The row keeps whatever was set before the failure.
            ValmezaLogger.error(logTag, e);

        }

    }

    @Override
    public int getItemCount() {
        // Header and associate rows are counted together, since both live in the same flat list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        int type = 0;

        // The isHeader value is unboxed, so a row without it throws. A true value selects the
        // header type 0, and false gives the associate type 1.
        if ((Boolean) items.get(position).get("isHeader")) {
            type = 0;
        } else if ((Boolean) items.get(position).get("isHeader")) {
            type = 2;
        } else {
            type = 1;
        }
        return type;
    }

    /**
     * @hide
     * This class is responsible for handling data for views in recycler view
     */
    class TimecardViewHolder extends RecyclerView.ViewHolder {

        /**
         * LinearLayout Layout for associate name, type , duration and cost details
         */
        LinearLayout associateDetailsLayout;
        /**
         * TextView Name of associate
         */
        TextView associateNameText;
        /**
         * TextView Type of associate
         */
        TextView associateTypeText;
        /**
         * TextView Violations count visible on UI
         */
        TextView violationsCountText;
        /**
         * TextView Warnings count visible on UI
         */
        TextView warningsCountText;
        /**
         * TextView Errors count visible on UI
         */
        TextView errorsCountText;
        /**
         * TextView Absence count visible on UI
         */
        TextView unschAbsenceCountText;
        /**
         * TextView Work count visible on UI
         */
        TextView unschWorkCountText;
        /**
         * ImageView Violations Image which is colored based on audit status
         */
        ImageView violationsIcon;
        /**
         * ImageView Warnings Image which is colored based on audit status
         */
        ImageView warningsIcon;
        /**
         * ImageView Errors Image which is colored based on audit status
         */
        ImageView errorsIcon;
        /**
         * ImageView Unscheduled Absence Image which is colored based on audit status
         */
        ImageView unschAbsenceIcon;
        /**
         * ImageView Unscheduled Work Image which is colored based on audit status
         */
        ImageView unschWorkIcon;
        /**
         * ImageView Profile image of associate
         */
        ImageView profileImage;
        /**
         * ImageView Self sign in-out status of associate
         */
        ImageView signTimecardImage;
        /**
         * ImageView other signs the timecard status of associate
         */
        ImageView otherSignTimecardImage;
        /**
         * ImageView Shows minor image visible on UI
         */
        ImageView minorIndicator;
        /**
         * ImageView do not export status visible on UI
         */
        ImageView doNotExportIndicator;
        /**
         * ImageView Representation of color coded audit status of associate
         */
        ImageView auditImage;

        /**
         * TextView Employee Id visible on UI
         */
        TextView employeeIdText;
        /**
         * TextView Hours and dollar-cost of associate
         */
        TextView hourCostText;

        /**
         * TextView Group id of associates along with staff group counts
         */
        TextView staffGroupHeaderText;
        /**
         * TextView Count of all violations of associates in a staff group
         */
        TextView violationTotalText;
        /**
         * TextView Count of all warnings of associates in a staff group
         */
        TextView warningTotalText;
        /**
         * TextView Count of all errors of associates in a staff group
         */
        TextView errorTotalText;
        /**
         * TextView Hours and cost of associates in a staff group
         */
        TextView headerHourCostText;
        /**
         * TextView Count of all unscheduled absence of associates in a staff group
         */
        TextView unsAbsenceTotalText;
        /**
         * TextView Count of all unscheduled work of associates in a staff group
         */
        TextView unsWorkTotalText;

        /**
         * holds reference views from timecard_suammry_list_item for Associate List Details
         * or views from timecard_summary_hdr for Staff Groups Headers
         */
        public TimecardViewHolder(View itemVIew) {
            // Looks up the views of both layouts by id, and the ids of the layout not inflated
            // give null fields. Header rows only get the staff group fields set, and associate
            // rows get the rest.
            super(itemVIew);

            associateDetailsLayout = (LinearLayout) itemVIew.findViewById(R.id.associateTimecardDetailsLL);
            associateNameText = (TextView) itemVIew.findViewById(R.id.associateNameTV);
            associateTypeText = (TextView) itemVIew.findViewById(R.id.associateType);
            violationsCountText = (TextView) itemVIew.findViewById(R.id.violationsCountTV);
            warningsCountText = (TextView) itemVIew.findViewById(R.id.warningsCountTV);
            errorsCountText = (TextView) itemVIew.findViewById(R.id.errorsCountTV);
            unschAbsenceCountText = (TextView) itemVIew.findViewById(R.id.unschAbsesnceCountTV);
            unschWorkCountText = (TextView) itemVIew.findViewById(R.id.unschWorkCountTV);
            violationsIcon = (ImageView) itemVIew.findViewById(R.id.violationsIV);
            warningsIcon = (ImageView) itemVIew.findViewById(R.id.warningsIV);
            errorsIcon = (ImageView) itemVIew.findViewById(R.id.errorsIV);
            unschAbsenceIcon = (ImageView) itemVIew.findViewById(R.id.unschAbsenceIV);
            unschWorkIcon = (ImageView) itemVIew.findViewById(R.id.unschWorkIV);
            profileImage = (ImageView) itemVIew
                    .findViewById(R.id.ass_profile_img);
            signTimecardImage = (ImageView) itemVIew.findViewById(R.id.ass_signTimecard_image);
            otherSignTimecardImage = (ImageView) itemVIew.findViewById(R.id.other_signTimecard_image);
            minorIndicator = (ImageView) itemVIew.findViewById(R.id.ass_minor_indicator);
            doNotExportIndicator = (ImageView) itemVIew.findViewById(R.id.ass_do_not_export);
            auditImage = (ImageView) itemVIew.findViewById(R.id.associate_audit_image);
            employeeIdText = (TextView) itemVIew.findViewById(R.id.emploeeId);
            hourCostText = (TextView) itemVIew.findViewById(R.id.hourCostTV);
            staffGroupHeaderText = (TextView) itemVIew.findViewById(R.id.timecardSummaryStaffHdr);
            violationTotalText = (TextView) itemVIew.findViewById(R.id.violationTotCntForStfGrp);
            warningTotalText = (TextView) itemVIew.findViewById(R.id.warningTotCntForStfGrp);
            errorTotalText = (TextView) itemVIew.findViewById(R.id.errorTotCntForStfGrp);
            unsAbsenceTotalText = (TextView) itemVIew.findViewById(R.id.unsAbsenceTotCntForStfGrp);
            unsWorkTotalText = (TextView) itemVIew.findViewById(R.id.unsWorkTotCntForStfGrp);
            headerHourCostText = (TextView) itemVIew.findViewById(R.id.hdrHourCostTV);

        }
    }

    /**
     * Returns the triangle drawable matching the review status of the given exceptions
     *
     * @param reviewStatus List of exceptions
     */
    private int getReviewStatusDrawable(List<RSMExceptionsBasicDTOData> reviewStatus) throws Exception {
        // Sorts the exceptions by review status: "R" counts as reviewed and "N" as new, while any
        // other status is ignored. A null status throws, and the exception reaches
        // onBindViewHolder's catch.
        List<RSMExceptionsBasicDTOData> newList = new ArrayList<>();
        List<RSMExceptionsBasicDTOData> reviewedList = new ArrayList<>();

        for (int i = 0; i < reviewStatus.size(); i++) {
            if (reviewStatus.get(i).getReviewStatus().equals("R"))
                reviewedList.add(reviewStatus.get(i));
            else if (reviewStatus.get(i).getReviewStatus().equals("N"))
                newList.add(reviewStatus.get(i));

        }
        // Example: statuses [R, N] give orange, [R, R] give green and [N] gives red. An empty
        // list, or one with only other statuses, returns 0, meaning no drawable.
        if (reviewedList.size() > 0 && newList.size() > 0)
            return R.drawable.rsm_triangle_orange_right;
        else if (reviewedList.size() > 0 && newList.size() == 0)
            return R.drawable.rsm_triangle_green_right;
        else if (newList.size() > 0 && reviewedList.size() == 0)
            return R.drawable.rsm_triangle_red_right;
        else
            return 0;
    }

    /**
     * Called with an Intent for an Activity to be started.
     *
     * @param intent the intent to start
     */
    public abstract void onActivityRequest(Intent intent);
}
