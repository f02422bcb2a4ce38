/*
 * Tab page that requests the shift templates that apply to the home unit. newInstance puts the
 * shift, edit flag and associate template into the fragment arguments. onCreateView binds the
 * views, reads those arguments back, parses the login context into JSON and then starts the fetch.
 * The request is queued with a ShiftTemplateListCallback built on this fragment, so its result
 * arrives after onCreateView has returned.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMCopyTemplateShiftFromShiftTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * RSMAddEditShiftFromShiftTemplateFragment
 * <p/>Shift from Shift Template
 */
public class RSMAddEditShiftFromShiftTemplateFragment extends PagerFragment {

    private static final String TAG = "$" + RSMAddEditShiftFromShiftTemplateFragment.class.getSimpleName() + "$";
    View rootView;
    private String loginContextData;
    private RSMApplication application;
    @Bind(R.id.shiftTemplateRV)
    RecyclerView shiftTemplateRV;

    @Bind(R.id.listLL)
    LinearLayout listLL;
    RSMTemplateShiftData shiftData;
    private boolean isEdit;
    List<RSMShiftTemplateData> shiftTemplates;
    RSMCopyTemplateShiftFromShiftTemplateAdapter adapter;
    private JSONObject loginContextJson;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    RSMAssociateTemplateData associateTemplate;
    /**
     * newInstance function
     * <p/> function for initial values of fragment
     */
    public RSMAddEditShiftFromShiftTemplateFragment newInstance(String title, RSMTemplateShiftData data, boolean isEdit, RSMAssociateTemplateData associateTemplateData) {
        // Builds a fresh fragment rather than setting up this one. The title goes through
        // setTitle, while the data go into the arguments bundle under the same keys that
        // onCreateView reads.
        RSMAddEditShiftFromShiftTemplateFragment addEditTemplateShiftFragment = new RSMAddEditShiftFromShiftTemplateFragment();
        Bundle args = new Bundle();
        addEditTemplateShiftFragment.setTitle(title);
        args.putSerializable("SHIFT_DATA", data);
        args.putBoolean("IS_EDIT", isEdit);
        args.putSerializable("ASSOCIATE_TEMPLATE", associateTemplateData);
        addEditTemplateShiftFragment.setArguments(args);
        return addEditTemplateShiftFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_template_shift_from_shift_template, container, false);
        try {
            // Views are bound on the inflated view, while the rootView returned by
            // initialiseZoomView is what onCreateView returns.
            rootView = initialiseZoomView(view);
            ButterKnife.bind(this, view);
            application = (RSMApplication) getActivity().getApplicationContext();
            Bundle bundle = getArguments();
            // Without arguments, shiftData and associateTemplate stay null and isEdit stays false.
            if (bundle != null) {
                shiftData = (RSMTemplateShiftData) bundle.getSerializable("SHIFT_DATA");
                isEdit = bundle.getBoolean("IS_EDIT");
                associateTemplate = (RSMAssociateTemplateData) bundle.getSerializable("ASSOCIATE_TEMPLATE");
            }
            Type stringAqListType = new ShiftTemplateStringTypeToken(this).getType();
            loginContextData = (String) RSMGlobalData.getInstance().get(stringAqListType, "LOGIN_CONTEXT_DATA");
            // A null or malformed login context string makes this constructor throw; the catch
            // below logs it, and loadShiftTemplates is skipped.
            loginContextJson = new JSONObject(loginContextData);
            loadShiftTemplates();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return rootView;
    }

    /**
     * loadShiftTemplates function
     * <p/>used to fetch the templates
     *
     * @throws Exception
     */
    private void loadShiftTemplates() throws Exception {
        try {
            // A service is created for the current server URL on each call, and the home unit id
            // from global data is the only request argument.
            RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            service.getApplicableShiftTemplateList(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
                    .enqueue(new ShiftTemplateListCallback(this));
        } catch (Exception e) {
            // If creating or queuing the request throws, the progress bar is stopped and the error
            // is then logged.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
