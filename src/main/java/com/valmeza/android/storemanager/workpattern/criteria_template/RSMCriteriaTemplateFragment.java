/*
 * Shows a unit's criteria templates as a list grouped by staff group, with a header row before
 * each group's templates. onCreateView inflates and binds the layout and reads the staff group
 * names, login context and authorization map from RSMGlobalData. It then either rebuilds the list
 * from saved state or queues a network load, whose callback fills criteriaData and calls
 * buildCriteriaList. From onCreate until onDestroy the fragment is registered with EventBus, so a
 * successful template update can trigger a reload. Clicks open the add screen, the function
 * drop-down, the navigation drawer or a template's details.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.RSMFunctionDropDown;
import com.valmeza.android.storemanager.workpattern.criteria_template.adapters.RSMCriteriaTemplateAdapter;
import com.valmeza.android.storemanager.workpattern.criteria_template.details.RSMCriteriaTemplateDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift.RSMAddStoreFixedShiftTemplateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class RSMCriteriaTemplateFragment extends RSMSuperFragment implements RSMCriteriaTemplateAdapter.RSMCriteriaTemplateDetailsInterface {
	
	/**
	 * Tag for all logging here and in CriteriaTemplateCallback. The simple class name is wrapped
	 * in dollar signs.
	 */
	static final String LOG_TAG = "$" + RSMCriteriaTemplateFragment.class.getSimpleName() + "$";
	private String loginContextData;
	/**
	 * Parsed in onCreateView. Text that is not valid JSON throws there, and the rest of that setup
	 * is skipped.
	 */
	JSONObject loginContext;
	/**
	 * The view fields are package-private so the view binder and the callback can reach them. They
	 * are null before bind runs and after unbind.
	 */
	@Bind(R.id.mainCriteriaListRV) RecyclerView mainCriteriaListRV;
	@Bind(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
	@Bind(R.id.btn_add) ImageButton btn_add;
	@Bind(R.id.edt_search) EditText medt_search;
	@Bind(R.id.btn_cancel_search) Button btnCancelSearch;
	@Bind(R.id.btn_search) ImageButton mbtn_search;
	@Bind(R.id.btn_filter) ImageButton mbtn_filter;
    @Bind(R.id.listLL) LinearLayout listLL;
    @Bind(R.id.errorMsgTV) TextView errorMsgTV;
    private RSMApplication application;
    private View rootView;
    /**
     * The wrapper returned by initialiseZoomView; onCreateView returns this, not rootView.
     */
    View zoomView;
    /**
     * Maps each staff group id to its templates and is rebuilt on every buildCriteriaList call.
     * The TreeMap yields groups in ascending id order.
     */
    TreeMap<String, List<RSMCriteriaTemplateData>> groupedCriteria;
    /**
     * Orders templates by staff group id in plain String order, so "10" sorts before "9".
     */
    public class StaffGroupComparator implements Comparator<RSMCriteriaTemplateData>
    {
        @Override
        public int compare(RSMCriteriaTemplateData left, RSMCriteriaTemplateData right) {
            return left.getStaffGroupId().compareTo(right.getStaffGroupId());
        }
    }
    RSMCriteriaTemplateAdapter adapter;
    /**
     * Replaced as a whole by the callback or by saved state. buildCriteriaList sorts it in place.
     */
    List<RSMCriteriaTemplateData> criteriaData = new ArrayList<>();
    /**
     * Flat rows for the adapter. Every map has isHeader, plus headerText for a header row or
     * dataMap holding one template. The same list is cleared and refilled on each rebuild.
     */
    private List<Map<String, Object>> adapterItems = new ArrayList<>();
    /**
     * Staff group id to display name, used for the header text.
     */
    Map<String,String> staffGroupMap ;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    	try {
            rootView = inflater.inflate(R.layout.rsm_wp_criteria_template_fragment, container, false);
            zoomView = initialiseZoomView(rootView);       
            // Binding must follow inflation and come before any use of the view fields below.
            ButterKnife.bind(this, rootView);
            final Bundle bundle = this.getArguments();
            StaffGroupMapType staffGroupMapType = new StaffGroupMapType(RSMCriteriaTemplateFragment.this);
            
            // The type token tells RSMGlobalData which type to read the STAFF_GROUP_MAP entry as.
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(staffGroupMapType.getType(),"STAFF_GROUP_MAP");
            application = (RSMApplication) getActivity().getApplicationContext();
            
            LoginContextType loginTypeContext = new LoginContextType(this);
            loginContextData = (String) RSMGlobalData.getInstance().get(loginTypeContext.getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextData);
            
            // On recreation the saved list is rebuilt without a network call. If nothing was
            // saved, criteriaData stays null and no load starts.
            if (savedInstanceState != null) {
           
            	criteriaData = (List<RSMCriteriaTemplateData>) savedInstanceState.getSerializable("CRITERIA_TEMPLATE_DATA");
                if (criteriaData != null) {
                	buildCriteriaList();
                }
            } else {
            	
            	showProgressBar(getActivity());
            	// updateAssociate checks for this C flag before it reloads this list.
            	RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE", "C");
            	loadCriteriaTemplates();
            }
    		
    		Map<String, String> executeAuthorization;
    		AuthorizationMapType authorizationMapType = new AuthorizationMapType(this);
    		
    		executeAuthorization = (Map<String, String>) RSMGlobalData.getInstance().get(authorizationMapType.getType(),"CONTEXT_AUTHORIZATION_FN_MAP");

    		// The add button shows only when the authorization map marks ADD_GENERIC_TEMPLATE with
    		// "Y". Any other value or a missing entry hides it.
    		if("Y".equals(executeAuthorization.get(getString(R.string.ADD_GENERIC_TEMPLATE)))) {
    			btn_add.setVisibility(View.VISIBLE);
    		} else {
    			btn_add.setVisibility(View.GONE);
    		}
            // Sets a vertical layout with a divider between rows. An exception earlier in this
            // block skips this setup.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            mainCriteriaListRV.addItemDecoration(divider);
            mainCriteriaListRV.setLayoutManager(layoutManager);
    	} catch(Exception e) {
    		ValmezaLogger.error(LOG_TAG, e);
        }    
        return zoomView;        
    }
    
    /**
     * Sorts criteriaData by staff group id, groups it, flattens the groups into adapterItems and
     * installs a new adapter. Example: templates with ids B, A, B give the rows header A, template
     * A, header B, template B, template B.
     */
    final void buildCriteriaList() {
    	
       	groupedCriteria = new TreeMap<>();
        adapterItems.clear();
    	// The sort changes criteriaData itself, so a later save keeps this order.
    	Collections.sort(criteriaData,new StaffGroupComparator());
        //Group all items by staff group id
        for (int i = 0; i < criteriaData.size(); i++) {
            // The first template of a staff group creates that group's list, and later ones are
            // appended to it.
            if (!groupedCriteria.containsKey(criteriaData.get(i).getStaffGroupId())) {

                List<RSMCriteriaTemplateData> locs = new ArrayList<>();
                locs.add(criteriaData.get(i));
                groupedCriteria.put(criteriaData.get(i).getStaffGroupId(), locs);

            }
            else {
                groupedCriteria.get(criteriaData.get(i).getStaffGroupId()).add(criteriaData.get(i));
            }
        }

        //now create a list containing header maps and data maps
        for (Map.Entry<String, List<RSMCriteriaTemplateData>> entry : groupedCriteria.entrySet()) {
        	String staffgroupName = entry.getKey();
            // The id is replaced by its display name. An id with no entry in staffGroupMap gives a
            // null header text.
            staffgroupName = staffGroupMap.get(staffgroupName);
            List<RSMCriteriaTemplateData> criteriaList = entry.getValue();
        	
            // Each group list gets one template when it is created above.
            if(!RSMStringManager.isEmpty(criteriaList)) {
	        	//First add the header map
	            HashMap<String, Object> headerMap = new HashMap<>();
	            headerMap.put("isHeader", true);
	            headerMap.put("headerText", staffgroupName);
	            adapterItems.add(headerMap);
	        	/* for group items */
	            for (int i = 0; i < criteriaList.size(); i++) {
	                HashMap<String, Object> dataMap = new HashMap<>();
	                dataMap.put("isHeader", false);
	                dataMap.put("dataMap",criteriaList.get(i));
	                adapterItems.add(dataMap);
	            }            
            }
        }
		// A new adapter is built on every rebuild. This fragment is passed as the details
		// interface, so the adapter can call setDetails.
		adapter = new RSMCriteriaTemplateAdapter(getActivity(), adapterItems,
				this);
		mainCriteriaListRV.setAdapter(adapter);
           
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // The list is saved so onCreateView can rebuild it without a reload. The catch only
            // logs if the cast fails.
            outState.putSerializable("CRITERIA_TEMPLATE_DATA", (Serializable) criteriaData);
        } catch(Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, this keeps updateAssociate receiving events for
        // the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    	super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView on each creation, so it also stops a progress bar shown for a
        // new load.
        stopProgressBar("");
    }
    
    /**
     * Runs on the main thread for each posted RSMUpdateSchedule. A successful update with a
     * non-empty message shows a success banner. The list is reloaded only when the message is not
     * an inner one and the stored template type is C. A failed update shows its message on the
     * failure banner without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void updateAssociate(RSMUpdateSchedule rsmUpdateSchedule) {
		try {
			if (rsmUpdateSchedule.isUpdateSchedule()) {
				if (!RSMStringManager.isStringNullOrEmpty(rsmUpdateSchedule
						.getSuccessMessage())) {
					if (rsmUpdateSchedule.isInnerSuccessMessage()) {
						showSnackBar(rsmUpdateSchedule.getSuccessMessage(),
								mCoordinatorLayout,R.color.rsm_banner_success,true);
					} else {
						showSnackBar(rsmUpdateSchedule.getSuccessMessage(),
								mCoordinatorLayout,R.color.rsm_banner_success,true);

						String templateFor = RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE");
						if(templateFor.equals("C")) {
			
							showProgressBar(getActivity());
							loadCriteriaTemplates();
						} 

					}
				}
			} else {
				showSnackBar(rsmUpdateSchedule.getSuccessMessage(),
						mCoordinatorLayout,R.color.rsm_banner_failure,false);
			}

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}
    
    /**
     * The hosting activity must implement RSMSliderInterface, or the cast throws.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }
    
    @OnClick(R.id.btn_add)
    void onClickAdd() {
    	// Opens the add-template screen with no extras and waits for no result.
    	Intent intent = new Intent(getActivity(), RSMAddStoreFixedShiftTemplateActivity.class);
    	getActivity().startActivity(intent);
    }
    @OnClick(R.id.tv_fuctions)
    void onClick() {
		// Shows RSMFunctionDropDown as a dialog tagged "dialog", using the activity's fragment
		// manager.
		FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
 		RSMFunctionDropDown functionDropdown = new RSMFunctionDropDown();
 		functionDropdown.show(fragTransaction, "dialog");  
    }
    
    @Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the subscription made in onCreate, so no events reach the destroyed fragment.
		if(EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}		
	}

    @Override
	public void setDetails(RSMCriteriaTemplateData criteriaData) {
		// Opens the details tabs for one template under the key TemplateData, with request code
		// 1234.
		Intent intent = new Intent(getActivity(),RSMCriteriaTemplateDetailsTabActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		bundle.putSerializable("TemplateData",criteriaData); 
		// Extras are copied when putExtras is called, so this call, made after the template was
		// added, is the one that carries it.
		intent.putExtras(bundle);
		startActivityForResult(intent,1234);				
	}

    /**
     * Builds the work-pattern service for the configured server and queues the template request
     * for HOME_UNIT_ID. The result arrives later in CriteriaTemplateCallback.
     */
    private void loadCriteriaTemplates() {
        try {
            String serverName = RSMStringManager.getServerUrl(context);
            RSMWorkPatternServices apiInterface = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, serverName,context);
            String HOME_UNIT_ID = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            Call<List<RSMCriteriaTemplateData>> call = apiInterface.getCriteriaTemplateData(HOME_UNIT_ID);
            call.enqueue(new CriteriaTemplateCallback(this));
            // The progress bar stops as soon as the call is queued, before any response arrives.
            stopProgressBar();

        } catch (Exception e) {
            // If building or queuing the call fails, no callback follows, so the list and error
            // views keep their current state.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
