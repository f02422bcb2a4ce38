/*
 * Shows a zoomable screen with a single list from which the user picks one string for the calling
 * activity. onCreate reads the action code, the list of choices and the preselected text from
 * intent extras, picks the title by action code, and hands the list to an adapter whose listener
 * receives taps. A pick ends the activity through returnToCallingActivityWithResult, which sends
 * the action code and the chosen text back. The back button finishes with no result set.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.reports.adapter.RSMReportSelectionListAdapter;

import java.util.List;

public class RSMReportInputSelectionActivity extends RSMSuperActivity {

    // Constants

    private static final String TAG = "$" + RSMReportInputSelectionActivity.class.getSimpleName() + "$";

    /**
     * Action codes a caller passes under ACTION_CODE; each one selects the title and search hint
     * set in onCreate.
     */
    public static final int CD_WEEK_SELECTION = 1;

    public static final int CD_LOCATION = 2;

    /**
     * Passed to setResult as the result code, not as a request code, when a choice is returned.
     */
    public static final int REQCD_ACTIONS = 9999;

    public static final String ACTION_CODE = "ACTION_CODE";

    public static final String DATA = "DATA";

    // Members

    private int actionCode = 0;

    /**
     * Choices read from the DATA extra; this stays null when the intent has no extras.
     */
    private List<String> dataList;

    @Bind(R.id.rvCommonList)
    RecyclerView rvCommonList;

    @Bind(R.id.llMainContainer)
    LinearLayout llMainContainer;

    @Bind(R.id.btn_back)
    ImageButton backButton;

    @Bind(R.id.btn_delete)
    TextView btnDelete;

    @Bind(R.id.addActionErr)
    TextView addActionErr;

    @Bind(R.id.searchValueEdt)
    EditText mSearchEditText;

    @Bind(R.id.tvTitleRequest)
    TextView tvTitleRequest;

    private RSMReportSelectionListAdapter adapter; // adapter for the selectable items

    private String selectedText; //selected text

    /**
     * activity life-cycle - sets up the list of selectable items
     * @param savedInstanceState the saved instance bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initiate the layout view and add it to the zoom view
        View _contentView = inflater.inflate(R.layout.activity_rsmtime_card_actions_common_list, null, false);
        // set initial zoom
        ZoomView zoomView = (ZoomView) initialiseZoomView(_contentView);
        setContentView(zoomView);
        // Binding looks views up in the content just set, so it must follow setContentView.
        ButterKnife.bind(this);

        try{
            ButterKnife.bind(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvCommonList.setLayoutManager(linearLayoutManager);
            rvCommonList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            rvCommonList.setItemAnimator(new DefaultItemAnimator());
            // The search field is hidden for every action code; only its hint differs below.
            mSearchEditText.setVisibility(View.GONE);

            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                actionCode = bundle.getInt(ACTION_CODE);
                // Unchecked cast: the extra must hold a serializable List of String, for example
                // an ArrayList<String>.
                dataList = (List<String>) bundle.getSerializable(DATA);
                // The preselection is read under SELECTED_TEXT, while the result is sent back
                // under SELECTED_ITEM.
                selectedText = bundle.getString("SELECTED_TEXT");
            }

            btnDelete.setVisibility(View.GONE);

            // With no extras, actionCode stays 0, no case matches, and the title keeps its layout
            // text.
            switch (actionCode) {
                case CD_WEEK_SELECTION:
                    tvTitleRequest.setText(getString(R.string.R_1000000000904));
                    mSearchEditText.setHint("");
                    break;
                case CD_LOCATION:
                    tvTitleRequest.setText(getString(R.string.R_1000000000168));
                    mSearchEditText.setHint(getString(R.string.R_1000000001179));
                    break;
            }

            adapter = new RSMReportSelectionListAdapter(RSMReportInputSelectionActivity.this,
                    dataList, selectedText, new RSMReportInputSelectionTaskListener(RSMReportInputSelectionActivity.this));
            // set adapter
            rvCommonList.setAdapter(adapter);
        }catch (Exception e){
            // Any failure during setup is only logged, which leaves the screen open with whatever
            // was configured before the failure.
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_back)
    void onCloseClick(View v){
        finish();
    }

    /**
     * Packs the current actionCode together with the chosen string so the caller can match the
     * answer to the request it made, then closes this screen.
     */
    public void returnToCallingActivityWithResult(String selectedText) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(ACTION_CODE, actionCode); // return the action code to the calling activity
        bundle.putString("SELECTED_ITEM", selectedText);
        returnIntent.putExtras(bundle);
        setResult(REQCD_ACTIONS, returnIntent);
        finish();
    }
}
