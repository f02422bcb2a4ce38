/*
 * Handles a click on a payroll check row in one of three ways. Checks whose standard id is 1005 or
 * 1007 open RSMManagerSummaryTabActivity, carrying the check, the associate from the global
 * associate map, and the check's rule name and week dates. Any other check gets a message dialog
 * instead: a platform AlertDialog when the isTab resource is true, and an RSMCustomAlertDialog
 * otherwise.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryTabActivity;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class PayrollAlertClickListener implements View.OnClickListener {
    final RSMPayrollAlertAdapter adapter;
    final RSMChecks checks;

    PayrollAlertClickListener(final RSMPayrollAlertAdapter adapter, final RSMChecks checks) {
        this.adapter = adapter;
        this.checks = checks;
    }

    @Override
    public void onClick(final View view) {
        // getStdCheckId() is compared with two literal ids, and only these two lead to the summary
        // screen.
        if (checks.getStdCheckId() == 1005 || checks.getStdCheckId() == 1007) {
            // The associate map is read from the RSMGlobalData singleton under ASSOCIATE_MAP using
            // the ActiveUsersTypeToken type, then looked up by the check's person id; a person id
            // that has no entry gives null, and that null is put into the bundle unchanged.
            final RSMSchActiveUsersData scheduleActiveUsersData = ((Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                    .get(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP")).get(checks.getPersonId());
            adapter.intent = new Intent(adapter.context, RSMManagerSummaryTabActivity.class);
            adapter.bundle = new Bundle();
            // clickSummary is put with a null value, so the receiving screen finds the key but no
            // summary object.
            adapter.bundle.putSerializable("clickSummary", null);
            adapter.bundle.putSerializable("payRollSummary", checks);
            adapter.bundle.putSerializable("AssociateDetails", scheduleActiveUsersData);
            adapter.bundle.putString("Header", checks.getCheckRuleName());
            adapter.bundle.putString("weekStartDate", checks.getWeekStartDate());
            adapter.bundle.putString("weekEndDate", checks.getWeekEndDate());
            adapter.intent.putExtras(adapter.bundle);
            adapter.context.startActivity(adapter.intent);
        } else if (adapter.context.getResources().getBoolean(R.bool.isTab)) {
            final AlertDialog detailsAlert = new AlertDialog.Builder(adapter.context).create();
            detailsAlert.setTitle(adapter.context.getString(R.string.R_1000000000397));
            detailsAlert.setMessage(adapter.context.getString(R.string.R_1000000000600));
            detailsAlert.setButton(DialogInterface.BUTTON_POSITIVE,
                    adapter.context.getResources().getString(R.string.R_1000000000527),
                    new NoOpDialogClickListener(this));
            detailsAlert.show();
        } else {
            // This branch sets the custom dialog's title, message and a positive button whose
            // listener dismisses that same dialog.
            final RSMCustomAlertDialog msgDetailsAlert = new RSMCustomAlertDialog(adapter.context);
            msgDetailsAlert.setTitle(adapter.context.getString(R.string.R_1000000000397));
            msgDetailsAlert.setMessage(adapter.context.getString(R.string.R_1000000000600));
            msgDetailsAlert.setButton(AlertDialog.BUTTON_POSITIVE,
                    adapter.context.getResources().getString(R.string.R_1000000000527),
                    new CustomDialogDismissListener(this, msgDetailsAlert));
        }
    }
}
