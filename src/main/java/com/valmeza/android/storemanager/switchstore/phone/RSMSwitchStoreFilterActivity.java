/*
 * Shows a filter screen for switch stores and passes its choices back through the RSMGlobalData
 * singleton. onCreate reads the stores grouped by org-level key and the org-level details, lists
 * the levels numerically above UNIT_ORG_LEVEL, and flattens all stores into SWITCH_STORE_LIST.
 * Tapping a row stores its description under SELECTED_CODE_VALUE, and rebinding then checks the
 * matching row and sets each item's selected flag. Save narrows the list to the selected levels
 * and publishes it as SWITCH_STORE_FILTERED_LIST. Reset removes the shared keys and flags
 * RESET_FILTER, and cancel closes without setting a result.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RSMSwitchStoreFilterActivity extends RSMSuperActivity {
    /**
     * Log tag wrapped in dollar signs and used by the two error handlers below.
     */
    private static final String TAG = "$" + RSMSwitchStoreFilterActivity.class.getSimpleName() + "$";

    /**
     * Boolean extra that only the reset path puts in the result intent. Reset and save both return
     * RESULT_OK, so this extra is what tells them apart.
     */
    public static final String RESET_FILTER = "RESET_FILTER";
    @Bind(R.id.org_lvl_drop_down_tv)
    TextView mOrgLvlTextView;
    @Bind(R.id.linearLayoutUnitOrgLevel)
    LinearLayout mUnitOrgLvlLL;
    @Bind(R.id.unitOrgLevelList)
    RecyclerView mUnitOrgLvlList;
    @Bind(R.id.state_drop_down_tv)
    TextView mStateTextView;
    @Bind(R.id.lilaStateList)
    LinearLayout mStateListLL;
    @Bind(R.id.state_list)
    RecyclerView mStateList;
    @Bind(R.id.tv_filter_cancel)
    TextView mFilterCancelBtn;
    @Bind(R.id.tv_filter_save)
    TextView mFilterSaveBtn;
    @Bind(R.id.tv_reset_filter)
    TextView mResetFilter;
    /**
     * Org levels shown in the list, built in onCreate. Each item's selected flag is rewritten
     * every time its row is bound.
     */
    private List<OrgLevelItem> unitOrgLevelItems;
    /**
     * Backing rows for RSMSearchCityAdapter, which reads its count, labels and click targets from
     * this list.
     */
    private List<RSMCodeSetIdData> codeSetItems;
    /**
     * Every store from every org-level key, in the map's iteration order. It is published as
     * SWITCH_STORE_LIST for onFilterSaveClick.
     */
    private List<RSMSwitchStoreData> switchStoreList = new ArrayList<>();

    @OnClick(R.id.tv_filter_cancel)
    public void onFilterCancel() {
        onBackPressed();
    }

    @OnClick(R.id.state_drop_down_tv)
    public void onStateTvClick() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while loading, such as a non-numeric key, an empty map or a key with no
        // org-level details, is only logged, and the screen stays open with whatever was filled in
        // so far.
        try {
            setContentView(R.layout.rsm_switch_store_filter_activity);
            // Must come after setContentView, because the binder looks the views up in the
            // activity's layout.
            ButterKnife.bind(this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mUnitOrgLvlList.setLayoutManager(mLayoutManager);
            mUnitOrgLvlList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            // A separate LinearLayoutManager is needed, since one layout manager cannot serve two
            // RecyclerViews.
            LinearLayoutManager mCodrLayoutMNGR = new LinearLayoutManager(this);
            mStateList.setLayoutManager(mCodrLayoutMNGR);
            mStateList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            unitOrgLevelItems = new ArrayList<>();
            // The TypeToken subclass supplies the full generic Map type for the global-data
            // lookup. The keys are org levels written as strings.
            Map<String, List<RSMSwitchStoreData>> storeMap = (Map<String, List<RSMSwitchStoreData>>) RSMGlobalData.getInstance().get(new FilterActivityStoreMapTypeToken(this).getType(), "SWITCH_STORE_MAP");
            Map<String, RSMUnitOrgLevelDAO> unitOrgLevelDAOMap = (Map<String, RSMUnitOrgLevelDAO>) RSMGlobalData.getInstance().get(new FilterActivityUnitOrgLevelMapTypeToken(this).getType(), "ATTR_BASIC_DETAILS_MAP");
            // Loops over a copy of the keys and compares them as integers. For example, with
            // UNIT_ORG_LEVEL 2 and keys "1", "3" and "4", items are made only for 3 and 4. A key
            // missing from unitOrgLevelDAOMap throws and ends onCreate through the catch.
            for (String key : new ArrayList<>(storeMap.keySet())) {
                if (Integer.parseInt(key) > RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL")) {
                    OrgLevelItem orgLevelItem = new OrgLevelItem();
                    orgLevelItem.setOrgLevel(key);
                    // Starts unselected; onBindViewHolder sets the real flag by comparing the
                    // description with SELECTED_CODE_VALUE.
                    orgLevelItem.setSelected(false);
                    orgLevelItem.setDescription(unitOrgLevelDAOMap.get(key).getDescription());
                    unitOrgLevelItems.add(orgLevelItem);
                }
            }

            ValmezaLogger.debug("Org Level List", "Org Level List : " + unitOrgLevelItems);
            // With no stored selection, the default is the description of the largest key.
            // Collections.max compares the keys as strings, so "9" wins over "10", and an empty
            // map throws.
            if (RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"))) {
                String maxOrgLevel = Collections.max(storeMap.keySet());
                RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", unitOrgLevelDAOMap.get(maxOrgLevel).getDescription());
            }
            // Shows the stored selection, which can carry over from an earlier visit until reset
            // removes it.
            mOrgLvlTextView.setText(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"));
            mUnitOrgLvlList.setAdapter(new RSMSearchAdapter());
            // Flattens every level, including the levels left out of the list above, so the
            // unfiltered list holds all stores.
            for (String key : storeMap.keySet()) {
                List<RSMSwitchStoreData> dataList = storeMap.get(key);
                switchStoreList.addAll(dataList);
            }
            // Published under SWITCH_STORE_LIST; onFilterSaveClick reads it back from global data
            // rather than from the field.
            RSMGlobalData.getInstance().put(new FilterActivityStoreListTypeToken(this).getType(), "SWITCH_STORE_LIST", switchStoreList);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.tv_filter_save)
    public void onFilterSaveClick() {
        try {
            // The same list instance read here is passed to restrict and then stored as the
            // filtered list.
            List<RSMSwitchStoreData> storeList = (List<RSMSwitchStoreData>) RSMGlobalData.getInstance().get(new FilterActivityStoreListTypeTokenB(this).getType(), "SWITCH_STORE_LIST");
            List<Integer> orgLvlList = new ArrayList<>();
            // Only rows that have been bound can have their flag set, because the flag comes from
            // onBindViewHolder matching the description against SELECTED_CODE_VALUE.
            for (OrgLevelItem orgLevelItem : unitOrgLevelItems) {
                if (orgLevelItem.isSelected()) {
                    orgLvlList.add(Integer.parseInt(orgLevelItem.getOrgLevel()));
                }
            }
            // When no level is selected, the full list is stored as the filtered list unchanged.
            if (!RfxCollectionUtils.isEmpty(orgLvlList)) {
                RfxCollectionUtils.restrict(storeList, orgLvlList, "unitOrgLevel");
            }
            ValmezaLogger.debug("Filter List", "Filter List : ");
            RSMGlobalData.getInstance().put(new FilterActivityStoreListTypeTokenC(this).getType(), "SWITCH_STORE_FILTERED_LIST", storeList);

            // Returns the launching intent with RESULT_OK; the filtered data travels through
            // global data, not through the intent.
            this.setResult(Activity.RESULT_OK, this.getIntent());
            this.finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_reset_filter)
    public void onResetFilterClick() {
        // Removing these three keys makes the next onCreate rebuild the flattened list and choose
        // the default selection again.
        RSMGlobalData.getInstance().remove("SWITCH_STORE_FILTERED_LIST");
        RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
        RSMGlobalData.getInstance().remove("SWITCH_STORE_LIST");
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(RESET_FILTER, true);
        // putExtras adds the flag to whatever extras the launching intent already carries.
        intent.putExtras(bundle);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Lists codeSetItems and checks the row whose code value equals SELECTED_CODE_VALUE. A tap
     * stores that row's code value and shows its description in the state label.
     */
    public class RSMSearchCityAdapter extends RecyclerView.Adapter<RSMSearchCityAdapter.RSMViewHolder> {

        @Override
        public int getItemCount() {
            return codeSetItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder rsmViewHolder, int i) {
            RSMCodeSetIdData codeSetIdData = codeSetItems.get(i);
            rsmViewHolder.mAssociateName.setText(codeSetIdData.getCodeDescription());
            // equals is called on the item's code value, so a null selection just leaves the row
            // unchecked.
            if (codeSetIdData.getCodeValue().equals(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"))) {
                // The selection flag is kept on the model item and rewritten on every bind.
                codeSetIdData.setSelected(true);
                rsmViewHolder.mCheckMarkImg.setVisibility(View.VISIBLE);
            } else {
                codeSetIdData.setSelected(false);
                rsmViewHolder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_list_item, viewGroup, false);
            return new RSMViewHolder(root);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.dropDownTv)
            TextView mAssociateName;
            @Bind(R.id.imgCheckMark)
            ImageView mCheckMarkImg;

            public RSMViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                RSMCodeSetIdData codeSetIdData = codeSetItems.get(this.getAdapterPosition());
                // The stored value is the code value, which is what onBindViewHolder compares
                // against.
                RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", codeSetIdData.getCodeValue());
                mStateTextView.setText(codeSetItems.get(this.getAdapterPosition()).getCodeDescription());
                // Redraws every row so the next bind moves the check mark to the new selection.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Lists unitOrgLevelItems and picks the checked row by description rather than by org level:
     * the match is against SELECTED_CODE_VALUE.
     */
    public class RSMSearchAdapter extends RecyclerView.Adapter<RSMSearchAdapter.RSMViewHolder> {

        @Override
        public int getItemCount() {
            return unitOrgLevelItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder rsmViewHolder, int i) {
            OrgLevelItem orgLevelItem = unitOrgLevelItems.get(i);
            rsmViewHolder.mAssociateName.setText(orgLevelItem.getDescription2());
            // Because matching is by description, two levels with the same description are both
            // checked and both count as selected on save.
            if (orgLevelItem.getDescription2().equals(RSMGlobalData.getInstance().getString("SELECTED_CODE_VALUE"))) {
                // This flag is what onFilterSaveClick reads to choose the levels for filtering.
                orgLevelItem.setSelected(true);
                rsmViewHolder.mCheckMarkImg.setVisibility(View.VISIBLE);
            } else {
                orgLevelItem.setSelected(false);
                rsmViewHolder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Uses the drop_down_item row layout, while the city adapter uses search_list_item;
            // both layouts provide dropDownTv and imgCheckMark.
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new RSMViewHolder(root);

        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.dropDownTv)
            TextView mAssociateName;
            @Bind(R.id.imgCheckMark)
            ImageView mCheckMarkImg;


            public RSMViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                OrgLevelItem orgLevelItem = unitOrgLevelItems.get(this.getAdapterPosition());
                // notifyDataSetChanged only schedules a rebind, so the SELECTED_CODE_VALUE written
                // below is already in place when the rows are bound again.
                notifyDataSetChanged();
                mOrgLvlTextView.setText(orgLevelItem.getDescription2());
                RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", orgLevelItem.getDescription2());
            }
        }
    }

    /**
     * One selectable org level: the store-map key, its description, and a selected flag that the
     * adapter maintains. SerializedName sets the names Gson uses for these fields.
     */
    class OrgLevelItem implements Serializable {
        @SerializedName("unitOrgLevel")
        private
        String orgLevel;
        @SerializedName("description")
        private
        String description;
        @SerializedName("isSelected")
        private boolean isSelected;

        /**
         * The description getter that both the adapter and the click handler use.
         */
        public String getDescription2() {
            return description;
        }

        public String getOrgLevel() {
            return orgLevel;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOrgLevel(String orgLevel) {
            this.orgLevel = orgLevel;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
