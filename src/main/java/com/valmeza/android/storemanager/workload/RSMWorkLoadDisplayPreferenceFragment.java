/*
 * Shows a dialog where the user picks workload display options. These options are grouping (hourly
 * or fifteen-minute, offered only when the view is not weekly) and whether child tasks or local
 * tasks are shown. The user can also save, delete, list and reload those choices by name on the
 * server. Options start from the fragment arguments and are held in four boolean fields. The check
 * handlers keep these fields in step with the widgets, and Apply sends them to the target fragment
 * through onActivityResult. Save, delete and list requests run asynchronously. They show the
 * progress bar before the request and leave completion to callback objects built with this
 * fragment.
 */
package com.valmeza.android.storemanager.workload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkLoadServices;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMWorkLoadDisplayPreferenceFragment extends RSMSuperDialogFragment {
    /**
     * Log tag for this fragment's errors.
     */
    static final String logTag = "$" + RSMWorkLoadDisplayPreferenceFragment.class.getSimpleName() + "$";

    public static final int FILTER_RESULT_CODE = 9999;
    /**
     * Opened in onCreateView and cleared in onDetach.
     */
    private SharedPreferences filterSharedPrefs;
    @Bind(R.id.viewTypeView)
    View viewTypeView;
    @Bind(R.id.viewTypeLL)
    LinearLayout viewTypeLL;
    @Bind(R.id.rbHourly)
    RadioButton rbHourly;
    @Bind(R.id.rbFifteen)
    RadioButton rbFifteen;
    @Bind(R.id.childTaskCB)
    CheckBox mChildTaskCB;
    @Bind(R.id.localTasksCB)
    CheckBox localTasksCB;
    @Bind(R.id.btnDisplayPref)
    Button mDisplayPrefBtn;
    @Bind(R.id.btnDisplaySavedPref)
    Button mDisplaySavedPrefBtn;
    @Bind(R.id.btnDispPrefClose)
    ImageButton mDisplayPrefClose;
    @Bind(R.id.displayPrefLL)
    LinearLayout mDisplayPrefLL;
    @Bind(R.id.edtDisplayPrefName)
    EditText mDisplayPrefNameEDT;
    @Bind(R.id.btnDisplaySave)
    Button mDisplaySaveBTN;
    @Bind(R.id.btnDisplayDelete)
    Button mDisplayDeleteBTN;
    @Bind(R.id.btnDisplayReset)
    Button mDisplayResetBTN;
    @Bind(R.id.btnDisplayApply)
    Button mDisplayApplyBTN;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.displaySavedPrefLL)
    LinearLayout mDisplayPrefSavedLL;
    @Bind(R.id.displayPrefErrTV)
    TextView mDisplayPrefErrTV;
    @Bind(R.id.displaySavedPreList)
    RecyclerView mDisplaySavedPrefList;
    /**
     * Cleared in onDetach; not written elsewhere in this class.
     */
    Map<String, Object> filterMap;
    RSMDisplaySavedPrefListAdapter savedPrefAdapter;

    /**
     * Start from the newInstance arguments and are then changed only by setCheckGroupBy and
     * onEmpStatClick. Apply and createPostData read these fields, not the widgets.
     */
    private boolean isHourly;
    private boolean isWeekly;
    private boolean isChildTaskApplicable;
    private boolean isLocalTaskApplicable;

    /**
     * Requests the saved display preferences for the fixed module, type and key strings. The
     * result is handled later on the callback. If building or queueing the request throws, the
     * progress bar is stopped and the error is logged, so the spinner does not stay up.
     */
    private void loadSavedList() {
        try {
            RSMWorkLoadServices rsmService = RSMNetworkManager.createStringService(
                    RSMWorkLoadServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            rsmService.getSavedList("WEEKPLAN_WORKLOAD", "DISPLAY", "WKPLAN_WKLD_DISP_PREF")
                    .enqueue(new SavedPrefListCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The bundle keys here must match the ones onCreateView reads back. A fragment made without
     * this factory keeps all four flags false.
     */
    public static RSMWorkLoadDisplayPreferenceFragment newInstance(boolean isWeekly,
                                                                   boolean isHourly,
                                                                   boolean isChildTaskApplicable,
                                                                   boolean isLocalTaskApplicable) {
        RSMWorkLoadDisplayPreferenceFragment workLoadDisplayPreferenceFragment = new RSMWorkLoadDisplayPreferenceFragment();
        Bundle argument = new Bundle();
        argument.putBoolean("isWeekly", isWeekly);
        argument.putBoolean("isHourly", isHourly);
        argument.putBoolean("isChildTaskApplicable", isChildTaskApplicable);
        argument.putBoolean("isLocalTaskApplicable", isLocalTaskApplicable);
        workLoadDisplayPreferenceFragment.setArguments(argument);
        return workLoadDisplayPreferenceFragment;
    }

    /**
     * Builds the JSON body for a save. Three flags are always sent as false, and only
     * displayChildTasks and displayLocalTasks come from current state. The method then hands off
     * to saveDisplayPreference, which uses the name field as the preference name.
     */
    public void createPostData() {
        JsonObject postData = new JsonObject();
        boolean isDisplayActivities = false;
        postData.addProperty("displayActivities", isDisplayActivities);
        boolean isDisplayChildTasks = isChildTaskApplicable;
        postData.addProperty("displayChildTasks", isDisplayChildTasks);
        boolean isDisplayLocalTasks = isLocalTaskApplicable;
        postData.addProperty("displayLocalTasks", isDisplayLocalTasks);
        boolean isDisplayNoWorkLoadUnits = false;
        postData.addProperty("displayNoWorkloadUnits", isDisplayNoWorkLoadUnits);
        boolean isDisplayPreAssignments = false;
        postData.addProperty("displayPreAssignments", isDisplayPreAssignments);

        saveDisplayPreference(postData);
    }

    public void hideSoftKeyboard() {
        // Only acts while the name field has focus, so a keyboard opened for some other view stays
        // as it is.
        if (mDisplayPrefNameEDT.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDisplayPrefNameEDT.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btnDisplayApply)
    void onApplyBtnClick() {
        Intent intent = new Intent(getActivity(), RSMWorkloadDailyViewFragment.class);
        intent.putExtra("isChildTaskApplicable", isChildTaskApplicable);
        intent.putExtra("isLocalTaskApplicable", isLocalTaskApplicable);
        intent.putExtra("isHourly", isHourly);
        intent.putExtra("isDisplayApplied", true);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        this.dismiss();
    }

    @OnClick(R.id.btnDispPrefClose)
    void onCloseBtnClick() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Builds the dialog in a fixed order: window placement, zoom wrapper, view binding,
        // preferences, input filters and list setup. After that it reads the arguments and sets
        // the initial widget state. That state must be set after binding, because each setChecked
        // call below fires the bound check handlers.
        final View view = inflater.inflate(R.layout.workload_display_preference_fragment, container, false);

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        // Pins the dialog to the top end corner, 50 pixels below the top.
        wmlp.gravity = Gravity.END | Gravity.TOP;
        wmlp.y = 50;
        getDialog().getWindow().setAttributes(wmlp);

        // The wrapper returned here is what the dialog shows. Binding still targets the inflated
        // layout inside it.
        View zoomView = initialiseZoomView(view);
        ButterKnife.bind(this, view);

        filterSharedPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Limits names to the allowed characters and spaces, at most 25 characters. Longer input
        // is cut by the length filter.
        mDisplayPrefNameEDT.setFilters(new InputFilter[]{RSMUtility.filterSpecialCharAllowSpace, new InputFilter.LengthFilter(25)});

        //Saved List
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mDisplaySavedPrefList.setLayoutManager(mLayoutManager);
        mDisplaySavedPrefList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));


        Bundle bundle = getArguments();
        // Without arguments, all four flags stay false. That means day view, fifteen-minute
        // grouping and both task boxes unchecked.
        if (bundle != null) {
            isWeekly = bundle.getBoolean("isWeekly");
            isHourly = bundle.getBoolean("isHourly");
            isChildTaskApplicable = bundle.getBoolean("isChildTaskApplicable");
            isLocalTaskApplicable = bundle.getBoolean("isLocalTaskApplicable");
        }

        // Grouping only applies outside the weekly view. Checking a radio button here runs
        // setCheckGroupBy, which also sets isHourly and unchecks the other button.
        if (!isWeekly) {
            viewTypeView.setVisibility(View.VISIBLE);
            viewTypeLL.setVisibility(View.VISIBLE);
            if (isHourly) {
                mChildTaskCB.setVisibility(View.VISIBLE);
                rbHourly.setChecked(true);
            } else {
                mChildTaskCB.setVisibility(View.GONE);
                rbFifteen.setChecked(true);
            }

        } else {
            viewTypeView.setVisibility(View.GONE);
            viewTypeLL.setVisibility(View.GONE);

        }
        // Child tasks win if both flags are true: checking mChildTaskCB runs onEmpStatClick, which
        // unchecks the local box and clears isLocalTaskApplicable.
        if(isChildTaskApplicable){
            mChildTaskCB.setChecked(true);
        }
        else if(isLocalTaskApplicable){
            localTasksCB.setChecked(true);
        }
        // Set Primary color
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        String color = null;
        // Adds the missing hash so parseColor accepts it. For example, "1A73E8" becomes "#1A73E8"
        // and "#1A73E8" stays as it is. A value that is still not a valid color makes parseColor
        // throw.
        if (!primaryColor.startsWith("#")) {
            color = "#" + primaryColor;
        } else {
            color = primaryColor;
        }

        mDisplaySavedPrefBtn.setTextColor(Color.parseColor(color));

        return zoomView;
    }

    @OnClick(R.id.btnDisplayDelete)
    void onDelBtnClick() {
        // Deletes only when a name is entered. Otherwise it just makes the name field editable
        // again and sends no request.
        if (!RSMUtility.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
            showProgressBar(getActivity());
            deleteSavedPref();
        } else {
            mDisplayPrefNameEDT.setEnabled(true);
            mDisplayPrefNameEDT.setClickable(true);
        }
    }

    @Override
    public void onDetach() {
        // Drops the references held by this fragment once it leaves its activity.
        super.onDetach();
        filterSharedPrefs = null;
        filterMap = null;
        savedPrefAdapter = null;
    }

    @OnClick(R.id.btnDisplayPref)
    void onDisplayPrefClick() {
        mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mDisplayPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

        mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        // Set Primary color
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        String color = null;
        if (!primaryColor.startsWith("#")) {
            color = "#" + primaryColor;
        } else {
            color = primaryColor;
        }
        mDisplaySavedPrefBtn.setTextColor(Color.parseColor(color));
        mDisplaySavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);

        progressBar.setVisibility(View.GONE);
        mDisplaySavedPrefList.setVisibility(View.INVISIBLE);
        mDisplayPrefSavedLL.setVisibility(View.GONE);
        mDisplayPrefLL.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnDisplaySavedPref)
    void onDisplayPrefSavedClick() {
        // A visible list means the saved tab is already showing, so this returns early and does
        // not request again. onDisplayPrefClick makes the list invisible, so switching back
        // reloads it.
        if (mDisplaySavedPrefList.getVisibility() == View.VISIBLE) {
            return;
        }
        mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mDisplaySavedPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));

        mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        // Set Primary color
        String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
        String color = null;
        if (!primaryColor.startsWith("#")) {
            color = "#" + primaryColor;
        } else {
            color = primaryColor;
        }
        mDisplayPrefBtn.setTextColor(Color.parseColor(color));
        mDisplayPrefBtn.setBackgroundColor(Color.TRANSPARENT);

        mDisplayPrefLL.setVisibility(View.GONE);
        mDisplayPrefSavedLL.setVisibility(View.VISIBLE);

        showProgressBar(getActivity());
        loadSavedList();

    }

    @OnCheckedChanged({R.id.childTaskCB, R.id.localTasksCB})
    void onEmpStatClick(CheckBox checkBox) {
        SharedPreferences.Editor editor = filterSharedPrefs.edit();
        boolean isChecked = checkBox.isChecked();

        switch (checkBox.getId()) {

            case R.id.childTaskCB:
                if (isChecked) {
                    localTasksCB.setChecked(false);
                    isChildTaskApplicable = true;
                    isLocalTaskApplicable = false;
                } else {
                    isChildTaskApplicable = false;
                }
                break;

            case R.id.localTasksCB:
                if (isChecked) {
                    mChildTaskCB.setChecked(false);
                    isChildTaskApplicable = false;
                    isLocalTaskApplicable = true;
                } else {
                    isLocalTaskApplicable = false;
                }
                break;


        }
        editor.apply();
    }

    @OnClick(R.id.btnDisplayReset)
    void onResetBtnClick() {

        mChildTaskCB.setChecked(true);
        localTasksCB.setChecked(false);

    }

    @OnClick(R.id.btnDisplaySave)
    void onSaveBtnClick() {

        // An empty name shows an alert and sends nothing. Otherwise the spinner starts and the
        // save request is built from the current flags.
        if (RSMUtility.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
            showAlert(getString(R.string.R_1000000000114),
                    getString(R.string.R_1000000000436));
        } else {
            showProgressBar(getActivity());
            createPostData();
        }
    }

    @OnCheckedChanged({R.id.rbHourly, R.id.rbFifteen})
    void setCheckGroupBy(RadioButton radioButton) {
        boolean isChecked = radioButton.isChecked();
        switch (radioButton.getId()) {

            case R.id.rbFifteen:
                if (isChecked) {
                    mChildTaskCB.setVisibility(View.GONE);
                    rbHourly.setChecked(false);
                    isHourly = false;
                }
                break;

            case R.id.rbHourly:
                if (isChecked) {
                    mChildTaskCB.setVisibility(View.VISIBLE);
                    rbFifteen.setChecked(false);
                    isHourly = true;
                }
                break;

        }

    }

    public void showAlert(String title, String msg) {
        // Shows a title and message with one positive button. Its listener is built with this
        // fragment.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        final AlertDialog alertDialog = alertBuilder.create();

        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                new NoOpDialogClickListener(this));
        alertDialog.show();

    }

    /**
     * Lists the saved preference names and gives each row a click listener carrying its position.
     * The names are copied once from the map's key set, so their order follows the map passed in,
     * such as the comparator order of a sortedCopy result. Later changes to the map are not
     * reflected.
     */
    class RSMDisplaySavedPrefListAdapter extends RecyclerView.Adapter<RSMDisplaySavedPrefListAdapter.RSMViewHolder> {

        final RSMWorkLoadDisplayPreferenceFragment fragment = RSMWorkLoadDisplayPreferenceFragment.this;
        List<String> prefNames = new ArrayList<>();
        Map<String, Object> savedPrefs, prefsCopy;

        RSMDisplaySavedPrefListAdapter(Map<String, Object> savedPrefs) {
            this.savedPrefs = savedPrefs;
            prefNames.addAll(savedPrefs.keySet());
        }

        @Override
        public int getItemCount() {
            return prefNames.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_filter_list_item,
                    parent, false);
            return new RSMViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // The listener holds this adapter and the row position. It is replaced each time the
            // holder is rebound to a different row.
            holder.mFilterListText.setText(prefNames.get(position));
            holder.mSelectedLL.setOnClickListener(new SavedPrefItemClickListener(this, position));
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            /**
             * Binds the row's label and clickable container through the generated holder binder.
             */
            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    private void deleteSavedPref() {
        try {
            RSMWorkLoadServices rsmService = RSMNetworkManager.createStringService(
                    RSMWorkLoadServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Replaces every literal plus sign in the name with "%20" before sending, so "My+View"
            // is sent as "My%20View". The request then completes on the callback.
            String displayPrefName = mDisplayPrefNameEDT.getText().toString().replaceAll("\\+", "%20");
            rsmService.deleteDisplay(displayPrefName)
                    .enqueue(new DisplayPrefSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    private void saveDisplayPreference(JsonObject jsonObject) {
        try {
            RSMWorkLoadServices rsmService = RSMNetworkManager.createStringService(
                    RSMWorkLoadServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The name is sent as typed, and the JSON is sent as an application/json body. As in
            // the other requests, a throw while building or queueing stops the spinner and logs.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            rsmService.saveDisplayPrefrence(mDisplayPrefNameEDT.getText().toString(), body)
                    .enqueue(new DisplayPrefUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Returns a new map ordered by the comparator, leaving the input untouched. If the comparator
     * ranks two keys as equal, they merge into one entry. The first key is kept and the later
     * value wins.
     */
    Map<String, Object> sortedCopy(Map<String, Object> map) {
        final Comparator<String> comparator = new CaseInsensitiveStringComparator2(this);
        Map<String, Object> sortedFilters = new TreeMap<>(comparator);
        for (String savedFilter : map.keySet()) {
            sortedFilters.put(savedFilter, map.get(savedFilter));
        }
        return sortedFilters;
    }

    /**
     * Shows the edit panel filled with the chosen name and, when the map has entries, its two task
     * flags. The checks run onEmpStatClick, so the flags follow the saved values. Both keys must
     * hold Boolean values; a missing key fails when null is unboxed.
     */
    final void applySavedDisplayPref(String savedFilterName, Map<String, Object> saveFilterMap) throws Exception {

        mDisplayPrefSavedLL.setVisibility(View.GONE);
        mDisplayPrefLL.setVisibility(View.VISIBLE);
        mDisplayPrefNameEDT.setText(savedFilterName);
        if (!RSMUtility.isEmpty(saveFilterMap)) {
            mChildTaskCB.setChecked((Boolean) saveFilterMap.get("displayChildTasks"));
            localTasksCB.setChecked((Boolean) saveFilterMap.get("displayLocalTasks"));
        }

    }
}
