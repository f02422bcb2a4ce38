/*
 * Binds the profile fragment's layout views to its fields, attaches its click and check handlers,
 * and later releases those references. bind looks up each view by resource ID through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target fragment.
 * unbind sets the same fields back to null. Every lookup here is required, so bind must run on an
 * inflated layout that contains all of these IDs. unbind belongs after the layout is torn down, so
 * the fragment no longer holds views from a destroyed hierarchy.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The binder is typed on T, so it can bind the fragment or any subclass of it. The fields it
 * writes are declared without an access modifier on the fragment, so Java only allows this class
 * to reach them because it is in the same package.
 */
public class RSMRosterProfileFragment$$ViewBinder<T extends RSMRosterProfileFragment>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView fails when the ID is absent from source. Its description string names the
	 * field, and where there is one the handler, so the failure points at the exact binding.
	 * castView then checks the found view against the field's type using the same description.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		target.mProfileImage = finder.castView(finder.<ImageView>findRequiredView(source, R.id.profile_pic, "field 'mProfileImage'"), R.id.profile_pic, "field 'mProfileImage'");
		target.mImgProgressBar = finder.castView(finder.<ProgressBar>findRequiredView(source, R.id.imgProgressBar, "field 'mImgProgressBar'"), R.id.imgProgressBar, "field 'mImgProgressBar'");
		// Each form row binds a container layout, an indicator image and an input field. The
		// fragment toggles the visibility of these per privilege, so every one of them must exist
		// in the layout.
		target.mLastNameLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.lastNameLL, "field 'mLastNameLL'"), R.id.lastNameLL, "field 'mLastNameLL'");
		target.mLastNameInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.lastNameInd, "field 'mLastNameInd'"), R.id.lastNameInd, "field 'mLastNameInd'");
		target.mLastNameTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.lastNameTv, "field 'mLastNameTv'"), R.id.lastNameTv, "field 'mLastNameTv'");
		target.mFirstNameLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.firstNameLL, "field 'mFirstNameLL'"), R.id.firstNameLL, "field 'mFirstNameLL'");
		target.mFirstNameInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.firstNameInd, "field 'mFirstNameInd'"), R.id.firstNameInd, "field 'mFirstNameInd'");
		target.mFirstNameTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.firstNameTv, "field 'mFirstNameTv'"), R.id.firstNameTv, "field 'mFirstNameTv'");
		target.mMiddleNameLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.middleNameLL, "field 'mMiddleNameLL'"), R.id.middleNameLL, "field 'mMiddleNameLL'");
		target.mMiddleNameTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.middleNameTv, "field 'mMiddleNameTv'"), R.id.middleNameTv, "field 'mMiddleNameTv'");
		target.mDisplayNameLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.displayNameLL, "field 'mDisplayNameLL'"), R.id.displayNameLL, "field 'mDisplayNameLL'");
		target.mDisplayNameInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.displayNameInd, "field 'mDisplayNameInd'"), R.id.displayNameInd, "field 'mDisplayNameInd'");
		target.mDisplayNameTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.displayNameTv, "field 'mDisplayNameTv'"), R.id.displayNameTv, "field 'mDisplayNameTv'");
		target.mDateOfBirthLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.dateOfBirthLL, "field 'mDateOfBirthLL'"), R.id.dateOfBirthLL, "field 'mDateOfBirthLL'");
		target.mDateOfBirthInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.datOfBirthInd, "field 'mDateOfBirthInd'"), R.id.datOfBirthInd, "field 'mDateOfBirthInd'");
		// When a view fills a field and also carries a handler, it is looked up once and reused
		// for both the cast and the listener. This keeps the field and the listener on the same
		// widget. DobClickListener is given this binder and the target fragment.
		View view = finder.findRequiredView(source, R.id.dateOfBirthTv, "field 'mDateOfBirthTv' and method 'onDOBClick'");
		target.mDateOfBirthTv = finder.castView(view, R.id.dateOfBirthTv, "field 'mDateOfBirthTv'");
		view.setOnClickListener(new DobClickListener(this, target));
		target.mDateOfHireLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.dateOfHireLL, "field 'mDateOfHireLL'"), R.id.dateOfHireLL, "field 'mDateOfHireLL'");
		target.mDateOfHireInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.dateOfHireInd, "field 'mDateOfHireInd'"), R.id.dateOfHireInd, "field 'mDateOfHireInd'");
		view = finder.findRequiredView(source, R.id.dateOfHireTv, "field 'mDateOfHireTv' and method 'onDOHClick'");
		target.mDateOfHireTv = finder.castView(view, R.id.dateOfHireTv, "field 'mDateOfHireTv'");
		view.setOnClickListener(new DohClickListener(this, target));
		target.mGenderLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.genderLL, "field 'mGenderLL'"), R.id.genderLL, "field 'mGenderLL'");
		target.mGenderTv = finder.castView(finder.<TextView>findRequiredView(source, R.id.genderTv, "field 'mGenderTv'"), R.id.genderTv, "field 'mGenderTv'");
		target.mGenderRG = finder.castView(finder.<RadioGroup>findRequiredView(source, R.id.rgGender, "field 'mGenderRG'"), R.id.rgGender, "field 'mGenderRG'");
		// The view is cast to CompoundButton because setOnCheckedChangeListener is declared there.
		// The male and female buttons each get their own listener object, but both descriptions
		// name setCheckGroupBy, the fragment's shared handler that reads which button changed.
		view = finder.findRequiredView(source, R.id.rbGenderMale, "field 'mMaleRb' and method 'setCheckGroupBy'");
		target.mMaleRb = finder.castView(view, R.id.rbGenderMale, "field 'mMaleRb'");
		((CompoundButton) view).setOnCheckedChangeListener(
				new CheckGroupByListener(this, target, finder));
		view = finder.findRequiredView(source, R.id.rbGenderFemale, "field 'mFemaleRb' and method 'setCheckGroupBy'");
		target.mFemaleRb = finder.castView(view, R.id.rbGenderFemale, "field 'mFemaleRb'");
		((CompoundButton) view).setOnCheckedChangeListener(
				new CheckGroupByAltListener(this, target, finder));
		target.mUserIdLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.userIdLL, "field 'mUserIdLL'"), R.id.userIdLL, "field 'mUserIdLL'");
		target.mUserIdInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.userIdInd, "field 'mUserIdInd'"), R.id.userIdInd, "field 'mUserIdInd'");
		target.mUserIdTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.userIdTv, "field 'mUserIdTv'"), R.id.userIdTv, "field 'mUserIdTv'");
		target.mAllowLoginLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.allowLoginLL, "field 'mAllowLoginLL'"), R.id.allowLoginLL, "field 'mAllowLoginLL'");
		target.mAllowLoginInd = finder.castView(finder.<ImageView>findRequiredView(source, R.id.allowLoginInd, "field 'mAllowLoginInd'"), R.id.allowLoginInd, "field 'mAllowLoginInd'");
		target.mAllowLoginTv = finder.castView(finder.<TextView>findRequiredView(source, R.id.allowLoginTv, "field 'mAllowLoginTv'"), R.id.allowLoginTv, "field 'mAllowLoginTv'");
		target.mAllowLoginToggle = finder.castView(finder.<SwitchCompat>findRequiredView(source, R.id.allowLoginToggle, "field 'mAllowLoginToggle'"), R.id.allowLoginToggle, "field 'mAllowLoginToggle'");
		target.mDisplaySequenceLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.displaySequenceLL, "field 'mDisplaySequenceLL'"), R.id.displaySequenceLL, "field 'mDisplaySequenceLL'");
		target.mDisplaySequenceTv = finder.castView(finder.<EditText>findRequiredView(source, R.id.displaySequenceTv, "field 'mDisplaySequenceTv'"), R.id.displaySequenceTv, "field 'mDisplaySequenceTv'");
		// Both image buttons are typed as TextView fields on the fragment. Each gets its own click
		// listener built from this binder and the target.
		view = finder.findRequiredView(source, R.id.btn_delete_image, "field 'mDeleteImage' and method 'onDeleteImageClick'");
		target.mDeleteImage = finder.castView(view, R.id.btn_delete_image, "field 'mDeleteImage'");
		view.setOnClickListener(new DeleteImageClickListener(this, target));
		view = finder.findRequiredView(source, R.id.btn_update_image, "field 'mUpdateImage' and method 'onUpdateImageClick'");
		target.mUpdateImage = finder.castView(view, R.id.btn_update_image, "field 'mUpdateImage'");
		view.setOnClickListener(new UpdateImageClickListener(this, target));
		// profileLL is the container the fragment shows or hides as a whole, based on the
		// SHOW_PROFILE_ICON flag.
		target.profileLL = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.profileLL, "field 'profileLL'"), R.id.profileLL, "field 'profileLL'");
	}

	/**
	 * Clears all 36 fields that bind assigned, in the same order. The fragment then keeps no
	 * references to views from the released layout.
	 */
	@Override
	public void unbind(T target) {
		target.mProfileImage = null;
		target.mImgProgressBar = null;
		target.mLastNameLL = null;
		target.mLastNameInd = null;
		target.mLastNameTv = null;
		target.mFirstNameLL = null;
		target.mFirstNameInd = null;
		target.mFirstNameTv = null;
		target.mMiddleNameLL = null;
		target.mMiddleNameTv = null;
		target.mDisplayNameLL = null;
		target.mDisplayNameInd = null;
		target.mDisplayNameTv = null;
		target.mDateOfBirthLL = null;
		target.mDateOfBirthInd = null;
		target.mDateOfBirthTv = null;
		target.mDateOfHireLL = null;
		target.mDateOfHireInd = null;
		target.mDateOfHireTv = null;
		target.mGenderLL = null;
		target.mGenderTv = null;
		target.mGenderRG = null;
		target.mMaleRb = null;
		target.mFemaleRb = null;
		target.mUserIdLL = null;
		target.mUserIdInd = null;
		target.mUserIdTv = null;
		target.mAllowLoginLL = null;
		target.mAllowLoginInd = null;
		target.mAllowLoginTv = null;
		target.mAllowLoginToggle = null;
		target.mDisplaySequenceLL = null;
		target.mDisplaySequenceTv = null;
		target.mDeleteImage = null;
		target.mUpdateImage = null;
		target.profileLL = null;
	}
}
