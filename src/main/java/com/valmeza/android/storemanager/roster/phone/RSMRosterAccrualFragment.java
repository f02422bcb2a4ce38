/*
 * Shows one associate's time-off accrual balances as of a chosen date. onCreateView reads the
 * associate map and the pay-code details from shared global data, picks the associate whose id is
 * stored under SELECTED_PERSON_ID, sets the date to today and requests the balances. Tapping the
 * date opens a picker whose callback is built from this fragment. The request runs asynchronously
 * through a roster data service, with a callback object that is given the fragment. The adapter
 * turns each accrual into a row, using payCodeMap for the reason text and the paid label.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RSMRosterAccrualFragment extends PagerFragment
{
    static final String LOG_TAG=
            "$" + RSMRosterAccrualFragment.class.getSimpleName() + "$";

    @Bind(R.id.tv_balance_date)
    TextView mBalanceDataTv;

    @Bind(R.id.errorTv)
    TextView mErrorTv;

    @Bind(R.id.accrual_recycler)
    RecyclerView mAccrualBalanceList;

    @Bind(R.id.accrualBalHdrLL)
    LinearLayout mAccrualBalHdrLL;

    /**
     * The associate whose balances are shown; set in onCreateView from the global map and passed
     * to the load.
     */
    RSMSchActiveUsersData selectedUser;

    /**
     * Pay-code details keyed by time-off code; the adapter falls back to the raw code when this
     * map is empty or lacks the code.
     */
    private Map<String, RSMPayCodeData> payCodeMap;


    /**
     * Only sets the title; everything else is read from global data when the view is created.
     */
    public static RSMRosterAccrualFragment newInstance(String title)
    {
        RSMRosterAccrualFragment fragment = new RSMRosterAccrualFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @OnClick(R.id.tv_balance_date)
    public void onAccrualDateClick(){
        try {
            // The picker is given the date text view and the dateOfHireSDF pattern, the same
            // pattern loadAccrualBalances uses to parse that text, and a callback object that
            // holds this fragment. Failures are only logged.
            new RSMDatePickerPhoneFragment(getActivity(), mBalanceDataTv, RSMGlobalVariables.dateOfHireSDF,
                    true, 0, 0,
                    new RosterAccrualDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view  = inflater.inflate(R.layout.rsm_roster_accrual_bal_activity, container, false);
        try {
            ButterKnife.bind(this, view);
            // The add button is hidden only when the hosting activity is the roster operation
            // screen.
            if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity)getActivity()).mAddBtn.setVisibility(View.GONE);
            }
            Map<Integer, RSMSchActiveUsersData> activeUsersMap =
                    (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(
                            new RosterAccrualActiveUsersMapToken(this).getType(),
                            "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            payCodeMap = (Map<String, RSMPayCodeData>)
                    RSMGlobalData.getInstance()
                            .get(new RosterAccrualPayCodeMapToken(this).getType(), "PAY_CODE_DESC");

            // If the map itself is missing, the lookup throws, the error is only logged and
            // nothing loads. If the map has no entry for the stored id, selectedUser is null, and
            // loadAccrualBalances then fails inside its own try, which stops the progress bar and
            // logs the error.
            selectedUser = activeUsersMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));
            mAccrualBalanceList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mAccrualBalanceList.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                    LinearLayoutManager.VERTICAL));

            // Defaults the balance date to today, formatted with the same pattern that is later
            // used to read it back.
            mBalanceDataTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF)
                    .format(new Date(Calendar.getInstance().getTimeInMillis())));

            loadAccrualBalances(selectedUser);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    /**
     * Uses the associate passed in, not the field. The text in mBalanceDataTv is parsed as
     * dateOfHireSDF and sent as yyyyMMdd, eight digits with the year first. The progress bar is
     * shown before the request and is stopped here only if building or sending the request throws.
     */
    final void loadAccrualBalances(RSMSchActiveUsersData selectedUser)
    {
        try
        {
            showProgressBar();

            RSMRosterDataServices rdService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

            rdService.getAccrualBalanceData(selectedUser.getPersonId(), RSMUtility.getFormattedDate(mBalanceDataTv.getText().toString(),
                    RSMGlobalVariables.dateOfHireSDF,
                    "yyyyMMdd",getActivity())).enqueue(new RosterAccrualCallback(this));
        }
        catch (Exception e)
        {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Binds accrual records to rows, holding the list exactly as it is given.
     */
    public class RSMRosterAccrualAdapter extends RecyclerView.Adapter<RSMRosterAccrualAdapter.MyViewHolder> {
        private List<RSMAccrualData> accruals;

        RSMRosterAccrualAdapter(List<RSMAccrualData> accruals) {
            this.accruals = accruals;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_accrual_bal_list_item, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position)
        {
            try
            {
                RSMAccrualData accrual = accruals.get(position);

                // With no pay-code entry, the raw time-off code is shown as the reason and the
                // paid label is left blank.
                if(RSMUtility.isEmpty(payCodeMap) || payCodeMap.get(accrual.getTmoffCd()) == null){
                    holder.mReasonTv.setText(accrual.getTmoffCd());
                    holder.mPaidUnpaidTv.setText("");
                }
                else
                {
                    // With an entry, the description replaces the code only when the code equals
                    // the entry's accrual bank, or its pay code if the bank is empty; otherwise
                    // mReasonTv is not set in this bind.
                    if (!RSMUtility.isStringNullOrEmpty(payCodeMap.get(accrual.getTmoffCd()).getAccrualBank()))
                    {
                        if (accrual.getTmoffCd()
                                .equals(payCodeMap.get(accrual.getTmoffCd()).getAccrualBank()))
                        {
                            holder.mReasonTv.setText(payCodeMap.get(accrual.getTmoffCd()).getDescription());
                        }
                    }
                    else if (!RSMUtility.isStringNullOrEmpty(payCodeMap.get(accrual.getTmoffCd()).getPayCode()))
                    {
                        if (accrual.getTmoffCd().equals(payCodeMap.get(accrual.getTmoffCd()).getPayCode()))
                        {
                            holder.mReasonTv.setText(payCodeMap.get(accrual.getTmoffCd()).getDescription());
                        }
                    }

                    // Any category other than PAID, including null, gets the second label.
                    if ("PAID".equals(payCodeMap.get(accrual.getTmoffCd()).getPayCodeCat()))
                    {
                        holder.mPaidUnpaidTv.setText(getResources().getString(R.string.R_1000000000840));
                    }
                    else
                    {
                        holder.mPaidUnpaidTv.setText(getResources().getString(R.string.R_1000000000841));
                    }
                }

                holder.mUnitTv.setText(accrual.getUnitUsage());
                // The values are formatted with %s, so they show in their plain string form, with
                // no rounding applied here.
                holder.mTotalTv.setText(String.format("%s", accrual.getTotal()));
                holder.mUsedTv.setText(String.format("%s", accrual.getUsed()));
                holder.mBalanceTv.setText(String.format("%s", accrual.getBalance()));

                // Zero means there is no next award date and shows a fixed string instead; any
                // other value is read as epoch milliseconds and formatted with dateOfHireSDF.
                if(accrual.getNextAwardDate() != 0)
                {
                    Calendar nextAwardDate = Calendar.getInstance();
                    nextAwardDate.setTimeInMillis(accrual.getNextAwardDate());
                    holder.mNextAccrualDateTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF)
                            .format(nextAwardDate.getTime()));
                }
                else
                    holder.mNextAccrualDateTv.setText(getResources().getString(R.string.R_1000000000945));
            }
            catch (Exception e)
            {
                // A failure in one row is logged and leaves that row partly filled; the other rows
                // still bind.
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @Override
        public int getItemCount() {
            return accruals.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.reason_tv)
            TextView mReasonTv;

            @Bind(R.id.paid_unpaid_tv)
            TextView mPaidUnpaidTv;

            @Bind(R.id.unit_tv)
            TextView mUnitTv;

            @Bind(R.id.total_tv)
            TextView mTotalTv;

            @Bind(R.id.used_tv)
            TextView mUsedTv;

            @Bind(R.id.balance_tv)
            TextView mBalanceTv;

            @Bind(R.id.next_accrual_date_tv)
            TextView mNextAccrualDateTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
