/*
 * Shows a department drill-down as rows of seven day values, each formatted with the metric's
 * display format, and collapses rows whose model is not visible. When the fragment's edit mode is
 * on, days flagged in the department edit tags get an edit border. Every day cell also gets its
 * own tap listener and long-press listener, each built with this adapter and the row.
 * showEditPopup, which is not private, opens RSMForecastEditControlPopup with the adapter's
 * context and callbacks. onDetachedFromRecyclerView nulls those three callbacks.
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
import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;

public class RSMScrollViewDrillDownListAdapter extends RecyclerView.Adapter<RSMScrollViewDrillDownListAdapter.ViewHolder>{

    private static final String logTag = "$"
            + RSMScrollViewDrillDownListAdapter.class.getSimpleName()
            + "$";

    /**
     * Shared by every row: it supplies the row list, the metric display format and the per-day
     * edit tags.
     */
    private RSMForecastAdapterData adapterData ;
    private Context context ;
    /**
     * Package-visible, unlike the other two callbacks; all three are cleared when the adapter is
     * detached.
     */
    RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit longPressListener ;
    private RSMForecastEditControlPopup.ForecastValueChanged valueChangedListener ;
    private RSMForecastEditControlPopup.UpdateForecastCellValue updateCellListener ;

    public RSMScrollViewDrillDownListAdapter(Context context,RSMForecastAdapterData adapterData, RSMForecastEditControlPopup.ForecastValueChanged valueChangedListener, RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit longPressEdit, RSMForecastEditControlPopup.UpdateForecastCellValue updateCellListener) {

        this.context = context ;
        this.adapterData = adapterData;
        this.valueChangedListener = valueChangedListener ;
        this.longPressListener = longPressEdit ;
        this.updateCellListener= updateCellListener;
    }

    /**
     * One row per entry in the forecast data, including rows bound as hidden.
     */
    @Override
    public int getItemCount() {
        return adapterData.getForecastData().size();
    }

    /**
     * Drops the host's callbacks once the adapter leaves its RecyclerView. Nothing restores them
     * on reattach, so popups opened afterwards receive null callbacks.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        valueChangedListener = null ;
        longPressListener = null ;
        updateCellListener = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Index i of a row's week data fills the i-th value view, Sunday first. Edit tag i decides the
     * border of dayNLayout with N = i + 1, so index 0 drives both sunValue and day1Layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout day1Layout, day2Layout, day3Layout, day4Layout, day5Layout, day6Layout, day7Layout;
        private LinearLayout parentLayout;

        TextView sunValue,monValue,tueValue,wedValue,thuValue,friValue,satValue;

        public ViewHolder(View itemView) {
            super(itemView);

            sunValue =  itemView.findViewById(R.id.tv_sun_forecast_value);
            monValue =  itemView.findViewById(R.id.tv_mon_forecast_value);
            tueValue =  itemView.findViewById(R.id.tv_tue_forecast_value);
            wedValue =  itemView.findViewById(R.id.tv_wed_forecast_value);
            thuValue =  itemView.findViewById(R.id.tv_thu_forecast_value);
            friValue =  itemView.findViewById(R.id.tv_fri_forecast_value);
            satValue =  itemView.findViewById(R.id.tv_sat_forecast_value);

            day1Layout = itemView.findViewById(R.id.day1_LL);
            day2Layout = itemView.findViewById(R.id.day2_LL);
            day3Layout = itemView.findViewById(R.id.day3_LL);
            day4Layout = itemView.findViewById(R.id.day4_LL);
            day5Layout = itemView.findViewById(R.id.day5_LL);
            day6Layout = itemView.findViewById(R.id.day6_LL);
            day7Layout = itemView.findViewById(R.id.day7_LL);
            parentLayout=itemView.findViewById(R.id.parent_ll);

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        try {
            RSMForecastWiseSortedDataModel recyclerItem = adapterData.getForecastData().get(position);
            // Non-recyclable, so each holder keeps the backgrounds and listeners set for its own
            // row instead of passing them to another position.
            holder.setIsRecyclable(false);

            if (recyclerItem != null) {

                // A new formatter is built from the metric's pattern on every bind. An invalid
                // pattern throws IllegalArgumentException, which the catch logs, and this row's
                // cells stay unfilled.
                DecimalFormat format = new DecimalFormat(adapterData.getMatricData().getDisplayFormat());

                // Indices 0 to 6 are read. A null or empty list leaves the value texts untouched.
                // A list of 4 entries, for example, fills Sunday to Wednesday and then throws at
                // index 4, which the catch logs.
                if(recyclerItem.getWeekData()!=null && recyclerItem.getWeekData().size()>0)
                {
                    holder.sunValue.setText( format.format(recyclerItem.getWeekData().get(0)));
                    holder.monValue.setText(format.format(recyclerItem.getWeekData().get(1)));
                    holder.tueValue.setText(format.format(recyclerItem.getWeekData().get(2)));
                    holder.wedValue.setText(format.format(recyclerItem.getWeekData().get(3)));
                    holder.thuValue.setText( format.format(recyclerItem.getWeekData().get(4)));
                    holder.friValue.setText( format.format(recyclerItem.getWeekData().get(5)));
                    holder.satValue.setText( format.format(recyclerItem.getWeekData().get(6)));
                }

                // The static fragment flag is read only during binding, so switching edit mode
                // shows only on rows that are bound again.
                if (RSMForecastFragment.isEditModeOn) {

                   // Each tag is tested only for true. A true tag at index i puts the edit
                   // rectangle on that day, while a false tag leaves the layout's existing
                   // background.
                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && (adapterData.getDeptEditTags().get(0))){

                       holder.day1Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && adapterData.getDeptEditTags().get(1)){

                       holder.day2Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && adapterData.getDeptEditTags().get(2)){

                       holder.day3Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && adapterData.getDeptEditTags().get(3)) {

                       holder.day4Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && adapterData.getDeptEditTags().get(4)) {

                       holder.day5Layout.setBackground(ContextCompat.getDrawable(context,R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags())&&  adapterData.getDeptEditTags().get(5)) {

                       holder.day6Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
                   }

                   if (!RSMStringManager.isEmpty(adapterData.getDeptEditTags()) && adapterData.getDeptEditTags().get(6)) {

                       holder.day7Layout.setBackground(ContextCompat.getDrawable(context ,R.drawable.forecast_cell_edit_rectangle));
                    }

                        // Tap and long-press listeners go on all seven day cells whatever the tags
                        // say, always with deptViewDrillDown set to true.
                        setEditClickListeners(holder, position,adapterData,true);
                        setLongClickListeners(holder, position,adapterData,true);

                }else  {
                        // Clearing all seven removes any edit rectangle left from an earlier bind
                        // of this holder.
                        holder.day1Layout.setBackground(null);
                        holder.day2Layout.setBackground(null);
                        holder.day3Layout.setBackground(null);
                        holder.day4Layout.setBackground(null);
                        holder.day5Layout.setBackground(null);
                        holder.day6Layout.setBackground(null);
                        holder.day7Layout.setBackground(null);

                }

                // A hidden row stays in the item count and keeps its position; only its parent
                // layout collapses.
                if (recyclerItem.isVisible()){
                    holder.parentLayout.setVisibility(View.VISIBLE);
                }
                else {
                    holder.parentLayout.setVisibility(View.GONE);
                }
            }

        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * Each day column has its own listener class. Each one gets this adapter, the holder, the row
     * position and the flag, with adapterData passed in two argument slots.
     */
    private void setEditClickListeners(ViewHolder holder, int position, RSMForecastAdapterData adapterData, boolean deptViewDrillDown) {
        try {
            holder.day1Layout.setOnClickListener(new DeptEditClickListener0(this, adapterData, holder, position, deptViewDrillDown, adapterData));
            holder.day2Layout.setOnClickListener(new DeptEditClickListener1(this, adapterData, holder, position, deptViewDrillDown,adapterData));
            holder.day3Layout.setOnClickListener(new ScrollDeptEditTag2ClickListener(this,adapterData,holder,position,deptViewDrillDown,adapterData));
            holder.day4Layout.setOnClickListener(new DeptEditTag3ClickListener(this,adapterData,holder,position,deptViewDrillDown, adapterData));
            holder.day5Layout.setOnClickListener(new DeptEditTag4ClickListener(this,adapterData,holder,position,deptViewDrillDown,adapterData));
            holder.day6Layout.setOnClickListener(new DeptEditTag5ClickListener(this,adapterData,holder,position,deptViewDrillDown,adapterData));
            holder.day7Layout.setOnClickListener(new DeptEditTag6ClickListener(this,adapterData,holder,position,deptViewDrillDown,adapterData));
        } catch (Exception exception) {
            // If a constructor throws, the earlier days already have new listeners and the later
            // ones keep whatever they had.
            ValmezaLogger.error(logTag, exception);
        }
    }


    /**
     * The long-press counterpart of setEditClickListeners, with one class per day column, each
     * built from the adapter, data, flag, position and holder in that order.
     */
    private void setLongClickListeners(ViewHolder holder, int position, RSMForecastAdapterData adapterData, boolean deptViewDrillDown) {
        try {
            holder.day1Layout.setOnLongClickListener(new DeptEditLongPressListener0(this, adapterData, deptViewDrillDown, position, holder));
            holder.day2Layout.setOnLongClickListener(new DeptEditLongPressListener1(this, adapterData, deptViewDrillDown, position, holder));
            holder.day3Layout.setOnLongClickListener(new DeptEditLongPressListener2(this, adapterData, deptViewDrillDown, position, holder));
            holder.day4Layout.setOnLongClickListener(new DeptEditLongPressListener3(this, adapterData, deptViewDrillDown, position, holder));
            holder.day5Layout.setOnLongClickListener(new DeptEditLongPressListener4(this, adapterData, deptViewDrillDown, position, holder));
            holder.day6Layout.setOnLongClickListener(new DeptEditLongPressListener5(this, adapterData, deptViewDrillDown, position, holder));
            holder.day7Layout.setOnLongClickListener(new DeptEditLongPressListener6(this, adapterData, deptViewDrillDown, position, holder));
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.forecast_department_drill_down_scroll_view_item, parent, false));
    }

    /**
     * Passes false as the popup's fifth argument, where the fixed-view total tap passes true. It
     * also hands over the adapter's current context and callbacks, which are null after the
     * adapter has been detached.
     */
    final void showEditPopup(TextView holder, int day, int forecastWeekNo, boolean deptViewDrillDown, RSMForecastAdapterData adapterData, int unitId, boolean isParent,
                          int storeWeekId, int forecastCategoryId)
    {
        new RSMForecastEditControlPopup(holder, day, forecastWeekNo, deptViewDrillDown, false,
                adapterData, unitId, isParent, storeWeekId, valueChangedListener, context,updateCellListener);
    }


}
