/*
 * Lets the user pick one staff group name from a list that a search box narrows by prefix.
 * staffGroupList holds every name from the intent, and filteredStaffGroupList holds the names the
 * adapter is given to show. StaffGroupSearchTextWatcher rebuilds that second list on each edit.
 * StaffGroupItemClickListener returns the tapped name with result code 111 and closes the screen.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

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
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMStaffGroupAdapterPhone;

import java.util.ArrayList;

public class RSMOpenShiftStaffGroupActivity extends RSMSuperActivity {
    private static final String TAG = "$" + RSMOpenShiftStaffGroupActivity.class.getSimpleName() + "$";
    @Bind(R.id.btn_back)
    ImageButton backButton;
    RSMStaffGroupAdapterPhone adapter;
    /**
     * Given to the adapter in setAdapter. The text watcher clears and refills this object and then
     * calls notifyDataSetChanged.
     */
    ArrayList<String> filteredStaffGroupList;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.searchValueEdt)
    EditText mSearchEditText;
    @Bind(R.id.rv_staff_group_list)
    RecyclerView recyclerView;
    /**
     * The full set of names the search filters from; searching never changes it.
     */
    ArrayList<String> staffGroupList;
    private String selectedStaffGroup;

    @Override
    @OnClick({R.id.btn_back})
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((ZoomView) initialiseZoomView(((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.rsm_staff_group_list_activity, null, false)));
        try {
            ButterKnife.bind(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Both lists start empty, so the watcher and the adapter have lists to work on when
            // the intent carries no extras.
            this.staffGroupList = new ArrayList<>();
            this.filteredStaffGroupList = new ArrayList<>();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.staffGroupList = bundle.getStringArrayList("STAFF_GRP_LIST");
                // The shown list starts as a full copy, so the screen opens unfiltered.
                this.filteredStaffGroupList.addAll(this.staffGroupList);
                // getString gives null when the caller sent no current choice, and that value goes
                // to the adapter alongside the list.
                this.selectedStaffGroup = bundle.getString("SELECTED_STFGRP");
            }
            setAdapter();
            this.mSearchEditText.addTextChangedListener(new StaffGroupSearchTextWatcher(this));
        } catch (Exception exp) {
            ValmezaLogger.error(TAG, exp);
        }
    }

    @OnClick({R.id.ivClear})
    public void onViewClicked() {
        this.ivClear.setVisibility(View.GONE);
        // Setting empty text fires the text watcher, which refills the shown list with every name.
        this.mSearchEditText.setText("");
    }

    public void setAdapter() {
        // The item listener finishes the screen with the chosen name, so a single tap both picks a
        // group and closes the picker.
        this.adapter = new RSMStaffGroupAdapterPhone(this.filteredStaffGroupList, this.selectedStaffGroup, new StaffGroupItemClickListener(this));
        this.recyclerView.setAdapter(this.adapter);
    }
}
