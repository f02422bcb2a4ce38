/*
 * Shows the store's delegations as a sorted list, with search, filter, add and edit actions. When
 * the view is created, it binds the views and starts three asynchronous requests through
 * RSMDelegationServices: unit hierarchy, active delegation functions and the delegation list.
 * Their answers come back through the RSMOnDelegationDataSuccess callbacks, which fill the shared
 * maps and the list. The list request is built from the active associates held in global data. It
 * runs again after a successful update event arrives on the EventBus, and when the filter popup
 * returns with or without a filter. The add and edit screens receive whichever maps have arrived
 * so far.
 */
package com.valmeza.android.storemanager.delegation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.delegation.adapter.RSMDelegationAdapter;
import com.valmeza.android.storemanager.delegation.details.RSMDelegationDetailsAddEditActivity;
import com.valmeza.android.storemanager.delegation.details.RSMDelegationFilterPopup;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationDataSuccess;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Purpose : Delegation List Fragment
 * Dependencies : RSMSuperFragment
 */

public class RSMDelegationFragment extends RSMSuperFragment implements RSMOnDelegationDataSuccess,
		RSMDelegationAdapter.DelegationClickListener {

	/**
	 * Used both as the request code given to the filter popup and as the result code that
	 * onActivityResult checks; no other result is handled.
	 */
	public static final int FILTER_RESULT_CODE = 9999;
	@Bind(R.id.btn_add_delegation)
	ImageButton btnAddDelegation;
	@Bind(R.id.recyclerDelegationList)
	RecyclerView recyclerDelegationList;
	@Bind(R.id.errorTv)
	TextView errorTv;
	@Bind(R.id.delegationCoordinatorLayout)
	CoordinatorLayout delegationCoordinatorLayout;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.btn_cancel_search)
	Button cancelbtn;
	@Bind(R.id.edt_search)
	EditText searchBoxET;
	@Bind(R.id.menu_options_right_ll)
	LinearLayout menuOptionsLL;
	@Bind(R.id.header)
	LinearLayout headerLL;
	@Bind(R.id.ivClear)
	ImageView ivClear;
	@Bind(R.id.llSearch)
	LinearLayout llSearch;
	@Bind(R.id.btn_filter)
	ImageView btnFilter;
	/**
	 * Set from each list answer and sorted by associate display name. The search cancel and clear
	 * actions rebuild the adapter from it.
	 */
	List<RSMDelegationData> delegationList;
	RSMDelegationAdapter.DelegationClickListener clickListener;
	RSMDelegationAdapter adapter;
	private RSMDelegationServices services;
	/**
	 * Parsed from the second element of the list answer and passed to the adapter and to the
	 * add/edit screens.
	 */
	HashMap<String, String> userIdMap;
	/**
	 * Set only by onHierarchyListSuccess. An add or edit opened before that answer arrives
	 * receives null here.
	 */
	HashMap<String, String> unitHierarchyMap;
	HashMap<String, RSMActiveDelegationFunctionData> functionMap;
	/**
	 * Reason code values for DELEGATION_REASONS, read once in onCreateView from the login context
	 * held in global data.
	 */
	Map<String, RSMContextCodeValueModel> codeValueMap;
	static final String TAG = "$" + RSMDelegationFragment.class.getSimpleName() + "$";
	/**
	 * Rebuilt from the active associates on each loadDelegations and each applied filter. A filter
	 * for a single associate narrows it to that associate.
	 */
	private List<String> associateIds;
	/**
	 * Active associates keyed by systemUserId, rebuilt on every loadDelegations. Its keys are the
	 * associate ids sent to the server, and CustomComparator reads display names from it.
	 */
	Map<String, RSMSchActiveUsersData> activeUsersMap;
	/**
	 * Obtained in onCreateView; the search open and cancel handlers need it to show and hide the
	 * keyboard.
	 */
	private InputMethodManager inputMethodManager;

	public RSMDelegationFragment() {
		// Required empty public constructor
	}

	public static RSMDelegationFragment newInstance(String param1, String param2) {
		RSMDelegationFragment fragment = new RSMDelegationFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActiveDelegationFunctionsSuccess(List<RSMActiveDelegationFunctionData> activeFunctionsList) {
		// Builds a map keyed by each item's functionId property. With duplicate ids, which one is
		// kept depends on RfxCollectionUtils. A failed call (null) leaves the map as it was.
		if (activeFunctionsList != null)
			this.functionMap = (HashMap<String, RSMActiveDelegationFunctionData>)
					RfxCollectionUtils.getHashMapFromListKeyedByProperty(activeFunctionsList, "functionId");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the filter popup's result is handled, because the popup is targeted at this
		// fragment with the same code.
		if (resultCode == FILTER_RESULT_CODE) {
			try {
				// Shown before any request; showDelegationList stops it once the list answer has
				// been handled, and the catch below stops it on failure.
				showProgressBar();
				if (data != null) {
					Bundle bundle = data.getExtras();
					// With a filter applied, each filter value falls back to a default when empty.
					// Without one, the icon is reset and the unfiltered list is reloaded.
					if (bundle.getBoolean("IS_FILTER_APPLIED")) {
						btnFilter.setImageResource(R.drawable.rsm_filter_selected);
						String selectedFunctionId = "-1";

						// The default start is today formatted as yyyyMMdd, the same format as the
						// fixed default end string below.
						SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
						Date date = new Date();
						String defaultEffectiveDate = dateFormat.format(date);
						String defaultEndDate = "20991231";

						if (!RSMUtility.isStringNullOrEmpty(bundle.getString("SELECTED_FUNCTION_ID"))) {
							selectedFunctionId = bundle.getString("SELECTED_FUNCTION_ID");
						}

						// The chosen associate replaces the whole id list. With no associate
						// chosen, the request takes every active associate again.
						associateIds = new ArrayList<String>(activeUsersMap.keySet());
						if (!RSMUtility.isStringNullOrEmpty(bundle.getString("SELECTED_ASSOCIATE_ID"))) {
							associateIds.clear();
							associateIds.add(bundle.getString("SELECTED_ASSOCIATE_ID"));
						}

						String startDate = defaultEffectiveDate;
						if (!RSMUtility.isStringNullOrEmpty(bundle.getString("EFFECTIVE_DATE"))) {
							startDate = bundle.getString("EFFECTIVE_DATE");
						}

						String endDate = defaultEndDate;
						if (!RSMUtility.isStringNullOrEmpty(bundle.getString("END_DATE"))) {
							endDate = bundle.getString("END_DATE");
						}

						// Here the function id is a String ("-1" when none is chosen), whereas
						// loadDelegations passes the int -1. getDelegationDataList takes Object,
						// so both reach the service unchanged.
						services.getDelegationDataList(selectedFunctionId, startDate, endDate, associateIds, this);
					} else {
						btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
						loadDelegations();
					}
				}
			} catch (Exception e) {
				ValmezaLogger.error(TAG, e);
				stopProgressBar();
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ValmezaLogger.debug("onAttach", "onAttach[Schedule] Called");
		// The check comes first because EventBus throws when the same subscriber registers twice;
		// onDetach mirrors it when unregistering.
		if (!EventBus.getDefault()
				.isRegistered(this)) {
			EventBus.getDefault()
					.register(this);
		}
	}

	@OnClick(R.id.btn_cancel_search)
	void onCancelSearchClick(View view) {
		try {
			menuOptionsLL.setVisibility(View.VISIBLE);

			llSearch.setVisibility(View.GONE);
			cancelbtn.setVisibility(View.GONE);
			// Clearing the text fires the search text watcher; showFullDelegationList then
			// rebuilds the adapter from the full list.
			searchBoxET.setText("");
			showFullDelegationList();
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated layout goes through initialiseZoomView, and that method's result is what
		// this fragment returns as its view.
		View view = inflater.inflate(R.layout.rsm_delegation_fragment, container, false);
		View zoomView = initialiseZoomView(view);

		try {
			// Views must be bound before anything below touches them. An exception anywhere in
			// this block is only logged, and the zoom view is still returned.
			ButterKnife.bind(this, view);
			showProgressBar();
			clickListener = this;
			swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
			inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			services = new RSMDelegationServices(getActivity());
			// The hierarchy and function requests run independently of the list request; their
			// maps are stored whenever their answers come back, in either order.
			services.getHierarchyList(RSMGlobalData.getInstance()
					.getString("HOME_UNIT_ID"), this);
			services.getActiveDelegationFunctions(this);

			//Get Delegation Reason Code Values for DELEGATION_REASONS
			Map<String, RSMContextCodeValueModel> codeValueMap =
					RSMScheduleContextCommons.getCodeValueMapFor(
							"DELEGATION_REASONS",
							(String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(),
									"LOGIN_CONTEXT_DATA"));
			this.codeValueMap = codeValueMap;

			recyclerDelegationList.setLayoutManager(new LinearLayoutManager(context));
			recyclerDelegationList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

			searchBoxET.addTextChangedListener(new SearchTextWatcher(this));
			// Requests the first list; the answer arrives in onDelegationDataListSuccess.
			loadDelegations();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return zoomView;
	}

	@OnClick(R.id.btn_add_delegation)
	void onDelegationAddRequest() {
		try {
			// Opens the add/edit screen in add mode with no delegation. The three maps are passed
			// as they stand, so any not yet received are sent as null.
			Intent intent = new Intent(getActivity(), RSMDelegationDetailsAddEditActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_EDIT_MODE", false);
			bundle.putSerializable("DELEGATION_DATA", null);
			bundle.putSerializable("UNIT_HIERARCHY_MAP", unitHierarchyMap);
			bundle.putSerializable("FUNCTION_MAP", functionMap);
			bundle.putSerializable("USER_ID_MAP", userIdMap);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	@Override
	public void onDelegationClick(RSMDelegationData delegationData) {
		try {
			Intent intent = new Intent(getActivity(), RSMDelegationDetailsAddEditActivity.class);
			Bundle bundle = new Bundle();
			// Opens the same screen in edit mode, carrying the clicked delegation.
			bundle.putBoolean("IS_EDIT_MODE", true);
			bundle.putSerializable("DELEGATION_DATA", delegationData);
			bundle.putSerializable("UNIT_HIERARCHY_MAP", unitHierarchyMap);
			bundle.putSerializable("FUNCTION_MAP", functionMap);
			bundle.putSerializable("USER_ID_MAP", userIdMap);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onDelegationDataListSuccess(JsonArray jsonArray) {
		try {
			// The answer is read as a two-element array: index 0 holds the delegation list and
			// index 1 an object parsed into userIdMap through HierarchyMapTypeToken.
			if (!jsonArray.isJsonNull()) {
				JsonArray delegationDataJsonArr = (JsonArray) jsonArray.get(0);
				JsonObject userIdJsonObj = (JsonObject) jsonArray.get(1);
				Gson gson = new Gson();
				delegationList = gson.fromJson(delegationDataJsonArr,
						new DelegationDataTypeToken(this).getType());
				// Sorting reads display names from activeUsersMap, so every delegation's employee
				// id must be a key there; loadDelegations builds that map before it sends the
				// request.
				Collections.sort(delegationList, new CustomComparator());
				userIdMap = gson.fromJson(userIdJsonObj, new HierarchyMapTypeToken(this).getType());
				showDelegationList();
			} else {
				// A JSON null answer hides the header and list and shows the no-data text instead.
				stopProgressBar();
				headerLL.setVisibility(View.GONE);
				swipeRefreshLayout.setVisibility(View.GONE);
				errorTv.setVisibility(View.VISIBLE);
				errorTv.setText(getString(R.string.R_1000000001266));
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDelegationEvent(RSMUpdateSchedule updateDelegationEvent) {
		try {
			// A successful update shows a success banner and reloads the list. A failed one shows
			// the event's message in the failure colour and does not reload.
			if (updateDelegationEvent.isUpdateSchedule()) {
				showSnackBar(updateDelegationEvent.getSuccessMessage(), delegationCoordinatorLayout,
						R.color.rsm_banner_success, true);
				showProgressBar();
				loadDelegations();
			} else {
				stopProgressBar("");
				showSnackBar(updateDelegationEvent.getSuccessMessage(), delegationCoordinatorLayout,
						R.color.rsm_banner_failure, false);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	@OnClick(R.id.btn_search)
	void onDelegationSearch() {
		// Swaps the menu row for the search row and forces the keyboard open; onCancelSearchClick
		// undoes each step.
		menuOptionsLL.setVisibility(View.GONE);
		llSearch.setVisibility(View.VISIBLE);
		cancelbtn.setVisibility(View.VISIBLE);
		searchBoxET.requestFocus();
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		ValmezaLogger.debug("onDetach", "onDetach[Schedule] Called");
		if (EventBus.getDefault()
				.isRegistered(this)) {
			EventBus.getDefault()
					.unregister(this);
		}
	}

	@OnClick(R.id.btn_filter)
	void onFilterButtonClick() {
		try {
			FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
			// The popup gets the current function and active-user maps and has this fragment as
			// its target with FILTER_RESULT_CODE, the code that onActivityResult checks.
			RSMDelegationFilterPopup rsmDelegationFilterPopup = RSMDelegationFilterPopup.newInstance(functionMap, activeUsersMap);
			rsmDelegationFilterPopup.setTargetFragment(this, FILTER_RESULT_CODE);
			rsmDelegationFilterPopup.show(fragmentTransaction, "dialog");
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	@Override
	public void onHierarchyListSuccess(HashMap<String, String> unitHierarchyMap) {
		this.unitHierarchyMap = unitHierarchyMap;
	}

	@OnClick(R.id.ib_nav_lines)
	void onNavigationClick(View view) {
		((RSMSliderInterface) getActivity()).toggleDrawer(view);
	}

	@OnClick(R.id.ivClear)
	public void onViewClicked() {
		try {
			// Unlike the cancel button, this keeps search mode open; it only clears the text and
			// restores the full list.
			ivClear.setVisibility(View.GONE);
			searchBoxET.setText("");
			showFullDelegationList();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	/**
	 * Parses the active associates JSON from global data, keys it by systemUserId, and requests
	 * delegations of every function (-1) from today to the fixed end string for all those ids.
	 * services must already exist, so this runs only after onCreateView has created it. Exceptions
	 * go to the caller, which logs them.
	 */
	final void loadDelegations() throws Exception {
		//Get active Associates list
		String contextAssociateListJson = RSMGlobalData.getInstance()
				.getString("CONTEXT_ASSOCIATE_LIST");
		Gson gson = new Gson();
		List<RSMSchActiveUsersData> activeAssociateList = gson.fromJson(contextAssociateListJson,
				new ActiveUsersTypeToken(this).getType());
		activeUsersMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(
				activeAssociateList, "systemUserId");
		// This also drops any single-associate narrowing left by an earlier filter.
		associateIds = new ArrayList<String>(activeUsersMap.keySet());

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		Date date = new Date();
		String effectiveDate = dateFormat.format(date);
		String endDate = "20991231";

		services.getDelegationDataList(-1, effectiveDate, endDate, associateIds, this);
	}

	/**
	 * Unlike showDelegationList, this leaves the error text and the progress bar untouched; the
	 * search cancel and clear actions use it to restore the unfiltered list.
	 */
	void showFullDelegationList() {
		if (!RSMStringManager.isListNullOrEmpty(delegationList)) {
			// A new adapter over the whole list replaces any adapter narrowed by a search.
			adapter = new RSMDelegationAdapter(context, delegationList, userIdMap, activeUsersMap, codeValueMap, this);
			recyclerDelegationList.setAdapter(adapter);
			headerLL.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setVisibility(View.VISIBLE);
			errorTv.setVisibility(View.GONE);
		} else {
			headerLL.setVisibility(View.GONE);
			swipeRefreshLayout.setVisibility(View.GONE);
			errorTv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs after each list answer, and every path through it ends by stopping the progress bar
	 * that the request path started.
	 */
	private void showDelegationList() {
		try {
			// delegationList is non-null here, because onDelegationDataListSuccess assigns and
			// sorts it just before this call.
			if (!delegationList.isEmpty()) {
				headerLL.setVisibility(View.VISIBLE);
				swipeRefreshLayout.setVisibility(View.VISIBLE);
				errorTv.setVisibility(View.GONE);
				adapter = new RSMDelegationAdapter(context, delegationList, userIdMap, activeUsersMap, codeValueMap, this);
				recyclerDelegationList.setAdapter(adapter);
			} else {
				headerLL.setVisibility(View.GONE);
				swipeRefreshLayout.setVisibility(View.GONE);
				errorTv.setVisibility(View.VISIBLE);
				errorTv.setText(getString(R.string.R_1000000001266));
			}
			stopProgressBar();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
			stopProgressBar();
		}
	}

	/**
	 * Orders delegations by each employee's display name from activeUsersMap using
	 * String.compareTo, which is case-sensitive and goes by character code; for example "Zoe"
	 * sorts before "adam".
	 */
	public class CustomComparator implements Comparator<RSMDelegationData> {
		@Override
		public int compare(RSMDelegationData delegationData, RSMDelegationData t1) {
			return activeUsersMap.get(delegationData.getEmployeeId())
					.getDisplayName()
					.compareTo(activeUsersMap.get(t1.getEmployeeId())
							.getDisplayName());
		}
	}
}
