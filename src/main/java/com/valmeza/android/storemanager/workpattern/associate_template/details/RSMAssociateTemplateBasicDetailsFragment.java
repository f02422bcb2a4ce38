/*
 * Shows the read-only basic details of one associate template and lets authorized users delete it.
 * onCreateView binds the views, reads the template from the arguments and shows or hides the
 * delete button from the authorization map, then fills the fields through inflateDetails. The
 * delete button opens a confirmation dialog whose positive and negative buttons are handled by
 * listener objects that receive this fragment. deleteSelectedTemplate sends the delete request by
 * template number, with a response callback that also receives the fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSMAssociateTemplateBasicDetailsFragment extends PagerFragment {

    static final String logTag = "$" + RSMAssociateTemplateBasicDetailsFragment.class.getSimpleName() + "$";

    @Bind(R.id.etRotationType)
    TextView etRotationType;
    @Bind(R.id.etRotationValue)
    TextView etRotationValue;
    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;
    @Bind(R.id.etEndDate)
    EditText etEndDate;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * Template shown here, read from the "TemplateData" argument; both inflateDetails and
     * deleteSelectedTemplate dereference it.
     */
    RSMAssociateTemplateData templateData;

    /**
     * Stores the title on the new fragment and puts the template in its arguments under
     * "TemplateData", the key that onCreateView reads back.
     */
    public RSMAssociateTemplateBasicDetailsFragment newInstance(String title, RSMAssociateTemplateData templateData) {
        RSMAssociateTemplateBasicDetailsFragment associateTemplateBasicDetailsFragment =  new RSMAssociateTemplateBasicDetailsFragment();
        Bundle args = new Bundle();
        associateTemplateBasicDetailsFragment.setTitle(title);
        args.putSerializable("TemplateData", templateData);
        associateTemplateBasicDetailsFragment.setArguments(args);
        return associateTemplateBasicDetailsFragment;
    }

    private View rootView;
    private String loginContext;
    JSONObject loginContextJson;
    private RSMApplication application;
    /**
     * Root returned from onCreateView, wrapping rootView through initialiseZoomView.
     */
    View zoomView;

    @OnClick(R.id.btn_delete)
    void onClickDelete() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.R_1000000000084));
        alertDialog.setMessage(getString(R.string.R_1000000000748));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new BasicDetailsDeleteConfirmListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new BasicDetailsCancelListener(this));
        alertDialog.show();
    }

    final void deleteSelectedTemplate() throws Exception {
        try {
            // The service is created on each call against the server URL for the current activity;
            // any exception here stops the progress bar and is logged, not rethrown.
            RSMWorkPatternServices deleteService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            deleteService.deleteSelectedAssociateTemplate(templateData.getTemplateNo()).enqueue(new BasicDetailsResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.associate_template_basic_details_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            // Binding must run before btn_delete and the text fields are touched below. An
            // exception anywhere in this block, such as a LOGIN_CONTEXT_DATA string that is not
            // JSON, skips the remaining steps, including inflateDetails.
            ButterKnife.bind(this, rootView);
            Bundle bundle = getArguments();
            application = (RSMApplication) getActivity().getApplicationContext();
            loginContext = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            loginContextJson = new JSONObject(loginContext);
            if (bundle != null) {
                templateData = (RSMAssociateTemplateData) bundle.getSerializable("TemplateData");
            }
            // The delete button is visible only when the authorization entry for the
            // delete-template function is exactly "Y"; a missing entry gives null, which hides it.
            if("Y".equals(((Map<String,String>)RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>(){}.getType(),"CONTEXT_AUTHORIZATION_FN_MAP"))
                    .get(getString(R.string.DELETE_EMPLOYEE_TEMPLATE)))){
                btn_delete.setVisibility(View.VISIBLE);
            }
            else {
                btn_delete.setVisibility(View.GONE);
            }
            inflateDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        return zoomView;
    }

    public void inflateDetails() throws Exception {
        try {
            // Rotation type is fixed text; only the rotation value comes from the template.
            etRotationType.setText("Rotations");
            etRotationValue.setText(String.valueOf(templateData.getRotationValue()));

            // Date keys are held as yyyyMMdd integers, so each is turned into a string, parsed
            // with this pattern and re-formatted with the app's date-of-hire pattern.
            SimpleDateFormat oldFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat newFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());

            // If the effective date fails to parse, neither date is set; if only the end date
            // fails, the effective date has already been shown.
            etEffectiveDate.setText(newFormat.format(oldFormat.parse(String.valueOf(templateData.getEffDateSkey()))));
            etEndDate.setText(newFormat.format(oldFormat.parse(String.valueOf(templateData.getEndDateSkey()))));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

}
