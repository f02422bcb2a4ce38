/*
 * Shows a small dialog near the top end of the screen that lists print options, and acts on the
 * one the user taps. onCreateView restores the option list from the arguments and hands it to a
 * vertical recycler list with dividers, whose adapter reports taps back to onOptionSelected. An
 * option that needs more input opens the associate and date dialog for that option; any other
 * option starts its download straight away. In both cases this dialog then closes itself.
 */
package com.valmeza.android.storemanager.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.schedule.adapter.RSMPrintOptionAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMPrintOptionsData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.List;

public class RSMPrintOptionFragment extends RSMSuperDialogFragment implements RSMPrintOptionAdapter.OnPrintOptionListener {

    private static final String logTag = "$" + RSMPrintOptionFragment.class.getSimpleName() + "$";

    @Bind(R.id.print_option_recycler)
    RecyclerView printOptionRecycler;

    private List<RSMPrintOptionsData> printOptions;
    private Context context;

    public RSMPrintOptionFragment() {}

    /**
     * Gravity TOP | END makes wlp.x an offset from the end edge and wlp.y an offset from the top,
     * so the undimmed, untitled dialog sits 110 by 50 pixels in from the top end corner.
     */
    private void setupDialogWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Removing dimming
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.END;
        wlp.x=110;
        wlp.y=50;
        getDialog().getWindow().setAttributes(wlp);
    }

    /**
     * printOptions is kept in the arguments too, and onCreateView reads it back with the host as
     * context, so a fragment recreated through the no-argument constructor has both.
     */
    @SuppressLint("ValidFragment")
    public RSMPrintOptionFragment(Context context, List<RSMPrintOptionsData> printOptions){
        this.context = context;
        this.printOptions = printOptions;
        Bundle arguments = new Bundle();
        arguments.putSerializable("printOptions", (Serializable) printOptions);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflatedView = inflater.inflate(R.layout.print_option_list, container, false);
        View zoomView = initialiseZoomView(inflatedView);

        try{
            ButterKnife.bind(this, inflatedView);
            context = getActivity();
            // The cast is unchecked; the value read is the Serializable list the constructor
            // stored.
            printOptions = (List<RSMPrintOptionsData>) getArguments().getSerializable("printOptions");
            setupDialogWindow();
            // The adapter gets this fragment as its listener, which is how taps reach
            // onOptionSelected.
            RSMPrintOptionAdapter adapter = new RSMPrintOptionAdapter(printOptions, this);
            printOptionRecycler.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            printOptionRecycler.setLayoutManager(linearLayoutManager);
            printOptionRecycler.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onOptionSelected(int optionIndex, RSMPrintOptionsData option) {
        try {
            // The input dialog is shown in a new transaction before this one is dismissed, and it
            // receives the tapped option through its constructor arguments.
            if(option.isNeedMoreInput()){
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                RSMPrintDataInputFragment printInputDataFragment = new RSMPrintDataInputFragment(context, option);
                printInputDataFragment.show(ft, "printInputDataFragment");
                dismissAllowingStateLoss();
            }else{
                // Without extra input, the option's own generated parameters are used as they are,
                // and its schedule date is passed as the third download argument.
                String mainUrl = RSMStringManager.getServerUrl(getActivity()) + option.getServiceUrl();
                String url = mainUrl + RSMUtility.getUrlParamStr(option.getGeneratedMapData());
                new DownloadTask(context, "schedule", option.getScheduleDate()).execute(url);
                dismissAllowingStateLoss();
            }

        }catch (Exception e){
            // Failures are only logged, and the dialog then stays open.
            ValmezaLogger.error(logTag, e);
        }

    }
}
