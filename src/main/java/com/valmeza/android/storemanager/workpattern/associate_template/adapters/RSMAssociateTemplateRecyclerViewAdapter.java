/*
 * Lists one associate's work-pattern templates inside a row of RSMAssociateTemplateDataAdapter,
 * one item per RSMAssociateTemplateData. Each bind formats the effective period from two
 * year-month-day date keys and shows the rotation value and last-update time. Depending on screen
 * orientation, it then either names the template's patterns (landscape) or shows a check or close
 * icon for whether any pattern is mapped (portrait). Row taps go to an
 * AssociateDetailsClickListener built from this adapter, and the constructor keeps the associate's
 * data and an RSMAssociateTemplateDetailsInterface callback.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RSMAssociateTemplateRecyclerViewAdapter extends RecyclerView.Adapter<RSMAssociateTemplateRecyclerViewAdapter.RSMViewHolder> {

    Context context;
    private List<RSMAssociateTemplateData> templates;
    private final static String logTag = "$" + RSMAlertsFragment.class.getSimpleName() + "$";
    /**
     * Overwritten on each bind, so it holds the most recently bound template rather than the one a
     * given row shows.
     */
    RSMAssociateTemplateData currentTemplate;
    /**
     * The associate whose templates are listed; it is the same object for every row.
     */
    RSMSchActiveUsersData associateData;
    RSMAssociateTemplateDetailsInterface detailsListener;

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public RSMAssociateTemplateRecyclerViewAdapter(Context context, List<RSMAssociateTemplateData> objects,
                                                   RSMSchActiveUsersData associateData,
                                                   RSMAssociateTemplateDetailsInterface detailsListener) {
        try {
            this.context = context;
            // The list reference is kept as given, not copied.
            this.templates = objects;
            this.associateData = associateData;
            this.detailsListener = detailsListener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tvEfectivePeriod)
        TextView tvEfectivePeriod;
        @Bind(R.id.tvRotations)
        TextView tvRotations;
        @Bind(R.id.tvLastUpdated)
        TextView tvLastUpdated;
        @Bind(R.id.tvWorkPatterns)
        TextView tvWorkPatterns;
        @Bind(R.id.relativeLayoutll)
        RelativeLayout relativeLayoutll;
        @Bind(R.id.mappedToIV)
        ImageView mappedToIV;

        public RSMViewHolder(View view) {
            super(view);
            // ButterKnife fills the @Bind fields here through the matching ViewBinder, before the
            // holder is used.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //get your layout
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.associate_template_recycler_view_item, viewGroup, false);
        return new RSMViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RSMViewHolder holder, final int position) {
        try {
            currentTemplate = templates.get(position);
            // Each date key is an 8-digit year-month-day number. String.valueOf turns it into text
            // for "yyyyMMdd" to parse, and the result is reformatted with the hire-date pattern
            // and joined as "start - end". A key that does not parse throws and the exception is
            // logged. The remaining views are then not updated, so a recycled holder keeps the
            // previous row's values.
            SimpleDateFormat sourceSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat targetSdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            holder.tvEfectivePeriod.setText(targetSdf.format(sourceSdf.parse(String.valueOf(currentTemplate.getEffDateSkey()))) +
                    " - " + targetSdf.format(sourceSdf.parse(String.valueOf(currentTemplate.getEndDateSkey()))));
            holder.tvRotations.setText(String.valueOf(currentTemplate.getRotationValue()));
            // The last-update value is treated as epoch milliseconds. The 12-hour text is
            // lowercased and stripped of dots, so a marker printed as "P.M." shows as "pm".
            Calendar scheduleDateCalendar = Calendar.getInstance();
            scheduleDateCalendar.setTimeInMillis(currentTemplate.getLastUpdateTime());
            holder.tvLastUpdated.setText(new SimpleDateFormat(RSMGlobalVariables.other_request_12HourFormat, Locale.getDefault()).format(scheduleDateCalendar.getTime()).toLowerCase().replace(".", ""));
            // Landscape shows the pattern names, while portrait shows only the mapped icon.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                holder.tvWorkPatterns.setVisibility(View.VISIBLE);
                holder.mappedToIV.setVisibility(View.GONE);
                if (!RSMStringManager.isListNullOrEmpty(currentTemplate.getPatterns())) {
                    // With more than one pattern, the first name is followed by two resource
                    // strings around the count of the rest. Three patterns give the first name,
                    // the first string, 2, and then the second string.
                    if (currentTemplate.getPatterns().size() > 1) {
                        holder.tvWorkPatterns.setText(currentTemplate.getPatterns().get(0).getTemplateName() + " "
                                + context.getString(R.string.R_1000000000768) + " " + (currentTemplate.getPatterns().size() - 1) + " "
                                + context.getString(R.string.R_1000000000552));
                    } else {
                        holder.tvWorkPatterns.setText(currentTemplate.getPatterns().get(0).getTemplateName());
                    }
                } else {
                    // A null or empty pattern list shows a fixed resource string instead.
                    holder.tvWorkPatterns.setText(R.string.R_1000000000769);
                }
            } else {
                holder.tvWorkPatterns.setVisibility(View.GONE);
                holder.mappedToIV.setVisibility(View.VISIBLE);
                // The check icon means at least one pattern is mapped, and the grey close icon
                // means none.
                if (!RSMStringManager.isListNullOrEmpty(currentTemplate.getPatterns())) {
                    holder.mappedToIV.setImageResource(R.drawable.rsm_check_selected);
                } else {
                    holder.mappedToIV.setImageResource(R.drawable.rsm_close_grey);
                }
            }
            // The listener is given only this adapter, and at tap time currentTemplate holds
            // whichever template was bound last.
            holder.relativeLayoutll.setOnClickListener(new AssociateDetailsClickListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Callback that carries a chosen template together with the associate it belongs to. This
     * adapter stores it but never calls it directly.
     */
    public interface RSMAssociateTemplateDetailsInterface {
        void setDetails(RSMAssociateTemplateData rsmAssociateTemplateData, RSMSchActiveUsersData associateData);
    }


}
