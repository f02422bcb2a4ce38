/*
 * Lets a manager add, view, edit, approve, decline or delete an associate's availability request
 * with up to eight rotations, each holding base, preferred and on-call time slots for seven days.
 * rotationValueMap (rotation → day number → three helper models) and nonWorkingMapByRotation hold
 * all rotations, while currentDayMap and nonWorkingDays point at the one on screen. Server models
 * enter through loadRotationsFromList, and the editor's JSON string enters through
 * getDisplayMapFromEditedData, which reads the shape that buildAvailabilityJson writes. On submit,
 * parseAvailDetForSubmit and buildPostData flatten every rotation into post objects sent through
 * Retrofit, using header values mirrored into availDetails and RSMGlobalData.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityStatusInterface;
import com.valmeza.android.storemanager.requestcalendar.addavail.services.RSMAvailabilityServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDayModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailWeekModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityDataModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RSMAddAvailActivityPhone extends RSMSuperActivity implements RSMAvailabilityStatusInterface {


    /**
     * Extra key under which the editor screen (request code 11) hands back the availability JSON
     * string. onAvailabilityClick writes the literal "AVAIL_DATA_STRING" when it launches that
     * screen instead of using this constant, so the two spellings must stay equal or the string
     * will not round-trip.
     */
    public static final String ARG_PARAM_AVAIL_DATA_STRING = "AVAIL_DATA_STRING";
    /**
     * Tag passed to every ValmezaLogger.error call in this activity; the surrounding "$" signs are
     * part of the tag text.
     */
    static final String TAG = "$" + RSMAddAvailActivityPhone.class.getSimpleName() + "$";
    /**
     * Authorization flags keyed by function-name string resources, read once in onCreate from
     * RSMGlobalData. A value of "Y" for ALLOW_EMP_AVLBLTY_EDIT turns on editMode, and "Y" for
     * ALLOW_EMP_AVLBLTY_DELETE lets updateActionButtons show the delete button. onCreate
     * dereferences this map straight away, so the store entry must exist before the screen opens.
     */
    private Map<String, String> authorizationFnMap;
    /**
     * Associates keyed by person id. When the associate picker returns (request 99), its
     * SEL_ITEM_CODE is looked up here to set associateData; an id with no entry leaves
     * associateData null.
     */
    private TreeMap<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * All rotations: rotation number (1 to 8) → day number (1 to 7) → list of helper models. Lists
     * built by this class hold three entries in the order base ("BA"), preferred ("PR"), on-call
     * ("OC"), and getDisplayMapFromEditedData, bindDayRow, buildAvailabilityJson and
     * parseAvailDetForSubmit all address entries by that index, so the order must be kept.
     * Published under "ROTATION_VALUE_MAP" before the editor is opened.
     */
    TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>> rotationValueMap;
    /**
     * Non-working flags per rotation: rotation number → day number → flag. It is handed to the
     * editor under "NON_WORKING_MAP" and read back from the same key when the editor returns, so
     * edits made there replace this map.
     */
    TreeMap<Integer, TreeMap<Integer, Boolean>> nonWorkingMapByRotation;
    @Bind(R.id.availReasonTV)
    EditText availReasonTV;
    @Bind(R.id.availStatusLL)
    LinearLayout availStatusLL;
    /**
     * The eight rotation buttons. setSelectedBtn parses a button's text with Integer.valueOf to
     * find its rotation, so their labels must be the plain numbers 1 to 8.
     */
    @Bind(R.id.btnEightRotation)
    TextView btnEightRotation;
    @Bind(R.id.btnFifthRotation)
    TextView btnFifthRotation;
    @Bind(R.id.btnFirstRotation)
    TextView btnFirstRotation;
    @Bind(R.id.btnFourthRotation)
    TextView btnFourthRotation;
    @Bind(R.id.btnSecondRotation)
    TextView btnSecondRotation;
    @Bind(R.id.btnSeventhRotation)
    TextView btnSeventhRotation;
    @Bind(R.id.btnSixthRotation)
    TextView btnSixthRotation;
    @Bind(R.id.btnThirdRotation)
    TextView btnThirdRotation;
    /**
     * Visibility of approve, clear, decline, delete and submit is decided in updateActionButtons
     * from the mode, permissions and request status; onCreate only sets the submit button
     * directly.
     */
    @Bind(R.id.btn_approve)
    Button btn_approve;
    @Bind(R.id.btn_clear)
    Button btn_clear;
    @Bind(R.id.btn_decline)
    Button btn_decline;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.btn_submit)
    TextView btn_submit;
    /**
     * cbDay1 to cbDay7 (like the tvDayN and llDayN rows) are screen positions, not day numbers;
     * dayOrder maps position n-1 to the day shown there, so cbDay1 is the first day of the
     * configured week.
     */
    @Bind(R.id.cbDay1)
    CheckBox cbDay1;
    @Bind(R.id.cbDay2)
    CheckBox cbDay2;
    @Bind(R.id.cbDay3)
    CheckBox cbDay3;
    @Bind(R.id.cbDay4)
    CheckBox cbDay4;
    @Bind(R.id.cbDay5)
    CheckBox cbDay5;
    @Bind(R.id.cbDay6)
    CheckBox cbDay6;
    @Bind(R.id.cbDay7)
    CheckBox cbDay7;
    @Bind(R.id.LL_end_week)
    LinearLayout endWeekLayout;
    /**
     * Created empty at the start of onSubmitClicked. Only whether it is non-null matters:
     * parseAvailDetForSubmit copies the per-day times into the request maps only when this is set.
     */
    private RSMAvailWeekModel weekModel;
    /**
     * Status code of the request. Set by the status picker (request 89) or by
     * storeAvailDetailsDisplayData when it finds the code whose text matches the status field.
     */
    private String statusCode;
    RSMAvailabilityServices availabilityServices;
    @Bind(R.id.ib_edit_button)
    ImageButton ibEditRequest;
    /**
     * Header values of the request (associate name, type, start and end week, status, reason,
     * person and unit). storeAvailDetailsDisplayData copies them from the form and publishes the
     * object under "ROSTER_AVAIL_DATA"; submit reads type, week, reason and status back from it.
     */
    private RSMAvailDetailsDisplayData availDetails;
    /**
     * Associate the request belongs to, taken from the ASSOCIATE_DATA extra or from the associate
     * picker. It supplies person id and home unit for a new request and the employee id for the
     * eligibility check.
     */
    RSMSchActiveUsersData associateData;
    @Bind(R.id.llDay1)
    LinearLayout llDay1;
    @Bind(R.id.llDay1Base)
    LinearLayout llDay1Base;
    @Bind(R.id.llDay1OnCall)
    LinearLayout llDay1OnCall;
    @Bind(R.id.llDay1Preferred)
    LinearLayout llDay1Preferred;
    @Bind(R.id.llDay2)
    LinearLayout llDay2;
    @Bind(R.id.llDay2Base)
    LinearLayout llDay2Base;
    @Bind(R.id.llDay2OnCall)
    LinearLayout llDay2OnCall;
    @Bind(R.id.llDay2Preferred)
    LinearLayout llDay2Preferred;
    @Bind(R.id.llDay3)
    LinearLayout llDay3;
    @Bind(R.id.llDay3Base)
    LinearLayout llDay3Base;
    @Bind(R.id.llDay3OnCall)
    LinearLayout llDay3OnCall;
    @Bind(R.id.llDay3Preferred)
    LinearLayout llDay3Preferred;
    @Bind(R.id.llDay4)
    LinearLayout llDay4;
    @Bind(R.id.llDay4Base)
    LinearLayout llDay4Base;
    @Bind(R.id.llDay4OnCall)
    LinearLayout llDay4OnCall;
    @Bind(R.id.llDay4Preferred)
    LinearLayout llDay4Preferred;
    @Bind(R.id.llDay5)
    LinearLayout llDay5;
    @Bind(R.id.llDay5Base)
    LinearLayout llDay5Base;
    @Bind(R.id.llDay5OnCall)
    LinearLayout llDay5OnCall;
    @Bind(R.id.llDay5Preferred)
    LinearLayout llDay5Preferred;
    @Bind(R.id.llDay6)
    LinearLayout llDay6;
    @Bind(R.id.llDay6Base)
    LinearLayout llDay6Base;
    @Bind(R.id.llDay6OnCall)
    LinearLayout llDay6OnCall;
    @Bind(R.id.llDay6Preferred)
    LinearLayout llDay6Preferred;
    @Bind(R.id.llDay7)
    LinearLayout llDay7;
    @Bind(R.id.llDay7Base)
    LinearLayout llDay7Base;
    @Bind(R.id.llDay7OnCall)
    LinearLayout llDay7OnCall;
    @Bind(R.id.llDay7Preferred)
    LinearLayout llDay7Preferred;
    @Bind(R.id.ll_no_of_rotations)
    LinearLayout ll_no_of_rotations;
    /**
     * Person id chosen in the associate picker; onSubmitClicked overwrites it from
     * mSelectedReqData or associateData before calling the service.
     */
    private int selectedAssociateId;
    @Bind(R.id.edtAvailEndWeek)
    EditText mAddAvailEndWeek;
    @Bind(R.id.edtAvailAssociate)
    EditText mAddAvailName;
    @Bind(R.id.edtAvailStartWeek)
    EditText mAddAvailStartWeek;
    @Bind(R.id.all_days_available_toggle)
    SwitchCompat mAllWeekAvailableSwitch;
    @Bind(R.id.all_days_unavailable_toggle)
    SwitchCompat mAllWeekUnavailableSwitch;
    @Bind(R.id.associateHeaderLL)
    LinearLayout mAssociateHdrLL;
    @Bind(R.id.tv_associate_name)
    TextView mAssociateName;
    /**
     * This is a common layout block where the associate name is located
     */
    @Bind(R.id.LL_AssociateName)
    LinearLayout mAssociateNameLL;
    @Bind(R.id.availStatusTV)
    EditText mAvailStatusTV;
    @Bind(R.id.profile_pic)
    ImageView mProfilePic;
    /**
     * The existing request being viewed or edited. When non-null, submit calls editAvailability
     * instead of addAvailabilityNew and every post entry carries its request number; it is also
     * saved and restored across recreation.
     */
    public RSMWeeklyRequestData mSelectedReqData;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    /**
     * Reason code picked in the reason screen (request 1234); it is passed back as AVAIL_REASON so
     * the picker can show the current choice.
     */
    private String reasonCode;
    @Bind(R.id.noOfRotationsEdt)
    TextView noOfRotationsEdt;
    /**
     * Day map of the rotation on screen. loadRotationsFromList, updateRotationButtons,
     * copyModelToHelper and parseAvailDetForSubmit all reuse this field as a scratch target, so
     * after them it must be pointed at the selected rotation again, which setSelectedBtn and
     * loadRotationsFromList do.
     */
    private TreeMap<Integer, List<RSMAvailabilityHelperModel>> currentDayMap;
    /**
     * Non-working flags (day number → flag) of the rotation on screen; it is repointed and reused
     * as scratch alongside currentDayMap and follows the same rules.
     */
    private TreeMap<Integer, Boolean> nonWorkingDays;
    @Bind(R.id.r_perm)
    RadioButton r_perm;
    @Bind(R.id.r_temp)
    RadioButton r_temp;
    @Bind(R.id.rotationLL)
    LinearLayout rotationLL;
    /**
     * Maps screen position (index 0 to 6) to day number (1 to 7). onCreate rotates it so the
     * configured START_DAY_OF_WEEK comes first.
     */
    private List<Integer> dayOrder;
    @Bind(R.id.LL_start_week)
    LinearLayout startWeekLayout;
    /**
     * Models of an existing request. fetchAvailabilityDetails replaces it with an empty list
     * before the call is sent, and Clear in view mode redraws the rotations from whatever it
     * holds.
     */
    ArrayList<RSMAvailabilityDataModel> availabilityModels;
    @Bind(R.id.toggleBtnLL)
    LinearLayout toggleBtnLL;
    @Bind(R.id.tvBase)
    TextView tvBase;
    @Bind(R.id.tvDay1)
    TextView tvDay1;
    @Bind(R.id.tvDay1Base1)
    TextView tvDay1Base1;
    @Bind(R.id.tvDay1Base2)
    TextView tvDay1Base2;
    @Bind(R.id.tvDay1OnCall1)
    TextView tvDay1OnCall1;
    @Bind(R.id.tvDay1OnCall2)
    TextView tvDay1OnCall2;
    @Bind(R.id.tvDay1Preferred1)
    TextView tvDay1Preferred1;
    @Bind(R.id.tvDay1Preferred2)
    TextView tvDay1Preferred2;
    @Bind(R.id.tvDay2)
    TextView tvDay2;
    @Bind(R.id.tvDay2Base1)
    TextView tvDay2Base1;
    @Bind(R.id.tvDay2Base2)
    TextView tvDay2Base2;
    @Bind(R.id.tvDay2OnCall1)
    TextView tvDay2OnCall1;
    @Bind(R.id.tvDay2OnCall2)
    TextView tvDay2OnCall2;
    @Bind(R.id.tvDay2Preferred1)
    TextView tvDay2Preferred1;
    @Bind(R.id.tvDay2Preferred2)
    TextView tvDay2Preferred2;
    @Bind(R.id.tvDay3)
    TextView tvDay3;
    @Bind(R.id.tvDay3Base1)
    TextView tvDay3Base1;
    @Bind(R.id.tvDay3Base2)
    TextView tvDay3Base2;
    @Bind(R.id.tvDay3OnCall1)
    TextView tvDay3OnCall1;
    @Bind(R.id.tvDay3OnCall2)
    TextView tvDay3OnCall2;
    @Bind(R.id.tvDay3Preferred1)
    TextView tvDay3Preferred1;
    @Bind(R.id.tvDay3Preferred2)
    TextView tvDay3Preferred2;
    @Bind(R.id.tvDay4)
    TextView tvDay4;
    @Bind(R.id.tvDay4Base1)
    TextView tvDay4Base1;
    @Bind(R.id.tvDay4Base2)
    TextView tvDay4Base2;
    @Bind(R.id.tvDay4OnCall1)
    TextView tvDay4OnCall1;
    @Bind(R.id.tvDay4OnCall2)
    TextView tvDay4OnCall2;
    @Bind(R.id.tvDay4Preferred1)
    TextView tvDay4Preferred1;
    @Bind(R.id.tvDay4Preferred2)
    TextView tvDay4Preferred2;
    @Bind(R.id.tvDay5)
    TextView tvDay5;
    @Bind(R.id.tvDay5Base1)
    TextView tvDay5Base1;
    @Bind(R.id.tvDay5Base2)
    TextView tvDay5Base2;
    @Bind(R.id.tvDay5OnCall1)
    TextView tvDay5OnCall1;
    @Bind(R.id.tvDay5OnCall2)
    TextView tvDay5OnCall2;
    @Bind(R.id.tvDay5Preferred1)
    TextView tvDay5Preferred1;
    @Bind(R.id.tvDay5Preferred2)
    TextView tvDay5Preferred2;
    @Bind(R.id.tvDay6)
    TextView tvDay6;
    @Bind(R.id.tvDay6Base1)
    TextView tvDay6Base1;
    @Bind(R.id.tvDay6Base2)
    TextView tvDay6Base2;
    @Bind(R.id.tvDay6OnCall1)
    TextView tvDay6OnCall1;
    @Bind(R.id.tvDay6OnCall2)
    TextView tvDay6OnCall2;
    @Bind(R.id.tvDay6Preferred1)
    TextView tvDay6Preferred1;
    @Bind(R.id.tvDay6Preferred2)
    TextView tvDay6Preferred2;
    @Bind(R.id.tvDay7)
    TextView tvDay7;
    @Bind(R.id.tvDay7Base1)
    TextView tvDay7Base1;
    @Bind(R.id.tvDay7Base2)
    TextView tvDay7Base2;
    @Bind(R.id.tvDay7OnCall1)
    TextView tvDay7OnCall1;
    @Bind(R.id.tvDay7OnCall2)
    TextView tvDay7OnCall2;
    @Bind(R.id.tvDay7Preferred1)
    TextView tvDay7Preferred1;
    @Bind(R.id.tvDay7Preferred2)
    TextView tvDay7Preferred2;
    @Bind(R.id.tvOnCall)
    TextView tvOnCall;
    @Bind(R.id.tvPreferred)
    TextView tvPreferred;
    @Bind(R.id.save_button)
    TextView tvSaveDeatils;
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Editor JSON for all rotations, shaped as {"1":[[base slots],[preferred slots],[on-call
     * slots]],"2":...}. It is saved in the instance state so onCreate can rebuild the grid from it
     * after recreation.
     */
    String availDataString;
    /**
     * Reason codes with their descriptions, used in both directions: code → description in
     * setAvailabilityDetails and description → code in storeAvailDetailsDisplayData.
     */
    private List<RSMCodeValueData> reasonList;
    /**
     * Request status code → display text. "R" is the status shown for new and cleared requests,
     * and storeAvailDetailsDisplayData maps the displayed text back to its code.
     */
    private Map<String, String> requestStatusMap;
    private final int defaultRotationCount = 1;
    /**
     * True when the intent's "isAvailabilityAdd" is set, meaning a new request is being created;
     * otherwise an existing request (mSelectedReqData) is shown and edits need editRequested.
     */
    boolean isAddMode = false;
    /**
     * Rotation on screen, 1-based. It is passed to the editor and taken back from its
     * "SelectedRotation" result, falling back to 1 when that key is missing.
     */
    int selectedRotation = 1;
    /**
     * Number of rotations in use. Set by the rotation picker (request 55) or by
     * loadRotationsFromList, it bounds the 1..rotationCount loops in getDisplayMapFromEditedData
     * and parseAvailDetForSubmit.
     */
    int rotationCount = 1;
    /**
     * Turned on when the edit authorization flag is "Y" and restored from the saved state;
     * updateActionButtons needs it before any approve, decline, delete or clear button can show in
     * view mode.
     */
    boolean editMode = false;
    /**
     * Sent to the editor as "isFirstTimeAdd" and replaced by the value the editor returns.
     */
    private boolean firstTimeAdd = true;
    /**
     * Person id of the signed-in user. updateActionButtons hides the review buttons when it equals
     * the request's person id.
     */
    private int loggedInPersonId = 0;
    /**
     * Set from the FROM_ROSTER extra. When true the associate is fixed: the profile header is
     * shown instead of the picker, and validateInput and openWeekSelector do not require a name.
     */
    boolean fromRoster = false;
    /**
     * Set by Clear. While it is true in add mode, bindDayRow leaves fully unavailable rows blank
     * instead of writing the R_1000000000209 text.
     */
    boolean availCleared = false;
    /**
     * Counts base slots flagged "Y" while getDisplayMapFromEditedData parses editor JSON, and is
     * reset to 0 before the editor opens. A day with two base slots counts twice; onSubmitClicked
     * only tests whether it is zero.
     */
    private int availableDayCount = 0;
    /**
     * Set by the edit button in view mode; together with !isAddMode it unlocks the day, reason,
     * status, rotation and checkbox handlers.
     */
    boolean editRequested = false;
    /**
     * Read by updateActionButtons and validateInput; it starts false.
     */
    boolean hasEditPermission = false;
    /**
     * Set when the user opens the editor, a picker or toggles a day. bindDayRow shows the grid in
     * add mode only once this or a week switch is set, and updateActionButtons shows Clear in view
     * mode only when it is true.
     */
    private boolean dataChanged = false;


    /**
     * Rebuilds rotationValueMap from the editor JSON for rotations 1 to rotationCount. Each slot
     * object carries stTime, enTime and a "Y"/"N" flag per day key; a slot flagged "Y" for a day
     * fills that day's helper of the matching group. When a rotation throws while parsing, the
     * error is logged and the rotation is still stored with whatever was filled before the
     * failure.
     */
    public void getDisplayMapFromEditedData(String editedData) {
        // Clearing first drops any rotation numbers above rotationCount left from earlier data, so
        // only rotations present in this string survive.
        rotationValueMap.clear();
        JsonParser parser = new JsonParser();
        JsonObject root = parser.parse(editedData).getAsJsonObject();
        for (int rowator = 1; rowator <= rotationCount; rowator++) {
            // Each day gets three fresh helpers, index 0 base, 1 preferred, 2 on-call. Because the
            // lists are new for every rotation, the map copied at the end of the loop does not
            // share lists with other rotations.
            currentDayMap.clear();
            for (int i = 1; i < 8; i++) {
                List<RSMAvailabilityHelperModel> currentList = new ArrayList<>();
                currentList.add(new RSMAvailabilityHelperModel());
                currentList.add(new RSMAvailabilityHelperModel());
                currentList.add(new RSMAvailabilityHelperModel());
                currentDayMap.put(i, currentList);
            }
            try {
                // Day keys in day-number order: index j stands for day j+1, the same order
                // getDayKey produces when buildAvailabilityJson writes the string.
                String[] availGroupDay = {"tsu", "tmo", "ttu", "twe", "tth", "tfr", "tsa"};
                JsonElement rotationArrayElement = root.getAsJsonArray(String.valueOf(rowator));
                JSONArray rotationArray = new JSONArray(rotationArrayElement.toString());
                // i is the group index in the outer array: 0 base, 1 preferred, 2 on-call,
                // matching the order buildAvailabilityJson appends them.
                for (int i = 0; i < rotationArray.length(); i++) {
                    JSONArray basePrefOcArray = rotationArray.getJSONArray(i);
                    for (int j = 0; j < 7; j++) {
                        for (int k = 0; k < basePrefOcArray.length(); k++) {
                            JSONObject curObj = basePrefOcArray.getJSONObject(k);
                            if (i == 0) {
                                // The first slot flagged for a day fills slot 1 and a later one
                                // fills slot 2. Example: slots 540–720 and 780–1020, both "Y" for
                                // this day, give startTime1 540, duration1 180, startTime2 780,
                                // duration2 240; a third matching slot would overwrite slot 2
                                // again.
                                if ("Y".equals(curObj.getString(availGroupDay[j]))) {
                                    // Only base slots feed availableDayCount, which
                                    // onSubmitClicked uses to decide whether anything was entered.
                                    availableDayCount++;
                                    if (currentDayMap.get(j + 1).get(0).getStartTime1() != 0 || currentDayMap.get(j + 1).get(0).getDuration1() != 0) {
                                        currentDayMap.get(j + 1).get(0).setStartTime2(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(0).setDuration2(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    } else {
                                        currentDayMap.get(j + 1).get(0).setStartTime1(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(0).setDuration1(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    }
                                }
                                // A helper whose slot 1 is still empty after this slot is marked
                                // unavailable; the flag is not cleared when a later slot fills it,
                                // which is why base is re-evaluated after the loops.
                                if (currentDayMap.get(j + 1).get(0).getStartTime1() == 0 && currentDayMap.get(j + 1).get(0).getDuration1() == 0) {
                                    currentDayMap.get(j + 1).get(0).setUnAvailable(true);
                                }
                                // The group indicator and the day's non-working flag are written
                                // on every pass, so they are set even for days with no matching
                                // slot.
                                currentDayMap.get(j + 1).get(0).setBasePrefOcInd("BA");
                                currentDayMap.get(j + 1).get(0).setNonWorkingDay(nonWorkingDays.get(j + 1));
                            } else if (i == 1) {
                                if ("Y".equals(curObj.getString(availGroupDay[j]))) {
                                    if (currentDayMap.get(j + 1).get(1).getStartTime1() != 0 || currentDayMap.get(j + 1).get(1).getDuration1() != 0) {
                                        currentDayMap.get(j + 1).get(1).setStartTime2(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(1).setDuration2(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    } else {
                                        currentDayMap.get(j + 1).get(1).setStartTime1(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(1).setDuration1(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    }
                                }
                                if (currentDayMap.get(j + 1).get(1).getStartTime1() == 0 && currentDayMap.get(j + 1).get(1).getDuration1() == 0) {
                                    currentDayMap.get(j + 1).get(1).setUnAvailable(true);
                                }
                                currentDayMap.get(j + 1).get(1).setBasePrefOcInd("PR");
                                currentDayMap.get(j + 1).get(1).setNonWorkingDay(nonWorkingDays.get(j + 1));
                            } else if (i == 2) {
                                if ("Y".equals(curObj.getString(availGroupDay[j]))) {
                                    if (currentDayMap.get(j + 1).get(2).getStartTime1() != 0 || currentDayMap.get(j + 1).get(2).getDuration1() != 0) {
                                        currentDayMap.get(j + 1).get(2).setStartTime2(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(2).setDuration2(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    } else {
                                        currentDayMap.get(j + 1).get(2).setStartTime1(Integer.valueOf(curObj.getString("stTime")));
                                        currentDayMap.get(j + 1).get(2).setDuration1(Integer.valueOf(curObj.getString("enTime")) - Integer.valueOf(curObj.getString("stTime")));
                                    }
                                }

                                if (currentDayMap.get(j + 1).get(2).getStartTime1() == 0 && currentDayMap.get(j + 1).get(2).getDuration1() == 0) {
                                    currentDayMap.get(j + 1).get(2).setUnAvailable(true);
                                }
                                currentDayMap.get(j + 1).get(2).setBasePrefOcInd("OC");
                                currentDayMap.get(j + 1).get(2).setNonWorkingDay(nonWorkingDays.get(j + 1));
                            }
                        }
                    }
                }
                // Final pass that recomputes the base helper's unavailable flag from slot 1 alone,
                // undoing a flag set before a later slot filled it. Only the base helper is
                // re-evaluated; preferred and on-call keep the flags set inside the loops.
                for (Map.Entry<Integer, List<RSMAvailabilityHelperModel>> entry : currentDayMap.entrySet()) {
                    if (entry.getValue().get(0).getStartTime1() == 0 && entry.getValue().get(0).getDuration1() == 0) {
                        entry.getValue().get(0).setUnAvailable(true);
                    } else {
                        entry.getValue().get(0).setUnAvailable(false);
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }

            // A copy is stored because currentDayMap is cleared for the next rotation; the copy
            // holds the same list objects, which are fresh for each rotation.
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> tempMap = new TreeMap<>(currentDayMap);
            rotationValueMap.put(rowator, tempMap);
        }
    }


    /**
     * Dispatches on the request code of each screen this activity starts: 1 week selector, 11
     * availability editor, 99 associate picker, 89 status picker, 55 rotation picker, 1234 reason
     * picker. Any exception inside is logged and the remaining steps are skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String selItem = "";
        try {
            switch (requestCode) {
                // Week selector result. openWeekSelector always sends isStartWeek true, so the
                // start-week branch is the one taken; the chosen text is converted from
                // availSelectWeekSDF to yyyyMMdd for the eligibility check of the current
                // associate.
                case 1:
                    if (resultCode == RESULT_OK) {
                        if ((data.getExtras()).getBoolean("isStartWeek")) {
                            selItem = data.getExtras().getString("SEL_WEEK");
                            mAddAvailStartWeek.setText(selItem);
                        } else {
                            String selItem1 = data.getExtras().getString("SEL_WEEK");
                            mAddAvailEndWeek.setText(selItem1);
                        }
                        checkAvailabilityEligibility(RSMUtility.getFormattedDate(selItem, RSMGlobalVariables.availSelectWeekSDF, "yyyyMMdd", this), associateData);
                    }
                    break;
                // Editor result. The returned JSON replaces availDataString and the selected
                // rotation is restored, falling back to 1 when the extra is missing.
                case 11:
                    if (resultCode == RESULT_OK) {
                        if (data.getExtras() != null) {
                            Bundle b = data.getExtras();
                            if (b.containsKey(ARG_PARAM_AVAIL_DATA_STRING)) {
                                availDataString = b.getString(ARG_PARAM_AVAIL_DATA_STRING);
                            }
                            if (b.containsKey("isFirstTimeAdd")) {
                                firstTimeAdd = b.getBoolean("isFirstTimeAdd");
                            }
                            if (b.containsKey("SelectedRotation")) {
                                selectedRotation = b.getInt("SelectedRotation");
                            } else {
                                selectedRotation = 1;
                            }
                        }
                        // The editor may have changed the non-working flags, so the map is read
                        // back from the store before the grid is redrawn; setSelectedBtn then
                        // picks the selected rotation's flags from it.
                        nonWorkingMapByRotation = (TreeMap<Integer, TreeMap<Integer, Boolean>>) RSMGlobalData.getInstance().get(new AvailabilityMapTypeToken(this).getType(), "NON_WORKING_MAP");
                        // With a JSON string the grid is rebuilt from it in either mode. With
                        // none, add mode falls back to full-day defaults (start 0, duration 1440
                        // on slot 1 of every day) and view mode fetches the request from the
                        // server again.
                        if (isAddMode) {
                            if (!RSMUtility.isStringNullOrEmpty(availDataString)) {
                                getDisplayMapFromEditedData(availDataString);
                                updateRotationButtons();
                            } else {
                                loadRotationsFromList(createAvailabilityModels(true));
                            }
                        } else {
                            if (!RSMUtility.isStringNullOrEmpty(availDataString)) {
                                getDisplayMapFromEditedData(availDataString);
                                updateRotationButtons();
                            } else {
                                showProgressBar(this);
                                fetchAvailabilityDetails();
                            }
                        }
                        updateActionButtons();
                    }
                    break;
                // Associate picker result: name and id are taken from the extras and associateData
                // is looked up in associateMap. If a start week is already chosen, eligibility is
                // checked again for the new associate.
                case 99:
                    if (resultCode == RESULT_OK) {
                        Bundle d = data.getExtras();
                        if (d != null && d.containsKey("SEL_ITEM"))
                            mAddAvailName.setText(d.getString("SEL_ITEM"));
                        if (d != null && d.containsKey("SEL_ITEM_CODE"))
                            selectedAssociateId = d.getInt("SEL_ITEM_CODE");
                        associateData = associateMap.get(selectedAssociateId);
                        if (!RSMUtility.isStringNullOrEmpty(mAddAvailStartWeek.getText().toString()))
                            checkAvailabilityEligibility(RSMUtility.getFormattedDate(mAddAvailStartWeek.getText().toString(), RSMGlobalVariables.availSelectWeekSDF, "yyyyMMdd", this), associateData);
                    }
                    break;
                // Status picker result. In view mode the code is also written straight into
                // availDetails, so a later storeAvailDetailsDisplayData lookup by text does not
                // need to find it.
                case 89:
                    if (resultCode == RESULT_OK) {
                        Bundle d = data.getExtras();
                        if (d != null && d.containsKey("SEL_ITEM"))
                            mAvailStatusTV.setText(d.getString("SEL_ITEM"));
                        if (d != null && d.containsKey("SEL_ITEM_CODE"))
                            statusCode = d.getString("SEL_ITEM_CODE");
                        if (!isAddMode)
                            availDetails.setStausCode(statusCode);
                        updateActionButtons();
                    }
                    break;
                // Rotation-count picker result. prevRotation is captured before rotationCount is
                // overwritten so the confirmation listener knows how many rotations existed. Only
                // a drop from more than one rotation to exactly one asks for confirmation; any
                // other change goes to updateRotationButtons, which only adds rotations that are
                // missing.
                case 55:
                    if (resultCode == RESULT_OK) {
                        int prevRotation = rotationCount;
                        Bundle d = data.getExtras();
                        if (d != null && d.containsKey("SEL_ITEM"))
                            noOfRotationsEdt.setText(d.getString("SEL_ITEM"));
                        if (d != null && d.containsKey("SEL_ITEM_CODE"))
                            rotationCount = Integer.valueOf(d.getString("SEL_ITEM_CODE"));
                        try {
                            if (rotationCount == 1 && prevRotation > 1) {
                                AlertDialog dialog = new AlertDialog.Builder(this).create();
                                dialog.setTitle("Remove rotation(s) details");
                                dialog.setMessage("Remove extra rotation(s) details ?");
                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new ResetAvailabilityDialogListener(this, prevRotation));
                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new NoOpAddAvailDialogListenerFa(this));
                                dialog.show();
                            } else {
                                updateRotationButtons();
                            }
                        } catch (Exception e) {
                            stopProgressBar();
                            ValmezaLogger.error(TAG, e);
                        }
                    }
                    break;
                // Reason picker result. Description and code arrive separately; the description is
                // shown and the code is kept in reasonCode and, in view mode, in availDetails.
                case 1234:
                    if (resultCode == RESULT_OK) {
                        Bundle d = data.getExtras();
                        if (d != null && d.containsKey("SEL_ITEM"))
                            selItem = d.getString("SEL_ITEM");
                        if (d != null && d.containsKey("SEL_ITEM_CODE"))
                            reasonCode = d.getString("SEL_ITEM_CODE");

                        availReasonTV.setText(selItem);
                        if (!isAddMode)
                            availDetails.setReasonCode(reasonCode);
                        updateActionButtons();
                    }
                    break;
            }
            // Runs after every request code and result, cancelled ones included, so availDetails
            // and the "ROSTER_AVAIL_DATA" entry always mirror the current form.
            storeAvailDetailsDisplayData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Sends an approve call for the selected request's number, or for "" when no request is
     * loaded. The progress bar is shown before the asynchronous call and the callback object
     * receives the response.
     */
    @OnClick(R.id.btn_approve)
    void onApproveClicked() {
        try {
            String requestNo = "";
            if (mSelectedReqData != null) {
                requestNo = String.valueOf(mSelectedReqData.getRequestNo());
            }
            showProgressBar(this);
            try {
                RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
                Call<JsonObject> call = service.approveAvailabilityNew(requestNo);
                call.enqueue(new ActivityResponseCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Any of the 21 day/type buttons opens the editor for all rotations at once, in add mode or
     * after Edit in view mode. Every rotation is serialized with buildAvailabilityJson into one
     * JSON object keyed by rotation number, and the maps are published to RSMGlobalData before the
     * editor starts.
     */
    @OnClick({R.id.btnSunBase, R.id.btnSunPref, R.id.btnSunOnCall, R.id.btnMonBase, R.id.btnMonPref, R.id.btnMonOnCall, R.id.btnTueBase, R.id.btnTuePref, R.id.btnTueOnCall, R.id.btnWedBase, R.id.btnWedPref, R.id.btnWedOnCall, R.id.btnThuBase, R.id.btnThuPref, R.id.btnThuOnCall, R.id.btnFriBase, R.id.btnFriPref, R.id.btnFriOnCall, R.id.btnSatBase, R.id.btnSatPref, R.id.btnSatOnCall})
    void onAvailabilityClick() {
        try {
            if (isAddMode || (!isAddMode && editRequested)) {
                // Reset because it is counted again when the editor's JSON is parsed in
                // onActivityResult (request 11).
                availableDayCount = 0;
                Intent intent = new Intent(RSMAddAvailActivityPhone.this, RSMAddAvailActionsPhone.class);
                Bundle bundle = new Bundle();
                availDataString = "";
                JsonObject root = new JsonObject();
                // Example: two rotations give {"1":[[...],[...],[...]],"2":[[...],[...],[...]]},
                // each inner array being base, preferred and on-call slots in that order, the
                // shape getDisplayMapFromEditedData parses back.
                for (Integer key : rotationValueMap.keySet()) {
                    JSONArray array = buildAvailabilityJson(rotationValueMap.get(key));
                    JsonParser parser = new JsonParser();
                    JsonArray jsonarray = parser.parse(array.toString()).getAsJsonArray();
                    root.add(String.valueOf(key), jsonarray);
                }
                availDataString = root.toString();
                bundle.putString("AVAIL_DATA_STRING", availDataString);
                bundle.putBoolean("isAvailabilityAdd", isAddMode);
                // Marks the form as changed before the editor opens, so bindDayRow shows the grid
                // and view mode offers Clear once the editor returns.
                dataChanged = true;
                bundle.putBoolean("isFirstTimeAdd", firstTimeAdd);
                bundle.putInt("SelectedRotation", selectedRotation);
                bundle.putInt("RotationNo", rotationCount);
                // The maps travel through RSMGlobalData rather than the Intent; the editor result
                // handler reads "NON_WORKING_MAP" back from the store.
                RSMGlobalData.getInstance().put(new BooleanTreeMapToken(this).getType(), "NON_WORKING_MAP", nonWorkingMapByRotation);
                RSMGlobalData.getInstance().put(new AvailabilityHelperMapToken(this).getType(), "ROTATION_VALUE_MAP", rotationValueMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, 11);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Leaves the screen without saving; nothing is sent or stored.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        finish();
    }

    /**
     * Resets both week switches and marks the form cleared. Add mode reloads empty models and
     * blanks the associate, reason and start week, while view mode keeps the associate and reloads
     * the fetched models; both reset the status text to the "R" entry.
     */
    @OnClick(R.id.btn_clear)
    void onClearClicked() {
        try {
            mAllWeekUnavailableSwitch.setChecked(false);
            mAllWeekAvailableSwitch.setChecked(false);
            availCleared = true;
            // dataChanged is cleared so bindDayRow blanks the rows again in add mode and view mode
            // hides Clear.
            dataChanged = false;
            if (isAddMode) {
                loadRotationsFromList(createAvailabilityModels(false));
                mAddAvailName.setText("");
                mAvailStatusTV.setText(requestStatusMap.get("R"));
                availReasonTV.setText("");
                mAddAvailStartWeek.setText("");
            } else {
                mAvailStatusTV.setText(requestStatusMap.get("R"));
                availReasonTV.setText("");
                loadRotationsFromList(availabilityModels);
            }
            updateActionButtons();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the screen in a fixed order: inflate and bind views, create the maps, load shared
     * settings, restore saved state, read intent extras, then fill the form for view or add mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is wrapped by initialiseZoomView before it becomes the content view,
        // so the bound views live inside that wrapper.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.rsm_add_avail_phone, null, false);
        setContentView(initialiseZoomView(contentView));
        try {
            ButterKnife.bind(this);
            // The main layout stays hidden until setup completes; it is shown only at the last
            // step of the try block, so if any earlier step throws it remains hidden.
            mainLL.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The maps and dayOrder are created before anything reads them; the restore and load
            // steps below assume they are non-null.
            nonWorkingDays = new TreeMap<>();
            nonWorkingMapByRotation = new TreeMap<>();
            rotationValueMap = new TreeMap<>();
            currentDayMap = new TreeMap<>();
            dayOrder = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            // Reasons are read from "AVAILABILITY_REASON_LIST" and, when that is empty, from
            // "ROSTER_AVAIL_REASON".
            reasonList = (List<RSMCodeValueData>) RSMGlobalData.getInstance().get(new CodeValueListToken(this).getType(), "AVAILABILITY_REASON_LIST");
            if (RfxCollectionUtils.isEmpty(reasonList)) {
                reasonList = (List<RSMCodeValueData>) RSMGlobalData.getInstance().get(new CodeValueListTypeToken(this).getType(), "ROSTER_AVAIL_REASON");
            }
            // Rotates the positions so the configured start day comes first. Example:
            // START_DAY_OF_WEEK 2 gives a shift of -1, turning [1,2,3,4,5,6,7] into
            // [2,3,4,5,6,7,1].
            Collections.rotate(dayOrder, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
            requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "REQUEST_STATUS_MAP");
            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            this.authorizationFnMap = (Map) RSMGlobalData.getInstance().get(new StringStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            associateMap = (TreeMap<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersTreeMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            // editMode is set only when the edit function's flag is exactly "Y"; a saved state
            // restored below can override it.
            if ("Y".equals(this.authorizationFnMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_EDIT)))) {
                this.editMode = true;
            }
            // The rotation-count row is shown only when the "AVAILBILITY_WITH_ROTATIONS" setting
            // is on.
            if (RSMGlobalData.getInstance().getBoolean("AVAILBILITY_WITH_ROTATIONS")) {
                ll_no_of_rotations.setVisibility(View.VISIBLE);
            } else {
                ll_no_of_rotations.setVisibility(View.GONE);
            }
            // Restores what onSaveInstanceState stored; a restored availDataString makes the mode
            // branches below rebuild the grid from it instead of fetching or defaulting.
            if (savedInstanceState != null) {
                try {
                    nonWorkingDays = (TreeMap<Integer, Boolean>) savedInstanceState.getSerializable("ARG_PARAM_NON_WORKING_DAYS");
                    availDataString = savedInstanceState.getString("availDataString");
                    editMode = savedInstanceState.getBoolean("isEditMode");
                    mSelectedReqData = (RSMWeeklyRequestData) savedInstanceState.getSerializable("mSelectedReqData");

                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
            }
            // Intent extras decide the mode, whether the associate is fixed (FROM_ROSTER shows the
            // profile header and removes the picker arrow) and which associate is used.
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                isAddMode = bundle.getBoolean("isAvailabilityAdd");
                if (bundle.containsKey("FROM_ROSTER")) {
                    fromRoster = bundle.getBoolean("FROM_ROSTER");
                    mAssociateNameLL.setVisibility(View.GONE);
                    mAssociateHdrLL.setVisibility(View.VISIBLE);
                    mAddAvailName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mAssociateHdrLL.setVisibility(View.GONE);
                    mAssociateNameLL.setVisibility(View.VISIBLE);
                    mAddAvailName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                }
                associateData = (RSMSchActiveUsersData) bundle.getSerializable("ASSOCIATE_DATA");
                // On a fresh start the request comes from the intent; after recreation the saved
                // copy restored above is kept.
                if (savedInstanceState == null) {
                    mSelectedReqData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
                }
                // With an associate given, the name is shown and storeAvailDetailsDisplayData
                // publishes the header, so the read of "ROSTER_AVAIL_DATA" just below returns this
                // object.
                if (associateData != null) {
                    mAddAvailName.setText(associateData.getDisplayName());
                    if (fromRoster) {
                        loadAssociateProfile(associateData);
                    }
                    storeAvailDetailsDisplayData();
                    mAddAvailName.setBackground(null);
                }
            }
            availabilityServices = new RSMAvailabilityServices(this);
            // Read back from the shared store; it is the object published above when an associate
            // was given, otherwise whatever was stored under that key before.
            availDetails = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new AvailDetailsDisplayDataTypeToken(this).getType(), "ROSTER_AVAIL_DATA");
            // View mode: picker arrows are removed, submit and the week switches are hidden, and
            // the status row and Edit button are shown.
            if (!isAddMode) {
                tv_title.setText(getResources().getString(R.string.R_1000000001060));
                ibEditRequest.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                toggleBtnLL.setVisibility(View.GONE);
                mAddAvailName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mAddAvailStartWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                availReasonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                noOfRotationsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                availStatusLL.setVisibility(View.VISIBLE);
                if (fromRoster) {
                    mAssociateNameLL.setVisibility(View.GONE);
                    mAssociateHdrLL.setVisibility(View.VISIBLE);
                    loadAssociateProfile(associateData);
                } else {
                    mAssociateHdrLL.setVisibility(View.GONE);
                    mAssociateNameLL.setVisibility(View.VISIBLE);
                }
                // After recreation the grid is rebuilt from the saved JSON; otherwise the header
                // is filled from the request and the availability is fetched from the server.
                if (!RSMStringManager.isStringNullOrEmpty(availDataString) && availDataString.length() != 0) {
                    getDisplayMapFromEditedData(availDataString);
                    loadDayViews();
                } else {
                    setAvailabilityDetails();
                    showProgressBar();
                    fetchAvailabilityDetails();
                }
            } else {
                // Add mode: pickers get arrows, submit and the week switches are shown and both
                // type radios are enabled.
                tv_title.setText(getResources().getString(R.string.R_1000000001057));
                ibEditRequest.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                toggleBtnLL.setVisibility(View.VISIBLE);
                mAddAvailName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mAddAvailStartWeek.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                availReasonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                noOfRotationsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                r_perm.setEnabled(true);
                r_temp.setEnabled(true);
                if (!RSMStringManager.isStringNullOrEmpty(availDataString) && availDataString.length() != 0) {
                    getDisplayMapFromEditedData(availDataString);
                    loadDayViews();
                } else {
                    // Without saved JSON, the status defaults to the "R" text and every day starts
                    // empty (start 0, duration 0).
                    setDefaultStatus();
                    loadRotationsFromList(createAvailabilityModels(false));
                }
                updateActionButtons();
            }
            // The week switches get their listeners only after the grid is built, so the initial
            // load does not trigger them.
            mAllWeekAvailableSwitch.setOnClickListener(new AllWeekUnavailableSwitchListener(this));
            mAllWeekUnavailableSwitch.setOnClickListener(new AllWeekAvailableSwitchListener(this));
            mainLL.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends a decline call for the selected request's number, or for "" when no request is loaded;
     * the callback object receives the response.
     */
    @OnClick(R.id.btn_decline)
    void onDeclineClicked() {
        try {
            String requestNo = "";
            if (mSelectedReqData != null) {
                requestNo = String.valueOf(mSelectedReqData.getRequestNo());
            }
            showProgressBar(this);
            try {
                RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
                Call<JsonObject> call = service.declineAvailabilityNew(requestNo);
                call.enqueue(new ActivityCallback(this));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Asks for confirmation first; only the positive button's listener acts on the request, while
     * the negative one does nothing.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClicked() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(R.string.R_1000000000139));
        dialog.setMessage(getString(R.string.R_1000000000598));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new DeleteAvailabilityDialogListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new NoOpDialogListener(this));
        dialog.show();
    }

    /**
     * The associate can be changed only in add mode and not from the roster; the current id is
     * passed as "AssociateName" when a name is already shown, and the result arrives as request
     * 99.
     */
    @OnClick(R.id.LL_AssociateName)
    void onEditAssociateClicked() {
        try {
            if (isAddMode && !fromRoster) {
                Intent intent = new Intent(this, RSMAddAvailAssociateActivityPhone.class);
                if (!RSMUtility.isStringNullOrEmpty(mAddAvailName.getText().toString()))
                    intent.putExtra("AssociateName", selectedAssociateId);
                startActivityForResult(intent, 99);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Switches view mode into editing: editRequested unlocks the handlers and enterEditMode shows
     * the save button and the picker arrows.
     */
    @OnClick(R.id.ib_edit_button)
    void onEditRequestCall() {
        try {
            this.editRequested = true;
            enterEditMode();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Only in add mode. It opens the same selector as the start week, because openWeekSelector
     * always sends isStartWeek true.
     */
    @OnClick({R.id.LL_end_week, R.id.edtAvailEndWeek})
    void onEndWeekClick() {
        try {
            if (isAddMode) {
                openWeekSelector();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens the reason picker in add mode or after Edit; the current code is passed so the picker
     * can preselect it, and the result arrives as request 1234.
     */
    @OnClick(R.id.availReasonTV)
    void onReasonClicked() {
        try {
            if (isAddMode || (editRequested && !isAddMode)) {
                dataChanged = true;
                Intent intent = new Intent(this, RSMAddAvailReasonActivityPhone.class);
                if (!RSMStringManager.isStringNullOrEmpty(reasonCode))
                    intent.putExtra("AVAIL_REASON", reasonCode);
                startActivityForResult(intent, 1234);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the tapped rotation: records its number, points nonWorkingDays and currentDayMap at
     * its maps, highlights the button and redraws the grid.
     */
    @OnClick({R.id.btnFirstRotation, R.id.btnSecondRotation, R.id.btnThirdRotation, R.id.btnFourthRotation, R.id.btnFifthRotation, R.id.btnSixthRotation, R.id.btnSeventhRotation, R.id.btnEightRotation})
    public void onRotationClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnFifthRotation:
                    selectedRotation = 5;
                    nonWorkingDays = nonWorkingMapByRotation.get(5);
                    currentDayMap = rotationValueMap.get(5);
                    setSelectedBtn(btnFifthRotation);
                    loadDayViews();
                    break;
                case R.id.btnFirstRotation:
                    selectedRotation = 1;
                    nonWorkingDays = nonWorkingMapByRotation.get(1);
                    currentDayMap = rotationValueMap.get(1);
                    setSelectedBtn(btnFirstRotation);
                    loadDayViews();
                    break;
                case R.id.btnEightRotation:
                    selectedRotation = 8;
                    nonWorkingDays = nonWorkingMapByRotation.get(8);
                    currentDayMap = rotationValueMap.get(8);
                    setSelectedBtn(btnEightRotation);
                    loadDayViews();
                    break;
                case R.id.btnFourthRotation:
                    selectedRotation = 4;
                    nonWorkingDays = nonWorkingMapByRotation.get(4);
                    currentDayMap = rotationValueMap.get(4);
                    setSelectedBtn(btnFourthRotation);
                    loadDayViews();
                    break;
                case R.id.btnSecondRotation:
                    selectedRotation = 2;
                    nonWorkingDays = nonWorkingMapByRotation.get(2);
                    currentDayMap = rotationValueMap.get(2);
                    setSelectedBtn(btnSecondRotation);
                    loadDayViews();
                    break;
                case R.id.btnSeventhRotation:
                    selectedRotation = 7;
                    nonWorkingDays = nonWorkingMapByRotation.get(7);
                    currentDayMap = rotationValueMap.get(7);
                    setSelectedBtn(btnSeventhRotation);
                    loadDayViews();
                    break;
                case R.id.btnSixthRotation:
                    selectedRotation = 6;
                    nonWorkingDays = nonWorkingMapByRotation.get(6);
                    currentDayMap = rotationValueMap.get(6);
                    setSelectedBtn(btnSixthRotation);
                    loadDayViews();
                    break;
                case R.id.btnThirdRotation:
                    selectedRotation = 3;
                    nonWorkingDays = nonWorkingMapByRotation.get(3);
                    currentDayMap = rotationValueMap.get(3);
                    setSelectedBtn(btnThirdRotation);
                    loadDayViews();
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the rotation-count picker with the current count, in add mode or after Edit; the
     * result arrives as request 55.
     */
    @OnClick(R.id.rotationLL)
    void onRotationsClicked() {
        try {
            if (isAddMode || (!isAddMode && editRequested)) {
                Intent intent = new Intent(this, RSMSelectRotationActivityPhone.class);
                intent.putExtra("rotationNo", this.rotationCount);
                startActivityForResult(intent, 55);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * availDetails goes into the shared store while the other values go into the Bundle under the
     * keys onCreate reads back. The rotation maps themselves are not saved; onCreate rebuilds them
     * from availDataString.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        try {
            RSMGlobalData.getInstance().put(new AvailDetailsDisplayTypeToken(this).getType(), "ROSTER_AVAIL_DATA", availDetails);
            savedInstanceState.putSerializable("ARG_PARAM_NON_WORKING_DAYS", nonWorkingDays);
            savedInstanceState.putSerializable("availDataString", availDataString);
            savedInstanceState.putSerializable("isEditMode", editMode);
            savedInstanceState.putSerializable("mSelectedReqData", mSelectedReqData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Only in add mode; the selector opens only once an associate is known, as checked in
     * openWeekSelector.
     */
    @OnClick({R.id.LL_start_week, R.id.edtAvailStartWeek})
    void onStartWeekClick(View view) {
        try {
            if (isAddMode) {
                openWeekSelector();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The status can be changed only on an existing request after Edit and only when the current
     * user may approve or decline it; the result arrives as request 89.
     */
    @OnClick(R.id.availStatusLL)
    void onStatusClicked(View v) {
        try {
            if (!isAddMode && editRequested && mSelectedReqData.isApproveDeclineAllowedToCurrentUser()) {
                dataChanged = true;
                Intent intent = new Intent(this, RSMAddAvailStatusActivityPhone.class);
                if (!RSMUtility.isStringNullOrEmpty(mAvailStatusTV.getText().toString()))
                    intent.putExtra("Status", mAvailStatusTV.getText().toString());
                startActivityForResult(intent, 89);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Shared by the add-mode submit and the view-mode save buttons. After validation every
     * rotation is flattened to JSON, turned into post objects and sent; editAvailability is used
     * for an existing request and addAvailabilityNew for a new one.
     */
    @OnClick({R.id.btn_submit, R.id.save_button})
    void onSubmitClicked() {
        try {
            if (validateInput()) {
                showProgressBar(this);
                // Must be set before parseAvailDetForSubmit, which copies the per-day times only
                // when weekModel is non-null.
                weekModel = new RSMAvailWeekModel();
                // Reloads the header from the shared store, so the latest values from
                // storeAvailDetailsDisplayData are used.
                availDetails = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new AvailDisplayTypeToken(this).getType(), "ROSTER_AVAIL_DATA");
                JSONArray baseAvailJsonArray = parseAvailDetForSubmit();
                ArrayList<RSMAvailabilityPostData> postData = buildPostData(baseAvailJsonArray);

                // An existing request supplies person and unit; a new request takes them from
                // associateData, which must then be set.
                String unitId;
                if (mSelectedReqData != null) {
                    selectedAssociateId = mSelectedReqData.getPersonId();
                    unitId = mSelectedReqData.getUnitId();
                } else {
                    unitId = associateData.getHomeUnitId();
                    selectedAssociateId = associateData.getPersonId();
                }
                // Sending is refused only in add mode when no base slot was counted and neither
                // week switch is on. Example: add mode, availableDayCount 0, both switches off
                // gives false on all three tests and shows the alert instead; the same case in
                // view mode passes the third test.
                if ((availableDayCount == 0 && (mAllWeekAvailableSwitch.isChecked() || mAllWeekUnavailableSwitch.isChecked()))
                        || availableDayCount != 0
                        || (availableDayCount == 0 && !mAllWeekAvailableSwitch.isChecked() && !mAllWeekUnavailableSwitch.isChecked() && !isAddMode)) {
                    if (mSelectedReqData != null) {
                        try {
                            RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
                            Call<JsonObject> call = service.editAvailability(String.valueOf(selectedAssociateId), unitId, postData);
                            call.enqueue(new ScheduleUpdateCallback(this));
                        } catch (Exception e) {
                            ValmezaLogger.error(TAG, e);
                            stopProgressBar();
                        }
                    } else {
                        try {
                            RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
                            Call<JsonObject> call = service.addAvailabilityNew(String.valueOf(selectedAssociateId), unitId, postData);
                            call.enqueue(new RosterUpdateCallback(this));
                        } catch (Exception e) {
                            ValmezaLogger.error(TAG, e);
                        }
                    }
                } else {
                    stopProgressBar();
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001239));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Toggles the non-working flag of the day shown at the tapped position, stores it on that
     * day's base helper and redraws only that row. Example: with dayOrder [2,3,4,5,6,7,1], cbDay1
     * toggles day 2.
     */
    @OnClick({R.id.cbDay1, R.id.cbDay2, R.id.cbDay3, R.id.cbDay4, R.id.cbDay5, R.id.cbDay6, R.id.cbDay7})
    public void onViewClicked(View v) {
        try {
            if (isAddMode || (!isAddMode && editRequested)) {
                dataChanged = true;
                updateActionButtons();
                switch (v.getId()) {
                    case R.id.cbDay1:
                        nonWorkingDays.put(dayOrder.get(0), !nonWorkingDays.get(dayOrder.get(0)));
                        currentDayMap.get(dayOrder.get(0)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(0)));
                        updateDayViews(dayOrder.get(0), currentDayMap.get(dayOrder.get(0)), 0);
                        break;
                    case R.id.cbDay2:
                        nonWorkingDays.put(dayOrder.get(1), !nonWorkingDays.get(dayOrder.get(1)));
                        currentDayMap.get(dayOrder.get(1)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(1)));
                        updateDayViews(dayOrder.get(1), currentDayMap.get(dayOrder.get(1)), 1);
                        break;
                    case R.id.cbDay3:
                        nonWorkingDays.put(dayOrder.get(2), !nonWorkingDays.get(dayOrder.get(2)));
                        currentDayMap.get(dayOrder.get(2)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(2)));
                        updateDayViews(dayOrder.get(2), currentDayMap.get(dayOrder.get(2)), 2);
                        break;
                    case R.id.cbDay4:
                        nonWorkingDays.put(dayOrder.get(3), !nonWorkingDays.get(dayOrder.get(3)));
                        currentDayMap.get(dayOrder.get(3)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(3)));
                        updateDayViews(dayOrder.get(3), currentDayMap.get(dayOrder.get(3)), 3);
                        break;
                    case R.id.cbDay5:
                        nonWorkingDays.put(dayOrder.get(4), !nonWorkingDays.get(dayOrder.get(4)));
                        currentDayMap.get(dayOrder.get(4)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(4)));
                        updateDayViews(dayOrder.get(4), currentDayMap.get(dayOrder.get(4)), 4);
                        break;
                    case R.id.cbDay6:
                        nonWorkingDays.put(dayOrder.get(5), !nonWorkingDays.get(dayOrder.get(5)));
                        currentDayMap.get(dayOrder.get(5)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(5)));
                        updateDayViews(dayOrder.get(5), currentDayMap.get(dayOrder.get(5)), 5);
                        break;
                    case R.id.cbDay7:
                        nonWorkingDays.put(dayOrder.get(6), !nonWorkingDays.get(dayOrder.get(6)));
                        currentDayMap.get(dayOrder.get(6)).get(0).setNonWorkingDay(nonWorkingDays.get(dayOrder.get(6)));
                        updateDayViews(dayOrder.get(6), currentDayMap.get(dayOrder.get(6)), 6);
                        break;
                }
            } else {
                // When editing is not allowed the checkbox's own toggle is reversed, so its
                // visible state does not change.
                if (((CheckBox) v).isChecked()) {
                    ((CheckBox) v).setChecked(false);
                } else {
                    ((CheckBox) v).setChecked(true);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds one JSON object per displayed group (base, preferred, on-call) for every rotation,
     * carrying the header, dates, non-working flags and per-day times. It repoints nonWorkingDays
     * and currentDayMap to each rotation in turn, so they hold the last rotation on return; any
     * exception is logged and null is returned.
     */
    public JSONArray parseAvailDetForSubmit() throws Exception {
        try {
            // availDetails is reloaded from the store when it is missing or has no associate name.
            if (availDetails == null) {
                availDetails = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new AvailDisplayTypeTokenSecond(this).getType(), "ROSTER_AVAIL_DATA");
            } else {
                if (RSMUtility.isStringNullOrEmpty(availDetails.getAssocName())) {
                    availDetails = (RSMAvailDetailsDisplayData) RSMGlobalData.getInstance().get(new AvailDisplayTypeTokenThird(this).getType(), "ROSTER_AVAIL_DATA");
                }
            }
            JSONArray jsonArr = new JSONArray();
            JSONObject baseJson;
            JSONObject prefJson;
            JSONObject onCallJson;
            int index = 0;
            // Rotations 1 to rotationCount must all exist in both maps, because each iteration
            // reads its maps without a null check.
            for (int rowator = 1; rowator <= rotationCount; rowator++) {
                this.nonWorkingDays = nonWorkingMapByRotation.get(rowator);
                currentDayMap = rotationValueMap.get(rowator);
                Map<String, Object> sunBaseMap = new HashMap<>(36);
                // The start-week text is parsed with availSelectWeekSDF and rewritten as yyyyMMdd,
                // the same conversion buildPostData applies.
                sunBaseMap.put("effDateSkey", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetails.getWeekStartDate())));
                // The type string equals the one storeAvailDetailsDisplayData sets for r_perm,
                // which buildPostData maps to "P"; that type takes its end date from
                // "PERMANANT_AVAIL_LAST_DATE", while the other type ends at the end of the start
                // week as computed by getWkEndDate.
                if (availDetails.getType().equals(getString(R.string.R_1000000000409))) {
                    sunBaseMap.put("endDateSkey", RSMGlobalData.getInstance().getString("PERMANANT_AVAIL_LAST_DATE"));
                } else {
                    Date date = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetails.getWeekStartDate());
                    date = RSMGlobalMethods.getWkEndDate(date);
                    sunBaseMap.put("endDateSkey", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date));
                }
                sunBaseMap.put("permTempInd", availDetails.getType());
                sunBaseMap.put("basePrefOcInd", "BA");
                sunBaseMap.put("reasonCd", availDetails.getReasonCode());
                // New requests are always sent with status "R"; edits send the status held in
                // availDetails.
                if (isAddMode)
                    sunBaseMap.put("reqStatusCd", "R");
                else
                    sunBaseMap.put("reqStatusCd", availDetails.getStausCode());
                sunBaseMap.put("rotationValue", String.valueOf(rowator));
                sunBaseMap.put("prefWklyHrs", "0");
                sunBaseMap.put("prefWklyShifts", "0");
                // Every start/duration pair defaults to "0" so each key exists even for a day that
                // is never filled; org.json's getInt in buildPostData reads both these strings and
                // the integers written later.
                sunBaseMap.put("start011", "0");
                sunBaseMap.put("duration011", "0");
                sunBaseMap.put("start012", "0");
                sunBaseMap.put("duration012", "0");
                sunBaseMap.put("start021", "0");
                sunBaseMap.put("duration021", "0");
                sunBaseMap.put("start022", "0");
                sunBaseMap.put("duration022", "0");
                sunBaseMap.put("start031", "0");
                sunBaseMap.put("duration031", "0");
                sunBaseMap.put("start032", "0");
                sunBaseMap.put("duration032", "0");
                sunBaseMap.put("start041", "0");
                sunBaseMap.put("duration041", "0");
                sunBaseMap.put("start042", "0");
                sunBaseMap.put("duration042", "0");
                sunBaseMap.put("start051", "0");
                sunBaseMap.put("duration051", "0");
                sunBaseMap.put("start052", "0");
                sunBaseMap.put("duration052", "0");
                sunBaseMap.put("start061", "0");
                sunBaseMap.put("duration061", "0");
                sunBaseMap.put("start062", "0");
                sunBaseMap.put("duration062", "0");
                sunBaseMap.put("start071", "0");
                sunBaseMap.put("duration071", "0");
                sunBaseMap.put("start072", "0");
                sunBaseMap.put("duration072", "0");

                sunBaseMap.put("override", "");
                sunBaseMap.put("effDate", null);
                sunBaseMap.put("endDate", null);
                // Writes nonWorkDay01 to nonWorkDay07 from the flags; the single "0" padding gives
                // two-digit names only for days 1 to 9.
                for (int i = 0; i < nonWorkingDays.size(); i++) {
                    sunBaseMap.put("nonWorkDay" + "0" + (i + 1), nonWorkingDays.get(i + 1));
                }
                // Preferred and on-call maps start as copies of the base map, so they share the
                // header and defaults and differ only in basePrefOcInd and the per-day values
                // written below.
                Map<String, Object> sunPrefMap = new HashMap<>(sunBaseMap);
                sunPrefMap.put("basePrefOcInd", "PR");
                Map<String, Object> sunOnCallMap = new HashMap<>(sunBaseMap);
                sunOnCallMap.put("basePrefOcInd", "OC");
                if (weekModel != null) {
                    for (int i = 0; i < currentDayMap.size(); i++) {
                        List<RSMAvailabilityHelperModel> currentList = currentDayMap.get(i + 1);
                        // A non-working day sends zero times in every group and sets its
                        // nonWorkDay key true, whatever times the helpers hold.
                        if (nonWorkingDays.get(i + 1)) {
                            // The keys are assembled from shared strings and the day number;
                            // buildPostData reads only the fixed start0NN/duration0NN names, so
                            // these values take effect only where the assembled keys equal those
                            // names.
                            String availStDay0 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availDrDay0 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availStDay01 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            String availDrDay01 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            // j picks the target map by the helper's position: 0 base, 1
                            // preferred, 2 on-call.
                            for (int j = 0; j < currentList.size(); j++) {
                                if (j == 0) {
                                    sunBaseMap.put(availStDay0, 0);
                                    sunBaseMap.put(availDrDay0, 0);
                                    sunBaseMap.put("nonWorkDay" + "0" + (i + 1), true);
                                    sunBaseMap.put(availStDay01, 0);
                                    sunBaseMap.put(availDrDay01, 0);
                                    sunBaseMap.put("nonWorkDay" + "0" + (i + 1), true);
                                } else {
                                    if (j == 1) {
                                        sunPrefMap.put(availStDay0, 0);
                                        sunPrefMap.put(availDrDay0, 0);
                                        sunPrefMap.put("nonWorkDay" + "0" + (i + 1), true);
                                        sunPrefMap.put(availStDay01, 0);
                                        sunPrefMap.put(availDrDay01, 0);
                                        sunPrefMap.put("nonWorkDay" + "0" + (i + 1), true);
                                    } else if (j == 2) {
                                        sunOnCallMap.put(availStDay0, 0);
                                        sunOnCallMap.put(availDrDay0, 0);
                                        sunOnCallMap.put("nonWorkDay" + "0" + (i + 1), true);
                                        sunOnCallMap.put(availStDay01, 0);
                                        sunOnCallMap.put(availDrDay01, 0);
                                        sunOnCallMap.put("nonWorkDay" + "0" + (i + 1), true);
                                    }
                                }
                            }
                        } else {
                            // A working day copies both slots of each helper; slot 2 is sent even
                            // when it is zero.
                            String availStDay0 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availDrDay0 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("ONE_STR");
                            String availStDay01 = RSMGlobalData.getInstance().getString("AVAIL_START_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            String availDrDay01 = RSMGlobalData.getInstance().getString("AVAIL_DURATION_0") + (i + 1) + RSMGlobalData.getInstance().getString("TWO_STR");
                            for (int j = 0; j < currentList.size(); j++) {
                                if (j == 0) {
                                    sunBaseMap.put(availStDay0, currentList.get(j).getStartTime1());
                                    sunBaseMap.put(availDrDay0, currentList.get(j).getDuration1());
                                    sunBaseMap.put("nonWorkDay" + "0" + (i + 1), false);
                                    sunBaseMap.put(availStDay01, currentList.get(j).getStartTime2());
                                    sunBaseMap.put(availDrDay01, currentList.get(j).getDuration2());
                                    sunBaseMap.put("nonWorkDay" + "0" + (i + 1), false);
                                } else {
                                    if (j == 1) {
                                        sunPrefMap.put(availStDay0, currentList.get(j).getStartTime1());
                                        sunPrefMap.put(availDrDay0, currentList.get(j).getDuration1());
                                        sunPrefMap.put("nonWorkDay" + "0" + (i + 1), false);
                                        sunPrefMap.put(availStDay01, currentList.get(j).getStartTime2());
                                        sunPrefMap.put(availDrDay01, currentList.get(j).getDuration2());
                                        sunPrefMap.put("nonWorkDay" + "0" + (i + 1), false);
                                    } else if (j == 2) {
                                        sunOnCallMap.put(availStDay0, currentList.get(j).getStartTime1());
                                        sunOnCallMap.put(availDrDay0, currentList.get(j).getDuration1());
                                        sunOnCallMap.put("nonWorkDay" + "0" + (i + 1), false);
                                        sunOnCallMap.put(availStDay01, currentList.get(j).getStartTime2());
                                        sunOnCallMap.put(availDrDay01, currentList.get(j).getDuration2());
                                        sunOnCallMap.put("nonWorkDay" + "0" + (i + 1), false);
                                    }
                                }
                            }
                        }
                    }
                }
                baseJson = new JSONObject(sunBaseMap);
                prefJson = new JSONObject(sunPrefMap);
                onCallJson = new JSONObject(sunOnCallMap);

                // Only groups whose display setting is on are sent, appended one after another.
                // Example: two rotations with base and preferred on give four entries: rotation 1
                // base, rotation 1 preferred, rotation 2 base, rotation 2 preferred.
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
                    jsonArr.put(index, baseJson);
                    index++;
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
                    jsonArr.put(index, prefJson);
                    index++;
                }
                if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
                    jsonArr.put(index, onCallJson);
                    index++;
                }
            }
            return jsonArr;
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            return null;
        }
    }

    /**
     * Fills the header of an existing request from mSelectedReqData: name, type radio ("P" or
     * "T"), start week, end week, status and reason, then publishes it through
     * storeAvailDetailsDisplayData.
     */
    public void setAvailabilityDetails() throws Exception {
        try {
            mAddAvailName.setText(mSelectedReqData.getAssociateName());
            if ("P".equals(mSelectedReqData.getPermTempInd())) {
                r_perm.setChecked(true);
            } else if ("T".equals(mSelectedReqData.getPermTempInd())) {
                r_temp.setChecked(true);
            }
            // The request's start key is an integer such as yyyyMMdd; it is parsed as text and
            // shown in availSelectWeekSDF format.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mSelectedReqData.getStartDateSkey()));
            Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mSelectedReqData.getEndDateSkey()));
            mAddAvailStartWeek.setText(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).format(date));
            // The end-week field shows the default end date in dateOfHireSDF format, not the
            // request's own end key.
            date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalVariables.defaultEndDate);
            String weekEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date);
            mAddAvailEndWeek.setText(weekEndDate);

            mAvailStatusTV.setText(requestStatusMap.get(mSelectedReqData.getRequestStatus()));
            if (!RSMStringManager.isStringNullOrEmpty(mSelectedReqData.getReason())) {
                // Finds the description for the request's reason code; when no entry matches, the
                // reason field keeps its previous text.
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).getCodeValue().equals(mSelectedReqData.getReason())) {
                        availReasonTV.setText(reasonList.get(i).getCodeDescription());
                        break;
                    }
                }
            } else {
                availReasonTV.setText("");
            }
            storeAvailDetailsDisplayData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Handles the type radios in add mode only. Picking temp while several rotations exist (and
     * rotations are enabled) asks whether to drop the extras; picking perm unchecks temp, lets the
     * rotation count be changed and refreshes the rotation buttons.
     */
    @OnClick({R.id.r_temp, R.id.r_perm})
    void setCheckGroupBy(RadioButton button) {
        try {
            if (isAddMode) {
                switch (button.getId()) {
                    case R.id.r_temp:
                        if (rotationCount > 1 && RSMGlobalData.getInstance().getBoolean("AVAILBILITY_WITH_ROTATIONS")) {
                            try {
                                AlertDialog dialog = new AlertDialog.Builder(this).create();
                                dialog.setTitle("Remove rotation(s) details");
                                dialog.setMessage("Remove extra rotation(s) details ?");
                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new ResetRotationsDialogListener(this));
                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new PermanentRotationDialogListener(this));
                                dialog.show();
                            } catch (Exception e) {
                                stopProgressBar();
                                ValmezaLogger.error(TAG, e);
                            }
                        } else {
                            updateRotationButtons();
                        }
                        break;
                    case R.id.r_perm:
                        r_temp.setChecked(false);
                        noOfRotationsEdt.setClickable(true);
                        updateRotationButtons();
                        break;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Highlights one rotation button after resetting all eight, then loads that rotation's maps,
     * chosen by the button's numeric text, and redraws the grid.
     */
    public void setSelectedBtn(TextView button) {
        try {
            btnFirstRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSecondRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnThirdRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnFourthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnFifthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSixthRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnSeventhRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            btnEightRotation.setBackground(ContextCompat.getDrawable(this, R.drawable.border_thin));
            button.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_selected_day_bg));
            nonWorkingDays = nonWorkingMapByRotation.get(Integer.valueOf(button.getText().toString()));
            currentDayMap = rotationValueMap.get(Integer.valueOf(button.getText().toString()));
            loadDayViews();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Copies the form into availDetails, creating it on first use, and publishes it under
     * "ROSTER_AVAIL_DATA". Status and reason are stored as codes found by matching the displayed
     * texts.
     */
    public void storeAvailDetailsDisplayData() throws Exception {
        try {
            if (availDetails == null) {
                availDetails = new RSMAvailDetailsDisplayData();
            }
            availDetails.setAssocName(mAddAvailName.getText().toString());
            // If both radios were checked, temp wins because it is applied second; with neither
            // checked the type is left as it was.
            if (r_perm.isChecked()) {
                availDetails.setType(getString(R.string.R_1000000000409));
            }
            if (r_temp.isChecked()) {
                availDetails.setType(getString(R.string.R_1000000000410));
            }
            availDetails.setWeekStartDate(mAddAvailStartWeek.getText().toString());
            // Reverse lookup of the status text; the first matching code wins, and when none
            // matches both availDetails and statusCode keep their previous codes.
            for (Map.Entry<String, String> entry : requestStatusMap.entrySet()) {
                if (entry.getValue().equals(mAvailStatusTV.getText().toString())) {
                    availDetails.setStausCode(entry.getKey());
                    statusCode = entry.getKey();
                    break;
                }
            }
            // The end week is always reset to the default end date, overwriting whatever the field
            // showed.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalVariables.defaultEndDate);
            String weekEndDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date);
            mAddAvailEndWeek.setText(weekEndDate);
            availDetails.setWeekEndDate(weekEndDate);
            if (associateData != null) {
                availDetails.setPersonId(associateData.getPersonId());
                availDetails.setUnitId(associateData.getHomeUnitId());
            }
            // A reason description with no match in reasonList leaves the code unchanged; an empty
            // field stores "".
            if (!RSMStringManager.isStringNullOrEmpty(availReasonTV.getText().toString())) {
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).getCodeDescription().equals(availReasonTV.getText().toString())) {
                        availDetails.setReasonCode(reasonList.get(i).getCodeValue());
                        break;
                    }
                }
            } else {
                availDetails.setReasonCode("");
            }
            RSMGlobalData.getInstance().put(new AvailDetailsDisplayDataToken(this).getType(), "ROSTER_AVAIL_DATA", availDetails);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the status text for code "R" and publishes the header, so availDetails starts with
     * that code.
     */
    private void setDefaultStatus() throws Exception {
        try {
            mAvailStatusTV.setText(requestStatusMap.get("R"));
            storeAvailDetailsDisplayData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Blanks every row, hides the second-slot lines and unchecks the non-working boxes, then
     * reloads empty models, which rebuilds rotation 1 and redraws the grid.
     */
    final void clearDayViews() throws Exception {
        tvDay1Base1.setText("");
        tvDay1Base2.setText("");
        tvDay1Preferred1.setText("");
        tvDay1Preferred2.setText("");
        tvDay1OnCall1.setText("");
        tvDay1OnCall2.setText("");
        tvDay1Base2.setVisibility(View.GONE);
        tvDay1Preferred2.setVisibility(View.GONE);
        tvDay1OnCall2.setVisibility(View.GONE);
        cbDay1.setChecked(false);
        tvDay2Base1.setText("");
        tvDay2Base2.setText("");
        tvDay2Preferred1.setText("");
        tvDay2Preferred2.setText("");
        tvDay2OnCall1.setText("");
        tvDay2OnCall2.setText("");
        tvDay2Base2.setVisibility(View.GONE);
        tvDay2Preferred2.setVisibility(View.GONE);
        tvDay2OnCall2.setVisibility(View.GONE);
        cbDay2.setChecked(false);
        tvDay3Base1.setText("");
        tvDay3Base2.setText("");
        tvDay3Preferred1.setText("");
        tvDay3Preferred2.setText("");
        tvDay3OnCall1.setText("");
        tvDay3OnCall2.setText("");
        tvDay3Base2.setVisibility(View.GONE);
        tvDay3Preferred2.setVisibility(View.GONE);
        tvDay3OnCall2.setVisibility(View.GONE);
        cbDay3.setChecked(false);
        tvDay4Base1.setText("");
        tvDay4Base2.setText("");
        tvDay4Preferred1.setText("");
        tvDay4Preferred2.setText("");
        tvDay4OnCall1.setText("");
        tvDay4OnCall2.setText("");
        tvDay4Base2.setVisibility(View.GONE);
        tvDay4Preferred2.setVisibility(View.GONE);
        tvDay4OnCall2.setVisibility(View.GONE);
        cbDay4.setChecked(false);
        tvDay5Base1.setText("");
        tvDay5Base2.setText("");
        tvDay5Preferred1.setText("");
        tvDay5Preferred2.setText("");
        tvDay5OnCall1.setText("");
        tvDay5OnCall2.setText("");
        tvDay5Base2.setVisibility(View.GONE);
        tvDay5Preferred2.setVisibility(View.GONE);
        tvDay5OnCall2.setVisibility(View.GONE);
        cbDay5.setChecked(false);
        tvDay6Base1.setText("");
        tvDay6Base2.setText("");
        tvDay6Preferred1.setText("");
        tvDay6Preferred2.setText("");
        tvDay6OnCall1.setText("");
        tvDay6OnCall2.setText("");
        tvDay6Base2.setVisibility(View.GONE);
        tvDay6Preferred2.setVisibility(View.GONE);
        tvDay6OnCall2.setVisibility(View.GONE);
        cbDay6.setChecked(false);
        tvDay7Base1.setText("");
        tvDay7Base2.setText("");
        tvDay7Preferred1.setText("");
        tvDay7Preferred2.setText("");
        tvDay7OnCall1.setText("");
        tvDay7OnCall2.setText("");
        tvDay7Base2.setVisibility(View.GONE);
        tvDay7Preferred2.setVisibility(View.GONE);
        tvDay7OnCall2.setVisibility(View.GONE);
        cbDay7.setChecked(false);
        loadRotationsFromList(createAvailabilityModels(false));
    }


    /**
     * Shows the save button and reason arrow; the status arrow appears only when the current user
     * may approve or decline. It reads mSelectedReqData, so it applies only to an existing
     * request.
     */
    private void enterEditMode() {
        tvSaveDeatils.setVisibility(View.VISIBLE);
        availReasonTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
        if (mSelectedReqData.isApproveDeclineAllowedToCurrentUser()) {
            mAvailStatusTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
        } else {
            mAvailStatusTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        noOfRotationsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
        ibEditRequest.setVisibility(View.GONE);
    }


    /**
     * Shows rotation buttons for rotationCount, creates empty data for rotations that do not exist
     * yet and reselects the current rotation. It reuses currentDayMap and nonWorkingDays as
     * scratch, and the final setSelectedBtn points them back at the selected rotation.
     */
    final void updateRotationButtons() {
        try {
            switch (rotationCount) {
                // One rotation hides the whole row. For 2 to 8, buttons up to the count are
                // VISIBLE and the rest INVISIBLE, so the row keeps its spacing.
                case 1:
                    btnFirstRotation.setVisibility(View.GONE);
                    btnSecondRotation.setVisibility(View.GONE);
                    btnThirdRotation.setVisibility(View.GONE);
                    btnFourthRotation.setVisibility(View.GONE);
                    btnFifthRotation.setVisibility(View.GONE);
                    btnSixthRotation.setVisibility(View.GONE);
                    btnSeventhRotation.setVisibility(View.GONE);
                    btnEightRotation.setVisibility(View.GONE);
                    rotationLL.setVisibility(View.GONE);
                    break;
                case 2:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.INVISIBLE);
                    btnFourthRotation.setVisibility(View.INVISIBLE);
                    btnFifthRotation.setVisibility(View.INVISIBLE);
                    btnSixthRotation.setVisibility(View.INVISIBLE);
                    btnSeventhRotation.setVisibility(View.INVISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.INVISIBLE);
                    btnFifthRotation.setVisibility(View.INVISIBLE);
                    btnSixthRotation.setVisibility(View.INVISIBLE);
                    btnSeventhRotation.setVisibility(View.INVISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.VISIBLE);
                    btnFifthRotation.setVisibility(View.INVISIBLE);
                    btnSixthRotation.setVisibility(View.INVISIBLE);
                    btnSeventhRotation.setVisibility(View.INVISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.VISIBLE);
                    btnFifthRotation.setVisibility(View.VISIBLE);
                    btnSixthRotation.setVisibility(View.INVISIBLE);
                    btnSeventhRotation.setVisibility(View.INVISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 6:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.VISIBLE);
                    btnFifthRotation.setVisibility(View.VISIBLE);
                    btnSixthRotation.setVisibility(View.VISIBLE);
                    btnSeventhRotation.setVisibility(View.INVISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.VISIBLE);
                    btnFifthRotation.setVisibility(View.VISIBLE);
                    btnSixthRotation.setVisibility(View.VISIBLE);
                    btnSeventhRotation.setVisibility(View.VISIBLE);
                    btnEightRotation.setVisibility(View.INVISIBLE);
                    break;
                case 8:
                    rotationLL.setVisibility(View.VISIBLE);
                    btnFirstRotation.setVisibility(View.VISIBLE);
                    btnSecondRotation.setVisibility(View.VISIBLE);
                    btnThirdRotation.setVisibility(View.VISIBLE);
                    btnFourthRotation.setVisibility(View.VISIBLE);
                    btnFifthRotation.setVisibility(View.VISIBLE);
                    btnSixthRotation.setVisibility(View.VISIBLE);
                    btnSeventhRotation.setVisibility(View.VISIBLE);
                    btnEightRotation.setVisibility(View.VISIBLE);
                    break;
                // Any count outside 1 to 8 also resets the selection to rotation 1.
                default:
                    selectedRotation = 1;
                    rotationLL.setVisibility(View.GONE);
                    btnFirstRotation.setVisibility(View.GONE);
                    btnSecondRotation.setVisibility(View.GONE);
                    btnThirdRotation.setVisibility(View.GONE);
                    btnFourthRotation.setVisibility(View.GONE);
                    btnFifthRotation.setVisibility(View.GONE);
                    btnSixthRotation.setVisibility(View.GONE);
                    btnSeventhRotation.setVisibility(View.GONE);
                    btnEightRotation.setVisibility(View.GONE);
                    break;
            }
            // New rotations are added only when the map holds fewer entries than the count;
            // existing rotations, including any above the count, are left alone.
            if (rotationValueMap.size() < rotationCount) {
                for (int i = 1; i <= rotationCount; i++) {
                    currentDayMap = new TreeMap<>();
                    nonWorkingDays = new TreeMap<>();
                    for (int j = 1; j < 8; j++) {
                        // For each day three fresh empty models (base, preferred, on-call) each
                        // add one helper, giving the three-entry list the rest of the class
                        // expects.
                        for (RSMAvailabilityDataModel model : createAvailabilityModels(false)) {
                            RSMAvailabilityHelperModel helperModel = new RSMAvailabilityHelperModel();
                            helperModel.setBasePrefOcInd(model.getBasePrefOcInd());
                            copyModelToHelper(j, model, helperModel);
                        }
                    }
                    // Only missing rotation numbers are filled, so data already entered for
                    // existing rotations survives a count change.
                    if (!nonWorkingMapByRotation.containsKey(i)) {
                        TreeMap<Integer, Boolean> tempNonWorkingDays = new TreeMap<>(nonWorkingDays);
                        nonWorkingMapByRotation.put(i, tempNonWorkingDays);
                    }
                    if (!rotationValueMap.containsKey(i)) {

                        TreeMap<Integer, List<RSMAvailabilityHelperModel>> tempRotationValue = new TreeMap<>(currentDayMap);
                        rotationValueMap.put(i, tempRotationValue);
                    }
                }
            }
            // Reselects the current rotation, which repoints the maps after the scratch use above
            // and redraws; a selection outside 1 to 8 is not reselected.
            switch (selectedRotation) {
                case 1:
                    setSelectedBtn(btnFirstRotation);
                    break;
                case 2:
                    setSelectedBtn(btnSecondRotation);
                    break;
                case 3:
                    setSelectedBtn(btnThirdRotation);
                    break;
                case 4:
                    setSelectedBtn(btnFourthRotation);
                    break;
                case 5:
                    setSelectedBtn(btnFifthRotation);
                    break;
                case 6:
                    setSelectedBtn(btnSixthRotation);
                    break;
                case 7:
                    setSelectedBtn(btnSeventhRotation);
                    break;
                case 8:
                    setSelectedBtn(btnEightRotation);
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Shows or hides each group's header and its seven row cells from the DISPLAY_BASE,
     * DISPLAY_PREFERRED and DISPLAY_ON_CALL settings; parseAvailDetForSubmit uses the same
     * settings to decide which groups are sent.
     */
    private void updateSectionVisibility() throws Exception {
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            tvBase.setVisibility(View.VISIBLE);
            llDay1Base.setVisibility(View.VISIBLE);
            llDay2Base.setVisibility(View.VISIBLE);
            llDay3Base.setVisibility(View.VISIBLE);
            llDay4Base.setVisibility(View.VISIBLE);
            llDay5Base.setVisibility(View.VISIBLE);
            llDay6Base.setVisibility(View.VISIBLE);
            llDay7Base.setVisibility(View.VISIBLE);
        } else {
            tvBase.setVisibility(View.GONE);
            llDay1Base.setVisibility(View.GONE);
            llDay2Base.setVisibility(View.GONE);
            llDay3Base.setVisibility(View.GONE);
            llDay4Base.setVisibility(View.GONE);
            llDay5Base.setVisibility(View.GONE);
            llDay6Base.setVisibility(View.GONE);
            llDay7Base.setVisibility(View.GONE);
        }
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            tvPreferred.setVisibility(View.VISIBLE);
            llDay1Preferred.setVisibility(View.VISIBLE);
            llDay2Preferred.setVisibility(View.VISIBLE);
            llDay3Preferred.setVisibility(View.VISIBLE);
            llDay4Preferred.setVisibility(View.VISIBLE);
            llDay5Preferred.setVisibility(View.VISIBLE);
            llDay6Preferred.setVisibility(View.VISIBLE);
            llDay7Preferred.setVisibility(View.VISIBLE);
        } else {
            tvPreferred.setVisibility(View.GONE);
            llDay1Preferred.setVisibility(View.GONE);
            llDay2Preferred.setVisibility(View.GONE);
            llDay3Preferred.setVisibility(View.GONE);
            llDay4Preferred.setVisibility(View.GONE);
            llDay5Preferred.setVisibility(View.GONE);
            llDay6Preferred.setVisibility(View.GONE);
            llDay7Preferred.setVisibility(View.GONE);
        }

        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            tvOnCall.setVisibility(View.VISIBLE);
            llDay1OnCall.setVisibility(View.VISIBLE);
            llDay2OnCall.setVisibility(View.VISIBLE);
            llDay3OnCall.setVisibility(View.VISIBLE);
            llDay4OnCall.setVisibility(View.VISIBLE);
            llDay5OnCall.setVisibility(View.VISIBLE);
            llDay6OnCall.setVisibility(View.VISIBLE);
            llDay7OnCall.setVisibility(View.VISIBLE);
        } else {
            tvOnCall.setVisibility(View.GONE);
            llDay1OnCall.setVisibility(View.GONE);
            llDay2OnCall.setVisibility(View.GONE);
            llDay3OnCall.setVisibility(View.GONE);
            llDay4OnCall.setVisibility(View.GONE);
            llDay5OnCall.setVisibility(View.GONE);
            llDay6OnCall.setVisibility(View.GONE);
            llDay7OnCall.setVisibility(View.GONE);
        }


    }

    /**
     * Add mode always shows clear and submit only. View mode shows review buttons only with
     * hasEditPermission and editMode, when the signed-in person is not the request's person and
     * the request allows editing by the current user.
     */
    final void updateActionButtons() throws Exception {
        if (isAddMode) {
            btn_clear.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_approve.setVisibility(View.GONE);
            btn_decline.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        } else {
            if (this.hasEditPermission && (editMode && loggedInPersonId != mSelectedReqData.getPersonId())) {
                if (mSelectedReqData.isEditAllowedToCurrentUser()) {
                    // Delete needs the separate delete flag set to "Y".
                    if ("Y".equals(this.authorizationFnMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_DELETE)))) {
                        btn_delete.setVisibility(View.VISIBLE);
                    } else {
                        btn_delete.setVisibility(View.GONE);
                    }
                    if (dataChanged) {
                        btn_clear.setVisibility(View.VISIBLE);
                    } else {
                        btn_clear.setVisibility(View.GONE);
                    }
                    // Approved ("A") or declined ("D") requests hide approve and decline;
                    // otherwise they are shown only when the user may approve or decline, and are
                    // left as they were when not.
                    if ("A".equals(mSelectedReqData.getRequestStatus())
                            || "D".equals(mSelectedReqData.getRequestStatus())) {
                        btn_approve.setVisibility(View.GONE);
                        btn_decline.setVisibility(View.GONE);
                    } else if (mSelectedReqData.isApproveDeclineAllowedToCurrentUser()) {
                        btn_approve.setVisibility(View.VISIBLE);
                        btn_decline.setVisibility(View.VISIBLE);
                    }
                }
            } else {

                // Without the required permission every review button and the Edit button are
                // hidden.
                btn_clear.setVisibility(View.GONE);
                btn_approve.setVisibility(View.GONE);
                btn_decline.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                ibEditRequest.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks in order: associate name (unless from the roster), start week, then permission in add
     * mode; the first failure shows an alert and returns false. The end week is not required, so
     * both remaining branches return true.
     */
    private boolean validateInput() throws Exception {
        String title = getResources().getString(R.string.R_1000000000114);
        String message;
        if (!fromRoster && RSMStringManager.isStringNullOrEmpty(mAddAvailName.getText().toString())) {
            message = getResources().getString(R.string.R_1000000000204);
            alert(title, message);
            return false;
        } else if (RSMStringManager.isStringNullOrEmpty(mAddAvailStartWeek.getText().toString())) {
            message = getResources().getString(R.string.R_1000000000202);
            alert(title, message);
            return false;
        } else if (!this.hasEditPermission && isAddMode) {
            message = getString(R.string.R_1000000001164);
            alert(title, message);
            return false;
        } else if (RSMStringManager.isStringNullOrEmpty(mAddAvailEndWeek.getText().toString())) {
            return true;
        } else {
            return true;
        }
    }

    /**
     * Starts the asynchronous fetch of an existing request's models; it needs mSelectedReqData.
     * availabilityModels is replaced with an empty list before the call, and the callback object
     * receives the result.
     */
    private void fetchAvailabilityDetails() throws Exception {
        availabilityModels = new ArrayList<>();
        try {
            RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
            Call<ArrayList<RSMAvailabilityDataModel>> call = service.fetchAvailabilityDetailsNew(mSelectedReqData.getRequestNo());
            call.enqueue(new AvailabilityCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Opens the week selector with the current start week once an associate is known (from the
     * roster or a non-empty name); otherwise alerts. The result arrives as request 1.
     */
    private void openWeekSelector() throws Exception {
        try {
            if (fromRoster || !RSMStringManager.isStringNullOrEmpty(mAddAvailName.getText().toString())) {
                Intent intent = new Intent(RSMAddAvailActivityPhone.this, RSMSelectWeekActivityPhone.class);
                intent.putExtra("OP", "SELWK");
                intent.putExtra("SEL_WEEK", mAddAvailStartWeek.getText().toString());
                intent.putExtra("isStartWeek", true);
                startActivityForResult(intent, 1);
            } else {
                alert(getResources().getString(R.string.R_1000000000114), getResources().getString(R.string.R_1000000000204));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Applies the group visibility settings, then draws position i with the day number dayOrder[i]
     * from currentDayMap, which must hold all seven days.
     */
    private void loadDayViews() throws Exception {
        updateSectionVisibility();
        for (int i = 0; i < 7; i++) {
            updateDayViews(dayOrder.get(i), currentDayMap.get(dayOrder.get(i)), i);
        }
    }

    /**
     * Shows the associate's name and picture in the roster header, or hides the picture when
     * "SHOW_PROFILE_ICON" is off.
     */
    private void loadAssociateProfile(RSMSchActiveUsersData userData) {
        try {
            mAssociateName.setText(userData.getDisplayName());
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(userData.getProfileImageURL())) {
                    GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), userData.getProfileImageURL().replaceFirst("\\/", ""));
                    // Disk caching is off, memory cache is skipped and the signature changes each
                    // millisecond, so Glide fetches the picture afresh every time. The leading "/"
                    // of the path is removed before the server URL is added.
                    Glide.with(this).load(glideUrl).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new StringSignature(String.valueOf(System.currentTimeMillis()))).into(new ProfilePicImageTarget(this, mProfilePic));
                } else {
                    // Without a picture URL a default drawable is chosen by gender code; "F" gets
                    // the female picture and every other code, including none, the male one.
                    if ("F".equals(userData.getGenderCd())) {
                        mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(userData.getGenderCd())) {
                        mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        mProfilePic.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                mProfilePic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Both interface callbacks are empty; the network results of this screen arrive through the
     * callback objects passed to enqueue.
     */
    @Override
    public void onAddAvailabilitySuccess(JsonObject responseJson) {
    }

    @Override
    public void onAddAvailabilityFailure(String failureMessage) {
    }

    /**
     * Returns three rotation-1 models, base, preferred and on-call in that order, with every day
     * working and every start 0. With fullDay each day's slot 1 lasts 1440 and slot 2 is 0;
     * without it every duration is 0, which copyModelToHelper marks as unavailable.
     */
    private ArrayList<RSMAvailabilityDataModel> createAvailabilityModels(boolean fullDay) throws Exception {
        ArrayList<RSMAvailabilityDataModel> modelList = new ArrayList<>();
        Boolean nonWorkingDay = false;
        Integer startTime = 0;
        for (int i = 0; i < 3; i++) {
            RSMAvailabilityDataModel model = new RSMAvailabilityDataModel();
            model.setRotationValue(1);
            model.setNonWorkDay01(nonWorkingDay);
            model.setNonWorkDay02(nonWorkingDay);
            model.setNonWorkDay03(nonWorkingDay);
            model.setNonWorkDay04(nonWorkingDay);
            model.setNonWorkDay05(nonWorkingDay);
            model.setNonWorkDay06(nonWorkingDay);
            model.setNonWorkDay07(nonWorkingDay);
            model.setStart011(startTime);
            model.setStart021(startTime);
            model.setStart031(startTime);
            model.setStart041(startTime);
            model.setStart051(startTime);
            model.setStart061(startTime);
            model.setStart071(startTime);
            model.setStart012(startTime);
            model.setStart022(startTime);
            model.setStart032(startTime);
            model.setStart042(startTime);
            model.setStart052(startTime);
            model.setStart062(startTime);
            model.setStart072(startTime);
            if (fullDay) {
                model.setDuration011(1440);
                model.setDuration021(1440);
                model.setDuration031(1440);
                model.setDuration041(1440);
                model.setDuration051(1440);
                model.setDuration061(1440);
                model.setDuration071(1440);
                model.setDuration012(0);
                model.setDuration022(0);
                model.setDuration032(0);
                model.setDuration042(0);
                model.setDuration052(0);
                model.setDuration062(0);
                model.setDuration072(0);
            } else {
                model.setDuration011(0);
                model.setDuration021(0);
                model.setDuration031(0);
                model.setDuration041(0);
                model.setDuration051(0);
                model.setDuration061(0);
                model.setDuration071(0);
                model.setDuration012(0);
                model.setDuration022(0);
                model.setDuration032(0);
                model.setDuration042(0);
                model.setDuration052(0);
                model.setDuration062(0);
                model.setDuration072(0);
            }
            // copyModelToHelper reads the non-working flags from this seven-entry list, not from
            // the nonWorkDay01..07 setters, so both are set to false.
            List<Boolean> nonWorkingDays = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                nonWorkingDays.add(false);
            }

            model.setListOfNonWorkingDay(nonWorkingDays);
            switch (i) {
                case 0:
                    model.setBasePrefOcInd("BA");
                    break;
                case 1:
                    model.setBasePrefOcInd("PR");
                    break;
                case 2:
                    model.setBasePrefOcInd("OC");
                    break;
                default:
                    model.setBasePrefOcInd("BA");
                    break;
            }
            modelList.add(model);
        }
        return modelList;
    }

    /**
     * Redraws all rotations from default models; fullDay chooses start 0 with duration 1440
     * instead of empty days.
     */
    final void loadDefaultAvailability(boolean fullDay) throws Exception {
        loadRotationsFromList(createAvailabilityModels(fullDay));
    }

    /**
     * Asks the server whether the associate may get availability starting at startWeek (yyyyMMdd);
     * start and end week are the same value. The employee id is "" when no associate is set, and
     * the callback object receives the Boolean result.
     */
    void checkAvailabilityEligibility(String startWeek, RSMSchActiveUsersData associateData) {
        try {
            showProgressBar();
            String endWeek = startWeek;
            String employeeId = "";
            if (associateData != null) {
                employeeId = associateData.getEmployeeId();
            }
            // The requesting user's id is read from "LOGIN_CONTEXT_DATA" as
            // userBasicDetails.userId; a missing entry or field throws and is logged, and no call
            // is made.
            String jsn = (String) RSMGlobalData.getInstance().get(new AddAvailStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            String value = null;
            JSONObject o = new JSONObject(jsn);
            JSONObject basicDetails = o.getJSONObject("userBasicDetails");
            value = basicDetails.getString("userId");
            RSMAvailabilityDataServices service = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(this), this);
            Call<Boolean> call = service.getAvailbilityEligibility(employeeId, value, startWeek, endWeek);
            call.enqueue(new AvailabilitySaveCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Tablets (R.bool.isTab) get a platform AlertDialog, other devices RSMCustomAlertDialog; both
     * use one positive button.
     */
    void showAlert(String title, String msg) {
        if (getResources().getBoolean(R.bool.isTab)) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new NoOpAddAvailDialogListenerIa(this));
            dialog.show();
        } else {
            RSMCustomAlertDialog dialog = new RSMCustomAlertDialog(this);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new AlertDismissClickListener(this, dialog));
        }
    }


    /**
     * Groups models by rotationValue and builds, per rotation, the day map and non-working map
     * through copyModelToHelper, then stores copies so the scratch maps can be replaced for the
     * next rotation. Each day's list follows the models' order, so base, preferred, on-call input
     * keeps indices 0, 1, 2.
     */
    void loadRotationsFromList(ArrayList<RSMAvailabilityDataModel> availabilities) throws Exception {
        HashMap<Integer, List<RSMAvailabilityDataModel>> availabilityMap = (HashMap<Integer, List<RSMAvailabilityDataModel>>) RfxCollectionUtils.getHashMapFromListGroupedByProperty(availabilities, "rotationValue");
        for (Integer rotationValue : availabilityMap.keySet()) {
            currentDayMap = new TreeMap<>();
            nonWorkingDays = new TreeMap<>();
            for (RSMAvailabilityDataModel model : availabilityMap.get(rotationValue)) {
                for (int i = 1; i < 8; i++) {
                    RSMAvailabilityHelperModel helperModel = new RSMAvailabilityHelperModel();
                    helperModel.setBasePrefOcInd(model.getBasePrefOcInd());
                    copyModelToHelper(i, model, helperModel);
                }
            }
            TreeMap<Integer, Boolean> tempNonWorkingDays = new TreeMap<>(nonWorkingDays);
            nonWorkingMapByRotation.put(rotationValue, tempNonWorkingDays);
            TreeMap<Integer, List<RSMAvailabilityHelperModel>> tempRotationValue = new TreeMap<>(currentDayMap);
            rotationValueMap.put(rotationValue, tempRotationValue);
        }
        // The count is the number of distinct rotation values. Example: six models with
        // rotationValue 1,1,1,2,2,2 give rotationCount 2.
        rotationCount = availabilityMap.keySet().size();
        updateRotationButtons();
        // The grid always returns to rotation 1 after a load, so that rotation must be present in
        // the list.
        nonWorkingDays = nonWorkingMapByRotation.get(1);
        currentDayMap = rotationValueMap.get(1);
        loadDayViews();
    }

    /**
     * Binds the row at screen position index (0 to 6) to dayNumber and its helper list; other
     * indices draw nothing.
     */
    private void updateDayViews(int dayNumber, List<RSMAvailabilityHelperModel> dailyAvailability, int index) throws Exception {
        try {
            switch (index) {
                case 0:
                    bindDayRow(dayNumber, dailyAvailability, tvDay1, cbDay1, tvDay1Base1, tvDay1Base2, tvDay1Preferred1, tvDay1Preferred2, tvDay1OnCall1, tvDay1OnCall2);
                    break;
                case 1:
                    bindDayRow(dayNumber, dailyAvailability, tvDay2, cbDay2, tvDay2Base1, tvDay2Base2, tvDay2Preferred1, tvDay2Preferred2, tvDay2OnCall1, tvDay2OnCall2);
                    break;
                case 2:
                    bindDayRow(dayNumber, dailyAvailability, tvDay3, cbDay3, tvDay3Base1, tvDay3Base2, tvDay3Preferred1, tvDay3Preferred2, tvDay3OnCall1, tvDay3OnCall2);
                    break;
                case 3:
                    bindDayRow(dayNumber, dailyAvailability, tvDay4, cbDay4, tvDay4Base1, tvDay4Base2, tvDay4Preferred1, tvDay4Preferred2, tvDay4OnCall1, tvDay4OnCall2);
                    break;
                case 4:
                    bindDayRow(dayNumber, dailyAvailability, tvDay5, cbDay5, tvDay5Base1, tvDay5Base2, tvDay5Preferred1, tvDay5Preferred2, tvDay5OnCall1, tvDay5OnCall2);
                    break;
                case 5:
                    bindDayRow(dayNumber, dailyAvailability, tvDay6, cbDay6, tvDay6Base1, tvDay6Base2, tvDay6Preferred1, tvDay6Preferred2, tvDay6OnCall1, tvDay6OnCall2);
                    break;
                case 6:
                    bindDayRow(dayNumber, dailyAvailability, tvDay7, cbDay7, tvDay7Base1, tvDay7Base2, tvDay7Preferred1, tvDay7Preferred2, tvDay7OnCall1, tvDay7OnCall2);
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Copies one day's two slots from a server model into a helper, using the start0N1/start0N2
     * and duration0N1/duration0N2 fields for day N, and appends it to that day's list in
     * currentDayMap.
     */
    private void copyModelToHelper(int currentIndex, RSMAvailabilityDataModel model, RSMAvailabilityHelperModel helperModel) throws Exception {
        // Each model writes the day's non-working flag again, so the last model in the list
        // decides the value in nonWorkingDays.
        nonWorkingDays.put(currentIndex, model.getListOfNonWorkingDay().get(currentIndex - 1));
        switch (currentIndex) {
            case 1:
                helperModel.setStartTime1(model.getStart011());
                helperModel.setStartTime2(model.getStart012());
                helperModel.setDuration1(model.getDuration011());
                helperModel.setDuration2(model.getDuration012());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                // A helper is marked unavailable only when slot 1's start and duration are both 0;
                // otherwise its flag is not touched here.
                if (model.getStart011() == 0 && model.getDuration011() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 2:
                helperModel.setStartTime1(model.getStart021());
                helperModel.setStartTime2(model.getStart022());
                helperModel.setDuration1(model.getDuration021());
                helperModel.setDuration2(model.getDuration022());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart021() == 0 && model.getDuration021() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 3:
                helperModel.setStartTime1(model.getStart031());
                helperModel.setStartTime2(model.getStart032());
                helperModel.setDuration1(model.getDuration031());
                helperModel.setDuration2(model.getDuration032());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart031() == 0 && model.getDuration031() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 4:
                helperModel.setStartTime1(model.getStart041());
                helperModel.setStartTime2(model.getStart042());
                helperModel.setDuration1(model.getDuration041());
                helperModel.setDuration2(model.getDuration042());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart041() == 0 && model.getDuration041() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 5:
                helperModel.setStartTime1(model.getStart051());
                helperModel.setStartTime2(model.getStart052());
                helperModel.setDuration1(model.getDuration051());
                helperModel.setDuration2(model.getDuration052());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart051() == 0 && model.getDuration051() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 6:
                helperModel.setStartTime1(model.getStart061());
                helperModel.setStartTime2(model.getStart062());
                helperModel.setDuration1(model.getDuration061());
                helperModel.setDuration2(model.getDuration062());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart061() == 0 && model.getDuration061() == 0)
                    helperModel.setUnAvailable(true);
                break;
            case 7:
                helperModel.setStartTime1(model.getStart071());
                helperModel.setStartTime2(model.getStart072());
                helperModel.setDuration1(model.getDuration071());
                helperModel.setDuration2(model.getDuration072());
                helperModel.setNonWorkingDay(model.getListOfNonWorkingDay().get(currentIndex - 1));
                if (model.getStart071() == 0 && model.getDuration071() == 0)
                    helperModel.setUnAvailable(true);
                break;
        }
        // The first model for a day creates the list and later models append, so each list's order
        // follows the input order of the models.
        if (currentDayMap.containsKey(currentIndex)) {
            currentDayMap.get(currentIndex).add(helperModel);
        } else {
            List<RSMAvailabilityHelperModel> currentList = new ArrayList<>();
            currentList.add(helperModel);
            currentDayMap.put(currentIndex, currentList);
        }
    }

    /**
     * Returns the label string resource for day number 1 to 7, and "" for any other number.
     */
    private String getWeekdayLabel(int id) throws Exception {
        switch (id) {
            case 1:
                return getString(R.string.R_1000000000186);
            case 2:
                return getString(R.string.R_1000000000187);
            case 3:
                return getString(R.string.R_1000000000188);
            case 4:
                return getString(R.string.R_1000000000189);
            case 5:
                return getString(R.string.R_1000000000190);
            case 6:
                return getString(R.string.R_1000000000191);
            case 7:
                return getString(R.string.R_1000000000192);
        }
        return "";
    }

    /**
     * Turns each JSON object from parseAvailDetForSubmit into a post object. A failure in one
     * entry is logged and that entry is left out, so the list can be shorter than the array.
     */
    private ArrayList<RSMAvailabilityPostData> buildPostData(JSONArray jArray) throws Exception {
        ArrayList<RSMAvailabilityPostData> dataList = new ArrayList<>();
        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject jObj = (JSONObject) jArray.get(i);
                RSMAvailabilityPostData postData = new RSMAvailabilityPostData();
                // The type string chooses "T" or "P" and copies the end key; a type matching
                // neither leaves both unset.
                if (availDetails.getType().contains(this.getString(R.string.R_1000000000410))) {
                    postData.setPermTempInd("T");
                    postData.setEndDateSkey(Integer.parseInt(jObj.getString("endDateSkey")));
                } else if (availDetails.getType().contains(this.getString(R.string.R_1000000000409))) {
                    postData.setPermTempInd("P");
                    postData.setEndDateSkey(Integer.parseInt(jObj.getString("endDateSkey")));
                }
                // The effective date comes from availDetails rather than from the JSON: the start
                // week in availSelectWeekSDF is rewritten as yyyyMMdd and parsed as an int.
                postData.setEffDateSkey(Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF, Locale.getDefault()).parse(availDetails.getWeekStartDate()))));
                postData.setRotationValue(Integer.valueOf(jObj.getString("rotationValue")));
                postData.setBasePrefOcInd(jObj.getString("basePrefOcInd"));
                postData.setReasonCd(jObj.getString("reasonCd"));
                postData.setReqStatusCd(jObj.getString("reqStatusCd"));
                postData.setStart011(jObj.getInt("start011"));
                postData.setDuration011(jObj.getInt("duration011"));
                postData.setStart012(jObj.getInt("start012"));
                postData.setDuration012(jObj.getInt("duration012"));

                postData.setStart021(jObj.getInt("start021"));
                postData.setDuration021(jObj.getInt("duration021"));
                postData.setStart022(jObj.getInt("start022"));
                postData.setDuration022(jObj.getInt("duration022"));

                postData.setStart031(jObj.getInt("start031"));
                postData.setDuration031(jObj.getInt("duration031"));
                postData.setStart032(jObj.getInt("start032"));
                postData.setDuration032(jObj.getInt("duration032"));

                postData.setStart041(jObj.getInt("start041"));
                postData.setDuration041(jObj.getInt("duration041"));
                postData.setStart042(jObj.getInt("start042"));
                postData.setDuration042(jObj.getInt("duration042"));

                postData.setStart051(jObj.getInt("start051"));
                postData.setDuration051(jObj.getInt("duration051"));
                postData.setStart052(jObj.getInt("start052"));
                postData.setDuration052(jObj.getInt("duration052"));

                postData.setStart061(jObj.getInt("start061"));
                postData.setDuration061(jObj.getInt("duration061"));
                postData.setStart062(jObj.getInt("start062"));
                postData.setDuration062(jObj.getInt("duration062"));

                postData.setStart071(jObj.getInt("start071"));
                postData.setDuration071(jObj.getInt("duration071"));
                postData.setStart072(jObj.getInt("start072"));
                postData.setDuration072(jObj.getInt("duration072"));
                postData.setNonWorkDay01(jObj.getBoolean("nonWorkDay01"));
                postData.setNonWorkDay02(jObj.getBoolean("nonWorkDay02"));
                postData.setNonWorkDay03(jObj.getBoolean("nonWorkDay03"));
                postData.setNonWorkDay04(jObj.getBoolean("nonWorkDay04"));
                postData.setNonWorkDay05(jObj.getBoolean("nonWorkDay05"));
                postData.setNonWorkDay06(jObj.getBoolean("nonWorkDay06"));
                postData.setNonWorkDay07(jObj.getBoolean("nonWorkDay07"));
                // Each entry of an edit carries the request number; new requests leave it unset.
                if (mSelectedReqData != null)
                    postData.setRequestNo(mSelectedReqData.getRequestNo());
                dataList.add(postData);
            } catch (Exception error) {
                ValmezaLogger.error(TAG, error);
            }
        }
        return dataList;
    }

    /**
     * Draws one day row: the label, the non-working box from the base helper, and two lines per
     * group. In add mode nothing is shown until data changed or a week switch is on. Otherwise a
     * non-working day gets the non-working backgrounds, a day whose three helpers are all
     * unavailable gets the R_1000000000209 text, and any other day gets each group's time ranges.
     */
    private void bindDayRow(int dayNumber, List<RSMAvailabilityHelperModel> dailyAvailability, TextView dayLabel, CheckBox nonWorkingCheckbox, TextView baseA1, TextView baseA2, TextView preferredA1, TextView preferredA2, TextView onCallA1, TextView onCallA2) throws Exception {
        try {
            baseA1.setText("");
            baseA2.setText("");
            preferredA1.setText("");
            preferredA2.setText("");
            onCallA1.setText("");
            onCallA2.setText("");
            baseA2.setVisibility(View.GONE);
            preferredA2.setVisibility(View.GONE);
            onCallA2.setVisibility(View.GONE);
            dayLabel.setText(getWeekdayLabel(dayNumber));
            // The checkbox comes from the first helper, which is why onViewClicked stores the
            // toggled flag on index 0.
            nonWorkingCheckbox.setChecked(dailyAvailability.get(0).isNonWorkingDay());
            if ((dataChanged || !isAddMode) || (mAllWeekAvailableSwitch.isChecked() || mAllWeekUnavailableSwitch.isChecked())) {
                // Non-working rows show no times; only the second-line visibility is derived from
                // the helpers, and the three groups get their non-working backgrounds.
                if (nonWorkingCheckbox.isChecked()) {
                    baseA1.setText("");
                    baseA1.setBackground(ContextCompat.getDrawable(this, R.drawable.non_working_day_avail_base_bg));
                    baseA2.setBackground(ContextCompat.getDrawable(this, R.drawable.non_working_day_avail_base_bg));
                    for (int i = 0; i < dailyAvailability.size(); i++) {
                        if (i == 0) {
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0) {
                                baseA2.setVisibility(View.GONE);
                            } else if (!(dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0)) {
                                baseA2.setVisibility(View.VISIBLE);
                            } else
                                baseA2.setVisibility(View.GONE);
                        } else if (i == 1) {
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0) {
                                preferredA2.setVisibility(View.GONE);
                            } else if (!(dailyAvailability.get(0).getStartTime2() == 0 && dailyAvailability.get(0).getDuration2() == 0)) {
                                preferredA2.setVisibility(View.VISIBLE);
                            } else
                                preferredA2.setVisibility(View.GONE);

                        } else if (i == 2) {
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0) {
                                onCallA2.setVisibility(View.GONE);

                            } else if (!(dailyAvailability.get(0).getStartTime2() == 0 && dailyAvailability.get(0).getDuration2() == 0)) {
                                onCallA2.setVisibility(View.VISIBLE);
                            } else
                                onCallA2.setVisibility(View.GONE);
                        }
                    }

                    preferredA1.setText("");
                    preferredA1.setBackground(ContextCompat.getDrawable(this, R.drawable.non_wroking_day_avail_preferred_bg));
                    preferredA2.setBackground(ContextCompat.getDrawable(this, R.drawable.non_wroking_day_avail_preferred_bg));
                    onCallA1.setText("");
                    onCallA1.setBackground(ContextCompat.getDrawable(this, R.drawable.non_working_day_avail_on_call_bg));
                    onCallA2.setBackground(ContextCompat.getDrawable(this, R.drawable.non_working_day_avail_on_call_bg));
                } else if ((dailyAvailability.get(0).isUnAvailable() && dailyAvailability.get(1).isUnAvailable()) && dailyAvailability.get(2).isUnAvailable()) {
                    baseA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_base_bg));
                    baseA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_base_bg));
                    preferredA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_preferred_bg));
                    preferredA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_preferred_bg));
                    onCallA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_on_call_bg));
                    onCallA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_on_call_bg));
                    if (availCleared && isAddMode) {
                        baseA1.setText("");
                        preferredA1.setText("");
                        onCallA1.setText("");
                    } else {
                        baseA1.setText(getString(R.string.R_1000000000209));
                        preferredA1.setText(getString(R.string.R_1000000000209));
                        onCallA1.setText(getString(R.string.R_1000000000209));
                    }
                    baseA2.setVisibility(View.GONE);
                    preferredA2.setVisibility(View.GONE);
                    onCallA2.setVisibility(View.GONE);
                } else {
                    baseA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_base_bg));
                    baseA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_base_bg));
                    preferredA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_preferred_bg));
                    preferredA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_preferred_bg));
                    onCallA1.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_on_call_bg));
                    onCallA2.setBackground(ContextCompat.getDrawable(this, R.drawable.avail_on_call_bg));
                    for (int i = 0; i < dailyAvailability.size(); i++) {
                        if (dailyAvailability.get(i).getBasePrefOcInd().equals("BA")) {
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0 && dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0) {
                                baseA1.setText(getString(R.string.R_1000000000209));
                                baseA2.setVisibility(View.GONE);

                            } else if (!(dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0)) {

                                // A range is shown as the display time of start and of start +
                                // duration. Example: start 540, duration 480 shows
                                // getDisplayTime("540") - getDisplayTime("1020").
                                baseA1.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1() + dailyAvailability.get(i).getDuration1()), this));

                                if (!(dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0)) {
                                    baseA2.setVisibility(View.VISIBLE);
                                    baseA2.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2() + dailyAvailability.get(i).getDuration2()), this));
                                } else {
                                    baseA2.setVisibility(View.GONE);
                                }
                            } else {
                                baseA1.setText(getString(R.string.R_1000000000209));
                                baseA2.setVisibility(View.GONE);
                            }
                            // The base pass hides the preferred and on-call cells unless the day
                            // has only one helper; the later PR and OC passes make them visible
                            // again, so a day without those helpers keeps them hidden.
                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY") && dailyAvailability.size() == 1) {
                                preferredA1.setVisibility(View.VISIBLE);
                                preferredA1.setText(getString(R.string.R_1000000000209));
                                preferredA2.setVisibility(View.GONE);
                            } else {
                                preferredA1.setVisibility(View.GONE);
                                preferredA2.setVisibility(View.GONE);
                            }

                            if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY") && dailyAvailability.size() == 1) {
                                onCallA1.setVisibility(View.VISIBLE);
                                onCallA1.setText(getString(R.string.R_1000000000209));
                                onCallA2.setVisibility(View.GONE);
                            } else {
                                onCallA1.setVisibility(View.GONE);
                                onCallA2.setVisibility(View.GONE);
                            }

                        } else if (dailyAvailability.get(i).getBasePrefOcInd().equals("PR")) {

                            // A preferred helper with both slots empty shows the R_1000000000209
                            // text; with slot 1 set it shows the range and, when slot 2 is set, a
                            // second range.
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0 && dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0) {
                                preferredA1.setText(getString(R.string.R_1000000000209));
                                preferredA1.setVisibility(View.VISIBLE);
                                preferredA2.setVisibility(View.GONE);

                            } else if (!(dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0)) {
                                preferredA1.setVisibility(View.VISIBLE);
                                preferredA1.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1() + dailyAvailability.get(i).getDuration1()), this));
                                if (!(dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0)) {
                                    preferredA2.setVisibility(View.VISIBLE);
                                    preferredA2.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2() + dailyAvailability.get(i).getDuration2()), this));
                                } else {
                                    preferredA2.setVisibility(View.GONE);
                                }

                            } else {
                                preferredA1.setVisibility(View.VISIBLE);
                                preferredA1.setText(getString(R.string.R_1000000000209));
                                preferredA2.setVisibility(View.GONE);
                            }
                        } else if (dailyAvailability.get(i).getBasePrefOcInd().equals("OC")) {

                            // On-call uses the same rules: both slots empty or slot 1 empty show
                            // the R_1000000000209 text, otherwise the slot 1 range and an optional
                            // slot 2 range.
                            if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0 && dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0) {
                                onCallA1.setVisibility(View.VISIBLE);
                                onCallA1.setText(getString(R.string.R_1000000000209));
                                onCallA2.setVisibility(View.GONE);

                            } else if (dailyAvailability.get(i).getStartTime1() == 0 && dailyAvailability.get(i).getDuration1() == 0) {
                                onCallA1.setText(getString(R.string.R_1000000000209));
                                onCallA1.setVisibility(View.VISIBLE);
                                onCallA2.setVisibility(View.GONE);

                            } else {
                                onCallA1.setVisibility(View.VISIBLE);
                                onCallA1.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime1() + dailyAvailability.get(i).getDuration1()), this));
                                if (!(dailyAvailability.get(i).getStartTime2() == 0 && dailyAvailability.get(i).getDuration2() == 0)) {
                                    onCallA2.setVisibility(View.VISIBLE);
                                    onCallA2.setText(RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2()), this) + " - " + RSMUtility.getDisplayTime(String.valueOf(dailyAvailability.get(i).getStartTime2() + dailyAvailability.get(i).getDuration2()), this));
                                } else {
                                    onCallA2.setVisibility(View.GONE);
                                }
                            }


                        }
                    }
                }
            } else {
                // Fresh add-mode rows stay blank and unchecked until data changed or a week switch
                // is on.
                baseA1.setText("");
                baseA2.setText("");
                preferredA1.setText("");
                preferredA2.setText("");
                onCallA1.setText("");
                onCallA2.setText("");
                baseA2.setVisibility(View.GONE);
                preferredA2.setVisibility(View.GONE);
                onCallA2.setVisibility(View.GONE);
                nonWorkingCheckbox.setChecked(false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Converts one rotation into [[base slots],[preferred slots],[on-call slots]]. It first turns
     * each day's helpers into start/end strings, then merges days with the same start and end into
     * one slot object whose day keys are "Y".
     */
    private JSONArray buildAvailabilityJson(TreeMap<Integer, List<RSMAvailabilityHelperModel>> rotationModel) {
        JSONArray jsonArray = new JSONArray();
        JSONArray baseAvailJsonArray = new JSONArray();
        JSONArray prefAvailJsonArray = new JSONArray();
        JSONArray onCallAvailJsonArray = new JSONArray();
        // One day model per day: index i holds day j = i + 1, the day number looked up in the
        // rotation map.
        List<RSMAvailDayModel> sunAvailList = new ArrayList<>();
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        sunAvailList.add(new RSMAvailDayModel());
        String start, end, day;
        for (int i = 0, j = i + 1; i < sunAvailList.size(); i++, j++) {
            List<RSMAvailabilityHelperModel> helperModels = rotationModel.get(j);
            for (int k = 0; k < helperModels.size(); k++) {
                // Each helper writes the day's non-working flag again, so the last helper in the
                // list decides it.
                sunAvailList.get(i).setNonWorkingDay(helperModels.get(k).isNonWorkingDay());
                if (k == 0) {
                    sunAvailList.get(i).setBaseAvl1Strt(String.valueOf(helperModels.get(k).getStartTime1()));
                    sunAvailList.get(i).setBaseAvl1End(String.valueOf(helperModels.get(k).getStartTime1() + helperModels.get(k).getDuration1()));
                    // Slot 1 is always written (end = start + duration, so an empty slot gives
                    // "0"/"0"); slot 2 is written only when its start is non-zero.
                    if ((helperModels.get(k).getStartTime2() != 0) && helperModels.get(k).getStartTime2() != 0) {
                        sunAvailList.get(i).setBaseAvl2Strt(String.valueOf(helperModels.get(k).getStartTime2()));
                        sunAvailList.get(i).setBaseAvl2End(String.valueOf(helperModels.get(k).getStartTime2() + helperModels.get(k).getDuration2()));
                    }
                } else if (k == 1) {
                    sunAvailList.get(i).setPrefAvl1Strt(String.valueOf(helperModels.get(k).getStartTime1()));
                    sunAvailList.get(i).setPrefAvl1End(String.valueOf(helperModels.get(k).getStartTime1() + helperModels.get(k).getDuration1()));
                    if ((helperModels.get(k).getStartTime2() != 0) && helperModels.get(k).getStartTime2() != 0) {
                        sunAvailList.get(i).setPrefAvl2Strt(String.valueOf(helperModels.get(k).getStartTime2()));
                        sunAvailList.get(i).setPrefAvl2End(String.valueOf(helperModels.get(k).getStartTime2() + helperModels.get(k).getDuration2()));
                    }
                } else if (k == 2) {
                    sunAvailList.get(i).setOnCallAvl1Strt(String.valueOf(helperModels.get(k).getStartTime1()));
                    sunAvailList.get(i).setOnCallAvl1End(String.valueOf(helperModels.get(k).getStartTime1() + helperModels.get(k).getDuration1()));
                    if ((helperModels.get(k).getStartTime2() != 0) && helperModels.get(k).getStartTime2() != 0) {
                        sunAvailList.get(i).setOnCallAvl2Strt(String.valueOf(helperModels.get(k).getStartTime2()));
                        sunAvailList.get(i).setOnCallAvl2End(String.valueOf(helperModels.get(k).getStartTime2() + helperModels.get(k).getDuration2()));
                    }
                }
            }
        }
        try {
            for (int i = 0, j = i + 1; i < sunAvailList.size(); i++, j++) {
                boolean isMatched = false;
                // Because slot 1 is always written, this test passes for every day, and empty days
                // produce "0"–"0" slots that the removal pass below strips.
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getBaseAvl1Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getBaseAvl1End())) && ((sunAvailList.get(i).getBaseAvl1Strt() != null || sunAvailList.get(i).getBaseAvl1End() != null))) {
                    int index = 0;
                    for (int k = 0; k < baseAvailJsonArray.length(); k++) {
                        JSONObject jObj = baseAvailJsonArray.getJSONObject(k);
                        if (sunAvailList.get(i).getBaseAvl1Strt().equals(jObj.getString("stTime")) && sunAvailList.get(i).getBaseAvl1End().equals(jObj.getString("enTime"))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    // Same start and end as an existing slot: that slot gets "Y" for this day.
                    // Example: day 1 and day 3 both 540–1020 give one object with tsu and ttu "Y".
                    if (isMatched) {
                        JSONObject jDayObj = baseAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        baseAvailJsonArray.put(index, jDayObj);
                    } else if (!sunAvailList.get(i).isNonWorkingDay()) {
                        start = sunAvailList.get(i).getBaseAvl1Strt();
                        end = sunAvailList.get(i).getBaseAvl1End();
                        day = getDayKey(j);
                        addTimeSlot(baseAvailJsonArray, start, end, day);
                    }
                }

                isMatched = false;
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getBaseAvl2Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getBaseAvl2End())) && ((sunAvailList.get(i).getBaseAvl2Strt() != null || sunAvailList.get(i).getBaseAvl2End() != null))) {
                    int index = 0;
                    for (int k = 0; k < baseAvailJsonArray.length(); k++) {
                        JSONObject jObj = baseAvailJsonArray.getJSONObject(k);
                        if (sunAvailList.get(i).getBaseAvl2Strt().equals(jObj.getString("stTime")) && sunAvailList.get(i).getBaseAvl2End().equals(jObj.getString("enTime"))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    if (isMatched) {
                        JSONObject jDayObj = baseAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        baseAvailJsonArray.put(index, jDayObj);

                    } else {
                        if (!sunAvailList.get(i).isNonWorkingDay()) {
                            start = sunAvailList.get(i).getBaseAvl2Strt();
                            end = sunAvailList.get(i).getBaseAvl2End();
                            day = getDayKey(j);
                            addTimeSlot(baseAvailJsonArray, start, end, day);
                        }
                    }
                }

                isMatched = false;
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getPrefAvl1Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getPrefAvl1End())) && ((sunAvailList.get(i).getPrefAvl1Strt() != null || sunAvailList.get(i).getPrefAvl1End() != null))) {
                    int index = 0;
                    for (int k = 0; k < prefAvailJsonArray.length(); k++) {
                        JSONObject jObj = prefAvailJsonArray.getJSONObject(k);
                        if (sunAvailList.get(i).getPrefAvl1Strt().equals(jObj.getString("stTime")) && sunAvailList.get(i).getPrefAvl1End().equals(jObj.getString("enTime"))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    if (isMatched) {
                        JSONObject jDayObj = prefAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        prefAvailJsonArray.put(index, jDayObj);
                    } else if (!sunAvailList.get(i).isNonWorkingDay()) {
                        start = sunAvailList.get(i).getPrefAvl1Strt();
                        end = sunAvailList.get(i).getPrefAvl1End();
                        day = getDayKey(j);
                        addTimeSlot(prefAvailJsonArray, start, end, day);
                    }
                }

                isMatched = false;
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getPrefAvl2Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getPrefAvl2End())) && ((sunAvailList.get(i).getPrefAvl2Strt() != null || sunAvailList.get(i).getPrefAvl2End() != null))) {
                    int index = 0;
                    for (int k = 0; k < prefAvailJsonArray.length(); k++) {
                        JSONObject jObj = prefAvailJsonArray.getJSONObject(k);
                        if ((sunAvailList.get(i).getPrefAvl2Strt().equals(jObj.getString("stTime"))) && (sunAvailList.get(i).getPrefAvl2End().equals(jObj.getString("enTime")))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    if (isMatched) {
                        JSONObject jDayObj = prefAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        prefAvailJsonArray.put(index, jDayObj);
                    } else if (!sunAvailList.get(i).isNonWorkingDay()) {
                        start = sunAvailList.get(i).getPrefAvl2Strt();
                        end = sunAvailList.get(i).getPrefAvl2End();
                        day = getDayKey(j);
                        addTimeSlot(prefAvailJsonArray, start, end, day);
                    }
                }

                isMatched = false;
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getOnCallAvl1Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getOnCallAvl1End())) && ((sunAvailList.get(i).getOnCallAvl1Strt() != null || sunAvailList.get(i).getOnCallAvl1End() != null))) {
                    int index = 0;
                    for (int k = 0; k < onCallAvailJsonArray.length(); k++) {
                        JSONObject jObj = onCallAvailJsonArray.getJSONObject(k);
                        if ((sunAvailList.get(i).getOnCallAvl1Strt().equals(jObj.getString("stTime"))) && (sunAvailList.get(i).getOnCallAvl1End().equals(jObj.getString("enTime")))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    if (isMatched) {
                        JSONObject jDayObj = onCallAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        onCallAvailJsonArray.put(index, jDayObj);
                    } else if (!sunAvailList.get(i).isNonWorkingDay()) {
                        start = sunAvailList.get(i).getOnCallAvl1Strt();
                        end = sunAvailList.get(i).getOnCallAvl1End();
                        day = getDayKey(j);
                        addTimeSlot(onCallAvailJsonArray, start, end, day);
                    }
                }

                isMatched = false;
                if (!(RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getOnCallAvl2Strt()) && RSMStringManager.isStringNullOrEmpty(sunAvailList.get(i).getOnCallAvl2End())) && ((sunAvailList.get(i).getOnCallAvl2Strt() != null || sunAvailList.get(i).getOnCallAvl2End() != null))) {
                    int index = 0;
                    for (int k = 0; k < onCallAvailJsonArray.length(); k++) {
                        JSONObject jObj = onCallAvailJsonArray.getJSONObject(k);
                        if ((sunAvailList.get(i).getOnCallAvl2Strt().equals(jObj.getString("stTime"))) && (sunAvailList.get(i).getOnCallAvl2End().equals(jObj.getString("enTime")))) {
                            isMatched = true;
                            index = k;
                            break;
                        }
                    }
                    if (isMatched) {
                        JSONObject jDayObj = onCallAvailJsonArray.getJSONObject(index);
                        day = getDayKey(j);
                        jDayObj.put(day, "Y");
                        onCallAvailJsonArray.put(index, jDayObj);
                    } else if (!sunAvailList.get(i).isNonWorkingDay()) {
                        start = sunAvailList.get(i).getOnCallAvl2Strt();
                        end = sunAvailList.get(i).getOnCallAvl2End();
                        day = getDayKey(j);
                        addTimeSlot(onCallAvailJsonArray, start, end, day);
                    }
                }
            }



            // Each group gets a placeholder slot when nothing was added, so all three arrays keep
            // at least one object.
            if (baseAvailJsonArray.length() == 0) {
                addEmptySlot(baseAvailJsonArray);
            }
            if (prefAvailJsonArray.length() == 0) {
                addEmptySlot(prefAvailJsonArray);
            }
            if (onCallAvailJsonArray.length() == 0) {
                addEmptySlot(onCallAvailJsonArray);
            }

            // Slots whose stTime and enTime are both "0" are collected for removal; the same test
            // is applied in add mode and otherwise.
            List<Integer> itemsToRemove = new ArrayList<>();
            for (int i = 0; i < baseAvailJsonArray.length(); i++) {
                JSONObject jObj = baseAvailJsonArray.getJSONObject(i);
                if (isAddMode && !mAllWeekUnavailableSwitch.isChecked()) {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                } else {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                }
            }
            for (int i = 0; i < itemsToRemove.size(); i++) {
                baseAvailJsonArray.remove(itemsToRemove.get(i));
            }
            itemsToRemove.clear();
            for (int i = 0; i < prefAvailJsonArray.length(); i++) {
                JSONObject jObj = prefAvailJsonArray.getJSONObject(i);
                if (isAddMode && !mAllWeekUnavailableSwitch.isChecked()) {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                } else {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                }
            }
            for (int i = 0; i < itemsToRemove.size(); i++) {
                prefAvailJsonArray.remove(itemsToRemove.get(i));
            }
            itemsToRemove.clear();

            for (int i = 0; i < onCallAvailJsonArray.length(); i++) {
                JSONObject jObj = onCallAvailJsonArray.getJSONObject(i);
                if (isAddMode && !mAllWeekUnavailableSwitch.isChecked()) {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                } else {
                    if ("0".equals(jObj.getString("stTime")) && "0".equals(jObj.getString("enTime"))) {
                        itemsToRemove.add(i);
                    }
                }
            }
            for (int i = 0; i < itemsToRemove.size(); i++) {
                onCallAvailJsonArray.remove(itemsToRemove.get(i));
            }
            itemsToRemove.clear();

            // The placeholder is added again to any group the removal left empty, so each inner
            // array keeps at least one object for the parser.
            if (baseAvailJsonArray.length() == 0) {
                addEmptySlot(baseAvailJsonArray);
            }
            if (prefAvailJsonArray.length() == 0) {
                addEmptySlot(prefAvailJsonArray);
            }
            if (onCallAvailJsonArray.length() == 0) {
                addEmptySlot(onCallAvailJsonArray);
            }
            // The order base, preferred, on-call is the group index getDisplayMapFromEditedData
            // relies on.
            jsonArray.put(baseAvailJsonArray);
            jsonArray.put(prefAvailJsonArray);
            jsonArray.put(onCallAvailJsonArray);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
        return jsonArray;
    }

    /**
     * Creates a slot with every day "N", the given start and end as strings, and "Y" for the one
     * day key; the times are inserted into the JSON text directly, so they must be plain digit
     * strings like those built above.
     */
    private void addTimeSlot(JSONArray jsonArray, String start, String end, String day) throws JSONException {
        String jsonStr = "{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"" + start + "\",\"enTime\":\"" + end + "\" }";
        JSONObject jObj = new JSONObject(jsonStr);
        jObj.put(day, "Y");
        jsonArray.put(jObj);
    }

    /**
     * Placeholder slot with every day "N"; getDisplayMapFromEditedData reads times only for "Y"
     * days, so its empty times are never parsed.
     */
    private void addEmptySlot(JSONArray jsonArray) throws JSONException {
        String jsonStr = "{\"tsu\":\"N\",\"tmo\":\"N\",\"ttu\":\"N\",\"twe\":\"N\",\"tth\":\"N\",\"tfr\":\"N\",\"tsa\":\"N\",\"stTime\":\"" + "" + "\",\"enTime\":\"" + "" + "\" }";
        JSONObject jObj = new JSONObject(jsonStr);
        jsonArray.put(jObj);
    }

    /**
     * Maps day number 1 to 7 to its JSON day key in the same order as the parser's key array;
     * other numbers give "".
     */
    private String getDayKey(int index) throws Exception {
        switch (index) {
            case 1:
                return "tsu";
            case 2:
                return "tmo";
            case 3:
                return "ttu";
            case 4:
                return "twe";
            case 5:
                return "tth";
            case 6:
                return "tfr";
            case 7:
                return "tsa";
            default:
                return "";
        }
    }
}
