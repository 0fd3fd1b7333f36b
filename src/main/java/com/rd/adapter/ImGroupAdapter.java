/*
 * Renders GroupData records as rows in the same contact_item layout the friends list uses, with
 * the content text hidden. Each bind loads an avatar from the group's master id, sets the name,
 * shows the ivSet view only for groups marked selected, and attaches new listener objects for
 * ivSet, the avatar and the whole row.
 */
package com.rd.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.logging.Logger;
import com.rd.util.ImageLoaderUtils;
import com.rd.customer.R;
import com.rd.greendao.GroupData;
import com.rd.ui.RdApplication;
import com.rd.views.LoadingDialog;
import com.rd.widget.SelectableRoundedImageView;

import java.util.ArrayList;

public class ImGroupAdapter extends ListBaseAdapter<GroupData> {

	private static Logger logger = Logger.getLogger(ImGroupAdapter.class);
	private Activity activity;
	Fragment fragment;
	private ArrayList<GroupData> groups;
	private LoadingDialog loadingDialog;
	public ImGroupAdapter(Activity activity, Fragment fragment,ArrayList<GroupData> groups) {
		super(activity, R.layout.contact_item, groups);
		this.activity = activity;
		this.fragment = fragment;
		this.groups = groups;
		loadingDialog = new LoadingDialog(activity,true);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GroupData data = groups.get(position);
		
		// The URL is computed once per bind and handed both to the image loader and to the two
		// info listeners, so all three see the same value.
		String url = RdApplication.getInstance().buildUrlWithTimestamp(data.getMaster_id());
		ImageLoaderUtils.displayImage2(activity, url,
				holder.ivAvatar, R.drawable.group);
		
		holder.tvName.setText(data.getName());
		
		// Both branches are needed because the view may be recycled from a selected group;
		// INVISIBLE keeps ivSet's space in the row either way.
		if(data.isSelect()){
			holder.ivSet.setVisibility(View.VISIBLE);
		}else{
			holder.ivSet.setVisibility(View.INVISIBLE);
		}
		holder.ivSet.setOnClickListener(new ImGroupInfoListener(this, data, url));
		holder.ivAvatar.setOnClickListener(new ImGroupInfoAltListener(this, data,url));
		holder.llLayout.setOnClickListener(new ImGroupChatListener(this, data));
		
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
		
		@InjectView(R.id.iv_set)
		View ivSet;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Hidden once when the holder is built and never shown again by getView, so no group
			// row displays content text.
			tvContent.setVisibility(View.GONE);
			ivAvatar.setBackgroundResource(R.drawable.group);
		}

	}

}
