/*
 * Shows one associate's roster releases as a list and switches to a form for viewing, adding,
 * editing or deleting a single release. The fragment fetches release stores when its view is
 * created, and loadAssociateReleases fetches the release list; callback objects then hand the
 * result to showReleaseList. Tapping a row fills the form read-only through populateForm; the host
 * activity's Add and Edit buttons call onAddButtonClick and onEditButtonClick, which set editMode
 * and unlock the form. Pickers for dates, store, reason and notes return through onActivityResult
 * by request codes 101 to 105. Save validates the form, then sends an add or an update request
 * built from the fields and from shared lists in RSMGlobalData.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMReleasePostObj;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Works with two host activities, RSMRostersDetailsTabActivity and RSMRosterOperationActivity, and
 * sets their toolbar buttons directly. With any other host only the fragment's own views change.
 */
public class RSMRosterReleaseFragment extends PagerFragment implements RSMRosterListener {
    /**
     * Log tag shared by the catch blocks of the fragment and its adapter.
     */
    static final String TAG = "$" + RSMRosterStatusFragment.class.getSimpleName() + "$";

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.no_data_tv)
    TextView mStatusErrTv;

    @Bind(R.id.release_list)
    RecyclerView mReleaseRecyclerView;

    @Bind(R.id.startDateInd)
    ImageView mStartDateInd;

    @Bind(R.id.startDateTv)
    TextView mStartDateTv;

    @Bind(R.id.endDateInd)
    ImageView mEndDateInd;

    @Bind(R.id.endDateTv)
    TextView mEndDateTv;

    @Bind(R.id.storesInd)
    ImageView mStoresInd;

    @Bind(R.id.reasonsInd)
    ImageView mReasonsInd;

    @Bind(R.id.storesTv)
    TextView mStoreTv;

    @Bind(R.id.reasonsLL)
    LinearLayout mReasonLL;

    @Bind(R.id.reasonsTv)
    TextView mReasonsTv;

    @Bind(R.id.multiReleaseLL)
    LinearLayout mMultiReleaseLL;

    @Bind(R.id.multiReleaseToggle)
    SwitchCompat mMultiReleaseToggle;

    @Bind(R.id.notesLL)
    LinearLayout mNotesLL;

    @Bind(R.id.notesTv)
    EditText mNotesTv;

    @Bind(R.id.release_add_ll)
    View mReleaseAddLL;

    @Bind(R.id.btn_release_sun)
    TextView mReleaseSunTv;

    @Bind(R.id.btn_release_mon)
    TextView mReleaseMonTv;

    @Bind(R.id.btn_release_tue)
    TextView mReleaseTueTv;

    @Bind(R.id.btn_release_wed)
    TextView mReleaseWedTv;

    @Bind(R.id.btn_release_thu)
    TextView mReleaseThuTv;

    @Bind(R.id.btn_release_fri)
    TextView mReleaseFriTv;

    @Bind(R.id.btn_release_sat)
    TextView mReleaseSatTv;

    @Bind(R.id.btn_delete)
    Button mDeleteBtn;

    /**
     * The release last opened from the list. Delete and update send its effective and end date
     * keys, and the start and end date pickers overwrite those keys.
     */
    private RSMRosterReleaseDetails currentDetails;

    /**
     * Day values as strings, each worked out by toggleDay from the button's position and
     * START_DAY_OF_WEEK. getFrequency joins them for the request.
     */
    private ArrayList<String> selectedDays = new ArrayList<>();
    List<RSMReleaseUnitsData> releaseUnits;
    /**
     * Looked up by a release's unit id in populateForm. When the field is null, empty or lacks the
     * id, the store text is left blank.
     */
    Map<String, RSMReleaseUnitsData> releaseUnitsById;
    /**
     * Value from SELECTED_OPT of the store picker. addNewRelease2 sends it, while update and
     * delete look the unit up by the shown store name.
     */
    private String selectedStore = "";
    /**
     * Start and end dates in RSMGlobalVariables.dateOfHireSDF format, the format validateForm
     * parses and addNewRelease2 converts to yyyyMMdd.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Checked by onCancelButtonClick to pick list or empty text. showReleaseList builds its
     * adapter from this field, so it has to hold the fetched list first.
     */
    List<RSMRosterReleaseDetails> releaseList;
    /**
     * Associate whose person id goes into the delete, add and update requests. It is picked in
     * onCreateView from the reporting-hierarchy map by SELECTED_PERSON_ID.
     */
    RSMSchActiveUsersData selectedUser;

    /**
     * Chooses the request onSaveButtonClick sends: true only after onEditButtonClick, false after
     * add or cancel.
     */
    private boolean editMode = false;

    /**
     * Completes setup for individual entries in the associate Release list.
     */
    public class RSMRosterReleaseAdapter extends RecyclerView.Adapter<RSMRosterReleaseAdapter.MyViewHolder> {

        /**
         * List passed in by showReleaseList. Row positions index into it directly.
         */
        private List<RSMRosterReleaseDetails> releases;

        /**
         * Reason entries keyed by code value, so a release's stored reason code can be shown as
         * its description.
         */
        private Map<String, RSMCodeSetIdData> reasonsByCode;

        /**
         * This is a viewholder pattern for putting data into the list items.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.releaseWeekOfTv)
            TextView mReleaseWeekTv;

            @Bind(R.id.releaseUnitIdTv)
            TextView mReleaseUnitTv;

            /**
             * View holder constructor which assigns the views to the releases.
             *
             * @param view The view corresponding to the entire list item.
             */
            public MyViewHolder(View view) {
                super(view);
                // Fills mReleaseWeekTv and mReleaseUnitTv through the generated MyViewHolder
                // binder before any bind call reaches this holder.
                ButterKnife.bind(this, itemView);
                // The whole row is the click target, which sends a tap to onClick below.
                itemView.setOnClickListener(this);
            }

            /**
             * Fills the release form with the details of the selected release.
             *
             * @param release specific release details for the current list item.
             */
            private void populateForm(RSMRosterReleaseDetails release) {
                // Shown when the release's reason code is not in reasonsByCode.
                String reasonText = "";
                try {
                    // The date keys are ints such as yyyyMMdd. Each is parsed, moved to the start
                    // of its week by getWkStartDate, and formatted back to yyyyMMdd. A key that
                    // does not parse throws, and the catch below skips the rest of the form.
                    Date effWeekStart = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(
                            "yyyyMMdd", Locale.getDefault())
                            .parse(String.valueOf(release.getEffDateSkey())));
                    String startDate = new SimpleDateFormat("yyyyMMdd",
                            Locale.getDefault()).format(effWeekStart);

                    Date endWeekStart = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(
                            "yyyyMMdd", Locale.getDefault())
                            .parse(String.valueOf(release.getEndDateSkey())));
                    String endDate = new SimpleDateFormat("yyyyMMdd",
                            Locale.getDefault()).format(endWeekStart);

                    // Stores the week-start dates in dateOfHireSDF format in the fragment fields.
                    // These are the same fields validateForm and the pickers use, not the local
                    // strings of the same name.
                    RSMRosterReleaseFragment.this.startDate = RSMUtility.getFormattedDate(
                            startDate, "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF,
                            getActivity());
                    RSMRosterReleaseFragment.this.endDate = RSMUtility.getFormattedDate(
                            endDate, "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, getActivity());
                    mStartDateTv.setText(String.format("%s %s",
                            getResources().getString(R.string.R_1000000000217),
                            RSMUtility.getFormattedDate("" + startDate, "yyyyMMdd",
                                    RSMGlobalVariables.dateOfHireSDF, getActivity())));
                    mEndDateTv.setText(String.format("%s %s",
                            getResources().getString(R.string.R_1000000000217),
                            RSMUtility.getFormattedDate("" + endDate, "yyyyMMdd",
                                    RSMGlobalVariables.dateOfHireSDF, getActivity())));
                    // Both maps are guarded against being empty and against a missing key, so an
                    // unknown unit or reason shows as blank instead of throwing.
                    mStoreTv.setText(!RSMUtility.isEmpty(releaseUnitsById) &&
                            releaseUnitsById.containsKey(release.getUnitId())
                            ? releaseUnitsById.get(release.getUnitId()).getUnitName() : "");
                    mReasonsTv.setText(!RSMUtility.isEmpty(reasonsByCode) &&
                            reasonsByCode.containsKey(release.getReason())
                            ? reasonsByCode.get(release.getReason()).getCodeDescription()
                            : reasonText);
                    mNotesTv.setText(release.getNotes());
                    // Lock status "R" turns the multi-store toggle on. The toggle is then locked
                    // until onEditButtonClick or enableEditing turns it on again.
                    mMultiReleaseToggle.setChecked(release.getLockStatus().equals("R"));
                    mMultiReleaseToggle.setEnabled(false);
                    // Relies on resetDayButtons having set every day tag to "N" first, so each
                    // toggleDay here selects and none unselects.
                    applyFrequency(release.getFreq());
                    // Keeps the opened release's unit id and reason code in RSMGlobalData.
                    // onAddButtonClick removes both keys.
                    RSMGlobalData.getInstance().setString("SELECTED_UNIT_ID", release.getUnitId());
                    RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE",
                            release.getReason());
                } catch (Exception ex) {
                    ValmezaLogger.error(TAG, ex);
                }
            }

            @Override
            public void onClick(View v) {
                // Hides the list and shows the form. The host's toolbar buttons are hidden except
                // the internal back button.
                mSwipeRefreshLayout.setVisibility(View.GONE);
                if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof RSMRosterOperationActivity) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                }
                mReleaseAddLL.setVisibility(View.VISIBLE);
                // getFragment() returns the outer instance, so this sets the fragment's
                // currentDetails, which populateForm then reads.
                getFragment().currentDetails = releases.get(getAdapterPosition());
                // Must come before populateForm: toggleDay flips on the tag, so a day left at "Y"
                // from an earlier release would be unselected instead.
                resetDayButtons();
                populateForm(currentDetails);
                // Leaves the form read-only until onEditButtonClick calls enableEditing.
                disableEditing();
            }

            private void applyFrequency(String frequency) {
                try {
                    // Clears the selection before the toggles add to it, so days from an earlier
                    // release do not stay in the list.
                    selectedDays = new ArrayList<>(7);
                    // "7" means every day, the same value getFrequency writes when seven days are
                    // chosen. Otherwise the text is split on commas, so "1,3" gives the list "1",
                    // "3".
                    if ("7".equals(frequency)) {
                        setDaysFromFrequency(true, null);
                    } else {
                        // A null frequency throws here and is only logged, which leaves no day
                        // selected.
                        ArrayList<String> freqList = new ArrayList<>(Arrays.asList(frequency.split(",")));
                        setDaysFromFrequency(false, freqList);
                    }
                } catch (Exception ex) {
                    ValmezaLogger.error(TAG, ex);
                }
            }
        }

        /**
         * Constructor passing in the release list to display.
         *
         * @param releases the list of release details.
         */
        RSMRosterReleaseAdapter(List<RSMRosterReleaseDetails> releases) {
            this.releases = releases;


            // Reads the shared reason list stored under ROSTER_REASON_LIST. The type token gives
            // RSMGlobalData the generic list type to read it back as.
            Type reasonsListType =
                    new ReleaseCodeSetListAdapterTypeToken(this, RSMRosterReleaseFragment.this).getType();
            List<RSMCodeSetIdData> codeSetData = (List<RSMCodeSetIdData>) RSMGlobalData
                    .getInstance().get(reasonsListType, "ROSTER_REASON_LIST");

            // Keyed by codeValue, the reverse of the description-keyed maps the save methods build
            // from the same list.
            reasonsByCode =
                    (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(codeSetData, "codeValue");

        }

        /**
         * Creates the view holder for a release list item.
         *
         * @param parent   The view group the list item is added to.
         * @param viewType The view type of the list item.
         */
        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from((parent.getContext())).inflate(
                    R.layout.rsm_roster_release_list_item, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Populate the specific list item with the info for the specific release.
         *
         * @param holder   viewHolder for the holder to display the individual release list items.
         * @param position the position of each individual release list item.
         */
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                RSMRosterReleaseDetails release = releases.get(position);

                // Uses the same week-start step as populateForm, so the row shows the weeks
                // containing the effective and end dates. A parse failure leaves the recycled
                // row's earlier texts in place.
                Date effWeekStart = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(
                        "yyyyMMdd", Locale.getDefault())
                        .parse(String.valueOf(release.getEffDateSkey())));
                String startDate = new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).format(effWeekStart);

                Date endWeekStart = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(
                        "yyyyMMdd", Locale.getDefault())
                        .parse(String.valueOf(release.getEndDateSkey())));
                String endDate = new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).format(endWeekStart);

                // The row text is the prefix string, then the start and end week dates in
                // dateOfHireSDF format with a dash between.
                holder.mReleaseWeekTv.setText(String.format("%s %s - %s",
                        getResources().getString(R.string.R_1000000000217),
                        RSMUtility.getFormattedDate("" + startDate, "yyyyMMdd",
                                RSMGlobalVariables.dateOfHireSDF, getActivity()),
                        RSMUtility.getFormattedDate("" + endDate, "yyyyMMdd",
                                RSMGlobalVariables.dateOfHireSDF, getActivity())));
                // Shows the raw unit id, not the store name that populateForm looks up.
                holder.mReleaseUnitTv.setText(release.getUnitId());
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
        }

        /**
         * Get the count of Release of the fragment.
         *
         * @return count of Release of the fragment.
         */
        @Override
        public int getItemCount() {
            return releases.size();
        }

        /**
         * Return the current RSMRosterReleaseFragment reference.
         *
         * @return the {@link RSMRosterReleaseFragment} instance.
         */
        final RSMRosterReleaseFragment getFragment() {
            // Lets the nested holder reach the outer fragment's fields through a named call.
            return RSMRosterReleaseFragment.this;
        }
    }

    /**
     * New instance of the RosterReleaseFragment.
     *
     * @param title fragment title.
     * @return the {@link RSMRosterReleaseFragment} instance.
     */
    public static RSMRosterReleaseFragment newInstance(String title) {
        // The title goes to the PagerFragment through setTitle. No arguments bundle is used.
        RSMRosterReleaseFragment fragment = new RSMRosterReleaseFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Do any updates to the view based on the value picked in the started activity.
     *
     * @param requestCode incoming request code.
     * @param resultCode  incoming result code.
     * @param data        incoming intent data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only OK results with data change the form. Extras that are missing become empty
            // strings instead of null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                String selectedValue = (extras != null && extras.containsKey("SELECTED_OPT")) ? extras.getString("SELECTED_OPT") : "";
                String selectedUnit = (extras != null && extras.containsKey("SELECTED_STORE")) ? extras.getString("SELECTED_STORE") : "";
                String notesText = (extras != null && extras.containsKey("NOTES")) ? extras.getString("NOTES") : "";
                // Request codes match the startActivityForResult calls below: 101 reasons, 102
                // store, 103 start date, 104 end date, 105 notes.
                switch (requestCode) {
                    case 101://Reasons
                        mReasonsTv.setText(selectedValue);
                        break;
                    case 102://Store
                        // Keeps the picker value for the add request, but shows the store name
                        // from SELECTED_STORE.
                        selectedStore = selectedValue;
                        mStoreTv.setText(selectedUnit);
                        break;
                    case 103://EffectiveFrom
                        // A new start date also sets the end date to the same value, so the range
                        // stays valid until an end date is picked.
                        startDate = selectedValue;
                        //set end date to start date on selection

                        endDate = startDate;
                        Date date = new Date();
                        String todayStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
                        // Greys out and disables the day buttons through setSelectableDays. Today
                        // in yyyyMMdd form is compared with each entry that getDaysBetweenDates
                        // returns for the start of the chosen week and the current moment.
                        setSelectableDays(todayStr, RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(startDate)), new Date()));

                        // resetDayButton changes only background, colour and tag, so the enabled
                        // and clickable flags set by setSelectableDays stay. The selection is then
                        // emptied because the earlier days may no longer apply.
                        resetDayButtons();
                        selectedDays = new ArrayList<>(7);
                        mStartDateTv.setText(String.format("%s %s",
                                getString(R.string.R_1000000000217), selectedValue));
                        mEndDateTv.setText(String.format("%s %s",
                                getString(R.string.R_1000000000217),
                                selectedValue));
                        // The picked date is converted from dateOfHireSDF to yyyyMMdd and parsed
                        // as an int, so it matches the date key form the server requests send.
                        currentDetails.setEffDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(selectedValue,
                                RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", getActivity())));
                        break;

                    case 104://EffectiveTill
                        endDate = selectedValue;
                        mEndDateTv.setText(String.format("%s %s",
                                getString(R.string.R_1000000000217), selectedValue));
                        currentDetails.setEndDateSkey(Integer.parseInt(RSMUtility.getFormattedDate(selectedValue,
                                RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", getActivity())));
                        break;
                    case 105://Notes
                        mNotesTv.setText(notesText);
                        break;
                    default:
                        break;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                //retain existing state
                mReasonsTv.setText(mReasonsTv.getText().toString());
                // A cancelled picker sets each text back to its current value, so the form keeps
                // its state.
                mStoreTv.setText(mStoreTv.getText().toString());
                mStartDateTv.setText(mStartDateTv.getText().toString());
                mEndDateTv.setText(mEndDateTv.getText().toString());
                mNotesTv.setText(mNotesTv.getText().toString());
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when clicking the "Add Release Button".
     * <p>
     * The form is cleared and shown, the save and cancel buttons become visible
     * and the add, back and edit buttons are hidden.
     */
    @Override
    public void onAddButtonClick() {
        try {
            // Marks the coming save as an add, clears the form fields and the local date and day
            // state, and removes the global keys that populateForm set.
            editMode = false;
            mStartDateTv.setText("");
            mEndDateTv.setText("");
            resetDayButtons();
            mStoreTv.setText("");
            mReasonsTv.setText("");
            mMultiReleaseToggle.setChecked(false);
            mNotesTv.setText("");
            startDate = "";
            endDate = "";
            selectedDays = new ArrayList<>(7);

            RSMGlobalData.getInstance().remove("SELECTED_UNIT_ID");
            RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");

            // Hides the list, the empty text and the delete button, and shows the form. The host
            // then shows only Save and Cancel.
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStatusErrTv.setVisibility(View.GONE);
            mDeleteBtn.setVisibility(View.GONE);
            mReleaseAddLL.setVisibility(View.VISIBLE);
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
            }
            // Unlocks the fields that disableEditing may have locked when a row was last opened.
            enableEditing();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when clicking the "Cancel Button".
     * <p>
     * Hides the release form and shows the release list, or the no data text when the list is empty.
     */
    @Override
    public void onCancelButtonClick() {
        try {
            // Leaves edit mode and hides the form. If releaseList is null or empty, the empty text
            // is shown instead of the list.
            editMode = false;
            mDeleteBtn.setVisibility(View.GONE);
            mReleaseAddLL.setVisibility(View.GONE);
            if (RSMUtility.isEmpty(releaseList)) {
                mStatusErrTv.setVisibility(View.VISIBLE);
                mReleaseRecyclerView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                mStatusErrTv.setVisibility(View.GONE);
                mReleaseRecyclerView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            // Only Back stays visible on the host. Add, Save, Edit, Cancel and the internal back
            // button are all hidden.
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Create the root view of the release fragment.
     *
     * @param inflater           inflater used to create the view.
     * @param container          parent view of the fragment.
     * @param savedInstanceState Bundle used to restore a fragment.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View views = inflater.inflate(R.layout.rsm_roster_release_activity, container,
                false);
        try {
            // Fills every @Bind field through the generated binder. Any failure from here on is
            // logged, and the inflated view is still returned.
            ButterKnife.bind(this, views);
            mDeleteBtn.setVisibility(View.GONE);
            Type mapType =
                    new ReleaseMapType(this).getType();
            Map<String, String> authMap =
                    (Map<String, String>) RSMGlobalData.getInstance().get(mapType, "CONTEXT_AUTHORIZATION_FN_MAP");
            // Notes and reason rows are shown only when the authorization map holds "Y" for their
            // function key. A missing key gives null and hides the row.
            if (!"Y".equals(authMap.get(getString(R.string.ALLOW_READ_RELEASE_NOTES)))) {
                mNotesLL.setVisibility(View.GONE);
            }
            if (!"Y".equals(authMap.get(getString(R.string.ALLOW_READ_RELEASE_REASON)))) {
                mReasonLL.setVisibility(View.GONE);
            }

            Type userType = new ActiveUsersTypeToken(this).getType();
            // Person map read from RSMGlobalData. selectedUser stays null when SELECTED_PERSON_ID
            // has no entry.
            Map<Integer, RSMSchActiveUsersData> userMap =
                    (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(userType, "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            int personId = RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID");
            selectedUser = userMap.get(personId);
            mReleaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    RecyclerView.VERTICAL, false));
            mReleaseRecyclerView.addItemDecoration(
                    new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                            LinearLayout.VERTICAL));

            // Day button labels come from the calendar header array, whose indexes 0 to 6 go to
            // Sunday through Saturday.
            setDayLabels(RSMUtility.getCalendarHeader(getActivity()));
            // SwipeRefreshLayout Theme Colors
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mSwipeRefreshLayout.setOnRefreshListener(new RosterRefreshListener(this));
            // Applies the multi-store row's visibility and default before any release is shown, so
            // the add form starts from that default.
            applyMultiReleaseConfig();

            // Starts the store list request, and this shows the progress bar until its callback
            // runs.
            loadReleaseStores();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return views;
    }

    /**
     * Handle what happens when the "Delete" button is clicked.
     */
    @OnClick(R.id.btn_delete)
    public void onDeleteClick() {
        try {
            // The store is found by the name shown in mStoreTv, in a local map keyed by unit name,
            // to get the unit id. The request also sends the person id and the opened release's
            // two date keys.
            showProgressBar();
            Type unitsListType =
                    new ReleaseUnitsListType(this).getType();
            List<RSMReleaseUnitsData> units = (List<RSMReleaseUnitsData>) RSMGlobalData
                    .getInstance().get(unitsListType, "ROSTER_STORES_LIST");

            Map<String, RSMReleaseUnitsData> releaseUnitsById =
                    (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(units, "unitName");

            RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity()).deleteRelease(
                    releaseUnitsById.get(mStoreTv.getText().toString()).getUnitId(), selectedUser.getPersonId(),
                    String.valueOf(currentDetails.getEffDateSkey()),
                    String.valueOf(currentDetails.getEndDateSkey())).enqueue(new ReleaseUpdateCallback(this));
        } catch (Exception ex) {
            // A failure before the request is queued stops the progress bar here, since no
            // callback will run to stop it.
            stopProgressBar();
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when clicking the "Edit Button".
     * <p>
     * The save and cancel buttons become visible, the edit, add and back buttons are hidden
     * and the form fields become editable.
     */
    @Override
    public void onEditButtonClick() {
        try {
            // Marks the next save as an update of currentDetails and unlocks the form.
            editMode = true;
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
            }
            mMultiReleaseToggle.setEnabled(true);
            enableEditing();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "End Date" is clicked.
     */
    @OnClick(R.id.endDateTv)
    public void onEndDate() {
        try {
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "EffectiveTill");
            intent.putExtras(bundle);
            // Puts the current end date into RSMGlobalData before the picker opens. The start date
            // handler does the same with its date.
            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", endDate);
            // The result comes back to onActivityResult as request 104.
            startActivityForResult(intent, 104);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Friday Button" is clicked.
     */
    @OnClick(R.id.btn_release_fri)
    public void onFridayClick() {
        try {
            // Friday's position is 5. toggleDay turns it into the stored day value using
            // START_DAY_OF_WEEK.
            toggleDay(mReleaseFriTv, 5);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Monday Button" is clicked.
     */
    @OnClick(R.id.btn_release_mon)
    public void onMondayClick() {
        try {
            // Monday's position is 1 in the Sunday-first button row.
            toggleDay(mReleaseMonTv, 1);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Notes" is clicked.
     */
    @OnClick(R.id.notesTv)
    public void onNotesClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMReleaseNotesActivity.class);
            Bundle bundle = new Bundle();
            // Passes the current notes, so the notes screen opens with them. The edited text comes
            // back under the NOTES extra with request 105.
            bundle.putString("NOTES", mNotesTv.getText().toString());
            intent.putExtras(bundle);
            startActivityForResult(intent, 105);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Reasons" is clicked.
     */
    @OnClick(R.id.reasonsTv)
    public void onReasonsClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "ReleaseReasons");
            intent.putExtras(bundle);
            // The result's SELECTED_OPT becomes the reason text. Save later maps that text back to
            // a code value.
            startActivityForResult(intent, 101);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Saturday Button" is clicked.
     */
    @OnClick(R.id.btn_release_sat)
    public void onSaturdayClick() {
        try {
            // Saturday's position is 6, the last button.
            toggleDay(mReleaseSatTv, 6);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when clicking the "Save Button".
     * <p>
     * Validates the form and sends either the updated release or the new release to the server.
     */
    @Override
    public void onSaveButtonClick() {
        try {
            // validateForm shows its own alert and returns false on the first problem, in which
            // case no request is sent.
            if (editMode) {
                if (validateForm()) {
                    updateRelease2();
                }
            } else {
                if (validateForm()) {
                    addNewRelease2();
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Start Date" is clicked.
     */
    @OnClick(R.id.startDateTv)
    public void onStartDateClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "EffectiveFrom");
            intent.putExtras(bundle);
            // The result comes back as request 103, which also resets the end date and the day
            // selection.
            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", startDate);
            startActivityForResult(intent, 103);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Stores" is clicked.
     */
    @OnClick(R.id.storesTv)
    public void onStoresClick() {
        // Unlike the other pickers there is no try block, so an exception from starting the
        // activity is not caught here.
        Intent intent = new Intent(getActivity(), RSMReleaseUnitSearchActivity.class);
        startActivityForResult(intent, 102);
    }

    /**
     * Handle what happens when the "Sunday Button" is clicked.
     */
    @OnClick(R.id.btn_release_sun)
    public void onSundayClick() {
        try {
            // Sunday's position is 0.
            toggleDay(mReleaseSunTv, 0);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Thursday Button" is clicked.
     */
    @OnClick(R.id.btn_release_thu)
    public void onThursdayClick() {
        try {
            // Thursday's position is 4.
            toggleDay(mReleaseThuTv, 4);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Tuesday Button" is clicked.
     */
    @OnClick(R.id.btn_release_tue)
    public void onTuesdayClick() {
        try {
            // Tuesday's position is 2.
            toggleDay(mReleaseTueTv, 2);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle what happens when the "Wednesday Button" is clicked.
     */
    @OnClick(R.id.btn_release_wed)
    public void onWednesdayClick() {
        try {
            // Wednesday's position is 3.
            toggleDay(mReleaseWedTv, 3);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Enables or disables one day button by comparing the date strings as text. When chosenDate
     * sorts after the entry at dayOfWeek, the button is greyed, disabled and tagged "N"; otherwise
     * it is enabled and tagged "Y". An index past the list's end throws and is only logged.
     */
    public void setSelectedBtn(String chosenDate, TextView textView, int dayOfWeek, List<String> daysList) {
        try {
            if (chosenDate.compareTo(daysList.get(dayOfWeek)) > 0) {
                textView.setTextColor(ContextCompat.getColor
                        (Objects.requireNonNull(getActivity()), R.color.rsm_light_grey));
                textView.setEnabled(false);
                textView.setClickable(false);
                textView.setTag("N");
            } else {
                textView.setTextColor(ContextCompat.getColor
                        (Objects.requireNonNull(getActivity()), R.color.rsm_grey_color));
                textView.setEnabled(true);
                textView.setClickable(true);
                textView.setTag("Y");
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Makes the date, day, store, reason, toggle and notes controls clickable again, with
     * drop-down arrows and visible indicators. It undoes disableEditing.
     */
    private void enableEditing() {
        try {
            mStartDateTv.setClickable(true);
            mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mStartDateInd.setVisibility(View.VISIBLE);
            mEndDateTv.setClickable(true);
            mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mEndDateInd.setVisibility(View.VISIBLE);
            mReleaseSunTv.setClickable(true);
            mReleaseMonTv.setClickable(true);
            mReleaseTueTv.setClickable(true);
            mReleaseWedTv.setClickable(true);
            mReleaseThuTv.setClickable(true);
            mReleaseFriTv.setClickable(true);
            mReleaseSatTv.setClickable(true);
            mStoreTv.setClickable(true);
            mStoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mStoresInd.setVisibility(View.VISIBLE);
            mReasonsTv.setClickable(true);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mReasonsInd.setVisibility(View.VISIBLE);
            mMultiReleaseToggle.setClickable(true);
            mMultiReleaseToggle.setEnabled(true);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mReasonsInd.setVisibility(View.VISIBLE);
            mNotesTv.setClickable(true);
            mNotesTv.setEnabled(true);
            // The notes field must be enabled and focusable so it can be typed into.
            mNotesTv.setFocusable(true);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Makes the form read-only and hides the drop-down indicators.
     */
    private void disableEditing() {
        // Sets the arrows and indicators first, then clears the drawables and makes the indicators
        // INVISIBLE at the end. INVISIBLE keeps their space, so the layout does not shift.
        try {
            mStartDateTv.setClickable(false);
            mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mStartDateInd.setVisibility(View.VISIBLE);
            mEndDateTv.setClickable(false);
            mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mEndDateInd.setVisibility(View.VISIBLE);
            mReleaseSunTv.setClickable(false);
            mReleaseMonTv.setClickable(false);
            mReleaseTueTv.setClickable(false);
            mReleaseWedTv.setClickable(false);
            mReleaseThuTv.setClickable(false);
            mReleaseFriTv.setClickable(false);
            mReleaseSatTv.setClickable(false);
            mStoreTv.setClickable(false);
            mStoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mStoresInd.setVisibility(View.VISIBLE);
            mReasonsTv.setClickable(false);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mReasonsInd.setVisibility(View.VISIBLE);
            mMultiReleaseToggle.setClickable(false);
            mMultiReleaseToggle.setEnabled(false);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            mReasonsInd.setVisibility(View.VISIBLE);
            mNotesTv.setClickable(false);
            mNotesTv.setFocusable(false);
            mNotesTv.setEnabled(false);
            mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mStoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mReasonsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mStartDateInd.setVisibility(View.INVISIBLE);
            mEndDateInd.setVisibility(View.INVISIBLE);
            mStoresInd.setVisibility(View.INVISIBLE);
            mReasonsInd.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * String representing the data from the frequency section.
     */
    private String getFrequency() {
        String frequency;
        // Exactly seven entries become "7", which applyFrequency reads back as every day.
        // Otherwise the result is comma-joined, as in "1,3". An empty selection gives "", which
        // validateForm rejects.
        if (selectedDays.size() == 7) {
            frequency = "7";
        } else {
            frequency = TextUtils.join(",", selectedDays);
        }
        return frequency;
    }

    /**
     * Grab all the release stores.
     */
    private void loadReleaseStores() {
        try {
            // The request is queued, and the progress bar is shown before enqueue, so
            // ReleaseStoresCallback receives the result and the bar is up first.
            Call<List<RSMReleaseUnitsData>> releaseUnitsData = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity()).getReleaseStores();
            showProgressBar();
            releaseUnitsData.enqueue(new ReleaseStoresCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
            stopProgressBar();
        }
    }

    /**
     * Whether or not to show the multi store release toggle, and its default value.
     */
    private void applyMultiReleaseConfig() {
        try {
            Type mapType =
                    new StringTypeToken(this).getType();
            String rosterContextJson =
                    (String) RSMGlobalData.getInstance().get(mapType, "ROSTER_CONTEXT_DATA");

            if (!RSMUtility.isStringNullOrEmpty(rosterContextJson)) {
                // The path is uicMap, then the edit display config entry, then
                // MULTI_STORE_RELEASE. Any missing level throws JSONException, which is only
                // logged and leaves the row and toggle as laid out.
                JSONObject jsonObject = new JSONObject(rosterContextJson).getJSONObject("uicMap")
                        .getJSONObject("RWS_STF_EMPLOCK_EDIT|D|DISPLAY_CONFIG_VISIBILITY")
                        .getJSONObject("MULTI_STORE_RELEASE");

                // SHOW_CHECKBOX false hides the row, yet DEFAULT_VALUE still sets the toggle,
                // which is sent with add and update.
                boolean showCheckbox = jsonObject.getBoolean("SHOW_CHECKBOX");
                if (!showCheckbox) {
                    mMultiReleaseLL.setVisibility(View.GONE);
                }
                mMultiReleaseToggle.setChecked(jsonObject.getBoolean("DEFAULT_VALUE"));
            } else {
                // No context JSON hides the row and sends 0 for the toggle.
                mMultiReleaseLL.setVisibility(View.GONE);
                mMultiReleaseToggle.setChecked(false);
            }
        } catch (JSONException ex) {
            ValmezaLogger.warn(RSMRosterReleaseFragment.TAG, ex.getMessage());
        }
    }

    /**
     * Returns one day button to the unselected look and tag "N". Its enabled and clickable flags
     * are left as they are.
     */
    private void resetDayButton(TextView textView) {
        textView.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()),
                R.drawable.border_thin));
        textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                R.color.rsm_grey_color));
        textView.setTag("N");
    }

    /**
     * Clears all seven day buttons, so the next toggleDay on any of them selects it.
     */
    private void resetDayButtons() {
        mReleaseSunTv.setTag("N");
        resetDayButton(mReleaseSunTv);
        mReleaseMonTv.setTag("N");
        resetDayButton(mReleaseMonTv);
        mReleaseTueTv.setTag("N");
        resetDayButton(mReleaseTueTv);
        mReleaseWedTv.setTag("N");
        resetDayButton(mReleaseWedTv);
        mReleaseThuTv.setTag("N");
        resetDayButton(mReleaseThuTv);
        mReleaseFriTv.setTag("N");
        resetDayButton(mReleaseFriTv);
        mReleaseSatTv.setTag("N");
        resetDayButton(mReleaseSatTv);
    }

    /**
     * Sends the new release entered in the form to the server.
     */
    private void addNewRelease2() {
        try {
            showProgressBar();

            // Builds a description-keyed map from the shared reason list, so the reason text shown
            // in the form can be turned back into its code value.
            Type reasonsListType =
                    new ReleaseCodeSetListTypeTokenTwo(this).getType();
            List<RSMCodeSetIdData> codeSetData = (List<RSMCodeSetIdData>) RSMGlobalData
                    .getInstance().get(reasonsListType, "ROSTER_REASON_LIST");

            Map<String, RSMCodeSetIdData> reasonsByDescription =
                    (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(codeSetData, "codeDescription");
            // Both dates are converted from dateOfHireSDF to yyyyMMdd for the request.
            String fromDate = RSMUtility.getFormattedDate(startDate, RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd",
                    getActivity());
            String tillDate = RSMUtility.getFormattedDate(endDate, RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd",
                    getActivity());
            RSMReleasePostObj release = new RSMReleasePostObj();
            release.setFrequency(getFrequency());
            // A reason text with no matching entry gives null, and the exception that follows
            // lands in the catch below.
            release.setReason(reasonsByDescription.get(mReasonsTv.getText().toString()).getCodeValue());
            release.setNotes(mNotesTv.getText().toString());
            // The first argument is selectedStore from the store picker. The multi-store toggle is
            // sent as 1 or 0.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity())
                    .addNewRelease(selectedStore, selectedUser.getPersonId(), fromDate, tillDate,
                            mMultiReleaseToggle.isChecked() ? 1 : 0, release)
                    .enqueue(new ReleaseResponseCallbackSafe(this));
        } catch (Exception ex) {
            // Stops the progress bar when the request could not be queued, since no callback will
            // run.
            stopProgressBar();
            ValmezaLogger.error(TAG, ex);
        }
    }

    //API-updates
    private void updateRelease2() {
        // Sends the edited release as an update, keyed by the store found by its shown name, the
        // person, and the date keys of currentDetails.
        try {
            showProgressBar();

            Type unitsListType =
                    new ReleaseUnitsListTypeToken(this).getType();
            List<RSMReleaseUnitsData> units = (List<RSMReleaseUnitsData>) RSMGlobalData
                    .getInstance().get(unitsListType, "ROSTER_STORES_LIST");

            // Keyed by unit name because mStoreTv shows the name, not the id.
            Map<String, RSMReleaseUnitsData> releaseUnitsById =
                    (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(units, "unitName");

            Type cdList =
                    new ReleaseCodeSetListTypeToken(this).getType();
            List<RSMCodeSetIdData> codeSetData = (List<RSMCodeSetIdData>) RSMGlobalData
                    .getInstance().get(cdList, "ROSTER_REASON_LIST");

            Map<String, RSMCodeSetIdData> rSenData =
                    (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(codeSetData, "codeDescription");
            RSMReleasePostObj release = new RSMReleasePostObj();
            release.setFrequency(getFrequency());
            release.setReason(rSenData.get(mReasonsTv.getText().toString()).getCodeValue());
            release.setNotes(mNotesTv.getText().toString());
            // The date keys come from currentDetails, which the start and end date pickers update,
            // not from the startDate and endDate strings.
            RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity())
                    .updateRelease(releaseUnitsById.get(mStoreTv.getText().toString()).getUnitId(),
                            selectedUser.getPersonId(),
                            String.valueOf(currentDetails.getEffDateSkey()),
                            String.valueOf(currentDetails.getEndDateSkey()),
                            mMultiReleaseToggle.isChecked() ? 1 : 0, release)
                    .enqueue(new ReleaseResponseCallback(this));
        } catch (Exception ex) {
            // Stops the progress bar when building or queueing fails, since no callback will run.
            stopProgressBar();
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Ensure that all required fields are filled.
     */
    private boolean validateForm() {
        // Checks in order: start text, end text, start not after end, at least one day, store,
        // reason. Only the first failure is alerted.
        try {
            // The date labels are empty only after onAddButtonClick clears them. Once a date is
            // picked they hold the prefix plus the date.
            if (RSMUtility.isStringNullOrEmpty(mStartDateTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001087));
                return false;
            }

            if (RSMUtility.isStringNullOrEmpty(mEndDateTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001086));
                return false;
            }

            // compareTo gives 1 only when the start is after the end, so equal dates pass. An
            // unparsable date throws, and the method returns false through the catch.
            if ((new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(startDate)).compareTo(
                    (new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(endDate))) >= 1) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000944));
                return false;
            }

            // An empty day selection makes getFrequency return "", which fails here.
            if (RSMUtility.isStringNullOrEmpty(getFrequency())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000757));
                return false;
            }

            if (RSMUtility.isStringNullOrEmpty(mStoreTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000643));
                return false;
            }

            if (RSMUtility.isStringNullOrEmpty(mReasonsTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000642));
                return false;
            }
            return true;
        } catch (Exception ex) {
            ValmezaLogger.error(RSMRosterReleaseFragment.TAG, ex);
            // Any exception counts as invalid, so no request is sent.
            return false;
        }
    }

    /**
     * Sets the labels of the day buttons from the calendar header.
     */
    private void setDayLabels(String[] weekDays) {
        // Expects at least seven labels. A shorter array throws partway, leaving the later buttons
        // unlabelled, and is logged.
        try {
            mReleaseSunTv.setText(weekDays[0]);
            mReleaseMonTv.setText(weekDays[1]);
            mReleaseTueTv.setText(weekDays[2]);
            mReleaseWedTv.setText(weekDays[3]);
            mReleaseThuTv.setText(weekDays[4]);
            mReleaseFriTv.setText(weekDays[5]);
            mReleaseSatTv.setText(weekDays[6]);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Disable specific buttons and show them greyed out when their day lies before the given date.
     *
     * @param chosenDate date the days are compared against.
     * @param daysList   List of the days of the week.
     */
    private void setSelectableDays(String chosenDate, List<String> daysList) {
        try {
            // Loops over the list's own length: entries past index 6 fall to default, and with
            // fewer than seven entries the later buttons are left unchanged.
            for (int i = 0; i < daysList.size(); i++) {
                switch (i) {
                    case 0:
                        setSelectedBtn(chosenDate, mReleaseSunTv, i, daysList);
                        break;
                    case 1:
                        setSelectedBtn(chosenDate, mReleaseMonTv, i, daysList);
                        break;
                    case 2:
                        setSelectedBtn(chosenDate, mReleaseTueTv, i, daysList);
                        break;
                    case 3:
                        setSelectedBtn(chosenDate, mReleaseWedTv, i, daysList);
                        break;
                    case 4:
                        setSelectedBtn(chosenDate, mReleaseThuTv, i, daysList);
                        break;
                    case 5:
                        setSelectedBtn(chosenDate, mReleaseFriTv, i, daysList);
                        break;
                    case 6:
                        setSelectedBtn(chosenDate, mReleaseSatTv, i, daysList);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Load the release information for the specified person.
     *
     * @param personData person to get associate releases for.
     */
    void loadAssociateReleases(RSMSchActiveUsersData personData) {
        // Shows the progress bar and queues the release list request for the given person.
        // ReleaseDetailsCallback receives the result.
        try {
            showProgressBar();
            Call<List<RSMRosterReleaseDetails>> releaseList = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(getActivity())
                    , getActivity()).getAssociateReleaseList(personData.getPersonId());
            showProgressBar();
            releaseList.enqueue(new ReleaseDetailsCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Shows the release list, or the no data text when there are no releases.
     *
     * @param releaseList contains all incoming release information.
     */
    void showReleaseList(List<RSMRosterReleaseDetails> releaseList) {
        try {
            // The emptiness check uses the argument, while the adapter is built from the
            // releaseList field.
            if (!RSMUtility.isEmpty(releaseList)) {
                mStatusErrTv.setVisibility(View.GONE);
                mReleaseAddLL.setVisibility(View.GONE);
                mReleaseRecyclerView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // A new adapter is set on each call, so the list shows whatever the field holds at
                // this moment.
                RSMRosterReleaseAdapter adapter = new RSMRosterReleaseAdapter(this.releaseList);
                mReleaseRecyclerView.setAdapter(adapter);
            } else {
                // With no releases the refresh layout stays visible around the empty text, so a
                // swipe can still refresh.
                mReleaseRecyclerView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mReleaseAddLL.setVisibility(View.GONE);
                mStatusErrTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handle changes to a specific day button.
     * <p>
     * Upon clicking:
     * Highlight the day
     * Add day to variable
     * <p>
     * Upon de-clicking:
     * Remove the highlight
     * Remove day from variable
     *
     * @param textView1 what type of day was it:
     *                  Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, or Saturday.
     */
    private void toggleDay(TextView textView1, int day) {
        try {
            // The tag holds the selection state: "Y" unselects the day and removes its value,
            // anything else selects it and adds the value. Both branches use the same formula, so
            // removal matches the string that was added.
            if ("Y".equals(textView1.getTag())) {
                textView1.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()),
                        R.drawable.border_thin));
                textView1.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                        R.color.rsm_grey_color));
                // based on weekstartday add 8
                selectedDays.remove(String.valueOf((day - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7));
                textView1.setTag("N");
            } else {
                textView1.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()),
                        R.drawable.border_thin_selected));
                textView1.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                        R.color.rsm_white_color));
                // The stored value is (day - START_DAY_OF_WEEK + 8) % 7. With start 1, Monday
                // gives (1-1+8)%7 = 1; with start 2, Monday gives 0 and Sunday gives 6. The +8
                // keeps the sum non-negative for starts up to 8, since Java's % keeps a negative
                // sign.
                selectedDays.add(String.valueOf((day - RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + 8) % 7));
                textView1.setTag("Y");
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     *  Sets the selected days in the View based on the input day values. If isAllDays is true, sets all days in the View.
     * @param isAllDays True if all days are to be selected in the View, else false
     * @param daysList  List of day values as strings that correspond to the days in the View that are to be selected
     */
    private void setDaysFromFrequency(boolean isAllDays, List<String> daysList) {
        try {
            // All-days toggles every button once, so it selects all seven only when each tag was
            // "N" beforehand.
            if (isAllDays) {
                toggleDay(mReleaseSunTv, 0);
                toggleDay(mReleaseMonTv, 1);
                toggleDay(mReleaseTueTv, 2);
                toggleDay(mReleaseWedTv, 3);
                toggleDay(mReleaseThuTv, 4);
                toggleDay(mReleaseFriTv, 5);
                toggleDay(mReleaseSatTv, 6);
            } else {
                // Builds seven slots, each holding its own index when that value is in daysList
                // and -1 otherwise. For "0,3" this gives 0,-1,-1,3,-1,-1,-1.
                List<Integer> indexList = new ArrayList<>();
                for (int i = 0; i < 7 ; i++) {
                    if(daysList.contains(String.valueOf(i))){
                        indexList.add(i);
                    }else{
                        indexList.add(-1);
                    }
                }
                // Shifts the slots left by START_DAY_OF_WEEK - 1. With start 1 there is no shift;
                // with start 2, slot j takes the entry from slot j+1 and slot 6 takes slot 0.
                Collections.rotate(indexList, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
                for (int j=0; j<indexList.size(); j++) {
                    // Slot j goes to the j-th button from Sunday, but toggleDay gets the slot's
                    // value, not j. With start 1 and "0,3", Sunday and Wednesday are toggled with
                    // 0 and 3, which toggleDay stores back as "0" and "3".
                    if(j==0 && indexList.get(j)!=-1) toggleDay(mReleaseSunTv, indexList.get(j));
                    else if(j==1 && indexList.get(j)!=-1) toggleDay(mReleaseMonTv, indexList.get(j));
                    else if (j==2 && indexList.get(j)!=-1) toggleDay(mReleaseTueTv, indexList.get(j));
                    else if (j==3 && indexList.get(j)!=-1) toggleDay(mReleaseWedTv, indexList.get(j));
                    else if (j==4 && indexList.get(j)!=-1) toggleDay(mReleaseThuTv, indexList.get(j));
                    else if (j==5 && indexList.get(j)!=-1) toggleDay(mReleaseFriTv, indexList.get(j));
                    else if (j==6 && indexList.get(j)!=-1) toggleDay(mReleaseSatTv, indexList.get(j));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }
}
