/*
 * Shows a flat list of report entries in a RecyclerView: some entries are marked as section
 * headers and the rest are clickable report names. getItemViewType maps each entry to 0 for a
 * header or 1 for a report, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Tapping a report name passes that entry, through ReportItemClickListener, to the
 * RSMOnClickListener given to the constructor; ReportItemClickListener reads the package-private
 * clickListener field directly.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.reports.model.RSMReportListData;

import java.util.List;

public class RSMReportListAdapter extends RecyclerView.Adapter<RSMReportListAdapter.ReportViewHolder> {

    /**
     * The listener receives the whole entry rather than its position when a report name is tapped.
     */
    public interface RSMOnClickListener{
        void onItemClicked(RSMReportListData reportData);
    }

    private static final String logTag = "$" + RSMReportListAdapter.class.getSimpleName() + "$";

    RSMOnClickListener clickListener;

    private Context context;
    private List<RSMReportListData> reportList;

    public RSMReportListAdapter(Context context, List<RSMReportListData> ReportList, RSMOnClickListener clickListener) {
        this.context = context;
        this.reportList = ReportList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return reportList.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        try {
            int type = getItemViewType(position);
            RSMReportListData data = reportList.get(position);
            // Marking the holder as not recyclable stops RecyclerView from handing it to another
            // position, so the listener attached below stays tied to this entry.
            holder.setIsRecyclable(false);
            switch (type) {
                case 0:
                    holder.headerNameView.setText(data.getName());
                    break;
                case 1:
                    holder.nameView.setText(data.getName());
                    holder.nameView.setOnClickListener(new ReportItemClickListener(this, data));
                    break;
            }
        } catch (Exception e) {
            // Any failure while binding is logged and swallowed, leaving the row only partly
            // filled.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_report_list_header, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_report_list_item, parent, false);
                break;
        }
        // Both view types share one holder class; the holder looks up both TextViews whichever
        // layout was inflated.
        return new ReportViewHolder(view);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView headerNameView;

        public ReportViewHolder(View v) {
            super(v);
            // findViewById returns null for an id the inflated layout lacks, so only the field
            // that belongs to the row's view type should be used.
            this.headerNameView = (TextView) v.findViewById(R.id.reportHeaderNameTV);
            this.nameView = (TextView) v.findViewById(R.id.reportNameTV);
        }
    }
}
