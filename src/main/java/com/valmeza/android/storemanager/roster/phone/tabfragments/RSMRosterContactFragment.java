/*
 * Contact tab of the roster details screen. Three side buttons pick the contact section or one of
 * two emergency-contact sections, and the chosen section fragment is shown in mContactInfoFL.
 * onCreateView binds the views, starts the asynchronous contact-info request for the person id
 * kept in RSMGlobalData, and hides each button whose read flags in the authorization map are not
 * "Y". ContactInfoCallback later stores the result and selects the contact section, or calls
 * restoreSelection on failure. A selection gives one button the selection background and clears
 * the other two, and the click handlers also set RSMRostersDetailsTabActivity.isECSave.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.roster.phone.RSMContactInfoFragment;
import com.valmeza.android.storemanager.roster.phone.RSMEmergencyContactFragment;
import com.valmeza.android.storemanager.roster.phone.RSMRosterContactEvent;
import com.valmeza.android.storemanager.roster.phone.RSMRostersDetailsTabActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RSMRosterContactFragment extends PagerFragment implements RSMRostersDetailsTabActivity.RSMOnBackPressListener
{
    public static final int CONTACT = 0;
    public static final int EMERGENCY_CONTACT_1 = 1;
    public static final int EMERGENCY_CONTACT_2 = 2;
    /**
     * Contact info for the selected person. ContactInfoCallback writes it once the response
     * arrives, and it is null until then.
     */
    RSMAssociateContactInfo contactInfo;
    /**
     * Used both as the log tag and as the tag of every section fragment added to the frame.
     */
    static final String tag = "$" + RSMRosterProfileFragment.class.getSimpleName() + "$";
    private boolean active = true;

    /**
     * These four fields are set by RSMRosterContactFragment$$ViewBinder.bind and nulled by its
     * unbind. They are null before binding in onCreateView.
     */
    @Bind(R.id.btnContactInfo)
    TextView mContactInfoBtn;

    @Bind(R.id.btnEmergencyInfo1)
    TextView mEmergencyInfo1Btn;

    @Bind(R.id.btnEmergencyInfo2)
    TextView mEmergencyInfo2Btn;

    @Bind(R.id.contactFrameLayout)
    FrameLayout mContactInfoFL;

    /**
     * The title is handed to setTitle, and no arguments bundle is set.
     */
    public static RSMRosterContactFragment newInstance(String title) {
        RSMRosterContactFragment mRosterContactFragment = new RSMRosterContactFragment();
        mRosterContactFragment.setTitle(title);
        return mRosterContactFragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // EventBus rejects a second registration of the same subscriber, so this check keeps
        // repeated attaches from throwing. Registration lets saveContactInfo receive events.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Back on this tab finishes the host activity; requireNonNull throws if the fragment has no
     * activity.
     */
    @Override
    public void onBackPressed() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick(R.id.btnContactInfo)
    public void onContactInfoClick() {
        try {
            mEmergencyInfo1Btn.setBackground(null);
            mEmergencyInfo2Btn.setBackground(null);
            // isECSave is false while the contact section is selected and true for either
            // emergency section.
            RSMRostersDetailsTabActivity.isECSave = false;
            mContactInfoBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
            showContactInfo();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.rsm_roster_contact_fragment, container, false);
        try
        {
            // This must run before any view field is touched, since the @Bind fields are null
            // until then.
            ButterKnife.bind(this, view);
            // The selected person id is both the request argument and, as a string, the key into
            // the response map.
            int personId = RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID");
            // The request is asynchronous, so the permission checks below run before any response
            // is handled.
            loadContactInfo(personId);
            // The TypeToken subclass supplies the Map<String, String> type for the lookup.
            Map<String, String> permissionMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AuthorizationMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The contact button is hidden only when all fifteen contact read flags are not "Y"; a
            // single "Y" keeps it visible.
            if(hasNoReadPermission(permissionMap)) {
                mContactInfoBtn.setVisibility(View.GONE);
            }
            // Only the exact value "Y" grants access; "N", "y", null or a missing key hides the
            // button. For example, an EC1 flag of "Y" and an EC2 flag of "N" leave only the first
            // emergency button visible.
            if(!"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_EC1_READ)))) {
                mEmergencyInfo1Btn.setVisibility(View.GONE);
            }
            if(!"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_EC2_READ)))) {
                mEmergencyInfo2Btn.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and the inflated view is still returned, so buttons whose
            // checks did not run stay visible.
            ValmezaLogger.error(tag, e);
        }

        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // This mirrors onAttach. Unregistering only a registered subscriber stops event delivery
        // once the fragment leaves its activity.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.btnEmergencyInfo1)
    public void onEmergencyInfo1Click() {
        try {
            mContactInfoBtn.setBackground(null);
            mEmergencyInfo2Btn.setBackground(null);
            // Same selection steps as onContactInfoClick, but it marks an emergency section by
            // setting isECSave to true.
            RSMRostersDetailsTabActivity.isECSave = true;
            mEmergencyInfo1Btn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
            showEmergencyInfo1();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    @OnClick(R.id.btnEmergencyInfo2)
    public void onEmergencyInfo2Click() {
        try {
            mContactInfoBtn.setBackground(null);
            mEmergencyInfo1Btn.setBackground(null);
            // Mirrors onEmergencyInfo1Click for the second emergency button.
            RSMRostersDetailsTabActivity.isECSave = true;
            mEmergencyInfo2Btn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
            showEmergencyInfo2();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    /**
     * Runs on the main thread for each RSMRosterContactEvent posted while the fragment is
     * registered, between onAttach and onDetach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveContactInfo(RSMRosterContactEvent contactEvent)
    {
        contactEvent.isSaveInfo();
    }

    // Highlights and shows the first section whose button is visible.
    final void restoreSelection() {
        try {
            // Buttons are checked in a fixed order: contact, then emergency 1, then emergency 2.
            // For example, if permissions hide the contact button and emergency 1 is visible,
            // emergency 1 is selected; if all three are hidden, nothing changes.
            if (mContactInfoBtn.getVisibility() == View.VISIBLE) {
                mEmergencyInfo1Btn.setBackground(null);
                mEmergencyInfo2Btn.setBackground(null);
                mContactInfoBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
                showContactInfo();
            } else if (mEmergencyInfo1Btn.getVisibility() == View.VISIBLE) {
                mContactInfoBtn.setBackground(null);
                mEmergencyInfo2Btn.setBackground(null);
                mEmergencyInfo1Btn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
                showEmergencyInfo1();
            } else if (mEmergencyInfo2Btn.getVisibility() == View.VISIBLE) {
                mContactInfoBtn.setBackground(null);
                mEmergencyInfo1Btn.setBackground(null);
                mEmergencyInfo2Btn.setBackground(ContextCompat.getDrawable(context, R.drawable.availability_side_nav_selection_bg));
                showEmergencyInfo2();
            }
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    /**
     * Called from the contact click, restoreSelection and ContactInfoCallback. Each call builds a
     * new RSMContactInfoFragment.
     */
    final void showContactInfo() {
        try {
            RSMContactInfoFragment rsmContactInfoFragment = RSMContactInfoFragment.newInstance();
            // It uses the activity's fragment manager, not a child manager, so the section
            // fragment belongs to the activity while it fills this fragment's frame.
            FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            // The fragment is added when the frame is empty and replaces the current one
            // otherwise, so the frame holds one section at a time.
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.contactFrameLayout) == null) {
                fragmentTransaction.add(R.id.contactFrameLayout, rsmContactInfoFragment, tag);
            } else {
                fragmentTransaction.replace(R.id.contactFrameLayout, rsmContactInfoFragment, tag);
            }
            // Each switch is pushed as an unnamed back-stack entry.
            fragmentTransaction.addToBackStack(null);
            // commitAllowingStateLoss lets this run after the activity has saved its state, as a
            // late network callback can. The cost is that the change may be lost when that state
            // is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    private void showEmergencyInfo1() {
        try {
            // Same add-or-replace flow as showContactInfo, with a string resource passed to
            // newInstance. showEmergencyInfo2 differs only in that resource.
            RSMEmergencyContactFragment rsmEmergencyContactFragment = RSMEmergencyContactFragment.newInstance(getString(R.string.R_1000000001150));
            FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.contactFrameLayout) == null) {
                fragmentTransaction.add(R.id.contactFrameLayout, rsmEmergencyContactFragment, tag);
            } else {
                fragmentTransaction.replace(R.id.contactFrameLayout, rsmEmergencyContactFragment, tag);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    private void showEmergencyInfo2() {
        try {
            RSMEmergencyContactFragment rsmEmergencyContactFragment2 = RSMEmergencyContactFragment.newInstance(getString(R.string.R_1000000001151));
            FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.contactFrameLayout) == null) {
                fragmentTransaction.add(R.id.contactFrameLayout, rsmEmergencyContactFragment2, tag);
            } else {
                fragmentTransaction.replace(R.id.contactFrameLayout, rsmEmergencyContactFragment2, tag);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    /**
     * position receives the selected person id from onCreateView.
     */
    private void loadContactInfo(int position) {
        try {
            // Builds the data service against the server URL that RSMStringManager returns.
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            Call<Map<String, RSMAssociateContactInfo>> call = rosterDataServices.getContactInfo(position);
            // The progress bar is shown before enqueue, and every ContactInfoCallback path stops
            // it.
            showProgressBar();
            call.enqueue(new ContactInfoCallback(this, position)
            );
        } catch (Exception e) {
            // If the service or call cannot be built, no callback will run, so the progress bar is
            // stopped here.
            stopProgressBar();
            ValmezaLogger.error(tag, e);
        }
    }

    // True when none of the contact fields may be read.
    private boolean hasNoReadPermission(Map<String, String> permissionMap) {
        // Missing keys and non-"Y" values count as denied, because "Y".equals(null) is false.
        try {
            return (!"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_EMAIL_ID_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ALT_EMAIL_ID_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_IM_ID_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_HOME_PHONE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_MOBILE_PHONE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_WORK_PHONE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ALT_PHONE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_COMMUNICATION_PREFERENCE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_MOBILLE_CARRIER_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_LANGUAGE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STREET_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_CITY_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_STATE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_ZIP_CODE_READ))) &&
                    !"Y".equals(permissionMap.get(getString(R.string.ALLOW_CONTACT_ADDRESS_COUNTRY_READ))));
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
        // Reached only when the check throws, for example on a null map, so a failure hides the
        // contact button.
        return true;
    }
}
