/*
 * Lists the weekly totals shown beside the forecast graph, one row per entry. Each row has an
 * indicator drawn from the entry's drawable resource, a type label, and the total formatted with
 * grouping separators.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGraphWeeklyListDataModel;

import java.text.DecimalFormat;
import java.util.List;

public class RSMForecastGraphWeeklyTotalsAdapter  extends RecyclerView.Adapter<RSMForecastGraphWeeklyTotalsAdapter.ViewHolder>  {

    private static final String logTag = RSMForecastGraphWeeklyTotalsAdapter.class.getSimpleName()+"$";

    private List<RSMForecastGraphWeeklyListDataModel> totals;

    private Context context;

    /**
     * The pattern groups by thousands and keeps at most two decimals, dropping trailing zeros:
     * 1234567.891 prints as 1,234,567.89 and 12.0 prints as 12. One instance is shared by every
     * row.
     */
    private  DecimalFormat format;

    public RSMForecastGraphWeeklyTotalsAdapter(Context context, List<RSMForecastGraphWeeklyListDataModel> totals){
        this.totals=totals;
        this.context=context;
        format=new DecimalFormat("###,###,###.##");
    }

    // Holds the indicator, type and total views of one list item
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout indicatorLayout;
        private TextView typeText;
        private TextView totalText;
        public ViewHolder(View v) {
            super(v);

            indicatorLayout=v.findViewById(R.id.forecast_type_indicator);
            typeText=v.findViewById(R.id.forecast_type_tv);
            totalText=v.findViewById(R.id.total_value_tv);

        }

    }

    @Override
    public int getItemCount() {
        return totals.size();
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, int position) {
        try {
            RSMForecastGraphWeeklyListDataModel weeklyListDataModel = totals.get(position);

            // getBackground is used as a drawable resource id. An id that cannot be resolved
            // throws, the catch logs it, and this row's views keep their last values.
            holder.indicatorLayout.setBackground(ContextCompat.getDrawable(context,weeklyListDataModel.getBackground()));
            holder.typeText.setText(weeklyListDataModel.getTypeText());
            // DecimalFormat rounds half-even at the second decimal, so 0.125 shows as 0.12.
            holder.totalText.setText(format.format(weeklyListDataModel.getTotalValue()));

        }
        catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.forecast_graph_week_totals_list_item, parent, false);
        // These holders are recycled normally, so onBindViewHolder must set all three views on
        // every bind, as it does.
        return new ViewHolder(v);

    }


}
