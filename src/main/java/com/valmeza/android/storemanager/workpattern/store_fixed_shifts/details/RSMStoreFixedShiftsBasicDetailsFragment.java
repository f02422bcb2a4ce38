/*
 * Displays one store fixed shift template's basic details and sends edits or a deletion to the
 * work pattern service. onCreateView inflates and binds the layout, reads the login context and
 * permission flags from RSMGlobalData, takes the template objects from the arguments bundle
 * written by newInstance, and then calls inflateDetails to fill the views from
 * storeFixedShiftData. The radio-button handler writes the chosen option back into
 * storeFixedShiftData, and saveStoreFixedShift later reads that option together with the edited
 * text fields to build the update request. Server replies go to callback objects that are given
 * this fragment, and errors along every path are logged rather than rethrown.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMCopyToStoreFixedShiftPostData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows and edits the basic details of a store fixed shift template.
 *
 */
public class RSMStoreFixedShiftsBasicDetailsFragment extends PagerFragment {

	/**
	 * Log tag
	 */
	private static final String logTag = "$" + RSMStoreFixedShiftsBasicDetailsFragment.class.getSimpleName() + "$";

	private RSMApplication application;
	private String loginContextData;

	/** Inflated fragment view and its zoom wrapper */
	private View inflatedView;
	View zoomView;


	/**
	 * Parsed from loginContextData in onCreateView; text that is not valid JSON throws there, and
	 * every setup step after it is skipped.
	 */
	JSONObject loginContext;
	RSMDropDownList rotationsDropDown;
	RSMAssociateTemplateData templateData;

	/**
	 * Taken from the arguments bundle. It is read when filling the views, saving and deleting, and
	 * setClusterCheckGroupBy changes its option.
	 */
	RSMStoreFixedShiftData storeFixedShiftData;

	int unitOrgLevel=0;

	/**
	 * Choices shown in the rotations drop-down, one through eight as text; saveStoreFixedShift
	 * turns the chosen text back into an int, so "3" becomes 3.
	 */
	String[] rotationValues = {"1","2","3","4","5","6","7","8"};

	List<String> rotationList= new ArrayList<>(Arrays.asList(rotationValues) );

	@Bind(R.id.etTemplateName)TextView etTemplateName;
	@Bind(R.id.etEffectiveFrom)TextView etEffectiveFrom;
	@Bind(R.id.etEffectiveTo)EditText etEffectiveTo;
	@Bind(R.id.etRotations)EditText etRotations;
	@Bind(R.id.clusterToggle)ToggleButton clusterToggle;
	@Bind(R.id.clusterLL)LinearLayout clusterLL;
	@Bind(R.id.toOneAssocaiteRB)RadioButton toOneAssocaiteRB;
	@Bind(R.id.markAsOpenShiftRB)RadioButton markAsOpenShiftRB;
	@Bind(R.id.toMultipleAssocaiteRB)RadioButton toMultipleAssocaiteRB;
	@Bind(R.id.btn_cancel)Button btn_cancel;
	@Bind(R.id.btn_save)Button btn_save;
	@Bind(R.id.btn_delete)Button btn_delete;
	@Bind(R.id.editButtonRL)RelativeLayout editButtonRL;


	/**
	 * Any exception in this method is logged and the zoom view is still returned, but the steps
	 * after the failing one, including inflateDetails, do not run.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try
		{
			inflatedView = inflater.inflate(R.layout.store_fixed_shift_basic_details_fragment, container, false);
			// The zoom wrapper is what gets returned, while binding searches inflatedView, the
			// view whose layout holds the bound ids.
			zoomView = initialiseZoomView(inflatedView);
			ButterKnife.bind(this, inflatedView);

			Bundle bundle = getArguments();

			this.application = (RSMApplication) getActivity().getApplicationContext();

			this.loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");
			loginContext = new JSONObject(loginContextData);

			unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContextData);

			// Without arguments both data fields stay null; inflateDetails then throws on
			// storeFixedShiftData and logs the error instead of filling the views.
			if(bundle != null)
			{
				templateData = (RSMAssociateTemplateData) bundle.getSerializable("TemplateData");
				storeFixedShiftData = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
			}


			// Save and cancel are shown only when the global work-pattern edit flag is true.
			if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT"))
			{
				btn_cancel.setVisibility(View.VISIBLE);
				btn_save.setVisibility(View.VISIBLE);
			}
			else
			{
				btn_cancel.setVisibility(View.GONE);
				btn_save.setVisibility(View.GONE);
			}

			Map<String, String> authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>(){}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
			// A missing permission key gives null, which is not "Y", so delete stays hidden; a
			// null map throws and ends setup in the catch below.
			String checkDeleteAccess = authorizationFnMap.get(getString(R.string.DELETE_GENERIC_TEMPLATE));

			if("Y".equals(checkDeleteAccess)) {
				btn_delete.setVisibility(View.VISIBLE);
			} else {
				btn_delete.setVisibility(View.GONE);
			}

			// The toggle only shows genCluster; save copies genCluster from storeFixedShiftData
			// and never reads the toggle.
			clusterToggle.setClickable(false);
			clusterToggle.setFocusable(false);

			inflateDetails();
		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);
		}

		return zoomView;
	}

	public void inflateDetails() throws  Exception
	{
		try
		{
			// The name starts read-only with no cursor; onClickEmployee makes it editable when
			// tapped.
			etTemplateName.setCursorVisible(false);
			etTemplateName.setFocusableInTouchMode(false);
			etTemplateName.setFocusable(false);
			etTemplateName.setText(storeFixedShiftData.getTemplateName());

			etRotations.setText(String.valueOf(storeFixedShiftData.getRotationValue()));

			// Date keys are ints in yyyyMMdd form; each is turned into a string, parsed to a Date
			// and formatted with the app's display pattern, and saveStoreFixedShift undoes the
			// same two steps. A key that fails to parse throws ParseException, which the catch
			// below logs, and the fields after it stay unset.
			etEffectiveFrom.setText((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
					format(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(String.valueOf(storeFixedShiftData.getEffDateSkey())))));

			etEffectiveTo.setText((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).
					format(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).parse(String.valueOf(storeFixedShiftData.getEndDateSkey())))));

			// When genCluster is false, the option group is shown and the button matching the
			// stored option is checked. Checking it fires setClusterCheckGroupBy, which writes the
			// same option back; an option matching none of the three strings leaves all three
			// unchecked.
			if(!storeFixedShiftData.getGenCluster())
			{
				clusterToggle.setChecked(false);
				clusterLL.setVisibility(View.VISIBLE);

				if(storeFixedShiftData.getOption().equals("RESOLVE_TO_MULTIPLE_ASSOCIATE"))
					toMultipleAssocaiteRB.setChecked(true);
				else if(storeFixedShiftData.getOption().equals("RESOLVE_TO_SINGLE_ASSOCIATE"))
					toOneAssocaiteRB.setChecked(true);
				else if(storeFixedShiftData.getOption().equals("ALL_OPEN_SHIFTS"))
					markAsOpenShiftRB.setChecked(true);
			}
			else
			{
				clusterToggle.setChecked(true);
				clusterLL.setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Saves the edited store fixed shift details
	 * @throws Exception Exception
	 */
	private void saveStoreFixedShift() throws Exception {

		try{

			// The request combines edited view text (name, rotations, both dates) with values
			// copied unchanged from storeFixedShiftData, including the option last chosen with the
			// radio buttons.
			RSMCopyToStoreFixedShiftPostData postData = new RSMCopyToStoreFixedShiftPostData();
			postData.setTemplateName(etTemplateName.getText().toString());
			postData.setOption(storeFixedShiftData.getOption());
			postData.setStaffGroupId(storeFixedShiftData.getStaffGroupId());
			// Integer.valueOf throws NumberFormatException on empty or non-numeric text; the catch
			// below handles it, and no request is sent.
			postData.setRotationValue(Integer.valueOf(etRotations.getText().toString()));

			postData.setGenCluster(storeFixedShiftData.getGenCluster());

			// The display text is parsed with the pattern inflateDetails used to write it and
			// formatted back to yyyyMMdd, so an eight-digit string becomes the int date key.
			Date dateOfHire = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
					.parse(etEffectiveFrom.getText().toString());

			postData.setEffDateSkey(Integer.valueOf(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).format(dateOfHire)));

			dateOfHire = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
					.parse(etEffectiveTo.getText().toString());

			postData.setEndDateSkey(Integer.valueOf(new SimpleDateFormat("yyyyMMdd",Locale.getDefault()).format(dateOfHire)));

			postData.setPermTempInd(storeFixedShiftData.getPermTempInd());
			postData.setUnitSkey(storeFixedShiftData.getUnitSkey());
			postData.setDistListId(storeFixedShiftData.getDistListId());

			// The update is sent asynchronously and addressed by the template number;
			// BasicDetailsFinishCallback receives the result.
			RSMNetworkManager.createStringService(RSMWorkPatternServices.class,RSMStringManager.getServerUrl(getActivity()),getActivity())
					.updateStoreFixedData(storeFixedShiftData.getTemplateNo(),postData).enqueue(new BasicDetailsFinishCallback(this));

		}
		catch(Exception ex)
		{
			// The progress bar started by onClickSave is stopped here when building or queuing the
			// request fails.
			stopProgressBar("");
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * Puts the title and both data objects into the arguments; the bundle keys must match the ones
	 * onCreateView reads.
	 */
	public RSMStoreFixedShiftsBasicDetailsFragment newInstance(String title, RSMAssociateTemplateData associateTemplateData, RSMStoreFixedShiftData storeFixedShiftData)
	{
		RSMStoreFixedShiftsBasicDetailsFragment fragment = new RSMStoreFixedShiftsBasicDetailsFragment();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);

		bundle.putSerializable("TemplateData",associateTemplateData);
		bundle.putSerializable("StoreFixedShiftData",storeFixedShiftData);

		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Tapping the name makes it focusable and shows the cursor, so the read-only display set up by
	 * inflateDetails becomes editable.
	 */
	@OnClick(R.id.etTemplateName)void onClickEmployee()
	{
		try
		{
			etTemplateName.setCursorVisible(true);
			etTemplateName.setFocusableInTouchMode(true);
			etTemplateName.setFocusable(true);
		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);
		}
	}


	@OnClick(R.id.btn_save) void onClickSave()
	{
		// The bar starts before saving; saveStoreFixedShift catches its own failures and stops the
		// bar itself.
		showProgressBar(getActivity());
		try
		{
			saveStoreFixedShift();
		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.btn_cancel) void onClickCancel()
	{

	}

	@OnClick(R.id.btn_delete) void onDeleteClick()
	{
		try {

			// The delete request is sent only while the global edit flag is true, separate from
			// the permission check that controls whether the button is visible;
			// BasicDetailsCallback handles the reply.
			if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {

				RSMNetworkManager.createStringService(RSMWorkPatternServices.class,RSMStringManager.getServerUrl(getActivity()),getActivity())
						.deleteSelectedGenericTemplate(storeFixedShiftData.getTemplateNo()).enqueue(new BasicDetailsCallback(this));
			}
		}catch (Exception ex) {
			stopProgressBar("");
			ValmezaLogger.error(logTag, ex);
		}
	}

	/**
	 * Each button acts only when it becomes checked: it unchecks the other two and records its
	 * option string. Those unchecks fire this handler again with flag false, which does nothing,
	 * so the calls do not chain; checking the button that is already checked changes nothing and
	 * fires no event.
	 */
	@OnCheckedChanged({R.id.toOneAssocaiteRB, R.id.markAsOpenShiftRB, R.id.toMultipleAssocaiteRB}) void setClusterCheckGroupBy(RadioButton button)
	{
		try
		{
			boolean flag = button.isChecked();
			switch (button.getId())
			{
				case R.id.markAsOpenShiftRB:
					if(flag) {
						toOneAssocaiteRB.setChecked(false);
						toMultipleAssocaiteRB.setChecked(false);
						markAsOpenShiftRB.setChecked(true);
						storeFixedShiftData.setOption("ALL_OPEN_SHIFTS");
					}
					break;
				case R.id.toMultipleAssocaiteRB:
					if(flag) {
						toOneAssocaiteRB.setChecked(false);
						toMultipleAssocaiteRB.setChecked(true);
						markAsOpenShiftRB.setChecked(false);
						storeFixedShiftData.setOption("RESOLVE_TO_MULTIPLE_ASSOCIATE");
					}
					break;
				case R.id.toOneAssocaiteRB:
					if(flag) {
						toOneAssocaiteRB.setChecked(true);
						toMultipleAssocaiteRB.setChecked(false);
						markAsOpenShiftRB.setChecked(false);
						storeFixedShiftData.setOption("RESOLVE_TO_SINGLE_ASSOCIATE");
					}
					break;
			}
		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.etRotations)void onRotationsClick()
	{
		try{
			// Each tap creates a new drop-down over etRotations with the eight values, and
			// RotationsSelectCallback receives the choice.
			rotationsDropDown = new RSMDropDownList(getActivity(),etRotations,rotationList,new RotationsSelectCallback(this));
		}catch (Exception e)
		{
			ValmezaLogger.error(logTag,e);
		}
	}
}
