/*
 * Shows three buttons on a pager page, each of which sends a lock or unlock request for the
 * template passed in. onCreateView reads up to three template payloads from the arguments. Each
 * click stores a lock mode string in lockType and then calls lockTemplate. lockTemplate picks the
 * first usable payload in a fixed order and enqueues the matching service call with a callback
 * that handles the response. Nothing is sent unless the global work-pattern edit flag is set.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class RSMAssociateTemplateLockFragment extends PagerFragment {

	private static final String TAG = "$" + RSMAssociateTemplateLockFragment.class.getSimpleName() + "$";
	/**
	 * Written by each click handler just before it calls lockTemplate, which sends it as the lock
	 * mode, so the handler must set it first.
	 */
	String lockType;
	@Bind(R.id.tvLockShifts) TextView tvLockShifts;
	@Bind(R.id.tvLockshiftsAndTask) TextView tvLockshiftsAndTask;
	@Bind(R.id.tvUnlockShiftsTask) TextView tvUnlockShiftsTask;
	List<Object> shiftLockList = new ArrayList<>();
	RSMAssociateTemplateData templateData;
	RSMStoreFixedShiftData storeFixedShiftData;
	RSMCriteriaTemplateData criteriaTemplateData;
	/**
	 * View returned from onCreateView; it wraps rootView and stays null if inflation fails.
	 */
	View zoomView;
	JSONObject loginContext;
	private View rootView;
	private String loginContextData;
	private RSMApplication application;

	/**
	 * Instance method that builds a separate fragment. The title goes to setTitle, not the bundle,
	 * and the three payloads travel as serializable arguments under the keys onCreateView reads
	 * back. Any payload may be null.
	 */
	public RSMAssociateTemplateLockFragment newInstance(String title,RSMAssociateTemplateData templateData,RSMStoreFixedShiftData storeFixedShiftData , RSMCriteriaTemplateData criteriaTemplateData) {
		RSMAssociateTemplateLockFragment fragment = new RSMAssociateTemplateLockFragment();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);
		bundle.putSerializable("TemplateData", templateData);
		bundle.putSerializable("StoreFixedShiftData", storeFixedShiftData);
		bundle.putSerializable("CriteriaTemplateData", criteriaTemplateData);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
 			rootView = inflater.inflate(R.layout.associate_template_lock_fragment, container, false);
			zoomView = initialiseZoomView(rootView);
			// Binding must follow inflation so that the annotated fields resolve against the
			// inflated layout.
			ButterKnife.bind(this, rootView);
			Bundle bundle = getArguments();
			application = (RSMApplication) getActivity().getApplicationContext();
			Type type = new TypeToken<String>() {}.getType();
			loginContextData = RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
			// If the stored login context is null or not valid JSON this throws, and the catch
			// below skips reading the arguments. All three payloads then stay null, so
			// lockTemplate falls through to its alert.
			loginContext = new JSONObject(loginContextData);
			if (bundle != null) {
				templateData = (RSMAssociateTemplateData) bundle.getSerializable("TemplateData");
				storeFixedShiftData = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
				criteriaTemplateData = (RSMCriteriaTemplateData) bundle.getSerializable("CriteriaTemplateData");
			}

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

		// Returns null when inflation itself failed.
		return zoomView;
	}

	/**
	 * Uses the first non-empty source in this order: associate template with shifts, then store
	 * fixed shift with shifts, then the criteria template, which needs no shifts. For example, an
	 * associate template with 0 shifts plus a store template with 2 shifts sends the store
	 * template's number and rotation value.
	 */
	public void lockTemplate() throws Exception {
		try {
            // When the edit flag is false the method returns silently, with no progress bar and no
            // alert.
            if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                showProgressBar(getActivity());
                RSMWorkPatternServices workPatternsServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                Call<JsonObject> priorityList = null;
                if (templateData != null && templateData.getShifts().size() > 0) {
                    priorityList = workPatternsServices.lockTemplate(templateData.getTemplateNo(), RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), lockType, templateData.getRotationValue(), shiftLockList);
                } else if (storeFixedShiftData != null && storeFixedShiftData.getShifts().size() > 0) {
                    priorityList = workPatternsServices.lockTemplate(storeFixedShiftData.getTemplateNo(), RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), lockType, storeFixedShiftData.getRotationValue(), shiftLockList);
                } else if (criteriaTemplateData != null) {
                    // The criteria path uses a different call that sends only the template number
                    // and the lock mode.
                    priorityList = workPatternsServices.lockTemplateShift(criteriaTemplateData.getTemplateNo(), lockType);
                } else {
                    // No request will be sent in this branch, so the progress bar shown above is
                    // stopped here before the alert.
                    stopProgressBar("");
                    alert(getString(R.string.R_1000000000015), getString(R.string.R_1000000001163));
                }

                if (priorityList != null) {

                    // The callback receives this fragment and handles the response; nothing else
                    // in this method runs after the enqueue.
                    priorityList.enqueue(new RSMAssociateTemplateLockCallback(this));
                }
            }
		} catch (Exception e) {
			// Stops the progress bar if building or enqueuing the request threw after it was
			// shown.
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.tvLockShifts) void onClickLockShifts() {
		try {
			// The mode is read from a string resource, so the value sent depends on the current
			// resource set.
			lockType = getString(R.string.R_1000000003056);
			lockTemplate();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.tvLockshiftsAndTask) void onClickLockshiftsAndTask() {
		try {
			// Same flow as onClickLockShifts, with a different lock mode string.
			lockType = getString(R.string.R_1000000000927);
			lockTemplate();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@OnClick(R.id.tvUnlockShiftsTask) void onClickUnlockShiftsTask() {
		try {
			// Unlocking goes through the same lockTemplate path and differs only in the mode
			// string sent.
			lockType = getString(R.string.R_1000000003057);
			lockTemplate();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
