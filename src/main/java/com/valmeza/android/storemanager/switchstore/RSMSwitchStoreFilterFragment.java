/*
 * Dialog that lets the user filter switchable stores by name, id and org level. newInstance
 * supplies a shared filter model and a listener. onCreateView binds the views, defaults the model
 * if none was given, fills an org level list from global data, and places the dialog at the top
 * end. Apply writes the text fields back into the model and passes it to the listener. Reset only
 * notifies the listener, and close only dismisses.
 */
package com.valmeza.android.storemanager.switchstore;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;
import com.valmeza.android.storemanager.switchstore.adapter.RSMOrgLevelListAdapter;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreFilterModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMSwitchStoreFilterFragment
    extends RSMSuperDialogFragment
{
    @Bind({R.id.btnFilterClose})
    ImageButton btnFilterClose;

    /**
     * Log tag wrapped in dollar signs, used when onCreateView catches an exception.
     */
    private static final String logTag = "$" + RSMSwitchStoreFilterFragment.class.getSimpleName() + "$";
    @Bind({R.id.etStoreId})
    EditText etStoreId;
    @Bind({R.id.etStoreName})
    EditText etStoreName;
    @Bind({R.id.rvOrgLevel})
    RecyclerView rvOrgLevel;
    @Bind({R.id.btnFilterReset})
    Button btnFilterReset;
    @Bind({R.id.btnFilterApply})
    Button btnFilterApply;
    /**
     * Read from RSMGlobalData when the fragment is constructed, and used only as the default org
     * level for a freshly created model.
     */
    private final int orgLevel = RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL");
    /**
     * Set only through newInstance. When it is null, apply and reset just dismiss.
     */
    private FilterListener filterListener;
    /**
     * The same object the caller passed to newInstance, so apply changes the caller's model in
     * place.
     */
    RSMSwitchStoreFilterModel filterModel;

    @OnClick({R.id.btnFilterClose})
    void onCloseClick()
    {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // at the cost of that dismissal not being restored.
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.btnFilterApply})
    void onApplyClick() {
        // Without a listener the text edits are not copied into the model, so they are discarded.
        if (this.filterListener != null) {
            // The raw text is stored as typed, untrimmed. An empty field becomes an empty string.
            this.filterModel.setUnitName(etStoreName.getText().toString());
            this.filterModel.setUnitId(etStoreId.getText().toString());
            this.filterListener.onFilterApplied(this.filterModel);
        }
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.btnFilterReset})
    void onResetClick() {
        // The model is not cleared here, and the listener decides what a reset means.
        if (this.filterListener != null) {
            this.filterListener.onResetFilter();
        }
        dismissAllowingStateLoss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Butter Knife binds to the inflated layout, but the method returns the view produced by
        // initialiseZoomView from it.
        View viewNoParent = inflater.inflate(R.layout.switch_store_filter_popup_fragment, container, false);
        View view = initialiseZoomView(viewNoParent);
        try {
            ButterKnife.bind(this, viewNoParent);
            // A dialog created without a model starts with an empty name and id and the globally
            // stored org level.
            if (this.filterModel == null) {
                this.filterModel = new RSMSwitchStoreFilterModel();
                this.filterModel.setUnitName("");
                this.filterModel.setUnitId("");
                this.filterModel.setOrgLevel(this.orgLevel);
            }
            // The TypeToken carries the full generic map type so RSMGlobalData can return it
            // typed.
            Type type = new FilterOrgLevelMapToken(this).getType();
            Map<String, RSMUnitOrgLevelDAO> orgDetailsMap = (Map)RSMGlobalData.getInstance().get(type, "ATTR_BASIC_DETAILS_MAP");
            List<RSMUnitOrgLevelDAO> detailsList = new ArrayList<>();
            // Copies the map values in the map's own iteration order. If the map is absent, the
            // exception goes to the catch below, which skips the rest of the setup.
            for (Map.Entry<String, RSMUnitOrgLevelDAO> objectEntry : orgDetailsMap.entrySet())
            {
                detailsList.add(objectEntry.getValue());
            }

            LinearLayoutManager root = new LinearLayoutManager(getActivity());
            this.rvOrgLevel.setLayoutManager(root);
            this.rvOrgLevel.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            // The adapter gets the model's current org level as its selection, plus a listener
            // wrapping this fragment for selection changes.
            RSMOrgLevelListAdapter rsmOrgLevelListAdapter = new RSMOrgLevelListAdapter(this.context, this.filterModel.getOrgLevel(), detailsList,
                    new FilterOrgLevelSelectedListener(this));
            this.rvOrgLevel.setAdapter(rsmOrgLevelListAdapter);
            // Puts the dialog in the top end corner with a 50-pixel vertical offset.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.y = 50;
            getDialog().getWindow().setAttributes(params);
            // Restoring the model's values means a reopened dialog shows the filter last applied.
            this.etStoreId.setText(this.filterModel.getUnitId());
            this.etStoreName.setText(this.filterModel.getUnitName());
        }
        catch (Exception exception)
        {
            // Any failure is logged and the view is still returned, possibly without its list,
            // placement or text filled in.
            ValmezaLogger.error(logTag, exception);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields, so callbacks arriving later
        // must not touch them.
        ButterKnife.unbind(this);
    }

    /**
     * Assigns fields directly instead of using an arguments bundle. A null model is replaced with
     * defaults in onCreateView.
     */
    static RSMSwitchStoreFilterFragment newInstance(RSMSwitchStoreFilterModel filterModel, FilterListener listener) {
        RSMSwitchStoreFilterFragment fragment =
                new RSMSwitchStoreFilterFragment();
        fragment.filterModel = filterModel;
        fragment.filterListener = listener;
        return fragment;
    }

    /**
     * Implemented by the caller. onFilterApplied receives the updated shared model.
     */
    interface FilterListener {
        void onResetFilter();

        void onFilterApplied(RSMSwitchStoreFilterModel filterModel);
    }
}
