/*
 * Saves the edited associate profile. Once validateInput passes, the date-of-birth and
 * date-of-hire texts are parsed, and a hire date earlier than the birth date stops the save with
 * an alert. Otherwise an RSMProfileUpdatePostObject is filled with unedited values from the
 * associate model plus the values typed into the form. It is sent with updateAssociateBasicDetails
 * for the associate's personId, and ProfileUpdateCallback handles the answer, reaching the
 * fragment through this listener.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMProfileUpdatePostObject;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;

class ProfileSaveClickListener implements View.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    ProfileSaveClickListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.validateInput()) {
            try {
                // Both dates use the dateOfHireSDF pattern with the default locale; text that does
                // not match throws ParseException, and no request is made.
                Date dateOfBirth = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).parse(this.fragment.dobTV.getText().toString());
                Date dateOfHire = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).parse(this.fragment.dohTV.getText().toString());
                // Equal dates pass; only a hire date strictly before the birth date is refused.
                if (dateOfHire.compareTo(dateOfBirth) < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.context);
                    builder.setTitle(R.string.R_1000000000761);
                    builder.setMessage(R.string.R_1000000001166);
                    // A null listener means the button only closes the dialog.
                    builder.setPositiveButton(R.string.R_1000000000527, null);
                    builder.create().show();
                    return;
                }
                RSMProfileUpdatePostObject postObject = new RSMProfileUpdatePostObject();
                // Fields the form does not edit are copied from the model, and non-string values
                // become text by concatenation onto an empty string.
                postObject.baseRate = "" + this.fragment.associate.getBaseRate();
                postObject.empType = this.fragment.associate.getEmpType();
                postObject.effDate = "" + this.fragment.associate.getEffDate();
                postObject.skillLevel = "" + this.fragment.associate.getSkillLevel();
                postObject.maxNormalHours = "" + this.fragment.associate.getMaxNormalHours();
                postObject.performanceRating = "" + this.fragment.associate.getPerformanceRating();
                postObject.securityGroup = this.fragment.associate.getSecurityGroup();
                postObject.rateType = this.fragment.associate.getRateType();
                postObject.department = this.fragment.associate.getDepartment();
                postObject.staffGroup = this.fragment.associate.getStaffGroup();
                postObject.ssn = this.fragment.associate.getSsn();
                postObject.personId = "" + this.fragment.associate.getPersonId();
                postObject.minNormalHours = "" + this.fragment.associate.getMinNormalHours();
                postObject.lastName = this.fragment.lastNameET.getText().toString();
                postObject.firstName = this.fragment.firstNameET.getText().toString();
                postObject.middleName = this.fragment.middleNameET.getText().toString();
                postObject.displayName = this.fragment.displayNameET.getText().toString();
                // The sent date comes from formatDateToString followed by toServerDate;
                // ProfileUpdateCallback parses the same chain's result as an int, so the two must
                // agree.
                postObject.dateOfBirth = this.fragment.toServerDate(this.fragment.formatDateToString(this.fragment.dobTV.getText().toString()));
                // Spinner position 0 sends M and any other position sends F; the login spinner
                // below uses the same rule with Y and N.
                postObject.genderCd = this.fragment.genderSpinner.getSelectedItemPosition() == 0 ? "M" : "F";
                postObject.loginStatus = this.fragment.allowLoginSpinner.getSelectedItemPosition() == 0 ? "Y" : "N";
                postObject.employeeId = this.fragment.userIdET.getText().toString();
                postObject.dateOfHire = this.fragment.toServerDate(this.fragment.formatDateToString(this.fragment.dohTV.getText().toString()));
                // An empty display sequence is sent as 99999.
                postObject.displaySequence = this.fragment.displaySeqET.getText().toString().equals("") ? "99999" : this.fragment.displaySeqET.getText().toString();
                // This is the same userIdET text that was sent as employeeId above.
                postObject.systemUserId = this.fragment.userIdET.getText().toString();
                Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(this.fragment.context), this.fragment.context).updateAssociateBasicDetails(this.fragment.associate.getPersonId(), postObject);
                // The progress bar is shown just before enqueue, and ProfileUpdateCallback stops
                // it on failure and at the end of onResponse.
                this.fragment.showProgressBar();
                call.enqueue(new ProfileUpdateCallback(this));
            } catch (ParseException e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMRosterProfileTabFragment.logTag, e);
            }
        }
    }
}
