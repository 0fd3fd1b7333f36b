package com.rd.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.rd.config.AppConfig;
import com.rd.customer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Avatar source picker: camera (request 1007) or album (1006). The host crops the result with
 * cropImage (1008) and saves the crop with saveBitmap. With a fragment the results go to the
 * fragment, otherwise to the activity.
 */
public class PhotoDialog extends Dialog {

    private boolean cancelable = false;
    Activity activity;
    Fragment fragment;
    private String photoName;

    public PhotoDialog(Context context, boolean cancelable) {
        this((Activity) context, null, cancelable);
    }

    public PhotoDialog(Activity activity, Fragment fragment, boolean cancelable) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.fragment = fragment;
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        findViewById(R.id.tv_camera).setOnClickListener(new PhotoCaptureListener(this));
        findViewById(R.id.tv_album).setOnClickListener(new PhotoAlbumListener(this));
        findViewById(R.id.tv_cancle).setOnClickListener(new PhotoDialogCloseListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AppConfig.totalPage;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * The file name the last camera shot was written to.
     */
    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    /**
     * Keeps the photo name in the host's saved state, for a host recreated while the camera,
     * album or cropper is open.
     */
    public void saveState(Bundle outState) {
        outState.putString("photoName", photoName);
    }

    /**
     * The dialog of a host recreated while the camera, album or cropper was open, with the photo
     * name that saveState kept. Their results still need it.
     */
    public static PhotoDialog restore(Activity activity, Fragment fragment, Bundle savedState) {
        PhotoDialog dialog = new PhotoDialog(activity, fragment, true);
        dialog.setPhotoName(savedState.getString("photoName"));
        return dialog;
    }

    /**
     * Opens the system cropper on file. The crop of width x height comes back as the "data"
     * extra of request 1008.
     */
    public void cropImage(File file, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", true);
        startForResult(intent, 1008);
    }

    /**
     * Writes bitmap to file as PNG, creating the folder when needed. A write that fails deletes
     * the partial file.
     */
    public void saveBitmap(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG compression did not complete");
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // already written or already deleted
                }
            }
        }
    }

    final void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
