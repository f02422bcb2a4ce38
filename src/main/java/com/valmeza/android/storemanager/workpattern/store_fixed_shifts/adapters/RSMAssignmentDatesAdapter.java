/*
 * Lists date periods of work-pattern assignments in a RecyclerView, one row per entry of a TreeMap
 * whose values are lists of RSMWorkPatternAssignmentData. Each bound row shows the first
 * assignment's effective and end date keys, converted from yyyyMMdd to the app's display pattern.
 * When the list is empty or either key is not positive, the row shows a grey fallback text
 * instead. Taps are not handled here: each holder forwards the clicked view and its adapter
 * position to the RSMAssignmentSelectedDateInterface given to the constructor.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class RSMAssignmentDatesAdapter extends RecyclerView.Adapter<RSMAssignmentDatesAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMAssignmentDatesAdapter.class.getSimpleName() + "$";


    Context context;

    /**
     * Keyed by Integer and sorted ascending by key. The constructor swaps this default for the
     * caller's map, so later changes to that map appear once the adapter is notified.
     */
    TreeMap<Integer, List<RSMWorkPatternAssignmentData>> assignmentsByDate = new TreeMap<Integer, List<RSMWorkPatternAssignmentData>>();
    int unitOrgLevel = 0;
    private RSMApplication app;
    private String loginContext;
    /**
     * Shared by all binds and overwritten on each one, so it holds the list of the most recently
     * bound row, not one tied to a holder.
     */
    List<RSMWorkPatternAssignmentData> dateAssignments;

    private RSMAssignmentSelectedDateInterface selectedDateListener;

    @Override
    public int getItemCount() {
        return this.assignmentsByDate.size();
    }

    /**
     * If a step after the listener assignment fails, the error is logged and the adapter is still
     * built, with unitOrgLevel left at 0 and loginContext possibly null.
     */
    public RSMAssignmentDatesAdapter(Context context, TreeMap<Integer, List<RSMWorkPatternAssignmentData>> assignmentsByDate, RSMAssignmentSelectedDateInterface ssd ) {
        try {
            this.context = context;
            this.assignmentsByDate = assignmentsByDate;
            selectedDateListener = ssd;
            app = (RSMApplication) context.getApplicationContext();
            // The anonymous TypeToken subclass captures String as the type the global store is
            // asked to return for the login-context key.
            Type token = (new TypeToken<String>() {
            }).getType();
            loginContext = (String) RSMGlobalData.getInstance().get(token, "LOGIN_CONTEXT_DATA");
            unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContext);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @Override
    public void onBindViewHolder(RSMAssignmentDatesAdapter.RSMViewHolder holder, int position) {
        try {
            // Keeping the holder out of the recycle pool means its view is never rebound to
            // another position, at the cost of creating a holder for more rows.
            holder.setIsRecyclable(false);
            // TreeMap.get looks up by key, so this finds the list whose key equals the position.
            // With no such key it returns null, size() throws, and the catch logs it, leaving the
            // row's text as inflated.
            dateAssignments = assignmentsByDate.get(position);

            if(dateAssignments.size() > 0){
                // Only element 0 supplies the row's dates. A null key on that element fails
                // unboxing here and ends in the same catch.
                if( dateAssignments.get(0).getEffDateSkey() > 0 && dateAssignments.get(0).getEndDateSkey()> 0){

                    // toString gives the key's plain decimal digits, which the yyyyMMdd pattern
                    // reads as year, month and day. An unparseable string throws ParseException,
                    // which is caught below.
                    SimpleDateFormat beforeDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date beforeFormatedEffDate = beforeDateFormat.parse(dateAssignments.get(0).getEffDateSkey().toString());
                    // New SimpleDateFormat instances on each bind share no state with other calls,
                    // which matters because the class is not thread-safe. The output pattern comes
                    // from RSMGlobalVariables.dateOfHireSDF.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    String dbEffDateString = dateFormat.format(beforeFormatedEffDate);

                    // The end date goes through the same parse-then-format steps, and the two
                    // results are joined with " - ".
                    beforeDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date beforeFormatedEndDate = beforeDateFormat.parse(dateAssignments.get(0).getEndDateSkey().toString());
                    dateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    String dbEndDateString = dateFormat.format(beforeFormatedEndDate);

                    holder.effectivePeriodText.setText(dbEffDateString +" - "+dbEndDateString);
                    // Black marks a real period, while both fallback branches use light grey, so
                    // the colour shows whether dates were found.
                    holder.effectivePeriodText.setTextColor(context.getResources().getColor(R.color.rsm_black_color));
                }else{
                    // Reached when either key is zero or negative; the two resource strings,
                    // joined by " - ", stand in for the dates.
                    holder.effectivePeriodText.setText(context.getString(R.string.R_1000000000776)+" - "+context.getString(R.string.R_1000000000777));
                    holder.effectivePeriodText.setTextColor(context.getResources().getColor(R.color.rsm_light_grey));
                }
            }else{
                // The same fallback text and colour, used for a list with no elements.
                holder.effectivePeriodText.setText(context.getString(R.string.R_1000000000776)+" - "+context.getString(R.string.R_1000000000777));
                holder.effectivePeriodText.setTextColor(context.getResources().getColor(R.color.rsm_light_grey));
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMAssignmentDatesAdapter.RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.workpattern_assignment_date_list_item, parent, false);
        return new RSMAssignmentDatesAdapter.RSMViewHolder(v, selectedDateListener);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class RSMViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView effectivePeriodText;
        LinearLayout mainLayout;
        private RSMAssignmentSelectedDateInterface selectedDateListener;

        public RSMViewHolder(View v, RSMAssignmentSelectedDateInterface ssd) {
            super(v);
            selectedDateListener = ssd;
            // The whole row view is the click target, not just the text view.
            v.setOnClickListener(this);
            effectivePeriodText = (TextView) v.findViewById(R.id.tvEfectivePeriod);
            mainLayout =(LinearLayout) v.findViewById(R.id.mainLL);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position
            // is pending. That value is passed on unchanged, so the receiver must check it before
            // indexing.
            selectedDateListener.onClick(v, getAdapterPosition());
        }

    }


    /**
     * Implemented by the code that creates this adapter; it receives the tapped row view and its
     * adapter position.
     */
    public interface RSMAssignmentSelectedDateInterface {
        void onClick(View view, int position);
    }
}
