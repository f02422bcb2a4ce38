/*
 * Lets the user pick a release unit from a searchable list and returns the pick to the caller.
 * onCreate reads the full unit list from shared global data, copies it into a filtered list and
 * gives that list to the adapter. Each text change refills the filtered list in place with the
 * units whose name contains the typed text, ignoring case. Tapping a row stores the unit id
 * globally, puts the id and name into the result intent and finishes; the check mark on each row
 * compares the row's unit with that stored id.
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
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMReleaseUnitSearchActivity extends RSMSuperActivity implements TextWatcher
{
    @Bind(R.id.ib_back_btn)
    ImageButton      mBackBtn;

    @Bind(R.id.associateList)
    RecyclerView     mAssociateList;

    @Bind(R.id.edt_associate_search)
    EditText         mSearchAssociate;

    @Bind(R.id.search_title)

    TextView         mPageTitle;

    private List<RSMReleaseUnitsData> allUnits;

    /**
     * The adapter holds this same list object, so searches clear and refill it rather than replace
     * it; assigning a new list here would leave the adapter showing the old one.
     */
    private List<RSMReleaseUnitsData> filteredUnits;

    private RSMReleaseUnitSearchAdapter unitsAdapter;
    private static final String TAG = "$" + RSMAssociateSearchActivity.class.getSimpleName() + "$";


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.associate_search_activity);
            ButterKnife.bind(this);
            mPageTitle.setText(getResources().getString(R.string.R_1000000001155));
            mSearchAssociate.addTextChangedListener(this);

            // Reads the list stored under ROSTER_STORES_LIST, with the token supplying the generic
            // type for the lookup. If this yields null, the copy below throws and the catch only
            // logs it, so the adapter is never set.
            allUnits = (List<RSMReleaseUnitsData>) RSMGlobalData.getInstance().get(
                    new ReleaseUnitSearchUnitsToken(this).getType(), "ROSTER_STORES_LIST");

            mAssociateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mAssociateList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // A copy, so clearing filteredUnits during a search never empties allUnits.
            filteredUnits = new ArrayList<>(allUnits);

            unitsAdapter = new RSMReleaseUnitSearchAdapter(filteredUnits);
            mAssociateList.setAdapter(unitsAdapter);
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }



    @OnClick(R.id.ib_back_btn)
    public void onBackBtnClick(){
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        try
        {
            // Reads the whole field rather than using s, start or count, so every change rebuilds
            // the matches from scratch. For example, typing "no" keeps "North" and "Piano" but
            // drops "Nest"; an empty field keeps every unit with a non-empty name.
            String toSearch = mSearchAssociate.getText().toString();
            filteredUnits.clear();
            for (RSMReleaseUnitsData unitsData : allUnits)
            {
                String unitName = unitsData.getUnitName();

                // Units whose name is null or empty are skipped for every search.
                if (!RSMUtility.isStringNullOrEmpty(unitName)
                        && (unitName.toLowerCase().contains(toSearch.toLowerCase())))
                {
                    filteredUnits.add(unitsData);
                }
                unitsAdapter.notifyDataSetChanged();
            }

            // An empty result hides the list entirely, and the next non-empty result shows it
            // again.
            if (RfxCollectionUtils.isEmpty(filteredUnits))
            {
                mAssociateList.setVisibility(View.GONE);
            }
            else
            {
                mAssociateList.setVisibility(View.VISIBLE);
                unitsAdapter.notifyDataSetChanged();
            }
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }



    /**
     * Shows the unit names of the list it is given, the activity's filteredUnits, so its row count
     * follows each refill.
     */
    public class RSMReleaseUnitSearchAdapter extends RecyclerView.Adapter<RSMReleaseUnitSearchAdapter.RSMViewHolder>
    {
        private List<RSMReleaseUnitsData> units;

        RSMReleaseUnitSearchAdapter(List<RSMReleaseUnitsData> units){
            this.units=units;
        }


        @Override
        public int getItemCount()
        {
            return units.size();
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);
            return new RSMViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final RSMViewHolder holder, final int position)
        {
            RSMReleaseUnitsData releaseUnits = units.get(position);
            holder.mAssociateName.setText(releaseUnits.getUnitName());
            // A row gets the check mark when its unit id equals the value under SELECTED_UNIT_ID,
            // which onClick writes before finishing.
            if (releaseUnits.getUnitId().equals(RSMGlobalData.getInstance().getString("SELECTED_UNIT_ID")))
            {
                holder.mCheckMarkImg.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.mCheckMarkImg.setVisibility(View.GONE);
            }
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            @Bind(R.id.dropDownTv)
            TextView mAssociateName;

            @Bind(R.id.imgCheckMark)
            ImageView mCheckMarkImg;

            public RSMViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view)
            {
                // Uses the intent that launched this activity as the result, so the caller gets
                // its own extras back, plus SELECTED_OPT (the unit id) and SELECTED_STORE (the
                // unit name).
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // The unit is taken from the filtered list at this row's adapter position.
                bundle.putString("SELECTED_OPT", units.get(getAdapterPosition()).getUnitId());
                bundle.putString("SELECTED_STORE", units.get(getAdapterPosition()).getUnitName());
                RSMGlobalData.getInstance()
                        .setString("SELECTED_UNIT_ID", units.get(getAdapterPosition()).getUnitId());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
