/*
 * Shows a centred dialog that the back key and outside touches cannot close, where the user picks
 * an associate and, when the chosen print option needs it, a start and end date, then requests the
 * print from the server. onCreateView restores the option from the arguments and shows or hides
 * the date row. The associate field is filled only through the drop-down callback, and the date
 * fields through the date picker. onPrintClick validates those fields, turns the display name back
 * into a person id, adds the ids and date keys to the option's parameters and starts a download of
 * the built URL before closing the dialog.
 */
package com.valmeza.android.storemanager.schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMPrintOptionsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMPrintDataInputFragment extends RSMSuperDialogFragment implements RSMDropDownList.RSMEmpCallbackInterface {

    private static final String logTag = "$" + RSMPrintDataInputFragment.class.getSimpleName() + "$";

    View zoomView;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.etSelectAssociate)
    EditText etSelectAssociate;

    @Bind(R.id.ll_start_end_date_picker)
    LinearLayout llStartEndDatePicker;

    @Bind(R.id.etStartDate)
    TextView etStartDate;

    @Bind(R.id.etEndDate)
    TextView etEndDate;

    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Bind(R.id.btn_print)
    Button btnPrint;

    @Bind(R.id.closeButton)
    ImageButton closeButton;

    private Context context;
    private RSMPrintOptionsData printOptions;
    /**
     * Loaded in onCreateView and read by both the drop-down and getPersonIdByName, so the names
     * offered and the names resolved come from the same list.
     */
    List<RSMSchActiveUsersData> activeUsers;

    public RSMPrintDataInputFragment() {}

    /**
     * Makes the dialog untitled, transparent behind its own layout, undimmed and centred;
     * onCreateView calls it after binding the views.
     */
    private void setupDialogWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Removing dimming
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(wlp);
    }

    /**
     * Returns 0 when the form is complete, otherwise the code of the first empty field: 1 for the
     * associate, 2 for the start date, 3 for the end date. The dates are checked only while the
     * date row is visible. For example, with the row shown, an associate entered and an empty
     * start date, the result is 2; with the row hidden, the same form returns 0.
     */
    private int triggerValidation() {
        if (llStartEndDatePicker.getVisibility() == View.VISIBLE) {
            if (etSelectAssociate.getText().length() <= 0) {
                return 1;
            } else if (etStartDate.getText().toString().length() <= 0) {
                return 2;
            } else if (etEndDate.getText().toString().length() <= 0) {
                return 3;
            } else {
                return 0;
            }
        } else {
            if (etSelectAssociate.getText().length() <= 0) {
                return 1;
            } else {
                return 0;
            }
        }


    }

    /**
     * Shows a plain message box with one positive button; it does not close this dialog, so the
     * user can correct the field and press print again.
     */
    public void alert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
// Setting positive button
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                new EmptyDialogClickListener(this));
// Showing Alert Message
        alertDialog.show();
    }
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Cancel and the close button both just close the dialog; because the dialog is not
        // cancelable, these two and a successful print are the only ways out.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.closeButton)
    void onClickCloseButton() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.etEndDate)
    void onClickEndDate() {
        try {
            // The keyboard is hidden through etSelectAssociate's window token, which belongs to
            // the same dialog window, before the picker is built with etEndDate as its target
            // view; any failure is only logged.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSelectAssociate.getWindowToken(), 0);
            new RSMDatePickerFragment(getActivity(), etEndDate, false, 2,
                    new EndDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.etStartDate)
    void onClickStartDate() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSelectAssociate.getWindowToken(), 0);
            // Mirrors onClickEndDate, but targets etStartDate and uses a StartDatePickerCallback.
            new RSMDatePickerFragment(getActivity(), etStartDate, false, 2,
                    new StartDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * printOptions is kept in the arguments too, and onCreateView reads it back with the host as
     * context, so a fragment the system recreates through the no-argument constructor has both.
     */
    @SuppressLint("ValidFragment")
    public RSMPrintDataInputFragment(Context context, RSMPrintOptionsData printOptions){
        this.context = context;
        this.printOptions = printOptions;
        Bundle arguments = new Bundle();
        arguments.putSerializable("printOptions", printOptions);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflatedView = inflater.inflate(R.layout.print_data_input_fragment, container, false);
        // The zoom wrapper, not the inflated layout, is what the method returns, including when
        // the setup below throws.
        zoomView = initialiseZoomView(inflatedView);

        try{
            ButterKnife.bind(this, inflatedView);
            // Not cancelable, so back presses and outside touches leave it open.
            this.setCancelable(false);
            // context and printOptions are taken from the host and the arguments here, replacing
            // whatever the constructor stored.
            context = getActivity();
            printOptions = (RSMPrintOptionsData) getArguments().getSerializable("printOptions");

            activeUsers = RSMUtility.getAssociatesList();
            if(printOptions.isNeedStartEndDate()){
                llStartEndDatePicker.setVisibility(View.VISIBLE);
            }else {
                llStartEndDatePicker.setVisibility(View.GONE);
            }
            setupDialogWindow();
            // Only an exact, case-sensitive "Y" picks the first title suffix, and any other value
            // gets the second. A null value throws; the catch below logs it, and the view is left
            // without the remaining setup.
            if(printOptions.getShowDetailedView().equals("Y")){
                tvTitle.setText(printOptions.getHeadingText() +" - " +context.getString(R.string.R_1000000000623));

            }
            else
                tvTitle.setText(printOptions.getHeadingText() +" - " +context.getString(R.string.R_1000000000624));

            // With no input type the keyboard does not open on tap, so the text comes only from
            // onEmpCallback after a drop-down choice.
            etSelectAssociate.setInputType(InputType.TYPE_NULL);


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onEmpCallback(String formattedEmpChoose) {
        // The chosen text becomes the value that getPersonIdByName later matches against display
        // names.
        etSelectAssociate.setText(formattedEmpChoose);
    }

    @OnClick(R.id.etSelectAssociate)
    public void onEtSelectAssociateClick() {
        try {
            // Offers the display names in activeUsers order; the drop-down is given
            // etSelectAssociate and this fragment as its callback.
            ArrayList<String> associates = new ArrayList<>();

            for (RSMSchActiveUsersData users : activeUsers) {
                associates.add(users.getDisplayName());
            }
            new RSMDropDownList(getActivity(), etSelectAssociate, associates, this);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_print)
    void onPrintClick() {
        try{
            // Any result other than 0 leaves the dialog open and shows the alert for the first
            // missing field.
            int isValid = triggerValidation();
            if (isValid == 0) {
                if(printOptions.isNeedStartEndDate()){
                    // Each date text is reformatted from the display pattern to yyyyMMdd and
                    // parsed, giving an eight-digit int whose numeric order matches date order.
                    // Text that fails to parse throws, the error is logged, and the dialog stays
                    // open.
                    int startDateKey = Integer.parseInt(RSMUtility.getFormattedDate(etStartDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity()));
                    int endDateKey = Integer.parseInt(RSMUtility.getFormattedDate(etEndDate.getText().toString(), RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", getActivity()));
                    // An unmatched name yields an empty personId, which still goes into the
                    // parameters.
                    String personId = getPersonIdByName(etSelectAssociate.getText().toString());
                    Map<String, String> paramsMap = printOptions.getGeneratedMapData();
                    paramsMap.put("personId",personId+"");
                    // The start key is sent both as periodStartDate and as effDateSkey, and the
                    // end key both as periodEndDate and as endDateSkey.
                    paramsMap.put("periodStartDate",startDateKey+"");
                    paramsMap.put("periodEndDate",endDateKey+"");
                    paramsMap.put("effDateSkey",startDateKey+"");
                    paramsMap.put("endDateSkey",endDateKey+"");

                    String mainUrl = RSMStringManager.getServerUrl(getActivity()) + printOptions.getServiceUrl();
                    // The URL is the server base, then the option's service path, then the
                    // parameter string built from the map.
                    String url = mainUrl + RSMUtility.getUrlParamStr(paramsMap);
                    // The third argument joins both date keys with an underscore, while the branch
                    // without dates passes the person id instead.
                    new DownloadTask(context, "Schedule", String.valueOf(startDateKey)+"_"+String.valueOf(endDateKey)).execute(url);
                }else{
                    String personId = getPersonIdByName(etSelectAssociate.getText().toString());
                    Map<String, String> paramsMap = printOptions.getGeneratedMapData();
                    paramsMap.put("personId",personId+"");
                    String mainUrl = RSMStringManager.getServerUrl(getActivity()) + printOptions.getServiceUrl();
                    String url = mainUrl + RSMUtility.getUrlParamStr(paramsMap);
                    new DownloadTask(context, "schedule", String.valueOf(personId)).execute(url);
                }

                // Reached only after the download has been started, so the dialog closes only
                // after a print request has gone out.
                dismissAllowingStateLoss();
            } else {
                switch (triggerValidation()) {
                    case 1:
                        alert(context.getString(R.string.R_1000000002888), context.getString(R.string.R_1000000000610));
                        break;
                    case 2:
                        alert(context.getString(R.string.R_1000000000611), context.getString(R.string.R_1000000000545));
                        break;

                    case 3:
                        alert(context.getString(R.string.R_1000000000611), context.getString(R.string.R_1000000000546));
                        break;
                }

            }

        }catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Compares each active user's display name without regard to case and keeps the last match, so
     * duplicate display names resolve to the later user's id. Returns an empty string when nothing
     * matches.
     */
    private String getPersonIdByName(String etSelectAssociate) {
        String userId = "";
        for (RSMSchActiveUsersData users : activeUsers) {
            if (users.getDisplayName().toLowerCase().equals(etSelectAssociate.toLowerCase())) {
                userId = users.getPersonId()+"";
            }
        }
        return userId;
    }
}
