/*
 * Shows a searchable list of associates and records the one the user taps as the selected person.
 * onCreate loads the full associate list from RSMGlobalData, copies it into filteredAssociates,
 * sorts that copy by display name and hands the same list object to the adapter. Every edit to the
 * search box refills filteredAssociates in place by a case-insensitive prefix match, so the
 * adapter sees the change without being given a new list. A row tap stores the person id globally,
 * posts an RSMUpdateHeaderEvent on the default EventBus and closes the screen.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RSMAssociateSearchActivity extends RSMSuperActivity implements TextWatcher {
    static final String TAG = "$" + RSMAssociateSearchActivity.class.getSimpleName() + "$";
    /**
     * Unfiltered source list read from global data; only read here, never modified.
     */
    private List<RSMSchActiveUsersData> allAssociates;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<RSMSchActiveUsersData> filteredAssociates;
    private Map<String, String> authorizationFnMap;
    private RSMAssociateSearchAdapter associateAdapter;

    @Bind(R.id.associateList)
    RecyclerView mAssociateList;

    @Bind(R.id.ib_back_btn)
    ImageButton mBackBtn;

    @Bind(R.id.edt_associate_search)
    EditText mSearchAssociate;

    @Bind(R.id.search_title)
    TextView mPageTitle;

    @Bind(R.id.searchClearBtn)
    ImageButton mSearchClearBtn;

    @OnClick(R.id.ib_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Setting empty text fires onTextChanged, which restores the full list. Hiding the cursor
     * pairs with onEditTextClick, which shows it again.
     */
    @OnClick(R.id.searchClearBtn)
    public void onClearClick() {
        try {
            hideSoftKeyboard();
            mSearchAssociate.setCursorVisible(false);
            mSearchAssociate.setText("");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup after super shares one try block. For example, if the global list is absent,
        // copying it throws, the error is logged, and the RecyclerView is left without an adapter.
        try {
            setContentView(R.layout.associate_search_activity);
            ButterKnife.bind(this);
            mPageTitle.setText(getResources().getString(R.string.R_1000000001155));
            mSearchAssociate.addTextChangedListener(this);
            // The type token supplies the generic list type for the global store lookup under this
            // key, and the result is cast unchecked.
            allAssociates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersListTypeToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
            authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssociateSearchMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            mAssociateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mAssociateList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // Working on a copy keeps the sort and later filtering from changing allAssociates.
            filteredAssociates = new ArrayList<>(allAssociates);
            // The display-name sort is applied only here. Later filter results, and the full list
            // restored by clearing the text, follow allAssociates' order instead.
            RfxCollectionUtils.sort(filteredAssociates, "displayName");
            associateAdapter = new RSMAssociateSearchAdapter(this, filteredAssociates);
            mAssociateList.setAdapter(associateAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.edt_associate_search)
    public void onEditTextClick() {
        mSearchAssociate.setCursorVisible(true);
    }

    /**
     * Rebuilds filteredAssociates from scratch on each edit. A person matches when a non-empty
     * first, last or display name starts with the typed text, ignoring case. For example, typing
     * "jo" keeps someone whose first name is John or whose last name is Jones. Empty text puts
     * every associate back.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            filteredAssociates.clear();
            if (mSearchAssociate.getText().toString().length() > 0) {
                for (RSMSchActiveUsersData person : allAssociates) {
                    if ((!RSMUtility.isStringNullOrEmpty(person.getFirstName()) && person.getFirstName().toLowerCase().startsWith(s.toString().toLowerCase()))
                            || (!RSMUtility.isStringNullOrEmpty(person.getLastName()) && person.getLastName().toLowerCase().startsWith(s.toString().toLowerCase()))
                            || (!RSMUtility.isStringNullOrEmpty(person.getDisplayName()) && person.getDisplayName().toLowerCase().startsWith(s.toString().toLowerCase()))) {
                        filteredAssociates.add(person);
                    }
                    associateAdapter.notifyDataSetChanged();
                }
            } else {
                filteredAssociates.addAll(allAssociates);
            }
            // When nothing matches, the list is hidden entirely rather than shown empty; any match
            // makes it visible again.
            if (RfxCollectionUtils.isEmpty(filteredAssociates)) {
                mAssociateList.setVisibility(View.GONE);
            } else {
                mAssociateList.setVisibility(View.VISIBLE);
                associateAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * TextWatcher requires this method, but filtering happens only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Declared as an inner class so its view holder can call the activity's finish. It renders
     * whatever list it was given, which here is the live filteredAssociates.
     */
    public class RSMAssociateSearchAdapter extends RecyclerView.Adapter<RSMAssociateSearchAdapter.RSMViewHolder> {
        Context context;
        private List<RSMSchActiveUsersData> associates;

        RSMAssociateSearchAdapter(Context context, List<RSMSchActiveUsersData> associates) {
            this.context = context;
            this.associates = associates;
        }

        @Override
        public int getItemCount() {
            return associates.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            RSMSchActiveUsersData person = associates.get(position);
            holder.mAssociateName.setText(person.getDisplayName());

            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(person.getProfileImageURL())) {
                    // The first slash in the stored path is removed before it is joined to the
                    // server URL; for example, "/img/a.png" becomes "img/a.png".
                    GlideUrl profileUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(context), person.getProfileImageURL().replaceFirst("\\/", ""));
                    // Both caches are skipped, and the signature changes with the current time, so
                    // every bind fetches the image again instead of reusing a cached copy.
                    Glide.with(context)
                            .load(profileUrl)
                            .asBitmap()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .into(new AssociateSearchImageTarget(this, holder.mProfileImage, holder));
                } else {
                    if ("F".equals(person.getGenderCd())) {
                        holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(person.getGenderCd())) {
                        holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        holder.mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                holder.mProfileImage.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.associate_search_item, parent, false);
            return new RSMViewHolder(itemView);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @Bind(R.id.associate_name)
            TextView mAssociateName;

            @Bind(R.id.profile_pic)
            ImageView mProfileImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * getAdapterPosition indexes into associates, which is the filtered list, so the
             * person taken is the one shown in the tapped row. The id is stored under
             * SELECTED_PERSON_ID before the event is posted, and then the activity finishes.
             */
            @Override
            public void onClick(View v) {
                RSMGlobalData.getInstance().setInt("SELECTED_PERSON_ID", associates.get(getAdapterPosition()).getPersonId());
                EventBus.getDefault().post(new RSMUpdateHeaderEvent(true, associates.get(getAdapterPosition()).getPersonId()));
                finish();
            }
        }
    }
}
