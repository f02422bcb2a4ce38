/*
 * Renders a weekly above-store schedule as a RecyclerView with two row kinds: header rows (view
 * type 0) carry per-day hour totals and an optional demand line, and associate rows (view type 1)
 * carry one shift cell per day column from Sunday to Saturday. Each associate row walks
 * dayShiftIndexes in order. Each entry becomes an integer key into that associate's shift map,
 * found shifts add their effective durations to effectiveMinutes, and the matching day column is
 * filled. What each cell and the summary texts show depends on boolean flags read from the
 * "FilterSharedPref" preferences on every bind, plus lookup maps fetched from RSMGlobalData in the
 * constructor. Taps on the associate area or a day block are stored as RSMGlobalData entries and
 * reported through RSMAboveStoreWeeklySchListener, and in detailed view a nested
 * RSMShiftDetailsAdapter lists the first tasks of a shift.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMAboveStoreModel;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMAboveStoreSchAdapter extends RecyclerView.Adapter<RSMAboveStoreSchAdapter.RSMViewHolder> {

    /**
     * Tag passed to ValmezaLogger.error by both adapters: the simple class name wrapped in dollar
     * signs, so it reads "$RSMAboveStoreSchAdapter$".
     */
    private static final String logTag = "$" + RSMAboveStoreSchAdapter.class.getSimpleName() + "$";
    /**
     * Used for preferences, string and colour resources, time formatting and Glide loads; each
     * nested RSMShiftDetailsAdapter receives this same instance.
     */
    Context context;
    private RSMAboveStoreWeeklySchListener listener;
    /**
     * Indexed 0 to 6 by the day columns, Sunday first. Each entry is parsed with Integer.parseInt
     * as the key into an associate's shift map, and the raw string is passed as startDate to
     * notifyBlockClick. Entries past index 6 still add to effectiveMinutes but fill no column.
     */
    private List<String> dayShiftIndexes;
    /**
     * Rows in display order. isHeader() decides the view type, and onClick reads the row again by
     * adapter position, so this list must still match what is on screen when a tap arrives.
     */
    private List<RSMAboveStoreModel> models;
    /**
     * Row being bound. It is overwritten at the start of every onBindViewHolder and read
     * throughout that bind; click handling reads models directly instead.
     */
    private RSMAboveStoreModel currentModel;
    /**
     * Shift map of the associate row being bound, keyed by the integer parsed from a
     * dayShiftIndexes entry.
     */
    private Map<Integer, RSMScheduleShiftsData> shiftDataMap;
    /**
     * Running total of effective shift duration for the associate row being bound. It is set to
     * zero at the start of each associate bind and added to once per found shift, then shown as
     * the effective duration and subtracted from the contracted maximum.
     */
    private long effectiveMinutes;
    /**
     * Holds only the most recently created nested adapter; each detailed day cell replaces it with
     * a new instance.
     */
    private RSMShiftDetailsAdapter shiftDetailsAdapter;
    /**
     * Display flags are read from these preferences on every bind rather than cached, so a changed
     * flag shows up the next time rows are bound.
     */
    private SharedPreferences prefs;
    /**
     * String map fetched once in the constructor and handed to getShortNameForTaskId for the
     * initials in each day cell.
     */
    private Map<String, String> taskDataMap;
    /**
     * Staff group id to display name. It supplies the header label when grouping by staff group
     * and the primary-job text in associate rows. A missing id gives null, which leaves the
     * TextView empty.
     */
    Map<String, String> staffGroupMap;
    private RSMApplication app;

    /**
     * Stores the lists as passed, without copying them here, and opens the preferences. It fetches
     * both lookup maps once, so the maps must already be in RSMGlobalData when the adapter is
     * built, and a different map stored under those keys later is not picked up by this instance.
     */
    public RSMAboveStoreSchAdapter(Context context, List<String> dayShiftIndexes, List<RSMAboveStoreModel> models, RSMAboveStoreWeeklySchListener listener) {
        this.effectiveMinutes = 0L;
        this.context = context;
        this.models = models;
        this.dayShiftIndexes = dayShiftIndexes;
        this.listener = listener;
        app = (RSMApplication) context.getApplicationContext();
        prefs = context.getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        // The token's getType() supplies the generic type requested from RSMGlobalData. The result
        // is cast to a raw Map, so an entry whose keys or values are not Strings would only fail
        // later, when that entry is used as a String.
        taskDataMap = (Map) RSMGlobalData.getInstance().get(new SchStringMapType(this).getType(), "TASK_DATA_MAP");
        staffGroupMap = (Map) RSMGlobalData.getInstance().get(new SchStringMapTypeB(this).getType(), "STAFF_GROUP_MAP");
    }

    @Override
    public int getItemCount() {
        // Counts header and associate rows together; the nested detail rows live in their own
        // adapters and are not counted here.
        return this.models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are view type 0 and associate rows are view type 1; onCreateViewHolder and
        // onBindViewHolder both switch on these two values.
        return !this.models.get(position).isHeader() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        int viewType = this.getItemViewType(position);
        // Keeps this holder out of the recycled pool. Several views are only ever switched to
        // VISIBLE here and never hidden again: unit names, per-day alert and note icons after a
        // shift, and release layouts. A reused holder would carry them over to another associate.
        holder.setIsRecyclable(false);
        // Shared with the whole bind below, for both row kinds.
        this.currentModel = this.models.get(position);
        switch (viewType) {
            // Header row: the group label, the seven day totals and a grand total, then the demand
            // line for every header except the one at position 0. Everything runs inside one try,
            // so a failure such as a null staffGroupMap is logged and the rest of the header keeps
            // what it showed before.
            case 0:
                try {
                    // The label follows whichever grouping flag is set, with staff group checked
                    // first: the staff-group branch shows the mapped name, and the unit branch
                    // shows the raw id. If neither flag is set, the label keeps its layout text.
                    if (this.prefs.getBoolean("isGroupByStaffGrp", false)) {
                        String viewTypeName = this.staffGroupMap.get(this.currentModel.getStaffGroupId());
                        holder.staffGroupIdText.setText(viewTypeName);
                    } else if (this.prefs.getBoolean("isGroupByUnitId", false)) {
                        holder.staffGroupIdText.setText(this.currentModel.getStaffGroupId());
                    }

                    // Each total falls back to "00:00" when the model has none, so an empty day
                    // still shows a zero time rather than a blank.
                    holder.hdrTotSun.setText(this.currentModel.getShiftHdrTotSun() == null ? "00:00" : this.currentModel.getShiftHdrTotSun());
                    holder.hdrTotMon.setText(this.currentModel.getShiftHdrTotMon() == null ? "00:00" : this.currentModel.getShiftHdrTotMon());
                    holder.hdrTotTue.setText(this.currentModel.getShiftHdrTotTue() == null ? "00:00" : this.currentModel.getShiftHdrTotTue());
                    holder.hdrTotWed.setText(this.currentModel.getShiftHdrTotWed() == null ? "00:00" : this.currentModel.getShiftHdrTotWed());
                    holder.hdrTotThu.setText(this.currentModel.getShiftHdrTotThu() == null ? "00:00" : this.currentModel.getShiftHdrTotThu());
                    holder.hdrTotFri.setText(this.currentModel.getShiftHdrTotFri() == null ? "00:00" : this.currentModel.getShiftHdrTotFri());
                    holder.hdrTotSat.setText(this.currentModel.getShiftHdrTotSat() == null ? "00:00" : this.currentModel.getShiftHdrTotSat());
                    holder.hdrTotal.setText(this.currentModel.getScheduleHdrTotal() == null ? "00:00" : this.currentModel.getScheduleHdrTotal());

                    // The header at position 0 never touches the demand line and keeps whatever
                    // visibility its layout gives it. Later headers hide the line unless
                    // "isGrpStatsDemand" is set.
                    if (position != 0) {
                        if (!this.prefs.getBoolean("isGrpStatsDemand", false)) {
                            holder.totalDemandLayout.setVisibility(View.GONE);
                            return;
                        }
                        // Shows the workload followed by the unallocated demand in parentheses:
                        // workload "40:00" and unallocated "05:30" give "40:00 (05:30)". Only the
                        // unallocated value is tested for null, and when it is null the whole cell
                        // reads "00:00" even if a workload exists.
                        holder.demandSunText.setText(this.currentModel.getDemandUnallocateSun() == null ? "00:00" : this.currentModel.getWorkloadSun() + " (" + this.currentModel.getDemandUnallocateSun() + ")");
                        holder.demandMonText.setText(this.currentModel.getDemandUnallocateMon() == null ? "00:00" : this.currentModel.getWorkloadMon() + " (" + this.currentModel.getDemandUnallocateMon() + ")");
                        holder.demandTueText.setText(this.currentModel.getDemandUnallocateTue() == null ? "00:00" : this.currentModel.getWorkloadTue() + " (" + this.currentModel.getDemandUnallocateTue() + ")");
                        holder.demandWedText.setText(this.currentModel.getDemandUnallocateWed() == null ? "00:00" : this.currentModel.getWorkloadWed() + " (" + this.currentModel.getDemandUnallocateWed() + ")");
                        holder.demandThuText.setText(this.currentModel.getDemandUnallocateThu() == null ? "00:00" : this.currentModel.getWorkloadThu() + " (" + this.currentModel.getDemandUnallocateThu() + ")");
                        holder.demandFriText.setText(this.currentModel.getDemandUnallocateFri() == null ? "00:00" : this.currentModel.getWorkloadFri() + " (" + this.currentModel.getDemandUnallocateFri() + ")");
                        holder.demandSatText.setText(this.currentModel.getDemandUnallocateSat() == null ? "00:00" : this.currentModel.getWorkloadSat() + " (" + this.currentModel.getDemandUnallocateSat() + ")");
                        holder.demandTotalText.setText(this.currentModel.getDemandUnallocateTotal() == null ? "00:00" : this.currentModel.getWorkloadTotal() + " (" + this.currentModel.getDemandUnallocateTotal() + ")");
                        // The line becomes visible only after all eight texts are set. If any
                        // getter throws first, the catch runs and the line keeps its earlier
                        // visibility.
                        holder.totalDemandLayout.setVisibility(View.VISIBLE);
                    } else {
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                    return;
                }
            // Associate row: it resets the minute total, fills the name and picture, then each day
            // column, then the summary texts chosen by preference flags. Unlike the header branch
            // there is no try, so an exception here propagates out of onBindViewHolder. Examples
            // are a non-numeric day entry reaching Integer.parseInt, or a shift with a null unit
            // id.
            case 1:
                // The field outlives the bind, so it must be reset for every associate; otherwise
                // one associate's minutes would be added onto the previous row's total.
                this.effectiveMinutes = 0L;
                final String associateName = this.currentModel.getAssociateData().getDisplayName();

                holder.associateNameText.setText(associateName);
                // The picture shows only when both the user preference and the global
                // SHOW_PROFILE_ICON flag are on; otherwise the ImageView is removed from the
                // layout with GONE.
                if (this.prefs.getBoolean("isProfileImageToBeShown", false) && RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    holder.associateImage.setVisibility(View.VISIBLE);
                    if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAssociateData().getProfileImageURL())) {
                        // replaceFirst with the regex "\\/" removes the first slash wherever it
                        // occurs: "/img/p1.png" becomes "img/p1.png", and "a/b/c" becomes "ab/c".
                        // The result goes with the server URL to getProfileImageUrl.
                        GlideUrl proImageURL = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this.context)
                                , this.currentModel.getAssociateData().getProfileImageURL().replaceFirst("\\/", ""));

                        // Glide decodes the image as a bitmap, center-crops it and delivers it to
                        // a RoundedAvatarTarget built with this adapter, the ImageView and the
                        // holder. The load completes asynchronously, after this bind has returned.
                        Glide.with(this.context).load(proImageURL).asBitmap().centerCrop().into(new RoundedAvatarTarget(this, holder.associateImage, holder));
                    } else if ("F".equals(this.currentModel.getAssociateData().getGenderCd())) {
                        holder.associateImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(this.currentModel.getAssociateData().getGenderCd())) {
                        holder.associateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        holder.associateImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                } else {
                    holder.associateImage.setVisibility(View.GONE);
                }

                // Fetched per row. When RSMUtility.isEmpty judges the map empty, no lookup
                // happens, shiftData stays null for every column, and only availability statuses
                // can fill the days.
                this.shiftDataMap = this.currentModel.getShiftDataList();
                // The loop index selects both the dayShiftIndexes entry and the day column in the
                // switch below (0 for Sunday through 6 for Saturday). For example, if entry 2 is
                // "14", Tuesday shows shiftDataMap.get(14).
                for (int viewHolderTypeData = 0; viewHolderTypeData < this.dayShiftIndexes.size(); viewHolderTypeData++) {
                    RSMScheduleShiftsData shiftData = null;
                    if (!RSMUtility.isEmpty(this.shiftDataMap)) {
                        // Integer.parseInt runs only when the map has entries; a non-numeric entry
                        // then throws NumberFormatException out of the bind.
                        shiftData = this.shiftDataMap.get(Integer.parseInt(this.dayShiftIndexes.get(viewHolderTypeData)));
                        if (shiftData != null) {
                            // Added for every found shift, including those at indexes past 6. For
                            // example, effective durations of 480 and 330 on two days give an
                            // effectiveMinutes of 810, which later feeds both the
                            // effective-duration text and the remaining-hours figure.
                            this.effectiveMinutes += (long) shiftData.getEffectiveDuration();
                        }
                    }

                    switch (viewHolderTypeData) {
                        // Sunday cell. A found shift takes priority over any availability status
                        // for the day: the status text is hidden, and the end time, divider and
                        // initials are shown.
                        case 0:
                            if (shiftData != null) {
                                holder.statusSunText.setVisibility(View.GONE);
                                holder.sunEndTimeText.setVisibility(View.VISIBLE);
                                holder.sunDivider.setVisibility(View.VISIBLE);
                                holder.sunInitialText.setVisibility(View.VISIBLE);
                                // The unit id is printed only when the shift's unit differs from
                                // the associate's home unit. getUnitId() must not be null, or
                                // equals throws.
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameSunText.setVisibility(View.VISIBLE);
                                    holder.unitNameSunText.setText(shiftData.getUnitId());
                                }

                                // The start time is formatted from the raw shift value. The end
                                // time is start plus full duration, not the effective duration
                                // used for the totals, so a start of 540 with a duration of 480
                                // formats 1020.
                                holder.sunStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                // Initials come from the effective task id converted to a String
                                // and resolved against taskDataMap by getShortNameForTaskId.
                                holder.sunInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.sunEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                // Alert and note icons switch on for any non-zero count.
                                if (shiftData.getAlertCount() != 0) {
                                    holder.sunAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.sunNotesImage.setVisibility(View.VISIBLE);
                                }

                                // Detailed view tints the block grey, darkens the end time and
                                // lists the shift's tasks in the nested list; the plain view sets
                                // the background to transparent. Both branches show the week item,
                                // so this flag changes only how the cell looks.
                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.sunWeekItem.setVisibility(View.VISIBLE);
                                    holder.sunShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.sunEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    // A new LinearLayoutManager and RSMShiftDetailsAdapter are
                                    // built on each bind because a RecyclerView cannot share a
                                    // layout manager with another one. The nested list is hidden
                                    // when the shift has no tasks.
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.sunShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.sunShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.sunShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.sunShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.sunWeekItem.setVisibility(View.VISIBLE);
                                    holder.sunShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                // Start-and-end mode shows both times. Start-only mode hides the
                                // end time with INVISIBLE, which keeps its space so the cell does
                                // not reflow. With neither flag set, the visibilities set above
                                // stay.
                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.sunStartTimeText.setVisibility(View.VISIBLE);
                                    holder.sunEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.sunEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusSun())) {
                                // No shift but a status for the day: start, initials and icons
                                // become INVISIBLE so they still hold their space, while the
                                // divider and end time become GONE and the status label takes
                                // their place.
                                holder.sunDivider.setVisibility(View.GONE);
                                holder.sunStartTimeText.setVisibility(View.INVISIBLE);
                                holder.sunEndTimeText.setVisibility(View.GONE);
                                holder.sunInitialText.setVisibility(View.INVISIBLE);
                                holder.sunAlertImage.setVisibility(View.INVISIBLE);
                                holder.sunNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusSunText.setVisibility(View.VISIBLE);
                                // The status is compared with the UNAVAILABLE, DAYOFF and TIMEOFF
                                // strings resolved for the current configuration, and each match
                                // is replaced by its display string. A status matching none of
                                // them keeps the label's previous text.
                                if (this.currentModel.getAvailabilityStatusSun().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusSunText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusSun().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusSunText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusSun().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusSunText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                // A release-to-store value hides the whole shift block, which also
                                // removes its tap target. The release layout then shows the
                                // release label, a space and the value.
                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreSun())) {
                                    holder.sunShiftBlock.setVisibility(View.GONE);
                                    holder.sunReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreSunText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreSun());
                                }
                            }
                            break;
                        // Monday column, filled from dayShiftIndexes.get(1) into the mon* views by
                        // the same steps as Sunday. monShiftList gets its own nested adapter, and
                        // the shiftDetailsAdapter field ends up holding whichever detailed day was
                        // bound last.
                        case 1:
                            if (shiftData != null) {
                                holder.statusMonText.setVisibility(View.GONE);
                                holder.monEndTimeText.setVisibility(View.VISIBLE);
                                holder.monDivider.setVisibility(View.VISIBLE);
                                holder.monInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameMonText.setVisibility(View.VISIBLE);
                                    holder.unitNameMonText.setText(shiftData.getUnitId());
                                }

                                holder.monStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.monInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.monEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.monAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.monNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.monWeekItem.setVisibility(View.VISIBLE);
                                    holder.monShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.monEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.monShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.monShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.monShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.monShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.monWeekItem.setVisibility(View.VISIBLE);
                                    holder.monShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.monStartTimeText.setVisibility(View.VISIBLE);
                                    holder.monEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.monEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMStringManager.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusMon())) {
                                holder.monDivider.setVisibility(View.GONE);
                                holder.monStartTimeText.setVisibility(View.INVISIBLE);
                                holder.monEndTimeText.setVisibility(View.GONE);
                                holder.monInitialText.setVisibility(View.INVISIBLE);
                                holder.monAlertImage.setVisibility(View.INVISIBLE);
                                holder.monNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusMonText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusMon().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusMonText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusMon().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusMonText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusMon().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusMonText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMStringManager.isStringNullOrEmpty(this.currentModel.getReleaseToStoreMon())) {
                                    holder.monShiftBlock.setVisibility(View.GONE);
                                    holder.monReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreMonText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreMon());
                                }
                            }
                            break;
                        // Tuesday column, index 2. For example, a Tuesday shift in unit "U2" for
                        // an associate whose home unit is "U1" shows "U2" in unitNameTueText.
                        case 2:
                            if (shiftData != null) {
                                holder.statusTueText.setVisibility(View.GONE);
                                holder.tueEndTimeText.setVisibility(View.VISIBLE);
                                holder.tueDivider.setVisibility(View.VISIBLE);
                                holder.tueInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameTueText.setVisibility(View.VISIBLE);
                                    holder.unitNameTueText.setText(shiftData.getUnitId());
                                }

                                holder.tueStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.tueInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.tueEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.tueAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.tueNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.tueWeekItem.setVisibility(View.VISIBLE);
                                    holder.tueShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.tueEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.tueShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.tueShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.tueShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.tueShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.tueWeekItem.setVisibility(View.VISIBLE);
                                    holder.tueShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.tueStartTimeText.setVisibility(View.VISIBLE);
                                    holder.tueEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.tueEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusTue())) {
                                holder.tueDivider.setVisibility(View.GONE);
                                holder.tueStartTimeText.setVisibility(View.INVISIBLE);
                                holder.tueEndTimeText.setVisibility(View.GONE);
                                holder.tueInitialText.setVisibility(View.INVISIBLE);
                                holder.tueAlertImage.setVisibility(View.INVISIBLE);
                                holder.tueNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusTueText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusTue().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusTueText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusTue().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusTueText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusTue().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusTueText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreTue())) {
                                    holder.tueShiftBlock.setVisibility(View.GONE);
                                    holder.tueReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreTueText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreTue());
                                }
                            }
                            break;
                        // Wednesday column, index 3. If dayShiftIndexes has only three entries,
                        // the loop never reaches this case and the Wednesday views keep their
                        // inflated state.
                        case 3:
                            if (shiftData != null) {
                                holder.statusWedText.setVisibility(View.GONE);
                                holder.wedEndTimeText.setVisibility(View.VISIBLE);
                                holder.wedDivider.setVisibility(View.VISIBLE);
                                holder.wedInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameWedText.setVisibility(View.VISIBLE);
                                    holder.unitNameWedText.setText(shiftData.getUnitId());
                                }

                                holder.wedStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.wedInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.wedEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.wedAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.wedNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.wedWeekItem.setVisibility(View.VISIBLE);
                                    holder.wedShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.wedEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.wedShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.wedShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.wedShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.wedShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.wedWeekItem.setVisibility(View.VISIBLE);
                                    holder.wedShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.wedStartTimeText.setVisibility(View.VISIBLE);
                                    holder.wedEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.wedEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusWed())) {
                                holder.wedDivider.setVisibility(View.GONE);
                                holder.wedStartTimeText.setVisibility(View.INVISIBLE);
                                holder.wedEndTimeText.setVisibility(View.GONE);
                                holder.wedInitialText.setVisibility(View.INVISIBLE);
                                holder.wedAlertImage.setVisibility(View.INVISIBLE);
                                holder.wedNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusWedText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusWed().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusWedText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusWed().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusWedText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusWed().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusWedText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreWed())) {
                                    holder.wedShiftBlock.setVisibility(View.GONE);
                                    holder.wedReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreWedText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreWed());
                                }
                            }
                            break;
                        // Thursday column, index 4. When there is no shift and
                        // getAvailabilityStatusThu() is null or empty, no Thursday view is touched
                        // at all.
                        case 4:
                            if (shiftData != null) {
                                holder.statusThuText.setVisibility(View.GONE);
                                holder.thuEndTimeText.setVisibility(View.VISIBLE);
                                holder.thuDivider.setVisibility(View.VISIBLE);
                                holder.thuInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameThuText.setVisibility(View.VISIBLE);
                                    holder.unitNameThuText.setText(shiftData.getUnitId());
                                }

                                holder.thuStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.thuInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.thuEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.thuAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.thuNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.thuWeekItem.setVisibility(View.VISIBLE);
                                    holder.thuShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.thuEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.thuShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.thuShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.thuShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.thuShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.thuWeekItem.setVisibility(View.VISIBLE);
                                    holder.thuShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.thuStartTimeText.setVisibility(View.VISIBLE);
                                    holder.thuEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.thuEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusThu())) {
                                holder.thuDivider.setVisibility(View.GONE);
                                holder.thuStartTimeText.setVisibility(View.INVISIBLE);
                                holder.thuEndTimeText.setVisibility(View.GONE);
                                holder.thuInitialText.setVisibility(View.INVISIBLE);
                                holder.thuAlertImage.setVisibility(View.INVISIBLE);
                                holder.thuNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusThuText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusThu().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusThuText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusThu().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusThuText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusThu().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusThuText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreThu())) {
                                    holder.thuShiftBlock.setVisibility(View.GONE);
                                    holder.thuReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreThuText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreThu());
                                }
                            }
                            break;
                        // Friday column, index 5. The visibility given to friAlertImage here is
                        // what onClick later passes to notifyBlockClick as pinnedAlert for a
                        // Friday tap.
                        case 5:
                            if (shiftData != null) {
                                holder.statusFriText.setVisibility(View.GONE);
                                holder.friEndTimeText.setVisibility(View.VISIBLE);
                                holder.friDivider.setVisibility(View.VISIBLE);
                                holder.friInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameFriText.setVisibility(View.VISIBLE);
                                    holder.unitNameFriText.setText(shiftData.getUnitId());
                                }

                                holder.friStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.friInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.friEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.friAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.friNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.friWeekItem.setVisibility(View.VISIBLE);
                                    holder.friShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.friEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.friShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.friShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.friShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.friShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.friWeekItem.setVisibility(View.VISIBLE);
                                    holder.friShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.friStartTimeText.setVisibility(View.VISIBLE);
                                    holder.friEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.friEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusFri())) {
                                holder.friDivider.setVisibility(View.GONE);
                                holder.friStartTimeText.setVisibility(View.INVISIBLE);
                                holder.friEndTimeText.setVisibility(View.GONE);
                                holder.friInitialText.setVisibility(View.INVISIBLE);
                                holder.friAlertImage.setVisibility(View.INVISIBLE);
                                holder.friNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusFriText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusFri().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusFriText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusFri().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusFriText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusFri().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusFriText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreFri())) {
                                    holder.friShiftBlock.setVisibility(View.GONE);
                                    holder.friReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreFriText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreFri());
                                }
                            }
                            break;
                        // Saturday column, index 6, the last column. A Saturday tap calls
                        // dayShiftIndexes.get(6), so that list needs at least seven entries before
                        // such a tap.
                        case 6:
                            if (shiftData != null) {
                                holder.statusSatText.setVisibility(View.GONE);
                                holder.satEndTimeText.setVisibility(View.VISIBLE);
                                holder.satDivider.setVisibility(View.VISIBLE);
                                holder.satInitialText.setVisibility(View.VISIBLE);
                                if (!shiftData.getUnitId().equals(this.currentModel.getAssociateData().getHomeUnitId())) {
                                    holder.unitNameSatText.setVisibility(View.VISIBLE);
                                    holder.unitNameSatText.setText(shiftData.getUnitId());
                                }

                                holder.satStartTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), this.context));
                                holder.satInitialText.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shiftData.getEffectiveTaskId()), this.taskDataMap));
                                holder.satEndTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), this.context));
                                if (shiftData.getAlertCount() != 0) {
                                    holder.satAlertImage.setVisibility(View.VISIBLE);
                                }

                                if (shiftData.getNoteCount() != 0) {
                                    holder.satNotesImage.setVisibility(View.VISIBLE);
                                }

                                if (this.prefs.getBoolean("isShiftDetailedView", false)) {
                                    holder.satWeekItem.setVisibility(View.VISIBLE);
                                    holder.satShiftBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_light_grey));
                                    holder.satEndTimeText.setTextColor(ContextCompat.getColor(context, R.color.rsm_black_color));
                                    if (RSMUtility.isEmpty(shiftData.getmSchTaskData())) {
                                        holder.satShiftList.setVisibility(View.GONE);
                                    } else {
                                        holder.satShiftList.setVisibility(View.VISIBLE);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.context);
                                        holder.satShiftList.setLayoutManager(mLayoutManager);
                                        shiftDetailsAdapter = new RSMShiftDetailsAdapter(this.context, shiftData.getmSchTaskData());
                                        holder.satShiftList.setAdapter(shiftDetailsAdapter);
                                    }
                                } else {
                                    holder.satWeekItem.setVisibility(View.VISIBLE);
                                    holder.satShiftBlock.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                                }

                                if (this.prefs.getBoolean("isShiftDetailsStartEnd", false)) {
                                    holder.satStartTimeText.setVisibility(View.VISIBLE);
                                    holder.satEndTimeText.setVisibility(View.VISIBLE);
                                } else if (this.prefs.getBoolean("isShiftDetailsStart", false)) {
                                    holder.satEndTimeText.setVisibility(View.INVISIBLE);
                                }

                            } else if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAvailabilityStatusSat())) {
                                holder.satDivider.setVisibility(View.GONE);
                                holder.satStartTimeText.setVisibility(View.INVISIBLE);
                                holder.satEndTimeText.setVisibility(View.GONE);
                                holder.satInitialText.setVisibility(View.INVISIBLE);
                                holder.satAlertImage.setVisibility(View.INVISIBLE);
                                holder.satNotesImage.setVisibility(View.INVISIBLE);
                                holder.statusSatText.setVisibility(View.VISIBLE);
                                if (this.currentModel.getAvailabilityStatusSat().equals(this.context.getString(R.string.UNAVAILABLE))) {
                                    holder.statusSatText.setText(this.context.getString(R.string.R_1000000000209));
                                } else if (this.currentModel.getAvailabilityStatusSat().equals(this.context.getString(R.string.DAYOFF))) {
                                    holder.statusSatText.setText(this.context.getString(R.string.R_1000000000052));
                                } else if (this.currentModel.getAvailabilityStatusSat().equals(this.context.getString(R.string.TIMEOFF))) {
                                    holder.statusSatText.setText(this.context.getString(R.string.R_1000000000050));
                                }

                                if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getReleaseToStoreSat())) {
                                    holder.satShiftBlock.setVisibility(View.GONE);
                                    holder.satReleaseLayout.setVisibility(View.VISIBLE);
                                    holder.releaseToStoreSatText.setText(this.context.getString(R.string.R_1000000000172) + " " + this.currentModel.getReleaseToStoreSat());
                                }
                            }
                            break;
                        // Indexes 7 and beyond have no column; their shifts were already counted
                        // in effectiveMinutes.
                        default:
                            break;
                    }
                }

                // The text under the name follows the first flag set, in this order:
                // certifications, primary job name from staffGroupMap, then employee type.
                // Employee type is written only when it is non-empty. Productivity is used only
                // when "isCrossStoreInfo" is off; with that flag on and none of the earlier ones
                // set, the text is left as it was.
                if (this.prefs.getBoolean("isCertifications", false)) {
                    holder.employeeTypeText.setText(this.currentModel.getCertifications());
                } else if (this.prefs.getBoolean("isPrimaryJobs", false)) {
                    holder.employeeTypeText.setText(this.staffGroupMap.get(this.currentModel.getAssociateData().getPrimaryStaffGroupId()));
                } else if (this.prefs.getBoolean("isEmployeeType", false)) {
                    if (!RSMUtility.isStringNullOrEmpty(this.currentModel.getAssociateData().getEmpType())) {
                        holder.employeeTypeText.setText(this.currentModel.getAssociateData().getEmpType());
                    }
                } else if (!this.prefs.getBoolean("isCrossStoreInfo", false)) {
                    if (this.prefs.getBoolean("isProductivity", false)) {
                        // A productivity of 0 shows a fixed string resource. Any other value is
                        // shown through string concatenation, so 85 shows "85".
                        if (this.currentModel.getAssociateData().getProductivity() == 0) {
                            holder.employeeTypeText.setText(R.string.R_1000000003043);
                        } else {
                            holder.employeeTypeText.setText("" + this.currentModel.getAssociateData().getProductivity());
                        }
                    }
                }

                float viewHolderTypeData1;
                // Remaining hours: maxNormalHours * 60 minus effectiveMinutes, cast to int and
                // formatted. With a maximum of 40 and 1800 minutes scheduled, the result is 2400 -
                // 1800 = 600. It is green when above getMaxDailyHours() and red otherwise, so with
                // a daily value of 8 the 600 is green, and an over-scheduled -120 is red.
                if (this.prefs.getBoolean("resetDisplayPref", false)) {
                    holder.associateDurationText.setVisibility(View.VISIBLE);
                    holder.maxMinHoursText.setVisibility(View.GONE);
                    viewHolderTypeData1 = this.currentModel.getAssociateData().getMaxNormalHours() * 60.0F - (float) this.effectiveMinutes;
                    holder.associateDurationText.setText(RSMUtility.getConvertedTimeForSchedule((int) viewHolderTypeData1));
                    if (viewHolderTypeData1 > this.currentModel.getAssociateData().getMaxDailyHours()) {
                        holder.associateDurationText.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_rqs_green));
                    } else {
                        holder.associateDurationText.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_rqs_red));
                    }
                }

                // This chain runs after the block above, so when both resetDisplayPref and
                // isContractedHrs are set, the contracted text wins and the remaining-hours text
                // is hidden.
                if (this.prefs.getBoolean("isContractedHrs", false)) {
                    holder.maxMinHoursText.setVisibility(View.VISIBLE);
                    holder.associateDurationText.setVisibility(View.GONE);
                    // The (int) cast binds before "* 60", so any fractional part of the hours is
                    // dropped first: 37.5 would become 37 * 60 = 2220. Whole values behave as
                    // expected, so a minimum of 20 and maximum of 40 format 1200 and 2400 joined
                    // by "/".
                    holder.maxMinHoursText.setText(RSMUtility.getConvertedTimeForSchedule((int) this.currentModel.getAssociateData().getMinNormalHours() * 60) + "/" + RSMUtility.getConvertedTimeForSchedule((int) this.currentModel.getAssociateData().getMaxNormalHours() * 60));
                } else if (this.prefs.getBoolean("isAvailableHrs", false)) {
                    // Same remaining-hours calculation and colour rule as the resetDisplayPref
                    // block, used when that flag is off but "isAvailableHrs" is on.
                    holder.associateDurationText.setVisibility(View.VISIBLE);
                    holder.maxMinHoursText.setVisibility(View.GONE);
                    viewHolderTypeData1 = this.currentModel.getAssociateData().getMaxNormalHours() * 60.0F - (float) this.effectiveMinutes;
                    holder.associateDurationText.setText(RSMUtility.getConvertedTimeForSchedule((int) viewHolderTypeData1));
                    if (viewHolderTypeData1 > this.currentModel.getAssociateData().getMaxDailyHours()) {
                        holder.associateDurationText.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_rqs_green));
                    } else {
                        holder.associateDurationText.setTextColor(ContextCompat.getColor(this.context, R.color.rsm_rqs_red));
                    }
                } else if (this.prefs.getBoolean("isHrsToGoal", false)) {
                    // Hours to goal are shown as given, through string concatenation and without
                    // time formatting.
                    holder.associateDurationText.setVisibility(View.GONE);
                    holder.maxMinHoursText.setVisibility(View.VISIBLE);
                    holder.maxMinHoursText.setText("" + this.currentModel.getAssociateData().getHoursToGoal());
                }

                // The minor icon is set only when the preference is on; with it off, the icon
                // keeps its earlier visibility.
                if (this.prefs.getBoolean("isMinorIndicator", false)) {
                    if (this.currentModel.getAssociateData().isMinor()) {
                        holder.minorIndicatorImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.minorIndicatorImage.setVisibility(View.GONE);
                    }
                }

                // Formats the total gathered in the day loop, so the 810 from two shifts of 480
                // and 330 is what getConvertedTimeForSchedule receives.
                holder.effectiveDurationText.setText(RSMUtility.getConvertedTimeForSchedule((int) this.effectiveMinutes));
                // The row-level alert icon follows the model flag, and its visibility is what
                // onClick later uses to choose clickType 2 or 0.
                if (this.currentModel.isHasAlert()) {
                    holder.alertImage.setVisibility(View.VISIBLE);
                } else {
                    holder.alertImage.setVisibility(View.GONE);
                }

                if (this.currentModel.isHasNote()) {
                    holder.noteImage.setVisibility(View.VISIBLE);
                } else {
                    holder.noteImage.setVisibility(View.GONE);
                }

                // Runs after the chain above and overrides it whenever none of resetDisplayPref,
                // isAvailableHrs and isHrsToGoal is set: the duration text is hidden and the
                // contracted min/max text is shown, with the same cast rule as above.
                if (!this.prefs.getBoolean("resetDisplayPref", false) && !this.prefs.getBoolean("isAvailableHrs", false) && !this.prefs.getBoolean("isHrsToGoal", false)) {
                    holder.associateDurationText.setVisibility(View.GONE);
                    holder.maxMinHoursText.setVisibility(View.VISIBLE);

                    holder.effectiveDurationText.setText(RSMUtility.getConvertedTimeForSchedule((int) this.effectiveMinutes));
                    holder.maxMinHoursText.setText(RSMUtility.getConvertedTimeForSchedule((int) this.currentModel.getAssociateData().getMinNormalHours() * 60) + "/" + RSMUtility.getConvertedTimeForSchedule((int) this.currentModel.getAssociateData().getMaxNormalHours() * 60));
                }
                if (this.currentModel.isHasAlert()) {
                    holder.alertImage.setVisibility(View.VISIBLE);
                } else {
                    holder.alertImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds share one holder class. Any view id absent from the inflated layout
        // leaves its field null, so each bind branch must touch only views that exist in its own
        // layout.
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_sch_list_hdr, parent, false);
                itemView.setTag(new RSMViewHolder(itemView));
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_sch_list_item, parent, false);
                itemView.setTag(new RSMViewHolder(itemView));
        }
        return new RSMAboveStoreSchAdapter.RSMViewHolder(itemView);
    }

    /**
     * Publishes the tapped associate, and the shift when it belongs to this cell, through
     * RSMGlobalData before calling the listener, so the listener can read "ASSOCIATE_DATA" and
     * "SHIFT_DATA" when it runs. startDate is the raw dayShiftIndexes entry for the column,
     * pinnedAlert is the visibility of that day's alert icon, and index and currentModel identify
     * the row.
     */
    private void notifyBlockClick(RSMScheduleShiftsData shiftData, RSMSchActiveUsersData assocData, String startDate, int pinnedAlert, int index, RSMAboveStoreModel currentModel) {
        boolean sameData = false;
        if (shiftData != null) {
            // The shift counts as this cell's own only when it is assigned to the associate's
            // person id and its start date key equals the parsed column entry, so startDate "3"
            // matches getStartDateSkey() 3. The listener then gets the shift's own date key and an
            // alert flag that is true only when pinnedAlert is VISIBLE; INVISIBLE and GONE both
            // give false.
            if (shiftData.getAssignedTo() == assocData.getPersonId() && Integer.parseInt(startDate) == shiftData.getStartDateSkey()) {
                sameData = true;
                RSMGlobalData.getInstance().put(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA", assocData);
                RSMGlobalData.getInstance().put(new ScheduleShiftsTypeToken(this).getType(), "SHIFT_DATA", shiftData);
                if (pinnedAlert == View.VISIBLE) {
                    this.listener.onWeeklyBlockClick(true, String.valueOf(shiftData.getStartDateSkey()), index, currentModel);
                } else {
                    this.listener.onWeeklyBlockClick(false, String.valueOf(shiftData.getStartDateSkey()), index, currentModel);
                }
            }

            // A shift that fails the match is reported like an empty day, with the column's
            // startDate and no alert. Unlike the empty case, any SHIFT_DATA already stored is left
            // in place.
            if (!sameData) {
                RSMGlobalData.getInstance().put(new ActiveUsersTypeTokenB(this).getType(), "ASSOCIATE_DATA", assocData);
                this.listener.onWeeklyBlockClick(false, startDate, index, currentModel);
            }
        } else {
            // Empty day: the associate is stored, SHIFT_DATA is removed so no shift from an
            // earlier tap remains, and the column's startDate is passed through unchanged.
            RSMGlobalData.getInstance().put(new ActiveUsersTypeTokenC(this).getType(), "ASSOCIATE_DATA", assocData);
            RSMGlobalData.getInstance().remove("SHIFT_DATA");
            this.listener.onWeeklyBlockClick(false, startDate, index, currentModel);
        }

    }

    /**
     * Holder for both row kinds. The constructor looks up every view once by id, and the same
     * instance handles taps for the associate area and the seven day blocks. The sun through sat
     * fields match dayShiftIndexes indexes 0 to 6.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView staffGroupIdText;
        TextView associateNameText;
        ImageView associateImage;
        ImageView alertImage;
        TextView hdrTotSun;
        TextView hdrTotMon;
        TextView hdrTotTue;
        TextView hdrTotWed;
        TextView hdrTotThu;
        TextView hdrTotFri;
        TextView hdrTotSat;
        TextView hdrTotal;
        TextView maxMinHoursText;
        TextView effectiveDurationText;
        TextView associateDurationText;
        TextView statusSunText;
        TextView statusMonText;
        TextView statusTueText;
        TextView statusWedText;
        TextView statusThuText;
        TextView statusFriText;
        TextView statusSatText;
        View sunDivider;
        View monDivider;
        View tueDivider;
        View wedDivider;
        View thuDivider;
        View friDivider;
        View satDivider;
        TextView sunStartTimeText;
        TextView sunInitialText;
        TextView sunEndTimeText;
        ImageView sunAlertImage;
        ImageView sunNotesImage;
        TextView monStartTimeText;
        TextView monInitialText;
        TextView monEndTimeText;
        ImageView monAlertImage;
        ImageView monNotesImage;
        TextView tueStartTimeText;
        TextView tueInitialText;
        TextView tueEndTimeText;
        ImageView tueAlertImage;
        ImageView tueNotesImage;
        TextView wedStartTimeText;
        TextView wedInitialText;
        TextView wedEndTimeText;
        ImageView wedAlertImage;
        ImageView wedNotesImage;
        TextView thuStartTimeText;
        TextView thuInitialText;
        TextView thuEndTimeText;
        ImageView thuAlertImage;
        ImageView thuNotesImage;
        TextView friStartTimeText;
        TextView friInitialText;
        TextView friEndTimeText;
        ImageView friAlertImage;
        ImageView friNotesImage;
        TextView satStartTimeText;
        TextView satInitialText;
        TextView satEndTimeText;
        ImageView satAlertImage;
        ImageView satNotesImage;
        TextView unitNameSunText;
        TextView unitNameMonText;
        TextView unitNameTueText;
        TextView unitNameWedText;
        TextView unitNameThuText;
        TextView unitNameFriText;
        TextView unitNameSatText;
        LinearLayout associateLayout;
        LinearLayout sunShiftBlock;
        LinearLayout monShiftBlock;
        LinearLayout tueShiftBlock;
        LinearLayout wedShiftBlock;
        LinearLayout thuShiftBlock;
        LinearLayout friShiftBlock;
        LinearLayout satShiftBlock;
        FrameLayout sunReleaseLayout;
        FrameLayout monReleaseLayout;
        FrameLayout tueReleaseLayout;
        FrameLayout wedReleaseLayout;
        FrameLayout thuReleaseLayout;
        FrameLayout friReleaseLayout;
        FrameLayout satReleaseLayout;
        TextView releaseToStoreSunText;
        TextView releaseToStoreMonText;
        TextView releaseToStoreTueText;
        TextView releaseToStoreWedText;
        TextView releaseToStoreThuText;
        TextView releaseToStoreFriText;
        TextView releaseToStoreSatText;
        TextView employeeTypeText;
        ImageView minorIndicatorImage;
        ImageView noteImage;
        View sunWeekItem;
        View monWeekItem;
        View tueWeekItem;
        View wedWeekItem;
        View thuWeekItem;
        View friWeekItem;
        View satWeekItem;
        RecyclerView sunShiftList;
        RecyclerView monShiftList;
        RecyclerView tueShiftList;
        RecyclerView wedShiftList;
        RecyclerView thuShiftList;
        RecyclerView friShiftList;
        RecyclerView satShiftList;

        /**
         * Demand line views, filled only for headers after position 0 when "isGrpStatsDemand" is
         * set.
         */
        TextView demandSunText;
        TextView demandMonText;
        TextView demandTueText;
        TextView demandWedText;
        TextView demandThuText;
        TextView demandFriText;
        TextView demandSatText;
        TextView demandTotalText;
        LinearLayout totalDemandLayout;

        public RSMViewHolder(View itemView) {
            super(itemView);
            this.staffGroupIdText = (TextView) itemView.findViewById(R.id.tv_staff_grp_id);
            this.associateNameText = (TextView) itemView.findViewById(R.id.tv_associate_name);
            this.associateImage = (ImageView) itemView.findViewById(R.id.img_associate);
            this.alertImage = (ImageView) itemView.findViewById(R.id.img_alert);
            this.hdrTotSun = (TextView) itemView.findViewById(R.id.tv_hdr_tot_sun);
            this.hdrTotMon = (TextView) itemView.findViewById(R.id.tv_hdr_tot_mon);
            this.hdrTotTue = (TextView) itemView.findViewById(R.id.tv_hdr_tot_tue);
            this.hdrTotWed = (TextView) itemView.findViewById(R.id.tv_hdr_tot_wed);
            this.hdrTotThu = (TextView) itemView.findViewById(R.id.tv_hdr_tot_thu);
            this.hdrTotFri = (TextView) itemView.findViewById(R.id.tv_hdr_tot_fri);
            this.hdrTotSat = (TextView) itemView.findViewById(R.id.tv_hdr_tot_sat);
            this.hdrTotal = (TextView) itemView.findViewById(R.id.tv_hdr_total);
            this.maxMinHoursText = (TextView) itemView.findViewById(R.id.tv_max_min_hours);
            this.associateDurationText = (TextView) itemView.findViewById(R.id.tv_associate_duration);
            this.effectiveDurationText = (TextView) itemView.findViewById(R.id.tv_effective_duration);
            this.statusSunText = (TextView) itemView.findViewById(R.id.associateStatusSun);
            this.statusMonText = (TextView) itemView.findViewById(R.id.associateStatusMon);
            this.statusTueText = (TextView) itemView.findViewById(R.id.associateStatusTue);
            this.statusWedText = (TextView) itemView.findViewById(R.id.associateStatusWed);
            this.statusThuText = (TextView) itemView.findViewById(R.id.associateStatusThu);
            this.statusFriText = (TextView) itemView.findViewById(R.id.associateStatusFri);
            this.statusSatText = (TextView) itemView.findViewById(R.id.associateStatusSat);
            this.sunDivider = itemView.findViewById(R.id.sunDividerView);
            this.monDivider = itemView.findViewById(R.id.monDividerView);
            this.tueDivider = itemView.findViewById(R.id.tueDividerView);
            this.wedDivider = itemView.findViewById(R.id.wedDividerView);
            this.thuDivider = itemView.findViewById(R.id.thuDividerView);
            this.friDivider = itemView.findViewById(R.id.friDividerView);
            this.satDivider = itemView.findViewById(R.id.satDividerView);
            this.sunStartTimeText = (TextView) itemView.findViewById(R.id.tv_sun_shift_start_time);
            this.sunInitialText = (TextView) itemView.findViewById(R.id.tv_sun_shift_initial);
            this.sunEndTimeText = (TextView) itemView.findViewById(R.id.tv_sun_shift_end_time);
            this.sunAlertImage = (ImageView) itemView.findViewById(R.id.img_sun_alert);
            this.sunNotesImage = (ImageView) itemView.findViewById(R.id.img_sun_notes);
            this.monStartTimeText = (TextView) itemView.findViewById(R.id.tv_mon_shift_start_time);
            this.monInitialText = (TextView) itemView.findViewById(R.id.tv_mon_shift_initial);
            this.monEndTimeText = (TextView) itemView.findViewById(R.id.tv_mon_shift_end_time);
            this.monAlertImage = (ImageView) itemView.findViewById(R.id.img_mon_alert);
            this.monNotesImage = (ImageView) itemView.findViewById(R.id.img_mon_notes);
            this.tueStartTimeText = (TextView) itemView.findViewById(R.id.tv_tue_shift_start_time);
            this.tueInitialText = (TextView) itemView.findViewById(R.id.tv_tue_shift_initial);
            this.tueEndTimeText = (TextView) itemView.findViewById(R.id.tv_tue_shift_end_time);
            this.tueAlertImage = (ImageView) itemView.findViewById(R.id.img_tue_alert);
            this.tueNotesImage = (ImageView) itemView.findViewById(R.id.img_tue_notes);
            this.wedStartTimeText = (TextView) itemView.findViewById(R.id.tv_wed_shift_start_time);
            this.wedInitialText = (TextView) itemView.findViewById(R.id.tv_wed_shift_initial);
            this.wedEndTimeText = (TextView) itemView.findViewById(R.id.tv_wed_shift_end_time);
            this.wedAlertImage = (ImageView) itemView.findViewById(R.id.img_wed_alert);
            this.wedNotesImage = (ImageView) itemView.findViewById(R.id.img_wed_notes);
            this.thuStartTimeText = (TextView) itemView.findViewById(R.id.tv_thu_shift_start_time);
            this.thuInitialText = (TextView) itemView.findViewById(R.id.tv_thu_shift_initial);
            this.thuEndTimeText = (TextView) itemView.findViewById(R.id.tv_thu_shift_end_time);
            this.thuAlertImage = (ImageView) itemView.findViewById(R.id.img_thu_alert);
            this.thuNotesImage = (ImageView) itemView.findViewById(R.id.img_thu_notes);
            this.friStartTimeText = (TextView) itemView.findViewById(R.id.tv_fri_shift_start_time);
            this.friInitialText = (TextView) itemView.findViewById(R.id.tv_fri_shift_initial);
            this.friEndTimeText = (TextView) itemView.findViewById(R.id.tv_fri_shift_end_time);
            this.friAlertImage = (ImageView) itemView.findViewById(R.id.img_fri_alert);
            this.friNotesImage = (ImageView) itemView.findViewById(R.id.img_fri_notes);
            this.satStartTimeText = (TextView) itemView.findViewById(R.id.tv_sat_shift_start_time);
            this.satInitialText = (TextView) itemView.findViewById(R.id.tv_sat_shift_initial);
            this.satEndTimeText = (TextView) itemView.findViewById(R.id.tv_sat_shift_end_time);
            this.satAlertImage = (ImageView) itemView.findViewById(R.id.img_sat_alert);
            this.satNotesImage = (ImageView) itemView.findViewById(R.id.img_sat_notes);
            this.unitNameSunText = (TextView) itemView.findViewById(R.id.unitNameSun);
            this.unitNameMonText = (TextView) itemView.findViewById(R.id.unitNameMon);
            this.unitNameTueText = (TextView) itemView.findViewById(R.id.unitNameTue);
            this.unitNameWedText = (TextView) itemView.findViewById(R.id.unitNameWed);
            this.unitNameThuText = (TextView) itemView.findViewById(R.id.unitNameThu);
            this.unitNameFriText = (TextView) itemView.findViewById(R.id.unitNameFri);
            this.unitNameSatText = (TextView) itemView.findViewById(R.id.unitNameSat);
            this.associateLayout = (LinearLayout) itemView.findViewById(R.id.associate_ll);
            this.sunShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_sun);
            this.monShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_mon);
            this.tueShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_tue);
            this.wedShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_wed);
            this.thuShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_thu);
            this.friShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_fri);
            this.satShiftBlock = (LinearLayout) itemView.findViewById(R.id.shift_block_sat);
            this.sunReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutSun);
            this.monReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutMon);
            this.tueReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutTue);
            this.wedReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutWed);
            this.thuReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutThu);
            this.friReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutFri);
            this.satReleaseLayout = (FrameLayout) itemView.findViewById(R.id.releaseStoreLayoutSat);
            this.releaseToStoreSunText = (TextView) itemView.findViewById(R.id.releaseToStoreSun);
            this.releaseToStoreMonText = (TextView) itemView.findViewById(R.id.releaseToStoreMon);
            this.releaseToStoreTueText = (TextView) itemView.findViewById(R.id.releaseToStoreTue);
            this.releaseToStoreWedText = (TextView) itemView.findViewById(R.id.releaseToStoreWed);
            this.releaseToStoreThuText = (TextView) itemView.findViewById(R.id.releaseToStoreThu);
            this.releaseToStoreFriText = (TextView) itemView.findViewById(R.id.releaseToStoreFri);
            this.releaseToStoreSatText = (TextView) itemView.findViewById(R.id.releaseToStoreSat);
            this.employeeTypeText = (TextView) itemView.findViewById(R.id.tv_employee_type);
            this.minorIndicatorImage = (ImageView) itemView.findViewById(R.id.img_minor_ind);
            this.noteImage = (ImageView) itemView.findViewById(R.id.img_note);

            this.demandSunText = (TextView) itemView.findViewById(R.id.tvTotDemandSun);
            this.demandMonText = (TextView) itemView.findViewById(R.id.tvTotDemandMon);
            this.demandTueText = (TextView) itemView.findViewById(R.id.tvTotDemandTue);
            this.demandWedText = (TextView) itemView.findViewById(R.id.tvTotDemandWed);
            this.demandThuText = (TextView) itemView.findViewById(R.id.tvTotDemandThu);
            this.demandFriText = (TextView) itemView.findViewById(R.id.tvTotDemandFri);
            this.demandSatText = (TextView) itemView.findViewById(R.id.tvTotDemandSat);
            this.demandTotalText = (TextView) itemView.findViewById(R.id.tvTotalDemand);
            this.totalDemandLayout = (LinearLayout) itemView.findViewById(R.id.totalDemandLL);

            // Listeners are registered only when the associate area and all seven day blocks exist
            // in the layout, so a row whose layout lacks any of them gets no tap handling at all.
            if (associateLayout != null && sunShiftBlock != null && monShiftBlock != null && tueShiftBlock != null && wedShiftBlock != null && thuShiftBlock != null && friShiftBlock != null && satShiftBlock != null) {
                associateLayout.setOnClickListener(this);
                sunShiftBlock.setOnClickListener(this);
                monShiftBlock.setOnClickListener(this);
                tueShiftBlock.setOnClickListener(this);
                wedShiftBlock.setOnClickListener(this);
                thuShiftBlock.setOnClickListener(this);
                friShiftBlock.setOnClickListener(this);
                satShiftBlock.setOnClickListener(this);
            }

            sunWeekItem = itemView.findViewById(R.id.weekItemSun);
            monWeekItem = itemView.findViewById(R.id.weekItemMon);
            tueWeekItem = itemView.findViewById(R.id.weekItemTue);
            wedWeekItem = itemView.findViewById(R.id.weekItemWed);
            thuWeekItem = itemView.findViewById(R.id.weekItemThu);
            friWeekItem = itemView.findViewById(R.id.weekItemFri);
            satWeekItem = itemView.findViewById(R.id.weekItemSat);
            sunShiftList = (RecyclerView) itemView.findViewById(R.id.sunShiftList);
            monShiftList = (RecyclerView) itemView.findViewById(R.id.monShiftList);
            tueShiftList = (RecyclerView) itemView.findViewById(R.id.tueShiftList);
            wedShiftList = (RecyclerView) itemView.findViewById(R.id.wedShiftList);
            thuShiftList = (RecyclerView) itemView.findViewById(R.id.thuShiftList);
            friShiftList = (RecyclerView) itemView.findViewById(R.id.friShiftList);
            satShiftList = (RecyclerView) itemView.findViewById(R.id.satShiftList);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.associate_ll:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        // The associate is stored under "ASSOCIATE_DATA" before the callback.
                        // clickType is 2 when the row's alert icon is VISIBLE, as set from
                        // isHasAlert during bind, and 0 otherwise.
                        RSMGlobalData.getInstance().put(new ViewHolderActiveUsersType(this).getType(), "ASSOCIATE_DATA", RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData());
                        if (this.alertImage.getVisibility() == View.VISIBLE) {
                            RSMAboveStoreSchAdapter.this.listener.onAssociateClick(2, this.getAdapterPosition());
                        } else {
                            RSMAboveStoreSchAdapter.this.listener.onAssociateClick(0, this.getAdapterPosition());
                        }
                    }
                    break;
                case R.id.shift_block_fri:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        // Cases are not in weekday order, which does not matter in a switch on
                        // ids; the index passed to dayShiftIndexes.get ties a block to its day, 5
                        // for Friday here. The shift is looked up again in the row's own map with
                        // that parsed entry, and the raw entry string is passed as startDate.
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(5))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(5), this.friAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_mon:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(1))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(1), this.monAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_sat:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(6))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(6), this.satAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_sun:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(0))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(0), this.sunAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_thu:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(4))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(4), this.thuAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_tue:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(2))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(2), this.tueAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
                    break;
                case R.id.shift_block_wed:
                    if (!RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).isHeader()) {
                        // Wednesday uses index 3. The switch has no default, so taps on any other
                        // view do nothing.
                        RSMAboveStoreSchAdapter.this.notifyBlockClick(RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getShiftDataList().get(Integer.parseInt(RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(3))), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()).getAssociateData(), RSMAboveStoreSchAdapter.this.dayShiftIndexes.get(3), this.wedAlertImage.getVisibility(), this.getAdapterPosition(), RSMAboveStoreSchAdapter.this.models.get(this.getAdapterPosition()));
                    }
            }
        }
    }

    /**
     * Callbacks for row taps. Both are called only after the adapter has stored the tapped
     * associate under "ASSOCIATE_DATA" in RSMGlobalData.
     */
    public interface RSMAboveStoreWeeklySchListener {
        /**
         * clickType is 2 when the row's alert icon was visible and 0 otherwise; position is the
         * adapter position of the tapped row.
         */
        void onAssociateClick(int clickType, int position);

        /**
         * hasAlert is true only for a matching shift whose day alert icon was visible. startDate
         * is the shift's own date key for a matching shift, otherwise the column's dayShiftIndexes
         * entry, and model is the tapped row.
         */
        void onWeeklyBlockClick(boolean hasAlert, String startDate, int position, RSMAboveStoreModel model);
    }

    /**
     * Backs one day cell's nested list in detailed view and is built with that shift's task list.
     * Task rows show a start time and a task name, while the row at position 4 shows only the
     * "more" text.
     */
    public class RSMShiftDetailsAdapter extends RecyclerView.Adapter<RSMShiftDetailsAdapter.RSMViewHolder> {

        private List<RSMScheduleTaskData> tasks;
        private Context context;
        /**
         * Name lookups fetched from RSMGlobalData for each new instance, so once per detailed day
         * cell bound. taskMap is keyed by task id as a String, and secondaryTaskMap by activity
         * type.
         */
        private Map<String, String> taskMap, secondaryTaskMap;

        public RSMShiftDetailsAdapter(Context context, List<RSMScheduleTaskData> tasks) {
            this.context = context;
            this.tasks = tasks;
            taskMap = (Map) RSMGlobalData.getInstance().get(new ShiftDetailsMapType(this, RSMAboveStoreSchAdapter.this).getType(), "TASK_MAP");
            secondaryTaskMap = (Map) RSMGlobalData.getInstance().get(new ShiftDetailsMapTypeB(this, RSMAboveStoreSchAdapter.this).getType(), "SECONDARY_TASK_MAP");

        }

        @Override
        public int getItemCount() {
            // More than four tasks gives 5 rows: four tasks plus the "more" row at position 4.
            // Otherwise it gives one row per task. For example, 6 tasks give 5 rows and 3 tasks
            // give 3 rows.
            // The outer adapter only builds this for non-empty lists, so position 0 always exists.
            if (tasks.size() > 4) {
                return 5;
            } else {
                return tasks.size();
            }

        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            try {
                // The task is read before the position check; with more than four tasks, position
                // 4 still has a task, so the "more" row reads it without showing it.
                RSMScheduleTaskData task = tasks.get(position);

                // Rows 0 to 3 show the task. Each branch sets all three visibilities because this
                // nested list recycles its holders normally, and the outer setIsRecyclable call
                // does not reach them.
                if (position < 4) {
                    holder.tvMore.setVisibility(View.GONE);
                    holder.mShiftTimeTV.setVisibility(View.VISIBLE);
                    holder.mShiftTaskNameTV.setVisibility(View.VISIBLE);

                    // Activity type "T" resolves the name through taskMap by task id, so id 42 is
                    // looked up as "42". Any other type is looked up in secondaryTaskMap by the
                    // type itself, and a missing key gives null and an empty label.
                    String name = "T".equals(task.getActivityType()) ? taskMap.get(String.valueOf(task.getTaskId())) : secondaryTaskMap.get(task.getActivityType());
                    holder.mShiftTaskNameTV.setText(name);

                    holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(task.getStartTime(), context));
                } else {
                    holder.mShiftTimeTV.setVisibility(View.GONE);
                    holder.mShiftTaskNameTV.setVisibility(View.GONE);
                    holder.tvMore.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                // Any failure, such as a null lookup map, is logged, and the row keeps whatever it
                // showed before.
                ValmezaLogger.error(logTag, ex);
            }
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses weekly_view_shift_item; the "more" row differs only in which views
            // are visible.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_view_shift_item, parent, false);
            return new RSMViewHolder(itemView);
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through the generated ViewBinder,
         * which assigns them directly, so they must not be private.
         */
        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tvStartTime)
            TextView
                    mShiftTimeTV;
            @Bind(R.id.tvTaskName)
            TextView
                    mShiftTaskNameTV;
            @Bind(R.id.tvMore)
            TextView
                    tvMore;

            public RSMViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
