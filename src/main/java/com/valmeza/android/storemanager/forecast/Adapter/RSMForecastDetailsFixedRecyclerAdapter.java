/*
 * Binds the fixed column of the forecast grid: for each RSMForecastAdapterData row it shows the
 * metric name, a type indicator and title, and one total, plus an arrow and a nested drill-down
 * list for rows with department ids. The total depends on the row: department rows show the
 * overall department total, and other rows show entry 7 of the first forecast entry's week data,
 * both formatted with the metric's display pattern. Two flags read at bind time drive the layout,
 * the static edit-mode flag on RSMForecastFragment and the row's drill-down flag, so a change to
 * either shows only after the row is bound again. Three of the constructor's listeners are handed
 * to each nested drill-down adapter that a bind creates.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

public class RSMForecastDetailsFixedRecyclerAdapter extends RecyclerView.Adapter<RSMForecastDetailsFixedRecyclerAdapter.ViewHolder> {
    private List<RSMForecastAdapterData> adapterDataList;
    /**
     * These fields are package-visible, so same-package classes built with this adapter can read
     * them. deregisterListener clears all of them except context.
     */
    Context context;
    RSMForecastDrillDownListener drillDownListener;
    RSMForecastEditControlPopup.ForecastValueChanged valueChangedListener;
    RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit longPressEditListener;
    RSMForecastEditControlPopup.UpdateForecastCellValue cellValueUpdater;
    private static final String logTag = "$"+RSMForecastDetailsFixedRecyclerAdapter.class.getSimpleName()+"$";
    /**
     * Orders rows by metric description, and it is case-sensitive. String.valueOf turns a null
     * description into the text "null", so a null does not throw. Because 'n' comes after 'S', a
     * row with a null description sorts after one described "Sales".
     */
    public class CustomComparator implements Comparator<RSMForecastAdapterData> {
        @Override
        public int compare(RSMForecastAdapterData object1,RSMForecastAdapterData object2) {
            return String.valueOf(object1.getMatricData().getMetricDesc()).compareTo(String.valueOf(object2.getMatricData().getMetricDesc()));
        }
    }

    public RSMForecastDetailsFixedRecyclerAdapter(Context applicationContext, List<RSMForecastAdapterData> adapterList, RSMForecastDrillDownListener drillDownItemListener, RSMForecastEditControlPopup.ForecastValueChanged listener, RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit onLongPressEdit, RSMForecastEditControlPopup.UpdateForecastCellValue updateForecastValueCell) {
        adapterDataList = adapterList;
        context = applicationContext;
        drillDownListener = drillDownItemListener;
        valueChangedListener = listener;
        longPressEditListener = onLongPressEdit;
        cellValueUpdater = updateForecastValueCell;
    }

    /**
     * Nulls the four listener fields held by this adapter. A bind that runs after this passes null
     * listeners to any drill-down adapter it creates.
     */
    public void deregisterListener() {
        drillDownListener =null;
        valueChangedListener = null;
        longPressEditListener = null;
        cellValueUpdater = null;
    }

    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {
        try {
            // Keeps this holder out of the recycle pool, so views that a branch below leaves
            // unset, such as the arrow's visibility, are not carried over from another row.
            holder.setIsRecyclable(false);
            final RSMForecastAdapterData adapterData = adapterDataList.get(position);
            holder.matrixNameText.setText(adapterData.getMatricData().getMetricDesc());
            holder.typeIndicator.setBackground(ContextCompat.getDrawable(context, adapterData.getBackground()));
            holder.typeTitleText.setText(adapterData.getShortDesc());
            // Built on each bind from the metric's pattern. For example, a pattern of "#,##0"
            // formats 1234.6 as "1,235".
            final DecimalFormat df= new DecimalFormat(adapterData.getMatricData().getDisplayFormat());
            boolean isDeartment = false;
            if(!RSMStringManager.isEmpty(adapterData.getForecastData())){
                if(!RSMStringManager.isEmpty(adapterData.getMatricData().getDepartmentIds())){
                    holder.dropdownArrow.setVisibility(View.VISIBLE);
                    holder.dropdownArrow.setImageResource(R.drawable.rsm_forecast_drill_down_on);
                    // A missing department total shows as a single space instead of reaching
                    // format with null.
                    String deptTotal = adapterData.getOverAllTotalForDept() == null ? " " : df.format(adapterData.getOverAllTotalForDept());
                    isDeartment = true;
                    // A new nested adapter is built on every bind of a department row, using this
                    // adapter's current listener fields.
                    RSMFixedViewDrillDownListAdapter adapter = new RSMFixedViewDrillDownListAdapter(context,adapterData,valueChangedListener,longPressEditListener,cellValueUpdater);
                    holder.drillDownList.setAdapter(adapter);

                    // The row's drill-down flag picks the state: if it is set, the nested list is
                    // shown with the off arrow, and if not, the list is hidden with the on arrow.
                    if(adapterData.isDrillDownTapped()){
                        if (!RSMStringManager.isEmpty(adapterData.getForecastData())) {
                            holder.drillDownList.setVisibility(View.VISIBLE);
                            holder.dropdownArrow.setImageResource(R.drawable.rsm_forecast_drill_down_off);
                        }
                    }else{
                        holder.drillDownList.setVisibility(View.GONE);
                        if (!RSMStringManager.isEmpty(adapterData.getForecastData())) {
                            holder.dropdownArrow.setImageResource(R.drawable.rsm_forecast_drill_down_on);
                        }
                    }
                    holder.totalText.setText(deptTotal);
                }else{
                    // This branch handles rows that have forecast data but no department ids. They
                    // have no drill-down, and the total stays empty when the first entry has no
                    // week data.
                    holder.dropdownArrow.setVisibility(View.INVISIBLE);
                    String strTotal = "";
                    // index 7 of the week data holds the week total
                    if( adapterData.getForecastData() != null && !RSMStringManager.isEmpty(adapterData.getForecastData().get(0).getWeekData()))
                        strTotal = df.format(adapterData.getForecastData().get(0).getWeekData().get(7));

                    holder.totalText.setText(strTotal);
                }
            }else{
                // This branch handles rows with no forecast data. The total is blanked, and a
                // department row still gets the off arrow icon while its visibility is left
                // untouched.
                holder.totalText.setText("");
                if(!RSMStringManager.isEmpty(adapterData.getMatricData().getDepartmentIds()))
                    holder.dropdownArrow.setImageResource(R.drawable.rsm_forecast_drill_down_off);
                else
                    holder.dropdownArrow.setVisibility(View.INVISIBLE);

            }


            // Each bind attaches a new listener object that carries this adapter and the row data.
            holder.dropdownArrow.setOnClickListener(new DrillDownItemClickListener(this, adapterData));
            // The edit background appears only when the row allows store-total edits and edit mode
            // is on. Otherwise any background is cleared.
            if(adapterData.isStoreTotalEditable() && RSMForecastFragment.isEditModeOn){
                holder.totalLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.forecast_cell_edit_rectangle));
            }else {
                holder.totalLayout.setBackground(null);
            }

            // Click and long-click listeners are attached whether or not edit mode is on.
            // isDeartment tells them whether the row is a department row.
            holder.totalLayout.setOnClickListener(new StoreTotalClickListener(this,adapterData,holder,position,isDeartment));

            holder.totalLayout.setOnLongClickListener(new StoreTotalLongClickListener(this,adapterData,isDeartment));

        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_details_fixed_recycler_view_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageButton dropdownArrow;
        private TextView matrixNameText;
        private ImageView typeIndicator;
        private TextView typeTitleText;
        TextView totalText;
        private RecyclerView drillDownList;
        private LinearLayout totalLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            dropdownArrow = (ImageButton) itemView.findViewById(R.id.ib_dropdown_arrow);
            matrixNameText = (TextView) itemView.findViewById(R.id.tv_matrix_name);
            typeIndicator =(ImageView) itemView.findViewById(R.id.iv_forecast_type_indicator);
            typeTitleText = (TextView) itemView.findViewById(R.id.tv_forecast_type_title);
            totalText = (TextView) itemView.findViewById(R.id.tv_forecast_total);
            drillDownList = (RecyclerView) itemView.findViewById(R.id.forecast_fixed_view_drill_down_RV);
            totalLayout  = (LinearLayout) itemView.findViewById(R.id.total_ll);

            // Set up once per holder. As an inner class, the holder reads the adapter's context,
            // so that field must already be set, which the constructor does. Adding the divider
            // here rather than in the bind keeps dividers from stacking when a row is bound again.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            drillDownList.setLayoutManager(linearLayoutManager);
            drillDownList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));
        }
    }

    /**
     * Callback type kept from the constructor. The shown code hands this adapter, not the listener
     * itself, to DrillDownItemClickListener.
     */
    public interface RSMForecastDrillDownListener{
        void onDrillDownItemClick(RSMForecastAdapterData adapterData);
    }
}
