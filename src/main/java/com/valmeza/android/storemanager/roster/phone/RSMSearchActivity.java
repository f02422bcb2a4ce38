/*
 * Shows one pick list chosen by the TITLE extra, filters it as the user types, and returns the
 * picked entry to the caller. onCreate fills either a list of strings or a list of code records
 * and hands a filtered copy to the matching adapter. Each adapter keeps a reference to that same
 * list object, so onTextChanged rebuilds it in place from the full list and then calls
 * notifyDataSetChanged. Tapping a row puts the choice into the launching intent, stores it in
 * RSMGlobalData under SELECTED_CODE_VALUE so later openings can mark it, sets RESULT_OK and
 * finishes.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searchable selection list.
 * <p>
 * The list shown depends on the "TITLE" extra. Typing in the search field filters the list; choosing an entry
 * returns the selected option (and its code value, if any) to the caller. The clear button empties the search field
 * and the back button closes the screen.
 */
public class RSMSearchActivity extends RSMSuperActivity implements TextWatcher {

    /**
     * Log tag wrapped in dollar signs; every catch block in this class logs with it.
     */
    private static final String TAG = "$" + RSMSearchActivity.class.getSimpleName() + "$";
    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by
     * ButterKnife.unbind in onBackPressed, so none of these views may be used after the back path
     * runs.
     */
    @Bind(R.id.ib_back_btn)
    ImageButton mBackBtn;

    @Bind(R.id.edt_associate_search)
    EditText mSearchAssociate;

    @Bind(R.id.associateList)
    RecyclerView mAssociateList;
    @Bind(R.id.tableRow)
    TableRow mTableRow;
    @Bind(R.id.searchClearBtn)
    ImageButton mSearchClearBtn;

    @Bind(R.id.search_title)
    TextView mPageTitle;

    /**
     * In string mode, stringItems is the full source and filteredStrings is the list instance the
     * adapter displays. onTextChanged clears and refills filteredStrings from stringItems, so the
     * two must stay separate objects.
     */
    private RSMSearchAdapter stringAdapter;
    private List<String> filteredStrings;
    private List<String> stringItems;
    /**
     * Value of the TITLE extra, which selects the case in onCreate's switch.
     */
    private String title;

    private RSMSearchCityAdapter codeAdapter;
    /**
     * Starts as an empty list rather than null because onTextChanged tests it first, taking the
     * code branch only while it is non-empty.
     */
    private List<RSMCodeSetIdData> codeItems = new ArrayList<>();
    private List<RSMCodeSetIdData> filteredCodes;

    /**
     * Turns the attribute map into code records: the attribute name becomes the code set ID, the
     * numeric attribute ID becomes the code value as text (attributeId 12 gives "12"), and the
     * description becomes the shown text. Entries follow the map's key iteration order, and the
     * caller sorts afterwards. If the map is reported empty, or a step throws, the list built so
     * far is returned, so the result is never null.
     */
    private List<RSMCodeSetIdData> toCodeSetList(Map<Integer, RSMAttributeMapData> attributeNameMaps) {
        List<RSMCodeSetIdData> codeSetIdDataList = new ArrayList<>();
        try {
            if (!RSMUtility.isEmpty(attributeNameMaps)) {
                RSMCodeSetIdData codeSetIdData;
                for (Integer key : attributeNameMaps.keySet()) {
                    // A null value in the map makes the next getter throw, which ends the loop
                    // through the catch.
                    RSMAttributeMapData rsmAttributeMapData = attributeNameMaps.get(key);
                    codeSetIdData = new RSMCodeSetIdData();
                    codeSetIdData.setCodesetId(rsmAttributeMapData.getName());
                    codeSetIdData.setCodeValue(String.valueOf(rsmAttributeMapData.getAttributeId()));
                    codeSetIdData.setCodeDescription(rsmAttributeMapData.getDescription());
                    codeSetIdDataList.add(codeSetIdData);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return codeSetIdDataList;
    }

    /**
     * Returns the start dates of the weeks in the roster context that have not ended yet
     * @return : List of week dates
     */
    public List<String> getWeekDateList()
    {
        // Collects each week start whose seven-day span ends after the current moment, as text in
        // the dateOfHireSDF pattern.
        List<String> uniqueWeeksDates = new ArrayList<>();
        List<Long> numericTimeStamps = new ArrayList<>();
        try {
            // The roster context is read from RSMGlobalData as a JSON string; malformed JSON
            // throws, and the catch returns the empty list.
            String rosterJSON = (String) RSMGlobalData.getInstance().get(new SearchStringToken(this).getType(), "ROSTER_CONTEXT_DATA");
            JSONObject contextJson = new JSONObject(rosterJSON);

            // The current time is taken once, and every week end is compared against it.
            Calendar calendar = Calendar.getInstance();
            JSONObject jsnobject = contextJson.getJSONObject("weeksCalendar");
            List<String> keyKeys = new ArrayList<>();
            // JSONObject.names() is null for an object with no keys, so an empty weeksCalendar
            // throws here and only an empty list is returned.
            for(int i = 0; i < jsnobject.names().length(); i++)
            {
                keyKeys.add(jsnobject.names().getString(i));
            }
            // Keys are sorted as strings, and the output follows that order, so "10" comes before
            // "2".
            Collections.sort(keyKeys);
            for (int i = 0; i < keyKeys.size(); i++)
            {
                JSONArray jsonArray = jsnobject.getJSONArray(keyKeys.get(i));
                for(int j=0; j < jsonArray.length(); j++)
                {
                    // Each entry's formattedDate must match dateOfHireSDF in the default locale; a
                    // parse failure stops all later weeks through the catch, keeping only dates
                    // already added.
                    DateFormat simpleDateTimeFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(simpleDateTimeFormat.parse(jsonArray.getJSONObject(j).getString("formattedDate")).getTime());
                    // keep only weeks whose end lies after now
                    cal.add(Calendar.DATE, 7);
                    // For a week starting on day D, the end D plus 7 days must be strictly later
                    // than now. If now is D plus 3 days the week is kept; at D plus 8 days it is
                    // dropped, and an end exactly equal to now is dropped too.
                    if(cal.compareTo(calendar) > 0)
                    {
                        // Stepping back the 7 days makes the week start, not its end, the value
                        // that is formatted and stored.
                        cal.add(Calendar.DATE, -7);
                        DateFormat simpleDateTimeFormat1 = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                        // Re-formats the parsed start with the same pattern, so each entry is
                        // dateOfHireSDF text.
                        uniqueWeeksDates.add(simpleDateTimeFormat1.format(new Date(cal.getTimeInMillis())));
                        numericTimeStamps.add(cal.getTimeInMillis());
                    }
                }
            }
        }catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
        return uniqueWeeksDates;
    }

    @OnClick(R.id.ib_back_btn)
    public void onBackBtnClick() {
        // Routes the back button through onBackPressed, so both back paths release bindings the
        // same way.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Unbinding nulls the bound view fields, so nothing after this line may touch those views.
        ButterKnife.unbind(this);
        codeAdapter = null;
        stringAdapter = null;
        // setResult is not called on this path, so the caller receives RESULT_CANCELED and no
        // SELECTED_OPT.
        finish();
    }

    @OnClick(R.id.searchClearBtn)
    public void onClearClick() {
        try {
            // Clearing the text fires onTextChanged with an empty query. Every item with non-empty
            // text contains the empty string, so the full list returns and is made visible again.
            hideSoftKeyboard();
            // The cursor stays hidden until onEditTextClick shows it again.
            mSearchAssociate.setCursorVisible(false);
            mSearchAssociate.setText("");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before ButterKnife.bind, and bind must run before the text
            // watcher is added, because mSearchAssociate is null until then.
            setContentView(R.layout.associate_search_activity);
            ButterKnife.bind(this);
            mSearchAssociate.addTextChangedListener(this);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Without extras, title stays null, and switching on a null String throws
                // NullPointerException; the catch logs it and no adapter is set.
                title = bundle.getString("TITLE");
            }

            // The list layout and dividers are set once, before any case chooses an adapter.
            mAssociateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            mAssociateList.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));

            switch (title) {
                case "MobileCarrier":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000727));
                    mSearchAssociate.setHint(getString(R.string.R_1000000001241));
                    // Only filteredStrings is sorted, so typing refills it from stringItems in
                    // their stored, unsorted order.
                    stringItems = (List<String>) RSMGlobalData.getInstance().get(new SearchStringListTypeToken(this).getType(), "ROSTER_MOBILE_CARRIER");
                    filteredStrings = new ArrayList<>(stringItems);
                    Collections.sort(filteredStrings);
                    stringAdapter = new RSMSearchAdapter(filteredStrings);
                    mAssociateList.setAdapter(stringAdapter);
                    break;

                case "Country":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000734));
                    // The code cases share one shape: read the full list from RSMGlobalData by
                    // key, copy it into filteredCodes, and give that copy to the code adapter. A
                    // null stored list makes the copy throw, which the catch logs.
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetListTypeToken(this).getType(), "ROSTER_COUNTRY_CODES");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "State":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000736));
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetListTypeTokenTwo(this).getType(), "ROSTER_STATE_CODES");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "DeliveryPreferences":
                    mSearchAssociate.setHint(getString(R.string.R_1000000001240));
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000726));
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetListTypeTokenThree(this).getType(), "ROSTER_DELIVERY_PREFERENCES");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "Language":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000728));
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetListTypeTokenFour(this).getType(), "ROSTER_LOCAL_CODES_LIST");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;
                case "StatusType":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000822));
                    mTableRow.setVisibility(View.GONE);

                    // Two fixed entries built from "P" and "T". codeItems stays empty here, so
                    // onTextChanged skips the code branch for this list.
                    final List<RSMCodeSetIdData> statusList = new ArrayList<>();
                    statusList.add(new RSMCodeSetIdData("P", "P", getResources().getString(R.string.R_1000000000409), 0, "", false));
                    statusList.add(new RSMCodeSetIdData("T", "T", getResources().getString(R.string.R_1000000000410), 0, "", false));
                    filteredCodes = new ArrayList<>(statusList);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "Type":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000079));
                    mTableRow.setVisibility(View.GONE);
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetIdListToken(this).getType(), "ROSTER_EMP_TYPE_LIST");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "MaxWorkingDays":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000793));
                    mTableRow.setVisibility(View.GONE);
                    // Fixed choices "1" through "7" in that order; stringItems is not assigned in
                    // this case.
                    List<String> maxWorkingDaysList = new ArrayList<>();
                    maxWorkingDaysList.add("1");
                    maxWorkingDaysList.add("2");
                    maxWorkingDaysList.add("3");
                    maxWorkingDaysList.add("4");
                    maxWorkingDaysList.add("5");
                    maxWorkingDaysList.add("6");
                    maxWorkingDaysList.add("7");
                    filteredStrings = new ArrayList<>(maxWorkingDaysList);
                    stringAdapter = new RSMSearchAdapter(filteredStrings);
                    mAssociateList.setAdapter(stringAdapter);
                    break;

                case "ReleaseReasons":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000035));
                    codeItems = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().get(new SearchCodeSetIdListTypeToken(this).getType(), "ROSTER_REASON_LIST");
                    filteredCodes = new ArrayList<>(codeItems);
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;
                case "EffectiveFrom":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000776));
                    // Both effective-date cases use the same list of current and future week
                    // starts. When it is empty, no adapter is set and the list shows nothing.
                    stringItems = getWeekDateList();

                    if (!RSMUtility.isEmpty(stringItems)) {
                        filteredStrings = new ArrayList<>(stringItems);
                        stringAdapter = new RSMSearchAdapter(filteredStrings);
                        mAssociateList.setAdapter(stringAdapter);
                    }
                    break;
                case "EffectiveTill":
                    mPageTitle.setText(getResources().getString(R.string.R_1000000000777));
                    stringItems = getWeekDateList();
                    if (!RSMUtility.isEmpty(stringItems)) {
                        filteredStrings = new ArrayList<>(stringItems);
                        stringAdapter = new RSMSearchAdapter(filteredStrings);
                        mAssociateList.setAdapter(stringAdapter);
                    }
                    break;
                case "AttributeValue":
                    mPageTitle.setText(getString(R.string.R_1000000000798));
                    mTableRow.setVisibility(View.GONE);
                    // Two resource strings make up the full list, and a separate copy is handed to
                    // the adapter.
                    stringItems = new ArrayList<>();
                    stringItems.add(getResources().getString(R.string.R_1000000000521));
                    stringItems.add(getResources().getString(R.string.R_1000000000718));
                    filteredStrings = new ArrayList<>(stringItems);
                    stringAdapter = new RSMSearchAdapter(filteredStrings);
                    mAssociateList.setAdapter(stringAdapter);
                    break;
                case "AttributeName":
                    mPageTitle.setText(getString(R.string.R_1000000000797));

                    // The ATTRIBUTE_NAME extra must be a serializable Map; a non-Map value makes
                    // the cast below throw, and the catch logs it.
                    Object attributeNameList = null ;
                    if(bundle!=null) {
                        attributeNameList = bundle.getSerializable("ATTRIBUTE_NAME");
                    }

                    Map<Integer, RSMAttributeMapData> attributeNameMaps = null;
                    if(attributeNameList!=null) {
                        attributeNameMaps = (Map<Integer, RSMAttributeMapData>) attributeNameList;
                    }
                    codeItems = toCodeSetList(attributeNameMaps);
                    filteredCodes = new ArrayList<>(codeItems);
                    // RfxCollectionUtils.sort is called with the property name codeDescription on
                    // the shown copy only; codeItems keeps map order for filtering.
                    RfxCollectionUtils.sort(filteredCodes, "codeDescription");
                    codeAdapter = new RSMSearchCityAdapter(filteredCodes);
                    mAssociateList.setAdapter(codeAdapter);
                    break;

                case "SelectStore":
                    mPageTitle.setText(getString(R.string.R_1000000000643));
                    if (bundle != null) {
                        // The list is sorted in place, in natural String order, before copying, so
                        // filtered results keep that order too. A missing STORE_LIST leaves no
                        // adapter set.
                        stringItems = (List<String>) bundle.getSerializable("STORE_LIST");
                    }
                    if (!RSMUtility.isEmpty(stringItems)) {
                        Collections.sort(stringItems);
                        filteredStrings = new ArrayList<>(stringItems);
                        stringAdapter = new RSMSearchAdapter(filteredStrings);
                        mAssociateList.setAdapter(stringAdapter);
                    }
                    break;

                case "Profile":
                    mPageTitle.setText(getString(R.string.R_1000000000556));
                    if (bundle != null) {
                        stringItems = (List<String>) bundle.getSerializable("PROFILE_LIST");
                    }
                    if (!RSMUtility.isEmpty(stringItems)) {
                        Collections.sort(stringItems);
                        filteredStrings = new ArrayList<>(stringItems);
                        stringAdapter = new RSMSearchAdapter(filteredStrings);
                        mAssociateList.setAdapter(stringAdapter);
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.edt_associate_search)
    public void onEditTextClick() {
        // Shows the cursor again after onClearClick hid it.
        mSearchAssociate.setCursorVisible(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {//NOSONAR
        //Nothing to do before the text changes
    }

    /**
     * Filters on every keystroke using the field's full text. The code list is used when codeItems
     * is non-empty, otherwise the string list. Matching is a case-insensitive substring test, so
     * query "ne" keeps "Nevada" and "New York" but not "Ohio". Items with null or empty text never
     * match.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            String query = mSearchAssociate.getText().toString();
            if (!RfxCollectionUtils.isEmpty(codeItems)) {
                // Clearing the adapter's own list in place keeps the adapter and this activity
                // pointing at one object.
                filteredCodes.clear();
                for (RSMCodeSetIdData item : codeItems) {
                    if (!RSMUtility.isStringNullOrEmpty(item.getCodeDescription()) && item.getCodeDescription().toLowerCase().contains(query.toLowerCase())) {
                        filteredCodes.add(item);
                    }
                    codeAdapter.notifyDataSetChanged();
                }
                // With no matches, the list view is hidden rather than left blank; the next query
                // that matches shows it again.
                if (RfxCollectionUtils.isEmpty(filteredCodes)) {
                    mAssociateList.setVisibility(View.GONE);
                } else {
                    mAssociateList.setVisibility(View.VISIBLE);
                    codeAdapter.notifyDataSetChanged();
                }
            } else if (!RfxCollectionUtils.isEmpty(stringItems)) {
                filteredStrings.clear();
                for (String item : stringItems) {
                    if (!RSMUtility.isStringNullOrEmpty(item) && item.toLowerCase().contains(query.toLowerCase())) {
                        filteredStrings.add(item);
                    }
                    stringAdapter.notifyDataSetChanged();
                }
                if (RfxCollectionUtils.isEmpty(filteredStrings)) {
                    mAssociateList.setVisibility(View.GONE);
                } else {
                    mAssociateList.setVisibility(View.VISIBLE);
                    stringAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {//NOSONAR
        //Nothing to do after the text changes
    }

    /**
     * Adapter for code records: it shows codeDescription and returns both the description and
     * codeValue on tap. It reads the list it was given directly, with no copy, so changes to
     * filteredCodes appear after notifyDataSetChanged.
     */
    public class RSMSearchCityAdapter extends RecyclerView.Adapter<RSMSearchCityAdapter.RSMViewHolder> {

        private List<RSMCodeSetIdData> codes;

        RSMSearchCityAdapter(List<RSMCodeSetIdData> codes) {
            this.codes = codes;
        }

        @Override
        public int getItemCount() {
            return codes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            RSMCodeSetIdData item = codes.get(position);
            holder.mAssociateName.setText(item.getCodeDescription());
            // The check mark shows the value last stored under SELECTED_CODE_VALUE; getCodeValue
            // must be non-null here, since equals is called on it.
            if (item.getCodeValue().equals(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"))) {
                holder.mCheckMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new RSMViewHolder(itemView);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


            @Bind(R.id.dropDownTv)
            TextView mAssociateName;

            @Bind(R.id.imgCheckMark)
            ImageView mCheckMarkImg;

            public RSMViewHolder(View itemView) {
                super(itemView);

                // Binding happens once per holder; recycled rows are refreshed only through
                // onBindViewHolder.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The launching intent is reused, so the result carries its original extras, such
                // as TITLE, plus the new keys.
                Intent returnIntent = getIntent();
                Bundle bundle = new Bundle();
                // getAdapterPosition indexes the current filtered list, so the tapped row maps to
                // the entry shown.
                bundle.putString("SELECTED_OPT", codes.get(getAdapterPosition()).getCodeDescription());
                bundle.putString("SELECTED_CODE_VALUE", codes.get(getAdapterPosition()).getCodeValue());
                // Saving the code value globally lets the next opening of a list mark this choice.
                RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", codes.get(getAdapterPosition()).getCodeValue());
                returnIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    //This class is the main adapter for displaying the data in the recycler view which was not of CodeSetId Class type
    public class RSMSearchAdapter extends RecyclerView.Adapter<RSMSearchAdapter.RSMViewHolder> {

        /**
         * Same list instance as filteredStrings, read directly on each bind.
         */
        private List<String> strings;

        RSMSearchAdapter(List<String> strings) {
            this.strings = strings;
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            String item = strings.get(position);
            holder.mAssociateName.setText(item);
            // Strings are compared against the same SELECTED_CODE_VALUE slot the code adapter
            // uses, so a string choice and a code choice overwrite each other.
            if (item.equals(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"))) {
                holder.mCheckMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use drop_down_item, unlike the code adapter's search_list_item; both layouts
            // must contain dropDownTv and imgCheckMark for the bound fields.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);
            return new RSMViewHolder(itemView);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


            @Bind(R.id.dropDownTv)
            TextView mAssociateName;

            @Bind(R.id.imgCheckMark)
            ImageView mCheckMarkImg;

            public RSMViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Intent returnIntent = getIntent();
                Bundle bundle = new Bundle();
                // Only SELECTED_OPT goes into the result here, while the chosen string itself is
                // stored globally as the selected value.
                bundle.putString("SELECTED_OPT", strings.get(getAdapterPosition()));
                returnIntent.putExtras(bundle);
                RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", strings.get(getAdapterPosition()));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }
}
