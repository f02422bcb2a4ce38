/*
 * Shows a read-only profile of one associate inside a pager. onCreateView inflates the layout and
 * binds the four text fields. It then loads the staff-group map and login context from the shared
 * RSMGlobalData store, reads the associate and template from the fragment arguments, and calls
 * inflateDetails to fill the fields. Every step runs inside one try block, so an exception at any
 * point is logged and the remaining steps are skipped, leaving the fields empty.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.Map;

import org.json.JSONObject;

public class RSMAssociateTemplateProfileFragment extends PagerFragment {

	private static final String LOG_TAG = "$"
			+ RSMRequestDetailsTabActivity.class.getSimpleName() + "$";

	private String loginContextData;
	private RSMApplication application;
	JSONObject loginContext;
	RSMAssociateTemplateData templateData;
	RSMSchActiveUsersData activeUserData;
	@Bind(R.id.etContact)
	EditText etContact;
	@Bind(R.id.etJobTitle)
	EditText etJobTitle;
	@Bind(R.id.etStaffGroup)
	EditText etStaffGroup;
	@Bind(R.id.etAlternateContact)
	EditText etAlternateContact;

	private View fragmentView;
	View rootView;

	Map<String, String> staffGroupMap;


	/**
	 * Turns each bound EditText into a display-only field by hiding the cursor and removing
	 * focusability, then fills it from activeUserData. ButterKnife.bind must have run and
	 * activeUserData and staffGroupMap must be set first, or a NullPointerException is thrown.
	 */
	public void inflateDetails() throws Exception {
		etContact.setCursorVisible(false);
		etContact.setFocusableInTouchMode(false);
		etContact.setFocusable(false);
		etContact.setText(activeUserData.getEmailId());

		etJobTitle.setCursorVisible(false);
		etJobTitle.setFocusableInTouchMode(false);
		etJobTitle.setFocusable(false);
		etJobTitle.setText(activeUserData.getJobTitle());

		etStaffGroup.setCursorVisible(false);
		etStaffGroup.setFocusableInTouchMode(false);
		etStaffGroup.setFocusable(false);
		// The staff group is shown by name, looked up in staffGroupMap by the associate's primary
		// staff group id; an id missing from the map yields null.
		etStaffGroup.setText(staffGroupMap.get(activeUserData.getPrimaryStaffGroupId()));

		etAlternateContact.setCursorVisible(false);
		etAlternateContact.setFocusableInTouchMode(false);
		etAlternateContact.setFocusable(false);
		etAlternateContact.setText(activeUserData.getAltEmailId());
	}

	/**
	 * Builds a separate fragment rather than configuring this one: the title is set on it
	 * directly, while the associate and template are stored as Serializable arguments under the
	 * keys onCreateView reads back.
	 */
	public RSMAssociateTemplateProfileFragment newInstance(String title, RSMSchActiveUsersData associateData,
														   RSMAssociateTemplateData templateData){
		RSMAssociateTemplateProfileFragment fragment = new RSMAssociateTemplateProfileFragment();
		Bundle args = new Bundle();
		fragment.setTitle(title);
		args.putSerializable("ActiveUserData", associateData);
		args.putSerializable("TemplateData", templateData);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			// Inflate the layout for this fragment
			fragmentView = inflater.inflate(
					R.layout.associate_template_profile_fragment, container, false);
			rootView = initialiseZoomView(fragmentView);
			ButterKnife.bind(this, fragmentView);

			Bundle extras = getArguments();

			staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance()
					.get(new StringMapTypeToken(this).getType(),
							"STAFF_GROUP_MAP");

			application = (RSMApplication) getActivity()
					.getApplicationContext();
			loginContextData = (String) RSMGlobalData.getInstance().get(
					new ProfileStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
			loginContext = new JSONObject(loginContextData);

			if (extras != null) {
				activeUserData = (RSMSchActiveUsersData) extras
						.getSerializable("ActiveUserData");

				templateData = (RSMAssociateTemplateData) extras
						.getSerializable("TemplateData");
			}
			inflateDetails();
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

		// rootView is the view returned by initialiseZoomView, so it is still null if inflation or
		// that call throws.
		return rootView;
	}
}
