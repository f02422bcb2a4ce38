/*
 * Shows the attributes recorded for one person, plus a form for adding an attribute or for viewing
 * and editing an existing one. onCreateView binds the views, reads the authorization map and the
 * chosen person from the shared RSMGlobalData store, and starts the attribute map request. Rows
 * take their descriptions from attributeMap, so it must hold each row's id before rows are bound.
 * The host activity's toolbar clicks arrive through the RSMRosterListener methods, which swap
 * between list and form and toggle the host's buttons. The editing flag, selectedAttribute and
 * selectedAttributeId decide what saveAttribute posts.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.roster.model.RSMAttributePostObject;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

public class RSMRosterAttributeFragment extends PagerFragment implements RSMRosterListener {

    /**
     * Wraps the simple class name in dollar signs, giving "$RSMRosterAttributeFragment$", as the
     * tag for every error logged here.
     */
    static final String LOG_TAG = "$" + RSMRosterAttributeFragment.class.getSimpleName() + "$";
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.attribute_list)
    RecyclerView mReleaseRecyclerView;
    @Bind(R.id.no_data_tv)
    TextView mStatusErrTv;
    @Bind(R.id.attribute_add_ll)
    View mAttributeAddLL;
    @Bind(R.id.btn_delete)
    Button mDeleteBtn;
    @Bind(R.id.attributeNameTv)
    TextView mAttributeNameTv;
    @Bind(R.id.attributeNameInd)
    ImageView mAttributeNameInd;
    @Bind(R.id.attributeValueTv)
    TextView mAttributeValueTv;
    @Bind(R.id.attributeValueEdt)
    EditText mAttributeValueEdt;
    @Bind(R.id.attributeEffDateLL)
    LinearLayout mEffDateAttributeLL;
    @Bind(R.id.attributeEndDateLL)
    LinearLayout mEndDateAttributeLL;
    @Bind(R.id.attributeEffDateTv)
    TextView mAttrEffDateTV;
    @Bind(R.id.attributeEndDateTv)
    TextView mAttrEndDateTV;
    @Bind(R.id.attributeEffDateInd)
    ImageView mAttributeEffDateInd;
    /**
     * Read only by onCancelButtonClick, to choose between the empty message and the list when the
     * form closes.
     */
    List<RSMAssociateAttributeData> attributeList;
    /**
     * Attribute definitions keyed by attribute id. Each entry supplies the data type, default
     * value and description used by the form, the save request and the row text.
     */
    Map<Integer, RSMAttributeMapData> attributeMap;
    /**
     * The row last clicked in the list. The editing branch of saveAttribute takes its id and dates
     * from here.
     */
    private RSMAssociateAttributeData selectedAttribute;
    /**
     * The person whose attributes are listed and saved, looked up in onCreateView from the shared
     * active users map.
     */
    private RSMSchActiveUsersData selectedUser;
    /**
     * The attribute id chosen in the name picker. It is used only when saving a new attribute.
     */
    private int selectedAttributeId;
    /**
     * True after onEditButtonClick and false after onAddButtonClick or onCancelButtonClick. It
     * decides whether the name can be chosen again and which branch of saveAttribute runs.
     */
    private boolean editing;
    /**
     * Permission flags read from the shared store. A key counts as granted only when its value
     * equals "Y".
     */
    private Map<String, String> authorizationMap;
    private RSMRosterAttributeAdapter attributeAdapter;

    /**
     * Creates the fragment with only a title set; every other field is prepared in onCreateView.
     */
    public static RSMRosterAttributeFragment newInstance(String title) {
        RSMRosterAttributeFragment pageFragment = new RSMRosterAttributeFragment();
        pageFragment.setTitle(title);
        return pageFragment;
    }

    /**
     * Receives picker results: request code 101 comes from onAttrValueClick and 102 from
     * onAttrNameClick. Missing extras leave both strings empty. An exception, such as a
     * non-numeric id or an id absent from attributeMap, is logged, and the form keeps whatever
     * changes were made before it.
     */
    @SuppressWarnings("UnnecessaryBoxing")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK && null != data) {
                Bundle bundle = data.getExtras();
                String selectedOption = "";
                String selectedContent = "";
                if (bundle != null && bundle.containsKey("SELECTED_OPT")) {
                    selectedOption = bundle.getString("SELECTED_OPT");
                }
                if (bundle != null && bundle.containsKey("SELECTED_CODE_VALUE")) {
                    selectedContent = bundle.getString("SELECTED_CODE_VALUE");
                }
                switch (requestCode) {
                    case 101:
                        // The chosen value goes into both value views, so whichever one is visible
                        // shows it and getValueForDataType can read it.
                        mAttributeValueTv.setText(selectedOption);
                        mAttributeValueEdt.setText(selectedOption);
                        break;
                    case 102:
                        // The picker returns the attribute id as text. An empty or non-numeric
                        // value throws here, before the name text changes.
                        selectedAttributeId = Integer.parseInt(selectedContent);
                        mAttributeNameTv.setText(selectedOption);
                        String dataType = attributeMap.get(selectedAttributeId).getDataType();
                        // The definition's data type picks the value view. "N" and "T" use the
                        // edit text with number or text input, and "Y" uses the text view. Any
                        // other type leaves both views as they were. A null type makes the switch
                        // throw, and the outer catch logs it.
                        switch (dataType) {
                            case "N":
                                mAttributeValueTv.setVisibility(View.GONE);
                                mAttributeValueEdt.setVisibility(View.VISIBLE);
                                String value = attributeMap.get(selectedAttributeId).getDefaultValue();
                                mAttributeValueEdt.setText(value);
                                mAttributeValueEdt.setClickable(true);
                                mAttributeValueEdt.setFocusable(true);
                                mAttributeValueEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                                // Moves the cursor past the default value so typing appends to it.
                                // For example, a default of "40" leaves the cursor at index 2.
                                mAttributeValueEdt.setSelection(mAttributeValueEdt.getText().length());
                                break;
                            case "T":
                                mAttributeValueTv.setVisibility(View.GONE);
                                mAttributeValueEdt.setVisibility(View.VISIBLE);
                                String value2 = attributeMap.get(selectedAttributeId).getDefaultValue();
                                mAttributeValueEdt.setText(value2);
                                mAttributeValueEdt.setClickable(true);
                                mAttributeValueEdt.setFocusable(true);
                                mAttributeValueEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                                mAttributeValueEdt.setSelection(mAttributeValueEdt.getText().length());
                                break;
                            case "Y":
                                mAttributeValueTv.setVisibility(View.VISIBLE);
                                mAttributeValueEdt.setVisibility(View.GONE);
                                String value1 = attributeMap.get(selectedAttributeId).getDefaultValue();
                                // Only a default of exactly "Y" shows the first string; "N", an
                                // empty default or anything else shows the second.
                                mAttributeValueTv.setText("Y".equals(value1) ? getString(R.string.R_1000000000521) : getString(R.string.R_1000000000718));
                                // The flag can be tapped only when the default is "Y" or "N". For
                                // example, an empty default shows the second string but cannot be
                                // tapped.
                                if (("Y".equals(value1)) || ("N".equals(value1))) {
                                    mAttributeValueTv.setClickable(true);
                                    mAttributeValueTv.setFocusable(true);
                                } else {
                                    mAttributeValueTv.setClickable(false);
                                    mAttributeValueTv.setFocusable(false);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled picker changes nothing visible: each view gets back the text it
                // already holds.
                mAttributeNameTv.setText(mAttributeNameTv.getText().toString());
                mAttributeValueTv.setText(mAttributeValueTv.getText().toString());
                mAttributeValueEdt.setText(mAttributeValueEdt.getText().toString());
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    /**
     * Switches to an empty form for a new attribute. editing is cleared before applyEditableState
     * runs, so the name view becomes clickable and shows its arrow.
     */
    @Override
    public void onAddButtonClick() {
        try {
            editing = false;
            // Only the two known host activities get their buttons toggled. Under any other host
            // the form still opens, but the buttons stay as they were.
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
            }
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mReleaseRecyclerView.setVisibility(View.GONE);
            mStatusErrTv.setVisibility(View.GONE);
            mAttributeAddLL.setVisibility(View.VISIBLE);
            // applyEditableState enables whichever value view is visible at this moment, so it
            // runs before the texts are cleared; the lines after it blank the form.
            applyEditableState();
            mAttributeNameTv.setText("");
            mAttributeValueTv.setText("");
            mAttributeValueEdt.setText("");
            // Overrides the clickable state that applyEditableState just set. The value cannot be
            // picked until a name is chosen, and the 102 result then decides whether it can be
            // tapped.
            mAttributeValueTv.setClickable(false);
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    /**
     * Opens the search screen for attribute names and passes it the whole attribute map. The
     * result comes back through onActivityResult with request code 102.
     */
    @OnClick(R.id.attributeNameTv)
    public void onAttrNameClick() {
        try {
            Intent intentAttributeName = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle b = new Bundle();
            b.putString("TITLE", "AttributeName");
            // The cast needs the map's implementation to be Serializable. If it is not, the cast
            // throws, the error is logged and the screen does not open.
            b.putSerializable("ATTRIBUTE_NAME", (Serializable) attributeMap);
            intentAttributeName.putExtras(b);
            startActivityForResult(intentAttributeName, 102);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Opens the value search screen with request code 101, so its answer lands in the matching
     * branch of onActivityResult.
     */
    @OnClick(R.id.attributeValueTv)
    public void onAttrValueClick() {
        try {
            Intent intentAttributeValue = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "AttributeValue");
            intentAttributeValue.putExtras(bundle);
            // Stores the value currently shown under the shared SELECTED_CODE_VALUE key.
            // showAttributeDetails writes an attribute id under the same key, so whichever writes
            // last wins.
            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", mAttributeValueTv.getText().toString());
            startActivityForResult(intentAttributeValue, 101);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The picker receives the effective date text view, the shared date format and a callback
     * bound to this fragment. The picker object itself is not kept.
     */
    @OnClick(R.id.attributeEffDateTv)
    public void onAttributeEffDateClick() {
        try {
            new RSMDatePickerPhoneFragment(getActivity(), mAttrEffDateTV, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new AttributeEffectiveDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Works like the effective date handler, but with the end date view and its own callback.
     */
    @OnClick(R.id.attributeEndDateTv)
    public void onAttributeEndDateClick() {
        try {
            new RSMDatePickerPhoneFragment(getActivity(), mAttrEndDateTV, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new AttributeEndDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Leaves the form without saving. The keyboard is hidden first because the edit text may still
     * hold focus.
     */
    @Override
    public void onCancelButtonClick() {
        try {
            hideSoftKeyboard();
            editing = false;
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
            }
            mAttributeAddLL.setVisibility(View.GONE);
            // The swipe layout is shown in both branches, so pull to refresh stays available even
            // when nothing is listed. An attributeList that RSMUtility.isEmpty reports as empty
            // shows the message instead of the list.
            if (RSMUtility.isEmpty(attributeList)) {
                mStatusErrTv.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mReleaseRecyclerView.setVisibility(View.GONE);
            } else {
                mStatusErrTv.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mReleaseRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation sits outside the try, so the view is returned even when a later step throws;
        // the setup steps after the failing one are then skipped.
        View view = inflater.inflate(R.layout.rsm_roster_attribute_activity, container, false);
        try {
            // Binding must come first, because every later line uses the bound view fields.
            ButterKnife.bind(this, view);
            // The type tokens supply the generic map types that RSMGlobalData.get needs in order
            // to return typed maps.
            Type type = new RosterAttributeMapTypeToken(this).getType();
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
            Type activeUserType = new RosterAttributeActiveUsersMapTypeToken(this).getType();
            Map<Integer, RSMSchActiveUsersData> activeUsersMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(activeUserType, "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            // The stored person id is an int, which is boxed to match the Integer key. If the map
            // is absent, this line throws and the list setup below is skipped.
            selectedUser = activeUsersMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));
            mReleaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // requireNonNull throws when the fragment is not attached to an activity.
            mReleaseRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mSwipeRefreshLayout.setOnRefreshListener(new RosterAttributeRefreshListener(this));
            // Runs last, so the request starts only after every view and listener is configured.
            loadAttributeMap();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    /**
     * Puts the shown attribute into edit mode. With editing set, applyEditableState keeps the name
     * unclickable, since saveAttribute will reuse the selected row's attribute id.
     */
    @Override
    public void onEditButtonClick() {
        try {
            editing = true;
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
            }
            applyEditableState();
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    @Override
    public void onSaveButtonClick() {
        try {
            // A name is required before saving. An empty name shows an alert whose only button has
            // no listener and just closes it.
            if (RSMUtility.isStringNullOrEmpty(mAttributeNameTv.getText().toString())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.R_1000000000761);
                builder.setMessage(R.string.R_1000000000799);
                builder.setPositiveButton(R.string.R_1000000000527, null);
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else {
                saveAttribute();
            }
        } catch (Exception exception) {
            ValmezaLogger.error(LOG_TAG, exception);
        }
    }

    /**
     * Makes the form fields editable according to the editing flag and the edit permissions. An
     * exception, for example from a null authorizationMap, is logged and the remaining steps are
     * skipped.
     */
    @SuppressWarnings("unchecked")
    private void applyEditableState() {
        try {
            if (editing) {
                mAttributeNameTv.setClickable(false);
            } else {
                mAttributeNameTv.setClickable(true);
                mAttributeNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
            mAttributeNameInd.setVisibility(View.VISIBLE);
            // for attribute values
            if (mAttributeValueTv.getVisibility() == View.VISIBLE) {
                // Only the visible value view is enabled; the edit text path also raises the soft
                // keyboard.
                mAttributeValueTv.setClickable(true);
                mAttributeValueTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            } else {
                mAttributeValueEdt.setClickable(true);
                mAttributeValueEdt.setFocusable(true);
                mAttributeValueEdt.setEnabled(true);
                showSoftKeyboard();
                mAttributeValueEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
            // for effective date
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_ATTR_EFF_DT_EDIT)))) {
                // The effective date row appears only when its permission value is "Y"; a missing
                // key or any other value hides it.
                mEffDateAttributeLL.setVisibility(View.VISIBLE);
                mAttributeEffDateInd.setVisibility(View.VISIBLE);
                mAttrEffDateTV.setClickable(true);
                mAttrEffDateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            } else {
                mEffDateAttributeLL.setVisibility(View.GONE);
            }
            // for end date
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_ATTR_END_DT_EDIT)))) {
                // The end date row follows its own permission key, and it has no indicator icon to
                // show.
                mEndDateAttributeLL.setVisibility(View.VISIBLE);
                mAttrEndDateTV.setClickable(true);
                mAttrEndDateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            } else {
                mEndDateAttributeLL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Makes the form view-only: arrows are removed, indicators are made invisible so their space
     * is kept, and each tappable view becomes unclickable.
     */
    @SuppressWarnings("unchecked")
    private void applyReadOnlyState() {
        try {
            mAttributeNameTv.setClickable(false);
            mAttributeNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mAttributeNameInd.setVisibility(View.INVISIBLE);
            // for attribute values
            if ((mAttributeValueTv.getVisibility() == View.VISIBLE)) {
                mAttributeValueTv.setClickable(false);
                mAttributeValueTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mAttributeValueEdt.setClickable(false);
                mAttributeValueEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // for effective date
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_ATTR_EFF_DT_READ)))) {
                // Here the date rows follow the read permissions instead of the edit ones, and the
                // date views are made unclickable whatever the permission says.
                mEffDateAttributeLL.setVisibility(View.VISIBLE);
            } else {
                mEffDateAttributeLL.setVisibility(View.GONE);
            }
            mAttrEffDateTV.setClickable(false);
            mAttrEffDateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mAttributeEffDateInd.setVisibility(View.INVISIBLE);
            // for end date
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EMP_ATTR_END_DT_READ)))) {
                mEndDateAttributeLL.setVisibility(View.VISIBLE);
            } else {
                mEndDateAttributeLL.setVisibility(View.GONE);
            }
            mAttrEndDateTV.setClickable(false);
            mAttrEndDateTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Requests the selected person's attributes, and RosterAttributesCallback receives the
     * response. The progress bar is shown only after the call is built. If building or enqueuing
     * throws, including when selectedUser is null, the bar is stopped and the error logged.
     */
    final void loadAssociateAttributes() {
        try {
            RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<List<RSMAssociateAttributeData>> resultCall = dataService.getAssociateAttributeDetails(selectedUser.getPersonId());
            showProgressBar();
            resultCall.enqueue(new RosterAttributesCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Requests all attribute definitions using the same pattern, and RosterAttributeMapCallback
     * receives the response.
     */
    final void loadAttributeMap() {
        try {
            RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<List<RSMAttributeMapData>> resultCall = dataService.getAttributeMap();
            showProgressBar();
            resultCall.enqueue(new RosterAttributeMapCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Builds and sends the save request. When editing, the id, the type lookup and the dates come
     * from the clicked row. For example, row id 7 of type "N" with "12" typed posts the person id,
     * 7, "12" and the row's stored dates. When adding, the id comes from the name picker and no
     * dates are set. Both cases use addAssociateAttribute, and AttributeSaveCallback receives the
     * response.
     */
    private void saveAttribute() {
        try {
            RSMAttributePostObject postObject = new RSMAttributePostObject();
            if (editing) {
                postObject.setPersonId(selectedUser.getPersonId());
                postObject.setAttributeId(selectedAttribute.getAttributeId());
                postObject.setAttributeValue(getValueForDataType(attributeMap.get(selectedAttribute.getAttributeId()).getDataType()));
                postObject.setEffDate(selectedAttribute.getEffDate());
                postObject.setEndDate(selectedAttribute.getEndDate());
            } else {
                postObject.setPersonId(selectedUser.getPersonId());
                postObject.setAttributeId(selectedAttributeId);
                postObject.setAttributeValue(getValueForDataType(attributeMap.get(selectedAttributeId).getDataType()));
            }
            RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            Call<JsonObject> resultCall = dataService.addAssociateAttribute(postObject);
            showProgressBar();
            resultCall.enqueue(new AttributeSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Shows the list for a non-empty result and the empty message otherwise, hiding the form in
     * either case. A new adapter is built on every call. The progress bar is stopped in both
     * cases, but not when an exception is thrown before that step.
     */
    void displayAttributes(final List<RSMAssociateAttributeData> attributes) {
        try {
            if (!RSMUtility.isEmpty(attributes)) {
                mStatusErrTv.setVisibility(View.GONE);
                mAttributeAddLL.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mReleaseRecyclerView.setVisibility(View.VISIBLE);
                attributeAdapter = new RSMRosterAttributeAdapter(attributes);
                mReleaseRecyclerView.setAdapter(attributeAdapter);
            } else {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mReleaseRecyclerView.setVisibility(View.GONE);
                mAttributeAddLL.setVisibility(View.GONE);
                mStatusErrTv.setVisibility(View.VISIBLE);
            }
            stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Reads the value to save for a data type. For "Y", the text view is compared with the string
     * the form shows for a Y value: that text gives "Y" and any other text gives "N". The types
     * "E", "L", "N", "U" and "T" return the edit text as typed. Any other type returns an empty
     * string. A null type throws inside the try, is logged, and also returns an empty string.
     */
    private String getValueForDataType(final String dataType) {
        String value = "";
        try {
            switch (dataType) {
                case "Y":
                    value = getString(R.string.R_1000000000521).equals(mAttributeValueTv.getText().toString()) ? "Y" : "N";
                    break;
                case "E":
                    value = mAttributeValueEdt.getText().toString();
                    break;
                case "L":
                    value = mAttributeValueEdt.getText().toString();
                    break;
                case "N":
                    value = mAttributeValueEdt.getText().toString();
                    break;
                case "U":
                    value = mAttributeValueEdt.getText().toString();
                    break;
                case "T":
                    value = mAttributeValueEdt.getText().toString();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return value;
    }

    /**
     * Adapter for the attribute rows. It keeps the list reference it is given and reads
     * attributeMap, the fragment's strings and the host activity from the outer fragment.
     */
    public class RSMRosterAttributeAdapter extends RecyclerView.Adapter<RSMRosterAttributeAdapter.MyViewHolder> {

        private List<RSMAssociateAttributeData> attributes;

        RSMRosterAttributeAdapter(List<RSMAssociateAttributeData> attributes) {
            this.attributes = attributes;
        }

        @Override
        public int getItemCount() {
            // displayAttributes creates the adapter only for non-empty lists, so size is read from
            // a real list.
            return attributes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            try {
                final RSMAssociateAttributeData data = attributes.get(position);
                // An id of 0 skips the description lookup. Any other id must be present in
                // attributeMap, or the lookup throws and the rest of the row is left unfilled.
                if (data.getAttributeId() != 0) {
                    holder.mAttributeTextTv.setText(attributeMap.get(data.getAttributeId()).getDescription());
                }
                // Each date is turned into text by concatenation, read as an eight-digit yyyyMMdd
                // value, reformatted with the shared date format and joined as "start - end".
                holder.mAttributeDateTv.setText(String.format("%s - %s",
                        RSMUtility.getFormattedDate((data.getEffDate()) + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, getActivity()),
                        RSMUtility.getFormattedDate((data.getEndDate()) + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, getActivity())));
                // The values "Y" and "N" show the same two strings the form uses; any other value
                // is shown as stored.
                if ("Y".equals(data.getAttributeValue()) || "N".equals(data.getAttributeValue())) {
                    holder.mAttributeValueTvAdapter.setText("Y".equals(data.getAttributeValue()) ? getString(R.string.R_1000000000521) : getString(R.string.R_1000000000718));
                } else {
                    holder.mAttributeValueTvAdapter.setText(data.getAttributeValue());
                }
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_roster_attr_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Holds one row's three text views and makes the whole row clickable, opening that
         * attribute in the form.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @Bind(R.id.attribute_value)
            TextView mAttributeValueTvAdapter;
            @Bind(R.id.attribute_text)
            TextView mAttributeTextTv;
            @Bind(R.id.attribute_date)
            TextView mAttributeDateTv;

            public MyViewHolder(View view) {
                super(view);
                // itemView is the view passed to super, so the binder finds the row's text views
                // inside it.
                ButterKnife.bind(this, itemView);
                view.setOnClickListener(this);
            }

            /**
             * Fills the form from one attribute. The name comes from attributeMap. A value of "Y"
             * or "N" goes in the text view, and any other value goes in a disabled edit text. Both
             * dates are reformatted from yyyyMMdd. The attribute id is also written as text under
             * the shared SELECTED_CODE_VALUE key.
             */
            @SuppressWarnings("unchecked")
            private void showAttributeDetails(final RSMAssociateAttributeData data) {
                try {
                    mAttributeNameTv.setText(attributeMap.get(data.getAttributeId()).getDescription());
                    if ("Y".equals(data.getAttributeValue()) || "N".equals(data.getAttributeValue())) {
                        mAttributeValueEdt.setVisibility(View.GONE);
                        mAttributeValueTv.setVisibility(View.VISIBLE);
                        mAttributeValueTv.setText("Y".equals(data.getAttributeValue()) ? getString(R.string.R_1000000000521) : getString(R.string.R_1000000000718));
                    } else {
                        mAttributeValueTv.setVisibility(View.GONE);
                        mAttributeValueEdt.setVisibility(View.VISIBLE);
                        mAttributeValueEdt.setEnabled(false);
                        mAttributeValueEdt.setText(data.getAttributeValue());
                    }
                    RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", String.valueOf(data.getAttributeId()));
                    mAttrEffDateTV.setText(RSMUtility.getFormattedDate((data.getEffDate()) + "",
                            "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, getActivity()));
                    mAttrEndDateTV.setText(RSMUtility.getFormattedDate((data.getEndDate()) + "",
                            "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, getActivity()));
                } catch (Exception exception) {
                    ValmezaLogger.error(LOG_TAG, exception);
                }
            }

            /**
             * Opens the clicked row in a view-only form. The host's edit button is shown first,
             * then hidden again unless the ALLOW_EDIT_ATTRIBUTE permission value is "Y".
             */
            @Override
            public void onClick(View view) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mAttributeAddLL.setVisibility(View.VISIBLE);
                if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof RSMRosterOperationActivity) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
                    ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                }
                if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_EDIT_ATTRIBUTE)))) {
                    if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                        ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    } else if (getActivity() instanceof RSMRosterOperationActivity) {
                        ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    }
                }
                // The read-only state is applied before the row's details are written into the
                // form.
                applyReadOnlyState();
                // The row is kept in selectedAttribute so a later edit and save can reuse its id
                // and dates; getAdapterPosition gives the row's current place in the list.
                selectedAttribute = attributes.get(getAdapterPosition());
                showAttributeDetails(attributes.get(getAdapterPosition()));
            }
        }
    }
}
