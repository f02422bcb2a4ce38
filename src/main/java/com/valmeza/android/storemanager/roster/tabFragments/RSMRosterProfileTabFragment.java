/*
 * Shows one associate's profile in a roster tab, lets permitted users edit it, and uploads a new
 * profile picture. onCreateView binds the views and takes the associate from the activity's
 * associate map, or from saved state if there is one. It also reads the authorization map from
 * global data, then setUpViews hides fields whose read flag is not "Y", wires the listeners and
 * fills the values through populateFields. setEditMode switches between the read-only text views
 * and the editors according to the map's edit flags, and validateInput checks the editors before a
 * save. A captured or picked photo returns through onActivityResult, where compressImage shrinks
 * and rotates it into a JPEG file that is then sent as a multipart upload.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.StringSignature;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.PermissionManager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RSMRosterProfileTabFragment extends PagerFragment implements RSMRosterTabFragment {
    /**
     * Tag passed to every ValmezaLogger.error call in this class; it is the class's simple name
     * wrapped in dollar signs.
     */
    static final String logTag = "$" + RSMRosterProfileTabFragment.class.getSimpleName() + "$";

    /**
     * These three are TextViews that setUpViews only hides when read access is missing; unlike the
     * ImageView markers further down, they are never given a drawable.
     */
    @Bind(R.id.middleNameMM) TextView middleNameMM;
    @Bind(R.id.genderMM) TextView genderMM;
    @Bind(R.id.displaySequenceMM) TextView displaySequenceMM;

    /**
     * setUpViews hides a label together with its value and marker when the field's read flag is
     * not "Y"; associateIDLabel has no such check.
     */
    @Bind(R.id.lastNameLabel) TextView lastNameLabel;
    @Bind(R.id.firstNameLabel) TextView firstNameLabel;
    @Bind(R.id.middleNameLabel) TextView middleNameLabel;
    @Bind(R.id.displayNameLabel) TextView displayNameLabel;
    @Bind(R.id.dobLabel) TextView dobLabel;
    @Bind(R.id.genderLabel) TextView genderLabel;
    @Bind(R.id.allowLoginLabel) TextView allowLoginLabel;
    @Bind(R.id.associateIDLabel) TextView associateIDLabel;
    @Bind(R.id.dohLabel) TextView dohLabel;
    @Bind(R.id.displaySequenceLabel) TextView displaySequenceLabel;

    /**
     * Read-only value views filled by populateFields. setEditMode(true) copies their text into the
     * editors, so editing always starts from what is currently shown.
     */
    @Bind(R.id.last_name_tv) TextView lastNameTV;
    @Bind(R.id.first_name_tv) TextView firstNameTV;
    @Bind(R.id.middle_name_tv) TextView middleNameTV;
    @Bind(R.id.display_name_tv) TextView displayNameTV;
    @Bind(R.id.date_of_birth_tv) TextView dobTV;
    @Bind(R.id.gender_tv) TextView genderTV;
    @Bind(R.id.allow_login_tv) TextView allowLoginTV;
    @Bind(R.id.user_id_tv) TextView userIdTV;
    @Bind(R.id.date_of_hire_tv) TextView dohTV;
    @Bind(R.id.display_sequence_tv) TextView displaySeqTV;

    /**
     * Opens the profile picture flow through CameraPermissionClickListener; it is made visible
     * when the image edit flag is "Y".
     */
    @Bind(R.id.edit_pp_tv) TextView editProfilePicImgTV;

    /**
     * Editors are hidden by setEditMode(false) and shown in edit mode only when the matching edit
     * flag is "Y". The exception is userIdET, which edit mode always shows.
     */
    @Bind(R.id.last_name_et) EditText lastNameET;
    @Bind(R.id.first_name_et) EditText firstNameET;
    @Bind(R.id.middle_name_et) EditText middleNameET;
    @Bind(R.id.display_name_et) EditText displayNameET;
    @Bind(R.id.user_id_et) EditText userIdET;
    @Bind(R.id.display_sequence_et) EditText displaySeqET;
    /**
     * Spinner positions follow the adapters set in setUpViews: index 0 is "Male" or "Yes", and
     * index 1 is "Female" or "No".
     */
    @Bind(R.id.gender_spinner) Spinner genderSpinner;
    @Bind(R.id.allow_login_spinner) Spinner allowLoginSpinner;
    @Bind(R.id.profile_pic_iv) ImageView profileImage;
    @Bind(R.id.apply_btn) Button applyBtn;
    @Bind(R.id.cancel_btn) Button cancelBtn;

    /**
     * Marker images are cleared in read mode and given the dot_red drawable in edit mode for each
     * field the user may edit.
     */
    @Bind(R.id.last_name_mm) ImageView lastNameMM;
    @Bind(R.id.first_name_mm) ImageView firstNameMM;
    @Bind(R.id.display_name_mm) ImageView displayNameMM;
    @Bind(R.id.dob_mm) ImageView dobMM;
    @Bind(R.id.doh_mm) ImageView dohMM;
    @Bind(R.id.allow_login_mm) ImageView allowLoginMM;
    @Bind(R.id.user_id_mm) ImageView userIDMM;

    /**
     * Set in onCreateView from the activity's map or from saved state, and replaced by
     * setAssociate. setUpViews, populateFields and onActivityResult read it without a guard, so it
     * must be set before they run.
     */
    RSMSchActiveUsersData associate;
    /**
     * Set by getInstance or setInterface; setEditMode calls toggleEditBtn on it.
     */
    RSMRosterAssociateActivityInterface activityInterface;

    /**
     * onActivityResult reads the camera result's file from this URI's path, so it must be set
     * before the camera intent is launched.
     */
    Uri photoUri;

    /**
     * Maps permission names, taken from string resources, to flags. Only the exact value "Y"
     * grants a permission; a missing key counts as denied because null never equals "Y".
     */
    private Map<String, String> authorizationMap;
    /**
     * setUpViews sets both dates to today as yyyyMMdd, so the range that loadCrossStoreDetails
     * sends covers a single day.
     */
    private String startDate;
    private String endDate;

    /**
     * True while the matching date text view has its edit style; setEditMode sets and clears these
     * flags together with the date backgrounds.
     */
    boolean dobEditing = false;
    boolean dohEditing = false;

    /**
     * sideBtnClick checks this before entering edit mode.
     */
    private boolean editMode = false;
    /**
     * While this is true, setAssociate stores a new associate without refreshing the views.
     */
    boolean firstBind = true;

    /**
     * Request codes passed to startActivityForResult. onActivityResult tells camera results from
     * gallery results by these values, so the two must differ.
     */
    private final int cameraRequestCode = 0;
    private final int galleryRequestCode = 1;

    /**
     * setUpViews adds the shown associate's person ID each time it runs.
     */
    List<Integer> personIds = new ArrayList<Integer>();

    /**
     * Row that holds the profile picture; onCreateView shows or hides it from the
     * SHOW_PROFILE_ICON flag.
     */
    @Bind(R.id.llProfilePic) LinearLayout llProfilePic;

    /**
     * Picks a decode step that keeps the image close to the target size and at most twice the
     * target pixel count. It starts from the smaller of the rounded height and width ratios, then
     * raises the value by one until the pixel count divided by its square fits under the cap.
     * Example: a 3000x4000 (w x h) source with a 1500x2000 target gives ratios 2 and 2, and
     * 12,000,000 / 4 = 3,000,000 is under the 6,000,000 cap, so 2 is returned. A source no larger
     * than the target keeps 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        // Raw height and width of image
        int inSampleSize = 1;
        // outHeight and outWidth must already have been filled by a bounds-only decode, as
        // compressImage does before calling this method.
        final int height = options.outHeight;
        final int width = options.outWidth;

        if (height > requiredHeight || width > requiredWidth) {
            final int halfHeight = Math.round((float) height / (float) requiredHeight);
            final int halfWidth = Math.round((float) width / (float) requiredWidth);

            // Use the smaller of the two rounded ratios between actual and requested size.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        // The width is cast to float before multiplying, so large images cannot overflow int.
        final float totalPixels = (float) width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = (float) requiredWidth * requiredHeight * 2;

        // If only one side exceeds the target, the other ratio can round to 0 (500/1500 rounds to
        // 0). The first pass then divides by zero in float, gets infinity, and the loop raises the
        // value to 1.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Writes a scaled, EXIF-rotated JPEG copy of the image and returns the new file's path. The
     * target size keeps the aspect ratio and fits within 1530x2040 (w x h); an image that already
     * fits keeps its size. Examples: 4000x3000 has a ratio of 1.33, above 0.75, so width becomes
     * 1530 and height 0.3825 * 3000 = 1147; 1000x4000 has a ratio of 0.25, so height becomes 2040
     * and width 0.51 * 1000 = 510. Failures in decoding, drawing or writing are only logged, and
     * the path is still returned.
     */
    public String compressImage(String imageUri) {
        String filePath = getRealPathFromUri(imageUri);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only decode fills outWidth and outHeight without loading pixels; bmp is
        // assigned again by the second decode.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // The integer divisions are exact, giving 2040 and 1530, a width-to-height limit of 0.75.
        float maxHeight = 4080 / 2;
        float maxWidth = 3060 / 2;
        float imgRatio = actualWidth / (float) actualHeight;
        float maxRatio = maxWidth / maxHeight;

        if (actualHeight > maxHeight || actualWidth > maxWidth) {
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

        // The sample factor is computed from the original bounds still held in options, against
        // the target size chosen above. For 4000x3000 going to 1530x1147, both ratios are about
        // 2.61 and round to 3, and 12,000,000 / 9 stays under the cap, so the factor is 3.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        // The second decode must load pixels, so the bounds-only flag is turned off once the
        // factor is known.
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KiB scratch buffer for the decoder.
        options.inTempStorage = new byte[16 * 1024];

        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        try {
            // Blank bitmap of the target size. If creating it fails, it stays null and the draw,
            // rotate and write steps below skip their work.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        // After the second decode, options.outWidth and outHeight describe the sampled bitmap, so
        // these ratios scale it the rest of the way to the target size.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // The scale is centred on the target's middle and the bitmap is drawn centred on that same
        // point, so the scaled image covers the target exactly.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        if (scaledBitmap != null) {
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        }

        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);

            // Defaults to 0 when the tag is missing. That value matches none of the rotate cases,
            // so the matrix stays the identity.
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
                // Rebuilding the bitmap with the rotation matrix turns the pixels themselves; a 90
                // or 270 degree turn swaps width and height.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            ValmezaLogger.error(logTag, e);
        }

        // Output goes to a new timestamped file from getFilename; try-with-resources closes the
        // stream even when compress throws.
        String strMyImagePath = getFilename();
        try (FileOutputStream out = new FileOutputStream(strMyImagePath)) {
            if (scaledBitmap != null) {
                // Saved as JPEG at quality 80.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return strMyImagePath;
    }

    /**
     * Builds an output path in a MyFolder/Images directory under external storage, creating the
     * directory if it is missing. The file name is the current time in milliseconds plus .jpg, so
     * two calls in the same millisecond return the same path.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Creates a new fragment instead of configuring this one. The person ID and title go into the
     * arguments, which onCreateView reads back, while the interface is stored directly in a field
     * of the new instance.
     */
    public RSMRosterProfileTabFragment getInstance(RSMRosterAssociateActivityInterface rsmRosterAssociateActivityInterface, int associateId, String jobTitle) {
        RSMRosterProfileTabFragment rsmAssociateProfileFragment = new RSMRosterProfileTabFragment();
        Bundle args = new Bundle();
        args.putInt("personId", associateId);
        args.putString("title", jobTitle);
        rsmAssociateProfileFragment.activityInterface = rsmRosterAssociateActivityInterface;
        rsmAssociateProfileFragment.setArguments(args);
        rsmAssociateProfileFragment.setTitle(jobTitle);
        return rsmAssociateProfileFragment;
    }

    /**
     * Acts only on successful camera or gallery results; any other result only reaches the
     * superclass call. The chosen image is compressed into a new JPEG and uploaded for the current
     * associate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == cameraRequestCode || requestCode == galleryRequestCode)) {
            File img;
            if (requestCode == cameraRequestCode) {
                // For a camera result the file comes from photoUri, not from data.
                img = new File(photoUri.getPath());
            } else {
                // For a gallery result the picked content URI is turned into a file path through
                // its DATA column, read from the first row.
                Uri selectedImageUri = data.getData();
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                img = new File(picturePath);
            }
            // The file is passed as a URI string, and compressImage turns it back into a path
            // through getRealPathFromUri.
            String compressedImage = compressImage(img.toURI().toString());
            File imgFile = new File(compressedImage);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imgFile);
            // Sent as a form part named "picture", with the compressed file's name and an
            // image/jpeg type.
            MultipartBody.Part body = MultipartBody.Part.createFormData("picture", imgFile.getName(), requestFile);
            RSMRosterDataServices rsmRequestCalendarServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            // The upload runs asynchronously, and its outcome goes to a ProfilePicUpdateCallback
            // created with this fragment.
            rsmRequestCalendarServices.uploadProfilePic(associate.getPersonId(), body).enqueue(new ProfilePicUpdateCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentLayout = inflater.inflate(R.layout.rsm_roster_profile_tab_fragment, container, false);
        // ButterKnife binds against parentLayout, but the method returns the view that
        // initialiseZoomView built from it.
        View view = initialiseZoomView(parentLayout);
        try {
            ButterKnife.bind(this, parentLayout);
            Bundle args = getArguments();
            // The same global flag is checked again in populateFields, which decides whether the
            // image view itself is shown.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                llProfilePic.setVisibility(View.VISIBLE);
            } else {
                llProfilePic.setVisibility(View.GONE);
            }
            // The associate comes from the activity's shared map, keyed by the personId argument.
            associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
            String title = args.getString("title");
            setTitle(title);
            Type t = new ProfileStringMapTypeToken(this).getType();
            // Unchecked cast: the stored value must be a map of String to String, as the type
            // token asks for.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(t, "CONTEXT_AUTHORIZATION_FN_MAP");
            // Saved state takes priority over the map, so a recreated fragment shows the associate
            // it held when its state was saved.
            if (savedInstanceState != null) {
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }
            // setUpViews runs last because it reads both associate and authorizationMap.
            setUpViews();
        } catch (Exception e) {
            // Any setup failure is only logged, and the view is still returned even if it is only
            // partly set up.
            ValmezaLogger.error(logTag, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateView, which uses the same "associate" key.
        outState.putSerializable("associate", associate);
    }

        @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface rsmAssociateActivityInterface, Context applicationContext) {
        rsmAssociateActivityInterface.enableSideEditBtn(false);
        rsmAssociateActivityInterface.enableSideAddBtn(false);
        setEditMode(false);
    }
    /**
     * With false, the buttons, editors and spinners are hidden, the date views lose their edit
     * style, and each value view whose read flag is "Y" is shown with its marker cleared. With
     * true, the shown values are copied into the editors, and each field whose edit flag is "Y"
     * swaps in its editor and gets a dot_red marker. Errors are logged.
     */
    void setEditMode(boolean enableEdit) {
        try {
            if (!enableEdit) {
                editMode = false;
                activityInterface.toggleEditBtn(false);
                // applyBtn also serves as the check that views are bound; before binding, or after
                // unbind, the view changes are skipped.
                if (applyBtn != null) {
                    applyBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);

                    lastNameET.setVisibility(View.GONE);
                    firstNameET.setVisibility(View.GONE);
                    middleNameET.setVisibility(View.GONE);
                    displayNameET.setVisibility(View.GONE);
                    dohEditing = false;
                    dobTV.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_divider));
                    dobEditing = false;
                    dohTV.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_divider));
                    genderSpinner.setVisibility(View.GONE);
                    allowLoginSpinner.setVisibility(View.GONE);
                    userIdET.setVisibility(View.GONE);
                    displaySeqET.setVisibility(View.GONE);
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_IMAGE_EDIT)))) {
                        editProfilePicImgTV.setVisibility(View.VISIBLE);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_LAST_NAME_READ)))) {
                        lastNameTV.setVisibility(View.VISIBLE);
                        lastNameMM.setImageDrawable(null);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_FIRST_NAME_READ)))) {
                        firstNameTV.setVisibility(View.VISIBLE);
                        firstNameMM.setImageDrawable(null);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_MIDDLE_NAME_READ)))) {
                        middleNameTV.setVisibility(View.VISIBLE);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_NAME_READ)))) {
                        displayNameTV.setVisibility(View.VISIBLE);
                        displayNameMM.setImageDrawable(null);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_GENDER_READ)))) {
                        genderTV.setVisibility(View.VISIBLE);
                    }
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_ALLOW_LOGIN_READ)))) {
                        allowLoginTV.setVisibility(View.VISIBLE);
                        allowLoginMM.setImageDrawable(null);
                    }

                    // The user ID value view is shown without checking any read flag.
                    userIdTV.setVisibility(View.VISIBLE);
                    userIDMM.setImageDrawable(null);
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_SEQUENCE_READ)))) {
                        displaySeqTV.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            editMode = false;
            if (activityInterface != null) {
                activityInterface.toggleEditBtn(false);
            }
            applyBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);

            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_IMAGE_EDIT)))) {
                editProfilePicImgTV.setVisibility(View.VISIBLE);
            }
            // Editors are filled before any swap, so each one starts with the value currently
            // shown.
            lastNameET.setText(lastNameTV.getText());
            firstNameET.setText(firstNameTV.getText());
            middleNameET.setText(middleNameTV.getText());
            displayNameET.setText(displayNameTV.getText());
            // Any gender text other than "Male", including empty, selects index 1 ("Female"); in
            // the same way, anything other than "Yes" selects "No".
            if (genderTV.getText().equals("Male")) {
                genderSpinner.setSelection(0);
            } else {
                genderSpinner.setSelection(1);
            }
            if (allowLoginTV.getText().equals("Yes")) {
                allowLoginSpinner.setSelection(0);
            } else {
                allowLoginSpinner.setSelection(1);
            }
            userIdET.setText(userIdTV.getText());
            displaySeqET.setText(displaySeqTV.getText());
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_LAST_NAME_EDIT)))) {
                lastNameTV.setVisibility(View.GONE);
                lastNameET.setVisibility(View.VISIBLE);
                lastNameMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_FIRST_NAME_EDIT)))) {
                firstNameTV.setVisibility(View.GONE);
                firstNameET.setVisibility(View.VISIBLE);
                firstNameMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_MIDDLE_NAME_EDIT)))) {
                middleNameTV.setVisibility(View.GONE);
                middleNameET.setVisibility(View.VISIBLE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_NAME_EDIT)))) {
                displayNameTV.setVisibility(View.GONE);
                displayNameET.setVisibility(View.VISIBLE);
                displayNameMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }
            // Date fields keep their text views. Edit mode is marked only by the flag and a
            // spinner-style background, and the date click listeners set in setUpViews are
            // attached to these same views.
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DOB_EDIT)))) {
                dobEditing = true;
                dobTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background_grey_divider));
                dobMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_GENDER_EDIT)))) {
                genderTV.setVisibility(View.GONE);
                genderSpinner.setVisibility(View.VISIBLE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_ALLOW_LOGIN_EDIT)))) {
                allowLoginTV.setVisibility(View.GONE);
                allowLoginSpinner.setVisibility(View.VISIBLE);
                allowLoginMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }

            // The user ID editor and its marker are shown without checking any edit flag.
            userIdTV.setVisibility(View.GONE);
            userIdET.setVisibility(View.VISIBLE);
            userIDMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DOH_EDIT)))) {
                dohEditing = true;
                dohTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background_grey_divider));
                dohMM.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_red));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_SEQUENCE_EDIT)))) {
                displaySeqTV.setVisibility(View.GONE);
                displaySeqET.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context c) {

        if (this.associate != associate) {
            this.associate = associate;
            if (!firstBind) {
                if (getActivity() != null) {
                    populateFields();
                }
            }
        }
        // new Handler() uses the calling thread's looper, so this must be called on a thread that
        // has one; the zero delay queues the task behind the current message.
        new Handler().postDelayed(new ProfileResetTask(this), 0);
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    @Override
    public void sideBtnClick(String type) {
        if (type.equals("edit")) {
            if (!editMode) {
                setEditMode(true);
            }
        }
    }

    /**
     * Copies the associate into the read-only views. Dates arrive as yyyyMMdd numbers and are
     * reformatted to the dateOfHireSDF pattern. Any exception is logged, which leaves the
     * remaining views unchanged.
     */
    final void populateFields() {
        try {
            lastNameTV.setText(associate.getLastName());
            firstNameTV.setText(associate.getFirstName());
            middleNameTV.setText(associate.getMiddleName());
            displayNameTV.setText(associate.getDisplayName());
            dobTV.setText(RSMUtility.getFormattedDate(associate.getDateOfBirth() + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context));
            if (!RSMStringManager.isStringNullOrEmpty(associate.getGender())) {
                // Only "MALE" maps to "Male"; any other non-empty value shows "Female".
                genderTV.setText(associate.getGender().equals("MALE") ? "Male" : "Female");
            } else {
                genderTV.setText("");
            }
            if (!RSMStringManager.isStringNullOrEmpty(associate.getLoginStatus())) {
                // Only "Y" shows "Yes"; any other non-empty value shows "No".
                allowLoginTV.setText(associate.getLoginStatus().equals("Y") ? "Yes" : "No");
            } else {
                allowLoginTV.setText("");
            }
            userIdTV.setText(associate.getEmployeeId());
            dohTV.setText(RSMUtility.getFormattedDate(associate.getDateOfHire() + "", "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, context));
            // A display sequence of 99999 is shown as an empty field, and any other value as its
            // number.
            displaySeqTV.setText(associate.getDisplaySequence() == 99999 ? "" : associate.getDisplaySequence() + "");

            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (associate.getProfileImageURL() != null) {
                    RSMSchActiveUsersData user = associate;
                    // replaceFirst drops the first "/" in the path, so "/a/b.jpg" becomes
                    // "a/b.jpg" before it is combined with the server URL.
                    GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(getActivity()), associate.getProfileImageURL().replaceFirst("\\/", ""));

                    // Disk and memory caching are off, and the signature changes on every call, so
                    // each call fetches the image again.
                    Glide.with(getActivity()).load(glideUrl)
                            .asBitmap()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                            .into(new ProfileImageTarget(this, profileImage, user));
                } else {
                    // Without an image URL, only "FEMALE" gets the female default; any other
                    // gender, including null, gets the male default.
                    if (associate.getGender() != null && associate.getGender().equals("FEMALE")) {
                            profileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_default_profile_pic_female));
                            } else {
                            profileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rsm_default_profile_pic_male));
                        }
                }
            } else {
                profileImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Lists picture actions in a dialog. On Android M and later, each option is added only when
     * its condition holds: an existing image URL for the first, camera and both storage
     * permissions for the second, and read storage permission for the third. Below M all three are
     * listed. Because the list can be shorter than three, the same array is handed to
     * PhotoSourceDialogListener.
     */
    final void showImageSourceDialog() {
        try {
            ArrayList<String> imgSourceList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (associate.getProfileImageURL() != null && associate.getProfileImageURL().length() > 0) {
                    imgSourceList.add(getString(R.string.R_1000000000084));
                }
                if (PermissionManager.getCameraPermission(context) &&
                        PermissionManager.getExternalWritePermission(context) &&
                        PermissionManager.getExternalReadPermission(context)) {
                    imgSourceList.add(getString(R.string.R_1000000000713));
                }
                if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    imgSourceList.add(getString(R.string.R_1000000000714));
                }
            } else {
                imgSourceList.add(getString(R.string.R_1000000000084));
                imgSourceList.add(getString(R.string.R_1000000000713));
                imgSourceList.add(getString(R.string.R_1000000000714));
            }
            CharSequence[] imgSourceSeq = new CharSequence[imgSourceList.size()];
            imgSourceList.toArray(imgSourceSeq);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.R_1000000000717));
            builder.setItems(imgSourceSeq, new PhotoSourceDialogListener(this, imgSourceSeq));
            builder.show();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The picked image comes back in onActivityResult under galleryRequestCode.
     */
    final void pickFromGallery() {
        try {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPhotoIntent, galleryRequestCode);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The positive button is tied to ProfilePicDeleteDialogListener and the negative one to
     * ProfilePicCancelDialogListener, both created with this fragment.
     */
    final void showAlertDialog(String title, String msg) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new ProfilePicDeleteDialogListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new ProfilePicCancelDialogListener(this));
            alertDialog.show();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Checks the required fields in order and stops at the first empty one, shows its message and
     * returns false; true means all six checks passed. Middle name, gender, login and display
     * sequence are not checked. The two dates are read from their text views, since they are not
     * edited through EditTexts.
     */
    final boolean validateInput() {
        AlertDialog alertDialog;

        // One builder is reused for every check; only the message differs for each failing field.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.R_1000000000761);
        builder.setPositiveButton(R.string.R_1000000000527, null);
        if (RSMStringManager.isStringNullOrEmpty(lastNameET.getText().toString())) {
            builder.setMessage(R.string.R_1000000000787);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(firstNameET.getText().toString())) {
            builder.setMessage(R.string.R_1000000000786);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(displayNameET.getText().toString())) {
            builder.setMessage(R.string.R_1000000000788);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(dobTV.getText().toString())) {
            builder.setMessage(R.string.R_1000000000789);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(userIdET.getText().toString())) {
            builder.setMessage(R.string.R_1000000000790);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(dohTV.getText().toString())) {
            builder.setMessage(R.string.R_1000000000791);
            alertDialog = builder.create();
            alertDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Prepares the views after binding. It clears the markers and sets read mode first, then hides
     * the value, label and marker of every field whose read flag is not "Y". The spinners get
     * fixed two-item adapters whose order setEditMode relies on, and the click listeners are
     * attached last, after populateFields has filled the values.
     */
    private void setUpViews() {
        try {
            lastNameMM.setImageDrawable(null);
            firstNameMM.setImageDrawable(null);
            displayNameMM.setImageDrawable(null);
            dobMM.setImageDrawable(null);
            dohMM.setImageDrawable(null);
            allowLoginMM.setImageDrawable(null);
            userIDMM.setImageDrawable(null);
            setEditMode(false);
            // startDate and endDate are both today, formatted with the device's default locale.
            startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_LAST_NAME_READ)))) {
                lastNameTV.setVisibility(View.GONE);
                lastNameLabel.setVisibility(View.GONE);
                lastNameMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_FIRST_NAME_READ)))) {
                firstNameTV.setVisibility(View.GONE);
                firstNameLabel.setVisibility(View.GONE);
                firstNameMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_MIDDLE_NAME_READ)))) {
                middleNameTV.setVisibility(View.GONE);
                middleNameLabel.setVisibility(View.GONE);
                middleNameMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_NAME_READ)))) {
                displayNameTV.setVisibility(View.GONE);
                displayNameLabel.setVisibility(View.GONE);
                displayNameMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_GENDER_READ)))) {
                genderTV.setVisibility(View.GONE);
                genderLabel.setVisibility(View.GONE);
                genderMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_ALLOW_LOGIN_READ)))) {
                allowLoginTV.setVisibility(View.GONE);
                allowLoginLabel.setVisibility(View.GONE);
                allowLoginMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DISPLAY_SEQUENCE_READ)))) {
                displaySeqTV.setVisibility(View.GONE);
                displaySequenceLabel.setVisibility(View.GONE);
                displaySequenceMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DOH_READ)))) {
                dohTV.setVisibility(View.GONE);
                dohLabel.setVisibility(View.GONE);
                dohMM.setVisibility(View.GONE);
            }
            if (!"Y".equals(authorizationMap.get(getString(R.string.ALLOW_PROFILE_DOB_READ)))) {
                dobTV.setVisibility(View.GONE);
                dobLabel.setVisibility(View.GONE);
                dobMM.setVisibility(View.GONE);
            }
            genderSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, new String[]{"Male", "Female"}));
            // Converts 50 dp to pixels for the current screen, for example 100 px at a density of
            // 2.
            genderSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50, this.getResources().getDisplayMetrics()));
            genderSpinner.setOnTouchListener(new ProfileTouchListener(this));
            allowLoginSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, new String[]{"Yes", "No"}));
            allowLoginSpinner.setDropDownVerticalOffset((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, this.getResources()
                    .getDisplayMetrics()));
            allowLoginSpinner.setOnTouchListener(new ProfileHideKeyboardTouchListener(this));
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // Replaces the process-wide VM policy with a new builder's default policy, which turns
            // on no checks.
            StrictMode.setVmPolicy(builder.build());
            // The ID is added on every call, so the list can hold repeats.
            personIds.add(associate.getPersonId());
            populateFields();

            applyBtn.setOnClickListener(new ProfileSaveClickListener(this));
            cancelBtn.setOnClickListener(new ProfileCancelClickListener(this));
            editProfilePicImgTV.setOnClickListener(new CameraPermissionClickListener(this));
            dobTV.setOnClickListener(new DobClickListener(this));
            dohTV.setOnClickListener(new DohClickListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Resolves a URI to a file path. When the query returns null, the URI's own path is used;
     * otherwise the DATA column of the first row is returned.
     */
    private String getRealPathFromUri(String imageUri) {

        Uri tempUri = Uri.parse(imageUri);
        Cursor cursor = getActivity().getContentResolver().query(tempUri, null, null, null, null);
        if (cursor == null) {
            return tempUri.getPath();
        }

        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String realPath = cursor.getString(idx);
        cursor.close();

        return realPath;
    }

    /**
     * Reorders a MM/dd/yyyy string into yyyyMMdd by taking characters 6-9, then 0-1, then 3-4.
     * Input shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    String toServerDate(String date) {
        return date.substring(6, 10)
                + date.substring(0, 2) +
                date.substring(3, 5);
    }

    /**
     * Turns a date shown in the dateOfHireSDF pattern into the MM/dd/yyyy text that toServerDate
     * reads.
     */
    String formatDateToString(String date) {
        return RSMUtility.getFormattedDate(date, RSMGlobalVariables.dateOfHireSDF, "MM/dd/yyyy", context);
    }

    /**
     * Requests details for the given person IDs over the startDate-to-endDate range that
     * setUpViews sets, so it must run after setUpViews. The reply goes to a
     * ProfileHierarchyCallback created with this fragment.
     */
    void loadCrossStoreDetails(List<Integer> personId) {
        try {
            RSMRequestCalendarServices rsmRequestCalendarServices = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            rsmRequestCalendarServices.getCrossStoreAssociateDetails(startDate, endDate, personId).enqueue(new ProfileHierarchyCallback(this));
        } catch (Exception e) {
            // If creating or sending the call throws, the progress bar is stopped before the error
            // is logged.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
