/*
 * Shows severe alerts in a dialog-sized window, grouped under one header per unit. onCreate
 * inflates and binds the layout, sizes the window from the screen height, and reads the alert list
 * from the launching intent. It then calls renderAlertList, which either fills the RecyclerView or
 * shows the error text. groupAlertsByUnit sorts the alerts by unit id and flattens them into
 * listItems, using previousUnitId to decide when a new header is needed.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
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
import com.valmeza.android.storemanager.schedule.adapter.RSMAlertReportsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMAboveStoreSevereAlertActivity  extends RSMSuperActivity {


    private static final String TAG = "$"+RSMAboveStoreSevereAlertActivity.class.getSimpleName()+"$";
	/**
	 * Holds the unit id of the last header added. It starts empty, so the first kept alert gets a
	 * header unless its own unit id is also empty.
	 */
	private  String previousUnitId= "";
	 /**
	  * Each entry has an isHeader flag plus either staffGroupId or alertData; the adapter is given
	  * this same list object.
	  */
	 private List<Map<String, Object>> listItems = new ArrayList<>();
	
	/**
	 * These fields are package-private so the ViewBinder in this package can assign them.
	 */
	@Bind(R.id.severe_alert_list) RecyclerView mSevereAlertList;
    @Bind(R.id.severeAlertErr) TextView mSevereAlertErr;
    @Bind(R.id.btnSevereAlertClose) ImageButton mSevereAlertClose;
    @Bind(R.id.severeAlertHdrTv) TextView mSevereAlertHdr;
    
    Map<String, List<RSMScheduleShiftsData>> schCoreData;
    List<RSMAlertReportsData> alertReports;
    

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater = (LayoutInflater) this
    			.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	View view = inflater.inflate(
    			R.layout.above_severe_alert_activity, null, false);
    	view = initialiseZoomView(view);
    	setContentView(view);
		
		try{
        	ButterKnife.bind(this);
        	
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			int screenHeight = metrics.heightPixels;
			
			LayoutParams params = getWindow().getAttributes();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			// Example: a screen 1920 pixels high gives params.y = 960. Landscape keeps 81% of the
			// height and portrait 79%, so a 1920-pixel portrait screen gives 1516.8, truncated to
			// 1516 by intValue.
			params.y=screenHeight/2;
			
			
			if((getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE )) {
				Double dialogHeight = screenHeight*0.81;
				params.height = dialogHeight.intValue();
			} else {
				Double dialogHeight = screenHeight*0.79;
				params.height = dialogHeight.intValue();
			}
			
			
			
			setFinishOnTouchOutside(true);
			mSevereAlertHdr.setText(R.string.R_1000000002891);
			
			
	    	
			Bundle bundle = getIntent().getExtras();
		
	    	if(bundle != null) {
	    		
	    		// Both extras are cast unchecked; without extras both fields stay null.
	    		alertReports = (List<RSMAlertReportsData>) bundle.getSerializable("SEVERE_ALERT");
	    		schCoreData = (Map<String, List<RSMScheduleShiftsData>>) bundle.getSerializable("SCH_CORE_DATA");
	    	}
	    	
	    	renderAlertList();
	    	
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

    private void renderAlertList() {
    	
    	// Alerts whose person id is 0 are dropped during grouping, so a non-empty report list can
    	// still give the adapter an empty listItems.
    	if (!RSMUtility.isEmpty(alertReports)) {
    		groupAlertsByUnit(alertReports);
    	
    		mSevereAlertList.setVisibility(RecyclerView.VISIBLE);
    		mSevereAlertErr.setVisibility(View.GONE);
    		
    		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
	    	mSevereAlertList.setLayoutManager(layoutManager);
	        mSevereAlertList.addItemDecoration(new DividerItemDecoration(this, 1));
	        
	        
	        RSMAlertReportsAdapter  alertAdapter = new RSMAlertReportsAdapter(this, listItems, true);
	        
	        mSevereAlertList.setAdapter(alertAdapter);
    	} else {
    		mSevereAlertErr.setVisibility(View.VISIBLE);
    		mSevereAlertList.setVisibility(View.GONE);
    	}
    }
    
    @OnClick(R.id.btnSevereAlertClose)
    void onCloseClick() {
    	finish();
    }
    private void groupAlertsByUnit( List<RSMAlertReportsData> alertReportslst) {
 		try {
 			
 			listItems.clear();
 			
 			// Sorts the caller's list in place, so alertReports itself is reordered. Sorting
 			// brings equal unit ids together, which the single-header check relies on. A null unit
 			// id throws here and is logged below, leaving listItems empty.
 			Collections.sort(alertReportslst, new AlertUnitComparator());
 			for(int i=0; i<alertReportslst.size(); i++) {
 	            
 				boolean isHeaderPresent = previousUnitId.equals(alertReportslst.get(i).getUnitId());

 				// Example: units A (person 5), A (person 0), B (person 7) give header A, row,
 				// header B, row; previousUnitId changes only when a header is added.
 				if(alertReportslst.get(i).getPersonId() != 0){
 					if (!isHeaderPresent) {
 						Map<String, Object> headerData = new HashMap<>();
 	 					headerData.put("isHeader", true);
 	 					headerData.put("staffGroupId", alertReportslst.get(i).getUnitId());
 	 					previousUnitId= alertReportslst.get(i).getUnitId();
 	 					listItems.add(headerData);
 	 		        }

 					Map<String, Object> wklyShiftData = new HashMap<>();
 	 		        wklyShiftData.put("isHeader", false);
 	 		        wklyShiftData.put("alertData", alertReportslst.get(i));
 	 		        listItems.add(wklyShiftData);
 				}
 	            
 	        }
 	                
 			
 		} catch (Exception e) {
 			ValmezaLogger.error(TAG, e);
 		}
 	}
    class AlertUnitComparator implements Comparator<RSMAlertReportsData> {
    	@Override
    	public int compare(RSMAlertReportsData left, RSMAlertReportsData right) {
    		return left.getUnitId().compareTo(right.getUnitId());
    	}
    }
}
