/*
 * Lets the user pick a rotation number from one to eight. onCreate inflates the shared selector
 * layout, binds its views and reads the current rotation from the intent's rotationNo extra. It
 * then builds eight numbered entries and gives them to the rotation adapter, with that number as
 * the preselected value and an item-select listener. The search row stays hidden, so unlike the
 * reason and status screens this one has no filtering or clear handling.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMSelectRotationAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMSelectRotationActivityPhone extends RSMSuperActivity {

    private static final String TAG = '$' + RSMAddAvailActivityPhone.class.getSimpleName() + '$';

    @Bind(R.id.tv_title)
    TextView mTitleTV;
    @Bind(R.id.tv_empty)
    TextView mEmptyView;
    @Bind(R.id.btn_home)
    ImageButton mHomeBTN;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.reasons_recycler_view)
    RecyclerView reasonRecyclerView;
    @Bind(R.id.searchLL)
    RelativeLayout searchLL;
    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;

    /**
     * Preselected rotation when the intent has no rotationNo extra.
     */
    private int selectedRotation = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.rsm_activity_reason_selector_phone, null, false);
            View contentView = initialiseZoomView(view);
            setContentView(contentView);
            ButterKnife.bind(this,contentView);
            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            reasonRecyclerView.addItemDecoration(new DividerItemDecoration(this,1));
            // Hidden here and again in both branches below, so this screen never offers search.
            searchLL.setVisibility(View.GONE);

            mTitleTV.setText(getString(R.string.R_1000000000811));

            Bundle bundle = getIntent().getExtras();
            if(bundle!=null && bundle.containsKey("rotationNo")){
                // Bundle.getInt returns 0 if the value stored under the key is not an int, and 0
                // matches none of the entries.
                selectedRotation = bundle.getInt("rotationNo");
            }


            List<RSMCodeValueData> rotationNumbers = new ArrayList<>();
            // i runs from 1 through 8, so the list holds eight items whose description and code
            // are the same digit string; for example, 3 gives description 3 and value 3.
            for(int i=1;i<9;i++){
                RSMCodeValueData rotationValue = new RSMCodeValueData();
                rotationValue.setCodeDescription(String.valueOf(i));
                rotationValue.setCodeValue(String.valueOf(i));
                rotationNumbers.add(rotationValue);
            }


            if(!RSMUtility.isEmpty(rotationNumbers)){
                mEmptyView.setVisibility(View.GONE);
                searchLL.setVisibility(View.GONE);
                reasonRecyclerView.setVisibility(View.VISIBLE);

                // The selection is passed as a string to match the code values: rotationNo 3
                // becomes 3, the third item's code, and values outside 1 to 8 match no item.
                RSMSelectRotationAdapter reasonAdapter = new RSMSelectRotationAdapter(rotationNumbers,String.valueOf(selectedRotation),new RotationItemSelectListener(this));
                reasonRecyclerView.setAdapter(reasonAdapter);
            }else{
                searchLL.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                reasonRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(getString(R.string.R_1000000000058));
            }

        } catch (Exception e) {
            // Setup failures are logged and swallowed, leaving the activity open.
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_home)
    public void onBackClicked() {
        finish();
    }

}
