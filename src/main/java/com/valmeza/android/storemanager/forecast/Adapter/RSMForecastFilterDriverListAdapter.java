/*
 * Shows forecast metrics as selectable filter rows, labelled with the metric description and
 * marked with a check icon when selected. Each bind moves the driver into or out of
 * selectedDrivers according to its selected flag. Each row's tap is handled by
 * DriverFilterClickListener, which receives this adapter, the driver and the holder.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;

import java.util.ArrayList;
import java.util.List;

public class RSMForecastFilterDriverListAdapter extends RecyclerView.Adapter<RSMForecastFilterDriverListAdapter.ViewHolder>{

    private static final String logTag = "$"
            + RSMForecastFilterDriverListAdapter.class.getSimpleName()
            + "$";

    private List<RSMForecastMetricDataModel> drivers;
    /**
     * Package-visible running list of selected drivers. A driver enters it only when its row is
     * bound while selected, so drivers that were never bound are absent even if selected.
     */
    List<RSMForecastMetricDataModel> selectedDrivers;
    private LayoutInflater inflater  ;

    public RSMForecastFilterDriverListAdapter(List<RSMForecastMetricDataModel> drivers, Context context) {
        this.drivers = drivers;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selectedDrivers = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }


    public List<RSMForecastMetricDataModel> getSelectedDrivers() {
        return selectedDrivers;
    }

    /**
     * Replaces the list reference; later binds update the list the caller passed in.
     */
    public void setSelectedDrivers(ArrayList<RSMForecastMetricDataModel> selectedDrivers) {
        this.selectedDrivers = selectedDrivers;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        try {

            final  RSMForecastMetricDataModel driver = drivers.get(position);
            // Marked non-recyclable, so a holder is not handed to a different driver's row.
            holder.setIsRecyclable(false);

                if (driver.isSelected()){
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    // The contains checks prevent duplicates when a row is bound again, and both
                    // the add and the remove rely on the model's equals.
                    if (!selectedDrivers.contains(driver))
                    selectedDrivers.add(driver);

                }else {
                    holder.selectedIcon.setVisibility(View.GONE);
                    if(selectedDrivers.contains(driver))
                    selectedDrivers.remove(driver);
                }


            holder.label.setText(driver.getMetricDesc());
            holder.itemLayout.setOnClickListener(new DriverFilterClickListener(this,driver,holder));


        } catch (Exception exception) {
            // Any failure while binding is logged, and the row stays as far as it was filled.
            ValmezaLogger.error(logTag, exception);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = inflater.inflate(R.layout.filter_list_item,parent,false);
        return new ViewHolder(listItem);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
         private TextView label ;
         private LinearLayout itemLayout ;
         ImageView selectedIcon ;

        public ViewHolder(View itemView) {
            super(itemView);
            label =  itemView.findViewById(R.id.filterText);
            selectedIcon = itemView.findViewById(R.id.selectedImage);
            itemLayout = itemView.findViewById(R.id.selectedItemLL);

        }
    }
}
