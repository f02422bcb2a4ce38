/*
 * Drives a tablet report list in which each report row has a name plus week and location fields.
 * Rows are headers (type 0) or reports (type 1). Binding restores earlier choices from the row's
 * RSMExecuteReportData, supplies a default unit when the report lists none, and attaches click
 * listeners to the name, week and location fields. Those listeners open RSMShiftTaskDropDown
 * pickers whose callbacks write the choice into both the field and the data object, then call
 * clickListener.onItemClicked with the row position. The listener and callback classes read the
 * package-private context, locationList and clickListener fields directly.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMReportListAdapterTablet extends RecyclerView.Adapter<RSMReportListAdapterTablet.TabletReportViewHolder> {

    /**
     * Receives only the row position, and only after a week or location pick has been written into
     * that row's data.
     */
    public interface RSMOnClickListener{
        void onItemClicked(int position);
    }

    private static final String logTag = "$" + RSMReportListAdapterTablet.class.getSimpleName() + "$";

    RSMOnClickListener clickListener;

    private List<RSMExecuteReportData> reports;
    Context context;
    /**
     * Supplies the options for the week picker, used by both TabletRowClickListener and
     * WeekClickListener; when it is empty at bind time, the week field gets no listener and a name
     * tap skips the week step.
     */
    List<String> locationList;

    public RSMReportListAdapterTablet(Context context, List<RSMExecuteReportData> ReportList, List<String> list,
                                      RSMOnClickListener clickListener) {
        this.reports = ReportList;
        this.locationList = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        return reports.get(position).getReport().isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(TabletReportViewHolder holder, int position) {
        try {
            int type = getItemViewType(position);
            RSMExecuteReportData data = reports.get(position);
            // Marking the holder as not recyclable stops RecyclerView from reusing it for another
            // position, so the holder and position captured by the listeners below stay with this
            // row.
            holder.setIsRecyclable(false);
            switch (type) {
                case 0:
                    holder.headerNameView.setText(data.getReport().getName());
                    break;
                case 1:
                    holder.nameView.setText(data.getReport().getName());
                    // A report with no unit details gets a single unit built from RSMGlobalData
                    // values, so the size check and the get(0) calls below have an entry to read.
                    if(RSMUtility.isEmpty(data.getReport().getUnitDetailList())){
                        //HOME_UNIT_ID + HOME_UNIT_NAME+ UNIT_ORG_LEVEL+ PARENT_UNIT_ID
                        List<String> oneUnit = new ArrayList<>();
                        oneUnit.add(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")); //id
                        oneUnit.add(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME")); //name
                        // The org level is stored as an int and turned into a string so that the
                        // unit stays a list of strings.
                        oneUnit.add(String.valueOf(RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL"))); //level
                        oneUnit.add(RSMGlobalData.getInstance().getString("PARENT_UNIT_ID")); //parent
                        List<List<String>> unitList = new ArrayList<>();
                        unitList.add(oneUnit);

                        data.getReport().setUnitDetailList(unitList);
                    }
                    // Earlier picks are shown only for a selected row; for any other row both
                    // fields are blanked.
                    if(data.isSelected()){
                        holder.locationView.setText(data.getDisplayLocation());
                        holder.weekView.setText(data.getDisplayWeek());
                    }else{
                        holder.locationView.setText("");
                        holder.weekView.setText("");
                    }
                    // This runs after the blanking above so that a report with one unit shows it
                    // whether or not the row is selected, and a copy of that unit is stored so the
                    // row has a unit without any pick; for example ["12", "Main", "3", "7"] shows
                    // "12 - Main".
                    if(data.getReport().getUnitDetailList().size() <=1){
                        holder.locationView.setText(
                                data.getReport().getUnitDetailList().get(0).get(0) + " - " +
                                        data.getReport().getUnitDetailList().get(0).get(1));
                        data.setUnit(new ArrayList<>(data.getReport().getUnitDetailList().get(0)));
                    }
                    // Tapping the name steps through whichever of week and location is still
                    // empty, while the week and location fields each open their own picker
                    // directly.
                    holder.nameView.setOnClickListener(new TabletRowClickListener(this,holder,position,data));
                    // The week field gets a listener only when there are week options to show.
                    if(!RSMUtility.isEmpty(locationList))
                        holder.weekView.setOnClickListener(new WeekClickListener(this, holder, position, data));
                    holder.locationView.setOnClickListener(new LocationClickListener(this, data, holder, position));
                    break;
            }
        } catch (Exception e) {
            // A failure anywhere in binding is logged, and the row keeps whatever was set before
            // the failure.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public TabletReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_report_list_header, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_report_list_item, parent, false);
                break;
        }
        return new TabletReportViewHolder(view);
    }

    class TabletReportViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView headerNameView;
        EditText weekView;
        EditText locationView;

        public TabletReportViewHolder(View v) {
            super(v);
            this.headerNameView = (TextView) v.findViewById(R.id.reportHeaderNameTV);
            this.nameView = (TextView) v.findViewById(R.id.reportNameTV);
            this.weekView = (EditText) v.findViewById(R.id.weekSelectionTV);
            this.locationView = (EditText) v.findViewById(R.id.locationSelectionTV);
        }
    }
}
