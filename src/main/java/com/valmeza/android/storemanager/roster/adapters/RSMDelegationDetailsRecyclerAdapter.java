/*
 * Shows one editable row for each delegatee detail of a single delegation. The constructor takes
 * that detail list and the lookup maps, builds the unit dropdown items and reads the login
 * profiles from global data. onBindViewHolder turns the ids in each detail into display text
 * through those maps and profiles. Each row's widgets get listeners in the ViewHolder constructor,
 * and every listener receives the holder and this adapter. loadEligibleOptions shows a shared
 * progress dialog and queues a server request for eligible associates ("P") or profiles ("O"),
 * handing the result list, target field and position to a callback.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationDetailsData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMDelegationDetailsRecyclerAdapter extends RecyclerView.Adapter<RSMDelegationDetailsRecyclerAdapter.ViewHolder> {

    /**
     * Holds one row's views and wires their listeners once, when the holder is created, not on
     * each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.etFunction)
        EditText etFunction;

        @Bind(R.id.delegateToggle)
        ToggleButton delegateToggle;

        @Bind(R.id.etUnitId)
        EditText etUnitId;

        @Bind(R.id.etNameProfile)
        EditText etNameProfile;

        @Bind(R.id.etDelegatedTo)
        EditText etDelegatedTo;

        @Bind(R.id.ivRemoveItem)
        ImageView ivRemoveItem;

        /**
         * Reference to the enclosing adapter, kept so the holder can be paired with the adapter
         * that created it.
         */
        final RSMDelegationDetailsRecyclerAdapter adapter = RSMDelegationDetailsRecyclerAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below; until bind runs, the view fields are null.
            ButterKnife.bind(this, itemView);
            ivRemoveItem.setOnClickListener(new DelegationRemoveClickListener(this, RSMDelegationDetailsRecyclerAdapter.this));
            etFunction.setOnClickListener(new FunctionClickListener(this, RSMDelegationDetailsRecyclerAdapter.this));
            delegateToggle.setOnCheckedChangeListener(new DelegateCheckedChangeListener(this, RSMDelegationDetailsRecyclerAdapter.this));
            etUnitId.setOnClickListener(new UnitIdClickListener(this, RSMDelegationDetailsRecyclerAdapter.this));
            //Delegate to
            List<RSMDropDownModel> delegateeTypes = new ArrayList<>();
            // "P" and "O" are the two delegatee type codes. onBindViewHolder and
            // loadEligibleOptions switch on these same codes, with the same two string resources
            // as labels.
            delegateeTypes.add(new RSMDropDownModel("P", context.getString(R.string.R_1000000000231), false));
            delegateeTypes.add(new RSMDropDownModel("O", context.getString(R.string.R_1000000000021), false));
            etNameProfile.setOnClickListener(new DelegateeTypeClickListener(this, RSMDelegationDetailsRecyclerAdapter.this, delegateeTypes));
            etDelegatedTo.setOnClickListener(new DelegateeLookupClickListener(this, RSMDelegationDetailsRecyclerAdapter.this));
        }
    }

    /**
     * The class's simple name wrapped in "$", used when logging dialog errors.
     */
    static final String logTag = "$" + RSMDelegationDetailsRecyclerAdapter.class.getSimpleName() + "$";

    /**
     * The store id given to the constructor, passed as the second store argument of both
     * eligibility requests.
     */
    private int storeId;

    /**
     * Used for string resources, building the progress dialog and the server URL, and it is read
     * inside the ViewHolder constructor.
     */
    Context context;

    public interface DelegationDetailsListener {
        void onDelegationRemoveClicked(RSMDelegationDetailsData item, int position);
    }

    /**
     * The list returned by the delegation's getDelegateeDetails(); its size is the row count, so
     * it must be non-null before getItemCount is called.
     */
    public List<RSMDelegationDetailsData> delegateeDetails;

    DelegationDetailsListener listener;

    /**
     * Maps a person delegatee id to a display name; consulted only for type "P".
     */
    private HashMap<String, String> delegateeNames;

    /**
     * Maps function id to function data, whose description is shown in etFunction.
     */
    Map<String, RSMActiveDelegationFunctionData> functionsById;

    /**
     * Map containing information of all units (unitId & name)
     */
    private Map<String, String> unitNames;

    /**
     * Dropdown items for all units
     */
    List<RSMDropDownModel> dropDownItems;

    /**
     * Login profiles parsed from the stored login context; for type "O", delegatee ids are matched
     * against their profile ids.
     */
    List<RSMUserRoleProfileMappingData> userProfiles;


    private RSMDelegationData delegationData;

    /**
     * Created lazily by showProgressBar and set back to null by stopProgressBar after dismissing.
     */
    public Dialog dialog;

    public RSMDelegationDetailsRecyclerAdapter(Context context, int storeId, RSMDelegationData delegationData, HashMap<String, String> delegateeNames,
                                               Map<String, RSMActiveDelegationFunctionData> functionsById, Map<String, String > unitNames,
                                               DelegationDetailsListener listener) {
        this.context = context;
        this.listener = listener;
        this.functionsById = functionsById;
        this.delegateeNames = delegateeNames;
        this.delegationData = delegationData;
        // Rows are read directly from this list, so a change to it is seen on the next bind.
        this.delegateeDetails = delegationData.getDelegateeDetails();
        this.unitNames = unitNames;
        // Built once here, so the dropdown does not follow later changes to the unitNames map.
        this.dropDownItems = buildDropDownModels(this.unitNames);
        this.storeId = storeId;

        // Fetches the login context JSON string stored globally under "LOGIN_CONTEXT_DATA", to be
        // parsed into profiles.
        String jsonContext = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
        }.getType(), "LOGIN_CONTEXT_DATA");
        this.userProfiles = RSMScheduleContextCommons.getUserProfileList(jsonContext);
    }

    @Override
    public int getItemCount() {
        return this.delegateeDetails.size();
    }

    /**
     * Builds the dialog only when none exists: no title, transparent background, no dimming and
     * not cancelable. It then shows the dialog unless it is already showing, so repeated calls
     * show a single dialog. Any exception is logged, not thrown.
     */
    public void showProgressBar() {
        try {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.setContentView(R.layout.rsm_progress_dialog);
                dialog.setCancelable(false);
            }
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    /**
     * Dismisses and discards the dialog only while it is showing, so the next showProgressBar
     * builds a fresh one. If it exists but is hidden, it is kept. Exceptions are logged.
     */
    public void stopProgressBar() {
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    /**
     * Each text field is set from the detail at this position. The function and unit fields are
     * written only when their lookup map is non-empty; otherwise they keep whatever text the view
     * already had.
     */
    @Override
    public void onBindViewHolder(final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, final int position) {
        RSMDelegationDetailsData delegateeDetail = delegateeDetails.get(position);

        if(!RfxCollectionUtils.isEmpty(functionsById)) {
            if(!RSMStringManager.isStringNullOrEmpty(delegateeDetail.getFunctionId())) {
                RSMActiveDelegationFunctionData function = functionsById.get(delegateeDetail.getFunctionId());
                // A function id missing from the map shows as empty text, not as the raw id.
                holder.etFunction.setText(function != null ? function.getDescription() : "");
            } else {
                holder.etFunction.setText("");
            }
        }
        if(!RfxCollectionUtils.isEmpty(unitNames)) {
            if(!RSMStringManager.isStringNullOrEmpty(delegateeDetail.getUnitId())) {
                // The unit id is shown through its name. For example, with unitNames
                // {"10":"Bakery"} and unit id "10", the field shows "Bakery".
                holder.etUnitId.setText(unitNames.get(delegateeDetail.getUnitId()));
            } else {
                holder.etUnitId.setText("");
            }
        }

        // setChecked invokes the holder's DelegateCheckedChangeListener whenever the checked state
        // actually changes, so binding a recycled row can trigger it.
        holder.delegateToggle.setChecked(delegateeDetail.isDelegate());

        // Only "P" and "O" set a label; any other non-empty type code leaves etNameProfile with
        // its current text.
        if(!RSMStringManager.isStringNullOrEmpty(delegateeDetail.getDelegateeType())) {
            switch(delegateeDetail.getDelegateeType()) {

                case "P":
                    holder.etNameProfile.setText(context.getString(R.string.R_1000000000231));
                    break;

                case "O":
                    holder.etNameProfile.setText(context.getString(R.string.R_1000000000021));
                    break;
            }
        } else {
            holder.etNameProfile.setText("");
        }
        // For "P" the ID is looked up in delegateeNames, and for "O" it is matched against the
        // login profiles with the last match winning. When no name is found the text is left
        // empty.
        if(!RSMStringManager.isStringNullOrEmpty(delegateeDetail.getDelegateeId())) {
            // Cleared first so a recycled row never keeps the previous row's name when no match is
            // found.
            holder.etDelegatedTo.setText("");
            if("P".equals(delegateeDetail.getDelegateeType())) {
                if(!RSMStringManager.isEmpty(delegateeNames)) {
                    String delegateeNm = delegateeNames.get(delegateeDetail.getDelegateeId());
                    if(!RSMStringManager.isStringNullOrEmpty(delegateeNm)) {
                        holder.etDelegatedTo.setText(delegateeNm);
                    }
                }
            }
            else if("O".equals(delegateeDetail.getDelegateeType())) {
                for (RSMUserRoleProfileMappingData userProfile : userProfiles) {
                    if (userProfile.getProfileId().equals(delegateeDetail.getDelegateeId())) {
                        holder.etDelegatedTo.setText(userProfile.getProfileName());
                    }
                }
            }
        } else {
            holder.etDelegatedTo.setText("");
        }

        holder.delegateToggle.setChecked(delegateeDetail.isDelegate());

	}

    @Override
    public RSMDelegationDetailsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.roster_delegation_details_list_item, parent, false);
        return new RSMDelegationDetailsRecyclerAdapter.ViewHolder(v);
    }

    /**
     * Builds a list of {@link RSMDropDownModel} from given "UnitID To UnitName" map
     * @param unitNames "UnitID To UnitName" map
     * @return List of {@link RSMDropDownModel}
     */
    private List<RSMDropDownModel> buildDropDownModels(Map<String, String> unitNames) {
        // Adds one unselected dropdown item per map key, in the map's iteration order, with the
        // unit id as code and its name as label. For example, {"10":"Bakery"} gives one item
        // ("10", "Bakery", false). An empty map gives an empty list.
        List<RSMDropDownModel> dropDownItems = new ArrayList<>();

        if(!RSMStringManager.isEmpty(unitNames)) {
            for (String unitId : unitNames.keySet()) {
                dropDownItems.add(new RSMDropDownModel(unitId, unitNames.get(unitId), false));
            }
        }
        return dropDownItems;
    }

    /**
     * The delegatee type picks the request: "P" asks for eligible associates and "O" for eligible
     * profiles. Both send the storeId argument, this adapter's storeId, and the delegation's start
     * and end dates as strings. Any other type code sends no request. The progress dialog is shown
     * before the request is queued and is not hidden here.
     */
    final void loadEligibleOptions(String delegateeType, String storeId, EditText editTextLookup, int selectedScheduledUnitPosition) {
        showProgressBar();
        // Starts empty and is handed to the callback together with the lookup field and the
        // position.
        ArrayList<RSMDropDownModel> eligibleOptions = new ArrayList<RSMDropDownModel>();

        /*
         * Data service to get the eligible delegatees
         */
        RSMRosterDataServices rsmRosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                RSMStringManager.getServerUrl(context), context);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String effectiveDate = simpleDateFormat.format(new Date());
        switch(delegateeType) {

            case "P":
                // enqueue sends the request asynchronously, so this method returns before any
                // result reaches the callback.
                rsmRosterDataServices.getEligibleAssociates(storeId, this.storeId,
                        String.valueOf(delegationData.getEffectiveDate()), String.valueOf(delegationData.getEndDate()))
                        .enqueue(new DelegateeUsersCallback(this, eligibleOptions, editTextLookup, selectedScheduledUnitPosition));

                break;

            case "O":
                rsmRosterDataServices.getEligibleProfiles(storeId, this.storeId,
                        String.valueOf(delegationData.getEffectiveDate()), String.valueOf(delegationData.getEndDate()))
                        .enqueue(new ProfileIdsCallback(this, eligibleOptions, editTextLookup, selectedScheduledUnitPosition));

                break;
        }
    }
}
