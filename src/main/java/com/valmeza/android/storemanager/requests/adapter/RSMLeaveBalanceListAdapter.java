/*
 * Shows one row per leave balance entry in a RecyclerView. The constructor keeps the caller's list
 * and reason map, and getItemCount takes the row count from that list. onCreateViewHolder inflates
 * a row whose views the holder binds through ButterKnife. onBindViewHolder fills that row with a
 * reason label and three amounts that share one unit, and it logs errors rather than throwing
 * them.
 */
package com.valmeza.android.storemanager.requests.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class RSMLeaveBalanceListAdapter extends RecyclerView.Adapter<RSMLeaveBalanceListAdapter.RSMViewHolder>{

    private static final String logTag = "$" + RSMLeaveBalanceListAdapter.class.getSimpleName() + "$";

    private List<RSMLeaveBalanceData> leaveDataList;
    private Map<String,String> reasonMap;
    private Context context;
    /**
     * Always two decimals and at least one integer digit: 7 becomes "7.00" and 12.5 becomes
     * "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    /**
     * Keeps references to the given list and map, not copies, so changes the caller makes to them
     * show up in rows bound afterwards.
     */
    public RSMLeaveBalanceListAdapter(Context ctx, List<RSMLeaveBalanceData> leaveDataList,
                                      Map<String, String> reasonMap){
        try {
            this.context         = ctx;
            this.leaveDataList   = leaveDataList;
            this.reasonMap       = reasonMap;
        }catch(Exception ex){
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public int getItemCount() {
        // leaveDataList must be non-null, since this call is not wrapped in a try.
        return leaveDataList.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {

        try{

            RSMLeaveBalanceData leaveData = leaveDataList.get(position);

            // The label is the reason text mapped from the code. It falls back to the raw code
            // when the map has no entry or an empty one.
            String leaveType = reasonMap.get(leaveData.getTmoffCd());
            if(!RSMStringManager.isStringNullOrEmpty(leaveType)){
                holder.mLeaveReason.setText(leaveType);
            }else{
                holder.mLeaveReason.setText(leaveData.getTmoffCd());
            }

            // Both extra views are hidden on every bind, so a recycled row never shows them.
            holder.tv_unit.setVisibility(View.GONE);

            String unitUsage;

            // When the entry has no unit, a string resource supplies it, and the chosen unit is
            // appended to all three amounts.
            if(!RSMStringManager.isStringNullOrEmpty(leaveData.getUnitUsage())){
                unitUsage = leaveData.getUnitUsage();
            }else{
                unitUsage = context.getString(R.string.R_1000000000048);
            }

            holder.tv_next_award_date.setVisibility(View.GONE);

            // For a total of 12.5 with unit "hours" this shows "12.50 hours".
            holder.mLeaveTotal.setText(decimalFormat.format(leaveData.getTotal()) + " " + unitUsage);
            holder.mLeaveUsed.setText(decimalFormat.format(leaveData.getUsed()) + " " + unitUsage);
            holder.mLeaveBalance.setText(decimalFormat.format(leaveData.getBalance()) + " "+ unitUsage);

        }catch(Exception e){
            // If any step throws, the error is logged and the views not yet set keep their
            // previous text.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_bal_list_item, parent, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_reason_desc)
        TextView mLeaveReason;
        @Bind(R.id.tv_total)
        TextView mLeaveTotal;
        @Bind(R.id.tv_used)
        TextView mLeaveUsed;
        @Bind(R.id.tv_balance)
        TextView mLeaveBalance;

        @Bind(R.id.tv_unit)
        TextView tv_unit;
        @Bind(R.id.tv_next_award_date)
        TextView tv_next_award_date;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
