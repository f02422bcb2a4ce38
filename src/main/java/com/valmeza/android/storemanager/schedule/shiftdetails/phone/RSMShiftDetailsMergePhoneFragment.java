/*
 * Lets the user merge the current shift with an adjoining scheduled or open shift on its start
 * side and its end side, then submits the merge. onCreateView reads the current shift from
 * RSMGlobalData and requests every shift for it through loadShiftList, and categorizeShifts splits
 * those shifts into four lists by adjacency and by whether they are assigned. Each picker click
 * sets selectionTarget and opens a selection screen with request code 1, whose result reaches
 * onEmpCallback through onActivityResult and sets startSeqNo or endSeqNo. Save either opens a
 * predictability-pay screen with request code 2 or goes straight to submitMerge, which sends the
 * current shift and both chosen sequence numbers to the server.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMEmployeeListDropDown;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMShiftDetailsMergePhoneFragment extends PagerFragment implements
		RSMEmployeeListDropDown.RSMEmpCallbackInterface{

	/**
	 * Tag for every ValmezaLogger call in this class, which is the simple class name wrapped in
	 * dollar signs.
	 */
	static final String TAG = "$" + RSMShiftDetailsMergePhoneFragment.class.getSimpleName()+ "$";
	private RSMScheduleShiftsData shiftData;

	@Bind(R.id.spinnerMergeSchShiftStart)EditText mMergeSchShiftStartSpinner;
	@Bind(R.id.spinnerMergeSchShiftEnd)EditText mMergeSchShiftEndSpinner;
	@Bind(R.id.spinnerMergeOpenShiftStart)EditText mMergeOpenShiftStartSpinner;
	@Bind(R.id.spinnerMergeOpenShiftEnd)EditText mMergeOpenShiftEndSpinner;

	/**
	 * Holds the value 1 for scheduled start, 2 for scheduled end, 3 for open start or 4 for open
	 * end, and is set by the click handlers so onEmpCallback knows which field a returned pick
	 * fills; at 0, a pick only creates selectedShifts.
	 */
	private int selectionTarget =0;
	boolean schShiftSelected;
	boolean openShiftSelected;
	/**
	 * These four lists stay null until categorizeShifts replaces them with fresh lists.
	 */
	private List<RSMMergeAllShiftsData> assignedShiftsBefore;
	private List<RSMMergeAllShiftsData> assignedShiftsAfter;
	private List<RSMMergeAllShiftsData> openShiftsBefore;
	private List<RSMMergeAllShiftsData> openShiftsAfter;
	/**
	 * Collects only scheduled picks (targets 1 and 2), and each such pick is appended without
	 * removing an earlier one.
	 */
	List<RSMMergeAllShiftsData> selectedShifts;
	/**
	 * A scheduled pick and an open pick on the same side write the same number, so the latest pick
	 * on each side is what submitMerge sends, and a side never picked sends 0.
	 */
	private int startSeqNo = 0;
	private int endSeqNo = 0;
	
	/**
	 * The arguments bundle is empty; only the title is set, through setTitle.
	 */
	public static RSMShiftDetailsMergePhoneFragment newInstance(String title) {
		RSMShiftDetailsMergePhoneFragment fragment = new RSMShiftDetailsMergePhoneFragment();
		fragment.setTitle(title);
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(data!= null && resultCode == Activity.RESULT_OK){
			try{
				Bundle b = data.getExtras();
				switch(requestCode){
				case 1:
					onEmpCallback((RSMMergeAllShiftsData)b.getSerializable("selectedMergeShiftData"), 
							b.getString("selectedAssociateName"));
					break;
				case 2:
					// The progress bar is shown again here because onSaveBtnClick stopped it
					// before opening the reason screen.
					showProgressBar();
					submitMerge(b.getString("SELECTED_PREDICT_PAY_REASON_SOURCE"));
					break;
				}
				
				} catch (Exception e) {
					ValmezaLogger.error(TAG, e);
				}
			
		}
	}
	
	@OnClick(R.id.btn_cancel_merge_shift)
	void onCancelBtnClick(){
		// Sets RESULT_CANCELED and finishes the host activity, so nothing is submitted.
		getActivity().setResult(Activity.RESULT_CANCELED);
		getActivity().finish();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      View view = inflater.inflate(R.layout.sch_details_merge_phone_fragment,
	              container, false);
	      // The view returned to the framework is the one from initialiseZoomView, while
	      // ButterKnife binds against the inflated layout inside it.
	      View init = initialiseZoomView(view);
	      ButterKnife.bind(this, view);
		  // shiftData must already be in RSMGlobalData under "SHIFT_DATA", because loadShiftList
		  // and every picker handler read its start time, duration and sequence number.
		  shiftData =(RSMScheduleShiftsData)RSMGlobalData.getInstance().get(
				  new MergeShiftTypeToken(RSMShiftDetailsMergePhoneFragment.this).getType(), "SHIFT_DATA"); 

		  try{
			  showProgressBar();
			  loadShiftList();
			  // The open-shift pickers start disabled, so the scheduled pickers are the default on
			  // both sides until a radio button switches them.
			  mMergeOpenShiftStartSpinner.setClickable(false);
			  mMergeOpenShiftStartSpinner.setEnabled(false);
			  mMergeOpenShiftEndSpinner.setClickable(false);
			  mMergeOpenShiftEndSpinner.setEnabled(false);
		  }catch( Exception e){
			  ValmezaLogger.error(TAG, e);
		  }

		  
		  return init;
	  }
	  
	 @SuppressLint("SetTextI18n")
	@Override
	public void onEmpCallback(RSMMergeAllShiftsData shiftData,String requstingAssociate) {
		 // Routes the pick by selectionTarget and shows it as the associate name followed by the
		 // converted start time and the converted sum of start time and duration; for example, a
		 // start of 480 and a duration of 120 show as the times for 480 and 600.
		 if(RSMUtility.isEmpty(selectedShifts))
			selectedShifts = new ArrayList<RSMMergeAllShiftsData>();
		
		if(selectionTarget==1){
			schShiftSelected = true;
			selectedShifts.add(shiftData);
			startSeqNo= shiftData.getShiftSeqNo();
			mMergeSchShiftStartSpinner.setText(requstingAssociate+" "+
					RSMUtility.getConvertedTime(shiftData.getStartTime(), getActivity()) 
					+" - "
					+ RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), getActivity()));
		
		} else if(selectionTarget==2){
			schShiftSelected = true;
			selectedShifts.add(shiftData);
			endSeqNo= shiftData.getShiftSeqNo();
			mMergeSchShiftEndSpinner.setText(requstingAssociate+" "+
					RSMUtility.getConvertedTime(shiftData.getStartTime(), getActivity()) 
					+" - "
					+ RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), getActivity()));
		
		} else if(selectionTarget == 3){
			openShiftSelected = true;
			startSeqNo= shiftData.getShiftSeqNo();
			mMergeOpenShiftStartSpinner.setText(requstingAssociate+" "+
					RSMUtility.getConvertedTime(shiftData.getStartTime(), getActivity()) 
					+" - "
					+ RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), getActivity()));
		
		} else if(selectionTarget==4){
			openShiftSelected = true;
			endSeqNo= shiftData.getShiftSeqNo();
			mMergeOpenShiftEndSpinner.setText(requstingAssociate+" "+
					RSMUtility.getConvertedTime(shiftData.getStartTime(), getActivity()) 
					+" - "
					+ RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), getActivity()));
		
		} 
	 }
	 
	    @OnClick(R.id.spinnerMergeOpenShiftEnd)
	    void onOpenEndClick(){
			// When no open shift follows, selectionTarget is left unchanged and the picker opens
			// with a null list and an error naming the current shift's end time.
			if(!RSMUtility.isEmpty(openShiftsAfter)){
				selectionTarget = 4;
				mMergeOpenShiftEndSpinner.setText("");
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000480), openShiftsAfter, true, null, 1);

			}else{
				String error = String.format(getString(R.string.R_1000000000178), RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), context));
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000480), null, true, error, 1);
	
			}
	    }
	    
	    @OnClick(R.id.spinnerMergeOpenShiftStart)
	    void onOpenStartClick(){
			if(!RSMUtility.isEmpty(openShiftsBefore)){
				selectionTarget = 3;
				// The scheduled-start text is cleared because an open-start pick overwrites the
				// same startSeqNo that text describes.
				mMergeSchShiftStartSpinner.setText("");
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000480), openShiftsBefore, true, null, 1);

			}else{
				String error = String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime(), context));
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000480), null, true, error, 1);
	
			}
	    }
	    
	    @OnClick({R.id.rbMergeSchShiftStart,R.id.rbMergeOpenShiftStart,R.id.rbMergeSchShiftEnd,R.id.rbMergeOpenShiftEnd})
	    void onRadioButtonClick(RadioButton radio){
	       	// Only a newly checked button acts, and it enables its own picker while disabling the
	       	// other picker on the same side; startSeqNo and endSeqNo keep whatever was picked
	       	// before.
	       	boolean checked = radio.isChecked();
	    	switch(radio.getId()) {
	        case R.id.rbMergeSchShiftStart:
	            if (checked) {
	            	mMergeSchShiftStartSpinner.setEnabled(true);
	            	mMergeSchShiftStartSpinner.setClickable(true);
	            	mMergeOpenShiftStartSpinner.setClickable(false);	
	            	mMergeOpenShiftStartSpinner.setEnabled(false);
	            }
	            break;
	        case R.id.rbMergeOpenShiftStart:
	            if (checked) {
	            	mMergeOpenShiftStartSpinner.setClickable(true);
	            	mMergeOpenShiftStartSpinner.setEnabled(true);
	            	mMergeSchShiftStartSpinner.setClickable(false);
	            	mMergeSchShiftStartSpinner.setEnabled(false);	
	            }
	            break;
	        case R.id.rbMergeSchShiftEnd:
	            if (checked) {
	            	mMergeSchShiftEndSpinner.setEnabled(true);
	            	mMergeSchShiftEndSpinner.setClickable(true);
	            	mMergeOpenShiftEndSpinner.setClickable(false);
	            	mMergeOpenShiftEndSpinner.setEnabled(false);	
	            }
	            break;
	        case R.id.rbMergeOpenShiftEnd:
	            if (checked) {
	            	mMergeOpenShiftEndSpinner.setClickable(true);
	       	    	mMergeOpenShiftEndSpinner.setEnabled(true);
	       	    	mMergeSchShiftEndSpinner.setClickable(false);
	       	    	mMergeSchShiftEndSpinner.setEnabled(false);	
	            }
	            break;
	    	}
	    }
	    
	    @OnClick(R.id.btn_save_merge_shift)
	    void onSaveBtnClick(){
	    	try{	
	    		// The reason screen opens only when both global flags are true and the pay-reason
	    		// list is non-empty; its result comes back as request code 2 and calls
	    		// submitMerge, and otherwise the merge is sent at once with an empty reason.
	    		showProgressBar();
	    		List predictPayReason = (List)
						RSMGlobalData.getInstance().get(
								new DropDownListTypeToken(RSMShiftDetailsMergePhoneFragment.this).getType(), 
								"PREDICT_PAY_DROP_DOWN_MODELS");
	    			if(RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") &&
	    				RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") &&
						!RSMUtility.isEmpty(predictPayReason)){ 
	    		
	    		RSMPredictPayPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, 2);
	    			stopProgressBar();
	    		}else{
	    			submitMerge("");
	    		}
	    		} catch (Exception e) {
	    			ValmezaLogger.error(TAG, e);
	    		}
	    }

	    @OnClick(R.id.spinnerMergeSchShiftEnd)
	    void onSchEndClick(){
			// With no assigned shift after the current one, the picker opens with a null list and
			// an error built from the current shift's end time.
			if(!RSMUtility.isEmpty(assignedShiftsAfter)){
				selectionTarget = 2;
				mMergeSchShiftEndSpinner.setText("");
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000479), assignedShiftsAfter, false, null, 1);

			}else{
				String error = String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime()+shiftData.getDuration(), context));
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000479), null, false, error, 1);
	
			}
	    }

	    @OnClick(R.id.spinnerMergeSchShiftStart)
	    void onSchStartClick(){
			if(!RSMUtility.isEmpty(assignedShiftsBefore)){
				selectionTarget = 1;
				// The open-start text is cleared because a scheduled-start pick overwrites the
				// same startSeqNo that text describes.
				mMergeOpenShiftStartSpinner.setText("");
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000479), assignedShiftsBefore, false, null, 1);

			}else{
				String error = String.format(getString(R.string.R_1000000000177), RSMUtility.getConvertedTime(shiftData.getStartTime(), context));
				RSMMergeShiftSelectionPhoneActivity.call(RSMShiftDetailsMergePhoneFragment.this, getString(R.string.R_1000000000479), null, false, error, 1);
	
			}
	    }

	    /* Data Services */
		private void loadShiftList(){
			try{
					// The request is asynchronous and its response goes to MergeAllShiftsCallback;
					// the progress bar is stopped here only if building or enqueuing the request
					// throws.
					RSMShiftDetailsDataServices dataServices = 
			        		RSMNetworkManager
			        		.createStringService(RSMShiftDetailsDataServices.class,
									RSMStringManager.getServerUrl(getActivity()), getActivity());
					dataServices.getAllShiftList(
							  RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
							  RSMScheduleContextCommons.getUnitId(shiftData),
							  shiftData.getShiftSeqNo())
							.enqueue(new MergeAllShiftsCallback(this));
			} catch (Exception e) {
				  stopProgressBar("");
				ValmezaLogger.error(TAG, e);
			}
		}
		
		// Sorts shifts that end where the current one starts or start where it ends into open and assigned lists
		void categorizeShifts(List<RSMMergeAllShiftsData> availableShifts ) throws Exception{
			// The lists are recreated on each call, so a second response replaces earlier results
			// rather than adding to them.
			assignedShiftsBefore = new ArrayList<RSMMergeAllShiftsData>();
			assignedShiftsAfter = new ArrayList<RSMMergeAllShiftsData>();
			openShiftsBefore = new ArrayList<RSMMergeAllShiftsData>();
			openShiftsAfter = new ArrayList<RSMMergeAllShiftsData>();
			for(RSMMergeAllShiftsData shiftMergeList : availableShifts){
				// With the current shift starting at 600 for 120, a shift starting at 480 for 120
				// ends at 600 and counts as before, and one starting at 720 counts as after; an
				// assignedTo of 0 sends it to the open list. A shift matching neither side is
				// dropped, and one matching both goes only to the before lists.
				if(shiftData.getStartTime() == (shiftMergeList.getStartTime() 
						+shiftMergeList.getDuration())){
					if(shiftMergeList.getAssignedTo()==0){
						openShiftsBefore.add(shiftMergeList);
					}else
						assignedShiftsBefore.add(shiftMergeList);
				}else if(shiftData.getStartTime()+
						shiftData.getDuration() == shiftMergeList.getStartTime()){
					if(shiftMergeList.getAssignedTo()==0){
						openShiftsAfter.add(shiftMergeList);
					}else
						assignedShiftsAfter.add(shiftMergeList);
				}
			}
			  // The progress bar shown in onCreateView is stopped only after all four lists are
			  // filled.
			  stopProgressBar("");
		}
		
		
		/**
		 * Sends the current shift's sequence number with startSeqNo, endSeqNo and the reason,
		 * which is empty when no reason screen was used, and hands the response to
		 * MergeShiftCallback; a side with no pick sends 0.
		 */
		private void submitMerge(String reason){
			  try{
				  RSMShiftDetailsDataServices dataServices = 
			        		RSMNetworkManager
			        		.createStringService(RSMShiftDetailsDataServices.class,
									RSMStringManager.getServerUrl(getActivity()), getActivity());
					 dataServices.mergeShift(
							 RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
							 RSMScheduleContextCommons.getUnitId(shiftData),
							 shiftData.getShiftSeqNo(),
							 startSeqNo,
							 endSeqNo,
							 reason)
							.enqueue(new MergeShiftCallback(RSMShiftDetailsMergePhoneFragment.this));
				  
				} catch (Exception e) {
					  // A failure while building or enqueuing the request stops the progress bar
					  // shown by the caller and is logged.
					  stopProgressBar("");
					ValmezaLogger.error(TAG, e);
				}
			
		}

}
