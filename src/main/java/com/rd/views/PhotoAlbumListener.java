package com.rd.views;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery; the picked image comes back to the host under request 1006.
 */
class PhotoAlbumListener implements View.OnClickListener {

    final PhotoDialog dialog;

    PhotoAlbumListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        dialog.startForResult(pickIntent, 1006);
        dialog.dismiss();
    }
}
