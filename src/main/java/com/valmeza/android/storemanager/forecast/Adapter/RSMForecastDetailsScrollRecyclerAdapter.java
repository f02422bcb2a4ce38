/*
 * Binds the scrolling part of the forecast grid: seven day cells per RSMForecastAdapterData row,
 * Sunday through Saturday, plus a nested drill-down list for department rows. Department rows show
 * indices 0 to 6 of the row's column totals, other rows show indices 0 to 6 of the first forecast
 * entry's week data, and a row with null forecast data gets seven empty cells. When the static
 * edit-mode flag on RSMForecastFragment is on, cells whose store edit tag is true get an edit
 * background, and every cell gets a click listener and a long-click listener built around this
 * adapter. showEditPopup opens the edit popup with this adapter's listeners and context. The file
 * also declares OnLongPressEdit, which the fixed adapter takes as well.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

public class RSMForecastDetailsScrollRecyclerAdapter extends RecyclerView.Adapter<RSMForecastDetailsScrollRecyclerAdapter.ViewHolder> {
    private List<RSMForecastAdapterData> adapterDataList;
    private Context context;
    /**
     * The listener fields are handed to each nested drill-down adapter and to the edit popup, and
     * deregisterListener nulls them. longPressEditListener alone is package-visible.
     */
    private RSMForecastEditControlPopup.ForecastValueChanged valueChangedListener;
    OnLongPressEdit longPressEditListener;
    private RSMForecastEditControlPopup.UpdateForecastCellValue cellValueUpdater;
    private static final String logTag = "$"+RSMForecastDetailsScrollRecyclerAdapter.class.getSimpleName()+"$";
    /**
     * Uses the same case-sensitive ordering as the fixed adapter's comparator, where a null
     * description compares as the text "null".
     */
    public class CustomComparator implements Comparator<RSMForecastAdapterData> {
        @Override
        public int compare(RSMForecastAdapterData object1,RSMForecastAdapterData object2) {
            return String.valueOf(object1.getMatricData().getMetricDesc()).compareTo(String.valueOf(object2.getMatricData().getMetricDesc()));
        }
    }

    public RSMForecastDetailsScrollRecyclerAdapter(Context applicationContext, List<RSMForecastAdapterData> adapterList, RSMForecastEditControlPopup.ForecastValueChanged listener, OnLongPressEdit onLongPressEdit, RSMForecastEditControlPopup.UpdateForecastCellValue updateForecastValueCell) {
        adapterDataList = adapterList;
        context = applicationContext;
        valueChangedListener = listener;
        longPressEditListener = onLongPressEdit;
        cellValueUpdater = updateForecastValueCell;
    }

    /**
     * Leaves context in place. After this, new drill-down adapters and popups created by this
     * adapter receive null listeners.
     */
    public void deregisterListener() {
        valueChangedListener = null;
        longPressEditListener = null;
        cellValueUpdater = null;
    }

    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Keeps the holder out of the recycle pool, so cells that a branch below leaves unset keep
        // this row's earlier state rather than another row's.
        holder.setIsRecyclable(false);
        final RSMForecastAdapterData adapterData = adapterDataList.get(position);
        // A fresh formatter is built on every bind from the metric's display pattern.
        final DecimalFormat df= new DecimalFormat(adapterData.getMatricData().getDisplayFormat());
        final List<RSMForecastWiseSortedDataModel> daysData = adapterData.getForecastData();
        boolean isDeartment = false;
        // A null forecast list clears all seven cells. A non-null but empty list on a row without
        // department ids leaves the cells untouched.
        if(daysData!=null){
            if(!RSMStringManager.isEmpty(adapterData.getMatricData().getDepartmentIds())){
                isDeartment = true;
                // Index 0 is Sunday and index 6 is Saturday. A null total shows as empty text, but
                // the column-total list must hold at least seven entries because this method has
                // no catch.
                holder.sunValueText.setText(adapterData.getColumnTotalForDept().get(0) == null ? "" : df.format(adapterData.getColumnTotalForDept().get(0)));
                holder.monValueText.setText(adapterData.getColumnTotalForDept().get(1)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(1)));
                holder.tueValueText.setText(adapterData.getColumnTotalForDept().get(2)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(2)));
                holder.wedValueText.setText(adapterData.getColumnTotalForDept().get(3)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(3)));
                holder.thuValueText.setText(adapterData.getColumnTotalForDept().get(4)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(4)));
                holder.friValueText.setText(adapterData.getColumnTotalForDept().get(5)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(5)));
                holder.satValueText.setText(adapterData.getColumnTotalForDept().get(6)== null ? "" : df.format(adapterData.getColumnTotalForDept().get(6)));
                // A new nested adapter is built on each bind of a department row and gets this
                // adapter's current listeners.
                RSMScrollViewDrillDownListAdapter adapter = new RSMScrollViewDrillDownListAdapter(context, adapterData,valueChangedListener,longPressEditListener,cellValueUpdater);
                holder.drillDownList.setAdapter(adapter);
                // Only the row's drill-down flag decides whether the nested list shows, since this
                // column has no arrow of its own.
                if(adapterData.isDrillDownTapped()){
                    holder.drillDownList.setVisibility(View.VISIBLE);
                }else{
                    holder.drillDownList.setVisibility(View.GONE);
                }
            }else {
                // Only the first forecast entry is used, and its week data supplies indices 0 to
                // 6. For example, week data of [5, 8, 9, 7, 6, 11, 4, 50] fills Sunday through
                // Saturday with 5 to 4, while index 7, here 50 (the sum of the seven days), is
                // shown by the fixed column's total.
                if(!RSMStringManager.isEmpty(adapterData.getForecastData())){
                    RSMForecastWiseSortedDataModel dailyTotals = adapterData.getForecastData().get(0);
                    // Empty week data gives every cell empty text rather than an index error.
                    holder.sunValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(0)));
                    holder.monValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(1)));
                    holder.tueValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(2)));
                    holder.wedValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(3)));
                    holder.thuValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(4)));
                    holder.friValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(5)));
                    holder.satValueText.setText(RSMStringManager.isEmpty(dailyTotals.getWeekData()) ? "" :  df.format(dailyTotals.getWeekData().get(6)));
                }
            }
        }else{
            // With no forecast data, all seven cells are blanked so no digits remain.
            holder.sunValueText.setText("");
            holder.monValueText.setText("");
            holder.tueValueText.setText("");
            holder.wedValueText.setText("");
            holder.thuValueText.setText("");
            holder.friValueText.setText("");
            holder.satValueText.setText("");
        }
        // While edit mode is on, tags 0 to 6 map to day1Layout through day7Layout. A false tag
        // leaves that cell's background unchanged, and a non-empty tag list must hold at least
        // seven entries.
        if(RSMForecastFragment.isEditModeOn) {
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(0)) {
                holder.day1Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(1)) {
                holder.day2Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(2)) {
                holder.day3Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(3)) {
                holder.day4Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(4)) {
                holder.day5Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(5)) {
                holder.day6Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            if (!RSMStringManager.isEmpty(adapterData.getStoreEditTags()) && adapterData.getStoreEditTags().get(6)) {
                holder.day7Layout.setBackground(ContextCompat.getDrawable(context, R.drawable.forecast_cell_edit_rectangle));
            }
            // Listeners are attached only while edit mode is on.
            bindDayClickListeners(holder,position,adapterData,isDeartment);
            bindDayLongClickListeners(holder,position,adapterData,isDeartment);
        }else {
            // Outside edit mode, every day cell's background is cleared.
            holder.day1Layout.setBackground(null);
            holder.day2Layout.setBackground(null);
            holder.day3Layout.setBackground(null);
            holder.day4Layout.setBackground(null);
            holder.day5Layout.setBackground(null);
            holder.day6Layout.setBackground(null);
            holder.day7Layout.setBackground(null);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_details_scroll_recycler_view_item, parent, false));
    }

    /**
     * Attaches one listener class per day cell, numbered 0 to 6 to match the store edit tag index.
     * Each is given this adapter, the row data, the holder, the position and the department flag.
     */
    private void bindDayClickListeners(final ViewHolder holder, final int position, final RSMForecastAdapterData adapterData, final boolean isDepartment){

        holder.day1Layout.setOnClickListener(new ScrollStoreEditTag0ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day2Layout.setOnClickListener(new ScrollStoreEditTag1ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day3Layout.setOnClickListener(new ScrollStoreEditTag2ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day4Layout.setOnClickListener(new ScrollStoreEditTag3ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day5Layout.setOnClickListener(new ScrollStoreEditTag4ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day6Layout.setOnClickListener(new ScrollStoreEditTag5ClickListener(this, adapterData, holder, position, isDepartment));
        holder.day7Layout.setOnClickListener(new ScrollStoreEditTag6ClickListener(this, adapterData, holder, position, isDepartment));

    }

    /**
     * The long-click listeners take their arguments in a different order from the click listeners:
     * the department flag comes before the position.
     */
    private void bindDayLongClickListeners(final ViewHolder holder, final int position, final RSMForecastAdapterData adapterData, final boolean isDepartment){

        holder.day1Layout.setOnLongClickListener(new ScrollStoreEditTag0LongClickListener(this, adapterData, isDepartment, position));

        holder.day2Layout.setOnLongClickListener(new ScrollStoreEditTag1LongClickListener(this, adapterData, isDepartment, position));

        holder.day3Layout.setOnLongClickListener(new ScrollStoreEditTag2LongClickListener(this, adapterData, isDepartment, position));

        holder.day4Layout.setOnLongClickListener(new ScrollStoreEditTag3LongClickListener(this, adapterData, isDepartment, position));

        holder.day5Layout.setOnLongClickListener(new ScrollStoreEditTag4LongClickListener(this, adapterData, isDepartment, position));

        holder.day6Layout.setOnLongClickListener(new ScrollStoreEditTag5LongClickListener(this, adapterData, isDepartment, position));

        holder.day7Layout.setOnLongClickListener(new ScrollStoreEditTag6LongClickListener(this, adapterData, isDepartment, position));

    }

    /**
     * Package-visible and final, and all it does is construct the popup. It passes the target
     * view, week, day, department and store-level details, and the row data through, together with
     * this adapter's value-changed listener, cell updater and context. Fixed values false and 0
     * fill two other popup arguments.
     */
    final void showEditPopup(TextView targetView, int weekNumber, int dayNumber, boolean isDepartment, RSMForecastAdapterData adapterData, int departmentIndex, boolean isStoreLevel, int isStoreEditAllowed){
        new RSMForecastEditControlPopup(targetView,weekNumber,dayNumber,isDepartment,false,adapterData,departmentIndex,isStoreLevel, 0, valueChangedListener, context, cellValueUpdater);
    }

    /**
     * Day text views and day layouts pair up by position, Sunday with day1Layout through Saturday
     * with day7Layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sunValueText;
        TextView monValueText;
        TextView tueValueText;
        TextView wedValueText;
        TextView thuValueText;
        TextView friValueText;
        TextView satValueText;
        private RecyclerView drillDownList;
        private LinearLayout day1Layout;
        private LinearLayout day2Layout;
        private LinearLayout day3Layout;
        private LinearLayout day4Layout;
        private LinearLayout day5Layout;
        private LinearLayout day6Layout;
        private LinearLayout day7Layout;

        public ViewHolder(View itemView) {
            super(itemView);
            sunValueText = (TextView) itemView.findViewById(R.id.tv_sun_forecast_value);
            monValueText = (TextView) itemView.findViewById(R.id.tv_mon_forecast_value);
            tueValueText = (TextView) itemView.findViewById(R.id.tv_tue_forecast_value);
            wedValueText = (TextView) itemView.findViewById(R.id.tv_wed_forecast_value);
            thuValueText = (TextView) itemView.findViewById(R.id.tv_thu_forecast_value);
            friValueText = (TextView) itemView.findViewById(R.id.tv_fri_forecast_value);
            satValueText = (TextView) itemView.findViewById(R.id.tv_sat_forecast_value);
            drillDownList = (RecyclerView) itemView.findViewById(R.id.forecast_scroll_view_drill_down_RV);
            day1Layout  = (LinearLayout) itemView.findViewById(R.id.day1_LL);
            day2Layout  = (LinearLayout) itemView.findViewById(R.id.day2_LL);
            day3Layout  = (LinearLayout) itemView.findViewById(R.id.day3_LL);
            day4Layout  = (LinearLayout) itemView.findViewById(R.id.day4_LL);
            day5Layout  = (LinearLayout) itemView.findViewById(R.id.day5_LL);
            day6Layout  = (LinearLayout) itemView.findViewById(R.id.day6_LL);
            day7Layout  = (LinearLayout) itemView.findViewById(R.id.day7_LL);
            // Built once per holder from the adapter's context, so a rebind does not add another
            // divider.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            drillDownList.setLayoutManager(linearLayoutManager);
            drillDownList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));
        }
    }
    /**
     * Callback for a long press that carries an RSMForecastEditIntentDataModel. This adapter
     * passes its instance to each RSMScrollViewDrillDownListAdapter it creates.
     */
    public interface OnLongPressEdit{
        void onLongPressEditTapped(RSMForecastEditIntentDataModel editIntentDataModel);
    }
}
