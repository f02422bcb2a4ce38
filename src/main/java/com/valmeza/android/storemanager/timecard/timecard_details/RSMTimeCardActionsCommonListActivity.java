/*
 * Shows a searchable list of choices whose kind (activity, reason, department, location,
 * transaction type, pay code, associate, delete reason) comes from the ACTION_CODE extra, and
 * returns the pick through setResult. onCreate reads the extras into lists, sets the title and
 * search hint for the code, then attaches an adapter and a text watcher for the search box. Pay
 * codes and delete reasons use model lists with a selector adapter; the other codes use a string
 * list sorted unless it holds transaction types. In delete-reason mode a delete button turns the
 * chosen description back into a reason code before returning it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimeCardAddActionsAdapter;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMPayCodeSelectorAdapter;
import com.valmeza.android.storemanager.timecard.phone.model.RSMPayCodeSelectorModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity that is to be triggered to select items like departments, actions, reasons etc
 */

public class RSMTimeCardActionsCommonListActivity extends RSMSuperActivity {

	static final String TAG = "$" + RSMTimeCardActionsCommonListActivity.class.getSimpleName() + "$";
	/**
	 * stringItems holds the list read from the extras, while actionItems is the copy handed to the
	 * string adapter.
	 */
	ArrayList<String> stringItems;
	ArrayList<String> actionItems;
	/**
	 * payCodeItems holds the models built from the extras and payCodeList is the copy handed to
	 * the selector adapter.
	 */
	ArrayList<RSMPayCodeSelectorModel> payCodeItems,payCodeList;
	public static final String ACTION_TYPE = "ACTION_TYPE";
	public static final String ACTION_CODE = "ACTION_CODE";
	public static final String ITEM_LIST = "ITEM_LIST";
	public static final String SELECTED_ITEM = "SELECTED_ITEM";
	/**
	 * Sent back as the result code in setResult, not as a request code.
	 */
	public static final int REQCD_ACTIONS = 9999;
	/**
	 * These defaults are overwritten from the extras; Bundle.getString returns null when a key is
	 * absent. Without extras actionCode stays 0, which matches no switch case and leads to the
	 * string adapter.
	 */
	private String actionType = "";
	private String selectedItem = "";
	int actionCode = 0;
	@Bind(R.id.btn_back)
	ImageButton backButton;
	@Bind(R.id.rvCommonList)
	RecyclerView rvCommonList;
	@Bind(R.id.searchValueEdt)
	EditText mSearchEditText;
	@Bind(R.id.tvTitleRequest)
	TextView tvTitleRequest;
	@Bind(R.id.addActionErr)
	TextView addActionErr;
	@Bind(R.id.btn_delete)
	TextView btnDelete;
	@Bind(R.id.llMainContainer)
	LinearLayout llMainContainer;

	RSMTimecardDataService timecardService;
	/**
	 * Values expected in ACTION_CODE; each one picks the title, the search hint and which list and
	 * adapter are used.
	 */
	public static final int CD_ACTIVITY = 11;
	public static final int CD_REASON = 12;
	public static final int CD_DEPT = 13;
	public static final int CD_LOCATION = 14;
	public static final int CD_TRANSACTION_TYPE = 15;
	public static final int CD_PAY_CODE = 16;
	public static final int CD_ASSOCIATE_SELECT = 17;
	public static final int CD_REASON_FOR_DELETE = 18;
	/**
	 * Stays empty until a selection is stored; onViewClicked shows an alert instead of returning
	 * while it is empty.
	 */
	String selectedDescription = "";
	RSMTimeCardAddActionsAdapter actionsAdapter;
	RSMPayCodeSelectorAdapter payCodeAdapter;
	List<RSMCurrentUnitData> currentUnits = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated by hand so initialiseZoomView can wrap it before setContentView;
		// binding must come after setContentView or the view lookups fail.
		final LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View animateView = inflater.inflate(R.layout.activity_rsmtime_card_actions_common_list, null, false);
		setContentView((ZoomView) initialiseZoomView(animateView));
		ButterKnife.bind(this);
		// Any exception during setup is logged and the screen is left as far as setup got.
		try {
			ButterKnife.bind(this);
			// initialize the data Service
			timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			rvCommonList.setLayoutManager(layoutManager);
			rvCommonList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
			rvCommonList.setItemAnimator(new DefaultItemAnimator());
			stringItems = new ArrayList<>();
			actionItems = new ArrayList<>();
			payCodeItems = new ArrayList<>();
			payCodeList = new ArrayList<>();
			Bundle bundle = getIntent().getExtras();
			if(bundle != null){
				actionType = bundle.getString(ACTION_TYPE);
				selectedItem = bundle.getString(SELECTED_ITEM);
				actionCode = bundle.getInt(ACTION_CODE);
				if(actionCode == CD_PAY_CODE){
					// Pay code models arrive as a Serializable list and are copied into
					// payCodeList for the adapter.
					payCodeItems = (ArrayList<RSMPayCodeSelectorModel>)bundle.getSerializable(ITEM_LIST);
					payCodeList.addAll(payCodeItems);
				}else if(actionCode == CD_REASON_FOR_DELETE){
					ArrayList<String> items = (ArrayList<String>)bundle.getSerializable(ITEM_LIST);
					// Delete reasons arrive as plain strings; each becomes a model built with
					// false and its description so the same selector adapter can show them.
					for(String desc : items){
						payCodeItems.add(new RSMPayCodeSelectorModel(false, desc));
					}
					payCodeList.addAll(payCodeItems);
					// An empty list hides the main container and shows the error text instead.
					if(payCodeList.isEmpty() && actionCode != CD_LOCATION){
						llMainContainer.setVisibility(View.GONE);
						addActionErr.setVisibility(View.VISIBLE);
					}else {
						llMainContainer.setVisibility(View.VISIBLE);
						addActionErr.setVisibility(View.GONE);
					}
				}
				else{
					stringItems = bundle.getStringArrayList(ITEM_LIST);
					if(stringItems.size() > 0 && actionCode != CD_TRANSACTION_TYPE){// transaction types keep the order they were passed in
						// For example, ["b", "a"] becomes ["a", "b"] before it is copied into
						// actionItems.
						Collections.sort(stringItems);
					}
					actionItems.addAll(stringItems);
					// CD_LOCATION is exempt, so a location picker keeps its container visible even
					// with no items.
					if(actionItems.isEmpty() && actionCode != CD_LOCATION){
						llMainContainer.setVisibility(View.GONE);
						addActionErr.setVisibility(View.VISIBLE);
					}else {
						llMainContainer.setVisibility(View.VISIBLE);
						addActionErr.setVisibility(View.GONE);
					}
				}
			}
			// Hidden first and shown again only in the CD_REASON_FOR_DELETE case below.
			btnDelete.setVisibility(View.GONE);
			switch (actionCode){
				case CD_ACTIVITY:
					tvTitleRequest.setText(getString(R.string.R_1000000000314));
					mSearchEditText.setHint(getString(R.string.R_1000000001174));
					break;
				case CD_REASON:
					tvTitleRequest.setText(getString(R.string.R_1000000000035));
					mSearchEditText.setHint(getString(R.string.R_1000000001175));
					break;
				case CD_DEPT:
					tvTitleRequest.setText(getString(R.string.R_1000000000167));
					mSearchEditText.setHint(getString(R.string.R_1000000001178));
					break;
				case CD_LOCATION:
					tvTitleRequest.setText(getString(R.string.R_1000000000168));
					mSearchEditText.setHint(getString(R.string.R_1000000001179));
					break;
				case CD_TRANSACTION_TYPE:
					tvTitleRequest.setText(getString(R.string.R_1000000000424));
					mSearchEditText.setHint(getString(R.string.R_1000000001177));
					break;
				case CD_PAY_CODE:
					tvTitleRequest.setText(getString(R.string.R_1000000000318));
					mSearchEditText.setHint(getString(R.string.R_1000000001176));
					break;
				case CD_ASSOCIATE_SELECT:
					tvTitleRequest.setText(getString(R.string.R_1000000000231));
					mSearchEditText.setHint(getString(R.string.R_1000000001181));
					break;
				// Delete reasons reuse the reason title and hint strings and are the only mode
				// that shows the delete button.
				case CD_REASON_FOR_DELETE:
					btnDelete.setVisibility(View.VISIBLE);
					tvTitleRequest.setText(getString(R.string.R_1000000000035));
					mSearchEditText.setHint(getString(R.string.R_1000000001175));
					break;
				default:
					break;
			}
			// For CD_LOCATION no adapter is set here; only the pay code search watcher is
			// attached. Every other code gets an adapter and then the string search watcher.
			if(actionCode == CD_LOCATION) {
				setupPayCodeFilter();
			} else {
				setAdapter();
				setupStringFilter();
			}


		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Chooses the adapter by actionCode: pay codes and delete reasons both use the selector
	 * adapter over payCodeList, each with its own listener, and all other codes use the actions
	 * adapter over actionItems. Each adapter gets selectedItem from the extras.
	 */
	final void setAdapter(){
		if(actionCode == CD_PAY_CODE)
		{
			payCodeAdapter = new RSMPayCodeSelectorAdapter(payCodeList,selectedItem,
					new ActionsCommonListSelectionListener(this));
			rvCommonList.setAdapter(payCodeAdapter);
		}else if(actionCode == CD_REASON_FOR_DELETE)
		{
			payCodeAdapter = new RSMPayCodeSelectorAdapter(payCodeList,selectedItem,
					new ActionsCommonTaskSelectionStore(this));
			rvCommonList.setAdapter(payCodeAdapter);
		}

		else{
			actionsAdapter = new RSMTimeCardAddActionsAdapter(actionItems,selectedItem,
					new ActionsCommonItemClickListener(this));
			rvCommonList.setAdapter(actionsAdapter);}
	}

	@Override
	@OnClick(R.id.btn_back)
	public void onBackPressed() {
		finish();
	}

	@OnClick(R.id.btn_delete)
	public void onViewClicked() {
		// The global map under "PUNCH_REASON_CODE_DESC" maps reason codes to descriptions. The
		// loop takes the first key whose value equals the selection, so with {"R1": "Late"} and
		// "Late" selected, "R1" is returned; if nothing matches, the description itself is
		// returned.
		if(!RSMUtility.isStringNullOrEmpty(selectedDescription)) {
			// map the selected description back to its reason code
			final Map<String, String> punchReasonCodeDescs = (Map<String, String>) RSMGlobalData.getInstance().get(new ActionsCommonStringMapToken(this).getType(), "PUNCH_REASON_CODE_DESC");
			Set<String> keyset;
			keyset = punchReasonCodeDescs.keySet();
			for(String key : keyset) {
				if(punchReasonCodeDescs.get(key).equals(this.selectedDescription)) {
					selectedDescription = key;
					break;
				}
			}
			returnToCallingActivityWithResult(selectedDescription);
		} else {
			alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000543));

		}
	}


	/**
	 * Echoes actionCode and actionType with the chosen value so the caller can tell which picker
	 * answered, then finishes with REQCD_ACTIONS as the result code.
	 */
	public void returnToCallingActivityWithResult(String selectedValue){


		Intent returnIntent = new Intent();
		Bundle mBundle = new Bundle();
		mBundle.putInt(ACTION_CODE, actionCode);
		mBundle.putString(ACTION_TYPE, actionType);
		mBundle.putString(SELECTED_ITEM, selectedValue);
		returnIntent.putExtras(mBundle);
		setResult(REQCD_ACTIONS, returnIntent);
		finish();

	}

	private void setupStringFilter(){
		// The watcher gets this activity and filters the string list as the search text changes.
		mSearchEditText.addTextChangedListener(new CommonListFilterWatcher(this));
	}

	private void setupPayCodeFilter() throws Exception {
		// Used only for CD_LOCATION; attaches the pay code search watcher to the same search box.
		mSearchEditText.addTextChangedListener(new PayCodeSearchWatcher(this));
	}

}
