/*
 * Lists employee statuses as selectable filter rows, each showing a name and a check mark that is
 * visible only for selected statuses. Rows use the same list-item layout as the other filter
 * lists. Every bind attaches an EmployeeStatusClickListener built from this adapter, the row's
 * status and its holder.
 */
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
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.ArrayList;

public class RSMEmployeeStatusFilterAdapter extends RecyclerView.Adapter<RSMEmployeeStatusFilterAdapter.EmployeeStatusViewHolder> {

    /**
     * The status list passed in by the caller; its size is the row count and each position maps to
     * one status.
     */
    private ArrayList<RSMEmployeeStatus> statuses;
    /**
     * Taken from the context's layout inflater service in the constructor and reused for every
     * row.
     */
    private final LayoutInflater inflater;

    public RSMEmployeeStatusFilterAdapter(Context context, ArrayList<RSMEmployeeStatus> statuses) {
        this.statuses = statuses;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public void onBindViewHolder(EmployeeStatusViewHolder holder, int position) {
        RSMEmployeeStatus status = statuses.get(position);

        holder.nameText.setText(status.getName());
        // INVISIBLE rather than GONE keeps the image's space, so names line up whether or not a
        // row is checked. The listener is set again on every bind because a recycled row may now
        // show a different status.
        holder.selectedImage.setVisibility(status.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Set the click listener for the item view
        holder.itemLayout.setOnClickListener(new EmployeeStatusClickListener(this, status, holder));
    }

    @Override
    public EmployeeStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new EmployeeStatusViewHolder(inflater.inflate(R.layout.timecard_summary_filter_list_item, parent, false));
    }

    /**
     * Caches the row's name text, check image and clickable layout, found once by id when the
     * holder is created.
     */
    class EmployeeStatusViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView selectedImage;
        LinearLayout itemLayout;

        public EmployeeStatusViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.nameTV);
            selectedImage = (ImageView) itemView.findViewById(R.id.selectedImage);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.selectedItemLL);
        }
    }
}
