/*
 * Binds each RSMWorkLoadHelper to a row whose cells are built in code at bind time: one TextView
 * per weekly value except the last, added to the holder's LinearLayout. Each cell shows its value
 * rounded to two decimals with BigDecimal and is black when strictly positive, grey when zero or
 * negative. The Context passed to the constructor creates the cells and resolves their colors.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

import java.math.BigDecimal;
import java.util.List;

class ChildTaskScrollAdapter extends RecyclerView.Adapter<ChildTaskScrollAdapter.ChildTaskScrollViewHolder> {
    private static final String logTag = "$" + ChildTaskScrollAdapter.class.getSimpleName() + "$";

    private Context context;
    private List<RSMWorkLoadHelper> helpers;

    ChildTaskScrollAdapter(Context context, List<RSMWorkLoadHelper> helpers) {
        this.context = context;
        this.helpers = helpers;
    }

    @Override
    public int getItemCount() {
        return helpers.size();
    }

    @Override
    public ChildTaskScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.rsm_daily_view_childtask_scroll_adapter, parent, false);

        return new ChildTaskScrollViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChildTaskScrollViewHolder holder, int position) {
        try {
            RSMWorkLoadHelper workLoadHelper = helpers.get(position);
            // With recycling off, this holder is not returned to the pool, so the cells added
            // below are not carried over to another position.
            holder.setIsRecyclable(false);

            // The bound stops one short of the end, so the last value is left out; eight values
            // give indexes 0 to 6 and seven cells, and an empty list gives a bound of -1 and no
            // cells.
            for (int index = 0; index < workLoadHelper.getWeeklyDataList().size() - 1; index++) {
                TextView textView = new TextView(context);
                // Width 0 with weight 1.0 gives every cell an equal share of the LinearLayout's
                // width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

                // setTextSize takes sp units here, while setWidth, setHeight and setPadding take
                // pixels.
                textView.setTextSize(16);
                textView.setWidth(55);
                textView.setHeight(32);
                textView.setPadding(5, 5, 5 ,5);
                // new BigDecimal(double) keeps the exact binary value before rounding half-even to
                // two places, so 2.5 gives "2.50" and 1.005, stored just below 1.005, gives
                // "1.00".
                String decCommasFmt = String.valueOf(new BigDecimal(workLoadHelper.getWeeklyDataList().get(index)).setScale(2, BigDecimal.ROUND_HALF_EVEN));
                textView.setText(decCommasFmt);

                // Only values above zero are black; a zero value is grey here, unlike the weekly
                // adapters, which grey only negatives.
                if (workLoadHelper.getWeeklyDataList().get(index) > 0) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.rsm_grey_color));
                }

                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(params);

                holder.scrollList.addView(textView);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    class ChildTaskScrollViewHolder extends RecyclerView.ViewHolder {
        TextView deptHeader;
        LinearLayout scrollList;
        RecyclerView childTaskList;

        ChildTaskScrollViewHolder(View itemView) {
            super(itemView);
            deptHeader = itemView.findViewById(R.id.timecardPayrollDeptHdr);
            scrollList = itemView.findViewById(R.id.scrollListLL);
            childTaskList = itemView.findViewById(R.id.childTaskList);
        }
    }

}
