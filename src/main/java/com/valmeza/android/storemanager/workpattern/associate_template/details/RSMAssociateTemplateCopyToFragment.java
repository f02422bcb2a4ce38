/*
 * Collects the inputs for copying an associate work-pattern template and sends them to the
 * work-pattern service as one request. onCreateView inflates and binds the layout and reads the
 * template and associate from the arguments. It then builds employee options from associates in
 * the template's staff group, starts an asynchronous pattern fetch from the start of the current
 * week, and hides every rotation row. Click handlers open dropdowns and date pickers with callback
 * objects that hold this fragment, and the plus and minus icons step per-row counters clamped
 * between minRotation and maxRotation. onCopyClick runs validateInput, and on 0 submitCopy reads
 * selection flags, dates, the rotation count and the visible rows' counters to build the request.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateCopyToPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handlers here call alert, showProgressBar, stopProgressBar, initialiseZoomView and setTitle
 * without qualification, so those come from its superclass chain. The fields below are shared
 * state between the click handlers, the callback objects and submitCopy.
 */
public class RSMAssociateTemplateCopyToFragment extends PagerFragment {

    /**
     * Tag passed to ValmezaLogger for every exception caught in this class.
     */
    static final String TAG = "$" + RSMAssociateTemplateCopyToFragment.class.getSimpleName() + "$";

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled again by unbind. Any use outside that
     * window sees null.
     */
    @Bind(R.id.etEmployee)
    EditText etEmployee;
    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;
    @Bind(R.id.etEndDate)
    EditText etEndDate;
    @Bind(R.id.etRotations)
    EditText etRotations;
    @Bind(R.id.etMapTo)
    EditText etMapTo;

    /**
     * One layout per rotation row. Its visibility is the only marker of whether a row is in use:
     * validateInput checks only visible rows, and submitCopy sends only visible rows.
     */
    @Bind(R.id.firstRotationLL)
    LinearLayout firstRotationLL;
    @Bind(R.id.secondRotationLL)
    LinearLayout secondRotationLL;
    @Bind(R.id.thirdRotationLL)
    LinearLayout thirdRotationLL;
    @Bind(R.id.fourthRotationLL)
    LinearLayout fourthRotationLL;
    @Bind(R.id.fifthRotationLL)
    LinearLayout fifthRotationLL;
    @Bind(R.id.sixthRotationLL)
    LinearLayout sixthRotationLL;
    @Bind(R.id.seventhRotationLL)
    LinearLayout seventhRotationLL;
    @Bind(R.id.eighthRotationLL)
    LinearLayout eighthRotationLL;

    /**
     * Group containers for rows one to four and five to eight. showRotations switches them
     * together with the rows inside them.
     */
    @Bind(R.id.firstFourRotationLL)
    LinearLayout firstFourRotationLL;
    @Bind(R.id.lastFourRotationLL)
    LinearLayout lastFourRotationLL;


    /**
     * Each row has a decrement icon, a value field and an increment icon. The value field shows
     * the row's counter after each icon tap, and submitCopy requires it to be non-empty before the
     * counter is sent.
     */
    @Bind(R.id.decrementFirstRotationIV)
    ImageView decrementFirstRotationIV;
    @Bind(R.id.firstRotationTV)
    EditText firstRotationTV;
    @Bind(R.id.incrementFirstRotationIV)
    ImageView incrementFirstRotationIV;

    @Bind(R.id.decrementSecondRotationIV)
    ImageView decrementSecondRotationIV;
    @Bind(R.id.secondRotationTV)
    EditText secondRotationTV;
    @Bind(R.id.incrementSecondRotationIV)
    ImageView incrementSecondRotationIV;

    @Bind(R.id.decrementThirdRotationIV)
    ImageView decrementThirdRotationIV;
    @Bind(R.id.thirdRotationTV)
    EditText thirdRotationTV;
    @Bind(R.id.incrementThirdRotationIV)
    ImageView incrementThirdRotationIV;

    @Bind(R.id.decrementFourthRotationIV)
    ImageView decrementFourthRotationIV;
    @Bind(R.id.fourthRotationTV)
    EditText fourthRotationTV;
    @Bind(R.id.incrementFourthRotationIV)
    ImageView incrementFourthRotationIV;

    @Bind(R.id.decrementFifthRotationIV)
    ImageView decrementFifthRotationIV;
    @Bind(R.id.fifthRotationTV)
    EditText fifthRotationTV;
    @Bind(R.id.incrementFifthRotationIV)
    ImageView incrementFifthRotationIV;

    @Bind(R.id.decrementSixthRotationIV)
    ImageView decrementSixthRotationIV;
    @Bind(R.id.sixthRotationTV)
    EditText sixthRotationTV;
    @Bind(R.id.incrementSixthRotationIV)
    ImageView incrementSixthRotationIV;

    @Bind(R.id.decrementSeventhRotationIV)
    ImageView decrementSeventhRotationIV;
    @Bind(R.id.seventhRotationTV)
    EditText seventhRotationTV;
    @Bind(R.id.incrementSeventhRotationIV)
    ImageView incrementSeventhRotationIV;


    @Bind(R.id.decrementEighthRotationIV)
    ImageView decrementEighthRotationIV;
    @Bind(R.id.eighthRotationTV)
    EditText eighthRotationTV;
    @Bind(R.id.incrementEighthRotationIV)
    ImageView incrementEighthRotationIV;


    /**
     * Dropdown entries whose selected flags decide what is sent. submitCopy parses the code of
     * every selected entry with Integer.valueOf, so each code must hold digits only.
     * rotationLabels holds "1" up to the template's rotation value.
     */
    List<RSMDropDownModel> employeeOptions;
    List<RSMDropDownModel> mapToOptions;
    List<String> rotationLabels;


    /**
     * associatesList comes from RSMUtility in onCreateView and is filtered into employeeOptions.
     * patternsList starts empty there.
     */
    List<RSMSchActiveUsersData> associatesList;
    List<RSMPatternsData> patternsList;

    /**
     * templateData must be set before onCreateView continues, because its rotation value, staff
     * group id and template number are read there, in getEmployeeList and in submitCopy.
     */
    RSMAssociateTemplateData templateData;
    RSMSchActiveUsersData associateData;

    /**
     * The choices for the number of rotations. Wrapping Arrays.asList in a new ArrayList copies
     * the values, so the list can change without writing through to the array.
     */
    String rotationValues[] = {"1", "2", "3", "4", "5", "6", "7", "8"};
    List<String> rotationValueList = new ArrayList<>(Arrays.asList(rotationValues));

    /**
     * Per-row counters that submitCopy sends in place of the row texts. Rows one to seven start at
     * 0 and row eight at 1, and the icon handlers move each counter only within minRotation and
     * maxRotation.
     */
    int firstRotation;
    int secondRotation;
    int thirdRotation;
    int fourthRotation;
    int fifthRotation;
    int sixthRotation;
    int seventhRotation;
    int eighthRotation = 1;
    /**
     * maxRotation stays 0 until onCreateView sets it to the template's rotation value. minRotation
     * is the lower bound of 1. For example, a rotation value of 4 lets a counter step between 1
     * and 4.
     */
    int maxRotation, minRotation = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null if inflation throws, and that null is what gets returned. A failure in a
        // later step still returns the view assigned from the zoom wrapper.
        View view = null;
        try {
            View rootView = inflater.inflate(R.layout.rsm_at_copy_to_fragment, container, false);
            // The wrapper returned by initialiseZoomView is what the fragment shows. Binding still
            // runs against rootView, because the bound ids live inside the inflated layout.
            view = initialiseZoomView(rootView);
            // Must come before getEmployeeList and showRotations, which read bound fields. Without
            // it, showRotations would throw on a null layout.
            ButterKnife.bind(this, rootView);

            associatesList = RSMUtility.getAssociatesList();
            employeeOptions = new ArrayList<>();
            patternsList = new ArrayList<>();
            mapToOptions = new ArrayList<>();
            rotationLabels = new ArrayList<>();

            // When there are no arguments, templateData stays null. The next getter call then
            // throws a NullPointerException, which the catch logs, so no lists or rows are set up.
            Bundle args = getArguments();
            if (args != null) {
                templateData = (RSMAssociateTemplateData) args.getSerializable("TemplateData");
                associateData = (RSMSchActiveUsersData) args.getSerializable("AssociateData");
            }

            // Both bounds are fixed here for the life of this view. A template with rotation value
            // 3 lets every counter move within 1 to 3.
            maxRotation = templateData.getRotationValue();
            minRotation = 1;

            // Example: a rotation value of 3 gives ["1", "2", "3"]. A value of 0 or less leaves
            // the list empty.
            for (int i = 1; i <= templateData.getRotationValue(); i++) {
                rotationLabels.add(String.valueOf(i));
            }


            // Both calls depend on associatesList and templateData being set above.
            // getPatternsList only enqueues its request, so its result arrives after onCreateView
            // has returned.
            getEmployeeList();
            getPatternsList();

            // 0 falls to the default case: all eight rows are hidden and only the first group
            // container stays visible until a rotation count is chosen.
            showRotations(0);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
        return view;
    }


    /**
     * Stores the title on the new fragment and the two objects in its arguments under
     * "TemplateData" and "AssociateData". These are the keys onCreateView reads back, so renaming
     * one side alone would leave templateData null.
     */
    public RSMAssociateTemplateCopyToFragment newInstance(String title, RSMAssociateTemplateData templateData, RSMSchActiveUsersData associateData) {
        RSMAssociateTemplateCopyToFragment fragment = new RSMAssociateTemplateCopyToFragment();
        Bundle args = new Bundle();
        fragment.setTitle(title);
        args.putSerializable("TemplateData", templateData);
        args.putSerializable("AssociateData", associateData);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Rebuilds employeeOptions from associatesList, keeping only associates whose primary staff
     * group matches the template's, each as an unselected entry, then sorts them by name.
     */
    public void getEmployeeList() throws Exception {

        // Clearing first makes repeated calls replace the options instead of appending duplicates.
        employeeOptions.clear();

        for (int i = 0; i < associatesList.size(); i++) {
            // equals is called on the template's group id, so an associate without one is skipped.
            if (templateData.getStaffGroupId().equals(associatesList.get(i).getPrimaryStaffGroupId())) {
                RSMDropDownModel dropDownModel = new RSMDropDownModel();
                // The person id is stored as text in the code. submitCopy turns it back into an
                // Integer for the request.
                dropDownModel.setCode(String.valueOf(associatesList.get(i).getPersonId()));
                dropDownModel.setName(String.valueOf(associatesList.get(i).getDisplayName()));
                // Every entry starts unselected, so nothing is sent for employees until a
                // selection sets the flag.
                dropDownModel.setSelected(false);
                employeeOptions.add(dropDownModel);
            }
        }


        // String.compareTo is case-sensitive, so names beginning with capitals sort before names
        // beginning with lowercase letters.
        Collections.sort(employeeOptions, new DisplayNameComparator());
    }


    /**
     * Requests the associate template patterns from the start of the current week for the home
     * unit stored in RSMGlobalData. The call only enqueues the request, and CopyToPatternsCallback
     * receives the reply.
     */
    public void getPatternsList() throws Exception {

        try {
            // yyyyMMdd always yields eight digits, which Integer.parseInt turns into the int the
            // service call takes.
            SimpleDateFormat apiReqSDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String startDate = apiReqSDF.format(RSMGlobalMethods.getWkStartDate(new Date()));

            RSMWorkPatternServices workPatternService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            // enqueue returns at once. The callback holds this fragment so that it can act on it
            // when the reply arrives.
            workPatternService.getAssociateTemplatePatterns(Integer.parseInt(startDate), RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
                    .enqueue(new CopyToPatternsCallback(this));


        } catch (Exception ex) {
            // Any exception thrown while building or enqueuing the request ends here, so it never
            // reaches onCreateView's catch. The progress bar is stopped and the error is logged.
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Shows the first n rows for n from 1 to 8 and hides the rest. firstFourRotationLL is visible
     * in every case, and lastFourRotationLL only for 5 to 8. Example: showRotations(6) shows rows
     * one to six and both groups, and hides rows seven and eight.
     */
    final void showRotations(int rotations) {
        switch (rotations) {
            case 1: //1
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.GONE);
                thirdRotationLL.setVisibility(View.GONE);
                fourthRotationLL.setVisibility(View.GONE);
                fifthRotationLL.setVisibility(View.GONE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.GONE);
                break;
            case 2: //2
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.GONE);
                fourthRotationLL.setVisibility(View.GONE);
                fifthRotationLL.setVisibility(View.GONE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.GONE);
                break;
            case 3: //3
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.GONE);
                fifthRotationLL.setVisibility(View.GONE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.GONE);
                break;
            case 4: //4
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.VISIBLE);
                fifthRotationLL.setVisibility(View.GONE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.GONE);
                break;
            // From five rows up, the second group container has to be shown as well, otherwise the
            // visible rows five to eight would sit inside a hidden parent.
            case 5: //5
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.VISIBLE);
                fifthRotationLL.setVisibility(View.VISIBLE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.VISIBLE);
                break;
            case 6: //6
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.VISIBLE);
                fifthRotationLL.setVisibility(View.VISIBLE);
                sixthRotationLL.setVisibility(View.VISIBLE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.VISIBLE);
                break;
            case 7: //7
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.VISIBLE);
                fifthRotationLL.setVisibility(View.VISIBLE);
                sixthRotationLL.setVisibility(View.VISIBLE);
                seventhRotationLL.setVisibility(View.VISIBLE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.VISIBLE);
                break;
            case 8: //8
                firstRotationLL.setVisibility(View.VISIBLE);
                secondRotationLL.setVisibility(View.VISIBLE);
                thirdRotationLL.setVisibility(View.VISIBLE);
                fourthRotationLL.setVisibility(View.VISIBLE);
                fifthRotationLL.setVisibility(View.VISIBLE);
                sixthRotationLL.setVisibility(View.VISIBLE);
                seventhRotationLL.setVisibility(View.VISIBLE);
                eighthRotationLL.setVisibility(View.VISIBLE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.VISIBLE);
                break;
            // Covers 0 and any value outside 1 to 8: every row is hidden while the first group
            // stays visible.
            default:
                firstRotationLL.setVisibility(View.GONE);
                secondRotationLL.setVisibility(View.GONE);
                thirdRotationLL.setVisibility(View.GONE);
                fourthRotationLL.setVisibility(View.GONE);
                fifthRotationLL.setVisibility(View.GONE);
                sixthRotationLL.setVisibility(View.GONE);
                seventhRotationLL.setVisibility(View.GONE);
                eighthRotationLL.setVisibility(View.GONE);
                firstFourRotationLL.setVisibility(View.VISIBLE);
                lastFourRotationLL.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Opens a multi-select dropdown over employeeOptions, anchored to the tapped view, with the 0
     * and "" arguments as given. CopyToTaskCallback receives the outcome.
     */
    @OnClick(R.id.etEmployee)
    void onAssociateDropDownClick(View v) {
        try {
            new RSMMultiListDropDown(v, getActivity(), etEmployee, employeeOptions, 0, "", new CopyToTaskCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Whatever text etEffectiveDate ends up holding must parse with
     * RSMGlobalVariables.dateOfHireSDF, because submitCopy parses it with that pattern.
     */
    @OnClick(R.id.etEffectiveDate)
    void onEffectiveDateClick() {
        try {
            new RSMDatePickerFragment(getActivity(), etEffectiveDate, false, 2, new CopyToEffectiveDateCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * The end date follows the same rule: its text must parse with dateOfHireSDF when submitCopy
     * runs.
     */
    @OnClick(R.id.etEndDate)
    void onEndDateClick() {
        try {
            new RSMDatePickerFragment(getActivity(), etEndDate, false, 2, new CopyToEndDateCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Offers the fixed values "1" to "8" from rotationValueList. submitCopy reads the chosen text
     * with Integer.valueOf.
     */
    @OnClick(R.id.etRotations)
    void onRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), etRotations, rotationValueList, new CopyToRotationsCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Multi-select over mapToOptions. Only entries whose selected flag is set become the
     * work-pattern ids in the request.
     */
    @OnClick(R.id.etMapTo)
    void onMapToClick(View v) {
        try {
            new RSMMultiListDropDown(v, getActivity(), etMapTo, mapToOptions, 0, "", new CopyToMapToTaskCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation1 Click Listener
    @OnClick(R.id.firstRotationTV)
    void onFirstRotationsClick() {
        // Offers rotationLabels, "1" up to the template's rotation value.
        // CopyToFirstRotationCallback handles the choice.
        try {
            new RSMDropDownList(getActivity(), firstRotationTV, rotationLabels, new CopyToFirstRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementFirstRotationIV)
    void onDecrementFirstRotationIVClick() {
        try {
            // Steps down only while above minRotation. Example: at 1 the counter stays 1 and the
            // text is rewritten as "1". A counter still at its starting 0 also stays 0, because 0
            // is not above 1.
            if (firstRotation > minRotation) {
                firstRotation--;
            }
            firstRotationTV.setText(String.valueOf(firstRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementFirstRotationIV)
    void onIncrementFirstRotationIVClick() {
        try {
            // Steps up only while below maxRotation. Example: with maxRotation 3, a counter at 3
            // stays 3, while one at 0 becomes 1. The text is written on every tap, even when the
            // value does not change.
            if (firstRotation < maxRotation) {
                firstRotation++;
            }
            firstRotationTV.setText(String.valueOf(firstRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation2 CLick Listener
    @OnClick(R.id.secondRotationTV)
    void onSecondRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), secondRotationTV, rotationLabels, new CopyToSecondRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementSecondRotationIV)
    void onDecrementSecondRotationIVClick() {
        try {
            // The same floor as row one, applied to secondRotation. Each row's icons change only
            // their own counter and text.
            if (secondRotation > minRotation) {
                secondRotation--;
            }
            secondRotationTV.setText(String.valueOf(secondRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementSecondRotationIV)
    void onIncrementSecondRotationIVClick() {
        try {
            if (secondRotation < maxRotation) {
                secondRotation++;
            }
            secondRotationTV.setText(String.valueOf(secondRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    //Rotation3 Click Listener
    @OnClick(R.id.thirdRotationTV)
    void onThirdRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), thirdRotationTV, rotationLabels, new CopyToThirdRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementThirdRotationIV)
    void onDecrementThirdRotationIVClick() {
        try {
            if (thirdRotation > minRotation) {
                thirdRotation--;
            }
            thirdRotationTV.setText(String.valueOf(thirdRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementThirdRotationIV)
    void onIncrementThirdRotationIVClick() {
        try {
            if (thirdRotation < maxRotation) {
                thirdRotation++;
            }
            thirdRotationTV.setText(String.valueOf(thirdRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation4 Click Listener
    @OnClick(R.id.fourthRotationTV)
    void onFourthRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), fourthRotationTV, rotationLabels, new CopyToFourthRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementFourthRotationIV)
    void onDecrementFourthRotationIVClick() {
        try {
            // Row four's icons clamp fourthRotation the same way. Rows five to eight below repeat
            // the pattern for their own counters.
            if (fourthRotation > minRotation) {
                fourthRotation--;
            }
            fourthRotationTV.setText(String.valueOf(fourthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementFourthRotationIV)
    void onIncrementFourthRotationIVClick() {
        try {
            if (fourthRotation < maxRotation) {
                fourthRotation++;
            }
            fourthRotationTV.setText(String.valueOf(fourthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation5 Click Listener
    @OnClick(R.id.fifthRotationTV)
    void onFifthRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), fifthRotationTV, rotationLabels, new CopyToFifthRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementFifthRotationIV)
    void onDecrementFifthRotationIVClick() {
        try {
            if (fifthRotation > minRotation) {
                fifthRotation--;
            }
            fifthRotationTV.setText(String.valueOf(fifthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementFifthRotationIV)
    void onIncrementFifthRotationIVClick() {
        try {
            if (fifthRotation < maxRotation) {
                fifthRotation++;
            }
            fifthRotationTV.setText(String.valueOf(fifthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation6 Click Listener
    @OnClick(R.id.sixthRotationTV)
    void onSixthRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), sixthRotationTV, rotationLabels, new CopyToSixthRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementSixthRotationIV)
    void onDecrementSixthRotationIVClick() {
        try {
            if (sixthRotation > minRotation) {
                sixthRotation--;
            }
            sixthRotationTV.setText(String.valueOf(sixthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementSixthRotationIV)
    void onIncrementSixthRotationIVClick() {
        try {
            if (sixthRotation < maxRotation) {
                sixthRotation++;
            }
            sixthRotationTV.setText(String.valueOf(sixthRotation));

        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    //Rotation7 Click Listener
    @OnClick(R.id.seventhRotationTV)
    void onSeventhRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), seventhRotationTV, rotationLabels, new CopyToSeventhRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementSeventhRotationIV)
    void onDecrementSeventhRotationIVClick() {
        try {
            if (seventhRotation > minRotation) {
                seventhRotation--;
            }
            seventhRotationTV.setText(String.valueOf(seventhRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementSeventhRotationIV)
    void onIncrementSeventhRotationIVClick() {
        try {
            if (seventhRotation < maxRotation) {
                seventhRotation++;
            }
            seventhRotationTV.setText(String.valueOf(seventhRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    //Rotation8 Click Listener
    @OnClick(R.id.eighthRotationTV)
    void onEighthRotationsClick() {
        try {
            new RSMDropDownList(getActivity(), eighthRotationTV, rotationLabels, new CopyToEighthRotationCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.decrementEighthRotationIV)
    void onDecrementEighthRotationIVClick() {
        try {
            // eighthRotation starts at 1, so a decrement before any increment leaves it at 1
            // instead of 0.
            if (eighthRotation > minRotation) {
                eighthRotation--;
            }
            eighthRotationTV.setText(String.valueOf(eighthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.incrementEighthRotationIV)
    void onIncrementEighthRotationIVClick() {
        try {
            // The same ceiling as the other rows: eighthRotation never goes above the template's
            // rotation value.
            if (eighthRotation < maxRotation) {
                eighthRotation++;
            }
            eighthRotationTV.setText(String.valueOf(eighthRotation));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * Clears only the five top fields and hides the rows. Selection flags in the option lists, row
     * texts and counters stay; submitCopy still reads the flags, but skips hidden rows.
     */
    @OnClick(R.id.btn_clear)
    void onClearClick(View v) {
        try {
            etEmployee.setText("");
            etEffectiveDate.setText("");
            etEndDate.setText("");
            etRotations.setText("");
            etMapTo.setText("");
            // Hiding the rows means validateInput and submitCopy ignore their leftover texts and
            // counters.
            showRotations(0);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * Runs validateInput and submits only on 0. Each code from 1 to 6 shows an alert with the same
     * title resource and a message resource for the check that failed.
     */
    @OnClick(R.id.btn_copy)
    void onCopyClick(View v) {
        try {
            int result = validateInput();
            switch (result) {
                case 0:
                    submitCopy();
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001085));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001086));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000811));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000574), getActivity().getResources().getString(R.string.R_1000000001299));
                    break;
                case 6:
                    alert(getString(R.string.R_1000000000574), getActivity().getResources().getString(R.string.R_1000000001300));
                    break;
                // validateInput returns only 0 to 6, so this branch is not taken.
                default:
                    break;
            }
        } catch (Exception ex) {
            // submitCopy shows the progress bar before parsing dates and numbers. If one of those
            // throws, this call hides the bar again before the error is logged.
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * Checks run in a fixed order and the first failure wins: employee 1, effective date 2, end
     * date 3, rotations 4, map-to 5, then any visible row with empty text 6, otherwise 0. Example:
     * an employee chosen but both dates empty gives 2.
     */
    private int validateInput() {

        int resultStatus;

        if (RSMUtility.isStringNullOrEmpty(etEmployee.getText().toString())) {
            resultStatus = 1;
        } else if (RSMUtility.isStringNullOrEmpty(etEffectiveDate.getText().toString())) {
            resultStatus = 2;
        } else if (RSMUtility.isStringNullOrEmpty(etEndDate.getText().toString())) {
            resultStatus = 3;
        } else if (RSMUtility.isStringNullOrEmpty(etRotations.getText().toString())) {
            resultStatus = 4;
        } else if (RSMUtility.isStringNullOrEmpty(etMapTo.getText().toString())) {
            resultStatus = 5;
        } else if (firstRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(firstRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (secondRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(secondRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (thirdRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(thirdRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (fourthRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(fourthRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (fifthRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(fifthRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (sixthRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(sixthRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (seventhRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(seventhRotationTV.getText().toString())) {
            resultStatus = 6;
        } else if (eighthRotationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(eighthRotationTV.getText().toString())) {
            resultStatus = 6;
        } else {
            resultStatus = 0;
        }

        return resultStatus;

    }


    /**
     * Builds and posts the copy request from the template number, two dates converted to yyyyMMdd
     * ints, the rotation count, the selected employee and pattern ids, and the visible rows'
     * counters. Parse failures propagate to onCopyClick, and CopyToResponseCallback receives the
     * server reply.
     */
    private void submitCopy() throws Exception {

        // Shown before any parsing, so an exception below relies on onCopyClick's catch to stop
        // it.
        showProgressBar();

        int templateNumber;
        int effectiveDate;
        int endDate;
        int numberOfRotations;

        //Template Number
        templateNumber = templateData.getTemplateNo();

        //Effective Date
        Date tempDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(etEffectiveDate.getText().toString());
        // The text is parsed with dateOfHireSDF, which throws ParseException when it does not
        // match, and then reformatted as eight yyyyMMdd digits before conversion to an int.
        effectiveDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(tempDate));

        //End Date
        tempDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(etEndDate.getText().toString());
        // The end date goes through the same pattern and conversion, so both dates reach the
        // service in the same numeric form.
        endDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(tempDate));

        // Integer.valueOf throws NumberFormatException if the rotations text is not a whole
        // number.
        numberOfRotations = Integer.valueOf(etRotations.getText().toString());

        //Post Data
        RSMAssociateTemplateCopyToPostData rsmAssociateTemplateCopyToPostData = new RSMAssociateTemplateCopyToPostData();
        List<Integer> srcPersonIdsList = new ArrayList<>();

        // Only entries flagged selected are sent. Their text codes, built from person ids in
        // getEmployeeList, are parsed back to Integer here.
        for (RSMDropDownModel rsmDropDownModel : employeeOptions) {
            if (rsmDropDownModel.isSelected()) {
                srcPersonIdsList.add(Integer.valueOf(rsmDropDownModel.getCode()));
            }
        }

        rsmAssociateTemplateCopyToPostData.setSelectedPersonIds(srcPersonIdsList);

        List<Integer> mapToIdsList = new ArrayList<>();

        // The same flag rule applies to the map-to entries. A code that is not numeric makes
        // Integer.valueOf throw, which ends the submit before the request is sent.
        for (RSMDropDownModel rsmDropDownModel : mapToOptions) {
            if (rsmDropDownModel.isSelected()) {
                mapToIdsList.add(Integer.valueOf(rsmDropDownModel.getCode()));
            }
        }
        rsmAssociateTemplateCopyToPostData.setSelectedWPIds(mapToIdsList);

        // Keys are row numbers "1" to "8". Values come from the counters, not the text, and a row
        // is included when it is visible and its text is non-empty. Example: rows one and two
        // holding 2 and 3 give {"1"=2, "2"=3}.
        Map<String, Integer> rotationsMap = new HashMap<>();

        if (firstRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(firstRotationTV.getText().toString())) {
            rotationsMap.put("1", firstRotation);
        }

        if (secondRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(secondRotationTV.getText().toString())) {
            rotationsMap.put("2", secondRotation);
        }

        if (thirdRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(thirdRotationTV.getText().toString())) {
            rotationsMap.put("3", thirdRotation);
        }

        if (fourthRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(fourthRotationTV.getText().toString())) {
            rotationsMap.put("4", fourthRotation);
        }

        if (fifthRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(fifthRotationTV.getText().toString())) {
            rotationsMap.put("5", fifthRotation);
        }

        if (sixthRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(sixthRotationTV.getText().toString())) {
            rotationsMap.put("6", sixthRotation);
        }

        if (seventhRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(seventhRotationTV.getText().toString())) {
            rotationsMap.put("7", seventhRotation);
        }

        if (eighthRotationLL.getVisibility() == View.VISIBLE && !RSMUtility.isStringNullOrEmpty(eighthRotationTV.getText().toString())) {
            rotationsMap.put("8", eighthRotation);
        }

        // A map with no entries is still sent when no row is visible and non-empty. validateInput
        // does not require at least one row.
        rsmAssociateTemplateCopyToPostData.setRotationsMap(rotationsMap);


        // A new service instance is built for each submit. enqueue returns at once, and
        // CopyToResponseCallback holds this fragment so that it can act on the reply.
        RSMWorkPatternServices associateTemplateCopyToService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
        associateTemplateCopyToService.copyAssociateTemplateTo(templateNumber, effectiveDate, endDate, numberOfRotations, rsmAssociateTemplateCopyToPostData)
                .enqueue(new CopyToResponseCallback(this));

    }


    /**
     * Orders entries by name with String.compareTo. Comparison is case-sensitive, so "Zed" sorts
     * before "amy", and an entry with a null name makes compare throw.
     */
    public class DisplayNameComparator implements Comparator<RSMDropDownModel> {

        @Override
        public int compare(RSMDropDownModel emp1, RSMDropDownModel emp2) {
            return emp1.getName().compareTo(emp2.getName());
        }

    }

}
