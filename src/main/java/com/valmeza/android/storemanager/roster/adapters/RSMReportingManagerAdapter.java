/*
 * Shows reporting-hierarchy records as list rows, each with category, employee name and unit name,
 * plus an effective period made by reparsing two yyyyMMdd numbers into the display pattern
 * RSMGlobalVariables.dateOfHireSDF. The RecyclerView calls onCreateViewHolder to inflate a row and
 * cache its views in ReportingViewHolder, then onBindViewHolder to fill it from the record at that
 * position. Each bound row's main layout gets a ReportingManagerClickListener built from this
 * adapter and that row's record. The itemClickListener passed to the constructor is kept in a
 * package-private field.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RSMReportingManagerAdapter extends RecyclerView.Adapter<RSMReportingManagerAdapter.ReportingViewHolder> {

    private static final String logTag = "$" + RSMWorkLocationChildAdapter.class.getSimpleName() + "$";
    private List<RSMReportingHierarchyData> hierarchyItems;
    /**
     * Callback given to the constructor; package-private, so classes in this package, such as
     * ReportingManagerClickListener which receives this adapter, can reach it.
     */
    RSMReportingHierarchyItemClick itemClickListener;

    public RSMReportingManagerAdapter(Context context, List<RSMReportingHierarchyData>hierarchyItems, RSMReportingHierarchyItemClick itemClickListener) {
        try {
            this.hierarchyItems = hierarchyItems;
            this.itemClickListener = itemClickListener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, since the constructor stores the reference,
        // not a copy.
        return hierarchyItems.size();
    }

    @NonNull
    @Override
    public ReportingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_reporting_hierarchy_list_item, viewGroup, false);
        return new ReportingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportingViewHolder reportingViewHolder, int i) {
        try {

            // Everything below sits in one try, so a failure at any step stops the rest of this
            // row's setup and only logs the error.
            final RSMReportingHierarchyData hierarchyData = hierarchyItems.get(i);
            reportingViewHolder.categoryView.setText(hierarchyData.getCategoryName());

            // The stored dates are numbers whose digits form yyyyMMdd; String.valueOf turns them
            // into text for parsing, then sdf1 reformats the parsed Date into the display pattern.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat sdf1=new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,Locale.getDefault());
            // A value that is not eight date digits throws ParseException, so the effective
            // period, manager name, unit name and click listener are all left unset for this row.
            String effectiveDateReadable=sdf1.format(sdf.parse(String.valueOf(hierarchyData.getEffectiveDate())));
            String endDateReadable=sdf1.format(sdf.parse(String.valueOf(hierarchyData.getEndDate())));
            reportingViewHolder.effectivePeriodView.setText(effectiveDateReadable + " - " + endDateReadable);

            reportingViewHolder.reportingManagerView.setText(hierarchyData.getEmployeeName());
            reportingViewHolder.unitIdView.setText(hierarchyData.getUnitName());
            reportingViewHolder.mainLayout.setOnClickListener(new ReportingManagerClickListener(this,hierarchyData));
            // The holder is flagged not recyclable, so RecyclerView will not reuse it to show a
            // different position.
            reportingViewHolder.setIsRecyclable(false);

        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    class ReportingViewHolder extends RecyclerView.ViewHolder {
        TextView unitIdView, reportingManagerView, effectivePeriodView, categoryView;
        LinearLayout mainLayout;

        ReportingViewHolder(@NonNull View itemView) {
            super(itemView);
            unitIdView = itemView.findViewById(R.id.unitIdTV);
            reportingManagerView = itemView.findViewById(R.id.reportingManagerTV);
            effectivePeriodView = itemView.findViewById(R.id.effectivePeriodTV);
            categoryView = itemView.findViewById(R.id.categoryTV);
            mainLayout=itemView.findViewById(R.id.mainLL);
        }
    }

    /**
     * Receives the record of the row the user tapped.
     */
    public interface RSMReportingHierarchyItemClick {
        void onItemClick(RSMReportingHierarchyData hierarchyData);
    }
}
