/*
 * Starts the camera to save a photo into a file with a fresh random name, then closes the picker
 * dialog.
 */
package com.rd.views;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.config.PictureConfig;

import java.io.File;
import java.util.UUID;

class PhotoCaptureListener implements View.OnClickListener {

    final PhotoDialog dialog;

    PhotoCaptureListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name is kept both in the static PictureConfig.pictureTmpUrl and on the dialog
        // through setPhotoName; each click overwrites the earlier name.
        PictureConfig.pictureTmpUrl = UUID.randomUUID().toString() + ".png";
        dialog.setPhotoName(PictureConfig.pictureTmpUrl);
        // The file path is built relative to the path in AppConfig.userId.
        File file = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The result comes back with request code 1007 to the fragment when one is set, otherwise
        // to the activity.
        if(null!=dialog.fragment) {
            dialog.fragment.startActivityForResult(captureIntent, 1007);
        } else {
            dialog.activity.startActivityForResult(captureIntent, 1007);
        }
        dialog.dismiss();
    }
}
