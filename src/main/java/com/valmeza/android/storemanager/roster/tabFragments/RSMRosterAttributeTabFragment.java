/*
 * Shows an associate's attributes in a roster tab and lets the user add or edit one through an
 * inline popup. onCreateView binds the views, resolves the associate from the activity's static
 * map by personId or from saved state, reads the authorization map, and posts setupViews, which
 * queues the attribute catalog request. Loading the associate's rows and saving both go through
 * Retrofit calls whose callback classes receive this fragment. selectedIndex drives the popup: -2
 * hides it, -1 is add mode, and a value of 0 or more edits that row of associateAttributes.
 * setSelected, onViewClicked and saveAttribute all branch on this value.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMAttributeRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.roster.model.RSMAttributePostObject;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RSMRosterAttributeTabFragment extends PagerFragment implements RSMRosterTabFragment {
    /**
     * Wraps the simple class name in dollar signs, giving "$RSMRosterAttributeTabFragment$", and
     * is the tag for every error logged here.
     */
    static final String TAG = "$" + RSMRosterAttributeTabFragment.class.getSimpleName() + "$";

    @Bind(R.id.header)
    LinearLayout header;
    @Bind(R.id.attributeRecycler)
    RecyclerView attributeRecycler;
    @Bind(R.id.errorTv)
    TextView errorTV;
    @Bind(R.id.editPopupHeaderTV)
    TextView editPopupHeaderTV;
    @Bind(R.id.attributeNameTV)
    TextView attributeNameTV;
    @Bind(R.id.attributeValueTV)
    TextView attributeValueTV;
    @Bind(R.id.editPopupLL)
    LinearLayout editPopupLL;
    @Bind(R.id.attributeValueEdt)
    EditText mAttributeValueEdt;

    private RSMSchActiveUsersData associate;
    /**
     * Catalog of attribute ids and descriptions; setAssociate reloads the associate's rows only
     * once this list is non-null.
     */
    List<RSMAttributeMapData> attributeMaps;
    /**
     * Indexed by selectedIndex in setSelected and saveAttribute, so the index must stay within
     * this list's bounds.
     */
    List<RSMAssociateAttributeData> associateAttributes;
    RSMAttributeRecyclerAdapter attributeAdapter;
    /**
     * Yes and no choices for the value dropdown, filled in setupViews.
     */
    private List<RSMDropDownModel> valueOptions;
    /**
     * Choices for the name dropdown, which is opened only in add mode.
     */
    List<RSMDropDownModel> nameOptions;


    /**
     * Holds the attribute chosen in the popup; saveAttribute posts whatever value it last held.
     */
    int attributeId;
    /**
     * Posted on save only while the yes/no text view is visible; otherwise the edit text's content
     * is sent.
     */
    String attributeValue;

    private Map<String, String> authorizationMap;
    private RSMRosterAssociateActivityInterface associateActivity;

    /**
     * Starts at -2, the closed state, so no popup is open until setSelected or sideBtnClick
     * changes it.
     */
    private int selectedIndex = -2;

    /**
     * personId and title are put into the arguments that onCreateView reads back; the activity
     * interface is set directly on the new instance.
     */
    public RSMRosterAttributeTabFragment getInstance(RSMRosterAssociateActivityInterface associateActivity, int personId, String title) {
        RSMRosterAttributeTabFragment fragment = new RSMRosterAttributeTabFragment();
        fragment.associateActivity = associateActivity;
        Bundle args = new Bundle();
        args.putInt("personId", personId);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Returns true only when the authorization map is non-empty and has "Y" for the add-attribute
     * key, and then the global flag can still veto. For example, a map with that key set to "Y"
     * and no global flag gives true, but a global flag stored as false gives false. An empty or
     * null map, or any value other than "Y", gives false.
     */
    public boolean isAddEditUICWithAuthFunctionFallBack() {
        boolean result = true;
        // allowed by default when the global flag is absent
        if (!RSMUtility.isEmpty(authorizationMap)
                && "Y".equals(authorizationMap.get(
                context.getString(R.string.ALLOW_ADD_ATTRIBUTE)))) {

            if (RSMGlobalData.getInstance().containsKey(
                    "CAN_ADD_DELETE_EMP_ATTR")) {

                result = RSMGlobalData.getInstance().getBoolean(
                        "CAN_ADD_DELETE_EMP_ATTR");
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the inflated contentView, while the view returned to the framework is the
        // one from initialiseZoomView.
        View contentView = inflater.inflate(R.layout.rsm_roster_attribute_tab_layout, container, false);
        View view = initialiseZoomView(contentView);
        try {
            ButterKnife.bind(this, contentView);
            Bundle args = getArguments();
            // The associate is first taken from the activity's static map by personId; a saved
            // copy below overrides it.
            associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
            authorizationMap = RSMGlobalData.getInstance()
                    .get(new TypeToken<Map<String, String>>() {
                    }.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            setTitle(args.getString("title"));
            // After recreation, the serialized associate from onSaveInstanceState takes precedence
            // over the map lookup.
            if (savedInstanceState != null && savedInstanceState.containsKey("associate")) {
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }
            // set up the list on the next pass of the message loop
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupViews();
                }
            }, 0);
        } catch (Exception e) {
            // Any failure during setup is only logged; the view is still returned, possibly with
            // fields unbound.
            ValmezaLogger.error(TAG, e);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the associate so onCreateView can restore it, which requires the associate object
        // to be serializable.
        outState.putSerializable("associate", associate);
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context context) {
        try {
            // This is a reference comparison: passing the same object again skips the reload,
            // while an equal but different object triggers one.
            if (this.associate != associate) {
                this.associate = associate;
                // A null catalog means the first load has not completed, so no row request is made
                // here.
                if (attributeMaps != null) {
                    loadAssociateAttributes();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface associateActivityInterface, Context context) {
        // If the status is null or empty, neither side button is changed. INACTIVE disables both
        // buttons; any other status enables add by permission and always disables edit.
        if (!RSMStringManager.isStringNullOrEmpty(associate.getEmpStatus())) {
            if ("INACTIVE".equals(associate.getEmpStatus())) {
                associateActivityInterface.enableSideAddBtn(false);
                associateActivityInterface.enableSideEditBtn(false);
            } else {
                // The map can still be null here if onCreateView has not run or failed before
                // reading it.
                if (authorizationMap == null) {
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    authorizationMap = RSMGlobalData.getInstance().get(type, "CONTEXT_AUTHORIZATION_FN_MAP");
                }
                associateActivityInterface.enableSideAddBtn(isAddEditUICWithAuthFunctionFallBack());
                associateActivityInterface.enableSideEditBtn(false);
            }
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface associateActivityInterface) {

    }

    /**
     * Index 0 or above opens edit mode only if the edit-attribute key is "Y"; otherwise it falls
     * to the last branch. -1 opens add mode; anything else, including -2 or a row without edit
     * permission, hides the popup and clears the adapter's selection.
     */
    public void setSelected(int index) {
        try {
            selectedIndex = index;
            if (index >= 0 && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_EDIT_ATTRIBUTE)))) {
                associateActivity.enableSideAddBtn(false);
                editPopupLL.setVisibility(View.VISIBLE);
                editPopupHeaderTV.setText(R.string.R_1000000000847);
                RSMAssociateAttributeData data = associateAttributes.get(index);
                // Every catalog entry is scanned, so the last one with a matching id sets the
                // name; if none matches, attributeId keeps its previous value.
                for (RSMAttributeMapData map : attributeMaps) {
                    if (map.getAttributeId() == associateAttributes.get(index).getAttributeId()) {
                        attributeNameTV.setText(map.getDescription());
                        attributeId = map.getAttributeId();
                    }
                }
                attributeNameTV.setBackground(null);
                attributeValueTV.setText(("Y".equals(data.getAttributeValue())) ? getString(R.string.R_1000000000521) : getString(R.string.R_1000000000718));
                // Only the values "Y" and "N" use the dropdown text view; any other value, such as
                // "12", is shown in the editable field instead.
                if ("Y".equals(data.getAttributeValue()) || "N".equals(data.getAttributeValue())) {
                    mAttributeValueEdt.setVisibility(View.GONE);
                    attributeValueTV.setVisibility(View.VISIBLE);
                    attributeValueTV.setText("Y".equals(data.getAttributeValue()) ? getString(R.string.R_1000000000521) : getString(R.string.R_1000000000718));
                } else {
                    attributeValueTV.setVisibility(View.GONE);
                    mAttributeValueEdt.setVisibility(View.VISIBLE);
                    mAttributeValueEdt.setEnabled(true);
                    mAttributeValueEdt.setText(data.getAttributeValue());
                }
                // Keeps the raw "Y"/"N" code rather than the displayed label, so saving an
                // unchanged toggle posts the code.
                attributeValue = data.getAttributeValue();
            } else if (index == -1) {
                associateActivity.enableSideAddBtn(false);
                editPopupLL.setVisibility(View.VISIBLE);
                editPopupHeaderTV.setText(R.string.R_1000000000796);
                attributeNameTV.setText("");
                attributeValueTV.setText("");
                mAttributeValueEdt.setText("");
                // The spinner background marks the name as selectable, which matches onViewClicked
                // opening the name dropdown only in add mode.
                attributeNameTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                // Add mode does not reset visibility, so whichever value widget the previous edit
                // left visible is the one used here.
                if (attributeValueTV.getVisibility() == View.VISIBLE) {
                    attributeValueTV.setClickable(true);
                } else {
                    mAttributeValueEdt.setClickable(true);
                    mAttributeValueEdt.setFocusable(true);
                    mAttributeValueEdt.setEnabled(true);
                    showSoftKeyboard();
                }
            } else {
                editPopupLL.setVisibility(View.GONE);
                attributeAdapter.clearSelections();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.attributeNameTV, R.id.attributeValueTV, R.id.closeBtn, R.id.clearBtn, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attributeNameTV:
                // The name dropdown opens only in add mode, so editing cannot change which
                // attribute a row refers to.
                if (selectedIndex == -1) {
                    new RSMDropDownPopUp(context, attributeNameTV, "", nameOptions, new AttributeDropdownListener(RSMRosterAttributeTabFragment.this));
                }
                break;
            case R.id.attributeValueTV:
                // selectedIndex of -1 or more means the popup is open; the value text view must
                // also be clickable.
                if (selectedIndex >= -1 && attributeValueTV.isClickable()) {
                    new RSMDropDownPopUp(context, attributeValueTV, "", valueOptions, new AttributeYesNoListener(RSMRosterAttributeTabFragment.this));
                }
                break;
            case R.id.closeBtn:
                associateActivity.enableSideAddBtn(true);
                // Index -2 falls into setSelected's last branch, hiding the popup and clearing the
                // list selection.
                setSelected(-2);
                break;
            case R.id.clearBtn:
                // Clearing applies only in add mode and resets the two text views, not the edit
                // text.
                if (selectedIndex == -1) {
                    attributeNameTV.setText("");
                    attributeValueTV.setText("");
                }
                break;
            case R.id.saveBtn:
                // Saving needs a non-empty attribute name; otherwise an alert is shown and nothing
                // is sent.
                if (!RSMStringManager.isStringNullOrEmpty(attributeNameTV.getText().toString())) {
                    saveAttribute();
                    // The add button is re-enabled as soon as the request is queued, before any
                    // response arrives.
                    associateActivity.enableSideAddBtn(true);
                } else {
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
                    dlgAlert.setTitle(R.string.R_1000000000761);
                    dlgAlert.setMessage(R.string.R_1000000000799);
                    dlgAlert.setPositiveButton(R.string.R_1000000000527, null);
                    dlgAlert.create().show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sideBtnClick(String emailId) {
        if (selectedIndex != -1) {
            setSelected(-1);
        }
    }

    private void saveAttribute() {
        try {
            RSMAttributePostObject attributePostObject = new RSMAttributePostObject();
            // Add mode posts the person, attribute and value. Update mode also copies the
            // effective and end dates from the selected row, so the same endpoint can tell it is
            // an existing entry.
            if (selectedIndex == -1) {// so it's add mode

                /* prepare post object */
                attributePostObject.setPersonId(associate.getPersonId());
                attributePostObject.setAttributeId(attributeId);
                if (attributeValueTV.getVisibility() == View.VISIBLE) {
                    attributePostObject.setAttributeValue(attributeValue);
                } else {
                    attributePostObject.setAttributeValue(mAttributeValueEdt.getText().toString());
                }

            } else if (selectedIndex >= 0) {//so it's update mode
                attributePostObject.setPersonId(associate.getPersonId());
                attributePostObject.setAttributeId(attributeId);
                if (attributeValueTV.getVisibility() == View.VISIBLE) {
                    attributePostObject.setAttributeValue(attributeValue);
                } else {
                    attributePostObject.setAttributeValue(mAttributeValueEdt.getText().toString());
                }
                attributePostObject.setEffDate(associateAttributes.get(selectedIndex).getEffDate());
                attributePostObject.setEndDate(associateAttributes.get(selectedIndex).getEndDate());
            }

            // Both add and update use the same addAssociateAttribute call; the result goes to
            // AttributeUpdateCallback.
            Call<JsonObject> assAttCall = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context).addAssociateAttribute(attributePostObject);
            // The progress bar shown here is stopped in this method only on the exception path.
            showProgressBar();
            assAttCall.enqueue(new AttributeUpdateCallback(RSMRosterAttributeTabFragment.this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Requests the current associate's rows by personId; AssociateAttributeCallback receives them
     * along with this fragment.
     */
    final void loadAssociateAttributes() {
        try {
            Call<List<RSMAssociateAttributeData>> associateAttributesCall = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context).getAssociateAttributeDetails(associate.getPersonId());
            showProgressBar();
            associateAttributesCall.enqueue(new AssociateAttributeCallback(RSMRosterAttributeTabFragment.this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    final void setupViews() {
        try {
            // The popup starts hidden, matching the closed state selectedIndex starts with.
            editPopupLL.setVisibility(View.GONE);
            attributeRecycler.setLayoutManager(new LinearLayoutManager(context));
            Call<List<RSMAttributeMapData>> attributeMapCall = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context).getAttributeMap();
            showProgressBar();
            attributeMapCall.enqueue(new AttributeMapCallback(RSMRosterAttributeTabFragment.this));
            // The options are keyed "Y" and "N", the same two codes setSelected treats as a yes/no
            // toggle.
            valueOptions = new ArrayList<>();
            valueOptions.add(new RSMDropDownModel("Y", getString(R.string.R_1000000000521), false));
            valueOptions.add(new RSMDropDownModel("N", getString(R.string.R_1000000000718), false));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
