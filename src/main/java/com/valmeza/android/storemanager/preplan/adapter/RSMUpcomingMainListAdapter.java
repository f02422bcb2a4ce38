/*
 * Drives a RecyclerView that shows a week-wide planning grid. Each entry in items is either a
 * header row with one text or an item row with seven day cells. For item rows, the event-type
 * string handled in onBindViewHolder decides which sub-views show and which bind helper fills
 * them. Each helper walks day indexes 0 to 6 and looks up dayKeys.get(i) in the row's map. Taps
 * come back through ViewHolder.onClick, which uses the same day indexes to open a workload popup
 * or call EditUpcomingInterface, so dayKeys must hold at least seven keys in column order.
 */
package com.valmeza.android.storemanager.preplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.preplan.RSMWorkLoadEditPopup;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableMarketEventsModel;
import com.valmeza.android.storemanager.preplan.model.RSMBlackoutDaysModel;
import com.valmeza.android.storemanager.preplan.model.RSMBusinessHoursModel;
import com.valmeza.android.storemanager.preplan.model.RSMLocalTaskModel;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageDetailsModel;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingListAdapterModel;
import com.valmeza.android.storemanager.preplan.model.RSMWorkloadTaskModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Holds two row kinds in one list and uses view type 0 for headers and 1 for item rows;
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that mapping, so a new row
 * kind needs a new number in all three. Day column n on screen is always filled from dayKeys.get(n
 * - 1), both when binding and when handling taps.
 */
public class RSMUpcomingMainListAdapter extends RecyclerView.Adapter<RSMUpcomingMainListAdapter.ViewHolder> {

    /**
     * Rows in display order, headers mixed with item rows; the adapter position RecyclerView
     * passes in is used directly as an index here, and ViewHolder.onClick indexes the same list at
     * tap time, so binding and tap handling must both see the same order.
     */
    private List<RSMUpcomingListAdapterModel> items;
    /**
     * Receives taps on day cells of every item row type except WORKLOAD_TASK, which opens
     * RSMWorkLoadEditPopup instead; it is called from ViewHolder.onClick without a null check, so
     * it must be set for any list that contains item rows with clickable day cells.
     */
    private EditUpcomingInterface listener;
    /**
     * Used to resolve the highlight colour for 24-hour store rows in bindBusinessHours and handed
     * to RSMWorkLoadEditPopup; it is the constructor argument, not the parent view's context that
     * onCreateViewHolder uses for inflation.
     */
    private Context context;
    /**
     * Formats market event day weights for the indicator cells: at most two decimals, no trailing
     * zeros and no grouping separator, so 12.5 shows as "12.5", 2.0 as "2" and 3.456 becomes
     * "3.46" under DecimalFormat's default half-even rounding.
     */
    DecimalFormat weightFormat = new DecimalFormat("####.##");
    /**
     * Day keys in column order; every bind helper and every click case reads indexes 0 to 6 from
     * it, so fewer than seven entries makes binding throw IndexOutOfBoundsException, and entries
     * past the seventh are never read. These must be the same keys used in each row's list and
     * store-event maps, or every cell reads as empty.
     */
    private List<String> dayKeys;

    /**
     * Keeps the caller's list and key references as given rather than copying them, so changes the
     * caller makes to these lists are what the adapter reads on its next bind or tap.
     */
    public RSMUpcomingMainListAdapter(List<RSMUpcomingListAdapterModel> data,
                                      EditUpcomingInterface listener, Context context, List<String> days) {
        this.items = data;
        this.listener = listener;
        this.context = context;
        this.dayKeys = days;
    }

    /**
     * Counts header and item rows together; headers are ordinary positions, not a separate section
     * count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the header flag of the row picks the view type; the event type string is consulted
        // later, inside binding, so all item rows share one layout whatever their event type.
        boolean isHeaderLayout = items.get(position).isHeader();
        // 0 = header row, 1 = list item row
        return isHeaderLayout ? 0 : 1;
    }

    /**
     * Inflates the header layout for type 0 and the shared day-grid layout for type 1, attaching
     * neither to parent because RecyclerView adds the view itself. ViewHolder looks up every day
     * view in both cases, so any id absent from the inflated layout simply leaves that field null
     * in the holder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so one of the cases below always assigns v; any
        // other type would reach ViewHolder with null, which RecyclerView.ViewHolder rejects with
        // an exception.
        View v = null;

        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_preplan_list_header_layout, parent, false);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.preplan_list_item, parent, false);
                break;
        }

        return new ViewHolder(v);
    }

    /**
     * Fills a holder for one position. Header rows get only their text, while item rows first set
     * the visibility of the shared groups (day text cells, day indicators, the description
     * indicator and timing blocks) for their event type and then call one bind helper to fill the
     * seven day cells.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeping the holder out of the recycle pool means it is not handed to another position,
        // so visibility or colour left by one row type, such as timing blocks shown for
        // STORE_EVENTS or indicators switched on for single days, cannot carry over into a
        // different row.
        holder.setIsRecyclable(false);
        RSMUpcomingListAdapterModel model = items.get(position);
        // Uses the same 0/1 mapping as getItemViewType, so a header row only touches headerText
        // and none of the day views.
        switch (getItemViewType(position)) {
            case 0:
                holder.headerText.setText(model.getHeaderText());
                break;
            case 1:
                // Each case fixes group visibility before binding, because the bind helpers switch
                // single day views on or off; the order matters where a helper turns a day's
                // indicator or timing block VISIBLE after the case made the whole group INVISIBLE
                // or GONE. A string matching no case leaves the row as inflated, and a null type
                // makes the switch throw NullPointerException.
                switch (model.getTypeOfEvent()) {
                    // Coverage rows show a time range and a coverage figure per day: text cells
                    // are removed, indicators start INVISIBLE so their space is kept, and
                    // bindMinimumCoverage turns on the indicator of each day that has data. The
                    // description indicator is removed entirely.
                    case "MINIMUM_COVERAGE":
                        setTextRowsVisibility(holder, View.GONE);
                        setIndicatorVisibility(holder, View.INVISIBLE);
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        bindMinimumCoverage(holder, model.getListDataMap());
                        holder.descriptionText.setText(model.getDescriptionText());
                        break;
                    // T_M rows show an optional label beside the description: a non-empty
                    // indicator text makes descriptionIndicatorText visible with that text, while
                    // null or empty text leaves it INVISIBLE, still holding its space in the
                    // layout.
                    case "T_M":
                        setTextRowsVisibility(holder, View.GONE);
                        setIndicatorVisibility(holder, View.INVISIBLE);
                        holder.descriptionText.setText(model.getDescriptionText());
                        if (!RSMStringManager.isStringNullOrEmpty(model.getT_MIndicatorText())) {
                            setDescriptionIndicatorVisibility(holder, View.VISIBLE);
                            holder.descriptionIndicatorText.setText(model.getT_MIndicatorText());
                        } else {
                            setDescriptionIndicatorVisibility(holder, View.INVISIBLE);
                        }
                        // Days are filled with pre-assignment time ranges, and each day's
                        // indicator shows how many people are assigned.
                        bindPreAssignments(holder, model.getListDataMap());
                        break;
                    // Workload rows show one number per day and nothing else: text cells are
                    // visible, and timing blocks, day indicators and the description indicator are
                    // all removed. Tapping a filled day opens RSMWorkLoadEditPopup rather than
                    // calling the listener.
                    case "WORKLOAD_TASK":
                        setTextRowsVisibility(holder, View.VISIBLE);
                        setTimingVisibility(holder, View.GONE);
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        setIndicatorVisibility(holder, View.GONE);
                        bindWorkloadTasks(holder, model.getListDataMap());
                        break;
                    // Local task rows use the same time-range-plus-indicator cells as coverage
                    // rows, with the indicator showing the required associate count written by
                    // bindLocalTasks.
                    case "LOCAL_TASK":
                        setTextRowsVisibility(holder, View.GONE);
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        setIndicatorVisibility(holder, View.INVISIBLE);
                        holder.descriptionText.setText(model.getDescriptionText());
                        bindLocalTasks(holder, model.getListDataMap());
                        break;
                    // Store event rows show opening and closing times in the timing blocks, which
                    // are all made visible first; bindBusinessHours may then hide a single day's
                    // block and show its text cell instead when that day is closed.
                    case "STORE_EVENTS":
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        setTextRowsVisibility(holder, View.GONE);
                        setTimingVisibility(holder, View.VISIBLE);
                        holder.descriptionText.setText(model.getDescriptionText());
                        holder.descriptionText.setText(model.getDescriptionText());
                        // This is the only case that reads getStoreEventDataMap, whose values are
                        // lists of business-hour entries rather than single models.
                        bindBusinessHours(model.getStoreEventDataMap(), holder);
                        break;
                    // Event rows put a description in each day's text cell; indicator visibility
                    // is left as inflated here, and bindApplicableMarketEvents makes a day's
                    // indicator visible only when that day has exactly one applicable impact.
                    case "EVENTS":
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        setTextRowsVisibility(holder, View.VISIBLE);
                        setTimingVisibility(holder, View.GONE);
                        holder.descriptionText.setText(model.getDescriptionText());
                        bindApplicableMarketEvents(model.getListDataMap(), holder);
                        break;
                    // Special-day rows show only a per-day description text, read from
                    // RSMBlackoutDaysModel entries, with day indicators, the description indicator
                    // and timing blocks all removed.
                    case "SPECIAL_DAYS":
                        setIndicatorVisibility(holder, View.GONE);
                        setDescriptionIndicatorVisibility(holder, View.GONE);
                        setTextRowsVisibility(holder, View.VISIBLE);
                        setTimingVisibility(holder, View.GONE);
                        bindEventDescriptions(model.getListDataMap(), holder);
                        break;
                    // Holiday rows match special-day rows except that the description indicator is
                    // INVISIBLE instead of GONE, so it still takes up its space in the layout.
                    case "HOLIDAYS":
                        setIndicatorVisibility(holder, View.GONE);
                        setDescriptionIndicatorVisibility(holder, View.INVISIBLE);
                        setTextRowsVisibility(holder, View.VISIBLE);
                        setTimingVisibility(holder, View.GONE);
                        bindBlackoutDescriptions(model.getListDataMap(), holder);
                        break;
                }
                break;
        }
    }

    /**
     * Fills the seven day cells of a T_M row from a map of RSMPreAssignmentModel values keyed by
     * day. A day with an entry shows its display start and end times and, in its indicator, the
     * size of its person id list; a day without one hides its timing block and shows an empty text
     * cell instead. Every value found under a day key must be an RSMPreAssignmentModel, or the
     * cast throws ClassCastException.
     */
    private void bindPreAssignments(ViewHolder holder, Map<String, Object> listDataMap) {
        for (int i = 0; i < 7; i++) {
            // A missing key and a key mapped to null are handled the same way, both as an empty
            // day.
            RSMPreAssignmentModel preAssignmentModel = (RSMPreAssignmentModel) listDataMap.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    // Each case repeats the same steps for one numbered set of views; day index i
                    // always maps to views numbered i + 1, so a change must be made in all seven
                    // cases.
                    if (preAssignmentModel != null) {
                        // The timing block is set VISIBLE explicitly because the T_M case in
                        // onBindViewHolder does not reset timing blocks for the row.
                        holder.dayTimingLayout1.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText1.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText1.setText(preAssignmentModel.getDisplayEndTime());
                        // The indicator is made visible here after onBindViewHolder set the whole
                        // group INVISIBLE, so only days with data show a count.
                        holder.dayIndicatorLayout1.setVisibility(View.VISIBLE);
                        // Shows the list size as text, for example three person ids show "3" and
                        // an empty list shows "0"; getData and getPersonIds must both return
                        // non-null for any day that has a model.
                        holder.dayIndicatorText1.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        // An empty day removes its timing block, and the text cell, which
                        // setTextRowsVisibility made GONE for this row type, is shown again
                        // cleared to "" in its place.
                        holder.dayTimingLayout1.setVisibility(View.GONE);
                        holder.dayText1.setVisibility(View.VISIBLE);
                        holder.dayText1.setText("");
                    }
                    break;
                case 1:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout2.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText2.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText2.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout2.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText2.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout2.setVisibility(View.GONE);
                        holder.dayText2.setVisibility(View.VISIBLE);
                        holder.dayText2.setText("");
                    }
                    break;

                case 2:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout3.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText3.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText3.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout3.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText3.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout3.setVisibility(View.GONE);
                        holder.dayText3.setVisibility(View.VISIBLE);
                        holder.dayText3.setText("");
                    }
                    break;
                case 3:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout4.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText4.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText4.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout4.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText4.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout4.setVisibility(View.GONE);
                        holder.dayText4.setVisibility(View.VISIBLE);
                        holder.dayText4.setText("");
                    }
                    break;
                case 4:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout5.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText5.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText5.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout5.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText5.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout5.setVisibility(View.GONE);
                        holder.dayText5.setVisibility(View.VISIBLE);
                        holder.dayText5.setText("");
                    }
                    break;
                case 5:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout6.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText6.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText6.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout6.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText6.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout6.setVisibility(View.GONE);
                        holder.dayText6.setVisibility(View.VISIBLE);
                        holder.dayText6.setText("");
                    }
                    break;
                case 6:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout7.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText7.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText7.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout7.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText7.setText(String.valueOf(preAssignmentModel.getData().getPersonIds().size()));
                    } else {
                        holder.dayTimingLayout7.setVisibility(View.GONE);
                        holder.dayText7.setVisibility(View.VISIBLE);
                        holder.dayText7.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Fills LOCAL_TASK rows from RSMLocalTaskModel values in the same way bindPreAssignments fills
     * T_M rows; only the indicator value differs, taking the required associate count through
     * intValue, so a fractional count such as 2.7 shows as 2.
     */
    private void bindLocalTasks(ViewHolder holder, Map<String, Object> localTaskDataMap) {
        for (int i = 0; i < 7; i++) {
            RSMLocalTaskModel preAssignmentModel = (RSMLocalTaskModel) localTaskDataMap.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    if (preAssignmentModel != null) {
                        // Timing blocks are made visible per day here because the LOCAL_TASK case
                        // does not set the timing group; the indicator that onBindViewHolder left
                        // INVISIBLE is turned on next.
                        holder.dayTimingLayout1.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText1.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText1.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout1.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText1.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout1.setVisibility(View.GONE);
                        holder.dayText1.setVisibility(View.VISIBLE);
                        holder.dayText1.setText("");
                    }
                    break;
                case 1:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout2.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText2.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText2.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout2.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText2.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout2.setVisibility(View.GONE);
                        holder.dayText2.setVisibility(View.VISIBLE);
                        holder.dayText2.setText("");
                    }
                    break;

                case 2:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout3.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText3.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText3.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout3.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText3.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout3.setVisibility(View.GONE);
                        holder.dayText3.setVisibility(View.VISIBLE);
                        holder.dayText3.setText("");
                    }
                    break;
                case 3:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout4.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText4.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText4.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout4.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText4.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout4.setVisibility(View.GONE);
                        holder.dayText4.setVisibility(View.VISIBLE);
                        holder.dayText4.setText("");
                    }
                    break;
                case 4:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout5.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText5.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText5.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout5.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText5.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout5.setVisibility(View.GONE);
                        holder.dayText5.setVisibility(View.VISIBLE);
                        holder.dayText5.setText("");
                    }
                    break;
                case 5:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout6.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText6.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText6.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout6.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText6.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout6.setVisibility(View.GONE);
                        holder.dayText6.setVisibility(View.VISIBLE);
                        holder.dayText6.setText("");
                    }
                    break;
                case 6:
                    if (preAssignmentModel != null) {
                        holder.dayTimingLayout7.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText7.setText(preAssignmentModel.getDisplayStartTime());
                        holder.dayEndTimeText7.setText(preAssignmentModel.getDisplayEndTime());
                        holder.dayIndicatorLayout7.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText7.setText(String.valueOf(preAssignmentModel.getAssociatesReqd().intValue()));
                    } else {
                        holder.dayTimingLayout7.setVisibility(View.GONE);
                        holder.dayText7.setVisibility(View.VISIBLE);
                        holder.dayText7.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Fills MINIMUM_COVERAGE rows: each day with an RSMMinimumCoverageDetailsModel shows its
     * display start and end times plus its coverage value as text, and a day without one gets the
     * same empty text cell as the other time-range helpers. getCoverage must be non-null for every
     * day that has a model, since toString is called on it directly.
     */
    private void bindMinimumCoverage(ViewHolder holder, Map<String, Object> dayModels) {
        for (int i = 0; i < 7; i++) {
            RSMMinimumCoverageDetailsModel minimumCoverageDetailsModel = (RSMMinimumCoverageDetailsModel) dayModels.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    if (minimumCoverageDetailsModel != null) {
                        // As in the other time-range helpers, the timing block is switched on per
                        // day because the MINIMUM_COVERAGE case leaves the timing group as it was.
                        holder.dayTimingLayout1.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText1.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText1.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout1.setVisibility(View.VISIBLE);
                        // toString gives the plain form of whatever getCoverage returns, for
                        // example a boxed integer 4 shows as "4"; no formatting is applied here,
                        // unlike market event weights, which go through weightFormat.
                        holder.dayIndicatorText1.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout1.setVisibility(View.GONE);
                        holder.dayText1.setVisibility(View.VISIBLE);
                        holder.dayText1.setText("");
                    }
                    break;
                case 1:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout2.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText2.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText2.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout2.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText2.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout2.setVisibility(View.GONE);
                        holder.dayText2.setVisibility(View.VISIBLE);
                        holder.dayText2.setText("");
                    }
                    break;

                case 2:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout3.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText3.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText3.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout3.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText3.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout3.setVisibility(View.GONE);
                        holder.dayText3.setVisibility(View.VISIBLE);
                        holder.dayText3.setText("");
                    }
                    break;
                case 3:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout4.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText4.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText4.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout4.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText4.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout4.setVisibility(View.GONE);
                        holder.dayText4.setVisibility(View.VISIBLE);
                        holder.dayText4.setText("");
                    }
                    break;
                case 4:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout5.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText5.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText5.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout5.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText5.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout5.setVisibility(View.GONE);
                        holder.dayText5.setVisibility(View.VISIBLE);
                        holder.dayText5.setText("");
                    }
                    break;
                case 5:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout6.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText6.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText6.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout6.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText6.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout6.setVisibility(View.GONE);
                        holder.dayText6.setVisibility(View.VISIBLE);
                        holder.dayText6.setText("");
                    }
                    break;
                case 6:
                    if (minimumCoverageDetailsModel != null) {
                        holder.dayTimingLayout7.setVisibility(View.VISIBLE);
                        holder.dayStartTimeText7.setText(minimumCoverageDetailsModel.getDisplayStartTime());
                        holder.dayEndTimeText7.setText(minimumCoverageDetailsModel.getDisplayEndTime());
                        holder.dayIndicatorLayout7.setVisibility(View.VISIBLE);
                        holder.dayIndicatorText7.setText(minimumCoverageDetailsModel.getCoverage().toString());
                    } else {
                        holder.dayTimingLayout7.setVisibility(View.GONE);
                        holder.dayText7.setVisibility(View.VISIBLE);
                        holder.dayText7.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Fills WORKLOAD_TASK rows by writing each day's workload as text, or "" when the day has no
     * RSMWorkloadTaskModel. It touches only the seven text cells, since onBindViewHolder has
     * already removed timing blocks and indicators for this row type. The same models are later
     * passed to RSMWorkLoadEditPopup when a filled cell is tapped.
     */
    private void bindWorkloadTasks(ViewHolder holder, Map<String, Object> dayModels) {
        for (int i = 0; i < 7; i++) {
            RSMWorkloadTaskModel workloadTaskModel = (RSMWorkloadTaskModel) dayModels.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    if (workloadTaskModel != null) {
                        // The workload is shown through toString without weightFormat, so it
                        // appears exactly as its type prints it, for example "7.5" for a Double of
                        // 7.5.
                        holder.dayText1.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText1.setText("");
                    }
                    break;

                case 1:
                    if (workloadTaskModel != null) {
                        holder.dayText2.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText2.setText("");
                    }
                    break;

                case 2:
                    if (workloadTaskModel != null) {
                        holder.dayText3.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText3.setText("");
                    }
                    break;
                case 3:
                    if (workloadTaskModel != null) {
                        holder.dayText4.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText4.setText("");
                    }
                    break;
                case 4:
                    if (workloadTaskModel != null) {
                        holder.dayText5.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText5.setText("");
                    }
                    break;
                case 5:
                    if (workloadTaskModel != null) {
                        holder.dayText6.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText6.setText("");
                    }
                    break;
                case 6:
                    if (workloadTaskModel != null) {
                        holder.dayText7.setText(workloadTaskModel.getWorkload().toString());
                    } else {
                        holder.dayText7.setText("");
                    }
                    break;
            }
        }
    }

    /**
     * Fills STORE_EVENTS rows from lists of RSMBusinessHoursModel. For each day the first two list
     * entries are read and each is routed by its event code, "ST01" into the start-time view and
     * "ST02" into the end-time view, so the two entries may come in either order. Whether the day
     * is closed and whether the store is open 24 hours are both read from the first entry only; a
     * closed day hides its timing block and shows a fixed string resource in its text cell.
     */
    private void bindBusinessHours(Map<String, List<RSMBusinessHoursModel>> storeEventDataMap, ViewHolder holder) {
        for (int i = 0; i < 7; i++) {
            // Every day key must map to a non-null list with at least two entries; a missing key
            // fails with NullPointerException and a shorter list with IndexOutOfBoundsException
            // before that day's views are touched.
            List<RSMBusinessHoursModel> businessHoursModelList = storeEventDataMap.get(dayKeys.get(i));
            // Neither entry is assumed to be the start or the end by its position; the event code
            // checks below decide where each time goes.
            RSMBusinessHoursModel businessHoursStartTime = businessHoursModelList.get(0);
            RSMBusinessHoursModel businessHoursEndTime = businessHoursModelList.get(1);
            switch (i) {
                case 0:
                    // Worked case: if entry 0 has code "ST02" and time "9 PM" while entry 1 has
                    // "ST01" and "8 AM", the first check fails, the else branch writes "9 PM" to
                    // the end view, and the second block writes "8 AM" to the start view. An entry
                    // with any other code writes nothing, leaving that view as inflated.
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText1.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText1.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        // If both entries carry the same code, the second entry's time is what
                        // remains, because it is written last.
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText1.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText1.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        // The 24-hour flag switches both time texts to the primary colour; since
                        // holders are marked non-recyclable in onBindViewHolder, the colour set
                        // here stays with this row.
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText1.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText1.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        // A closed day swaps the timing block, which onBindViewHolder made visible
                        // for this row type, for the text cell holding a fixed string resource.
                        holder.dayTimingLayout1.setVisibility(View.GONE);
                        holder.dayText1.setVisibility(View.VISIBLE);
                        holder.dayText1.setText(R.string.R_1000000000972);
                    }
                    break;
                case 1:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText2.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText2.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText2.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText2.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText2.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText2.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        holder.dayTimingLayout2.setVisibility(View.GONE);
                        holder.dayText2.setVisibility(View.VISIBLE);
                        holder.dayText2.setText(R.string.R_1000000000972);
                    }
                    break;
                case 2:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText3.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText3.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText3.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText3.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText3.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText3.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        holder.dayTimingLayout3.setVisibility(View.GONE);
                        holder.dayText3.setVisibility(View.VISIBLE);
                        holder.dayText3.setText(R.string.R_1000000000972);
                    }
                    break;
                case 3:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText4.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText4.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText4.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText4.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                    } else {
                        holder.dayTimingLayout4.setVisibility(View.GONE);
                        holder.dayText4.setVisibility(View.VISIBLE);
                        holder.dayText4.setText(R.string.R_1000000000972);
                    }
                    if (businessHoursStartTime.isIs24HrStore()) {
                        holder.dayStartTimeText4.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        holder.dayEndTimeText4.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                    }
                    break;
                case 4:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText5.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText5.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText5.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText5.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText5.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText5.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        holder.dayTimingLayout5.setVisibility(View.GONE);
                        holder.dayText5.setVisibility(View.VISIBLE);
                        holder.dayText5.setText(R.string.R_1000000000972);
                    }

                    break;
                case 5:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText6.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText6.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText6.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText6.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText6.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText6.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        holder.dayTimingLayout6.setVisibility(View.GONE);
                        holder.dayText6.setVisibility(View.VISIBLE);
                        holder.dayText6.setText(R.string.R_1000000000972);
                    }
                    break;
                case 6:
                    if (!businessHoursStartTime.isStoreCloseDueToBlackout()) {
                        if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText7.setText(businessHoursStartTime.getDisplayTime());
                        } else {
                            if (businessHoursStartTime != null && businessHoursStartTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText7.setText(businessHoursStartTime.getDisplayTime());
                            }
                        }
                        if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST01")) {
                            holder.dayStartTimeText7.setText(businessHoursEndTime.getDisplayTime());
                        } else {
                            if (businessHoursEndTime != null && businessHoursEndTime.getEventCd().equals("ST02")) {
                                holder.dayEndTimeText7.setText(businessHoursEndTime.getDisplayTime());
                            }
                        }
                        if (businessHoursStartTime.isIs24HrStore()) {
                            holder.dayStartTimeText7.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                            holder.dayEndTimeText7.setTextColor(ContextCompat.getColor(context, R.color.rsm_colorPrimary));
                        }
                    } else {
                        holder.dayTimingLayout7.setVisibility(View.GONE);
                        holder.dayText7.setVisibility(View.VISIBLE);
                        holder.dayText7.setText(R.string.R_1000000000972);
                    }
                    break;
            }
        }
    }

    /**
     * Holds every view of both layouts in one class; header rows use only headerText, while item
     * rows use the seven numbered groups, where suffix n belongs to day index n - 1. It also acts
     * as the click listener for the seven day parent layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Row-level texts: descriptionText shows the row's getDescriptionText value, headerText is
         * used only by header rows, and descriptionIndicatorText is the optional label shown for
         * T_M rows.
         */
        TextView descriptionText, headerText, descriptionIndicatorText;
        /**
         * Per-day indicator texts, holding a person count, associate count, coverage value or
         * event weight depending on the row type.
         */
        TextView dayIndicatorText1, dayIndicatorText2, dayIndicatorText3, dayIndicatorText4, dayIndicatorText5,
                dayIndicatorText6, dayIndicatorText7;
        /**
         * Per-day plain text cells, used by text-only row types and as the fallback view when a
         * day has no time range or the store is closed.
         */
        TextView dayText1, dayText2, dayText3, dayText4, dayText5, dayText6, dayText7;
        /**
         * Per-day start time texts, each inside its day's timing block.
         */
        TextView dayStartTimeText1, dayStartTimeText2, dayStartTimeText3,
                dayStartTimeText4, dayStartTimeText5, dayStartTimeText6, dayStartTimeText7;
        /**
         * Per-day end time texts, each inside its day's timing block next to the matching start
         * time.
         */
        TextView dayEndTimeText1, dayEndTimeText2, dayEndTimeText3,
                dayEndTimeText4, dayEndTimeText5, dayEndTimeText6, dayEndTimeText7;
        /**
         * Per-day container layouts that receive taps; onClick identifies the day by which of
         * these ids was clicked.
         */
        LinearLayout dayParentLayout1, dayParentLayout2, dayParentLayout3, dayParentLayout4,
                dayParentLayout5, dayParentLayout6, dayParentLayout7;
        /**
         * Per-day containers around the indicator texts; the bind helpers show or hide these
         * containers, so their visibility, not the text's, decides whether an indicator appears.
         */
        LinearLayout dayIndicatorLayout1, dayIndicatorLayout2, dayIndicatorLayout3, dayIndicatorLayout4,
                dayIndicatorLayout5, dayIndicatorLayout6, dayIndicatorLayout7;
        /**
         * Per-day containers around start and end times; hidden for days without a time range and
         * for closed store days.
         */
        LinearLayout dayTimingLayout1, dayTimingLayout2, dayTimingLayout3, dayTimingLayout4,
                dayTimingLayout5, dayTimingLayout6, dayTimingLayout7;

        /**
         * Looks up every view by id whichever layout was inflated, so in a layout that lacks some
         * ids those fields stay null and must not be used for that row kind.
         */
        public ViewHolder (View itemView) {
            super(itemView);
            dayTimingLayout1 = (LinearLayout) itemView.findViewById(R.id.day1_timing_ll);
            dayTimingLayout2 = (LinearLayout) itemView.findViewById(R.id.day2_timing_ll);
            dayTimingLayout3 = (LinearLayout) itemView.findViewById(R.id.day3_timing_ll);
            dayTimingLayout4 = (LinearLayout) itemView.findViewById(R.id.day4_timing_ll);
            dayTimingLayout5 = (LinearLayout) itemView.findViewById(R.id.day5_timing_ll);
            dayTimingLayout6 = (LinearLayout) itemView.findViewById(R.id.day6_timing_ll);
            dayTimingLayout7 = (LinearLayout) itemView.findViewById(R.id.day7_timing_ll);
            dayIndicatorLayout1 = (LinearLayout) itemView.findViewById(R.id.day1_indicator_ll);
            dayIndicatorLayout2 = (LinearLayout) itemView.findViewById(R.id.day2_indicator_ll);
            dayIndicatorLayout3 = (LinearLayout) itemView.findViewById(R.id.day3_indicator_ll);
            dayIndicatorLayout4 = (LinearLayout) itemView.findViewById(R.id.day4_indicator_ll);
            dayIndicatorLayout5 = (LinearLayout) itemView.findViewById(R.id.day5_indicator_ll);
            dayIndicatorLayout6 = (LinearLayout) itemView.findViewById(R.id.day6_indicator_ll);
            dayIndicatorLayout7 = (LinearLayout) itemView.findViewById(R.id.day7_indicator_ll);
            dayParentLayout1 = (LinearLayout) itemView.findViewById(R.id.day1_parent_ll);
            dayParentLayout2 = (LinearLayout) itemView.findViewById(R.id.day2_parent_ll);
            dayParentLayout3 = (LinearLayout) itemView.findViewById(R.id.day3_parent_ll);
            dayParentLayout4 = (LinearLayout) itemView.findViewById(R.id.day4_parent_ll);
            dayParentLayout5 = (LinearLayout) itemView.findViewById(R.id.day5_parent_ll);
            dayParentLayout6 = (LinearLayout) itemView.findViewById(R.id.day6_parent_ll);
            dayParentLayout7 = (LinearLayout) itemView.findViewById(R.id.day7_parent_ll);
            descriptionText = (TextView) itemView.findViewById(R.id.description_tv);
            headerText = (TextView) itemView.findViewById(R.id.header_tv);
            descriptionIndicatorText = (TextView) itemView.findViewById(R.id.description_indicator_tv);
            dayIndicatorText1 = (TextView) itemView.findViewById(R.id.day1_indicator_tv);
            dayIndicatorText2 = (TextView) itemView.findViewById(R.id.day2_indicator_tv);
            dayIndicatorText3 = (TextView) itemView.findViewById(R.id.day3_indicator_tv);
            dayIndicatorText4 = (TextView) itemView.findViewById(R.id.day4_indicator_tv);
            dayIndicatorText5 = (TextView) itemView.findViewById(R.id.day5_indicator_tv);
            dayIndicatorText6 = (TextView) itemView.findViewById(R.id.day6_indicator_tv);
            dayIndicatorText7 = (TextView) itemView.findViewById(R.id.day7_indicator_tv);
            dayText1 = (TextView) itemView.findViewById(R.id.day1_text_tv);
            dayText2 = (TextView) itemView.findViewById(R.id.day2_text_tv);
            dayText3 = (TextView) itemView.findViewById(R.id.day3_text_tv);
            dayText4 = (TextView) itemView.findViewById(R.id.day4_text_tv);
            dayText5 = (TextView) itemView.findViewById(R.id.day5_text_tv);
            dayText6 = (TextView) itemView.findViewById(R.id.day6_text_tv);
            dayText7 = (TextView) itemView.findViewById(R.id.day7_text_tv);
            dayStartTimeText1 = (TextView) itemView.findViewById(R.id.day1_start_time_tv);
            dayStartTimeText2 = (TextView) itemView.findViewById(R.id.day2_start_time_tv);
            dayStartTimeText3 = (TextView) itemView.findViewById(R.id.day3_start_time_tv);
            dayStartTimeText4 = (TextView) itemView.findViewById(R.id.day4_start_time_tv);
            dayStartTimeText5 = (TextView) itemView.findViewById(R.id.day5_start_time_tv);
            dayStartTimeText6 = (TextView) itemView.findViewById(R.id.day6_start_time_tv);
            dayStartTimeText7 = (TextView) itemView.findViewById(R.id.day7_start_time_tv);
            dayEndTimeText1 = (TextView) itemView.findViewById(R.id.day1_end_time_tv);
            dayEndTimeText2 = (TextView) itemView.findViewById(R.id.day2_end_time_tv);
            dayEndTimeText3 = (TextView) itemView.findViewById(R.id.day3_end_time_tv);
            dayEndTimeText4 = (TextView) itemView.findViewById(R.id.day4_end_time_tv);
            dayEndTimeText5 = (TextView) itemView.findViewById(R.id.day5_end_time_tv);
            dayEndTimeText6 = (TextView) itemView.findViewById(R.id.day6_end_time_tv);
            dayEndTimeText7 = (TextView) itemView.findViewById(R.id.day7_end_time_tv);
            // Click listeners are attached only when all seven day parents were found, so a layout
            // missing any of them gets no tap handling at all rather than a NullPointerException.
            if (dayParentLayout1 != null && dayParentLayout2 != null && dayParentLayout3 != null
                    && dayParentLayout4 != null && dayParentLayout5 != null && dayParentLayout6 != null
                    && dayParentLayout7 != null) {
                dayParentLayout1.setOnClickListener(this);
                dayParentLayout2.setOnClickListener(this);
                dayParentLayout3.setOnClickListener(this);
                dayParentLayout4.setOnClickListener(this);
                dayParentLayout5.setOnClickListener(this);
                dayParentLayout6.setOnClickListener(this);
                dayParentLayout7.setOnClickListener(this);
            }
        }


        /**
         * Handles a tap on one of the seven day cells. Each case resolves the row from the
         * holder's current adapter position and the day key from its fixed index, then chooses by
         * event type: WORKLOAD_TASK opens RSMWorkLoadEditPopup for a filled day; STORE_EVENTS
         * reports an open day with its key and a closed or missing day as empty; every other type
         * reports a filled day with an empty day string and a missing day as empty.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.day1_parent_ll:
                    // The position is read at tap time rather than stored at bind time, so it
                    // reflects the holder's current place in items.
                    int i = getAdapterPosition();
                    RSMUpcomingListAdapterModel model = items.get(i);
                    if (model.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        // An empty workload day opens nothing and does not call the listener,
                        // unlike every other row type.
                        if (model.getListDataMap().get(dayKeys.get(0)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model.getListDataMap().get(dayKeys.get(0)),
                                    context);
                        }
                    } else if (model.getTypeOfEvent().equals("STORE_EVENTS")) {
                        // Store rows are decided by the list under this day key: a non-null list
                        // whose first entry is not closed counts as a filled cell. The first entry
                        // is read without a size check, so a non-null list must not be empty.
                        List<RSMBusinessHoursModel> dayModelList = model.getStoreEventDataMap().get(dayKeys.get(0));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            // onCellTap gets the day key here, while other row types pass "" as
                            // the day, so a receiver handling those rows must rely on dayCount
                            // instead.
                            listener.onCellTap(model, 0, dayKeys.get(0));
                        } else {
                            // Closed and missing store days both go through onEmptyCellTap, so the
                            // receiver cannot tell them apart from the arguments alone.
                            listener.onEmptyCellTap(dayKeys.get(0), model.getTypeOfEvent(), model.getT_MIndicatorText());
                        }
                    } else {
                        // For every other type a non-null value under the day key counts as
                        // filled. Example: tapping the first cell of an EVENTS row with no entry
                        // under dayKeys.get(0) calls onEmptyCellTap(dayKeys.get(0), "EVENTS", the
                        // row's T_M indicator text).
                        if (model.getListDataMap().get(dayKeys.get(0)) != null) {
                            // dayCount is the zero-based day index, 0 for this first column.
                            listener.onCellTap(model, 0, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(0), model.getTypeOfEvent(), model.getT_MIndicatorText());
                        }
                    }
                    break;
                // Same logic as the first column with day index 1; the remaining cases repeat it
                // for indexes 2 to 6, so any rule change has to be made in all seven.
                case R.id.day2_parent_ll:
                    int j = getAdapterPosition();
                    RSMUpcomingListAdapterModel model1 = items.get(j);
                    if (model1.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model1.getListDataMap().get(dayKeys.get(1)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model1.getListDataMap().get(dayKeys.get(1)),
                                    context);
                        }
                    } else if (model1.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model1.getStoreEventDataMap().get(dayKeys.get(1));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model1, 1, dayKeys.get(1));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(1), model1.getTypeOfEvent(), model1.getT_MIndicatorText());
                        }
                    } else {

                        if (model1.getListDataMap().get(dayKeys.get(1)) != null) {
                            listener.onCellTap(model1, 1, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(1), model1.getTypeOfEvent(), model1.getT_MIndicatorText());
                        }
                    }
                    break;

                case R.id.day3_parent_ll:
                    int k = getAdapterPosition();
                    RSMUpcomingListAdapterModel model2 = items.get(k);
                    if (model2.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model2.getListDataMap().get(dayKeys.get(2)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model2.getListDataMap().get(dayKeys.get(2)),
                                    context);
                        }
                    } else if (model2.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model2.getStoreEventDataMap().get(dayKeys.get(2));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model2, 2, dayKeys.get(2));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(2), model2.getTypeOfEvent(), model2.getT_MIndicatorText());
                        }
                    } else {
                        if (model2.getListDataMap().get(dayKeys.get(2)) != null) {
                            listener.onCellTap(model2, 2, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(2), model2.getTypeOfEvent(), model2.getT_MIndicatorText());
                        }
                    }
                    break;
                case R.id.day4_parent_ll:
                    int l = getAdapterPosition();
                    RSMUpcomingListAdapterModel model3 = items.get(l);
                    if (model3.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model3.getListDataMap().get(dayKeys.get(3)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model3.getListDataMap()
                                    .get(dayKeys.get(3)), context);
                        }
                    } else if (model3.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model3.getStoreEventDataMap().get(dayKeys.get(3));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model3, 3, dayKeys.get(3));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(3), model3.getTypeOfEvent(), model3.getT_MIndicatorText());
                        }
                    } else {
                        if (model3.getListDataMap().get(dayKeys.get(3)) != null) {
                            listener.onCellTap(model3, 3, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(3), model3.getTypeOfEvent(), model3.getT_MIndicatorText());
                        }
                    }
                    break;
                case R.id.day5_parent_ll:
                    int m = getAdapterPosition();
                    RSMUpcomingListAdapterModel model4 = items.get(m);
                    if (model4.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model4.getListDataMap().get(dayKeys.get(4)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model4.getListDataMap().get(dayKeys.get(4)),
                                    context);
                        }
                    } else if (model4.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model4.getStoreEventDataMap().get(dayKeys.get(4));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model4, 4, dayKeys.get(4));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(4), model4.getTypeOfEvent(), model4.getT_MIndicatorText());
                        }
                    } else {
                        if (model4.getListDataMap().get(dayKeys.get(4)) != null) {
                            listener.onCellTap(model4, 4, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(4), model4.getTypeOfEvent(), model4.getT_MIndicatorText());
                        }
                    }
                    break;
                case R.id.day6_parent_ll:
                    int n = getAdapterPosition();
                    RSMUpcomingListAdapterModel model5 = items.get(n);
                    if (model5.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model5.getListDataMap().get(dayKeys.get(5)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model5.getListDataMap().get(dayKeys.get(5)),
                                    context);
                        }
                    } else if (model5.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model5.getStoreEventDataMap().get(dayKeys.get(5));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model5, 5, dayKeys.get(5));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(5), model5.getTypeOfEvent(), model5.getT_MIndicatorText());
                        }
                    } else {
                        if (model5.getListDataMap().get(dayKeys.get(5)) != null) {
                            listener.onCellTap(model5, 5, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(5), model5.getTypeOfEvent(), model5.getT_MIndicatorText());
                        }
                    }
                    break;
                case R.id.day7_parent_ll:
                    int o = getAdapterPosition();
                    RSMUpcomingListAdapterModel model6 = items.get(o);
                    if (model6.getTypeOfEvent().equals("WORKLOAD_TASK")) {
                        if (model6.getListDataMap().get(dayKeys.get(6)) != null) {
                            new RSMWorkLoadEditPopup(view, (RSMWorkloadTaskModel) model6.getListDataMap()
                                    .get(dayKeys.get(6)), context);
                        }
                    } else if (model6.getTypeOfEvent().equals("STORE_EVENTS")) {
                        List<RSMBusinessHoursModel> dayModelList = model6.getStoreEventDataMap().get(dayKeys.get(6));
                        if (dayModelList != null && !dayModelList.get(0).isStoreCloseDueToBlackout()) {
                            listener.onCellTap(model6, 6, dayKeys.get(6));
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(6), model6.getTypeOfEvent(), model6.getT_MIndicatorText());
                        }
                    } else {
                        if (model6.getListDataMap().get(dayKeys.get(6)) != null) {
                            listener.onCellTap(model6, 6, "");
                        } else {
                            listener.onEmptyCellTap(dayKeys.get(6), model6.getTypeOfEvent(), model6.getT_MIndicatorText());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for day-cell taps on every item row type except WORKLOAD_TASK, which onClick
     * handles with a popup instead.
     */
    public interface EditUpcomingInterface {
        /**
         * Called with the day key, the row's event type and the row's T_M indicator text whenever
         * a tapped day has no data, or is a closed or missing store day; the third argument is
         * passed even for rows that are not T_M.
         */
        void onEmptyCellTap(String day, String eventType, String maxWeightText);
        /**
         * Called for a filled day with the whole row model and the zero-based day index; day is
         * the day key for STORE_EVENTS rows and an empty string for all other row types.
         */
        void onCellTap(RSMUpcomingListAdapterModel model, int dayCount, String day);
    }

    public interface WorkLoadValueChanged {
        void onValueChanged(double totoalWorkload, boolean isLessThanMax, boolean isNegative);
    }

    /**
     * Fills EVENTS rows from RSMApplicableMarketEventsModel values: a day with a model shows its
     * display description in the text cell, and when that model lists exactly one applicable
     * impact its day weight also appears in the indicator, formatted by weightFormat. A day
     * without a model gets "" as its text. The impact list must be non-null for every day that has
     * a model, because its size is read before the switch.
     */
    private void bindApplicableMarketEvents(Map<String, Object> dayModels, ViewHolder holder) {
        RSMApplicableMarketEventsModel marketEventsModel;
        int dayWiseEventCount = 0;
        for (int i = 0; i < 7; i++) {
            marketEventsModel = (RSMApplicableMarketEventsModel) dayModels.get(dayKeys.get(i));
            if (marketEventsModel != null) {
                dayWiseEventCount = marketEventsModel.getApplicableEventsImpact().size();
            }
            switch (i) {
                case 0:
                    if (marketEventsModel != null) {
                        holder.dayText1.setText(marketEventsModel.getDisplayDescriptionText());
                        // With zero impacts, or two or more, only the description text is set for
                        // the day.
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout1.setVisibility(View.VISIBLE);
                            RSMApplicableEventsImpactModel impact = marketEventsModel.getApplicableEventsImpact().get(0);
                            // weightFormat trims the weight for display, so a day weight of 1.5
                            // shows as "1.5" and 2.0 shows as "2".
                            holder.dayIndicatorText1.setText(weightFormat.format(impact.getDayWeight()));
                        }
                    } else {
                        holder.dayText1.setText("");
                    }
                    break;

                case 1:
                    if (marketEventsModel != null) {
                        holder.dayText2.setText(marketEventsModel.getDisplayDescriptionText());

                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout2.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText2.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText2.setText("");
                    }
                    break;

                case 2:
                    if (marketEventsModel != null) {
                        holder.dayText3.setText(marketEventsModel.getDisplayDescriptionText());
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout3.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText3.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText3.setText("");
                    }
                    break;

                case 3:
                    if (marketEventsModel != null) {
                        holder.dayText4.setText(marketEventsModel.getDisplayDescriptionText());
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout4.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText4.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText4.setText("");
                    }
                    break;

                case 4:
                    if (marketEventsModel != null) {
                        holder.dayText5.setText(marketEventsModel.getDisplayDescriptionText());
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout5.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText5.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText5.setText("");
                    }
                    break;

                case 5:
                    if (marketEventsModel != null) {
                        holder.dayText6.setText(marketEventsModel.getDisplayDescriptionText());
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout6.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText6.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText6.setText("");
                    }
                    break;
                case 6:
                    if (marketEventsModel != null) {
                        holder.dayText7.setText(marketEventsModel.getDisplayDescriptionText());
                        if (dayWiseEventCount == 1) {
                            holder.dayIndicatorLayout7.setVisibility(View.VISIBLE);
                            holder.dayIndicatorText7.setText(weightFormat.format(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
                        }
                    } else {
                        holder.dayText7.setText("");
                    }
                    break;
            }
        }
    }


    /**
     * Fills SPECIAL_DAYS rows with each day's description text from RSMBlackoutDaysModel; a day
     * without a model gets a single space rather than the empty string the other text helpers use.
     * Values must be RSMBlackoutDaysModel instances or the cast throws ClassCastException.
     */
    private void bindEventDescriptions(Map<String, Object> dayModels, ViewHolder holder) {
        for (int i = 0; i < 7; i++) {
            RSMBlackoutDaysModel marketEventsModel = (RSMBlackoutDaysModel) dayModels.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    if (marketEventsModel != null) {
                        holder.dayText1.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText1.setText(" ");
                    }
                    break;

                case 1:
                    if (marketEventsModel != null) {
                        holder.dayText2.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText2.setText(" ");
                    }
                    break;

                case 2:
                    if (marketEventsModel != null) {
                        holder.dayText3.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText3.setText(" ");
                    }
                    break;

                case 3:
                    if (marketEventsModel != null) {
                        holder.dayText4.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText4.setText(" ");
                    }
                    break;

                case 4:
                    if (marketEventsModel != null) {
                        holder.dayText5.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText5.setText(" ");
                    }
                    break;

                case 5:
                    if (marketEventsModel != null) {
                        holder.dayText6.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText6.setText(" ");
                    }
                    break;

                case 6:
                    if (marketEventsModel != null) {
                        holder.dayText7.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText7.setText(" ");
                    }
                    break;

            }
        }
    }

    /**
     * Fills HOLIDAYS rows exactly as bindEventDescriptions fills SPECIAL_DAYS rows: each day shows
     * its RSMBlackoutDaysModel description or a single space. Only the calling case and the
     * description indicator visibility chosen in onBindViewHolder differ.
     */
    private void bindBlackoutDescriptions(Map<String, Object> dayModels, ViewHolder holder) {
        for (int i = 0; i < 7; i++) {
            RSMBlackoutDaysModel marketEventsModel = (RSMBlackoutDaysModel) dayModels.get(dayKeys.get(i));
            switch (i) {
                case 0:
                    if (marketEventsModel != null) {
                        holder.dayText1.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText1.setText(" ");
                    }
                    break;
                case 1:
                    if (marketEventsModel != null) {
                        holder.dayText2.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText2.setText(" ");
                    }
                    break;
                case 2:
                    if (marketEventsModel != null) {
                        holder.dayText3.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText3.setText(" ");
                    }
                    break;
                case 3:
                    if (marketEventsModel != null) {
                        holder.dayText4.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText4.setText(" ");
                    }
                    break;
                case 4:
                    if (marketEventsModel != null) {
                        holder.dayText5.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText5.setText(" ");
                    }
                    break;
                case 5:
                    if (marketEventsModel != null) {
                        holder.dayText6.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText6.setText(" ");
                    }
                    break;
                case 6:
                    if (marketEventsModel != null) {
                        holder.dayText7.setText(marketEventsModel.getDescriptionText());
                    } else {
                        holder.dayText7.setText(" ");
                    }
                    break;
            }
        }
    }
    /**
     * Applies one visibility to all seven indicator containers; INVISIBLE keeps their space in the
     * layout while GONE removes it, and the time-range and event helpers may afterwards switch
     * single days back to VISIBLE.
     */
    private void setIndicatorVisibility(ViewHolder holder, int visibility) {
        holder.dayIndicatorLayout1.setVisibility(visibility);
        holder.dayIndicatorLayout2.setVisibility(visibility);
        holder.dayIndicatorLayout3.setVisibility(visibility);
        holder.dayIndicatorLayout4.setVisibility(visibility);
        holder.dayIndicatorLayout5.setVisibility(visibility);
        holder.dayIndicatorLayout6.setVisibility(visibility);
        holder.dayIndicatorLayout7.setVisibility(visibility);
    }
    /**
     * Applies one visibility to all seven plain text cells; the time-range helpers and
     * bindBusinessHours switch single cells back to VISIBLE for empty or closed days.
     */
    private void setTextRowsVisibility(ViewHolder holder, int visibility) {
        holder.dayText1.setVisibility(visibility);
        holder.dayText2.setVisibility(visibility);
        holder.dayText3.setVisibility(visibility);
        holder.dayText4.setVisibility(visibility);
        holder.dayText5.setVisibility(visibility);
        holder.dayText6.setVisibility(visibility);
        holder.dayText7.setVisibility(visibility);
    }
    /**
     * Sets the row's single description indicator; only the T_M case ever makes it VISIBLE, and
     * only when the row has non-empty indicator text.
     */
    private void setDescriptionIndicatorVisibility(ViewHolder holder, int visibility) {
        holder.descriptionIndicatorText.setVisibility(visibility);
    }
    /**
     * Applies one visibility to all seven timing blocks; STORE_EVENTS makes them visible before
     * bindBusinessHours hides closed days, while workload, event, special-day and holiday rows
     * remove them.
     */
    private void setTimingVisibility(ViewHolder holder, int visibility) {
        holder.dayTimingLayout1.setVisibility(visibility);
        holder.dayTimingLayout2.setVisibility(visibility);
        holder.dayTimingLayout3.setVisibility(visibility);
        holder.dayTimingLayout4.setVisibility(visibility);
        holder.dayTimingLayout5.setVisibility(visibility);
        holder.dayTimingLayout6.setVisibility(visibility);
        holder.dayTimingLayout7.setVisibility(visibility);
    }
}
