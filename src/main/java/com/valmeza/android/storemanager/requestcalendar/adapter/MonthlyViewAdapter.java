/*
 * Supplies the cells of a month grid for a calendar view, one cell for each day key in yyyyMMdd
 * form. The constructor pins the given calendar to the first of its month and loads holiday
 * categories and staff group names from global data. It then calls refreshDays, which fills a
 * static list with whole weeks of keys, including days from the adjacent months that pad the first
 * and last weeks. getView inflates a cell for each position and builds a ViewHolder that shows up
 * to three requests for that key, each colored by type with a status icon, plus information from
 * store date ranges. onItemClicked forwards a chosen request to the listener given at
 * construction.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonthlyViewAdapter extends BaseAdapter implements RSMRequestCalendarAdapter.RSMOnClickListener {

    private final static String logTag = "$" + MonthlyViewAdapter.class.getSimpleName() + "$";
    // calendar instance for a month
    private GregorianCalendar monthCalendar;
    /**
     * The month being shown. The constructor changes the caller's instance to day 1, and both
     * refreshDays and ViewHolder read its month and year.
     */
    private Calendar calendar;
    /**
     * Static, so every instance shares it: refreshDays clears and refills it, which replaces the
     * grid of any other adapter still reading it.
     */
    private static List<String> dayStrings = new ArrayList<>();
    private List<RSMReqCalStoreData> storeDataList;
    /**
     * Requests keyed by the same yyyyMMdd strings as dayStrings; a key with no entry gives a null
     * list to the ViewHolder.
     */
    private Map<String, ArrayList<RSMWeeklyRequestData>> requestsByDay;
    Context context;
    RSMRequestCalendarAdapter.RSMOnClickListener clickListener;
    private Map<String, RSMHolidayCategoryModel> holidayCategories;
    private Map<String, String> staffGroupNames;
    // yyyyMMdd key of the cell whose ViewHolder is being built
    private String bindingDayKey;

    /**
     * Constructor for month adapter
     */
    @SuppressWarnings("unchecked")
    public MonthlyViewAdapter(Context context, Map<String, ArrayList<RSMWeeklyRequestData>> requestsByDay,
                              Calendar calendar, List<RSMReqCalStoreData> storeDataList, RSMRequestCalendarAdapter.RSMOnClickListener rsmOnClickListener) {
        // Any failure, such as a failed lookup or cast of the global maps, is logged as a warning
        // and leaves the adapter partly built. If that happens before refreshDays, the static day
        // list keeps its previous contents.
        try {
            this.context = context;
            this.requestsByDay = requestsByDay;
            this.calendar = calendar;
            // Sets the calendar to the first of its month. refreshDays reads DAY_OF_WEEK from it
            // as the weekday of day 1, and getPrevMonthLastDay relies on day 1 so that stepping
            // the month back stays a valid date.
            this.calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.storeDataList = storeDataList;
            this.clickListener = rsmOnClickListener;
            holidayCategories = (Map<String, RSMHolidayCategoryModel>) RSMGlobalData.getInstance().get(new HolidayCategoryMapToken(this).getType(), "HOLIDAY_NA_CATEGORY_MAP");
            staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapToken(this).getType(), "STAFF_GROUP_MAP");
            refreshDays();
        } catch (Exception e) {
            ValmezaLogger.warn(MonthlyViewAdapter.logTag, e.getMessage());
        }
    }

    public static List<String> getDayString() {
        return dayStrings;
    }

    /**
     * Equal to the size of dayStrings, which is a whole number of weeks once refreshDays succeeds.
     */
    public int getCount() {
        return MonthlyViewAdapter.getDayString().size();
    }

    public Object getItem(int position) {
        return MonthlyViewAdapter.getDayString().get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // A holder is built and filled on a freshly inflated view for every cell, so no state of a
        // recycled convertView carries over.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_monthly_view_item, parent, false);
        // ViewHolder's store range check reads this field and does not receive the key as a
        // parameter, so the field must be set before the holder is built.
        bindingDayKey = getDayString().get(position);
        // The day number comes from the last two characters of the key, so a key ending in "05"
        // shows 5. Math.max keeps substring from starting at a negative index on keys shorter than
        // two characters.
        new ViewHolder(convertView,
                requestsByDay.get(getDayString().get(position)),
                Integer.valueOf(getDayString().get(position).substring(Math.max(getDayString().get(position).length() - 2, 0))));
        return convertView;
    }

    @Override
    public void onItemClicked(RSMWeeklyRequestData requestData) {
        clickListener.onItemClicked(requestData);
    }

    // class to hold day to be displayed for a month
    class ViewHolder {
        final MonthlyViewAdapter adapter = MonthlyViewAdapter.this;

        @Bind(R.id.monthlyDayView)
        LinearLayout monthlyDayView;
        @Bind(R.id.descriptionTV0)
        TextView descriptionTV0;
        @Bind(R.id.descriptionTV1)
        TextView descriptionTV1;
        @Bind(R.id.descriptionTV2)
        TextView descriptionTV2;
        @Bind(R.id.requestStatusImg0)
        ImageView requestStatusImg0;
        @Bind(R.id.requestStatusImg1)
        ImageView requestStatusImg1;
        @Bind(R.id.requestStatusImg2)
        ImageView requestStatusImg2;
        @Bind(R.id.leftBarLL0)
        LinearLayout leftBarLL0;
        @Bind(R.id.leftBarLL1)
        LinearLayout leftBarLL1;
        @Bind(R.id.leftBarLL2)
        LinearLayout leftBarLL2;
        @Bind(R.id.plus2TV)
        TextView plus2TV;
        @Bind(R.id.viewLL0)
        LinearLayout viewLL0;
        @Bind(R.id.viewLL1)
        LinearLayout viewLL1;
        @Bind(R.id.viewLL2)
        LinearLayout viewLL2;
        @Bind(R.id.dayTV)
        TextView dayTV;
        @Bind(R.id.leftBarHeader)
        View leftBarHeader;
        @Bind(R.id.dayInfoTV)
        TextView dayInfoTV;
        View rootView;
        /**
         * The requests for this cell, in the order bindRequest indexes them; null when the day has
         * no entry in requestsByDay.
         */
        private List<RSMWeeklyRequestData> requests;

        /**
         * Constructor for ViewHolder
         */
        ViewHolder(View view, List<RSMWeeklyRequestData> requests, int day) {
            // Any exception while filling the cell is logged, and the remaining views stay as
            // inflated. One example is a null request type, because switching on a null String
            // throws.
            try {
                ButterKnife.bind(this, view);
                this.rootView = view;
                this.requests = requests;
                dayTV.setText(String.valueOf(day));
                Calendar today = Calendar.getInstance();
                // Highlights the day number only when today falls in the adapter's month and year
                // and the cell's day number equals today's day of month.
                if (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                        today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                        day == today.get(Calendar.DAY_OF_MONTH)) {
                    dayTV.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
                }
                if (!RSMStringManager.isEmpty(requests)) {
                    // With four or more requests, the third slot is hidden and a counter stands in
                    // for everything after the first two. Five requests show two slots and a count
                    // of 3. Clicking the counter hands the full list to RequestListClickListener.
                    if (requests.size() > 3) {
                        viewLL2.setVisibility(View.GONE);
                        plus2TV.setVisibility(View.VISIBLE);
                        String moreRequests = (requests.size() - 2) + " " + context.getString(R.string.R_1000000000552);
                        plus2TV.setText(moreRequests);
                        plus2TV.setOnClickListener(new RequestListClickListener(this, MonthlyViewAdapter.this, requests));
                    }
                    if (requests.size() > 0) {
                        bindRequest(viewLL0, leftBarLL0, requestStatusImg0, descriptionTV0, 0);
                        if (requests.size() > 1) {
                            bindRequest(viewLL1, leftBarLL1, requestStatusImg1, descriptionTV1, 1);
                            // The third slot is filled only for exactly three requests, because
                            // with more than three it was hidden above in favour of the counter.
                            if (requests.size() == 3)
                                bindRequest(viewLL2, leftBarLL2, requestStatusImg2, descriptionTV2, 2);
                        }
                    }

                    // Store date ranges are checked only for days that have requests. The
                    // comparison uses the full yyyyMMdd key of the cell.
                    if (!RSMStringManager.isEmpty(storeDataList)) {
                        // Fixed-width yyyyMMdd digit strings sort in date order, so plain string
                        // comparison against bindingDayKey tests whether the day lies in the
                        // range, with both ends included.
                        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        for (RSMReqCalStoreData rsmReqCalStoreData : storeDataList) {
                            // today is reused here as a scratch calendar; its earlier value was
                            // needed only for the highlight check above.
                            today.setTimeInMillis(rsmReqCalStoreData.getFromDate());
                            String fromDay = keyFormat.format(today.getTime());
                            today.setTimeInMillis(rsmReqCalStoreData.getToDate());
                            String toDay = keyFormat.format(today.getTime());
                            if (fromDay.compareTo(bindingDayKey) <= 0 && toDay.compareTo(bindingDayKey) >= 0) {
                                // When several ranges cover the day, each match overwrites the
                                // text, so the last matching range in the list wins. An exception
                                // on this line falls outside the inner try and ends the loop
                                // through the outer handler.
                                dayInfoTV.setText(holidayCategories.get(rsmReqCalStoreData.getCategory()).getDescription());
                                try {
                                    // Only failures in the blackout lookup are caught here, so the
                                    // description already set stays and the loop goes on to the
                                    // next range.
                                    if (holidayCategories.get(rsmReqCalStoreData.getCategory()).getBlackOut().equals("Y")) {
                                        leftBarHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                                        monthlyDayView.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_LightestGrey));
                                    }
                                } catch (Exception e) {
                                    ValmezaLogger.warn(MonthlyViewAdapter.logTag, e.getMessage());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(MonthlyViewAdapter.logTag, e);
            }
        }

        /**
         * Fills one request slot. The request type picks a pair of colors for the side bar and the
         * body, and an unknown type falls back to white for both. The text is the associate name,
         * except for AV, which shows the staff group name looked up by the request's group id.
         */
        private void bindRequest(LinearLayout viewLL, LinearLayout leftBarLL, ImageView requestStatusImg, TextView descriptionTV, int pos) throws Exception {
            RSMWeeklyRequestData requestData = requests.get(pos);
            switch (requestData.getRequestType()) {
                case "AD":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_advertise_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_advertise));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                case "AV":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_available_shift_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_available_shift));
                    descriptionTV.setText(staffGroupNames.get(requestData.getStaffGrpId()));
                    break;
                case "AB":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_availability_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_availability));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                case "DO":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_day_off_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_day_off));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                case "EW":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_extra_work_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_extra_work));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                case "SW":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_swap_shift_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_swap_shift));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                case "TO":
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_time_off_view));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_reqCal_time_off));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
                default:
                    leftBarLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
                    viewLL.setBackgroundColor(ContextCompat.getColor(context, R.color.rsm_white_color));
                    descriptionTV.setText(requestData.getAssociateName());
                    break;
            }
            // Each slot gets its own listener holding that slot's request; the status icon is set
            // last.
            viewLL.setOnClickListener(new WeeklyRequestClickListener(this, requestData));
            setStatusIcon(requestData.getRequestStatus(), requestStatusImg);
        }
    }

    /**
     * This method populates all day view of a month.
     */
    public void refreshDays() throws Exception {
        try {
            getDayString().clear();
            // The cast requires the adapter's calendar to be a GregorianCalendar. Otherwise the
            // exception is logged after the list was cleared, which leaves an empty grid.
            monthCalendar = (GregorianCalendar) calendar.clone();
            // Calculate number of first week day
            int day = calendar.get(GregorianCalendar.DAY_OF_WEEK) - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");
            if (day < 0)
                day += 7;
            day += 1;
            // Determine the number of days to display
            int gridCellsMax = 7 * ((day - 1 + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7);
            // Calculate the previous month's and current month's days
            int firstDay = getPrevMonthLastDay() - (day - 1);
            GregorianCalendar monthInstance = (GregorianCalendar) monthCalendar.clone();
            SimpleDateFormat sdf;
            // set the first day calendar to monthly calendar
            monthInstance.set(Calendar.DAY_OF_MONTH, firstDay + 1);
            // add all grid days to list starting from the first day
            for (int n = 0; n < gridCellsMax; n++) {
                sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String itemValue = sdf.format(monthInstance.getTime());
                monthInstance.add(Calendar.DATE, 1);
                getDayString().add(itemValue);
            }
        } catch (Exception e) {
            ValmezaLogger.error(MonthlyViewAdapter.logTag, e);
        }
    }

    /**
     * This method returns the last day of previous month of current month.
     *
     * @return Integer of last day
     */
    private int getPrevMonthLastDay() throws Exception {
        // For the first month of the year, moves to the last month of the previous year at day 1.
        // Otherwise it steps MONTH back by one and keeps the day 1 set in the constructor, so the
        // date stays valid even in shorter months.
        if (calendar.get(GregorianCalendar.MONTH) == calendar.getActualMinimum(GregorianCalendar.MONTH)) {
            monthCalendar.set((calendar.get(GregorianCalendar.YEAR) - 1), calendar.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            monthCalendar.set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH) - 1);
        }
        return monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Picks the icon by status code: P and R share the pending icon, while A, D and C each get
     * their own. Any other value, including null, leaves the image as the layout set it.
     */
    private void setStatusIcon(String requestStatus, ImageView imageView) throws Exception {
        if ("P".equals(requestStatus) || "R".equals(requestStatus)) {
            imageView.setImageResource(R.drawable.rsm_pending_req);
        } else if ("A".equals(requestStatus)) {
            imageView.setImageResource(R.drawable.rsm_appr_request);
        } else if ("D".equals(requestStatus)) {
            imageView.setImageResource(R.drawable.rsm_decline_request);
        } else if ("C".equals(requestStatus)) {
            imageView.setImageResource(R.drawable.rsm_cancel_request);
        }
    }
}
