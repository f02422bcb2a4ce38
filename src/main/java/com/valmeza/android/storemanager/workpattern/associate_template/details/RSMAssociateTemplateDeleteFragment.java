/*
 * Fragment page that asks the user to confirm deleting a work pattern template. Cancel closes the
 * host activity. Confirm shows a progress bar and, when editing is allowed, sends a delete request
 * for the template number stored in the fragment's arguments. The number travels from newInstance
 * through the arguments into onCreateView, and deleteSelectedTemplate reads that field when the
 * request is built.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.json.JSONObject;

public class RSMAssociateTemplateDeleteFragment extends PagerFragment {
    private static final String TAG = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    private RSMApplication app;
    private String loginContextData;
    JSONObject loginContext;
    private View rootView;
    int templateNumber;
    View zoomView;

    /**
     * Called on a throwaway instance, this returns a separate fragment. Its number sits in the
     * arguments under "templateNumber", the key onCreateView reads back.
     */
    public RSMAssociateTemplateDeleteFragment newInstance(String title, int templateNumber) {
        RSMAssociateTemplateDeleteFragment fragment = new RSMAssociateTemplateDeleteFragment();
        Bundle args = new Bundle();
        fragment.setTitle(title);
        args.putInt("templateNumber", templateNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_cancel})
    void onCancelClick() {
        // Finishes the whole host activity, not just this page.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.associate_template_delete_fragment, container, false);
            // The pager shows the zoom wrapper, while ButterKnife binds against the inflated
            // layout inside it.
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            Bundle bundle = getArguments();
            app = (RSMApplication) getActivity().getApplicationContext();
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new
                    DeleteStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            if (bundle != null) {
                // Without arguments, templateNumber keeps its default of 0.
                templateNumber = bundle.getInt("templateNumber");
            }
            // A parse failure here is only logged, like every other step in this block, and the
            // method still returns whatever zoom view was set.
            loginContext = new JSONObject(loginContextData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return zoomView;
    }

    @OnClick({R.id.btn_confirm})
    void onUnAssignClick() {
        try {
            // The progress bar starts before the request. On the path that enqueues the request,
            // nothing in this class stops it; the result goes to the callback built from this
            // fragment.
            showProgressBar(getActivity());
            deleteSelectedTemplate();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void deleteSelectedTemplate() throws Exception {
        try {
            // When editing is not allowed, no request is sent and the progress bar is simply
            // stopped.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                String baseUrl = RSMStringManager.getServerUrl(getActivity());
                RSMWorkPatternServices workPatternService = RSMNetworkManager.createStringService
                        (RSMWorkPatternServices.class, baseUrl, getActivity());

                // Type "E" selects the associate endpoint and any other value selects the generic
                // one. A null type throws here and lands in the catch below, which stops the
                // progress bar and logs the error without rethrowing it.
                String templateType = RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE");
                (templateType.equals("E") ?
                        workPatternService.deleteSelectedAssociateTemplate(templateNumber) :
                        workPatternService.deleteSelectedGenericTemplate(templateNumber))
                        .enqueue(new DeleteResponseCallback(this));
            } else {
                stopProgressBar("");
            }
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
