/*
 * Shows one card per month group: a header naming the month or months that the group's weeks span,
 * over a nested vertical list of those weeks. The constructor copies the TreeMap keys, which come
 * in ascending order, and each position looks up its group through that key list. onBindViewHolder
 * sorts the group's weeks by start date and parses the first start and the last end as yyyyMMdd to
 * build the header. It then gives the nested list a new RSMTemplateCalendarRecyclerViewAdapter
 * over the same sorted list. Any failure while binding is caught and logged, leaving the card
 * partly filled.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class RSMTemplateCalendarGridViewAdapter extends RecyclerView.Adapter<RSMTemplateCalendarGridViewAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMTemplateCalendarGridViewAdapter.class.getSimpleName() + "$";
    Context context;
    /**
     * Keys are group numbers and values are the weeks in each group; the item count is the number
     * of groups.
     */
    TreeMap<Integer, List<RSMTemplateCalendardata>> groupedWeeks;
    /**
     * Snapshot of the map's keys at construction, so position n maps to the n-th smallest key.
     */
    List<Integer> groupKeys;

    /**
     * Holds whichever group was bound last, because each bind overwrites it.
     */
    List<RSMTemplateCalendardata> weekData = new ArrayList<>();

    public RSMTemplateCalendarGridViewAdapter(Context context, TreeMap<Integer
            , List<RSMTemplateCalendardata>> groupedWeeks) {
        this.context = context;
        this.groupedWeeks = groupedWeeks;
        groupKeys = new ArrayList<>(groupedWeeks.keySet());
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return groupedWeeks.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            this.weekData = groupedWeeks.get(groupKeys.get(position));
            // Sorts the list held in the map in place, so the nested adapter and any later bind
            // see the same ascending order.
            Collections.sort(weekData, new CustomComparator());

            // Dates are numeric yyyyMMdd values, hence String.valueOf before parsing. An empty
            // group makes get(0) throw, which the catch below logs.
            String firstWeekStartDate = String.valueOf(weekData.get(0).getWeekStartDate());
            String lastWeekEndDate = String.valueOf(weekData.get(weekData.size() - 1).getWeekEndDate());


            Date firstDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(firstWeekStartDate);
            Date lastDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(lastWeekEndDate);

            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();

            calendar1.setTime(firstDate);
            calendar2.setTime(lastDate);

            // Only the month field is compared. If the first week starts in one month and the last
            // week ends in the next, the header reads "FirstMonth/NextMonth"; otherwise it shows a
            // single month name.
            boolean isSameMonth = calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);


            if (isSameMonth) {
                holder.month_header.setText((new SimpleDateFormat("MMMM", Locale.getDefault()).format(firstDate)));
            } else {
                holder.month_header.setText((new SimpleDateFormat("MMMM", Locale.getDefault()).format(firstDate)) + "/" +
                        (new SimpleDateFormat("MMMM", Locale.getDefault()).format(lastDate)));
            }
            // The nested adapter receives the sorted group list itself, not a copy.
            RSMTemplateCalendarRecyclerViewAdapter adapter = new RSMTemplateCalendarRecyclerViewAdapter(context, weekData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            holder.month_list.setLayoutManager(layoutManager);
            holder.month_list.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
            holder.month_list.setAdapter(adapter);
            // Keeps this holder out of the recycled pool, so a card is not handed to another
            // position along with its nested list and decoration.
            holder.setIsRecyclable(false);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Orders weeks by start date as integers. Because the value is yyyyMMdd, numeric order is also
     * calendar order.
     */
    public class CustomComparator implements Comparator<RSMTemplateCalendardata> {
        @Override
        public int compare(RSMTemplateCalendardata weeks1, RSMTemplateCalendardata weeks2) {

            return Integer.valueOf(weeks1.getWeekStartDate()).compareTo(Integer.valueOf(weeks2.getWeekStartDate()));
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_calendar_gridview_item, parent, false);
        return new RSMViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which meets the stable-ids promise only while the key list does not
        // change.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.month_list)
        RecyclerView month_list;
        @Bind(R.id.month_header)
        TextView month_header;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
