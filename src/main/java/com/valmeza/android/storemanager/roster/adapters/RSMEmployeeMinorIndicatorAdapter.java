package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData;

import java.util.ArrayList;

/**
 * An adapter class which binds {@link com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData}
 * to the {@link RecyclerView} of store manager rostering employee minor indicator list.
 */
public class RSMEmployeeMinorIndicatorAdapter extends RecyclerView.Adapter<RSMEmployeeMinorIndicatorAdapter.MinorIndicatorViewHolder> {

    /**
     * List of employee minor indicator data which is used to bind to the filter elements
     */
    private ArrayList<RSMEmployeeMinorIndicatorData> indicators;

    /**
     * System service layout inflater to inflate the layout resource
     */
    private final LayoutInflater inflater;

    /**
     * Keeps the caller's list, not a copy, and each item's isSelected drives its check mark.
     */
    public RSMEmployeeMinorIndicatorAdapter(Context context, ArrayList<RSMEmployeeMinorIndicatorData> indicators) {
        this.indicators = indicators;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.indicators.size();
    }

    @Override
    public void onBindViewHolder(MinorIndicatorViewHolder holder, int position) {
        RSMEmployeeMinorIndicatorData minorIndicator = this.indicators.get(position);

        holder.nameText.setText(minorIndicator.getName());
        // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned whether
        // or not an item is selected.
        holder.selectedImage.setVisibility(minorIndicator.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Set the click listener for the item view
        holder.itemLayout.setOnClickListener(new MinorIndicatorClickListener(this, minorIndicator, holder));
    }

    @Override
    public MinorIndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the timecard summary filter row layout, which must contain nameTV, selectedImage
        // and selectedItemLL.
        return new MinorIndicatorViewHolder(this.inflater.inflate(R.layout.timecard_summary_filter_list_item, parent, false));
    }

    /**
     * View holder to display the name of the employee minor indicator
     */
    class MinorIndicatorViewHolder extends RecyclerView.ViewHolder {

        /**
         * Textview to display the name of the employee minor indicator
         */
        TextView nameText;

        /**
         * Image view to display the check mark image for selected
         * {@linkplain com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData}
         */
        ImageView selectedImage;

        /**
         * Linear layout of the item view, to be used for click listener
         */
        LinearLayout itemLayout;

        /**
         * View IDs must exist in the inflated layout, or the fields stay null.
         */
        public MinorIndicatorViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.nameTV);
            selectedImage = (ImageView) itemView.findViewById(R.id.selectedImage);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.selectedItemLL);
        }
    }
}
