/*
 * Shows a searchable list of availability reasons and lets the user pick one. onCreate inflates
 * the shared selector layout and binds its views. It loads the reason list from the global data
 * store under one key, or a fallback key if that is empty, and sorts it by description. It then
 * hands a copy to the reason adapter, with the reason preselected through the intent. The full
 * list and the adapter's copy stay separate, so a search can narrow the copy and the clear icon
 * can refill it from the full list.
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
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMReasonAdapterPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RSMAddAvailReasonActivityPhone extends RSMSuperActivity {
	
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

    RSMReasonAdapterPhone reasonAdapter;
    /**
     * Full reason list, sorted in place at creation and kept intact as the source for refilling
     * the filtered list.
     */
    List<RSMCodeValueData> reasonList;
    /**
     * The exact instance given to the adapter; it is only cleared and refilled, never replaced, so
     * notifyDataSetChanged sees the new contents. It stays null when no reasons were found.
     */
    List<RSMCodeValueData> filteredReasonList;
    /**
     * Starts empty so the adapter receives a non-null value when the intent has no AVAIL_REASON
     * extra.
     */
    String selectedReason="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);
            View contentView = initialiseZoomView(view);
            setContentView(contentView);
            ButterKnife.bind(this,contentView);
            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            reasonRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
            // The search row starts hidden and is shown only once a non-empty list is found.
            searchLL.setVisibility(View.GONE);

            mTitleTV.setText(getString(R.string.R_1000000000642));

            // Primary source. If it yields null or no items, the second key is tried, and if both
            // are empty the empty-message branch below runs.
            reasonList   = (List<RSMCodeValueData>) RSMGlobalData.getInstance().get(new ReasonCodeListToken(this).getType(), "AVAILABILITY_REASON_LIST");
            if(RfxCollectionUtils.isEmpty(reasonList)){
                reasonList   = (List<RSMCodeValueData>) RSMGlobalData.getInstance().get(new ReasonCodeListSnapshotToken(this).getType(), "ROSTER_AVAIL_REASON");
            }
            Bundle bundle = getIntent().getExtras();
            if(bundle!=null && bundle.containsKey("AVAIL_REASON")){
                selectedReason = bundle.getString("AVAIL_REASON");
            }
            if(!RSMUtility.isEmpty(reasonList)){
                // Sorts reasonList itself, ascending by description.
                Collections.sort(reasonList,new CodeDescriptionComparator());
                mEmptyView.setVisibility(View.GONE);
                searchLL.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.VISIBLE);

                // Copying lets the filtered list be cleared without emptying reasonList.
                filteredReasonList = new ArrayList<>(reasonList);
                reasonAdapter = new RSMReasonAdapterPhone(filteredReasonList,selectedReason,this,new ReasonItemClickListener(this));
                reasonRecyclerView.setAdapter(reasonAdapter);
            }else{
                searchLL.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(getString(R.string.R_1000000001059));
            }

            // Registered in both branches, after the adapter exists when there is one.
            searchValueEdt.addTextChangedListener(new ReasonSearchWatcher(this));


        } catch (Exception e) {
            // Any setup failure is logged and not rethrown, so the activity stays open with
            // whatever views were configured before it.
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_home)
    public void onBackClicked() {
        finish();
    }


    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        // setText fires any registered TextWatcher, and that runs before the full list is restored
        // below.
        searchValueEdt.setText("");
        // Guards the refill, because filteredReasonList is never created when reasonList is empty.
        if (!RSMUtility.isEmpty(reasonList)) {
            filteredReasonList.clear();
            filteredReasonList.addAll(reasonList);
            if (reasonAdapter != null) {
                reasonAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Orders entries by String.compareTo on their descriptions, which compares character codes, so
     * upper case sorts first: Zoo comes before apple, and Annual before Sick.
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
