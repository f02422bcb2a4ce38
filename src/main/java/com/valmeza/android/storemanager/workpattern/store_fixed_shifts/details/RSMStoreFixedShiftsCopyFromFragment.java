/*
 * Lets the user copy from another store fixed shift template. onCreateView reads the current
 * template and the full template list from the arguments bundle, builds a sorted list of the other
 * templates' names, and shows the edit buttons only when work-pattern editing is allowed. Tapping
 * the name field opens a drop-down over those names, and its choice goes to
 * TemplateSelectCallback. Save sends a copy request built from selectedOption, the current
 * template number and global settings, and CopyFromCallback handles the reply.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Copy-from screen: the template name field opens a drop-down list of the other templates.
 * After selecting a template name, the save button initiates the copy from functionality.
 *
 */
public class RSMStoreFixedShiftsCopyFromFragment extends PagerFragment {

	/**
	 * Log tag
	 */
	private static final String logTag = "$" + RSMStoreFixedShiftsCopyFromFragment.class.getSimpleName() + "$";
	private RSMApplication application;
	private String loginContextData;

	/** Inflated fragment view and its zoom wrapper */
	private View inflatedView;
	View zoomView;

	JSONObject loginContext;

	 /**
	  * The template being edited; its name is left out of the choices and its number goes into the
	  * copy request.
	  */
	 RSMStoreFixedShiftData storeFixedShiftData;

	List<RSMStoreFixedShiftData> storeFixedShiftList;


	/**Bindings to resource Ids and its type*/
	@Bind(R.id.etTemplateName) EditText etTemplateName;
	@Bind(R.id.btn_cancel) Button btn_cancel;
	@Bind(R.id.btn_save) Button btn_save;
	@Bind(R.id.editBtnLL) LinearLayout editBtnLL;

	/**
	 * Names offered in the drop-down, rebuilt each time the view is created.
	 */
	List<String> templateNames = new ArrayList<>();
	/**
	 * Starts at 0 and is sent as the first argument of the copy request.
	 */
	int selectedOption=0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try
		{
			inflatedView = inflater.inflate(R.layout.store_fixed_shift_copy_from_fragment, container, false);
			zoomView = initialiseZoomView(inflatedView);
			ButterKnife.bind(this, inflatedView);

			Bundle bundle = getArguments();

			this.application = (RSMApplication) getActivity().getApplicationContext();

			this.loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");
			loginContext = new JSONObject(loginContextData);

			if(bundle != null)
			{
				storeFixedShiftData = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
				// newInstance stores this list as a Serializable, and this unchecked cast depends
				// on it being a list of RSMStoreFixedShiftData.
				storeFixedShiftList = (List<RSMStoreFixedShiftData>) bundle.getSerializable("storeFixedShiftList");
			    // Clearing first keeps the names from being added twice when the view is recreated
			    // on the same instance.
			    templateNames.clear();
                if(!RSMStringManager.isListNullOrEmpty(storeFixedShiftList))
                {
                	for(RSMStoreFixedShiftData fixedShiftData : storeFixedShiftList)
					{
						// Names equal to the current template's are skipped; for example, a list
						// A, B, C with current template B gives A, C. Other duplicate names stay
						// in the list and end up next to each other after sorting.
						if(!storeFixedShiftData.getTemplateName().equals(fixedShiftData.getTemplateName()))
							templateNames.add(fixedShiftData.getTemplateName());
					}
					Collections.sort(templateNames);
                }

                // Visibility is set only inside the bundle branch; without arguments the container
                // keeps its layout default.
                if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT"))
				{
					editBtnLL.setVisibility(View.VISIBLE);

				}
				else
				{

					editBtnLL.setVisibility(View.GONE);
				}
			}

		}
		catch (Exception e)
		{
			ValmezaLogger.error(logTag, e);

		}

		return zoomView;
	}

	/**
	 * Initializes CopyFrom Fragment instance with required parameters
	 *
	 * @param title string fragment title
	 * @param storeFixedShiftData contains details of the selected template
	 * @param storeFixedShiftList store fixed shift templates to copy from
	 * @return CopyFromFragment
	 */
	public RSMStoreFixedShiftsCopyFromFragment newInstance(String title, RSMStoreFixedShiftData storeFixedShiftData,List<RSMStoreFixedShiftData> storeFixedShiftList)
	{
		RSMStoreFixedShiftsCopyFromFragment fragment = new RSMStoreFixedShiftsCopyFromFragment();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);

		bundle.putSerializable("StoreFixedShiftData",storeFixedShiftData);
		// putSerializable needs a Serializable, so a List implementation that is not Serializable
		// throws ClassCastException at this cast.
		bundle.putSerializable("storeFixedShiftList",(Serializable)storeFixedShiftList);

		fragment.setArguments(bundle);
		return fragment;
	}

	@OnClick(R.id.etTemplateName)void onTemplateNameClick(View view) {
	try
	{
		// The drop-down gets the tapped view, the text field, the filtered names and a
		// TemplateSelectCallback holding this fragment, which receives the selection.
		new RSMShiftTaskDropDown(view, getActivity(), etTemplateName,templateNames,0,new TemplateSelectCallback(this));
	}
	catch (Exception e)
	{
		ValmezaLogger.error(logTag, e);
	}
	}


	@OnClick(R.id.btn_save)void onSaveBtnClick()
	{
		try
		{
			// The WORK_PATTERN_TEMPLATE_TYPE value is passed for both type arguments, alongside
			// selectedOption, the current template number and HOME_UNIT_ID; any failure before
			// queuing stops the progress bar and is logged.
			RSMNetworkManager.createStringService(RSMWorkPatternServices.class,RSMStringManager.getServerUrl(getActivity()),getActivity())
					.copyFromStoreFixedShift(selectedOption,
					RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"),storeFixedShiftData.getTemplateNo(),
					RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"),RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
					.enqueue(new CopyFromCallback(this));
		}
		catch (Exception e)
		{
			stopProgressBar("");
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.btn_cancel)void onCancelBtnClick()
	{

	}

}
