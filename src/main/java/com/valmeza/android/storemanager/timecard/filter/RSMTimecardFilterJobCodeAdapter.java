/*
 * RecyclerView adapter that shows job codes as rows with a description and a check mark for filter
 * selection. Tapping a row flips the job code's selected flag and the mark's visibility together.
 * The adapter holds the caller's RSMJobCode list itself, so the selections stay on those objects
 * and the caller reads them from there.
 */
package com.valmeza.android.storemanager.timecard.filter;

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
import com.valmeza.android.storemanager.timecard.model.RSMJobCode;

import java.util.ArrayList;

public class RSMTimecardFilterJobCodeAdapter extends RecyclerView.Adapter<RSMTimecardFilterJobCodeAdapter.JobCodeViewHolder> {
    /**
     * Dollar-wrapped simple class name, used as the tag for both error logs here.
     */
    private static final String LOG_TAG = ("$" + RSMTimecardFilterJobCodeAdapter.class.getSimpleName() + "$");
    /**
     * The caller's list, shared rather than copied, so click toggles write into its elements.
     */
    private ArrayList<RSMJobCode> items;
    private LayoutInflater li;

    public RSMTimecardFilterJobCodeAdapter(Context context, ArrayList<RSMJobCode> items) {
        try {
            this.items = items;
            this.li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Holds the three row views per holder; the row layout must provide nameTV, selectedImage and
     * selectedItemLL.
     */
    class JobCodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView selectedImage;
        LinearLayout selectedItemLayout;

        public JobCodeViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.nameTV);
            this.selectedImage = (ImageView) itemView.findViewById(R.id.selectedImage);
            this.selectedItemLayout = (LinearLayout) itemView.findViewById(R.id.selectedItemLL);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final JobCodeViewHolder holder, int position) {
        try {
            final RSMJobCode model = this.items.get(position);
            holder.nameText.setText(model.getJobCodeDesc());
            // 0 means View.VISIBLE and 4 means View.INVISIBLE; INVISIBLE keeps the mark's space so
            // descriptions line up.
            holder.selectedImage.setVisibility(model.isSelected() ? 0 : 4);
            // Each bind installs a new listener, so a recycled holder toggles the job code now
            // bound to it.
            holder.selectedItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.isSelected()) {
                        model.setSelected(false);
                        holder.selectedImage.setVisibility(View.INVISIBLE);
                        return;
                    }
                    model.setSelected(true);
                    holder.selectedImage.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public JobCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new JobCodeViewHolder(this.li.inflate(R.layout.timecard_summary_filter_list_item, parent, false));
    }
}
