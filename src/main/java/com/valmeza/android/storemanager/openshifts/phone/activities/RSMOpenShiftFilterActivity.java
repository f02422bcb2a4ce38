/*
 * Shows the staff groups passed in by the caller as a selectable list and hands the selection
 * back. onCreate reads STAFF_GROUP_LIST from the intent and builds RSMOpenShiftFilterAdapter over
 * it, and the adapter's list then holds the selection flags. Apply and reset both send that list
 * back under SELECTED_STAFF_GRP with result code 123, plus IS_FILTER_APPLIED. Clear only unticks
 * the groups, and cancel only closes the screen.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftFilterAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.ArrayList;
import java.util.Iterator;

public class RSMOpenShiftFilterActivity extends RSMSuperActivity {
    private static final String TAG = "$" + RSMOpenShiftFilterActivity.class.getSimpleName() + "$";
    @Bind(R.id.btn_apply)
    TextView btnApply;
    @Bind(R.id.btn_Cancel)
    TextView btnCancel;
    @Bind(R.id.btn_Clear)
    TextView btnClear;
    @Bind(R.id.btn_Reset)
    TextView btnReset;
    /**
     * Set in setAdapter. Every click handler reads the selection through it, so onCreate must have
     * reached setAdapter before any button is used.
     */
    private RSMOpenShiftFilterAdapter adapter;
    @Bind(R.id.rv_staff_group_list)
    RecyclerView rvStaffGrpList;
    private ArrayList<RSMStaffGroupData> staffGroupList;

    @OnClick({R.id.btn_apply})
    public void onApplyClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        boolean isFilterApplied = false;
        // Stops at the first selected group, because one ticked entry is enough to mark the filter
        // as applied. For example, flags false, true, false give true after two checks.
        Iterator it = this.adapter.getFilterModelsList().iterator();
        while (it.hasNext()) {
            if (((RSMStaffGroupData) it.next()).isSelected()) {
                isFilterApplied = true;
                break;
            }
        }
        bundle.putBoolean("IS_FILTER_APPLIED", isFilterApplied);
        // The whole list goes back, selected and unselected entries alike, so the caller reads
        // each entry's flag rather than a list of picks.
        bundle.putSerializable("SELECTED_STAFF_GRP", this.adapter.getFilterModelsList());
        intent.putExtras(bundle);
        setResult(123, intent);
        finish();
    }

    @OnClick({R.id.btn_Cancel})
    public void onCancel() {
        // With no setResult call, the caller gets the default canceled result and no extras.
        finish();
    }

    @OnClick({R.id.btn_Clear})
    public void onClearClick() {
        Iterator it = this.adapter.getFilterModelsList().iterator();
        while (it.hasNext()) {
            ((RSMStaffGroupData) it.next()).setSelected(false);
        }
        // The flags are changed in place on the adapter's own list, so a full refresh is needed
        // for the rows to redraw. Nothing is returned to the caller until apply or reset.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is wrapped by initialiseZoomView and used as the content view.
        // ButterKnife.bind has to run after this so the ids can be found.
        setContentView((ZoomView) initialiseZoomView(((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_rsmopen_shift_filter, null, false)));
        try {
            ButterKnife.bind(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            this.rvStaffGrpList.setLayoutManager(layoutManager);
            this.rvStaffGrpList.addItemDecoration(new DividerItemDecoration(this, 1));
            this.rvStaffGrpList.setItemAnimator(new DefaultItemAnimator());
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.staffGroupList = (ArrayList) bundle.getSerializable("STAFF_GROUP_LIST");
            }
            setAdapter();
        } catch (Exception exp) {
            ValmezaLogger.error(TAG, exp);
        }
    }

    @OnClick({R.id.btn_Reset})
    public void onResetClick() {
        // Unlike clear, reset also closes the screen. It returns the list with every flag cleared
        // and IS_FILTER_APPLIED forced to false.
        Iterator it = this.adapter.getFilterModelsList().iterator();
        while (it.hasNext()) {
            ((RSMStaffGroupData) it.next()).setSelected(false);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_STAFF_GRP", this.adapter.getFilterModelsList());
        bundle.putBoolean("IS_FILTER_APPLIED", false);
        intent.putExtras(bundle);
        setResult(123, intent);
        finish();
    }

    public void setAdapter() throws Exception {
        this.adapter = new RSMOpenShiftFilterAdapter(this.staffGroupList);
        this.rvStaffGrpList.setAdapter(this.adapter);
    }
}
