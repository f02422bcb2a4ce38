/*
 * Binds the share-request details of one RSMAlternateWorkLocationModel as RecyclerView rows. Each
 * row shows the unit id and name, an effective date range reformatted from numeric yyyyMMdd keys,
 * and the model's last update time in 12- or 24-hour form. It also shows source and destination
 * statuses, resolved against the RWS_REQ_STATUS code list that the constructor parses from the
 * roster context JSON in RSMGlobalData. The destination status is shown only when the
 * ENABLE_TWO_STEP_APPROVAL_SHARE feature is Y.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RSMWorkLocationChildAdapter extends RecyclerView.Adapter<RSMWorkLocationChildAdapter.WorkLocationViewHolder> {



    private static final String logTag = "$"+RSMWorkLocationChildAdapter.class.getSimpleName()+"$";
    private List<RSMAltWorkLocShareRequestDetails> shareRequestDetails = new ArrayList<>();
    private RSMAlternateWorkLocationModel model = new RSMAlternateWorkLocationModel();
    /**
     * Starts empty, so binding sets no status text if parsing the code list fails.
     */
    private List<RSMRequestCalendarFilterData> requestStatuses = new ArrayList<>();
    /**
     * Has no default, so it stays null if the constructor throws before reaching the lookup.
     */
    private Map<String,String> productFeatureMap;

    /**
     * The model, its detail list and the feature map are set before any JSON work, so the row
     * count and the feature check are available even if the status parsing below throws. Any
     * exception is only logged, and fields assigned before it keep their values.
     */
    public RSMWorkLocationChildAdapter(Context context, RSMAlternateWorkLocationModel m){
        try {
            this.model = m;
            this.shareRequestDetails = m.getShareRequestDetails();
            productFeatureMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ProductFeatureMapType().getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            String loginContextStringData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");
            String rosterStringData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "ROSTER_CONTEXT_DATA");
            // Follows codeValueMap, then RWS_REQ_STATUS, in the roster JSON. A missing key throws
            // JSONException and leaves requestStatuses empty.
            JSONArray jsonArray = (new JSONObject(rosterStringData)).getJSONObject("codeValueMap").getJSONArray("RWS_REQ_STATUS");
            Gson gson = new Gson();
            // An anonymous subclass is needed so the element type survives erasure, and Gson
            // accepts the resulting Type.
            Type listType = new TypeToken<List<RSMRequestCalendarFilterData>>(){}.getType();
            requestStatuses = gson.fromJson(jsonArray.toString(), listType);
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return shareRequestDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkLocationViewHolder holder, int position) {
        // An exception at any step stops the rest of this row's binding and is only logged, so
        // views after the failing step are left as they were.
        try {
            if(!RSMStringManager.isEmpty(shareRequestDetails)){
                RSMAltWorkLocShareRequestDetails shareRequestDetail = shareRequestDetails.get(position);

                holder.location.setText(shareRequestDetail.getUnitId() + " " + shareRequestDetail.getUnitName());
                // Each date key is a number whose eight digits read year, month and day. It is
                // turned into text, parsed with this pattern and reformatted with dateOfHireSDF.
                SimpleDateFormat sourceDateFmt =  new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String effectiveStartDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(sourceDateFmt.parse(String.valueOf(shareRequestDetail.getEffDateSkey())));
                String effectiveEndDate =  new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(sourceDateFmt.parse(String.valueOf(shareRequestDetail.getEndDateSkey())));

                holder.effectiveDates.setText(effectiveStartDate + "-" +effectiveEndDate);

                // Visibility is set in both branches because a recycled holder keeps whatever the
                // previous row set. A missing key or any value other than Y hides the view.
                if(productFeatureMap.containsKey("ENABLE_TWO_STEP_APPROVAL_SHARE") && "Y".equals(productFeatureMap.get("ENABLE_TWO_STEP_APPROVAL_SHARE"))){
                    holder.destStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.destStatus.setVisibility(View.GONE);
                }

                // A true DATE_TIME_FORMAT flag selects the 24-hour pattern. Both branches format
                // the model's last update time, so every row of this adapter shows the same
                // requested-on text.
                if(RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    holder.requestedOn.setText(RSMGlobalMethods.getServerCurrentDate(model.getLastUpdateTime(), RSMGlobalVariables.other_request_24HourFormat));
                } else {
                    // Periods are stripped from the 12-hour result, so a marker written p.m.
                    // appears as pm.
                    String formattedServerTimeStamp = RSMGlobalMethods.getServerCurrentDate(model.getLastUpdateTime(), RSMGlobalVariables.other_request_12HourFormat).replace(".","");
                    holder.requestedOn.setText(formattedServerTimeStamp);
                }

                // Map the source and destination store status codes to their descriptions
                for (RSMRequestCalendarFilterData requestStatus : requestStatuses){

                    // Every status entry is tested, and later hits overwrite earlier ones. With N
                    // the first test passes on each entry, so the last entry's description wins. A
                    // W that matches no code ends as Withdrawn, and any other unmatched code
                    // leaves the text unchanged.
                    if(shareRequestDetail.getSourceStoreStatus().equals(requestStatus.getCodeValue()) || "N".equals(shareRequestDetail.getSourceStoreStatus())){
                        holder.status.setText(requestStatus.getCodeDescription());
                    } else if("W".equals(shareRequestDetail.getSourceStoreStatus())){
                        holder.status.setText("Withdrawn");
                    }
                    
                    if(shareRequestDetail.getDestStoreStatus().equals(requestStatus.getCodeValue()) || "N".equals(shareRequestDetail.getDestStoreStatus())){
                        holder.destStatus.setText(requestStatus.getCodeDescription());
                    } else if("W".equals(shareRequestDetail.getDestStoreStatus())){
                        holder.destStatus.setText("Withdrawn");
                    }
                }
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    @NonNull
    @Override
    public WorkLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot set to false, so RecyclerView attaches it itself
        // while the layout params still come from the parent.
        View view = layoutInflater.inflate(R.layout.alt_work_loc_child_item, parent, false);
        return new WorkLocationViewHolder(view);
    }

    class WorkLocationViewHolder extends RecyclerView.ViewHolder {

        TextView location;
        TextView effectiveDates;
        TextView status;
        TextView requestedOn;
        TextView destStatus;

        WorkLocationViewHolder(View itemView){
            super(itemView);

            location = itemView.findViewById(R.id.location_tv);
            effectiveDates = itemView.findViewById(R.id.effective_dates_tv);
            status = itemView.findViewById(R.id.status_tv);
            requestedOn = itemView.findViewById(R.id.requested_on_tv);
            destStatus = itemView.findViewById(R.id.dest_status_tv);
        }
    }
}
