/*
 * Renders FriendData contacts as rows with avatar, name, remark text, a type marker and an
 * optional select icon. Rows are recycled through the ViewHolder in the view tag; the select
 * icon's visibility depends only on the selectable flag fixed at construction, while all
 * per-friend content is rewritten on each bind. Taps on the select icon, the row and the avatar go
 * to new listener objects carrying the friend.
 */
package com.rd.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.ImageLoaderUtils;
import com.rd.customer.R;
import com.rd.greendao.FriendData;
import com.rd.ui.RdApplication;
import com.rd.widget.SelectableRoundedImageView;

import java.util.ArrayList;

public class ImFriendsAdapter extends ListBaseAdapter<FriendData> {

	Activity activity;
	private ArrayList<FriendData> friends;
	/**
	 * False unless the three-argument constructor sets it; nothing changes it afterwards.
	 */
	boolean selectable = false;

	public ImFriendsAdapter(Activity activity, ArrayList<FriendData> friends) {
		super(activity, R.layout.contact_item, friends);
		this.activity = activity;
		this.friends = friends;
	}
	
	public ImFriendsAdapter(Activity activity, ArrayList<FriendData> friends,boolean selectable) {
		super(activity, R.layout.contact_item, friends);
		this.activity = activity;
		this.friends = friends;
		this.selectable = selectable;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			// Set once per inflated row, which is enough because selectable stays fixed for the
			// adapter's life.
			if(selectable){
				holder.select.setVisibility(View.VISIBLE);
			}else{
				holder.select.setVisibility(View.INVISIBLE);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FriendData friend = friends.get(position);
		String uuid = friend.getFriend_id();
		// The avatar URL comes from buildUrlWithTimestamp given the friend id, with
		// R.drawable.avatar passed to the loader as well.
		String url = RdApplication.getInstance().buildUrlWithTimestamp(uuid);
		ImageLoaderUtils.displayImage2(activity, url,
				holder.ivAvatar, R.drawable.avatar);
		// A null or empty name shows the no_name_user string; likewise a null or empty remark
		// shows a fixed placeholder sentence.
		if(TextUtils.isEmpty(friend.getFriend_name())){
			holder.tvName.setText(context.getString(R.string.no_name_user));
		}else{
			holder.tvName.setText(friend.getFriend_name());
		}
		
		// Type "1" shows the ivType marker and any other value hides it with GONE; getType must
		// not return null, since equals is called on it.
		if(friend.getType().equals("1")){
			holder.ivType.setVisibility(View.VISIBLE);
		}else{
			holder.ivType.setVisibility(View.GONE);
		}
		
		if(TextUtils.isEmpty(friend.getFriend_remark())){
			holder.tvContent.setText("这个人很懒,什么都没有写");
		}else{
			holder.tvContent.setText(friend.getFriend_remark());
		}
		
		// Selection is read from friend.isSelect() on every bind, so the icon follows the data
		// rather than the recycled view.
		holder.select.setSelected(friend.isSelect());
		holder.select.setOnClickListener(new ImFriendSelectListener(this, friend));
		holder.llLayout.setOnClickListener(new ImFriendChatListener(this, friend));
		holder.ivAvatar.setOnClickListener(new ImFriendInfoListener(this, friend));
		
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.ll_layout)
		LinearLayout llLayout;
		
		@InjectView(R.id.iv_avatar)
		SelectableRoundedImageView ivAvatar;

		@InjectView(R.id.tv_content)
		TextView tvContent;

		@InjectView(R.id.tv_name)
		TextView tvName;
		
		@InjectView(R.id.iv_select)
		ImageView select;
		
		@InjectView(R.id.iv_contact_item)
		ImageView ivType;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// The round avatar background is set once when the holder is built and is not changed
			// per row.
			ivAvatar.setBackgroundResource(R.drawable.avatar_round);
		}
	}

}
