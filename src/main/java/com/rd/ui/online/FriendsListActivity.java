/*
 * Shows the results of a friend search whose sex, type and text come from the intent, one row per
 * ImFriendsAddData in the friends list. initView inflates the layout and injects the views that
 * the Refresh helper wraps, and initData builds the list and adapter. initListener hooks the
 * helper's refresh to the list, and loadData starts a refresh. searchFriends sends the criteria
 * with the current pageNo to FriendSearchRequest and hands the reply to FriendsListLoadCallback.
 * Each drawn row also checks the local friend table to decide whether to show the friend label.
 */
package com.rd.ui.online;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.ImageLoaderUtils;
import com.rd.util.PhoneUtils;
import com.rd.customer.R;
import com.rd.greendao.FriendDataDao;
import com.rd.netdata.bean.ImFriendsAddData;
import com.rd.request.FriendSearchRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.Refresh;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class FriendsListActivity extends BaseActivity {

	/**
	 * Built in initView from the injected frame and container, so it exists only after injection.
	 */
	Refresh ptrHelper;

	@InjectView(R.id.ptr_frame)
	PtrFrameLayout mPtrFrameLayout;

	@InjectView(R.id.ptr_container)
	LoadMoreListViewContainer mPtrContainer;

	@InjectView(R.id.lv_listview)
	ListView mListView;
	
	/**
	 * Backing list for FriendAdapter, which reads it directly in every method.
	 */
	List<ImFriendsAddData> friends;

	private String searchSex;

	private String searchType;

	private String searchContent;

	private TitleBarHelper titleBar;

	int pageCounter = 0;

	EmptyView emptyView;
	/**
	 * Page index sent with each search; onActivityResult sets it back to 0 before searching again.
	 */
	int pageNo = 0;

	class FriendAdapter extends BaseAdapter {

		final FriendsListActivity activity = FriendsListActivity.this;

		/**
		 * Fixed when the adapter is created, so every avatar URL this adapter builds carries the
		 * same time value rather than a new one per row.
		 */
		private long createdTime = System.currentTimeMillis();

		private FriendAdapter() {
		}

		public ImFriendsAddData getFriend(int position) {
			return friends.get(position);
		}

		@Override
		public int getCount() {
			return friends.size();
		}

		@Override
		public Object getItem(int position) {
			return getFriend(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		 class FriendViewHolder {
			LinearLayout llLayout;
			ImageView ivAvatar;
			TextView tvName;
			TextView tvPhone;
			ImageView ivSex;
			ImageView ivFix;
			TextView tvIsFriends;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FriendViewHolder holder = null;
			// Only a fresh row is inflated and has its views looked up. A recycled row gets its
			// holder back from the tag set below, which avoids repeated findViewById calls.
			if (convertView == null) {
				holder = new FriendViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.friend_add_item, parent, false);
				holder.llLayout = (LinearLayout) convertView
						.findViewById(R.id.ll_layout);
				holder.ivAvatar = (ImageView) convertView
						.findViewById(R.id.iv_avatar);
				holder.tvName = (TextView) convertView
						.findViewById(R.id.tv_name);
				holder.tvPhone = (TextView) convertView
						.findViewById(R.id.tv_phone);
				holder.ivSex = (ImageView) convertView.findViewById(R.id.iv_sex);
				holder.ivFix = (ImageView) convertView.findViewById(R.id.iv_fix);
				holder.tvIsFriends = (TextView) convertView
						.findViewById(R.id.tv_isfriends);
				convertView.setTag(holder);
			} else {
				holder = (FriendViewHolder) convertView.getTag();
			}
			// friends is created in initData before setAdapter, so it is never null while the
			// list asks for rows.
			ImFriendsAddData friend = friends.get(position);

			ImageLoaderUtils.displayImage2(context,
					app.buildTimestampUrl(friend.getUuid(), createdTime),
					holder.ivAvatar, R.drawable.friend_img);

			// 姓名
			if (friend.getName() != null && !friend.getName().equals("")) {
				// A null or empty name falls back to a fixed placeholder label.
				holder.tvName.setText(friend.getName());
			} else {
				holder.tvName.setText("未知用户");
			}

			// The gender icon is hidden, but its selected state is still set: sex "1" clears it,
			// and any other value, including null, sets it.
			holder.ivSex.setVisibility(View.GONE);
			if ("1".equals(friend.getSex())) {
				holder.ivSex.setSelected(false);
			} else {
				holder.ivSex.setSelected(true);
			}

			// INVISIBLE keeps the icon's space, so rows line up whether or not type is "1".
			if ("1".equals(friend.getType())) {
				holder.ivFix.setVisibility(View.VISIBLE);
			} else {
				holder.ivFix.setVisibility(View.INVISIBLE);
			}
			holder.tvPhone.setText(PhoneUtils.maskPhone(friend.getMobile()));

			// 状态：本地好友表中存在即为好友
			List<?> friends2 = friendDao
					.queryBuilder()
					.where(FriendDataDao.Properties.Friend_id.eq(friend
							.getUuid())).list();

			// One query per drawn row looks up FriendDataDao by the friend's uuid. A match stores
			// 2 on the item and no match stores 0, replacing whatever value the search result
			// carried.
			if (friends2 != null && friends2.size() > 0) {
				friend.setFriend(2);
			} else {
				friend.setFriend(0);
			}

			// Both 1 and 2 count as friends for showing the label.
			if (friend.getFriend() == 1 || friend.getFriend() == 2) {
				holder.tvIsFriends.setVisibility(View.VISIBLE);
			} else {
				holder.tvIsFriends.setVisibility(View.INVISIBLE);
			}

			// The listener receives the adapter, the row position and the item.
			holder.llLayout
			.setOnClickListener(new FriendItemClickListener(this,position,friend));

			return convertView;

		}

	}

	private FriendSearchRequest searchTask;
	private FriendDataDao friendDao;
	FriendAdapter adapter;

	/** 是否为手机号 */
	public boolean isValidPhone(String s) {
		// Requires exactly 11 characters: a 1, then 3, 5 or 8, then nine digits. Example:
		// "13812345678" passes, "12812345678" fails on the second digit, and "1381234567" fails
		// the length check.
		if (s.length() != 11) {
			return false;
		}
		return s.matches("[1][358]\\d{9}");
	}

	final void searchFriends() {
		// The request sends "1" when the search text looks like a phone number and "0" otherwise.
		// It is kept in searchTask so onDestroy can cancel it.
		int set = isValidPhone(searchContent) ? 1 : 0;
		searchTask = new FriendSearchRequest(context);
		searchTask.searchFriends(set + "", searchContent, searchType,
				searchSex, pageNo, new FriendsListLoadCallback(this));
	}

	@Override
	protected void getIntentData() {
		// Any missing extra leaves its field null.
		searchSex = getIntent().getStringExtra("SEARCH_SEX");
		searchType = getIntent().getStringExtra("SEARCH_TYPE");
		searchContent = getIntent().getStringExtra("SEARCH_CONTENT");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.listview_with_head);
		// Injection has to follow setContentView, and Refresh has to follow injection, because it
		// takes the injected views.
		ButterKnife.inject(this);
		ptrHelper = new Refresh(context, mPtrFrameLayout, mPtrContainer);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("查找结果");
		titleBar.setBackButton(context);

		emptyView = new EmptyView(getWindow());
		emptyView.setEmptyContent(R.drawable.no_friends, R.string.no_friends);

		friendDao = RdApplication.getDaoSession((Context) context).getFriendDataDao();

		// The list and adapter are created here, after initView has injected mListView.
		friends = new ArrayList<ImFriendsAddData>();
		adapter = new FriendAdapter();
		mListView.setAdapter(adapter);

	}

	@Override
	protected void initListener() {
		// Attaches the refresh listener to the list; loadData then starts a refresh through the
		// same helper.
		ptrHelper.setRefreshing2(mListView, new FriendsListRefreshListener(this));
	}

	@Override
	protected void loadData() {
		ptrHelper.refreshing();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 重新从第一页搜索
		if (1009 == requestCode
				&& resultCode == 1010) {

			// Only request 1009 with result 1010 triggers this; the search runs again from page 0
			// with the same criteria.
			pageNo = 0;
			searchFriends();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the last search if one was started.
		if (null != searchTask) {
			searchTask.cancel();
		}

	}

}
