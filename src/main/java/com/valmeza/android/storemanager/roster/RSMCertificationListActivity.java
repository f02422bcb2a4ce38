/*
 * Lets the user pick one certification from a searchable list and return it to the caller.
 * onCreate reads the certification map from global data, copies its values into a full list and a
 * sorted filtered list, and shows the filtered list in RSMSearchAdapter. Each edit to the search
 * field rebuilds the filtered list in place from the full list. A row click stores the chosen id
 * globally, puts the description and id on the result intent and finishes with RESULT_OK.
 */
package com.valmeza.android.storemanager.roster;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMCertificationListActivity extends RSMSuperActivity implements TextWatcher {

    private static final String TAG = "$" + RSMCertificationListActivity.class.getSimpleName() + "$";
    /**
     * The unfiltered source for every search; it is filled once and not re-sorted.
     */
    private List<RSMCertificationMapModel> allCertifications;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled in place, never
     * reassigned.
     */
    private List<RSMCertificationMapModel> filteredCertifications;
    private RSMSearchAdapter searchAdapter;
    @Bind(R.id.associateList)
    RecyclerView mAssociateList;
    @Bind(R.id.ib_back_btn)
    ImageButton mBackBtn;
    @Bind(R.id.search_title)
    TextView mPageTitle;
    @Bind(R.id.edt_associate_search)
    EditText mSearchAssociate;
    @Bind(R.id.searchClearBtn)
    ImageButton mSearchClearBtn;

    @OnClick(R.id.ib_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    /**
     * Setting empty text fires onTextChanged, which refills the list with every certification that
     * has a non-empty description.
     */
    @OnClick(R.id.searchClearBtn)
    public void onClearClick() {
        try {
            hideSoftKeyboard();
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
            setContentView(R.layout.associate_search_activity);
            ButterKnife.bind(this);
            mSearchAssociate.addTextChangedListener(this);
            mAssociateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mAssociateList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // If global data returns null here, values() throws, the error is logged and no
            // adapter is set.
            Map<Integer,RSMCertificationMapModel> certificationList = (Map<Integer,RSMCertificationMapModel>) RSMGlobalData.getInstance().get(new CertificationMapTypeToken(this).getType(), "CERTIFICATION_MAP");
            allCertifications = new ArrayList<>(certificationList.values());
            mPageTitle.setText(getResources().getString(R.string.R_1000000000081));
            filteredCertifications = new ArrayList<>(allCertifications);
            // Only the first view is sorted by description. After any search, rows follow the
            // map's value order, because the filter copies from allCertifications.
            RfxCollectionUtils.sort(filteredCertifications, "certificationDesc");
            searchAdapter = new RSMSearchAdapter(filteredCertifications);
            mAssociateList.setAdapter(searchAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.edt_associate_search)
    public void onEditTextClick() {
        mSearchAssociate.setCursorVisible(true);
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    /**
     * Reads the whole field text instead of the changed span and matches a case-insensitive
     * substring. For example, "cpr" keeps "CPR Level 1". Entries with null or empty descriptions
     * are dropped on every filter, even for an empty query.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            String name = mSearchAssociate.getText().toString();
            filteredCertifications.clear();
            for (RSMCertificationMapModel certificationModel : allCertifications) {
                if (!RSMUtility.isStringNullOrEmpty(certificationModel.getCertificationDesc()) && certificationModel.getCertificationDesc().toLowerCase().contains(name.toLowerCase()))
                    filteredCertifications.add(certificationModel);
                searchAdapter.notifyDataSetChanged();
            }
            // The list is hidden when no certification matches, so no empty list is shown.
            if (RfxCollectionUtils.isEmpty(filteredCertifications)) {
                mAssociateList.setVisibility(View.GONE);
            } else {
                mAssociateList.setVisibility(View.VISIBLE);
                searchAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    public
    class RSMSearchAdapter extends RecyclerView.Adapter<RSMSearchAdapter.RSMViewHolder> {

        private List<RSMCertificationMapModel> items;

        RSMSearchAdapter(List<RSMCertificationMapModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The check mark appears only on the row whose id equals the globally stored selection
         * from a previous pick.
         */
        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            RSMCertificationMapModel associateData = items.get(position);
            holder.mAssociateName.setText(associateData.getCertificationDesc());
            if(associateData.getCertificationId() == RSMGlobalData.getInstance().getInt("SELECTED_CERTIFICATION_ID")){
                holder.mCheckMarkImg.setVisibility(View.VISIBLE);
            }else{
                holder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_down_item, viewGroup, false);
            return new RSMViewHolder(view);
        }

        /**
         * The whole row is the click target for choosing a certification.
         */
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

            /**
             * Reuses the launching intent for the result. The global selected id is updated so the
             * check mark shows on that row when the list is opened again.
             */
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("SELECTED_OPT",items.get(getAdapterPosition()).getCertificationDesc());
                bundle.putInt("CERTIFICATION_ID",items.get(getAdapterPosition()).getCertificationId());
                RSMGlobalData.getInstance().setInt("SELECTED_CERTIFICATION_ID",items.get(getAdapterPosition()).getCertificationId());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
