/*
 * Fills each week row inside a month card: the fiscal week number, the formatted start date, the
 * template name, and a schedule icon colored by getGenShiftId. Each bind also attaches two
 * listeners. The schedule icon gets a ScheduleIconClickListener, and the row container gets a
 * CalendarItemClickListener, both given this adapter for its Context. Binding runs inside one try
 * block, so an exception stops the rest of that row's setup and is only logged.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RSMTemplateCalendarRecyclerViewAdapter extends RecyclerView.Adapter<RSMTemplateCalendarRecyclerViewAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    Context context;
    /**
     * The grid adapter passes in its sorted group list, so rows appear in week-start order.
     */
    List<RSMTemplateCalendardata> calendarDays;

    public RSMTemplateCalendarRecyclerViewAdapter(Context context, List<RSMTemplateCalendardata> calendarDays) {
        this.context = context;
        this.calendarDays = calendarDays;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return calendarDays.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int position) {
        try {
            final RSMTemplateCalendardata calendardata = calendarDays.get(position);
            holder.count.setText(String.valueOf(calendardata.getFiscalWeek()));
            // The yyyyMMdd start date is parsed and then reformatted with
            // RSMGlobalVariables.dateOfHireSDF. A parse failure jumps to the catch, so the name,
            // icon and both click listeners are never set for that row.
            holder.date.setText((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).parse(String.valueOf(calendardata.getWeekStartDate())))));
            // A non-empty template name shows in the row with a blue border on the week number.
            // With no name, a fixed string resource shows instead, with a red border.
            if (!RSMStringManager.isStringNullOrEmpty(calendardata.getTemplateName())) {
                holder.shift_name.setText(calendardata.getTemplateName());
                holder.count.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_blue));
            } else {
                holder.shift_name.setText(R.string.R_1000000000784);
                holder.count.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_red));
            }

            // Icon color by getGenShiftId: 4 or more is red, any other non-zero value is green (so
            // 2 or -1 give green), and exactly 0 is the plain icon.
            if (calendardata.getGenShiftId() >= 4) {
                holder.schedule_icon.setBackground(context.getResources().getDrawable(R.drawable.rsm_schedule_red));
            } else if (calendardata.getGenShiftId() < 4 && calendardata.getGenShiftId() != 0) {
                holder.schedule_icon.setBackground(context.getResources().getDrawable(R.drawable.rsm_schedule_green));
            } else {
                holder.schedule_icon.setBackground(context.getResources().getDrawable(R.drawable.rsm_schedule));
            }
            // New listeners are made on every bind and capture this row's data object.
            holder.schedule_icon.setOnClickListener(new ScheduleIconClickListener(RSMTemplateCalendarRecyclerViewAdapter.this, calendardata));


            holder.linearLayoutll.setOnClickListener(new CalendarItemClickListener(RSMTemplateCalendarRecyclerViewAdapter.this, calendardata));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.shift_name)
        TextView shift_name;
        @Bind(R.id.schedule_icon)
        TextView schedule_icon;
        @Bind(R.id.linearLayoutll)
        LinearLayout linearLayoutll;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_calendar_recyclerview_item, parent, false);
        return new RSMViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, and each position also gets its own view type, so holders are
        // never shared between positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
