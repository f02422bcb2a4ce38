/*
 * Lets the user copy the template of another associate in the same staff group onto the current
 * template. onCreateView reads the target template, the associate and the full template list from
 * the arguments. It keeps the templates of the associate's primary staff group, grouped by person,
 * lists matching employee names and starts an asynchronous pattern request. Dropdown clicks hand
 * selections to callback objects that receive this fragment, while selectedTemplates,
 * sourceTemplate and patternsData feed the template labels, the map-to list and the copy request.
 * onCopyClick checks the four fields in order, and when all are filled copyTemplate posts the
 * request.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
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
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatterns;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMMultiListDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.io.Serializable;
import java.lang.reflect.Type;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSMAssociateTemplateCopyFromFragment extends PagerFragment {

    static final String logTag = "$" + RSMAssociateTemplateCopyFromFragment.class.getSimpleName() + "$";

    @Bind(R.id.etEmployee)
    EditText etEmployee;
    @Bind(R.id.etRotations)
    EditText etRotations;
    @Bind(R.id.etTemplate)
    EditText etTemplate;
    @Bind(R.id.etMapTo)
    EditText etMapTo;

    /**
     * Destination of the copy: its template number is the target in copyTemplate, and its staff
     * group filters the employee list.
     */
    private RSMAssociateTemplateData templateData;
    /**
     * Associate whose primary staff group decides which templates onCreateView keeps.
     */
    private RSMSchActiveUsersData associateData;

    List<RSMSchActiveUsersData> associates;
    List<RSMPatternsData> patternsData;
    /**
     * Templates of the associate's staff group, keyed by person id; for example, two templates
     * with person id 7 end up in one two-element list under key 7.
     */
    Map<Integer, List<RSMAssociateTemplateData>> templatesByPerson;
    List<RSMAssociateTemplateData> selectedTemplates;
    /**
     * Template being copied from; copyTemplate reads its number, and prepareMapToList reads its
     * patterns and rotation value.
     */
    RSMAssociateTemplateData sourceTemplate;
    private List<String> employeeNames;
    private List<String> templateLabels;
    /**
     * One dropdown entry per pattern; the selected flags here, not those on patternsData, decide
     * which pattern codes are sent.
     */
    private List<RSMDropDownModel> mapToModels;
    private List<RSMAssociateTemplateData> allTemplates;
    private String[] rotationNumbers = {"1", "2", "3", "4", "5", "6", "7", "8"};
    private List<String> rotationNumberList = new ArrayList<>(Arrays.asList(rotationNumbers));


    /**
     * Puts the target template, the associate and the full template list into the arguments; the
     * list is cast to Serializable, so the List passed in must be serializable.
     */
    public RSMAssociateTemplateCopyFromFragment newInstance(String title, RSMAssociateTemplateData templateData, RSMSchActiveUsersData associateData, List<RSMAssociateTemplateData> associateTemplateDatas) {
        RSMAssociateTemplateCopyFromFragment copyFromFragment = new RSMAssociateTemplateCopyFromFragment();
        Bundle args = new Bundle();
        copyFromFragment.setTitle(title);
        args.putSerializable("TemplateData", templateData);
        args.putSerializable("AssociateData", associateData);
        args.putSerializable("associateTemplateDatas", (Serializable) associateTemplateDatas);
        copyFromFragment.setArguments(args);
        return copyFromFragment;
    }


    /**
     * Requires employeeNames to exist first, which onCreateView ensures before calling this. Keeps
     * the display names of associates whose primary staff group equals the target template's group
     * and sorts them in natural String order, where uppercase sorts before lowercase; duplicate
     * names stay.
     */
    public void getEmployeeList() throws Exception {

        employeeNames.clear();
        for (int i = 0; i < associates.size(); i++) {
            if (templateData.getStaffGroupId().equals(associates.get(i).getPrimaryStaffGroupId())) {
                employeeNames.add(associates.get(i).getDisplayName());
            }
        }
        Collections.sort(employeeNames);
    }

    @OnClick(R.id.etEmployee)
    void onAssociateDropDownClick(View v) {
        try {
            // The dropdown is anchored to etEmployee and lists employeeNames; the selection goes
            // to a callback that receives this fragment.
            RSMDropDownList employeeDD = new RSMDropDownList(getActivity(), etEmployee, employeeNames, new CopyFromEmployeeCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.etRotations)
    void onRotationsClick() {
    }

    public class DisplayNameComparator implements Comparator<RSMDropDownModel> {
        @Override
        public int compare(RSMDropDownModel model1, RSMDropDownModel model2) {
            // Case-sensitive natural order by name; names must be non-null.
            return model1.getName().compareTo(model2.getName());
        }
    }

    /**
     * Rebuilds mapToModels from patternsData, marking a model selected when its name matches the
     * name of any pattern in sourceTemplate, so matching is by name, not id. For example, with
     * three patterns of which two names appear in the source, selected ends at 2 and etMapTo reads
     * "2" followed by the suffix string.
     */
    final void prepareMapToList() {
        try {
            int selected = 0;
            mapToModels.clear();
            for (int i = 0; i < patternsData.size(); i++) {

                // Flags on patternsData are reset on each rebuild; only the models carry the new
                // selection.
                patternsData.get(i).setSelected(false);

                RSMDropDownModel model = new RSMDropDownModel();
                model.setCode(String.valueOf(patternsData.get(i).getTemplateId()));
                model.setName(patternsData.get(i).getTemplateName());

                if (sourceTemplate != null && !RfxCollectionUtils.isEmpty(sourceTemplate.getPatterns())) {
                    for (int j = 0; j < sourceTemplate.getPatterns().size(); j++) {
                        // break stops at the first match, so a pattern counts once even if the
                        // source lists its name twice.
                        if (model.getName().equals(sourceTemplate.getPatterns().get(j).getTemplateName())) {
                            model.setSelected(true);
                            selected++;
                            break;
                        }
                    }
                }

                mapToModels.add(model);
            }


            Collections.sort(mapToModels, new DisplayNameComparator());
            if (selected > 0) {
                etMapTo.setText(selected + " " + getString(R.string.R_1000000000785));
            }

            // The rotation field is filled from the source template here, and copyTemplate later
            // parses this text as the rotation count.
            etRotations.setText(String.valueOf(sourceTemplate.getRotationValue()));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.etTemplate)
    void onTemplateDropDownClick(View v) {
        try {
            // Nothing opens when no templates are selected. Labels follow the order of
            // selectedTemplates, so label i names template i, each as effective date, a dash and
            // end date. One unparsable date aborts the whole list, and the dropdown is not shown.
            if (!RfxCollectionUtils.isEmpty(selectedTemplates)) {
                templateLabels.clear();
                for (RSMAssociateTemplateData data : selectedTemplates) {
                    SimpleDateFormat old = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    SimpleDateFormat newFrom = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    String label = (newFrom.format(old.parse(String.valueOf(data.getEffDateSkey())))) + " - " + (newFrom.format(old.parse(String.valueOf(data.getEndDateSkey()))));
                    templateLabels.add(label);
                }
                RSMDropDownList templateDD = new RSMDropDownList(getActivity(), etTemplate, templateLabels, new CopyFromTemplateCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.etMapTo)
    void onMapToClick(View v) {
        try {
            // The list is built on the first open; while it stays empty it is rebuilt on every
            // click.
            if (mapToModels.isEmpty()) {
                prepareMapToList();
            }
            // The multi-select dropdown works on mapToModels itself, and its callback receives
            // this fragment.
            RSMMultiListDropDown mapToMultiListDD = new RSMMultiListDropDown(v, getActivity(), etMapTo, mapToModels, 0, "", new CopyFromMapToCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy)
    void onCopyClick(View v) {
        try {
            // Codes 1 to 4 each show an alert for the first empty field; only 0 leads to the copy.
            int code = validateInputs();
            switch (code) {
                case 0:
                    copyTemplate();
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000902));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000811));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001299));
                    break;

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_clear)
    void onClearClick(View v) {
        try {
            etEmployee.setText("");
            etMapTo.setText("");
            etRotations.setText("");
            etTemplate.setText("");
            // sourceTemplate becomes an empty object rather than null, and selectedTemplates an
            // empty list, so the template dropdown stays closed until selectedTemplates is filled
            // again.
            sourceTemplate = new RSMAssociateTemplateData();
            selectedTemplates = new ArrayList<RSMAssociateTemplateData>();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public void getPatternsList() throws Exception {

        try {

            // The request date is the getWkStartDate result for today formatted as yyyyMMdd; the
            // eight-digit string always fits in an int. The patterns arrive through a callback
            // that receives this fragment.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

            Date date = new Date();
            date = RSMGlobalMethods.getWkStartDate(date);

            String fromDate = sdf.format(date);
            RSMWorkPatternServices patternService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            patternService.getAssociateTemplatePatterns(Integer.parseInt(fromDate), RSMGlobalData.getInstance().getString("HOME_UNIT_ID")).enqueue(new CopyFromPatternsCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View zoomView = null;
        try {
            View rootView = inflater.inflate(R.layout.rsm_at_copy_from_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);

            Bundle bundle = getArguments();
            if (bundle != null) {
                templateData = (RSMAssociateTemplateData) bundle.getSerializable("TemplateData");
                associateData = (RSMSchActiveUsersData) bundle.getSerializable("AssociateData");
                allTemplates = (List<RSMAssociateTemplateData>) bundle.getSerializable("associateTemplateDatas");
            }

            // Keeps only templates whose staff group equals the associate's primary staff group;
            // allTemplates and associateData must already have been read from the arguments.
            List<RSMAssociateTemplateData> filteredByGroupIdsTemplates = new ArrayList<>();
            for (RSMAssociateTemplateData data : allTemplates) {
                if (associateData.getPrimaryStaffGroupId().equals(data.getStaffGroupId())) {
                    filteredByGroupIdsTemplates.add(data);
                }
            }

            associates = RSMUtility.getAssociatesList();
            templatesByPerson = new HashMap<>();
            if (!RSMUtility.isEmpty(filteredByGroupIdsTemplates)) {
                for (RSMAssociateTemplateData data : filteredByGroupIdsTemplates) {
                    if (!templatesByPerson.containsKey(data.getPersonId())) {
                        List<RSMAssociateTemplateData> list = new ArrayList<>();
                        list.add(data);
                        templatesByPerson.put(data.getPersonId(), list);
                    } else {
                        templatesByPerson.get(data.getPersonId()).add(data);
                    }
                }
            }
            // getEmployeeList and the later callbacks use these lists, so they are created here,
            // before the two calls below.
            employeeNames = new ArrayList<>();
            patternsData = new ArrayList<>();
            mapToModels = new ArrayList<>();
            selectedTemplates = new ArrayList<>();
            templateLabels = new ArrayList<>();

            getEmployeeList();
            getPatternsList();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    // Returns 0 when every field is filled, otherwise the number of the first empty field.
    private int validateInputs() {
        // Checks run in field order, so with the employee filled and both template and rotations
        // empty the result is 2.
        int code = 0;
        if (RSMUtility.isStringNullOrEmpty(etEmployee.getText().toString())) {
            code = 1;
        } else if (RSMUtility.isStringNullOrEmpty(etTemplate.getText().toString())) {
            code = 2;
        } else if (RSMUtility.isStringNullOrEmpty(etRotations.getText().toString())) {
            code = 3;
        } else if (RSMUtility.isStringNullOrEmpty(etMapTo.getText().toString())) {
            code = 4;
        }

        return code;
    }


    private void copyTemplate() throws Exception {
        // The progress bar is shown first. Rotations text that is not numeric makes
        // Integer.valueOf throw, and the exception reaches onCopyClick, which logs it.
        showProgressBar();

        int copyFromNo = sourceTemplate.getTemplateNo();
        int templateNoCopy = templateData.getTemplateNo();
        int rotVal = Integer.valueOf(etRotations.getText().toString());
        String homeunitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");

        // Collects the codes of the checked map-to models as integers; each code is a pattern
        // template id set in prepareMapToList.
        List<Integer> map_to_pattern_nos = new ArrayList<>();
        for (RSMDropDownModel model : mapToModels) {
            if (model.isSelected()) {
                map_to_pattern_nos.add(Integer.valueOf(model.getCode()));
            }
        }


        RSMWorkPatternServices copyTemplateService = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

        // The same WORK_PATTERN_TEMPLATE_TYPE value is sent as the type of both the source and the
        // target template; the reply goes to a callback that receives this fragment.
        copyTemplateService.copyAssociateTemplateFrom(homeunitId, copyFromNo, RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), templateNoCopy,
                RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), rotVal, map_to_pattern_nos).enqueue(new CopyFromResponseCallback(this));
    }

}
