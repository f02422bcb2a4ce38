/*
 * Screen that lists timecard fix-it action sets and submits one chosen for an error. onCreate
 * inflates and zoom-wraps the layout, binds the views, creates the string service, reads the login
 * context data and the error data from the extras, hooks up the home button and the search field,
 * and then starts loadFixItActions. That load asks for action sets for HOME_UNIT_ID over the
 * current week, and FixItActionsCallback handles the reply. performFixIt sends the chosen set's
 * code with the error's timecard id and sequence number, and FixItSubmitCallback handles that
 * reply. Each request shows the progress bar first.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public class RSMSelectActionActivity extends RSMSuperActivity {
    /**
     * Tag in the form "$RSMSelectActionActivity$", used for all of this screen's log lines.
     */
    static final String TAG = "$" + RSMSelectActionActivity.class.getSimpleName() + "$";
    /**
     * Extras key that a caller must use for the serialized error data this screen reads in
     * onCreate.
     */
    public static final String ARG_PARAM_TIMECARD_ERROR_DATA = "ErrorData";
    @Bind(R.id.tv_empty)
    TextView mEmptyView;
    @Bind(R.id.btn_home)
    ImageButton mHomeBTN;
    @Bind(R.id.tv_title)
    TextView mTitleTV;
    @Bind(R.id.reasons_recycler_view)
    ListView reasonRecyclerView;
    @Bind(R.id.et_search)
    EditText searchText;
    List<RSMTimecardFixItActionSetData> actionSets;
    RSMManagerSummaryErrorDetailsActionsFragmentAdapter actionsAdapter;
    private RSMTimecardDataService timecardDataService;
    RSMExceptionsBasicDTOData errorData;
    List<RSMTimecardFixItActionSetData> allActionSets;
    /**
     * Login context text read from global data under LOGIN_CONTEXT_DATA during onCreate.
     */
    String loginContextData;


    @Nullable
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Marks the result as cancelled and finishes, so the caller receives no chosen action
            // set.
            setResult(RESULT_CANCELED);
            finish();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requireNonNull throws if the inflater service is unavailable; that exception is
            // logged by the catch below.
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getSystemService(LAYOUT_INFLATER_SERVICE));
            View v = inflater.inflate(R.layout.rsm_select_action_activity, null, false);
            // The content view is the wrapper returned by initialiseZoomView, with the inflated
            // layout inside it.
            setContentView(initialiseZoomView(v));
            // Binding must follow setContentView because the views are looked up in the activity's
            // hierarchy, and mTitleTV is used on the next line.
            ButterKnife.bind(this);
            mTitleTV.setText(getString(R.string.R_1000000000353));
            actionSets = new ArrayList<>();
            timecardDataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);
            final Type type = new ActivityTypeToken(this).getType();
            // The value is cast to String, so anything else stored under this key throws
            // ClassCastException and the rest of onCreate is skipped.
            loginContextData = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");

            Bundle bundle = getIntent().getExtras();
            // Without extras errorData stays null; a later performFixIt then throws and is caught
            // there.
            if (bundle != null) {
                errorData = (RSMExceptionsBasicDTOData) bundle.getSerializable(ARG_PARAM_TIMECARD_ERROR_DATA);
            }
            mHomeBTN.setOnClickListener(new BackAndFinishClickListener(this));
            searchText.addTextChangedListener(new SearchTextWatcher(this));
            // The load runs last, after the service and the listeners are in place.
            loadFixItActions();

        } catch (Exception error) {
            ValmezaLogger.error(TAG, error);
        }
    }

    private void loadFixItActions() {
        try {
            showProgressBar();
            Date currentDate = new Date();
            // The week is based on the device's current date, not on the error's time.
            Date weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

            // The yyyyMMdd text is parsed to an 8-digit int, which the service call takes as a
            // number.
            int scheduleStartDate = Integer.parseInt(simpleDateFormat.format(weekStartDate));
            // The end date is computed from the week start instead of from the current date.
            Date weekEndDate = RSMGlobalMethods.getWkEndDate(weekStartDate);
            int scheduleEndDate = Integer.parseInt(
                    new SimpleDateFormat("yyyyMMdd",
                            Locale.getDefault()).format(weekEndDate));

            // The list is emptied before the new request is queued.
            actionSets.clear();
            Call<List<RSMTimecardFixItActionSetData>> call = timecardDataService.getTimecardFixItACtions(
                    RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                    scheduleStartDate, scheduleEndDate);
            // The request runs asynchronously; only failures raised while building or queueing it
            // reach the catch block below.
            call.enqueue(new FixItActionsCallback(this));
        } catch (Exception error) {
            stopProgressBar();
            ValmezaLogger.error(TAG, error);
        }
    }

    /**
     * An exception thrown while building the request, including one caused by a null errorData,
     * stops the progress bar and is logged. No request is sent in that case.
     */
    final void performFixIt(RSMTimecardFixItActionSetData actionSet) {
        try {
            showProgressBar();
            timecardDataService.timecardFitIt(
                    errorData.getTimecardId(), errorData.getSeqNo(), actionSet.getActionSetCode())
                    .enqueue(new FixItSubmitCallback(this));
        } catch (Exception error) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, error);
        }
    }

    /**
     * Orders action sets by description using String.compareTo, which is case-sensitive: "Zed"
     * sorts before "apple" because 'Z' (90) is less than 'a' (97). A null description throws.
     */
    public class ActionSetComparator implements Comparator<RSMTimecardFixItActionSetData> {
        @Override
        public int compare(RSMTimecardFixItActionSetData lhs, RSMTimecardFixItActionSetData rhs) {
            return lhs.getDescription().compareTo(rhs.getDescription());
        }
    }
}
