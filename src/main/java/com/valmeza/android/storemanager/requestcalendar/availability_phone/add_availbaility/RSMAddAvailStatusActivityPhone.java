/*
 * Lets the user pick a request status from a searchable list. onCreate inflates the same selector
 * layout used for reasons and reads the preselected status from the intent's Status extra. It
 * turns the status map from the global data store into code and description entries, skipping two
 * codes. The entries are sorted by description and a copy goes to the status adapter with a save
 * listener. The full list is kept so the clear icon can refill the copy after a search.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMStatusAdapterPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RSMAddAvailStatusActivityPhone extends RSMSuperActivity {

    private static final String TAG = '$' + RSMAddAvailActivityPhone.class.getSimpleName() + '$';

    @Bind(R.id.tv_title)
    TextView mTitleTV;
    @Bind(R.id.tv_empty)
    TextView mEmptyView;
    @Bind(R.id.btn_home)
    ImageButton mHomeBTN;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.reasons_recycler_view)
    RecyclerView reasonRecyclerView;
    @Bind(R.id.searchLL)
    RelativeLayout searchLL;
    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;

    RSMStatusAdapterPhone statusAdapter;
    /**
     * Every status from the map except the two skipped codes, sorted once in onCreate; the source
     * for restoring the filtered list.
     */
    List<RSMCodeValueData> statusList;
    /**
     * Instance held by the adapter. onClearClicked refills it in place, and it stays null when no
     * statuses remain.
     */
    List<RSMCodeValueData> filteredStatusList;
    /**
     * Defaults to empty when no Status extra is passed.
     */
    String selectedStatus="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);
            View contentView = initialiseZoomView(view);
            setContentView(contentView);
            ButterKnife.bind(this,contentView);

            // Hidden before loading, so a failure while reading the map leaves the search row
            // hidden.
            searchLL.setVisibility(View.GONE);

            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            reasonRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

            mTitleTV.setText(getString(R.string.R_1000000000642));

            Bundle bundle = getIntent().getExtras();
            if(bundle!=null && bundle.containsKey("Status")){
                selectedStatus = bundle.getString("Status");
            }

            statusList = new ArrayList<>();
            // A null map makes the entrySet call throw. The catch below logs it, and the screen
            // keeps its hidden search row and gets no adapter.
            Map<String, String> statusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StatusMapToken(this).getType(), "REQUEST_STATUS_MAP");
            Iterator iterator = statusMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry reason = (Map.Entry) iterator.next();
                // statuses "E" and "C" are not offered for selection
                if (!reason.getKey().equals("E") && !reason.getKey().equals("C")) {
                    // Each kept entry becomes one item: the map value is the description shown and
                    // sorted on, and the map key is the code. An entry K mapped to Label gives
                    // description Label and value K.
                    RSMCodeValueData statusData = new RSMCodeValueData();
                    statusData.setCodeDescription((String) reason.getValue());
                    statusData.setCodeValue((String) reason.getKey());
                    statusList.add(statusData);
                }
            }

            if(!RSMUtility.isEmpty(statusList)){
                // Sorting here makes the display order independent of the map's iteration order.
                Collections.sort(statusList,new CodeDescriptionComparator());
                mEmptyView.setVisibility(View.GONE);
                searchLL.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.VISIBLE);
                // Copy for the adapter, so filtering never shrinks statusList.
                filteredStatusList = new ArrayList<>(statusList);
                statusAdapter = new RSMStatusAdapterPhone(filteredStatusList,selectedStatus,this,new SaveClickListener(this));
                reasonRecyclerView.setAdapter(statusAdapter);
            }else{
                searchLL.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.GONE);
                // Shown when the map had no entries or only the skipped codes.
                mEmptyView.setText(getString(R.string.R_1000000001169));
            }

            searchValueEdt.addTextChangedListener(new StatusSearchTextWatcher(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_home)
    public void onBackClicked() {
        finish();
    }


    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        // Clearing the text fires the registered watcher first, and then the full list is copied
        // back.
        searchValueEdt.setText("");
        // filteredStatusList exists only when statusList had entries, hence this check.
        if (!RSMUtility.isEmpty(statusList)) {
            filteredStatusList.clear();
            filteredStatusList.addAll(statusList);
            if (statusAdapter != null) {
                statusAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Case-sensitive ascending order by description through String.compareTo, so Open comes before
     * closed.
     */
    class CodeDescriptionComparator implements Comparator<RSMCodeValueData> {
        @Override
        public int compare(RSMCodeValueData fistLP, RSMCodeValueData secondLP) {
            String fName = fistLP.getCodeDescription();
            String sName = secondLP.getCodeDescription();
            return fName.compareTo(sName);
        }
    }
}
