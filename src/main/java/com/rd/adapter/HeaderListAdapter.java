/*
 * Shows a list of strings, one per row, with an optional selection marker. With selectable on, the
 * marker is visible on every row and set selected only on the row whose position equals
 * selectedPosition; with it off the marker is GONE. A divider view is hidden on the first row, so
 * lines appear only between rows.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

import java.util.ArrayList;

public class HeaderListAdapter extends ListBaseAdapter<String> {

	
	private boolean selectable = false;
	/**
	 * -1 matches no position, so no row starts out selected.
	 */
	private int selectedPosition = -1;

	public HeaderListAdapter(Context context, ArrayList<String> items) {
		super(context, R.layout.shopitem_item, items);
	}

	public HeaderListAdapter(Context context,
			ArrayList<String> items, boolean selectable) {
		super(context, R.layout.shopitem_item, items);
		this.selectable = selectable;
	}
	
	/**
	 * 设置已选择的位置
	 * 
	 * @param selectedPosition
	 */
	public void setSelectedPosition(int selectedPosition) {
		// Only stored here; a row reflects the new value the next time getView binds it.
		this.selectedPosition = selectedPosition;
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
		
		if(selectable){
			holder.ivSelect.setVisibility(View.VISIBLE);
			// Both selected states are set explicitly because a recycled view may still be marked
			// from the row it showed before.
			if(position == selectedPosition){
				holder.ivSelect.setSelected(true);
			}else{
				holder.ivSelect.setSelected(false);
			}
		}else{
			holder.ivSelect.setVisibility(View.GONE);
		}

		holder.tvContent.setText(items.get(position));
		
		if(position == 0){
			holder.vLine.setVisibility(View.GONE);
		}else{
			holder.vLine.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.tv_content)
		TextView tvContent;
		
		@InjectView(R.id.iv_select)
		ImageView ivSelect;
		
		@InjectView(R.id.v_line)
		View vLine;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}
}
