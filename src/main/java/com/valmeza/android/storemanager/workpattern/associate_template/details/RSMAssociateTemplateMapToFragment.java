/*
 * Lets the user choose which work patterns map to a template. It loads the patterns for the
 * current week's start date and home unit and shows them in a mapped list and an unmapped list
 * with per-item selection. Both lists have select-all toggles. Save gathers the selected template
 * ids from both lists and sends them in one request. The selected flags on the items in
 * mappedPatterns and unmappedPatterns are the shared state: the adapters' check callbacks, the
 * toggles and save all read or write those flags. Server responses go to separate callback classes
 * that receive this fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requests.RSMRequestDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMMappedPatternsDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMPatternsDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsDetailsTabActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RSMAssociateTemplateMapToFragment extends PagerFragment implements RSMPatternsDataAdapter.onCheckPattern, RSMMappedPatternsDataAdapter.onCheckList {

	static final String TAG = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
	View zoomView;
	@Bind(R.id.mapped_list_button) TextView mapped_list_button;
	@Bind(R.id.patterns_button) TextView patterns_button;
	@Bind(R.id.mappedListRV) RecyclerView mappedListRV;
	@Bind(R.id.patternsListRV) RecyclerView patternsListRV;
	@Bind(R.id.searchValueEdt) EditText searchValueEdt;
	@Bind(R.id.mappedListView) View mappedListView;
	@Bind(R.id.unmappedListView) View unmappedListView;
	@Bind(R.id.editBtnLL) LinearLayout editBtnLL;
	@Bind(R.id.btn_cancel) Button btn_cancel;
	@Bind(R.id.btn_clear) Button btn_clear;
	RSMPatternsDataAdapter patternsAdapter;
	RSMMappedPatternsDataAdapter mappedAdapter;
	JSONObject loginContext;
	private View rootView;
	private String loginContextData;
	private RSMApplication application;
	/**
	 * Read from the arguments and sent with both the mapped-pattern request and the save request.
	 */
	int templateNumber;
	/**
	 * Rebuilt from scratch on each save, so ids from an earlier save never carry over.
	 */
	List<Integer> selectedTemplateIds = new ArrayList<>();
	List<RSMPatternsData> allPatterns = new ArrayList<>();
	List<RSMPatternsData> mappedPatterns = new ArrayList<>();
	List<RSMPatternsData> unmappedPatterns = new ArrayList<>();
	List<Integer> selectedIds = new ArrayList<>();
	List<RSMPatternsData> filteredPatterns = new ArrayList<>();
	/**
	 * True means the next click selects every item and false means it clears them; each click
	 * flips the value.
	 */
	boolean mappedSelectAll = true;
	boolean patternsSelectAll = true;
	RSMMappedPatternsDataAdapter.onCheckList mappedListener;
	RSMPatternsDataAdapter.onCheckPattern patternsListener;
	SetBadgeCountListner badgeCountListener;

	/**
	 * The number is put in the bundle as a boxed Integer, and Bundle.getInt reads it back as int.
	 */
	public RSMAssociateTemplateMapToFragment newInstance(String title, int templateNumber) {
		RSMAssociateTemplateMapToFragment fragment = new RSMAssociateTemplateMapToFragment();
		Bundle bundle = new Bundle();
		fragment.setTitle(title);
		bundle.putSerializable("templateNumber", templateNumber);
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {

			rootView = inflater.inflate(R.layout.rsm_associate_template_map_to_fragment, container, false);
			zoomView = initialiseZoomView(rootView);
			ButterKnife.bind(this, rootView);
			Bundle bundle = getArguments();
			application = (RSMApplication) getActivity().getApplicationContext();
			Type type = new TypeToken<String>() {
			}.getType();
			loginContextData = RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
			loginContext = new JSONObject(loginContextData);
			if (bundle != null) {
				// Without arguments templateNumber keeps its default of 0, and later requests send
				// 0.
				templateNumber = bundle.getInt("templateNumber");
			}


			mappedListener = this;
			patternsListener = this;
			// Requires the host activity to implement SetBadgeCountListner. Otherwise the cast
			// throws, and the catch skips the rest of setup, including the first load.
			badgeCountListener = ((SetBadgeCountListner) getActivity());

			LinearLayoutManager patternsManager = new LinearLayoutManager(context);


			patternsListRV.setLayoutManager(patternsManager);
			patternsListRV.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));

			LinearLayoutManager mappedManager = new LinearLayoutManager(context);

			mappedListRV.setLayoutManager(mappedManager);
			mappedListRV.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST));

			// The progress bar is shown before the load. getPatternsList stops it itself only when
			// building the request throws.
			showProgressBar(getActivity());

			getPatternsList();

			searchValueEdt.addTextChangedListener(new SearchTextWatcher(this));


			// Save, cancel and clear sit in editBtnLL, so without the edit flag the lists can be
			// viewed but not changed.
			if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")){
				editBtnLL.setVisibility(View.VISIBLE);
			}else{
				editBtnLL.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return zoomView;
	}

	/**
	 * Copies the checked item's selected flag onto every unmapped item with the same template id,
	 * then redraws the unmapped adapter. If patternsAdapter is still null the exception is caught
	 * and logged.
	 */
	@Override
	public void onCheckList(RSMPatternsData pattern) {
		try {
			for(int i =0;i<unmappedPatterns.size();i++){
				if(pattern.getTemplateId() == unmappedPatterns.get(i).getTemplateId())
					unmappedPatterns.get(i).setSelected(pattern.isSelected());
			}
			patternsAdapter.notifyDataSetChanged();
		}
		catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}


	/**
	 * Does the same as onCheckList, but for the mapped list and its adapter.
	 */
	@Override
	public void onCheckmappedList(RSMPatternsData pattern) {
		try {
			for(int i =0;i<mappedPatterns.size();i++){
				if(pattern.getTemplateId() == mappedPatterns.get(i).getTemplateId())
					mappedPatterns.get(i).setSelected(pattern.isSelected());
			}
			mappedAdapter.notifyDataSetChanged();
		}
		catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * First click: mappedSelectAll goes from true to false, every mapped item is selected, and the
	 * label changes. The second click reverses both. The label shows the action the next click
	 * will take.
	 */
	@OnClick(R.id.mapped_list_button)
	void onClickmapped_list_button() {
		try {
			if(mappedSelectAll){
				mappedSelectAll = false;
				mapped_list_button.setText(R.string.R_1000000000771);
				for(int i=0;i<mappedPatterns.size();i++){
					mappedPatterns.get(i).setSelected(true);
				}
			}
			else {
				mappedSelectAll = true;
				mapped_list_button.setText(R.string.R_1000000000581);
				for(int i=0;i<mappedPatterns.size();i++){
					mappedPatterns.get(i).setSelected(false);
				}
			}
			mappedAdapter.notifyDataSetChanged();
		}
		catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}


	/**
	 * Same toggle as the mapped list, applied to unmappedPatterns with its own flag and label.
	 */
	@OnClick(R.id.patterns_button)
	void onClickpatterns_button() {
		try {
			if(patternsSelectAll){
				patternsSelectAll = false;
				patterns_button.setText(R.string.R_1000000000771);
				for(int i=0;i<unmappedPatterns.size();i++){
					unmappedPatterns.get(i).setSelected(true);
				}
			}
			else {
				patternsSelectAll = true;
				patterns_button.setText(R.string.R_1000000000581);
				for(int i=0;i<unmappedPatterns.size();i++){
					unmappedPatterns.get(i).setSelected(false);
				}
			}
			patternsAdapter.notifyDataSetChanged();
		}
		catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}


	/**
	 * Collects selected ids from the unmapped list first, then from the mapped list. An id
	 * selected in both lists is added twice. With nothing selected an empty list is sent.
	 */
	@OnClick(R.id.btn_save)
	void onClickSave() {
		try {
			showProgressBar(getActivity());
			selectedTemplateIds.clear();
			for(int i=0;i<unmappedPatterns.size();i++){
				if (unmappedPatterns.get(i).isSelected()) {
					selectedTemplateIds.add(unmappedPatterns.get(i).getTemplateId());
				}
			}
			for(int i=0;i<mappedPatterns.size();i++) {
				if (mappedPatterns.get(i).isSelected()) {
					selectedTemplateIds.add(mappedPatterns.get(i).getTemplateId());
				}
			}
		SavePatterns();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Returns to the first tab of the host's tab layout for the two known host activity types; any
	 * other host is left unchanged. No data is reset.
	 */
	@OnClick(R.id.btn_cancel)
	void onCancelBtnClick() {
		if (getActivity() != null) {
			if (getActivity() instanceof RSMStoreFixedShiftsDetailsTabActivity) {
				((RSMStoreFixedShiftsDetailsTabActivity) getActivity()).mSchTabLayout.getTabAt(0).select();
			} else if (getActivity() instanceof RSMAssociateTemplateDetailsTabActivity) {
				((RSMAssociateTemplateDetailsTabActivity) getActivity()).mSchTabLayout.getTabAt(0).select();
			}
		}
	}

	/**
	 * Clears by requesting the pattern list again rather than resetting the flags locally.
	 */
	@OnClick(R.id.btn_clear)
	void onClearClick() {
		try {
			showProgressBar();
			getPatternsList();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Builds the service from the context field rather than getActivity, then asks for the ids
	 * already mapped to templateNumber under the global template type.
	 */
	public void getMappedPatternList() throws Exception {
		try {

			RSMWorkPatternServices workPatternsServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context);

			workPatternsServices.getMappedPatterns(templateNumber, RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE")).enqueue(new MappedIdsCallback(this));

		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	public void getPatternsList() throws Exception {
		try {
			SimpleDateFormat formatter;
			// yyyyMMdd gives an eight-digit, digits-only string, which is why Integer.parseInt
			// below can turn it into the int the service expects.
			formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			String weekStartDate = formatter.format(RSMGlobalMethods.getWkStartDate(new Date()));
			RSMWorkPatternServices workPatternsServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
			// The request is keyed by the week start and the global home unit id;
			// MappedPatternsCallback handles the result.
			workPatternsServices.getAssociateTemplatePatterns(Integer.parseInt(weekStartDate), RSMGlobalData.getInstance().getString("HOME_UNIT_ID")).enqueue(new MappedPatternsCallback(this));

		} catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Sends templateNumber, the global template type and the ids gathered in onClickSave, so it
	 * must run after that list is filled.
	 */
	public void SavePatterns() throws Exception {
		try {

			RSMWorkPatternServices workPatternsServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

			workPatternsServices.saveAssociateTemplatePatterns(templateNumber, RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), selectedTemplateIds).enqueue(new SaveMappingCallback(this));


		} catch (Exception e) {
			// Stops the progress bar that onClickSave showed, because no callback will run to stop
			// it.
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}
	}

	/***
	 * Orders patterns by template name.
	 */
	public class DisplayNameComparator implements Comparator<RSMPatternsData> {
		/**
		 * Orders by a case-sensitive, character-by-character String.compareTo on template names,
		 * and throws if the first item's name is null.
		 */
		@Override
		public int compare(RSMPatternsData first, RSMPatternsData second) {
			String resource1 = first.getTemplateName();
			String resource2 = second.getTemplateName();
			return resource1.compareTo(resource2);
		}
	}

	/**
	 * Implemented by the host activity, which receives a pattern list through setBadgeCount.
	 */
	public interface SetBadgeCountListner {
		void setBadgeCount(List<RSMPatternsData> list);
	}

}
