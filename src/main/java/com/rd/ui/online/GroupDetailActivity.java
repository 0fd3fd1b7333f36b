/*
 * Shows and edits one group's details: its name, avatar, member grid, a notification toggle and a
 * delete button. The group id, name and head come from the intent. loadData requests the member
 * list and the logged-in user's groups, and the replies go to callback classes in this package,
 * which reach private methods through the static access methods. The members list, rendered by
 * GroupMemberAdapter, starts with two placeholder tiles. A camera or album result is cropped
 * through PhotoDialog, and the 1008 result is saved and uploaded as the avatar; each request is
 * kept in a field so onDestroy can cancel it.
 */
package com.rd.ui.online;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.config.AppConfig;
import com.rd.config.EmptyConfig;
import com.rd.config.PictureConfig;
import com.rd.logging.Logger;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.ToastUtils;
import com.rd.util.ViewUtils;
import com.rd.customer.R;
import com.rd.greendao.GroupData;
import com.rd.greendao.GroupDataDao;
import com.rd.netdata.bean.GroupMembData;
import com.rd.request.DeleteGroupMemberRequest2;
import com.rd.request.DeleteGroupRequest;
import com.rd.request.GroupMemberRequest;
import com.rd.request.HeaderUploadRequest;
import com.rd.request.ImGroupRequest;
import com.rd.request.UpdateGroupRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.PhotoDialog;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.UnscrollableGridView;
import com.rd.widget.toggle.ToggleButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 群信息详情
 */
public class GroupDetailActivity extends BaseActivity {

	private static Logger logger = Logger.getLogger(GroupDetailActivity.class);
	@InjectView(R.id.gv_groupmemb)
	UnscrollableGridView mGridView;

	@InjectView(R.id.toggle)
	ToggleButton mToggle;

	@InjectView(R.id.et_name)
	EditText mEtName;

	@InjectView(R.id.ll_changeavatar)
	LinearLayout mLlChangeAvatar;

	@InjectView(R.id.iv_changeavatar)
	SelectableRoundedImageView mIvChangeAvatar;

	@InjectView(R.id.btn_delete)
	Button mBtnDelete;

	/**
	 * Shared by the adapter and the callbacks. Status 0 marks a real member, while -1 and 1 mark
	 * the two tiles that addPlaceholderMembers adds.
	 */
	List<GroupMembData> members;
	GroupMemberAdapter memberAdapter;
	/**
	 * Read from the intent and sent with every group request here.
	 */
	String groupId;

	private String groupName;
	private String groupHead;
	private GroupMemberRequest groupInfoTask;
	private DeleteGroupRequest exitTask;
	private DeleteGroupMemberRequest2 removeMemberTask;
	private UpdateGroupRequest renameTask;

	private TitleBarHelper titleBar;
	private ImGroupRequest loadUserTask;

	GroupDataDao groupDao;
	/**
	 * Names that validateGroupName treats as taken. initData puts allGroupItem at index 0, so its
	 * name counts as taken too.
	 */
	ArrayList<GroupData> groups;
	GroupData allGroupItem;

	class GroupMemberAdapter extends BaseAdapter {

		final GroupDetailActivity activity = GroupDetailActivity.this;

		private GroupMemberAdapter() {
		}

		public GroupMembData getMemberAt(int position) {
			return (GroupMembData) members.get(position);
		}

		@Override
		public int getCount() {
			return members.size();
		}

		@Override
		public Object getItem(int position) {
			return getMemberAt(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class GroupMemberViewHolder {
			LinearLayout llLayout;
			ImageView ivAvatar;
			ImageView ivDelete;
			TextView tvName;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GroupMemberViewHolder holder = null;
			// Only a fresh cell is inflated and looked up; a recycled cell brings its holder back
			// through the tag.
			if (convertView == null) {
				holder = new GroupMemberViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.group_memb_item, parent, false);
				holder.llLayout = (LinearLayout) convertView
						.findViewById(R.id.ll_layout);
				holder.ivAvatar = (ImageView) convertView
						.findViewById(R.id.iv_avatar);
				holder.ivDelete = (ImageView) convertView
						.findViewById(R.id.iv_delete);
				holder.tvName = (TextView) convertView
						.findViewById(R.id.tv_name);
				convertView.setTag(holder);
			} else {
				holder = (GroupMemberViewHolder) convertView.getTag();
			}
			GroupMembData memberItem = members.get(position);
			holder.tvName.setText(memberItem.getName());
			// editMode shows the delete mark, but the -1 and 1 branches below hide it again, so
			// the placeholder tiles never show it.
			if (editMode) {
				holder.ivDelete.setVisibility(View.VISIBLE);
			} else {
				holder.ivDelete.setVisibility(View.INVISIBLE);
			}

			System.out.println("name:__" + memberItem.getName() + ",status:__"
					+ memberItem.getStatus());

			// Status 0 loads the member's avatar from a timestamped URL, or the default avatar
			// when uuid is null. -1 and 1 show fixed icons. Any other status leaves the image view
			// as it was.
			if (memberItem.getStatus() == 0) {
				if (memberItem.getUuid() != null) {
					Glide.with(context)
					.load(app.buildUrlWithTimestamp(memberItem.getUuid())).placeholder(R.drawable.avatar)
							.into(holder.ivAvatar);
				} else {
					Glide.with(context)
					.load(Integer.valueOf(R.drawable.avatar)).placeholder(R.drawable.avatar)
					.into(holder.ivAvatar);
				}
			} else if (memberItem.getStatus() == -1) {
				Glide.with(context)
				.load(Integer.valueOf(R.drawable.member_del)).placeholder(R.drawable.avatar)
				.into(holder.ivAvatar);
				holder.ivDelete.setVisibility(View.INVISIBLE);
			} else if (memberItem.getStatus() == 1) {
				Glide.with(context)
				.load(Integer.valueOf(R.drawable.member_add)).placeholder(R.drawable.avatar)
				.into(holder.ivAvatar);
				holder.ivDelete.setVisibility(View.INVISIBLE);
			}

			// The listener receives the adapter, the member and the position.
			holder.llLayout
			.setOnClickListener(new MemberItemClickListener(this,memberItem,position));

			return convertView;
		}

	}

	private HeaderUploadRequest uploadTask;

	// 供本包内的回调类调用
	static void access$6600(GroupDetailActivity activity, String groupId) {
		activity.loadGroupInfo(groupId);
	}

	// 供本包内的回调类调用
	static void access$6700(GroupDetailActivity activity, String memberId,
			int memberPosition) {
		activity.removeMember(memberId, memberPosition);
	}

	private void uploadAvatar(File avatarFile, String groupId) {
		// The loading dialog is shown before the file is sent as the avatar of groupId; the reply
		// goes to AvatarUploadCallback.
		loadingDialog.show();
		uploadTask = new HeaderUploadRequest(context);
		uploadTask.uploadHeader(groupId, avatarFile,
				new AvatarUploadCallback(this));
	}

	void removeMember(String memberId, final int memberPosition) {
		// memberPosition is passed on to RemoveMemberCallback together with the reply.
		removeMemberTask = new DeleteGroupMemberRequest2(context);
		removeMemberTask.deleteGroupMember(groupId, memberId,
				new RemoveMemberCallback(this, memberPosition));
	}

	private void loadGroupInfo(String groupId) {
		// Shows the loading dialog, then queries the members and hands the reply to
		// MembersLoadFinishCallback.
		loadingDialog.show();

		groupInfoTask = new GroupMemberRequest(context);
		groupInfoTask.queryGroupMembers(this.groupId, new MembersLoadFinishCallback(
				this));
	}

	final boolean validateGroupName() {
		// Returns true only when the edited name is non-empty, differs from groupName and matches
		// no entry in groups; groupName must be non-null. An unchanged name closes the screen and
		// returns false, and the other failures show a toast. Example: with groupName "A" and a
		// group "B" in groups, typing "A" finishes, "B" warns, and "C" returns true.
		boolean valid = false;
		if (TextUtils.isEmpty(mEtName.getText().toString())) {
			ToastUtils.showShortToast(context, "请输入群名称");
			return valid;
		} else {
			if (groupName.equals(mEtName.getText().toString())) {
				finish();
				return valid;
			} else {
				for (int i = 0; i < groups.size(); i++) {
					if (groups.get(i).getName()
							.equals(mEtName.getText().toString())) {
						ToastUtils.showShortToast(context, "该群名称已存在");
						return valid;
					}
				}
				valid = true;
			}
		}
		return valid;
	}

	private void refreshGroupInfo() {
		// Runs the same member query as loadGroupInfo, but without the loading dialog and with
		// GroupMembersCallback. loadData and the 1007/1008 result use it.
		groupInfoTask = new GroupMemberRequest(context);
		groupInfoTask.queryGroupMembers(groupId, new GroupMembersCallback(this));
	}

	private void setupToggleListener() {
		mToggle.setOnToggleChanged(new NotifyToggleListener(this));
	}

	final void exitGroup() {
		// Shows the loading dialog and sends the delete request for groupId; DisbandCallback gets
		// the reply.
		loadingDialog.show();
		exitTask = new DeleteGroupRequest(context);
		exitTask.deleteGroup(groupId, new DisbandCallback(this));
	}

	final void dismissGroup() {
		// Reuses groupInfoTask, so an earlier refreshGroupInfo or loadGroupInfo call must have
		// created it.
		groupInfoTask.queryGroupMembers(groupId,
				new GroupDetailMembersCallback(this));
	}

	private File cameraFile = null;
	private File pickedFile = null;
	private File croppedFile = null;
	/**
	 * Rebuilt by onRestoreInstanceState. The camera, album and 1008 branches of onActivityResult
	 * call it, so it must be set before those results arrive.
	 */
	PhotoDialog photoDialog = null;

	final void renameGroup() {
		renameTask = new UpdateGroupRequest(context);
		// The name is read once and handed to the callback, so the reply is matched with the name
		// that was actually sent.
		final String newName = ViewUtils.getText(mEtName);
		renameTask.updateGroup(groupId, newName, new GroupDetailQuitCallback(
				this, newName));
	}

	/**
	 * Read by the adapter each time a cell is drawn, so a change only shows once the grid redraws.
	 */
	boolean editMode = false;

	/**
	 * Appends the -1 tile, then the 1 tile, and redraws the grid. Before any members load, these
	 * two are the grid's only items.
	 */
	final void addPlaceholderMembers() {
		GroupMembData fillItem = new GroupMembData();
		fillItem.setStatus(-1);
		fillItem.setName("");
		members.add(fillItem);
		GroupMembData share = new GroupMembData();
		share.setStatus(1);
		share.setName("");
		members.add(share);
		memberAdapter.notifyDataSetChanged();
	}

	private void loadOwnerInfo() {
		loadUserTask = new ImGroupRequest(context);
		// The same user id is also passed to the callback along with the reply.
		String loginUserId = RdApplication.getInstance().loadMember().getUuid();
		loadUserTask.queryGroups(loginUserId, new GroupListCallback(this,
				loginUserId));
	}

	@Override
	protected void getIntentData() {
		groupId = getIntent().getStringExtra("GROUP_ID");
		groupName = getIntent().getStringExtra("GROUP_NAME");
		groupHead = getIntent().getStringExtra("GROUP_HEAD");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.group_detail);
		ButterKnife.inject(this);

	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle(groupName);
		titleBar.setBackButton(context);

		titleBar.setRightText("完成");
		titleBar.setRightClickListener(new GroupDetailClickListener2(this));

		groups = new ArrayList<GroupData>();
		// A placeholder group named EmptyConfig.firstValue goes in first, at index 0 of groups.
		allGroupItem = new GroupData();
		allGroupItem.setName(EmptyConfig.firstValue);
		groups.add(0, allGroupItem);

		groupDao = RdApplication.getDaoSession((Context) context).getGroupDataDao();

		// The avatar comes from the GROUP_AVATAR extra, not from GROUP_HEAD, with the group
		// drawable as a fallback.
		String imageUrl = getIntent().getStringExtra("GROUP_AVATAR");
		ImageLoaderUtils.displayImage2(context, imageUrl, mIvChangeAvatar,
				R.drawable.group);
		mEtName.setText(groupName);

		// The list and adapter must exist before addPlaceholderMembers, which adds to the list and
		// notifies the adapter.
		members = new ArrayList<GroupMembData>();
		memberAdapter = new GroupMemberAdapter();
		mGridView.setAdapter(memberAdapter);
		addPlaceholderMembers();
	}


	@Override
	protected void initListener() {
		setupToggleListener();
		mBtnDelete.setOnClickListener(new GroupDetailClickListener(this));
		mLlChangeAvatar.setOnClickListener(new AvatarClickListener(this));

	}

	@Override
	protected void loadData() {
		// Two independent requests: the group's members, and the logged-in user's groups.
		refreshGroupInfo();
		loadOwnerInfo();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// photoDialog stays null if no photo flow has started, so there may be nothing to save.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String picturePath = null;
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1007 is checked twice: result 1008 refreshes the members, and RESULT_OK goes to
		// the camera branch below.
		if (1007 == requestCode
				&& resultCode == 1008) {
			refreshGroupInfo();
		}
		// The crop target is square, since its height is set equal to a width of 60 dp converted
		// to pixels.
		int croppedImageWidth = DensityUtil.dpToPx(context, 60.0F);
		int croppedImageHeight = croppedImageWidth;

		if (1007 == requestCode
				&& RESULT_OK == resultCode) {
			// Both camera branches rebuild cameraFile in the AppConfig.userId directory from the
			// dialog's photo name. Only the file branch checks that the file exists before
			// cropping.
			if (data != null && data.hasExtra("data")) {

				// 从数据
				PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
				cameraFile = new File(AppConfig.userId,
						PictureConfig.pictureTmpUrl);
				photoDialog.cropImage(cameraFile, croppedImageWidth,
						croppedImageHeight);
			} else {

				// 从文件中读取
				PictureConfig.pictureTmpUrl = photoDialog.getPhotoName();
				cameraFile = new File(AppConfig.userId,
						PictureConfig.pictureTmpUrl);
				if (cameraFile != null && cameraFile.exists()) {
					photoDialog.cropImage(cameraFile, croppedImageWidth,
							croppedImageHeight);
				}
			}
		}

		if (1006 == requestCode
				&& RESULT_OK == resultCode) {

			String tmpName = UUID.randomUUID().toString();

			// A file: URI gives its path directly. A content: URI is queried, and the MediaStore
			// DATA column of the first row is used. With any other scheme, or an empty cursor,
			// picturePath stays null and nothing is cropped.
			Uri uri = data.getData();
			if ("file".equals(uri.getScheme())) {
				picturePath = uri.getPath();
			} else if ("content".equals(uri.getScheme())) {
				Cursor cursor = this.getContentResolver().query(uri, null, null,
						null, null);
				if (cursor.moveToFirst()) {
					picturePath = cursor.getString(cursor
							.getColumnIndex(MediaStore.Images.Media.DATA));
				}
				cursor.close();
			}
			if (picturePath != null && picturePath.length() > 0) {
				// A new random name is stored on the dialog and in PictureConfig, while the crop
				// is run on the picked file at its own path.
				PictureConfig.pictureTmpUrl = tmpName + ".png";
				photoDialog.setPhotoName(PictureConfig.pictureTmpUrl);
				pickedFile = new File(AppConfig.userId,
						PictureConfig.pictureTmpUrl);
				pickedFile = new File(picturePath);
				if (pickedFile != null && pickedFile.exists()) {
					photoDialog.cropImage(pickedFile, croppedImageWidth,
							croppedImageHeight);
				}

			}
		}

		if (1008 == requestCode
				&& RESULT_OK == resultCode) {
			// The bitmap comes from the "data" extra. It is saved under a new random .png name in
			// the AppConfig.userId directory, and that file is uploaded as the group avatar.
			Bundle minBundle = data.getExtras();
			if (minBundle != null) {
				Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");

				String permCode = UUID.randomUUID().toString();
				croppedFile = new File(AppConfig.userId, permCode + ".png");
				photoDialog.saveBitmap(bitmap, croppedFile);
				uploadAvatar(croppedFile, groupId);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels every request this screen may have started; each one is checked for null because
		// it is created only when its action runs.
		if (renameTask != null) {
			renameTask.cancel();
		}
		if (exitTask != null) {
			exitTask.cancel();
		}
		if (groupInfoTask != null) {
			groupInfoTask.cancel();
		}
		if (uploadTask != null) {
			uploadTask.cancel();
		}
		if (null != loadUserTask) {
			loadUserTask.cancel();
		}
		if (null != removeMemberTask) {
			removeMemberTask.cancel();
		}

	}

}
