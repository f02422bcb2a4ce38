/*
 * Shows an associate's accrual balances as of a chosen date. getInstance stores a person id and
 * title in the arguments. onCreateView resolves the associate from
 * RSMRosterAssociateActivity.associateMap by that id, or from saved state when present, finds the
 * views, puts today's date in the balance date field and loads data. loadAccrualData reads the
 * date back from that field, converts it to yyyyMMdd and enqueues a request answered through
 * RosterAccrualCallback, so the field's text is the only source of the requested date.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

public class RSMRosterAccrualTabFragment extends PagerFragment implements RSMRosterTabFragment {
    static final String TAG = "$" + RSMRosterAccrualTabFragment.class.getSimpleName() + "$";
    RecyclerView accrualRecycler;
    private RSMSchActiveUsersData associate;
    private RSMRosterAssociateActivityInterface activityInterface;
    RSMAccrualData[] accrualDataArray;
    TextView errorTv;
    TextView balanceDateTv;
    LinearLayout headerLayout;


    public RSMRosterAccrualTabFragment() {
    }

    /**
     * Creates a new fragment. Only the person id and title are kept in the arguments, while the
     * activity interface is a plain field that setInterface can later replace.
     */
    public RSMRosterAccrualTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface, int personId, String title) {
        RSMRosterAccrualTabFragment fragment = new RSMRosterAccrualTabFragment();
        Bundle args = new Bundle();
        args.putInt("personId", personId);
        args.putString("title", title);
        fragment.activityInterface = activityInterface;
        fragment.setArguments(args);
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rsm_roster_accrual_tab_layout, container, false);
        View zoomView = initialiseZoomView(view);
        try {

            Bundle args = getArguments();
            // A missing personId reads as 0, and a map miss leaves associate null. Null arguments
            // throw here, and the catch below then skips all view setup.
            associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
            setTitle(args.getString("title"));

            // A saved associate takes priority over the map lookup, so a recreated fragment shows
            // the associate it held when its state was saved.
            if (savedInstanceState != null && savedInstanceState.containsKey("associate")) {
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }

            balanceDateTv = view.findViewById(R.id.balance_date_tv);
            headerLayout = view.findViewById(R.id.header);
            errorTv = view.findViewById(R.id.errorTv);
            accrualRecycler = view.findViewById(R.id.accrual_recycler);
            accrualRecycler.setLayoutManager(new LinearLayoutManager(context));
            // Both this display and loadAccrualData use dateOfHireSDF, so the text can be parsed
            // back into the request date.
            SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);
            Date todaysDate = new Date(Calendar.getInstance().getTimeInMillis());
            balanceDateTv.setText(sdf.format(todaysDate));
            balanceDateTv.setOnClickListener(new DatePickerClickListener(this));
            // The first load always uses today's date, since the field was just filled.
            loadAccrualData();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current associate so onCreateView can restore it after recreation.
        outState.putSerializable("associate", associate);
    }

    @Override
    public void sideBtnClick(String title) {

    }

    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
        // This tab offers neither edit nor add, so both side buttons are turned off whenever it is
        // selected.
        activityInterface.enableSideEditBtn(false);
        activityInterface.enableSideAddBtn(false);
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData activeUsersData, Context context) {
        // Compares references, so the same object does not reload. Before the views exist only the
        // field changes, and onCreateView then resolves the associate again from the map or saved
        // state.
        if (associate != activeUsersData) {
            associate = activeUsersData;
            if (accrualRecycler != null) {
                loadAccrualData();
            }
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }


    /**
     * Needs balanceDateTv and associate to be set. It has no catch of its own, so a failure
     * reaches the caller: onCreateView logs it, but setAssociate does not.
     */
    final void loadAccrualData() {
        RSMRosterDataServices dataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
        // Converts the displayed date from the dateOfHireSDF pattern to the yyyyMMdd form carried
        // by the request.
        String balanceDate = RSMUtility.getFormattedDate(balanceDateTv.getText().toString(), RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", context);
        Call accrualDataCall = dataServices.getAccrualData(associate.getPersonId(), balanceDate);
        showProgressBar();
        // RosterAccrualCallback handles the response for this fragment after this method has
        // returned.
        accrualDataCall.enqueue(new RosterAccrualCallback(this));
    }


}
