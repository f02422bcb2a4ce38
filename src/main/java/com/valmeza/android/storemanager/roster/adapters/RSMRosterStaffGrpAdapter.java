/*
 * Lists staff group assignments and reuses the release row layout for them. The date column shows
 * the effective-to-end range, the end-date column shows the department name and the store column
 * shows the staff group name. The constructor builds one shared date formatter and loads the group
 * names from the global staff group map. Rows whose range covers the current time show the active
 * marker, and the first row is always highlighted and drawn without a divider.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.roster.tabFragments.RSMRosterStaffGroupFragment;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RSMRosterStaffGrpAdapter extends RecyclerView.Adapter<RSMRosterStaffGrpAdapter.ViewHolder> {

    /**
     * Every holder that onCreateViewHolder creates is appended here, so the list grows with the
     * number of created views.
     */
    List<ViewHolder> holders;
    private List<RSMStaffGroupDetails> details;
    RSMRosterStaffGroupFragment fragment;
    int selectedPosition;
    /**
     * One formatter serves all binds; it uses the shared display pattern and the default locale.
     */
    private SimpleDateFormat dateFormat;
    Context context;
    /**
     * Maps a staff group id to its display name; it is read from the global store under
     * "STAFF_GROUP_MAP".
     */
    private Map<String, String> staffGroupNames;

    public RSMRosterStaffGrpAdapter(Context context, List<RSMStaffGroupDetails> details, RSMRosterStaffGroupFragment fragment){
        this.details = details;
        this.fragment = fragment;
        holders = new ArrayList<>();
        this.context = context;
        dateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
        staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "STAFF_GROUP_MAP");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView effDateTv;
        TextView endDateTv;
        TextView storeTv;
        TextView activeTv;
        View divider;
        /**
         * The background the layout had when inflated, kept so that a recycled row that was
         * highlighted at position zero can get it back.
         */
        Drawable defaultBackground;

        View itemView;

        ViewHolder(View itemView){
            super(itemView);
            effDateTv = (TextView) itemView.findViewById(R.id.eff_date_tv);
            endDateTv = (TextView) itemView.findViewById(R.id.end_date_tv);
            storeTv = (TextView) itemView.findViewById(R.id.store_tv);
            activeTv = (TextView) itemView.findViewById(R.id.active_tv);
            divider = itemView.findViewById(R.id.divider);
            this.itemView = itemView;
            defaultBackground = itemView.getBackground();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout as the release list, so the holder's field names do not match
        // the data they show here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_roster_release_recyclerview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The click listener is attached once for each created holder rather than at each bind.
        viewHolder.itemView.setOnClickListener(new RosterStaffGrpClickListener(this, viewHolder));
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of failing.
        if (!RSMStringManager.isListNullOrEmpty(details)) {
            return details.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RSMStaffGroupDetails staffGroupDetails = details.get(position);

        // Both millisecond times are formatted with the shared pattern and joined with " - ".
        holder.effDateTv.setText(dateFormat.format(new Date(staffGroupDetails.getEffDate())) + " - " + dateFormat.format(new Date(staffGroupDetails.getEndDate())));
        holder.endDateTv.setText(RSMScheduleContextCommons.getDepartmentName(staffGroupDetails.getDeptId()));
        // A group id that is not in the map gives a null name, which leaves the column empty.
        holder.storeTv.setText(staffGroupNames.get(staffGroupDetails.getStaffGroupId()));
        long currentDate = Calendar.getInstance().getTimeInMillis();
        // Both ends of the range are included when checking against the current time.
        if (details.get(position).getEffDate() <= currentDate && details.get(position).getEndDate() >= currentDate) {
            holder.activeTv.setVisibility(View.VISIBLE);
        } else {
            holder.activeTv.setVisibility(View.GONE);
        }


        // The first row gets the selection background and hides its divider. Every other row gets
        // its original background back and shows its divider, which undoes both changes when a
        // view is recycled.
        if(position == 0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackground(holder.defaultBackground);
            holder.divider.setVisibility(View.VISIBLE);
        }
    }


}
