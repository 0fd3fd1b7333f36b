/*
 * Lists the logged-in member's friends with a text filter and, in group mode, lets the user pick
 * friends to add to an existing group. filteredFriends is the source that filterFriends draws
 * from, and friends is the shown subset that the adapter displays and createGroup reads selections
 * from. Friends already in the group are marked selected after each filter. An empty selection
 * finishes with result 1008 without sending a request.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.ImFriendsAdapter;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.customer.R;
import com.rd.greendao.FriendData;
import com.rd.netdata.bean.GroupMembData;
import com.rd.request.AddGroupMemberRequest;
import com.rd.request.ImFriendsRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsActivity extends BaseActivity {

	@InjectView(R.id.et_key)
	EditText mEtSearch;
	@InjectView(R.id.iv_delete)
	ImageView mIvDelete;
	@InjectView(R.id.b_cancel)
	Button mBtnCancle;
	@InjectView(R.id.lv_friend)
	ListView mLvFriend;

	private int padding = 0;
	private TitleBarHelper titleBar;
	/**
	 * friends is the list the adapter shows and the one whose selections createGroup reads.
	 */
	ArrayList<FriendData> friends;
	ArrayList<FriendData> filteredFriends;
	ImFriendsAdapter friendsAdapter;
	private LoadingDialog searchDialog;
	private ImFriendsRequest friendsTask;
	private AddGroupMemberRequest searchTask;
	private String groupId = "";
	private List<GroupMembData> groupMembers;
	private String groupName = "";
	/**
	 * Read from IS_GROUP and false when missing; it adds the done text to the title bar and is
	 * passed to the adapter.
	 */
	boolean isGroupMode;
	private String searchText = "";
	EmptyView emptyView;

	@Override
	protected void getIntentData() {
		isGroupMode = getIntent().getBooleanExtra("IS_GROUP", false);
		groupId = getIntent().getStringExtra("GROUP_ID");
		// The GROUP_MEMBER extra holds the group's current members; a missing extra becomes an
		// empty list, so later loops need no null check.
		groupMembers = (List<GroupMembData>) getIntent().getSerializableExtra("GROUP_MEMBER");
		groupName = getIntent().getStringExtra("GROUP_NAME");
		if (null == groupMembers)
			groupMembers = new ArrayList<>();
	}

	@Override
	protected void initView() {
		setContentView(R.layout.search_friends);
		ButterKnife.inject(this);
		// Keeps the soft keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(this.getWindow());
		titleBar.setTitle("查找好友");
		emptyView = new EmptyView(this.getWindow());
		emptyView.setEmptyContent(R.drawable.no_friends, R.string.no_friends);
		if (isGroupMode) {
			titleBar.setRightText("完成");
		}
		titleBar.setBackButton(context);
		titleBar.setRightClickListener(new SearchFriendsSearchClickListener(this));

		mEtSearch.setFocusable(false);
		mEtSearch.setFocusableInTouchMode(false);

		// 朋友列表
		friends = new ArrayList<>();
		filteredFriends = new ArrayList<>();
		friendsAdapter = new ImFriendsAdapter(context, friends, isGroupMode);
		mLvFriend.setAdapter(friendsAdapter);

		padding = DensityUtil.dpToPx(context, 50.0F);
		searchDialog = new LoadingDialog(context, true);
	}

	@Override
	protected void initListener() {
		mBtnCancle.setOnClickListener(new SearchFriendsCancelClickListener(this));
		mIvDelete.setOnClickListener(new SearchFriendsClearTextListener(this));
		mEtSearch.setOnClickListener(new SearchFriendsCloseClickListener(this));
		mEtSearch.setOnEditorActionListener(new SearchFriendsEditorActionListener(this));
		mEtSearch.addTextChangedListener(new SearchFriendsTextWatcher(this));
	}

	@Override
	protected void loadData() {
		loadFriends();
	}

	private void loadFriends() {
		friendsTask = new ImFriendsRequest(context);
		String uuid = RdApplication.getInstance().loadMember().getUuid();
		friendsTask.queryFriends(uuid, new SearchFriendsLoadCallback(this));
	}

	/**
	 * Builds comma-joined uuid, name and type strings for selected friends, skipping the logged-in
	 * member and anyone already in groupMembers, with the three strings kept in the same order.
	 * Example: with A and B selected and B already a member, uuids is "A"; if nothing remains, the
	 * screen finishes without a request.
	 */
	final void createGroup() {

		searchTask = new AddGroupMemberRequest(context);
		String selectUuids = "";
		String selectNames = "";
		String selectTypes = "";
		String uuid = app.loadMember().getUuid();
		// Only friends currently shown, after any filter, are considered.
		for (int i = 0; i < friends.size(); i++) {
			FriendData f = friends.get(i);
			String uuidTmp = f.getFriend_id();
			if (f.isSelect() && !uuid.equals(uuidTmp)) {
				boolean unique = true;
				for (int j = 0; j < groupMembers.size(); j++) {
					GroupMembData gMemb = groupMembers.get(j);
					String creatorTmp = gMemb.getUuid();
					if (uuidTmp.equals(creatorTmp)) {
						unique = false;
						break;
					}
				}
				if (unique) {
					selectUuids += "," + uuidTmp;
					selectNames += "," + f.getFriend_name();
					selectTypes += "," + f.getType();
				}
			}
		}
		// Every entry was prefixed with a comma, so the leading one is cut: ",a,b" becomes "a,b".
		if (selectUuids.startsWith(",")) {
			selectUuids = selectUuids.substring(1, selectUuids.length());
		}
		if (selectNames.startsWith(",")) {
			selectNames = selectNames.substring(1, selectNames.length());
		}
		if (selectTypes.startsWith(",")) {
			selectTypes = selectTypes.substring(1, selectTypes.length());
		}
		if (TextUtils.isEmpty(selectUuids)) {
			finishWithResult();
		} else {
			searchTask.addGroupMember(groupId, groupName, selectUuids, selectNames, selectTypes, new SearchFriendsAddCallback(this));
		}

	}

	/**
	 * Rebuilds friends from filteredFriends with the typed text, the same match as
	 * SearchFriendsTextWatcher: a case-sensitive substring of the friend's name.
	 */
	final void filterFriends() {
		searchText = mEtSearch.getText().toString();
		friends.clear();
		for (int i = 0; i < filteredFriends.size(); i++) {
			if (filteredFriends.get(i).getFriend_name().contains(searchText)) {
				friends.add(filteredFriends.get(i));
			}
		}
		// Selections persist on the FriendData objects shared with filteredFriends, and matches
		// already in the group are re-marked here.
		selectGroupMembers();
		emptyView.setHasData(friends.size() > 0);
		friendsAdapter.notifyDataSetChanged();
	}

	/**
	 * 选择已经添加的群成员
	 */
	final void selectGroupMembers() {
		// For each group member, the first friend with the same id is marked selected; nothing is
		// unselected here.
		if (groupMembers != null && groupMembers.size() > 0) {
			for (int i = 0; i < groupMembers.size(); i++) {
				String gm = groupMembers.get(i).getUuid();
				for (int j = 0; j < friends.size(); j++) {
					if (gm.equals(friends.get(j).getFriend_id())) {
						friends.get(j).setSelect(true);
						break;
					}
				}
			}
		}

	}

	/**
	 * Sets AppConfig.reloadContacts and returns result 1008 with GROUP_CREAT true;
	 * GroupInfoActivity reloads members when request 1007 returns 1008.
	 */
	final void finishWithResult() {
		AppConfig.reloadContacts = true;
		Intent intent = new Intent();
		intent.putExtra("GROUP_CREAT", true);
		setResult(1008, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (searchTask != null)
			searchTask.cancel();
		if (friendsTask != null)
			friendsTask.cancel();
	}

}
