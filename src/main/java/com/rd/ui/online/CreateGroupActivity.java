/*
 * Runs the group-creation screen: the user sets an avatar through PhotoDialog, types a name and
 * confirms, after which the name can be checked and a create request sent. loadData starts an
 * ImGroupRequest for the member's groups, and its callback receives this activity. checkGroupName
 * compares the typed name against the groups list, which starts with one placeholder. In
 * onActivityResult, codes 1007 and 1006 feed a source image into PhotoDialog.cropImage and 1008
 * delivers the cropped bitmap. Requests are kept in fields so onDestroy can cancel whichever were
 * started.
 */
package com.rd.ui.online;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.config.AppConfig;
import com.rd.config.EmptyConfig;
import com.rd.config.PictureConfig;
import com.rd.util.BitmapUtils;
import com.rd.util.DensityUtil;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.greendao.GroupData;
import com.rd.greendao.GroupDataDao;
import com.rd.netdata.bean.UserMember;
import com.rd.request.CreateGroupRequest;
import com.rd.request.HeaderUploadRequest;
import com.rd.request.ImGroupRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.PhotoDialog;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class CreateGroupActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @InjectView(R.id.iv_avatar)
    SelectableRoundedImageView mAvatar;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.btn_confirm)
    Button mBtnConfirm;


    private CreateGroupRequest groupCreateTask;
    private HeaderUploadRequest avatarUploadTask;
    private ImGroupRequest groupListTask;
    GroupDataDao groupDataDao;
    ArrayList<GroupData> groups;
    GroupData defaultGroup;
    PhotoDialog photoDialog = null;
    boolean groupCreated = false;



    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.create_group);

        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {

        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("创建群");
        titleBar.setLeftIcon(R.drawable.title_back);

        groups = new ArrayList<GroupData>();
        // A placeholder named EmptyConfig.firstValue sits at index 0 of groups, so checkGroupName
        // also rejects a name equal to that value.
        defaultGroup = new GroupData();
        defaultGroup.setName(EmptyConfig.firstValue);
        groups.add(0, defaultGroup);

        groupDataDao = RdApplication.getDaoSession((Context) context).getGroupDataDao();
        titleBar.setLeftClickListener(new CreateGroupConfirmClickListener(this));

    }

    @Override
    protected void initListener() {
        mAvatar.setOnClickListener(new CreateGroupPhotoClickListener(this));

        mEtName.addTextChangedListener(new GroupNameWatcher(this));

        mBtnConfirm.setOnClickListener(new CreateClickListener(this));

    }

    @Override
    protected void loadData() {
        loadGroups();
    }

    private File cameraFile = null,pickedFile = null;
    File avatarFile = null;
    private File tempFile = null;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoDialog != null) {
            photoDialog.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Recreated while the camera, album or cropper was open: their results need the dialog.
        photoDialog = PhotoDialog.restore(this, null, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop target is a square: 60 dp converted to pixels by DensityUtil serves as both
        // width and height for every cropImage call below.
        int width = DensityUtil.dpToPx(context,60.0F);
        int height = width;
        if (1007 == requestCode
                && RESULT_OK == resultCode) {
            // Both branches rebuild the source file from the dialog's current photo name under the
            // AppConfig.userId directory. With a data extra the crop starts without checking that
            // the file exists; otherwise it starts only if the file does exist.
            if (data != null && data.hasExtra("data")) {
                String fileName = photoDialog.getPhotoName();
                PictureConfig.pictureTmpUrl = fileName;
                cameraFile = new File(AppConfig.userId,
                        PictureConfig.pictureTmpUrl);
                photoDialog.cropImage(cameraFile, width, height);
            } else {
                String fileName = photoDialog.getPhotoName();
                PictureConfig.pictureTmpUrl = fileName;
                cameraFile = new File(AppConfig.userId,
                        PictureConfig.pictureTmpUrl);
                if (cameraFile != null && cameraFile.exists()) {
                    photoDialog.cropImage(cameraFile, width, height);
                }
            }
        }

        if (requestCode == 1006
                && RESULT_OK == resultCode) {
            String uuid = UUID.randomUUID().toString();
            String filepath = null;
            Uri uri = data.getData();
            // A file URI gives its path directly. A content URI is resolved by querying the
            // resolver and reading the MediaStore DATA column of the first row, and the cursor is
            // closed in finally. Any other scheme leaves filepath null, so nothing is cropped.
            if ("file".equals(uri.getScheme())) {
                filepath = uri.getPath();
            } else if ("content".equals(uri.getScheme())) {
                ContentResolver cr = this.getContentResolver();
                Cursor cursor = cr
                        .query(uri, null, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        filepath = cursor.getString(cursor
                                .getColumnIndex(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }

            if (filepath != null && filepath.length() > 0) {
                // The dialog's photo name becomes a fresh UUID plus .png, but the crop source is
                // the picked file itself, because pickedFile is reassigned to filepath before the
                // existence check.
                PictureConfig.pictureTmpUrl = uuid + ".png";
                photoDialog.setPhotoName(PictureConfig.pictureTmpUrl);
                pickedFile = new File(AppConfig.userId,
                        PictureConfig.pictureTmpUrl);
                pickedFile = new File(filepath);
                if (pickedFile != null && pickedFile.exists()) {
                    photoDialog.cropImage(pickedFile, width,
                            height);
                }

            }
        }

        if (requestCode == 1008 && RESULT_OK == resultCode) {
            if (data.getExtras() != null) {
                // The bitmap from the data extra is made circular, written to a new UUID-named
                // .png under AppConfig.userId and shown in mAvatar; avatarFile keeps the path of
                // the last saved crop.
                Bitmap bitmap = BitmapUtils.toCircle((Bitmap)data.getParcelableExtra("data"));
                String uuid = UUID.randomUUID().toString();
                avatarFile = new File(AppConfig.userId,
                        uuid+".png");
                photoDialog.saveBitmap(bitmap, avatarFile);
                mAvatar.setImageBitmap(bitmap);
            }
        }

        // Request code 1007 is also used by openSearchFriends. A result code of 1008 from that
        // screen, which is distinct from RESULT_OK, ends this activity with GROUP_CREAT true and
        // result 1008.
        if (requestCode == 1007 && 1008 == resultCode) {
            Intent intent = new Intent();
            intent.putExtra("GROUP_CREAT",true);
            setResult(1008,intent);
            this.finish();
        }

    }

    /**
     * Shows the loading dialog, then uploads the file as the group's avatar; the callback receives
     * both this activity and groupId, and the request is kept so onDestroy can cancel it.
     */
    void uploadAvatar(File file, String groupId) {

        loadingDialog.show();
        avatarUploadTask = new HeaderUploadRequest(context);
        avatarUploadTask.uploadHeader(groupId, file, new CreateGroupAvatarCallback(this, groupId));

    }

    /**
     * Opens the member search in group mode for the given group under request code 1007, whose
     * 1008 result is handled in onActivityResult.
     */
    void openSearchFriends(String groupId, String groupName) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        intent.putExtra("IS_GROUP",true);
        intent.putExtra("GROUP_ID",groupId);
        intent.putExtra("GROUP_NAME",groupName);
        startActivityForResult(intent, 1007);
    }

    /**
     * Returns false with a toast when the name is empty or exactly equals, by case-sensitive
     * String.equals, the name of any entry in groups; otherwise returns true.
     */
    final boolean checkGroupName() {
        if(TextUtils.isEmpty(mEtName.getText().toString())){
            ToastUtils.showShortToast(context,"请输入群名称");
            return false;
        }
        for(int i=0;i<groups.size();i++){
            if(groups.get(i).getName().equals(mEtName.getText().toString())){
               ToastUtils.showShortToast(context,"该群名称已存在");
               return false;
            }
        }
        return true;
    }

    /**
     * Sends the typed name with the logged-in member's uuid and name and the fixed argument "3".
     * The loading dialog is shown first, and the request is kept for cancellation in onDestroy.
     */
    final void createGroup() {
        loadingDialog.show();
        groupCreateTask = new CreateGroupRequest(context);
        UserMember user = app.loadMember();
        groupCreateTask.createGroup(mEtName.getText().toString(),user.getUuid(),
                user.getName(),"3",
                new CreateGroupCallback(this));
    }

    private void loadGroups() {

        groupListTask = new ImGroupRequest(context);
        UserMember member = RdApplication.getInstance().loadMember();
        String uuid = member.getUuid();
        groupListTask.queryGroups(uuid, new CreateGroupListCallback(this,uuid));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request field stays null until its method first runs, so only requests that were
        // actually started get cancelled.
        if (null != groupCreateTask) {
            groupCreateTask.cancel();
        }

        if (null != avatarUploadTask) {
            avatarUploadTask.cancel();
        }

        if (null != groupListTask) {
            groupListTask.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Back finishes with result code 1008, carries groupCreated as GROUP_CREAT, and returns
        // false; other keys go to BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("GROUP_CREAT",groupCreated);
            setResult(1008,intent);
            this.finish();
            ret = false;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

}
