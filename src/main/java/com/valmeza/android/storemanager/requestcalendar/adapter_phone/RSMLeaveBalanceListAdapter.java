/*
 * Shows leave balances in a RecyclerView, one row per RSMLeaveBalanceData, with one row
 * highlighted as selected. The constructor keeps the list and reads a nested reason-code map from
 * RSMGlobalData. onBindViewHolder uses that map to turn each time-off code into readable text and
 * fills the total, used and balance columns. A click on a row moves the highlight by rebinding the
 * old row and the new one.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMLeaveBalanceListAdapter extends RecyclerView.Adapter<RSMLeaveBalanceListAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMLeaveBalanceListAdapter.class.getSimpleName()+ "$";

    private List<RSMLeaveBalanceData> leaveBalances;
    private HashMap<String, Map<String, String>> reasonCodeMap;

    /**
     * Static, so every instance of this adapter shares one highlighted position and keeps it when
     * a new adapter is built. It starts at 0, so the first row is highlighted before any click.
     */
    private static int selectedPosition = 0;

    public RSMLeaveBalanceListAdapter(Context cntxt, List<RSMLeaveBalanceData> leaveBalanceData, Map<String, String> resonCodePartToOptionMap) {
        try {
            leaveBalances = leaveBalanceData;
           // If this lookup throws, the error is logged and reasonCodeMap stays null. Every later
           // bind then fails inside its own try block and leaves that row's text unset.
           reasonCodeMap = (HashMap) RSMGlobalData.getInstance().get(
                   new TypeToken<HashMap<String, Map<String, String>>>() {}.getType(), "ALL_REASON_CODE_MAP");
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @Override
    public int getItemCount() {
        // leaveBalanceData must be non-null, because the row count is read straight from it.
        return leaveBalances.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder rsmViewHolder, int i) {
        String leaveReason = "";
        try {
            // setSelected only marks the row's selected state. The row's background drawable
            // decides how that state looks.
            rsmViewHolder.itemView.setSelected(selectedPosition == i);
            RSMLeaveBalanceData rsmLeaveBalance = leaveBalances.get(i);
            // "DO" is checked before "TO", so a code found in both shows the DO text. For example,
            // a code present only under "TO" shows its TO description, and a code in neither is
            // shown as the raw code.
            if( reasonCodeMap.get("DO").containsKey(rsmLeaveBalance.getTmoffCd())) {
                leaveReason = reasonCodeMap.get("DO").get(rsmLeaveBalance.getTmoffCd());
            } else if(reasonCodeMap.get("TO").containsKey(rsmLeaveBalance.getTmoffCd())) {
                leaveReason = reasonCodeMap.get("TO").get(rsmLeaveBalance.getTmoffCd());
            } else {
                leaveReason = rsmLeaveBalance.getTmoffCd();
            }
            rsmViewHolder.mLeaveReason.setText(leaveReason);

            // An empty unit leaves the TextView unchanged rather than blanked.
            if(!RSMUtility.isStringNullOrEmpty(rsmLeaveBalance.getUnitUsage())){
                rsmViewHolder.mLeaveUnit.setText(rsmLeaveBalance.getUnitUsage());
            }

            rsmViewHolder.mLeaveTotal.setText(String.valueOf(rsmLeaveBalance.getTotal()));
            rsmViewHolder.mLeaveUsed.setText(String.valueOf(rsmLeaveBalance.getUsed()));
            rsmViewHolder.mLeaveBalance.setText(String.valueOf(rsmLeaveBalance.getBalance()));

            // The holder is not recycled, so a row whose unit was skipped above can't show a unit
            // left over from another row.
            rsmViewHolder.setIsRecyclable(false);
        }catch (Exception e)
        {
            ValmezaLogger.error(logTag,e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.leave_bal_list_item, viewGroup, false);
        return new RSMViewHolder(v);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_reason_desc)
        TextView mLeaveReason;

        @Bind(R.id.tv_unit)
        TextView mLeaveUnit;

        @Bind(R.id.tv_total)
        TextView mLeaveTotal;

        @Bind(R.id.tv_used)
        TextView mLeaveUsed;

        @Bind(R.id.tv_balance)
        TextView mLeaveBalance;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks that arrive while the holder has no adapter position, for example
            // during removal or a pending layout.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            // Order matters here: the old row is rebound first to drop its highlight, then the new
            // row is rebound to gain it. For example, if row 0 is selected and row 3 is tapped,
            // row 0 is redrawn plain, selectedPosition becomes 3, and row 3 is redrawn
            // highlighted.
            notifyItemChanged(selectedPosition);
            selectedPosition = getAdapterPosition();
            notifyItemChanged(selectedPosition);
        }
    }
}
