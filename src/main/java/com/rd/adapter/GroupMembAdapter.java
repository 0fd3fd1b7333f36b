/*
 * Renders GroupMembData members as rows with name, avatar, a manager label and a delete icon. The
 * viewer's own uuid, read once from loadMember() at construction, is compared with the given
 * managerUuid to decide whether delete icons appear, while the manager's row carries the label in
 * both cases. Rows are recycled through the ViewHolder in the view tag, and each bind attaches new
 * listener objects for the delete icon and the avatar.
 */
package com.rd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.ImageLoaderUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.GroupMembData;
import com.rd.ui.RdApplication;
import com.rd.widget.SelectableRoundedImageView;

import java.util.ArrayList;

public class GroupMembAdapter extends ListBaseAdapter<GroupMembData> {

	private ArrayList<GroupMembData> members = null;
	/**
	 * Read once in the constructor from loadMember(), so a later change there is not picked up by
	 * this adapter.
	 */
	private String selfUuid;
	private String managerUuid = "";
	/**
	 * Taken once per adapter, so every avatar URL built in getView uses the same timestamp until a
	 * new adapter is made.
	 */
	private long timestamp = System.currentTimeMillis();
	MemberActionListener listener;
	
	public GroupMembAdapter(Context context, ArrayList<GroupMembData> members, String managerUuid,
			MemberActionListener listener) {
		super(context, R.layout.group_memb2_item, members);
		this.members = members;
		this.selfUuid = RdApplication.getInstance().loadMember().getUuid();
		this.listener = listener;
		this.managerUuid = managerUuid;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		GroupMembData memb = members.get(position);
		String name ;
		// A null or empty name falls back to a fixed placeholder label.
		if (!TextUtils.isEmpty(memb.getName())) {
			name = memb.getName();
		} else {
			name = "暂无昵称";
		}
		holder.tvName.setText(name);
		
		//判断当前用户是否为群主
		if (TextUtils.equals(managerUuid, selfUuid)) {
			// When the viewer is the manager, every other member's row gets a visible delete icon,
			// and only the manager's own row shows the label instead.
			if(TextUtils.equals(managerUuid, memb.getUuid())){
				//群主
				holder.ivDelete.setVisibility(View.INVISIBLE);
				holder.tvManager.setVisibility(View.VISIBLE);
			}else{
				holder.ivDelete.setVisibility(View.VISIBLE);
				holder.tvManager.setVisibility(View.INVISIBLE);
			}
		} else {
			// A viewer who is not the manager never sees a delete icon; only the manager's row
			// shows the label. Both views get an explicit state in every branch because a recycled
			// row may still show the previous member's state, and INVISIBLE keeps their space in
			// the row.
			if(TextUtils.equals(managerUuid, memb.getUuid())){
				//群主
				holder.ivDelete.setVisibility(View.INVISIBLE);
				holder.tvManager.setVisibility(View.VISIBLE);
			}else{
				//普通群员
				//不显示删除按钮
				holder.ivDelete.setVisibility(View.INVISIBLE);
				holder.tvManager.setVisibility(View.INVISIBLE);
			}
		}
		
		// The avatar URL is built from the member uuid plus the adapter's fixed timestamp, with
		// R.drawable.avatar passed along to the loader.
		ImageLoaderUtils.displayImage2(context, 
				RdApplication.getInstance().buildTimestampUrl(memb.getUuid(),timestamp),
				holder.ivAvatar, R.drawable.avatar);

		// The delete listener gets the row position and the avatar listener the member object;
		// both are made anew per bind so a recycled row does not keep stale ones.
		holder.ivDelete.setOnClickListener(new GroupMembClickListener(this,
				position));
		
		holder.ivAvatar.setOnClickListener(new GroupMembDetailClickListener(this, memb));
		
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.tv_name)
		TextView tvName;

		@InjectView(R.id.iv_avatar)
		SelectableRoundedImageView ivAvatar;

		@InjectView(R.id.tv_manager)
		TextView tvManager;

		@InjectView(R.id.iv_delete)
		ImageView ivDelete;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

	/**
	 * Callback for the delete icon, taking a row position; the constructor stores it in the
	 * package-visible listener field.
	 */
	public interface MemberActionListener {
		public void onDeleteClick(int position);
	}
	
}
