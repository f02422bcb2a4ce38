/*
 * Shows an array of accrual records as rows of reason, paid or unpaid label, unit, total, used,
 * balance and next accrual date. The constructor loads the pay-code map stored in RSMGlobalData
 * under "PAY_CODE_DESC" and builds a second index of the same pay codes keyed by accrual bank.
 * onBindViewHolder looks up each accrual's time-off code first as a pay-code key and then as an
 * accrual-bank key, and uses the first hit for the reason text and the paid or unpaid label. The
 * numeric fields and the next award date are set in every bind, whether or not either lookup
 * succeeded.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RSMRosterAccrualRecyclerAdapter extends RecyclerView.Adapter<RSMRosterAccrualRecyclerAdapter.AccrualViewHolder> {

    /**
     * Needed only in onBindViewHolder, to resolve the paid, unpaid and no-date strings.
     */
    private Context context;
    private RSMAccrualData[] accruals;
    private Map<String, RSMPayCodeData> payCodeDescriptions;
    /**
     * Same values as payCodeDescriptions, re-keyed by each pay code's accrual bank, so a time-off
     * code that names a bank still finds a description.
     */
    private Map<String,RSMPayCodeData> accrualBankPayCodes;

    private static final String logTag = "$" + RSMRosterAccrualRecyclerAdapter.class.getSimpleName() + "$";

    public RSMRosterAccrualRecyclerAdapter(Context context, RSMAccrualData[] data) {

        this.accruals = data;
        this.context = context;
        try {
            // The generic map type is captured through PayCodeMapTypeToken and passed, together
            // with the key, to RSMGlobalData.get.
            Type type=new PayCodeMapTypeToken(this).getType();
            payCodeDescriptions = (Map<String, RSMPayCodeData>) RSMGlobalData.getInstance()
                    .get(type, "PAY_CODE_DESC");
            // When the map is empty or absent, accrualBankPayCodes stays null; the lookups in
            // onBindViewHolder then throw into their catch, which logs a warning and leaves the
            // reason and paid or unpaid views as they were.
            if (!RSMUtility.isEmpty(payCodeDescriptions)) {
                accrualBankPayCodes = new HashMap<>();
                for (Map.Entry<String, RSMPayCodeData> payCode : payCodeDescriptions.entrySet()) {
                    // If two pay codes share an accrual bank, the one the map iterates last
                    // replaces the earlier entry.
                    accrualBankPayCodes.put(payCode.getValue().getAccrualBank(), payCode.getValue());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.warn(logTag, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return accruals.length;
    }

    @Override
    public void onBindViewHolder(@NonNull AccrualViewHolder accrualViewHolder, int position) {
        try {
            // A code present in neither map sets no reason or label, so a reused holder keeps
            // whatever text an earlier row gave it.
            if (payCodeDescriptions.containsKey(accruals[position].getTmoffCd())) {
                accrualViewHolder.reasonView.setText(payCodeDescriptions.get(accruals[position].getTmoffCd()).getDescription());
                // Only the exact category "PAID" gets the paid string; any other category,
                // including other casing, gets the unpaid string.
                if(payCodeDescriptions.get(accruals[position].getTmoffCd()).getPayCodeCat().equals("PAID")){
                    accrualViewHolder.paidUnpaidView.setText(context.getString(R.string.R_1000000000840));
                }else{
                    accrualViewHolder.paidUnpaidView.setText(context.getString(R.string.R_1000000000841));
                }
            } else if(accrualBankPayCodes.containsKey(accruals[position].getTmoffCd())) {
                accrualViewHolder.reasonView.setText(accrualBankPayCodes.get(accruals[position].getTmoffCd()).getDescription());
                if(accrualBankPayCodes.get(accruals[position].getTmoffCd()).getPayCodeCat().equals("PAID")){
                    accrualViewHolder.paidUnpaidView.setText(context.getString(R.string.R_1000000000840));
                }else{
                    accrualViewHolder.paidUnpaidView.setText(context.getString(R.string.R_1000000000841));
                }
            }
        } catch(Exception e){
            ValmezaLogger.warn(logTag,e.getMessage());
        }
        // These lines are outside the try, so they run even when the lookups above failed;
        // appending "" turns the numeric fields into text.
        accrualViewHolder.unitView.setText(accruals[position].getUnitUsage());
        accrualViewHolder.totalView.setText(accruals[position].getTotal()+"");
        accrualViewHolder.usedView.setText(accruals[position].getUsed()+"");
        accrualViewHolder.balanceView.setText(accruals[position].getBalance()+"");
        // Zero means there is no next award and shows a fallback string; any other value is read
        // as epoch milliseconds and formatted with dateOfHireSDF in the default locale.
        if(accruals[position].getNextAwardDate()!=0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(accruals[position].getNextAwardDate());
            SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
            accrualViewHolder.nextAccrualDateView.setText(sdf.format(calendar.getTime()));
        } else {
            accrualViewHolder.nextAccrualDateView.setText(context.getString(R.string.R_1000000000945));
        }
    }

    @NonNull
    @Override
    public AccrualViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rsm_roster_accrual_item, viewGroup, false);
        return new AccrualViewHolder(view);
    }

    /**
     * Caches the seven row views once per inflated layout, so binding does no view lookups.
     */
    class AccrualViewHolder extends RecyclerView.ViewHolder {

        private TextView reasonView;
        private TextView paidUnpaidView;
        private TextView unitView;
        private TextView totalView;
        private TextView usedView;
        private TextView balanceView;
        private TextView nextAccrualDateView;

        AccrualViewHolder(View view) {
            super(view);
            reasonView = view.findViewById(R.id.reason_tv);
            paidUnpaidView = view.findViewById(R.id.paid_unpaid_tv);
            unitView = view.findViewById(R.id.unit_tv);
            totalView = view.findViewById(R.id.total_tv);
            usedView = view.findViewById(R.id.used_tv);
            balanceView = view.findViewById(R.id.balance_tv);
            nextAccrualDateView = view.findViewById(R.id.next_accrual_date_tv);
        }
    }
}
