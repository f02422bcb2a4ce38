/*
 * Lists plain string options and shows a check mark beside the one that matches selectedItem. Each
 * row binds its label, shows or hides the check by comparing that label with selectedItem, and
 * sets a SelectionItemClickListener that reports the tapped label through OnTaskSelectedListener.
 * The adapter never changes selectedItem after construction, so the check only moves when a new
 * adapter is built with a different value.
 */
package com.valmeza.android.storemanager.reports.adapter;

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
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMReportSelectionListAdapter extends RecyclerView.Adapter<RSMReportSelectionListAdapter.SelectionViewHolder>
{
    private Context context;
    /**
     * This field is package-private so that SelectionItemClickListener can read the label at the
     * tapped position.
     */
    List<String> items;
    OnTaskSelectedListener listener;
    private String selectedItem;

    private static final String logTag = "$" + RSMReportSelectionListAdapter.class.getSimpleName() + "$";
    private LayoutInflater inflater;

    public RSMReportSelectionListAdapter(Context c, List<String> items, String selectedItem, OnTaskSelectedListener listener)
    {
        // The fields are assigned before the inflater lookup, so if the lookup fails it is logged
        // and only inflater is left unset.
        try
        {
            this.context = c;
            this.items = items;
            this.listener = listener;
            this.selectedItem = selectedItem;
            inflater = (LayoutInflater) c.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        catch(Exception e)
        {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, final int position) {

        try {
            holder.setIsRecyclable(false);
            holder.labelView.setText(items.get(position));
            // A null or empty selectedItem checks no row; otherwise every row whose label equals
            // it is checked, so duplicate labels each show the mark.
            if(!RSMUtility.isStringNullOrEmpty(selectedItem) && selectedItem.equals(items.get(position)))
            {
                holder.checkView.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE, unlike GONE, keeps the check mark's space in the layout, so labels
                // stay aligned whether or not a row is checked.
                holder.checkView.setVisibility(View.INVISIBLE);
            }
            // The position is captured now, and the listener reads items at that index when the
            // row is tapped.
            holder.rowLayout.setOnClickListener(new SelectionItemClickListener(this, position));
        }
        catch (Exception e)
        {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The inflater obtained in the constructor is used for every row, whatever the view type.
        view = inflater.inflate(R.layout.rsm_report_input_selection_list_item, parent, false);
        return new SelectionViewHolder(view);
    }

    class SelectionViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        LinearLayout rowLayout;
        ImageView checkView;

        public SelectionViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.tvData);
            this.rowLayout = (LinearLayout) itemView.findViewById(R.id.mainLL);
            this.checkView = (ImageView) itemView.findViewById(R.id.checkMark);
        }
    }

    /**
     * Receives the tapped label text, not its index.
     */
    public interface OnTaskSelectedListener
    {
        void onTaskSelected(String selectedName);
    }
}
