/*
 * Shows a RecyclerView list of store fixed shifts mixed with section headers. Each item is a map
 * whose "isHeader" flag picks a layout. A header uses view type 0 and takes its text from
 * "headerText"; a shift row uses view type 1 and takes an RSMStoreFixedShiftData under "dataMap".
 * The constructor reads the login context from RSMGlobalData to get the unit org level, which each
 * shift row compares with its own unit key to show S or C. Tapping a shift row passes its data to
 * the RSMStoreFixedShiftDetailsInterface given at construction.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMStoreFixedShiftAdapter extends RecyclerView.Adapter<RSMStoreFixedShiftAdapter.RSMViewHolder> {
    /**
     * Tag wrapped in dollar signs, used for every error this adapter logs.
     */
    private static final String logTag = "$"+RSMStoreFixedShiftAdapter.class.getSimpleName()+"$";
    Context context;
    /**
     * Each map needs a Boolean "isHeader" entry; a missing or null value makes getItemViewType
     * throw a NullPointerException on unboxing.
     */
    List<Map<String, Object>> items;
    /**
     * Overwritten on each onBindViewHolder call, so it only reflects the row bound most recently.
     */
    Map<String,Object> currentItem;
    RSMStoreFixedShiftDetailsInterface detailsInterface;
    private RSMApplication app;
    private String loginContextData;
    /**
     * Stays 0 if reading the login context fails; every row whose unit key is zero or more then
     * shows S.
     */
    int unitOrgLevel=0;

    public RSMStoreFixedShiftAdapter(Context context, List<Map<String, Object>> items, RSMStoreFixedShiftDetailsInterface detailsInterface) {
        try {
            this.context = context;
            this.items=items;
            this.detailsInterface=detailsInterface;
            app=(RSMApplication)this.context.getApplicationContext();
            // The login context is stored under "LOGIN_CONTEXT_DATA"; the token only supplies the
            // String type for the lookup.
            loginContextData=(String) RSMGlobalData.getInstance().get(new StoreFixedShiftTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");

            unitOrgLevel=RSMScheduleContextCommons.getUnitOrgLevel(loginContextData);

        } catch (Exception e) {
            // A failure is only logged and construction still finishes, so app or loginContextData
            // may stay null and unitOrgLevel 0.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0 or 1 would leave view null, but getItemViewType only returns
        // those two.
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.timecard_payroll_hdr, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.store_fixed_shift_list_item, parent, false);
                break;
        }
        return new RSMViewHolder(view);
    }

    @Override
    public int getItemViewType(int position)
    {
        // True maps to header type 0; false maps to shift type 1.
        boolean header = (Boolean) items.get(position).get("isHeader");
        int viewType = 1;
        if (header)
        {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        currentItem = items.get(position);
        // A non-recyclable holder is not returned to the pool, so new holders are inflated as rows
        // scroll in instead of reusing another row's visibility and listeners.
        holder.setIsRecyclable(false);
        switch (viewType) {
            case 0:
                // String.valueOf turns a missing header text into the word "null" rather than
                // throwing.
                holder.headerText.setText(String.valueOf(currentItem.get("headerText")));
                break;

            case 1:
                // The cast sits outside the try, so a "dataMap" value of another type is not
                // caught; a null passes the cast and fails inside the try.
                final RSMStoreFixedShiftData data=(RSMStoreFixedShiftData)currentItem.get("dataMap");
                try {
                    holder.templateNameText.setText(data.getTemplateName());
                    // With unitOrgLevel 3, a unit key of 3 or 5 shows S and 2 shows C. A value
                    // Integer.valueOf rejects throws, and the try skips the rest of this row.
                    int assignedOrgLevel = Integer.valueOf(data.getUnitSkey());
                    if(assignedOrgLevel >= unitOrgLevel){
                        holder.unitSkeyText.setText("S");
                    }else{
                        holder.unitSkeyText.setText("C");
                    }
                    SimpleDateFormat formatter = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    // Date keys hold digits in yyyyMMdd order; each is parsed back to a date and
                    // reformatted with dateOfHireSDF, giving "start - end".
                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    holder.effectivePeriodText.setText(formatter.format(originalFormat.parse(String.valueOf(data.getEffDateSkey())))+" - "+formatter.format(originalFormat.parse(String.valueOf(data.getEndDateSkey()))));
                    holder.rotationsText.setText(String.valueOf(data.getRotationValue()));
                    Calendar calendar = Calendar.getInstance();
                    // The last update time is in epoch milliseconds. The 12-hour result is
                    // lower-cased and has its dots removed, so a marker written "P.M." becomes
                    // "pm".
                    calendar.setTimeInMillis(data.getLastUpdateTime());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(RSMGlobalVariables.other_request_12HourFormat, Locale.getDefault());
                    String dateFormatForLastUpdateValue = simpleDateFormat.format(calendar.getTime());
                    holder.lastUpdatedText.setText(dateFormatForLastUpdateValue.toLowerCase().replace(".",""));
                    // Landscape shows the pattern text and hides the icon; portrait does the
                    // reverse and only signals whether any pattern is mapped.
                    if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                        holder.workPatternsText.setVisibility(View.VISIBLE);
                        holder.mappedToIcon.setVisibility(View.GONE);
                        if(!RSMStringManager.isListNullOrEmpty(data.getPatterns())){
                            // With three patterns, the text is the first pattern's name, a string
                            // resource, then 2, then another string resource.
                            if (data.getPatterns().size() > 1) {
                                holder.workPatternsText.setText( ( data.getPatterns().get(0)).getTemplateName() +" "+ context.getString(R.string.R_1000000000768)+" "+ (data.getPatterns().size() - 1 ) +" "+ context.getString(R.string.R_1000000000552) );
                            } else {
                                holder.workPatternsText.setText(data.getPatterns().get(0).getTemplateName());
                            }
                        }else{
                            // A null or empty pattern list shows a fixed string resource instead.
                            holder.workPatternsText.setText(context.getString(R.string.R_1000000000769));
                        }
                    }else{
                        holder.workPatternsText.setVisibility(View.GONE);
                        holder.mappedToIcon.setVisibility(View.VISIBLE);
                        // Check icon when at least one pattern is mapped, grey close icon
                        // otherwise.
                        if (!RSMStringManager.isListNullOrEmpty(data.getPatterns()))
                            holder.mappedToIcon.setImageResource(R.drawable.rsm_check_selected);
                        else
                            holder.mappedToIcon.setImageResource(R.drawable.rsm_close_grey);
                    }
                    // A new listener on each bind carries this row's data, so a tap hands exactly
                    // that record to detailsInterface.
                    holder.mainLayout.setOnClickListener(new StoreFixedShiftClickListener(this, data));
                } catch (Exception e) {
                    // Fields set before a failure stay in place; if the failure comes before the
                    // listener line, the row is not clickable.
                    ValmezaLogger.error(logTag, e);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Serves both layouts; ids that are absent from the inflated layout leave fields null, so
     * header holders use only headerText and shift holders use the rest.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder {
        TextView headerText,effectivePeriodText,rotationsText,lastUpdatedText,workPatternsText,unitSkeyText,templateNameText;
        LinearLayout mainLayout;
        ImageView mappedToIcon;
        public RSMViewHolder(View itemView) {
            super(itemView);
            headerText=(TextView)itemView.findViewById(R.id.timecardPayrollDeptHdr);
            effectivePeriodText=(TextView)itemView.findViewById(R.id.tvEfectivePeriod);
            rotationsText=(TextView)itemView.findViewById(R.id.tvRotations);
            lastUpdatedText=(TextView)itemView.findViewById(R.id.tvLastUpdated);
            workPatternsText=(TextView)itemView.findViewById(R.id.tvWorkPatterns);
            unitSkeyText=(TextView)itemView.findViewById(R.id.unitSkeyTV);
            templateNameText=(TextView)itemView.findViewById(R.id.templateNameTV);
            workPatternsText=(TextView)itemView.findViewById(R.id.tvWorkPatterns);
            mappedToIcon=(ImageView)itemView.findViewById(R.id.mappedToIV);
            mainLayout=(LinearLayout) itemView.findViewById(R.id.mainLL);
        }
    }

    /**
     * Receives the shift a user tapped; StoreFixedShiftClickListener calls setDetails with that
     * row's data.
     */
    public interface RSMStoreFixedShiftDetailsInterface {
        void setDetails(RSMStoreFixedShiftData data);

    }
}
