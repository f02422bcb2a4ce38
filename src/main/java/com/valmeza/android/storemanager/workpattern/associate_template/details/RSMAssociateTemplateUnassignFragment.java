/*
 * Asks the user to confirm removing an associate's template. onCreateView inflates the layout,
 * binds the views, sets the header text and reads the template and associate from the arguments.
 * Cancel finishes the host activity. Confirming shows a progress bar and sends an unassign request
 * for the template number and effective date, and UnassignResponseCallback handles the response.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

/**
 * Fragment class to handle unassignment of template shift/work pattern
 * */
public class RSMAssociateTemplateUnassignFragment extends PagerFragment {

	private static final String LOG_TAG = "$"
			+ RSMAssociateTemplateUnassignFragment.class.getSimpleName() + "$";

	@Bind(R.id.btn_unassign_shift)
	Button mAdvertiseBtn;
	RSMAssociateTemplateData templateData;
	@Bind(R.id.btn_unassign_cancel)
	Button mCancelBtn;
	@Bind(R.id.header_content_tv)
	TextView header_content_tv;
	RSMSchActiveUsersData associateData;

	/**
	 * Creates a separate fragment: the title is set on it directly, and the two data objects are
	 * stored as Serializable arguments under the keys onCreateView reads.
	 */
	public RSMAssociateTemplateUnassignFragment newInstance(String title,
			RSMAssociateTemplateData templateData,RSMSchActiveUsersData associateData) {

		RSMAssociateTemplateUnassignFragment fragment = new RSMAssociateTemplateUnassignFragment();
		Bundle args = new Bundle();
		fragment.setTitle(title);
		args.putSerializable("TemplateData", templateData);
		args.putSerializable("AssociateData", associateData);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflation and initialiseZoomView run outside the try block, so failures there reach the
		// caller, while a failed bind or argument read is only logged.
		View fragmentView = inflater.inflate(R.layout.unassign_shift_fragment,
				container, false);
		View rootView = initialiseZoomView(fragmentView);

		// binding views using Butterknife
		try {

			ButterKnife.bind(this, fragmentView);

			header_content_tv
					.setText(getString(R.string.R_1000000001298));

			Bundle extras = getArguments();

			if (extras != null) {
				templateData = (RSMAssociateTemplateData) extras
						.getSerializable("TemplateData");
				associateData = (RSMSchActiveUsersData) extras
						.getSerializable("AssociateData");
			}

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

		return rootView;
	}


	@OnClick(R.id.btn_unassign_cancel)
	void onCancelClick() {
		getActivity().finish();
	}

	@OnClick(R.id.btn_unassign_shift)
	void onUnAssignClick() {
		showProgressBar(getActivity());
		unAssignShift();
	}

	/**
	 * templateData must have been set from the arguments. If it is null, or building the service
	 * throws, no request is sent, and the catch stops the progress bar and logs the error.
	 */
	public void unAssignShift() {

		try {
			showProgressBar();

			RSMWorkPatternServices networkService1 = RSMNetworkManager
					.createStringService(RSMWorkPatternServices.class,
							RSMStringManager.getServerUrl(getActivity()), getActivity());

			networkService1.unassignAssociateTemplate(templateData.getTemplateNo(),
					templateData.getEffDateSkey())
					.enqueue(new UnassignResponseCallback(
							RSMAssociateTemplateUnassignFragment.this));

		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

}
