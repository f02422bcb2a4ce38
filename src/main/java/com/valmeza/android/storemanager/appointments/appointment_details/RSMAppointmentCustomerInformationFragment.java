/*
 * Shows one customer's contact fields as a page of the appointment details pager. newInstance
 * packs the appointment and task into the argument bundle. onCreateView inflates the layout, binds
 * the views, reads those arguments back and fills the fields from a fixed sample customer. The
 * message and email buttons each build an alert dialog with a fixed text and one positive button.
 * Any exception in view setup or in the click handlers is logged instead of thrown.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentTaskListData;
import com.valmeza.android.storemanager.appointments.model.RSMCustomerInformation;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

public class RSMAppointmentCustomerInformationFragment extends PagerFragment {

    private static final String logTag = "$" + RSMAppointmentCustomerInformationFragment.class.getSimpleName() + "$";
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etEmail)
    EditText etEmail;
    @Bind(R.id.etPromoCode)
    EditText etPromoCode;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etDetails)
    EditText etDetails;
    @Bind(R.id.messageBtn)
    Button messageBtn;
    @Bind(R.id.emailBtn)
    Button emailBtn;
    @Bind(R.id.newAppointmentBtn)
    Button newAppointmentBtn;
    private RSMAppointmentListData appointmentListData;
    private RSMAppointmentTaskListData taskListData;
    /**
     * Set only by loadSampleCustomer; populateFields reads it, so it must be non-null before that
     * call.
     */
    private RSMCustomerInformation customerInfo;

    /**
     * Copies five customerInfo values into the bound text fields. It needs both the views bound
     * and customerInfo set, or it throws.
     */
    private void populateFields() {
        etPhone.setText(customerInfo.getPhone());
        etEmail.setText(customerInfo.getEmail());
        etPromoCode.setText(customerInfo.getPromoCode());
        etName.setText(customerInfo.getName());
        etDetails.setText(customerInfo.getDetails());
    }

    /**
     * load/display sample customer data
     */
    private void loadSampleCustomer() {
        customerInfo = new RSMCustomerInformation();
        customerInfo.setPhone("(555)-0100123");
        customerInfo.setEmail("Jane.Doe@mail.example");
        customerInfo.setPromoCode("1234");
        customerInfo.setName("Jane Doe");
        customerInfo.setDetails("New Customer");
        // Fills the views right away, so this must run after ButterKnife.bind.
        populateFields();
    }

    /**
     * Builds a fresh fragment instead of setting up this one. The title is set on the new
     * instance, while the two data objects go into the arguments under the keys that onCreateView
     * reads back.
     */
    public RSMAppointmentCustomerInformationFragment newInstance(String title, RSMAppointmentListData appointmentListData, RSMAppointmentTaskListData taskData) {
        RSMAppointmentCustomerInformationFragment fragment = new RSMAppointmentCustomerInformationFragment();
        Bundle bundle = new Bundle();
        fragment.setTitle(title);
        bundle.putSerializable("ARG_PARAM_TASK_DATA", taskData);
        bundle.putSerializable("ARG_PARAM_APPOINTMENT_LIST_DATA", appointmentListData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rsmTasklistView = inflater.inflate(R.layout.rsm_customer_details_fragment, container, false);
        View view = initialiseZoomView(rsmTasklistView);
        try {
            // Views are bound on the inflated layout, not on the wrapper from initialiseZoomView;
            // the wrapper is what gets returned.
            ButterKnife.bind(this, rsmTasklistView);
            Bundle getBundle = this.getArguments();
            if (getBundle != null) {
                appointmentListData = (RSMAppointmentListData) getBundle.get("ARG_PARAM_APPOINTMENT_LIST_DATA");
                taskListData = (RSMAppointmentTaskListData) getBundle.get("ARG_PARAM_TASK_DATA");
            }
            loadSampleCustomer();
        } catch (Exception e) {
            // On failure the progress bar is stopped and the error is logged. The view is still
            // returned, so the page can appear with empty fields.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
        return view;
    }

    @OnClick(R.id.newAppointmentBtn)
    void onNewAppointmentClick() {
    }

    @OnClick(R.id.messageBtn)
    void onMessageClick() {
        try {
            final RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());
            alertDialog.setTitle(getString(R.string.R_1000000002407));
            alertDialog.setMessage("Message sent successfully");

            // The positive button's listener receives this fragment and the dialog itself; no
            // negative or neutral button is set.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new CustomerInfoDialogDismissListener(this, alertDialog));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.emailBtn)
    void onEmailClick() {
        try {
            final RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());
            alertDialog.setTitle(getString(R.string.R_1000000002407));
            alertDialog.setMessage("Email sent successfully");
            // Same dialog as onMessageClick except for the message and the listener class on the
            // positive button.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new CustomerInfoDialogCloseListener(this, alertDialog));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
