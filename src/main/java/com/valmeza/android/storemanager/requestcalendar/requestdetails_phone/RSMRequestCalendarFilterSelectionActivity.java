/*
 * Lets the user pick one value from a searchable list, configured entirely from intent extras.
 * onCreate reads the preselected item, a selection code and the item list, sorts the list, and
 * copies it into filteredList. It then uses the code to set the title and search hint, and either
 * shows the list at once or first requests associates from the server through fetchAssociates. A
 * search text watcher is attached for every code, and selections go through the
 * ActionSelectionListener given to the adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimeCardAddActionsAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class RSMRequestCalendarFilterSelectionActivity extends RSMSuperActivity {

    /**
     * TAG log with the class name
     */
    static final String TAG = "$" + RSMRequestCalendarFilterSelectionActivity.class.getSimpleName() + "$";
    /**
     * Extras key under which the caller passes the list of selectable strings.
     */
    public static final String ITEM_LIST = "ITEM_LIST";
    @Bind(R.id.btn_back)
    ImageButton backButton;
    /**
     * Full sorted list from the extras; filteredList starts as a copy of it and is what the
     * adapter shows.
     */
    ArrayList<String> itemList;
    ArrayList<String> filteredList;
    RSMTimeCardAddActionsAdapter adapter;
    @Bind(R.id.searchValueEdt)
    EditText mSearchEditText;
    RSMRequestCalendarFilterModel filterModel;
    TreeMap<String, RSMSchActiveUsersData> usersByName;
    @Bind(R.id.rvCommonList)
    RecyclerView rvCommonList;
    @Bind(R.id.tvTitleRequest)
    TextView tvTitleRequest;
    /**
     * Values of selectionCode handled in onCreate: the first two show the passed list, and the
     * third loads associates from the server.
     */
    private final int selectionCodeOne = 11, selectionCodeTwo = 22, selectionCodeThree = 33;
    /**
     * Preselected value passed to the adapter; it stays empty when the intent carries no extras.
     */
    String selectedItem = "";
    /**
     * Stays 0 when no extras arrive, which matches no case, so no title, hint or adapter is set.
     */
    int selectionCode = 0;

    @Bind(R.id.addActionErr)
    TextView addActionErr;

    /**
     * Builds a new adapter over filteredList on each call, so it shows the current contents of
     * filteredList and selectedItem.
     */
    final void setAdapter() {
        adapter = new RSMTimeCardAddActionsAdapter(filteredList, selectedItem, new ActionSelectionListener(this));
        rvCommonList.setAdapter(adapter);
    }

    /**
     * Both the system back action and the back button only close this screen; no result is set
     * here.
     */
    @OnClick(R.id.btn_back)
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand, with no parent, so it can be wrapped in the ZoomView
        // that becomes the content view.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sView = mInflater.inflate(R.layout.activity_rsmrequest_calendar_filter_selction, null, false);
        //inflating zoomView for zooming engine
        ZoomView zoomView = (ZoomView) initialiseZoomView(sView);
        setContentView(zoomView);
        try {
            // Binding comes after setContentView, because ButterKnife.bind(this) finds views in
            // the activity's content.
            ButterKnife.bind(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvCommonList.setLayoutManager(linearLayoutManager);
            rvCommonList.addItemDecoration(new DividerItemDecoration(this, 1));
            rvCommonList.setItemAnimator(new DefaultItemAnimator());
            itemList = new ArrayList<>();
            filteredList = new ArrayList<>();
            // Without extras, both lists stay empty and selectionCode stays 0.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                selectedItem = bundle.getString("selectedItem");
                selectionCode = bundle.getInt("selectionCode");
                itemList = bundle.getStringArrayList(ITEM_LIST);
                if (itemList.size() > 0) {
                    // Sorts in place by String natural order, which is case-sensitive, so "Zoe"
                    // sorts before "adam"; it runs before the copy so filteredList starts sorted
                    // too.
                    Collections.sort(itemList);
                }
                // filterModel is read here but only used later by fetchAssociates.
                filterModel = (RSMRequestCalendarFilterModel) bundle.getSerializable("filterData");
                filteredList.addAll(itemList);
            }
            // selectionCode chooses the title, the hint and the data source; for 33, setAdapter is
            // skipped here and fetchAssociates runs instead.
            switch (selectionCode) {
                case selectionCodeOne:
                    tvTitleRequest.setText(getString(R.string.R_1000000000666));
                    mSearchEditText.setHint(getString(R.string.R_1000000001180));
                    setAdapter();
                    break;
                case selectionCodeTwo:
                    tvTitleRequest.setText(getString(R.string.R_1000000000168));
                    mSearchEditText.setHint(getString(R.string.R_1000000001179));
                    setAdapter();
                    break;
                case selectionCodeThree:
                    tvTitleRequest.setText(getString(R.string.R_1000000000231));
                    mSearchEditText.setHint(getString(R.string.R_1000000001181));
                    fetchAssociates();
                    break;

            }
            // Attached after the switch, so every code, including 0, gets the search listener.
            addSearchListener();
        } catch (Exception e) {
            // A setup failure is logged, and the activity stays open with whatever was set up
            // before the exception.
            ValmezaLogger.error(TAG, e);
        }

    }

    private void addSearchListener() {
        mSearchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void fetchAssociates() {
        try {
            // Shown before the request is built; the catch below stops it if building or enqueuing
            // throws.
            showProgressBar();
            // Building the associate lookup request from the filter data
            RSMAssociateLookupPostData requestPostData = new RSMAssociateLookupPostData();
            // Sent as an empty list, as are the department ids.
            List<String> employeeIds = new ArrayList<>();
            requestPostData.setDepartmentIds(new ArrayList<>());
            // Category ids come from global data under "CATEGORY_ID_LIST", with the type taken
            // from CategoryIdListType.
            List<String> categoryIds = (List<String>) RSMGlobalData.getInstance().get((new CategoryIdListType(this)).getType(), "CATEGORY_ID_LIST");
            requestPostData.setCategoryIds(categoryIds);
            requestPostData.setFunctionId("-1");
            requestPostData.setHierarchyLocations(false);
            // The end and effective dates come from filterModel through Integer.valueOf, so
            // filterModel must have been read from the extras before this runs.
            requestPostData.setEndDate(Integer.valueOf(filterModel.getEndDate()));
            requestPostData.setEffDate(Integer.valueOf(filterModel.getStartDate()));
            requestPostData.setManagerId(filterModel.getDefaultAssociateID());
            requestPostData.setOrgLevel(filterModel.getOrgLevel());
            requestPostData.setReporteeType("D");
            requestPostData.setLocationUnitId(filterModel.getUnitId());
            // All three status codes "A", "I" and "X" are requested.
            List<String> employeeStatuses = new ArrayList<>();
            employeeStatuses.add("A");
            employeeStatuses.add("I");
            employeeStatuses.add("X");
            requestPostData.setEmployeeStatuses(employeeStatuses);
            requestPostData.setRequestStatus("");
            requestPostData.setEmployeeIds(employeeIds);
            RSMRequestCalendarServices services = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(this), this);
            // The call runs asynchronously; AssociateLookupCallback handles the reply after
            // enqueue has returned.
            services.getAssociateLookUpMapWithContext(requestPostData).enqueue(new AssociateLookupCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }
}
