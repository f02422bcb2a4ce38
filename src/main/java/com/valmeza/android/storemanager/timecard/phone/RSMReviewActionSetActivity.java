/*
 * Lists the action sets available for one timecard warning and marks the warning's current one.
 * onCreate inflates the reason-selector layout and reads the warning from the intent extras. It
 * then looks up the warning's error code in the action-set details map from RSMGlobalData and
 * turns each detail's action-set code into a name through the action-set map. The names go to an
 * adapter together with the current name and a pick listener; when there are none, an empty-state
 * message is shown instead.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMReviewWarningPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMReviewActionSetActivity extends RSMSuperActivity {
    private static final String TAG = "$" + RSMReviewActionSetActivity.class.getSimpleName() + "$";
    /**
     * Warning passed in the extras under warningData; supplies the error code and the current
     * action-set code.
     */
    RSMTimecardWarningsData warningData;
    Map<String, RSMActionSetData> actionSetMap;
    RSMReviewWarningPhoneAdapter warningAdapter;
    /**
     * Distinct action-set names, in the order they are first seen.
     */
    private List<String> actionSetNames = new ArrayList<>();
    private Map<String, List<RSMWarningActionSetDetails>> actionSetDetailsMap;
    /**
     * Stays empty when the warning's action-set code has no entry in actionSetMap.
     */
    private String selectedActionSetName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater layoutInflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflator.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);
            setContentView(initialiseZoomView(view));


            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tv_empty = findViewById(R.id.tv_empty);
            EditText searchValueEdt = findViewById(R.id.searchValueEdt);
            ImageButton imgBtnBack = findViewById(R.id.btn_home);
            RecyclerView reasonsRecyclerView = findViewById(R.id.reasons_recycler_view);

            reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            reasonsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // The search field starts hidden and is shown only when there are names to list.
            searchValueEdt.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.R_1000000000642));


            Bundle intentExtras = getIntent().getExtras();
            if (intentExtras != null && intentExtras.containsKey("warningData")) {
                warningData = (RSMTimecardWarningsData) intentExtras.getSerializable("warningData");
            }
            actionSetDetailsMap = (Map<String, List<RSMWarningActionSetDetails>>) RSMGlobalData.getInstance().get(new ReviewActionSetWarningTypeToken(this).getType(), "TC_ACTION_SET_DETAILS_MAP");
            actionSetMap = (Map<String, RSMActionSetData>) RSMGlobalData.getInstance().get(new ReviewActionSetMapToken(this).getType(), "TC_ACTION_SET_MAP");
            // The contains check drops repeats: details whose codes map to names X, Y, X give [X,
            // Y].
            for (RSMWarningActionSetDetails item : actionSetDetailsMap.get((warningData.getErrorCode()))) {
                if (!actionSetNames.contains(actionSetMap.get(item.getActionSetCode()).getActionSetName()))
                    actionSetNames.add(actionSetMap.get(item.getActionSetCode()).getActionSetName());
            }
            if (warningData != null) {
                // The current action set is looked up by the warning's own code, separately from
                // the list built above.
                RSMActionSetData currentActionSet = actionSetMap.get(warningData.getActionSetCode());
                if (currentActionSet != null)
                    selectedActionSetName = currentActionSet.getActionSetName();
            }
            imgBtnBack.setOnClickListener(new ReviewActionSetBackClickListener(this));
            searchValueEdt.addTextChangedListener(new SearchTextWatcher(this, searchValueEdt));
            if (!RSMUtility.isEmpty(actionSetNames)) {
                tv_empty.setVisibility(View.GONE);
                searchValueEdt.setVisibility(View.VISIBLE);
                reasonsRecyclerView.setVisibility(View.VISIBLE);

                // The adapter receives the current name so it can mark it, and reports picks
                // through the listener built on this activity.
                warningAdapter = new RSMReviewWarningPhoneAdapter(warningData, actionSetNames, selectedActionSetName, new ActionSetPickListener(this));
                reasonsRecyclerView.setAdapter(warningAdapter);
            } else {
                searchValueEdt.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                reasonsRecyclerView.setVisibility(View.GONE);
                tv_empty.setText(getString(R.string.R_1000000002961));

            }

        } catch (Exception e) {
            // Any failure, including absent global data, is logged and leaves the screen as far as
            // it was built.
            ValmezaLogger.error(TAG, e);
        }
    }


}
