package com.valmeza.android.storemanager.associatedetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.adapter.RSMAssociateCertificationsAdapter;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * This Class displays the certifications of an associate
 * 
 */
public class RSMCertificationsFragment extends PagerFragment
{

    /** The log tag. */
    private static final String logTag = "$" + RSMCertificationsFragment.class.getSimpleName() + "$";

    /** The Certifications Header Layout */
    @Bind(R.id.certification_hdr_ll)
    LinearLayout mCertficationsHdrLL;

    /** Error Message */
    @Bind(R.id.err_certifications)
    TextView mErrCertifications;

    /** The Associates Certifications List */
    @Bind(R.id.associate_cert_list)
    RecyclerView mCertificationsList;

    /**
     * Creates a new instance of this fragment with the given title.
     * 
     * @return RSMCertificationsFragment
     */
    public RSMCertificationsFragment newInstance(String pTitle)
    {
        // The arguments are left empty. The associate is read from global data in onCreateView.
        RSMCertificationsFragment lFragment = new RSMCertificationsFragment();
        lFragment.setTitle(pTitle);
        Bundle lBundle = new Bundle();
        lFragment.setArguments(lBundle);
        return lFragment;
    }


    /**
     * This callback method is used to inflate the certifications screen of an
     * associate
     * 
     * @param pInflater
     *            , the layout inflater to inflate this fragment
     * @param pContainer
     *            , the layout specifying view
     * @return View - the certifications view to display
     */
    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
    {
        View lRootView = pInflater.inflate(R.layout.associate_cert_fragment, pContainer, false);
        View lLL = initialiseZoomView(lRootView);

        try
        {
            ButterKnife.bind(this, lRootView);
            // A missing ASSOCIATE_DATA entry makes displayCertifications throw. The exception is
            // logged below, and the views stay as the layout inflated them.
            RSMSchActiveUsersData lProfileDetails = (RSMSchActiveUsersData) RSMGlobalData.getInstance()
                    .get(new CertificationUserTypeToken(this).getType(), "ASSOCIATE_DATA");
            displayCertifications(lProfileDetails);
        }
        catch (Exception pExc)
        {
            ValmezaLogger.error(logTag, pExc);
        }
        return lLL;
    }


    /**
     * This method displays the certifications of the associate, or the error
     * message when there are none.
     * 
     * @param pProfileDetails
     *            , the Profile details of the associate
     */
    public void displayCertifications(RSMSchActiveUsersData pProfileDetails) throws Exception
    {
        // A null or empty list shows only the error text; otherwise the header and the list are
        // shown. Both branches set all three views, so the result does not depend on what an
        // earlier call left.
        if (!RSMUtility.isEmpty(pProfileDetails.getCertifications()))
        {
            mErrCertifications.setVisibility(View.GONE);
            mCertficationsHdrLL.setVisibility(View.VISIBLE);
            mCertificationsList.setVisibility(View.VISIBLE);
            LinearLayoutManager mLLayoutManager = new LinearLayoutManager(getActivity());
            mCertificationsList.setLayoutManager(mLLayoutManager);

            mCertificationsList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // The adapter is given the associate's certification list as is.
            RSMAssociateCertificationsAdapter lAdapter = new RSMAssociateCertificationsAdapter(getActivity(),
                    pProfileDetails.getCertifications());
            mCertificationsList.setAdapter(lAdapter);
        }
        else
        {
            mCertficationsHdrLL.setVisibility(View.GONE);
            mCertificationsList.setVisibility(View.GONE);
            mErrCertifications.setVisibility(View.VISIBLE);

        }

    }
}
