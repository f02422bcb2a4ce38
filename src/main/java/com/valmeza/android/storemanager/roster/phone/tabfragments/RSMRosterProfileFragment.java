/*
 * Shows one associate's profile in a roster tab, lets a privileged user edit and save it, and
 * uploads, replaces or deletes the profile picture. onCreateView binds the views, reads the
 * associate map and the selected person ID from RSMGlobalData, hides rows the user may not read
 * and fills the fields. After that, EventBus events switch edit mode on or off, trigger a save, or
 * refresh the fields. Edit and read rights come from the authorization map in RSMGlobalData. The
 * save request mixes the edited view text with the unedited values of selectedAssociate. Picture
 * changes go from an action sheet to a camera or gallery activity, back through onActivityResult,
 * and out as a multipart upload, with cameraImageUri kept in the saved state across recreation.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.system.Os;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.PermissionManager;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMProfileUpdatePostObject;
import com.valmeza.android.storemanager.roster.phone.RSMRosterEvent;
import com.valmeza.android.storemanager.roster.phone.RSMRosterListener;
import com.valmeza.android.storemanager.roster.phone.RSMRostersDetailsTabActivity;
import com.valmeza.android.storemanager.roster.phone.RSMUpdateHeaderEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;
import com.valmeza.android.storemanager.utils.ImageUtility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The cancel, save, add, edit and back-press callbacks below have empty bodies. onClick(int) is
 * the only one of these callbacks that acts, handling the action sheet choice.
 */
public class RSMRosterProfileFragment extends PagerFragment implements RSMActionSheet.ActionButtonClickListener,
		RSMRosterListener, RSMRostersDetailsTabActivity.RSMOnBackPressListener {

	static final String TAG = "$" + RSMRosterProfileFragment.class.getSimpleName() + "$";
	/**
	 * Bundle key under which selectedAssociate is saved in onSaveInstanceState and read back in
	 * onViewStateRestored.
	 */
	public static final String ASSOCIATE_OBJECT = "ASSOCIATE_OBJECT";
	/**
	 * The associate on screen. It is reloaded from the global map on create and on each roster
	 * event, and its unedited fields are copied into the save request.
	 */
	RSMSchActiveUsersData selectedAssociate;
	@Bind(R.id.profile_pic)
	ImageView mProfileImage;
	@Bind(R.id.imgProgressBar)
	ProgressBar mImgProgressBar;
	@Bind(R.id.lastNameLL)
	LinearLayout mLastNameLL;
	@Bind(R.id.lastNameInd)
	ImageView mLastNameInd;
	@Bind(R.id.lastNameTv)
	EditText mLastNameTv;
	@Bind(R.id.firstNameLL)
	LinearLayout mFirstNameLL;
	@Bind(R.id.firstNameInd)
	ImageView mFirstNameInd;
	@Bind(R.id.firstNameTv)
	EditText mFirstNameTv;
	@Bind(R.id.middleNameLL)
	LinearLayout mMiddleNameLL;
	@Bind(R.id.middleNameTv)
	EditText mMiddleNameTv;
	@Bind(R.id.displayNameLL)
	LinearLayout mDisplayNameLL;
	@Bind(R.id.displayNameInd)
	ImageView mDisplayNameInd;
	@Bind(R.id.displayNameTv)
	EditText mDisplayNameTv;
	@Bind(R.id.dateOfBirthLL)
	LinearLayout mDateOfBirthLL;
	@Bind(R.id.datOfBirthInd)
	ImageView mDateOfBirthInd;
	@Bind(R.id.dateOfBirthTv)
	TextView mDateOfBirthTv;
	@Bind(R.id.dateOfHireLL)
	LinearLayout mDateOfHireLL;
	@Bind(R.id.dateOfHireInd)
	ImageView mDateOfHireInd;
	@Bind(R.id.dateOfHireTv)
	TextView mDateOfHireTv;
	@Bind(R.id.genderLL)
	LinearLayout mGenderLL;
	@Bind(R.id.genderTv)
	TextView mGenderTv;
	@Bind(R.id.rgGender)
	RadioGroup mGenderRG;
	@Bind(R.id.rbGenderMale)
	RadioButton mMaleRb;
	@Bind(R.id.rbGenderFemale)
	RadioButton mFemaleRb;
	@Bind(R.id.userIdLL)
	LinearLayout mUserIdLL;
	@Bind(R.id.userIdInd)
	ImageView mUserIdInd;
	@Bind(R.id.userIdTv)
	EditText mUserIdTv;
	@Bind(R.id.allowLoginLL)
	LinearLayout mAllowLoginLL;
	@Bind(R.id.allowLoginInd)
	ImageView mAllowLoginInd;
	@Bind(R.id.allowLoginTv)
	TextView mAllowLoginTv;
	@Bind(R.id.allowLoginToggle)
	SwitchCompat mAllowLoginToggle;
	@Bind(R.id.displaySequenceLL)
	LinearLayout mDisplaySequenceLL;
	@Bind(R.id.displaySequenceTv)
	EditText mDisplaySequenceTv;
	@Bind(R.id.btn_delete_image)
	TextView mDeleteImage;
	@Bind(R.id.btn_update_image)
	TextView mUpdateImage;
	@Bind(R.id.profileLL)
	LinearLayout profileLL;

	/**
	 * These values are attached to the two action sheet items and come back through onClick(int)
	 * to choose the image source. They differ from the activity request codes 1 (camera) and 2
	 * (gallery) used with startActivityForResult.
	 */
	public static final int FROM_CAMERA = 101;
	public static final int FROM_GALLERY = 102;
	private RSMActionSheet actionSheet;
	/**
	 * Location the camera app is told to write to. onActivityResult reads it after the camera
	 * returns, possibly into a rebuilt fragment, which is why it is also kept in the saved state.
	 */
	private Uri cameraImageUri;
	private static final String CAMERA_IMAGE_URI = "CAMERA_IMAGE_URI";
	/**
	 * Only setEditMode assigns this. The date pickers check it through canEditDate because the
	 * date text views are never enabled or disabled.
	 */
	private boolean editMode;
	Map<Integer, RSMSchActiveUsersData> associateMap;
	/**
	 * Stays empty until a gender radio button is checked. While it is empty, createPostData sends
	 * the associate's stored gender code instead.
	 */
	String genderCode = "";

	/**
	 * Any exception during setup is logged and the inflated view is still returned. A failure
	 * therefore leaves the remaining fields unfilled rather than ending the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		View view = inflater.inflate(R.layout.rsm_roster_profile_fragment, container, false);

		try {
			ButterKnife.bind(this, view);

			// A request is made when either camera or external-write permission is missing.
			// requestPermissions then asks only for whichever of the two is still not granted.
			if (!PermissionManager.getCameraPermission(Objects.requireNonNull(getActivity())) || !PermissionManager.getExternalWritePermission(getActivity()))
				requestPermissions();

			// SHOW_PROFILE_ICON controls the whole picture block here. inflateDetails checks the
			// same flag again before loading an image.
			if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
				profileLL.setVisibility(View.VISIBLE);


			} else {
				profileLL.setVisibility(View.GONE);
			}


			// The associate must be looked up before applyFieldPermissions runs, because that
			// method reads the image URL to decide whether the delete button shows. If the
			// selected ID is not in the map, get returns null and the next two calls each log
			// their own exception.
			associateMap = RSMGlobalData.getInstance().get(new FragmentUsersTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
			selectedAssociate = associateMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));
			applyFieldPermissions();
			inflateDetails(selectedAssociate);

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return view;
	}

	/**
	 * Opens the picker only in edit mode and only with the date-of-birth privilege. The picker
	 * receives the text view and the display format, which is the same format updateAssociate and
	 * createPostData later parse the text with.
	 */
	@OnClick(R.id.dateOfBirthTv)
	public void onDOBClick() {
		try {
			if (!canEditDate(R.string.ALLOW_PROFILE_DOB_EDIT))
				return;
			new RSMDatePickerPhoneFragment(context, mDateOfBirthTv, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new DateOfBirthPickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Uses the same gate and picker as onDOBClick, but with the hire-date privilege and the
	 * hire-date text view.
	 */
	@OnClick(R.id.dateOfHireTv)
	public void onDOHClick() {
		try {
			if (!canEditDate(R.string.ALLOW_PROFILE_DOH_EDIT))
				return;
			new RSMDatePickerPhoneFragment(context, mDateOfHireTv, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new DateOfHirePickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Returns true only when edit mode is on and the authorization map holds "Y" under the
	 * privilege named by the string resource. A null map or an absent key gives false.
	 */
	private boolean canEditDate(int privilegeRes) {
		if (!editMode)
			return false;
		Map<String, String> privileges = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
		return privileges != null && "Y".equals(privileges.get(getString(privilegeRes)));
	}

	/**
	 * This click only opens the confirmation dialog. No request is sent from here.
	 */
	@OnClick(R.id.btn_delete_image)
	public void onDeleteImageClick() {
		try {
			deleteImageConfirmation(getString(R.string.R_1000000001142), getString(R.string.R_1000000000964));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Builds a two-item action sheet whose item values, FROM_CAMERA and FROM_GALLERY, come back
	 * through onClick(int). The sheet is kept in actionSheet so onClick can dismiss it.
	 */
	@OnClick(R.id.btn_update_image)
	public void onUpdateImageClick() {
		try {
			FragmentActivity activity = getActivity();
			List<RSMShiftDetailTabModel> tabItems = new ArrayList<>();
			tabItems.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000713), FROM_CAMERA));
			tabItems.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000714), FROM_GALLERY));
			actionSheet = new TabActionSheet(this, Objects.requireNonNull(activity), tabItems, activity);
			actionSheet.setTitle("");
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * A cameraImageUri already set on this instance is kept. The field is filled from the bundle
	 * only when it is null, for example when the fragment was rebuilt while the camera app was
	 * open.
	 */
	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			selectedAssociate = (RSMSchActiveUsersData) savedInstanceState.getSerializable(ASSOCIATE_OBJECT);
			if (cameraImageUri == null)
				cameraImageUri = savedInstanceState.getParcelable(CAMERA_IMAGE_URI);
		}
	}

	/**
	 * Both values are written under the keys that onViewStateRestored reads. The associate is
	 * stored as a Serializable and the URI as a Parcelable.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable(ASSOCIATE_OBJECT, selectedAssociate);
		outState.putParcelable(CAMERA_IMAGE_URI, cameraImageUri);
	}

	/**
	 * Fills every field from the given associate and starts the picture load. The progress bar
	 * shown at the start is hidden in this method only on the default-drawable path.
	 */
	final void inflateDetails(RSMSchActiveUsersData selectedAssociate) {
		try {
			mImgProgressBar.setVisibility(View.VISIBLE);
			mLastNameTv.setText(selectedAssociate.getLastName());
			mFirstNameTv.setText(selectedAssociate.getFirstName());
			mMiddleNameTv.setText(selectedAssociate.getMiddleName());
			mDisplayNameTv.setText(selectedAssociate.getDisplayName());
			mGenderTv.setText(RSMUtility.isStringNullOrEmpty(selectedAssociate.getGender()) ? "" : RSMUtility.convertFirstLetterToCaps(selectedAssociate.getGender()));
			// The stored date becomes a string by appending "", for example 19900215 becomes
			// "19900215". That string is parsed as yyyyMMdd and reformatted to the display format.
			mDateOfBirthTv.setText(RSMUtility.getFormattedDate(selectedAssociate.getDateOfBirth() + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context));
			mUserIdTv.setText(selectedAssociate.getEmployeeId());
			mDateOfHireTv.setText(RSMUtility.getFormattedDate(selectedAssociate.getDateOfHire() + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context));
			// getLoginStatus must be non-null here, since equals is called on it. "Y" shows Yes
			// and any other value shows No.
			mAllowLoginTv.setText(selectedAssociate.getLoginStatus().equals("Y") ? "Yes" : "No");
			// A stored 99999 is shown as an empty field. createPostData sends "99999" when the
			// field is empty, so a round trip keeps the value unchanged.
			mDisplaySequenceTv.setText(selectedAssociate.getDisplaySequence() == 99999 ? "" : selectedAssociate.getDisplaySequence() + "");


			if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
				if (!RSMUtility.isStringNullOrEmpty(selectedAssociate.getProfileImageURL())) {
					// replaceFirst removes the first slash in the stored path before it is joined
					// to the server URL, for example "/img/p.jpg" becomes "img/p.jpg".
					GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getActivity()), selectedAssociate.getProfileImageURL().replaceFirst("\\/", ""));
					// The disk cache is off, the memory cache is skipped, and the signature is the
					// current time. Together these make every call fetch the image again, so a
					// picture just uploaded to the same URL is not served from a cache.
					Glide.with(getActivity()).load(profileImageUrl).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).signature(new StringSignature(String.valueOf(System.currentTimeMillis()))).into(new ProfileImageTarget(this, mProfileImage));

				} else {
					// With no image URL, a default drawable is chosen from the gender code. Any
					// code other than "F", including null, gets the male drawable.
					if ("F".equals(selectedAssociate.getGenderCd()))
						mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_female);
					else if ("M".equals(selectedAssociate.getGenderCd()))
						mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
					else
						mProfileImage.setImageResource(R.drawable.rsm_default_profile_pic_male);
					mImgProgressBar.setVisibility(View.GONE);
				}
			} else {
				mProfileImage.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * The isRegistered checks make these calls safe to repeat. EventBus rejects a second
	 * registration of the same subscriber, and unregistering keeps a detached fragment from
	 * receiving events.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread because it changes views. The associate is re-read first so the
	 * current selection is used. An editable event whose tab title matches the string resource
	 * turns edit mode on. Otherwise a save request validates and posts the form, and any other
	 * event turns edit mode off.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void displayItem(RSMRosterEvent event) {
		try {
			associateMap = RSMGlobalData.getInstance().get(new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
			selectedAssociate = associateMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));

			// An editable event with a different tab title falls through to the save check and
			// then to setEditMode(false).
			if (event.isEditable() && getString(R.string.R_1000000000021).equals(event.getTabTitle()))
				setEditMode(true);
			else if (event.isSaveInfo()) {
				updateAssociate(selectedAssociate);
			} else {
				setEditMode(false);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Uses the associateMap loaded earlier to refresh the views from the associate with the
	 * event's person ID. The selectedAssociate field is left unchanged, because the local variable
	 * shadows it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateHeaderDetails(final RSMUpdateHeaderEvent event) {
		try {
			if (event.isUpdate()) {
				RSMSchActiveUsersData selectedAssociate = associateMap.get(event.getPersonId());
				inflateDetails(selectedAssociate);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * editMode is assigned before the try, so canEditDate sees the new value even if a view update
	 * below throws. Turning edit on opens only the rows whose edit privilege is "Y". Turning it
	 * off resets every row regardless of privilege.
	 */
	void setEditMode(boolean isEditable) {
		editMode = isEditable;
		try {
			if (isEditable) {
				Map<String, String> privileges = RSMGlobalData.getInstance().get(new StringPairsTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_LAST_NAME_EDIT)))) {
					mLastNameLL.setVisibility(View.VISIBLE);
					mLastNameInd.setVisibility(View.VISIBLE);
					mLastNameTv.setEnabled(true);
					// Only the last-name field takes focus and opens the keyboard. The cursor is
					// placed at the end of its existing text.
					mLastNameTv.requestFocus();
					showSoftKeyboard();
					mLastNameTv.setSelection(mLastNameTv.getText().length());
					mLastNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_FIRST_NAME_EDIT)))) {
					mFirstNameLL.setVisibility(View.VISIBLE);
					mFirstNameInd.setVisibility(View.VISIBLE);
					mFirstNameTv.setEnabled(true);
					mFirstNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_MIDDLE_NAME_EDIT)))) {
					mMiddleNameLL.setVisibility(View.VISIBLE);
					mMiddleNameTv.setEnabled(true);
					mMiddleNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DISPLAY_NAME_EDIT)))) {
					mDisplayNameLL.setVisibility(View.VISIBLE);
					mDisplayNameInd.setVisibility(View.VISIBLE);
					mDisplayNameTv.setEnabled(true);
					mDisplayNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DOB_EDIT)))) {
					mDateOfBirthLL.setVisibility(View.VISIBLE);
					mDateOfBirthInd.setVisibility(View.VISIBLE);
					mDateOfBirthTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_GENDER_EDIT)))) {
					mGenderLL.setVisibility(View.VISIBLE);
					mGenderTv.setVisibility(View.GONE);
					mGenderRG.setVisibility(View.VISIBLE);
					// The radio group reflects the stored gender code. For any code other than "F"
					// or "M", no button is checked and genderCode keeps its current value.
					if ("F".equals(selectedAssociate.getGenderCd()))
						mFemaleRb.setChecked(true);
					else if ("M".equals(selectedAssociate.getGenderCd()))
						mMaleRb.setChecked(true);

				}
				// While editing, the toggle replaces the Yes/No text. createPostData reads the
				// toggle's checked state to fill loginStatus.
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_ALLOW_LOGIN_EDIT)))) {
					mAllowLoginLL.setVisibility(View.VISIBLE);
					mAllowLoginInd.setVisibility(View.VISIBLE);
					mAllowLoginToggle.setVisibility(View.VISIBLE);
					mAllowLoginTv.setVisibility(View.INVISIBLE);
					if ("Y".equals(selectedAssociate.getLoginStatus()))
						mAllowLoginToggle.setChecked(true);
				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_ASSOCIATE_ID_EDIT)))) {
					mUserIdLL.setVisibility(View.VISIBLE);
					mUserIdInd.setVisibility(View.VISIBLE);
					mUserIdTv.setEnabled(true);
					mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DOH_EDIT)))) {
					mDateOfHireLL.setVisibility(View.VISIBLE);
					mDateOfHireInd.setVisibility(View.VISIBLE);
					mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}
				if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DISPLAY_SEQUENCE_EDIT)))) {
					mDisplaySequenceLL.setVisibility(View.VISIBLE);
					mDisplaySequenceTv.setEnabled(true);
					mDisplaySequenceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);

				}

			} else {
				// Leaving edit mode hides every indicator and swaps the gender and login controls
				// back to their text views. It also disables each input and clears its trailing
				// drawable. The date rows have no enabled state to reset, since editing them is
				// gated by canEditDate.
				mLastNameInd.setVisibility(View.INVISIBLE);
				mFirstNameInd.setVisibility(View.INVISIBLE);
				mDisplayNameInd.setVisibility(View.INVISIBLE);
				mAllowLoginInd.setVisibility(View.INVISIBLE);
				mDateOfBirthInd.setVisibility(View.INVISIBLE);
				mDateOfHireInd.setVisibility(View.INVISIBLE);
				mUserIdInd.setVisibility(View.INVISIBLE);
				mGenderTv.setVisibility(View.VISIBLE);
				mGenderRG.setVisibility(View.GONE);
				mAllowLoginToggle.setVisibility(View.GONE);
				mAllowLoginTv.setVisibility(View.VISIBLE);
				mLastNameTv.setEnabled(false);
				mLastNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mFirstNameTv.setEnabled(false);
				mFirstNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mMiddleNameTv.setEnabled(false);
				mMiddleNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mDisplayNameTv.setEnabled(false);
				mDisplayNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mDateOfBirthTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mUserIdTv.setEnabled(false);
				mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mDisplaySequenceTv.setEnabled(false);
				mDisplaySequenceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Sets the read-only starting layout: indicators hidden, drawables cleared, and each row
	 * hidden unless its READ privilege is "Y". A privilege absent from the map counts as not
	 * granted, because "Y".equals(null) is false. Rows are only ever hidden here, never shown, so
	 * a granted row keeps the visibility the layout gives it.
	 */
	private void applyFieldPermissions() {
		try {
			Map<String, String> privileges = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
			mLastNameInd.setVisibility(View.INVISIBLE);
			mFirstNameInd.setVisibility(View.INVISIBLE);
			mDisplayNameInd.setVisibility(View.INVISIBLE);
			mAllowLoginInd.setVisibility(View.INVISIBLE);
			mDateOfBirthInd.setVisibility(View.INVISIBLE);
			mDateOfHireInd.setVisibility(View.INVISIBLE);
			mUserIdInd.setVisibility(View.INVISIBLE);
			// The image-edit privilege shows or hides both the picture and the update button.
			if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_IMAGE_EDIT))))
				mProfileImage.setVisibility(View.VISIBLE);
			else
				mProfileImage.setVisibility(View.GONE);
			if ("Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_IMAGE_EDIT))))
				mUpdateImage.setVisibility(View.VISIBLE);
			else
				mUpdateImage.setVisibility(View.GONE);
			// The delete button appears only when the associate already has a non-empty image URL.
			if (RSMUtility.isStringNullOrEmpty(selectedAssociate.getProfileImageURL()))
				mDeleteImage.setVisibility(View.GONE);
			else
				mDeleteImage.setVisibility(View.VISIBLE);
			mLastNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mFirstNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mMiddleNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mDisplayNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mDateOfBirthTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_LAST_NAME_READ))))
				mLastNameLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_FIRST_NAME_READ))))
				mFirstNameLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_MIDDLE_NAME_READ))))
				mMiddleNameLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DISPLAY_NAME_READ))))
				mDisplayNameLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_GENDER_READ))))
				mGenderLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_ALLOW_LOGIN_READ))))
				mAllowLoginLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_ASSOCIATE_ID_READ))))
				mUserIdLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DISPLAY_SEQUENCE_READ))))
				mDisplaySequenceLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DOH_READ))))
				mDateOfHireLL.setVisibility(View.GONE);
			if (!"Y".equals(privileges.get(getString(R.string.ALLOW_PROFILE_DOB_READ))))
				mDateOfBirthLL.setVisibility(View.GONE);

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Checks the required fields in a fixed order and reports only the first empty one. Middle
	 * name and display sequence may be empty. The dialog is built up front but shown only when a
	 * check fails. For example, if first name and display name are both empty, only the
	 * R_1000000001144 message appears.
	 */
	private boolean validateForm() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(R.string.R_1000000000114);
		dialog.setPositiveButton(R.string.R_1000000000527, null);
		boolean isValid = false;
		if (RSMUtility.isStringNullOrEmpty(mLastNameTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001143);
		} else if (RSMUtility.isStringNullOrEmpty(mFirstNameTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001144);

		} else if (RSMUtility.isStringNullOrEmpty(mDisplayNameTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001145);

		} else if (RSMUtility.isStringNullOrEmpty(mDateOfBirthTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001146);

		} else if (RSMUtility.isStringNullOrEmpty(mUserIdTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001147);

		} else if (RSMUtility.isStringNullOrEmpty(mDateOfHireTv.getText().toString())) {
			dialog.setMessage(R.string.R_1000000001148);

		} else
			isValid = true;

		if (!isValid) {
			dialog.create().show();
		}

		return isValid;

	}

	/**
	 * The update is sent only if the form validates and the hire date is strictly after the birth
	 * date. If both dates fall on the same day, compareTo returns 0 and the alert branch runs
	 * instead. The progress bar is shown just before the call is enqueued, and a parse or
	 * request-building error turns it off again in the catch.
	 */
	private void updateAssociate(RSMSchActiveUsersData selectedAssociate) {
		try {
			if (validateForm()) {
				// Both dates are parsed with the display format that inflateDetails and the date
				// pickers use for these fields.
				Date birthDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mDateOfBirthTv.getText().toString());
				Date hireDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mDateOfHireTv.getText().toString());
				if (hireDate.compareTo(birthDate) > 0) {
					// The URL uses the personId of the associate passed in, while createPostData
					// reads the selectedAssociate field. displayItem passes that same field, so
					// the two agree.
					Call<JsonObject> call = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context).updateAssociateBasicDetails(selectedAssociate.getPersonId(), createPostData());

					showProgressBar();
					call.enqueue(new SaveProfileCallback(this, selectedAssociate));
				} else {

					RSMCustomAlertDialog customAlertDialog = new RSMCustomAlertDialog(getActivity());
					customAlertDialog.setTitle(getString(R.string.R_1000000000761));
					customAlertDialog.setMessage(getString(R.string.R_1000000001166));
					customAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new DismissClickListener(this, customAlertDialog));
				}
			}
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Unedited values come from selectedAssociate and are converted to strings; edited values come
	 * from the views. Both dates are converted from the display format back to yyyyMMdd. If any
	 * step throws, the error is logged and the partly filled object is still returned.
	 */
	private RSMProfileUpdatePostObject createPostData() {
		RSMProfileUpdatePostObject postObject = new RSMProfileUpdatePostObject();
		try {
			postObject.baseRate = selectedAssociate.getBaseRate() + "";
			postObject.empType = selectedAssociate.getEmpType();
			postObject.effDate = selectedAssociate.getEffDate() + "";
			postObject.skillLevel = selectedAssociate.getSkillLevel() + "";
			postObject.maxNormalHours = selectedAssociate.getMaxNormalHours() + "";
			postObject.performanceRating = selectedAssociate.getPerformanceRating() + "";
			postObject.securityGroup = selectedAssociate.getSecurityGroup();
			postObject.rateType = selectedAssociate.getRateType();
			postObject.department = selectedAssociate.getDepartment();
			postObject.staffGroup = selectedAssociate.getStaffGroup();
			postObject.ssn = selectedAssociate.getSsn();
			postObject.personId = selectedAssociate.getPersonId() + "";
			postObject.minNormalHours = selectedAssociate.getMinNormalHours() + "";

			postObject.lastName = mLastNameTv.getText().toString();
			postObject.firstName = mFirstNameTv.getText().toString();
			postObject.middleName = mMiddleNameTv.getText().toString();
			postObject.displayName = mDisplayNameTv.getText().toString();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
			Date dateOfBirth = simpleDateFormat.parse(mDateOfBirthTv.getText().toString());
			SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			postObject.dateOfBirth = simpleDateFormat1.format(dateOfBirth);
			// A gender picked in edit mode takes precedence. Otherwise the stored code is sent
			// back unchanged.
			postObject.genderCd = (!RSMUtility.isStringNullOrEmpty(genderCode)) ? genderCode : selectedAssociate.getGenderCd();
			postObject.loginStatus = (mAllowLoginToggle.isChecked()) ? "Y" : "N";
			postObject.employeeId = mUserIdTv.getText().toString();
			postObject.dateOfHire = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(simpleDateFormat.parse(mDateOfHireTv.getText().toString()));
			// An empty display sequence is sent as "99999", the value inflateDetails shows as
			// blank. systemUserId below repeats the same user ID text as employeeId.
			postObject.displaySequence = mDisplaySequenceTv.getText().toString().equals("") ? "99999" : mDisplaySequenceTv.getText().toString();
			postObject.systemUserId = mUserIdTv.getText().toString();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
		return postObject;
	}

	/**
	 * Both radio buttons share this handler, and only a checked event sets the code. Switching
	 * from male to female fires male unchecked, which is ignored, then female checked, leaving
	 * genderCode as "F".
	 */
	@OnCheckedChanged({R.id.rbGenderMale, R.id.rbGenderFemale})
	void setCheckGroupBy(RadioButton radioButton) {
		boolean isChecked = radioButton.isChecked();
		switch (radioButton.getId()) {
			case R.id.rbGenderFemale:
				if (isChecked)
					genderCode = "F";
				break;
			case R.id.rbGenderMale:
				if (isChecked)
					genderCode = "M";
				break;
		}
	}

	@Override
	public void onCancelButtonClick() {
	}

	@Override
	public void onSaveButtonClick() {

	}

	@Override
	public void onAddButtonClick() {

	}

	@Override
	public void onEditButtonClick() {

	}

	/**
	 * Only the title is set here. The associate is read from RSMGlobalData in onCreateView, not
	 * from fragment arguments.
	 */
	public static RSMRosterProfileFragment newInstance(String title) {
		RSMRosterProfileFragment f = new RSMRosterProfileFragment();
		f.setTitle(title);
		return f;
	}

	@Override
	public void onBackPressed() {

	}

	/**
	 * Dismisses the sheet first, then launches the chosen source. The camera uses request code 1
	 * and the gallery uses 2, and onActivityResult branches on those codes.
	 */
	@Override
	public void onClick(int value) {
		try {
			if (actionSheet != null)
				actionSheet.dismiss();

			switch (value) {
				case FROM_CAMERA:
					File cameraImageFile = new File(Environment.getExternalStorageDirectory(), "pic.png");
					Intent pictureActionIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// Above API 23, the output file is shared through a FileProvider content URI,
					// because exposing a file URI to another app raises an exception from API 24
					// on. At 23 and below, the plain file URI is used. Both branches set
					// cameraImageUri before launching, so onActivityResult can find the output.
					if (Build.VERSION.SDK_INT > 23) {
						cameraImageUri = FileProvider.getUriForFile(getActivity(), "com.reflexisinc.reflexissm42", cameraImageFile);
						pictureActionIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
						pictureActionIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
						pictureActionIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						startActivityForResult(pictureActionIntent, 1);
					} else {
						pictureActionIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
						pictureActionIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
						pictureActionIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						cameraImageUri = Uri.fromFile(cameraImageFile);
						startActivityForResult(pictureActionIntent, 1);
					}
					break;
				case FROM_GALLERY:
					// The picked image's URI comes back in the result intent, so nothing is stored
					// here.
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, 2);
					break;
			}

		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	private final int cameraRequestCode = 1;
	private final int storageRequestCode = 2;

	/**
	 * Runtime requests exist only from API 23 (M) on. Camera and storage are requested in two
	 * separate calls, each only if that permission is not yet granted. The rationale checks have
	 * empty bodies, so the request is made either way.
	 */
	private void requestPermissions() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				int storageStatus = ContextCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				int cameraStatus = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
				if (cameraStatus != PackageManager.PERMISSION_GRANTED) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {

					}
					ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
				}
				if (storageStatus != PackageManager.PERMISSION_GRANTED) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

					}
					ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Only RESULT_OK results are handled. The progress bar is shown as soon as such a result
	 * arrives, and an exception in this method turns it off again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			try {
				showProgressBar();
				if ((requestCode == 1 || requestCode == 2)) {
					Uri imageUri = cameraImageUri;
					String filePath = null;
					File sourceFile = null;
					if (requestCode == 1) {
						// Above API 23, cameraImageUri is a content URI with no usable path, so
						// the path is recovered from an opened read-write descriptor. At 23 and
						// below, the file URI's own path names the file.
						if (Build.VERSION.SDK_INT > 23) {
							ParcelFileDescriptor parcelFileDescriptor =
									getActivity().getContentResolver().openFileDescriptor(imageUri, "rw");

							// resolve the real file path behind the opened descriptor
							sourceFile = new File("/proc/self/fd/" + Objects.requireNonNull(parcelFileDescriptor).getFd());
							filePath = Os.readlink(sourceFile.getAbsolutePath());
						} else {
							filePath = imageUri.getPath();
							sourceFile = new File(filePath);
							getActivity().getContentResolver().notifyChange(imageUri, null);
						}
					} else {
						// For a gallery pick, the path is read from the DATA column of the first
						// row that the picked URI resolves to.
						imageUri = data.getData();
						String[] filePathColumn = {MediaStore.Images.Media.DATA};
						Cursor cursor = Objects.requireNonNull(getActivity()).getContentResolver().query(Objects.requireNonNull(imageUri), filePathColumn, null, null, null);
						Objects.requireNonNull(cursor).moveToFirst();
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						filePath = cursor.getString(columnIndex);
						cursor.close();
						sourceFile = new File(filePath);
					}
					// The compressed result is read back from filePath, so whatever sits at that
					// path after this call is what gets uploaded as image/jpeg.
					ImageUtility.compressImage(sourceFile, filePath, getActivity());

					// creates RequestBody instance from file
					File workingFile = new File(filePath);
					RequestBody requestFile =
							RequestBody.create(
									MediaType.parse("image/jpeg"),
									workingFile);

					// MultipartBody.Part is used to send also the actual file name
					final MultipartBody.Part photo = MultipartBody.Part.createFormData("picture", workingFile.getName(), requestFile);
					// uploadProfilePic2 only enqueues the request, so this method returns before
					// the upload finishes.
					uploadProfilePic2(photo);


				}

			} catch (Exception e) {
				stopProgressBar();
				ValmezaLogger.error(TAG, e);
			}
		}
	}

	/**
	 * Results for the camera and storage request codes are ignored. The picture flow does not wait
	 * on these answers.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case cameraRequestCode:
			case storageRequestCode:
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Returns the decode divisor. It starts at the smaller of the two rounded source-to-target
	 * ratios, then grows by one until the pixel count stays under the cap. Example: a source 3000
	 * high and 4000 wide against a target of 1147 by 1530 gives ratios round(2.62) = 3 and
	 * round(2.61) = 3. Then 12,000,000 / 9 = 1,333,333 is under 3,509,820, so 3 is returned.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int actualWidth, int actualHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize;

		if (height > actualHeight || width > actualWidth) {
			final int heightRatio = Math.round((float) height / actualHeight);
			final int widthRatio = Math.round((float) width / actualWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		} else {
			inSampleSize = 1;
		}
		float totalPixels = (float) width * height;

		// allow at most twice the requested pixel count after scaling
		float totalReqPixelsCap = (float) actualWidth * actualHeight * 2;

		// The divisor grows by one per step rather than doubling, and the pixel count falls with
		// its square.
		while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
			inSampleSize++;
		}

		return inSampleSize;
	}

	/**
	 * Resizes the image at a URI to fit within 1530 wide by 2040 high, keeping the aspect ratio.
	 * It applies the EXIF rotation and writes the result as a quality-80 JPEG to a new file from
	 * getFilename. The returned string is that new file's path, not the input path. The first
	 * decode, with inJustDecodeBounds set, reads only the dimensions.
	 */
	public String compressImage(String imageUri) {

		String filePath = getPathFromUri(imageUri);
		Bitmap scaledBitmap = null;

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

		int actualHeight = options.outHeight;
		int actualWidth = options.outWidth;

		float maxHeight = 2040.0f;
		float maxWidth = 1530.0f;
		float imgRatio = actualWidth / (float) actualHeight;
		float maxRatio = maxWidth / maxHeight;

		//width and height values are set maintaining the aspect ratio of the image

		if (actualHeight > maxHeight || actualWidth > maxWidth) {
			// A ratio below 0.75 means height is the limiting side: 2000 wide by 4000 high becomes
			// 1020 by 2040. A wider image is limited by width: 4000 by 3000 becomes 1530 by 1147.
			// An exact 0.75 ratio becomes 1530 by 2040.
			if (imgRatio < maxRatio) {
				imgRatio = maxHeight / actualHeight;
				actualWidth = (int) (imgRatio * actualWidth);
				actualHeight = (int) maxHeight;
			} else if (imgRatio > maxRatio) {
				imgRatio = maxWidth / actualWidth;
				actualHeight = (int) (imgRatio * actualHeight);
				actualWidth = (int) maxWidth;
			} else {
				actualHeight = (int) maxHeight;
				actualWidth = (int) maxWidth;

			}
		}
		// inSampleSize makes the second decode load the image at a reduced size near the target.
		// Clearing inJustDecodeBounds makes that decode return pixels. The options that follow
		// request purgeable, shared input and a 16 KB temporary buffer.
		options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inTempStorage = new byte[16 * 1024];

		try {
			//load the bitmap from its path
			bmp = BitmapFactory.decodeFile(filePath, options);
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}
		try {
			scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
		} catch (Exception exception) {
			ValmezaLogger.error(TAG, exception);
		}

		// After the second decode, outWidth and outHeight hold the subsampled size. These ratios
		// therefore stretch the decoded bitmap to exactly the target width and height.
		float ratioX = actualWidth / (float) options.outWidth;
		float ratioY = actualHeight / (float) options.outHeight;
		float middleX = actualWidth / 2.0f;
		float middleY = actualHeight / 2.0f;

		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

		Canvas canvas = null;
		if (scaledBitmap != null) {
			canvas = new Canvas(scaledBitmap);
		}
		if (canvas != null) {
			canvas.setMatrix(scaleMatrix);
		}
		if (canvas != null) {
			// The bitmap is drawn centred under a matrix scaled about the centre point, so it
			// fills scaledBitmap. Bitmap filtering smooths the scaling.
			canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
		}


		ExifInterface exif;
		try {
			exif = new ExifInterface(filePath);

			// An EXIF orientation of 90, 180 or 270 is applied by rotating the scaled bitmap into
			// a new bitmap. Any other value leaves an identity matrix, and an EXIF read failure is
			// logged and skips the rotation.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
			Matrix matrix = new Matrix();
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				matrix.postRotate(90);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				matrix.postRotate(180);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				matrix.postRotate(270);
			}
			if (scaledBitmap != null) {
				scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
			}
		} catch (IOException e) {
			ValmezaLogger.error(TAG, e);
		}
		FileOutputStream out = null;
		String filename = getFilename();
		try {
			out = new FileOutputStream(filename);
			scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} catch (FileNotFoundException e) {
			ValmezaLogger.error(TAG, e);

		}


		return filename;

	}

	/**
	 * The negative button gets a listener that dismisses the dialog. The positive button gets a
	 * ProgressOkClickListener built with this fragment and the dialog.
	 */
	public void deleteImageConfirmation(String title, String message) {

		RSMCustomAlertDialog customAlertDialog = new RSMCustomAlertDialog(getActivity());
		customAlertDialog.setTitle(title);
		customAlertDialog.setMessage(message);
		customAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107), new DismissDialogListener(this, customAlertDialog));
		customAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000139), new ProgressOkClickListener(this, customAlertDialog));

	}

	/**
	 * Creates the folder under external storage if it is missing, then names the file after the
	 * current time in milliseconds. Calls made at different times therefore produce different file
	 * names.
	 */
	public String getFilename() {
		final File file = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
		if (!file.exists())
			file.mkdirs();

		return file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
	}

	/**
	 * Deletes the picture for selectedAssociate's person ID asynchronously. The progress bar is
	 * shown just before the call is enqueued, and it is turned off here only if building the call
	 * throws.
	 */
	final void deleteProfileImage() {
		try {
			String serverURL = RSMStringManager.getServerUrl(context);
			RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class, serverURL, context);
			//Create the call
			Call<JsonObject> callDeleteImage = rosterDataServices.deleteProfilePic(selectedAssociate.getPersonId());
			showProgressBar();
			callDeleteImage.enqueue(new DeleteImageCallback(this));
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Does not show the progress bar itself, because onActivityResult already did. It enqueues the
	 * upload for the selected associate and turns the bar off here only if building the call
	 * throws.
	 */
	private void uploadProfilePic2(MultipartBody.Part photo) {

		try {
			String serverURL = RSMStringManager.getServerUrl(context);
			RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class, serverURL, context);
			//Create the call
			Call<JsonObject> callDeleteImage = rosterDataServices.uploadProfilePic(selectedAssociate.getPersonId(), photo);
			callDeleteImage.enqueue(new UpdateImageCallback(this));
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(TAG, e);
		}

	}

	/**
	 * Converts a URI string to a file path. If the resolver returns no cursor, the URI's own path
	 * is used. Otherwise the DATA column of the first row is returned.
	 */
	private String getPathFromUri(String imageUri) {
		Uri uri = Uri.parse(imageUri);
		Cursor cursor = Objects.requireNonNull(getActivity()).getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			String path = cursor.getString(idx);
			cursor.close();
			return path;
		}
	}
}
