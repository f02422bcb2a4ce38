/*
 * Shows a searchable, name-sorted list of associates to pick from. onCreate inflates and binds the
 * layout, then reads the excluded person ids and the associate map from RSMGlobalData. It keeps
 * every associate that is not excluded in allAssociates and hands a copy, filteredAssociates, to
 * RSMAssociateAdapterPhone along with the preselected id from the intent. The clear icon refills
 * that copy from allAssociates, and the search text watcher is attached once setup reaches the
 * end.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMAssociateAdapterPhone;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class RSMAddAvailAssociateActivityPhone extends RSMSuperActivity {

    @Bind(R.id.ivClear)
    ImageView ivClear;

    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;

    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        searchValueEdt.setText("");
        // When onCreate found no associates, filteredAssociates and adapter were never created, so
        // this check keeps the refill from touching a null list; the list is refilled in place
        // rather than replaced.
        if (!RSMUtility.isEmpty(allAssociates)) {
            filteredAssociates.clear();
            filteredAssociates.addAll(allAssociates);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Bind(R.id.btn_home)
    ImageButton mHomeBTN;

    @Bind(R.id.tv_title)
    TextView mTitleTV;

    @Bind(R.id.tv_empty)
    TextView mEmptyView;

    @Bind(R.id.reasons_recycler_view)
    RecyclerView reasonRecyclerView;

    @Bind(R.id.searchLL)
    RelativeLayout searchLL;

    @OnClick (R.id.btn_home)
    public void onBackClicked () {
        onBackPressed();
        finish();
    }

    /**
     * Wraps the simple class name in dollar signs, giving "$RSMAddAvailAssociateActivityPhone$".
     */
    private static final String TAG = "$" + RSMAddAvailAssociateActivityPhone.class.getSimpleName() + "$";

    /**
     * Read from the int extra "AssociateName" and passed to the adapter; it stays 0 when the extra
     * is missing.
     */
    int selectedAssociate;
    List<RSMSchActiveUsersData> allAssociates;
    List<RSMSchActiveUsersData> filteredAssociates;

    RSMAssociateAdapterPhone adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);

            // The view returned by initialiseZoomView, not the freshly inflated one, becomes the
            // content and the binding root.
            v = initialiseZoomView(v);

            setContentView(v);
            // Binding must come before the recycler setup below, which uses the bound fields.
            ButterKnife.bind(this, v);

            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            reasonRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            reasonRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // Search stays hidden until the list is known to be non-empty.
            searchLL.setVisibility(View.GONE);
            mTitleTV.setText(R.string.R_1000000001235);
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("AssociateName")) {
                selectedAssociate = getIntent().getExtras().getInt("AssociateName");
            }
            allAssociates = new ArrayList<>();
            List<Integer> excludedPersonIds = (List<Integer>) RSMGlobalData.getInstance().get(new IntegerListTypeToken(this).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST");
            TreeMap<Integer, RSMSchActiveUsersData> usersMap = (TreeMap<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            // If usersMap is null, this loop throws; the catch logs it and the rest of setup,
            // including the text watcher, is skipped.
            for (Integer key : usersMap.keySet()) {
                // A key is kept when the exclusion list is empty, or when the list is non-empty
                // and lacks the key. For example, keys 3, 7 and 9 with excluded [7] give 3 and 9,
                // and with no exclusions all three are kept.
                if(!RSMUtility.isEmpty(excludedPersonIds) && !excludedPersonIds.contains(key)) {
                    allAssociates.add(usersMap.get(key));
                } else if(RSMUtility.isEmpty(excludedPersonIds)) {
                    allAssociates.add(usersMap.get(key));
                }
            }

            if (RSMUtility.isEmpty(allAssociates)) {
                searchLL.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(getString(R.string.R_1000000001059));
            } else {
                // Re-sorts by display name, replacing the TreeMap's ascending-key order.
                Collections.sort(allAssociates, new AssociateNameComparator());
                mEmptyView.setVisibility(View.GONE);
                searchLL.setVisibility(View.VISIBLE);
                searchValueEdt.setHint(getString(R.string.R_1000000001181));
                reasonRecyclerView.setVisibility(View.VISIBLE);
                // Makes a separate copy, so changing filteredAssociates leaves allAssociates
                // intact for the clear icon to restore from.
                filteredAssociates = new ArrayList<>(allAssociates);
                adapter = new RSMAssociateAdapterPhone(filteredAssociates, selectedAssociate, this, new AssociateItemClickListener(this));
                reasonRecyclerView.setAdapter(adapter);
            }

            searchValueEdt.addTextChangedListener(new AssociateSearchTextWatcher(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Orders by getDisplayName with String.compareTo, which is case-sensitive, so "Zoe" sorts
     * before "adam"; a null name in data1 throws NullPointerException.
     */
    class AssociateNameComparator implements Comparator<RSMSchActiveUsersData> {

        @Override
        public int compare(RSMSchActiveUsersData data1, RSMSchActiveUsersData data2) {
            return data1.getDisplayName().compareTo(data2.getDisplayName());
        }
    }
}
