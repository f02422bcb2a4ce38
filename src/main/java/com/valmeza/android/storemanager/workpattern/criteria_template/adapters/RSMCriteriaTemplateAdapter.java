/*
 * Shows a mixed list of header rows and criteria template rows in a RecyclerView, each row given
 * as a map whose "isHeader" flag picks the row type. getItemViewType turns that flag into 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder from
 * "headerText" or from the RSMCriteriaTemplateData stored under "dataMap". The constructor reads
 * the home unit id from global data once, and every item bind compares against it. Each item row
 * gets a DetailsClickListener that hands its template to the details listener given at
 * construction.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMCriteriaTemplateAdapter extends RecyclerView.Adapter<RSMCriteriaTemplateAdapter.RSMViewHolder> {

    /**
     * Tag passed to ValmezaLogger by every catch block in this adapter.
     */
    private static final String logTag = "$" + RSMCriteriaTemplateAdapter.class.getSimpleName() + "$";
    /**
     * Kept as the caller's list reference, so rows are read at count and bind time; every map
     * needs a Boolean under "isHeader".
     */
    List<Map<String, Object>> items;
    /**
     * Reassigned at the start of each bind and only meaningful within the onBindViewHolder call
     * that set it.
     */
    Map<String, Object> currentRow;
    Context context;
    /**
     * Read through the adapter by DetailsClickListener at click time, not captured when the
     * listener is built.
     */
    RSMCriteriaTemplateDetailsInterface detailsListener;
    /**
     * Holds the template of the last bound item row; each row's click listener takes its own
     * reference at bind time, so later binds do not change what an earlier row opens.
     */
    RSMCriteriaTemplateData currentData;
    /**
     * Starts empty so the unit comparison in bind has a receiver if the constructor fails before
     * assigning it.
     */
    String homeUnitId = "";
    private RSMApplication application;
    Calendar calendar;
    /**
     * Filled in during an item bind and joined into the shift time text.
     */
    String startTimeText = "", endTimeText = "";
    private String loginContext;

    public RSMCriteriaTemplateAdapter(Context context, List<Map<String, Object>> items, RSMCriteriaTemplateDetailsInterface
            detailsListener) {
        // Every step is inside one try, so a failure leaves the later fields at their defaults
        // while the adapter is still created; the error is only logged.
        try {
            this.context = context;
            this.items = items;
            this.detailsListener = detailsListener;
            //get the application context
            application = (RSMApplication) context.getApplicationContext();
            // LoginContextTypeToken supplies the String type for the global data store's typed
            // lookup of the login context.
            loginContext = (String) RSMGlobalData.getInstance().get(new LoginContextTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            // Compared with each template's unit id to choose the S or C mark.
            this.homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    //returns the size of the list
    @Override
    public int getItemCount() {
        // Counts header and item rows alike, since both live in the same list.
        return items.size();
    }

    //Returns the view type for the row: 0 for a header, 1 for an item
    @Override
    public int getItemViewType(int position) {
        // A header row gives 0 and an item row 1, e.g. isHeader false gives 1; a map without
        // "isHeader" fails when the null Boolean is unboxed, and both onCreateViewHolder and
        // onBindViewHolder switch on these two values only.
        return !(Boolean) items.get(position).get("isHeader") ? 1: 0;
    }

    // This method will be called for each item in the list.
    //here we get the current item and set the data inside the current row elements.
    @Override
    public void onBindViewHolder(final RSMViewHolder holder, int position) {
        // Any exception outside the inner item block, such as a wrong type under "dataMap", is
        // logged here and leaves the row partly bound.
        try {
            //check what is the viewtype for the currrent item (header type or item type)
            int viewType = getItemViewType(position);
            //get the current record data using the current position
            currentRow = items.get(position);

            // Marks the holder not recyclable, so RecyclerView does not reuse a bound row for
            // another position and rows are inflated anew instead.
            holder.setIsRecyclable(false);

            switch (viewType) {

                case 0:
                    //case for header view
                    holder.deptHeaderView
                            .setText(String.valueOf(currentRow.get("headerText")));
                    break;

                case 1:
                    // Cast without a check, so the "dataMap" value of an item row must be an
                    // RSMCriteriaTemplateData.
                    currentData = (RSMCriteriaTemplateData) currentRow.get("dataMap");
                    //case for item view
                    try {

                        // From here a failure in any field stops the remaining steps for this row,
                        // including setting its click listener, and is only logged.
                        holder.templateNameView.setText(currentData.getTemplateName());

                        // S when the template belongs to the home unit, C for any other unit.
                        if (this.homeUnitId.equals(currentData.getUnitId())) {
                            holder.unitKeyView.setText("S");
                        } else {
                            holder.unitKeyView.setText("C");
                        }

                        /*SimpleDateFormat for converting the long date to the requested format */
                        SimpleDateFormat inputSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        // Both dates are read as eight-digit year-month-day numbers and rewritten
                        // in the app's date-of-hire pattern, joined by " - "; a value that does
                        // not parse throws and ends the row's bind.
                        SimpleDateFormat outputSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                        String effectiveFormattedDate = outputSDF.format(inputSDF.parse(String.valueOf(currentData.getEffDate()))) + " - " + outputSDF.format(inputSDF.parse(String.valueOf(currentData.getEndDate())));
                        holder.effectivePeriodView.setText(effectiveFormattedDate);

                        // Set when the shift starts or ends on an event code; a fixed string
                        // resource then replaces the time range.
                        boolean isEventCode = false;

                        // A start event code skips the start time conversion and also the end
                        // checks below.
                        if (!RSMStringManager.isStringNullOrEmpty(currentData.getShift().getEventCd())) {
                            isEventCode = true;
                        } else {
                            startTimeText = RSMUtility.getConvertedTime(currentData.getShift().getStartTime
                                    (), context);
                        }

                        if (!isEventCode) {
                            if (!RSMStringManager.isStringNullOrEmpty(currentData.getShift
                                    ().getEndEventCd())) {
                                isEventCode = true;
                            } else if (currentData.getShift().getDuration() != -1) {
                                // With a duration, the end is start plus duration, e.g. start 480
                                // and duration 510 give 990 before conversion; a duration of -1
                                // means none, and the stored end time is used instead.
                                endTimeText = RSMUtility.getConvertedTime(currentData.getShift().
                                        getStartTime() + currentData.getShift().getDuration(),
                                        context);
                            } else {
                                endTimeText = RSMUtility.getConvertedTime(currentData.getShift().getEndTime(), context);
                            }
                        }

                        if(isEventCode) {
                            holder.shiftTimeView.setText(context.getResources().getString(R.string.R_1000000000083));
                        } else {
                            holder.shiftTimeView.setText(startTimeText + " - " + endTimeText);

                        }

                        // A new Calendar each bind, with the last update time taken as epoch
                        // milliseconds.
                        calendar = Calendar.getInstance();

                        calendar.setTimeInMillis(currentData.getLastUpdateTime());
                        String lastUpdateTime = new SimpleDateFormat(RSMGlobalVariables.other_request_12HourFormat, Locale.getDefault()).format(calendar
                                .getTime());
                        // Lower-cased with dots removed, so a marker printed as "P.M." shows as
                        // "pm".
                        holder.lastUpdatedView.setText(lastUpdateTime.toLowerCase().replace(".", ""));

                        //On portrait mode for smart phones work patterns textview is not visible, so using mapped to icon images need to load in this case

                        if(context.getResources().getConfiguration().orientation == Configuration
                                .ORIENTATION_LANDSCAPE) {
                            // Landscape shows the pattern text and hides the icon; portrait does
                            // the reverse below.
                            holder.workPatternsView.setVisibility(View.VISIBLE);
                            holder.mappedToIcon.setVisibility(View.GONE);
                            if(!RSMStringManager.isListNullOrEmpty(currentData.getPatterns())) {
                                // With several patterns the first name is followed by a count of
                                // the others, e.g. three patterns give the first name, a string, "
                                // 2 " and another string.
                                if(currentData.getPatterns().size() > 1) {
                                    String moreString = context.getResources().getString(R.string
                                            .R_1000000000768) + " " + (currentData.getPatterns()
                                            .size() - 1) + " " + context.getResources()
                                            .getString(R.string.R_1000000000552);
                                    holder.workPatternsView.setText(currentData.getPatterns()
                                            .get(0).getTemplateName() + " " + moreString);
                                } else {
                                    holder.workPatternsView.setText(currentData.getPatterns()
                                            .get(0).getTemplateName());
                                }
                            } else { //if no work pattern mapped then show the placeholder text
                                holder.workPatternsView.setText(context.getResources().getString(R.string.R_1000000000769));
                            }
                        } else {
                            holder.workPatternsView.setVisibility(View.GONE);
                            holder.mappedToIcon.setVisibility(View.VISIBLE);
                            if(!RSMStringManager.isListNullOrEmpty(currentData.getPatterns())) {
                                //if work pattern mapped show check icon
                                holder.mappedToIcon.setImageResource(R.drawable.rsm_check_selected);
                            } else { //if no work pattern mapped then show close icon
                                holder.mappedToIcon.setImageResource(R.drawable.rsm_close_grey);
                            }
                        }

                        // A new listener per bind, carrying this row's template so the tap opens
                        // the right one.
                        holder.mainLayout.setOnClickListener(new DetailsClickListener(this, currentData));
                    } catch (Exception e) {
                        ValmezaLogger.error(logTag, e);
                    }
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*This method will inflate the item layout and pass it to view
          holder.*/
    @Override
    public RSMCriteriaTemplateAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1, which are the only values
        // getItemViewType returns.
        View view = null;
        switch (viewType) {
            case 0:
                // Header rows reuse the timecard payroll header layout, whose header text id the
                // holder looks up.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_hdr, parent, false);
                break;

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.criteria_template_list_item, parent, false);
                break;
        }

        return new RSMViewHolder(view);
    }

    //our view holder
    public class RSMViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder looks up every id whichever layout it was given; ids absent from that layout
         * come back null from findViewById, so header binding only touches deptHeaderView and item
         * binding only the rest.
         */
        TextView deptHeaderView, effectivePeriodView, shiftTimeView, lastUpdatedView, workPatternsView, unitKeyView, templateNameView;
        ImageView mappedToIcon;
        LinearLayout mainLayout;

        public RSMViewHolder(View view) {
            super(view);

            this.deptHeaderView = (TextView) view.findViewById(R.id.timecardPayrollDeptHdr);
            this.effectivePeriodView = (TextView) view.findViewById(R.id.tvEfectivePeriod);
            this.shiftTimeView = (TextView) view.findViewById(R.id.tvShiftTime);
            this.lastUpdatedView = (TextView) view.findViewById(R.id.tvLastUpdated);
            this.workPatternsView = (TextView) view.findViewById(R.id.tvWorkPatterns);
            this.unitKeyView = (TextView) view.findViewById(R.id.unitSkeyTV);
            this.templateNameView = (TextView) view.findViewById(R.id.templateNameTV);
            this.workPatternsView = (TextView) view.findViewById(R.id.tvWorkPatterns);
            this.mappedToIcon = (ImageView) view.findViewById(R.id.mappedToIV);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainLL);
        }

    }

    /**
     * Receives the template of a tapped item row from DetailsClickListener.
     */
    public interface RSMCriteriaTemplateDetailsInterface {
        public void setDetails(RSMCriteriaTemplateData criteriaTemplateData);
    }
}
