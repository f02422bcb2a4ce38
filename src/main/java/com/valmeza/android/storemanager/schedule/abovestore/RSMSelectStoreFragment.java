/*
 * Dialog for picking stores and choosing, per store, whether open shifts and scheduled shifts are
 * included. On creation it binds its views, positions itself and enqueues a server request for the
 * stores of the current home unit and shift. storeList holds the rows that the check-box logic
 * reads and writes. Row clicks arrive through the adapter callback, update the matching models and
 * re-derive the three select-all boxes. Apply hands the header-free list to the listener, and
 * reset just notifies it.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RSMSelectStoreFragment extends RSMSuperDialogFragment implements RSMSelectStoreAdapter.OnItemClickListener {

    private static final String logTag = "$" + RSMSelectStoreFragment.class.getSimpleName() + "$";

    @Bind(R.id.select_store_recycler_view)
    RecyclerView selectStoreRecyclerView;

    @Bind(R.id.editTextSearchByStoreName)
    EditText editTextSearchByStoreName;

    @Bind(R.id.textViewNoDataToDisplay)
    TextView textViewNoDataToDisplay;

    @Bind(R.id.buttonSelectStoreClose)
    ImageButton buttonSelectStoreClose;

    @Bind(R.id.btnClearSearch)
    ImageButton btnClearSearch;

    @Bind(R.id.chekBoxSelectAll)
    CheckBox checkBoxSelectAll;

    @Bind(R.id.chekBoxSelectAllOpenShifts)
    CheckBox checkBoxSelectAllOpenShifts;

    @Bind(R.id.chekBoxSelectAllScheduledShifts)
    CheckBox checkBoxSelectAllScheduledShifts;

    /**
     * Replaced on every updateRecyclerList call; setModelBooleansForShifts notifies whichever
     * adapter is current.
     */
    RSMSelectStoreAdapter adapter;

    RSMApplication application;

    /**
     * Read by filterList, updateSelectAllStates, setModelBooleansForShifts and the apply and reset
     * handlers, but never assigned in this class. It must be set before those run, or iterating it
     * throws NullPointerException.
     */
    List<RSMSelectStoreModel> storeList;

    private SelectStoreListener listener;
    private List<RSMSelectStoreModel> preselectedModels;

    /**
     * Listener and preselected models live only in fields, so an instance rebuilt through the
     * no-argument constructor has neither. Apply and reset then only close the dialog.
     */
    @SuppressLint("ValidFragment")
    public RSMSelectStoreFragment(List<RSMSelectStoreModel> preselectedModels, SelectStoreListener listener) {
        this();
        this.listener = listener;
        this.preselectedModels = preselectedModels;
    }

    public RSMSelectStoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is discarded. The dialog shows the zoom wrapper from
        // initialiseZoomView, while ButterKnife binds against the inner inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.select_store_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        // Any exception from the context cast, the request setup or the positioning is logged and
        // stops the progress bar, which leaves the dialog open with no rows.
        try {
            application = (RSMApplication) getActivity().getApplicationContext();
            showProgressBar();
            // The request is only enqueued, so this returns before any data arrives and the
            // progress bar stays visible.
            getSelectStoreList();
            positionDialog();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar();
        }
        return zoomView;
    }

    private void positionDialog() {
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        // With TOP|START gravity, x and y are pixel offsets from the window's top-left corner
        // (top-right in right-to-left layouts).
        wmlp.gravity = Gravity.TOP | Gravity.START;
        wmlp.x = 11;   //x position
        wmlp.y = 100;   //y position
        getDialog().getWindow().setAttributes(wmlp);
    }


    public void getSelectStoreList() {
        try {
            // Uses a string-response service for the configured server, with HOME_UNIT_ID and
            // GEN_SHIFT_ID read from global data.
            RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getContext()), getContext())
                    .getSelectStoreList(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"))
                    .enqueue(new SelectStoreCallback(this, this));
        } catch (Exception e) {
            // Only failures while building or enqueuing the call land here; Retrofit reports
            // network and HTTP errors to the callback instead.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }


    void attachSearchWatcher() {

        // Each call adds another watcher and TextView keeps them all, so calling this twice runs
        // the filter twice per edit.
        editTextSearchByStoreName.addTextChangedListener(new StoreSearchTextWatcher(this));
    }

    @OnClick(R.id.btnClearSearch)
    public void onBtnClearSearchClick() {

        // Setting empty text fires any attached watcher. An empty query matches every store whose
        // name is non-empty, because contains("") is true.
        editTextSearchByStoreName.setText("");
        btnClearSearch.setVisibility(View.GONE);
    }


    /**
     * Case-insensitive substring match on unit name. Stores with a null or empty name never match,
     * not even an empty query.
     */
    public void filterList(String text) {

        List<RSMSelectStoreModel> temp = new ArrayList();
        for (RSMSelectStoreModel d : storeList) {
            if (!RSMUtility.isStringNullOrEmpty(d.getUnitName()) && d.getUnitName().toLowerCase().contains(text.toLowerCase())) {
                temp.add(d);
            }

            // Runs once per store inside the loop, so the last call shows the whole filtered
            // result. When storeList is empty, the displayed list stays as it was.
            updateRecyclerList(temp);
        }

    }

    public void updateRecyclerList(final List<RSMSelectStoreModel> list) {

        // Grouping and a new adapter on every call keep the adapter field in step with the rows
        // shown.
        List<RSMSelectStoreModel> tempList = buildGroupedList(list);
        adapter = new RSMSelectStoreAdapter(getContext(), tempList, this);
        selectStoreRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // Groups the stores under two headers: unpublished schedules first, then published ones
    final List<RSMSelectStoreModel> buildGroupedList(final List<RSMSelectStoreModel> list) {
        // header1List collects published stores and is emitted second under the (true, true)
        // header. header2List collects all others and is emitted first under (false, true).
        List<RSMSelectStoreModel> header1List = new ArrayList<>();
        List<RSMSelectStoreModel> header2List = new ArrayList<>();
        List<RSMSelectStoreModel> finalList = new ArrayList<>();
        boolean headerOneFlag = false;
        boolean headerTwoFlag = false;

        for (RSMSelectStoreModel model : list) {

            // When GEN_SHIFT_ID starts with 7, every store goes to header2List whatever its
            // publish state. For example, a published store goes to header2List under shift "7…"
            // but to header1List under shift "3…".
            if (model.isSchedulePublished() && !RSMGlobalData.getInstance().getString("GEN_SHIFT_ID").startsWith(String.valueOf(7))) {
                header1List.add(model);
                // The flags are crossed: headerTwoFlag marks header1List as non-empty, and
                // headerOneFlag marks header2List as non-empty.
                headerTwoFlag = true;
            } else {
                header2List.add(model);
                headerOneFlag = true;
            }
        }
        // A header row is added only when its group has stores, so an empty input gives an empty
        // result.
        if (headerOneFlag) {
            finalList.add(new RSMSelectStoreModel(false, true));
            finalList.addAll(header2List);
        }
        if (headerTwoFlag) {
            // For two published stores and one unpublished store, with a shift not starting with
            // 7, the result is [header(false,true), unpublished, header(true,true), published,
            // published].
            finalList.add(new RSMSelectStoreModel(true, true));
            finalList.addAll(header1List);
        }
        return finalList;
    }

    /**
     * Copies the open and scheduled check states from preselectedModels onto rows in list with the
     * same unitId. It changes and returns that same list; unmatched rows keep their state, and
     * nothing changes when preselectedModels is empty.
     */
    final List<RSMSelectStoreModel> restoreSelections(final List<RSMSelectStoreModel> list) {

        if (!RSMUtility.isEmpty(preselectedModels)) {

            for (RSMSelectStoreModel oldGuy : preselectedModels) {
                for (RSMSelectStoreModel newGuy : list) {

                    // equals is called on the preselected model's unitId, so that id must be
                    // non-null. The break means only the first row with a matching id is updated.
                    if (oldGuy.getUnitId().equals(newGuy.getUnitId())) {
                        newGuy.setOpenShiftChecked(oldGuy.isOpenShiftChecked());
                        newGuy.setScheduledShiftChecked(oldGuy.isScheduledShiftChecked());
                        break;
                    }
                }
            }
        }

        return list;
    }

    /**
     * Looks only at non-header rows of storeList. Each select-all box is checked when every row
     * has its flag, and is never unchecked here. With no store rows, all three boxes become
     * checked.
     */
    final void updateSelectAllStates() {
        boolean allChecked;
        boolean allOpenChosen = true;
        boolean allScheduleChosen = true;
        for (RSMSelectStoreModel model : storeList) {

            if (!model.isHeader()) {
                if (!model.isOpenShiftChecked()) {
                    allOpenChosen = false;
                }
                if (!model.isScheduledShiftChecked()) {
                    allScheduleChosen = false;
                }
            }
        }
        allChecked = allOpenChosen && allScheduleChosen;

        // setChecked fires any attached OnCheckedChangeListener when the state actually changes,
        // so the select-all listeners can run from here.
        if (allChecked) {
            checkBoxSelectAll.setChecked(true);
        }
        if (allOpenChosen) {
            checkBoxSelectAllOpenShifts.setChecked(true);
        }
        if (allScheduleChosen) {
            checkBoxSelectAllScheduledShifts.setChecked(true);
        }
    }


    @OnClick(R.id.btnClear)
    void onButtonSelectStoreClear() {

        // Always ends unchecked. A checked box fires one change from the toggle, while an
        // unchecked box fires two: the toggle on, then setChecked off.
        checkBoxSelectAll.toggle();
        checkBoxSelectAll.setChecked(false);
    }


    @OnClick(R.id.buttonSelectStoreClose)
    void onButtonSelectStoreClose() {

        // Unlike dismiss, dismissAllowingStateLoss does not throw IllegalStateException when
        // called after the state has been saved.
        dismissAllowingStateLoss();
    }


    @OnClick(R.id.btnApplySelected)
    void onButtonApplySelected() {
        // With an empty storeList the dialog stays open and the listener is not called.
        if (!RSMUtility.isEmpty(storeList)) {
            if (listener != null) {
                // Header rows are stripped, so the listener gets only store rows with their
                // current check flags.
                listener.onApplySelectedClick(removeHeaders(storeList));
            }
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.btnReset)
    void onButtonResetClick() {
        // Same empty-list rule as apply; the reset itself is left to the listener.
        if (!RSMUtility.isEmpty(storeList)) {
            if (listener != null) {
                listener.onResetButtonClick();
            }
            dismissAllowingStateLoss();
        }
    }

    private List<RSMSelectStoreModel> removeHeaders(List<RSMSelectStoreModel> storeList) {
        List<RSMSelectStoreModel> trimmedList = new ArrayList<>();
        for (RSMSelectStoreModel model : storeList) {
            if (!model.isHeader()) {
                trimmedList.add(model);
            }
        }
        return trimmedList;
    }

    void attachCheckListeners() {

        // Installs fresh listener instances on all three boxes; changeCheckedWithoutListener
        // depends on this to restore the listener it removed.
        checkBoxSelectAll.setOnCheckedChangeListener(new SelectAllCheckedListener(this));
        checkBoxSelectAllOpenShifts.setOnCheckedChangeListener(new OpenShiftsSelectAllListener(this));
        checkBoxSelectAllScheduledShifts.setOnCheckedChangeListener(new ScheduledShiftsSelectAllListener(this));
    }


    /**
     * The name argument is compared against getUnitId. The adapter is notified for each matching
     * row, and nothing happens when no row has that id.
     */
    public void setModelBooleansForShifts(String name, boolean isOpenShift, boolean isScheduledByModule) {

        for (RSMSelectStoreModel model : storeList) {
            if (model.getUnitId().equals(name)) {
                model.setOpenShiftChecked(isOpenShift);
                model.setScheduledShiftChecked(isScheduledByModule);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void sortListByUnitId(List<RSMSelectStoreModel> list) {
        // Sorts the list in place. Collections.sort is stable, so rows the comparator treats as
        // equal keep their relative order.
        Collections.sort(list, new UnitIdComparator(this));
    }

    public void changeCheckedWithoutListener(CheckBox box, boolean state) {
        // Detaching the listener first keeps setChecked from running it. Reattaching goes through
        // attachCheckListeners, which replaces the listeners on all three boxes, not just this
        // one.
        box.setOnCheckedChangeListener(null);
        box.setChecked(state);
        attachCheckListeners();
    }

    /**
     * Receives a row's new flags from the adapter. Clearing either flag quietly unchecks
     * select-all and that column's box, then the model is updated and the boxes are re-derived.
     */
    @Override
    public void onCheckBoxItemClicked(String unitId, boolean isOpenShift, boolean isScheduledByModule) {
        // Make tweaks to the other checkboxes
        if (!isOpenShift) {
            if (checkBoxSelectAll.isChecked()) {
                changeCheckedWithoutListener(checkBoxSelectAll, false);
            }
            if (checkBoxSelectAllOpenShifts.isChecked()) {
                changeCheckedWithoutListener(checkBoxSelectAllOpenShifts, false);
            }
            // setModelBooleansForShifts runs twice per click, and the second call writes the open
            // flag again along with the scheduled flag. For (false, true), both calls set (false,
            // true), so the model ends with the clicked values.
            setModelBooleansForShifts(unitId, false, isScheduledByModule);
        } else {
            setModelBooleansForShifts(unitId, true, isScheduledByModule);
        }
        if (!isScheduledByModule) {
            if (checkBoxSelectAll.isChecked()) {
                changeCheckedWithoutListener(checkBoxSelectAll, false);
            }
            if (checkBoxSelectAllScheduledShifts.isChecked()) {
                changeCheckedWithoutListener(checkBoxSelectAllScheduledShifts, false);
            }
            setModelBooleansForShifts(unitId, isOpenShift, false);
        } else {
            setModelBooleansForShifts(unitId, isOpenShift, true);
        }

        // This can only turn boxes on, so it re-checks a column box once this click completes that
        // column.
        updateSelectAllStates();
    }

    @Override
    public void onTextViewItemClicked(String name, int position) {

    }

    /**
     * Receives the dialog's result: the header-free store list on apply, or a bare notification on
     * reset. Both are called just before the dialog dismisses.
     */
    interface SelectStoreListener {
        void onApplySelectedClick(List<RSMSelectStoreModel> selectedStoreList);

        void onResetButtonClick();
    }
}
