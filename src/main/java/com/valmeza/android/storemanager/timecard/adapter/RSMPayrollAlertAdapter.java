/*
 * Lists payroll check rules by name in a RecyclerView, each with a triangle icon coloured by
 * severity. The constructor stores the checks and gets a LayoutInflater from the context's system
 * service. onBindViewHolder sets the rule name, picks a green triangle for severity "W" and a red
 * one for any other value, and gives the name row a PayrollAlertClickListener carrying this
 * adapter and the check. Errors while binding or constructing are logged under logTag.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.ArrayList;

public class RSMPayrollAlertAdapter extends RecyclerView.Adapter<RSMPayrollAlertAdapter.PayrollAlertViewHolder> {

    private LayoutInflater inflater;
    Context context;
    private ArrayList<RSMChecks> checks;
    Intent intent;
    Bundle bundle;
    private static final String logTag;

    @Override
    public void onBindViewHolder(final PayrollAlertViewHolder payrollAlertViewHolder, final int n) {
        try {
            final RSMChecks rsmChecks = this.checks.get(n);
            // Keeps this holder out of the recycle pool while it is shown, so its icon and
            // listener are not reused for another check.
            payrollAlertViewHolder.setIsRecyclable(false);
            payrollAlertViewHolder.ruleNameText.setText(rsmChecks.getCheckRuleName());
            // equals is called on the severity itself, so a null severity throws after the name is
            // set. The catch then logs it, and the row is left without icon or listener.
            if (rsmChecks.getSeverityLevel().equals("W")) {
                payrollAlertViewHolder.alertIcon.setBackgroundResource(R.drawable.rsm_triangle_green_right);
            } else {
                payrollAlertViewHolder.alertIcon.setBackgroundResource(R.drawable.rsm_triangle_red_right);
            }
            payrollAlertViewHolder.ruleNameLayout.setOnClickListener(new PayrollAlertClickListener(this, rsmChecks));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public PayrollAlertViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false so RecyclerView can attach the row itself while the parent
        // supplies layout params.
        return new PayrollAlertViewHolder(this.inflater.inflate(R.layout.timecard_payroll_alert_list_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null check list passed to the constructor makes this throw.
        return this.checks.size();
    }

    public RSMPayrollAlertAdapter(final Context context, final ArrayList<RSMChecks> checks) {
        try {
            this.context = context;
            this.checks = checks;
            // getSystemService returns Object, hence the cast to LayoutInflater.
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    static {
        logTag = "$" + RSMPayrollAlertAdapter.class.getSimpleName() + "$";
    }

    class PayrollAlertViewHolder extends RecyclerView.ViewHolder {
        TextView ruleNameText;
        ImageView alertIcon;
        View ruleNameLayout;

        public PayrollAlertViewHolder(final View view) {
            super(view);
            this.ruleNameText = (TextView) view.findViewById(R.id.checkRuleNameTV);
            this.alertIcon = (ImageView) view.findViewById(R.id.alertIV);
            this.ruleNameLayout = view.findViewById(R.id.checkRuleNameLL);
        }
    }
}
