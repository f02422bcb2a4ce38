package com.valmeza.android.storemanager.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Phone screen for picking one associate from a list. The choice is returned through setResult.
 */
public class RSMAssociateSelectionPhoneActivity extends RSMSuperActivity {

    public static final String TITLE = "title";
    public static final String ASSOCIATE_LIST = "associateList";
    public static final String SELECTED_ASSOCIATE_NAME = "associateName";
    public static final String SELECTED_ASSOCIATE = "selectedAssociate";
    private static final String TAG = "$" + RSMAssociateSelectionPhoneActivity.class.getSimpleName() + "$";
    private static boolean debug = false;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.searchValueEdt)
    EditText searchValueEdt;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.associateRecycler)
    RecyclerView associateRecycler;
    private List<RSMSchActiveUsersData> associates;
    private String associateName = "";
    private String title;

    /**
     * Used to start this activity and listen to actions performed on it.
     *
     * @param activity     the activity which needs the callback to start on completion of this activity.
     * @param title        the string title to be shown on the top of activity.
     * @param associates   the list of associates to be shown on the screen from which user has to select one associate.
     * @param associateName the name of already selected associate, to be shown in opened activity and can be changed again.
     * @param requestCode  the code which decides the further actions to be performed when the activity gets closed.
     */
    public static void call(Activity activity, String title, List<RSMSchActiveUsersData>
            associates, String associateName, int requestCode) {
        Intent associateSelectionIntent = new Intent(activity, RSMAssociateSelectionPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(SELECTED_ASSOCIATE_NAME, associateName);
        // The list travels through RSMGlobalData rather than the intent. Both overloads use the
        // same key, which onCreate reads back and onDestroy removes.
        RSMGlobalData.getInstance().put(new ActiveUsersListType().getType(), "ASSOCIATE_SELECTION_TEMP_LIST", associates);
        associateSelectionIntent.putExtras(bundle);
        activity.startActivityForResult(associateSelectionIntent, requestCode);
        // In debug builds, this logs when the caller's class does not itself declare
        // onActivityResult.
        if (debug) {
            Class<? extends Activity> callerActivityClazz = activity.getClass();
            if (RSMAssociateSelectionPhoneActivity.isMethodNotOverridden(activity, "onActivityResult"))
                ValmezaLogger.error(TAG, new ValmezaBusinessException("onActivityResult not overridden to get result back in "
                        + callerActivityClazz.getSimpleName()));
        }
    }


    /**
     * Used to start this activity and listen to actions performed on it.
     *
     * @param fragment     the fragment which needs the callback to start on completion of this activity.
     * @param title        the string title to be shown on the top of activity.
     * @param associates   the list of associates to be shown on the screen from which user has to select one associate.
     * @param associateName the name of already selected associate, to be shown in opened activity and can be changed again.
     * @param requestCode  the code which decides the further actions to be performed when the activity gets closed.
     */
    public static void call(Fragment fragment, String title, List<RSMSchActiveUsersData>
            associates, String associateName, int requestCode) {
        Intent associateSelectionIntent = new Intent(fragment.getActivity(), RSMAssociateSelectionPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(SELECTED_ASSOCIATE_NAME, associateName);
        RSMGlobalData.getInstance().put(new ActiveUsersListTypeToken().getType(), "ASSOCIATE_SELECTION_TEMP_LIST", associates);
        associateSelectionIntent.putExtras(bundle);
        fragment.startActivityForResult(associateSelectionIntent, requestCode);
        if (debug) {
            Class<? extends Fragment> callerFragmentClazz = fragment.getClass();
            if (RSMAssociateSelectionPhoneActivity.isMethodNotOverridden(fragment, "onActivityResult"))
                ValmezaLogger.error(TAG, new ValmezaBusinessException("onActivityResult not overridden to get result back in "
                        + callerFragmentClazz.getSimpleName()));
        }
    }

    public boolean isDEBUG() {
        return debug;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.associate_selection_phone_activity);
        ButterKnife.bind(this);

        // Without extras, associates stays null, so no list is shown. With extras, the list must
        // be present in RSMGlobalData, because it is sorted right away.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Type listType = new AssociateSelectionActiveUsersType(this).getType();
            associates = (List<RSMSchActiveUsersData>)
                    RSMGlobalData.getInstance().get(listType, "ASSOCIATE_SELECTION_TEMP_LIST");
            associateName = bundle.getString(SELECTED_ASSOCIATE_NAME);
            title = bundle.getString(TITLE);
            // Sorted in place and case-insensitively.
            Collections.sort(associates, new CustomComparator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            associateRecycler.setLayoutManager(linearLayoutManager);
            associateRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        if (!RSMUtility.isEmpty(associates)) {
            showAssociates(associates);
        }
        if (!RSMUtility.isStringNullOrEmpty(title)) {
            tvTitle.setText(title);
        }
        searchValueEdt.addTextChangedListener(new AssociateSelectionSearchWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clears the shared list when this screen finishes; a screen that is recreated, as on
            // rotation, reads it again in onCreate. A failure is only logged.
            if (isFinishing())
                RSMGlobalData.getInstance().remove("ASSOCIATE_SELECTION_TEMP_LIST");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_back, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back returns RESULT_OK with no data intent, so callers must treat a null intent
                // as no selection.
                setResult(RESULT_OK, null);
                finish();
                break;
            case R.id.ivClear:
                searchValueEdt.setText("");
                if (!RSMUtility.isEmpty(associates))
                    showAssociates(associates);
                break;
        }
    }

    public void setDEBUG(boolean debug) {
        RSMAssociateSelectionPhoneActivity.debug = debug;
    }

    /**
     * Checks whether the given method is declared somewhere other than the object's own class
     *
     * @param object     whose method is checked
     * @param methodName method name to check
     * @return true if the object's own class does not override the method or the method cannot be found, else false.
     */
    private static boolean isMethodNotOverridden(Object object, String methodName) {
        // getMethod sees only public methods, inherited ones included. A method that is not found
        // publicly lands in the catch and counts as not overridden.
        Class<? extends Object> clazz = object.getClass();
        try {
            return !clazz.getMethod(methodName, int.class, int.class, Intent.class).getDeclaringClass().equals(clazz);
        } catch (NoSuchMethodException e) {
            ValmezaLogger.error(TAG, e);
        }
        /* A method that cannot be found is treated as not overridden */
        return true;
    }

    /**
     * Case-insensitive prefix match on first, last or display name. For example, "jo" matches both
     * John Smith and Mary Jones. Users missing a first or last name are never included. An empty
     * string matches every user who has both names.
     */
    void filterAssociates(String string) {
        String firstName;
        String lastName;
        String displayName;
        List<RSMSchActiveUsersData> filteredList = new ArrayList<>();
        for (RSMSchActiveUsersData user : associates) {
            firstName = user.getFirstName();
            lastName = user.getLastName();
            displayName = user.getDisplayName();
            if (!RSMUtility.isStringNullOrEmpty(firstName) &&
                    !RSMUtility.isStringNullOrEmpty(lastName) &&
                    (firstName.toLowerCase().startsWith(string.toLowerCase()) ||
                    lastName.toLowerCase().startsWith(string.toLowerCase()) ||
                    displayName.toLowerCase().startsWith(string.toLowerCase())))

                filteredList.add(user);
            showAssociates(filteredList);
        }
    }

    /**
     * A new adapter replaces the current one on every call.
     */
    void showAssociates(List<RSMSchActiveUsersData> associates) {
        AssociateRecyclerAdapter adapter = new AssociateRecyclerAdapter(this, associates);
        associateRecycler.setAdapter(adapter);
    }

    void returnSelection(RSMSchActiveUsersData selectedAssociate) {
        Intent returnIntent = new Intent();
        Bundle bundleReturn = new Bundle();
        bundleReturn.putSerializable(SELECTED_ASSOCIATE, selectedAssociate);
        returnIntent.putExtras(bundleReturn);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }


    /**
     * Custom Comparator for sorting the associates by display name, ignoring case
     */
    public class CustomComparator implements Comparator<RSMSchActiveUsersData> {
        @Override
        public int compare(RSMSchActiveUsersData lhs, RSMSchActiveUsersData rhs) {
            // Lower-casing uses the default locale. Unlike the drop-down's sort, case is ignored
            // here.
            return lhs.getDisplayName().toLowerCase().compareTo(rhs.getDisplayName().toLowerCase());
        }

    }

    class AssociateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final RSMAssociateSelectionPhoneActivity activity = RSMAssociateSelectionPhoneActivity.this;
        List<RSMSchActiveUsersData> items;
        private LayoutInflater inflater;

        AssociateRecyclerAdapter(Context context, List<RSMSchActiveUsersData> items) {
            inflater = (LayoutInflater)context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RSMSchActiveUsersData itemData = items.get(position);
            AssociateNameViewHolder itemHolder = (AssociateNameViewHolder) holder;

            itemHolder.tvTaskName.setText(itemData.getDisplayName());

            // The mark needs an exact, case-sensitive match with associateName. INVISIBLE keeps
            // the mark's space in the row.
            if (!RSMUtility.isStringNullOrEmpty(associateName))
                if (associateName.equals(itemData.getDisplayName()))
                    itemHolder.checkMark.setVisibility(View.VISIBLE);
                else
                    itemHolder.checkMark.setVisibility(View.INVISIBLE);
            else {
                itemHolder.checkMark.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        @NonNull
        public AssociateNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AssociateNameViewHolder(inflater.inflate(R.layout.task_dropdown_item, parent, false));
        }

        class AssociateNameViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_task_name)
            TextView tvTaskName;
            @Bind(R.id.checkMark)
            ImageView checkMark;
            @Bind(R.id.listItem)
            LinearLayout listItem;

            AssociateNameViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // The click handler gets both the holder and its adapter.
                listItem.setOnClickListener(new AssociateNameClickListener(this, AssociateRecyclerAdapter.this));
            }
        }
    }
}
