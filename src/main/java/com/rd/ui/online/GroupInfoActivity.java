/*
 * Shows a group's avatar, name and member list, with creator-only avatar, rename and invite
 * actions and a button that asks to disband the group. initData needs getIntentData (isCreator,
 * groupName, creator) and initView (bound views) to have run first; loadData then fetches members.
 * Requests are kept in fields so onDestroy can cancel those started, and their callbacks are
 * separate classes given this activity. Avatar changes go through onActivityResult: a camera or
 * gallery result is cropped, and the crop result is saved and uploaded.
 */
package com.rd.ui.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.rd.adapter.GroupMembAdapter;
import com.rd.config.AppConfig;
import com.rd.config.PictureConfig;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.customer.R;
import com.rd.greendao.GroupData;
import com.rd.greendao.GroupDataDao;
import com.rd.netdata.bean.GroupMembData;
import com.rd.request.DeleteGroupMemberRequest;
import com.rd.request.DismissGroupRequest;
import com.rd.request.GroupMemberRequest;
import com.rd.request.HeaderUploadRequest;
import com.rd.request.UpdateGroupRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.EditDialog;
import com.rd.views.PhotoDialog;
import com.rd.views.TipDialog;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GroupInfoActivity extends BaseActivity {

    @InjectView(R.id.iv_avatar)
    SelectableRoundedImageView mIvAvatar;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.button)
    Button mButton;
    @InjectView(R.id.ll_groupname)
    LinearLayout mLlGroupName;

    /**
     * groupName and creator come from the first local GroupData row whose Master_id equals uuid,
     * and stay null when none matches.
     */
    String groupName;
    String creator;
    String uuid;
    private TitleBarHelper titleBar;
    /**
     * True only when the CREATOR extra equals the logged-in member's uuid; it gates the avatar,
     * rename and invite actions and the button's visibility.
     */
    private boolean isCreator = false;
    /**
     * Null until the creator taps the avatar or the screen is restored; the photo branches of
     * onActivityResult need it set.
     */
    private PhotoDialog photoDialog = null;
    private File photoFile = null;
    private File galleryFile = null;
    private File avatarFile = null;
    private String creatorUuid = "";
    private GroupMemberRequest membersTask;
    ArrayList<GroupMembData> members;
    GroupMembAdapter adapter;
    private DeleteGroupMemberRequest removeTask;
    private HeaderUploadRequest avatarUploadTask;
    private DismissGroupRequest quitTask;
    private UpdateGroupRequest renameTask;
    EditDialog nameDialog;

    @Override
    protected void getIntentData() {
        uuid = getIntent().getStringExtra("UUID");
        creatorUuid = getIntent().getStringExtra("CREATOR");
        GroupDataDao groupDao = RdApplication.getDaoSession((Context) context).getGroupDataDao();
        List<GroupData> list = groupDao.queryBuilder().where(GroupDataDao.Properties.Master_id.eq(uuid)).list();
        if (list != null) {
            if (list.size() > 0) {
                GroupData gd = list.get(0);
                groupName = gd.getName();
                creator = gd.getCreator();
            }
        }
        // Compares against the creator passed in the intent, not the creator read from the
        // database.
        if (creatorUuid != null && creatorUuid.equals(app.loadMember().getUuid())) {
            isCreator = true;
        } else {
            isCreator = false;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.group_info);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("群信息");
        titleBar.setBackButton(this);
        // Only the creator gets the invite icon in the title bar and a visible button.
        if (isCreator) {
            titleBar.setRightIcon1(R.drawable.contacts_add);
            titleBar.setRightClickListener(new GroupInfoInviteClickListener(this));
        }
        if (isCreator) {
            mButton.setVisibility(View.VISIBLE);
        } else {
            mButton.setVisibility(View.GONE);
        }

        String loadUrl = getIntent().getStringExtra("GROUP_AVATAR");
        // 群头像
        ImageLoaderUtils.displayImage2(context, loadUrl, mIvAvatar, R.drawable.group);
        mTvName.setText(groupName);

        members = new ArrayList<>();
        // The adapter is handed the members list itself, so later changes to members show once the
        // adapter is notified.
        adapter = new GroupMembAdapter(context, members, creator, new GroupInfoMemberRemoveListener(this));
        mListView.setAdapter(adapter);

        // Built once here and only shown later, from the group-name row, for the creator.
        nameDialog = new EditDialog(context, true, "请输入新的群名称", new GroupNameEditListener(this));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        loadMembers();
    }

    /**
     * Removes the member at position from group uuid on the server and passes the same position to
     * the callback; position must be a valid index of members when called.
     */
    void removeMember(int position) {
        loadingDialog.show();
        removeTask = new DeleteGroupMemberRequest(context);
        removeTask.requestDeleteGroupMember(members.get(position).getUuid(), uuid, new GroupInfoRemoveMemberCallback(this, position));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only an existing photo dialog has state to save for onRestoreInstanceState to read back.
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

    /**
     * Dispatches on request code: 1007 with code 1008 reloads members, 1007 with RESULT_OK is a
     * camera shot, 1006 with RESULT_OK a gallery pick, and 1008 with RESULT_OK a crop result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (1007 == requestCode && 1008 == resultCode) {
            loadMembers();
        }

        // 60dp converted to pixels, used as both the crop width and height.
        int cutWidth = DensityUtil.dpToPx(context, 60.0F);
        // Request 1007 with RESULT_OK is treated as a camera shot: the file named by the photo
        // dialog under AppConfig.userId is cropped. photoDialog must already be set, which happens
        // on a creator's avatar tap, and again when the screen is recreated.
        if (1007 == requestCode && Activity.RESULT_OK == resultCode) {
            // Both branches crop the same named file; only the else branch first checks that it
            // exists.
            if (intent != null && intent.hasExtra("data")) {
                String cmdUrl = photoDialog.getPhotoName();
                PictureConfig.pictureTmpUrl = cmdUrl;
                photoFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                photoDialog.cropImage(photoFile, cutWidth, cutWidth);
            } else {
                String cmdUrl = photoDialog.getPhotoName();
                PictureConfig.pictureTmpUrl = cmdUrl;
                photoFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                if (photoFile != null && photoFile.exists()) {
                    photoDialog.cropImage(photoFile, cutWidth, cutWidth);
                }
            }
        }
        // A file URI gives its path directly; a content URI is queried and the MediaStore DATA
        // column of its first row is used; any other scheme leaves img_path null, so nothing is
        // cropped.
        if (1006 == requestCode && Activity.RESULT_OK == resultCode) {
            String fileName = UUID.randomUUID().toString();
            Uri uri = intent.getData();
            String img_path = null;
            if ("file".equals(uri.getScheme())) {
                img_path = uri.getPath();
            } else if ("content".equals(uri.getScheme())) {
                Cursor cursor = this.getContentResolver().query(uri, null, null,
                        null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            img_path = cursor.getString(idx);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
            // A fresh random png name is stored in PictureConfig and the photo dialog, while the
            // picked file itself is what gets cropped.
            if (img_path != null && img_path.length() > 0) {
                PictureConfig.pictureTmpUrl = fileName + ".png";
                photoDialog.setPhotoName(PictureConfig.pictureTmpUrl);
                galleryFile = new File(AppConfig.userId, PictureConfig.pictureTmpUrl);
                galleryFile = new File(img_path);

                if (galleryFile != null && galleryFile.exists()) {
                    photoDialog.cropImage(galleryFile, cutWidth, cutWidth);
                }
            }
        }
        // The crop result carries the bitmap in the data extra; it is saved under AppConfig.userId
        // with a random png name, and that file is uploaded as this group's avatar.
        if (1008 == requestCode && Activity.RESULT_OK == resultCode) {
            if (intent.getExtras() != null) {
                Bitmap bitmap = intent.getParcelableExtra("data");
                String fileName = UUID.randomUUID().toString();
                avatarFile = new File(AppConfig.userId, fileName + ".png");
                photoDialog.saveBitmap(bitmap, avatarFile);

                uploadAvatar(avatarFile, uuid);
            }
        }
        if (1007 == requestCode && 1008 == resultCode) {
            loadMembers();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (removeTask != null)
            removeTask.cancel();
        if (membersTask != null)
            membersTask.cancel();
        if (avatarUploadTask != null)
            avatarUploadTask.cancel();
        if (quitTask != null)
            quitTask.cancel();
        if(renameTask != null)
            renameTask.cancel();
    }

    /**
     * Shows the loading dialog and uploads file as the avatar of group groupId, handing this
     * activity to GroupAvatarUploadCallback.
     */
    private void uploadAvatar(File file, String groupId) {
        loadingDialog.show();
        avatarUploadTask = new HeaderUploadRequest(context);
        avatarUploadTask.uploadHeader(groupId, file, new GroupAvatarUploadCallback(this));
    }

    /**
     * Sends newName for group uuid without showing the loading dialog; the callback receives
     * newName along with this activity.
     */
    void renameGroup(String newName) {
        renameTask = new UpdateGroupRequest(context);
        renameTask.updateGroup(uuid, newName, new GroupNameUpdateCallback(this, newName));
    }

    /**
     * Shows the loading dialog and fetches the members of group uuid; runs from loadData and
     * whenever request 1007 returns 1008.
     */
    private void loadMembers() {
        loadingDialog.show();
        membersTask = new GroupMemberRequest(context);
        membersTask.queryGroupMembers(uuid, new GroupMembersLoadCallback(this));
    }

    /**
     * Avatar and name taps act only for the creator; the button tap shows a confirmation with no
     * creator check here, though initData hides the button from others.
     */
    @OnClick({R.id.iv_avatar, R.id.ll_groupname, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (isCreator) {
                    photoDialog = new PhotoDialog(context, true);
                    photoDialog.show();
                }
                break;
            case R.id.ll_groupname:
                if (isCreator) {
                    nameDialog.show();
                }
                break;
            case R.id.button:
                TipDialog tipDialog = new TipDialog(context, true, "是否确定解散该群?");
                tipDialog.show();
                tipDialog.setConfirmListener(new TipDialogConfirmListener(this, tipDialog));
                break;

            default:
                break;
        }
    }

    /**
     * Dismisses group uuid on the server on behalf of the logged-in member, with the loading
     * dialog shown.
     */
    final void quitGroup() {
        loadingDialog.show();
        quitTask = new DismissGroupRequest(context);
        quitTask.requestDismissGroup(app.loadMember().getUuid(), uuid, new GroupExitCallback(this));
    }
}
