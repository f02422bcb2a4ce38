/*
 * A dialog that lets the user choose how the workload view is grouped (staff group, department or
 * task), save that choice under a name, delete it, or load a saved one from the server. It starts
 * from the sortGroupBy and type arguments given to newInstance. It reports back by calling the
 * target fragment's onActivityResult before dismissing. Two panels, sort settings and the saved
 * list, are swapped by the tab buttons. Network calls run asynchronously, and their callbacks
 * receive this fragment.
 */
package com.valmeza.android.storemanager.workload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkLoadServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMWorkLoadSortPrefFragment extends RSMSuperDialogFragment {
	/**
	 * Yields "$RSMWorkLoadSortPrefFragment$" as the tag for every log entry from this class.
	 */
	static final String logTag = "$" + RSMWorkLoadSortPrefFragment.class.getSimpleName() + "$";

	public static final int FILTER_RESULT_CODE = 9999;

	@Bind(R.id.btnSortPref) Button mSortPrefBtn;
	@Bind(R.id.btnSavedPref) Button mSavedPrefBtn;

	@Bind(R.id.btnSortClose) ImageButton mSortClose;


	@Bind(R.id.sortPrefLL) LinearLayout mSortPrefLL;
	@Bind(R.id.rbStaffGroup) RadioButton mStaffGroupRB;
	@Bind(R.id.rbDepartment) RadioButton mDepartmentRB;
	@Bind(R.id.rbTask) RadioButton mTaskRB;
	@Bind(R.id.edtSortPrefName) EditText mSortPrefNameEDT;
	@Bind(R.id.btnSortSave) Button mSortSaveBtn;
	@Bind(R.id.btnSortDelete) Button mSortDeleteBtn;
	@Bind(R.id.btnSortReset) Button mSortResetBtn;
	@Bind(R.id.btnSortApply) Button mSortApplyBtn;
	@Bind(R.id.progressBar) ProgressBar progressBar;



	@Bind(R.id.savedSortLL) LinearLayout mSavedPrefLL;
	@Bind(R.id.saveSortErrTV) TextView mSavedSortPrefErr;
	@Bind(R.id.savedSortList) RecyclerView mSavedSortPrefList;


	/**
	 * sortGroupBy holds the display form ("StaffGroup", "Department" or "Task") that is returned
	 * to the caller on apply. groupByValue holds the lowercase form ("staff", "department" or
	 * "task") that is sent when saving. The radio handler keeps the two in step.
	 */
	private String sortGroupBy ="";
	/**
	 * "week" or "day" selects which workload screen class the result intent names; any other value
	 * leaves the result intent null.
	 */
	private String viewType = "";

	RSMSavedSortPrefListAdapter savedSortPrefAdapter;
	private String groupByValue = "";

	/**
	 * Fetches the saved sort preferences using three fixed category keys, and
	 * SortPrefResponseCallback handles the reply. The spinner shown by onSavedPrefClick is stopped
	 * here only if building or enqueuing the call throws.
	 */
	private void loadSavedSortPrefs() {
		try {

			RSMWorkLoadServices wlService = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
					RSMStringManager.getServerUrl(getActivity()),getActivity());

			wlService.getSavedList("WEEKPLAN_WORKLOAD", "DISPLAY", "WKPLAN_WKLD_SORT_PREF")
					.enqueue(new SortPrefResponseCallback(this));


		} catch (Exception ex) {
			stopProgressBar("");
			ValmezaLogger.error(logTag, ex);
		}

	}

	/**
	 * onCreateView reads these arguments back under the same keys. sortBy must be one of the three
	 * display names for a radio button to be preselected.
	 */
	public static RSMWorkLoadSortPrefFragment newInstance(String sortBy, String view) {
		RSMWorkLoadSortPrefFragment fragment = new RSMWorkLoadSortPrefFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sortGroupBy",sortBy);
		bundle.putString("type",view);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.workload_sort_pref_fragment, container, false);

		View zoomedView = initialiseZoomView(view);

		try {

			// Anchors the dialog to the top-end corner, 50 pixels down from the top edge.
			WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
			layoutParams.gravity = Gravity.TOP | Gravity.END;
			layoutParams.y = 50;
			getDialog().getWindow().setAttributes(layoutParams);


			// Binding must come before every field access below. Any exception in this block is
			// logged, and the view is still returned in a partly set-up state.
			ButterKnife.bind(RSMWorkLoadSortPrefFragment.this, view);

			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

			LinearLayoutManager llm = new LinearLayoutManager(getActivity());
			mSavedSortPrefList.setLayoutManager(llm);
			mSavedSortPrefList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

			// The name field starts non-focusable so the keyboard stays closed when the dialog
			// opens. onEditSortPrefClick makes it editable on tap.
			mSortPrefNameEDT.setCursorVisible(false);
			mSortPrefNameEDT.setFocusableInTouchMode(false);
			mSortPrefNameEDT.setFocusable(false);

			Bundle bundle = this.getArguments();
			if (bundle != null) {
				sortGroupBy = bundle.getString("sortGroupBy");
				viewType	= bundle.getString("type");
			}


			// Checking a button here also fires setCheckGroupBy, which sets the same groupByValue
			// and unchecks the other two. An unmatched value leaves all three buttons unchecked.
			switch (sortGroupBy){

				case "Department":
					mDepartmentRB.setChecked(true);
					groupByValue = "department";
					break;
				case "StaffGroup":

					mStaffGroupRB.setChecked(true);
					groupByValue = "staff";
					break;
				case "Task":

					mTaskRB.setChecked(true);
					groupByValue = "task";
					break;
			}

			// A stored color may lack its leading hash, so "1A73E8" becomes "#1A73E8" before it
			// reaches Color.parseColor.
			String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");

			if (!primaryColor.startsWith("#")) {
				primaryColor = "#" + primaryColor;
			}

			mSavedPrefBtn.setTextColor(Color.parseColor(primaryColor));


		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return zoomedView;
	}



	/**
	 * Rechecks the staff-group radio, which through setCheckGroupBy sets sortGroupBy to
	 * "StaffGroup". It then clears the global sort flag and returns a result whose sortGroupBy
	 * extra is "Task", with isSortApplied set to true.
	 */
	@OnClick(R.id.btnSortReset)
	void OnResetBtnClick(){

		checkStaffGroupDefault();

		RSMGlobalData.getInstance().setBoolean("IS_SORT_APPLIED",false);

		Intent intent = null;

		if(viewType.equals("week"))
		intent = new Intent(getActivity() ,RSMWorkloadFragment.class);

		if(viewType.equals("day"))
			intent = new Intent(getActivity() ,RSMWorkloadDailyViewFragment.class);

		if(intent !=null) {
			intent.putExtra("sortGroupBy", "Task");
			intent.putExtra("isSortApplied", true);
		}
		// The target fragment and request code are whatever the opener set. When viewType matches
		// neither case, a null intent is passed on as is.
		getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,intent);
		dismiss();
	}

	/**
	 * Hides the keyboard only while the name field has focus.
	 */
	public void hideSoftKeyboard() {
		if (mSortPrefNameEDT.isFocused()) {
			InputMethodManager imm =  (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mSortPrefNameEDT.getWindowToken(), 0);
		}
	}



	/**
	 * Closes without notifying the target, only clearing IS_SORT_APPLIED. dismissAllowingStateLoss
	 * lets the dismissal go through even after instance state has been saved.
	 */
	@OnClick(R.id.btnSortClose)
	void onCloseClick(){

		RSMGlobalData.getInstance().setBoolean("IS_SORT_APPLIED",false);

		dismissAllowingStateLoss();
	}



	/**
	 * Returns the current sortGroupBy to the target fragment, for example "Department" once that
	 * radio has been checked.
	 */
	@OnClick(R.id.btnSortApply)
	void onApplyClick(){
		Intent intent = null;

		if(viewType.equals("week"))
			intent = new Intent(getActivity() ,RSMWorkloadFragment.class);

		if(viewType.equals("day")) {
			intent = new Intent(getActivity(), RSMWorkloadDailyViewFragment.class);

		}

		if(intent !=null) {
			intent.putExtra("sortGroupBy", sortGroupBy);
			intent.putExtra("isSortApplied", true);
		}

		getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,intent);
		dismiss();

	}



	/**
	 * Runs only while the saved panel is hidden, so repeated taps do not start a new fetch. It
	 * restyles both tabs, shows the saved panel with the spinner visible and the list invisible,
	 * then starts loading.
	 */
	@OnClick(R.id.btnSavedPref)
	void onSavedPrefClick(){
		if(!(mSavedPrefLL.getVisibility()==View.VISIBLE)) {
			mSavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_white_color));
			mSavedPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

			mSortPrefBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_colorPrimary));

			String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");

			if (!primaryColor.startsWith("#")) {
				primaryColor = "#" + primaryColor;
			}

			mSortPrefBtn.setTextColor(Color.parseColor(primaryColor));

			mSortPrefBtn.setBackgroundColor(Color.TRANSPARENT);
			mSortPrefLL.setVisibility(View.GONE);

			mSavedPrefLL.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			mSavedSortPrefList.setVisibility(View.INVISIBLE);

			loadSavedSortPrefs();
		}
	}

	/**
	 * Same restyling as onSavedPrefClick but with no visibility guard. It always shows the sort
	 * panel and hides the spinner.
	 */
	@OnClick(R.id.btnSortPref)
	void onSortPrefClick(){
		mSortPrefBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_white_color));
		mSortPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

		mSavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.rsm_colorPrimary));

		String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");

		if (!primaryColor.startsWith("#")) {
			primaryColor = "#" + primaryColor;
		}

		mSavedPrefBtn.setTextColor(Color.parseColor(primaryColor));

		mSavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
		mSavedPrefLL.setVisibility(View.GONE);

		mSortPrefLL.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);

	}

	@OnClick(R.id.edtSortPrefName)
	void onEditSortPrefClick(){
		mSortPrefNameEDT.setCursorVisible(true);
		mSortPrefNameEDT.setFocusableInTouchMode(true);
		mSortPrefNameEDT.setFocusable(true);
	}

	/**
	 * An empty name shows an alert instead of saving. Otherwise the spinner stays up until the
	 * save callback responds.
	 */
	@OnClick(R.id.btnSortSave)
	void onSaveClick(){
		// Saving the sort preference under the entered name
			if(RSMUtility.isStringNullOrEmpty(mSortPrefNameEDT.getText().toString())) {

				showAlert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000437));
			} else {
				showProgressBar();


				try {
					saveSortPrefWithGroupBy();
				} catch (Exception e) {
					ValmezaLogger.error(logTag, e);
				}
			}

	}

	/**
	 * The alert has a single positive button, and its click goes to SortPrefDialogClickListener
	 * with this fragment.
	 */
	public void showAlert(String header, String message) {
		final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(header);
		alertDialog.setMessage(message);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new SortPrefDialogClickListener(this));
		alertDialog.show();

	}

	/**
	 * A non-empty name is sent for deletion with the spinner shown. An empty name disables the
	 * delete button instead of calling the server.
	 */
	@OnClick(R.id.btnSortDelete)
	void onDeleteClick(){

		if(!RSMUtility.isStringNullOrEmpty(mSortPrefNameEDT.getText().toString())) {
			showProgressBar();
			deleteSavedSortPref();
		}else{
			mSortDeleteBtn.setEnabled(false);
			mSortDeleteBtn.setClickable(false);

		}
	}


	/**
	 * Keeps the three buttons mutually exclusive by hand. Checking one unchecks the others, and
	 * their own callbacks see checked false and change nothing. For example, checking rbTask sets
	 * sortGroupBy to "Task" and groupByValue to "task".
	 */
	@OnCheckedChanged({R.id.rbStaffGroup, R.id.rbDepartment, R.id.rbTask})
	void setCheckGroupBy(RadioButton view){
		boolean checked = view.isChecked();
		// Check which radio button was clicked
		switch(view.getId()) {
			case R.id.rbDepartment:
				if (checked) {
					mStaffGroupRB.setChecked(false);
					mTaskRB.setChecked(false);
					sortGroupBy = "Department";
					groupByValue = "department";
				}
				break;
			case R.id.rbStaffGroup:
				if (checked) {
					mDepartmentRB.setChecked(false);
					mTaskRB.setChecked(false);
					sortGroupBy = "StaffGroup";
					groupByValue = "staff";
				}
				break;
			case R.id.rbTask:
				if (checked) {
					mStaffGroupRB.setChecked(false);
					mDepartmentRB.setChecked(false);
					sortGroupBy = "Task";
					groupByValue = "task";
				}
				break;
		}
	}

	/**
	 * Through the checked-change handler, this also sets sortGroupBy and groupByValue to the
	 * staff-group values.
	 */
	private void checkStaffGroupDefault(){

		mStaffGroupRB.setChecked(true);
		mDepartmentRB.setChecked(false);
		mTaskRB.setChecked(false);
	}


	/**
	 * Builds a body such as {"groupBy":"task"} from the current groupByValue.
	 */
	private void saveSortPrefWithGroupBy() throws Exception {

		JsonObject obj = new JsonObject();
		obj.addProperty("groupBy", groupByValue);

		postSortPrefs(obj);

	}

	private void postSortPrefs(JsonObject sortPrefs) {

		try {
			RSMWorkLoadServices wlService = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
					RSMStringManager.getServerUrl(getActivity()),getActivity());

			// The JSON goes out as an application/json body, and the request is keyed by the name
			// typed in the field.
			RequestBody obj = RequestBody.create(MediaType.parse("application/json"), sortPrefs.toString());

			wlService.saveSortPrefrence(mSortPrefNameEDT.getText().toString(), obj)
					.enqueue(new SortPrefClearCallback(this));

		} catch (Exception ex) {
			ValmezaLogger.error(logTag, ex);
		}

	}

	/**
	 * Lists the saved preference names. A tap on a row goes to SavedSortPrefClickListener along
	 * with that row's position.
	 */
	class RSMSavedSortPrefListAdapter extends RecyclerView.Adapter<RSMSavedSortPrefListAdapter.RSMViewHolder> {

		final RSMWorkLoadSortPrefFragment fragment = RSMWorkLoadSortPrefFragment.this;
		Map<String, Object> savedSortPrefs;
		Map<String, Object> cachedSortPrefs;
		List<String> savedSortNames = new ArrayList<>();

		RSMSavedSortPrefListAdapter(Map<String, Object> items) {
			savedSortPrefs = items;
			// Names are copied into a list so rows can be indexed by position. Their order follows
			// the map's key iteration order.
			savedSortNames.addAll(savedSortPrefs.keySet());
		}

		@Override
		public int getItemCount() {
			return savedSortNames.size();
		}

		@NonNull
		@Override
		public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
			View filterView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_filter_list_item, viewGroup, false);
			return new RSMViewHolder(filterView);
		}

		@Override
		public void onBindViewHolder(@NonNull RSMViewHolder rsmViewHolder, int i) {
			rsmViewHolder.mFilterListText.setText(savedSortNames.get(i));
			// A fresh listener carrying the current position is set each time the row is bound.
			rsmViewHolder.mSelectedLL.setOnClickListener(new SavedSortPrefClickListener(this, i));
		}

		class RSMViewHolder extends RecyclerView.ViewHolder {

			@Bind(R.id.filterText) TextView mFilterListText;
			@Bind(R.id.selectedItemLL) LinearLayout mSelectedLL;

			public RSMViewHolder(@NonNull View itemView) {
				super(itemView);
				ButterKnife.bind(RSMViewHolder.this, itemView);
			}
		}
	}

	/**
	 * Switches back to the sort panel and fills it from a saved entry. Checking a radio updates
	 * sortGroupBy and groupByValue through setCheckGroupBy. A groupBy that is empty or matches
	 * none of the three values leaves the current selection as it is.
	 */
	final void applySavedSortPref(String prefName, final Map<String, Object> prefValue) {
		mSavedPrefLL.setVisibility(View.GONE);
		mSortPrefLL.setVisibility(View.VISIBLE);

		// Set the preference name
		mSortPrefNameEDT.setText(prefName);

		if(!RSMUtility.isStringNullOrEmpty((String)prefValue.get("groupBy"))){
			if("task".equals(prefValue.get("groupBy"))){
				mTaskRB.setChecked(true);
			}
			if("department".equals(prefValue.get("groupBy"))){
				mDepartmentRB.setChecked(true);
			}else if("staff".equals(prefValue.get("groupBy"))){
				mStaffGroupRB.setChecked(true);
			}

		}


	}

	private void deleteSavedSortPref() {

		try {
			RSMWorkLoadServices wlService = RSMNetworkManager.createStringService(RSMWorkLoadServices.class,
					RSMStringManager.getServerUrl(getActivity()),getActivity());
			// Literal plus signs in the name become "%20" before the name is sent, so "My+Sort" is
			// sent as "My%20Sort".
			wlService.deleteSort(mSortPrefNameEDT.getText().toString().replaceAll("\\+","%20"))
					.enqueue(new SortPrefRequestCallback(this));
		} catch (Exception ex) {
			stopProgressBar("");
			ValmezaLogger.error(logTag, ex);
		}
	}
}
