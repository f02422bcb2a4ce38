/*
 * Acts on the choice made in the profile fragment's photo-source dialog by comparing the picked
 * label with three resource strings. One label shows an alert dialog. One starts the camera,
 * writing to pic.png in external storage. One hands off to the fragment's pickFromGallery. A label
 * matching none of the three does nothing.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.valmeza.android.R;

import java.io.File;

class PhotoSourceDialogListener implements android.content.DialogInterface.OnClickListener {

    final RSMRosterProfileTabFragment profileFragment;

    final CharSequence[] items;

    PhotoSourceDialogListener(RSMRosterProfileTabFragment fragment, CharSequence[] sequences) {

        profileFragment = fragment;
        items = sequences;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Matching is by text, so items must hold exactly these resource strings; which is an
        // index into the array given at construction.
        if (items[which].equals(profileFragment.getString(R.string.R_1000000000084))) {

            profileFragment.showAlertDialog(profileFragment.getString(R.string.R_1000000000715),
                    profileFragment.getString(R.string.R_1000000000716));

        } else if (items[which].equals(profileFragment.getString(R.string.R_1000000000713))) {

            File picUri = new File(Environment.getExternalStorageDirectory(), "pic.png");
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picUri));
            i.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 5);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Stores the same file URI on the fragment before the camera starts, so it is already
            // set when any result for request code 0 arrives.
            profileFragment.photoUri = Uri.fromFile(picUri);

            profileFragment.startActivityForResult(i, 0);

        } else if (items[which].equals(profileFragment.getString(R.string.R_1000000000714))) {
            profileFragment.pickFromGallery();
        }

    }

}
