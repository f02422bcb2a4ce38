/*
 * Lists timecard error summary rows built from maps, each either a header with its text or an
 * exception showing an optional associate name and the description of its error code. The map's
 * IS_HEADER flag picks view type 0 or 1, and that value chooses both the layout to inflate and how
 * the row is bound. Error descriptions come from a map read from RSMGlobalData in the constructor
 * and shared by every bind.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;

import java.util.List;
import java.util.Map;

public class RSMTimecardSummaryPhoneAdapter extends RecyclerView.Adapter<RSMTimecardSummaryPhoneAdapter.SummaryViewHolder> {

    private static final String TAG = "$" + RSMTimecardSummaryPhoneAdapter.class.getSimpleName() + "$";
    /**
     * Each map needs a Boolean under IS_HEADER. Headers carry HEADER_TEXT, and other rows carry an
     * RSMExceptionsBasicDTOData under EXCEPTION_DATA.
     */
    private List<Map<String, Object>> items;
    private Map<String, String> errorDescMap;

    public RSMTimecardSummaryPhoneAdapter(List<Map<String, Object>> items) {
        try {
            this.items = items;
            // A failed lookup is logged and leaves errorDescMap null. Each error row's bind then
            // fails inside its own catch, and its error text is not set.
            errorDescMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TimecardSummaryMapToken(this).getType(), "ERROR_DESC_MAP");
        }catch (Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        // The flag is cast and unboxed, so a row without IS_HEADER throws NullPointerException
        // when RecyclerView asks for its type.
        if ((boolean)items.get(position).get("IS_HEADER")) {
            viewType = 0;
        } else if ((boolean)items.get(position).get("IS_HEADER")) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        try{
        int viewType = getItemViewType(position);
        // A holder marked not recyclable is not put back in RecyclerView's pool for reuse by other
        // rows.
        holder.setIsRecyclable(false);
        Map<String, Object> map = items.get(position);
        switch (viewType) {
            default:
                break;
            case 0:
                holder.headerText.setText(String.valueOf(map.get("HEADER_TEXT")));
                break;
            case 1:
                RSMExceptionsBasicDTOData errorData = (RSMExceptionsBasicDTOData) map.get("EXCEPTION_DATA");
                // The name and its divider show only on rows flagged to display the associate
                // name. Other rows clear the name and remove the divider from the layout.
                if (errorData.isAssocaiteNameTobeDispalyed()) {
                    holder.nameText.setText(errorData.getDisplayName());
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.nameText.setText("");
                    holder.divider.setVisibility(View.GONE);
                }
                holder.errorText.setText(errorDescMap.get(errorData.getErrorCode()));
                break;
        }
        }catch (Exception e){
            // Any failure while binding is logged, and the row keeps whatever was already set on
            // it.
            ValmezaLogger.error(TAG,e);
        }
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_timecard_summary_phone_header, parent, false);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_timecard_summary_phone_list_item, parent, false);
                break;

            default:
                break;
        }
        return new SummaryViewHolder(v);
    }

    /**
     * Shared by both layouts. Ids absent from the inflated layout leave their fields null, and
     * each row type only touches its own fields.
     */
    class SummaryViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView errorText;
        TextView headerText;
        View divider;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.associateNameTV);
            errorText = itemView.findViewById(R.id.errorTV);
            headerText = itemView.findViewById(R.id.timecardSummaryHdr);
            divider = itemView.findViewById(R.id.dividerView);
        }
    }

}
