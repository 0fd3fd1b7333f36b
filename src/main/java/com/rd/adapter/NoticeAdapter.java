/*
 * Binds each NoticeData to a row showing title, content and creation time. It uses the ViewHolder
 * pattern, so the three TextView lookups happen once per inflated row instead of on every call.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.NoticeData;

import java.util.ArrayList;

/**
 * 消息中心的通知列表：标题、内容和发布时间
 */
public class NoticeAdapter extends ListBaseAdapter<NoticeData> {

	public NoticeAdapter(Context context, ArrayList<NoticeData> notices) {
		super(context, R.layout.notice_item, notices);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row stores its holder as the view tag and a recycled row reads it back, so any
		// convertView passed in must have been made by this method.
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		NoticeData notice = getItem(position);
		holder.title.setText(notice.getTitle());
		holder.content.setText(notice.getContent());
		// getCreate_time is shown as it arrives, with no date formatting here.
		holder.time.setText(notice.getCreate_time());
		return convertView;
	}

	static class ViewHolder {
		TextView title;
		TextView content;
		TextView time;
	}
}
