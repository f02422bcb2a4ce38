/*
 * Lists open shifts grouped under date headers, each entry a map whose "isHeader" Boolean chooses
 * between a header and a shift row. Headers turn a "headerText" yyyyMMdd string into a short day
 * name and a date. Shift rows show the RSMSchOpenShiftsData under "dataMap" as a time range, a
 * staff group name, a unit id and a request state. The constructor's flags set the request
 * button's text and visibility, and the tablet resource flag decides whether taps go through
 * separate details and request buttons or through the whole row. Taps reach the onbuttonClick
 * listener with the shift object captured at bind time.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMOpenShiftsAdapter extends RecyclerView.Adapter<RSMOpenShiftsAdapter.OpenShiftViewHolder> {

    private static final String logTag = "$" + RSMOpenShiftsAdapter.class.getSimpleName() + "$";

    /**
     * When false, the request button is hidden on every shift row.
     */
    boolean showActions;
    String label = "";
    Context context;
    List<Map<String, Object>> items;
    /**
     * When a shift has no responses yet, this chooses between the two button labels.
     */
    private boolean canRequest;

    onbuttonClick listener;
    /**
     * Maps a staff group id to its display name and is fetched once at construction. An unknown id
     * maps to null, and the view then shows no text.
     */
    private Map<String, String> staffGroupMap;

    public RSMOpenShiftsAdapter(Context mBaseContext, List<Map<String, Object>> items, onbuttonClick listener, String label, boolean canRequest, boolean showActions) {
        this.context = mBaseContext;
        this.items = items;
        this.listener = listener;
        this.label = label;
        this.canRequest = canRequest;
        this.showActions = showActions;

        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(
                new TypeToken<Map<String, String>>() {
                }.getType(),
                "STAFF_GROUP_MAP");

    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 0 for headers and 1 for shifts. Each item needs a non-null Boolean under
        // "isHeader", since the cast unboxes it outside any catch.
        return !(Boolean) items.get(position).get("isHeader") ? 1 : 0;
    }

    @Override
    public OpenShiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Type 0 inflates the header layout and type 1 the shift row layout.
        switch (viewType) {

            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_payroll_hdr, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_shift_list_item, parent, false);
                break;
        }
        return new OpenShiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenShiftViewHolder holder, final int position) {

        try {

            int viewType = getItemViewType(position);
            Map<String, Object> data = items.get(position);
            java.util.Date dateInDateFormat = null;
            // The holder is kept out of the recycling pool, so the listeners set below stay with
            // this row.
            holder.setIsRecyclable(false);

            switch (viewType) {

                case 0:

                    // getDrawable on a color resource gives a drawable filled with that color.
                    holder.headerText.setBackground(context.getResources().getDrawable(R.color.rsm_LightestGrey));

                    // There is no empty check here: a null or unparsable headerText throws, and
                    // the catch logs it with the header text left unset.
                    dateInDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse((String) data.get("headerText"));
                    String dayOfTheWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(dateInDateFormat);
                    String dayDate = new SimpleDateFormat(RSMGlobalVariables.openShiftsHdr, Locale.getDefault()).format(dateInDateFormat);
                    holder.headerText.setText(dayOfTheWeek + ", " + dayDate);
                    break;

                case 1:

                    final RSMSchOpenShiftsData os = (RSMSchOpenShiftsData) data.get("dataMap");

                    if (os != null) {

                        // Start and end are converted separately and joined with a dash.
                        holder.timeText.setText(RSMUtility.getConvertedTime(os.getStartTime(), context) + " - " + RSMUtility.getConvertedTime(os.getEndTime(), context));
                        holder.staffGroupText.setText(staffGroupMap.get(os.getStaffGrpId()));
                        holder.storeNameText.setText(os.getUnitId());
                        // Any response shows the check mark and the responded label. Otherwise the
                        // mark is INVISIBLE, which keeps its space in the layout, and the label
                        // depends on canRequest.
                        if (os.getNumResponses() > 0) {
                            holder.checkImage.setVisibility(View.VISIBLE);
                            holder.requestButton.setText(context.getString(R.string.R_1000000000766));
                        } else {
                            holder.checkImage.setVisibility(View.INVISIBLE);
                            if (canRequest) {
                                holder.requestButton.setText(context.getString(R.string.R_1000000000116));
                            } else {
                                holder.requestButton.setText(context.getString(R.string.R_1000000000046));
                            }
                        }

                        if (showActions) {
                            holder.requestButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.requestButton.setVisibility(View.GONE);
                        }

                        // Tablets wire the details and request buttons separately, while phones
                        // wire only the whole row. As a result, isRequestClicked is never called
                        // from a phone row by this adapter.
                        if (context.getResources().getBoolean(R.bool.isTab)) {
                            // Each listener captures the shift object itself, so no position
                            // lookup happens at tap time.
                            holder.detailsButton.setOnClickListener(new DetailsClickListener(this, os));
                            holder.requestButton.setOnClickListener(new RequestClickListener(this, os));

                        } else {
                            holder.mainLayout.setOnClickListener(new RowClickListener(this, os));
                        }
                    }

                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Built for both layouts. Ids missing from the inflated layout leave their field null, so
     * headers use only headerText and shift rows use the rest.
     */
    class OpenShiftViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView staffGroupText;
        TextView timeText;
        TextView storeNameText;
        TextView requestButton;
        TextView detailsButton;
        ImageView checkImage;
        LinearLayout mainLayout;

        public OpenShiftViewHolder(View itemView) {

            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.timecardPayrollDeptHdr);
            staffGroupText = (TextView) itemView.findViewById(R.id.tv_staff_group);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            storeNameText = (TextView) itemView.findViewById(R.id.tv_store_name);
            requestButton = (TextView) itemView.findViewById(R.id.btnRequest);
            detailsButton = (TextView) itemView.findViewById(R.id.btnDetails);
            checkImage = (ImageView) itemView.findViewById(R.id.img_check);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLL);
        }
    }

    /**
     * Handles the details button on tablets and reports through onRowClicked, the same as a phone
     * row tap.
     */
    private final class DetailsClickListener implements View.OnClickListener {

        RSMOpenShiftsAdapter adapter;
        RSMSchOpenShiftsData item;

        public DetailsClickListener(RSMOpenShiftsAdapter adapter, RSMSchOpenShiftsData item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onRowClicked(item);
        }

    }

    /**
     * Handles the request button on tablets.
     */
    private final class RequestClickListener implements View.OnClickListener {

        RSMOpenShiftsAdapter adapter;
        RSMSchOpenShiftsData item;

        public RequestClickListener(RSMOpenShiftsAdapter adapter, RSMSchOpenShiftsData item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.isRequestClicked(item);
        }

    }

    /**
     * Handles a whole-row tap on phones.
     */
    private final class RowClickListener implements View.OnClickListener {

        RSMOpenShiftsAdapter adapter;
        RSMSchOpenShiftsData item;

        public RowClickListener(RSMOpenShiftsAdapter adapter, RSMSchOpenShiftsData item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onRowClicked(item);
        }

    }

    /**
     * Callbacks for the tapped shift: onRowClicked for details or row taps, and isRequestClicked
     * for the request button.
     */
    public interface onbuttonClick {
        void onRowClicked(RSMSchOpenShiftsData item);

        void isRequestClicked(RSMSchOpenShiftsData item);

    }
}
