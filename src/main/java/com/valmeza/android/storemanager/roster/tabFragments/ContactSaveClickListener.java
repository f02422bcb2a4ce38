/*
 * Save button handler for the contact tab. It checks sixteen fields in a fixed order: the
 * associate's email and alternate email, the associate's home, mobile, work and alternate phones,
 * and then an email and the same four phones for each of two emergency contacts. Checking stops at
 * the first field that fails. Only when every field passes does it collect the form into the
 * fragment, re-enable the side edit button, show the progress bar and send the update request
 * asynchronously.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;

class ContactSaveClickListener implements View.OnClickListener {

    final RSMRosterContactTabFragment fragment;

    ContactSaveClickListener(RSMRosterContactTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each check receives the field's text and a label string for that field. Because the ifs
        // are nested, once one check returns false no later field is checked on that click.
        if (fragment.validateEmail(fragment.emailIdInput.getText().toString(), fragment.getString(R.string.R_1000000000742))) {
            // The alternate email is the only field with its own label resource. Every other field
            // shares a label with the matching field of the other people on the form.
            if (fragment.validateEmail(fragment.altEmailInput.getText().toString(), fragment.getString(R.string.R_1000000000848))) {
                if (fragment.validatePhone(fragment.homePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000743))) {
                    if (fragment.validatePhone(fragment.mobilePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000744))) {
                        if (fragment.validatePhone(fragment.workPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000745))) {
                            if (fragment.validatePhone(fragment.altPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000746))) {
                                // The emergency contact fields reuse the same label resources as
                                // the associate's email and phones. So a message for an emergency
                                // contact's email or phone carries the same label as the
                                // associate's.
                                if (fragment.validateEmail(fragment.ec1EmailInput.getText().toString(), fragment.getString(R.string.R_1000000000742))) {
                                    if (fragment.validatePhone(fragment.ec1HomePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000743))) {
                                        if (fragment.validatePhone(fragment.ec1MobilePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000744))) {
                                            if (fragment.validatePhone(fragment.ec1WorkPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000745))) {
                                                if (fragment.validatePhone(fragment.ec1AltPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000746))) {
                                                    if (fragment.validateEmail(fragment.ec2EmailInput.getText().toString(), fragment.getString(R.string.R_1000000000742))) {
                                                        if (fragment.validatePhone(fragment.ec2HomePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000743))) {
                                                            if (fragment.validatePhone(fragment.ec2MobilePhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000744))) {
                                                                if (fragment.validatePhone(fragment.ec2WorkPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000745))) {
                                                                    if (fragment.validatePhone(fragment.ec2AltPhoneInput.getText().toString(), fragment.getString(R.string.R_1000000000746))) {
                                                                        // collectContactDetails runs before the call is
                                                                        // built, because the request is created with
                                                                        // fragment.contactInfo.
                                                                        fragment.collectContactDetails();
                                                                        fragment.activityInterface.enableSideEditBtn(true);
                                                                        // A new service is created on each save, using the
                                                                        // server URL looked up for this context. The
                                                                        // response is read as a raw JsonObject.
                                                                        Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(fragment.context), fragment.context).updateContactInfo(fragment.contactInfo);
                                                                        // The progress bar is shown only after the call
                                                                        // object has been created, and just before it is
                                                                        // queued.
                                                                        fragment.showProgressBar();
                                                                        // Retrofit runs the request in the background and
                                                                        // delivers the result to ScheduleUpdateCallback.
                                                                        // That callback is given this listener, not the
                                                                        // fragment.
                                                                        call.enqueue(new ScheduleUpdateCallback(this));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
