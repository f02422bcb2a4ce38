/*
 * Pager page that saves a copy of a shift template under a new name. onCreateView inflates and
 * binds the layout, then reads the source template from the arguments that newInstance stored, so
 * instances must come from newInstance. The save click copies that template, renames it, clears
 * its shift identifiers and posts it to the work-pattern service, with the response handled by
 * CreateTemplateCallback. Cancel finishes the host activity.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import org.json.JSONObject;

import retrofit2.Call;

public class RSMShiftTemplateCopyToFragment extends PagerFragment {

    /**
     * Log tag wrapped in dollar signs, used by both error logs in this fragment.
     */
    static final String TAG = "$" + RSMShiftTemplateCopyToFragment.class.getSimpleName() + "$";

    @Bind(R.id.etTemplateName)
    EditText etTemplateName;

    private View rootView;
    View zoomView;
    JSONObject loginContext;
    RSMShiftTemplateData shiftTemplateData;

    /**
     * Builds a fresh fragment with the given title and stores the template under the key
     * shiftTemplateData. The instance this is called on is left unchanged.
     */
    public RSMShiftTemplateCopyToFragment newInstance(String title, RSMShiftTemplateData shiftData) {

        RSMShiftTemplateCopyToFragment f = new RSMShiftTemplateCopyToFragment();

        Bundle args = new Bundle();
        f.setTitle(title);
        args.putSerializable("shiftTemplateData", shiftData);

        f.setArguments(args);

        return f;
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        try {

            // A null or empty name blocks the request and shows an alert built from two string
            // resources instead.
            if (!RSMStringManager.isStringNullOrEmpty(etTemplateName.getText().toString())) {
                // The copy is saved as a new template, so the identifiers of the source shift are cleared
                RSMShiftTemplateData rsmShiftTemplateData = new RSMShiftTemplateData(shiftTemplateData);
                rsmShiftTemplateData.setTemplateName(etTemplateName.getText().toString());
                rsmShiftTemplateData.getShift().setColumnNumber(null);
                rsmShiftTemplateData.getShift().setEffectiveDuration(null);
                rsmShiftTemplateData.getShift().setEffectiveTaskId(null);
                rsmShiftTemplateData.getShift().setMaxRotation(null);
                rsmShiftTemplateData.getShift().setTemplateNo(null);
                rsmShiftTemplateData.getShift().setShiftNo(null);
                // Each task under the shift also loses its shift number, so no task still points
                // at the source shift.
                for(RSMWTaskData rsmwTaskData : rsmShiftTemplateData.getShift().getWtasks()){
                    rsmwTaskData.setShiftNo(null);
                }

                // A service is created on every click against the server URL for the current
                // activity. enqueue returns at once, and the result arrives later in
                // CreateTemplateCallback.
                RSMWorkPatternServices rSMWorkPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                Call<JsonObject> call = rSMWorkPatternServices.copyToNewShiftTemplate(rsmShiftTemplateData);
                call.enqueue(new CreateTemplateCallback(this));
            } else {
                stopProgressBar("");
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000812));
            }
        } catch (Exception e) {
            // Any failure, such as a template that was never read, stops the progress bar and is
            // only logged.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.store_fixed_shift_copy_from_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            // Lets the name field take focus from touch so the user can type a new name.
            etTemplateName.setFocusableInTouchMode(true);
            etTemplateName.setFocusable(true);

            Bundle bundle = getArguments();
            RSMApplication application = (RSMApplication) getActivity().getApplicationContext();
            // The login context is kept globally as a JSON string. A missing or malformed value
            // throws before the arguments are read, which leaves shiftTemplateData null.
            String loginContextStr = (String) RSMGlobalData.getInstance().get(new CopyToStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextStr);

            if (bundle != null) {
                shiftTemplateData = (RSMShiftTemplateData) bundle.getSerializable("shiftTemplateData");

            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        ButterKnife.bind(this, rootView);

        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
